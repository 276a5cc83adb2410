package com.belsatra.utils.sanbox;

import android.content.Context;

/**
 * Creates files in shared storage.
 */
public interface IFile {
    FileResponce newCreateFile(Context context, FileRequest request);
}
