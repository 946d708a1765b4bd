/*
 * Builds an answer card: each row shows a group title and a five-column grid of numbered question
 * cells taken from that group's stem list. Tapping a cell passes that stem's getTh() value to the
 * static instance of ZuTiActivity or AnalysisActivity, chosen by the enter string. It then
 * finishes the host when the context is a DatiKaV2Activity. The inner Adapter numbers each cell
 * from its position and colors it by isDoit().
 */
package com.valvitor.yingquxue.adapter.basequick;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.tiku.AnalysisActivity;
import com.valvitor.yingquxue.activity.tiku.DatiKaV2Activity;
import com.valvitor.yingquxue.activity.tiku.ZuTiActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ActAdtiKaV2Adapter extends BaseQuickAdapter<TestPagperInfo.ResultBean.DaTiBeanListBean, BaseViewHolder> {
    /**
     * Names the screen that receives taps; only "ZuTiActivity" and "AnalysisActivity" get a
     * callback, and any other value only closes the host.
     */
    private String enter;

    public ActAdtiKaV2Adapter(List<TestPagperInfo.ResultBean.DaTiBeanListBean> data, String enter) {
        super(R.layout.item_examine_pager, data);
        this.enter=enter;

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TestPagperInfo.ResultBean.DaTiBeanListBean item) {
        helper.setText(R.id.bank_title, item.getTitle());
        RecyclerView bank_recy = helper.getView(R.id.bank_recy);
        // A new inner adapter and layout manager are made on every bind, so a recycled row's grid
        // always shows the current group's stems.
        Adapter adapter = new Adapter(item.getStemBeanList());
        bank_recy.setLayoutManager(new GridLayoutManager(getContext(), 5));
        bank_recy.setAdapter(adapter);
        // position is an index into the inner grid, so it indexes this same item's stem list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if(enter.equals("ZuTiActivity")){
                ZuTiActivity.instance.backIntent(item.getStemBeanList().get(position).getTh());
            }else if(enter.equals("AnalysisActivity")) {
                AnalysisActivity.instance.backIntent(item.getStemBeanList().get(position).getTh());
            }
            //finish
            if(getContext() instanceof DatiKaV2Activity){
                ((DatiKaV2Activity)getContext()).finish();
            }


        });
    }

    /**
     * Grid cell adapter for one group's stems, sharing the item_bank_select layout with
     * ActExamineCicleAdapter.
     */
    class Adapter extends BaseQuickAdapter<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean, BaseViewHolder> {

        Adapter(List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean> data) {
            super(R.layout.item_bank_select, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean item) {
            TextView item_tx_bank = helper.getView(R.id.item_tx_bank);
            // The label is one-based, taken from the item's index in the data list: the first stem
            // shows "1".
            item_tx_bank.setText(getItemPosition(item) + 1 + "");
            // An answered stem gets the icon_right background with white text; any other stem gets
            // icon_defalut with blue text.
            if(item.isDoit()){
                helper.setBackgroundResource(R.id.item_tx_bank, R.mipmap.icon_right);
                item_tx_bank.setTextColor(getContext().getColor(R.color.white));

            }else {
                helper.setBackgroundResource(R.id.item_tx_bank, R.mipmap.icon_defalut);
                item_tx_bank.setTextColor(getContext().getColor(R.color.blue));

            }
        }
    }
}
