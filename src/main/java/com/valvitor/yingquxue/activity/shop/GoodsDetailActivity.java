/*
 * Shows the details of one shop item and lets the user pick a quantity to buy now or to add to the
 * cart. initData reads goodsId from the launching intent and asks the presenter for details; the
 * reply arrives in setDetailV2. setDetailV2 fills the views according to the goods type, stores
 * that type in statuscode and keeps the result in goodDetailBean. The buy and add-to-cart buttons
 * open a bottom popup with a quantity editor, which can open only after goodDetailBean is set. Its
 * confirm button either starts GoodsBuyActivity with the id and count or sends an add-to-cart
 * request whose reply reaches setAddShopCar. Users who are not logged in are sent to
 * PwdLoginActivity.
 */
package com.valvitor.yingquxue.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.InputFilter;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.valvitor.yingquxue.Mvp.GoodsDetailMvp;
import com.valvitor.yingquxue.OkBean.GoodDetailBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.GoodsBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.base.popwindow.BasePopWindow;
import com.valvitor.yingquxue.presenter.GoodsDetailPresenter;
import com.valvitor.yingquxue.units.EditTextUtil;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;
import com.valvitor.yingquxue.units.StatusBarUtil;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailActivity extends BaseActicity<GoodsDetailMvp.view, GoodsDetailPresenter<GoodsDetailMvp.view>> implements GoodsDetailMvp.view {

    private static final String TAG = "GoodsDetailActivity";
    @BindView(R.id.im_actgoodsdetail_image)
    ImageView imActgoodsdetailImage;
    @BindView(R.id.tv_goodsdesc_title)
    TextView tvGoodsdescTitle;
    @BindView(R.id.tv_goodsdesc_fakeprice)
    TextView tvGoodsdescFakeprice;
    @BindView(R.id.tv_goodsdesc_price)
    TextView tvGoodsdescPrice;
    @BindView(R.id.tv_actgoodsdetail_gopresale)
    TextView tvActgoodsdetailGopresale;
    @BindView(R.id.tv_actgoodsdetail_addcar)
    TextView tvAddcar;
    @BindView(R.id.tv_actgoodsdetail_deadline)
    TextView tvActgoodsdetailDeadline;
    @BindView(R.id.tv_goodsdetail_desc)
    TextView tvGoodsdetailDesc;
    @BindView(R.id.tv_goodsdetail_descplus)
    TextView tvGoodsdetailDescplus;
    @BindView(R.id.im_actgoodsdetail_bigimage)
    ImageView imActgoodsdetailBigimage;
    @BindView(R.id.btn_act_goodsdetail_finish)
    ImageButton finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool)
    RelativeLayout rlTool;
    @BindView(R.id.tv_actgoosdetail_type_bottom)
    TextView tvActgoosdetailTypeBottom;
    @BindView(R.id.tv_goodsdesc_salenum)
    TextView tvSaleNum;
    /**
     * Filled only by setDetail; the popup and purchase flow read goodDetailBean instead.
     */
    private GoodsBean.ResultBean detailBean;
    /**
     * Replaced by a new popup on every showPopWindow call; the confirm listener dismisses
     * whichever popup was built last.
     */
    private BasePopWindow popWindow;
    /**
     * Goods type from the last successful setDetailV2: 0 for a regular item, 1 for presale, 2 for
     * a promotion. It stays 0 until that reply arrives, so anything reading it earlier gets the
     * regular-item branch.
     */
    private int statuscode;
    /**
     * Taken from the launching intent; it is sent both in the detail request and in the
     * add-to-cart request.
     */
    private String goodsId;
    private String goodsType;
    private int id;
    /**
     * Stays null until a successful setDetailV2, which lets showPopWindow return early before the
     * data is loaded.
     */
    private GoodDetailBean.ResultBean goodDetailBean;

    @Override
    protected void initData() throws ParseException {
        // Builds a cart icon in code and adds it to the toolbar. It is dp_18 square, aligned to
        // the end edge, vertically centred, and inset from the end by the same dp_18.
        ImageView view = new ImageView(this);
        view.setBackground(getDrawable(R.mipmap.icon_shopcar));
        int dimension = (int) getResources().getDimension(R.dimen.dp_18);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dimension, dimension);
        layoutParams.setMarginEnd(dimension);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        view.setLayoutParams(layoutParams);
        rlTool.addView(view);
        StatusBarUtil.setColor(this, getColor(R.color.white), 0);/**修改状态栏颜色*/
        // Opens the cart only for a logged-in user; anyone else is sent to the password login
        // screen.
        view.setOnClickListener(v -> {
            if (SharedPreferenceUtils.getisLogin()) {
                startActivity(ShopCarActivity.class);
            } else {
                startActivity(PwdLoginActivity.class);
            }
        });
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("goodsId");
        id = intent.getIntExtra("id", 1);
        // If put fails, the exception is only printed and the request still goes out without
        // goodsId.
        JSONObject baseJson = getBaseJson();
        try {
            baseJson.put("goodsId", goodsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply arrives asynchronously in setDetailV2, which is where statuscode and
        // goodDetailBean get their values.
        mPresentser.getDetailV2(baseJson.toString());
        // setFlags replaces the paint's existing flags with exactly strike-through plus
        // anti-alias, so the original price is drawn crossed out.
        tvGoodsdescFakeprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中间划线
    }


    @Override
    protected GoodsDetailPresenter<GoodsDetailMvp.view> createPresenter() {
        return new GoodsDetailPresenter<>();
    }

    @Override
    public void setDetail(GoodsBean goodsBean) {
        // Any status other than 200 leaves the screen untouched, with no message.
        if (goodsBean.getStatus() == 200) {
            detailBean = goodsBean.getResult();
            tvGoodsdescTitle.setText(goodsBean.getResult().getBetTitle());
            // Branches on statuscode as it stands at call time, so the result depends on whether
            // setDetailV2 has already run. A statuscode outside 0 to 2 skips these label changes
            // and sets only the price, descriptions and images below.
            if (statuscode == 1) {
                tvActgoodsdetailGopresale.setText("立即购买");
                tvGoodsdescFakeprice.setVisibility(View.GONE);
                tvActgoodsdetailDeadline.setText(R.string.soldinbatches);
                tvActgoosdetailTypeBottom.setText(R.string.saled);
                tvActgoosdetailTypeBottom.setTextColor(getResources().getColor(R.color.textgray));
            } else if (statuscode == 2) {
                if (goodsBean.getResult().getClosingDate() != null) {
                    tvActgoodsdetailDeadline.setText(String.format("%s截止", goodsBean.getResult().getClosingDate()));
                } else {
                    tvActgoodsdetailDeadline.setVisibility(View.INVISIBLE);
                }
                tvGoodsdescFakeprice.setVisibility(View.VISIBLE);
                tvActgoosdetailTypeBottom.setText(R.string.presaleing);
                tvActgoosdetailTypeBottom.setTextColor(getResources().getColor(R.color.read_dot_bg));
                tvGoodsdescFakeprice.setText(String.format("￥%s", goodsBean.getResult().getLinePrice()));
                tvActgoodsdetailGopresale.setText("立即预购");
            } else if (statuscode == 0) {
                if (goodsBean.getResult().getClosingDate() != null) {
                    tvActgoodsdetailDeadline.setText(String.format("%s截止", goodsBean.getResult().getClosingDate()));
                } else {
                    tvActgoodsdetailDeadline.setVisibility(View.INVISIBLE);
                }
                tvGoodsdescFakeprice.setVisibility(View.VISIBLE);
                tvActgoosdetailTypeBottom.setText(R.string.presaleing);
                tvActgoosdetailTypeBottom.setTextColor(getResources().getColor(R.color.read_dot_bg));
                tvGoodsdescFakeprice.setText(String.format("￥%s", goodsBean.getResult().getLinePrice()));
                tvActgoodsdetailGopresale.setText("立即预购");
            }
            tvGoodsdescPrice.setText(String.format("￥%s", goodsBean.getResult().getPrice()));
            tvGoodsdetailDesc.setText(goodsBean.getResult().getDescription());
            tvGoodsdetailDescplus.setText(goodsBean.getResult().getDistributionInfo());
            Glide.with(this).load(goodsBean.getResult().getPublicityImg()).error(getDrawable(R.drawable.no_banner)).into(imActgoodsdetailImage);
            Glide.with(this).load(goodsBean.getResult().getDetailImg()).error(getDrawable(R.drawable.no_banner)).into(imActgoodsdetailBigimage);
        }
    }

    @Override
    public void setDetailV2(GoodDetailBean goodDetailBean) {
        // On a non-200 status the server's hint is shown and neither statuscode nor goodDetailBean
        // changes, so the popup still will not open.
        if (goodDetailBean.getStatus() == 200) {
            // Stored before the views are filled, so later popups pick their thumbnail from this
            // type.
            statuscode = goodDetailBean.getResult().getGoodsType();
            this.goodDetailBean = goodDetailBean.getResult();
            tvGoodsdescTitle.setText(goodDetailBean.getResult().getTitle());
            //设置立即购买/预购
            if (goodDetailBean.getResult().getGoodsType() == 1) {
                tvActgoodsdetailGopresale.setText("立即预购");
            } else {
                tvActgoodsdetailGopresale.setText("立即购买");
            }
            tvSaleNum.setText("销量：" + goodDetailBean.getResult().getSalesVolume() + "件");
            // Both URLs stay empty when the type is not 0, 1 or 2, and Glide then falls back to
            // the no_banner error drawable.
            String imgurl = "", imgDetailurl = "";

            switch (goodDetailBean.getResult().getGoodsType()) {
                case 0://普通商品
                    tvGoodsdescPrice.setText("￥ " + goodDetailBean.getResult().getCommonPrice());
                    tvGoodsdescFakeprice.setVisibility(View.INVISIBLE);
                    imgurl = goodDetailBean.getResult().getCommonBigImg();
                    // Reads only the first detail entry; the list must hold at least one, because
                    // get(0) is called without a check.
                    imgDetailurl = goodDetailBean.getResult().getCommonDetailImg().get(0).getContent();
                    tvAddcar.setVisibility(View.VISIBLE);
                    // A regular item hides the presale tag and the deadline and keeps the
                    // add-to-cart button.
                    tvActgoosdetailTypeBottom.setVisibility(View.GONE);
                    tvActgoodsdetailDeadline.setVisibility(View.GONE);
                    break;
                case 1://预售
                    tvGoodsdescPrice.setText("￥ " + goodDetailBean.getResult().getPromotionPrice());
                    tvGoodsdescFakeprice.setVisibility(View.VISIBLE);
                    tvGoodsdescFakeprice.setText("￥" + goodDetailBean.getResult().getCommonPrice());
                    imgurl = goodDetailBean.getResult().getPromotionBigImg();
                    imgDetailurl = goodDetailBean.getResult().getPromotionDetailImg().get(0).getContent();
                    tvActgoosdetailTypeBottom.setText("预售中");
                    tvActgoodsdetailDeadline.setText(goodDetailBean.getResult().getPromotionEndTime());
                    // A presale item can only be ordered, so the cart button is hidden and the tag
                    // and end time are shown.
                    tvAddcar.setVisibility(View.GONE);//隐藏添加购物车
                    tvActgoosdetailTypeBottom.setVisibility(View.VISIBLE);
                    tvActgoodsdetailDeadline.setVisibility(View.VISIBLE);
                    break;
                case 2://活动
                    // A promotion shows its promotion price with the regular price crossed out and
                    // offers the cart button. It does not change the visibility of the tag or the
                    // deadline.
                    tvGoodsdescPrice.setText("￥ " + goodDetailBean.getResult().getPromotionPrice());
                    tvGoodsdescFakeprice.setVisibility(View.VISIBLE);
                    tvGoodsdescFakeprice.setText("￥" + goodDetailBean.getResult().getCommonPrice());
                    imgurl = goodDetailBean.getResult().getPromotionBigImg();
                    imgDetailurl = goodDetailBean.getResult().getPromotionDetailImg().get(0).getContent();
                    tvAddcar.setVisibility(View.VISIBLE);
                    break;
            }

            tvGoodsdetailDesc.setText(goodDetailBean.getResult().getGoodsDescribe());
            tvGoodsdetailDescplus.setText(goodDetailBean.getResult().getFreightDescribe());
            Glide.with(this).load(imgurl).error(getDrawable(R.drawable.no_banner)).into(imActgoodsdetailImage);
            // SIZE_ORIGINAL makes Glide decode the detail image at its full pixel size instead of
            // scaling it to the view's bounds.
            RequestOptions override = new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            Glide.with(this).load(imgDetailurl).apply(override).error(getDrawable(R.drawable.no_banner)).into(imActgoodsdetailBigimage);
        } else {
            Toast.makeText(this, goodDetailBean.getHint(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setAddShopCar(ResultStringBean resultStringBean) {
        if (resultStringBean.getStatus() == 200) {
            Toast.makeText(this, "加入成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, resultStringBean.getHint(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One handler for three views, told apart by id: back closes the screen, the buy button opens
     * the popup in "order" mode, and the cart button opens it in "shopcar" mode.
     */
    @OnClick({R.id.btn_act_goodsdetail_finish, R.id.tv_actgoodsdetail_gopresale, R.id.tv_actgoodsdetail_addcar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_act_goodsdetail_finish:
                finish();
                break;
            case R.id.tv_actgoodsdetail_gopresale:
                showPopWindow("order");
                break;
            case R.id.tv_actgoodsdetail_addcar:
                showPopWindow("shopcar");
                break;
        }
    }

    /**
     * type selects what the confirm button does: "order" starts a purchase and "shopcar" adds to
     * the cart; any other value only dismisses the popup.
     */
    private void showPopWindow(String type) {
        if (goodDetailBean == null) {
            return;
        }
        // The popup takes the full width and 30% of the display height, truncated; for example, a
        // 2000 px tall display gives (int) 600.0 = 600 px.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        popWindow = new BasePopWindow.Builder(this)
                .setAlpha(0.5f)
                .setView(R.layout.pop_actgoodsdetail_selectnum)
                .setAnimation(R.style.pop_bottom_anim)
                .setIsOutClick(true)
                .setWidthHeight(WindowManager.LayoutParams.MATCH_PARENT, (int) (point.y * 0.3))
                .setConstomViewClickListen(new BasePopWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int positio) {
                        ImageView less = view.findViewById(R.id.im_pop_actgoodsdetail_less);
                        ImageView more = view.findViewById(R.id.im_pop_actgoodsdetail_more);
                        EditText tvNum = view.findViewById(R.id.tv_pop_actgoodsdetail_num);
                        TextView ok = view.findViewById(R.id.tv_pop_actgoodsdetail_ok);
                        ImageView image = view.findViewById(R.id.im_pop_actgoodsdetail_title);
                        TextView tvTitle = view.findViewById(R.id.tv_pop_actgoodsdetail_title);
                        // goodDetailBean is set only by a successful setDetailV2; until then
                        // showPopWindow returns before building the popup.
                        tvTitle.setText(goodDetailBean.getTitle());
                        // EditTextUtil with 999999 and 1 is applied as an input filter on the
                        // quantity field.
                        tvNum.setFilters(new InputFilter[]{new EditTextUtil(999999, 1)});
                        // The thumbnail follows the stored goods type; a type outside 0 to 2 loads
                        // no image.
                        if (statuscode == 0) {//显示普通商品系
                            Glide.with(GoodsDetailActivity.this).load(goodDetailBean.getCommonSmallImg()).into(image);
                        } else if (statuscode == 1) {//预售
                            Glide.with(GoodsDetailActivity.this).load(goodDetailBean.getPromotionSmallImg()).into(image);
                        } else if (statuscode == 2) {//活动
                            Glide.with(GoodsDetailActivity.this).load(goodDetailBean.getPromotionSmallImg()).into(image);
                        }
                        // ADJUST_PAN makes the window pan, rather than resize, when the keyboard
                        // opens for the quantity field.
                        getWindow().getAttributes().softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
                        less.setOnClickListener(v -> {
                            // The count can drop only while it stays above zero. "3" becomes "2",
                            // but "1" gives 0, which is not above 0, so a toast appears instead.
                            // An empty field counts as 0, gives -1 and also shows the toast.
                            if (parseCount(tvNum.getText()) - 1 > 0) {
                                tvNum.setText((parseCount(tvNum.getText()) - 1) + "");
                            } else {
                                Toast.makeText(GoodsDetailActivity.this, R.string.errorminnum, Toast.LENGTH_SHORT).show();
                            }
                        });
                        more.setOnClickListener(v -> {
                            // No upper check here; an empty field becomes "1", and "5" becomes
                            // "6".
                            tvNum.setText((parseCount(tvNum.getText()) + 1) + "");
                        });
                        ok.setOnClickListener(v -> {
                            if (SharedPreferenceUtils.getisLogin()) {
                                if ("order".equals(type)) {
                                    ArrayList<String> list = new ArrayList<>();
                                    // The purchase screen receives the id from the loaded details
                                    // as a one-element list, plus the count as the field's raw
                                    // text.
                                    list.add(String.valueOf(goodDetailBean.getGoodsId()));
                                    startActivity(new Intent(GoodsDetailActivity.this, GoodsBuyActivity.class)
                                            .putStringArrayListExtra("goodsId", list)
                                            .putExtra("count", tvNum.getText().toString()));
                                } else if ("shopcar".equals(type)) {
                                    JSONObject baseJson1 = getBaseJson();
                                    try {
                                        // The cart request uses the intent's goodsId and the typed
                                        // count, with reaction fixed at "0". Its reply comes back
                                        // through setAddShopCar.
                                        baseJson1.put("goodsId", goodsId);
                                        baseJson1.put("count", tvNum.getText().toString());
                                        baseJson1.put("reaction", "0");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mPresentser.getAddShopcar(baseJson1.toString());//添加商品到购物车
                                }
                            } else {
                                startActivity(PwdLoginActivity.class);
                            }
                            // Runs for every path, including the login redirect, so the popup
                            // never stays open after confirm.
                            popWindow.dismiss();
                        });
                    }
                })
                .create();
        // Posting to the decor view defers showAtLocation to a later pass of the UI message queue,
        // after the click that opened it has been handled. The popup is anchored at the bottom of
        // rl_root.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                popWindow.showAtLocation((View) findViewById(R.id.rl_root), Gravity.BOTTOM, 0, 0);
            }
        });
    }

    private int parseCount(CharSequence text) {
        // An empty field counts as 0; any other text goes through Integer.parseInt.
        return text.length() == 0 ? 0 : Integer.parseInt(text.toString());
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_goods_detail;
    }
}
