/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer, whose engine is native code and a renderer
 * and is not served by any registry reached here. A view that shows the title over an
 * android.widget.VideoView and hands playback to it, with only the members the app calls.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final TextView titleView;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(24, 24, 24, 24);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /**
     * Caching while playing is not done here; the URL is streamed as it is.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        titleView.setText(title);
        videoView.setVideoURI(Uri.parse(url));
        return true;
    }

    public void startPlayLogic() {
        videoView.start();
    }

    public void onVideoPause() {
        videoView.pause();
    }

    public void release() {
        videoView.stopPlayback();
    }
}
