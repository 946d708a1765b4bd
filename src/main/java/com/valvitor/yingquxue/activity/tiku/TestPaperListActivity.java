/*
 * Lists one subject's test papers in tabs, one tab per category. initData first installs a
 * PagerAdapter that reads the shared tabs map and links the TabLayout to the pager. It then posts
 * getTestPaperList. The response fills tabs, and notifyDataSetChanged makes the pager and the tabs
 * rebuild from it. Each page is a fresh RecyclerView over one category's papers. Tapping a paper
 * passes its id, the isInfo string and the subject id to ToActivityUtil.utilStartActivity.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.OkBean.TestPaperListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.TestPagperAapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.units.ToActivityUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The papers of a subject (extra "id"), one tab per category; a paper opens as isInfo says:
 * "doIt" the scanned paper, "doItInfo" the paper to answer.
 */
public class TestPaperListActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.score_tab)
    TabLayout scoreTab;
    @BindView(R.id.fen)
    View fen;
    @BindView(R.id.view)
    ViewPager view;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Category name to its papers. Insertion order is the order in which categories first appear
     * in the response, and both getPageTitle and instantiateItem index the key and value views by
     * position, so a tab's title and its list always match.
     */
    private final Map<String, List<TestPaperListBean.ResultBean>> tabs = new LinkedHashMap<>();

    @Override
    public int createLayoutID() {
        return R.layout.activity_test_paper_list;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // A missing extra gives subject 0, which is still sent to the server and to each opened
        // paper.
        int subjectId = getIntent().getIntExtra("id", 0);
        String isInfo = getIntent().getStringExtra("isInfo");
        toolTitle.setText("试卷列表");
        view.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Copies the keys in insertion order and picks the one at the tab's position.
                return new ArrayList<>(tabs.keySet()).get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                RecyclerView list = new RecyclerView(container.getContext());
                list.setLayoutManager(new LinearLayoutManager(container.getContext()));
                // The adapter is given the category's own list from tabs, at the same position as
                // the title.
                TestPagperAapter adapter = new TestPagperAapter(R.layout.item_test_paper, new ArrayList<>(tabs.values()).get(position));
                // The paper is looked up in the adapter's list at the tapped row, so only its id
                // travels on, along with isInfo and subjectId captured from the intent.
                adapter.setOnItemClickListener((a, v, i) -> ToActivityUtil.utilStartActivity(adapter.resultBeans.get(i).getId(),
                        TestPaperListActivity.this, isInfo, subjectId));
                list.setAdapter(adapter);
                // The view must be added to the container and also returned, because
                // isViewFromObject matches pages by identity.
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View v, Object o) {
                return v == o;
            }
        });
        // Done after setAdapter so the tabs take their titles from this adapter and follow its
        // later data changes.
        scoreTab.setupWithViewPager(view);
        // Sends the subject id and the intent's "type", which defaults to 1.
        new TikuCall<TestPaperListBean>(this) {
            @Override
            public void onResponse(TestPaperListBean response) {
                for (TestPaperListBean.ResultBean paper : response.getResult()) {
                    // Groups papers under their category, creating the list on first sight; for
                    // example, categories A, B, A give tabs A with the first and third papers and
                    // B with the second.
                    tabs.computeIfAbsent(paper.getCategory(), k -> new ArrayList<>()).add(paper);
                }
                // Until now getCount was 0, so this call is what makes the tabs and pages appear.
                view.getAdapter().notifyDataSetChanged();
            }
        }.post("getTestPaperList", "id", subjectId, "type", getIntent().getIntExtra("type", 1));
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
