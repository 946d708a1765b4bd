/*
 * Every screen goes through the same onCreate order: set the layout, bind the ButterKnife views,
 * colour the status bar, call the onViewReady() hook, and only then run initData(). So a subclass
 * always finds its views bound and any presenter ready when initData runs. A ParseException from
 * initData is rethrown unchecked, which fails creation. Shared helpers build the identity JSON
 * each request carries, start activities by class, build a confirm dialog whose right button calls
 * the dialogRightBtn() hook, log in to the IM SDK and clear the stored session on logout.
 */
package com.valvitor.yingquxue.base.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;
import com.valvitor.yingquxue.units.StatusBarUtil;

import java.text.ParseException;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every screen: lays out createLayoutID(), binds the views, colours the status bar and then
 * runs initData().
 */
public abstract class SimpleActivity extends AppCompatActivity {
    /**
     * Null until ButterKnife.bind runs, hence the null check in onDestroy.
     */
    private Unbinder unbinder;

    public abstract int createLayoutID();

    /** The status bar colour, as a colour resource id. */
    public abstract int choseeClor();

    protected abstract void initData() throws ParseException;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createLayoutID());
        unbinder = ButterKnife.bind(this);
        // choseeClor gives a resource id, so it is resolved to a colour int here before being
        // applied.
        StatusBarUtil.setColor(this, getColor(choseeClor()), 0);
        onViewReady();
        try {
            initData();
        } catch (ParseException e) {
            // Wrapped so onCreate keeps its signature; the activity then fails to start instead of
            // continuing half set up.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Package-private and empty: only subclasses in this package, such as BaseActicity, can
     * override it to prepare state before initData().
     */
    void onViewReady() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /** The identity every request carries. Called from field initialisers too: touches no view. */
    public JSONObject getBaseJson() {
        return baseJson();
    }

    public static JSONObject baseJson() {
        // A fresh object on each call, so callers can add their own fields without changing
        // another request's body.
        JSONObject json = new JSONObject();
        try {
            // Values are read from SharedPreferenceUtils at call time, so a body built after
            // logout carries whatever logout() stored.
            json.put("app_user_id", SharedPreferenceUtils.getUserid());
            json.put("token", SharedPreferenceUtils.getToken());
            json.put("version", MyApp.version);
            json.put("device", "Android");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras instead of failing.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** A confirmation dialog, not yet shown: the right button runs dialogRightBtn(). */
    public Dialog dialogPrompt(String title, String message, String rightText, String leftText) {
        // The negative button only dismisses; the positive button hands over to dialogRightBtn(),
        // and AlertDialog buttons close the dialog by default. The caller must call show().
        return new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(rightText, (d, w) -> dialogRightBtn())
                .setNegativeButton(leftText, (d, w) -> d.dismiss())
                .create();
    }

    /**
     * Empty by default; subclasses override it to act on the confirmation.
     */
    protected void dialogRightBtn() {
    }

    /** Logs in to IM with the id and signature the server issued (tencentImSig). */
    public void tencentImLogin(String imUserId, String userSig) {
        // The signature is stored in the UI kit's config before the login call starts.
        TUIKitConfigs.getConfigs().getGeneralConfig().setUserSig(userSig);
        TIMManager.getInstance().login(imUserId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Failures are only logged with code and description; the caller is told nothing
                // either way.
                Log.e("tencentImLogin", code + " " + desc);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /** Clears the stored login and opens the login screen; works from any Context. */
    public static void logout(Context context) {
        // Each stored field is reset: flags to false, the vip value to 0, strings to empty and the
        // consult teacher id to null.
        SharedPreferenceUtils.setisLogin(false);
        SharedPreferenceUtils.setUserid("");
        SharedPreferenceUtils.setToken("");
        SharedPreferenceUtils.setusername("");
        SharedPreferenceUtils.setuserhead("");
        SharedPreferenceUtils.setTenNick("");
        SharedPreferenceUtils.setVip(false);
        SharedPreferenceUtils.setteachetid("");
        SharedPreferenceUtils.setconsultTaccherid(null);
        SharedPreferenceUtils.setVipVal(0);
        // The in-memory vip flag is reset as well, since clearing the stored value does not change
        // it.
        MyApp.UserisVip = false;
        Intent intent = new Intent(context, PwdLoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an activity, such as the application,
        // start the login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
