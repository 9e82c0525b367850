// Stands in for PictureSelector 2.x tools.PictureFileUtils: clears the selector's cache folder, which holds
// the raw copies of picked files (PictureSelector writes them to <cache>/picture_cache).
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    public static void deleteCacheDirFile(Context context) {
        File[] files = new File(context.getCacheDir(), "picture_cache").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
