// Stand-in for PictureSelector's PictureFileUtils (the code uses the PictureSelector 2.2.x API; only 2.7.3 is served): the picker's own folder for copied and compressed pictures.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class PictureFileUtils {
    private static File baseDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
    }

    /** The path of file name in the picker's folder (or its subfolder directory), creating the folders. */
    public static String createDir(Context context, String name, String directory) {
        File dir = directory == null || directory.isEmpty() ? baseDir(context) : new File(baseDir(context), directory);
        dir.mkdirs();
        return new File(dir, name).getPath();
    }

    /** Deletes the files in the picker's folder. */
    public static void deleteCacheDirFile(Context context) {
        File[] files = baseDir(context).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    f.delete();
                }
            }
        }
    }
}
