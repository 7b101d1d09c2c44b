// Stand-in for Google Maps (com.google.android.gms.maps), which is not served here. Only the
// members the app calls are present.
package com.google.android.gms.maps;

/**
 * Options builder. The app builds one but never hands it to a map, so the values are only kept.
 */
public final class GoogleMapOptions {
    boolean compassEnabled = true;
    boolean mapToolbarEnabled = true;
    boolean liteMode = false;

    public GoogleMapOptions compassEnabled(boolean enabled) {
        this.compassEnabled = enabled;
        return this;
    }

    public GoogleMapOptions mapToolbarEnabled(boolean enabled) {
        this.mapToolbarEnabled = enabled;
        return this;
    }

    public GoogleMapOptions liteMode(boolean enabled) {
        this.liteMode = enabled;
        return this;
    }
}
