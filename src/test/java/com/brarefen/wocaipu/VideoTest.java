/*
 * Opens the main screen, switches to the video tab and checks the six titles from the assets in
 * order. Tapping the fourth row (index 3) must start the player with that title as its name extra.
 * The player screen built from that intent shows the title and points its VideoView at the
 * matching URL.
 */
package com.brarefen.wocaipu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.wocaipu.ui.activity.VideoPlayActivity;
import com.brarefen.wocaipu.ui.activity.main.MainActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @After
    public void tearDown() {
        Screens.cleanUp();
    }

    @Test
    public void videoTabListsTheAssetVideosAndATapPlaysOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_video).performClick();
        RecyclerView grid = main.findViewById(R.id.rv_content);
        assertEquals(Arrays.asList("红烧茄子的做法", "可乐鸡翅的做法", "芒果布丁的做法", "红豆双皮奶的做法", "鸡蛋灌饼的做法", "小米南瓜粥的做法"),
                Screens.titles(grid));

        // Positions are 0-based, so row 3 is "红豆双皮奶的做法".
        Screens.row(grid, 3).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("红豆双皮奶的做法", intent.getStringExtra("name"));

        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        StandardGSYVideoPlayer player = play.findViewById(R.id.video_play);
        // In the player stub, child 0 is the VideoView and child 1 is the title TextView, in the
        // order its constructor adds them.
        assertEquals("红豆双皮奶的做法", ((TextView) player.getChildAt(1)).getText().toString());
        // Robolectric's VideoView shadow records the URI passed to setVideoURI, so no playback is
        // needed to check it.
        assertEquals("https://media.example.com/wocaipu/hongdou-shuangpinai.mp4", shadowOf((VideoView) player.getChildAt(0)).getVideoURIString());
    }
}
