/*
 * Builds a home screen from a list of typed sections, drawing a rotating banner and six
 * RecyclerView lists that are each filled from one kind of section in a NewNewHomeBean. initData
 * wires the banner and every adapter to its backing list. It paints any cached JSON copy of the
 * last response, then asks the presenter for fresh data. setNewNewHome saves each new response as
 * JSON in shared preferences and repaints through the same setHome. Item clicks go to tiaozhuan,
 * which picks a destination screen from the item's type string and sends logged-out users to
 * login. Once a progress observer reports a finished download, the fragment also launches the
 * installer for the downloaded APK.
 */
package com.valvitor.yingquxue.Fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.valvitor.yingquxue.Mvp.NewNewHomeMvp;
import com.valvitor.yingquxue.OkBean.HomePagerBean;
import com.valvitor.yingquxue.OkBean.NewNewHomeBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.ExchangeCodeActivity;
import com.valvitor.yingquxue.activity.MainActivity;
import com.valvitor.yingquxue.activity.QueryscoreActivity;
import com.valvitor.yingquxue.activity.consulting.ConsultingModleActivity;
import com.valvitor.yingquxue.activity.exam.LinExamActivity;
import com.valvitor.yingquxue.activity.homepagr.BashiinfoActivity;
import com.valvitor.yingquxue.activity.homepagr.CourseActivity;
import com.valvitor.yingquxue.activity.homepagr.EntranceActivity;
import com.valvitor.yingquxue.activity.homepagr.JiaocaiActivity;
import com.valvitor.yingquxue.activity.homepagr.MoreSelectionActivity;
import com.valvitor.yingquxue.activity.homepagr.MustTestActivity;
import com.valvitor.yingquxue.activity.homepagr.NewEntranceActivity;
import com.valvitor.yingquxue.activity.homepagr.NewWordActivity;
import com.valvitor.yingquxue.activity.homepagr.QuestionActivity;
import com.valvitor.yingquxue.activity.homepagr.QuestionListActivity;
import com.valvitor.yingquxue.activity.homepagr.TeachingActivity;
import com.valvitor.yingquxue.activity.homepagr.course.CourseInfoActivity;
import com.valvitor.yingquxue.activity.homepagr.newgk.XinGkActivity;
import com.valvitor.yingquxue.activity.homepagr.precise.PrecisePointsActivityV2;
import com.valvitor.yingquxue.activity.login.InviteRegisterActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.mine.AboutUSActivity;
import com.valvitor.yingquxue.activity.mine.MoreTeacherActivity;
import com.valvitor.yingquxue.activity.quesetion.SearchListActivity;
import com.valvitor.yingquxue.activity.school.DetailActivity;
import com.valvitor.yingquxue.activity.school.SchoolActivity;
import com.valvitor.yingquxue.activity.shop.GoodsListActivity;
import com.valvitor.yingquxue.activity.shop.ShopHomeActivity;
import com.valvitor.yingquxue.activity.vip.VipinfoActivity;
import com.valvitor.yingquxue.activity.zhibo.AliveintroduceActivity;
import com.valvitor.yingquxue.activity.zhibo.MineAliveListActivity;
import com.valvitor.yingquxue.activity.zhibo.TEacherAliveActivity;
import com.valvitor.yingquxue.adapter.newnewhomeitem.BigImgAdapter;
import com.valvitor.yingquxue.adapter.newnewhomeitem.DetailInfoAdapter;
import com.valvitor.yingquxue.adapter.newnewhomeitem.SimpleInfoAdapter;
import com.valvitor.yingquxue.adapter.newnewhomeitem.SmallImgAdapter;
import com.valvitor.yingquxue.base.fragment.BaseFragment;
import com.valvitor.yingquxue.httpUnits.SystemManager;
import com.valvitor.yingquxue.presenter.NewNewHomePresenter;
import com.valvitor.yingquxue.units.BannerImageLoader;
import com.valvitor.yingquxue.units.ColorInfo;
import com.valvitor.yingquxue.units.HomeScrollView;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;
import com.valvitor.yingquxue.units.StringUtils;
import com.valvitor.yingquxue.units.ToActivityUtil;
import com.valvitor.yingquxue.units.ToastUtil;
import com.valvitor.yingquxue.units.VerticalSwipeRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as the MVP view that receives the parsed home response, as the swipe-refresh listener and
 * as the scroll listener. The annotated fields are filled by ButterKnife binding, and initData
 * dereferences them directly, so they must be bound before it runs.
 */
