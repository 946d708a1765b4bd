/*
 * Loads one courseware's details through the presenter and lets the user flip its collected state.
 * initData builds a single JSON body from the "id" extra and gives it to both presenter calls: the
 * detail request runs at once, and the collect request runs on each tap. The presenter's answers
 * come back through setCoursewareDetail and setCollectVideo, which only write the three text
 * views.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.widget.TextView;

import com.valvitor.yingquxue.Mvp.NewWordMvp;
import com.valvitor.yingquxue.OkBean.CollectBean;
import com.valvitor.yingquxue.OkBean.CoursewareDetailBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.presenter.NewWordPresenter;
import com.valvitor.yingquxue.units.ToastUtil;

import org.json.JSONObject;

/**
 * One courseware (extra "id"): its title, kind, size and reads from coursewareDetail, which the
 * server answers only within the user's VIP level; the collect button toggles it in the user's
 * collection.
 */
public class NewWordActivity extends BaseActicity<NewWordMvp.NewWordMvp_View, NewWordPresenter<NewWordMvp.NewWordMvp_View>> implements NewWordMvp.NewWordMvp_View {
    private TextView title, info, collect;
    private JSONObject json;

    @Override
    public int createLayoutID() {
        return R.layout.activity_new_word;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected NewWordPresenter<NewWordMvp.NewWordMvp_View> createPresenter() {
        return new NewWordPresenter<>();
    }

    @Override
    protected void initData() {
        title = findViewById(R.id.word_title);
        info = findViewById(R.id.word_info);
        collect = findViewById(R.id.word_collect);
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        // Built once and reused by both requests; a missing "id" extra is sent as 0.
        json = HomeRequest.json("coursewareId", getIntent().getIntExtra("id", 0));
        collect.setOnClickListener(v -> mPresentser.getCollectVideo(json.toString()));
        mPresentser.getCoursewareDetail(json.toString());
    }

    @Override
    public void setCoursewareDetail(CoursewareDetailBean bean) {
        // Any status other than 200 leaves the screen without data. The login-expired hint is
        // passed on to Errorcool; any other hint is shown and the screen closes, since there is
        // nothing to display.
        if (bean.getStatus() != 200) {
            if (ResultModelCallback.LOGIN_EXPIRED.equals(bean.getHint())) {
                Errorcool(bean.getHint());
            } else {
                ToastUtil.makeShortText(this, bean.getHint());
                finish();
            }
            return;
        }
        CoursewareDetailBean.ResultBean c = bean.getResult();
        title.setText(c.getTitle());
        // For type "pdf", size "2.3MB" and 120 reads this shows "PDF · 2.3MB · 120人阅读".
        info.setText(c.getCoursewareType().toUpperCase() + " · " + c.getFileSize() + " · " + c.getReadVolume() + "人阅读");
        collect.setText(c.isCollection() ? "已收藏" : "收藏");
    }

    @Override
    public void setCollectVideo(CollectBean bean) {
        if (bean.getStatus() == 200) {
            // Only a status of "1" counts as collected; "1".equals also copes with a null status,
            // which shows 收藏.
            collect.setText("1".equals(bean.getResult().getCollection_status()) ? "已收藏" : "收藏");
        } else if (bean.getStatus() == 511) {
            Errorcool(ResultModelCallback.LOGIN_EXPIRED);
        }
    }
}
