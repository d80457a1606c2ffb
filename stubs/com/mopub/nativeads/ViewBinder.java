package com.mopub.nativeads;

/**
 * Stand-in (see com.mopub.common.MoPubReward): the layout a native ad is rendered into and the ids
 * of its views.
 */
public class ViewBinder {
    final int layoutId;
    final int titleId;
    final int textId;
    final int mainImageId;
    final int iconImageId;
    final int callToActionId;

    private ViewBinder(Builder builder) {
        layoutId = builder.layoutId;
        titleId = builder.titleId;
        textId = builder.textId;
        mainImageId = builder.mainImageId;
        iconImageId = builder.iconImageId;
        callToActionId = builder.callToActionId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId;
        private int textId;
        private int mainImageId;
        private int iconImageId;
        private int callToActionId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder textId(int id) {
            textId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            mainImageId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        /** The stand-in's placeholder ads carry no privacy icon. */
        public Builder privacyInformationIconImageId(int id) {
            // MoPub's ViewBinder keeps this id so the renderer can fill the privacy icon view,
            // while this stub ignores the argument.
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}
