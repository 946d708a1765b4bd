/*
 * Plays back an ended live course. initData creates a TXLivePlayer tied to video_view and posts
 * liveCourseDetail with the intent's id. The response sets the title, starts the playback URL as
 * an MP4 video on demand, and shows the intro through AliveintroduceActivity.showIntro. onDestroy
 * stops the player that initData created.
 */
package com.valvitor.yingquxue.activity.zhibo;

import android.widget.TextView;

import butterknife.BindView;

import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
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
 * The playback of an ended live course (extra id) with its intro below.
 */
public class AlivePlayingActivity extends SimpleActivity {
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    /**
     * Created in initData and stopped in onDestroy.
     */
    private TXLivePlayer livePlayer;

    @Override
    public int createLayoutID() {
        return R.layout.activity_alive_playing;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        livePlayer = new TXLivePlayer(this);
        // The player is tied to its view before any URL can be played.
        livePlayer.setPlayerView(videoView);
        JSONObject json = getBaseJson();
        try {
            // A missing id extra sends 0.
            json.put("id", getIntent().getIntExtra("id", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString().url("http://api.example/yzy/app/liveCourseDetail")
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .content(json.toString())
                .build().execute(new ResultModelCallback<>(this, new ResponseCallBack<AliveIntroduceBean>() {
            @Override
            public void onResponse(AliveIntroduceBean bean) {
                ((TextView) findViewById(R.id.tool_title)).setText(bean.getResult().getTitle());
                // A null playback URL leaves nothing to play, so only a toast is shown; the title
                // and intro are still filled.
                if (bean.getResult().getPlaybackUrl() == null) {
                    ToastUtil.makeShortText(AlivePlayingActivity.this, "暂无回放");
                } else {
                    livePlayer.startPlay(bean.getResult().getPlaybackUrl(), TXLivePlayer.PLAY_TYPE_VOD_MP4);
                }
                AliveintroduceActivity.showIntro(AlivePlayingActivity.this, bean.getResult().getIntro());
            }

            @Override
            public void onError(String error) {
                ToastUtil.makeShortText(AlivePlayingActivity.this, error);
                // On the expired-login error the screen closes and the password login opens.
                if (ResultModelCallback.LOGIN_EXPIRED.equals(error)) {
                    finish();
                    startActivity(PwdLoginActivity.class);
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopPlay(true) also clears the last frame from the video view.
        livePlayer.stopPlay(true);
    }
}
