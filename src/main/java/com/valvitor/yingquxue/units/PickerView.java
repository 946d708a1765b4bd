/*
 * Draws strings stacked at VISIBLE rows per view height, shrinking and fading each by its distance
 * from the centre. A drag adds to a pixel offset; each time it passes half a row, selected steps
 * and offset moves back one row. Selected and offset together describe the position, and release
 * snaps offset to 0.
 */
package com.valvitor.yingquxue.units;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

// a vertical wheel of strings; the centre one is selected, dragging moves it, release reports it
// (as does setting the listener, so a confirm without a drag takes the item shown)
public class PickerView extends View {
    private static final int VISIBLE = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    private int selected;
    private float offset, lastY;
    private onSelectListener listener;

    public interface onSelectListener {
        void onSelect(String text);
    }

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data = data;
        // Starts at the middle item, e.g. 7 items select index 3; an empty list gives 0, which the
        // isEmpty checks guard.
        selected = data.size() / 2;
        offset = 0;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
        if (listener != null && !data.isEmpty()) listener.onSelect(data.get(selected));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each row is a fifth of the height; a row sits at the centre plus its index distance
        // times that height plus the drag offset.
        float h = getHeight() / (float) VISIBLE, cy = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = cy + (i - selected) * h + offset;
            // far runs from 0 at the centre to 1 at either edge, e.g. in a 500 px view a row one
            // slot down sits 100 px off the 250 px centre, so far is 0.4.
            float far = Math.min(1f, Math.abs(y - cy) / cy);
            // Text goes from 60% to 35% of a row and alpha from 255 to 76, e.g. far 0.4 gives 50
            // px text at alpha 183.
            paint.setTextSize(h * (0.6f - 0.25f * far));
            paint.setColor(i == selected ? 0xFF222222 : 0xFF999999);
            paint.setAlpha((int) (255 * (1 - 0.7f * far)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(data.get(i), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = getHeight() / (float) VISIBLE;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Stepping stops at the first and last items, so past them offset keeps growing
                // until release resets it.
                while (offset > h / 2 && selected > 0) {
                    selected--;
                    offset -= h;
                }
                while (offset < -h / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += h;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null && !data.isEmpty()) listener.onSelect(data.get(selected));
                return true;
        }
        return super.onTouchEvent(event);
    }
}
