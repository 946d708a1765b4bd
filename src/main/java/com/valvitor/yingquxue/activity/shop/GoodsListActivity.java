/*
 * Shows the shop's goods as a scrolling list with pull-to-refresh and opens a detail screen for a
 * tapped item. initData asks the presenter for the list; the presenter's answer comes back through
 * setList, which refills the shared list and tells the adapter to redraw. The item-click handler
 * and the adapter both read that same list, so it must be changed only together with a notify
 * call. The adapter styles each row by its status code: code 1 gets a highlight colour, a
 * struck-through list price and an optional closing date, and other codes show a gray label and
 * only the price.
 */
package com.valvitor.yingquxue.activity.shop;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.Mvp.GoodsListMvp;
import com.valvitor.yingquxue.OkBean.CollectBean;
import com.valvitor.yingquxue.OkBean.shopbean.GoodsListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.presenter.GoodsListPresenter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsListActivity extends BaseActicity<GoodsListMvp.view,GoodsListPresenter<GoodsListMvp.view>> implements GoodsListMvp.view{

    private static final String TAG = "GoodsListActivity";
    @BindView(R.id.finish)
    ImageButton finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.swipe_act_goodslist)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_actgoodslist)
    RecyclerView rvActgoodslist;
    /**
     * Created in initData over list, so it is null until initData runs.
     */
    mAdapter mAdapter;
    /**
     * Backing data for the rows; setList replaces its contents, refresh empties it, and item
     * clicks index into it by adapter position.
     */
    List<GoodsListBean.ResultBean> list = new ArrayList<>();

    @BindView(R.id.ll_actgoodslist_nodata)
    LinearLayout linearNodata;

    //请求接口的时候
    @Override
    protected void initData() throws ParseException {
        // Sets up the title, sends the first list request, then attaches the adapter, item clicks,
        // pull-to-refresh and a title tap.
        toolTitle.setText(R.string.shopname);

        // The request body is the base JSON from getBaseJson with nothing added; its result
        // arrives later in setList.
        mPresentser.getList(getBaseJson().toString());

        mAdapter = new mAdapter(R.layout.item_rv_actgoodslist,list);
        rvActgoodslist.setLayoutManager(new LinearLayoutManager(this));
        rvActgoodslist.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Skips the lookup when the list is empty, for example just after a refresh has
                // cleared it.
                if (list.size()>0){
                    Bundle bundle = new Bundle();
                    // The detail screen reads the goods (bet) id under "goodsId"; the status code goes
                    // under "statuscode".
                    bundle.putString("goodsId",String.valueOf(list.get(position).getBetId()));
                    bundle.putInt("statuscode",list.get(position).getStatusCode());

                    startActivity(GoodsDetailActivity.class,bundle);
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows disappear at once and a new request is sent; the spinner is turned off as
                // soon as the request is issued, not when the data arrives.
                list.clear();
                mAdapter.notifyDataSetChanged();

                mPresentser.getList(getBaseJson().toString());
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        Log.e(TAG, "initData: "+SharedPreferenceUtils.getteachetid() );

        toolTitle.setOnClickListener(view -> startActivity(ShopHomeActivity.class));
    }

    private void testinter() {
        JSONObject object=getBaseJson();
        try {
            object.put("modelId","2");
            object.put("subjectId","6");
            JSONArray array = new JSONArray();
            array.put("20");

            object.put("itemList",array.toString());
            object.put("sortOrder","0");
            object.put("pageNum","1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpUtils.postString().url("http://api.example/app/consultingByConditionList")
                .mediaType(MediaType.parse("application/json"))
                .content(object.toString())
                .build().execute(new ResultModelCallback(this,new ResponseCallBack<CollectBean>() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onResponse(CollectBean bean) throws JSONException {
            }
        }));
    }

    @Override
    protected GoodsListPresenter<GoodsListMvp.view> createPresenter() {
        // Supplies the presenter that mPresentser refers to in initData and onRefresh.
        return new GoodsListPresenter<>();
    }

    @Override
    public void showProgressbar() {
        super.showProgressbar();
    }

    //加载
    @Override
    public void setList(GoodsListBean bean) {
        // Only status 200 with at least one item replaces the rows. Otherwise the no-data panel is
        // shown and list keeps whatever it held, which after a refresh is nothing.
        if (bean.getStatus() == 200 && bean.getResult().size() >0){
            list.clear();
            list.addAll(bean.getResult());

                mAdapter.notifyDataSetChanged();
                linearNodata.setVisibility(View.GONE);


            }else {
            linearNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_goods_list;
    }
    class mAdapter extends BaseQuickAdapter<GoodsListBean.ResultBean, BaseViewHolder>{

        /**
         * The given list becomes the adapter's data, which here is the activity's list.
         */
        mAdapter(int layoutResId, @Nullable List<GoodsListBean.ResultBean> data) {
            super(layoutResId,data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, GoodsListBean.ResultBean item) {
            // Row views are reused between items, so every branch below sets visibility and colour
            // both ways rather than relying on defaults.
            ImageView imageView = helper.getView(R.id.im_item_actgoodslist);
            TextView tvfake= helper.getView(R.id.tv_goodsdesc_fakeprice);
            // setFlags replaces the whole paint flag set with strike-through plus anti-aliasing,
            // and this runs on every bind.
            tvfake.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            Glide.with(getContext()).load(item.getPublicityImg()).into(imageView);

            helper.setText(R.id.tv_goodsdesc_title,item.getBetTitle());

            TextView saletype = helper.getView(R.id.tv_goodsdesc_saletype);
            // The deadline shows only for status code 1 with a non-empty closing date; the else
            // branch below hides it a second time for the empty case.
            helper.setVisible(R.id.tv_goodsdesc_deadline, item.getStatusCode() == 1 && !TextUtils.isEmpty(item.getClosingDate()));
            if (item.getStatusCode() == 1){
                saletype.setTextColor(getResources().getColor(R.color.read_dot_bg));
                if (!TextUtils.isEmpty(item.getClosingDate())){
                    // A closing date value X is shown as "X截止".
                    helper.setText(R.id.tv_goodsdesc_deadline,item.getClosingDate()+"截止");
                }else {
                helper.setVisible(R.id.tv_goodsdesc_deadline,false);
                  }
                tvfake.setVisibility(View.VISIBLE);
                // The list price is shown after a yen sign, so a line price of 99 reads "￥99".
                helper.setText(R.id.tv_goodsdesc_fakeprice,"￥"+item.getLinePrice());
            }else {
                tvfake.setVisibility(View.GONE);
                saletype.setTextColor(getResources().getColor(R.color.textgray));
            }
            // The label text comes from getStatus, while its colour was chosen from getStatusCode
            // above.
            saletype.setText(item.getStatus());
            helper.setText(R.id.tv_goodsdesc_price,"￥"+item.getPrice());

        }
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
