/*
 * Colors numbered question circles by answer status, in a mode given by a string at construction.
 * In "card" mode there are only two looks: a null or "empty" status gives blue text on the default
 * icon, and any other status gives white text on the right icon. In any other mode a "false"
 * status gets its own wrong icon, so the circle tells apart unanswered, wrong and other answers.
 */
package com.valvitor.yingquxue.adapter.basequick;

import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 考试解析页的圆标签
 */
public class ActExamineCicleAdapter extends BaseQuickAdapter<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean, BaseViewHolder> {
    /**
     * Mode string, compared with "card" on every bind.
     */
    private String string;

    //string可以决定 是哪个类中
    public ActExamineCicleAdapter(List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean> data, String string) {
        super(R.layout.item_bank_select, data);
        this.string = string;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean item) {
        TextView item_tx_bank = helper.getView(R.id.item_tx_bank);
        // One-based label from the item's index in the data list, e.g. the fourth stem shows "4".
        item_tx_bank.setText(getItemPosition(item) + 1 + "");
        Log.d("moxun", "createHolder: " + string);
        // For example, a "false" status draws icon_right in "card" mode but icon_wrong in any
        // other mode.
        if (string.equals("card")) {
            if (item.getStatus() != null) {
                if (item.getStatus().equals("empty")) {
                    item_tx_bank.setTextColor(Color.parseColor("#1091E9"));
                    helper.setBackgroundResource(R.id.item_tx_bank, R.mipmap.icon_defalut);
                } else {
                    //答对，答错进来到这
                    item_tx_bank.setTextColor(Color.parseColor("#ffffff"));
                    helper.setBackgroundResource(R.id.item_tx_bank, R.mipmap.icon_right);
                }
            }else {
                item_tx_bank.setTextColor(Color.parseColor("#1091E9"));
                helper.setBackgroundResource(R.id.item_tx_bank, R.mipmap.icon_defalut);
            }
        } else {
            if (item.getStatus() != null) {
                if (item.getStatus().equals("empty")) {
                    item_tx_bank.setTextColor(Color.parseColor("#1091E9"));
                    helper.setBackgroundResource(R.id.item_tx_bank, R.mipmap.icon_defalut);
                } else if (item.getStatus().equals("false")) {
                    item_tx_bank.setTextColor(Color.parseColor("#ffffff"));
                    helper.setBackgroundResource(R.id.item_tx_bank, R.mipmap.icon_wrong);
                } else {
                    item_tx_bank.setTextColor(Color.parseColor("#ffffff"));
                    helper.setBackgroundResource(R.id.item_tx_bank, R.mipmap.icon_right);
                }
            }else {
                item_tx_bank.setTextColor(Color.parseColor("#1091E9"));
                helper.setBackgroundResource(R.id.item_tx_bank, R.mipmap.icon_defalut);
            }



        }
    }
}
