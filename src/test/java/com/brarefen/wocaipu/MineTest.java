/*
 * Robolectric tests for the profile tab and the screens it opens. They cover the favourites and
 * history lists after setting flags through the DAO, and the privacy, feedback and about rows.
 * Cache clearing is checked with its progress dialog and toast, and the feedback screen with its
 * counter, copy and submit checks. The about screen's name, version and back button are checked
 * last.
 */
package com.brarefen.wocaipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.wocaipu.dao.CaipuBeanDao;
import com.brarefen.wocaipu.dao.MyDatabase;
import com.brarefen.wocaipu.ui.activity.RecordActivity;
import com.brarefen.wocaipu.ui.activity.common.AboutActivity;
import com.brarefen.wocaipu.ui.activity.common.FeedbackActivity;
import com.brarefen.wocaipu.ui.activity.common.UserPrivacyOrAgreementActivity;
import com.brarefen.wocaipu.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @After
    public void tearDown() {
        Screens.cleanUp();
    }

    /**
     * Builds MainActivity and switches to the profile tab by clicking it.
     */
    private static MainActivity profileTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        return main;
    }

    /**
     * Clicks the view, checks that the next started activity has the expected class, and returns
     * its intent so callers can read extras.
     */
    private static Intent click(Activity activity, int id, Class<?> expected) {
        activity.findViewById(id).performClick();
        Screens.until(() -> true);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void favouritesAndHistoryListTheirRecipes() {
        CaipuBeanDao dao = MyDatabase.getCaipuDatabase(RuntimeEnvironment.getApplication()).caipuBeanDao();
        // The first argument is the flag and the second the recipe id, so 清蒸虾 (id 9) becomes a
        // favourite and 盐焗鸡 (id 12) becomes viewed.
        dao.updateBeanShoucang(1, 9);
        dao.updateBeanLiulan(1, 12);
        MainActivity main = profileTab();
        String[][] expected = {{"我的收藏", "清蒸虾"}, {"浏览记录", "盐焗鸡"}};
        int[] rows = {R.id.item_shoucang, R.id.item_liulan};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = click(main, rows[i], RecordActivity.class);
            // The record screen is built from the intent the row sent, so its title and list
            // depend only on that intent's contents.
            RecordActivity record = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
            assertEquals(expected[i][0], ((TextView) record.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(Arrays.asList(expected[i][1]), Screens.titles(record.findViewById(R.id.rv_content)));
        }
    }

    @Test
    public void privacyFeedbackAndAboutRowsOpenTheirScreens() {
        MainActivity main = profileTab();
        Intent privacy = click(main, R.id.item_yinsi, UserPrivacyOrAgreementActivity.class);
        // The privacy row sends the privacy constant, while the splash link sends agreement.
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.privacy.name(), privacy.getStringExtra("type"));
        click(main, R.id.item_feedback, FeedbackActivity.class);
        click(main, R.id.item_about, AboutActivity.class);
    }

    @Test
    public void clearCacheRemovesCacheFilesAfterThreeSeconds() throws Exception {
        // The file sits in a subfolder of the internal cache, so clearing has to reach below the
        // top-level entries.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/thumb.png");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        MainActivity main = profileTab();
        main.findViewById(R.id.item_cache).performClick();
        // A progress dialog shows right after the click. The success toast comes later, and by
        // then the file is gone and the dialog has closed.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screens.until(() -> "清理成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void feedbackCountsCopiesTheNumberAndChecksTheText() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(R.id.et_content);
        content.setText("好用");
        // The counter shows length over 200, so "好用" with two characters gives 2/200.
        assertEquals("2/200", ((TextView) feedback.findViewById(R.id.tv_tip)).getText().toString());

        // The QQ row copies the number to the clipboard and confirms with a toast.
        feedback.findViewById(R.id.layout_qq).performClick();
        ClipboardManager clipboard = (ClipboardManager) feedback.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());

        content.setText("");
        Screens.until(() -> true);
        // Empty text gives a prompt toast and keeps the screen open; non-empty text gives 已提交 and
        // finishes the screen.
        feedback.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        content.setText("菜谱很全");
        Screens.until(() -> true);
        feedback.findViewById(R.id.tv_commit).performClick();
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("经营我的饭店", ((TextView) about.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // The back icon finishes the about screen.
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());
    }
}
