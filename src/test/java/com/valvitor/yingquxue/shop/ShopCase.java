package com.valvitor.yingquxue.shop;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvitor.yingquxue.AppTest;


/** The shop's screens with the backend replacement. */
abstract class ShopCase extends AppTest {
    /** Lets the app run until `cls` is on top (work on the app's own threads included). */
    void until(Class<? extends android.app.Activity> cls) {
        for (int i = 0; i < 300 && app.top().getClass() != cls; i++) {
            app.settle();
        }
        assertTop(cls);
    }

    void type(String id, String text) {
        ((EditText) app.byId(id)).setText(text);
    }

    /** A view inside row `position` of the list `list`. */
    View row(String list, int position, String id) {
        RecyclerView rv = (RecyclerView) app.byId(list);
        return rv.findViewHolderForAdapterPosition(position).itemView
                .findViewById(rv.getResources().getIdentifier(id, "id", rv.getContext().getPackageName()));
    }

    /** A row of a server table. */
    JsonObject add(String table, Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], com.google.gson.JsonParser.parseString(String.valueOf(keyValues[i + 1])));
        }
        server.store().table(table).add(o);
        return o;
    }
}
