/*
 * Shows an expandable grouped list in one of two modes chosen by the intent extra type, and asks
 * the presenter for the matching list. The presenter answers through setList or setQxList. Both
 * refill YmlList, the list object the adapter reads, expand the first group, and append banner
 * images. Tapping a child opens its detail screen when the user is logged in and the login screen
 * otherwise, while the adapter's custom click sends the child's id to setCollection. The banner is
 * started again on every resume and stopped on destroy.
 */
package com.valvitor.yingquxue.activity.exam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.valvitor.yingquxue.OkBean.linJunListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.BashiinfoActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.adapter.ActLinExamExpandAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.modle.LinExamMvp;
import com.valvitor.yingquxue.presenter.LinExamPresenter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;
import com.valvitor.yingquxue.units.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 临军考试和全训列表界面
 */
public class LinExamActivity extends BaseActicity<LinExamMvp.View, LinExamPresenter<LinExamMvp.View>> implements LinExamMvp.View {
    private static final String TAG = "LinExamActivity";

    @BindView(R.id.expandList_act_linexam)
    ExpandableListView expandListView;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibFinish;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.banner_act_linexam)
    Banner banner;
    /**
     * Reads YmlList directly, so new data reaches the screen only by changing that list's contents
     * and then calling notifyDataSetChanged. The list object itself must not be reassigned.
     */
    ActLinExamExpandAdapter expandAdapter;
    /**
     * Banner image addresses, appended to on every banner-bearing response.
     */
    private List<String> bannerUrls = new ArrayList<>();
    private List<linJunListBean.ResultBean.YmListBean> YmlList = new ArrayList<>();
    private RelativeLayout rlSubmit;
    /**
     * Mode taken from the intent. With "ljks" or "qxzk" a list is requested; any other value, or
     * no extra at all, leaves the title unset and sends no request.
     */
    private String type = "";


    @Override
    protected void initData() throws ParseException {
        StatusBarUtil.setColor(this, getColor(R.color.white), 0);
        Intent intent = getIntent();
        // A missing extra keeps the empty-string default rather than setting null.
        if (intent.getStringExtra("type") != null) {
            type = intent.getStringExtra("type");
        }
        // The base request body is sent as a string to whichever list request the mode selects.
        JSONObject itemObj = getBaseJson();
        // The adapter must exist before the request below is sent, because both response handlers
        // call notifyDataSetChanged on it.
        expandAdapter = new ActLinExamExpandAdapter(this, YmlList, type);
        expandListView.setAdapter(expandAdapter);
        //去掉expandListView自带箭头
        expandListView.setGroupIndicator(null);
        //初始化
        if ("ljks".equals(type)) {
            tvTitle.setText(R.string.linjunexam);
            mPresentser.getList(itemObj.toString());
        } else if ("qxzk".equals(type)) {
            tvTitle.setText(R.string.yxzk);
            mPresentser.getQxList(itemObj.toString());
        }

        //toolbar
        ibFinish.setOnClickListener((view -> {
            finish();
        }));
        //点击事件
        expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                //判断是否已登录
                if (SharedPreferenceUtils.getisLogin()) {
                    Bundle bundle = new Bundle();
                    // The child is found by group and child position. For example, group 1 and
                    // child 2 is YmlList.get(1).getShuju().get(2). Its id, title and collection
                    // flag go to the detail screen under the keys id, title and is.
                    bundle.putInt("id", YmlList.get(groupPosition).getShuju().get(childPosition).getId());
                    bundle.putString("title", YmlList.get(groupPosition).getShuju().get(childPosition).getTitle());
                    bundle.putBoolean("is", YmlList.get(groupPosition).getShuju().get(childPosition).isIsCollection());
                    startActivity(BashiinfoActivity.class, bundle);
                } else {
                    //未登录，跳转登录页面
                    startActivity(PwdLoginActivity.class);
                }
                // Returning true marks the tap as handled.
                return true;
            }
        });
        // This path sends the child's id to setCollection without checking login and does not open
        // the detail screen.
        expandAdapter.addCustomClickListen(new ActLinExamExpandAdapter.CustomClickListen() {
            @Override
            public void click(int parentposition, int childPosition, View view) {
                Log.e(TAG, "onChildClick: is image" + parentposition + childPosition);
                setCollection(YmlList.get(parentposition).getShuju().get(childPosition).getId());
            }
        });

    }

    @Override
    protected LinExamPresenter<LinExamMvp.View> createPresenter() {
        return new LinExamPresenter<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the bound banner field having been cleared.
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    protected void showLoading(String message) {
        super.showLoading(message);
        Log.e(TAG, "showLoading: msg is " + message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    /**
     * 临军界面
     */
    @Override
    public void setList(linJunListBean bean) {
        // A response with any status other than 200 is ignored, and the list stays as it was.
        if (bean.getStatus() == 200) {
            // Clearing and then adding keeps the same list object that the adapter holds.
            YmlList.clear();
            YmlList.addAll(bean.getResult().getYmList());
            expandAdapter.notifyDataSetChanged();
            // getCount counts visible rows, so it is zero only when there are no groups. This
            // avoids calling expandGroup(0) on an empty list.
            if (expandListView.getCount() > 0) {
                if (!expandListView.isGroupExpanded(0)) {//false代表未展开
                    expandListView.expandGroup(0);//展开第一组
                }
            }
            // Banner images are handled only when the response has at least one, and in this mode
            // only while the banner view is bound.
            if (bean.getResult().getBanner() != null && bean.getResult().getBanner().size() > 0 && banner != null) {
                //banner轮播
                for (int i = 0; i < bean.getResult().getBanner().size(); i++) {
                    bannerUrls.add(bean.getResult().getBanner().get(i).getImg_url());
                    if (banner != null) {
                        banner.setImageLoader(new myImageLoader());
                        banner.setImages(bannerUrls);
                        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                        banner.setDelayTime(3000);
                        banner.start();
                    }
                }
            }
        }
    }

    /**
     * 全训
     */
    @Override
    public void setQxList(linJunListBean bean) {
        // Handles the list the same way as setList; in this mode the banner null check sits only
        // inside the loop.
        if (bean.getStatus() == 200) {
            YmlList.clear();
            YmlList.addAll(bean.getResult().getYmList());
            expandAdapter.notifyDataSetChanged();
            if (expandListView.getCount() > 0) {
                if (!expandListView.isGroupExpanded(0)) {//false代表未展开
                    expandListView.expandGroup(0);//展开第一组
                }
            }
            if (bean.getResult().getBanner() != null && bean.getResult().getBanner().size() > 0) {
                for (int i = 0; i < bean.getResult().getBanner().size(); i++) {
                    bannerUrls.add(bean.getResult().getBanner().get(i).getImg_url());
                    if (banner != null) {
                        banner.setImageLoader(new myImageLoader());
                        banner.setImages(bannerUrls);
                        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                        banner.setDelayTime(3000);
                        banner.start();
                    }
                }
            }
        }
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_lin_exam;
    }

    /**
     * banner加载图片
     */
    static class myImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Casts the context to Activity and skips loading once that activity is finishing or
            // destroyed.
            if (!isDestroy((Activity) context)) {
                Glide.with(context).
                        load(path).centerCrop().
                        placeholder(R.drawable.no_banner)
                        .error(R.drawable.no_banner).into(imageView);
            }
        }
    }

    /**
     * True for a null activity and for one that is finishing or already destroyed.
     */
    public static boolean isDestroy(Activity mActivity) {
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed();
    }
}
