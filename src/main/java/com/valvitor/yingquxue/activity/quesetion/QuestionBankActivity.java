/*
 * Builds the question bank screen: it asks the presenter for every subject, sorts the reply into
 * junior and senior lists in setAllSubject, shows the chosen level's subjects as tabs and keeps
 * the selected subject in subjectId, sustring and the shared preferences. Two record lists and a
 * set of image buttons open other screens, passing the current subjectId, schooltype and an isInfo
 * flag, and each list row and button sends a signed-out user to the login screen first. schooltype
 * must name the level whose list backs the tabs, because the tab listener indexes that list by tab
 * position; both level buttons keep that pairing by rebuilding the tabs and resetting the state
 * together.
 */
package com.valvitor.yingquxue.activity.quesetion;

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
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.QuestionBankPresenter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.util.ArrayList;

import org.scilab.forge.jlatexmath.core.AjLatexMath;

/**
 * Implements the view contract, so the presenter it creates can hand the subject list back through
 * setAllSubject.
 */
public class QuestionBankActivity extends BaseActicity<QuestionBankMvp.QuestionBankView, QuestionBankPresenter<QuestionBankMvp.QuestionBankView>> implements QuestionBankMvp.QuestionBankView {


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
    /**
     * testBeans feeds the two-row list in rvFgQuesbankChayue and testBeans2 the three-row list in
     * rvFgQuesbankLianxi; the rows' titles are also the keys the click listeners branch on.
     */
    private ArrayList<TestBean> testBeans, testBeans2;
    private RecordAdapter recordAdapter, imRecordAdapter;
    private ArrayList<AllsubjectBean.ResultBean.DetailBean> hightSubject; //高中科目
    private ArrayList<AllsubjectBean.ResultBean.DetailBean> middleSubject; //初中科目
    private AllsubjectBean allsubjectBean;//所有科目
    /**
     * 1 while the senior subjects fill the tabs and 2 for junior; it is sent as the type extra to
     * the paper list. It is 0 until setAllSubject runs.
     */
    private int schooltype;
    /**
     * Name of the selected subject; the two practice buttons compare it with two literal names to
     * choose between the assembly screen and the book picker. It is empty until a subject is
     * chosen, which matches neither name.
     */
    private String sustring = "";
    @Override
    public void setAllSubject(AllsubjectBean bean) {
        allsubjectBean = bean;
        for (int i = 0; i < bean.getResult().size(); i++) {
            if (bean.getResult().get(i).getName().equals("初中")) {
                middleSubject.addAll(bean.getResult().get(i).getDetail());
            } else {
                hightSubject.addAll(bean.getResult().get(i).getDetail());
            }
        }
        // The senior level is set before the first addTab, which selects tab 0 and runs the tab
        // listener. The next lines then fix the senior level and its first subject as the starting
        // state.
        schooltype = 1;
        for (int i = 0; i < hightSubject.size(); i++) {
            scoreTab.addTab(scoreTab.newTab().setText(hightSubject.get(i).getName()));
        }
        // Needs at least one senior subject: with an empty hightSubject, get(0) throws. Assigning
        // here does not rely on the tab listener having run.
        subjectId = hightSubject.get(0).getSubjectId();
        sustring = hightSubject.get(0).getName();
        schooltype = 1;
        SharedPreferenceUtils.setsubject_id(subjectId);
    }

    /**
     * 知识点
     */
    private ArrayList<KnowPointerBean.ResultBean.ListBeanXX.ListBeanX> knowList = new ArrayList<>();

    @Override
    protected QuestionBankPresenter<QuestionBankMvp.QuestionBankView> createPresenter() {
        return new QuestionBankPresenter<QuestionBankMvp.QuestionBankView>();
    }

