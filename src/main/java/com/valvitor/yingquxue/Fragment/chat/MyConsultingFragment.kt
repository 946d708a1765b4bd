/*
 * Shows one tab of the user's consulting services, taking the item list and a tab index from the
 * fragment arguments; the index picks a text-chat, video-call or phone-call adapter. In the two
 * call tabs, tapping a row stores the item and its row index in fields and opens an option dialog.
 * The chosen label comes back through dialogClick, which starts a call, opens the dialer or the
 * info editor, or marks the service finished. Marking a service finished posts the new status
 * through updateStatus and changes the cached row at once. The options shown depend on
 * MyApp.isTeacher().
 */
package com.valvitor.yingquxue.Fragment.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.liteav.login.UserModel
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.valvitor.yingquxue.MyApp.MyApp
import com.valvitor.yingquxue.OkBean.MyConsultBean
import com.valvitor.yingquxue.OkBean.UpdatePassBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.chat.ChatActivity
import com.valvitor.yingquxue.activity.chat.InputStudentinfoActivity
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.adapter.CallAdapter
import com.valvitor.yingquxue.adapter.ChatListAdapter
import com.valvitor.yingquxue.adapter.VideoCallAdapter
import com.valvitor.yingquxue.base.fragment.SimpleFragment
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import com.valvitor.yingquxue.units.DialogUtil
import com.valvitor.yingquxue.units.showToast
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.json.JSONObject

/**
 * Acts as its own dialog listener, so the labels chosen in DialogUtil dialogs arrive in
 * dialogClick.
 */
