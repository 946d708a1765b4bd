/*
 * Last step of composing a test paper: it shows the chosen knowledge points, lets the user pick a
 * question count from a row of tags and tick question types in a list, then posts composeTestPaper
 * and opens the result. initData builds both pickers, and their taps write into the shared fields
 * count and types. onViewClicked reads those fields and the intent extras when the compose button
 * is tapped. The "isInfo" extra sets both the server's "full" flag and the next screen, so the two
 * always agree.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.KnowPointerBean;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

import org.jetbrains.annotations.NotNull;

/**
 * Composing a test, last step: the knowledge points chosen (extra "list"; none means all), how
 * many questions and of which types (语文/英语 read, the other subjects choose and fill in);
 * 组卷 answers it (isInfo) or reads it with its keys.
 */
public class ZujuanActivity extends SimpleActivity {
    /**
     * The count tags offered, in display order; the start value of count, "10", is one of them, so
     * one tag starts selected.
     */
    private static final List<String> COUNTS = Arrays.asList("5", "10", "20");
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.recy_qtypes)
    RecyclerView recyQtypes;
    @BindView(R.id.right_choose)
    TextView rightChoose;
    /**
     * Keys of the ticked question types; insertion order is kept, so the JSON array sent lists
     * them in the order they were added.
     */
    private final Set<String> types = new LinkedHashSet<>();
    /**
     * Picked count as the tag's text, parsed to an int only when posting; tapping "20题" sets it to
     * "20".
     */
    private String count = "10";
    /**
     * Knowledge points passed in "list"; may be null, which both the label and the id array treat
     * as an empty list.
     */
    private ArrayList<KnowPointerBean.ResultBean.ListBeanXX.ListBeanX> points;

    @Override
    public int createLayoutID() {
        return R.layout.activity_zujuan;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        String subject = getIntent().getStringExtra("type");
        points = (ArrayList<KnowPointerBean.ResultBean.ListBeanXX.ListBeanX>) getIntent().getSerializableExtra("list");
        StringBuilder names = new StringBuilder();
        // A null list iterates as empty, so names stays empty and the label falls back to 全部.
        for (KnowPointerBean.ResultBean.ListBeanXX.ListBeanX point : points == null ? new ArrayList<KnowPointerBean.ResultBean.ListBeanXX.ListBeanX>() : points) {
            // The separator goes only before the second and later names, giving A、B、C.
            names.append(names.length() > 0 ? "、" : "").append(point.getName());
        }
        tvKnow.setText("知识点：" + (names.length() > 0 ? names : "全部"));
        for (String c : COUNTS) {
            TextView tag = new TextView(this);
            tag.setText(c + "题");
            tag.setPadding(24, 8, 24, 8);
            tag.setBackgroundResource(R.drawable.bg_option);
            // Only the tag matching the default count starts selected.
            tag.setSelected(c.equals(count));
            // Single choice: the tapped tag's text becomes count, and every child of the flow
            // layout is deselected except v, matched by identity.
            tag.setOnClickListener(v -> {
                count = c;
                for (int i = 0; i < idFlowlayout.getChildCount(); i++) {
                    idFlowlayout.getChildAt(i).setSelected(idFlowlayout.getChildAt(i) == v);
                }
            });
            idFlowlayout.addView(tag);
        }
        // Each entry is "label:key". 语文 and 英语 offer reading only; any other subject, a null one
        // included, offers the three other types.
        List<String> kinds = "语文".equals(subject) || "英语".equals(subject)
                ? Arrays.asList("阅读理解:Read") : Arrays.asList("单选题:RadioSelect", "多选题:MultiSelect", "填空题:Gap");
        recyQtypes.setLayoutManager(new LinearLayoutManager(this));
        recyQtypes.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_wen_sub, kinds) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, String kind) {
                // k[0] is the label shown and k[1] the key sent to the server.
                String[] k = kind.split(":");
                // Each bound row starts ticked, so its key is added here to match
                // tv.setSelected(true) below.
                types.add(k[1]);
                holder.getView(R.id.content).setVisibility(View.GONE);
                LinearLayout row = holder.getView(R.id.ll_options);
                // Rows are recycled, so the old option view is removed before a fresh one is
                // added.
                row.removeAllViews();
                TextView tv = new TextView(ZujuanActivity.this);
                tv.setText(k[0]);
                tv.setPadding(24, 16, 0, 16);
                tv.setBackgroundResource(R.drawable.bg_option);
                tv.setSelected(true);
                // Toggles the row and keeps types in step: ticking adds the key, unticking removes
                // it.
                tv.setOnClickListener(v -> {
                    v.setSelected(!v.isSelected());
                    if (v.isSelected()) {
                        types.add(k[1]);
                    } else {
                        types.remove(k[1]);
                    }
                });
                row.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    @OnClick({R.id.finish, R.id.right_choose})
    public void onViewClicked(View v) {
        // Only finish and right_choose are bound here, so any other id is the compose button.
        if (v.getId() == R.id.finish) {
            finish();
            return;
        }
        // Ids of the chosen points, sent as a JSON array; empty when none were chosen.
        JSONArray ids = new JSONArray();
        for (KnowPointerBean.ResultBean.ListBeanXX.ListBeanX point : points == null ? new ArrayList<KnowPointerBean.ResultBean.ListBeanXX.ListBeanX>() : points) {
            ids.put(point.getId());
        }
        // Defaults to true when the extra is absent: true opens ZuTiActivity and sends "full"
        // false, false opens AnalysisActivity and sends "full" true.
        boolean answer = getIntent().getBooleanExtra("isInfo", true);
        int subjectId = getIntent().getIntExtra("id", 0);
        // Body pairs are id, points, types, count and full; a count of "5" is sent as the int 5.
        new TikuCall<TestPagperInfo>(this) {
            @Override
            public void onResponse(TestPagperInfo response) {
                // The response is passed on unchanged as "bean", with fixed juantype and type
                // extras.
                startActivity(new Intent(ZujuanActivity.this, answer ? ZuTiActivity.class : AnalysisActivity.class)
                        .putExtra("bean", response).putExtra("id", subjectId).putExtra("juantype", "testPaperCheck").putExtra("type", "all"));
            }
        }.post("composeTestPaper", "id", subjectId, "points", ids, "types", new JSONArray(types), "count", Integer.parseInt(count), "full", !answer);
    }
}
