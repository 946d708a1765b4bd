/*
 * Searches for one question-bank item by an id that is typed in or picked from a list of past
 * searches, and opens the result in AnalysisActivity. Past ids are read from RecordDao on a
 * background thread into recodeList, which the record adapter shows, and the list is reloaded each
 * time the screen resumes. A search sends a JSON body with the user id, token and item id to the
 * presenter. The reply comes back through setInfo, which saves the input box text when it is all
 * digits and wraps the single item in a one-question paper. Delete-all removes every stored record
 * and empties the list.
 */
package com.valvitor.yingquxue.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvitor.yingquxue.Mvp.SearchItemMvp;
import com.valvitor.yingquxue.OkBean.SearchRecodeBean;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.OkBean.TopicFromId;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.tiku.AnalysisActivity;
import com.valvitor.yingquxue.adapter.SearchRecordAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.dao.RecordDao;
import com.valvitor.yingquxue.presenter.SearchItemPresenter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchItemActivity extends BaseActicity<SearchItemMvp.SearchItemMvp_View, SearchItemPresenter<SearchItemMvp.SearchItemMvp_View>> implements SearchItemMvp.SearchItemMvp_View {
    private static final String TAG = "SearchItemActivity";
    private boolean flag=false;
    @BindView(R.id.im_actsearch_back)
    ImageView imActsearchBack;
    @BindView(R.id.et_actsearch_input)
    EditText etActsearchInput;
    @BindView(R.id.tv_actsearch_search)
    TextView tvActsearchSearch;
    @BindView(R.id.rv_actsearchitem_record)
    RecyclerView rvActsearchitemRecord;
    @BindView(R.id.tv_delete_all)
    TextView tvDeleteAll;
/**
 * Shared by getData and the record adapter, so it is only ever cleared and refilled in place and
 * never replaced; a new list object would leave the adapter showing the old one.
 */
private  List<String> recodeList;
private RecordDao recordDao;
private SearchRecordAdapter  recordAdapter;

    @Override
    protected void initData() throws ParseException {
       // Created before getData runs, because that method's main-thread callback clears and fills
       // this exact list.
       recodeList=new ArrayList<>();
        recordDao =RecordDao.getInstance(this);
        getData();
        recordAdapter=new SearchRecordAdapter(recodeList);
        rvActsearchitemRecord.setLayoutManager(new LinearLayoutManager(this));
        rvActsearchitemRecord.setAdapter(recordAdapter);
        recordAdapter.notifyDataSetChanged();
        etActsearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
             // Only the keyboard's search action is handled, and returning true consumes it; any
             // other action returns false and keeps its default behaviour.
             if (actionId==EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken() , 0);
                }
                search(etActsearchInput.getText().toString());
                return true;
            }
            return false;
            }

        });
        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Null or empty stored ids are skipped silently here, so they never reach the
                // empty-input toast in search.
                if (recodeList.get(i)!=null&&recodeList.get(i).length()>0){
                    search(recodeList.get(i));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads so the list picks up records saved by setInfo before the user left for the
        // analysis screen.
        getData();
        recordAdapter.notifyDataSetChanged();
    }
    /**
     * Reloads the saved ids from RecordDao on a new thread, then rewrites recodeList in place and
     * shows it on the main thread. The call returns as soon as the thread starts.
     */
    private void  getData(){
        new Thread()
        {
            public void run()
            {
                // The DAO query runs on the worker thread; only the ids are copied out, in the
                // order the DAO returns them.
                List<SearchRecodeBean> recodeBeanList = recordDao.searchAllRecord();
                List<String> ids = new ArrayList<>();
                for (int i=0;i<recodeBeanList.size();i++){
                    ids.add(recodeBeanList.get(i).getSearch_id());
                }
                // The list mutation and the notify both run on the main thread, so the adapter
                // never sees the list change during a layout pass.
                runOnUiThread(() -> {
                    recodeList.clear();
                    recodeList.addAll(ids);
                    recordAdapter.notifyDataSetChanged();
                });
            }
        }.start();
    }
    @Override
    public int choseeClor() {
        return R.color.white;
    }
    /**
     * Null or empty input only shows a toast and sends nothing; any other text goes out unchanged
     * as itemBankId, so "1024 " is sent with its trailing space.
     */
    private void search(String s) {
        if (!TextUtils.isEmpty(s)) {
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("app_user_id", SharedPreferenceUtils.getUserid());
                jsonObject.put("token", SharedPreferenceUtils.getToken());
                jsonObject.put("itemBankId", s);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresentser.getInfo(jsonObject.toString());
        } else {
            Toast.makeText(this, "输入空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int createLayoutID(){
        return R.layout.activity_search_item;
    }
    @Override
    protected SearchItemPresenter<SearchItemMvp.SearchItemMvp_View> createPresenter() {
        return new SearchItemPresenter<>();
    }

    @OnClick({R.id.im_actsearch_back, R.id.tv_actsearch_search, R.id.tv_delete_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_actsearch_back:
                finish();
                break;
            case R.id.tv_actsearch_search:
                search(etActsearchInput.getText().toString());
                break;
                // Clears storage and the in-memory list directly instead of reloading through
                // getData, so the screen empties at once.
                case R.id.tv_delete_all:
                    recordDao.deleteAllRecord();
                    recodeList.clear();
                    recordAdapter.notifyDataSetChanged();
                    break;
        }
    }

    /**
     * Returns true when every character left after trimming is a digit, so "0042" gives true and
     * "12a" gives false. An empty or all-space string also gives true, because the loop never
     * runs. Character.isDigit also accepts non-ASCII Unicode digits.
     */
    public boolean isNumber(String s) {
      String trimmed = s.trim();
      for (int i=0;i<trimmed.length();i++){
          if (!Character.isDigit(trimmed.charAt(i))){
              return false;
          }
      }
      return true;
    }

    @Override
    public void setInfo(TopicFromId topicFromId) {
        // A status other than 200 shows the server's hint; a 200 reply with no item shows the
        // other toast instead of opening a screen.
        if (topicFromId.getStatus() == 200) {
            if (topicFromId.getResult().getItem() != null) {
                // The record saved is whatever the input box holds when the reply arrives,
                // untrimmed. This holds whether the search came from the box or from a tapped list
                // item.
                if (isNumber(etActsearchInput.getText().toString())){
                    if (!TextUtils.isEmpty(etActsearchInput.getText().toString())&&etActsearchInput.getText().toString().length()>0){
                        recordDao.insertRecord(etActsearchInput.getText().toString());
                    }
                }

                // Nests the single item as paper, then result, then one DaTi entry, then a
                // one-element stem list, which is the shape sent under the "bean" extra.
                Intent intent = new Intent(this, AnalysisActivity.class);
                TestPagperInfo testPagperInfo = new TestPagperInfo();
                TestPagperInfo.ResultBean.DaTiBeanListBean daTiBeanListBean = new TestPagperInfo.ResultBean.DaTiBeanListBean();
                TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean item = topicFromId.getResult().getItem();
                List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean> stemBeanListBeans = new ArrayList<>();
                stemBeanListBeans.add(item);
                daTiBeanListBean.setStemBeanList(stemBeanListBeans);
                List<TestPagperInfo.ResultBean.DaTiBeanListBean> daTiBeanListBeans = new ArrayList<>();
                daTiBeanListBeans.add(daTiBeanListBean);
                TestPagperInfo.ResultBean resultBean = new TestPagperInfo.ResultBean();
                resultBean.setDaTiBeanList(daTiBeanListBeans);
                testPagperInfo.setResult(resultBean);
                intent.putExtra("showcard", false);
                intent.putExtra("bean", testPagperInfo);
                intent.putExtra("juantype", "userTestPaperCheck");
                intent.putExtra("type", "all");
                intent.putExtra("query", true);
                startActivity(intent);
            } else {
                Toast.makeText(this, "图片题", Toast.LENGTH_SHORT).show();

            }

        } else {
            Toast.makeText(this, topicFromId.getHint(), Toast.LENGTH_SHORT).show();
        }
    }
}
