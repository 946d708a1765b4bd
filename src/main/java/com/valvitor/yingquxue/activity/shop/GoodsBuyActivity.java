/*
 * Order confirmation. initData reads the goods ids and an optional count, hides the address block,
 * and asks the presenter for an order prelude. The prelude reply fills the goods, freight and
 * total, and sets a default address. The receiver is either a saved address (addressId), picked in
 * AddressListActivity, or one typed in AreaActivity (receiver). showAddress clears both before one
 * is applied, so at most one is ever set. Submit requires one of them, sends them to
 * getPlaceAnOrder, and on success opens PaymentChoseActivity with the order number and finishes.
 */
package com.valvitor.yingquxue.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.Mvp.GoodsBuyMvp;
import com.valvitor.yingquxue.OkBean.OrderPreludeBean;
import com.valvitor.yingquxue.OkBean.shopbean.AddressListBean;
import com.valvitor.yingquxue.OkBean.shopbean.PreOrderBean;
import com.valvitor.yingquxue.OkBean.shopbean.ShopOrderBean;
import com.valvitor.yingquxue.OkBean.shopbean.placeAnOrderBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.basequick.ActGoodsbuyAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.GoodsBuyPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单: the goods ("goodsId" list, "count" from the detail page, the cart's counts otherwise),
 * the address, remarks and total as the server computes them; submitting places the order and
 * opens the payment choice.
 */
public class GoodsBuyActivity extends BaseActicity<GoodsBuyMvp.view, GoodsBuyPresenter<GoodsBuyMvp.view>> implements GoodsBuyMvp.view {
    /**
     * Request codes for startActivityForResult; onActivityResult tells replies apart by resultCode
     * only, not by these.
     */
    private static final int PICK_ADDRESS = 1;
    private static final int EDIT_RECEIVER = 2;
    @BindView(R.id.et_act_goodsbuy_remarks)
    EditText etRemarks;
    @BindView(R.id.rl_act_goodsbuy)
    RecyclerView rvOrderList;
    @BindView(R.id.btn_act_goodsdetail_finish)
    ImageButton finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tv_act_goodsbuy_adenter)
    TextView tvActGoodsbuyAdenter;
    @BindView(R.id.tv_act_goodsbuy_name)
    TextView tvActGoodsbuyName;
    @BindView(R.id.tv_act_goodsbuy_phone)
    TextView tvActGoodsbuyPhone;
    @BindView(R.id.tv_act_goodsbuy_address)
    TextView tvActGoodsbuyAddress;
    @BindView(R.id.im_act_goodsbuy_editor)
    ImageView imActGoodsbuyEditor;
    @BindView(R.id.tv_act_goodsbuy_deliver)
    TextView tvActGoodsbuyDeliver;
    @BindView(R.id.tv_act_goodsbuy_totalprice)
    TextView tvActGoodsbuyTotalprice;
    @BindView(R.id.tv_act_goodsbuy_submit)
    TextView tvActGoodsbuySubmit;
    @BindView(R.id.rl_act_goodsbuy_address)
    RelativeLayout rlAddress;

    private final List<OrderPreludeBean.ResultBean.GoodsListBean> goodsList = new ArrayList<>();
    private ActGoodsbuyAdapter adapter;
    /**
     * Ids from the launching Intent, sent as a JSON array in the prelude request and in the order
     * request through goodsJson.
     */
    private ArrayList<String> goodsId;
    /**
     * Null unless the extra is given; JSONObject.put with a null value removes the key, so "count"
     * is then left out of the request.
     */
    private String count;
    /** The picked saved address; "" when the receiver comes from AreaActivity or is not set. */
    private String addressId = "";
    /** The receiver typed in AreaActivity: name, phonenumber, address. */
    private Bundle receiver;

    @Override
    protected void initData() {
        toolTitle.setText("确认订单");
        goodsId = getIntent().getStringArrayListExtra("goodsId");
        count = getIntent().getStringExtra("count");
        adapter = new ActGoodsbuyAdapter(goodsList);
        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        rvOrderList.setAdapter(adapter);
        // Starts with no address shown and with both addressId and receiver cleared, until the
        // prelude reply supplies a default.
        showAddress(null);
        mPresentser.getOrderPrelude(goodsJson().toString());
    }

    /** The base fields with the goods: "goodsId" as a JSON array, "count" only from the detail page. */
    private JSONObject goodsJson() {
        JSONObject json = getBaseJson();
        try {
            // Built from the string list, so ids go out as JSON strings, for example ["12","15"].
            json.put("goodsId", new JSONArray(goodsId));
            json.put("count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private void showAddress(AddressListBean.ResultBean bean) {
        // A null bean sets addressId to "", which submit reads as no saved address.
        addressId = bean == null ? "" : String.valueOf(bean.getAddressId());
        // Any call drops a typed receiver; for result code 100, onActivityResult sets it again
        // after calling this.
        receiver = null;
        if (bean != null) {
            // The address line joins province, city, area and detail with no separators.
            showReceiver(bean.getName(), bean.getPhone(), bean.getProvince() + bean.getCity() + bean.getArea() + bean.getDetailedAddress());
        } else {
            rlAddress.setVisibility(View.GONE);
            tvActGoodsbuyAdenter.setVisibility(View.VISIBLE);
        }
    }

    private void showReceiver(String name, String phone, String address) {
        tvActGoodsbuyName.setText(name);
        tvActGoodsbuyPhone.setText(phone);
        tvActGoodsbuyAddress.setText(address);
        rlAddress.setVisibility(View.VISIBLE);
        tvActGoodsbuyAdenter.setVisibility(View.GONE);
    }

    @Override
    public void setOrderPrelude(OrderPreludeBean bean) {
        // On 200 the goods list is replaced rather than appended, and the reply's address,
        // possibly null, is applied through showAddress.
        if (bean.getStatus() == 200) {
            goodsList.clear();
            goodsList.addAll(bean.getResult().getGoodsList());
            adapter.notifyDataSetChanged();
            tvActGoodsbuyDeliver.setText(bean.getResult().getFreight());
            tvActGoodsbuyTotalprice.setText("￥" + bean.getResult().getTotalPrice());
            showAddress(bean.getResult().getAddress());
        } else {
            // Any other status only shows the server's hint.
            Toast.makeText(this, bean.getHint(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setPlaceAnOrder(placeAnOrderBean bean) {
        if (bean.getStatus() == 200) {
            Bundle bundle = new Bundle();
            bundle.putString("orderNum", bean.getResult().getOrderNum());
            // The order number is passed to PaymentChoseActivity in a bundle; finishing here means
            // back from the payment screen does not return to this form.
            startActivity(PaymentChoseActivity.class, bundle);
            finish();
        } else {
            Toast.makeText(this, bean.getHint(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOrder(ShopOrderBean data) {
    }

    @Override
    public void setPreOrder(PreOrderBean data) {
    }

    @OnClick({R.id.btn_act_goodsdetail_finish, R.id.tv_act_goodsbuy_adenter, R.id.im_act_goodsbuy_editor, R.id.tv_act_goodsbuy_submit, R.id.rl_act_goodsbuy_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_act_goodsdetail_finish:
                finish();
                break;
            case R.id.tv_act_goodsbuy_adenter:
            case R.id.rl_act_goodsbuy_address:
                startActivityForResult(new Intent(this, AddressListActivity.class)
                        .putExtra("flagselect", true).putExtra("currentid", addressId), PICK_ADDRESS);
                break;
            case R.id.im_act_goodsbuy_editor:
                startActivityForResult(new Intent(this, AreaActivity.class), EDIT_RECEIVER);
                break;
            case R.id.tv_act_goodsbuy_submit:
                // A saved address id or a typed receiver is required before anything is sent.
                if (addressId.isEmpty() && receiver == null) {
                    Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                JSONObject json = goodsJson();
                try {
                    // addressId is sent even when empty; a typed receiver adds name, phone and
                    // address, read from the bundle keys "name", "phonenumber" and "address".
                    json.put("addressId", addressId);
                    json.put("remarks", etRemarks.getText().toString());
                    if (receiver != null) {
                        json.put("name", receiver.getString("name"));
                        json.put("phone", receiver.getString("phonenumber"));
                        json.put("address", receiver.getString("address"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresentser.getPlaceAnOrder(json.toString());
                break;
        }
    }

    /** 200: the picked address; 201: the current address was deleted; 100: a receiver typed in AreaActivity. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, for example from a cancelled pick, leaves the current address
        // unchanged.
        if (resultCode == 200 && data != null) {
            showAddress((AddressListBean.ResultBean) data.getSerializableExtra("data"));
        } else if (resultCode == 201) {
            showAddress(null);
        } else if (resultCode == 100 && data != null) {
            Bundle bundle = data.getBundleExtra("data");
            // showAddress(null) clears addressId and also nulls receiver, so the bundle is
            // assigned only after that call and is then displayed.
            showAddress(null);
            receiver = bundle;
            showReceiver(bundle.getString("name"), bundle.getString("phonenumber"), bundle.getString("address"));
        }
    }

    @Override
    protected GoodsBuyPresenter<GoodsBuyMvp.view> createPresenter() {
        return new GoodsBuyPresenter<>();
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_goods_buy;
    }
}
