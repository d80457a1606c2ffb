package com.mopub.nativeads;

/** Stand-in (see MoPubAdRenderer): AdMob native ads through MoPub's mediation. */
public class GooglePlayServicesAdRenderer extends MoPubAdRenderer {
    public GooglePlayServicesAdRenderer(GooglePlayServicesViewBinder binder) {
        super(binder.viewBinder);
    }
}
