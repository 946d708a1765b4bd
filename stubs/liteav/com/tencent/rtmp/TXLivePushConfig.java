// Stand-in for LiteAV (com.tencent.rtmp), a native camera, encoder and video renderer that can't run here: push settings.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    public void setWatermark(Bitmap bitmap, float x, float y, float width) {
    }

    public void enablePureAudioPush(boolean enable) {
    }
}
