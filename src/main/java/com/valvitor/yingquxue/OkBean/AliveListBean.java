/*
 * A status and a list that reuses ZiyuanBean.ResultBean for each entry.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class AliveListBean {
    private int status;
    private List<ZiyuanBean.ResultBean> result;

    public int getStatus() { return status; }
    public List<ZiyuanBean.ResultBean> getResult() { return result; }
}
