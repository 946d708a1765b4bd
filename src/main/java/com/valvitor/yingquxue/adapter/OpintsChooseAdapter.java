/*
 * Builds an option picker. Each outer row is one option group with its own nested list of choices,
 * and every tapped choice is reported to the OnItemListener with the outer row's position and the
 * chosen option. The group titled 选科辅导 gets a vertical ChooseProvinceAdapter list. When a
 * preference flag read through SpUtils is true, it also gets a three-column grid of previously
 * chosen options parsed from the JSON stored under province_history_data. Other groups show their
 * title above a three-column ChooseRightAdapter grid. setOnItemListener must be called before any
 * choice is tapped.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvitor.yingquxue.OkBean.CoustingOptionsBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;
import com.valvitor.yingquxue.units.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class OpintsChooseAdapter extends BaseAdapter<CoustingOptionsBean.ResultBean> {

    private final Context context;
    /**
     * Receives every choice tap from all nested adapters; it is set only through
     * setOnItemListener.
     */
    private OnItemListener onItemListener;

    public OpintsChooseAdapter(List<CoustingOptionsBean.ResultBean> list, Context context) {
        super(list);
        this.context = context;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public void createHolder(ViewHolder holder, CoustingOptionsBean.ResultBean itemBean, int position) {
        // The constant is compared first, so a null title takes the else branch instead of
        // throwing.
        if ("选科辅导".equals(itemBean.getTitle())) {
            TextView tiltle = holder.itemView.findViewById(R.id.tiltle);
            tiltle.setVisibility(View.GONE);
            LinearLayout choose_historyfw = holder.itemView.findViewById(R.id.choose_historyfw);
            RecyclerView choose_history = holder.itemView.findViewById(R.id.choose_history);
            RecyclerView choose_right = holder.itemView.findViewById(R.id.choose_right);

            // The flag and the JSON are re-read on every bind of this row, so history saved
            // elsewhere appears the next time the row is rebound.
            boolean fwb = SpUtils.getBoolean(context, "province_history_flgh");

            String recod = SpUtils.getString(context, "province_history_data");


            if (fwb) {
                choose_historyfw.setVisibility(View.VISIBLE);
                List<CoustingOptionsBean.ResultBean.OptionListBean> mySet;
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // OptionListBean objects rather than plain maps.
                mySet = gson.fromJson(recod, new TypeToken<ArrayList<CoustingOptionsBean.ResultBean.OptionListBean>>() {
                }.getType());


                choose_history.setLayoutManager(new GridLayoutManager(context, 3));
                // show at most the first three history entries
                List<CoustingOptionsBean.ResultBean.OptionListBean> mlist = new ArrayList<>();
                // With five stored entries the else branch copies indices 0 to 2. With two entries
                // both are copied, and with zero the grid is empty.
                if (mySet.size() <= 3) {
                    for (int i1 = 0; i1 < mySet.size(); i1++) {
                        mlist.add(mySet.get(i1));
                    }
                } else {
                    for (int i1 = 0; i1 < 3; i1++) {
                        mlist.add(mySet.get(i1));
                    }
                }

                ChooseHistoryAdapter chooseHistoryAdapter = new ChooseHistoryAdapter(mlist);
                choose_history.setAdapter(chooseHistoryAdapter);
                chooseHistoryAdapter.setOnItemListener(new ChooseHistoryAdapter.OnItemListener() {
                    @Override
                    public void onClick(int position1, CoustingOptionsBean.ResultBean.OptionListBean optionListBean) {
                        // position1 is the cell's index inside the nested grid, while position is
                        // the outer row's index. The tapped cell is marked selected before the
                        // outer listener is told.
                        chooseHistoryAdapter.setDefSelect(position1);

                        onItemListener.onClick(position, optionListBean);

                    }
                });
            }

            // In this branch choose_right is a vertical list. The else branch reuses the same view
            // as a three-column grid, so a new layout manager is set on each bind.
            choose_right.setLayoutManager(new LinearLayoutManager(context));
            ChooseProvinceAdapter chooseRightAdapter = new ChooseProvinceAdapter(itemBean.getOptionList());
            choose_right.setAdapter(chooseRightAdapter);
            chooseRightAdapter.setOnItemListener(new ChooseProvinceAdapter.OnItemListener() {
                @Override
                public void onClick(int position1, CoustingOptionsBean.ResultBean.OptionListBean optionListBean) {
                    chooseRightAdapter.setDefSelect(position1);

                    onItemListener.onClick(position, optionListBean);

                }
            });
        } else {
            // Title and history visibility are set explicitly because this row may have been
            // recycled from the 选科辅导 row, which hides the title.
            holder.setText(R.id.tiltle, itemBean.getTitle());
            holder.itemView.findViewById(R.id.tiltle).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.choose_historyfw).setVisibility(View.GONE);
            RecyclerView recycle = holder.itemView.findViewById(R.id.choose_right);
            recycle.setLayoutManager(new GridLayoutManager(context, 3));
            ChooseRightAdapter chooseRightAdapter = new ChooseRightAdapter(itemBean.getOptionList());
            recycle.setAdapter(chooseRightAdapter);
            chooseRightAdapter.setOnItemListener(new ChooseRightAdapter.OnItemListener() {
                @Override
                public void onClick(int position1, CoustingOptionsBean.ResultBean.OptionListBean optionListBean) {
                    // Same order as the other branches: mark the tapped cell first, then report
                    // the outer position and the option upward.
                    chooseRightAdapter.setDefSelect(position1);

                    onItemListener.onClick(position, optionListBean);

                }
            });
        }
    }

    @Override
    public void addAll(List<CoustingOptionsBean.ResultBean> list, int pageNum) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cousting_subject;
    }


    public interface OnItemListener {
        void onClick(int position, CoustingOptionsBean.ResultBean.OptionListBean optionListBean);
    }
}
