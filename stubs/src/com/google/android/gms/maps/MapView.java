// Stand-in for Google Maps (com.google.android.gms.maps), which is not served here. The app only
// declares fields of this type and never creates or calls one.
package com.google.android.gms.maps;

public class MapView {
}
