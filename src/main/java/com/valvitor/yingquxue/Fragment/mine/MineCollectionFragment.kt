/*
 * Shows the user's collected items in a pull-to-refresh, load-more list: courseware files when
 * type is 0, folders otherwise. The type comes from the arguments set by newInstance and is read
 * in onCreate. initData builds both adapters with their click handlers, links refresh and
 * load-more to the page counters, and then calls getData. getData sends a paged JSON request
 * through the presenter. The View callbacks replace the list on page 1 or append on later pages,
 * and switch between the list and the empty view ll_fg_minecollection. Tapping collect on a folder
 * records its row, and setCollection removes that row once the response reports status "0".
 */
package com.valvitor.yingquxue.Fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView
import com.valvitor.yingquxue.Mvp.MineCollectionMvp
import com.valvitor.yingquxue.MyApp.MyApp
import com.valvitor.yingquxue.OkBean.CollectBean
import com.valvitor.yingquxue.OkBean.CollectionCoursewaresByUserBean
import com.valvitor.yingquxue.OkBean.ZiyuanBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.homepagr.BashiinfoActivity
import com.valvitor.yingquxue.activity.homepagr.NewWordActivity
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.activity.vip.VipTopupActivity
import com.valvitor.yingquxue.adapter.CollectionCoursewaresByUserAdapter
import com.valvitor.yingquxue.adapter.NewBashiAdapter
import com.valvitor.yingquxue.base.fragment.BaseFragment
import com.valvitor.yingquxue.presenter.MineCollectionPresenter
import com.valvitor.yingquxue.units.SharedPreferenceUtils
import com.valvitor.yingquxue.units.ToastUtil

import kotlinx.android.synthetic.main.fragment_mine_collection.*

private const val TYEP= "type"