public class NewNewHomeBackupFragment extends BaseFragment<NewNewHomeMvp.NewNewHomeView, NewNewHomePresenter<NewNewHomeMvp.NewNewHomeView>> implements NewNewHomeMvp.NewNewHomeView, OnBannerListener, SwipeRefreshLayout.OnRefreshListener, HomeScrollView.ScrollViewListener{
    /**
     * This fragment registers itself as the refresh listener in initData, so a pull gesture lands
     * in onRefresh.
     */
    @BindView(R.id.refresh)
    VerticalSwipeRefreshLayout refreshLayout;

    @BindView(R.id.home_banner)
    Banner homeBanner;

    /**
     * Each recy_ list pairs with a data list and an adapter of the same suffix further down.
     * setHome refills that list and notifies that adapter.
     */
    @BindView(R.id.recy_mxzy)
    RecyclerView recy_mxzy;

    @BindView(R.id.recy_xxzt)
    RecyclerView recy_xxzt;

    @BindView(R.id.recy_mrzx)
    RecyclerView recy_mrzx;

    @BindView(R.id.recy_rmll)
    RecyclerView recy_rmll;

    @BindView(R.id.recy_bkzq)
    RecyclerView recy_bkzq;

    @BindView(R.id.recy_kszt)
    RecyclerView recy_kszt;

    /**
     * Of these title views, only title_kszt is written by this class, in setHome.
     */
    @BindView(R.id.title_mxzy)
    TextView title_mxzy;

    @BindView(R.id.title_xxzt)
    TextView title_xxzt;

    @BindView(R.id.title_mrzx)
    TextView title_mrzx;

    @BindView(R.id.title_rmll)
    TextView title_rmll;

    @BindView(R.id.title_bkzq)
    TextView title_bkzq;

    @BindView(R.id.title_kszt)
    TextView title_kszt;


    /**
     * Replaced in setHome whenever a banner section arrives, wrapping the colorList current at
     * that moment.
     */
    private BannerImageLoader imageLoader;
    /**
     * Starts as an empty bean so the field is non-null before any data arrives. getCacheData or
     * setNewNewHome replace it wholesale before calling setHome.
     */
    private NewNewHomeBean mNewNewHomeBean = new NewNewHomeBean();
    /**
     * Holds count + 2 entries after a banner update: the last image, all images in order, then the
     * first image again.
     */
    private List<ColorInfo> colorList = new ArrayList<>();//banner资源
    /**
     * Image URLs handed to the banner, in display order; cleared and refilled for each banner
     * section.
     */
    private List<String> mImages = new ArrayList<>();//网络获取图片资源
    /**
     * Number of banner images kept after filtering, that is mImages.size() at the last banner
     * update.
     */
    private int count;
    /**
     * Index-aligned with mImages: entry i is the item behind the i-th banner image, so a banner
     * click position maps straight back to its item. Stays null until the first banner section is
     * processed.
     */
    private List<NewNewHomeBean.ResultBean.ListBean> bannerBean;

    /**
     * These lists are handed to the adapters by reference in initData. setHome clears and refills
     * them in place, so the same adapters show the new rows without being rebuilt.
     */
    private List<NewNewHomeBean.ResultBean.ListBean> mrzx_data = new ArrayList<>();
    private List<NewNewHomeBean.ResultBean.ListBean> xxzt_data = new ArrayList<>();
    private List<NewNewHomeBean.ResultBean.ListBean> rmll_data = new ArrayList<>();
    private List<NewNewHomeBean.ResultBean.ListBean> bkzq_data = new ArrayList<>();
    private List<NewNewHomeBean.ResultBean.ListBean> kszt_data = new ArrayList<>();
    private List<NewNewHomeBean.ResultBean.ListBean> mxzy_data = new ArrayList<>();

