// Stand-in for Google Maps (com.google.android.gms.maps.model), which is not served here. Only
// the members the app calls are present.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0.0f;

    private BitmapDescriptorFactory() {
    }

    /**
     * The standard marker pin in the given hue.
     */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
