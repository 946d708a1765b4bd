// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served: a plain working chat UI over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static final List<IMEventListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void addIMEventListener(IMEventListener listener) {
        if (LISTENERS.isEmpty()) {
            TIMManager.getInstance().addUserStatusListener(() -> LISTENERS.forEach(IMEventListener::onForceOffline));
        }
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }
}
