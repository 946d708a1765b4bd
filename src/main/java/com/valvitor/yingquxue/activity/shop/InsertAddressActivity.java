/*
 * Lets the user enter a new delivery address, or edit one passed in as the "resultBean" extra, and
 * posts it as JSON. The name, phone and detail address come from text fields. Province, city and
 * area are picked in three taps from a half-screen bottom popup. That popup's adapter shows the
 * single stringList, which clickflag steps from provinces to cities to areas. Dismissing the popup
 * puts it back at provinces. The province tree is read from the area.json asset on an io thread,
 * parsed with Gson and copied into areaBeans on the main thread.
 */
package com.valvitor.yingquxue.activity.shop;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.areaBean;
import com.valvitor.yingquxue.OkBean.shopbean.AddressListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.SimpleTextAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.KeyboradUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class InsertAddressActivity extends SimpleActivity {
    private static final String TAG = "InsertAddressActivity";
    @BindView(R.id.ed_act_insertaddress_name)
    EditText edActInsertaddressName;
    @BindView(R.id.im_act_insertaddress_namecle)
    ImageView imActInsertaddressNamecle;
    @BindView(R.id.ed_act_insertaddress_phonenum)
    EditText edActInsertaddressPhonenum;
    @BindView(R.id.im_act_insertaddress_phonenumcle)
    ImageView imActInsertaddressPhonenumcle;
    @BindView(R.id.tv_act_insertaddress_area)
    TextView tvActInsertaddressArea;
    @BindView(R.id.im_act_insertaddress_areacle)
    ImageView imActInsertaddressAreacle;
    @BindView(R.id.ed_act_insertaddress_address)
    EditText edActInsertaddressAddress;
    @BindView(R.id.finish)
    ImageButton finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_sure)
    TextView toolSure;
    /**
     * areaBeans holds the full province tree. stringList is the one list the popup adapter
     * displays, cleared and refilled at each picking step.
     */
    private List<areaBean> areaBeans = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();
    /**
     * The picked names are appended with no separator, so picks "A", "B", "C" give "ABC", which is
     * shown in the area field after the third pick.
     */
    private String finallyAddress = "";
    PopupWindow popupWindow;
    RecyclerView recyclerView;
    SimpleTextAdapter simpleTextAdapter;
    /**
     * clickflag is 0 while provinces are listed, 1 for cities and 2 for areas. Proviceposition
     * remembers the province index so a city tap can be resolved inside it.
     */
    private int clickflag = 0;
    private int Proviceposition;
    private String pickedCity;
    private AddressListBean.ResultBean resultBean;
    /**
     * Filled by sumbitAddress; the same object is reused, so a later submit overwrites the same
     * keys.
     */
    private JSONObject jsonObject = getBaseJson();
    /**
     * Stays empty for a new address; set from the extra when editing, and sent as addressId.
     */
    private String addressid = "";
    private String province;
    private String phone;
    private String detailaddress;
    private String city;
    private String area;


    @Override
    protected void initData() throws ParseException {
        if (areaBeans != null) {
            areaBeans.clear();
        }
        // An extra means edit mode: the fields are prefilled and the stored province, city and
        // area are kept unless the user picks new ones.
        if (getIntent().getSerializableExtra("resultBean") != null) {
            resultBean = (AddressListBean.ResultBean) getIntent().getSerializableExtra("resultBean");
            province = resultBean.getProvince();
            phone = resultBean.getPhone();
            city = resultBean.getCity();
            area = resultBean.getArea();
            detailaddress = resultBean.getDetailedAddress();
            addressid = String.valueOf(resultBean.getAddressId());
            edActInsertaddressName.setText(resultBean.getName());
            edActInsertaddressAddress.setText(resultBean.getDetailedAddress());
            edActInsertaddressPhonenum.setText(resultBean.getPhone());
            tvActInsertaddressArea.setText(province + city + area);
        }
        toolSure.setText(R.string.sure);
        toolSure.setVisibility(View.VISIBLE);
        toolTitle.setText("收货信息");
        // The popup and its adapter are built before loading, so the adapter already wraps
        // stringList when the async load refills it.
        showBotDialog();
        getAreaData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here also fires the dismiss listener, which resets the picker state.
        popupWindow.dismiss();
    }

    private void showBotDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_act_insertaddress, null, false);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Full width, half the screen height.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, dm.heightPixels / 2);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_pop_insertaddredd);
        simpleTextAdapter = new SimpleTextAdapter(stringList);
        recyclerView.setLayoutManager(new LinearLayoutManager(InsertAddressActivity.this));
        recyclerView.setAdapter(simpleTextAdapter);
        simpleTextAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // clickflag: 0 picks the province, 1 the city, 2 the area
                finallyAddress = finallyAddress + stringList.get(position);
                if (clickflag == 0) {
                    clickflag = 1;
                    Proviceposition = position;
                    stringList.clear();
                    // At level 0, stringList was built from areaBeans in the same order, so the
                    // tapped position is also the province's index.
                    List<areaBean.CityBean> cities = areaBeans.get(position).getCity();
                    for (areaBean.CityBean cityBean : cities) {
                        stringList.add(cityBean.getName());
                    }

                } else if (clickflag == 1) {
                    pickedCity = stringList.get(position);
                    clickflag = 2;
                    stringList.clear();
                    // At level 1, position indexes the saved province's city list, and that city's
                    // area names replace the list.
                    stringList.addAll(areaBeans.get(Proviceposition).getCity().get(position).getArea());
                } else if (clickflag == 2) {
                    // Province, city and area are overwritten only on the third pick. Closing the
                    // popup earlier keeps their previous values.
                    province = areaBeans.get(Proviceposition).getName();
                    city = pickedCity;
                    area = stringList.get(position);
                    // The text is set before dismissing, because the dismiss listener's
                    // resetAddress clears finallyAddress.
                    tvActInsertaddressArea.setText(finallyAddress.trim());
                    popupWindow.dismiss();
                }
                // Redraws whatever stringList now holds. After the third pick the reset has
                // already refilled it with provinces.
                adapter.notifyDataSetChanged();
            }
        });
        popupWindow.setContentView(view);
        // Focusable with outside touches, so a tap outside or the back key can close it. Each way
        // runs the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied when the popup is opened.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                resetAddress();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getAreaData() {
        Observable.create(new ObservableOnSubscribe<List<areaBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<areaBean>> e) {
                // This local list shadows the field. It stays empty if reading or parsing fails,
                // and the finally block still emits it.
                List<areaBean> areaBeans = new ArrayList<>();
                try {
                    StringBuilder stringBuilder = new StringBuilder();
                    InputStream inputStream = getAssets()
                            .open("area.json");
                    // The buffer is sized by available() and filled by one read. Only the count
                    // bytes actually read are decoded as UTF-8.
                    byte[] buffer = new byte[inputStream.available()];
                    int count = inputStream.read(buffer);
                    if (count != -1) {
                        String s = new String(buffer, 0, count, StandardCharsets.UTF_8);
                        stringBuilder.append(s);
                    }
                    inputStream.close();
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<areaBean>>() {
                    }.getType();
                    // Gson can return null here, for example for empty input, which the subscriber
                    // checks.
                    areaBeans = gson.fromJson(stringBuilder.toString(), type);
                } catch (Exception e1) {
                    e1.printStackTrace();
                } finally {
                    // Emitted on the io thread; observeOn delivers it to the main thread, where
                    // the fields and list are touched.
                    e.onNext(areaBeans);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<areaBean>>() {
                    @Override
                    public void accept(List<areaBean> areaBeans) throws Exception {
                        // Only a non-empty result is copied into the field. setProviceData still
                        // runs, so a failed load leaves the province list empty.
                        if (areaBeans != null && areaBeans.size() > 0) {
                            InsertAddressActivity.this.areaBeans.addAll(areaBeans);
                        }
                        setProviceData();
                    }
                });

    }

    /**
     * Returns the picker to the province level. The chosen province, city and area fields are left
     * as they are.
     */
    private void resetAddress() {
        clickflag = 0;
        Proviceposition = 0;
        stringList.clear();
        finallyAddress = "";
        setProviceData();
    }

    private void setProviceData() {
        Log.e(TAG, "initData: " + areaBeans.size());
        // Rebuilds the list from areaBeans in order, so a list position equals the province index
        // used at level 0.
        stringList.clear();
        for (areaBean provice : areaBeans) {
            stringList.add(provice.getName());
        }

    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down with a focused view, the event and view are passed to
        // KeyboradUtil.hideKeyborad. The event is then dispatched normally either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
                if (this.getCurrentFocus() != null)
                {
                    KeyboradUtil.hideKeyborad(ev, this.getCurrentFocus(), this);
                }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int createLayoutID() {

        return R.layout.activity_insert_address;
    }

    @OnClick({R.id.finish, R.id.tool_sure, R.id.im_act_insertaddress_namecle, R.id.im_act_insertaddress_phonenumcle, R.id.tv_act_insertaddress_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.tool_sure:
                sumbitAddress();
                break;
            case R.id.im_act_insertaddress_namecle:
                edActInsertaddressName.getText().clear();
                break;
            case R.id.im_act_insertaddress_phonenumcle:
                edActInsertaddressPhonenum.getText().clear();
                break;
            case R.id.tv_act_insertaddress_area:
                // Anchored at the bottom of the first child of the content view, then the window
                // is dimmed to half alpha.
                popupWindow.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM, 0, 0);
                //修改透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                // Needed because stringList may have been filled by the async load since the
                // adapter last drew.
                simpleTextAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void sumbitAddress() {
        // Checked in order: phone, name, detail address, area. The first empty one shows a toast
        // and returns without sending.
        if (TextUtils.isEmpty(edActInsertaddressPhonenum.getText().toString())) {
            Toast.makeText(this, "电话号码为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(edActInsertaddressName.getText().toString())) {
            Toast.makeText(this, "收货人姓名为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(edActInsertaddressAddress.getText().toString())) {
            Toast.makeText(this, "详细地址为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // In edit mode the prefilled area text passes this check without a new pick.
        if (TextUtils.isEmpty(tvActInsertaddressArea.getText().toString())) {
            Toast.makeText(this, "输入地址为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        MediaType mediaType = MediaType.parse("application/json");
        try {
            // A JSONException is only logged, and the request is still sent with whatever keys
            // were put.
            jsonObject.put("name", edActInsertaddressName.getText().toString());
            jsonObject.put("phone", edActInsertaddressPhonenum.getText().toString());
            jsonObject.put("province", province);
            jsonObject.put("city", city);
            jsonObject.put("area", area);
            jsonObject.put("addressId", addressid);
            jsonObject.put("detailedAddress", edActInsertaddressAddress.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the JSON string as an application/json body; the parsed result arrives in the
        // ResponseCallBack below.
        OkHttpUtils
                .postString()
                .url("https://shop.example/yzy/app/insertOrUpdateMyAddress")
                .mediaType(mediaType)
                .content(jsonObject.toString())
                .build()
                .execute(new ResultModelCallback(InsertAddressActivity.this, new ResponseCallBack<ResultStringBean>() {
                    @Override
                    public void onResponse(ResultStringBean response) throws JSONException {
                        // The hint is shown only for status 200, but any response closes the
                        // activity.
                        if (response.getStatus()==200){
                            Toast.makeText(InsertAddressActivity.this, response.getHint(), Toast.LENGTH_SHORT).show();
                        }
                        InsertAddressActivity.this.finish();

                    }

                    // An error does nothing, so the activity stays open with the entered data.
                    @Override
                    public void onError(String errorCode) {

                    }
                }));
    }

    @Override
    public void onBackPressed() {
        // While the popup is showing, back only closes it.
        if (!popupWindow.isShowing()) {
            super.onBackPressed();
        } else {
            popupWindow.dismiss();
        }
    }
}
