/*
 * Supplies images for Html.fromHtml. Each image source starts an asynchronous Glide bitmap load,
 * and an empty drawable is returned at once. When the bitmap arrives, the drawable is filled in
 * and the TextView lays its text out again.
 */
package com.valvitor.yingquxue.units;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

// loads each <img> of the html into a URLDrawable, then re-lays the text out
public class UrlImageUnnits implements Html.ImageGetter {
    private final TextView textView;
    private final Context context;

    public UrlImageUnnits(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // It is returned empty straight away. Html keeps this same instance in the text, so
        // filling it in later changes what the text shows.
        URLDrawable drawable = new URLDrawable();
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                drawable.bitmap = bitmap;
                // The bounds take the bitmap's pixel size, so the next layout reserves that much
                // room for the image.
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                // Setting the same text again forces a new layout, so the bounds set just above
                // take effect.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return drawable;
    }
}
