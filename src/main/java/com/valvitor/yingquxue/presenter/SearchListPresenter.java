/*
 * Forwards search-screen requests for result lists, the menu, general attributes and fuzzy
 * courseware queries to a SearchListModel, and passes itself as the callback. When the model
 * answers, the matching show method hands the bean unchanged to the same-named setter on the
 * inherited mView. Each request method therefore pairs with one show method: getSearchRes with
 * showList, getAllMenu with showMenu, and so on. The model is the only state the presenter holds
 * itself.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.SearchListMvp;
import com.valvitor.yingquxue.OkBean.FuzzyQueryCoursewareBean;
import com.valvitor.yingquxue.OkBean.SearchListBean;
import com.valvitor.yingquxue.OkBean.SearchQuestBean;
import com.valvitor.yingquxue.OkBean.schoolbean.GeneralAttributeBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.SearchListModel;

public class SearchListPresenter<V extends SearchListMvp.SearchListMvp_View> extends ImlBasePresenter<SearchListMvp.SearchListMvp_View> implements SearchListMvp.SearchListMvp_CallBack {
    /**
     * One model per presenter instance, and every request method goes through it with this
     * presenter as the receiver of its results.
     */
    SearchListModel searchListModel=new SearchListModel();


    @Override
    public void setShowProgressbar() {

    }

    @Override
    public void setHideProgressbar() {

    }

    @Override
    public void setError(String msg) {

    }

    /**
     * The caller builds the whole urlTail, and this method passes it on with nothing added.
     */
    public void getSearchRes(String urlTail) {
        searchListModel.getList(this,urlTail);
    }

    /**
     * The result comes back as a SearchQuestBean through showMenu, the same bean type that
     * SearchQuestPresenter delivers as its list.
     */
    public void getAllMenu(String encode) {
        searchListModel.getAllMenu(this,encode);
    }

    public void getGeneralAttribute(String urlTail) {
        searchListModel.getGeneralAttribute(this,urlTail);
    }

    public void getFuzzyQueryCourseware(String urlTail) {
        searchListModel.getFuzzyQueryCourseware(this,urlTail);
    }

    @Override
    public void showList(SearchListBean searchListBean) {
        mView.setList(searchListBean);
    }

    @Override
    public void showMenu(SearchQuestBean searchQuestBean) {
        mView.setMenu(searchQuestBean);
    }

    @Override
    public void showGeneralAttribute(GeneralAttributeBean generalAttributeBean) {
        mView.setGeneralAttribute(generalAttributeBean);
    }

    @Override
    public void showFuzzyQueryCourseware(FuzzyQueryCoursewareBean fuzzyQueryCoursewareBean) {
        mView.setFuzzyQueryCourseware(fuzzyQueryCoursewareBean);
    }
}
