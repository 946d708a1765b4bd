/*
 * Unfinished downloads are kept as one JSON array under their own key in the daobean preferences
 * file, which DownloadHelper shares under another key. Every change decodes the whole list, edits
 * it and writes it all back. Each read-modify-write runs inside a synchronized method of the
 * single shared instance. Entries are matched by title only.
 */
package com.valvitor.yingquxue.OkBean.daobean;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvitor.yingquxue.MyApp.MyApp;

import java.util.List;
import java.util.Objects;

/**
 * Downloads started and not yet finished, kept as a JSON list in the app's preferences.
 */
public class DownFiledHelper {

    private static final DownFiledHelper INSTANCE = new DownFiledHelper();
    private static final String KEY = "down_failed";

    public static DownFiledHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return MyApp.getMyApp().getSharedPreferences("daobean", Context.MODE_PRIVATE);
    }

    /**
     * Not synchronized itself, but only called from the synchronized methods, which keep the read
     * and the later save under one lock.
     */
    private List<DownFailedBean> query() {
        // When the key is absent the list decodes as empty, so the first insert starts from
        // nothing.
        return new Gson().fromJson(sp().getString(KEY, "[]"), new TypeToken<List<DownFailedBean>>() {
        }.getType());
    }

    public synchronized void insert(DownFailedBean bean) {
        List<DownFailedBean> list = query();
        list.add(bean);
        save(list);
    }

    public synchronized void delete(DownFailedBean bean) {
        List<DownFailedBean> list = query();
        // Removes every entry with the same title, not just the first. A null title matches only
        // entries whose title is also null.
        list.removeIf(b -> Objects.equals(b.getTitle(), bean.getTitle()));
        save(list);
    }

    /**
     * True when no unfinished download with this title is stored.
     */
    public synchronized boolean queryLikeId(String title) {
        for (DownFailedBean b : query()) {
            if (Objects.equals(b.getTitle(), title)) {
                return false;
            }
        }
        return true;
    }

    private void save(List<DownFailedBean> list) {
        // apply updates the in-memory preferences at once and the disk later, so the next query in
        // this process already sees the change.
        sp().edit().putString(KEY, new Gson().toJson(list)).apply();
    }
}
