package com.valvitor.yingquxue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.server.Server;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Each test gets a fresh backend replacement and drives the app through the host runner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected Server server;
    protected final Start app = new Start();

    @Before
    public void boot() {
        server = Start.server();
        SharedPreferenceUtils.getAppSp().edit().putBoolean("privacy_agreed", true).apply();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The state the login screen stores, for a seeded user (id 1: student, id 2: teacher). */
    protected JsonObject loginAs(int id) {
        JsonObject user = server.store().find("users", "id", id);
        SharedPreferenceUtils.setUserid(String.valueOf(id));
        SharedPreferenceUtils.setToken(server.store().login(user));
        SharedPreferenceUtils.setusername(user.get("name").getAsString());
        SharedPreferenceUtils.setteachetid(user.get("teacherId").getAsString());
        SharedPreferenceUtils.setisLogin(true);
        return user;
    }

    protected Activity launch(Class<? extends Activity> cls, Intent extras) {
        Intent intent = extras == null ? new Intent() : extras;
        return app.launch(intent.setClassName(RuntimeEnvironment.getApplication(), cls.getName()));
    }

    protected void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** The picture view shows a picture the server sent (not a placeholder, not nothing). */
    protected void assertPicture(String id) {
        assertTrue(((ImageView) app.byId(id)).getDrawable() instanceof BitmapDrawable);
    }

    protected void assertTop(Class<? extends Activity> cls) {
        assertEquals(cls, app.top().getClass());
    }

    /** Pulls the refresh layout `id` while the network is down: the spinner must stop. */
    protected void pullOffline(String id) {
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) app.byId(id);
        swipe.setRefreshing(true);
        over(chain -> {
            throw new IOException("offline");
        }, () -> {
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
            app.settle();
        });
        assertFalse(swipe.isRefreshing());
    }

    /** Runs the steps with one more interceptor on the app's HTTP client, to slow or fail requests. */
    protected void over(Interceptor network, Runnable steps) {
        OkHttpClient client = HttpManager.getInstance().client();
        List<Interceptor> before = client.interceptors();
        List<Interceptor> during = new ArrayList<>(before);
        during.add(network);
        ReflectionHelpers.setField(client, "interceptors", during);
        try {
            steps.run();
        } finally {
            ReflectionHelpers.setField(client, "interceptors", before);
        }
    }
}
