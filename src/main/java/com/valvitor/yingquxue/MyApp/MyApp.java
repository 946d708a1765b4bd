package com.valvitor.yingquxue.MyApp;

import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import org.scilab.forge.jlatexmath.core.AjLatexMath;

import java.io.InputStream;

public class MyApp extends Application {
    private static MyApp myApp;
    /** The app's version, sent with every request. */
    public static String version = "1.0";
    /** Set from the server's vipInfo answer. */
    public static boolean UserisVip;

    @Override
    public void onCreate() {
        super.onCreate();
        myApp = this;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        AjLatexMath.init(this);
        Fresco.initialize(this);
        // pictures go through the app's one HTTP client, so the yingquxue.server setting reaches them too
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpManager.getInstance().client()));
    }

    public static MyApp getMyApp() {
        return myApp;
    }

    /** A user with a teacher id is a teacher. */
    public static boolean isTeacher() {
        return !TextUtils.isEmpty(SharedPreferenceUtils.getteachetid());
    }
}
