/*
 * Drives the pincode map screen under Robolectric, with HostGeocoder standing in for Geocoder's
 * blocking getFromLocationName so each test chooses the addresses returned for the postal code.
 * Each test loads HostGeocoder's static fields through geocoderAnswers, may set a last known GPS
 * location or switch GPS off, starts the screen, idles the main looper so the map becomes ready,
 * then reads the map's private camera and marker fields by reflection. answer and asked are shared
 * static state reset only by geocoderAnswers, so every test calls it before starting the screen.
 * setUp grants fine location; one test revokes it to exercise the grant callback.
 */
package com.zenvavel.propval_app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.zenvavel.propval_app.activity.pincode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** pincode, the map screen, started by an explicit intent (nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PincodeTest.HostGeocoder.class)
public class PincodeTest {

    /**
     * Shared by every helper so the location service and permissions all belong to the same
     * application.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * The host's geocoder for the blocking getFromLocationName(String, int) that the screen calls.
     * Robolectric's ShadowGeocoder answers only getFromLocation and the listener form of
     * getFromLocationName on this SDK, so the test gives the host's answer here.
     */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Static because Robolectric makes its own shadow instance for each Geocoder, so the test
         * cannot reach that instance before the screen creates it.
         */
        static List<Address> answer;
        static String asked;
        static int max;

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            // Recorded so tests can check the query and result limit the screen used.
            asked = locationName;
            max = maxResults;
            // Hands back the same list; an empty list means no match, and it is null if
            // geocoderAnswers never ran.
            return answer;
        }
    }

    /** What the host's geocoder answers for the postal code. */
    private void geocoderAnswers(double... latLng) {
        // Reads the arguments as latitude, longitude pairs: (19.1663, 72.8526) gives one Address,
        // no arguments give an empty list, and an odd count throws ArrayIndexOutOfBoundsException
        // on the missing longitude.
        HostGeocoder.answer = new ArrayList<>();
        HostGeocoder.asked = null;
        for (int i = 0; i < latLng.length; i += 2) {
            Address a = new Address(Locale.getDefault());
            a.setLatitude(latLng[i]);
            a.setLongitude(latLng[i + 1]);
            HostGeocoder.answer.add(a);
        }
    }

    private LocationManager locationManager() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Starts the screen and lets the map become ready; returns the map the screen got. */
    private Object startAndGetMap() throws Exception {
        pincode screen = Robolectric.buildActivity(pincode.class, new Intent(app, pincode.class)).setup().get();
        // Runs the tasks posted while the screen started, including the map-ready callback, before
        // mMap is read.
        shadowOf(Looper.getMainLooper()).idle();
        Object map = field(screen, "mMap");
        assertTrue("map ready", map != null);
        return map;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not its superclasses, and throws
        // NoSuchFieldException for a wrong name.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static LatLng camera(Object map) throws Exception {
        return (LatLng) field(map, "cameraTarget");
    }

    private static List<LatLng> markers(Object map) throws Exception {
        List<LatLng> out = new ArrayList<>();
        // Each marker's position is read the same way, giving plain coordinates to compare.
        for (Object marker : (List<?>) field(map, "markers")) {
            out.add((LatLng) field(marker, "position"));
        }
        return out;
    }

    @Test
    public void geocodedPostalCodeIsMarkedWithItsToast() throws Exception {
        geocoderAnswers(19.1663, 72.8526);
        Object map = startAndGetMap();
        assertEquals("400067", HostGeocoder.asked);
        // The screen asks for one result for postal code 400067.
        assertEquals(1, HostGeocoder.max);
        assertEquals(19.1663, camera(map).latitude, 1e-9);
        assertEquals(72.8526, camera(map).longitude, 1e-9);
        assertEquals(15f, (Float) field(map, "cameraZoom"), 0f);
        assertEquals(1, markers(map).size());
        assertEquals(19.1663, markers(map).get(0).latitude, 1e-9);
        // %f prints six decimals in the default locale, giving "Latitude: 19.166300, Longitude:
        // 72.852600".
        assertTrue(ShadowToast.showedToast(String.format("Latitude: %f, Longitude: %f", 19.1663, 72.8526)));
        // Without a last known location this toast appears even though geocoding succeeded.
        assertTrue(ShadowToast.showedToast("Unble to Trace your location"));
    }

    @Test
    public void lastKnownLocationTakesTheCameraAndTheMarker() throws Exception {
        geocoderAnswers(19.1663, 72.8526);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(19.0760);
        here.setLongitude(72.8777);
        // The last known location then wins over the geocoded point for both camera and marker,
        // leaving a single marker.
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Object map = startAndGetMap();
        assertEquals(19.0760, camera(map).latitude, 1e-9);
        assertEquals(72.8777, camera(map).longitude, 1e-9);
        assertEquals(1, markers(map).size());
        assertEquals(72.8777, markers(map).get(0).longitude, 1e-9);
    }

    @Test
    public void aLocationGrantAfterTheMapIsReadyReadsTheLocation() throws Exception {
        // Denied first, so the screen's first pass cannot read the location.
        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION");
        geocoderAnswers(19.1663, 72.8526);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(19.0760);
        here.setLongitude(72.8777);
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        pincode screen = Robolectric.buildActivity(pincode.class, new Intent(app, pincode.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Object map = field(screen, "mMap");
        // With no location read, the camera stays on the geocoded point.
        assertEquals(19.1663, camera(map).latitude, 1e-9);

        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // Calling the callback directly with request code 1 stands for the user granting the
        // request after the map is ready.
        screen.onRequestPermissionsResult(1, new String[]{"android.permission.ACCESS_FINE_LOCATION"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The callback reads the location and moves the camera, still with one marker.
        assertEquals(19.0760, camera(map).latitude, 1e-9);
        assertEquals(1, markers(map).size());
        assertEquals(72.8777, markers(map).get(0).longitude, 1e-9);
    }

    @Test
    public void nothingFoundAndGpsOffAreTold() throws Exception {
        geocoderAnswers();
        // With GPS off the screen shows a dialog instead of tracing the location.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Object map = startAndGetMap();
        assertTrue(ShadowToast.showedToast("Unable to geocode zipcode"));
        assertEquals(Collections.emptyList(), markers(map));
        // android.R.id.message is the standard message view of the dialog.
        TextView gps = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please Turn ON your GPS Connection", gps.getText().toString());
        // The GPS-off path replaces the untraceable-location toast with the dialog.
        assertFalse(ShadowToast.showedToast("Unble to Trace your location"));
    }
}
