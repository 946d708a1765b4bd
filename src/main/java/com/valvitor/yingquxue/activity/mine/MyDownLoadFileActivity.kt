/*
 * Shows the user's downloaded files as a list built from the records returned by DownloadHelper,
 * each wrapped in a DownLoadListBean that starts unselected. Tapping the edit button toggles
 * between browse mode and edit mode. In browse mode a tapped row opens WordActivity. In edit mode
 * taps, select-all and delete all work on the selection flags stored in the adapter's list. The
 * counter index and the flag isSelectAll are shared by every handler and must stay in step with
 * those flags, so each handler updates them together.
 */
package com.valvitor.yingquxue.activity.mine

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.valvitor.yingquxue.OkBean.DownLoadListBean
import com.valvitor.yingquxue.OkBean.daobean.DownloadHelper
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.homepagr.WordActivity
import com.valvitor.yingquxue.adapter.MineRadioAdapter
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.units.DialogUtil
import com.valvitor.yingquxue.units.SystemUtil
import com.valvitor.yingquxue.units.ToastUtil

import kotlinx.android.synthetic.main.activity_my_down_load_file.*

class MyDownLoadFileActivity : SimpleActivity() {
    private val MYLIVE_MODE_EDIT = 1
    private var MYLIVE_MODE_CHECK = 0
    // Starts in check mode (0); updataEditMode flips it between 0 and 1 and passes the new value
    // to the adapter.
    private var mEditMode = MYLIVE_MODE_CHECK
    // Number of currently selected rows: raised and lowered by row taps, set to the list size or 0
    // by select-all, and reset to 0 when edit mode ends and after a deletion. deleteVideo refuses
    // to act while it is 0 and uses it in the dialog text.
    private var index = 0
    // Decides whether the select-all button selects every row or clears them all, and which label
    // it shows.
    private var isSelectAll = false
    private var mRadioAdapter: MineRadioAdapter? = null

    var query: ArrayList<DownLoadListBean> = ArrayList<DownLoadListBean>()
    private var editorStatus = false       //是编辑状态还是完成状态，用于区分点击条目效果
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var baseInflater: LayoutInflater? = null

    override fun choseeClor(): Int {
        return R.color.white
    }

    override fun createLayoutID(): Int {
        return R.layout.activity_my_down_load_file
    }

    override fun initData() {
        baseInflater = LayoutInflater.from(this);

        finish.setOnClickListener {
            finish()
        }
        // Every stored download record is wrapped with its selection flag set to false, so the
        // list opens with nothing selected.
        var list = DownloadHelper.getInstance().query()
        for (i in list) {
            var downLoadListBean: DownLoadListBean = DownLoadListBean(i,false)
            query.add(downLoadListBean)
        }

        // Chooses between the empty layout and the list before the adapter is attached.
        ListsizetoView(query.size)
        mRadioAdapter = MineRadioAdapter(this)
        mLinearLayoutManager = LinearLayoutManager(this);
        recy_downfile.adapter = mRadioAdapter
        recy_downfile.layoutManager = mLinearLayoutManager
        mRadioAdapter!!.notifyAdapter(query,false)
        text_edit.setOnClickListener {
            updataEditMode()
        }
        mRadioAdapter!!.setOnItemClickListener(object : MineRadioAdapter.OnItemClickListener {
            override fun onItemClickListener(position: Int, mData: MutableList<DownLoadListBean>) {
                var mlive: DownLoadListBean = mData[position]
                if (editorStatus) {
                    if (!mlive.isSelect) {
                        index++
                        mlive.setSelect(true)
                        img_delete.isEnabled = true
                        //全部选中时切换为取消全选
                        if (index == mData.size) {
                            isSelectAll = true
                            mSelectAll.text = "取消全选"
                        }
                    } else {
                        // Deselecting any row always clears the select-all state, so the next
                        // press of the button selects everything again.
                        mlive.setSelect(false)
                        index--
                        isSelectAll = false
                        mSelectAll.text = "全选"
                    }
                    mRadioAdapter!!.notifyDataSetChanged()
                } else {
                    // In browse mode the row's id, file path, collection flag and vip flag are
                    // passed to WordActivity.
                    startActivity(
                        Intent(this@MyDownLoadFileActivity, WordActivity::class.java)
                            .putExtra("id", mlive.bean.id)
                            .putExtra("filepath",mlive.bean.file_path)
                            .putExtra("shoucang",mlive.bean.collection)
                            .putExtra("isvip",mlive.bean.vip)
                    )
                }
            }
        })
        mSelectAll.setOnClickListener {
            //全选
            selectAllMain();
        }
        img_delete.setOnClickListener {
            //删除
            deleteVideo();
        }
    }

