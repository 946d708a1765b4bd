// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose work is native code: messages travel through the backend replacement.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** Returns true to keep the messages from the listeners after this one. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
