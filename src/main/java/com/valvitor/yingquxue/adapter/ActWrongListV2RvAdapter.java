/*
 * Binds wrong-answer questions to rows that show the formatted stem in a rich-text view, with a
 * vertical list of the question's options below it. Each row gets a new ChildAdapter over that
 * question's options, and it prints each option's value label followed by its formatted text. The
 * adapter also mixes in drag and load-more support.
 */
package com.valvitor.yingquxue.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.units.TextFromat;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActWrongListV2RvAdapter extends BaseQuickAdapter<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean, BaseViewHolder> implements DraggableModule, LoadMoreModule {
    private static final String TAG = "ActWrongListV2RvAdapter";

    public ActWrongListV2RvAdapter(@Nullable List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean> data) {
        super(R.layout.item_rv_actwronglistv2rv, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean item) {

        FlexibleRichTextView view = helper.getView(R.id.tv_item_actwronglistvrrv);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < item.getStemContents().size(); i++) {
            builder.append(item.getStemContents().get(i).getContent());
        }

        // The displayed stem text comes from TextFromat.getFromat applied to the whole item, not
        // to the individual stem contents.
        view.setText(TextFromat.getFromat(item));

        RecyclerView rv = helper.getView(R.id.rv_item_actwronglistvrrv);
        // A new child adapter and layout manager on every bind replace those of a recycled row, so
        // options never carry over between questions.
        ChildAdapter adapter = new ChildAdapter(item.getOptionsList());
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rv.setAdapter(adapter);
    }

    /**
     * A non-static inner adapter in which each instance serves one question's option list.
     */
    class ChildAdapter extends BaseQuickAdapter<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.OptionsListBean, BaseViewHolder> {

        public ChildAdapter(@Nullable List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.OptionsListBean> data) {
            super(R.layout.item_rv_actwronglidtadapterchild, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.OptionsListBean item) {

            FlexibleRichTextView view = helper.getView(R.id.tv_childtext);

            // Each option line is its value, a colon and a space, then the formatted option; for
            // example, the value A gives "A: " followed by the text.
            view.setText(item.getValue() + ": " + TextFromat.getOptionListFormat(item));

        }
    }
}
