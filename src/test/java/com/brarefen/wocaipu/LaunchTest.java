/*
 * Robolectric tests for start-up. The database file exists before any screen is built, and the
 * splash shows a PermissionsDialog once its timer ends. Agreeing or refusing, granted or denied,
 * ends with the splash finishing and MainActivity started. The tests also cover the policy screen
 * opened from the dialog's link, the policy screen without a type, and tab switching in
 * MainActivity.
 */
package com.brarefen.wocaipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarefen.wocaipu.ui.activity.Splash.SplashActivity;
import com.brarefen.wocaipu.ui.activity.common.UserPrivacyOrAgreementActivity;
import com.brarefen.wocaipu.ui.activity.main.MainActivity;
import com.brarefen.wocaipu.ui.dialog.PermissionsDialog;
import com.brarefen.wocaipu.ui.fragment.HomeFragment;
import com.brarefen.wocaipu.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void tearDown() {
        Screens.cleanUp();
    }

    /**
     * Returns only once the latest dialog is the consent dialog, which means the splash timer has
     * run.
     */
    private SplashActivity splashPastTimer() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof PermissionsDialog);
        return splash;
    }

    /**
     * Either button must close the dialog and request two permissions. Robolectric does not answer
     * permission requests, so a grant is applied to the application by hand and the result is
     * delivered directly to the splash.
     */
    private void answer(SplashActivity splash, boolean agree, int grant) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(agree ? R.id.tv_yes : R.id.tv_no).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        if (grant == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Both permissions get the same result.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant, grant});
        Screens.until(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startCopiesTheDatabaseAndAsksConsentAfterTheTimer() {
        // The file already has content before the splash is built, so the database is copied
        // during application setup.
        File db = RuntimeEnvironment.getApplication().getDatabasePath("CaipuBean.db");
        assertTrue(db.length() > 0);
        splashPastTimer();
    }

    @Test
    public void splashLeftBeforeTheTimerAsksNothing() throws InterruptedException {
        // The splash is taken through pause, stop and destroy before its timer can fire; after a
        // real 2.5 s sleep and a run of queued main-thread work, no dialog may have been shown.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void consentGrantedOpensMain() {
        SplashActivity splash = splashPastTimer();
        answer(splash, true, PackageManager.PERMISSION_GRANTED);
        // With permissions granted, the manual-enable toast must not be the latest toast.
        assertFalse("请手动开启权限".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusalToastsAndStillOpensMain() {
        SplashActivity splash = splashPastTimer();
        answer(splash, false, PackageManager.PERMISSION_DENIED);
        assertEquals("请手动开启权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogLinkOpensPolicyWithNamesFilledIn() {
        SplashActivity splash = splashPastTimer();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The dialog text has two clickable spans; the second opens the policy screen with the
        // agreement type.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(content);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // The extra carries the enum constant's name.
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.agreement.name(), intent.getStringExtra("type"));

        UserPrivacyOrAgreementActivity policy = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        TextView text = policy.findViewById(R.id.tvContent);
        Screens.until(() -> text.length() > 0);
        assertEquals("用户协议", ((TextView) policy.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(text.getText().toString().contains("欢迎使用经营我的饭店"));
        assertTrue(text.getText().toString().contains("示例公司"));
        // Neither *** nor ### remains, so placeholders in the policy text have been replaced with
        // names.
        assertFalse(text.getText().toString().contains("***") || text.getText().toString().contains("###"));
    }

    @Test
    public void policyWithoutTypeCloses() {
        // Without a type extra, the policy screen finishes during setup.
        assertTrue(Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class).setup().get().isFinishing());
    }

    @Test
    public void mainShowsThreeTabsAndSwitches() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(home instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.tab_home).isSelected());

        // Switching tabs hides the home fragment instead of removing it; the profile fragment is
        // found by scanning every fragment for a visible MineFragment.
        main.findViewById(R.id.tab_mine).performClick();
        assertTrue(home.isHidden());
        assertTrue(main.findViewById(R.id.tab_mine).isSelected());
        boolean mineShown = false;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            mineShown |= fragment instanceof MineFragment && fragment.isVisible();
        }
        assertTrue(mineShown);
        assertEquals("视频", ((TextView) main.findViewById(R.id.tab_video)).getText().toString());
    }
}
