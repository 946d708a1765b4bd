// Stand-in for the TRTC calling screens (com.tencent.liteav), which are not served: camera and microphone are a device, so the call screen only rings the callee (an IM message) and hangs up.
package com.tencent.liteav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.liteav.login.UserModel;

import java.util.ArrayList;
import java.util.List;

/** Shows whom it calls; the callees get the call as an IM message "[视频通话]" / "[语音通话]". 挂断 ends it. */
public abstract class CallActivity extends Activity {
    protected abstract String kind();

    protected static void start(Context context, Class<? extends CallActivity> cls, List<UserModel> users) {
        context.startActivity(new Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("users", new ArrayList<>(users)));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<UserModel> users = (List<UserModel>) getIntent().getSerializableExtra("users");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0xff222222);
        text(root, kind(), 20);
        StringBuilder names = new StringBuilder();
        for (UserModel u : users) {
            names.append(names.length() > 0 ? "、" : "").append(u.userName == null ? u.userId : u.userName);
        }
        text(root, names.toString(), 18);
        TextView state = text(root, "正在呼叫…", 15);
        TextView hangUp = text(root, "挂断", 18);
        hangUp.setBackgroundColor(0xffe54545);
        hangUp.setPadding(64, 24, 64, 24);
        // Hanging up only closes this screen and sends the callees nothing, unlike TRTC's calling
        // screen, which also cancels the invitation it sent.
        hangUp.setOnClickListener(v -> finish());
        setContentView(root);
        for (UserModel u : users) {
            TIMMessage m = new TIMMessage();
            TIMTextElem e = new TIMTextElem();
            e.setText("[" + kind() + "]");
            m.addElement(e);
            // No camera, microphone or TRTC call is set up here: each callee just gets one plain
            // C2C text message, unlike TRTC's calling screen, which connects audio or video.
            TIMManager.getInstance().getConversation(TIMConversationType.C2C, u.userId).sendMessage(m, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                    state.setText("呼叫失败 " + code);
                }

                @Override
                public void onSuccess(TIMMessage msg) {
                    state.setText("等待对方接听…");
                }
            });
        }
    }

    private TextView text(LinearLayout root, String s, int sp) {
        TextView t = new TextView(this);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(0xffffffff);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 24, 0, 24);
        root.addView(t);
        return t;
    }
}
