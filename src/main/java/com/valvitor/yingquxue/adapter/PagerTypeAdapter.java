/*
 * Binds each content entry of a test paper's outline into a list row, showing its title and a
 * count line that also shows the total score when one is present.
 */
package com.valvitor.yingquxue.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;

import java.util.List;

public class PagerTypeAdapter extends BaseQuickAdapter<TestPagperInfo.ResultBean.TestPaperOutlineBeanBean.ContentBean, BaseViewHolder> {

    public PagerTypeAdapter(int layoutResId, @Nullable List<TestPagperInfo.ResultBean.TestPaperOutlineBeanBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestPagperInfo.ResultBean.TestPaperOutlineBeanBean.ContentBean item) {
        helper.setText(R.id.item_name, item.getTitle());
        // A null total score drops the score part, so size 5 gives "共5题", while size 5 with a
        // total of 20 gives "共5题,20分".
        if (item.getTotalScore() == null) {
            helper.setText(R.id.item_score, "共" + item.getSize() + "题");
        } else {
            helper.setText(R.id.item_score, "共" + item.getSize() + "题," + item.getTotalScore() + "分");
        }


    }
}
