/*
 * Shows consultation options as chips in item_choose_right. The one whose layout position equals
 * select is drawn with the primary color and blue background; all others get the outlined style.
 * setDefSelect moves the highlight and redraws every row.
 */
package com.valvitor.yingquxue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.CoustingOptionsBean;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TeacherConsultAdapter extends BaseQuickAdapter<CoustingOptionsBean.ResultBean.OptionListBean, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no option is highlighted until setDefSelect is called.
     */
    int select = -1;


    public TeacherConsultAdapter(@Nullable List<CoustingOptionsBean.ResultBean.OptionListBean> data) {
        super(R.layout.item_choose_right, data);

    }

    /**
     * Uses a full notifyDataSetChanged, so both the old and the new highlighted row are redrawn.
     */
    public void setDefSelect(int pos) {
        this.select = pos;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, CoustingOptionsBean.ResultBean.OptionListBean item) {
        // The comparison uses the layout position, so a header added to the adapter would shift
        // which item matches select.
        if (helper.getLayoutPosition() == select) {
            helper.setText(R.id.name, item.getTitle())
                    .setTextColorRes(R.id.name, R.color.colorPrimary)
                    .setBackgroundResource(R.id.name, R.drawable.blue_radio_20);

        } else {
            helper.setText(R.id.name, item.getTitle())
                    .setTextColorRes(R.id.name, R.color.colorprr)
                    .setBackgroundResource(R.id.name, R.drawable.shape_wihte20_blueline);
        }
    }
}
