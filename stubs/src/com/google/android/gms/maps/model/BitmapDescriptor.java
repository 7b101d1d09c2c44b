// Stand-in for Google Maps (com.google.android.gms.maps.model), which is not served here. Only
// the members the app calls are present.
package com.google.android.gms.maps.model;

/**
 * A marker icon, made by BitmapDescriptorFactory; here only its hue.
 */
public final class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
