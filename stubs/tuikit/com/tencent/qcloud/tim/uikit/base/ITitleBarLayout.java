// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served: a plain working chat UI over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.base;

import android.view.View;
import android.widget.ImageView;

public interface ITitleBarLayout {
    enum POSITION {
        LEFT, MIDDLE, RIGHT
    }

    void setTitle(String title, POSITION position);

    ImageView getLeftIcon();

    ImageView getRightIcon();

    void setOnLeftClickListener(View.OnClickListener listener);

    void setOnRightClickListener(View.OnClickListener listener);
}
