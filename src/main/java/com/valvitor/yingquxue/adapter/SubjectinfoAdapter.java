/*
 * Shows subject entries by title. A tap opens ClassZiyuanActivity with the entry, or the password
 * login screen when the user is not logged in. The login check runs at tap time, so a login done
 * after the list was drawn takes effect without rebinding. addAll does nothing.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvitor.yingquxue.OkBean.SubjectInfoBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.classfiy.ClassZiyuanActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.util.List;

public class SubjectinfoAdapter extends BaseAdapter<SubjectInfoBean.ResultBean.DetailBean> {
    private final Context context;

    public SubjectinfoAdapter(List<SubjectInfoBean.ResultBean.DetailBean> list, Context context) {
        super(list);
        this.context = context;
    }


    @Override
    public void addAll(List<SubjectInfoBean.ResultBean.DetailBean> list, int overDate) {

    }

    @Override
    public void createHolder(ViewHolder holder, SubjectInfoBean.ResultBean.DetailBean item, int position) {
        holder.setText(R.id.item_subinfo_title, item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login flag is read from shared preferences on each tap, not cached at bind
                // time.
                if (SharedPreferenceUtils.getisLogin()) {
                    // The whole DetailBean goes in as the "bean" extra, so the receiving screen
                    // must read it under that key. Intent.putExtra accepts it only if the type is
                    // Serializable or Parcelable.
                    context.startActivity(new Intent(context, ClassZiyuanActivity.class).putExtra("bean", item));

                } else {
                    // When not logged in, the tapped entry is not passed on to the login screen.
                    context.startActivity(new Intent(context, PwdLoginActivity.class));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_subjectinfo;
    }
}
