package com.belsatra.utils.sanbox;

import java.io.File;

/**
 * A picture to add to the shared picture collection; path is the source picture.
 */
public class ImageRequest extends FileRequest {
    private String path;

    public ImageRequest(File file) {
        super(file);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
