/*
 * Chooses how a file entry is created from the request's type. getIFile returns a method
 * reference, and the caller then calls newCreateFile with a Context to do the work. Image requests
 * insert a row into the MediaStore images collection. Other requests insert into the Downloads
 * collection on Android 10 and newer, and create a real file under the app's external files folder
 * on older versions. Each path reports its outcome and Uri in a FileResponce.
 */
package com.belsatra.utils.sanbox;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * Gives the IFile for a request: pictures go to the shared picture collection through the
 * MediaStore, other files to Downloads (from Android 10) or to the app's own external folder.
 */
public class FileAccessFactory {

    public static IFile getIFile(FileRequest request) {
        // Any ImageRequest takes the image path; every other FileRequest, including a plain one,
        // goes to createFile.
        return request instanceof ImageRequest ? FileAccessFactory::createImage : FileAccessFactory::createFile;
    }

    private static FileResponce createImage(Context context, FileRequest request) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, request.getDisplayName());
        values.put(MediaStore.Images.Media.MIME_TYPE, request.getMimeType());
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null Uri from insert means the provider refused the row, and it becomes an
        // unsuccessful response without a Uri.
        return new FileResponce(uri != null, uri);
    }

    private static FileResponce createFile(Context context, FileRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Downloads.DISPLAY_NAME, request.getDisplayName());
            values.put(MediaStore.Downloads.MIME_TYPE, request.getMimeType());
            // The request's file path becomes a subfolder under Downloads. For example, "reports"
            // yields Downloads/reports.
            values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + request.getFile().getPath());
            Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            return new FileResponce(uri != null, uri);
        }
        File dir = new File(context.getExternalFilesDir(null), request.getFile().getPath());
        File file = new File(dir, request.getDisplayName());
        try {
            // The folder must exist or be made before the file is tried. A file that already
            // exists counts as success and is reused. The Uri is returned even when ok is false.
            boolean ok = (dir.isDirectory() || dir.mkdirs()) && (file.exists() || file.createNewFile());
            return new FileResponce(ok, Uri.fromFile(file));
        } catch (IOException e) {
            return new FileResponce(false, null);
        }
    }
}
