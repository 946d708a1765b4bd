/*
 * Fetches a paper by the "id" extra, shows its title, info and outline sections, and keeps the
 * whole reply for the next screen. The start button opens ZuTiActivity with that reply as "bean",
 * the paper's subject id as "id", and the incoming "juantype" passed through.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.PagerTypeAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

/**
 * A paper's outline (extra "id"): title, totals and its sections; "开始做题" answers it.
 */
public class TestPagperinfoActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.pagper_title)
    TextView pagperTitle;
    @BindView(R.id.pagper_info)
    TextView pagperInfo;
    @BindView(R.id.pagper_type)
    TextView pagperType;
    @BindView(R.id.recyType)
    RecyclerView recyType;
    @BindView(R.id.start_work)
    TextView startWork;
    /**
     * Null until the reply arrives, so the start button does nothing before then.
     */
    private TestPagperInfo paper;

    @Override
    public int createLayoutID() {
        return R.layout.activity_test_pagperinfo;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        recyType.setLayoutManager(new LinearLayoutManager(this));
        // The id is sent as a string of the int extra, so extra 12 goes as "12", and a missing
        // extra goes as "0".
        new TikuCall<TestPagperInfo>(this) {
            @Override
            public void onResponse(TestPagperInfo response) {
                paper = response;
                pagperTitle.setText(response.getResult().getTitle());
                pagperInfo.setText(response.getResult().getInfo());
                // Each reply builds a new adapter from the outline's content list.
                recyType.setAdapter(new PagerTypeAdapter(R.layout.item_pager_type, response.getResult().getTestPaperOutlineBean().getContent()));
            }
        }.post("newGetTestPaper", "id", String.valueOf(getIntent().getIntExtra("id", 0)));
    }

    @OnClick({R.id.finish, R.id.start_work})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.finish) {
            finish();
        } else if (paper != null) {
            startActivity(new Intent(this, ZuTiActivity.class).putExtra("juantype", getIntent().getStringExtra("juantype"))
                    .putExtra("bean", paper).putExtra("id", paper.getResult().getSubjectId()));
        }
    }
}
