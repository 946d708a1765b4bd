// Stand-in for LiteAV (com.tencent.rtmp), a native camera, encoder and video renderer that can't run here: push events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
