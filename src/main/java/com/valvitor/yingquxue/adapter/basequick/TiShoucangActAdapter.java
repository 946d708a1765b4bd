/*
 * Binds collected questions to rows: an optional title, the stem rendered as rich text, and a
 * nested vertical list of answer options. Each bind gives the row's inner RecyclerView a new
 * layout manager and a TextOptionAdapter built from the item's option list. LoadMoreModule lets
 * the outer list page in more items.
 */
package com.valvitor.yingquxue.adapter.basequick;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.TextOptionAdapter;
import com.valvitor.yingquxue.units.TextFromat;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class TiShoucangActAdapter extends BaseQuickAdapter<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean, BaseViewHolder> implements LoadMoreModule {
    public TiShoucangActAdapter(ArrayList<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean> itemBankListBeanS) {
        super(R.layout.item_collectionfixlist, itemBankListBeanS);
    }

    private TiShoucangActAdapter.OnItemListener onItemListener;

    /**
     * Replaces any listener set earlier.
     */
    public void setOnItemListener(TiShoucangActAdapter.OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean item) {
        // The title view is written only when the item has a non-null title.
        if (item.getTitle() != null) {
            TextView textView = holder.getView(R.id.item_banktitle);
            textView.setText(String.valueOf(item.getTitle()));
        }

        FlexibleRichTextView richTextView = holder.getView(R.id.item_wrong_content);
        // TextFromat.getFromat turns the whole item into the text the rich view renders, and the
        // view is then made visible.
        richTextView.setText(TextFromat.getFromat(item));
        richTextView.setVisibility(View.VISIBLE);
        // A new manager and adapter are built on every bind because the inner list's options
        // change with each question the row shows.
        LinearLayoutManager linearLayoutManager_paperlist = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = holder.getView(R.id.item_wrong_recy);
        recyclerView.setLayoutManager(linearLayoutManager_paperlist);
        ArrayList<String> options = new ArrayList<>();
        for (int i = 0; i < item.getOptionsList().size(); i++) {

            // Each option line is the option's value, a space, then its formatted content; for
            // example, value "A" with content "3" gives "A 3".
            options.add(item.getOptionsList().get(i).getValue() + " " + TextFromat.getOptionListFormat(item.getOptionsList().get(i)));

        }
        TextOptionAdapter optionAdapter_title = new TextOptionAdapter(options, getContext());
        recyclerView.setAdapter(optionAdapter_title);


    }

    public interface OnItemListener {
        void onClick(int postion);
    }
}
