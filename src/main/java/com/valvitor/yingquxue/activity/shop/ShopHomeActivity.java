/*
 * Shows a shop home screen with three parts: a banner carousel, a list of sections, and a paged
 * two-column grid of products, all loaded from the same POST endpoint. initData builds the screen
 * and starts two requests. getData() fetches banners and sections, and getData(pageNum) adds a
 * page number to fetch a page of products. Both responses append to lists that the adapters
 * display. Pull-to-refresh clears those lists and resets pageNum to 1 before sending both requests
 * again. Load-more increments pageNum, and onPageFailed rolls it back if that page fails. Clicks
 * on banners, section items and grid items open a goods detail screen or a link page.
 */
package com.valvitor.yingquxue.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.valvitor.yingquxue.OkBean.AllShoppingMallListBean;
import com.valvitor.yingquxue.OkBean.ShoppingMallListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.mine.AboutUSActivity;
import com.valvitor.yingquxue.adapter.basequick.ActShopHomeHorAdapter;
import com.valvitor.yingquxue.adapter.basequick.ActShopHomeTopAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopHomeActivity extends SimpleActivity {

    @BindView(R.id.tool_sure)
    TextView toolSure;
    @BindView(R.id.rl_act_shophome_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.btn_title_finish)
    ImageButton finish;
    @BindView(R.id.rv_actHshophome_top)
    RecyclerView rvHotAndNew;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.anchor3)
    TextView anchor3;
    @BindView(R.id.rv_act_shophome_all)
    RecyclerView rvActShophomeAll;
    @BindView(R.id.swipe_actshophome)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.title_act_shophome)
    RelativeLayout rlTitle;

    @BindView(R.id.banner_act_shophome)
    Banner bannerActShophome;
    /**
     * Passed to topAdapter during setup. getData() appends to this list and refresh clears it, and
     * both are followed by a notify call.
     */
    private List<ShoppingMallListBean.ResultBean.SectionListBean> topBeanList =
            new ArrayList<>();//新品、热销等分区
    /**
     * Products from every page loaded so far, in page order. goDetail indexes into it using the
     * grid position.
     */
    private List<ShoppingMallListBean.ListBean> allProductList = new ArrayList<>();
    private List<ShoppingMallListBean.ResultBean.BannerListBean> bannerList =
            new ArrayList<>();//banner轮播图集合
    /**
     * Image URLs for the banner, rebuilt from bannerList in the same order on each banner
     * response.
     */
    private List<String> images = new ArrayList<>();
    private ActShopHomeTopAdapter topAdapter;
    private ActShopHomeHorAdapter allAdapter;
    /**
     * The page number last requested. It starts at 1, load-more increments it before sending, a
     * failed load-more decrements it, and refresh resets it to 1.
     */
    int pageNum = 1;

    @Override
    public int createLayoutID() {
        return R.layout.activity_shop_home;
    }

    @Override
    public int choseeClor() {
        return R.color.gray;
    }

    @Override
    protected void initData() throws ParseException {
        toolTitle.setText("趣学商城");
        // Both requests are sent without waiting for each other, so their responses can arrive in
        // either order. Each callback touches only its own lists.
        getData();
        getData(pageNum);
        // Builds the cart icon in code: a square whose side is the dp_18 dimension, with an end
        // margin of the same size, placed at the end of the title bar and centred vertically.
        ImageView imageView = new ImageView(this);
        Drawable drawable = getDrawable(R.mipmap.icon_shopcar);
        imageView.setBackground(drawable);
        int size = (int) getResources().getDimension(R.dimen.dp_18);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
        layoutParams.setMarginEnd(size);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        imageView.setLayoutParams(layoutParams);
        rlTitle.addView(imageView);
        // The listener is on the whole title layout, so a tap anywhere on the bar opens the cart
        // or the login screen, except on a child view that handles its own clicks.
        rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreferenceUtils.getisLogin()) {// 已登录 进入购物车
                    startActivity(ShopCarActivity.class);
                } else {//未登录 进入登录页面
                    startActivity(PwdLoginActivity.class);

                }
            }
        });
        //轮播图设置
        bannerActShophome.setBannerStyle(0);
        bannerActShophome.setImageLoader(new GlideImageLoader());
        bannerActShophome.isAutoPlay(true);
        // Each banner slide stays for 1500 ms before the next one.
        bannerActShophome.setDelayTime(1500);
        //设置点击事件
        bannerActShophome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // Refresh clears bannerList while the banner can still be showing the old images,
                // so a click index may point past the end of the list. Such a click is ignored.
                if (i >= bannerList.size()) {
                    return;
                }
                // Only the types "goods" and "link" act; any other type does nothing. A link opens
                // AboutUSActivity with the URL and an empty name.
                if ("goods".equals(bannerList.get(i).getType())) {//商品
                    startActivity(new Intent(ShopHomeActivity.this, GoodsDetailActivity.class)
                            .putExtra("goodsId", bannerList.get(i).getId()));
                } else if ("link".equals(bannerList.get(i).getType())) {//链接
                    Bundle bundle = new Bundle();
                    bundle.putString("url", bannerList.get(i).getLinkUrl());
                    bundle.putString("name", "");
                    startActivity(AboutUSActivity.class, bundle);
                }
            }
        });
        rvHotAndNew.setLayoutManager(new LinearLayoutManager(this));
        // Two columns, scrolling vertically, not reversed.
        rvActShophomeAll.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL,
                false));
        topAdapter = new ActShopHomeTopAdapter(this, topBeanList);
        allAdapter = new ActShopHomeHorAdapter(allProductList, true);
        rvActShophomeAll.setAdapter(allAdapter);
        rvHotAndNew.setAdapter(topAdapter);
        allAdapter.getLoadMoreModule();
        allAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // With auto-load off, the next page is requested only when the user taps the footer.
        // Enabling the end click lets the "no more" footer be tapped as well.
        allAdapter.getLoadMoreModule().setAutoLoadMore(false);
        allAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
        allAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The increment happens before the request so the new page is asked for. If that
                // request fails, onPageFailed undoes it. For example, if page 2 fails, pageNum
                // goes from 2 back to 1, and the next tap asks for page 2 again.
                pageNum++;
                getData(pageNum);
            }
        });
        topAdapter.addCustomClickListener(new ActShopHomeTopAdapter.OnCustomClickListener() {
            @Override
            public void onClick(int position, int clickPosi) {
                // position picks the section, and clickPosi picks the product inside that
                // section's list.
                goDetail(topBeanList.get(position).getList(), clickPosi);
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                // The lists are cleared and the adapters notified before the new requests. Without
                // this, the appends in both callbacks would add a second copy of every item.
                topBeanList.clear();
                allProductList.clear();
                bannerList.clear();
                topAdapter.notifyDataSetChanged();
                allAdapter.notifyDataSetChanged();
                pageNum = 1;
                getData();
                getData(pageNum);
            }
        });
        allAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                    @NonNull View view,
                    int position) {
                // The grid position is used directly as an index into allProductList.
                goDetail(allProductList, position);

            }
        });
    }

    private void getData() {
        MediaType json = MediaType.parse("application/json");
        // This request carries no pageNum. Its response supplies the sections and the banners.
        JSONObject object = getBaseJson();
        OkHttpUtils
                .postString()
                .mediaType(json)
                .url("https://www.shop-api.example/shop/app/shoppingMallList")
                .content(object.toString())
                .build()
                .execute(new ResultModelCallback(ShopHomeActivity.this,
                        new ResponseCallBack<ShoppingMallListBean>() {
                            @Override
                            public void onResponse(ShoppingMallListBean response)
                                    throws JSONException {
                                // Any other status, and any error, leaves the sections and banners
                                // unchanged.
                                if (response.getStatus() == 200) {
                                    topBeanList.addAll(response.getResult().getSectionList());
                                    bannerList.addAll(response.getResult().getBannerList());
                                    // The image list is rebuilt from the whole bannerList. If
                                    // three banners arrive, images holds their three URLs in the
                                    // same order, so banner index i matches bannerList index i,
                                    // which the click handler relies on.
                                    images.clear();
                                    for (ShoppingMallListBean.ResultBean.BannerListBean
                                            bannerListBean : bannerList) {
                                        images.add(bannerListBean.getBannerImg());
                                    }
                                    Log.e("TAG", "onResponse: " + images.toString());
                                    bannerActShophome.setImages(images);
                                    // start() makes the banner display the image list just set.
                                    bannerActShophome.start();

                                    topAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(String msg) {

                            }
                        }));
    }

    private void getData(int pageNum) {
        MediaType json = MediaType.parse("application/json");
        // Sends the same base JSON with pageNum added; the second page, for example, sends pageNum
        // 2.
        JSONObject object = getBaseJson();
        try {
            // If adding pageNum fails, the error is only printed, and the request is still sent
            // without it.
            object.put("pageNum", pageNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpUtils
                .postString()
                .mediaType(json)
                .url("https://www.shop-api.example/shop/app/shoppingMallList")
                .content(object.toString())
                .build()
                .execute(
                        new ResultModelCallback(ShopHomeActivity.this,
                                new ResponseCallBack<AllShoppingMallListBean>() {
                                    @Override
                                    public void onResponse(
                                            AllShoppingMallListBean allShoppingMallListBean)
                                            throws JSONException {
                                        // Only this request stops the refresh spinner, so the
                                        // spinner stays on until the product page completes.
                                        // Responses with another status count as a failure.
                                        if (allShoppingMallListBean.getStatus() == 200) {
                                            // Each page is appended, so the grid keeps earlier
                                            // pages and adds the new items after them.
                                            allProductList
                                                    .addAll(allShoppingMallListBean.getResult());
                                            allAdapter.notifyDataSetChanged();
                                            if (refreshLayout.isRefreshing()) {
                                                refreshLayout.setRefreshing(false);
                                            }
                                            // isLoading is true when this response answers a
                                            // footer tap. An empty page ends paging with
                                            // loadMoreEnd, and a non-empty page resets the footer
                                            // so the next page can be requested.
                                            if (allAdapter.getLoadMoreModule().isLoading()) {
                                                if (allShoppingMallListBean.getResult().size() > 0) {
                                                    allAdapter.getLoadMoreModule()
                                                            .loadMoreComplete();
                                                } else {
                                                    allAdapter.getLoadMoreModule().loadMoreEnd();
                                                }
                                            } else {
                                                // A first page (start or refresh) starts paging
                                                // over, so an ended footer offers more again.
                                                allAdapter.getLoadMoreModule().loadMoreComplete();
                                            }
                                        } else {
                                            onPageFailed();
                                        }
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        onPageFailed();
                                    }
                                }));
    }

    /**
     * Stops the refresh spinner if it is showing. If a load-more was in progress, it also rolls
     * back pageNum and switches the footer to its failed state. A failed first page leaves pageNum
     * at 1.
     */
    private void onPageFailed() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (allAdapter.getLoadMoreModule().isLoading()) {
            pageNum--;
            allAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    public void goDetail(List<ShoppingMallListBean.ListBean> productList, int clickPosi) {
        //跳转到 商品详情页面
        Intent intent = new Intent(ShopHomeActivity.this, GoodsDetailActivity.class);
        // The product's goodsId is passed as a String extra.
        intent.putExtra("goodsId", String.valueOf(productList.get(clickPosi).getGoodsId()));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner's autoplay when the activity is destroyed.
        if (bannerActShophome != null) {
            bannerActShophome.stopAutoPlay();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bannerActShophome != null) {
            // Restarts autoplay each time the activity returns to the foreground.
            bannerActShophome.startAutoPlay();
        }
    }

    /**
     * tool_title has its own click listener, so a tap on the title text is handled here rather
     * than by the title bar's cart listener.
     */
    @OnClick({R.id.btn_title_finish, R.id.tool_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_title_finish:
                finish();
                break;
            case R.id.tool_title:
                startActivity(AddressListActivity.class);
                break;
        }
    }

    /**
     * The banner calls displayImage for each slide, with a path taken from images. Glide loads it
     * as a string URL, centre-crops it, and shows no_banner if loading fails. Glide is tied to
     * this activity's lifecycle.
     */
    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(ShopHomeActivity.this)
                    .load(String.valueOf(path))
                    .centerCrop())
                    .error(R.drawable.no_banner))
                    .into(imageView);

        }
    }
}
