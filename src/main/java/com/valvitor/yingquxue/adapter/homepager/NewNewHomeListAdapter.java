/*
 * Shows the home page as a list of sections, one row per ResultBean. Each row's type string
 * decides whether its nested RecyclerView becomes a one- or two-column list with a matching item
 * adapter, or whether the row switches to an auto-scrolling banner. Clicks on items and banner
 * pages go through tiaozhuan, which checks the stored login flag and then maps the clicked entry's
 * type string to the activity to open and the extras it needs. Clicks on the "all" subtitle go
 * through allSubtitleLink, except in school rows, which open the school list directly.
 */
package com.valvitor.yingquxue.adapter.homepager;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jmessage.support.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.valvitor.yingquxue.activity.zhibo.TEacherAliveActivity;
import com.valvitor.yingquxue.adapter.newnewhomeitem.BigImgAdapter;
import com.valvitor.yingquxue.adapter.newnewhomeitem.DetailInfoAdapter;
import com.valvitor.yingquxue.adapter.newnewhomeitem.ListSchoolAdapter;
import com.valvitor.yingquxue.adapter.newnewhomeitem.SimpleInfoAdapter;
import com.valvitor.yingquxue.adapter.newnewhomeitem.SmallImgAdapter;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;
import com.valvitor.yingquxue.units.BannerImageLoader;
import com.valvitor.yingquxue.units.ColorInfo;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;
import com.valvitor.yingquxue.units.ToActivityUtil;
import com.valvitor.yingquxue.units.helper.ScreenString;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Row adapter for the home list. Every row is built from item_new_new_home_list_item, which holds
 * a title, a subtitle link, a general area with a RecyclerView, and a banner; each bind shows
 * either the general area or the banner, never both.
 */
public class NewNewHomeListAdapter extends BaseAdapter<NewNewHomeBean.ResultBean> {
    /**
     * Used to build each nested layout manager and item adapter, and as the source of every
     * startActivity call made here.
     */
    private Context context;
    /**
     * Refers to the same list passed to the base class; in this class it is read only to log the
     * whole data set on each bind.
     */
    private List<NewNewHomeBean.ResultBean> foodDatas;
    private int clickId;

    public NewNewHomeListAdapter(Context context, List<NewNewHomeBean.ResultBean> data) {
        super(data);
        this.context = context;
        this.foodDatas = data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_new_new_home_list_item;
    }

