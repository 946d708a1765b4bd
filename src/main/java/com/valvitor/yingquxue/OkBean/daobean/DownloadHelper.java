/*
 * Finished download records are kept as one JSON array under their own key in the daobean
 * preferences file, which DownFiledHelper shares under another key. Each write decodes the full
 * list, changes it and writes it back inside a synchronized method of the single instance, so two
 * writes through it don't overwrite each other. Records get increasing ids on insert and are
 * removed by id.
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
 * Records of downloaded files, kept as a JSON list in the app's preferences.
 */
public class DownloadHelper {

    private static final DownloadHelper INSTANCE = new DownloadHelper();
    private static final String KEY = "downloads";

    public static DownloadHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return MyApp.getMyApp().getSharedPreferences("daobean", Context.MODE_PRIVATE);
    }

    /**
     * Decodes a fresh list on each call, so editing the returned list changes nothing stored until
     * insert or delete saves.
     */
    public synchronized List<DownLoadBean> query() {
        return new Gson().fromJson(sp().getString(KEY, "[]"), new TypeToken<List<DownLoadBean>>() {
        }.getType());
    }

    public synchronized void insert(DownLoadBean bean) {
        List<DownLoadBean> list = query();
        // The new id is one past the largest stored id, and at least 1. With ids 1 and 3 stored,
        // the loop goes max(1,2)=2, then max(2,4)=4, so the new id is 4; with nothing stored it is
        // 1. Gaps left by deletes are not reused.
        long id = 1;
        for (DownLoadBean b : list) {
            id = Math.max(id, b.getId() + 1);
        }
        bean.setId(id);
        list.add(bean);
        save(list);
    }

    public synchronized void delete(DownLoadBean bean) {
        List<DownLoadBean> list = query();
        // Matches by id, so the bean passed in must carry the id that insert set. Records with the
        // same title but another id stay.
        list.removeIf(b -> b.getId().equals(bean.getId()));
        save(list);
    }

    /**
     * True when no record with this title is stored yet.
     */
    public synchronized boolean queryLikeId(String title) {
        // Matches by title, unlike delete, which goes by id.
        for (DownLoadBean b : query()) {
            if (Objects.equals(b.getTitle(), title)) {
                return false;
            }
        }
        return true;
    }

    private void save(List<DownLoadBean> list) {
        sp().edit().putString(KEY, new Gson().toJson(list)).apply();
    }
}
