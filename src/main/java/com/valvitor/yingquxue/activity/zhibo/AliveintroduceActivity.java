/*
 * Shows a live course's details. initData posts liveCourseDetail with the intent's id and type,
 * then fills the title, subject and teacher, a time line and the HTML intro. A non-null playback
 * URL is read as the course having ended. Only then is the play button shown, and it opens
 * AlivePlayingActivity with the same id. showIntro is static and package-visible, and
 * AlivePlayingActivity uses it to show its intro in the same kind of fragment.
 */
package com.valvitor.yingquxue.activity.zhibo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valvitor.yingquxue.Fragment.zhibo.AliveinfoFragment;
import com.valvitor.yingquxue.OkBean.alive.AliveIntroduceBean;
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
 * A live course's intro (extras id, type 1 from the home modules, 0 from the VIP courses); once the course has
 * ended it offers the playback.
 */
public class AliveintroduceActivity extends SimpleActivity {

    @Override
    public int createLayoutID() {
        return R.layout.activity_aliveintroduce;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tool_title)).setText("直播介绍");
        // Kept in a local because the play button's listener passes it on.
        int id = getIntent().getIntExtra("id", 0);
        JSONObject json = getBaseJson();
        try {
            json.put("id", id);
            // Both extras default to 0 when absent.
            json.put("type", getIntent().getIntExtra("type", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString().url("http://api.example/yzy/app/liveCourseDetail")
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .content(json.toString())
                .build().execute(new ResultModelCallback<>(this, new ResponseCallBack<AliveIntroduceBean>() {
            @Override
            public void onResponse(AliveIntroduceBean bean) {
                AliveIntroduceBean.ResultBean course = bean.getResult();
                ((TextView) findViewById(R.id.tv_aliveintroduce_title)).setText(course.getTitle());
                ((TextView) findViewById(R.id.tv_aliveintroduce_teacher)).setText(course.getSubject() + "  讲师: " + course.getTeacherName());
                // Whether the course has ended is read from the playback URL alone, not from its
                // time.
                boolean ended = course.getPlaybackUrl() != null;
                ((TextView) findViewById(R.id.tv_aliveintroduce_time)).setText(ended ? "直播已结束" : course.getTime() > 0
                        ? "直播时间: " + course.getStartTime() : getString(R.string.aliving));
                View play = findViewById(R.id.bt_aliveintroduce_play);
                play.setVisibility(ended ? View.VISIBLE : View.GONE);
                // The listener is set even while the button is hidden; it can only fire once the
                // button is visible.
                play.setOnClickListener(v -> startActivity(new Intent(AliveintroduceActivity.this, AlivePlayingActivity.class).putExtra("id", id)));
                showIntro(AliveintroduceActivity.this, course.getIntro());
            }

            @Override
            public void onError(String error) {
                ToastUtil.makeShortText(AliveintroduceActivity.this, error);
                // On the expired-login error the screen closes and the password login opens.
                if (ResultModelCallback.LOGIN_EXPIRED.equals(error)) {
                    finish();
                    startActivity(PwdLoginActivity.class);
                }
            }
        }));
    }

    /** The HTML intro in an AliveinfoFragment, in the screen's fl_alive_info. */
    static void showIntro(SimpleActivity activity, String html) {
        Bundle bundle = new Bundle();
        // The HTML is passed under the argument key "img".
        bundle.putString("img", html);
        AliveinfoFragment fragment = new AliveinfoFragment();
        fragment.setArguments(bundle);
        // replace() swaps out any earlier intro in fl_alive_info instead of stacking a second one.
        // commitAllowingStateLoss lets the commit go through even if the response arrives after
        // the activity saved its state, but then this change can be lost on restore.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_alive_info, fragment).commitAllowingStateLoss();
    }
}
