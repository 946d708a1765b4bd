/*
 * Shows the analysis image of each exam question, loading it with Glide into item_examanalysis
 * rows at a fixed width and a height taken from each item.
 */
package com.valvitor.yingquxue.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.OkBean.ExamAnalysisBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class ExamAnalysisAdapter extends BaseAdapter<ExamAnalysisBean.ResultBean.ExamDetailBean> {

    /**
     * Despite its name, this int is the pixel width passed to Glide's override for every row.
     */
    private final int context;

    public ExamAnalysisAdapter(List<ExamAnalysisBean.ResultBean.ExamDetailBean> data, int context) {
        super(data);
        this.context = context;
    }

    @Override
    public void addAll(List<ExamAnalysisBean.ResultBean.ExamDetailBean> data, int page) {

    }

    @Override
    public void createHolder(ViewHolder holder, ExamAnalysisBean.ResultBean.ExamDetailBean examDetailBean, int position) {
        ImageView src_back = holder.itemView.findViewById(R.id.src_back);
        // The size is override(width, imgHeight * 2), so a width of 720 and an imgHeight of 300
        // give a 720 by 600 image. The white placeholder and error leave a blank row while loading
        // or on failure, and dontAnimate drops the fade-in. The request is bound to
        // MyApp.getMyApp() rather than to the row's view.
        Glide.with(MyApp.getMyApp()).load(examDetailBean.getAnalysis()).apply(new RequestOptions().override(context, examDetailBean.getImgHeight() * 2).placeholder(R.color.white).error(R.color.white).dontAnimate()).into(src_back);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_examanalysis;
    }
}
