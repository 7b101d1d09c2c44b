// Stand-in for Google Maps (com.google.android.gms.maps), which is not served here. Only the
// members the app calls are present.
package com.google.android.gms.maps;

/**
 * Receives the map once SupportMapFragment.getMapAsync has one ready.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