class MineCollectionFragment : BaseFragment<MineCollectionMvp.View, MineCollectionPresenter<MineCollectionMvp.View>>(),
    MineCollectionMvp.View {
    // 0 = courseware files, anything else = folders
    private  var type: Int? = null
    /**
     * Backs folderAdapter. It is filled by setSingleList and shrunk by setCollection. It is
     * changed in place, and each change is followed by a notify call on folderAdapter.
     */
    var folderList: MutableList<ZiyuanBean.ResultBean> = mutableListOf()
    lateinit var folderAdapter: NewBashiAdapter
    var fileList: MutableList<CollectionCoursewaresByUserBean.ResultBean> = mutableListOf()
    lateinit var fileAdapter: CollectionCoursewaresByUserAdapter
    /**
     * Page number for file requests, while pageTao counts folder requests. Refresh resets the
     * counter to 1 and load-more increments it. A value of 1 makes the response replace the list
     * instead of appending to it.
     */
    private var page = 1
    private var pageTao = 1
    /**
     * Row recorded by the folder collect listener, so that setCollection knows which item to
     * remove. A later collect tap overwrites it before an earlier response arrives.
     */
    var position: Int = 0
    lateinit var tvShouchang: TextView
    lateinit var resultBean: ZiyuanBean.ResultBean

    /**
     * If the fragment is created without arguments, type stays null. getData then treats it as a
     * folder request, because type == 0 is false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt(TYEP)
        }
    }

    /**
     * Both adapters are created before the final getData call, because getData attaches one of
     * them on the first page.
     */
    override fun initData() {
        rv_fg_minecollection.setLinearLayout()
        fileAdapter = CollectionCoursewaresByUserAdapter(fileList, context)
        fileAdapter.OnsetOnClickListener(object : CollectionCoursewaresByUserAdapter.setOnClickListener {
            override fun setCollListener(resultBean: CollectionCoursewaresByUserBean.ResultBean?, position: Int, tvShouchang: TextView?) {
                TODO("Not yet implemented")
            }

            override fun setOnClickListener(resultBean: CollectionCoursewaresByUserBean.ResultBean, position: Int) {
                // A user who is not logged in goes to the login screen. A logged-in user passes
                // when getVipVal() is at least coursewareVipStatus. For example, a value of 1
                // against a status of 2 shows the toast and opens the top-up screen, while 2
                // against 2 opens NewWordActivity with the courseware id.
                if (SharedPreferenceUtils.getisLogin()) {
                    if (SharedPreferenceUtils.getVipVal() >= resultBean.coursewareVipStatus) {

                        startActivity(Intent(context, NewWordActivity::class.java).putExtra("id", resultBean.coursewareId))
                    } else {
                        ToastUtil.makeShortText(context, "需要购买VIP")
                        startActivity(VipTopupActivity::class.java)
                    }
                } else {
                    startActivity(PwdLoginActivity::class.java)
                }
            }
        })
        folderAdapter = NewBashiAdapter(folderList, context)
        folderAdapter.OnsetOnClickListener(object : NewBashiAdapter.setOnClickListener{
            override fun setOnClickListener(resultBean: ZiyuanBean.ResultBean?, position: Int) {
                // A non-VIP folder opens directly. A VIP folder opens only when MyApp.UserisVip is
                // true and otherwise shows a toast. Both branches pass the same Bundle keys: id,
                // title and is. A null resultBean throws here because of the !! operator.
                if (!resultBean!!.isVip) {
                    var bundle: Bundle = Bundle()
                    bundle.putInt("id", resultBean.id)
                    bundle.putString("title", resultBean.title)
                    bundle.putBoolean("is", resultBean.isFolderCollection)
                    startActivity(BashiinfoActivity::class.java, bundle)
                } else {
                    if (MyApp.UserisVip) {
                        var bundle: Bundle = Bundle()
                        bundle.putInt("id", resultBean.id)
                        bundle.putString("title", resultBean.title)
                        bundle.putBoolean("is", resultBean.isFolderCollection)
                        startActivity(BashiinfoActivity::class.java, bundle)

                    } else {
                        Toast.makeText(getContext(), R.string.needvip, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Stores the tapped item, text view and row before sending the request, so the
            // asynchronous setCollection callback can act on the right row. With a null
            // resultBean, position is still updated but no request is sent.
            override fun setCollListener(resultBean: ZiyuanBean.ResultBean?, position: Int, tvShouchang: TextView?) {
                if (resultBean != null) {
                    this@MineCollectionFragment.resultBean = resultBean
                }
                if (tvShouchang != null) {
                    this@MineCollectionFragment.tvShouchang = tvShouchang
                }
                this@MineCollectionFragment.position = position

                if (resultBean != null) {
                    val id = resultBean.id
                    // The request body is the JSON from getBaseJson() with the folder id added.
                    var jsone = getBaseJson()
                    jsone.put("id", id)
                    presenter.getCollection(jsone.toString())
                }
            }
        })
        rv_fg_minecollection.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
            // Only the counter for the current type is reset. Push loading is turned on again
            // because an empty later page turns it off.
            override fun onRefresh() {
                if (type == 0) {
                    page = 1
                } else {
                    pageTao = 1
                }
                rv_fg_minecollection.setPushRefreshEnable(true)
                getData()
            }

            // The counter is raised before the request, so page 1 becomes 2 and getData asks for
            // pageNum 2.
            override fun onLoadMore() {
                if (type == 0) {
                    page += 1
                } else {
                    pageTao += 1
                }
                getData()
            }
        })
        getData()
    }

    // Requests the collected files or folders, depending on the type
    fun getData() {
        // pageNum comes from the counter for the current type. For example, type 0 with page 3
        // sends pageNum 3 with type "file".
        var json = getBaseJson()
        json.put("pageNum", if (type == 0) page else pageTao)
        if (type == 0) {
            json.put("type","file")
            presenter.getCollectionCoursewaresByUser(json.toString())
            // The adapter is set only for the first page, so load-more keeps the scroll position.
            if (page == 1) rv_fg_minecollection.setAdapter(fileAdapter)
        } else {
            json.put("type","folder")
            presenter.getSingList(json.toString())
            if (pageTao == 1) rv_fg_minecollection.setAdapter(folderAdapter)
        }

    }

    /**
     * Stores the type in the fragment arguments under TYEP, and onCreate reads it back from there.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            MineCollectionFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYEP, param1)
                }
            }
    }

    /**
     * Acts only when status is 200 and collection_status is "0". It removes the recorded row from
     * the list for the current type. When that list becomes empty, it hides the list and shows the
     * empty view.
     */
    override fun setCollection(bean: CollectBean) {
        if (bean.status==200){

            if (bean.result.collection_status.equals("0")){
                if (type==0){
                    fileAdapter.notifyItemRemoved(position)
                    fileList.removeAt(position)
                    // The rows after the removed one are rebound so their positions match again.
                    // For example, with 5 items and position 2 removed, 4 remain and the range
                    // starts at 2 with count 2.
                    fileAdapter.notifyItemRangeChanged(position,this.fileList.size-position)
                    if (fileList.size==0){
                        rv_fg_minecollection.visibility=View.GONE
                        ll_fg_minecollection.visibility=View.VISIBLE
                    }
                }else{
                    folderAdapter.notifyItemRemoved(position)
                    folderList.removeAt(position)
                    folderAdapter.notifyItemRangeChanged(position,this.folderList.size-position)
                    if (folderList.size==0){
                        rv_fg_minecollection.visibility=View.GONE
                        ll_fg_minecollection.visibility=View.VISIBLE
                    }
                }
            }
        }

    }

    /**
     * With status 200 the pull or load state is always completed, but the list is filled only when
     * type is 1. On page 1, a non-empty result replaces the list and an empty one shows the empty
     * view. On later pages, an empty result turns off further push loading.
     */
    override fun setSingleList(bean: ZiyuanBean) {
        if (bean?.status == 200) {
            rv_fg_minecollection.setPullLoadMoreCompleted()
            if (type==1&&type!=null){
                if (pageTao == 1) {
                    if (bean!!.result.size > 0) {

                        folderList.clear()
                        folderList.addAll(bean!!.result)
                        folderAdapter.notifyDataSetChanged()
                        rv_fg_minecollection.visibility=View.VISIBLE
                        ll_fg_minecollection.visibility=View.GONE
                    } else {
                        //todo转换成缺省图
                        rv_fg_minecollection.visibility=View.GONE
                        ll_fg_minecollection.visibility=View.VISIBLE
                    }
                } else {
                    if (bean.result.size > 0) {
                        folderList.addAll(bean.result)
                        folderAdapter.notifyDataSetChanged()
                    } else {
                        rv_fg_minecollection.setPushRefreshEnable(false)
                    }
                }
            }
        }
        when (type) {
            1 -> {

            }
        }

    }

    /**
     * Mirrors setSingleList for files and updates the list only when type is 0. Page 1 replaces
     * fileList or shows the empty view. A later empty page turns off load-more until the next
     * refresh turns it back on.
     */
    override fun setCollectionCoursewaresByUser(bean: CollectionCoursewaresByUserBean) {
        if (bean.status==200){
            rv_fg_minecollection.setPullLoadMoreCompleted()
            //todo 加判断待定
            if (type==0&&type!=null){
                if (page==1){
                    if (bean.result.size>0){
                        fileList.clear()
                        fileList.addAll(bean.result)
                        fileAdapter.notifyDataSetChanged()
                        rv_fg_minecollection.visibility=View.VISIBLE
                        ll_fg_minecollection.visibility=View.GONE
                    }else{
                        rv_fg_minecollection.visibility=View.GONE
                        ll_fg_minecollection.visibility=View.VISIBLE
                    }
                }else{
                    if (bean.result.size>0){
                        fileList.addAll(bean.result)
                        fileAdapter.notifyDataSetChanged()
                    }else{
                        rv_fg_minecollection.setPushRefreshEnable(false)
                    }
                }
            }
        }
    }

    /**
     * Layout that holds rv_fg_minecollection and the empty view ll_fg_minecollection used above.
     */
    override fun createLayoutId(): Int = R.layout.fragment_mine_collection

    /**
     * A new MineCollectionPresenter is created for each fragment instance. Its getCollection,
     * getSingList and getCollectionCoursewaresByUser requests are answered through this fragment's
     * View callbacks.
     */
    override fun createPresenter(): MineCollectionPresenter<MineCollectionMvp.View> {
        return MineCollectionPresenter()
    }
}