    @Override
    protected void initData() {

        hightSubject = new ArrayList<>();
        middleSubject = new ArrayList<>();
        testBeans = new ArrayList<>();
        testBeans2 = new ArrayList<>();
        // Requests every subject; the reply comes back through setAllSubject, which builds the
        // tabs.
        mPresentser.getAllSubject(new Gson().toJson(new HomePagerJson("0", "", MyApp.version, "Android")));
        testBeans.add(new TestBean(R.mipmap.myfavou, "我的收藏", ""));
        testBeans.add(new TestBean(R.mipmap.record, "做题记录", ""));

        testBeans2.add(new TestBean(R.mipmap.myfavou, "我的收藏", ""));
        testBeans2.add(new TestBean(R.mipmap.mistake, "错题本", ""));
        testBeans2.add(new TestBean(R.mipmap.record, "做题记录", ""));
        // recordAdapter, with three rows, drives rvFgQuesbankLianxi and its clicks send isInfo
        // true; imRecordAdapter, with two rows and no wrong-question entry, drives
        // rvFgQuesbankChayue with isInfo false.
        recordAdapter = new RecordAdapter(testBeans2);
        imRecordAdapter = new RecordAdapter(testBeans);
        LinearLayoutManager recordLayoutma = new LinearLayoutManager(AjLatexMath.getContext(), LinearLayoutManager.VERTICAL, false);
        rvFgQuesbankLianxi.setLayoutManager(recordLayoutma);
        rvFgQuesbankLianxi.setAdapter(recordAdapter);
        rvFgQuesbankLianxi.setNestedScrollingEnabled(false);
        LinearLayoutManager recordLayoutma2 = new LinearLayoutManager(AjLatexMath.getContext(), LinearLayoutManager.VERTICAL, false);
        rvFgQuesbankChayue.setLayoutManager(recordLayoutma2);
        rvFgQuesbankChayue.setAdapter(imRecordAdapter);
        rvFgQuesbankChayue.setNestedScrollingEnabled(false);
        recordAdapter.OnsetOnClickListener(new RecordAdapter.setOnClickListener() {
            @Override
            public void setOnClickListener(TestBean s) {

                // Rows are told apart by their title text; any title other than the two checked
                // falls through to the collection screen. A signed-out user goes to the login
                // screen instead.
                if (SharedPreferenceUtils.getisLogin()){
                    if (s.getTitle().equals("错题本")) {
                        startActivity(new Intent(AjLatexMath.getContext(), WrongtitleActivity.class).
                                putExtra("id", subjectId).putExtra("isInfo", true));

                    } else if (s.getTitle().equals("做题记录")) {
                        startActivity(new Intent(AjLatexMath.getContext(), TiRecordActivirty.class).
                                putExtra("isInfo", true));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", subjectId);
                        bundle.putBoolean("isInfo", true);
                        // The collection screen gets id and isInfo through a Bundle rather than
                        // Intent extras.
                        startActivity(MyCollectionTiActivity.class, bundle);
                    }
                }else {
                    startActivity(PwdLoginActivity.class);
                }
            }
        });
        // Same routing as above with isInfo false; this list has no wrong-question row, so only
        // the record and collection branches can be reached from it.
        imRecordAdapter.OnsetOnClickListener(new RecordAdapter.setOnClickListener() {
            @Override
            public void setOnClickListener(TestBean s) {
                if (SharedPreferenceUtils.getisLogin()){
                    if (s.getTitle().equals("错题本")) {
                        startActivity(new Intent(AjLatexMath.getContext(), WrongtitleActivity.class).
                                putExtra("id", subjectId).putExtra("isInfo", false));
                    } else if (s.getTitle().equals("做题记录")) {
                        startActivity(new Intent(AjLatexMath.getContext(), TiRecordActivirty.class).
                                putExtra("isInfo", false));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", subjectId);
                        bundle.putBoolean("isInfo", false);
                        startActivity(MyCollectionTiActivity.class, bundle);
                    }
                }else {
                    startActivity(PwdLoginActivity.class);
                }
            }
        });
        /**
         * tab切换监听
         */
        scoreTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // position indexes whichever list schooltype names, so the tabs must have been
                // built from that same list; for example, with schooltype 2 and tab 3 selected,
                // subjectId becomes the id of middleSubject.get(3).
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

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.fragment_question_bank;
    }

    /**
     * Id of the selected subject, sent as the id extra to the wrong-question, collection, practice
     * and paper screens; it stays 0 until a subject is chosen.
     */
    private int subjectId;

