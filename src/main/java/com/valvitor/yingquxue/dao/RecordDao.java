/*
 * Keeps search texts in a local SQLite table with one row per distinct text. insertRecord removes
 * any earlier row with the same text before inserting it again, so the highest id is always the
 * latest search. searchAllRecord reads in descending id order, which gives newest first. A single
 * instance is shared through getInstance.
 */
package com.valvitor.yingquxue.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valvitor.yingquxue.OkBean.SearchRecodeBean;

import java.util.ArrayList;
import java.util.List;

// search history, newest first, each text once
public class RecordDao extends SQLiteOpenHelper {
    private static RecordDao instance;

    private RecordDao(Context context) {
        super(context, "record.db", null, 1);
    }

    public static synchronized RecordDao getInstance(Context context) {
        // The application context is stored, so the shared helper never holds on to an activity.
        if (instance == null) instance = new RecordDao(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT never reuses ids, so a re-inserted text always gets a higher id than every
        // existing row.
        db.execSQL("CREATE TABLE record (_id INTEGER PRIMARY KEY AUTOINCREMENT, search_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<SearchRecodeBean> searchAllRecord() {
        List<SearchRecodeBean> list = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT search_id FROM record ORDER BY _id DESC", null)) {
            while (c.moveToNext()) list.add(new SearchRecodeBean(c.getString(0)));
        }
        return list;
    }

    public void insertRecord(String searchId) {
        SQLiteDatabase db = getWritableDatabase();
        // Deleting first keeps texts unique and moves a repeated one to the top. For example, with
        // history [b, a], inserting a gives [a, b].
        db.execSQL("DELETE FROM record WHERE search_id = ?", new Object[]{searchId});
        db.execSQL("INSERT INTO record (search_id) VALUES (?)", new Object[]{searchId});
    }

    public void deleteAllRecord() {
        // Clears every row; ids keep counting up from the old maximum.
        getWritableDatabase().execSQL("DELETE FROM record");
    }
}
