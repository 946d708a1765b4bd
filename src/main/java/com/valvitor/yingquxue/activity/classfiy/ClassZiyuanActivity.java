/*
 * Loads in two steps through the presenter: getSubject runs first, then setSubject picks the
 * subject that matches the screen title and asks for the coursewares, and setCoursewareList shows
 * them. The title comes from the "bean" extra, so the filter depends on which subject names that
 * title contains. The list field backs the adapter and is refreshed in place on each result.
 */
package com.valvitor.yingquxue.activity.classfiy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.Mvp.ClassifyMvp;
import com.valvitor.yingquxue.OkBean.SubjectBean;
import com.valvitor.yingquxue.OkBean.SubjectInfoBean;
import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.adapter.ZiyuanAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.presenter.ClassifyPresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 班级资源: the coursewares of the subject named by the extra "bean" (every subject's without it);
 * a row downloads, then opens, within the user's VIP rule.
 */
public class ClassZiyuanActivity extends BaseActicity<ClassifyMvp.Classify_View, ClassifyPresenter<ClassifyMvp.Classify_View>> implements ClassifyMvp.Classify_View {
    @BindView(R.id.back)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.recy_live)
    RecyclerView recyLive;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Backing list shared with the adapter; only setCoursewareList changes it.
     */
    private final List<ZiyuanBean.ResultBean> list = new ArrayList<>();
    private ZiyuanAdapter adapter;

    @Override
    public int createLayoutID() {
        return R.layout.activity_class_ziyuan;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected ClassifyPresenter<ClassifyMvp.Classify_View> createPresenter() {
        return new ClassifyPresenter<>();
    }

    @Override
    protected void initData() {
        SubjectInfoBean.ResultBean.DetailBean bean = (SubjectInfoBean.ResultBean.DetailBean) getIntent().getSerializableExtra("bean");
        // The title doubles as the filter key that setSubject reads.
        toolTitle.setText(bean == null ? "班级资源" : bean.getTitle());
        adapter = new ZiyuanAdapter(list, this);
        recyLive.setLayoutManager(new LinearLayoutManager(this));
        recyLive.setAdapter(adapter);
        // Only the subjects are requested here; the courseware request waits for setSubject.
        mPresentser.getSubject(getBaseJson().toString());
    }

    /** The subject whose name the title holds filters the coursewares. */
    @Override
    public void setSubject(SubjectBean subjectBean) {
        String subject = null;
        // A null result leaves subject null, which falls through to the request without a subject.
        if (subjectBean.getResult() != null) {
            for (SubjectBean.ResultBean s : subjectBean.getResult()) {
                // Every match overwrites the one before, so the last listed subject whose name
                // appears in the title wins; e.g. with subjects 数学 then 数学二 and the title 数学二, 数学二
                // is used.
                if (toolTitle.getText().toString().contains(s.getName())) {
                    subject = s.getName();
                }
            }
        }
        // With no match the base JSON is sent as it is, with no subject field added.
        mPresentser.getCoursewareList((subject == null ? getBaseJson() : PwdLoginActivity.put(getBaseJson(), "subject", subject)).toString());
    }

    @Override
    public void setCoursewareList(ZiyuanBean paperBean) {
        // Status 511 is handled as an expired login, and the list is left unchanged.
        if (paperBean.getStatus() == 511) {
            showError(ResultModelCallback.LOGIN_EXPIRED);
            return;
        }
        // Cleared before adding, so a repeated result replaces the list rather than appending to
        // it.
        list.clear();
        if (paperBean.getResult() != null) {
            list.addAll(paperBean.getResult());
        }
        adapter.notifyDataSetChanged();
        // Exactly one of the list and the empty view is visible.
        recyLive.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        linearModle.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
