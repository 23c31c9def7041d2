/*
 * Full-screen player. It binds the player view, starts the URL from the intent, pauses it when the
 * activity pauses and releases it on destroy.
 */
package com.brarefen.wocaipu.ui.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarefen.wocaipu.R;
import com.brarefen.wocaipu.ui.BaseActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Plays the "video_url" extra under the "name" title.
 */
public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.video_play)
    StandardGSYVideoPlayer videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // Must run before the player is touched, because it fills videoPlayer.
        ButterKnife.bind(this);
        videoPlayer.setUp(getIntent().getStringExtra("video_url"), true, getIntent().getStringExtra("name"));
        // Playback starts as soon as the screen is created.
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here keeps the video from playing while the screen is hidden.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources along with the screen.
        videoPlayer.release();
    }
}
