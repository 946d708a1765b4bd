// Stand-in for the TRTC calling screens (com.tencent.liteav), which are not served: camera and microphone are a device, so the call screen only rings the callee (an IM message) and hangs up.
package com.tencent.liteav.trtcvideocalldemo.ui;

import android.content.Context;

import com.tencent.liteav.CallActivity;
import com.tencent.liteav.login.UserModel;

import java.util.List;

public class TRTCVideoCallActivity extends CallActivity {
    public static void startCallSomeone(Context context, List<UserModel> users) {
        start(context, TRTCVideoCallActivity.class, users);
    }

    @Override
    protected String kind() {
        return "视频通话";
    }
}
