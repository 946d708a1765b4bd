// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose work is native code: messages travel through the backend replacement.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    /** The same user logged in elsewhere: this login has ended. */
    void onForceOffline();
}
