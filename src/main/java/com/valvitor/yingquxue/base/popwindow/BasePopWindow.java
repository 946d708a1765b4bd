/*
 * A focusable popup built from a layout resource through Builder. While it shows, it dims the host
 * activity's window. Each overridden show call sets the window alpha to the configured value, and
 * dismiss sets it back to 1. Builder collects the layout, size, animation and outside-touch flag,
 * and a callback that gets the inflated view to wire up its children.
 */
package com.valvitor.yingquxue.base.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup built from a layout; the window behind it is dimmed to the given alpha while it shows.
 */
public class BasePopWindow extends PopupWindow {
    private final Context context;
    /**
     * Window alpha while shown; 1 means no dimming, and dim() then does nothing at all.
     */
    private float alpha = 1f;

    private BasePopWindow(Context context, View view, int width, int height) {
        // Passes focusable true, but create() overrides it with setFocusable(outClick).
        super(view, width, height, true);
        this.context = context;
    }

    public interface ViewInterface {
        void getChildView(View view, int position);
    }

    private void dim(float value) {
        // Only an Activity has a window to dim. Skipping when alpha is 1 leaves the window
        // untouched for popups built without setAlpha; this covers dismiss too.
        if (context instanceof Activity && alpha < 1f) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            // For example, setAlpha(0.5f) draws the activity at half opacity behind the popup
            // until dismiss resets it to 1.
            lp.alpha = value;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Only this method and the one-argument showAsDropDown apply the dimming; the other show
        // overloads inherited from PopupWindow do not.
        super.showAtLocation(parent, gravity, x, y);
        dim(alpha);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        dim(alpha);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // PopupWindow sends outside-touch and back-key dismissal through dismiss(), so the window
        // is restored in those cases too.
        dim(1f);
    }

    public static class Builder {
        private final Context context;
        private int layout;
        /**
         * Drives both outside-touchability and focusability, so false also keeps key events,
         * including back, with the activity.
         */
        private boolean outClick;
        private float alpha = 1f;
        private int animation;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layout) {
            this.layout = layout;
            return this;
        }

        public Builder setIsOutClick(boolean outClick) {
            this.outClick = outClick;
            return this;
        }

        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setAnimation(int animation) {
            this.animation = animation;
            return this;
        }

        public Builder setWidthHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setConstomViewClickListen(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public BasePopWindow create() {
            // Inflated with no root, so the layout's own root size is ignored and the popup takes
            // width and height from this builder. The layout must be set, since id 0 cannot be
            // inflated.
            View view = LayoutInflater.from(context).inflate(layout, null);
            BasePopWindow pop = new BasePopWindow(context, view, width, height);
            pop.alpha = alpha;
            pop.setOutsideTouchable(outClick);
            pop.setFocusable(outClick);
            // A background drawable lets the popup receive touches outside itself; colour 0 keeps
            // that background transparent.
            pop.setBackgroundDrawable(new ColorDrawable(0));
            // Zero keeps PopupWindow's default animation.
            if (animation != 0) {
                pop.setAnimationStyle(animation);
            }
            if (listener != null) {
                // The callback gets the inflated view before the popup is shown, so it can set
                // child listeners. Its second argument is the layout id, not a list position.
                listener.getChildView(view, layout);
            }
            return pop;
        }
    }
}
