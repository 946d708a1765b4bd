/*
 * Shows the user's saved addresses in a refreshable list. From each row the user can pick one to
 * hand back to the caller, toggle it as the default, edit it, or delete it after a confirm dialog.
 * getData empties the list and asks the presenter for rows; the presenter answers through setList,
 * and a successful default or delete answer through setDefaultOrDelete triggers another getData.
 * Leaving through the back key or the toolbar button runs ResultEdit first, so the caller gets
 * either the refreshed copy of its current address (200) or 201 when no addresses remain.
 */
package com.valvitor.yingquxue.activity.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.valvitor.yingquxue.Mvp.AddressListMvp;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.AddressListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.basequick.ActAddressListAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.AddressListPresenter;
import com.valvitor.yingquxue.units.ButtonUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressListActivity extends BaseActicity<AddressListMvp.View, AddressListPresenter<AddressListMvp.View>> implements AddressListMvp.View {
    private static final String TAG = "AddressListActivity";
    @BindView(R.id.im_tool_finish)
    ImageButton finish;
    @BindView(R.id.tv_tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_sure)
    TextView toolSure;
    @BindView(R.id.tv_act_addresslist_insert)
    TextView tvInsert;
    @BindView(R.id.rv_act_addresslist)
    RecyclerView rvView;
    ActAddressListAdapter mAdapter;
    /**
     * Request body for the list fetch, taken from getBaseJson when the activity is constructed and
     * sent unchanged on every reload.
     */
    JSONObject jsonObject = getBaseJson();
    /**
     * Shared by the default toggle and the delete confirm; each path writes all three keys,
     * putting an empty string in the one it does not use, so one request never keeps the other's
     * values.
     */
    JSONObject jsonDD = getBaseJson();
    @BindView(R.id.nodata_act_addresslist)
    RelativeLayout rlNodata;
    @BindView(R.id.swipe_act_addresslist)
    SwipeRefreshLayout refreshLayout;

    /**
     * Holds the address chosen for deletion between tapping delete and confirming the dialog.
     */
    private int deleteId;
    private List<AddressListBean.ResultBean> beanList = new ArrayList<>();
    /**
     * flagselect comes from the caller and is passed to the adapter; currentid is the id of the
     * caller's current address, compared as text against String.valueOf(addressId).
     */
    private boolean flagselect = false;
    private String currentid = "";
    @Override
    protected void initData() throws ParseException {
        toolTitle.setText("我的地址");
        flagselect = getIntent().getBooleanExtra("flagselect",false);
        currentid = getIntent().getStringExtra("currentid");
        mAdapter = new ActAddressListAdapter(beanList,flagselect);

        // The adapter gets currentid so each row can be compared with the caller's current
        // address.
        mAdapter.setCurrentid(currentid);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // getData clears the rows first, and setList turns this indicator off when the
                // answer arrives.
                refreshLayout.setRefreshing(true);
                getData();
            }
        });
        mAdapter.addChildClickViewIds(R.id.im_item_act_addresslist_select, R.id.im_item_act_addresslist_default, R.id.im_item_act_addresslist_edit, R.id.tv_item_act_addresslist_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //扩大默认按钮的点击区域
                ButtonUtils.setTouchDelegate(((ImageView)adapter.getViewByPosition(position, R.id.im_item_act_addresslist_default)),(int)getResources().getDimension(R.dimen.dp_8));
                switch (view.getId()){
                    case R.id.im_item_act_addresslist_select:
                        // Selecting a row returns that bean as a Serializable extra "data" with
                        // result code 200 and closes the screen.
                        AddressListActivity.this.setResult(200,new Intent().putExtra("data",(Serializable) beanList.get(position)));
                        finish();
                        break;
                    case R.id.im_item_act_addresslist_default:
                        try {
                            jsonDD.put("addressId",beanList.get(position).getAddressId());
                            // The toggle flips the current flag: a row that is already default is
                            // sent {addressId, isDefault: 0, isDelete: ""}, and any other row is
                            // sent isDefault 1.
                            if (beanList.get(position).isIsDefault()){
                                jsonDD.put("isDefault",0);
                            }else {
                                jsonDD.put("isDefault",1);
                            }
                            jsonDD.put("isDelete","");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mPresentser.getDefaultOrDelete(jsonDD.toString());
                        break;
                    case R.id.im_item_act_addresslist_edit:
                        // Editing opens InsertAddressActivity with the row's bean; onResume
                        // reloads the list when this screen returns.
                        startActivity(new Intent(AddressListActivity.this,InsertAddressActivity.class).putExtra("resultBean",(Serializable) beanList.get(position)));
                        break;
                    case R.id.tv_item_act_addresslist_delete:
                        // Only the id is stored here; the delete request is sent in dialogRightBtn
                        // once the user confirms.
                        deleteId = beanList.get(position).getAddressId();
                        dialogPrompt("删除地址","确认删除地址吗","删除","取消").show();
                        break;

                }
            }
        });
    }
    /**
     * With a non-empty list, sets result 200 with the bean whose id matches currentid. If no bean
     * matches, no result is set here, so any earlier result such as 201 from a delete stays. An
     * empty list gives 201.
     */
    private void ResultEdit(){
        if (beanList != null && beanList.size() > 0){
            Log.e(TAG, "onKeyDown: start"+currentid );
            for (AddressListBean.ResultBean bean:beanList
            ) {
                Log.e(TAG, "onKeyDown: start"+bean.getAddressId() );
                if (String.valueOf(bean.getAddressId()).equals(currentid)){
                    Log.e(TAG, "onKeyDown: start" );
                    AddressListActivity.this.setResult(200,new Intent().putExtra("data",bean));
                }
            }
        }else {
            setResult(201);
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyDown: start"+currentid );
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Log.e(TAG, "onKeyDown: start"+currentid );
            ResultEdit();
        }
        // The back key still reaches super, so the activity closes after ResultEdit has set its
        // result.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs when the user confirms the delete dialog and sends the stored deleteId with isDelete 1.
     */
    @Override
    protected void dialogRightBtn() {
        super.dialogRightBtn();
        try {
            jsonDD.put("addressId",deleteId);
            jsonDD.put("isDefault","");
            jsonDD.put("isDelete",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresentser.getDefaultOrDelete(jsonDD.toString());
        // Result 201 tells the caller that its current address was deleted. Example: currentid
        // "12" and deleteId 12 match, so setResult(201) runs.
        if (beanList != null && beanList.size() > 0  && !TextUtils.isEmpty(currentid)){
            for (AddressListBean.ResultBean bean:beanList
                 ) {
                if (bean.getAddressId() == deleteId && String.valueOf(deleteId).equals(currentid)){
                    setResult(201);
                }
            }
        }
    }

    private void getData(){
        // Clearing before the fetch keeps setList's addAll from appending a second copy of the
        // rows.
        beanList.clear();
        mAdapter.notifyDataSetChanged();
        mPresentser.getList(jsonObject.toString());
    }
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_address_list;
    }

    @Override
    protected AddressListPresenter<AddressListMvp.View> createPresenter() {
        return new AddressListPresenter<>();
    }

    @Override
    public void setList(AddressListBean bean) {
        // Rows are added only on status 200. Any other status leaves the list empty from getData,
        // so the no-data view shows.
        if (bean.getStatus() == 200){
            beanList.addAll(bean.getResult());
            mAdapter.notifyDataSetChanged();
        }
        if (beanList.size()>0){
            rlNodata.setVisibility(View.GONE);
        }else {
            rlNodata.setVisibility(View.VISIBLE);
        }
        // The refresh indicator stops whatever the status was.
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setDefaultOrDelete(ResultStringBean bean) {
        // On success the hint is shown and the list is reloaded, so the new default flag or the
        // removed row appears.
        if (bean.getStatus() == 200){
            Toast.makeText(this,bean.getHint(),Toast.LENGTH_SHORT).show();
            getData();
        }
    }

    @OnClick({R.id.im_tool_finish, R.id.tv_act_addresslist_insert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_tool_finish:
                // The result is set before finish so the caller receives it.
                ResultEdit();
                finish();
                break;

            case R.id.tv_act_addresslist_insert:
                startActivity(InsertAddressActivity.class);
                break;
        }
    }
}
