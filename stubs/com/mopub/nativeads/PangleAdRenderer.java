package com.mopub.nativeads;

/** Stand-in (see MoPubAdRenderer): Pangle native ads through MoPub's mediation. */
public class PangleAdRenderer extends MoPubAdRenderer {
    public PangleAdRenderer(PangleAdViewBinder binder) {
        super(binder.viewBinder);
    }
}
