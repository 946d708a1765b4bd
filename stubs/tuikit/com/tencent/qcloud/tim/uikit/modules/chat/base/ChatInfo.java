// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served: a plain working chat UI over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/** Whom a chat is with: type 1 (V2TIM_C2C) one person, 2 a group; id is the peer's IM id. */
public class ChatInfo implements Serializable {
    private int type = 1;
    private String id;
    private String chatName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
