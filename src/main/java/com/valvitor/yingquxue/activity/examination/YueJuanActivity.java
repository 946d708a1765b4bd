/*
 * Fetches one paper at a time with getMarkItem for the title extra and shows it, then posts the
 * entered score with markScore. Each successful post calls next() again, so marking runs as a loop
 * until a fetch fails and the screen closes. The paper field holds the item being marked and is
 * null until the first fetch answers; until then the confirm button does nothing and 满分 enters
 * nothing.
 */
package com.valvitor.yingquxue.activity.examination;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvitor.yingquxue.OkBean.ExaminationListBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.tiku.TikuCall;
import com.valvitor.yingquxue.adapter.DialogChooseAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.units.ToastUtil;

import java.util.Arrays;

/**
 * Marking the papers of an exam (extra "title") one after another: the paper and its answer sheet,
 * a keypad for the score, 确定 gives it and brings the next.
 */
public class YueJuanActivity extends SimpleActivity {
    @BindView(R.id.yiyue)
    TextView yiyue;
    @BindView(R.id.shijuan)
    ImageView shijuan;
    @BindView(R.id.yuetika)
    ImageView yuetika;
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.keyword)
    RecyclerView keyword;
    @BindView(R.id.keyword_heng)
    RecyclerView keywordHeng;
    @BindView(R.id.chengji)
    EditText editText;
    @BindView(R.id.delete)
    TextView delete;
    /**
     * The current paper, replaced by every successful next().
     */
    private ExaminationListBean.ResultBean paper;

    @Override
    public int createLayoutID() {
        return R.layout.activity_yue_juan;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // Eleven keys in a six-column grid give one row of six keys and one of five.
        DialogChooseAdapter keys = new DialogChooseAdapter(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "."));
        // Keys append, so a score like 8.5 is typed as 8, then ., then 5.
        keys.setOnItemListener((key, position) -> editText.append(key));
        keyword.setLayoutManager(new GridLayoutManager(this, 6));
        keyword.setAdapter(keys);
        DialogChooseAdapter quick = new DialogChooseAdapter(Arrays.asList("0分", "满分"));
        // Position 0 (0分) writes 0; position 1 (满分) writes the paper's full score, or clears the
        // field if no paper has loaded yet.
        quick.setOnItemListener((key, position) -> editText.setText(position == 0 ? "0" : paper == null ? "" : paper.getFull()));
        keywordHeng.setLayoutManager(new GridLayoutManager(this, 2));
        keywordHeng.setAdapter(quick);
        // The delete view is wired here rather than through @OnClick, and it lands in the same
        // handler.
        delete.setOnClickListener(this::onViewClicked);
        next();
    }

    private void next() {
        new TikuCall<ExaminationListBean>(this) {
            @Override
            public void onResponse(ExaminationListBean response) {
                // Only the first item of the result is used as the next paper.
                paper = response.getResult().get(0);
                yiyue.setText("已阅 " + paper.getMarked() + "/" + paper.getTotal() + "　满分 " + paper.getFull());
                // Cleared so the previous paper's score is not sent for this one.
                editText.setText("");
                Glide.with(YueJuanActivity.this).load(paper.getPaperImg()).into(shijuan);
                Glide.with(YueJuanActivity.this).load(paper.getCardImg()).into(yuetika);
            }

            @Override
            public void onError(String error) {
                // After TikuCall's own error handling the screen closes, which ends the marking
                // loop.
                super.onError(error);
                finish();
            }
        }.post("getMarkItem", "title", getIntent().getStringExtra("title"));
    }

    @OnClick({R.id.yuetika, R.id.finish, R.id.ok})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.finish) {
            finish();
        } else if (view.getId() == R.id.yuetika) {
            // Tapping the answer sheet hides or shows the paper image.
            shijuan.setVisibility(shijuan.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (view.getId() == R.id.delete) {
            int n = editText.length();
            // Math.max keeps the range valid on an empty field: n = 0 gives delete(0, 0), which
            // removes nothing.
            editText.getText().delete(Math.max(0, n - 1), n);
        } else if (paper != null) {
            new TikuCall<ResultStringBean>(this) {
                @Override
                public void onResponse(ResultStringBean response) {
                    ToastUtil.makeShortText(YueJuanActivity.this, response.getHint());
                    next();
                }
            }.post("markScore", "id", paper.getId(), "score", editText.getText().toString());
        }
    }
}
