/*
 * Binds TestBean menu rows to item_respone with an icon and a title, and hides the divider line
 * when the bean's flag is "11". A tap gets its target from target(): with no one logged in every
 * row opens PwdLoginActivity, otherwise the row's title picks the screen. The login state is read
 * at tap time, so logging in or out changes where rows that are already bound will go.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.valvitor.yingquxue.OkBean.localbean.TestBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.mine.BrowsingActivity;
import com.valvitor.yingquxue.activity.mine.FankuiActivity;
import com.valvitor.yingquxue.activity.mine.MyCollectionActivity;
import com.valvitor.yingquxue.activity.mine.MyPurseActivity;
import com.valvitor.yingquxue.activity.mine.SettingActivity;
import com.valvitor.yingquxue.activity.vip.VipinfoActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/** A group of the Mine menu: icon and title; flag "11" marks the group's last row. Every row needs a login. */
public class ResponeAdapter extends BaseAdapter<TestBean> {
    private final Context context;

    public ResponeAdapter(ArrayList<TestBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_respone;
    }

    @Override
    public void createHolder(ViewHolder holder, TestBean item, int position) {
        ((ImageView) holder.itemView.findViewById(R.id.respone_icon)).setImageResource(item.getIcon());
        holder.setText(R.id.respone_title, item.getTitle());
        // GONE rather than INVISIBLE, so the hidden line takes no space; calling equals on the
        // literal makes a null flag count as not "11".
        holder.itemView.findViewById(R.id.respone_line).setVisibility("11".equals(item.getFlag()) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, target(item.getTitle()))));
    }

    private static Class<?> target(String title) {
        if (!SharedPreferenceUtils.getisLogin()) {
            return PwdLoginActivity.class;
        }
        // Titles must match exactly and must not be null, since a String switch calls hashCode;
        // any title not listed, including a renamed one, falls through to FankuiActivity.
        switch (title) {
            case "会员中心":
                return VipinfoActivity.class;
            case "我的钱包":
                return MyPurseActivity.class;
            case "收藏":
                return MyCollectionActivity.class;
            case "浏览记录":
                return BrowsingActivity.class;
            case "设置":
                return SettingActivity.class;
            default:
                return FankuiActivity.class;
        }
    }

    @Override
    public void addAll(List<TestBean> list, int size) {
    }
}
