/*
 * A base page for one question of a paper. of() packs the stem, its index, the group title and the
 * question total into the fragment's arguments. initData() reads them back, fills the title, the
 * number-out-of-total counter and the rich-text stem, and then calls the subclass's show().
 * Subclasses work from the stem and index fields and report answers through host(), which needs
 * the page to sit in an activity that implements SaveAnswer.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.valvitor.yingquxue.Mvp.SaveAnswer;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;
import com.valvitor.yingquxue.units.TextFromat;

/**
 * One question of a paper: its group title, its number out of the total and its stem; the host
 * keeps the answers (SaveAnswer).
 */
public abstract class QuestionPage extends SimpleFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.now_position)
    TextView nowPosition;
    @BindView(R.id.cloose_content)
    FlexibleRichTextView clooseContent;
    TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean stem;
    int index;

    /**
     * Takes a page that is already made, so every kind of question shares one argument layout; the
     * stem is stored as a Serializable under "bean".
     */
    public static Fragment of(QuestionPage page, TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean stem, int index, String title, int all) {
        Bundle args = new Bundle();
        args.putSerializable("bean", stem);
        args.putInt("index", index);
        args.putString("title", title);
        args.putInt("all", all);
        page.setArguments(args);
        return page;
    }

    @Override
    protected void initData() {
        stem = (TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean) getArguments().getSerializable("bean");
        index = getArguments().getInt("index");
        title.setText(getArguments().getString("title"));
        nowPosition.setText(String.valueOf(stem.getTh()));
        // Puts e.g. "/20" next to the stem's own number, so the counter reads 3/20.
        size.setText("/" + getArguments().getInt("all"));
        clooseContent.setText(TextFromat.getFromat(stem));
        // show() runs last, after stem and index are set, so subclasses may rely on both.
        show();
    }

    abstract void show();

    /**
     * A plain cast: an activity that is not a SaveAnswer throws ClassCastException on the first
     * answer sent.
     */
    SaveAnswer host() {
        return (SaveAnswer) getActivity();
    }
}
