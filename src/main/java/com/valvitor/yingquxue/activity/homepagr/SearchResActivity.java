/*
 * Searches coursewares by keyword. load binds the adapter to the files list and hooks both the
 * keyboard's action key and the go button to search. search posts coursewareList with the trimmed
 * text and passes the reply's results to show together with that same list.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.widget.EditText;

import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.ZiyuanAdapter;

import java.util.ArrayList;
import java.util.List;

/** Searches every courseware by a word in its title; a result downloads, then opens. */
public class SearchResActivity extends HomeListActivity {
    private final List<ZiyuanBean.ResultBean> files = new ArrayList<>();

    @Override
    public int createLayoutID() {
        return R.layout.activity_search_res;
    }

    @Override
    protected String title() {
        return "搜索资料";
    }

    @Override
    protected void load() {
        list.setAdapter(new ZiyuanAdapter(files, this));
        EditText input = findViewById(R.id.search_input);
        // Any editor action triggers a search, and returning true consumes it.
        input.setOnEditorActionListener((v, actionId, event) -> {
            search(input.getText().toString().trim());
            return true;
        });
        findViewById(R.id.search_go).setOnClickListener(v -> search(input.getText().toString().trim()));
    }

    private void search(String keywords) {
        // Blank or all-space input sends nothing and keeps the current results on screen.
        if (keywords.isEmpty()) {
            return;
        }
        HomeRequest.post(this, "coursewareList", HomeRequest.json("keywords", keywords), new HomeRequest.Reply<ZiyuanBean>(this) {
            @Override
            public void onResponse(ZiyuanBean response) {
                show(files, response.getResult());
            }
        });
    }
}
