/*
 * Shows the user's profile page: login state, avatar and name, a four-item module grid, three
 * short menu lists and a VIP label. initData wires the views once and reads the invite arguments.
 * It may then show an invite popup, whose share button opens a bottom share sheet built from
 * installed apps that accept images. onResume and onHiddenChanged request VIP status over HTTP and
 * user info through the presenter, and onResume also reloads the avatar and name. The presenter
 * answers in setuserinfo, which switches the page to the logged-out panel on status 511. Both
 * popups use setDarkBg to dim the activity window while they are up and to restore it when they
 * are dismissed.
 */
package com.valvitor.yingquxue.Fragment.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.valvitor.yingquxue.Mvp.userinfoMvp;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.MyApp.MyConstants;
import com.valvitor.yingquxue.OkBean.AppInfo;
import com.valvitor.yingquxue.OkBean.BetListBean;
import com.valvitor.yingquxue.OkBean.CollectBean;
import com.valvitor.yingquxue.OkBean.JsonBean.HomePagerJson;
import com.valvitor.yingquxue.OkBean.ModuleBean;
import com.valvitor.yingquxue.OkBean.SchoolBean;
import com.valvitor.yingquxue.OkBean.UserinfoBean;
import com.valvitor.yingquxue.OkBean.VipHintBean;
import com.valvitor.yingquxue.OkBean.YatiBean;
import com.valvitor.yingquxue.OkBean.localbean.TestBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.mine.UpdateinfoActivity;
import com.valvitor.yingquxue.activity.shop.ShopHomeActivity;
import com.valvitor.yingquxue.adapter.ActInviteSharedListAdapter;
import com.valvitor.yingquxue.adapter.ResponeAdapter;
import com.valvitor.yingquxue.adapter.MineAdapter;
import com.valvitor.yingquxue.base.fragment.BaseFragment;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.presenter.userinfoPrsenter;
import com.valvitor.yingquxue.units.SaveImageUtil;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/*
个人页面
 */
public class MineFragment extends BaseFragment<userinfoMvp.userinfo_View, userinfoPrsenter<userinfoMvp.userinfo_View>> implements userinfoMvp.userinfo_View {

