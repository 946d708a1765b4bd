/*
 * Defines the contract for a collections screen in three roles. The Model takes a JSON request
 * string plus a Callback for each of its three requests. The Callback gets one parsed bean per
 * request. The View has a matching setter for each bean type.
 */
package com.valvitor.yingquxue.Mvp

import com.valvitor.yingquxue.OkBean.CollectBean
import com.valvitor.yingquxue.OkBean.CollectionCoursewaresByUserBean
import com.valvitor.yingquxue.OkBean.ZiyuanBean
import com.valvitor.yingquxue.base.modle.HttpFinishCallback
import com.valvitor.yingquxue.base.view.BaseView

interface MineCollectionMvp {
    /**
     * These methods return nothing, so any result can only come back through the Callback passed
     * in.
     */
    interface Model {
        fun getSingList(callback: Callback, json: String)
        fun getCollectionCoursewaresByUser(callback: Callback, json: String)
        fun getCollection(callback: Callback, json: String)
    }

    interface Callback : HttpFinishCallback {
        fun showSingList(bean: ZiyuanBean)
        fun showCollectionCoursewaresByUser(bean: CollectionCoursewaresByUserBean)
        fun showCollection(bean: CollectBean)
    }

    interface View : BaseView {
        fun setSingleList(bean: ZiyuanBean)
        fun setCollectionCoursewaresByUser(bean: CollectionCoursewaresByUserBean)
        fun setCollection(bean: CollectBean)
    }
}
