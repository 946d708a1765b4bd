/*
 * Fills the profile-page module grid from ModuleBean items, showing each item's image and title,
 * and turns a tap into navigation. Each tap first reads the stored login flag. Signed-out users go
 * to the password login screen. Signed-in users go to a screen chosen by the row's position.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvitor.yingquxue.OkBean.ModuleBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.MyAliveActivity;
import com.valvitor.yingquxue.activity.chat.MyConsultListActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.mine.MyExamActivity;
import com.valvitor.yingquxue.activity.tiku.TiRecordActivirty;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.util.List;

/**
 * 我的  模块
 */
public class MineAdapter extends BaseAdapter<ModuleBean> {

    private final Context context;

    public MineAdapter(List<ModuleBean> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mine;
    }

    @Override
    public void createHolder(BaseAdapter.ViewHolder holder, ModuleBean data, int position) {

        holder.setPic(R.id.ite_module_src,data.getImage());
        holder.setText(R.id.ite_module_title,data.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login flag is read when the tap happens, not at bind time, so signing in
                // after the grid is drawn takes effect without rebinding.
                if (SharedPreferenceUtils.getisLogin()){
                    // The target depends on the position captured when the row was bound, not on
                    // the bean. Reordering the data list therefore changes which screen each
                    // module opens. Positions above 3 match no case and open nothing.
                    switch (position) {
                        case 0://直播
                            context.startActivity(new Intent(context, MyAliveActivity.class));
                            break;
                        case 1://咨询
                            // The consult list is opened with the extra type set to chat; the
                            // record screen below gets isInfo set to true.
                            context.startActivity(new Intent(context, MyConsultListActivity.class).putExtra("type","chat"));
                            break;
                        case 2://成绩
                            context.startActivity(new Intent(context, MyExamActivity.class));
                            break;
                        case 3://题库
                            context.startActivity(new Intent(context, TiRecordActivirty.class).putExtra("isInfo",true));
                            break;
                    }

                }else {
                    context.startActivity(new Intent(context, PwdLoginActivity.class));
                }
            }
        });
    }

    @Override
    public void addAll(List<ModuleBean> data, int position) {

    }
}
