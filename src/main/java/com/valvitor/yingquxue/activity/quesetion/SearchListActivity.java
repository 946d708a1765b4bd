/*
 * Android screen that lists courseware found either by filter conditions or by a keyword, with
 * paged loading, a filter popup and a keyword popup. initData reads the intent extras and builds
 * one request JSON object, then keeps changing that same object for every later request. It also
 * wires the adapters and the pull and load-more listeners, and fires the first list request and
 * one menu request. Presenter results come back through setList, setFuzzyQueryCourseware, setMenu
 * and setGeneralAttribute, which fill shared lists and notify adapters. The page and SearchKeyword
 * fields decide which endpoint the next page uses, and initPopup creates the adapters that the
 * menu callbacks later fill.
 */
package com.valvitor.yingquxue.activity.quesetion;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.Gson;

import com.google.gson.reflect.TypeToken;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.valvitor.yingquxue.Mvp.SearchListMvp;
import com.valvitor.yingquxue.OkBean.FuzzyQueryCoursewareBean;
import com.valvitor.yingquxue.OkBean.SearchListBean;
import com.valvitor.yingquxue.OkBean.SearchQuestBean;
import com.valvitor.yingquxue.OkBean.schoolbean.GeneralAttributeBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.NewWordActivity;
import com.valvitor.yingquxue.activity.homepagr.SearchResActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.vip.VipTopupActivity;
import com.valvitor.yingquxue.adapter.SearchListAdapter;
import com.valvitor.yingquxue.adapter.SearchQuestionResAdapter;
import com.valvitor.yingquxue.adapter.school.SerchListMenuAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.SearchListPresenter;
import com.valvitor.yingquxue.units.ScreenUtils;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;
import com.valvitor.yingquxue.units.ToastUtil;
import com.valvitor.yingquxue.units.helper.ScreenString;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchListActivity extends BaseActicity<SearchListMvp.SearchListMvp_View, SearchListPresenter<SearchListMvp.SearchListMvp_View>> implements SearchListMvp.SearchListMvp_View {

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.recy_tsetpagper)
    PullLoadMoreRecyclerView recyTsetpagper;
    /**
     * Shows ziyuanLists; it holds that same list instance, so later addAll calls reach it after
     * notifyDataSetChanged.
     */
    private SearchQuestionResAdapter bashiAdapter;
    /**
     * Request body shared by every list request; pageNum, conditionList and keywords are
     * overwritten in place rather than rebuilt.
     */
    private JSONObject jsonObject;
    /**
     * One-based page number, reset to 1 on refresh, on a new filter and on a new keyword, and
     * increased by load-more.
     */
    private int page = 1;
    /**
     * Backing list of the result adapter; page 1 replaces its contents and later pages append to
     * it.
     */
    private List<SearchListBean.ResultBean.ListBean> ziyuanLists = new ArrayList<>();
    private int province = 21;
    private String screenArray;
    private String screenString = "暂未设置任何筛选条件";
    @BindView(R.id.main_darkview)
    View mainDarkview;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.screen_String)
    TextView screen_String;

    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    /**
     * getIntExtra defaults these to 0 when the extras are missing, and initPopup treats 0 for both
     * as no preset selection.
     */
    private int homeId, menuId;
    private String homeKey, menuKey, homeName, menuName;
    private String screenFieldArray;
    private SearchListBean.ResultBean.ListBean listBean;
    private TextView shoucang;
    /**
     * Filter label from the first successful setList; the generic filter callback puts it in front
     * of newly picked names.
     */
    private String isFirst = "";
    /**
     * A non-empty value routes list requests to the fuzzy query; an empty or null value routes
     * them to the filtered search.
     */
    private String SearchKeyword = "";
    @BindView(R.id.screen_show)
    LinearLayout screen_show;


    @Override
    protected SearchListPresenter<SearchListMvp.SearchListMvp_View> createPresenter() {
        return new SearchListPresenter<>();
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void initData() throws ParseException {
        // Created before the popups and adapters are wired, because their listeners clear and
        // refill it.
        selectIds = new ArrayList<>();
        Intent intent = getIntent();
        homeId = intent.getIntExtra("homeId", 0);
        menuId = intent.getIntExtra("menuId", 0);
        homeKey = intent.getStringExtra("homeKey");
        menuKey = intent.getStringExtra("menuKey");
        homeName = intent.getStringExtra("homeName");
        menuName = intent.getStringExtra("menuName");
        SearchKeyword = intent.getStringExtra("keyword");
        Log.d("c-----param", "homeKey:" + homeKey + " menuKey:" + menuKey + " homeName:" + homeName + " menuName:" + menuName + " homeId:" + homeId + " menuId:" + menuId);
        screenArray = intent.getStringExtra("screenArray");
        screenFieldArray = intent.getStringExtra("screenFieldArray");
        // The base JSON comes from the base activity; pageNum and conditionList are added to it
        // below.
        jsonObject = getBaseJson();
        // With screenArray, that string goes into conditionList unchanged and the search icon is
        // hidden; otherwise the two ids form a JSON array, e.g. homeId 3 and menuId 7 give
        // "[3,7]".
        if (screenArray != null && !screenArray.equals("")) {
            ivSearch.setVisibility(View.GONE);
            toolTitle.setText("全部资源");
            try {
                jsonObject.put("pageNum", page);
                jsonObject.put("conditionList", screenArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            toolTitle.setText("试题试卷");
            try {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(homeId);
                jsonArray.put(menuId);
                jsonObject.put("pageNum", page);
                jsonObject.put("conditionList", jsonArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The layout manager is set before the adapter so the list can lay out its first page.
        bashiAdapter = new SearchQuestionResAdapter(ziyuanLists, this);
        recyTsetpagper.setLinearLayout();
        recyTsetpagper.setAdapter(bashiAdapter);
        bashiAdapter.OnsetOnClickListener(new SearchQuestionResAdapter.setOnClickListener() {
            @Override
            public void setOnClickListener(SearchListBean.ResultBean.ListBean listBean, int positon) {
                // A user who is not logged in goes to login; a logged-in user opens the item only
                // if their VIP level reaches the item's, e.g. level 1 against status 2 shows the
                // toast and the top-up screen.
                if (SharedPreferenceUtils.getisLogin()) {
                    if (SharedPreferenceUtils.getVipVal() >= listBean.getCoursewareVipStatus()) {
                        startActivity(new Intent(SearchListActivity.this, NewWordActivity.class).putExtra("id", listBean.getCoursewareId()));
                    } else {
                        ToastUtil.makeShortText(SearchListActivity.this, "需要购买VIP");
                        startActivity(VipTopupActivity.class);
                    }
                } else {
                    startActivity(PwdLoginActivity.class);
                }

            }

            @Override
            public void setCollListener(SearchListBean.ResultBean.ListBean listBean, int postion, TextView textView) {
                // 收藏
                SearchListActivity.this.listBean = listBean;
                shoucang = textView;
                CollictionList(listBean.getCoursewareId());
            }
        });
        // Fade animations for the dark overlay, played when a popup is dismissed.
        animIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        animOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        // Must run before the menu requests below, because their callbacks fill lists and adapters
        // created there.
        initPopup();
        recyTsetpagper.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so setList replaces the list instead of appending.
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore() {
                // The page is increased before the request, so getList sends the next page number.
                page++;
                getList();
            }
        });
        // A keyword from the intent is sent as "keywords" in the shared body and shown as the
        // filter label, and the first page comes from the fuzzy query.
        if (SearchKeyword != null && !SearchKeyword.equals("")) {
            Log.d("----------", "搜索");
            try {
                jsonObject.put("keywords", SearchKeyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            screen_String.setText("筛选条件：" + SearchKeyword);
            mPresentser.getFuzzyQueryCourseware(jsonObject.toString());
        } else {
            Log.d("----------", "非搜索");
            mPresentser.getSearchRes(jsonObject.toString());
        }

        // Without screenFieldArray the full menu is requested; with it the generic attributes are
        // requested instead. Both requests use a fresh base JSON, so the list request's pageNum
        // and conditionList stay out of them.
        if (screenFieldArray == null || screenFieldArray.equals("")) {
            mPresentser.getAllMenu(getBaseJson().toString());
        } else {
            JSONObject jsonObject1 = getBaseJson();
            try {
                jsonObject1.put("conditionList", screenFieldArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresentser.getGeneralAttribute(jsonObject1.toString());
        }

    }

    /**
     * Writes the current page into the shared body and picks the endpoint by SearchKeyword, the
     * same rule initData uses for the first page.
     */
    private void getList() {
        try {
            jsonObject.put("pageNum", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (SearchKeyword != null && !SearchKeyword.equals("")) {
            mPresentser.getFuzzyQueryCourseware(jsonObject.toString());
        } else {
            mPresentser.getSearchRes(jsonObject.toString());
        }
    }

    @Override
    protected void Errorcool(String message) {
        super.showLoading(message);
        finish();
        startActivity(PwdLoginActivity.class);
        ToastUtil.makeShortText(this, message);
    }

    /**
     * Filter popup; it shows one of the two adapters below, chosen once in initPopup.
     */
    private PopupWindow popupWindow;
    private PopupWindow searchPopupWindow;
    private SearchListAdapter searchListAdapter;
    private SerchListMenuAdapter generaSearchListAdapter;
    private View view;
    /**
     * Rows of the full menu, filled by setMenu; both lists start empty and are only appended to.
     */
    private List<SearchQuestBean.ResultBean.AllBean> allMenu;
    private List<GeneralAttributeBean.ResultBean> generaAllMenu;

    /**
     * Builds the filter popup, its two adapters and the shared selection handling, and must run
     * before any menu result arrives.
     */
    private void initPopup() {
        popupWindow = new PopupWindow(this);
        view = LayoutInflater.from(this).
                inflate(R.layout.pop_search_question_list, null);
        ListView listView = view.findViewById(R.id.listveiw);
        TextView resetBut = view.findViewById(R.id.reset_button);
        TextView confirmBut = view.findViewById(R.id.confirm_button);

        resetBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the picks. When screenFieldArray is set, it refills selectIds with
                // the ids parsed from screenArray so the conditions passed in by the intent
                // remain, then gives both adapters empty selection maps.
                selectIds.clear();
                if (screenFieldArray != null && !(screenFieldArray.equals(""))) {
                    selectIds.addAll(ScreenString.StringToList(screenArray));
                }
                searchListAdapter.selectId = new HashMap<>();
                searchListAdapter.selectName = new HashMap<>();
                searchListAdapter.notifyDataSetChanged();

                generaSearchListAdapter.selectId = new HashMap<>();
                generaSearchListAdapter.selectName = new HashMap<>();
                generaSearchListAdapter.notifyDataSetChanged();
            }
        });

        confirmBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm always uses the filtered search with the picked ids, e.g. ids 3 and 7 go
                // out as the text "[3, 7]". Clearing SearchKeyword makes later refresh and
                // load-more use the filtered search too.
                page = 1;
                try {
                    jsonObject.put("pageNum", page);
                    jsonObject.put("conditionList", selectIds.toString());
                    mPresentser.getSearchRes(jsonObject.toString());
                    SearchKeyword = "";
                    popupWindow.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        allMenu = new ArrayList<>();
        generaAllMenu = new ArrayList<>();
        // Preselection handed to the menu adapter, keyed by homeKey and menuKey, filled only when
        // either id is non-zero.
        HashMap<String, Integer> out = new HashMap<>();
        HashMap<String, String> string = new HashMap<>();
        if (homeId != 0 || menuId != 0) {
            out.put(homeKey, homeId);
            out.put(menuKey, menuId);
            string.put(homeKey, homeName);
            string.put(menuKey, menuName);
        }
        searchListAdapter = new SearchListAdapter(this, allMenu, out, string);
        generaSearchListAdapter = new SerchListMenuAdapter(this, generaAllMenu);
        // Both adapters are built even though the list shows only one, because reset and the
        // listeners touch both.
        if (screenFieldArray == null || screenFieldArray.equals("")) {
            listView.setAdapter(searchListAdapter);
        } else {
            listView.setAdapter(generaSearchListAdapter);
        }
        popupWindow.setContentView(view);
        // A background drawable with focus lets the popup take input and close on a touch outside
        // it.
        popupWindow.setBackgroundDrawable(new PaintDrawable());
        popupWindow.setFocusable(true);
        searchListAdapter.OnsetOnClickListener(new SearchListAdapter.setOnClickListener() {
            @Override
            public void setOnClickListener(HashMap<String, String> stringHashMap, HashMap<String, Integer> integerHashMap) {
                // Names are joined with the ideographic comma U+3001 in HashMap order, so {X, Y}
                // reads "X、Y" in no fixed order.
                String s = "";
                for (Map.Entry<String, String> stringEntry : stringHashMap.entrySet()) {
                    if (s.equals("") || s.isEmpty()) {
                        s = stringEntry.getValue();
                    } else {
                        s += ('\u3001' + stringEntry.getValue());
                    }
                }
                // selectIds is rebuilt from nothing on every change: first the ids from
                // screenArray when screenFieldArray is set, then each picked id.
                selectIds.clear();
                if (screenFieldArray != null && !(screenFieldArray.equals(""))) {
                    selectIds.addAll(ScreenString.StringToList(screenArray));
                }
                for (Map.Entry<String, Integer> intEntry : integerHashMap.entrySet()) {
                    selectIds.add(intEntry.getValue());
                }
                screen_String.setText("筛选条件：" + s.trim());
            }
        });
        generaSearchListAdapter.OnsetOnClickListener(new SearchListAdapter.setOnClickListener() {
            @Override
            public void setOnClickListener(HashMap<String, String> stringHashMap, HashMap<String, Integer> integerHashMap) {
                // Same join and rebuild as the menu callback, except that the label is prefixed by
                // isFirst once setList has stored it.
                String s = "";
                for (Map.Entry<String, String> stringEntry : stringHashMap.entrySet()) {
                    if (s.equals("") || s.isEmpty()) {
                        s = stringEntry.getValue();
                    } else {
                        s += ('\u3001' + stringEntry.getValue());
                    }
                }
                selectIds.clear();
                if (screenFieldArray != null && !(screenFieldArray.equals(""))) {
                    selectIds.addAll(ScreenString.StringToList(screenArray));
                    Log.d("=-=-=-=-=-=-=", ScreenString.StringToList(screenFieldArray).toString());
                }
                for (Map.Entry<String, Integer> intEntry : integerHashMap.entrySet()) {
                    selectIds.add(intEntry.getValue());
                }
                if (!isFirst.equals("")) {
                    screen_String.setText(isFirst + "\u3001" + s.trim());
                } else {
                    screen_String.setText("筛选条件：" + s.trim());
                }
            }
        });

        popupWindow.setWidth(ScreenUtils.getScreenW(this));
        // Slide-up animation that starts one full own height below and ends in place over 200 ms.
        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        // Dismissal also happens on outside touches, not only through the toggle, so the overlay
        // and the "筛选" label are reset here.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mainDarkview.startAnimation(animOut);
                mainDarkview.setVisibility(View.GONE);

                textView7.setText("筛选");
            }
        });

    }

    /**
     * Builds the keyword popup and reassigns the shared view field to its layout.
     */
    public void initSearchPop() {
        searchPopupWindow = new PopupWindow(this);
        view = LayoutInflater.from(this).
                inflate(R.layout.pop_keyword_search, null);
        TextView resetBut = view.findViewById(R.id.reset_button);
        TextView confirmBut = view.findViewById(R.id.confirm_button);
        EditText tvSearch = view.findViewById(R.id.tv_index_search);
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a fuzzy query from page 1 and stores the
                // keyword. Returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    try {
                        screen_String.setText("筛选条件：" + v.getText().toString());
                        jsonObject.put("keywords", v.getText().toString());
                        jsonObject.put("pageNum", page);
                        SearchKeyword = v.getText().toString();
                        searchPopupWindow.dismiss();
                        mPresentser.getFuzzyQueryCourseware(jsonObject.toString());

                    } catch (Exception e) {
                        // The popup is dismissed even when building the request throws.
                        searchPopupWindow.dismiss();
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
        resetBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPopupWindow.dismiss();
            }
        });

        confirmBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the IME path, this button leaves SearchKeyword unchanged, so later paging
                // keeps the endpoint already chosen by SearchKeyword.
                page = 1;
                try {
                    screen_String.setText("筛选条件：" + tvSearch.getText().toString());
                    jsonObject.put("pageNum", page);
                    jsonObject.put("keywords", tvSearch.getText().toString());
                    mPresentser.getFuzzyQueryCourseware(jsonObject.toString());
                    searchPopupWindow.dismiss();
                } catch (JSONException e) {
                    searchPopupWindow.dismiss();
                    e.printStackTrace();
                }
            }
        });

        searchPopupWindow.setContentView(view);
        searchPopupWindow.setBackgroundDrawable(new PaintDrawable());
        searchPopupWindow.setFocusable(true);
        searchPopupWindow.setWidth(ScreenUtils.getScreenW(this));
        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        // Closing hides the overlay and empties the input, so the next opening starts blank.
        searchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mainDarkview.startAnimation(animOut);
                mainDarkview.setVisibility(View.GONE);
                tvSearch.setText("");
            }
        });

    }

    private Animation animIn;
    private Animation animOut;
    private List<Integer> selectIds;

    private TranslateAnimation animation;

    @Override
    public void setList(SearchListBean in) {
        // Only status 200 is handled as data; any other status is treated as an expired session
        // and opens login.
        if (in.getStatus() == 200) {
            recyTsetpagper.setPullLoadMoreCompleted();
            Log.d("0000000000", "setZiyuan: " + page + "---" + in.getResult().getList().size());
            // The label is overwritten by the server's orientation on every page, while isFirst
            // keeps only the first value.
            screen_String.setText(ScreenString.listToString(in.getResult().getOrientation()));
            if (isFirst.equals("")) {
                isFirst = ScreenString.listToString(in.getResult().getOrientation());
            }
            // Page 1 turns load-more back on. Results replace the list and hide the empty view; no
            // results show linearModle and hide the list, leaving the old items in ziyuanLists.
            if (page == 1) {
                recyTsetpagper.setPushRefreshEnable(true);
                if (in.getResult().getList().size() > 0) {
                    ziyuanLists.clear();
                    linearModle.setVisibility(View.GONE);
                    recyTsetpagper.setVisibility(View.VISIBLE);
                    ziyuanLists.addAll(in.getResult().getList());
                    bashiAdapter.notifyDataSetChanged();
                } else {
                    linearModle.setVisibility(View.VISIBLE);
                    recyTsetpagper.setVisibility(View.GONE);
                }

            } else {
                if (in.getResult().getList().size() > 0) {
                    ziyuanLists.addAll(in.getResult().getList());
                    bashiAdapter.notifyDataSetChanged();
                } else {
                    // An empty later page turns off load-more until page 1 is loaded again.
                    recyTsetpagper.setPushRefreshEnable(false);
                }
            }
        } else {
            ToastUtil.makeShortText(SearchListActivity.this, "身份过期");
            startActivity(PwdLoginActivity.class);
        }
    }

    @Override
    public void setMenu(SearchQuestBean in) {
        Log.d("+-+-+-22111", new Gson().toJson(in.getResult().getAll().get(0)));
        SearchQuestBean.ResultBean.AllBean allBean = new Gson().fromJson(new Gson().toJson(in.getResult().getLeft()), SearchQuestBean.ResultBean.AllBean.class);
        allMenu.add(allBean);
        allMenu.addAll(in.getResult().getAll());
        searchListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setGeneralAttribute(GeneralAttributeBean in) {
        generaAllMenu.addAll(in.getResult());
        generaSearchListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFuzzyQueryCourseware(FuzzyQueryCoursewareBean in) {
        if (in.getStatus() == 200) {
            recyTsetpagper.setPullLoadMoreCompleted();
            Log.d("0000000000", "setZiyuan: " + page + "---" + in.getResult().size());
            // The result is written to JSON and parsed back as ListBean items so the same adapter
            // can show it; this works only where the field names match.
            String json = new Gson().toJson(in.getResult());
            if (page == 1) {
                recyTsetpagper.setPushRefreshEnable(true);
                if (in.getResult().size() > 0) {
                    ziyuanLists.clear();
                    linearModle.setVisibility(View.GONE);
                    recyTsetpagper.setVisibility(View.VISIBLE);
                    ziyuanLists.addAll(new Gson().fromJson(json, new TypeToken<List<SearchListBean.ResultBean.ListBean>>() {
                    }.getType()));
                    bashiAdapter.notifyDataSetChanged();
                } else {
                    linearModle.setVisibility(View.VISIBLE);
                    recyTsetpagper.setVisibility(View.GONE);
                }

            } else {
                if (in.getResult().size() > 0) {
                    ziyuanLists.addAll(new Gson().fromJson(json, new TypeToken<List<SearchListBean.ResultBean.ListBean>>() {
                    }.getType()));
                    bashiAdapter.notifyDataSetChanged();
                } else {
                    recyTsetpagper.setPushRefreshEnable(false);
                }
            }
        } else {
            ToastUtil.makeShortText(SearchListActivity.this, "身份过期");
            startActivity(PwdLoginActivity.class);
        }
    }

    /**
     * The filter area toggles the popup below the tapped view and flips its label. iv_search opens
     * a separate search screen.
     */
    @OnClick({R.id.back, R.id.iv_search, R.id.screen_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_search:
                startActivity(SearchResActivity.class);
                break;
            case R.id.screen_layout:
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    textView7.setText("筛选");
                } else {
                    popupWindow.showAsDropDown(view);
                    textView7.setText("取消筛选");
                }
                Log.d("]]]]]]]]", String.valueOf(popupWindow.isShowing()));
                break;
        }
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    /** Toggles the courseware in the user's collection; shoucang shows the new state. */
    private void CollictionList(int coursewareId) {
        // Uses the row text view stored by setCollListener just before this call.
        toggleCollection("getCollect", "coursewareId", coursewareId, shoucang);
    }
}
