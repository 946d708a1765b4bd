/*
 * Shows module tiles with an image and a title. On tap it checks the stored login flag: logged-out
 * users go to PwdLoginActivity, and logged-in users get a screen chosen by the row position.
 * Because routing uses the position rather than the module data, the first two modules must stay
 * in that order.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvitor.yingquxue.OkBean.ModuleBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.classfiy.ClassZiyuanActivity;
import com.valvitor.yingquxue.activity.homepagr.CourseActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.util.List;

public class VipModleAdapter extends BaseAdapter<ModuleBean> {

    private final Context context;

    public VipModleAdapter(List<ModuleBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public void addAll(List<ModuleBean> asd, int offset) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vipmodle;
    }

    @Override
    public void createHolder(ViewHolder holder, ModuleBean dataBean, int position) {
        holder.setPic(R.id.ite_module_src, dataBean.getImage());
        holder.setText(R.id.ite_module_title, dataBean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login state is read at tap time rather than bind time, so a login completed
                // after binding takes effect without a rebind.
                if (SharedPreferenceUtils.getisLogin()) {
                    // Position 0 opens CourseActivity with isVip set to true, and position 1 opens
                    // ClassZiyuanActivity. A logged-in tap on any later position starts nothing.
                    if (position == 0) {
                        Intent intent = new Intent(context, CourseActivity.class).putExtra("isVip",true);
                        context.startActivity(intent);
                    } else if (position == 1) {
                        context.startActivity(new Intent(context, ClassZiyuanActivity.class));
                    }
                }else {
                    context.startActivity(new Intent(context, PwdLoginActivity.class));
                }
            }
        });
    }
}
