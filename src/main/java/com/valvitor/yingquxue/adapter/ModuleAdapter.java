/*
 * Fills a module grid from ModuleBean items, showing image and title, and routes taps. Signed-in
 * users go to EntranceActivity when the module id is 19 and otherwise to JiaocaiActivity, which is
 * given the whole bean. Signed-out users go to the password login screen instead.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvitor.yingquxue.OkBean.ModuleBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.EntranceActivity;
import com.valvitor.yingquxue.activity.homepagr.JiaocaiActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.util.List;

/**
 * 模块
 */
public class ModuleAdapter  extends BaseAdapter<ModuleBean> {

    private final Context context;

    public ModuleAdapter(List<ModuleBean> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_module;
    }

    @Override
    public void createHolder(ViewHolder holder, ModuleBean data, int position) {
        holder.setPic(R.id.ite_module_src,data.getImage());
        holder.setText(R.id.ite_module_title,data.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login flag is checked at tap time, not at bind time, so signing in while the
                // grid is visible takes effect on the next tap without rebinding.
                if (SharedPreferenceUtils.getisLogin()){
                    // Only the exact id 19 takes this branch; every other id, including unknown
                    // ones, goes to JiaocaiActivity.
                    if(data.getId()==19){
                        Intent intent = new Intent(context, EntranceActivity.class);
                        context.startActivity(intent);
                    }else{
                        Intent intent = new Intent(context, JiaocaiActivity.class);
                        // Passing the bean as an Intent extra compiles only because ModuleBean is
                        // Serializable or Parcelable, so removing that breaks this call.
                        intent.putExtra("bean", data);
                        context.startActivity(intent);
                    }

                }else {
                    Intent intent = new Intent(context, PwdLoginActivity.class);
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public void addAll(List<ModuleBean> data, int position) {

    }
}
