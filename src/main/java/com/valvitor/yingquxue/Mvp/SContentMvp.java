/*
 * Single-request contract: getSContent takes a SContent_CallBack and a String, and the result
 * type, SearchcontentBean, is the one both showSContent and setSContent accept.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.SearchcontentBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface SContentMvp {
    interface SContent_Modle{
        void getSContent(SContent_CallBack callBack,String src);
    }
    interface SContent_CallBack extends HttpFinishCallback{
        void showSContent(SearchcontentBean src);
    }
    interface SContent_View extends BaseView{
        void setSContent(SearchcontentBean src);
    }
}
