package com.brarefen.wocaipu;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // utilcodex needs the Application; nothing merges its library manifest to do this.
        Utils.init(this);
        try {
            // An IOException here is ignored, so the app starts even when the copy fails.
            copyDB();
        } catch (IOException e) {
        }
    }

    /**
     * Copies the bundled database from the assets into the app's database
     * directory, unless it is already there.
     */
    private void copyDB() throws IOException {
        InputStream input = null;
        OutputStream output = null;
        File f = null;

        try {
            input = getAssets().open("CaipuBean.db");

            f = getDatabasePath("CaipuBean.db");
            // An existing file is never overwritten, so changes made to the database on the device
            // survive restarts.
            if (!f.exists()) {
                // The databases directory may not exist yet on first launch, and FileOutputStream
                // cannot create it.
                f.getParentFile().mkdirs();
            } else {
                return;
            }

            output = new FileOutputStream(f);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }

        } catch (IOException e) {
            // A partial copy is removed, so it is never taken for the bundled database.
            if (f != null) {
                f.delete();
            }
        } finally {
            if (output != null) {
                output.flush();
                output.close();
            }

            if (input != null) {
                input.close();
            }
        }
    }
}
