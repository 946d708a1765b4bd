/*
 * An answering page for a stem with sub-questions. show() lists every sub-question of the stem and
 * builds each one's options as plain TextViews. A tap selects only that option within its
 * sub-question, redraws that row and reports the choice to the host with the row's position.
 * text() joins content parts into one string and is also used by the marked view.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;

import org.jetbrains.annotations.NotNull;

/**
 * A reading question (语文/英语): the passage, then each sub-question with its options; a tap
 * picks that option of that sub-question.
 */
public class WenkeClectFragment extends QuestionPage {
    @BindView(R.id.recy_select)
    RecyclerView recySelect;

    @Override
    public int createLayoutId() {
        return R.layout.fragment_celect;
    }

    @Override
    void show() {
        recySelect.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter works on the stem's own sub-question list, so the picks set below are
        // written into those beans and read back on redraw.
        recySelect.setAdapter(new BaseQuickAdapter<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.StemListBean, BaseViewHolder>(R.layout.item_wen_sub, stem.getStemList()) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.StemListBean sub) {
                // k is the row's position, used for the 1-based number shown, for the redraw and
                // for the report to the host.
                int k = getItemPosition(sub);
                ((FlexibleRichTextView) holder.getView(R.id.content)).setText((k + 1) + ". " + text(sub.getStemContents()));
                LinearLayout options = holder.getView(R.id.ll_options);
                // Rows are recycled, so the old option views are removed before this
                // sub-question's options are added.
                options.removeAllViews();
                for (TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.StemListBean.OptionsListBean o : sub.getOptionsList()) {
                    TextView tv = new TextView(getContext());
                    tv.setText(o.getValue() + ". " + text(o.getText()));
                    tv.setPadding(0, 12, 0, 12);
                    // The selected state comes from the bean, so a redraw shows the stored pick.
                    tv.setSelected(o.isUserSelected());
                    tv.setBackgroundResource(R.drawable.bg_option);
                    tv.setOnClickListener(v -> {
                        // Compares by reference so that only the tapped option ends up selected:
                        // picking B after A clears A and sets B.
                        for (TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.StemListBean.OptionsListBean other : sub.getOptionsList()) {
                            other.setUserSelected(other == o);
                        }
                        // Redraws just this row so the new selection shows.
                        notifyItemChanged(k);
                        // The host gets the sub-question, the option's value and its 0-based row
                        // position.
                        host().sendWenMessage(sub, o.getValue(), k);
                    });
                    options.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });
    }

    /**
     * Joins the parts' content in order with no separator; an empty list gives an empty string.
     */
    static String text(java.util.List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.StemContentsBean> parts) {
        StringBuilder sb = new StringBuilder();
        for (TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.StemContentsBean p : parts) {
            // StringBuilder appends a null content as the text "null".
            sb.append(p.getContent());
        }
        return sb.toString();
    }
}
