/*
 * Callback interface with three methods, one taking only an int and two taking nested
 * TestPagperInfo stem beans together with strings and an int index.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.TestPagperInfo;

public interface SaveAnswer {
    void backIntent(int i);
    void sendMathMessage(TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean stemBeanListBean, String s, int i, String fill);
    void sendWenMessage(TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.StemListBean dataBean, String variableName, int index);
}
