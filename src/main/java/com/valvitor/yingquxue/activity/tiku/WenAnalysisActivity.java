/*
 * Shows the analysis of a marked paper. initData walks the paper in order and builds the page
 * fragments. Alongside them it builds pageStems, which holds the stem behind each page at the same
 * index, and pageOfTh, which maps each question number to its page. The pager shows the pages, and
 * every page change re-draws the heart from current(). Tapping the heart posts
 * userItemBankCollection for the current stem and stores the returned state on it. card() is a
 * protected hook that here simply closes the screen.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.Fragment.tiku.AnalysisFragment;
import com.valvitor.yingquxue.Fragment.tiku.QuestionPage;
import com.valvitor.yingquxue.Fragment.tiku.WenAnalsisCelect;
import com.valvitor.yingquxue.OkBean.CollectionTiBean;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.TiFragmentADapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.units.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The analysis of a marked paper (extra "bean"): a reading question one page per sub-question, any
 * other question one page; "type" "wrong" keeps only what was answered wrong. The heart toggles the
 * question of the page in the user's favourites.
 */
public class WenAnalysisActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.answer_card)
    ImageView answerCard;
    @BindView(R.id.f_outer)
    ImageView favouter;
    @BindView(R.id.readerViewPager)
    ViewPager readerViewPager;
    protected TestPagperInfo paper;
    /**
     * Question number to the index its first page would have. It is recorded before filtering, so
     * a question whose pages were all skipped points at the next kept page, or one past the end.
     */
    protected final Map<Integer, Integer> pageOfTh = new HashMap<>();
    /**
     * Parallel to the fragment list: entry i is the stem of page i, and a reading stem repeats
     * once for each sub-question it shows.
     */
    private final ArrayList<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean> pageStems = new ArrayList<>();

    @Override
    public int createLayoutID() {
        return R.layout.activity_wen_analysis;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        paper = (TestPagperInfo) getIntent().getSerializableExtra("bean");
        boolean wrong = "wrong".equals(getIntent().getStringExtra("type"));
        ArrayList<Fragment> pages = new ArrayList<>();
        // Total number of questions across all groups, given to each page; sub-questions of a
        // reading question are not counted.
        int all = 0;
        for (TestPagperInfo.ResultBean.DaTiBeanListBean group : paper.getResult().getDaTiBeanList()) {
            all += group.getStemBeanList().size();
        }
        for (TestPagperInfo.ResultBean.DaTiBeanListBean group : paper.getResult().getDaTiBeanList()) {
            for (TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean stem : group.getStemBeanList()) {
                pageOfTh.put(stem.getTh(), pages.size());
                // A reading question gets one page per sub-question k. For example, 4
                // sub-questions in "wrong" mode, where the second and fourth have status "true",
                // give pages for k = 0 and k = 2.
                if ("Read".equals(stem.getType())) {
                    for (int k = 0; k < stem.getStemList().size(); k++) {
                        // In "wrong" mode a page is skipped only when its status is exactly
                        // "true"; any other status, including null, is kept.
                        if (!wrong || !"true".equals(stem.getStemList().get(k).getStatus())) {
                            pages.add(QuestionPage.of(new WenAnalsisCelect(), stem, k, group.getTitle(), all));
                            pageStems.add(stem);
                        }
                    }
                } else if (!wrong || !"true".equals(stem.getStatus())) {
                    pages.add(AnalysisFragment.newInstance(stem, stem.getTh(), group.getTitle(), all, stem.getType()));
                    pageStems.add(stem);
                }
            }
        }
        // With nothing to show, the toast appears but the pager still gets its empty adapter.
        if (pages.isEmpty()) {
            ToastUtil.makeShortText(this, "没有错题");
        }
        // Keeps every page alive. The minimum of 1 covers an empty list.
        readerViewPager.setOffscreenPageLimit(Math.max(1, pages.size()));
        readerViewPager.setAdapter(new TiFragmentADapter(getSupportFragmentManager(), pages));
        readerViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                heart();
            }
        });
        // Called once by hand, because selecting the starting page does not fire onPageSelected.
        heart();
    }

    private TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean current() {
        // Null when there are no pages; both heart() and the heart click check for it.
        return pageStems.isEmpty() ? null : pageStems.get(readerViewPager.getCurrentItem());
    }

    private void heart() {
        favouter.setImageResource(current() != null && current().isCollection() ? R.drawable.icon_xihuan : R.drawable.icon_buxihuan);
    }

    @OnClick({R.id.finish, R.id.answer_card, R.id.f_outer})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.answer_card) {
            card();
        } else if (view.getId() == R.id.f_outer && current() != null) {
            // Captured now so the response updates the stem that was tapped, even if the user
            // swipes away meanwhile.
            TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean stem = current();
            new TikuCall<CollectionTiBean>(this) {
                @Override
                public void onResponse(CollectionTiBean response) {
                    // A result of 1 means the question is now a favourite; any other value means
                    // it is not.
                    stem.setCollection(response.getResult() == 1);
                    // Re-draws from whatever page is current when the response arrives.
                    heart();
                    ToastUtil.makeShortText(WenAnalysisActivity.this, response.getHint());
                }
            }.post("userItemBankCollection", "subject_id", paper.getResult().getSubjectId(), "item_bank_id", stem.getId());
        } else if (view.getId() == R.id.finish) {
            finish();
        }
    }

    /** The answer card: the marked paper's card is the screen below. */
    protected void card() {
        finish();
    }
}
