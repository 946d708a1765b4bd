/*
 * An intro page shown before a group of questions. newInstance() stores a title and an info text
 * in the arguments, and initData() puts them into the two text views.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;

/**
 * The page before a group of questions: the group's title and what it holds.
 */
public class TopicTypeFragment extends SimpleFragment {
    @BindView(R.id.topic_title)
    TextView topicTitle;
    @BindView(R.id.topiv_info)
    TextView topivInfo;

    /**
     * Both strings are stored as given; a null one leaves the matching view empty.
     */
    public static TopicTypeFragment newInstance(String title, String info) {
        TopicTypeFragment fragment = new TopicTypeFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("info", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_topic_type;
    }

    @Override
    protected void initData() {
        topicTitle.setText(getArguments().getString("title"));
        topivInfo.setText(getArguments().getString("info"));
    }
}
