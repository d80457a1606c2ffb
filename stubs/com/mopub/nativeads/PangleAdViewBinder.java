package com.mopub.nativeads;

/** Stand-in (see MoPubAdRenderer): the views of a Pangle native ad. */
public class PangleAdViewBinder {
    final ViewBinder viewBinder;

    private PangleAdViewBinder(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public static class Builder {
        private final ViewBinder.Builder builder;

        public Builder(int layoutId) {
            builder = new ViewBinder.Builder(layoutId);
        }

        public Builder callToActionId(int id) {
            builder.callToActionId(id);
            return this;
        }

        public Builder decriptionTextId(int id) {
            builder.textId(id);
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

        public Builder mediaViewIdId(int id) {
            builder.mainImageId(id);
            return this;
        }

        public PangleAdViewBinder build() {
            return new PangleAdViewBinder(builder.build());
        }
    }
}
