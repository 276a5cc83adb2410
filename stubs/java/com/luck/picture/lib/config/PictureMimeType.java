// Stand-in for PictureSelector's PictureMimeType (the code uses the PictureSelector 2.2.x API; only 2.7.3 is served): media kinds (1 image, 2 video, 3 audio).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    /** The media kind of a MIME type: 2 for video/..., 3 for audio/..., else 1 (image). */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        return pictureType != null && pictureType.startsWith("audio") ? 3 : 1;
    }
}
