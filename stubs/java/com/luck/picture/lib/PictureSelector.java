// Stand-in for PictureSelector (the code uses the PictureSelector 2.2.x API; only 2.7.3 is served): picks through the system camera and document picker (started by PictureSelectorActivity), previews through the system viewer, and turns the picker's answer into LocalMedia (copied into the picker's folder, compressed with Luban when asked).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * Turns a picker intent into a pick: start wraps it in PictureSelectorActivity, and
 * obtainMultipleResult turns that activity's extras or a raw picker answer into LocalMedia,
 * compressing images through Luban while the static compress flag of the last pick is set.
 * obtainMultipleResult returns an empty list until a PictureSelector has been created, because
 * appContext is set only by the constructor. Previews go to whichever system app views the file's
 * type.
 */
public final class PictureSelector {
    private static final String TAG = "PictureSelector";
    private static Context appContext;
    // Options of the last started pick, applied to its result.
    static boolean compress;
    static int minimumCompressSize;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /**
     * The themeId is ignored here, whereas the library's themeStyle sets the style of its own
     * preview screen.
     */
    public PictureSelector themeStyle(int themeId) {
        return this;
    }

    /** Shows the picture at position in the system viewer. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // The library opens its own preview that can swipe through every item; here only the item
        // at position is shown, and the other items are not used.
        view(medias.get(position).getPath(), "image/*");
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (RuntimeException e) {
            Log.w(TAG, "no viewer for " + path, e);
        }
    }

    void start(Intent picker, int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class).putExtra(PictureSelectorActivity.PICKER, picker);
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no app answers " + intent.getAction(), e);
        }
    }

    /**
     * The picked media of a pick: those PictureSelectorActivity put in its answer's extras, else the files of
     * the system picker's answer: each content Uri is copied into the picker's folder, a camera
     * thumbnail ("data" extra) is saved there as JPEG. Images of a pick started with compress(true) also get a
     * compressed copy.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data == null || appContext == null) {
            return list;
        }
        if (data.hasExtra(PictureConfig.EXTRA_RESULT_SELECTION)) {
            return (List<LocalMedia>) data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        }
        ContentResolver resolver = appContext.getContentResolver();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (clip == null && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String type = resolver.getType(uri);
            try {
                String path = uri.getPath();
                if (!"file".equals(uri.getScheme())) {
                    String ext = type != null && type.contains("/") ? type.substring(type.indexOf('/') + 1) : "jpg";
                    path = newFile(ext);
                    try (InputStream in = resolver.openInputStream(uri)) {
                        Files.copy(in, Paths.get(path), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                if (type == null) {
                    type = URLConnection.guessContentTypeFromName(path);
                }
                list.add(media(path, type != null ? type : "image/jpeg"));
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "cannot read " + uri, e);
            }
        }
        Bitmap shot = data.getParcelableExtra("data");
        if (uris.isEmpty() && shot != null) {
            String path = newFile("jpg");
            try (OutputStream out = new FileOutputStream(path)) {
                shot.compress(Bitmap.CompressFormat.JPEG, 100, out);
                list.add(media(path, "image/jpeg"));
            } catch (IOException e) {
                Log.w(TAG, "cannot save the camera picture", e);
            }
        }
        return list;
    }

    private static String newFile(String ext) {
        return PictureFileUtils.createDir(appContext, "IMG_" + System.nanoTime() + "." + ext, "");
    }

    private static LocalMedia media(String path, String type) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setPictureType(type);
        if (compress && type.startsWith("image")) {
            try {
                List<File> out = Luban.with(appContext).load(path).ignoreBy(minimumCompressSize)
                        .setTargetDir(PictureFileUtils.createDir(appContext, "compress", "")).get();
                media.setCompressPath(out.get(0).getPath());
                media.setCompressed(true);
            } catch (IOException e) {
                Log.w(TAG, "cannot compress " + path, e);
            }
        }
        return media;
    }
}
