/*
 * Lets the user answer a paper. initData builds one intro page per group, followed by a page per
 * question whose fragment type depends on the question type. It also records each question
 * number's page index and publishes this activity in the static instance while it lives. Fragments
 * report answers through the SaveAnswer callbacks: single answers are stored as a String, reading
 * sub-answers as a String[] per question, and each stem is marked done or empty. backIntent jumps
 * to a question's page. submit turns every question and its answer into JSON, posts
 * submitTestPaper, then opens the marked paper and closes this screen.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvitor.yingquxue.Fragment.tiku.CelectFragment;
import com.valvitor.yingquxue.Fragment.tiku.GapFragment;
import com.valvitor.yingquxue.Fragment.tiku.QuestionPage;
import com.valvitor.yingquxue.Fragment.tiku.TopicTypeFragment;
import com.valvitor.yingquxue.Fragment.tiku.WenkeClectFragment;
import com.valvitor.yingquxue.Mvp.SaveAnswer;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.TiFragmentADapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answering a paper (extra "bean"): a page before each group and one page per question; the
 * answers are kept per question until the answer card hands the paper in, which the server marks.
 */
public class ZuTiActivity extends SimpleActivity implements SaveAnswer {
    /**
     * Set in initData and cleared in onDestroy only if it still refers to this activity, so an
     * older screen's destroy never clears a newer one.
     */
    public static ZuTiActivity instance;
    private TestPagperInfo paper;
    private ViewPager pager;
    /**
     * Question number to page index, counting the intro pages. For example, groups of 2 and 3
     * questions give intro 0, q1 at 1, q2 at 2, intro 3, q3 at 4, q4 at 5, q5 at 6.
     */
    private final Map<Integer, Integer> pageOfTh = new HashMap<>();
    /**
     * Stem id to its answer: a String for single answers, or a String[] for a reading question's
     * sub-answers.
     */
    private final Map<Integer, Object> answers = new HashMap<>();

    @Override
    public int createLayoutID() {
        return R.layout.activity_zu_ti;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        instance = this;
        paper = (TestPagperInfo) getIntent().getSerializableExtra("bean");
        ((TextView) findViewById(R.id.tool_title)).setText(paper.getResult().getTitle());
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        // The answer card gets this same paper object, which carries the doit and status set by
        // mark().
        findViewById(R.id.answer_card).setOnClickListener(v -> startActivity(new Intent(this, DatiKaActivity.class).putExtra("bean", paper)));
        ArrayList<Fragment> pages = new ArrayList<>();
        int all = 0;
        for (TestPagperInfo.ResultBean.DaTiBeanListBean group : paper.getResult().getDaTiBeanList()) {
            all += group.getStemBeanList().size();
        }
        for (TestPagperInfo.ResultBean.DaTiBeanListBean group : paper.getResult().getDaTiBeanList()) {
            // The intro names the group and its question count; for example, 5 questions give
            // "共5题，左右滑动作答".
            pages.add(TopicTypeFragment.newInstance(group.getTitle(), "共" + group.getStemBeanList().size() + "题，左右滑动作答"));
            for (TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean stem : group.getStemBeanList()) {
                pageOfTh.put(stem.getTh(), pages.size());
                String type = stem.getType();
                // Read goes to WenkeClectFragment, Gap to GapFragment, and every other type,
                // including null, to CelectFragment.
                QuestionPage page = "Read".equals(type) ? new WenkeClectFragment() : "Gap".equals(type) ? new GapFragment() : new CelectFragment();
                // The index handed to the page is the question number minus one.
                pages.add(QuestionPage.of(page, stem, stem.getTh() - 1, group.getTitle(), all));
            }
        }
        pager = findViewById(R.id.readerViewPager);
        // Keeps every page alive, so input held in the fragments survives swiping.
        pager.setOffscreenPageLimit(pages.size());
        pager.setAdapter(new TiFragmentADapter(getSupportFragmentManager(), pages));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /** Goes to question th. */
    @Override
    public void backIntent(int th) {
        Integer page = pageOfTh.get(th);
        // An unknown question number leaves the pager where it is.
        if (page != null) {
            pager.setCurrentItem(page);
        }
    }

    @Override
    public void sendMathMessage(TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean stem, String s, int i, String fill) {
        // A non-null fill wins and is trimmed. For example, fill "  12 " stores "12" and marks the
        // question done, while fill "   " stores "" and marks it empty. When fill is null, s must
        // be non-null.
        String answer = fill != null ? fill.trim() : s;
        answers.put(stem.getId(), answer);
        mark(stem, !answer.isEmpty());
    }

    @Override
    public void sendWenMessage(TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.StemListBean dataBean, String variableName, int index) {
        // Finds the question whose sub-question list contains this sub-question, and records the
        // answer under that question's id.
        for (TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean stem : stems()) {
            if (stem.getStemList() != null && stem.getStemList().contains(dataBean)) {
                String[] subs = (String[]) answers.get(stem.getId());
                if (subs == null) {
                    // One slot per sub-question, created on the first answer; unanswered slots
                    // stay null, and index must be within the list.
                    subs = new String[stem.getStemList().size()];
                    answers.put(stem.getId(), subs);
                }
                subs[index] = variableName;
                // A single answered sub-question marks the whole reading question as done.
                mark(stem, true);
            }
        }
    }

    /**
     * Sets doit and status together, so the two always agree.
     */
    private static void mark(TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean stem, boolean done) {
        stem.setDoit(done);
        stem.setStatus(done ? "done" : "empty");
    }

    /**
     * Built anew on each call, in group order followed by question order.
     */
    private List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean> stems() {
        List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean> all = new ArrayList<>();
        for (TestPagperInfo.ResultBean.DaTiBeanListBean group : paper.getResult().getDaTiBeanList()) {
            all.addAll(group.getStemBeanList());
        }
        return all;
    }

    /** Hands the paper in; the marked paper opens in its analysis. */
    public void submit() {
        // Each question gets an entry with its id, even if it was never answered.
        JSONArray list = new JSONArray();
        boolean reading = false;
        try {
            for (TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean stem : stems()) {
                Object answer = answers.get(stem.getId());
                // If any question is a reading question, the marked paper opens in
                // WenExamineActivity rather than AnalysisActivity.
                reading |= "Read".equals(stem.getType());
                JSONObject a = new JSONObject().put("id", stem.getId());
                if (answer instanceof String[]) {
                    // Reading answers go under "sub" as an array, and single answers under
                    // "answer"; an unanswered question carries only its id.
                    a.put("sub", new JSONArray(answer));
                } else if (answer != null) {
                    a.put("answer", answer);
                }
                list.put(a);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Copied into a final local so that the anonymous callback can read it.
        boolean wen = reading;
        // The subject id comes from the paper, falling back to the intent's "id" when the paper's
        // is 0.
        new TikuCall<TestPagperInfo>(this) {
            @Override
            public void onResponse(TestPagperInfo response) {
                startActivity(new Intent(ZuTiActivity.this, wen ? WenExamineActivity.class : AnalysisActivity.class)
                        .putExtra("bean", response).putExtra("showcard", true).putExtra("type", "all")
                        .putExtra("juantype", getIntent().getStringExtra("juantype")));
                // Closing after starting the result means Back from the result does not return to
                // the submitted paper.
                finish();
            }
        }.post("submitTestPaper", "subjectId", paper.getResult().getSubjectId() != 0 ? paper.getResult().getSubjectId() : getIntent().getIntExtra("id", 0),
                "paperId", paper.getResult().getId(), "title", paper.getResult().getTitle(), "answers", list);
    }
}
