/*
 * Follows each touch gesture from its down point. Once the gesture is judged horizontal, the
 * layout declines to intercept it for the rest of that gesture.
 */
package com.valvitor.yingquxue.units;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// leaves mostly horizontal drags (banners, horizontal lists) to its children
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * The platform's scaled slop in pixels; a shorter x move never counts as horizontal.
     */
    private final int touchSlop;
    private float startX, startY;
    private boolean horizontal;

    public VerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Each new gesture starts out undecided.
                horizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startX);
                // A move is horizontal when the x travel exceeds both the slop and the y travel.
                // With slop 16, dx 20 and dy 5 qualifies, but dx 20 and dy 30 does not. The flag
                // then stays set until the next down.
                if (horizontal || (dx > touchSlop && dx > Math.abs(ev.getY() - startY))) {
                    horizontal = true;
                    return false;
                }
                break;
        }
        // Down events, undecided moves and all other actions go to the normal refresh
        // interception.
        return super.onInterceptTouchEvent(ev);
    }
}
