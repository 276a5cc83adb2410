/*
 * Saves files and images for the user. copyPicFile copies a picture byte for byte into a Pictures
 * directory chosen by the device's Android version. It then broadcasts a media scan so gallery
 * apps can index the copy. saveFile and saveImage get an IFile from FileAccessFactory, which
 * creates an entry and returns a response holding its Uri, and then write to that Uri through the
 * content resolver. Results are shown as toasts, and exceptions are printed rather than rethrown.
 */
package com.belsatra.utils.sanbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.belsatra.R;
import com.belsatra.utils.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtil {
    public static void copyPicFile(Activity activity, final File fileResource) {
        if (activity == null || fileResource == null) {
            return;
        }

        // This checks the device's SDK. Below Android 11 the shared public Pictures folder is
        // used; from 11 on, the app's own external Pictures folder, which needs no storage
        // permission.
        File fileTarget = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R ?
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The name is the current time in milliseconds with a .png suffix, whatever the source
        // format. A second copy in the same millisecond would overwrite the first.
        String fileName = System.currentTimeMillis() + ".png";
        File dest = new File(fileTarget, fileName);

        FileOutputStream output = null;
        FileInputStream input = null;
        try {
            input = new FileInputStream(fileResource);
            output = new FileOutputStream(dest);

            byte[] bytes = new byte[1024];
            int length;
            // read returns -1 at end of stream, so the loop copies 1 KB chunks until the source is
            // exhausted.
            while ((length = input.read(bytes)) > 0) {
                output.write(bytes, 0, length);
            }

            // The success toast and media scan happen only after the whole copy; any exception
            // along the way shows the failure toast instead.
            ToastUtil.showToast(R.string.save_success);
            updateGallery(activity, dest);
        } catch (Exception e) {
            ToastUtil.showToast(R.string.save_failure);
            e.printStackTrace();
        } finally {
            // Runs in finally so both streams are closed whether or not the copy succeeded.
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void updateGallery(Activity activity, File file) {
        // A file Uri in ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index that single
        // file.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        activity.sendBroadcast(intent);
    }

    public static void saveFile(Context context, String path, String fileName) {
        FileRequest requestFile = new FileRequest(new File("ExternalScopeTestApp/"));
        requestFile.setDisplayName(fileName);
        IFile iFile = FileAccessFactory.getIFile(requestFile);
        FileResponce newCreateFile = iFile.newCreateFile(context, requestFile);
        // Writing happens only if the IFile reports that the entry was created, and it goes
        // through the Uri in the response.
        if (newCreateFile.isSuccess()) {
            try {
                OutputStream outputStream = context.getContentResolver().openOutputStream(newCreateFile.getUri());
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
                bufferedOutputStream.write("我在这里等和你回来".getBytes());
                // Closing the buffered stream flushes its bytes and closes the resolver's stream
                // beneath it.
                bufferedOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the other methods this is an instance method, so a FileUtil object is needed to call
     * it.
     */
    public void saveImage(Context context, String path) {
        ImageRequest imageRequest = new ImageRequest(new File(path));
        imageRequest.setPath(path);
        imageRequest.setDisplayName(System.currentTimeMillis() + ".jpg");
        imageRequest.setMimeType("image/jpeg");
        IFile iFile = FileAccessFactory.getIFile(imageRequest);
        FileResponce newCreateFile = iFile.newCreateFile(context, imageRequest);
        // The source is decoded and re-encoded as JPEG at quality 100, so the stored image is a
        // re-encode, not a byte copy. If decoding returns null, the method returns without writing
        // or showing a message.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        try {
            OutputStream outputStream = context.getContentResolver().openOutputStream(newCreateFile.getUri());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();

            Toast.makeText(context, "添加图片成功", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
