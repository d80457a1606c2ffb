/*
 * A builder collects the activity, MIME type, text and chooser title. The built object only wraps
 * these into an ACTION_SEND intent shown through the system chooser. Both share methods start the
 * chooser from the builder's activity.
 */
package com.lanrabex.scantranslate.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares text through the system's share sheet.
 */
public class ShareUtil {
    private final Activity activity;
    private final String contentType;
    private final String shareContent;
    private final String topTitle;

    private ShareUtil(ShareBuilder builder) {
        activity = builder.activity;
        // A null type falls back to "text/plain".
        contentType = builder.contentType == null ? "text/plain" : builder.contentType;
        shareContent = builder.shareContent;
        topTitle = builder.topTitle;
    }

    /** Opens the share sheet under the builder's title. */
    public void systemShareDialog() {
        activity.startActivity(Intent.createChooser(shareIntent(), topTitle));
    }

    /** Opens the share sheet with the system's own title. */
    public void shareBySystem() {
        activity.startActivity(Intent.createChooser(shareIntent(), null));
    }

    private Intent shareIntent() {
        // The text always goes in EXTRA_TEXT, whatever MIME type was set; unset content puts a
        // null extra.
        return new Intent(Intent.ACTION_SEND).setType(contentType).putExtra(Intent.EXTRA_TEXT, shareContent);
    }

    public static class ShareBuilder {
        private final Activity activity;
        private final String contentType;
        private String shareContent;
        private String topTitle;

        /** contentType: the MIME type shared; null shares plain text. */
        public ShareBuilder(Activity activity, String contentType) {
            this.activity = activity;
            this.contentType = contentType;
        }

        public ShareBuilder setShareContent(String shareContent) {
            this.shareContent = shareContent;
            return this;
        }

        public ShareBuilder setTopTitle(String topTitle) {
            this.topTitle = topTitle;
            return this;
        }

        /**
         * The fields are copied at build time, so setter calls made afterwards do not change an
         * instance already built.
         */
        public ShareUtil build() {
            return new ShareUtil(this);
        }
    }
}
