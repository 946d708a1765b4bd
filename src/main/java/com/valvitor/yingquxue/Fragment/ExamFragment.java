/*
 * Shows a list of exam entries for one of two grade tabs, high school or middle school, and styles
 * the two tab labels as a two-piece toggle. initData builds an empty list, hands it to a
 * SecondClassifyAdapter and keeps the base JSON request body. onResume and every tab click call
 * requestList, which writes the tab's grade code into that same JSON object and passes its text to
 * the presenter. setList refills the shared list in place, drops entries without a grade and shows
 * or hides the no-data image and text.
 */
package com.valvitor.yingquxue.Fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.Mvp.ExamFgMvp;
import com.valvitor.yingquxue.OkBean.ExaminationListBean;
import com.valvitor.yingquxue.OkBean.NewExaminationListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.SecondClassifyAdapter;
import com.valvitor.yingquxue.base.fragment.BaseFragment;
import com.valvitor.yingquxue.presenter.ExamFgPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExamFragment extends BaseFragment<ExamFgMvp.View, ExamFgPresenter<ExamFgMvp.View>> implements ExamFgMvp.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "ExamFragment";
    private String mParam1;
    private String mParam2;
    @BindView(R.id.tv_fgexam_hightschool)
    TextView tvFgexamHightschool;
    @BindView(R.id.tv_fgexam_middleschool)
    TextView tvFgexamMiddleschool;
    @BindView(R.id.rv_fgexam_main)
    RecyclerView rvFgexamMain;
    @BindView(R.id.im_fgexam_nodata)
    ImageView imNodata;
    @BindView(R.id.tv_fgexam_nodata)
    TextView tvNodata;
    private SecondClassifyAdapter classifyAdapter;
    private GradientDrawable gDrawable;
    private GradientDrawable gDrawable2;
    /**
     * The same instance the adapter was built with; setList changes it in place so
     * notifyDataSetChanged sees the new rows.
     */
    private List<NewExaminationListBean.ResultBean> list;
    private JSONObject jsonObject;
    /**
     * 1 selects the middle-school tab; the value is sent as gradeType and is sent again on every
     * onResume.
     */
    private int FocusFlag = 0;//0代表高中

    public ExamFragment() {
    }


    /**
     * Arguments go into the Bundle so onCreate can read them back when the fragment is recreated.
     */
    public static ExamFragment newInstance(String param1, String param2) {
        ExamFragment fragment = new ExamFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected void initData() {
        list = new ArrayList<>();
        classifyAdapter = new SecondClassifyAdapter(list, getContext());
        rvFgexamMain.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFgexamMain.setAdapter(classifyAdapter);
        // Kept for the fragment's life and reused by every requestList call.
        jsonObject = getBaseJson();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again for the tab last chosen, so coming back to the fragment reloads the same
        // grade.
        requestList(FocusFlag);
    }

    private void initView() {
        //设置 Drawable样式
        int mainColor = (int) getContext().getResources().getDimension(R.dimen.dp_4);
        gDrawable = new GradientDrawable();
        //xy左上, xy右上, xy右下, xy左下
        float[] float1 = new float[]{mainColor, mainColor, 0, 0, 0, 0, mainColor, mainColor};
        gDrawable.setCornerRadii(float1);
        gDrawable2 = new GradientDrawable();
        float[] float2 = new float[]{0, 0, mainColor, mainColor, mainColor, mainColor, 0, 0};
        gDrawable2.setCornerRadii(float2);
        // The starting look matches FocusFlag 0: the high-school label filled with the main colour
        // and white text, the middle-school label white with a main-colour outline.
        gDrawable.setColor(getResources().getColor(R.color.mainColor));
        gDrawable2.setStroke(3, getResources().getColor(R.color.mainColor));//边框
        gDrawable2.setColor(getResources().getColor(R.color.white));
        tvFgexamHightschool.setBackground(gDrawable);
        tvFgexamHightschool.setTextColor(getResources().getColor(R.color.white));
        tvFgexamMiddleschool.setBackground(gDrawable2);
        tvFgexamMiddleschool.setTextColor(getResources().getColor(R.color.mainColor));
    }


    @Override
    protected ExamFgPresenter<ExamFgMvp.View> createPresenter() {
        return new ExamFgPresenter<>();
    }


    @Override
    public int createLayoutId() {
        return R.layout.fragment_exam;
    }

    @OnClick({R.id.tv_fgexam_hightschool, R.id.tv_fgexam_middleschool})
    public void onViewClicked(View view) {
        // Each case swaps fill and text colours between the two labels by changing the same two
        // drawables; the stroke the middle-school case gives gDrawable stays on it afterwards,
        // drawn in the same main colour as the fill.
        switch (view.getId()) {
            case R.id.tv_fgexam_hightschool:
                FocusFlag = 0;
                requestList(FocusFlag);
                gDrawable.setColor(getResources().getColor(R.color.mainColor));
                gDrawable2.setStroke(3, getResources().getColor(R.color.mainColor));//边框
                gDrawable2.setColor(getResources().getColor(R.color.white));
                tvFgexamHightschool.setBackground(gDrawable);
                tvFgexamHightschool.setTextColor(getResources().getColor(R.color.white));
                tvFgexamMiddleschool.setBackground(gDrawable2);
                tvFgexamMiddleschool.setTextColor(getResources().getColor(R.color.mainColor));
                break;
            case R.id.tv_fgexam_middleschool:
                FocusFlag = 1;
                requestList(FocusFlag);
                gDrawable.setStroke(3, getResources().getColor(R.color.mainColor));//边框
                gDrawable.setColor(getResources().getColor(R.color.white));
                gDrawable2.setColor(getResources().getColor(R.color.mainColor));
                tvFgexamHightschool.setBackground(gDrawable);
                tvFgexamHightschool.setTextColor(getResources().getColor(R.color.mainColor));
                tvFgexamMiddleschool.setBackground(gDrawable2);
                tvFgexamMiddleschool.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    //发起请求
    private void requestList(int FocusFlag) {
        // The parameter shadows the field; put replaces any earlier gradeType, so one JSON object
        // serves every request, for example ending with "gradeType":1 after a middle-school click.
        try {
            jsonObject.put("gradeType", FocusFlag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even if put threw, in which case the earlier gradeType goes out.
        presenter.getList(jsonObject.toString());
    }


    @Override
    public void setExamination(ExaminationListBean data) {

    }

    @Override
    public void setList(NewExaminationListBean data) {
        // Only status 200 replaces the rows; any other status leaves the old rows in the adapter
        // untouched and only makes the no-data views visible.
        if (data.getStatus() == 200) {
            list.clear();
            list.addAll(data.getResult());
            // Removal goes through the Iterator because removing from list inside a for-each loop
            // would throw ConcurrentModificationException. Example: results with grades "A", ""
            // and null leave one row.
            Iterator<NewExaminationListBean.ResultBean> iterator = list.iterator();
            while (iterator.hasNext()){
                NewExaminationListBean.ResultBean x = iterator.next();
                if (x.getGrade()==null||x.getGrade().equals("")){
                    iterator.remove();
                }
            }
            // The bound views are null once the binding has been cleared, for example when a
            // response arrives after the view is gone; the list has already been refilled here,
            // but the adapter is not notified.
            if (imNodata==null||tvNodata==null){
                return;
            }
            // The adapter is notified after every refill. An empty result also shows the
            // no-data views.
            classifyAdapter.notifyDataSetChanged();
            if (list.size() > 0) {
                imNodata.setVisibility(View.GONE);
                tvNodata.setVisibility(View.GONE);
            } else {
                imNodata.setVisibility(View.VISIBLE);
                tvNodata.setVisibility(View.VISIBLE);
            }
        } else {
            if (imNodata==null||tvNodata==null){
                return;
            }
            imNodata.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.VISIBLE);
        }
    }

}
