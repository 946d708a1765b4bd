// Stand-in for the TRTC calling screens (com.tencent.liteav), which are not served: camera and microphone are a device, so the call screen only rings the callee (an IM message) and hangs up.
package com.tencent.liteav.login;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userSig;
}
