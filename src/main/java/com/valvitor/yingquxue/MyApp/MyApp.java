package com.valvitor.yingquxue.MyApp;

import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import org.scilab.forge.jlatexmath.core.AjLatexMath;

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
    }

    public static MyApp getMyApp() {
        return myApp;
    }

    /** A user with a teacher id is a teacher. */
    public static boolean isTeacher() {
        return !TextUtils.isEmpty(SharedPreferenceUtils.getteachetid());
    }
}
