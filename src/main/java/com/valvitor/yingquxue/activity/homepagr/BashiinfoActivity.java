/*
 * Supplies HomeListActivity with a title from the "title" extra and with a load() that attaches a
 * ZiyuanAdapter over files, then posts coursewareList with the "id" extra as folderId.
 */
package com.valvitor.yingquxue.activity.homepagr;

import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.adapter.ZiyuanAdapter;

import java.util.ArrayList;
import java.util.List;

/** The files of one folder (extras "id", "title"): a file downloads, then opens. */
public class BashiinfoActivity extends HomeListActivity {
    /**
     * Backing list of the adapter; it is passed with each result to the inherited show().
     */
    private final List<ZiyuanBean.ResultBean> files = new ArrayList<>();

    @Override
    protected String title() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void load() {
        list.setAdapter(new ZiyuanAdapter(files, this));
        HomeRequest.post(this, "coursewareList", HomeRequest.json("folderId", getIntent().getIntExtra("id", 0)),
                new HomeRequest.Reply<ZiyuanBean>(this) {
                    @Override
                    public void onResponse(ZiyuanBean response) {
                        show(files, response.getResult());
                    }
                });
    }
}
