// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served: a plain working chat UI over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A text box and its send button. */
public class InputLayout extends LinearLayout {
    private final EditText input;
    private final TextView send;

    public InputLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        input = new EditText(context);
        input.setHint("请输入消息");
        input.setId(getResources().getIdentifier("chat_message_input", "id", context.getPackageName()));
        send = new TextView(context);
        send.setText("发送");
        send.setTextColor(0xffffffff);
        send.setBackgroundColor(0xff3f8cff);
        send.setPadding(pad * 2, pad, pad * 2, pad);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send);
    }

    public EditText getInputText() {
        return input;
    }

    public TextView getSendButton() {
        return send;
    }
}
