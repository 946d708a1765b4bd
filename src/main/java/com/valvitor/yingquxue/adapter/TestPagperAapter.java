/*
 * Binds test-paper result rows for BaseQuickAdapter, writing each item's title and scope into the
 * row layout id given to the constructor.
 */
package com.valvitor.yingquxue.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.TestPaperListBean;
import com.valvitor.yingquxue.R;

import java.util.List;

public class TestPagperAapter extends BaseQuickAdapter<TestPaperListBean.ResultBean, BaseViewHolder> {
    /**
     * Holds the same list reference that was passed to the superclass constructor, so it is null
     * whenever the constructor received null.
     */
    public List<TestPaperListBean.ResultBean> resultBeans;

    public TestPagperAapter(int layoutResId, @Nullable List<TestPaperListBean.ResultBean> data) {
        super(layoutResId, data);
        this.resultBeans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TestPaperListBean.ResultBean item) {
       // Both values are written into the row on every bind, so a recycled row always shows the
       // current item's title and scope.
       helper.setText(R.id.item_test_title,item.getTitle());
       helper.setText(R.id.item_test_scope,item.getScope());
    }
}
