/*
 * Shows the signed-in user's invitation code and their invitation records, and lets the user share
 * that code. initData sends two requests through the presenter, both built from the stored user
 * id, token, app version and platform. The presenter answers through setCode and setInviteList.
 * The share text is read from tvShared when a share runs, so a share made before setCode has
 * filled it sends whatever text the view held. Tapping the code opens a bottom popup with matched
 * share apps plus "更多" and "复制" entries. The window is dimmed while the popup shows and restored
 * when it is dismissed.
 */
package com.valvitor.yingquxue.activity.login;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.valvitor.yingquxue.Mvp.InviteRegisterMvp;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.OkBean.AppInfo;
import com.valvitor.yingquxue.OkBean.InviteCodeBean;
import com.valvitor.yingquxue.OkBean.InviteResultBean;
import com.valvitor.yingquxue.OkBean.JsonBean.InviteRegisterJson;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.mine.AboutUSActivity;
import com.valvitor.yingquxue.adapter.ActInviteSharedListAdapter;
import com.valvitor.yingquxue.adapter.InviteAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.InviteRegisterPresenter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class InviteRegisterActivity extends BaseActicity<InviteRegisterMvp.inviteRegister_View, InviteRegisterPresenter<InviteRegisterMvp.inviteRegister_View>> implements InviteRegisterMvp.inviteRegister_View {

    /**
     * Backing list for the records; adapter holds this same list, so appending here and calling
     * notifyDataSetChanged is enough to refresh the view.
     */
    List<InviteResultBean.ResultBean> mList;
    InviteAdapter adapter;

    @BindView(R.id.finish)
    ImageButton finish;
    @BindView(R.id.toolbar_title)
    TextView toolTitle;
    @BindView(R.id.im_actinvite_ruler)
    ImageView imActinviteRuler;
    @BindView(R.id.rv_actinviteregisterrecode)
    RecyclerView rvActinviteregisterrecode;
    @BindView(R.id.tv_actinvite_shared)
    TextView tvShared;
    @BindView(R.id.im_actinvite_nodata)
    ImageView imActinviteNodata;
    @BindView(R.id.tv_actinvite_nodata)
    TextView tvActinviteNodata;
    @BindView(R.id.im_actinviteregister_nodatabg)
    ImageView imNodatabg;
    /**
     * Holds the most recently built popup; each share tap builds a new one and overwrites this,
     * and the back text closes whichever is stored.
     */
    PopupWindow shareWindow = null;
    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_invite_register;
    }

    @Override
    protected void initData() throws ParseException {
        toolTitle.setText(R.string.invitetitle);
        mPresentser.getCode(new Gson().toJson(new InviteRegisterJson(SharedPreferenceUtils.getUserid(), SharedPreferenceUtils.getToken(), MyApp.version, "Android")));
        // The list is created before getInviteList is sent because setInviteList appends into it.
        mList = new ArrayList<>();
        // Cached for the "更多" share branch, which reads strings through this field rather than
        // calling getResources again.
        mResources = getResources();
        mPresentser.getInviteList(new Gson().toJson(new InviteRegisterJson(SharedPreferenceUtils.getUserid(), SharedPreferenceUtils.getToken(), MyApp.version, "Android")));
        adapter = new InviteAdapter(this, mList);
        rvActinviteregisterrecode.setLayoutManager(new LinearLayoutManager(this));
        rvActinviteregisterrecode.setAdapter(adapter);
    }

    /**
     * 邀请记录
     */
    @Override
    public void setInviteList(InviteResultBean bean) {
        // Appends instead of replacing, so each callback adds to the records already held.
        // Example: a first result of 3 records shows the list; if both the held list and the new
        // result are empty, the recycler hides and the three no-data views appear.
        mList.addAll(bean.getResult());
        if (mList != null && mList.size() > 0) {
            rvActinviteregisterrecode.setVisibility(View.VISIBLE);
            imActinviteNodata.setVisibility(View.GONE);
            tvActinviteNodata.setVisibility(View.GONE);
            imNodatabg.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            rvActinviteregisterrecode.setVisibility(View.GONE);
            imActinviteNodata.setVisibility(View.VISIBLE);
            tvActinviteNodata.setVisibility(View.VISIBLE);
            imNodatabg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected InviteRegisterPresenter<InviteRegisterMvp.inviteRegister_View> createPresenter() {
        return new InviteRegisterPresenter<>();
    }

    /**
     * 设置邀请码
     */
    @Override
    public void setCode(InviteCodeBean bean) {
        // Only status 200 updates the code text; any other status leaves the previous text in
        // place.
        if (bean.getStatus() == 200) {
            tvShared.setText(bean.getResult().getInvitationCode());
        }
    }

    @OnClick({R.id.finish, R.id.im_actinvite_ruler, R.id.tv_actinvite_shared})
    public void onViewClicked(View view) {
        // The three ids handled here are the ones the binding class attaches click listeners to.
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.im_actinvite_ruler:
                // The rules page opens in AboutUSActivity, with its address and title passed under
                // the keys "url" and "name".
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.invite-rules.example/invitationActivityRules");
                bundle.putString("name", "活动规则");
                startActivity(AboutUSActivity.class, bundle);
                break;
            case R.id.tv_actinvite_shared:
                initSharedWindow();
                break;
        }
    }

    /**
     * 分享邀请码的窗口
     */
    private void initSharedWindow() {
        // A fresh popup, list and adapter are built on every tap rather than reused.
        View contentView = LayoutInflater.from(InviteRegisterActivity.this).inflate(R.layout.bg_popuw_actinvite_shared, null);
        RecyclerView shareRecycler = (RecyclerView) contentView.findViewById(R.id.rv_sharedwindow);
        TextView backText = (TextView) contentView.findViewById(R.id.tvback);
        ArrayList<AppInfo> list = getShareAppList();
        ActInviteSharedListAdapter activitycheckadapter = new ActInviteSharedListAdapter(this, list);
        // Five columns per row. Example: three matched apps plus the two fixed entries fill
        // exactly one row.
        shareRecycler.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        shareRecycler.setAdapter(activitycheckadapter);
        activitycheckadapter.notifyDataSetChanged();
        activitycheckadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Fixed entries are recognised by label. "更多" opens the system chooser, and "复制"
                // copies the text to the clipboard and shows a toast. Any other entry is a matched
                // app and gets a send intent aimed directly at it.
                AppInfo info = (AppInfo) adapter.getItem(position);
                if (info.getAppname() == "更多" || info.getAppname() == "复制") {
                    if (info.getAppname() == "更多") {
                        Intent share
                                = new Intent(Intent.ACTION_SEND);    //系统官方的分享功能
                        share.setType("text/plain");         //固定类型（文本）
                        // Share text is the invitecode string, then the current code text, then
                        // the inviteeg string; the copy and direct-app branches build the same
                        // text.
                        share.putExtra(Intent.EXTRA_TEXT, mResources.getString(R.string.invitecode) + tvShared.getText() + mResources.getString(R.string.inviteeg));
                        startActivity(Intent.createChooser(share, "share title"));
                    } else if (info.getAppname() == "复制") {
                        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        Resources resources = getResources();
                        clip.setPrimaryClip(ClipData.newPlainText("", resources.getString(R.string.invitecode) + tvShared.getText() + resources.getString(R.string.inviteeg)));
                        Toast.makeText(InviteRegisterActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    if (info != null) {
                        // Uses the package and activity name stored by getShareAppList, so the
                        // send goes straight to that app with no chooser.
                        ComponentName componentName = new ComponentName(info.getAppPKname(), info.getApplaunchname());
                        intent.setComponent(componentName);
                    }
                    intent.setType("text/plain");
                    Resources resources = getResources();
                    intent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.invitecode) + tvShared.getText() + resources.getString(R.string.inviteeg));//extra用来存放要分享的文本信息
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    InviteRegisterActivity.this.startActivity(intent);
                }

            }
        });

        //设置窗口背景颜色
        setDarkBg(0.5f);
        // 创建出对象出来
        shareWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置焦点
        shareWindow.setFocusable(true);
        // 设置点击另外的地方是否隐藏
        shareWindow.setOutsideTouchable(true);
        // 窗口背景
        shareWindow.setBackgroundDrawable(new BitmapDrawable());
        //显示窗口
        shareWindow.showAtLocation((View) findViewById(R.id.ll_actinviteregister), Gravity.BOTTOM, 0, 0);
        // Runs on every dismissal, whether from an outside touch or the back text, so the dim is
        // always undone.
        shareWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setDarkBg(1.0f);
            }
        });
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping back when the window is already closed does nothing.
                if (shareWindow != null && shareWindow.isShowing()) {
                    shareWindow.dismiss();
                }
            }
        });
    }

    /**
     * 获取适用于分享方式的应用
     */
    private ArrayList<AppInfo> getShareAppList() {
        // Queries activities that accept plain-text sends, keeps only those whose package is one
        // of six fixed names, and keeps them in query order. It then appends the "更多" and "复制"
        // entries, so a non-null result always ends with those two. Returns null when the query
        // does.
        ArrayList<AppInfo> appList = new ArrayList<AppInfo>(); //用来存储获取的应用信息数据
        PackageManager pManager = this.getPackageManager();
        List<ResolveInfo> mApps = getShareApps(this);
        if (mApps == null) {
            return null;
        }

        for (ResolveInfo temp : mApps) {
            // Logs every resolved activity, including those the filter below drops.
            Log.e("zxy", "packageName::" + temp.activityInfo.packageName);
            Log.e("zxy", "AppLauncherClassName::" + temp.activityInfo.name);
            //main面板中的名称
            Log.e("zxy", "appName::" + temp.loadLabel(pManager).toString());
            AppInfo mAppInfo = new AppInfo();
            if (temp.activityInfo.packageName.equals("com.tencent.tim") || temp.activityInfo.packageName.equals("com.tencent.mobileqq") || temp.activityInfo.packageName.equals("com.tencent.mm") || temp.activityInfo.packageName.equals("com.qzone") || temp.activityInfo.packageName.equals("com.sina.weibo") || temp.activityInfo.packageName.equals("com.android.mms")) {
                mAppInfo.setAppPKname(temp.activityInfo.packageName);
                mAppInfo.setApplaunchname(temp.activityInfo.name);
                mAppInfo.setAppname(temp.loadLabel(pManager).toString());
                mAppInfo.setDrawable(temp.loadIcon(pManager));
                appList.add(mAppInfo); //添加至列表中
            }
        }
        // The fixed entries carry only a label and an icon, with no package or activity name; the
        // click handler branches on the label before it would build a component.
        AppInfo mAppInfo = new AppInfo();
        mAppInfo.setAppname("更多");
        Resources resources = getResources();
        mAppInfo.setDrawable(resources.getDrawable(R.mipmap.icon_more));
        appList.add(mAppInfo);

        AppInfo mAppInfo1 = new AppInfo();
        mAppInfo1.setAppname("复制");
        mAppInfo1.setDrawable(resources.getDrawable(R.mipmap.icon_copy));
        appList.add(mAppInfo1);
        return appList;
    }

    /*设置窗口的背景*/
    private void setDarkBg(Float x) {
        WindowManager.LayoutParams wm = getWindow().getAttributes();
        wm.alpha = x;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(wm);
    }

    Resources mResources;

    /*获取可以分享的应用，文字，通过Resolveinfo携带数据过来*/
    @SuppressLint("WrongConstant")
    public List<ResolveInfo> getShareApps(Context context) {
        // Matches activities in the default category that handle ACTION_SEND for text/plain; flags
        // of 0 apply no extra filtering.
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("text/plain");          //过滤文本类型
        PackageManager pManager = context.getPackageManager();
        List<ResolveInfo> mApps = pManager.queryIntentActivities(intent, 0);
        return mApps;
    }
}
