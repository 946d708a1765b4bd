/*
 * Shows the consulting types of a consult detail as selectable cards, built on BaseQuickAdapter
 * with item_choose_consult as the row layout. convert first paints every row in the plain style.
 * It then restyles the row whose adapter position equals clickPosition with the blue background,
 * white text and the selected image.
 */
package com.valvitor.yingquxue.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.ConsultTInfoDetailBean;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ConsultTypeListAdapter extends BaseQuickAdapter<ConsultTInfoDetailBean.ResultBean.ConsultingTypeBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first card is highlighted until setClickPosition is called.
     */
    private int clickPosition;

    /**
     * Only stores the index. The highlight moves as rows are next bound, so the caller has to
     * trigger a rebind for it to show.
     */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public ConsultTypeListAdapter(@Nullable List<ConsultTInfoDetailBean.ResultBean.ConsultingTypeBean> data) {
        super(R.layout.item_choose_consult,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ConsultTInfoDetailBean.ResultBean.ConsultingTypeBean item) {
        helper.setText(R.id.title,  item.getTitle());
        Glide.with(getContext()).load(item.getImage()).error(R.drawable.no_banner).into(((ImageView) helper.getView(R.id.image_update)));
        ((TextView)helper.getView(R.id.money)).setText("￥"+item.getPrice()+"元/一次");
        // These defaults are reapplied on every bind so that a recycled row that was highlighted
        // does not carry that style onto an unselected item.
        helper.setTextColor(R.id.title,getContext().getColor(R.color.textgray));
        helper.setTextColor(R.id.money,getContext().getColor(R.color.textgray));
        helper.setBackgroundResource(R.id.horizontal_update,R.drawable.shape_white_4);
        if (helper.getAdapterPosition() == clickPosition){
            helper.setBackgroundResource(R.id.horizontal_update,R.drawable.shape_blue_4dp);
            helper.setTextColor(R.id.title,getContext().getColor(R.color.textwhrite));
            helper.setTextColor(R.id.money,getContext().getColor(R.color.textwhrite));
            // Loading into the same ImageView again replaces the plain image requested above with
            // the selected one.
            Glide.with(getContext()).load(item.getImageSelected()).error(R.drawable.no_banner).into(((ImageView) helper.getView(R.id.image_update)));
        }
    }
    private ClickViewListener clickViewListener;
    public interface ClickViewListener{
       public void click(LinearLayout horizontal_update, TextView title, TextView money, ImageView image_update);
    }
    public void addClickViewListener(ClickViewListener clickViewListener){
        this.clickViewListener = clickViewListener;
    }
}
