/*
 * Runs the question-bank screen. A senior/junior toggle drives a TabLayout of subjects, and
 * shortcut buttons and two record lists open the practice, paper, collection, wrong-question and
 * record screens. initData builds the record lists and asks the presenter for all subjects. The
 * presenter answers through setAllSubject, which splits the groups into the two level lists and
 * fills the tabs with the senior ones. The fields subjectId, sustring and schooltype hold the
 * current selection: the toggle, the tab listener and setAllSubject rewrite them and store
 * subjectId through SharedPreferenceUtils, and every button and list click reads them after
 * checking the login flag.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.valvitor.yingquxue.Mvp.QuestionBankMvp;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.OkBean.AllsubjectBean;
import com.valvitor.yingquxue.OkBean.JsonBean.HomePagerJson;
import com.valvitor.yingquxue.OkBean.KnowPointerBean;
import com.valvitor.yingquxue.OkBean.localbean.TestBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.SearchItemActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.tiku.CelectBookActivity;
import com.valvitor.yingquxue.activity.tiku.HudongActivity;
import com.valvitor.yingquxue.activity.tiku.MyCollectionTiActivity;
import com.valvitor.yingquxue.activity.tiku.TestPaperListActivity;
import com.valvitor.yingquxue.activity.tiku.TiRecordActivirty;
import com.valvitor.yingquxue.activity.tiku.WrongtitleActivity;
import com.valvitor.yingquxue.activity.tiku.ZujuanActivity;
import com.valvitor.yingquxue.adapter.RecordAdapter;
import com.valvitor.yingquxue.base.fragment.BaseFragment;
import com.valvitor.yingquxue.presenter.QuestionBankPresenter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Implements QuestionBankView so the presenter can hand the subject groups back through
 * setAllSubject.
 */
public class QuestionBankFragment extends BaseFragment<QuestionBankMvp.QuestionBankView, QuestionBankPresenter<QuestionBankMvp.QuestionBankView>> implements QuestionBankMvp.QuestionBankView {


