package com.mopub.nativeads;

/** Stand-in (see MoPubAdRenderer): Facebook native ads through MoPub's mediation. */
public class FacebookAdRenderer extends MoPubAdRenderer {
    public FacebookAdRenderer(FacebookViewBinder binder) {
        super(binder.viewBinder);
    }

    /** The views of a Facebook native ad. */
    public static class FacebookViewBinder {
        final ViewBinder viewBinder;

        private FacebookViewBinder(ViewBinder viewBinder) {
            this.viewBinder = viewBinder;
        }

        public static class Builder {
            private final ViewBinder.Builder builder;

            public Builder(int layoutId) {
                builder = new ViewBinder.Builder(layoutId);
            }

            public Builder titleId(int id) {
                builder.titleId(id);
                return this;
            }

            public Builder textId(int id) {
                builder.textId(id);
                return this;
            }

            public Builder mediaViewId(int id) {
                builder.mainImageId(id);
                return this;
            }

            public Builder adIconViewId(int id) {
                builder.iconImageId(id);
                return this;
            }

            public Builder callToActionId(int id) {
                builder.callToActionId(id);
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int id) {
                builder.privacyInformationIconImageId(id);
                return this;
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder(builder.build());
            }
        }
    }
}