    @OnClick({R.id.hudong,  R.id.im_fgquesbank_sdzj,
            R.id.im_fgquesbank_szmn, R.id.im_fgquesbank_duti, R.id.im_fgquesbank_yuedu, R.id.tv_senior, R.id.tv_junior,R.id.im_fgquesbank_search})
    public void onViewClicked(View view) {
        // A signed-out user is sent to login whichever view was tapped, the level buttons
        // included.
        if (SharedPreferenceUtils.getisLogin()) {
            switch (view.getId()) {
                case R.id.hudong:
                    if (SharedPreferenceUtils.getisLogin()) {
                        startActivity(HudongActivity.class);
                    } else {
                        startActivity(PwdLoginActivity.class);
                    }
                    break;
                case R.id.im_fgquesbank_sdzj:
                    // Subjects with either of the two literal names open the assembly screen with
                    // the knowList extra; all others open the book picker. sdzj sends isInfo true,
                    // and duti below sends false.
                    if (sustring.equals("语文") || sustring.equals("英语")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", sustring);
                        bundle.putInt("id", subjectId);
                        bundle.putBoolean("isInfo", true);
                        bundle.putSerializable("list", knowList);
                        Log.d(TAG, "onViewClicked: " + knowList.toString());
                        startActivity(ZujuanActivity.class, bundle);
                    } else {
                        startActivity(new Intent(AjLatexMath.getContext(), CelectBookActivity.class).
                                putExtra("id", subjectId).putExtra("isInfo", true));
                    }

                    break;
                case R.id.im_fgquesbank_duti:
                    if (sustring.equals("语文") || sustring.equals("英语")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", sustring);
                        bundle.putInt("id", subjectId);
                        bundle.putBoolean("isInfo", false);
                        bundle.putSerializable("list", knowList);
                        startActivity(ZujuanActivity.class, bundle);
                    } else {
                        startActivity(new Intent(AjLatexMath.getContext(), CelectBookActivity.class).
                                putExtra("id", subjectId).putExtra("isInfo", false));
                    }
                    break;

                // isInfo is a String here, not a boolean as elsewhere: doItInfo when the isDisplay
                // preference is true, otherwise doIt, including when the preference is unset.
                case R.id.im_fgquesbank_szmn:
                    Intent intent = new Intent(AjLatexMath.getContext(), TestPaperListActivity.class);
                    intent.putExtra("id", subjectId);
                    intent.putExtra("type", schooltype);
                      if(SharedPreferenceUtils.getAppSp().getBoolean("isDisplay",false)){
                          intent.putExtra("isInfo","doItInfo");
                      }else {
                          intent.putExtra("isInfo","doIt");
                      }
                    startActivity(intent);
                    break;//id为学科id  type区分初高中
                // Always sends doIt, whatever isDisplay holds.
                case R.id.im_fgquesbank_yuedu:
                    startActivity(new Intent(AjLatexMath.getContext(), TestPaperListActivity.class).
                            putExtra("id", subjectId).putExtra("type", schooltype).putExtra("isInfo", "doIt"));
                    break;//id为学科id  type区分初高中
                // The first addTab fires the tab listener while schooltype still holds the
                // previous level, so it may briefly set the subject from hightSubject. The
                // assignments after the loop then set the first junior subject and level 2.
                case R.id.tv_junior:
                    tvSenior.setBackgroundResource(R.drawable.lefttuoyuan);
                    tvJunior.setBackgroundResource(R.drawable.chosseright);
                    tvSenior.setTextColor(Color.parseColor("#1091E9"));
                    tvJunior.setTextColor(Color.parseColor("#ffffff"));
                    scoreTab.removeAllTabs();
                    for (int i = 0; i < middleSubject.size(); i++) {
                        scoreTab.addTab(scoreTab.newTab().setText(middleSubject.get(i).getName()));
                    }
                    // With no junior subjects, no tabs are added and subjectId keeps its old
                    // value, though the level still becomes 2.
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
                    // The senior level is set before the first addTab fires the tab listener, so it
                    // reads hightSubject; the subject and level are reassigned after the loop.
                    schooltype = 1;
                    for (int i = 0; i < hightSubject.size(); i++) {
                        scoreTab.addTab(scoreTab.newTab().setText(hightSubject.get(i).getName()));
                    }
                    // The guard leaves the previous subject in place when there are no senior
                    // subjects, while the level still becomes 1.
                    if (hightSubject.size() > 0) {
                        sustring = hightSubject.get(0).getName();
                        subjectId = hightSubject.get(0).getSubjectId();
                    }
                    SharedPreferenceUtils.setsubject_id(subjectId);
                    schooltype = 1;
                    break;
                case R.id.im_fgquesbank_search:
                    // Opens search without passing any subject or level.
                    startActivity(new Intent(this, SearchItemActivity.class));
                    break;
            }



        } else {
            startActivity(PwdLoginActivity.class);
        }
    }

}
