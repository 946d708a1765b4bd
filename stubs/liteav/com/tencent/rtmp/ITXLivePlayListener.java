// Stand-in for LiteAV (com.tencent.rtmp), a native camera, encoder and video renderer that can't run here: play events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
