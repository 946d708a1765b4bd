// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served: a plain working chat UI over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A conversation: title bar, its messages, and an input that sends through the IM SDK. */
public class ChatLayout extends LinearLayout {
    private TitleBarLayout titleBar;
    private MessageLayout messageLayout;
    private InputLayout inputLayout;
    private TIMConversation conversation;
    private final TIMMessageListener listener = msgs -> {
        for (TIMMessage m : msgs) {
            if (m.getConversation() == conversation) {
                messageLayout.addMessage(new MessageInfo(m));
                conversation.setReadMessage(m, null);
            }
        }
        return false;
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Lays out the default parts; once. */
    public void initDefault() {
        if (titleBar != null) {
            return;
        }
        titleBar = new TitleBarLayout(getContext());
        titleBar.setTitle("返回", ITitleBarLayout.POSITION.LEFT);
        messageLayout = new MessageLayout(getContext());
        messageLayout.setOnDeleteListener(info -> {
            if (conversation != null) {
                conversation.remove(info.getTimMessage().getTimMessage());
            }
        });
        inputLayout = new InputLayout(getContext());
        inputLayout.getSendButton().setOnClickListener(v -> {
            String text = inputLayout.getInputText().getText().toString();
            if (!TextUtils.isEmpty(text.trim())) {
                sendMessage(MessageInfoUtil.buildTextMessage(text), false);
                inputLayout.getInputText().setText("");
            }
        });
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /** Opens the conversation: its messages kept on this device, read from now on. */
    public void setChatInfo(ChatInfo info) {
        titleBar.setTitle(info.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        conversation = TIMManager.getInstance().getConversation(
                info.getType() == V2TIMConversation.V2TIM_GROUP ? TIMConversationType.Group : TIMConversationType.C2C, info.getId());
        // Every message already stored on this device is loaded in one go, and nothing is fetched
        // from the server, unlike TUIKit's chat, which loads its history in pages that include the
        // server's.
        conversation.getLocalMessage(Integer.MAX_VALUE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {
                List<MessageInfo> list = new ArrayList<>();
                for (TIMMessage m : msgs) {
                    list.add(new MessageInfo(m));
                }
                Collections.reverse(list);
                messageLayout.setMessages(list);
            }
        });
        conversation.setReadMessage(null, null);
        TIMManager.getInstance().addMessageListener(listener);
    }

    /** Sends through the conversation; the message shows once the server took it. */
    public void sendMessage(MessageInfo info, boolean retry) {
        if (conversation == null) {
            return;
        }
        conversation.sendMessage(info.getTimMessage().getTimMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("发送失败 " + code + " " + desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                // A sent message appears only after the server accepts it, and a failed one never
                // appears, unlike TUIKit's chat, which shows it at once with a sending state and
                // then marks it sent or failed.
                messageLayout.addMessage(info);
            }
        });
    }

    public void exitChat() {
        TIMManager.getInstance().removeMessageListener(listener);
    }
}
