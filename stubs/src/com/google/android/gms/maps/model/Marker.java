// Stand-in for Google Maps (com.google.android.gms.maps.model), which is not served here. Only
// the members the app calls are present.
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * A marker on a map. It is made by GoogleMap.addMarker, which passes the map's marker list.
 */
public final class Marker {
    private final List<Marker> mapMarkers;
    final LatLng position;

    public Marker(List<Marker> mapMarkers, LatLng position) {
        this.mapMarkers = mapMarkers;
        this.position = position;
    }

    /**
     * Takes the marker off its map.
     */
    public void remove() {
        mapMarkers.remove(this);
    }
}
