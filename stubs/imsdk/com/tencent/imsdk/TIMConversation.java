// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose work is native code: messages travel through the backend replacement.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    /** Oldest first. */
    final List<TIMMessage> messages = new ArrayList<>();
    long unread;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getGroupName() {
        return type == TIMConversationType.Group ? TIMManager.getInstance().groupName(peer) : "";
    }

    /** Up to count messages kept on this device, newest first, older than last when it is given. */
    public void getLocalMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) {
        List<TIMMessage> out = new ArrayList<>();
        int from = last == null ? messages.size() - 1 : messages.indexOf(last) - 1;
        for (int i = from; i >= 0 && out.size() < count; i--) {
            out.add(messages.get(i));
        }
        cb.onSuccess(out);
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        TIMManager.getInstance().send(this, msg, cb);
    }

    /** Marks everything up to now as read, here and on the server. */
    public void setReadMessage(TIMMessage last, TIMCallBack cb) {
        unread = 0;
        TIMManager.getInstance().read(this, cb);
    }

    /** Drops a message from this device. */
    public boolean remove(TIMMessage msg) {
        return messages.remove(msg);
    }
}
