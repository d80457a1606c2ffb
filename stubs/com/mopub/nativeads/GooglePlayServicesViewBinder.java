package com.mopub.nativeads;

/** Stand-in (see MoPubAdRenderer): the views of an AdMob native ad. */
public class GooglePlayServicesViewBinder {
    final ViewBinder viewBinder;

    private GooglePlayServicesViewBinder(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public static class Builder {
        private final ViewBinder.Builder builder;

        public Builder(int layoutId) {
            builder = new ViewBinder.Builder(layoutId);
        }

        public Builder mediaLayoutId(int id) {
            builder.mainImageId(id);
            return this;
        }

        public Builder iconImageId(int id) {
            builder.iconImageId(id);
            return this;
        }

        public Builder titleId(int id) {
            builder.titleId(id);
            return this;
        }

        public Builder textId(int id) {
            builder.textId(id);
            return this;
        }

        public Builder callToActionId(int id) {
            builder.callToActionId(id);
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            builder.privacyInformationIconImageId(id);
            return this;
        }

        public GooglePlayServicesViewBinder build() {
            return new GooglePlayServicesViewBinder(builder.build());
        }
    }
}
