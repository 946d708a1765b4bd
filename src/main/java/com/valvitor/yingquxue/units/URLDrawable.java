package com.valvitor.yingquxue.units;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

public class URLDrawable extends BitmapDrawable {

    // drawn at the origin; nothing is drawn while it is null
    public Bitmap bitmap;

    @Override
    public void draw(Canvas canvas) {
        if(bitmap != null)
        {
            canvas.drawBitmap(bitmap, 0, 0, getPaint());
        }
    }

}
