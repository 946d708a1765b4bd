// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served: a plain working chat UI over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

/** A bar of three parts: back (icon + text), a title in the middle, an action (text + icon). */
public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final LinearLayout left;
    private final LinearLayout right;
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setMinimumHeight(pad * 4);
        left = part(pad);
        // The left icon starts with no image, unlike TUIKit's title bar, which shows a back arrow
        // by default.
        leftIcon = new ImageView(context);
        leftTitle = text(15);
        left.addView(leftIcon);
        left.addView(leftTitle);
        middleTitle = text(17);
        middleTitle.setGravity(Gravity.CENTER);
        right = part(pad);
        rightTitle = text(14);
        rightIcon = new ImageView(context);
        right.addView(rightTitle);
        right.addView(rightIcon);
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        right.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    private LinearLayout part(int pad) {
        LinearLayout l = new LinearLayout(getContext());
        l.setGravity(Gravity.CENTER_VERTICAL);
        l.setPadding(pad, pad, pad, pad);
        return l;
    }

    private TextView text(int sp) {
        TextView t = new TextView(getContext());
        t.setTextSize(sp);
        t.setTextColor(0xff333333);
        t.setSingleLine();
        return t;
    }

    @Override
    public void setTitle(String title, POSITION position) {
        (position == POSITION.LEFT ? leftTitle : position == POSITION.RIGHT ? rightTitle : middleTitle).setText(title);
    }

    @Override
    public ImageView getLeftIcon() {
        return leftIcon;
    }

    @Override
    public ImageView getRightIcon() {
        return rightIcon;
    }

    @Override
    public void setOnLeftClickListener(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    @Override
    public void setOnRightClickListener(View.OnClickListener listener) {
        right.setOnClickListener(listener);
    }
}
