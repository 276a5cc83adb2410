package com.belsatra.utils;

import android.content.Context;

/**
 * The app's GlDialog, used for the longer explanation texts.
 */
public class AlertLeftDialog extends GlDialog {

    public AlertLeftDialog(Context context) {
        super(context);
    }
}
