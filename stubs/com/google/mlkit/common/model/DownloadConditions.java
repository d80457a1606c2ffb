package com.google.mlkit.common.model;

/**
 * Stand-in (see com.google.mlkit.common.MlKitException): when a model may download. Every
 * condition holds here, so it carries none.
 */
public class DownloadConditions {

    public static class Builder {
        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
