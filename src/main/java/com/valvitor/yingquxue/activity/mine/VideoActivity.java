/*
 * Plays a local video file, whose path comes in extra "video", in a VideoView with the standard
 * MediaController and starts playback at once; the finish button closes the screen.
 */
package com.valvitor.yingquxue.activity.mine;

import android.widget.MediaController;
import android.widget.VideoView;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

/**
 * Plays a downloaded video: extra "video" is its local path.
 */
public class VideoActivity extends SimpleActivity {

    @Override
    public int createLayoutID() {
        return R.layout.activity_video;
    }

    @Override
    public int choseeClor() {
        return R.color.black;
    }

    @Override
    protected void initData() {
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        VideoView video = findViewById(R.id.video_view);
        // The MediaController gives play, pause and seek controls when the video is touched.
        video.setMediaController(new MediaController(this));
        video.setVideoPath(getIntent().getStringExtra("video"));
        video.start();
    }
}
