/*
 * Hooks custom-message handling into a chat layout and supplies an input fragment whose two
 * buttons send sample custom messages. customizeChatLayout installs CustomMessageDraw on the
 * message list. For each custom element, the listener decodes the bytes as JSON into
 * CustomHelloMessage, which is the same class the fragment serializes when sending. It only logs
 * when the payload is missing, unparsable or of an unsupported version, and it adds no views to
 * the view group. The fragment reaches the chat layout through getChatLayout, so it can send only
 * once a layout is attached to it.
 */
package com.valvitor.yingquxue.units.helper;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.valvitor.yingquxue.R;

public class ChatLayoutHelper {

    private static final String TAG = ChatLayoutHelper.class.getSimpleName();

    private Context mContext;

    public ChatLayoutHelper(Context context) {
        mContext = context;
    }

    public void customizeChatLayout(ChatLayout layout) {
        layout.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDraw());
        layout.getInputLayout();
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the enclosing helper; onDraw
     * parses and checks the payload but never renders anything.
     */
    public class CustomMessageDraw implements IOnCustomMessageDrawListener {
        @Override
        public void onDraw(ICustomMessageViewGroup viewGroup, MessageInfo messageInfo) {
            // 解析自定义消息，只检查其格式与版本
            if (messageInfo.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }
            V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
            //自定义的json格式，需要和发送方定义好格式，发送方如果不是json格式发送，data将无法解析
            CustomHelloMessage data = null;
            try {
                // The bytes are decoded with the default charset. Any Gson exception leaves data
                // null, so a malformed payload logs both the warning below and the missing-data
                // error.
                data = new Gson().fromJson(new String(customElem.getData()), CustomHelloMessage.class);
            } catch (Exception e) {
                Log.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
            }
            if (data == null) {
                Log.e(TAG, "No Custom Data: " + new String(customElem.getData()));
            }
            else if (data.version != 1 && (data.version != 4 || !data.businessID.equals("text_link"))) {
                Log.w(TAG, "unsupported version: " + data.version);
            }
        }
    }

    // 自定义输入框
    public static class CustomInputFragment extends BaseInputFragment {

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager attaches the returned view to the
            // container itself.
            View view = inflater.inflate(R.layout.test_chat_input_custom_fragment, container, false);
            // 以下为 [自定义输入框] 发送示例
            Button sendBtn1 = (Button) view.findViewById(R.id.test_send_message_btn1);
            sendBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮1");
                    // With no chat layout set on this fragment the send is skipped, though the
                    // toast above has already shown.
                    if (getChatLayout() != null) {
                        // Both buttons send the same default payload; only their toast text
                        // differs.
                        String data = new Gson().toJson(new CustomHelloMessage());
                        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(data);
                        getChatLayout().sendMessage(messageInfo, false);
                    }
                }
            });
            Button sendBtn2 = (Button) view.findViewById(R.id.test_send_message_btn2);
            sendBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮2");
                    if (getChatLayout() != null) {
                        String data = new Gson().toJson(new CustomHelloMessage());
                        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(data);
                        getChatLayout().sendMessage(messageInfo, false);
                    }
                }
            });

            return view;
        }
    }
}
