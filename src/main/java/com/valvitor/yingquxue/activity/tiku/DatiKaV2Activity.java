/*
 * Reuses the answer card layout for navigation only. It hides the hand-in button, lists the
 * paper's groups and passes the "enter" extra to ActAdtiKaV2Adapter. AnalysisActivity.card sets
 * that extra to "AnalysisActivity".
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.basequick.ActAdtiKaV2Adapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

/**
 * The question numbers of a paper (extra "bean"); a number goes back to that question in the
 * screen named by "enter".
 */
public class DatiKaV2Activity extends SimpleActivity {
    @Override
    public int createLayoutID() {
        return R.layout.activity_dati_ka;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        TestPagperInfo paper = (TestPagperInfo) getIntent().getSerializableExtra("bean");
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        // Hidden because nothing on this card submits; it only leads back to questions.
        findViewById(R.id.btn_jiaojuan).setVisibility(View.GONE);
        RecyclerView list = findViewById(R.id.recy_answer);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ActAdtiKaV2Adapter(paper.getResult().getDaTiBeanList(), getIntent().getStringExtra("enter")));
    }
}
