/*
 * Walks the app's cache directories recursively. The size is the sum of the lengths of every file
 * under them. Clearing deletes everything inside them but keeps the directories themselves. The
 * external cache directory is included only when the platform returns one.
 */
package com.brarefen.wocaipu.util;

import android.content.Context;

import java.io.File;

/**
 * Size and removal of the files in the app's internal and external cache folders.
 */
public class CacheUtil {

    /**
     * The bytes that the cache folders hold.
     */
    public static long getTotalCacheSize(Context context) {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += sizeOf(dir);
        }
        return size;
    }

    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
    }

    private static File[] cacheDirs(Context context) {
        File external = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is not available, and then only the
        // internal cache directory is used.
        return external == null ? new File[]{context.getCacheDir()} : new File[]{context.getCacheDir(), external};
    }

    private static long sizeOf(File file) {
        // listFiles returns null for a plain file or an unreadable directory; that ends the
        // recursion, and the entry counts its own length.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children are deleted first because File.delete fails on a directory that is not empty.
        file.delete();
    }
}