    /**
     * Two adapter classes each serve two sections, simple info and small image. setHome decides
     * which section feeds which adapter by the section title.
     */
    private SimpleInfoAdapter mrzxAdapter;
    private SimpleInfoAdapter rmllAdapter;
    private BigImgAdapter xxztAdapter;
    private SmallImgAdapter bkzqAdapter;
    private DetailInfoAdapter ksztAdapter;
    private SmallImgAdapter mxzyAdapter;

    /**
     * Filter state for the detail-info section, built in setHome from its fixed entries and sent
     * to SearchListActivity when the section header is clicked.
     */
    private String kszt_screenString;
    private JSONArray kszt_screenStringArr;
    private String kszt_title;

    @Override
    public int createLayoutId() {
        return R.layout.fragment_new_new_home_back;
    }

    @Override
    protected NewNewHomePresenter<NewNewHomeMvp.NewNewHomeView> createPresenter() {
        return new NewNewHomePresenter<>();
    }

    @Override
    protected void initData() throws JSONException {
        setBanner();

        refreshLayout.setOnRefreshListener(this);

        // A one-column GridLayoutManager lays items out as a vertical list. The two-column
        // managers below lay items out as a grid.
        recy_mrzx.setLayoutManager(new GridLayoutManager(context,1));
        mrzxAdapter = new SimpleInfoAdapter(context,mrzx_data);
        mrzxAdapter.setOnItemListener(new SimpleInfoAdapter.OnItemListener() {
            @Override
            public void onClick(NewNewHomeBean.ResultBean.ListBean b, int p) {
                tiaozhuan(b,null);
            }
        });
        recy_mrzx.setAdapter(mrzxAdapter);
        // Nested scrolling is switched off on each list, so flings go to the enclosing scroll
        // parent and the page scrolls as a whole.
        recy_mrzx.setNestedScrollingEnabled(false);

        recy_rmll.setLayoutManager(new GridLayoutManager(context,1));
        rmllAdapter = new SimpleInfoAdapter(context,rmll_data);
        rmllAdapter.setOnItemListener(new SimpleInfoAdapter.OnItemListener() {
            @Override
            public void onClick(NewNewHomeBean.ResultBean.ListBean b, int p) {
                tiaozhuan(b,null);
            }
        });
        recy_rmll.setAdapter(rmllAdapter);
        recy_rmll.setNestedScrollingEnabled(false);

        recy_xxzt.setLayoutManager(new GridLayoutManager(context,2));
        xxztAdapter = new BigImgAdapter(context,xxzt_data);
        xxztAdapter.setOnItemListener(new BigImgAdapter.OnItemListener() {
            @Override
            public void onClick(NewNewHomeBean.ResultBean.ListBean b, int p) {
                tiaozhuan(b,null);
            }
        });
        recy_xxzt.setAdapter(xxztAdapter);
        recy_xxzt.setNestedScrollingEnabled(false);

        recy_bkzq.setLayoutManager(new GridLayoutManager(context,2));
        bkzqAdapter = new SmallImgAdapter(context,bkzq_data);
        bkzqAdapter.setOnItemListener(new SmallImgAdapter.OnItemListener() {
            @Override
            public void onClick(NewNewHomeBean.ResultBean.ListBean b, int p) {
                tiaozhuan(b,null);
            }
        });
        recy_bkzq.setAdapter(bkzqAdapter);
        recy_bkzq.setNestedScrollingEnabled(false);

        recy_mxzy.setLayoutManager(new GridLayoutManager(context,2));
        mxzyAdapter = new SmallImgAdapter(context,mxzy_data);
        // Unlike the other sections, these items skip tiaozhuan. A logged-in user opens the school
        // detail screen directly with the item id as schoolId.
        mxzyAdapter.setOnItemListener(new SmallImgAdapter.OnItemListener() {
            @Override
            public void onClick(NewNewHomeBean.ResultBean.ListBean b, int p) {
                if (SharedPreferenceUtils.getisLogin()){
                    context.startActivity(new Intent(context, DetailActivity.class).putExtra("schoolId",b.getId()));
                }else {
                    startActivity(PwdLoginActivity.class);
                }
            }
        });
        recy_mxzy.setAdapter(mxzyAdapter);
        recy_mxzy.setNestedScrollingEnabled(false);

        recy_kszt.setLayoutManager(new GridLayoutManager(context,1));
        ksztAdapter = new DetailInfoAdapter(context,kszt_data);
        ksztAdapter.setOnItemListener(new DetailInfoAdapter.OnItemListener() {
            @Override
            public void onClick(NewNewHomeBean.ResultBean.ListBean b, int p) {
                tiaozhuan(b,null);
            }
        });
        recy_kszt.setAdapter(ksztAdapter);
        recy_kszt.setNestedScrollingEnabled(false);

        // A cached response paints the screen before the network request goes out.
        getCacheData();

        // The request body is getBaseJson() serialized to a string. The parsed response is
        // delivered to setNewNewHome.
        presenter.getNewNewHome(getBaseJson().toString());
    }

