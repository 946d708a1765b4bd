/*
 * Re-applies window insets whenever a child is added, and passes each pass's insets unchanged to
 * every child in turn, so overlapping children all see the full insets.
 */
package com.valvitor.yingquxue.Fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * FrameLayout that hands the same window insets to every child and
 * re-requests insets whenever a child is added.
 */
public class WindowInsetsFrameLayout extends FrameLayout {
    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(21)
    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                // New children would otherwise miss insets that were already dispatched, so a
                // fresh pass is requested for each addition.
                requestApplyInsets();
            }
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    @TargetApi(20)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Every child receives the same insets object whatever earlier children did with it; a
            // child's consumption does not stop the loop.
            child.dispatchApplyWindowInsets(insets);
        }
        // The incoming insets are returned unchanged, so this layout reports nothing consumed to
        // its parent.
        return insets;
    }
}
