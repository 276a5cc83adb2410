package com.belsatra.interfaces;

/**
 * Listener that BaseActivity holds for the result of a runtime permission request.
 */
public interface PermissionListener {
}