class MyConsultingFragment: SimpleFragment() , DialogUtil.DialogClickListener{
    lateinit var chatListAdapter:ChatListAdapter
    lateinit var videoCallAdapter:VideoCallAdapter
    lateinit var callAdapter:CallAdapter
    lateinit var list:ArrayList<MyConsultBean.ResultBean>
    /**
     * Row index of the last tapped item in the video or phone tab; dialogClick uses it to update
     * that row after a status change.
     */
    var position=0
    /**
     * Item of the last tapped row; it stays null until a row in the video or phone tab opens the
     * dialog.
     */
    private var bean:MyConsultBean.ResultBean?=null
    override fun initData() {
        list = arguments?.getSerializable("list") as ArrayList<MyConsultBean.ResultBean>
        // This local shadows the position field: it selects the tab adapter, not a row.
        val position = arguments?.getInt("position")
        // With an empty list, the visibility of both views is left as the layout sets it.
        if (list.size>0)
        {
            requireView().findViewById<RecyclerView>(R.id.recy_intera).visibility= View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.linear_modle).visibility= View.GONE
        }
        requireView().findViewById<RecyclerView>(R.id.recy_intera).layoutManager=LinearLayoutManager(context)
        // Only the values 0, 1 and 2 attach an adapter; any other value leaves the list without
        // one and all three adapter fields uninitialized.
        getAdapter(position)
    }

    /**
     * 修改线上聊天类型的状态
     */
    fun updateStatus(id:Int,videocallstatus:Int?=null,callstatus:Int?=null,studentid: Int) {
        // A status passed as null makes JSONObject.put remove that key, so only the changed status
        // is sent. For example, ending a video consultation sends videoStatus 2 and no
        // telephoneStatus.
        val parse = "application/json".toMediaTypeOrNull()
        val baseJson = getBaseJson()
        baseJson.put("videoStatus", videocallstatus)
        baseJson.put("telephoneStatus", callstatus)
        baseJson.put("consultingServiceId", id)
        baseJson.put("studentId", studentid)
        OkHttpUtils.postString()
                .mediaType(parse)
                .url("https://www.ruiyunqu.com/yzy/app/updateConsultingServiceStatus").content(baseJson.toString())
                .build().execute(ResultModelCallback(context, object : ResponseCallBack<UpdatePassBean>() {
                    @SuppressLint("SetTextI18n")
                    override fun onResponse(response: UpdatePassBean) {
                        // On success, only the server's hint text is shown; no local state changes
                        // here.
                        response.hint.showToast()
                    }

                    override fun onError(e: String?) {
                        // Only this exact server message leads back to login; other errors are
                        // shown as a toast.
                        if (e == "您的账号在别处登录，请重新登录")
                        {
                            // The host activity is closed before the login screen is started.
                            this@MyConsultingFragment.activity!!.finish()
                            startActivity(PwdLoginActivity::class.java)
                        }else
                        {
                            e?.showToast()
                        }
                    }
                }))
    }


    /**
     * type is the exact label the user picked, matched against the same strings passed to
     * showPhotoPictureDialog in getAdapter.
     */
    override fun dialogClick(type: String?) {
        when(type)
        {
            "视频通话"->{
                val userModel = ArrayList<UserModel>()
                val model = UserModel()
                // A teacher calls the student of the stored item, and a student calls the teacher,
                // so bean must have been set by a row tap first.
                if (MyApp.isTeacher())
                {
                    model.userId = bean?.studentImId
                    model.userName = bean?.studentName
                }else
                {
                    model.userId = bean?.teacherImId
                    model.userName = bean?.teacherName
                }
                // The signature is the logged-in user's one from the TUIKit config, not the
                // callee's.
                model.userSig = TUIKitConfigs.getConfigs().generalConfig.userSig
                userModel.add(model)
                // The application context is passed, so the call screen is not tied to this
                // fragment's activity.
                TRTCVideoCallActivity.startCallSomeone(mActivity.applicationContext, userModel)

            }
            "拨打电话"->{
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:" + bean?.studentPhoneNum)))
            }
            "语音通话"->{
                val userModel = ArrayList<UserModel>()
                val model = UserModel()
                if (MyApp.isTeacher())
                {
                    model.userId = bean?.studentImId
                    model.userName = bean?.studentName
                }else
                {
                    model.userId = bean?.teacherImId
                    model.userName = bean?.teacherName
                }

                model.userSig = TUIKitConfigs.getConfigs().generalConfig.userSig
                userModel.add(model)
                TRTCAudioCallActivity.startCallSomeone(mActivity.applicationContext, userModel)
            }
            "沟通完毕"->{
                // Only teachers in the video tab see this option, so videoCallAdapter is
                // initialized whenever this branch runs.
                updateStatus(id = bean!!.id,videocallstatus = 2,studentid = bean!!.studentId)
                // This local bean shadows the field. The row is set to "2" without waiting for the
                // server reply, so a later tap on it fails the status-0 check and shows the toast.
                val bean = videoCallAdapter.dataList[position] as MyConsultBean.ResultBean
                bean.videoStatus="2"
                videoCallAdapter.notifyDataSetChanged()
            }
            "电话沟通完毕"->{
                // Only offered to teachers in the phone tab, so callAdapter is initialized here.
                updateStatus(id = bean!!.id,callstatus = 2,studentid = bean!!.studentId)
                val bean = callAdapter.dataList[position] as MyConsultBean.ResultBean
                bean.telephoneStatus="2"
                callAdapter.notifyDataSetChanged()
            }
            "修改信息"->{
                // The editor receives both the item id and the whole item.
                startActivity(Intent(context,InputStudentinfoActivity::class.java).putExtra("id",bean?.id).putExtra("bean",bean))
            }
        }
    }


    override fun createLayoutId(): Int {
        return R.layout.fragment_recyle
    }


    private fun getAdapter(position:Int?) {
        when(position){
            // Tab 0 opens a one-to-one chat for every row, whatever its status.
            0->{
                chatListAdapter = ChatListAdapter(list, context)
                requireView().findViewById<RecyclerView>(R.id.recy_intera).adapter=chatListAdapter
                chatListAdapter.setOnItemListener(object : ChatListAdapter.OnItemListener {
                    override fun onClick(bean: MyConsultBean.ResultBean?, position: Int) {
                        val chatInfo = ChatInfo()
                        chatInfo.type = V2TIMConversation.V2TIM_C2C
                        Log.i("xxx",""+Gson().toJson(bean))
                        if (MyApp.isTeacher())
                        {
                            // As with calls, a teacher chats with the student and a student with
                            // the teacher.
                            chatInfo.id = bean!!.studentImId
                            chatInfo.chatName = bean.studentName
                        }else
                        {
                            chatInfo.id = bean!!.teacherImId
                            chatInfo.chatName = bean.teacherName
                        }
                        val intent = Intent(context, ChatActivity::class.java)
                        intent.putExtra("chatInfo", chatInfo)
                        // NEW_TASK lets the chat start as a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }

                })
            }
            1->{
                videoCallAdapter = VideoCallAdapter(list, context)
                requireView().findViewById<RecyclerView>(R.id.recy_intera).adapter=videoCallAdapter
                videoCallAdapter.setOnItemListener(object :VideoCallAdapter.OnItemListener{
                    override fun onClick(bean: MyConsultBean.ResultBean?, position: Int) {
                        // videoStatus must be a numeric string. Only 0 opens the dialog, and any
                        // other value, such as the 2 written by dialogClick, counts as finished.
                        if (Integer.parseInt(bean!!.videoStatus)==0)
                        {
                            // These fields must be set before the dialog shows, because
                            // dialogClick reads them once an option is picked.
                            this@MyConsultingFragment.bean = bean
                            this@MyConsultingFragment.position = position
                            if (MyApp.isTeacher())
                            {
                                // Teachers also get the option to finish; students can only start
                                // video or voice calls.
                                DialogUtil.showPhotoPictureDialog(context, this@MyConsultingFragment,listOf("视频通话","语音通话","沟通完毕")).show()
                            }else
                            {
                                DialogUtil.showPhotoPictureDialog(context, this@MyConsultingFragment,listOf("视频通话","语音通话")).show()
                            }

                        }else
                        {
                            "此课程已经结束了~~".showToast()
                        }

                    }

                })
            }
            2->{
                callAdapter = CallAdapter(list, context)
                requireView().findViewById<RecyclerView>(R.id.recy_intera).adapter=callAdapter
                callAdapter.setOnItemListener(object :CallAdapter.OnItemListener{
                    override fun onClick(bean: MyConsultBean.ResultBean?, position: Int) {
                        // The phone tab checks telephoneStatus in the same way: only 0 opens the
                        // dialog.
                        if (Integer.parseInt(bean!!.telephoneStatus)==0)
                        {
                            this@MyConsultingFragment.bean = bean
                            this@MyConsultingFragment.position = position
                            if (MyApp.isTeacher())
                            {
                                // Teachers can dial the student or mark the call finished.
                                DialogUtil.showPhotoPictureDialog(context, this@MyConsultingFragment,listOf("拨打电话","电话沟通完毕")).show()
                            }else
                            {
                                // Students only get the option to edit their information.
                                DialogUtil.showPhotoPictureDialog(context, this@MyConsultingFragment,listOf("修改信息")).show()
                            }

                        }else
                        {
                            "此课程已经结束了~~".showToast()
                        }
                    }
                })
            }
        }
    }
}
