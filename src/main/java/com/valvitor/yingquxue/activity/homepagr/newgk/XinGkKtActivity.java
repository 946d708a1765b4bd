/*
 * Lists the resources for one entry and province. load binds the adapter to files, then posts
 * coursewareList with the "indexListTypeId" and "province" extras and hands the results to show
 * with that list.
 */
package com.valvitor.yingquxue.activity.homepagr.newgk;

import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.activity.homepagr.HomeListActivity;
import com.valvitor.yingquxue.activity.homepagr.HomeRequest;
import com.valvitor.yingquxue.adapter.ZiyuanAdapter;

import java.util.ArrayList;
import java.util.List;

/** The resources of one new-gaokao entry for one province (extras "indexListTypeId", "province"). */
public class XinGkKtActivity extends HomeListActivity {
    private final List<ZiyuanBean.ResultBean> files = new ArrayList<>();

    @Override
    protected String title() {
        return "我要看题";
    }

    @Override
    protected void load() {
        list.setAdapter(new ZiyuanAdapter(files, this));
        // Both extras are read as Strings, and one that is missing reads as null.
        HomeRequest.post(this, "coursewareList", HomeRequest.json("indexListTypeId", getIntent().getStringExtra("indexListTypeId"),
                "province", getIntent().getStringExtra("province")), new HomeRequest.Reply<ZiyuanBean>(this) {
            @Override
            public void onResponse(ZiyuanBean response) {
                show(files, response.getResult());
            }
        });
    }
}
