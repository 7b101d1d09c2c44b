// Stand-in for Google Maps (com.google.android.gms.maps.model), which is not served here. Only
// the members the app calls are present.
package com.google.android.gms.maps.model;

/**
 * A point in degrees. toString is used when the app prints a tapped point.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
