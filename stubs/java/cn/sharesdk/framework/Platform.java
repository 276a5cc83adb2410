// Stand-in for ShareSDK's Platform (ShareSDK is not served; sharing needs Mob's and WeChat's services): every share ends in onError, nothing is sent.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_SHARE = 9;

    public static class ShareParams {
        public void setShareType(int type) {
        }

        public void setTitle(String title) {
        }

        public void setTitleUrl(String url) {
        }

        public void setText(String text) {
        }

        public void setImagePath(String path) {
        }

        public void setUrl(String url) {
        }

        public void setComment(String comment) {
        }
    }

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, ACTION_SHARE, new IllegalStateException(name + " sharing is not available here"));
            }
        });
    }
}
