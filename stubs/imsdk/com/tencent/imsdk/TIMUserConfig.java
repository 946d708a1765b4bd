// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose work is native code: messages travel through the backend replacement.
package com.tencent.imsdk;

public class TIMUserConfig {
    TIMGroupEventListener groupEventListener;

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        groupEventListener = listener;
        return this;
    }
}
