/*
 * Shows a map centred first on a geocoded postal code and then on the device's last known
 * location, each time with one red marker. onCreate asks for fine location access and requests the
 * map. onMapReady keeps the map, geocodes the code, and then either asks the user to turn GPS on
 * or calls getLocation. A permission grant can arrive after the map is ready, so
 * onRequestPermissionsResult calls getLocation again once the map and location manager exist. Both
 * steps share the marker field, so only the latest position keeps a marker.
 */
package com.zenvavel.propval_app.activity;

import android.Manifest;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zenvavel.propval_app.R;
import com.zenvavel.propval_app.adapter.ImagesAdapter;
import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.LiveCaseDetails;
import com.zenvavel.propval_app.models.MapStoreDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class pincode extends AppCompatActivity implements OnMapReadyCallback{
    /**
     * Request code used by both permission requests and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION = 1;
    List<MapStoreDetails> mapStoreDetails;
    LatLng currentadd;
    /**
     * Assigned only in onMapReady; getLocation draws on it, so a location can be shown only after
     * the map is ready.
     */
    GoogleMap mMap;
    MapView mapView;
    SupportMapFragment mapFragment;
    private static final int PICK_IMAGE_ID5 = 364;
    private static final int PICK_IMAGE_ID1 = 360;
    String latitude="19.0760";
    String longitude="72.8777";
    /**
     * The single marker on the map; each new position removes it before adding a replacement.
     */
    Marker marker;
    LocationManager locationManager;
    PopupMenu popupMenu;
    Fragment fragment;
    LinearLayout lin_frag;
    /**
     * Hold the coordinates of the fix chosen by getLocation, and stay 0.0 until a fix has been
     * read.
     */
    Double lat = 0.0, longi = 0.0;
    Button btn_reload,btn_capt_map,btn_capt_sat,btn_save,btn_search;
    SharedPreferences sharedPreferences;
    String userid;
    String vkid;
    ImageView iv_main,iv_rotate,iv,iv_tabs;
    Button btn_upload,btn_upload1,btn_choosefile,btn_add;
    ArrayList bitmapsImages;
    ImageView iv_back,iv_savemap;
    EditText et_lat1,et_long1,et_lat_DMS,et_long_DMS;
    EditText et_googleloc;
    DatabaseHelper db;
    ArrayList<Uri> path=new ArrayList<>();
    ArrayList bitmapsNames;
    CheckBox all_check;
    ImagesAdapter imagesAdapter;
    ImageView deleteall;
    RecyclerView recyclerView;
    LiveCaseDetails liveCaseDetails;
    ProgressDialog myDialog;
    String fname,lname;
    String STATUS;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pincode);

        // The answer arrives asynchronously in onRequestPermissionsResult, and it can come before
        // or after onMapReady.
        ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
                REQUEST_LOCATION);
        // permitAll turns off thread-policy detection, so the blocking geocoder lookup that
        // onMapReady runs on the main thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        lin_frag=findViewById(R.id.lin_frag);
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady is called once the map is ready, and all positioning starts from there.
        mapFragment.getMapAsync(this);

        GoogleMapOptions options = new GoogleMapOptions();
        options.compassEnabled(false)
                .mapToolbarEnabled(false).liteMode(true);

    }

    private void killActivity() { finish(); }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        Geocoder geocoder = new Geocoder(this);
        List<Address> addresses = null;

        try {
            // Asks for at most one match for the fixed postal code, so only the first address is
            // used.
            addresses = geocoder.getFromLocationName("400067", 1);
            if (addresses != null && !addresses.isEmpty())
            {
                Address addressResult = addresses.get(0);
                String message = String.format("Latitude: %f, Longitude: %f",
                        addressResult.getLatitude(), addressResult.getLongitude());
                System.out.println("Latitude:-"+message);
                Toast.makeText(pincode.this, message, Toast.LENGTH_LONG).show();
                LatLng loc=new LatLng(addressResult.getLatitude(), addressResult.getLongitude());
                // Zoom 15 is the same level getLocation uses, so both positions are framed alike.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 15));
                // Removing the old marker keeps one marker on the map when this runs after an
                // earlier placement.
                if (marker != null)
                {
                    marker.remove();
                }
                marker = mMap.addMarker(new MarkerOptions()
                        .position(loc)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            } else {
                // Display appropriate message when Geocoder services are not available
                Toast.makeText(pincode.this, "Unable to geocode zipcode", Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            Toast.makeText(pincode.this, "Unable to geocode zipcode", Toast.LENGTH_LONG).show();
        }
        // An IOException from the geocoder gives the same toast; the location step below still
        // runs.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With the GPS provider off, the dialog is shown and no location is read now. The else
        // branch repeats the same check, so getLocation runs only while GPS is enabled, even
        // though it tries the network fix first.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();

        }
        else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLocation();


        }

    }

    /**
     * A location grant that comes after the map is ready reads the location that getLocation could
     * not read before it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // locationManager is set in onMapReady just after mMap, so a non-null manager also means
        // the map exists. A grant that arrives earlier is skipped here, and onMapReady reads the
        // location itself.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLocation();
        }
    }

    private void getLocation() {

        // Either fine or coarse permission is enough to continue. With neither, permission is
        // requested again and this call returns without a location; a grant reads it then.
        if (ActivityCompat.checkSelfPermission(pincode.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(pincode.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Requests only fine location, although the check above also accepts coarse.
            ActivityCompat.requestPermissions(pincode.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},REQUEST_LOCATION);
        }
        else
        {
            // Reads only cached last-known fixes and requests no new one, so each of these is null
            // when that provider has nothing stored. Preference order is network, then GPS, then
            // passive: with network null and GPS set, the GPS fix is used.
            Location LocationNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location LocationGps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location LocationPassive = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (LocationNetwork !=null)
            {
                System.out.println("PropvalLOC1:-" + LocationNetwork.getLatitude() + "--" + LocationNetwork.getLongitude());
                // Stores the chosen fix, then moves the camera and replaces the marker, the same
                // steps as in the other two branches.
                lat=LocationNetwork.getLatitude();
                longi=LocationNetwork.getLongitude();
                LatLng loc=new LatLng(LocationNetwork.getLatitude(), LocationNetwork.getLongitude());
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 15));
                if (marker != null) {
                    marker.remove();
                }
                marker = mMap.addMarker(new MarkerOptions()
                        .position(loc)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

            }
            else if (LocationGps !=null)
            {
                System.out.println("PropvalLOC2:-" + LocationGps.getLatitude() + "--" + LocationGps.getLongitude());
                lat=LocationGps.getLatitude();
                longi=LocationGps.getLongitude();
                LatLng loc=new LatLng(LocationGps.getLatitude(), LocationGps.getLongitude());
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 15));
                if (marker != null) {
                    marker.remove();
                }
                marker = mMap.addMarker(new MarkerOptions()
                        .position(loc)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

            }
            else if (LocationPassive !=null)
            {
                System.out.println("PropvalLOC3:-" + LocationPassive.getLatitude() + "--" + LocationPassive.getLongitude());
                lat=LocationPassive.getLatitude();
                longi=LocationPassive.getLongitude();
                LatLng loc=new LatLng(LocationPassive.getLatitude(), LocationPassive.getLongitude());
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 15));
                if (marker != null) {
                    marker.remove();
                }
                marker = mMap.addMarker(new MarkerOptions()
                        .position(loc)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

            }
            else
            {
                // Reached when none of the three providers has a cached fix; the map keeps the
                // geocoded position.
                Toast.makeText(pincode.this,"Unble to Trace your location",Toast.LENGTH_SHORT).show();
            }
        }
    }

    protected void buildAlertMessageNoGps() {

        // The dialog cannot be cancelled, so the user must pick a button. Yes opens the system
        // location settings and No closes the dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please Turn ON your GPS Connection")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }
    public void showCustomToast()
    {
        // Shows the customtoast layout as a long toast centred on the screen, with the application
        // context as owner.
        Context context = getApplicationContext();
        LayoutInflater inflater = getLayoutInflater();
        View customToastroot = inflater.inflate(R.layout.customtoast, null);
        Toast customtoast = new Toast(context);
        customtoast.setView(customToastroot);
        customtoast.setGravity(Gravity.CENTER,0,0);
        customtoast.setDuration(Toast.LENGTH_LONG);
        customtoast.show();
    }
}
