package com.belsatra.utils.permission;

import java.util.List;

/**
 * Told only when a single permission request was granted.
 */
public interface OnSingleSucPermListener {
    void onSuccess(List<String> permissions);
}
