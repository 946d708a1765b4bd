/*
 * Shows subject options as chips in item_choose_right, highlighting the one at position select and
 * outlining the rest. setDefalut changes the highlight and redraws all rows.
 */
package com.valvitor.yingquxue.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.CoustingSubjectBean;
import com.valvitor.yingquxue.R;

import java.util.List;

public class TeacherConsultSubjectAdapter extends BaseQuickAdapter<CoustingSubjectBean.ResultBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the item at layout position 0 is highlighted before setDefalut is ever
     * called.
     */
    private int select;

    public TeacherConsultSubjectAdapter(@Nullable List<CoustingSubjectBean.ResultBean> data) {
        super(R.layout.item_choose_right, data);
    }

    /**
     * Stores the index and refreshes the whole list so the highlight moves.
     */
    public void setDefalut(int i) {
        select = i;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CoustingSubjectBean.ResultBean item) {
        // Same styling rule as TeacherConsultAdapter: the primary color and blue background for
        // the match, the outlined style otherwise.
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
