package com.belsatra.utils.permission;

import java.util.List;

/**
 * Told whether a single permission request was granted or denied.
 */
public interface OnSinglePermListener {
    void onSuccess(List<String> permissions);

    void onFailure(List<String> permissions);
}
