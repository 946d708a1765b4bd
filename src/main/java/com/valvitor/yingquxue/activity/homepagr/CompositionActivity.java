/*
 * Shows the compositions of a folder as a list: load() wires a click handler that opens
 * NewWordActivity with the tapped row's courseware id, attaches the adapter to the inherited list,
 * then posts one first-page request whose rows replace the shared files list through show().
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.content.Intent;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.NewFolderListDdetailsBean;
import com.valvitor.yingquxue.adapter.NewEntranceAdapter;

import java.util.ArrayList;
import java.util.List;

/** 满分作文: the compositions of one folder (extra "id"); one opens in the courseware viewer. */
public class CompositionActivity extends HomeListActivity {
    /**
     * Backs the adapter; show() clears and refills this same instance, so it must never be
     * reassigned.
     */
    private final List<NewFolderListDdetailsBean.ResultBean> files = new ArrayList<>();

    @Override
    protected String title() {
        return "满分作文";
    }

    @Override
    protected void load() {
        NewEntranceAdapter adapter = new NewEntranceAdapter(files, this);
        adapter.OnsetOnClickListener(new NewEntranceAdapter.setOnClickListener() {
            @Override
            public void setCollListener(NewFolderListDdetailsBean.ResultBean file, int position, TextView view) {
            }

            @Override
            public void setOnClickListener(NewFolderListDdetailsBean.ResultBean file, int position) {
                startActivity(new Intent(CompositionActivity.this, NewWordActivity.class).putExtra("id", file.getCoursewareId()));
            }
        });
        list.setAdapter(adapter);
        // The folder id comes from extra "id" (0 when absent), and only page 1 is ever requested.
        HomeRequest.post(this, "newFolderListDetails", HomeRequest.json("indexListTypeId", getIntent().getIntExtra("id", 0), "pageNum", 1),
                new HomeRequest.Reply<NewFolderListDdetailsBean>(this) {
                    @Override
                    public void onResponse(NewFolderListDdetailsBean response) {
                        show(files, response.getResult());
                    }
                });
    }
}
