package com.google.android.gms.ads;

/** Stand-in (see AdRequest): how ad videos play; placeholder ads have none. */
public class VideoOptions {

    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
