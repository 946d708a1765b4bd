/*
 * Screen for consulting-teacher details built on the shared MVP base activity. It supplies a new
 * ConsultTeacherPresenter, the layout resource to inflate and a color resource id, and it serves
 * as the presenter's View.
 */
package com.valvitor.yingquxue.activity.consulting;

import com.valvitor.yingquxue.Mvp.ConsultTeacherMvp;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.ConsultTeacherPresenter;

import java.text.ParseException;

public class ConsultTeacherInfoActivity extends BaseActicity<ConsultTeacherMvp.View, ConsultTeacherPresenter<ConsultTeacherMvp.View>> implements ConsultTeacherMvp.View {

    @Override
    protected ConsultTeacherPresenter<ConsultTeacherMvp.View> createPresenter() {
        // Returns a fresh presenter on each call, typed to this screen's View interface.
        return new ConsultTeacherPresenter<>();
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_consult_teacher_info;
    }

    @Override
    protected void initData() throws ParseException {
    }

    @Override
    public int choseeClor() {
        // Gives the base activity the blue color resource id, while the exam list screen supplies
        // white.
        return R.color.blue;
    }

    @Override
    public void setData(ResultStringBean t) {
    }
}
