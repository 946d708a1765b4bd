/*
 * Lists shareable apps, binding each AppInfo's name and icon drawable into one row of the
 * shared-list layout.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.AppInfo;
import com.valvitor.yingquxue.R;

import java.util.List;

public class ActInviteSharedListAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {

    Context context;

    public ActInviteSharedListAdapter(Context context, @Nullable List<AppInfo> list) {
        super(R.layout.item_actinvitesharedlistadapter, list);
        // Glide ties its image loads to this supplied context rather than the adapter's own, so
        // the loads follow that context's lifecycle.
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppInfo item) {
        helper.setText(R.id.tvshared,item.getAppname());

        ImageView imageView = helper.getView(R.id.imshared);

        Glide.with(context).load(item.getDrawable()).into(imageView);

    }
}
