package com.belsatra.utils.sanbox;

import android.net.Uri;

/**
 * The outcome of creating a file: whether it worked and the Uri to write it through.
 */
public class FileResponce {
    private final boolean success;
    private final Uri uri;

    public FileResponce(boolean success, Uri uri) {
        this.success = success;
        this.uri = uri;
    }

    public boolean isSuccess() {
        return success;
    }

    public Uri getUri() {
        return uri;
    }
}
