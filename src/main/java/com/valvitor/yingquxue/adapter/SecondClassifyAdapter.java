/*
 * Shows exam groups as rows, each with a grade heading and a nested list of that group's exams.
 * onBindViewHolder builds a new child list and a new inner mAdapter for every row it binds. The
 * inner adapter's convert draws a status badge for each exam, and the row's click listener picks
 * an action from the same three flags: started, ended and signed up. A tap either shows a toast or
 * opens the answering screen or the registration screen, with the exam id passed as an extra.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.NewExaminationListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.BaomingActivity;
import com.valvitor.yingquxue.activity.homepagr.PracticeZuoActivity;
import com.valvitor.yingquxue.units.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SecondClassifyAdapter extends RecyclerView.Adapter<SecondClassifyAdapter.ViewHolder> {
    private Context context;
    private final static String TAG = "SecondClassifyAdapter";
    /**
     * Reassigned on every bind, so this field only ever refers to the most recently bound group's
     * items. Each inner adapter keeps its own list reference.
     */
    private List<NewExaminationListBean.ResultBean.ListBean> childList = new ArrayList<>();
    private List<NewExaminationListBean.ResultBean> list;
    /**
     * Like childList, this holds only the inner adapter of the last bound row. Click handling does
     * not read it.
     */
    private SecondClassifyAdapter.mAdapter mAdapter;

    public SecondClassifyAdapter(List<NewExaminationListBean.ResultBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public SecondClassifyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SecondClassifyAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rvsecondclassify_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SecondClassifyAdapter.ViewHolder holder, int position) {
        // The group heading text comes from the group's grade.
        holder.textView.setText(list.get(position).getGrade());
        // each group gets its own child list
        childList = new ArrayList<>();
        // A null or empty group list leaves childList empty, so that row's nested list shows no
        // exams and can't be clicked.
        if (list.get(position).getList() != null && list.get(position).getList().size() > 0) {
            childList.addAll(list.get(position).getList());
        }
        // A new layout manager and adapter are set on each bind, so a recycled row drops the
        // previous group's inner adapter.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new mAdapter(childList);
        holder.recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int childPosition) {
                // Reads the clicked exam from the group captured at bind time, not from childList.
                // The index is the same because childList is a copy of that group's list in the
                // same order.
                NewExaminationListBean.ResultBean.ListBean baseListBean = list.get(position).getList().get(childPosition);
                // Started and ended shows a toast; started, not ended and signed opens
                // PracticeZuoActivity with id and title; started and not signed shows a toast. Not
                // started opens BaomingActivity with the id whether or not the user has signed up.
                if (baseListBean.isIsStart()) {
                    //考试已经开始了
                    if (baseListBean.isIsEnd()) {
                        ToastUtil.makeShortText(context, "您已经提交过卷子");
                    } else {
                        //没有交卷,判断是否报名
                        if (baseListBean.isIsSign()) {
                            //跳转到答题
                            context.startActivity(new Intent(context, PracticeZuoActivity.class).putExtra("id", baseListBean.getId()).putExtra("title", baseListBean.getTitle()));
                        } else {
                            ToastUtil.makeShortText(context, "您没有报名此次考试");
                        }
                    }
                } else {
                    //考试尚未开始
                    //未开始考试判断是否报名
                    if (baseListBean.isIsSign()) {
                        context.startActivity(new Intent(context, BaomingActivity.class).putExtra("id", baseListBean.getId()));
                    } else {
                        //未报名跳转到报名页
                        context.startActivity(new Intent(context, BaomingActivity.class).putExtra("id", baseListBean.getId()));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The outer list must be non-null; one row per group.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView, tvTitle, tvSubject, tvStatus, tvTime;
        RecyclerView recyclerView;

        /**
         * Only the nested list and the heading view are looked up from the row layout.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_item_secondclassify);
            textView = itemView.findViewById(R.id.tv_item_rv_second_title);
        }
    }

    //子列表Adapter
    public class mAdapter extends BaseQuickAdapter<NewExaminationListBean.ResultBean.ListBean, BaseViewHolder> {

        /**
         * The list passed in is used directly as the adapter's data.
         */
        public mAdapter(@Nullable List<NewExaminationListBean.ResultBean.ListBean> data) {
            super(R.layout.item_rvsecondclassify_child, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, NewExaminationListBean.ResultBean.ListBean item) {
            // Title, subject and time range are copied straight from the exam bean into the child
            // row.
            helper.setText(R.id.rv_item_secondclassify_child_title, item.getTitle());
            helper.setText(R.id.rv_item_secondclassify_child_subject, item.getSubject());
            helper.setText(R.id.rv_item_secondclassify_child_date, item.getTimeRanges());
            TextView textView = helper.getView(R.id.rv_item_secondclassify_child_status);
            // A new rounded drawable is built for each bind, so each badge's stroke and fill start
            // from scratch.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(10);
            // The badge follows the same flag order as the click handler. Started and ended gives
            // "已提交" with a blue outline; started and signed gives "去考试" with a read_dot_bg
            // outline; started and unsigned gives "未报名" on a gray fill. Not started and signed
            // gives "已报名" with a blue outline; not started and unsigned gives "去报名" on a light
            // blue fill. Context.getColor(int) needs API level 23 or higher.
            if (item.isIsStart()) {
                if (item.isIsEnd()) {
                    textView.setText("已提交");
                    gradientDrawable.setStroke(2, context.getColor(R.color.blue));
                    gradientDrawable.setColor(context.getColor(R.color.white));
                    textView.setTextColor(context.getColor(R.color.blue));
                    textView.setBackground(gradientDrawable);
                } else {
                    if (item.isIsSign()) {
                        textView.setText("去考试");
                        gradientDrawable.setStroke(2, context.getColor(R.color.read_dot_bg));
                        gradientDrawable.setColor(context.getColor(R.color.white));
                        textView.setTextColor(context.getColor(R.color.read_dot_bg));
                        textView.setBackground(gradientDrawable);
                    } else {
                        textView.setText("未报名");
                        gradientDrawable.setColor(context.getColor(R.color.bg_gray_line));
                        textView.setTextColor(context.getColor(R.color.textgray));
                        textView.setBackground(gradientDrawable);
                    }

                }
            } else {
                if (item.isIsSign()) {
                    textView.setText("已报名");
                    gradientDrawable.setStroke(2, context.getColor(R.color.blue));
                    gradientDrawable.setColor(context.getColor(R.color.white));
                    textView.setTextColor(context.getColor(R.color.blue));
                    textView.setBackground(gradientDrawable);
                } else {
                    textView.setText("去报名");
                    gradientDrawable.setColor(context.getColor(R.color.lightblue));
                    textView.setTextColor(context.getColor(R.color.blue));
                    textView.setBackground(gradientDrawable);
                }
            }
        }
    }
}
