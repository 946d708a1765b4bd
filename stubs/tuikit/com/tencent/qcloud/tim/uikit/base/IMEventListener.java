// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served: a plain working chat UI over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {
    /** This login ended because the user logged in elsewhere. */
    public void onForceOffline() {
    }
}
