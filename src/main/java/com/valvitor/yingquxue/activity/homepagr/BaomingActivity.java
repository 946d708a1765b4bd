/*
 * Builds one JSON body in initData from the base JSON plus the "id" extra and sends it with every
 * request, both the examinationDetail load and the button's action. load() fills the texts and
 * lets show() set the button. A successful action toasts the hint and calls done(), which by
 * default reloads so the button shows the new state. action(), done() and show() are protected, so
 * a subclass can change the endpoint, the follow-up and the button rule while keeping this flow.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.widget.Button;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.ExamDetailBean;
import com.valvitor.yingquxue.OkBean.NewExaminationListBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;

/**
 * 报名: an exam (extra "id") with its time and state; signs the user up until it starts.
 */
public class BaomingActivity extends SimpleActivity {
    /**
     * Base address; post() appends the endpoint name to it.
     */
    static final String HOST = "http://api.example/app/";
    /**
     * The shared request body, built once and only read afterwards.
     */
    protected JSONObject json;
    protected TextView tvTitle, tvSubject, tvTime, tvState;
    protected Button btAction;

    @Override
    public int createLayoutID() {
        return R.layout.activity_baoming;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        tvTitle = findViewById(R.id.tv_baoming_title);
        tvSubject = findViewById(R.id.tv_baoming_subject);
        tvTime = findViewById(R.id.tv_baoming_time);
        tvState = findViewById(R.id.tv_baoming_state);
        btAction = findViewById(R.id.bt_baoming_action);
        findViewById(R.id.im_baoming_back).setOnClickListener(v -> finish());
        json = getBaseJson();
        // JSONObject.put with a non-null key and an int value does not throw in practice; the
        // catch only meets the checked exception.
        try {
            json.put("id", getIntent().getIntExtra("id", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The endpoint is read through action() on each tap.
        btAction.setOnClickListener(v -> post(action(), new ResponseCallBack<ResultStringBean>() {
            @Override
            public void onResponse(ResultStringBean response) {
                ToastUtil.makeShortText(BaomingActivity.this, response.getHint());
                done();
            }

            @Override
            public void onError(String error) {
                showError(error);
            }
        }));
        load();
    }

    /** The endpoint the button posts to. */
    protected String action() {
        return "examinationSignUp";
    }

    /** After the button's request succeeded. */
    protected void done() {
        load();
    }

    protected void show(NewExaminationListBean.ResultBean.ListBean exam) {
        btAction.setText(exam.isIsSign() ? "已报名" : "报名");
        // Enabled only for an exam the user has not signed up for and that has not started; e.g.
        // not signed up but started shows 报名, disabled.
        btAction.setEnabled(!exam.isIsSign() && !exam.isIsStart());
    }

    private void load() {
        post("examinationDetail", new ResponseCallBack<ExamDetailBean>() {
            @Override
            public void onResponse(ExamDetailBean response) {
                NewExaminationListBean.ResultBean.ListBean exam = response.getResult();
                tvTitle.setText(exam.getTitle());
                tvSubject.setText(exam.getSubject());
                tvTime.setText(exam.getTimeRanges());
                // isIsEnd is checked first, so an ended exam shows 已结束 even if it is also flagged
                // as started.
                tvState.setText(exam.isIsEnd() ? "已结束" : exam.isIsStart() ? "考试中" : "未开始");
                show(exam);
            }

            @Override
            public void onError(String error) {
                showError(error);
            }
        });
    }

    protected void showError(String error) {
        // An expired login closes this screen and opens the password login; the message is toasted
        // in every case.
        if (ResultModelCallback.LOGIN_EXPIRED.equals(error)) {
            finish();
            startActivity(PwdLoginActivity.class);
        }
        ToastUtil.makeShortText(this, error);
    }

    private <T> void post(String endpoint, ResponseCallBack<T> callBack) {
        // The body is sent as JSON, and the reply is handled by a ResultModelCallback built for
        // this activity around the given callback.
        OkHttpUtils.postString().url(HOST + endpoint).mediaType(MediaType.parse("application/json"))
                .content(json.toString()).build().execute(new ResultModelCallback<>(this, callBack));
    }
}
