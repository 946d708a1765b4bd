// Stand-in for LiteAV (com.tencent.rtmp), a native camera, encoder and video renderer that can't run here: the pusher.
// The preview shows nothing and reports the camera open; pushing is licensed and the app sets no licence, so
// startPusher always answers the licence failure (-5).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXLivePushListener listener;
    private TXCloudVideoView preview;

    public TXLivePusher(Context context) {
    }

    public void setPushListener(ITXLivePushListener l) {
        listener = l;
    }

    public void setConfig(TXLivePushConfig c) {
    }

    public void startCameraPreview(TXCloudVideoView view) {
        preview = view;
        main.post(() -> {
            if (listener != null && preview != null) {
                listener.onPushEvent(TXLiveConstants.PUSH_EVT_OPEN_CAMERA_SUCC, new Bundle());
            }
        });
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        preview = null;
    }

    public int startPusher(String url) {
        return -5;
    }

    public void stopPusher() {
    }

    public void switchCamera() {
    }
}
