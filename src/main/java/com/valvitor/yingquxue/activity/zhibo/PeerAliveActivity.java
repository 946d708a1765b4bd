/*
 * Runs one live-class room in one of two modes, picked by the "isAliving" intent extra. As
 * broadcaster it previews the camera through TXLivePusher and starts pushing once the presenter
 * returns a push URL; as viewer it plays the pull URL through TXLivePlayer. Both modes join the
 * Tencent IM group named by roomId and render group text messages, plus the user's own sent text,
 * as "nick:text" lines in commentList, which backs the comment list. Server requests go through
 * the presenter, and results come back through the PeerAliveMvp.View setters. onDestroy stops
 * streams and detaches the IM listeners.
 */
package com.valvitor.yingquxue.activity.zhibo;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.valvitor.yingquxue.Mvp.PeerAliveMvp;
import com.valvitor.yingquxue.OkBean.PrepareLiveBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.VipHintBean;
import com.valvitor.yingquxue.OkBean.courseEasyLike;
import com.valvitor.yingquxue.OkBean.whetherPurviewTeacherBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.PeerAliveCommentAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.plugin.MaxRecyclerView;
import com.valvitor.yingquxue.presenter.PeerAlivePresenter;
import com.valvitor.yingquxue.units.KeyboradUtil;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class PeerAliveActivity extends BaseActicity<PeerAliveMvp.View, PeerAlivePresenter<PeerAliveMvp.View>> implements PeerAliveMvp.View, ITXLivePushListener, ITXLivePlayListener {
    /**
     * Created only in broadcaster mode and stays null for viewers, which is why the tab listener
     * and onDestroy check it before use.
     */
    TXLivePusher livePusher;
    RelativeLayout.LayoutParams lp;
    /**
     * The tab listener changes this config and then passes it to livePusher.setConfig again,
     * because an edit to the object alone is not applied to the pusher.
     */
    private TXLivePushConfig mPlayConfig;//推流参数
    @BindView(R.id.im_act_peeralive_showinput)
    ImageView imShowInput;
    @BindView(R.id.im_act_peeralive_hidecomm)
    ImageView imHideComment;
    @BindView(R.id.im_act_peeralive_back)
    ImageView imActPeeraliveBack;
    @BindView(R.id.im_act_peeralive_rotation)
    ImageView imViewRotation;
    @BindView(R.id.im_act_peeralive_reverse)
    ImageView imActPeeraliveReverse;
    @BindView(R.id.rv_act_peeralive_comment)
    MaxRecyclerView rvComment;
    @BindView(R.id.rl_act_peeralive_comm)
    RelativeLayout rlActPeeraliveComm;
    @BindView(R.id.et_act_peeraliveinput)
    EditText etActPeeraliveinput;
    @BindView(R.id.rl_act_peeralive_living)
    RelativeLayout rlActPeeraliveLiving;
    @BindView(R.id.im_act_peeralive_great)
    ImageView imActPeeraliveGreat;
    @BindView(R.id.tab_act_peeralive)
    TabLayout tabLayout;
    @BindView(R.id.im_act_peeralive_mask)
    ImageView imMask;
    @BindView(R.id.im_anchor)
    ImageView imAnchor;
    @BindView(R.id.tv_act_peeralive_start)
    TextView tvActPeeraliveStart;
    @BindView(R.id.ll_act_peeralive_comm)
    RelativeLayout llComment;
    @BindView(R.id.tv_act_peeralive_finsh)
    TextView tvActPeeraliveFinsh;
    @BindView(R.id.tv_act_peeralive_num)
    TextView tvActPeeraliveNum;
    @BindView(R.id.tv_act_peeraliveinput_send)
    TextView tvLandSend;
    @BindView(R.id.txcview_act_peeralive)
    TXCloudVideoView txcviewActPeeralive;
    /**
     * Used both as the IM group id to join and as the room key in every server request body.
     */
    private String roomId;
    /**
     * Room id read back from saved state, compared with roomId to decide whether saved comments
     * belong to this room.
     */
    private String PreroomId;
    private int courseId;
    private boolean isLike;
    /**
     * Stays null until the group join succeeds, and sendMessage silently drops text while it is
     * null.
     */
    private TIMConversation conversation;
    private boolean isStart = false;
    /**
     * True for the broadcaster and false for a viewer; it selects the setup branch in initData,
     * the exit path in BackFun and dialogRightBtn, and whether onDestroy quits the group.
     */
    private boolean isAliving;
    /**
     * Routes start and finish requests to the "Pur" presenter calls and sets likeType to "1"
     * instead of "0".
     */
    private boolean iscustomize;
    /**
     * Set to true only in pushStart after startPusher returns something other than -5, and BackFun
     * uses it to choose between finishing at once and asking for confirmation.
     */
    private boolean isLiving = false;
    private String pushUrl="";
    private String pullUrl="";
    /**
     * Prefix for the user's own sent lines, read from preferences in onCreate.
     */
    private String nickname="";
    private TXLivePlayer livePlayer;//播放器初始化控件
    private PeerAliveCommentAdapter commentAdapter;
    private TIMGroupManager groupManager;
    /**
     * The adapter is built on this same list instance, so lines appear only because callers add to
     * it and then call notifyDataSetChanged.
     */
    private ArrayList<String> commentList = new ArrayList<>();//弹幕集合
    /**
     * Holds the restored comment lines before they are filtered and appended to commentList.
     */
    private ArrayList<String> PrecommentList = new ArrayList<>();//弹幕集合
    /**
     * Request body shared by the prepare, like and finish calls; initData adds courseId, roomId
     * and teacherId, and the like button later adds or overwrites likeType.
     */
    private JSONObject jsonObject;
    /**
     * Group id list passed to getGroupInfo; roomId is appended on each successful join, and the
     * list is empty before that.
     */
    private ArrayList<String> strings = new ArrayList<>();
    private String groutId;
    private String groupName;
    private Bitmap waterBmp;//推流水印图片
    /**
     * Kept as a field so onDestroy can clear the group event listener set on it.
     */
    private TIMUserConfig userConfig;
    private static final String TAG = "xxx";


    /**
     * Shared by the join callback and by group tip events, so the viewer count is refreshed
     * whenever membership changes. groupName is recorded here from the same result.
     */
    TIMValueCallBack<List<TIMGroupDetailInfoResult>> callBack = new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
        @Override
        public void onError(int i, String s) {
            Log.e(TAG, "onError: number error code " + i + s);
        }

        @Override
        public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {

            // Each result overwrites groutId, groupName and the count text, so with several
            // results the last one wins.
            for (TIMGroupDetailInfoResult res : timGroupDetailInfoResults) {
                groutId = res.getGroupId();
                groupName = res.getGroupName();
                Log.e("xxx", "onSuccess: " + res.toString());
                Log.e("xxx", "onSuccess: " + res.getGroupName());
                // For example, a member count of 12 shows "观看人数：12人".
                tvActPeeraliveNum.setText(String.format("观看人数：%d人", res.getMemberNum()));

            }
        }
    };


    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void initData() {
        // Any exception here is printed and ends setup early, which leaves later fields such as
        // commentAdapter or groupManager null.
        try {
            commentList.clear();
            // The base object comes from the base activity; the room keys are added to it below.
            jsonObject = getBaseJson();
            isLike = getIntent().getBooleanExtra("isLike", false);
            isStart = getIntent().getBooleanExtra("isCanLiving", false);
            roomId = getIntent().getStringExtra("roomId");
            pushUrl = getIntent().getStringExtra("pushUrl");
            pullUrl = getIntent().getStringExtra("pullUrl");
            // Defaults to 0 when the extra is missing, and that 0 is sent as courseId.
            courseId = getIntent().getIntExtra("courseId", 0);
            isAliving = getIntent().getBooleanExtra("isAliving", false);
            iscustomize = getIntent().getBooleanExtra("iscustomize", false);
            Log.e(TAG, "initData: isaliving " + isAliving + "course" + courseId);
            try {
                jsonObject.put("courseId", courseId);
                jsonObject.put("roomId", roomId);
                jsonObject.put("teacherId", SharedPreferenceUtils.getteachetid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only a warning; setup continues either way.
            if (!isStart) {
                Toast.makeText(this, "直播还未开始", Toast.LENGTH_SHORT).show();
            }
            if (isLike) {
                imActPeeraliveGreat.setBackground(getDrawable(R.mipmap.icon_heart_red));
            } else {
                imActPeeraliveGreat.setBackground(getDrawable(R.mipmap.icon_heart_white));
            }
            // Tab 0 is camera video and tab 1 is audio only; on the viewer side livePusher is
            // null, so switching tabs does nothing.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (livePusher == null) {
                        return;
                    }
                    if (tab.getPosition() == 0) {
                        // Pure-audio mode is turned off and the config re-applied before the
                        // preview restarts, so the camera feed resumes with video enabled.
                        mPlayConfig.enablePureAudioPush(false);
                        livePusher.setConfig(mPlayConfig);
                        livePusher.startCameraPreview(txcviewActPeeralive);
                        imActPeeraliveReverse.setVisibility(View.VISIBLE);
                        imMask.setBackground(getDrawable(R.drawable.icon_bg_alive));
                    } else if (tab.getPosition() == 1) {
                        // The preview is stopped first, then the config switches to audio-only
                        // pushing and the mask shows the audio background.
                        livePusher.stopCameraPreview(true);
                        mPlayConfig.enablePureAudioPush(true);
                        livePusher.setConfig(mPlayConfig);
                        imMask.setBackground(getDrawable(R.drawable.bg_alive_audio));
                        imActPeeraliveReverse.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            imMask.setVisibility(View.VISIBLE);
            // Builds the rounded, translucent background of the viewer-count badge in code.
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(getResources().getDimension(R.dimen.dp_12));
            gd.setColor(getColor(R.color.tranblack));
            tvActPeeraliveNum.setBackground(gd);
            // The keyboard's send action follows the same path as the send button: hide the
            // keyboard, reject empty text, send, then close the input panel. Returning true
            // consumes the action; other actions return false and keep their default handling.
            etActPeeraliveinput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {

                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        if (TextUtils.isEmpty(etActPeeraliveinput.getText().toString())) {
                            Toast.makeText(PeerAliveActivity.this, "发送不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            sendMessage(etActPeeraliveinput.getText().toString());
                        }
                        rlActPeeraliveComm.setVisibility(View.GONE);
                        return true;
                    }
                    return false;
                }
            });

            // Created in both modes because the rotation handler and onDestroy call it, but it
            // only starts playing for a viewer with a non-empty pull URL.
            livePlayer = new TXLivePlayer(this);
            if (isAliving) {//开播
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏
                /** 1. 创建 TXLivePushConfig 对象，该对象存放的是 SDK 的初始化配置 */
                mPlayConfig = new TXLivePushConfig();
                /** 2. 创建 TXLivePusher ，这个是 SDK 的核心推流类 */
                livePusher = new TXLivePusher(this);
                /** 3. 设置 PusherListener , TXLivePusher 在推流的过程中会产生回调事件，这里通过接口的方式进行事件的绑定 */
                livePusher.setPushListener(this);
                waterBmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_watermark);
                // The watermark bitmap is placed by three normalized values (x 0.8, y 0.2, width
                // 0.15) relative to the video frame.
                mPlayConfig.setWatermark(waterBmp, (float) 0.8, (float) 0.2, (float) 0.15);
                livePusher.setConfig(mPlayConfig);
                // Only the preview starts here; pushing waits for the start button, the
                // presenter's prepare result and then pushStart.
                livePusher.startCameraPreview(txcviewActPeeralive);
                imActPeeraliveGreat.setVisibility(View.GONE);
                imViewRotation.setVisibility(View.GONE);
                imShowInput.setVisibility(View.GONE);
                rlActPeeraliveComm.setVisibility(View.GONE);
            } else {
                imShowInput.setVisibility(View.VISIBLE);
                imViewRotation.setVisibility(View.VISIBLE);
                imActPeeraliveGreat.setVisibility(View.VISIBLE);
                imActPeeraliveReverse.setVisibility(View.GONE);
                tvActPeeraliveStart.setVisibility(View.GONE);
                llComment.setVisibility(View.VISIBLE);
                Log.e(TAG, "initData: pullurl" + pullUrl);
                // An empty pull URL leaves the player idle and keeps the tab bar visible.
                if (!TextUtils.isEmpty(pullUrl)) {
                    tabLayout.setVisibility(View.GONE);
                    tvActPeeraliveNum.setVisibility(View.VISIBLE);
                    livePlayer.setPlayerView(txcviewActPeeralive);
                    livePlayer.setRenderMode(1);
                    int playType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
                    if (pullUrl.contains("rtmp")) {
                        playType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP; // 此处是参数 playType，通过 startPlay 接口传入，用于区分直播还是点播，
                    }
                    livePlayer.startPlay(pullUrl, playType);
                }
            }
            groupManager = TIMGroupManager.getInstance();
            commentAdapter = new PeerAliveCommentAdapter(commentList);
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // Stacking from the end keeps the newest line pinned to the bottom of the list.
            manager.setStackFromEnd(true);
            manager.scrollToPositionWithOffset(commentAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            rvComment.setLayoutManager(manager);
            rvComment.setAdapter(commentAdapter);
            // Adds the room description as the first line; onRestoreInstanceState drops the first
            // saved line so this entry is not duplicated.
            if (commentList.size() == 0) {
                commentList.add(getResources().getString(R.string.alive_description));
            }
            commentAdapter.notifyDataSetChanged();
            rvComment.scrollToPosition(commentList.size() - 1);

            // IM messages and viewer counts depend on this join: only its success callback fills
            // strings, fetches group info, obtains the conversation and registers msglisten.
            groupManager.applyJoinGroup(roomId, "", new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    Log.e(TAG, "onError: join group " + i + s);
                }

                @Override
                public void onSuccess() {
                    // Appended on every success, so a repeated join would add roomId again.
                    strings.add(roomId);
                    groupManager.getGroupInfo(strings, callBack);
                    //获取直播间会话
                    conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, roomId);
                    Log.e(TAG, "onSuccess: " + conversation.getPeer());
                    TIMManager.getInstance().addMessageListener(msglisten);
                }
            });
            // Player events, including end-of-stream and disconnect, go to onPlayEvent.
            livePlayer.setPlayListener(this);
            tvActPeeraliveNum.setOnClickListener(view -> {

            });
            // Group tip events re-query group info with the same id list, which keeps the viewer
            // count current as members join or leave.
            userConfig = new TIMUserConfig()
                    .setGroupEventListener(new TIMGroupEventListener() {
                        @Override
                        public void onGroupTipsEvent(TIMGroupTipsElem timGroupTipsElem) {
                            groupManager.getGroupInfo(strings, callBack);

                        }
                    });
            TIMManager.getInstance().setUserConfig(userConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a message with one text element. It sends nothing if there is no conversation yet or
     * addElement returns a nonzero result. On success it appends the user's own line using
     * nickname, and it clears the input only on success, so unsent text stays in the field.
     */
    private void sendMessage(String s) {
        TIMMessage message = new TIMMessage();
        TIMTextElem timTextElem = new TIMTextElem();
        timTextElem.setText(s);
        if (conversation == null || message.addElement(timTextElem) != 0) {
            return;
        } else {
            conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    Log.e(TAG, "onError: send message ");
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    Log.e(TAG, "onSuccess: sendmessage ");
                    commentList.add(nickname + ":" + timTextElem.getText());
                    commentAdapter.notifyDataSetChanged();
                    rvComment.scrollToPosition(commentList.size() - 1);
                    if (!TextUtils.isEmpty(etActPeeraliveinput.getText())) {
                        etActPeeraliveinput.setText("");
                    }
                }
            });
        }
    }

    /**
     * Handles the confirm button of dialogPrompt. A broadcaster asks the server to end the live
     * session: custom courses send a fresh body with user id, token, courseId and roomId to
     * getPurLivingOver, and others send jsonObject to getLivingOver. The matching setter then
     * finishes the activity. A viewer finishes at once.
     */
    @Override
    protected void dialogRightBtn() {
        super.dialogRightBtn();
        if (isAliving) {
            if (iscustomize) {
                JSONObject object = new JSONObject();
                try {
                    object.put("app_user_id", SharedPreferenceUtils.getUserid());
                    object.put("token", SharedPreferenceUtils.getToken());
                    object.put("courseId", courseId);
                    object.put("roomId", roomId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresentser.getPurLivingOver(object.toString());
            } else {
                mPresentser.getLivingOver(jsonObject.toString());
            }
        } else {
            finish();
        }
    }

    /**
     * Restores comments only when the saved room id equals the current roomId. The first saved
     * line is dropped because initData already added the description line. For example, a saved
     * list of ["desc", "a:hi"] plus the current ["desc"] gives ["desc", "a:hi"].
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        PreroomId = savedInstanceState.getString("roomid");
        PrecommentList.addAll(savedInstanceState.getStringArrayList("list"));
        if (roomId.equals(PreroomId)) {
            if (PrecommentList.size()>0){
                PrecommentList.remove(0);
            }

            // The heart icon follows the saved flag, so it matches the state from before
            // recreation.
            if (savedInstanceState.getBoolean("islike")) {
                imActPeeraliveGreat.setBackground(getDrawable(R.mipmap.icon_heart_red));
            } else {
                imActPeeraliveGreat.setBackground(getDrawable(R.mipmap.icon_heart_white));
            }
            commentList.addAll(PrecommentList);
            commentAdapter.notifyDataSetChanged();
            rvComment.scrollToPosition(commentList.size() - 1);
        }

    }
    @OnClick({R.id.im_act_peeralive_back, R.id.im_act_peeralive_great, R.id.im_act_peeralive_showinput, R.id.tv_act_peeraliveinput_send
            , R.id.im_act_peeralive_hidecomm, R.id.tv_act_peeralive_finsh, R.id.im_act_peeralive_rotation, R.id.im_act_peeralive_reverse, R.id.tv_act_peeralive_start
    })
    @SuppressLint("SourceLockedOrientationActivity")
    public void onViewClicked(View view) {
        // The same handler serves every bound view, and view.getId() selects the branch.
        switch (view.getId()) {
            case R.id.im_act_peeralive_back:
                BackFun();
                break;
            case R.id.im_act_peeralive_showinput:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Toggles the input panel: showing it makes the field focusable, focuses it and
                // opens the keyboard; hiding it reverses all three steps.
                if (rlActPeeraliveComm.getVisibility() == View.GONE) {
                    Log.e(TAG, "onViewClicked: gone");
                    rlActPeeraliveComm.setVisibility(View.VISIBLE);
                    etActPeeraliveinput.setFocusableInTouchMode(true);
                    etActPeeraliveinput.requestFocus();
                    imm.showSoftInput(etActPeeraliveinput, 0);
                } else {
                    Log.e(TAG, "onViewClicked: visable");
                    rlActPeeraliveComm.setVisibility(View.GONE);
                    etActPeeraliveinput.setFocusableInTouchMode(false);
                    imm.hideSoftInputFromWindow(etActPeeraliveinput.getApplicationWindowToken(), 0);
                }
                break;

            case R.id.tv_act_peeraliveinput_send:
                if (TextUtils.isEmpty(etActPeeraliveinput.getText().toString())) {
                    Toast.makeText(this, "发送不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    sendMessage(etActPeeraliveinput.getText().toString());
                }
                rlActPeeraliveComm.setVisibility(View.GONE);
                break;
            // likeType is overwritten on each tap, so jsonObject carries only the latest value;
            // the result comes back in setcourseEasyLike.
            case R.id.im_act_peeralive_great:
                if (iscustomize) {
                    try {
                        jsonObject.put("likeType", "1");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        jsonObject.put("likeType", "0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                mPresentser.getcourseEasyLike(jsonObject.toString());
                break;
            case R.id.im_act_peeralive_hidecomm:
                // Selected means comments are hidden. Each toggle rotates the arrow by 180
                // degrees, so two taps bring it back to where it started. When comments show, the
                // button is anchored above the list; when they are hidden, it is anchored to the
                // bottom of the parent.
                if (imHideComment.isSelected()) {
                    imHideComment.setSelected(false);
                    imHideComment.setPivotX(imHideComment.getWidth() / 2);
                    imHideComment.setPivotY(imHideComment.getHeight() / 2);
                    rvComment.setVisibility(View.VISIBLE);
                    imHideComment.setRotation(imHideComment.getRotation() + 180);
                    imHideComment.invalidate();
                    rvComment.scrollToPosition(commentList.size() - 1);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_25), (int) getResources().getDimension(R.dimen.dp_25));
                    layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_15), 0, 0, (int) getResources().getDimension(R.dimen.dp_10));
                    layoutParams.addRule(RelativeLayout.ABOVE, R.id.rv_act_peeralive_comment);
                    imHideComment.setLayoutParams(layoutParams);
                } else {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_25), (int) getResources().getDimension(R.dimen.dp_25));
                    layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_15), 0, 0, (int) getResources().getDimension(R.dimen.dp_10));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    imHideComment.setLayoutParams(layoutParams);
                    imHideComment.setPivotX(imHideComment.getWidth() / 2);
                    imHideComment.setPivotY(imHideComment.getHeight() / 2);
                    imHideComment.setSelected(true);
                    rvComment.setVisibility(View.GONE);
                    imHideComment.invalidate();
                    imHideComment.setRotation(imHideComment.getRotation() + 180);
                }
                break;
            case R.id.im_act_peeralive_rotation:
                // Selected means landscape was requested. Playback is paused around the
                // orientation request and then resumed, and an orientation is requested only when
                // the current one differs.
                if (!imViewRotation.isSelected()) {
                    if (livePlayer.isPlaying()) {
                        livePlayer.pause();
                    }
                    if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//设置横屏
                    }
                    imViewRotation.setSelected(true);
                    livePlayer.resume();
                } else {
                    if (livePlayer.isPlaying()) {
                        livePlayer.pause();
                    }
                    if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏
                    }
                    imViewRotation.setSelected(false);
                    livePlayer.resume();
                }
                break;
            case R.id.im_act_peeralive_reverse:
                // The reverse button is visible only in broadcaster camera mode, which is the only
                // mode where livePusher exists.
                livePusher.switchCamera();
                break;
            case R.id.tv_act_peeralive_start:
                // The prepare result arrives in setPurPrepareLiving or setPrepareLiving, and both
                // call pushStart.
                if (iscustomize) {
                    mPresentser.getPurPrepareLiving(jsonObject.toString());
                } else {
                    mPresentser.getPrepareLiving(jsonObject.toString());
                }
                break;
            case R.id.tv_act_peeralive_finsh:
                // Confirming this dialog leads to dialogRightBtn.
                dialogPrompt("退出", "确认退出吗", "退出", "取消").show();
                break;

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While any view has focus, each ACTION_DOWN is consumed here and not passed to child
        // views. It scrolls to the newest line and closes the input panel when
        // KeyboradUtil.RehideKeyborad returns true.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null) {
            /*点击空白区域隐藏键盘*/
            etActPeeraliveinput.setFocusableInTouchMode(false);
            rvComment.scrollToPosition(commentList.size() - 1);
            Log.e(TAG, "dispatchTouchEvent: no");
            if (KeyboradUtil.RehideKeyborad(ev, etActPeeraliveinput, this)) {
                rlActPeeraliveComm.setVisibility(View.GONE);
            }

            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate: ");
        // Placed before super.onCreate because requestWindowFeature must run before any content
        // view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        nickname = SharedPreferenceUtils.getTenNick();
        Log.e(TAG, "initData: " + nickname);
        TextUtils.isEmpty(nickname);
    }
    /**
     * Posts jsonObject as JSON; on status 200 it passes the returned IM user id and signature to
     * tencentImLogin, and errors are ignored.
     */
    private void TencentLogin() {
        MediaType mediaType = MediaType.parse("application/json");
        OkHttpUtils.postString()
                .mediaType(mediaType).url("http://api.example/yzy/app/tencentImSig")
                .content(jsonObject.toString())
                .build().execute(new ResultModelCallback(this, new ResponseCallBack<VipHintBean>() {
            @Override
            public void onResponse(VipHintBean vipHintBean) throws JSONException {
                if (vipHintBean.getStatus() == 200) {
                    tencentImLogin(vipHintBean.getResult().getImUserId(), vipHintBean.getResult().getGenSig());
                }
            }

            @Override
            public void onError(String error) {

            }
        }));
    }
    /**
     * Accepts only group messages whose conversation peer equals roomId and that carry a sender
     * profile. Each text element becomes its own "nick:text" line, so a message with two text
     * elements adds two lines. Non-text elements are ignored. The try/catch is per message, so one
     * failing message does not stop the rest.
     */
    private TIMMessageListener msglisten = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> list) {

            for (TIMMessage mess : list) {

                try {
                    Log.e(TAG, "onNewMessages:profile " + mess.getSenderGroupMemberProfile().toString());
                    Log.e(TAG, "onNewMessages:groupname " + mess.getConversation().getGroupName());
                    Log.e(TAG, "onNewMessages: sender " + mess.getSender());
                    // Messages are filtered to group messages whose peer is this room, so traffic
                    // from other groups or chats never reaches the list.
                    if (mess.getConversation().getType() == TIMConversationType.Group && roomId.equals(mess.getConversation().getPeer())) {
                        if (mess.getSenderGroupMemberProfile() != null) {
                            for (int i = 0; i < mess.getElementCount(); i++) {
                                if (mess.getElement(i).getType() == TIMElemType.Text) {

                                    TIMTextElem elem = (TIMTextElem) mess.getElement(i);
                                    Log.e(TAG, "onNewMessages: text " + elem.getText());
                                    commentList.add(mess.getSenderNickname() + ":" + elem.getText());
                                    commentAdapter.notifyDataSetChanged();
                                    rvComment.scrollToPosition(commentList.size() - 1);

                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
            // Returning false lets any other registered IM message listeners also receive these
            // messages.
            return false;
        }
    };
    @Override
    protected PeerAlivePresenter<PeerAliveMvp.View> createPresenter() {
        return new PeerAlivePresenter<>();
    }

    /**
     * Push is stopped before the camera preview. The IM message listener and group listener are
     * detached so they stop touching this activity's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
        if (livePusher != null) {
            livePusher.stopPusher();
            livePusher.stopCameraPreview(true);
        }
        if (livePlayer != null) {
            livePlayer.stopPlay(true); // true 代表清除最后一帧画面
        }

        if (msglisten != null) {
            TIMManager.getInstance().removeMessageListener(msglisten);
        }
        if (userConfig != null) {
            userConfig.setGroupEventListener(null);
        }
        // Only viewers leave the group; the broadcaster's membership is kept.
        if (!isAliving && roomId != null) {
            TIMGroupManager.getInstance().quitGroup(roomId, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    Log.e(TAG, "onError: quit group " + i + s);
                }

                @Override
                public void onSuccess() {
                    Log.e(TAG, "onSuccess: quit group");
                }
            });
        }

    }

    /**
     * super.onBackPressed is not called, so the back key never closes the screen directly; BackFun
     * either finishes or shows a confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        BackFun();
        rvComment.scrollToPosition(commentList.size() - 1);
        rlActPeeraliveComm.setVisibility(View.GONE);

    }

    /**
     * Compares the visible frame's bottom edge with a quarter of the decor height. For example, a
     * decor height of 2000 gives 500, and a visible bottom of 1200 returns true.
     */
    private boolean softKeyBoardisExpand() {
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取Rect对象
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);//给Rect对象赋值可见区域的坐标

        int keyHeight = screenHeight / 4;

        if (keyHeight < rect.bottom) {
            return true;
        }
        return false;
    }

    /**
     * A broadcaster who has not started pushing leaves at once. A live broadcaster or any viewer
     * must confirm through the dialog, which leads to dialogRightBtn.
     */
    private void BackFun() {
        if (isAliving) {
            if (!isLiving) {
                finish();
            } else {
                dialogPrompt("退出直播", "确认退出直播吗", "退出", "取消").show();
            }
        } else {
            dialogPrompt("退出直播间", "确认退出直播间吗", "退出", "取消").show();
        }


    }

    @Override
    public void setPurPrepareLiving(whetherPurviewTeacherBean model) {
        // Any status other than 200 only shows a toast and leaves the pre-live screen as it is.
        if (model.getStatus() == 200) {
            isStart = model.getResult().isIsCanLiving();
            pushUrl = model.getResult().getPushUrl();
            pushStart(pushUrl);
        } else {
            Toast.makeText(this, "网络错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Trims the URL and starts pushing; an empty URL shows a toast instead. A return of -5 only
     * logs and the pre-live UI stays. Any other return sets isLiving and switches to the live
     * layout: comments and count shown, start button and tabs hidden, finish button shown.
     */
    private void pushStart(String rtmpUrl) {
        /** 4. 启动推流 */
        if (!TextUtils.isEmpty(rtmpUrl)) {
            Log.e(TAG, "pushurl " + rtmpUrl);
            int ret = livePusher.startPusher(rtmpUrl.trim());
            if (ret == -5) {
                Log.i(TAG, "startRTMPPush: license 校验失败");
            } else {
                isLiving = true;
                llComment.setVisibility(View.VISIBLE);
                tvActPeeraliveStart.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                tvActPeeraliveFinsh.setVisibility(View.VISIBLE);
                tvActPeeraliveNum.setVisibility(View.VISIBLE);
                rlActPeeraliveComm.setVisibility(View.GONE);

            }
        } else {
            Toast.makeText(this, "直播还未开始", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void setPrepareLiving(PrepareLiveBean prepareLiving) {
        if (prepareLiving.getStatus() == 200) {
            isStart = prepareLiving.getResult().isIsCanLiving();
            // Trimmed here as well as in pushStart, so the stored pushUrl has no surrounding
            // spaces.
            pushUrl = prepareLiving.getResult().getPushUrl().trim();
            pushStart(pushUrl);
        } else {
            Toast.makeText(this, "网络已断开", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setLivingOver(ResultStringBean resultStringBean) {
        // The toast appears only on status 200, but the activity finishes on any status.
        if (resultStringBean.getStatus() == 200) {
            Toast.makeText(this, resultStringBean.getHint(), Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    @Override
    public void setcourseEasyLike(courseEasyLike easyLike) {
        // The server's isLike value decides both the icon and the field; a non-200 status leaves
        // both unchanged.
        if (easyLike.getStatus() == 200) {
            if (easyLike.getResult().isIsLike()) {
                imActPeeraliveGreat.setBackground(getDrawable(R.mipmap.icon_heart_red));
            } else {
                imActPeeraliveGreat.setBackground(getDrawable(R.mipmap.icon_heart_white));
            }
            isLike = easyLike.getResult().isIsLike();

        }


    }

    @Override
    public void setPurLivingOver(ResultStringBean stringBean) {
        // Toasts only a non-empty hint on status 200, and finishes on any status.
        if (stringBean.getStatus() == 200) {
            if (!TextUtils.isEmpty(stringBean.getHint())) {
                Toast.makeText(this, stringBean.getHint(), Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }

    @Override
    public void onPushEvent(int i, Bundle bundle) {
        // Each negative code handled here stops pushing and the preview, then finishes, and only
        // two of them show a toast. 1001 reveals the living indicator, 1101 shows a network
        // warning, and any other code is ignored.
        switch (i) {
            case -1301:
                Toast.makeText(this, "摄像头打开失败", Toast.LENGTH_SHORT).show();
                livePusher.stopPusher();
                livePusher.stopCameraPreview(true);
                finish();
                break;
            case -1302:
                Toast.makeText(this, "麦克风打开失败", Toast.LENGTH_SHORT).show();
                livePusher.stopPusher();
                livePusher.stopCameraPreview(true);
                finish();
                break;
            case 1001:
                rlActPeeraliveLiving.setVisibility(View.VISIBLE);
                break;
            case -1307:
                livePusher.stopPusher();
                livePusher.stopCameraPreview(true);
                Toast.makeText(this, "直播已断开", Toast.LENGTH_SHORT).show();
                finish();
                break;

            case -1313:
                livePusher.stopPusher();
                livePusher.stopCameraPreview(true);
                finish();
                break;
            case 1101:
                Toast.makeText(this, "您当前的网络环境不佳，请尽快更换网络保证正常直播", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {
    }

    @Override
    public void onPlayEvent(int i, Bundle bundle) {
        if (i == TXLiveConstants.PLAY_WARNING_VIDEO_DECODE_FAIL) {
            Log.e(TAG, "onPlayEvent: 视频解码失败");
        }
        if (i == TXLiveConstants.PLAY_EVT_CONNECT_SUCC) {
            Log.e(TAG, "onPlayEvent: connect success!");
        }
        if (i == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            Log.e(TAG, "onPlayEvent: fenbianlv" + bundle.getInt(TXLiveConstants.EVT_PARAM1));
            Log.e(TAG, "onPlayEvent: fenbianlv" + bundle.getInt(TXLiveConstants.EVT_PARAM2));
        }
        // End of stream or a network disconnect shows a toast and closes the screen; the other
        // events are only logged.
        if (i == TXLiveConstants.PLAY_EVT_PLAY_END || i == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            Toast.makeText(this, "直播已结束", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e(TAG, "onConfigurationChanged: rotation");
        rvComment.scrollToPosition(commentList.size() - 1);
        // In landscape the comment block wraps its content, with the list capped at 150dp and
        // 20dp/40dp top and bottom margins. In portrait it is fixed at 265dp, anchored to the
        // bottom with an 88dp margin, and the list is capped at 200dp.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rvComment.setMaxHeight((int) getResources().getDimension(R.dimen.dp_150));
            layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.dp_20), 0, (int) getResources().getDimension(R.dimen.dp_40));
            llComment.setLayoutParams(layoutParams);

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen.dp_265));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rvComment.setMaxHeight((int) getResources().getDimension(R.dimen.dp_200));
            layoutParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_88));
            llComment.setLayoutParams(layoutParams);

        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys "list", "roomid" and "islike" written here are the ones onRestoreInstanceState
        // reads back.
        outState.putStringArrayList("list", commentList);
        Log.e(TAG, "onSaveInstanceState: " + commentList.size());
        outState.putString("roomid", roomId);
        outState.putBoolean("islike", isLike);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the mask again and scrolls to the newest comment each time the screen returns to
        // the foreground.
        imMask.setVisibility(View.VISIBLE);
        rvComment.scrollToPosition(commentList.size() - 1);


    }

    @Override
    public int choseeClor() {
        // Returns the color resource the base activity asks for through this override.
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        // Supplies the layout the base activity inflates; its view ids are the ones the @BindView
        // fields bind to.
        return R.layout.activity_peer_alive;
    }
}
