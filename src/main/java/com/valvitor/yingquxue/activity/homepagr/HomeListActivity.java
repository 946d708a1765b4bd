/*
 * Gives subclasses a shared list screen: initData binds the RecyclerView, the back arrow and the
 * title, then calls load(). In load() a subclass must set the list's adapter before any reply
 * reaches show().
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import java.util.List;

/** A titled list screen of the home area: load() fills the list, show() the rows or the empty view. */
public abstract class HomeListActivity extends SimpleActivity {
    protected RecyclerView list;

    @Override
    public int createLayoutID() {
        return R.layout.activity_home_list;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // Must be bound before load() runs, since subclasses attach their adapter to it there.
        list = findViewById(R.id.home_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tool_title)).setText(title());
        load();
    }

    protected abstract String title();

    protected abstract void load();

    /**
     * shown must be the list the adapter displays; a null rows leaves it empty, so an empty or
     * null reply shows the linear_modle empty view.
     */
    protected <T> void show(List<T> shown, List<T> rows) {
        shown.clear();
        if (rows != null) {
            shown.addAll(rows);
        }
        list.getAdapter().notifyDataSetChanged();
        findViewById(R.id.linear_modle).setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
