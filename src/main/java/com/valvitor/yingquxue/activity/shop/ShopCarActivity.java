/*
 * Shows the shopping cart as a list and lets the user change quantities, tick rows, delete ticked
 * rows or send them to checkout. Rows live in shopcarList, which the adapter displays, while tick
 * state lives separately in mapSelect, keyed by each row's cart id as a string; setList rebuilds
 * that map from every successful load so the two stay in step. User actions build JSON from
 * getBaseJson and pass it to the presenter through getList, getAddCar or getTotalPrice, and the
 * View callbacks setList, setAddCar and setTotalPrice apply the replies. editFlag switches between
 * normal mode, where tick changes request a new total, and manage mode, where the total is hidden
 * and delete is offered.
 */
package com.valvitor.yingquxue.activity.shop;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvitor.yingquxue.Mvp.ShopCarMvp;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.ShopTotalPriceBean;
import com.valvitor.yingquxue.OkBean.shopbean.ShopCarListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.basequick.ShopCarListAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.ShopCarPresenter;
import com.valvitor.yingquxue.units.EditTextUtil;
import com.valvitor.yingquxue.units.StatusBarUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the View of the ShopCarMvp contract; mPresentser is inherited from the base activity and
 * comes from createPresenter.
 */
public class ShopCarActivity extends BaseActicity<ShopCarMvp.View, ShopCarPresenter<ShopCarMvp.View>> implements ShopCarMvp.View {
    @BindView(R.id.rv_act_shopcar)
    RecyclerView rvActShopcar;
    @BindView(R.id.tv_act_shopcar_count)
    TextView tvCout;
    @BindView(R.id.tv_act_shopcar_coutprice)
    TextView tvCoutPrice;
    @BindView(R.id.tv_act_shopcar_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_act_shopcar_delete)
    TextView tvDelete;

    @BindView(R.id.include_act_shopcar)
    RelativeLayout rlNodata;
    @BindView(R.id.swipe_act_shopcar)
    SwipeRefreshLayout swipeActShopcar;
    @BindView(R.id.im_act_shopcar_selectall)
    ImageView imActShopcarSelectall;

