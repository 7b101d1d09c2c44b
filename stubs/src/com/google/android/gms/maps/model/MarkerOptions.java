// Stand-in for Google Maps (com.google.android.gms.maps.model), which is not served here. Only
// the members the app calls are present.
package com.google.android.gms.maps.model;

/**
 * Builder for a marker: its position and icon.
 */
public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
