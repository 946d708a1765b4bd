/*
 * Loads an image URL into an ImageView with Glide, cropping it to fill the view and then rounding
 * its corners.
 */
package com.valvitor.yingquxue.units.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class loadImageCircleUtils {

    // radius: corner radius in px
    public static void loadImageCircle(Context context, ImageView imageView, String url, int radius) {
        // The crop comes first, so the corners are rounded on the final visible rectangle rather
        // than on the uncropped image.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
