/*
 * Form for entering a recipient name, an 11-digit phone number and an address, with a three-level
 * pop-up picker for the area part. area.json is read from assets on an io thread, parsed with
 * Gson, and handed to the main thread, where it fills areaBeans and the top-level names in
 * tempList. The picker walks from top-level entries to their cities and then to each city's areas.
 * It shares tempList, clickFlag, result and mPosition across levels, and closing it resets them.
 * Confirming validates the fields, saves them to shared preferences, and returns them in a Bundle
 * with result code 100.
 */
package com.valvitor.yingquxue.activity.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvitor.yingquxue.OkBean.areaBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.units.KeyboradUtil;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AreaActivity extends SimpleActivity {
    private static final String TAG = "AreaActivity";
    @BindView(R.id.im_tool_finish)
    ImageButton finish;
    @BindView(R.id.tv_tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_sure)
    TextView toolSure;
    @BindView(R.id.ed_act_area_name)
    EditText edActAreaName;
    @BindView(R.id.im_act_area_namecle)
    ImageView imActAreaNamecle;
    @BindView(R.id.ed_act_area_phonenum)
    EditText edActAreaPhonenum;
    @BindView(R.id.im_act_area_phonenumcle)
    ImageView imActAreaPhonenumcle;
    @BindView(R.id.tv_act_area_area)
    TextView tvActAreaArea;
    @BindView(R.id.ed_act_area_address)
    EditText edActAreaAddress;
    /**
     * areaBeans holds the parsed tree; tempList holds the names shown at the picker's current
     * level and is the list the picker adapter displays.
     */
    List<areaBean> areaBeans = new ArrayList<>();
    List<String> tempList = new ArrayList<>();
    /**
     * clickFlag is the picker level (1, 2 or 3), result collects the chosen names, and mPosition
     * remembers the top-level index needed to find cities at level 2.
     */
    private int clickFlag = 1;
    private String result = "";
    private int mPosition;

    /**
     * Shows each string in a one-text row.
     */
    private static class adapter extends BaseQuickAdapter<String, BaseViewHolder>{

        adapter(@Nullable List<String> data) {
            super(R.layout.item_simpletv_adapter, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_item_simpletv_adapter, item);
        }
    }

    @Override
    protected void initData() throws ParseException {

        getAreaData();
        toolTitle.setText(R.string.receiveaddress);
        toolSure.setVisibility(View.VISIBLE);
        toolSure.setText(R.string.sure);
    }

    @SuppressLint("CheckResult")
    private void getAreaData() {
        Observable.create(new ObservableOnSubscribe<List<areaBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<areaBean>> emitter) throws Exception {
                // Starts empty, so if reading or parsing fails an empty list is emitted and the
                // subscriber ignores it.
                List<areaBean> areaBeans = new ArrayList<>();
                try{
                    //1.获取assets目录下的json文件数据
                    StringBuilder stringBuilder = new StringBuilder();
                    InputStream open = getAssets().open("area.json");
                    // The buffer is sized by available() and filled by one read, and the bytes are
                    // decoded as UTF-8.
                    byte[] buffer = new byte[open.available()];
                    int length = open.read(buffer);
                    if (length != -1) {
                        stringBuilder.append(new String(buffer, 0, length, StandardCharsets.UTF_8 ));
                    }
                    open.close();
                    areaBeans = new Gson().fromJson(stringBuilder.toString(),new TypeToken<List<areaBean>>(){}.getType());
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // Runs in finally, so a list is emitted even after an exception; onComplete is
                    // not called.
                    emitter.onNext(areaBeans);
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<areaBean>>() {
            @Override
            public void accept(List<areaBean> areaBeans) throws Exception {
                // Only a non-empty list replaces the field, so the picker stays empty until
                // loading succeeds.
                if (areaBeans != null && areaBeans.size() > 0){
                    AreaActivity.this.areaBeans = areaBeans;
                    show();
                }
            }
        });

    }
    private void show(){
        // Appends the top-level names; this runs after loading and again from resetState once
        // tempList has been cleared.
        for (int i = 0; i < areaBeans.size(); i++) {
            tempList.add(areaBeans.get(i).getName());
        }
    }

    //解决editetext输入时的软键盘弹窗问题
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //处理键盘的缩放
            KeyboradUtil.hideKeyborad(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }
    @OnClick({R.id.im_tool_finish,R.id.tv_act_area_area,R.id.tool_sure,R.id.im_act_area_namecle, R.id.im_act_area_phonenumcle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_tool_finish:
                finish();
                break;

            case R.id.im_act_area_namecle:
                edActAreaName.getText().clear();
                break;
            case R.id.im_act_area_phonenumcle:
                edActAreaPhonenum.getText().clear();
                break;
            case R.id.tool_sure:
                returnAndSave();
                break;
                case R.id.tv_act_area_area:
                    showDialog();
                break;
        }
    }

    private void returnAndSave(){
        // Name, detail address and picked area must be non-empty, and the phone must be exactly 11
        // characters. For example, "1380013800" has 10 characters and gives the errorphone toast.
        if (!TextUtils.isEmpty(edActAreaName.getText().toString()) && !TextUtils.isEmpty(edActAreaAddress.getText().toString()) && !TextUtils.isEmpty(tvActAreaArea.getText().toString())) {
            if (!TextUtils.isEmpty(edActAreaPhonenum.getText()) && edActAreaPhonenum.getText().length() == 11) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("name", edActAreaName.getText().toString());
                bundle.putString("phonenumber", edActAreaPhonenum.getText().toString());
                // The stored address is the picked area, a space, then the detail text.
                bundle.putString("address", tvActAreaArea.getText() + " " + edActAreaAddress.getText());
                intent.putExtra("data", bundle);

                // The same three values are saved under the order* keys in the app's shared
                // preferences.
                SharedPreferences.Editor editor = SharedPreferenceUtils.getAppSp().edit();
                editor.putString("ordername",edActAreaName.getText().toString())
                        .putString("orderphonenumber",edActAreaPhonenum.getText().toString())
                        .putString("orderarea",tvActAreaArea.getText() + " " + edActAreaAddress.getText());
                editor.apply();

                // Returns the Bundle under "data" with result code 100.
                setResult(100, intent);
                finish();
            } else {
                Toast.makeText(this, R.string.errorphone, Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, R.string.noentered, Toast.LENGTH_SHORT).show();
        }
    }


    private void showDialog(){
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_actarea_areaselect, null);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        //弹窗时候的高度
        int viewHeight = outMetrics.heightPixels ;
        final PopupWindow popupWindow = new PopupWindow(inflate,
                WindowManager.LayoutParams.MATCH_PARENT, viewHeight/2,true);
        RecyclerView rvAreaSelect = inflate.findViewById(R.id.rv_pop_areaselect);
        // A new adapter is made on each opening over the shared tempList; changing levels clears
        // and refills that list and then calls notifyDataSetChanged.
        adapter mAdapter = new adapter(tempList);
        rvAreaSelect.setLayoutManager(new LinearLayoutManager(this));
        rvAreaSelect.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 处理点击的业务逻辑~
                result += tempList.get(position);
                Log.e(TAG, "onItemClick:result " + result );
                tempList.clear();
                switch (clickFlag){
                    case 1:
                        for (int j = 0; j < areaBeans.get(position).getCity().size(); j++) {
                            tempList.add(areaBeans.get(position).getCity().get(j).getName());
                        }
                        clickFlag = 2;
                        mPosition = position;
                        break;
                    case 2:
                        tempList.addAll(areaBeans.get(mPosition).getCity().get(position).getArea());
                        clickFlag = 3;
                        break;
                    case 3:
                        // trim removes only leading and trailing whitespace.
                        tvActAreaArea.setText(result.trim());
                        // Dismissing runs onDismiss, which restores the dim and calls resetState
                        // to refill tempList.
                        popupWindow.dismiss();
                        break;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        popupWindow.setContentView(inflate);
        // Anchored to the first child of the content view and placed at the bottom of the screen.
        popupWindow.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM, 0, 0);
        //设置一个透明度，通常设置为0.5
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window while the pop-up is open; onDismiss puts the alpha back to 1.0.
        params.alpha = 0.5f;

        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //弹窗之后的透明度
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
                resetState();
            }
        });
    }
    /**
     * Returns the picker to level 1, so the next opening starts at the top-level list; tempList is
     * cleared first because show only appends.
     */
    private void resetState(){
        clickFlag = 1;
        result = "";
        mPosition = 0;
        tempList.clear();
        show();
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_area;
    }
}
