/*
 * Wraps Glide image loads into ImageViews behind one shared set of guards. Each display method
 * checks, in order, for a non-null host, a non-null view, the main thread and a usable source; the
 * Activity and Fragment variants also check for a live activity. A failed check is logged under
 * TAG and the method returns without loading or throwing. When every check passes, the method
 * builds RequestOptions with a placeholder and error drawable for the kind of image (station
 * picture, avatar, logo or a caller-chosen resource), usually with full disk caching.
 * downloadImage asks for storage permission first, then fetches the image as a File and hands it
 * to FileUtil.
 */
package com.belsatra.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;
import com.belsatra.R;
import com.belsatra.utils.permission.GlPermissionUtils;
import com.belsatra.utils.sanbox.FileUtil;

import java.io.File;

public class GlImageUtils {

    /**
     * Every guard logs under this tag, so all skipped loads can be found with a single log filter.
     */
    private static final String TAG = "GlImageUtils";

    /**
     * Plain-Context variant: unlike the Activity overloads, it does no finishing or destroyed
     * check before handing the context to Glide.
     */
    public static void displayImage(Context context, @NonNull ImageView imageView,
                                    @NonNull String url) {
        if (context == null) {
            Log.d(TAG, "context can not be null");
            return;
        }
        if (imageView == null) {
            Log.d(TAG, "imageView can not be null");
            return;
        }
        // Glide's into(ImageView) must run on the main thread, so an off-thread call returns here
        // instead of reaching Glide.
        if (!Util.isOnMainThread()) {
            Log.d(TAG, "it must run on UIThread");
            return;
        }
        // TextUtils.isEmpty rejects both null and "", so neither reaches Glide.
        if (TextUtils.isEmpty(url)) {
            Log.d(TAG, "url can not be empty");
            return;
        }
        // The same drawable covers loading and failure. DiskCacheStrategy.ALL caches both the
        // fetched source and the decoded result.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_station_pic)
                .error(R.drawable.icon_station_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Object overload for any model Glide accepts. Only null is rejected, so an empty String whose
     * static type is Object gets past this check, unlike in the String overload.
     */
    public static void displayImage(Context context, @NonNull ImageView imageView,
                                    @Nullable Object path) {
        if (context == null) {
            Log.d(TAG, "context can not be null");
            return;
        }
        if (imageView == null) {
            Log.d(TAG, "imageView can not be null");
            return;
        }
        if (!Util.isOnMainThread()) {
            Log.d(TAG, "it must run on UIThread");
            return;
        }
        if (path == null) {
            Log.d(TAG, "path can not be null");
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_station_pic)
                .error(R.drawable.icon_station_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    /**
     * Resource-ID overload: it sets only disk caching, with no placeholder or error drawable.
     */
    public static void displayImage(Context context, @NonNull ImageView imageView,
                                    @DrawableRes @Nullable @RawRes Integer res) {
        if (context == null) {
            Log.d(TAG, "context can not be null");
            return;
        }
        if (imageView == null) {
            Log.d(TAG, "imageView can not be null");
            return;
        }
        if (!Util.isOnMainThread()) {
            Log.d(TAG, "it must run on UIThread");
            return;
        }
        if (res == null) {
            Log.d(TAG, "path can not be null");
            return;
        }
        RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);
        Glide.with(context).load(res).apply(options).into(imageView);
    }

    /**
     * 加载圆角图标
     *
     * @param context
     * @param imageView
     * @param url
     */
    public static void displayImage(Context context, @NonNull ImageView imageView, @NonNull String url,
                                    int rectangularProportion) {
        if (context == null) {
            Log.d(TAG, "context can not be null");
            return;
        }
        if (imageView == null) {
            Log.d(TAG, "imageView can not be null");
            return;
        }
        if (!Util.isOnMainThread()) {
            Log.d(TAG, "it must run on UIThread");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Log.d(TAG, "url can not be empty");
            return;
        }
        // RoundedCorners takes a radius in pixels, which is applied to the decoded bitmap. For
        // example, 20 rounds each corner with a 20px radius.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(rectangularProportion))
                .placeholder(R.drawable.icon_station_pic)
                .error(R.drawable.icon_station_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Binds the load to the activity. It also refuses to start once the activity is finishing or
     * destroyed, which the Context overload does not check.
     */
    public static void displayImage(Activity context, @NonNull ImageView imageView,
                                    @NonNull String url) {
        if (context == null) {
            Log.d(TAG, "activity can not be null");
            return;
        }
        if (imageView == null) {
            Log.d(TAG, "imageView can not be null");
            return;
        }
        if (!Util.isOnMainThread()) {
            Log.d(TAG, "it must run on UIThread");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Log.d(TAG, "url can not be empty");
            return;
        }
        if (isDestroyed(context)) {
            Log.d(TAG, "You cannot start a load for a destroyed activity");
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_station_pic)
                .error(R.drawable.icon_station_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Passes the fragment to Glide, so the load follows the fragment's lifecycle. The liveness
     * check uses getActivity(), which is null for a detached fragment, and isDestroyed treats null
     * as destroyed.
     */
    public static void displayImage(Fragment context, @NonNull ImageView imageView,
                                    @NonNull String url) {
        if (context == null) {
            Log.d(TAG, "fragment can not be null");
            return;
        }
        if (imageView == null) {
            Log.d(TAG, "imageView can not be null");
            return;
        }
        if (!Util.isOnMainThread()) {
            Log.d(TAG, "it must run on UIThread");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Log.d(TAG, "url can not be empty");
            return;
        }
        if (isDestroyed(context.getActivity())) {
            Log.d(TAG, "You cannot start a load for a destroyed activity");
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_station_pic)
                .error(R.drawable.icon_station_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载轮播图 适用于build.gradle使用Glide4.x
     *
     * @param imageView
     * @param url
     */
    public static void displayBannerImage(@NonNull ImageView imageView, Object url) {
        // Uses the view itself as the Glide host. There is no placeholder; a local drawable loaded
        // as a thumbnail shows until the main image arrives. Corners get a fixed 30px radius, and
        // no disk strategy is set.
        if (imageView == null) {
            Log.d(TAG, "imageView can not be null");
            return;
        }
        if (!Util.isOnMainThread()) {
            Log.d(TAG, "it must run on UIThread");
            return;
        }
        if (url == null) {
            Log.d(TAG, "url can not be null");
            return;
        }
        Glide.with(imageView).load(url).
                thumbnail(Glide.with(imageView).load(R.drawable.icon_station_pics)). //加载缩略图
                        apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).
                into(imageView);
    }

    /**
     * 加载设置用户头像
     *
     * @param context
     * @param imageView
     * @param avatarUrl
     */
    public static void displayAvatar(Activity context, @NonNull ImageView imageView,
                                     @NonNull String avatarUrl) {
        // Avatar variant for an Activity: icon_my_pic stands in while loading and on failure, and
        // the same destroyed-activity guard applies.
        if (context == null) {
            Log.d(TAG, "activity can not be null");
            return;
        }
        if (imageView == null) {
            Log.d(TAG, "imageView can not be null");
            return;
        }
        if (!Util.isOnMainThread()) {
            Log.d(TAG, "it must run on UIThread");
            return;
        }
        if (TextUtils.isEmpty(avatarUrl)) {
            Log.d(TAG, "url can not be empty");
            return;
        }
        if (isDestroyed(context)) {
            Log.d(TAG, "You cannot start a load for a destroyed activity");
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_my_pic)
                .error(R.drawable.icon_my_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(avatarUrl).apply(options).into(imageView);
    }

    /**
     * Context avatar variant without the activity liveness check.
     */
    public static void displayAvatar(Context context, @NonNull ImageView imageView,
                                     @NonNull String avatarUrl) {
        if (context == null) {
            Log.d(TAG, "context can not be null");
            return;
        }
        if (imageView == null) {
            Log.d(TAG, "imageView can not be null");
            return;
        }
        if (!Util.isOnMainThread()) {
            Log.d(TAG, "it must run on UIThread");
            return;
        }
        if (TextUtils.isEmpty(avatarUrl)) {
            Log.d(TAG, "url can not be empty");
            return;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_my_pic)
                .error(R.drawable.icon_my_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(avatarUrl).apply(options).into(imageView);
    }

    /**
     * Loads encoded image bytes. Only null is rejected, so an empty array still goes to Glide.
     */
    public static void displayAvatar(Activity context, @NonNull ImageView imageView,
                                     @NonNull byte[] data) {
        if (context == null) {
            Log.d(TAG, "activity can not be null");
            return;
        }
        if (imageView == null) {
            Log.d(TAG, "imageView can not be null");
            return;
        }

        if (!Util.isOnMainThread()) {
            Log.d(TAG, "it must run on UIThread");
            return;
        }
        if (data == null) {
            Log.d(TAG, "url can not be empty");
            return;
        }

        if (isDestroyed(context)) {
            Log.d(TAG, "You cannot start a load for a destroyed activity");
            return;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_my_pic)
                .error(R.drawable.icon_my_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(data).apply(options).into(imageView);
    }

    /**
     * Logo variant: the source is checked only for null, so an empty string is passed on to Glide,
     * unlike the TextUtils guards elsewhere.
     */
    public static void displayLogo(Activity context, @NonNull ImageView imageView,
                                   @NonNull String logoUrl) {
        if (context == null) {
            Log.d(TAG, "activity can not be null");
            return;
        }
        if (imageView == null) {
            Log.d(TAG, "imageView can not be null");
            return;
        }
        if (!Util.isOnMainThread()) {
            Log.d(TAG, "it must run on UIThread");
            return;
        }
        if (logoUrl == null) {
            Log.d(TAG, "url can not be empty");
            return;
        }
        if (isDestroyed(context)) {
            Log.d(TAG, "You cannot start a load for a destroyed activity");
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_org_logo)
                .error(R.drawable.icon_org_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(logoUrl).apply(options).into(imageView);
    }

    /**
     * The caller supplies the drawable used as both placeholder and error image, so res must be a
     * valid drawable or raw ID.
     */
    public static void displayImageByPhRes(Activity context, @NonNull ImageView imageView,
                                           @NonNull String url, @DrawableRes @RawRes int res) {
        if (context == null) {
            Log.d(TAG, "activity can not be null");
            return;
        }
        if (imageView == null) {
            Log.d(TAG, "imageView can not be null");
            return;
        }
        if (!Util.isOnMainThread()) {
            Log.d(TAG, "it must run on UIThread");
            return;
        }
        if (url == null) {
            Log.d(TAG, "url can not be empty");
            return;
        }
        if (isDestroyed(context)) {
            Log.d(TAG, "You cannot start a load for a destroyed activity");
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(res)
                .error(res)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 保存图片到本地
     *
     * @param url
     */
    public static void downloadImage(@NonNull Activity activity, String url) {
        // A null activity returns silently, while an empty URL tells the user by toast.
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(R.string.download_image_empty);
            return;
        }
        // The Glide request starts only from the permission-granted callback. asFile() delivers
        // the downloaded image as a File, which is passed with the activity to
        // FileUtil.copyPicFile.
        GlPermissionUtils.reqStoragePerm(activity, R.string.permission_denied,
                permissions -> Glide
                        .with(activity)
                        .asFile()
                        .load(url)
                        .into(new SimpleTarget<File>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                ToastUtil.showToast(R.string.save_failure);
                            }

                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                FileUtil.copyPicFile(activity, resource);
                            }
                        }));
    }

    /**
     * null counts as destroyed, which covers a detached fragment. isFinishing also stops loads for
     * an activity already on its way out.
     */
    private static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
