/*
 * Shows the home page as a single-column list of sections. The data comes from a result list that
 * is first restored from a cached JSON copy and then replaced by the presenter's network response.
 * initData wires the refresh listener and adapter, restores the cache, starts a VIP status request
 * and asks the presenter for fresh data. The presenter answers through setNewNewHome, which
 * refills the shared list in place, caches the response and re-enables pull-to-refresh. A separate
 * flow opens a downloaded APK, first sending the user to the unknown-sources settings when install
 * permission is missing and trying again on return.
 */
package com.valvitor.yingquxue.Fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.valvitor.yingquxue.Mvp.NewNewHomeMvp;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.OkBean.NewNewHomeBean;
import com.valvitor.yingquxue.OkBean.VipHintBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.homepager.NewNewHomeListAdapter;
import com.valvitor.yingquxue.base.fragment.BaseFragment;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.presenter.NewNewHomePresenter;
import com.valvitor.yingquxue.units.HomeScrollView;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;
import com.valvitor.yingquxue.units.StringUtils;
import com.valvitor.yingquxue.units.ToastUtil;
import com.valvitor.yingquxue.units.VerticalSwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class NewNewHomeFragment extends BaseFragment<NewNewHomeMvp.NewNewHomeView, NewNewHomePresenter<NewNewHomeMvp.NewNewHomeView>> implements NewNewHomeMvp.NewNewHomeView, SwipeRefreshLayout.OnRefreshListener, HomeScrollView.ScrollViewListener {
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.refresh_layout)
    VerticalSwipeRefreshLayout refreshLayout;
    private String apkPath;
    private NewNewHomeBean mNewNewHomeBean =new NewNewHomeBean();
    private NewNewHomeListAdapter newNewHomeListAdapter;
    /**
     * This same list instance is handed to the adapter in initData, so it is cleared and refilled
     * rather than replaced; assigning a new list would leave the adapter showing the old one.
     */
    private List<NewNewHomeBean.ResultBean> list_data = new ArrayList<>();

    @Override
    public void setNewNewHome(NewNewHomeBean newMyCourseBean) {
        // getResult() must be non-null here, since ArrayList.addAll throws NullPointerException on
        // a null collection.
        mNewNewHomeBean = newMyCourseBean;
        list_data.clear();
        list_data.addAll(mNewNewHomeBean.getResult());

        Log.d("shujvhsujv",new Gson().toJson(list_data));

        newNewHomeListAdapter.notifyDataSetChanged();
        // The whole response is stored as JSON so getCacheData can show it on the next start
        // before the network answers.
        SharedPreferenceUtils.setNewHomeCache(new Gson().toJson(newMyCourseBean));
        // These two calls end the spinner and undo the setEnabled(false) made in onRefresh.
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);

    }

    @Override
    protected NewNewHomePresenter<NewNewHomeMvp.NewNewHomeView> createPresenter() {
        return new NewNewHomePresenter<>();
    }

    @Override
    protected void initData() throws JSONException {
        refreshLayout.setOnRefreshListener(this);

        // A GridLayoutManager with a span count of 1 lays the items out as a plain vertical list.
        listview.setLayoutManager(new GridLayoutManager(context, 1));
        newNewHomeListAdapter = new NewNewHomeListAdapter(context, list_data);
        listview.setAdapter(newNewHomeListAdapter);
        listview.setNestedScrollingEnabled(false);

        // getCacheData may replace mNewNewHomeBean with the cached copy. The null checks below
        // cover a bean or result list that the cached JSON left unset, and an empty list keeps the
        // adapter untouched.
        getCacheData();
        if (mNewNewHomeBean != null) {
            if (mNewNewHomeBean.getResult() != null) {
                if (mNewNewHomeBean.getResult().size() > 0) {
                    list_data.clear();
                    list_data.addAll(mNewNewHomeBean.getResult());
                    newNewHomeListAdapter.notifyDataSetChanged();
                }
            }
        }
        // The VIP request and the home request run side by side; neither waits for the other.
        userIsVip();
        // Fresh data arrives later through setNewNewHome and replaces whatever the cache showed.
        presenter.getNewNewHome(getBaseJson().toString());
    }
    @Override
    public void onRefresh() {
        // Refresh is disabled while a request is pending; setNewNewHome, or a missing network, enables it again.
        refreshLayout.setRefreshing(true);
        refreshLayout.setEnabled(false);

        // With no connection the request is skipped and the refresh state is restored at once,
        // because no setNewNewHome call will come to do it.
        if (isNetworkConnected(context))
        presenter.getNewNewHome(getBaseJson().toString());
        else {
            ToastUtil.makeShortText(context, "网络连接好像断开了");
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 20 matches the unknown-sources settings screen opened in openAPKFile, so a
        // RESULT_OK return retries the install with the same apkPath.
        if (resultCode == Activity.RESULT_OK && requestCode==20) {
            openAPKFile(context, apkPath);
        }
    }

    /**
     * Opens the package installer for the file at fileFullName. A null path does nothing, and any
     * error thrown along the way is only printed.
     */
    private void openAPKFile(Context context, String fileFullName) {
        if (fileFullName != null) {
            try {
                /** 获取打开文件的Intent */
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File saveFile = new File(fileFullName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri contentUri = FileProvider.getUriForFile(context, "com.valvitor.yingquxue.fileProvider", saveFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");


                    // From Android O (API 26) the app needs the user's consent to install
                    // packages. Without it, this package's settings page opens and the method
                    // returns, leaving onActivityResult to call it again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                        if (!hasInstallPermission) {
                            Intent intent1 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + "com.valvitor.yingquxue"));
                            startActivityForResult(intent1, 20);
                            return;
                        }
                    }

                } else {
                    intent.setDataAndType(Uri.fromFile(saveFile), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // The intent starts only when some activity can handle it, which avoids
                // ActivityNotFoundException.
                if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    context.startActivity(intent);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * 判断网络是否可用
     */
    public  boolean isNetworkConnected(Context context) {
        // The result is true only when a context is given, an active network exists and it reports
        // itself available; a null context or no active network gives false.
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
     * Restores the last response saved by setNewNewHome. An empty cache leaves mNewNewHomeBean as
     * it is, and a parse failure is printed and also leaves it unchanged, since the assignment
     * never happens.
     */
    private void getCacheData() {
        String newMyCourseCache = SharedPreferenceUtils.getNewHomeCache();
        Log.d("+-+-+-+-",newMyCourseCache);

        if (!StringUtils.isEmpty(newMyCourseCache)) {
            try {
                mNewNewHomeBean = new Gson().fromJson(newMyCourseCache, NewNewHomeBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_new_new_home;
    }


    @Override
    public void onScrollChanged(HomeScrollView scrollView, int x, int y, int oldx, int oldy) {

    }

    /**
     * Posts the stored user id and token as JSON to the VIP info endpoint. On status 200 it
     * records the outcome in both MyApp.UserisVip and the shared preferences.
     */
    public void userIsVip() {
        MediaType json = MediaType.parse("application/json");
        JSONObject jsonObject = new JSONObject();
        try {
            // A failed put is only printed, so the request still goes out with whichever fields
            // were set.
            jsonObject.put("app_user_id", SharedPreferenceUtils.getUserid());
            jsonObject.put("token", SharedPreferenceUtils.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString().url("https://www.edu-app.example/yzy/app/vipInfo").mediaType(json).content(jsonObject.toString()).build().execute(new ResultModelCallback(getContext(), new ResponseCallBack<VipHintBean>() {

            @Override
            public void onResponse(VipHintBean bean) throws JSONException {
                if (bean.getStatus() == 200) {
                    // Vip values 1 and 2 both count as VIP and anything else does not: 2 sets
                    // UserisVip to true, 0 sets it to false. The raw value is saved as well, so
                    // the difference between 1 and 2 is kept.
                    if (bean.getResult().getVip() == 1) {
                        MyApp.UserisVip = true;
                        SharedPreferenceUtils.setVip(true);
                    } else if (bean.getResult().getVip() == 2) {
                        MyApp.UserisVip = true;
                        SharedPreferenceUtils.setVip(true);
                    } else {
                        MyApp.UserisVip = false;
                        SharedPreferenceUtils.setVip(false);
                    }
                    SharedPreferenceUtils.setVipVal(bean.getResult().getVip());
                }
            }

            @Override
            public void onError(String str) {

            }
        }));
    }
}
