/*
 * Connects the collection screen to MineCollectionModel. Each public get method passes the
 * presenter itself as the callback, along with the JSON, to the model. The matching show method
 * later hands the returned bean to the view held in mView.
 */
package com.valvitor.yingquxue.presenter

import com.valvitor.yingquxue.Mvp.MineCollectionMvp
import com.valvitor.yingquxue.OkBean.CollectBean
import com.valvitor.yingquxue.OkBean.CollectionCoursewaresByUserBean
import com.valvitor.yingquxue.OkBean.ZiyuanBean
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter
import com.valvitor.yingquxue.modle.MineCollectionModel

class MineCollectionPresenter<V : MineCollectionMvp.View> : ImlBasePresenter<MineCollectionMvp.View>(), MineCollectionMvp.Callback {
    val model = MineCollectionModel()
    fun getSingList(json:String){
        model.getSingList(this,json)
    }
    fun getCollection(json:String){
        model.getCollection(this,json)
    }
    fun getCollectionCoursewaresByUser(json:String){
        model.getCollectionCoursewaresByUser(this,json)
    }

    /**
     * Called from the model's getSingList observer; note that the view method is named
     * setSingleList.
     */
    override fun showSingList(bean: ZiyuanBean) {
        mView.setSingleList(bean)
    }

    override fun showCollection(bean: CollectBean) {
        mView.setCollection(bean)
    }

    override fun showCollectionCoursewaresByUser(bean: CollectionCoursewaresByUserBean) {
        mView.setCollectionCoursewaresByUser(bean)
    }

    /**
     * These three callback hooks have empty bodies, so nothing reaches the view through them.
     */
    override fun setError(error: String?) {
    }

    override fun setShowProgressbar() {
    }

    override fun setHideProgressbar() {
    }

}
