/*
 * Loads chapters with their points, lets the user toggle points, and passes the toggled ones on.
 * The adapter draws each chapter as a title followed by one TextView per point. A tap flips the
 * choose flag on the point object itself, so ticks survive row rebinding. On 确定 the handler walks
 * every chapter and point, collects the flagged ones, and opens ZujuanActivity with the subject
 * id, the isInfo flag and that list.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.os.Bundle;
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
import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.valvitor.yingquxue.OkBean.KnowPointerBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.units.ToastUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Composing a test, step three: the chapters of the book (extra "bookId") with their knowledge
 * points to tick; 确定 composes from the ticked ones.
 */
public class Chooseknowledge extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.expend_list)
    RecyclerView expendList;
    @BindView(R.id.right_choose)
    TextView rightChoose;
    /**
     * Backs the adapter and holds the choose flags that the 确定 handler reads.
     */
    private final ArrayList<KnowPointerBean.ResultBean.ListBeanXX> chapters = new ArrayList<>();

    @Override
    public int createLayoutID() {
        return R.layout.activity_chooseknowledge;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        BaseQuickAdapter<KnowPointerBean.ResultBean.ListBeanXX, BaseViewHolder> adapter = new BaseQuickAdapter<KnowPointerBean.ResultBean.ListBeanXX, BaseViewHolder>(R.layout.item_wen_sub, chapters) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, KnowPointerBean.ResultBean.ListBeanXX chapter) {
                ((FlexibleRichTextView) holder.getView(R.id.content)).setText(chapter.getName());
                LinearLayout points = holder.getView(R.id.ll_options);
                // Rows are recycled, so the point views left from a previously bound chapter are
                // removed before this chapter's points are added.
                points.removeAllViews();
                for (KnowPointerBean.ResultBean.ListBeanXX.ListBeanX point : chapter.getList()) {
                    TextView tv = new TextView(Chooseknowledge.this);
                    tv.setText(point.getName());
                    tv.setPadding(24, 12, 0, 12);
                    tv.setBackgroundResource(R.drawable.bg_option);
                    // The starting state comes from the stored flag, which keeps a tick visible
                    // after the row scrolls out and back.
                    tv.setSelected(point.isChoose());
                    tv.setOnClickListener(v -> {
                        // The flag is flipped on the data object, not only on the view, because
                        // the 确定 handler reads the flags.
                        point.setChoose(!point.isChoose());
                        v.setSelected(point.isChoose());
                    });
                    points.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        };
        expendList.setLayoutManager(new LinearLayoutManager(this));
        expendList.setAdapter(adapter);
        // Sends the bookId extra as id, 0 if absent; the reply is appended to the adapter's list
        // and then redrawn.
        new TikuCall<KnowPointerBean>(this) {
            @Override
            public void onResponse(KnowPointerBean response) {
                chapters.addAll(response.getResult().getList());
                adapter.notifyDataSetChanged();
            }
        }.post("getKnowledgePoint", "id", getIntent().getIntExtra("bookId", 0));
    }

    @OnClick({R.id.finish, R.id.right_choose})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.finish) {
            finish();
            return;
        }
        ArrayList<KnowPointerBean.ResultBean.ListBeanXX.ListBeanX> chosen = new ArrayList<>();
        // For example, two chapters with points a and b, and c, where a and c are ticked, give
        // chosen = [a, c] in chapter order.
        for (KnowPointerBean.ResultBean.ListBeanXX chapter : chapters) {
            for (KnowPointerBean.ResultBean.ListBeanXX.ListBeanX point : chapter.getList()) {
                if (point.isChoose()) {
                    chosen.add(point);
                }
            }
        }
        // With nothing ticked the user gets a prompt and stays on this screen.
        if (chosen.isEmpty()) {
            ToastUtil.makeShortText(this, "请选择知识点");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", getIntent().getIntExtra("id", 0));
        // isInfo defaults to true when the incoming intent lacks it.
        bundle.putBoolean("isInfo", getIntent().getBooleanExtra("isInfo", true));
        // Stored as Serializable because ArrayList is one; its elements must also be serializable
        // for the bundle to be written.
        bundle.putSerializable("list", chosen);
        startActivity(ZujuanActivity.class, bundle);
    }
}