    @BindView(R.id.btn_title_finish)
    ImageButton finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_sure)
    TextView toolSure;

    @BindView(R.id.im_public_nodata)
    ImageView imPublicNodata;
    @BindView(R.id.tv_public_nodata)
    TextView tvPublicNodata;

    /**
     * Built once when the activity object is created and never modified afterwards, so every list
     * request sends the same base fields.
     */
    JSONObject jsonObject = getBaseJson();
    ShopCarListAdapter shopCarListAdapter;
    /**
     * The adapter is given this exact list object, so it is always cleared and refilled in place
     * rather than replaced; a new list would not reach the adapter.
     */
    private List<ShopCarListBean.ResultBean> shopcarList = new ArrayList<>();
    /**
     * Tick state per row, keyed by String.valueOf(shopCarId) rather than by position, and handed
     * to the adapter through setType so row icons can follow it.
     */
    private HashMap<String, Boolean> mapSelect = new HashMap<>();
    /**
     * True while in manage mode; in that mode no total-price request is made when ticks or
     * quantities change.
     */
    boolean editFlag;

    private PopupWindow popupWindow;

    /**
     * Quantity field inside the popup; it is created by initPopwindow and refilled by
     * showPopwindow each time the popup opens.
     */
    EditText edNum;
    private static final String TAG = "TAG";


    private EditNumCallBack editNumCallBack;

    private void addEditNumCallBack(EditNumCallBack editNumCallBack) {
        this.editNumCallBack = editNumCallBack;
    }

    /**
     * Position of the row whose number was tapped; the popup's sure button reads it to know which
     * row to change.
     */
    private int editNumId;

    @Override
    protected void initData() throws ParseException {
        toolTitle.setText("购物车");
        toolSure.setText("管理");
        toolSure.setVisibility(View.VISIBLE);
        StatusBarUtil.setColor(this, getColor(R.color.white), 0);
        // Clears rows and ticks before reloading. setMapAll(false) runs on the now empty map and
        // changes nothing, so the adapter receives an empty map until setList refills it.
        swipeActShopcar.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                shopcarList.clear();
                mapSelect.clear();
                imActShopcarSelectall.setSelected(false);
                swipeActShopcar.setRefreshing(true);
                setMapAll(false);
                shopCarListAdapter.setType(mapSelect);
                mPresentser.getList(jsonObject.toString());//刷新购物车
            }
        });
        shopCarListAdapter = new ShopCarListAdapter(shopcarList);
        rvActShopcar.setLayoutManager(new LinearLayoutManager(this));
        rvActShopcar.setAdapter(shopCarListAdapter);
        shopCarListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail page for the tapped row, passing its goods id as a string
                // extra.
                startActivity(new Intent(ShopCarActivity.this, GoodsDetailActivity.class).putExtra("goodsId", String.valueOf(shopcarList.get(position).getGoodsId())));
            }
        });

        // Only views registered here send their taps to the child-click listener below.
        shopCarListAdapter.addChildClickViewIds(R.id.im_item_act_shopcar_adapter_more, R.id.im_item_act_shopcar_adapter_less, R.id.im_item_act_shopcar_select,R.id.et_item_act_shopcar_adapter_num);
        shopCarListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Can be null when the row's view is not available, which is why both quantity
                // branches check it before writing.
                TextView textView = (TextView) adapter.getViewByPosition(position, R.id.et_item_act_shopcar_adapter_num);
                try {
                    // Read once before any change, so the minus and plus branches both compute
                    // from the same starting value.
                    int count = shopcarList.get(position).getCount();
                    switch (view.getId()) {

                        case R.id.im_item_act_shopcar_adapter_less://减少

                            JSONObject json = getBaseJson();
                            // Quantity changes use reaction 1 with the goods id and the new
                            // absolute count, not a step; for example a count of 3 sends count 2
                            // on minus and 4 on plus.
                            json.put("reaction", 1);
                            json.put("goodsId", shopcarList.get(position).getGoodsId());

                            // A count of 1 is the floor: the request is skipped and only a toast
                            // is shown.
                            if (count != 1) {
                                shopcarList.get(position).setCount(count - 1);
                                json.put("count", count - 1);
                                mPresentser.getAddCar(json.toString());
                                if (textView != null)
                                    textView.setText(String.valueOf(count - 1));
                            } else {
                                Toast.makeText(ShopCarActivity.this, "最小数量为1", Toast.LENGTH_SHORT).show();
                            }

                            break;
                        case R.id.im_item_act_shopcar_adapter_more://增加
                            JSONObject json1 = getBaseJson();
                            json1.put("reaction", 1);
                            json1.put("goodsId", shopcarList.get(position).getGoodsId());
                            // The local row is updated before any reply, so repeated fast taps
                            // build on the new value instead of the old one.
                            shopcarList.get(position).setCount(count + 1);
                            json1.put("count", count + 1);
                            mPresentser.getAddCar(json1.toString());

                            if (textView != null)
                                textView.setText(String.valueOf(count + 1));
                            break;

                        // Opens the edit popup prefilled with the current count. The popup is
                        // shown through a posted runnable, so editNumId is already set by the time
                        // the user can press sure.
                        case R.id.et_item_act_shopcar_adapter_num:
                            showPopwindow(shopcarList.get(position).getCount());
                            editNumId=position;
                            break;

                        // Flips this row's tick in both the icon and mapSelect, then recomputes
                        // the select-all icon from the map.
                        case R.id.im_item_act_shopcar_select:
                            ImageView select = (ImageView) adapter.getViewByPosition(position, R.id.im_item_act_shopcar_select);
                            if (select != null) {
                                if (select.isSelected()) {
                                    select.setSelected(false);
                                    mapSelect.put(String.valueOf(shopcarList.get(position).getShopCarId()), false);
                                } else {
                                    select.setSelected(true);
                                    mapSelect.put(String.valueOf(shopcarList.get(position).getShopCarId()), true);
                                }

                                // Counts ticked entries; the select-all icon is on only when every
                                // entry is ticked. Example: three rows with two ticked give el 2
                                // against size 3, so select-all turns off.
                                Iterator iterator = mapSelect.keySet().iterator();
                                int el = 0;
                                while (iterator.hasNext()) {
                                    String str = (String) iterator.next();
                                    boolean isTrue = mapSelect.get(str);
                                    if (isTrue) {
                                        el += 1;
                                    }
                                }
                                if (el == mapSelect.size()) {
                                    imActShopcarSelectall.setSelected(true);
                                } else {
                                    imActShopcarSelectall.setSelected(false);
                                }

                            }

                            // In manage mode ticks only mark rows for deletion, so no price is
                            // requested.
                            if (!editFlag) {
                                requestTotalPrice(0);//单选计算金额
                            }
                            break;


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        initPopwindow();
    }

    /**
     * Dims the activity to half opacity while the popup is open; the dismiss listener set in
     * initPopwindow restores full opacity. Showing is posted to the decor view so it runs later
     * from the message queue, anchored at the centre of ll_root.
     */
    private void showPopwindow(int count) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        edNum.setText(String.valueOf(count));
        getWindow().setAttributes(layoutParams);
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation((View) findViewById(R.id.ll_root), Gravity.CENTER,0,0);
            }
        });
    }

    /**
     * Sends every ticked cart id to getTotalPrice. Reaction 0 asks for a total, reaction 1 asks
     * for deletion. Example: map {"11"=true, "12"=false} sends shopCarId ["11"]. Ids are taken in
     * HashMap order, so the array order is not fixed.
     */
    private void requestTotalPrice(int reaction) {
        JSONObject json = getBaseJson();
        try {
            JSONArray jsonArray = new JSONArray();
            for (String string : mapSelect.keySet()) {
                if (mapSelect.get(string)) {//判断是否为选中
                    jsonArray.put(string);
                }
            }
            json.put("shopCarId", jsonArray);
            json.put("reaction", reaction);//reaction等于1的时候是删除 代表前面选中的shopCarId都被删除  传0或者不传是计算金额
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresentser.getTotalPrice(json.toString());
        // Ticked entries are dropped right after the delete request is handed to the presenter,
        // not after a reply; the rows themselves are reloaded only once setTotalPrice sees the
        // delete confirmation.
        if (reaction == 1) {
            Iterator<Map.Entry<String, Boolean>> iter = mapSelect.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, Boolean> entry = iter.next();
                if (mapSelect.get(entry.getKey())) {
                    // Removal goes through the iterator, because removing from the map directly
                    // while iterating it would throw ConcurrentModificationException.
                    iter.remove();//移除已删除商品的选中记录
                }
            }
        }
    }

    /**
     * Builds the quantity popup once, at the end of initData; showPopwindow and the number-field
     * tap rely on popupWindow and edNum already existing.
     */
    private void initPopwindow() {//修改数量
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_act_shopcar, null);
        edNum = view.findViewById(R.id.et_pop_act_shopcar);
        TextView sure = view.findViewById(R.id.tv_pop_act_shopcar_sure);
        TextView cancel = view.findViewById(R.id.tv_pop_act_shopcar_cancel);
        // The entered text is constrained by an EditTextUtil input filter.
        edNum.setFilters(new InputFilter[]{new EditTextUtil(1000, 1)});
        popupWindow.setContentView(view);
        // An outside-touchable, focusable popup with a background drawable lets a tap outside
        // close it and lets the EditText receive keyboard input.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new PaintDrawable());
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Runs on every dismissal, whether by sure, cancel or an outside tap, so the dimming from
        // showPopwindow is always undone.
        popupWindow.setOnDismissListener(() -> {
            layoutParams.alpha = 1f;
            getWindow().setAttributes(layoutParams);
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "onClick: "+editNumId );
                JSONObject json = getBaseJson();
                // Does nothing when there are no rows, since editNumId would have no row to point
                // at.
                if (shopcarList != null && shopcarList.size() > 0) {
                    if (!TextUtils.isEmpty(edNum.getText().toString().trim())&&!edNum.getText().toString().equals("")) {
                        //传过去的数量不可以为空
                        try {
                            json.put("reaction", 1);
                            json.put("goodsId", shopcarList.get(editNumId).getGoodsId());
                            // The count goes out as the raw text string, whereas the plus and
                            // minus buttons send an int.
                            json.put("count", edNum.getText().toString());
                            Log.e(TAG, "onClick: "+ edNum.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mPresentser.getAddCar(json.toString());
                        // Updates the local row from the same text; the list is redrawn only when
                        // setAddCar receives status 200 outside manage mode.
                        shopcarList.get(editNumId).setCount(Integer.parseInt(edNum.getText().toString()));
                        popupWindow.dismiss();
                    } else {
                        Toast.makeText(ShopCarActivity.this, "输入值不合法", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Reloads the cart every time the activity returns to the front, for example after checkout or
     * the detail page, and clears every tick and the select-all icon.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresentser.getList(jsonObject.toString());//刷新购物车
        setMapAll(false);//所有商品都设为未选中
        imActShopcarSelectall.setSelected(false);//全选为未选中
        shopCarListAdapter.setType(mapSelect);//把未选修改的刷新
    }

    /**
     * Changes values only and keeps every key; on an empty map it does nothing.
     */
    private void setMapAll(boolean flag) {
        for (Map.Entry<String, Boolean> entry : mapSelect.entrySet()) {
            entry.setValue(flag);
        }
    }

    @Override
    protected ShopCarPresenter<ShopCarMvp.View> createPresenter() {
        return new ShopCarPresenter<>();
    }

    /**
     * On status 200, replaces the rows and rebuilds mapSelect with every id unticked, so earlier
     * ticks are dropped, then requests a total for the empty selection. An empty cart also leaves
     * manage mode and shows a price of ￥0. The refresh spinner stops and the no-data layout
     * follows the list size on success and on failure.
     */
    @Override
    public void setList(ShopCarListBean shopCarListBean) {//一开始加载
        if (shopCarListBean.getStatus() == 200) {
            shopcarList.clear();
            shopcarList.addAll(shopCarListBean.getResult());
            shopCarListAdapter.notifyDataSetChanged();
            mapSelect.clear();
            for (ShopCarListBean.ResultBean bean : shopcarList) {
                mapSelect.put(String.valueOf(bean.getShopCarId()), false);
            }
            requestTotalPrice(0);//计算金额
            if (shopCarListBean.getResult().size() == 0) {
                editFlag = false;
                toolSure.setText("管理");
                tvSubmit.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.GONE);

                tvCout.setVisibility(View.VISIBLE);
                tvCoutPrice.setVisibility(View.VISIBLE);
                tvCoutPrice.setText("￥0");
                imActShopcarSelectall.setSelected(false);
            }
        } else {
            Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
        }
        if (swipeActShopcar.isRefreshing()) {
            swipeActShopcar.setRefreshing(false);
        }

        if (shopcarList.size() > 0) {
            rlNodata.setVisibility(View.GONE);
        } else {
            rlNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSimpleList(ShopCarListBean shopCarListBean) {
        if (shopCarListBean.getStatus() == 200) {
            shopcarList.clear();
            shopcarList.addAll(shopCarListBean.getResult());
            shopCarListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAddCar(ResultStringBean resultStringBean) {
        if (resultStringBean.getStatus() == 200) {
            if (!editFlag) {
                requestTotalPrice(0);//增减商品计算金额
                shopCarListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setTotalPrice(ShopTotalPriceBean shopTotalPriceBean) {
        if (shopTotalPriceBean.getStatus() == 200) {
            if ("删除成功".equals(shopTotalPriceBean.getHint())) {
                Toast.makeText(this, shopTotalPriceBean.getHint(), Toast.LENGTH_SHORT).show();
                mPresentser.getList(jsonObject.toString());//删除商品，刷新购物车
            } else {
                if (shopTotalPriceBean.getResult() != null && shopTotalPriceBean.getResult().getTotal() > 0) {
                    tvCoutPrice.setText("￥" + shopTotalPriceBean.getResult().getTotal());//返回总价
                } else {
                    tvCoutPrice.setText("￥" + 0);//返回总价
                }
            }
        } else {
            Toast.makeText(this, "网络超时", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_shop_car;
    }

    /**
     * Handles the toolbar and bottom-bar buttons; select-all works only when the cart has rows and
     * asks for a total only outside manage mode.
     */
    @OnClick({R.id.btn_title_finish, R.id.im_act_shopcar_selectall, R.id.tool_sure, R.id.tv_act_shopcar_delete, R.id.tv_act_shopcar_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_title_finish:
                finish();
                break;
            case R.id.im_act_shopcar_selectall://全选 记住是改变map里的勾选而不是集合
                if (shopcarList != null && shopcarList.size() > 0) {
                    if (imActShopcarSelectall.isSelected()) {
                        imActShopcarSelectall.setSelected(false);
                        setMapAll(false);
                        shopCarListAdapter.setType(mapSelect);
                    } else {
                        imActShopcarSelectall.setSelected(true);
                        setMapAll(true);
                        shopCarListAdapter.setType(mapSelect);
                    }
                    if (!editFlag) {
                        requestTotalPrice(0);//全选后计算金额
                    }
                } else {
                    Toast.makeText(this, "购物车无商品", Toast.LENGTH_SHORT).show();
                }
                break;
            // Toggles manage mode. Entering or leaving it clears every tick and resets the price,
            // so a selection never carries over between the two modes.
            case R.id.tool_sure://管理
                if (shopcarList != null && shopcarList.size() > 0) {
                    imActShopcarSelectall.setSelected(false);
                    setMapAll(false);
                    shopCarListAdapter.setType(mapSelect);
                    tvCoutPrice.setText("￥" + 0);//返回总价
                    if (editFlag) {//点击完成
                        editFlag = false;
                        toolSure.setText("管理");
                        tvSubmit.setVisibility(View.VISIBLE);
                        tvDelete.setVisibility(View.GONE);
                        tvCout.setVisibility(View.VISIBLE);
                        tvCoutPrice.setVisibility(View.VISIBLE);
                    } else {//点击管理
                        editFlag = true;
                        toolSure.setText("完成");
                        tvSubmit.setVisibility(View.GONE);
                        tvDelete.setVisibility(View.VISIBLE);
                        tvCout.setVisibility(View.INVISIBLE);
                        tvCoutPrice.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            // idlist is used only to check whether any ticked cart id matches a loaded row; the
            // delete request itself sends the cart ids from mapSelect.
            case R.id.tv_act_shopcar_delete:
                List<String> idlist = new ArrayList<>();
                for (Map.Entry<String, Boolean> entry : mapSelect.entrySet()) {
                    if (entry.getValue()) {//判断是否为勾选
                        for (ShopCarListBean.ResultBean bean : shopcarList) {
                            if (entry.getKey().equals(String.valueOf(bean.getShopCarId()))) {
                                idlist.add(String.valueOf(bean.getGoodsId()));
                            }
                        }
                    }
                }
                if (idlist.size() > 0) {
                    requestTotalPrice(1);//点击删除对选中的商品进行删除
                } else {
                    Toast.makeText(this, "未选中商品", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_act_shopcar_submit://提交订单
                // Collects the goods ids of ticked rows and passes them to GoodsBuyActivity under
                // "goodsId". Afterwards the ticks in the map and the select-all icon are cleared;
                // row icons are reset by onResume when the user comes back.
                if (shopcarList != null && shopcarList.size() > 0) {
                    ArrayList<String> goodsIdList = new ArrayList<>();
                    for (Map.Entry<String, Boolean> entry : mapSelect.entrySet()) {
                        if (entry.getValue()) {//判断是否为勾选
                            for (ShopCarListBean.ResultBean bean : shopcarList) {
                                if (entry.getKey().equals(String.valueOf(bean.getShopCarId()))) {
                                    goodsIdList.add(String.valueOf(bean.getGoodsId()));
                                }
                            }
                        }
                    }
                    if (goodsIdList.size() > 0) {
                        startActivity(new Intent(this, GoodsBuyActivity.class).putStringArrayListExtra("goodsId", goodsIdList));//传商品id
                        imActShopcarSelectall.setSelected(false);
                        setMapAll(false);//所有商品都设为未选中
                        tvCoutPrice.setText("￥" + 0);//返回总价设置为0

                    } else {
                        Toast.makeText(this, "未选中商品", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "购物车无商品", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    private interface EditNumCallBack {
        void callback(TextView textView);
    }


}
