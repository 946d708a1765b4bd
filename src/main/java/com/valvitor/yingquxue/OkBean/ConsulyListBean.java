/*
 * A list of teacher rows; ResultBean adds nothing and inherits every field from
 * ConsultTecInfoBean's ListBean.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class ConsulyListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() { return result; }

    public static class ResultBean extends ConsultTecInfoBean.ResultBean.ListBean {
    }
}
