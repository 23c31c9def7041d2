/*
 * Builds whatever activity the manifest marks as launcher and waits on the main looper until a
 * dialog shows. It then renders the activity's window and the dialog's window into one bitmap. The
 * dialog is drawn on its own because it sits in a separate window that the activity's decor view
 * does not include.
 */
package com.brarefen.wocaipu;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): Robolectric as the host starts the App and the manifest's
 * launcher activity, runs past the splash timer and writes target/start/screen.png of what shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent, so the test follows whichever activity the
        // manifest declares, with no class name written here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Screens.until(() -> ShadowDialog.getLatestDialog() != null);

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the activity window's measured size. Real pixels come only because of
        // GraphicsMode NATIVE on the class.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = dialog.getWindow().getDecorView();
        // Centres the dialog over the screen. For example, a screen 1080 wide and a dialog 800
        // wide give an x offset of (1080 - 800) / 2 = 140.
        canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
        top.draw(canvas);
        File out = new File("target/start/screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Showing: " + activity.getClass().getName() + " with " + dialog.getClass().getName() + "; picture: " + out.getAbsolutePath());
    }
}
