package com.belsatra.utils.sanbox;

import java.io.File;

/**
 * A file to create in shared storage: the folder (relative) it goes in and its display name.
 */
public class FileRequest {
    private final File file;
    private String displayName;
    private String mimeType = "application/octet-stream";

    public FileRequest(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
