// Stand-in for PictureSelector's PictureConfig (the code uses the PictureSelector 2.2.x API; only 2.7.3 is served): request code, result extra and selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