    /**
     * Uses the row position as its id, so an item's id changes whenever items before it are added
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void createHolder(ViewHolder holder, NewNewHomeBean.ResultBean bean, int position) {
        // Serializes the entire data list, not just this row, to the debug log on every bind.
        Log.d("+-+-+-22", new Gson().toJson(foodDatas));

        RecyclerView recy = holder.itemView.findViewById(R.id.recy);
        TextView title = holder.itemView.findViewById(R.id.title);
        LinearLayout subtitle = holder.itemView.findViewById(R.id.subtitle);
        RelativeLayout relat_general = holder.itemView.findViewById(R.id.relat_general);
        //首页banner
        Banner home_banner = holder.itemView.findViewById(R.id.home_banner);
        // Each bind first restores the default visibility, because a holder that last showed a
        // banner row may now be bound to a list row; only case 4 below reverses this.
        home_banner.setVisibility(View.GONE);
        relat_general.setVisibility(View.VISIBLE);

        title.setText(bean.getTitle());

        // The subtitle link is shown only for sections whose fixed data is non-null, whatever the
        // section type.
        if (bean.getFixed() == null) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setVisibility(View.VISIBLE);
        }
        //全部数据源
        List<NewNewHomeBean.ResultBean.ListBean> resultListBeans = bean.getList();
        //根据网络请求来判断是哪一个
        int code = -1;
        String type = bean.getType();
        // Maps the server's section type string to a code for the switch below. An unrecognised
        // string leaves code at -1, which lands in the default branch. For example, a type of
        // "SectionFoo" is rendered exactly like "SectionListSimpleInfo", as a one-column
        // SimpleInfoAdapter list.
        switch (type) {
            case "SectionListSimpleInfo":
                code = 0;
                break;
            case "SectionListDetailInfo":
                code = 1;
                break;
            case "SectionCollectionBigImg":
                code = 2;
                break;
            case "SectionCollectionSmallImg":
                code = 3;
                break;
            case "SectionBanner":
                code = 4;
                break;
            case "SectionListSchool":
                code = 5;
                break;
        }

        // Cases 0 to 3 differ only in the item adapter and the column count; all of them send item
        // clicks to tiaozhuan and subtitle clicks to allSubtitleLink.
        switch (code) {
            case 0://简单信息列表
            default:
                //设置为列表
                recy.setLayoutManager(new GridLayoutManager(context, 1));
                // A GridLayoutManager with a span count of 1 lays the items out as a plain
                // vertical list. The adapter receives the row's list entries directly.
                SimpleInfoAdapter simpleInfoAdapter = new SimpleInfoAdapter(context, resultListBeans);
                recy.setAdapter(simpleInfoAdapter);


                // Passes null for types, so tiaozhuan takes the type from the clicked entry.
                simpleInfoAdapter.setOnItemListener(new SimpleInfoAdapter.OnItemListener() {
                    @Override
                    public void onClick(NewNewHomeBean.ResultBean.ListBean bean, int position) {
                        tiaozhuan(bean, null);
                    }
                });
                //全部按钮超链接
                subtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is attached even when the subtitle is GONE; a GONE view
                        // receives no clicks, so the link works only for sections with fixed data.
                        allSubtitleLink(bean);
                    }
                });
                break;
            case 1://详细信息列表
                //设置为列表
                recy.setLayoutManager(new GridLayoutManager(context, 1));
                // Same one-column layout as the simple list, but with the detail item adapter for
                // the same entries.
                DetailInfoAdapter jdxjAdapter = new DetailInfoAdapter(context, resultListBeans);
                recy.setAdapter(jdxjAdapter);
                jdxjAdapter.setOnItemListener(new DetailInfoAdapter.OnItemListener() {
                    @Override
                    public void onClick(NewNewHomeBean.ResultBean.ListBean bean, int position) {
                        tiaozhuan(bean, null);

                    }
                });
                //全部按钮超链接
                subtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        allSubtitleLink(bean);

                    }
                });
                break;
            case 2://大图集合
                //设置为两列
                recy.setLayoutManager(new GridLayoutManager(context, 2));
                // Big images are laid out two per row by the span count of 2 set just above.
                BigImgAdapter bigImgAdapter = new BigImgAdapter(context, resultListBeans);
                recy.setAdapter(bigImgAdapter);
                bigImgAdapter.setOnItemListener(new BigImgAdapter.OnItemListener() {
                    @Override
                    public void onClick(NewNewHomeBean.ResultBean.ListBean bean, int position) {
                        tiaozhuan(bean, null);

                    }
                });
                subtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        allSubtitleLink(bean);

                    }
                });
                break;
            case 3://小图集合
                // Small images also use two columns; only the item adapter differs from case 2.
                recy.setLayoutManager(new GridLayoutManager(context, 2));
                SmallImgAdapter smallImgAdapter = new SmallImgAdapter(context, resultListBeans);
                recy.setAdapter(smallImgAdapter);
                smallImgAdapter.setOnItemListener(new SmallImgAdapter.OnItemListener() {
                    @Override
                    public void onClick(NewNewHomeBean.ResultBean.ListBean bean, int position) {
                        tiaozhuan(bean, null);
                    }
                });

                //全部按钮超链接
                subtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        allSubtitleLink(bean);

                    }
                });
                break;
            // SectionBanner rows hide the general area and show the banner instead. No
            // RecyclerView adapter or subtitle listener is set in this case.
            case 4:
                //控件的多隐多藏
                home_banner.setVisibility(View.VISIBLE);
                relat_general.setVisibility(View.GONE);
                //构造banner数据及相关设置
                //1.设置图片加载框架默认用的是glide
                home_banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object o, ImageView imageView) {
                        // Loads each banner image with Glide and shows the icon_erroe drawable if
                        // loading fails.
                        Glide.with(context)
                                .load(o)
                                .apply(new RequestOptions().error(R.drawable.icon_erroe))
                                .into(imageView);
                    }

                });
                //2.设置轮播时间
                home_banner.setDelayTime(3000);
                //3.设置点击回调监听
                List<NewNewHomeBean.ResultBean.ListBean> shown = new ArrayList<>();
                // The click callback reads shown when the click happens, not when it is created.
                // By then the loops below have filled shown in the same order as images, so a
                // banner position indexes both lists alike.
                home_banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The position indexes the entries shown, which may leave some out below.
                        NewNewHomeBean.ResultBean.ListBean listBean = shown.get(position);
                        tiaozhuan(listBean, null);
                    }
                });
                // Registered with empty callbacks, so page changes trigger no work here.
                home_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // images feeds the banner itself and list holds the padded copy for the loader.
                // lunli is the same list the other cases pass to their item adapters.
                List<String> images = new ArrayList<>();
                List<ColorInfo> list = new ArrayList<>();
                List<NewNewHomeBean.ResultBean.ListBean> lunli = bean.getList();
                images.clear();
                // When the stored isDisplay flag is true, every entry becomes a banner page in its
                // original order.
                if (SharedPreferenceUtils.getAppSp().getBoolean("isDisplay", false)) {
                    for (int i = 0; i < lunli.size(); i++) {
                        images.add(lunli.get(i).getImgUrl());
                        shown.add(lunli.get(i));
                    }
                } else {
                    for (int i = 0; i < lunli.size(); i++) {
                        String type1 = lunli.get(i).getType();
                        // When the flag is false or unset, entries typed "JD100" are dropped from
                        // images and shown together. For example, entries typed [link, JD100, vip]
                        // give two pages, and banner position 1 maps to the vip entry.
                        if (!type1.equals("JD100")) {
                            images.add(lunli.get(i).getImgUrl());
                            shown.add(lunli.get(i));
                        }
                    }
                }
                // The padding loop reads indexes size - 1 and 0, so it runs only when at least
                // one image remains.
                int size = images.size();
                list.clear();
                // 首尾各补一张，用于循环轮播
                for (int i = 0; size > 0 && i <= size + 1; i++) {
                    // Builds the padded sequence: the last image first, then the originals, then
                    // the first image last. With images [A, B, C], size is 3 and i runs 0 to 4,
                    // giving [C, A, B, C, A]. A single image [A] gives [A, A, A].
                    ColorInfo bannerInfo = new ColorInfo();
                    if (i == 0) {
                        bannerInfo.setImgUrl(images.get(size - 1));
                    } else if (i == size + 1) {
                        bannerInfo.setImgUrl(images.get(0));
                    } else {
                        bannerInfo.setImgUrl(images.get(i - 1));
                    }
                    list.add(bannerInfo);
                }
                // The loader gets the padded ColorInfo list, while setImages gets the unpadded
                // images. This call comes after the Glide loader set above, so it is the loader in
                // place when start runs.
                BannerImageLoader bannerImageLoader = new BannerImageLoader(list);
                home_banner.setImageLoader(bannerImageLoader);
                home_banner.setImages(images);
                // Starts the banner only after the images, loader, delay and listeners are all
                // set, so the first pages use this configuration.
                home_banner.start();
                break;
            case 5:
                // School rows fill their two-column grid from getFixed rather than getList. Since
                // fixed is non-null here, the subtitle is visible for these rows.
                recy.setLayoutManager(new GridLayoutManager(context, 2));
                ListSchoolAdapter listSchoolAdapter = new ListSchoolAdapter(context, bean.getFixed());
                recy.setAdapter(listSchoolAdapter);
                //点击名校
                listSchoolAdapter.setOnItemListener(new ListSchoolAdapter.OnItemListener() {
                    @Override
                    public void onClick(NewNewHomeBean.ResultBean.FixedBean fixedBean, int position) {
                        // Opens the school detail screen with the clicked school's id under the
                        // "schoolId" extra. This path does not go through tiaozhuan or its login
                        // check.
                        Intent intent = new Intent(context, DetailActivity.class).putExtra("schoolId", fixedBean.getId());
                        context.startActivity(intent);
                    }
                });
                //名校全部按钮
                subtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The school section's "all" link opens SchoolActivity directly, without
                        // going through allSubtitleLink.
                        Intent intent = new Intent(context, SchoolActivity.class);
                        context.startActivity(intent);                    }
                });
                break;
        }


    }


    /**
     * Routes a click to an activity by type string. The type comes from listBean when it is
     * non-null and from types otherwise; every call shown here passes a bean and a null types.
     * Logged-in users get the screen mapped to that type, while others get only the shop or the
     * password login screen.
     */
    private void tiaozhuan(NewNewHomeBean.ResultBean.ListBean listBean, String types) {
        Log.d("+-+-+-" + listBean.getType(), new com.google.gson.Gson().toJson(listBean));
        String type;

        if (listBean != null) {
            type = listBean.getType();
        } else {
            type = types;
        }
        // With no type there is nothing to route, so the click is ignored whether or not the user
        // is logged in.
        if (type == null) {
            return;
        }
        // Reads the stored login flag on every click, so a login or logout elsewhere takes effect
        // on the next click.
        if (SharedPreferenceUtils.getisLogin()) {
            // A type that matches no case does nothing for a logged-in user.
            switch (type) {
                case "course"://单个课程
                    // Passes the clicked entry's id to the single-course screen under "id".
                    context.startActivity(new Intent(context, CourseInfoActivity.class).putExtra("id", listBean.getId()));
                    break;
                case "courseList"://多个课程
                    // Uses fixed extras that do not depend on the clicked entry, so every
                    // "courseList" entry opens the same teacher list.
                    Intent aa = new Intent(context, MoreTeacherActivity.class);
                    aa.putExtra("bean", 26);
                    aa.putExtra("name", "名师辅导");
                    context.startActivity(aa);
                    break;

                case "collectionList"://集合
                    context.startActivity(new Intent(context, MoreSelectionActivity.class).putExtra("id", listBean.getId()));
                    break;
                case "courseModel":
                    Intent intentt = new Intent(context, CourseActivity.class);
                    // Always opens the course screen with isVip set to false.
                    intentt.putExtra("isVip", false);
                    context.startActivity(intentt);
                    break;
                case "list":
                    Intent intentcc = new Intent(context, JiaocaiActivity.class);
                    // Wraps the clicked entry as a MenuBean: its image URL, its id, an empty
                    // string and its type, in that order. The target screen reads this object from
                    // the "bean" extra.
                    HomePagerBean.ResultBean.MenuBean bean = new HomePagerBean.ResultBean.MenuBean(
                            listBean.getImgUrl(),
                            listBean.getId(),
                            "",
                            listBean.getType()
                    );
                    intentcc.putExtra("bean", bean);
                    context.startActivity(intentcc);
                    break;
                case "vocationalTraining"://职业培训
                    Intent intentv = new Intent(context, JiaocaiActivity.class);
                    // Unlike "list", this MenuBean is built entirely from fixed values, so every
                    // vocational training entry opens the same screen.
                    HomePagerBean.ResultBean.MenuBean beanv = new HomePagerBean.ResultBean.MenuBean(
                            "",
                            17,
                            "职业培训",
                            "vocationalTraining"
                    );
                    intentv.putExtra("bean", beanv);
                    context.startActivity(intentv);
                    break;
                case "folderList"://--文件夹列表
                    // A folder list whose title equals this literal opens the exam screen with
                    // type "ljks" and returns before the generic folder handling below.
                    if ("领军考试".equals(listBean.getTitle())) {
                        Intent intent1 = new Intent(context, LinExamActivity.class).putExtra("type", "ljks");
                        context.startActivity(intent1);
                        return;
                    }
                    Intent intent = new Intent(context, EntranceActivity.class);
                    // The generic folder-list path passes the entry's id and its type, but not its
                    // title, to EntranceActivity.
                    HomePagerBean.ResultBean.MenuBean bean2 = new HomePagerBean.ResultBean.MenuBean(
                            "",
                            listBean.getId(),
                            "",
                            type
                    );
                    intent.putExtra("bean", bean2);
                    context.startActivity(intent);
                    break;
                case "marking"://成绩查询
                // "marking" and "scoreQuery" both open the score query screen.
                case "scoreQuery":
                    Intent inten = new Intent(context, QueryscoreActivity.class);
                    context.startActivity(inten);
                    break;
                case "bookList"://教材库
                    Intent intent7 = new Intent(context, TeachingActivity.class);
                    context.startActivity(intent7);
                    break;
                case "onlineTest"://线上考试
                    // NEW_TASK together with CLEAR_TASK clears the current activity stack before
                    // MainActivity opens, so Back does not return to this page. The "type" extra
                    // of 2 is read by MainActivity.
                    Intent intent8 = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent8.putExtra("type", 2);
                    context.startActivity(intent8);
                    break;
                case "doIt":
                    // Both "doIt" and "doItInfo" delegate to ToActivityUtil with the entry id, the
                    // type string and the same constant 9.
                    ToActivityUtil.utilStartActivity(listBean.getId(), context, "doIt", 9);
                    break;
                case "doItInfo":
                    ToActivityUtil.utilStartActivity(listBean.getId(), context, "doItInfo", 9);
                    break;
                case "mustDo"://必刷卷
                    // The gradetype extra carries the entry's type, which on this branch is always
                    // "mustDo".
                    Intent intent20 = new Intent(context, MustTestActivity.class).putExtra("id", listBean.getId()).putExtra("gradetype", listBean.getType());
                    context.startActivity(intent20);
                    break;

                case "bet":
                    context.startActivity(new Intent(context, GoodsListActivity.class));
                    break;

                case "massiveItemBank"://海量题库
                    Intent intenta = new Intent(context, QuestionActivity.class);
                    HomePagerBean.ResultBean.MenuBean beana = new HomePagerBean.ResultBean.MenuBean(
                            listBean.getImgUrl(),
                            listBean.getId(),
                            "",
                            listBean.getType()
                    );
                    // Built like the "list" case, but sent to QuestionActivity.
                    intenta.putExtra("bean", beana);
                    context.startActivity(intenta);
                    break;
                case "folderList-province":
                case "folderList-noOpt":
                    // Both folder variants open the same list screen. The real type goes into the
                    // MenuBean, so the target can tell "folderList-province" from
                    // "folderList-noOpt".
                    Intent intent4 = new Intent(context, QuestionListActivity.class);
                    HomePagerBean.ResultBean.MenuBean beann = new HomePagerBean.ResultBean.MenuBean(
                            "",
                            listBean.getId(),
                            "",
                            type
                    );
                    intent4.putExtra("bean", beann);
                    context.startActivity(intent4);
                    break;
                case "liveCourseModel"://老师直播
                    context.startActivity(new Intent(context, TEacherAliveActivity.class));
                    break;
                case "folder":
                    Intent intent6 = new Intent(context, BashiinfoActivity.class);
                    // Besides the id and title, passes "is" as false.
                    intent6.putExtra("id", listBean.getId()).putExtra("title", listBean.getTitle()).putExtra("is", false);
                    context.startActivity(intent6);
                    break;

                case "vip"://会员
                    Intent intent1 = new Intent(context, VipinfoActivity.class);
                    context.startActivity(intent1);
                    break;
                case "link":
                    //超链接
                    Intent intent2 = new Intent(context, AboutUSActivity.class);
                    // Opens the entry's linkUrl in AboutUSActivity with an empty "name" extra.
                    intent2.putExtra("url", listBean.getLinkUrl()).putExtra("name", "");
                    context.startActivity(intent2);
                    break;
                case "consultingServiceModel":
                    //服务模块
                    context.startActivity(new Intent(context, ConsultingModleActivity.class));
                    break;
                case "consultingService":
                    //服务模块
                    context.startActivity(new Intent(context, AliveintroduceActivity.class).putExtra("id", listBean.getId()).putExtra("type", 1));
                    break;
                case "newNEMTModel":
                    //新高考课程
                    if (listBean != null) {
                        // Unlike the other cases, this one passes the id as a String, so the
                        // target must read it with getStringExtra.
                        context.startActivity(new Intent(context, XinGkActivity.class).putExtra("id", String.valueOf(listBean.getId())));
                    }
                    break;
                case "accgModel":
                    Log.e("explore", "newesthomeFragment: ");
                    context.startActivity(new Intent(context, PrecisePointsActivityV2.class));
                    break;
                case "invitationImg":
                    context.startActivity(new Intent(context, InviteRegisterActivity.class));
                    break;
                case "livingGround":
                    // Opens the login screen only when the isDisplay flag is true; otherwise the
                    // click does nothing.
                    if (SharedPreferenceUtils.getAppSp().getBoolean("isDisplay", false)) {
                        context.startActivity(new Intent(context, PwdLoginActivity.class));
                    }
                    break;
                case "vipConversion":
                    //vip兑换码
                    context.startActivity(new Intent(context, ExchangeCodeActivity.class));
                    break;
                case "shoppingMall":
                    //跳转商城
                    context.startActivity(new Intent(context, ShopHomeActivity.class));
                    break;

                case "BoringToLearn":
                    //跳转枯燥学下
                    Intent intent21 = new Intent(context, LinExamActivity.class).putExtra("type", "qxzk");
                    context.startActivity(intent21);
                    break;
                case "pdf":
                case "word":
                case "ppt":
                case "video":
                    //直接打开word，pdf之类
                    context.startActivity(new Intent(context, NewWordActivity.class).putExtra("id", listBean.getId()));
                    break;
                case "newFolder"://--文件夹列表--------------------------------------------------
                    Intent intent22 = new Intent(context, NewEntranceActivity.class);
                    // Unlike "folderList", this MenuBean also carries the entry's title, and it is
                    // sent to NewEntranceActivity.
                    HomePagerBean.ResultBean.MenuBean bean3 = new HomePagerBean.ResultBean.MenuBean(
                            "",
                            listBean.getId(),
                            listBean.getTitle(),
                            type
                    );
                    intent22.putExtra("bean", bean3);
                    context.startActivity(intent22);
                    break;
            }
        } else {
            // Users who are not logged in can still open the shop; every other non-null type sends
            // them to the password login screen.
            if ("shoppingMall".equals(type)) {
                context.startActivity(new Intent(context, ShopHomeActivity.class));
                return;
            }
            context.startActivity(new Intent(context, PwdLoginActivity.class));
        }
    }

    /**
     * Handles the "all" link for list-type sections. The section titled with the school literal
     * opens SchoolActivity; every other section opens SearchListActivity with its filter data.
     */
    public void allSubtitleLink(NewNewHomeBean.ResultBean bean) {
        //组装数组
        String screenArray = ScreenString.assembleArrayString(bean);
        //原筛选数组
        String[] simplified = bean.getSimplified();
        if (bean.getTitle().equals("名校资源")) {
            Intent intent = new Intent(this.context, SchoolActivity.class);
            this.context.startActivity(intent);
        } else {
            // screenFieldArray holds the simplified array as a JSON string, or null when the
            // section has none; screenArray holds the string assembled above.
            Intent i = new Intent(context, SearchListActivity.class)
                    .putExtra("screenFieldArray", simplified == null ? null : new com.google.gson.Gson().toJson(simplified))
                    .putExtra("screenArray", screenArray);
            this.context.startActivity(i);
        }
    }

    @Override
    public void addAll(List<NewNewHomeBean.ResultBean> data, int isRefresh) {

    }
}
