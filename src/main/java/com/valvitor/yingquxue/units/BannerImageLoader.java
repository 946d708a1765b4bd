package com.valvitor.yingquxue.units;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class BannerImageLoader extends ImageLoader {

    // the url/colour list is taken but no caller reads a colour back
    public BannerImageLoader(List<ColorInfo> colorList) {
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).into(imageView);
    }
}
