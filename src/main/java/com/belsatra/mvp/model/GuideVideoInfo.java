/*
 * A guide video's name together with the links to its cover image and its video, readable only
 * through getters.
 */
package com.belsatra.mvp.model;

public class GuideVideoInfo {
    private String name;
    private String coverUrl;
    private String videoUrl;

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
