// Stand-in for Google Maps (com.google.android.gms.maps), which is not served here. Only the
// members the app calls are present; there is no renderer.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A map that keeps its markers, camera centre and zoom, and map type. A snapshot is a plain
 * bitmap whose colour depends on the map type.
 */
public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    static final int SNAPSHOT_WIDTH = 640;
    static final int SNAPSHOT_HEIGHT = 350;

    final List<Marker> markers = new ArrayList<>();
    LatLng cameraTarget = new LatLng(0.0, 0.0);
    float cameraZoom = 0.0f;
    int mapType = MAP_TYPE_NORMAL;
    OnMapClickListener onMapClickListener;

    GoogleMap() {
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public void setMapType(int type) {
        this.mapType = type;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    /**
     * The move happens at once; there is no animation to wait for.
     */
    public void animateCamera(CameraUpdate update) {
        this.cameraTarget = update.target;
        this.cameraZoom = update.zoom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options.getPosition());
        markers.add(marker);
        return marker;
    }

    /**
     * Hands back the bitmap at once, on the calling thread.
     */
    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(SNAPSHOT_WIDTH, SNAPSHOT_HEIGHT, Bitmap.Config.ARGB_8888);
        if (mapType == MAP_TYPE_SATELLITE) {
            bitmap.eraseColor(Color.rgb(46, 86, 50));
        } else {
            bitmap.eraseColor(Color.rgb(232, 228, 216));
        }
        callback.onSnapshotReady(bitmap);
    }
}
