/*
 * Draws five star shapes, each grey and then overpainted in amber up to its share of the rating,
 * and by default asks for 16dp per star.
 */
package com.valvitor.yingquxue.units;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

// five stars, filled left to right up to the value set
public class StarView extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Star i is painted amber over star − i of its width, clamped to the range 0..1.
     */
    private float star;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        this.star = star;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // At xhdpi (density 2) this asks for 160 × 32 px, subject to the parent's measure specs.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT, widthSpec), resolveSize(size, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The star edge is the height or a fifth of the width, whichever is smaller, so all five
        // stars fit.
        float size = Math.min(getHeight(), getWidth() / (float) COUNT);
        path.reset();
        for (int k = 0; k < 10; k++) {
            // Ten points 36° apart, starting straight up, alternating between the full radius and
            // 0.4 of it.
            double a = Math.PI * k / 5 - Math.PI / 2;
            float r = size / 2 * (k % 2 == 0 ? 1f : 0.4f);
            float x = size / 2 + r * (float) Math.cos(a), y = size / 2 + r * (float) Math.sin(a);
            if (k == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        for (int i = 0; i < COUNT; i++) {
            canvas.save();
            canvas.translate(i * size, (getHeight() - size) / 2);
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(path, paint);
            // With star 3.5, slots 0 to 2 clip to full width, slot 3 to half its width and slot 4
            // to nothing.
            canvas.clipRect(0, 0, size * Math.max(0, Math.min(1, star - i)), size);
            paint.setColor(0xFFFFB400);
            canvas.drawPath(path, paint);
            canvas.restore();
        }
    }
}
