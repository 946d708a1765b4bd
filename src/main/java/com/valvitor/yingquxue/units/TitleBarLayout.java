package com.valvitor.yingquxue.units;

import android.content.Context;
import android.util.AttributeSet;

/** The app's title bar, the same as the IM kit's: back, a middle title, a right action. */
public class TitleBarLayout extends com.tencent.qcloud.tim.uikit.component.TitleBarLayout {
    public TitleBarLayout(Context context) {
        super(context);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
