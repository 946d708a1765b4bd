/*
 * Shows the consult entries of one consult type, passed in as typeId, and lets the user act on the
 * open ones. The request JSON is built once in initData and sent through the presenter on every
 * onResume. Results arrive in setList, which refills the list the adapter shows. A tap on an open
 * entry goes to a chat, an input screen, or a choice dialog whose pick comes back to dialogClick.
 * The tapped index is kept in clickposition and read later by dialogClick, toChat, updataUI and
 * setUpStatus, so those act on whatever entry sits at that index when they run.
 */
package com.valvitor.yingquxue.Fragment.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.valvitor.yingquxue.Mvp.MyConsultListMvp;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.OkBean.MyConsultListBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.chat.ChatActivity;
import com.valvitor.yingquxue.activity.chat.CommentActivity;
import com.valvitor.yingquxue.activity.chat.InputStudentinfoActivity;
import com.valvitor.yingquxue.adapter.FgMyConsultListAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.base.fragment.BaseFragment;
import com.valvitor.yingquxue.presenter.MyConsultListPresenter;
import com.valvitor.yingquxue.units.DialogUtil;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyConsultListFragment extends BaseFragment<MyConsultListMvp.View, MyConsultListPresenter<MyConsultListMvp.View>>
        implements MyConsultListMvp.View, DialogUtil.DialogClickListener {

    /**
     * Argument keys written by newInstance and read back in onCreate, so both values survive the
     * fragment being recreated.
     */
    private static final String ARG_PARAM1 = "id";
    private static final String ARG_PARAM2 = "typeId";

    private static final String TAG = "MyConsultListFragment";


    @BindView(R.id.rv_fgmyconsultlist)
    RecyclerView rvFgmyconsultlist;

    @BindView(R.id.im_nodata)
    ImageView imNodata;

    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    private String id;
    private String typeId;
    /**
     * Index of the last tapped open entry; set only in the item click handler.
     */
    private int clickposition;

    private FgMyConsultListAdapter mAdapter;
    /**
     * One request object for the fragment's lifetime: initData adds the filters once, and each
     * onResume resends the same object.
     */
    JSONObject json = getBaseJson();

    /**
     * Same list instance the adapter holds; setList clears and refills it rather than replacing
     * it, so notifyDataSetChanged sees the new rows.
     */
    private List<MyConsultListBean.ResultBean> listBean = new ArrayList<>();
    /**
     * Dialog option labels, cleared and refilled before each dialog; dialogClick matches on these
     * exact strings.
     */
    private List<String> typeList = new ArrayList<>();

    public MyConsultListFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that stores id and typeId as arguments instead of constructor values, since the
     * framework recreates fragments through the empty constructor.
     */
    public static MyConsultListFragment newInstance(String id, String typeId) {
        MyConsultListFragment fragment = new MyConsultListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, id);
        args.putString(ARG_PARAM2, typeId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() throws JSONException {
        // typeId must already be set by onCreate; org.json drops a key whose value is null, so
        // with no arguments the request carries no typeId at all.
        json.put("typeId", typeId);
        // teacherId is added only when a teacher id is stored, so requests without it carry no
        // teacher filter.
        if (!TextUtils.isEmpty(SharedPreferenceUtils.getteachetid()))
            json.put("teacherId", SharedPreferenceUtils.getteachetid());
        rvFgmyconsultlist.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new FgMyConsultListAdapter(listBean, typeId);
        rvFgmyconsultlist.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only entries whose consultStatus is 1 react to taps. A typeId other than "1",
                // "2" or "3" does nothing.
                if (listBean.get(position).getConsultStatus() == 1) {
                    switch (typeId) {
                        case "1":    //图文
                            if (listBean.get(position).getConsultStatus() == 1) {
                                clickposition = position;
                                typeList.clear();
                                // Teachers choose between chatting and marking the consult
                                // finished; other users go straight to the chat.
                                if (MyApp.isTeacher()) {
                                    typeList.add("图文沟通");
                                    typeList.add("沟通完毕");
                                    DialogUtil.showPhotoPictureDialog(getContext(), MyConsultListFragment.this, typeList).show();
                                } else {
                                    toChat();
                                }
                            }
                            break;
                        case "2":    //语音
                            if (listBean.get(position).getConsultStatus() == 1) {
                                clickposition = position;
                                Log.e(TAG, "onItemClick: " + listBean.get(position).getConsultStatus());
                                typeList.clear();
                            // Both roles get the two call options; only teachers get the third
                            // label, which makes dialogClick call updataUI.
                            if (MyApp.isTeacher()){
                                typeList.add("视频通话");
                                typeList.add("语音通话");
                                typeList.add("沟通完毕");
                            }else {
                                typeList.add("视频通话");
                                typeList.add("语音通话");
                            }
                                DialogUtil.showPhotoPictureDialog(getContext(), MyConsultListFragment.this, typeList).show();
                            }
                            break;
                        case "3":   //面对面
                            if (listBean.get(position).getConsultStatus() == 1){
                                clickposition = position;
                                Log.e(TAG, "onItemClick: " + listBean.get(position).getConsultStatus());
                                typeList.clear();
                                // Teachers can dial the student or mark the call finished. Other
                                // users open the input screen with the consult id and the whole
                                // entry. The cast requires ResultBean to be Serializable, or it
                                // throws ClassCastException.
                                if (MyApp.isTeacher()) {
                                    typeList.add("拨打电话");
                                    typeList.add("电话沟通完毕");
                                    DialogUtil.showPhotoPictureDialog(getContext(), MyConsultListFragment.this, typeList).show();
                                }else {
                                    startActivity(new Intent(getContext(), InputStudentinfoActivity.class).
                                                    putExtra("id",listBean.get(position).getTeacherConsultId()).
                                            putExtra("detailbean",(Serializable) listBean.get(position))
                                            );
                                }
                            }
                    }
                }

            }
        });
        // Child clicks fire only for registered view ids, so only the status text of a row reaches
        // the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_rv_fgmyconsult_cstate);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_rv_fgmyconsult_cstate) {
                    // Opens the comment screen only for entries not yet evaluated. It uses request
                    // code 200 and passes the row position.
                    if(!listBean.get(position).isEvaluateStatus()){
                        startActivityForResult(new Intent(getContext(), CommentActivity.class).putExtra("teacherConsultId",listBean.get(position).getTeacherConsultId())
                          .putExtra("typeId",typeId)
                          .putExtra("userConsultServiceId",listBean.get(position).getUserConsultServiceId())
                          .putExtra("position",position),200);
                    }

                }
            }
        });



        // The IM event listener is a static field, so every instance adds the same object. The
        // message listener is per instance and is removed in onDestroyView.
        TUIKit.addIMEventListener(mIMEventListener);
        TIMManager.getInstance().addMessageListener(timMessageListener);


    }


    private static IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            // On forced offline the user sees a toast and is logged out through the application
            // context, so no live fragment is needed.
            ToastUtil.toastLongMessage("您的帐号已在其它终端登录");
            SimpleActivity.logout(MyApp.getMyApp());
        }
    };

    private TIMMessageListener timMessageListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> list) {
            // Any batch of new messages makes the adapter redraw its unread state, whatever
            // conversation it belongs to.
            mAdapter.setNewMsg();
            return false;
        }
    };

    /**
     * Opens a one-to-one chat with the other party of the entry at clickposition. Teachers chat
     * with the student's IM id; other users chat with the teacher's IM id.
     */
    private void toChat() {
        ChatInfo info = new ChatInfo();
        info.setType(1);
        if (MyApp.isTeacher()) {
            info.setChatName(listBean.get(clickposition).getStudentName());
            info.setId(listBean.get(clickposition).getStudentImId());
        }else {
            info.setChatName(listBean.get(clickposition).getTeacherName());
            info.setId(listBean.get(clickposition).getTeacherImId());
        }
        startActivity(new Intent(getContext(), ChatActivity.class).putExtra("chatInfo", info).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The entry index is taken from resultCode, so the comment screen must finish with the row
        // position as its result code. A code outside the list throws IndexOutOfBoundsException.
        listBean.get(resultCode).setEvaluateStatus(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_my_consult_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, id and typeId stay null.
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM1);
            typeId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener here stops incoming messages from touching the adapter after the
        // views are gone.
        TIMManager.getInstance().removeMessageListener(timMessageListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list after returning from the chat, comment, call
        // or input screens.
        presenter.getList(json.toString());
    }


    @Override
    protected MyConsultListPresenter<MyConsultListMvp.View> createPresenter() {
        return new MyConsultListPresenter<>();
    }

    @Override
    public void setList(MyConsultListBean listBean) {
        // Only status 200 counts as success. Any other status shows the empty state but keeps the
        // rows already loaded.
        if (listBean.getStatus() == 200) {
            this.listBean.clear();
            this.listBean.addAll(listBean.getResult());
            // The null checks cover results that arrive after the views were unbound. The
            // empty-state views are hidden again once a successful result has entries.
            if (this.listBean.size() == 0&&imNodata!=null&&tvNodata!=null) {
                imNodata.setVisibility(View.VISIBLE);
                tvNodata.setVisibility(View.VISIBLE);
            } else if (imNodata!=null&&tvNodata!=null) {
                imNodata.setVisibility(View.GONE);
                tvNodata.setVisibility(View.GONE);
            }
            mAdapter.notifyDataSetChanged();

        }else{
            if (imNodata!=null&&tvNodata!=null) {
                imNodata.setVisibility(View.VISIBLE);
                tvNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setUpStatus(ResultStringBean bean) {
        if (bean.getStatus() == 200) {
            // Status 2 takes the entry out of the tappable set, because the click handler acts
            // only on status 1.
            listBean.get(clickposition).setConsultStatus(2);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void dialogClick(String typeid) {
        switch (typeid) {      //弹出消息栏，根据调用的点返回的item作判断，在进行相应请求和其它操作
            case "视频通话":
                // The call goes to the other party of the tapped entry. userSig comes from the
                // signed-in user's own configuration, and the call screen starts from the
                // application context.
                List<UserModel> list = new ArrayList<>();
                UserModel model = new UserModel();
                if (MyApp.isTeacher()){
                    model.userName = listBean.get(clickposition).getStudentName();
                    model.userId = listBean.get(clickposition).getStudentImId();
                }else {
                    model.userName = listBean.get(clickposition).getTeacherName();
                model.userId = listBean.get(clickposition).getTeacherImId();
                }
                model.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
                list.add(model);
                TRTCVideoCallActivity.startCallSomeone(mActivity.getApplicationContext(), list);
                break;
            case "语音通话":
                List<UserModel> list2 = new ArrayList<>();
                UserModel model2 = new UserModel();
                if (MyApp.isTeacher()){
                    model2.userName = listBean.get(clickposition).getStudentName();
                    model2.userId = listBean.get(clickposition).getStudentImId();
                }else {
                    model2.userName = listBean.get(clickposition).getTeacherName();
                model2.userId = listBean.get(clickposition).getTeacherImId();
                }
                model2.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
                list2.add(model2);
                TRTCAudioCallActivity.startCallSomeone(mActivity.getApplicationContext(), list2);
                break;
            case "拨打电话":        //弹出系统拨号界面，返回后不必作其他处理
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listBean.get(clickposition).getStudentPhoneNum())));
                break;
            case "修改信息":        //跳转个人信息录入界面
                startActivity(new Intent(getContext(), InputStudentinfoActivity.class)
                        .putExtra("id", listBean.get(clickposition).getTeacherConsultId()));
                break;
            case "沟通完毕":
            case "电话沟通完毕":
                updataUI();
                break;
            case "图文沟通":
                toChat();
                break;
        }
    }

    /**
     * Sends the finished status, consultStatus 2, for the entry at clickposition; setUpStatus
     * applies it locally once the server replies 200. A fresh JSON object keeps these fields out
     * of the shared list request. If a put fails, the stack trace is printed and the request is
     * still sent with the fields added so far.
     */
    private void updataUI() {       //设置沟通完毕
        JSONObject json = getBaseJson();
        try {
            json.put("teacherConsultId", listBean.get(clickposition).getTeacherConsultId());
            json.put("studentId", listBean.get(clickposition).getStudentId());
            json.put("typeId", typeId);
            json.put("consultStatus", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.getUpStatus(json.toString());
    }

}
