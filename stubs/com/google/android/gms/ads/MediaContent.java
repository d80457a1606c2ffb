package com.google.android.gms.ads;

/** Stand-in (see AdRequest): an ad's media: a still placeholder. */
public class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }

    public float getAspectRatio() {
        return 16f / 9f;
    }
}
