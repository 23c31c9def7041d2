/*
 * Reads an asset file fully into memory and then decodes it. A missing asset or an unknown charset
 * name surfaces as an IOException, since UnsupportedEncodingException is one.
 */
package com.brarefen.wocaipu.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    /**
     * The whole text of an asset file, decoded with the given charset.
     */
    public static String getFileText(Context context, String fileName, String charset) throws IOException {
        try (InputStream input = context.getAssets().open(fileName)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Copies in 4 KB chunks until read returns -1; try-with-resources closes the stream
            // even when decoding throws.
            byte[] buffer = new byte[4096];
            int length;
            while ((length = input.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
            return output.toString(charset);
        }
    }
}