    @Override
    public void setNewNewHome(NewNewHomeBean homeBean) {
        mNewNewHomeBean = homeBean;
        Gson gson = new Gson();
        String s = gson.toJson(mNewNewHomeBean);
        SharedPreferenceUtils.setNewHomeCache(s);
        setHome();
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        refreshLayout.setEnabled(false);
        // When offline, no request is made and a short toast appears, so whatever is already on
        // screen stays.
        if (isNetworkConnected(context)){
            presenter.getNewNewHome(getBaseJson().toString());
        }else ToastUtil.makeShortText(context,"网络连接好像断开了");
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
    }

    /**
     * Path of the downloaded APK. ProgressObserver.onComplete sets it, and onActivityResult reuses
     * it after the install-permission settings screen returns.
     */
    private String apkPath;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode== Activity.RESULT_OK) {
            switch (requestCode) {
                case 20:
                    openAPKFile(context, apkPath);
                    break;
            }
        }
    }

    /**
     * Launches the system installer for filePath and does nothing for a null path. From Android N
     * it uses a FileProvider content URI with a read grant, because file URIs cannot be shared
     * across apps there. From API 26, if the app may not yet request package installs, it opens
     * the settings screen with request code 20 and returns, and onActivityResult retries. Any
     * failure is only printed.
     */
    private void openAPKFile(Context context, String filePath) {
        if (filePath != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(filePath);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri apkUri = FileProvider.getUriForFile(context, "com.valvitor.yingquxue.fileProvider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    if (Build.VERSION.SDK_INT >= 26) {
                        boolean canRequestPackageInstalls = context.getPackageManager().canRequestPackageInstalls();
                        if (!canRequestPackageInstalls) {
                            // The package URI points the settings screen at this app's own entry,
                            // so the user sees its toggle directly.
                            Intent intent2 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:com.valvitor.yingquxue"));
                            startActivityForResult(intent2, 20);
                            return;
                        }
                    }
                } else {
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // The intent is started only if some activity resolves it, which avoids an
                // ActivityNotFoundException when no installer is present.
                PackageManager manager = context.getPackageManager();
                List infos = manager.queryIntentActivities(intent, 0);
                if (infos.size() > 0) {
                    context.startActivity(intent);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private void setHome() {
        // Walks the sections in response order and first maps each type string to a small code.
        // Unknown types map to -1 and match no case, so they are skipped. A later section of the
        // same kind overwrites the rows of an earlier one.
        for (int i = 0; i < mNewNewHomeBean.getResult().size(); i++) {
            NewNewHomeBean.ResultBean data = mNewNewHomeBean.getResult().get(i);
            List<NewNewHomeBean.ResultBean.ListBean> list = data.getList();
            int component;
            switch (data.getType()) {
                case "SectionBanner":
                    component = 0;break;
                case "SectionListSimpleInfo":
                    component = 1;break;
                case "SectionCollectionBigImg":
                    component = 2;break;
                case "SectionCollectionSmallImg":
                    component = 3;break;
                case "SectionListDetailInfo":
                    component = 4;break;
                default:
                    component = -1;break;
            }
            switch (component) {
                case 0:/*"SectionBanner"*/
                    bannerBean = new ArrayList<>();
                    mImages.clear();
                    // With the isDisplay preference off, which is its default, items of type JD100
                    // are left out of the banner. Both lists are filtered together so they stay
                    // aligned.
                    boolean aBoolean = SharedPreferenceUtils.getAppSp().getBoolean("isDisplay",false);
                    if (aBoolean){
                        for (int j=0; j < list.size(); j++){
                            mImages.add(list.get(j).getImgUrl());
                            bannerBean.add(list.get(j));
                        }
                    }else {
                        for (int j=0; j < list.size(); j++){
                            if (!list.get(j).getType().equals("JD100")){
                                mImages.add(list.get(j).getImgUrl());
                                bannerBean.add(list.get(j));
                            }
                        }
                    }
                    count = mImages.size();
                    //新建一个ColorInfo集合类，把颜色和Url对应起来
                    colorList.clear();
                    // Builds count + 2 entries so the ends wrap for a looping banner. With images
                    // A, B and C, count is 3 and j runs from 0 to 4, giving C, A, B, C, A. The
                    // count > 0 test skips the loop for an empty banner, where mImages.get(count -
                    // 1) would fail.
                    for (int j = 0; count > 0 && j <= count+1; j++) {//初始化bean
                        ColorInfo info = new ColorInfo();
                        if (j == 0) {//把最后一张图片排在第一位
                            info.setImgUrl(mImages.get(count - 1));
                        } else if (j == count + 1) {//把第一张图片排在最后一位
                            info.setImgUrl(mImages.get(0));
                        } else {
                            info.setImgUrl(mImages.get(j - 1));
                        }
                        colorList.add(info);
                    }
                    // A fresh loader replaces the default one from setBanner and is given the
                    // wrapped colorList.
                    imageLoader = new BannerImageLoader(colorList);
                    homeBanner.setImageLoader(imageLoader);
                    if (mImages != null) {
                        homeBanner.setImages(mImages);//加载图片
                        homeBanner.start();//开始轮播
                    }
                    break;
                case 1:/*"SectionListSimpleInfo"*/
                    // Two simple-info sections are told apart only by exact title. The one
                    // matching this literal fills mrzx, and any other title fills rmll.
                    if (data.getTitle().equals("每日最新")){
                        mrzx_data.clear();
                        mrzx_data.addAll(list);
                        mrzxAdapter.notifyDataSetChanged();
                    }else {
                        rmll_data.clear();
                        rmll_data.addAll(list);
                        rmllAdapter.notifyDataSetChanged();
                    }
                    break;
                // Any big-image section fills xxzt, whatever its title.
                case 2:/*"SectionCollectionBigImg"*/
                    xxzt_data.clear();
                    xxzt_data.addAll(list);
                    xxztAdapter.notifyDataSetChanged();
                    break;
                case 3:/*"SectionCollectionSmallImg"*/
                    // Small-image sections follow the same scheme. This title fills bkzq, and
                    // every other title fills mxzy.
                    if (data.getTitle().equals("备考专区")){
                        bkzq_data.clear();
                        bkzq_data.addAll(list);
                        bkzqAdapter.notifyDataSetChanged();
                    }else {
                        mxzy_data.clear();
                        mxzy_data.addAll(list);
                        mxzyAdapter.notifyDataSetChanged();
                    }
                    break;
                case 4:/*"SectionListDetailInfo"*/
                    // The fixed entries become the filter that onViewClicked passes on: names
                    // joined with the 、 separator, and ids collected in the same order. Entries
                    // named X (id 3) and Y (id 5) give the string X、Y and the array [3,5]. With no
                    // fixed entries, both stay empty.
                    List<NewNewHomeBean.ResultBean.FixedBean> fixed = new ArrayList<>();
                    fixed.addAll(data.getFixed());
                    kszt_screenString = "";
                    kszt_screenStringArr = new JSONArray();
                    for (NewNewHomeBean.ResultBean.FixedBean b : fixed) {
                        if (kszt_screenString.equals("")) kszt_screenString = b.getName();
                        else kszt_screenString += "、"+b.getName();
                        kszt_screenStringArr.put(b.getId());
                    }
                    kszt_title = data.getTitle();
                    title_kszt.setText(data.getTitle());
                    kszt_data.clear();
                    kszt_data.addAll(list);
                    ksztAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void setBanner() {
        // This loader is used until setHome installs a BannerImageLoader. It skips loading once
        // the activity is gone or finishing, so Glide is not asked to load into a dead activity,
        // and it falls back to an error drawable when a load fails.
        homeBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Glide.with(context).load(o).apply(new RequestOptions().error(R.drawable.icon_erroe)).into(imageView);
                }
            }
        });
        // Each banner page stays for 3000 ms, that is 3 seconds, before advancing.
        homeBanner.setDelayTime(3000);
        homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerBean, which setHome keeps in step with the image list
                // given to the banner.
                NewNewHomeBean.ResultBean.ListBean bean = bannerBean.get(position);
                tiaozhuan(bean,null);
            }
        });
        homeBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void OnBannerClick(int position) {
    }

    /**
     * Routes a clicked item to a screen chosen by its type string, and a null type does nothing.
     * For a logged-in user, the switch below picks the screen, and types it does not list cause no
     * action. A logged-out user can reach only the shop home; any other type opens password login.
     */
    private void tiaozhuan(NewNewHomeBean.ResultBean.ListBean bean,String t) {
        Log.d("+-+-+-"+bean.getType(), new Gson().toJson(bean));
        String type = null;
        if (bean != null){ type = bean.getType(); }
        else type = t;
        if (type == null) return;
        if (SharedPreferenceUtils.getisLogin()) {

            switch (type) {
                case "list":
                    Intent intent1 = new Intent(context, JiaocaiActivity.class);
                    // A MenuBean is built from the item's image, id and type, with an empty title.
                    intent1.putExtra("bean", new HomePagerBean.ResultBean.MenuBean(bean.getImgUrl(), bean.getId(), "", bean.getType()));
                    startActivity(intent1);
                    break;

                //课程详情
                case "course":
                    startActivity(new Intent(context, CourseInfoActivity.class).putExtra("id", bean.getId()));
                    break;

                //名师辅导

                case "courseList":
                    Intent intent4 = new Intent(context, MoreTeacherActivity.class);
                    intent4.putExtra("bean", 26);
                    intent4.putExtra("name", "名师辅导");
                    startActivity(intent4);

                    break;

                //进入基础课中得各学段列表

                case "collectionList":
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bean.getId());
                    startActivity(MoreSelectionActivity.class, bundle);
                    break;

                //基础课程
                case "courseModel":
                    Intent baseCourse = new Intent(context, CourseActivity.class);
                    baseCourse.putExtra("isVip", false);
                    context.startActivity(baseCourse);
                    break;

                //职业培训
                case "vocationalTraining":
                    Intent intent = new Intent(context, JiaocaiActivity.class);
                    intent.putExtra("bean", new HomePagerBean.ResultBean.MenuBean("", 17, "职业培训", "vocationalTraining"));
                    context.startActivity(intent);
                    break;

                // A folder whose title matches this literal opens the exam screen in ljks mode.
                // Other folders open EntranceActivity with the folder id.
                case "folderList":
                    if ("领军考试".equals(bean.getTitle())) {
                        context.startActivity(new Intent(context, LinExamActivity.class).putExtra("type", "ljks"));
                        break;
                    }
                    Intent intent24 = new Intent(context, EntranceActivity.class);
                    intent24.putExtra("bean", new HomePagerBean.ResultBean.MenuBean("", bean.getId(), "", type));
                    context.startActivity(intent24);
                    break;

                // Both types open the same score-query screen.
                case "scoreQuery":
                case "marking":
                    Intent intent2 = new Intent(context, QueryscoreActivity.class);
                    context.startActivity(intent2);
                    break;

                case "bookList":
                    Intent intent5 = new Intent(context, TeachingActivity.class);
                    context.startActivity(intent5);
                    break;

                case "onlineTest":
                    Intent intent6 = new Intent(context, MainActivity.class).setFlags(268468224);
                    intent6.putExtra("type", 2);
                    startActivity(intent6);
                    break;
                // doIt and doItInfo differ only in the mode string passed to ToActivityUtil along
                // with the item id.
                case "doIt":
                    ToActivityUtil.utilStartActivity(bean.getId(), getContext(), "doIt", 9);
                    break;
                case "doItInfo":
                    ToActivityUtil.utilStartActivity(bean.getId(), getContext(), "doItInfo", 9);
                    break;
                case "mustDo":
                    // The item's own type string is sent along as gradetype.
                    context.startActivity(new Intent(context, MustTestActivity.class).putExtra("id", bean.getId()).putExtra("gradetype", bean.getType()));
                    break;

                case "bet":
                    context.startActivity(new Intent(context, GoodsListActivity.class));
                    break;
                case "massiveItemBank":
                    Intent intent9 = new Intent(context, QuestionActivity.class);
                    intent9.putExtra("bean", new HomePagerBean.ResultBean.MenuBean(bean.getImgUrl(), bean.getId(), "", bean.getType()));
                    context.startActivity(intent9);

                    break;

                // Both province-folder variants open the same question list with the item id and
                // its type.
                case "folderList-province":
                case "folderList-noOpt":
                    Intent intent11 = new Intent(context, QuestionListActivity.class);
                    intent11.putExtra("bean", new HomePagerBean.ResultBean.MenuBean("", bean.getId(), "", type));
                    context.startActivity(intent11);
                    break;

                //直播详情
                case "liveCourseModel":
                    context.startActivity(new Intent(context, TEacherAliveActivity.class));
                    break;

                case "folder":
                    Bundle bunlde = new Bundle();
                    bunlde.putInt("id", bean.getId());
                    bunlde.putString("title", bean.getTitle());
                    bunlde.putBoolean("is", false);
                    startActivity(BashiinfoActivity.class, bunlde);
                    break;

                case "vip":
                    startActivity(VipinfoActivity.class);
                    break;

                // The item's link URL is opened in AboutUSActivity with an empty name.
                case "link":
                    Bundle bunk = new Bundle();
                    bunk.putString("url", bean.getLinkUrl());
                    bunk.putString("name", "");
                    startActivity(AboutUSActivity.class, bunk);
                    break;

                case "consultingServiceModel":
                    startActivity(ConsultingModleActivity.class);
                    break;

                case "consultingService":
                    startActivity(new Intent(context, AliveintroduceActivity.class).putExtra("id", bean.getId()).putExtra("type", 1));

                    break;

                case "newNEMTModel":
                    if (bean != null)
                        context.startActivity(new Intent(context, XinGkActivity.class).putExtra("id", String.valueOf(bean.getId())));
                    break;
                case "accgModel":
                    Log.e("explore", "newesthomeFragment: ");
                    context.startActivity(new Intent(context, PrecisePointsActivityV2.class));
                    break;

                case "invitationImg":
                    context.startActivity(new Intent(context, InviteRegisterActivity.class));
                    break;

                // Opened only when the isDisplay preference is on; otherwise the click does
                // nothing.
                case "livingGround":
                    boolean aBoolean = SharedPreferenceUtils.getAppSp().getBoolean("isDisplay",false);
                    if (aBoolean){
                        startActivity(MineAliveListActivity.class);
                    }
                    break;
                case "vipConversion":
                    startActivity(ExchangeCodeActivity.class);
                    break;
                case "shoppingMall":
                    startActivity(ShopHomeActivity.class);
                    break;
                case "BoringToLearn":
                    context.startActivity(new Intent(context, LinExamActivity.class).putExtra("type", "qxzk"));
                    break;
                // All four document and video types share one viewer, keyed by item id.
                case "pdf":
                case "word":
                case "ppt":
                case "video":
                    context.startActivity(new Intent(context, NewWordActivity.class).putExtra("id",bean.getId()));
                    break;
                // Unlike folderList, the item title is carried into the MenuBean here.
                case "newFolder":
                    context.startActivity(new Intent(context, NewEntranceActivity.class).putExtra("bean", new HomePagerBean.ResultBean.MenuBean("", bean.getId(), bean.getTitle(), type)));
                    break;
            }
        } else {
            if ("shoppingMall".equals(type)) startActivity(ShopHomeActivity.class);
            else startActivity(PwdLoginActivity.class);
        }
    }

    /**
     * Returns false for a null context or when no network is active. Otherwise it reports whether
     * the active network is available.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Paints the last saved response, if there is one, and skips a blank cache. A parse or render
     * failure is printed and swallowed, so initData still goes on to the network request.
     */
    private void getCacheData() {
        String s = SharedPreferenceUtils.getNewHomeCache();
        Log.d("+-+-+-+-",s);
        if (!StringUtils.isEmpty(s)) {
            try{
                Gson gson = new Gson();
                mNewNewHomeBean = gson.fromJson(s,NewNewHomeBean.class);
                setHome();
            } catch (Exception e) { e.printStackTrace(); }
        }
    }

    @Override
    public void onScrollChanged(HomeScrollView scrollView, int l, int t, int oldl, int oldt) {

    }

    /**
     * ly_kszt opens the search list with the name string, the id array as JSON text and the
     * section title, all built in setHome for the detail-info section. rmd_refresh opens the
     * school list.
     */
    @OnClick({R.id.ly_kszt,R.id.rmd_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ly_kszt:
                startActivity(new Intent(context, SearchListActivity.class).putExtra("screenString",kszt_screenString).putExtra("screenArray",new Gson().toJson(kszt_screenStringArr)).putExtra("title",kszt_title));
                break;

            case R.id.rmd_refresh:
                startActivity(SchoolActivity.class);
                break;
        }
    }

    private ProgressBar progressbar;
    private TextView text_xiaze;
    private Disposable mDisposable;
    /**
     * Receives download progress as integer percentages. Each value updates the progress bar and
     * its label, and completion starts the APK install.
     */
    private class ProgressObserver implements Observer<Integer> {
        @Override
        public void onSubscribe(Disposable d) { mDisposable = d; }

        @Override
        public void onNext(Integer value) {
            progressbar.setProgress(value);
            text_xiaze.setText(value+"%");
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // An error only prints the stack trace and shows a short toast; no install is
            // attempted.
            Toast.makeText(context, "出错", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
            // Reads the finished file's path from preferences into apkPath, so onActivityResult
            // can reuse it after the permission detour. An empty path skips the install, but the
            // completion toast still shows.
            apkPath = SharedPreferenceUtils.getFilepath();
            Log.d("DownloadFinishReceiver", apkPath);
            if (!apkPath.isEmpty()) {
                SystemManager.setPermission(apkPath);
                Log.e("DownloadFinishReceiver", "apkPath");
                openAPKFile(context, apkPath);
            } else {
                Log.e("DownloadFinishReceiver", "apkPath is null");
            }
            Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show();
        }
    }
}