    /**
     * Both popups use this root layout as their anchor, looked up again through
     * getActivity().findViewById(R.id.rl_root).
     */
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.fen)
    View fen;
    /**
     * Backing list for the module grid, filled once in initData with four titles.
     */
    private List<ModuleBean> moduleBeans = new ArrayList<>();
    /**
     * Adapters for the three menu lists. initData must create them before addList runs, because
     * addList calls notifyDataSetChanged on each one.
     */
    private ResponeAdapter recordAdapter1;
    private ResponeAdapter recordAdapter2;
    private ResponeAdapter recordAdapter3;
    /**
     * Shown when the user is not logged in, while re_login is shown when logged in; initData and
     * setuserinfo always set the two panels as a pair.
     */
    @BindView(R.id.no_login)
    RelativeLayout noLogin;
    @BindView(R.id.re_login)
    RelativeLayout reLogin;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.user_head)
    ImageView userHead;
    @BindView(R.id.user_title)
    TextView userTitle;
    private JSONObject jsonObject;
    @BindView(R.id.recy_respone1)
    RecyclerView recyRespone1;
    @BindView(R.id.recy_respone2)
    RecyclerView recyRespone2;
    @BindView(R.id.recy_respone3)
    RecyclerView recyRespone3;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    /**
     * Only the isVipInfo response sets this label's text and visibility.
     */
    @BindView(R.id.vip_name)
    TextView vipName;
    Resources resources;
    /**
     * Read from the arguments in initData; when false, the invite popup is dismissed in the same
     * step that shows it.
     */
    private  boolean isInvited;//是否接收免费会员
    private static final String ISINVITED ="isInvited";//接收免费会员使用
    private static final  String INVITEINFO="inviteinfo";//邀请码
    /**
     * Backing lists for the three menu adapters; addList clears and refills them, so calling it
     * again does not duplicate rows.
     */
    private ArrayList<TestBean> recordBeans1 = new ArrayList<>();
    private ArrayList<TestBean> recordBeans2 = new ArrayList<>();
    private ArrayList<TestBean> recordBeans3 = new ArrayList<>();
    /**
     * Starts as an empty string, so the isEmpty check in initData is valid when no code was
     * passed.
     */
    private String inviteInfo="";
    /**
     * Factory that stores both values in the arguments Bundle, which the framework keeps across
     * fragment re-creation; initData reads them back under the same keys.
     */
    public static MineFragment myInstance(boolean isInvited,String inviteInfo) {
        MineFragment mFragment = new MineFragment();
        Bundle bundle  =new Bundle();
        bundle.putBoolean(ISINVITED,isInvited);
        bundle.putString(INVITEINFO,inviteInfo);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected userinfoPrsenter<userinfoMvp.userinfo_View> createPresenter() {
        return new userinfoPrsenter<>();
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_mine;
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initData() {
        // Arguments are read first because isInvited and inviteInfo drive the popup set up further
        // down; a null code leaves inviteInfo at "".
        if (getArguments() != null){
            isInvited = getArguments().getBoolean(ISINVITED);
            if (getArguments().getString(INVITEINFO) != null){
                  inviteInfo=getArguments().getString(INVITEINFO);
                }
        }
        /**
         * 判断是否已经登录，登录后信息。未登录后，显示未登录
         * **/
        if (SharedPreferenceUtils.getisLogin()) {
            // The stored login flag alone decides which panel shows; a later status 511 in
            // setuserinfo can switch back to the logged-out panel.
            noLogin.setVisibility(View.GONE);
            reLogin.setVisibility(View.VISIBLE);
        } else {
            noLogin.setVisibility(View.VISIBLE);
            reLogin.setVisibility(View.GONE);
        }
        // Circle-cropped avatar from the stored URL, falling back to icon_userhead when the load
        // fails.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        Glide.with(context)
                .load(SharedPreferenceUtils.getuserhead())
                .apply(requestOptions).error(R.mipmap.icon_userhead).into(userHead);
        userTitle.setText(SharedPreferenceUtils.getusername());
        jsonObject = new JSONObject();
        try {
            jsonObject.put("app_user_id", SharedPreferenceUtils.getUserid());
            jsonObject.put("token", SharedPreferenceUtils.getToken());
            jsonObject.put("version", MyApp.version);
            jsonObject.put("device", "Android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // My modules, opened by MineAdapter by position: live, consult, scores, question bank.
        for (String title : new String[]{"我的直播", "我的咨询", "我的成绩", "我的题库"}) {
            moduleBeans.add(new ModuleBean(title));
        }
        // getView() must be non-null here, so this relies on initData running after the fragment's
        // view exists.
        RecyclerView modules = getView().findViewById(R.id.recy_module);
        // Four columns, so the four module titles fill a single row.
        modules.setLayoutManager(new GridLayoutManager(getContext(), 4));
        modules.setAdapter(new MineAdapter(moduleBeans, context));
        recordAdapter1 = new ResponeAdapter(recordBeans1, context);
        // Nested scrolling is turned off so each list does not scroll by itself and the enclosing
        // NestedScrollView scrolls the whole page.
        recyRespone1.setNestedScrollingEnabled(false);
        recyRespone1.setLayoutManager(new LinearLayoutManager(getContext()));
        recyRespone1.setAdapter(recordAdapter1);

        recordAdapter2 = new ResponeAdapter(recordBeans2, context);
        recyRespone2.setNestedScrollingEnabled(false);
        recyRespone2.setLayoutManager(new LinearLayoutManager(getContext()));
        recyRespone2.setAdapter(recordAdapter2);

        recordAdapter3 = new ResponeAdapter(recordBeans3, context);
        recyRespone3.setNestedScrollingEnabled(false);
        recyRespone3.setLayoutManager(new LinearLayoutManager(getContext()));
        recyRespone3.setAdapter(recordAdapter3);
        // Must come after the three adapters above are created and attached.
        addList();
        // Inflated with no parent because the view becomes the content of a PopupWindow rather
        // than part of the layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bg_popup_fgmine_success, null);

        ImageView imageView = view.findViewById(R.id.im_popupshared);
        ImageView imageView1 = view.findViewById(R.id.im_popupcloase);
        TextView invitecode =view.findViewById(R.id.tv_bg_popup_fgmine_inviteid);
        if (!inviteInfo.isEmpty()){
            invitecode.setText(inviteInfo);
        }
        // 创建弹出式窗口

        setDarkBg(0.5f);
        // The popup size comes from the default display: 70% of its width and 50% of its height,
        // cut to int. A 1080×2340 display gives 756×1170.
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        int width = (int) (outSize.x * 0.7);
        int height = (int) (outSize.y * 0.5);
        // Focusable and outside-touchable, with the background drawable set below, so a tap
        // outside or the back key dismisses it and fires the dismiss listener.
        final PopupWindow popupenter = new PopupWindow(view, width, height);
        popupenter.setFocusable(true);
        popupenter.setOutsideTouchable(true);
        popupenter.setBackgroundDrawable(new BitmapDrawable());
        // Showing is posted to the decor view so it runs once the activity window is attached;
        // showAtLocation needs the anchor's window.
        getActivity().getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                popupenter.showAtLocation((View) getActivity().findViewById(R.id.rl_root),
                       Gravity.CENTER, 0, 0);
                // When not invited, the popup is shown and dismissed in the same run, and full
                // brightness is restored both here and by the dismiss listener.
                if(!isInvited){

                    popupenter.dismiss();
                    setDarkBg(1f);
                }else {
                    setDarkBg(0.5f);

                }
            }
        });
        // 设置消失时小时背景
        popupenter.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setDarkBg(1f);

            }
        });
        /***分享***/
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the invite popup before the share sheet opens, so only one popup is on
                // screen.
                if (popupenter != null && popupenter.isShowing()) {
                    popupenter.dismiss();
                }
                initSharedWindow();

            }
        });
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupenter != null && popupenter.isShowing()) {
                    popupenter.dismiss();
                }
            }
        });

    }

    /***分享内容***/



    private void initSharedWindow() {
        // Builds the bottom share sheet each time it is requested; nothing is reused from earlier
        // opens.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bg_popuw_actinvite_shared, null);
        RecyclerView rvSharedwindow = view.findViewById(R.id.rv_sharedwindow);
        TextView tvback = view.findViewById(R.id.tvback);
        ArrayList<AppInfo> apps = getShareAppList();
        ActInviteSharedListAdapter sharedListAdapter = new ActInviteSharedListAdapter(getActivity(), apps);
        // Five columns per row. The list holds the matched apps first, then the two fixed entries.
        rvSharedwindow.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
        rvSharedwindow.setAdapter(sharedListAdapter);
        sharedListAdapter.notifyDataSetChanged();
        getActivity().getResources();
        // adapter点击
        sharedListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppInfo appInfo = (AppInfo) adapter.getItem(position);
                Bitmap shardbitmap = BitmapFactory.decodeResource(getResources(), R.drawable.inviteimage);
                Uri imageUri = null;
                if (getActivity() != null) {
                    // Every item click decodes the bundled image and inserts a new copy into
                    // MediaStore to get a shareable Uri. The Uri stays null if the fragment is no
                    // longer attached or the insert is refused.
                    String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), shardbitmap, null, null);
                    imageUri = inserted == null ? null : Uri.parse(inserted);
                }
                // Entries from the package filter carry a package and activity name, so they get
                // an explicit ACTION_SEND aimed at that app's activity. The two appended entries
                // only set a name and icon and are handled by the branches below.
                if (appInfo.getAppname() != "更多" && appInfo.getAppname() != "保存图片") {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setComponent(new ComponentName(appInfo.getAppPKname(), appInfo.getApplaunchname()));
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(Intent.createChooser(intent, "分享到"));
                } else if (appInfo.getAppname() == "更多") {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    startActivity(Intent.createChooser(intent, "share title"));
                } else if (appInfo.getAppname() == "保存图片") {
                    // Deletes any earlier shared.jpg under MyConstants.SDCARDDIR, asks
                    // SaveImageUtil to save the bitmap, and reports success only if a file exists
                    // at that path afterwards.
                    File file = new File(MyConstants.SDCARDDIR + "shared.jpg");
                    file.delete();
                    SaveImageUtil.saveImage(shardbitmap);

                    try {
                        if (file.exists()) {
                            Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        // 创建弹出式窗口
        setDarkBg(0.5f);
        // Full width and wrapping its content's height, shown at the bottom of the root. It is
        // kept in a field so the back button listener can dismiss it.
        shareWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shareWindow.setFocusable(true);
        shareWindow.setOutsideTouchable(true);
        shareWindow.setBackgroundDrawable(new BitmapDrawable());

        shareWindow.showAtLocation((View) getActivity().findViewById(R.id.rl_root),
                Gravity.BOTTOM, 0, 0);
        shareWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setDarkBg(1f);
            }
        });
        tvback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareWindow != null && shareWindow.isShowing()) {
                    shareWindow.dismiss();
                }
            }
        });
    }

    /**
     * 获取可以进行分享的app集合
     *
     * @return ArrayList<AppInfo>
     */
    private ArrayList<AppInfo> getShareAppList() {
        // Turns the resolved share targets into AppInfo entries with package, activity, label and
        // icon.
        ArrayList<AppInfo> shareAppList = new ArrayList<>();
        PackageManager pManager = getActivity().getPackageManager();
        AppInfo tempAppInfo;
        // 获取设备上可以进行分享的app
        List<ResolveInfo> appList = getShareApps(getActivity());
        // A null query result ends here without any entries, including the two fixed ones.
        if (appList == null) {
            return null;
        }
        for (ResolveInfo reInfo : appList) {
            tempAppInfo = new AppInfo();
            // Only activities from a fixed set of six package names are kept, in the order the
            // query returned them.
            if (reInfo.activityInfo.packageName.equals("com.tencent.tim")
                    || reInfo.activityInfo.packageName.equals("com.tencent.mobileqq")  //qq
                    || reInfo.activityInfo.packageName.equals("com.tencent.mm")  //微信
                    || reInfo.activityInfo.packageName.equals("com.qzone")  //qq空间
                    || reInfo.activityInfo.packageName.equals("com.sina.weibo")  //新浪微博
                    || reInfo.activityInfo.packageName.equals("com.android.mms")//信息

            ) {
                tempAppInfo.setAppPKname(reInfo.activityInfo.packageName);
                tempAppInfo.setApplaunchname(reInfo.activityInfo.name);
                tempAppInfo.setAppname(reInfo.loadLabel(pManager).toString());
                tempAppInfo.setDrawable(reInfo.loadIcon(pManager));
                shareAppList.add(tempAppInfo);
            }
        }
        // Two fixed entries are always appended after the matched apps, so a non-null query yields
        // at least two items even when no app matched.
        AppInfo tempAppInfo1 = new AppInfo();
        tempAppInfo1.setAppname("更多");
        Resources resources = getResources();
        tempAppInfo1.setDrawable(resources.getDrawable(R.mipmap.icon_more));
        shareAppList.add(tempAppInfo1);
        AppInfo tempAppInfo2 = new AppInfo();
        tempAppInfo2.setAppname("保存图片");
        tempAppInfo2.setDrawable(resources.getDrawable(R.mipmap.icon_download));
        shareAppList.add(tempAppInfo2);
        return shareAppList;
    }

    /**
     * 获取可以分享的应用列表
     * queryIntentActivities方法用于返回符合你传递的Intent的所有Activity列表。
     */
    @SuppressLint("WrongConstant")
    public List<ResolveInfo> getShareApps(Context context) {
        // Asks for every activity that handles ACTION_SEND with an image type in the default
        // category. Flags 0 applies no extra filtering.
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("image/*");
        List<ResolveInfo> mApps = context.getPackageManager().queryIntentActivities(intent, 0);
        return mApps;
    }

    private PopupWindow shareWindow; // 分享框

    /**
     * 设置手机屏幕背景颜色
     *
     * @param alpha from 0 to 1
     */
    private void setDarkBg(Float alpha) {    // 传入0~1之间的数
        // Changes the alpha of the whole activity window rather than drawing a scrim: 0.5 dims it
        // and 1 restores it. FLAG_DIM_BEHIND is added on every call and never cleared.
        WindowManager.LayoutParams wm = getActivity().getWindow().getAttributes();
        wm.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(wm);
    }

    /***
     * 跳转到修改界面或登录界面
     */
    @OnClick({R.id.re_login, R.id.login})
    public void onViewClicked(View view) {
        // Logged-in users tapping their panel go to the profile edit screen; the login button
        // opens password login.
        switch (view.getId()) {
            case R.id.re_login:
                // Uses BaseFragment's startActivity overload that takes a Class, not the
                // framework's Intent version.
                startActivity(UpdateinfoActivity.class);
                break;
            case R.id.login:
                startActivity(new Intent(getContext(), PwdLoginActivity.class));
                break;
            default:
                break;
        }
    }

    private void testPage() {
        {
            startActivity(new Intent(getActivity(), ShopHomeActivity.class));

        }
    }

    public static void setStatusBarColor(Activity activity, int statusColor) {
        // Window.setStatusBarColor exists only from API 21, so older versions leave the status bar
        // unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.setStatusBarColor(statusColor);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both branches run the same refresh, VIP status and then user info, whether the fragment
        // is being hidden or shown.
        if (hidden) {
            isVipInfo();
            presenter.getuserinfo(new Gson().toJson(new HomePagerJson("" + SharedPreferenceUtils.getUserid(), SharedPreferenceUtils.getToken(), MyApp.version, "Android")));
        } else {
            isVipInfo();
            presenter.getuserinfo(new Gson().toJson(new HomePagerJson("" + SharedPreferenceUtils.getUserid(), SharedPreferenceUtils.getToken(), MyApp.version, "Android")));
        }
    }

    /**
     * 判断是否是vip信息
     *
     */
    public void isVipInfo() {
        final MediaType JSON = MediaType.parse("application/json");
        // A fresh local body is built on every call with the same four fields as in initData; the
        // jsonObject field is not touched.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("app_user_id", SharedPreferenceUtils.getUserid());
            jsonObject.put("token", SharedPreferenceUtils.getToken());
            jsonObject.put("version", MyApp.version);
            jsonObject.put("device", "Android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The ResultModelCallback parses the reply into a VipHintBean and passes it to onResponse;
        // the label is updated from there.
        OkHttpUtils
                .postString()
                .url("https://www.service-host.example/svc/app/vipInfo")
                .mediaType(JSON)
                .content(jsonObject.toString())
                .build()
                .execute(new ResultModelCallback(mActivity, new ResponseCallBack<VipHintBean>() {
                    @Override
                    public void onResponse(VipHintBean vipHintBean) throws JSONException {

                        // Values 1 and 2 both count as VIP and differ only in the label shown. Any
                        // other value hides the label and stores false.
                        if (vipHintBean.getResult().getVip() == 1) {
                            MyApp.UserisVip = true;
                            vipName.setText("高级会员");
                            vipName.setVisibility(View.VISIBLE);
                            SharedPreferenceUtils.setVip(true);

                        } else if (vipHintBean.getResult().getVip() == 2) {
                            MyApp.UserisVip = true;
                            vipName.setText("特供会员");
                            vipName.setVisibility(View.VISIBLE);
                            SharedPreferenceUtils.setVip(true);

                        } else {
                            MyApp.UserisVip = false;
                            vipName.setVisibility(View.GONE);
                            SharedPreferenceUtils.setVip(false);

                        }
                        // The raw value is stored whatever the branch. For example, a reply of 2
                        // stores true as the flag and 2 as the value.
                        SharedPreferenceUtils.setVipVal(vipHintBean.getResult().getVip());

                    }

                    // Errors are ignored, so the label, MyApp.UserisVip and the stored values keep
                    // their previous state.
                    @Override
                    public void onError(String error) {
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        Color.parseColor("#FFFFFFFF");
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        // Reloads the avatar on every resume, with a different fallback drawable than the one used
        // in initData.
        Glide.with(context).load(SharedPreferenceUtils.getuserhead()).apply(requestOptions).error(R.drawable.icon_default_headc).into(userHead);
        userTitle.setText(SharedPreferenceUtils.getusername());
        // Runs on every resume, so VIP status and login state refresh after returning from the
        // login or edit screens.
        isVipInfo();
        presenter.getuserinfo(new Gson().toJson(new HomePagerJson("" + SharedPreferenceUtils.getUserid(), SharedPreferenceUtils.getToken(), MyApp.version, "Android")));

    }

    @Override
    public void setuserinfo(UserinfoBean bean) {
        // Status 511 is handled as logged out: the stored login flag is cleared and the panels
        // swap. Any other status leaves the page as it is.
        if (bean.getStatus() == 511) {
            //设置未登录
            SharedPreferenceUtils.setisLogin(false);
            try {
                // Null checks are needed because the presenter's reply can arrive after the bound
                // views are gone.
                if (noLogin != null && reLogin != null) {
                    noLogin.setVisibility(View.VISIBLE);
                    reLogin.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /* 个人页面菜单列表*/
    private void addList() {
        // Each list is cleared and then given exactly two rows, and all three adapters are
        // notified afterwards so they redraw from the refilled lists.
        recordBeans1.clear();
        recordBeans1.add(new TestBean(R.mipmap.member_center, "会员中心", ""));
        recordBeans1.add(new TestBean(R.mipmap.member_wallet, "我的钱包", "11"));
        recordBeans2.clear();
        recordBeans2.add(new TestBean(R.mipmap.member_collection, "收藏", ""));
        recordBeans2.add(new TestBean(R.mipmap.browse_log, "浏览记录", "11"));
        recordBeans3.clear();
        recordBeans3.add(new TestBean(R.mipmap.member_setting, "设置", ""));
        recordBeans3.add(new TestBean(R.mipmap.member_feedback, "意见反馈", ""));
        recordAdapter1.notifyDataSetChanged();
        recordAdapter2.notifyDataSetChanged();
        recordAdapter3.notifyDataSetChanged();
    }

    /**
     * Required by the view interface; this page ignores the school result.
     */
    @Override
    public void setSchool(SchoolBean bean) {

    }

    /**
     * Required by the view interface; this page ignores the bet list result.
     */
    @Override
    public void setmyBetList(BetListBean bean) {

    }

    /**
     * Required by the view interface; this page ignores the update-info result.
     */
    @Override
    public void setupdateinfo(CollectBean bean) {

    }

    /**
     * Required by the view interface; this page ignores the bet files result.
     */
    @Override
    public void setmyBetFiles(YatiBean bean) {

    }
}
