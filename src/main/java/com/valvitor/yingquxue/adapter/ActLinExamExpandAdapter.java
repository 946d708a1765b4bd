/*
 * Drives an expandable list of month groups, each holding items with a title, horizontal label
 * chips and a favorite toggle. Group and child counts come straight from the bean list and from
 * each group's shuju list. Group rows show the month and year and swap their background and arrow
 * rotation according to expanded state. Child rows build a new chip adapter on every bind and send
 * favorite taps to the registered CustomClickListen, while flipping the item's collection flag and
 * the icon's selected state. Rows reuse their views through holders stored in the view tag.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.linJunListBean;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActLinExamExpandAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "ActLinExamExpandAdapter";
    private Context context;
    private List<linJunListBean.ResultBean.YmListBean> beanList;
    private CustomClickListen customClickListen;
    private OnCustomClickListen onCustomClickListen;
    private String type;

    public ActLinExamExpandAdapter(Context context, List<linJunListBean.ResultBean.YmListBean> beanList, String type) {
        this.context = context;
        this.beanList = beanList;
        this.type = type;
    }

    @Override
    public int getGroupCount() {
        // A null list reads as zero groups, so nothing is shown; getChildrenCount assumes the list
        // is present whenever a group exists.
        return beanList == null ? 0 : beanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's children are its shuju entries, and a null shuju counts as zero children.
        return beanList.get(groupPosition).getShuju() == null ? 0 : beanList.get(groupPosition).getShuju().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
        ViewHoldParent VhParent;
        // Inflating only when convertView is null and keeping the holder in the tag lets recycled
        // rows skip findViewById; the tag must therefore always hold a ViewHoldParent.
        if (convertView == null) {
            convertView = View.inflate(viewGroup.getContext(), R.layout.item_actlinexam_expandlist, null);
            VhParent = new ViewHoldParent(convertView);
            convertView.setTag(VhParent);
        } else {
            VhParent = (ViewHoldParent) convertView.getTag();
        }

        VhParent.tvMonth.setText(beanList.get(i).getM() + "月");
        VhParent.tvYear.setText(beanList.get(i).getY() + "年");

        // b is the expanded flag. Expanded rows get the second background and the arrow turned 180
        // degrees, while collapsed rows reset both, which also clears state left on a recycled
        // view.
        if (b) {
            VhParent.rlRoot.setBackground(context.getDrawable(R.mipmap.bg_item_qxzk2));
            VhParent.imSubmit.setRotation(180);
        } else {
            VhParent.rlRoot.setBackground(context.getDrawable(R.mipmap.bg_item_qxzk));
            VhParent.imSubmit.setRotation(0);
        }

        return convertView;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View convertView, ViewGroup viewGroup) {
        ViewHoldChildren VhChild;
        if (convertView == null) {
            convertView = View.inflate(viewGroup.getContext(), R.layout.item_actlinexam_expandchild, null);
            VhChild = new ViewHoldChildren(convertView);
            convertView.setTag(VhChild);
        } else {
            VhChild = (ViewHoldChildren) convertView.getTag();
        }

        VhChild.tvTitle.setText(beanList.get(i).getShuju().get(i1).getTitle());
        // A fresh horizontal layout manager is set on every bind, replacing whatever a recycled
        // row had before.
        VhChild.rvView.setLayoutManager(new LinearLayoutManager(viewGroup.getContext(), RecyclerView.HORIZONTAL, false));

        // The label view is shown only when the item has at least one label; a null or empty list
        // hides it with GONE, so it takes no space.
        if (beanList.get(i).getShuju().get(i1).getLabelList() != null &&
                beanList.get(i).getShuju().get(i1).getLabelList().size() > 0) {
            VhChild.tvLaber.setVisibility(View.VISIBLE);
        } else {
            VhChild.tvLaber.setVisibility(View.GONE);
        }

        // A new chip adapter is made on each bind, so a recycled row never keeps the previous
        // item's labels; notifyDataSetChanged then redraws it.
        mAdapter adapter = new mAdapter(beanList.get(i).getShuju().get(i1).getLabelList());
        VhChild.rvView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The selected state follows the stored collection flag, so the icon is correct even on
        // reused views.
        if (beanList.get(i).getShuju().get(i1).isIsCollection()) {
            VhChild.imFavorite.setSelected(true);
        } else {
            VhChild.imFavorite.setSelected(false);
        }

        // The lambda captures i and i1 from this bind, and setOnClickListener replaces the earlier
        // listener, so a recycled view always reports its current positions.
        VhChild.imFavorite.setOnClickListener(v -> {
            if (customClickListen != null) {
                // The callback runs before the model flag is flipped, so inside click the item
                // still holds its old collection value; the flag is flipped only when a listener
                // is registered.
                customClickListen.click(i, i1, VhChild.imFavorite);

                if (beanList.get(i).getShuju().get(i1).isIsCollection()) {
                    beanList.get(i).getShuju().get(i1).setIsCollection(false);
                } else {
                    beanList.get(i).getShuju().get(i1).setIsCollection(true);
                }

            }

            // The icon's selected state flips on every tap, whether or not a listener is set; for
            // example, a selected icon becomes unselected.
            if (VhChild.imFavorite.isSelected()) {
                VhChild.imFavorite.setSelected(false);
            } else {
                VhChild.imFavorite.setSelected(true);
            }

        });


        // The last child of a group, where i1 equals the size minus one, gets a different
        // background drawable from all the other children.
        if (i1 + 1 == beanList.get(i).getShuju().size()) {
            VhChild.rlRect.setBackground(context.getDrawable(R.drawable.bg_rect_white_5red_top));
        } else {
            VhChild.rlRect.setBackground(context.getDrawable(R.drawable.bg_rect_white_0corn));
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true lets child rows receive the list's child click events.
        return true;
    }

    /**
     * Renders each label string as a chip with a rounded background, whose color and radius are
     * read from the outer adapter's context.
     */
    class mAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public mAdapter(@Nullable List<String> data) {
            super(R.layout.item_simple_alone_text, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, String s) {
            TextView view = helper.findView(R.id.tv_itemsimplealone);
            helper.setText(R.id.tv_itemsimplealone, s);

            // A new GradientDrawable for each row keeps the chips from sharing one mutable
            // background.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(context.getColor(R.color.goldentext));
            drawable.setCornerRadius(context.getResources().getDimension(R.dimen.dp_5));
            view.setBackground(drawable);
            view.setTextColor(context.getResources().getColor(R.color.textgolde));
        }
    }

    public void addListen(OnCustomClickListen listen) {
        this.onCustomClickListen = listen;
    }

    /**
     * The listener is read at tap time, so it can be set after the adapter is attached and still
     * take effect.
     */
    public void addCustomClickListen(CustomClickListen clickListen) {
        this.customClickListen = clickListen;
    }


    /**
     * Receives the group and child positions of a tapped favorite icon, together with the icon
     * view itself.
     */
    public interface CustomClickListen {
        void click(int groupPosition, int childPosition, View view);
    }

    public interface OnCustomClickListen {
        void OnClick(View view, int position);
    }

    /**
     * Holds a group row's views, looked up once when the row is inflated.
     */
    public static class ViewHoldParent {
        private final TextView tvYear;
        private final TextView tvMonth;
        private final ImageView imSubmit;
        private final RelativeLayout rlRoot;

        public ViewHoldParent(View view) {
            tvYear = view.findViewById(R.id.tv_item_actlinexam_expand_year);
            tvMonth = view.findViewById(R.id.tv_item_actlinexam_expand_month);
            imSubmit = view.findViewById(R.id.im_item_actlinexam_expand_click);
            rlRoot = view.findViewById(R.id.rl_item_actlinexam_expand_relative);
        }
    }

    /**
     * Holds a child row's views, looked up once when the row is inflated.
     */
    public static class ViewHoldChildren {
        private final TextView tvTitle;
        private final TextView tvLaber;
        private final ImageView imFavorite;
        private final RecyclerView rvView;
        private final RelativeLayout rlRect;

        public ViewHoldChildren(View view) {
            tvTitle = view.findViewById(R.id.tv_actlinexam_expandchild_title);
            tvLaber = view.findViewById(R.id.tv_actlinexam_expandchild_label);
            imFavorite = view.findViewById(R.id.im_actlinexam_expandchild_favorite);
            rvView = view.findViewById(R.id.rv_actlinexam_expandchild_label);
            rlRect = view.findViewById(R.id.rl_item_actlinexam_expandchild);
        }
    }

}