    private static final String TAG = "QuestionBankFragment";
    @BindView(R.id.tv_senior)
    TextView tvSenior;
    @BindView(R.id.tv_junior)
    TextView tvJunior;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.fen)
    View fen;
    @BindView(R.id.score_tab)
    TabLayout scoreTab;
    @BindView(R.id.item_image_record)
    ImageView itemImageRecord;
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_jiantou)
    ImageView itemJiantou;
    @BindView(R.id.hudong)
    RelativeLayout hudong;
    @BindView(R.id.toolbar_rela)
    RelativeLayout toolbarRela;
    @BindView(R.id.im_fgquesbank_sdzj)
    ImageView imFgquesbankSdzj;
    @BindView(R.id.im_fgquesbank_szmn)
    ImageView imFgquesbankSzmn;
    @BindView(R.id.rv_fg_quesbank_lianxi)
    RecyclerView rvFgQuesbankLianxi;
    @BindView(R.id.im_fgquesbank_duti)
    ImageView imFgquesbankDuti;
    @BindView(R.id.im_fgquesbank_yuedu)
    ImageView imFgquesbankYuedu;
    @BindView(R.id.rv_fg_quesbank_chayue)
    RecyclerView rvFgQuesbankChayue;

    @BindView(R.id.im_fgquesbank_search)
    ImageView imSearch;
    private ArrayList<TestBean> testBeans;
    private ArrayList<TestBean> testBeans2;

    /**
     * Filled by setAllSubject, where a group named exactly "初中" goes to middleSubject and a group
     * with any other name goes here.
     */
    private ArrayList<AllsubjectBean.ResultBean.DetailBean> hightSubject;//高中
    private ArrayList<AllsubjectBean.ResultBean.DetailBean> middleSubject;//初中
    private AllsubjectBean allsubjectBean;
    /**
     * Subject of the selected tab, 0 until a subject list is applied; most launchers send it as
     * the "id" extra.
     */
    private int subjectId;
    /**
     * Chooses which list onTabSelected indexes by tab position, so it has to match the list the
     * tabs were built from.
     */
    private int schooltype;//1是高中   2是初中
    private RecordAdapter recordAdapter;
    private RecordAdapter imRecordAdapter;

    /**
     * Sent as the serializable "list" extra to ZujuanActivity.
     */
    private ArrayList<KnowPointerBean.ResultBean.ListBeanXX.ListBeanX> knowList = new ArrayList<>();
    /**
     * Name of the selected subject, compared with "语文" and "英语" to choose between ZujuanActivity
     * and CelectBookActivity.
     */
    private String sustring = "";


    /**
     * Single handler for all eight bound buttons, wired by the generated binding class; the switch
     * runs only when getisLogin is true, and otherwise any button opens PwdLoginActivity.
     */
    @OnClick({R.id.hudong, R.id.tv_junior, R.id.tv_senior, R.id.im_fgquesbank_duti, R.id.im_fgquesbank_sdzj, R.id.im_fgquesbank_szmn, R.id.im_fgquesbank_search, R.id.im_fgquesbank_yuedu})
    public void onViewClicked(View view) {
        if (SharedPreferenceUtils.getisLogin()) {
            switch (view.getId()) {
                case R.id.tv_junior:
                    tvSenior.setBackgroundResource(R.drawable.lefttuoyuan);
                    tvJunior.setBackgroundResource(R.drawable.chosseright);
                    tvSenior.setTextColor(Color.parseColor("#1091E9"));
                    tvJunior.setTextColor(Color.parseColor("#ffffff"));
                    // Clearing before refilling keeps tab positions equal to the indexes of
                    // middleSubject.
                    scoreTab.removeAllTabs();
                    for (int i = 0; i < middleSubject.size(); i++) {

                        scoreTab.addTab(scoreTab.newTab().setText(middleSubject.get(i).getName()));

                    }
                    // With no junior subjects, subjectId and sustring keep the previous level's
                    // values while schooltype still becomes 2.
                    if (middleSubject.size() > 0) {
                        sustring = middleSubject.get(0).getName();
                        subjectId = middleSubject.get(0).getSubjectId();


                    }
                    SharedPreferenceUtils.setsubject_id(subjectId);
                    schooltype = 2;


                    break;
                case R.id.tv_senior:
                    tvSenior.setBackgroundResource(R.drawable.chooseleft);
                    tvJunior.setBackgroundResource(R.drawable.righttuoyuan);
                    tvSenior.setTextColor(Color.parseColor("#ffffff"));
                    tvJunior.setTextColor(Color.parseColor("#1091E9"));
                    scoreTab.removeAllTabs();
                    schooltype = 1;
                    for (int i = 0; i < hightSubject.size(); i++) {
                        scoreTab.addTab(scoreTab.newTab().setText(hightSubject.get(i).getName()));

                    }
                    if (hightSubject.size() > 0) {
                        sustring = hightSubject.get(0).getName();
                        subjectId = hightSubject.get(0).getSubjectId();


                    }
                    SharedPreferenceUtils.setsubject_id(subjectId);
                    schooltype = 1;


                    break;
                case R.id.hudong:
                    if (SharedPreferenceUtils.getisLogin()) {
                        startActivity(HudongActivity.class);
                    } else {
                        startActivity(PwdLoginActivity.class);
                    }
                    break;
                case R.id.im_fgquesbank_search:
                    startActivity(new Intent(getActivity(), SearchItemActivity.class));
                    break;

                case R.id.im_fgquesbank_duti:
                    // "语文" or "英语" opens ZujuanActivity with a Bundle carrying the name, id and
                    // the subject list; any other subject opens CelectBookActivity with only id
                    // and isInfo; this button sends isInfo false.
                    if (sustring.equals("语文") || sustring.equals("英语")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", sustring);
                        bundle.putInt("id", subjectId);
                        bundle.putBoolean("isInfo", false);
                        bundle.putSerializable("list", knowList);
                        startActivity(ZujuanActivity.class, bundle);

                    } else {
                        startActivity(new Intent(getContext(), CelectBookActivity.class).putExtra("id", subjectId).putExtra("isInfo", false));
                    }

                    break;
                case R.id.im_fgquesbank_sdzj:
                    // Same branching as im_fgquesbank_duti, but isInfo is true here.
                    if (sustring.equals("语文") || sustring.equals("英语")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", sustring);
                        bundle.putInt("id", subjectId);
                        bundle.putBoolean("isInfo", true);
                        bundle.putSerializable("list", knowList);
                        Log.d(TAG, "onViewClicked: " + knowList.toString());
                        startActivity(ZujuanActivity.class, bundle);


                    } else {
                        startActivity(new Intent(getContext(), CelectBookActivity.class).putExtra("id", subjectId).putExtra("isInfo", true));
                    }
                    break;
                case R.id.im_fgquesbank_szmn:
                    // For TestPaperListActivity, "type" carries schooltype (1 or 2) and "isInfo"
                    // is a String rather than the boolean the other screens get.
                    Intent intent = new Intent(getContext(), TestPaperListActivity.class);
                    intent.putExtra("id", subjectId);
                    intent.putExtra("type", schooltype);

                    // The app preference isDisplay switches isInfo to "doItInfo"; when it is false
                    // or absent the value is "doIt".
                    if (SharedPreferenceUtils.getAppSp().getBoolean("isDisplay", false)) {
                        intent.putExtra("isInfo", "doItInfo");
                    } else {
                        intent.putExtra("isInfo", "doIt");
                    }

                    startActivity(intent);
                    break;
                case R.id.im_fgquesbank_yuedu:
                    // Opens the same paper list as im_fgquesbank_szmn, but always with "doIt",
                    // whatever isDisplay holds.
                    startActivity(new Intent(getContext(), TestPaperListActivity.class).putExtra("id", subjectId).putExtra("type", schooltype).putExtra("isInfo", "doIt"));
                    break;

            }
        } else {
            startActivity(PwdLoginActivity.class);
        }
    }

    /**
     * Results are appended to the level lists and the senior level is made current, so its
     * subjects become the tabs and the first one is selected; for example groups "高中" with A, B
     * and "初中" with C give tabs A and B, subjectId of A and schooltype 1.
     */
    @Override
    public void setAllSubject(AllsubjectBean allsubjectBean) {
        this.allsubjectBean = allsubjectBean;
        for (int i = 0; i < allsubjectBean.getResult().size(); i++) {
            if (allsubjectBean.getResult().get(i).getName().equals("初中")) {
                middleSubject.addAll(allsubjectBean.getResult().get(i).getDetail());
            } else {
                hightSubject.addAll(allsubjectBean.getResult().get(i).getDetail());
            }
        }
        schooltype = 1;
        for (int i = 0; i < hightSubject.size(); i++) {
            scoreTab.addTab(scoreTab.newTab().setText(hightSubject.get(i).getName()));

        }
        // Needs at least one senior subject; with an empty hightSubject, get(0) throws
        // IndexOutOfBoundsException.
        subjectId = hightSubject.get(0).getSubjectId();
        sustring = hightSubject.get(0).getName();
        schooltype = 1;
        // Stores the default subject so code reading the preference sees it before any tab is
        // tapped.
        SharedPreferenceUtils.setsubject_id(subjectId);


    }

    @Override
    protected QuestionBankPresenter<QuestionBankMvp.QuestionBankView> createPresenter() {
        return new QuestionBankPresenter<>();
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_question_bank;
    }

    @Override
    protected void initData() throws JSONException {

        // The lists are created before the request is sent, since setAllSubject appends into them
        // when the reply arrives.
        hightSubject = new ArrayList<>();
        middleSubject = new ArrayList<>();
        testBeans = new ArrayList<>();
        testBeans2 = new ArrayList<>();
        // The request body is a HomePagerJson serialized by Gson, carrying MyApp.version and the
        // platform string "Android".
        presenter.getAllSubject(new Gson().toJson(new HomePagerJson("0", "", MyApp.version, "Android")));

        // testBeans feeds the chayue list (collection, record) and testBeans2 the lianxi list
        // (collection, wrong-question book, record); the click listeners below match these titles
        // exactly.
        testBeans.add(new TestBean(R.mipmap.myfavou, "我的收藏", ""));

        testBeans.add(new TestBean(R.mipmap.record, "做题记录", ""));
        testBeans2.add(new TestBean(R.mipmap.myfavou, "我的收藏", ""));
        testBeans2.add(new TestBean(R.mipmap.mistake, "错题本", ""));
        testBeans2.add(new TestBean(R.mipmap.record, "做题记录", ""));
        recordAdapter = new RecordAdapter(testBeans2);
        imRecordAdapter = new RecordAdapter(testBeans);
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView; nested scrolling is turned off for both lists.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvFgQuesbankLianxi.setLayoutManager(linearLayoutManager);
        rvFgQuesbankLianxi.setAdapter(recordAdapter);
        rvFgQuesbankLianxi.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvFgQuesbankChayue.setLayoutManager(linearLayoutManager);
        rvFgQuesbankChayue.setAdapter(imRecordAdapter);
        rvFgQuesbankChayue.setNestedScrollingEnabled(false);
        // Lianxi list: "错题本" opens WrongtitleActivity and "做题记录" opens TiRecordActivirty, and any
        // other title opens MyCollectionTiActivity; all send isInfo true, and only the record
        // screen gets no subject id.
        recordAdapter.OnsetOnClickListener(new RecordAdapter.setOnClickListener() {
            @Override
            public void setOnClickListener(TestBean testBean) {
                if (SharedPreferenceUtils.getisLogin()) {
                    if (testBean.getTitle().equals("错题本")) {
                        startActivity(new Intent(getContext(), WrongtitleActivity.class).putExtra("id", subjectId).putExtra("isInfo", true));
                    } else if (testBean.getTitle().equals("做题记录")) {
                        startActivity(new Intent(getContext(), TiRecordActivirty.class).putExtra("isInfo", true));

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", subjectId);
                        bundle.putBoolean("isInfo", true);
                        startActivity(MyCollectionTiActivity.class, bundle);
                    }
                } else {
                    startActivity(PwdLoginActivity.class);

                }
            }
        });
        // Same dispatch for the chayue list with isInfo false; its entries contain no "错题本" title,
        // so that branch is not reached from this list.
        imRecordAdapter.OnsetOnClickListener(new RecordAdapter.setOnClickListener() {
            @Override
            public void setOnClickListener(TestBean testBean) {
                if (SharedPreferenceUtils.getisLogin()) {
                    if (testBean.getTitle().equals("错题本")) {
                        startActivity(new Intent(getContext(), WrongtitleActivity.class).putExtra("id", subjectId).putExtra("isInfo", false));
                    } else if (testBean.getTitle().equals("做题记录")) {
                        startActivity(new Intent(getContext(), TiRecordActivirty.class).putExtra("isInfo", false));

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", subjectId);
                        bundle.putBoolean("isInfo", false);
                        startActivity(MyCollectionTiActivity.class, bundle);
                    }
                } else {
                    startActivity(PwdLoginActivity.class);

                }
            }
        });
        // The tab position indexes the list for the current schooltype; for example, tab 2 at
        // senior level reads hightSubject.get(2) and stores that subject's id in the preferences.
        scoreTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (schooltype == 1) {
                    subjectId = hightSubject.get(position).getSubjectId();
                    sustring = hightSubject.get(position).getName();
                    SharedPreferenceUtils.setsubject_id(subjectId);


                } else {
                    subjectId = middleSubject.get(position).getSubjectId();
                    sustring = middleSubject.get(position).getName();
                    SharedPreferenceUtils.setsubject_id(subjectId);


                }
            }

            // Nothing to do on unselect or reselect, because the selection lives only in the
            // fields set by onTabSelected.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
