// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served: a plain working chat UI over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

/** Where a custom message's own drawing goes. */
public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