    private fun ListsizetoView(size: Int) {
        // With zero entries the list, the edit button and the bottom bar are hidden and
        // linear_modle is shown. Otherwise the bottom bar is left alone, because edit mode
        // controls its visibility.
        if (size.equals(0)) {
            recy_downfile.visibility = View.GONE
            linear_modle.visibility = View.VISIBLE
            text_edit.visibility = View.GONE
            ll_mycollection_bottom_dialog.visibility = View.GONE
        } else {
            recy_downfile.visibility = View.VISIBLE
            linear_modle.visibility = View.GONE
            text_edit.visibility = View.VISIBLE
        }

    }

    /**
     * 修改编辑状态
     */
    private fun updataEditMode() {
        mEditMode = if (mEditMode == MYLIVE_MODE_CHECK) MYLIVE_MODE_EDIT else MYLIVE_MODE_CHECK
        if (mEditMode == MYLIVE_MODE_EDIT) {
            text_edit.setText("取消")
            ll_mycollection_bottom_dialog.visibility = View.VISIBLE
            editorStatus = true
        } else {
            // Leaving edit mode clears every selection flag, the counter and the select-all label,
            // so the next edit session starts with nothing selected.
            text_edit.setText("下载管理")
            ll_mycollection_bottom_dialog.visibility = View.GONE
            editorStatus = false
            isSelectAll = false
            for (item in mRadioAdapter!!.myLiveList) {
                (item as DownLoadListBean).setSelect(false)
            }
            index = 0
            mSelectAll.text = "全选"
        }
        // Called after the local state is updated, so the adapter redraws rows for the new mode.
        mRadioAdapter!!.setEditMode(mEditMode)
    }

    private fun selectAllMain() {
        if (mRadioAdapter == null) return
        if (!isSelectAll) {
            //全选
            for (i in 0 until mRadioAdapter!!.myLiveList.size) {
                var mGovermentCourseBean: DownLoadListBean = mRadioAdapter!!.myLiveList.get(i) as DownLoadListBean
                mGovermentCourseBean.setSelect(true)
            }
            //全选之后变成取消全选
            index = mRadioAdapter!!.myLiveList.size
            img_delete.isEnabled = true
            mSelectAll.text = "取消全选"
            isSelectAll = true
        } else {
            //取消全选
            for (i in 0 until mRadioAdapter!!.myLiveList.size) {
                var mGovermentCourseBean: DownLoadListBean = mRadioAdapter!!.myLiveList.get(i) as DownLoadListBean
                mGovermentCourseBean.setSelect(false)
            }
            index = 0
            img_delete.isEnabled = false
            mSelectAll.text = "全选"
            isSelectAll = false
        }
        mRadioAdapter!!.notifyDataSetChanged()
    }

    private fun deleteVideo() {
        // With nothing selected only a toast is shown and no dialog opens.
        if (index == 0) {
            ToastUtil.makeLongText(this, "请选择删除内容")
            return
        }
        var view: View = baseInflater!!.inflate(R.layout.dialog_nowifi, null)
        val dialog: Dialog = DialogUtil.showDialogCenter(this, view, 300)
        dialog.show()
        var content: TextView = view.findViewById<View>(R.id.content) as TextView
        var cancel: TextView = view.findViewById<View>(R.id.cancel) as TextView
        var sure: TextView = view.findViewById<View>(R.id.sure) as TextView

        if (content != null && cancel != null && sure != null) {
            // Example: three selected rows give "是否删除这3个条目？", while one row gets the singular
            // wording.
            if (index == 1) {
                content!!.setText("删除后不可恢复，是否删除该条目？")
            } else {
                content!!.setText("删除后不可恢复，是否删除这"+index+"个条目？")
            }
            cancel!!.setOnClickListener {
                dialog!!.dismiss()
            }
            sure!!.setOnClickListener {
                // 倒序遍历，删除时不影响未遍历的下标
                var i=mRadioAdapter!!.myLiveList.size
                while (i>0){
                    var liveCourseBean: DownLoadListBean = mRadioAdapter!!.myLiveList.get(i-1) as DownLoadListBean
                    if (liveCourseBean.isSelect) {
                        // Each selected row is removed from the adapter's list, from
                        // DownloadHelper's storage, and as a file at its localfilepath.
                        mRadioAdapter!!.myLiveList.remove(liveCourseBean)
                        DownloadHelper.getInstance().delete(liveCourseBean.bean)
                        SystemUtil.deleteSingleFile(liveCourseBean.bean.localfilepath)
                        index--
                    }
                    i--
                }
                index=0
                // Re-checks the remaining size, so deleting every row switches to the empty
                // layout.
                ListsizetoView(mRadioAdapter!!.myLiveList.size)
                mRadioAdapter!!.notifyDataSetChanged()
                dialog!!.dismiss()

            }
        }

    }

}
