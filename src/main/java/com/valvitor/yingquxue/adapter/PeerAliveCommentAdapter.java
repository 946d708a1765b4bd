/*
 * Shows each classroom-interaction message of a peer live stream as a text row with a rounded,
 * translucent background. Empty strings stay in the list as hidden, shrunk rows.
 */
package com.valvitor.yingquxue.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//同行直播---课堂互动消息

public class PeerAliveCommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PeerAliveCommentAdapter(@Nullable List<String> data) {
        super(R.layout.item_actpeeralivecomment, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        // Because rows are not recycled, the hidden, shrunk state set for an empty message is
        // never reused for a later non-empty one. The empty-message branch below has no branch
        // that restores visibility or size.
        helper.setIsRecyclable(false); // 设置不回收

        TextView tv_item_actpeeralivecomment = helper.getView(R.id.tv_item_actpeeralivecomment);
        // A new background drawable is built on every bind, using dp_12 for its corner radius and
        // the tranblack colour.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(getContext().getResources().getDimension(R.dimen.dp_12));
        gradientDrawable.setColor(getContext().getColor(R.color.tranblack));
        tv_item_actpeeralivecomment.setBackground(gradientDrawable);

        tv_item_actpeeralivecomment.setText(item);
        if (TextUtils.isEmpty(item)) {
            // An empty message gets a tiny text size, is made INVISIBLE and gets horizontal
            // padding of dp_10 with no vertical padding. This keeps its slot in the list while
            // taking up very little height.
            tv_item_actpeeralivecomment.setTextSize(getContext().getResources().getDimension(R.dimen.dp_1));
            tv_item_actpeeralivecomment.setVisibility(View.INVISIBLE);
            tv_item_actpeeralivecomment.setPadding(
                    (int) getContext().getResources().getDimension(R.dimen.dp_10),
                    0,
                    (int) getContext().getResources().getDimension(R.dimen.dp_10),
                    0);
        }
    }
}
