/*
 * Wraps a status code, a hint text and one item. The item reuses the StemBeanListBean type nested
 * in TestPagperInfo rather than a type of its own.
 */
package com.valvitor.yingquxue.OkBean;

public class TopicFromId {
    private int status;
    private String hint;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getHint() {
        return hint;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean item;

        public TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean getItem() {
            return item;
        }
    }
}
