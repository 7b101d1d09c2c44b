/*
 * Runs the photo, drawing and location-map screen for one case, keyed by the VKID stored in shared
 * preferences. Photos, the drawing and the map capture are kept as files in per-case folders on
 * external storage, and the drawing and map also get rows through DatabaseHelper; loaders read
 * those folders back into the list adapter and image views. When STATUS is SUBMITTED the editing
 * controls are hidden and images come from the server through APIClient, falling back to the local
 * folders when a host lookup fails. Picked or camera photos go through onActivityResult and
 * ImageUploadData into SaveBitmap, which relaunches this screen so loadPhotos shows the new files.
 * Location comes from map taps, geocoded text or the device's last known position, all written to
 * the shared lat and longi fields.
 */
package com.zenvavel.propval_app.activity;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import com.zenvavel.propval_app.models.ImageSer;
import com.zenvavel.propval_app.models.ImageSuccess;
import com.zenvavel.propval_app.models.LiveCaseDetails;
import com.zenvavel.propval_app.models.MapStoreDetails;
import com.zenvavel.propval_app.network.APIClient;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreate leads to onMapReady, the one place
 * mMap is assigned.
 */
public class Images extends AppCompatActivity implements OnMapReadyCallback {

    ImageView deleteall, iv_tabs, home;
    PopupMenu popupMenu;
    private static final int PICK_IMAGE_ID1 = 360;
    private static final int PICK_IMAGE_ID5 = 364;
    private static final int PICK_IMAGE_MULTIPLE = 365;
    private static final int CAPTURE_IMAGE = 363;
    /**
     * Reassigned from the list carried by a request-code-27 result and read only in that branch.
     */
    ArrayList<Uri> path = new ArrayList<Uri>();
    Button btn_save, btn_upload1;
    ImageView iv, iv_rotate, iv_main, iv_back, iv_savemap;
    Button btn_choosefile, btn_upload, btn_add;
    RecyclerView recyclerView;
    ImagesAdapter imagesAdapter;
    Fragment fragment;
    CheckBox all_check;
    boolean isImageFitToScreen;
    String imageEncoded;
    Uri imageUri;
    /**
     * Parallel lists filled by loadPhotos: index i holds a decoded photo and the file name it came
     * from. The btn_upload listener treats an empty bitmapsImages as a case with no photos.
     */
    ArrayList bitmapsImages, bitmapsNames;
    /**
     * Names the case photo folder and the suffix of the Drawing and Map folders, and is the key
     * for every server call and database row here; it is "novalue" when the preference is missing.
     */
    String vkid;
    LinearLayout lin_frag, lin_map;

    //Map
    Button btn_capt_sat, btn_capt_map, btn_reload;
    /**
     * Null until onMapReady runs. The capture buttons, getLocation and getLocationFromAddress all
     * call into it, so they depend on the map having become ready first.
     */
    GoogleMap mMap;
    List<MapStoreDetails> mapStoreDetails;
    String latitude = "19.0760";
    String longitude = "72.8777";
    /**
     * The current point, shared by map taps, geocoding and getLocation; the snapshot callbacks
     * copy it into the text fields. Both stay 0.0 until one of those sets them.
     */
    Double lat = 0.0, longi = 0.0;
    SupportMapFragment mapFragment;
    MapView mapView;
    EditText et_lat_DMS, et_long_DMS;
    EditText et_googleloc, et_lat1, et_long1;
    LatLng currentadd;
    private static final int REQUEST_LOCATION = 1;
    LocationManager locationManager;
    /**
     * At most one marker is kept: every path that places a point removes this marker before adding
     * the new one.
     */
    Marker marker;
    Button btn_search;
    Bitmap bitpreview;
    LiveCaseDetails liveCaseDetails;
    String userid, fname, lname, STATUS;
    ProgressDialog myDialog;
    DatabaseHelper db;
    SharedPreferences sharedPreferences;

    /**
     * google_key goes into the static map URL built on save; str_imgsrc holds that URL once the
     * four coordinate fields are filled.
     */
    String google_key, str_imgsrc = "";

    ProgressDialog pd;
    protected LocationListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);
        // Fine location is requested at start; when the answer arrives, onRequestPermissionsResult
        // reads the location if the map has already set up locationManager.
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);

        // permitAll lifts the main-thread network check, which lets the blocking host lookup in
        // setSubmittedData run on the UI thread instead of failing with
        // NetworkOnMainThreadException.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The case object must be in the extras under LIVE_CASE_DETAILS; it is passed on unchanged
        // to every screen opened from here, including relaunched copies of this one.
        liveCaseDetails = getIntent().getExtras().getParcelable("LIVE_CASE_DETAILS");
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        vkid = sharedPreferences.getString("VKID", "novalue");
        STATUS = sharedPreferences.getString("STATUS", "");

        google_key = sharedPreferences.getString("google_key", "no_key");
        System.out.println("Image_google_key:-" + google_key);

        db = new DatabaseHelper(this);
        iv_back = findViewById(R.id.iv_back);
        home = findViewById(R.id.home);
        lin_map = findViewById(R.id.linmap);
        iv_tabs = findViewById(R.id.iv_dots);
        iv_rotate = findViewById(R.id.rotate);
        iv = findViewById(R.id.iv);
        iv_savemap = findViewById(R.id.iv_savemap);
        btn_add = findViewById(R.id.btn_add);
        btn_upload = findViewById(R.id.btn_upload);
        iv_main = findViewById(R.id.iv_main);


        //Map
        et_googleloc = findViewById(R.id.et_googleloc);
        et_lat1 = findViewById(R.id.et_lat1);
        et_long1 = findViewById(R.id.et_long1);
        et_lat_DMS = findViewById(R.id.et_lat_DMS);
        et_long_DMS = findViewById(R.id.et_long_DMS);
        btn_search = findViewById(R.id.btn_search);
        btn_capt_sat = findViewById(R.id.btn_capt_sat);
        btn_capt_map = findViewById(R.id.btn_capt_map);
        btn_reload = findViewById(R.id.btn_reload);

        lin_frag = findViewById(R.id.lin_frag);
        btn_choosefile = findViewById(R.id.btn_choosefile);
        recyclerView = findViewById(R.id.recycler_view_img);
        btn_upload1 = findViewById(R.id.btn_upload1);
        btn_save = findViewById(R.id.btn_save);


        all_check = findViewById(R.id.all_check);
        deleteall = findViewById(R.id.deleteall);
        // With nested scrolling off, the list moves with its parent layout instead of scrolling on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Images.this, DashBoard.class);
                startActivity(i);
                // Every navigation here starts the next screen and then finishes this one, so this
                // activity does not stay on the back stack.
                killActivity();
            }
        });

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync returns at once and onMapReady runs later, so mMap cannot be used during the
        // rest of onCreate.
        mapFragment.getMapAsync(this);


        bitmapsImages = new ArrayList();
        bitmapsNames = new ArrayList();
        // File.mkdir creates only the last path segment, so /Propval/Images (made here with
        // /Propval above it) must exist before the per-case folder below it is made.
        File imagesDir = new File(Environment.getExternalStorageDirectory() + "/Propval/Images");

        if (!imagesDir.exists()) {
            imagesDir.mkdirs();
        }
        // Per-case photo folder: loadPhotos lists it, SaveBitmap numbers new files in it.
        File caseDir = new File(Environment.getExternalStorageDirectory() + "/Propval/Images/" + vkid);

        if (!caseDir.exists()) {
            caseDir.mkdir();
        }
        // The drawing and map folders are siblings named "Drawing"+vkid and "Map"+vkid directly
        // under Images, not inside the vkid folder. This keeps their files out of the photo list
        // read by loadPhotos(). With no stored VKID, vkid is "novalue" and that becomes the
        // folder name.
        File drawingDir = new File(Environment.getExternalStorageDirectory() + "/Propval/Images/Drawing" + vkid);

        if (!drawingDir.exists()) {
            drawingDir.mkdir();
        }
        File mapDir = new File(Environment.getExternalStorageDirectory() + "/Propval/Images/Map" + vkid);

        if (!mapDir.exists()) {
            mapDir.mkdir();
        }

        // SUBMITTED gives a read-only screen: server images, no live map or rotate control, and
        // lin_map shown for the downloaded map image. Any other status reads the local folders and
        // the saved map row and keeps the map editable.
        if (STATUS.equalsIgnoreCase("SUBMITTED")) {
            setSubmittedData();
            setDrawing();
            mapFragment.getView().setVisibility(View.GONE);
            lin_map.setVisibility(View.VISIBLE);
            iv_rotate.setVisibility(View.GONE);
        } else {
            mapFragment.getView().setVisibility(View.VISIBLE);
            loadPhotos();
            drawingImage();
            mapImage();
            // Runs after mapImage and sets lin_map visibility again, so with no stored map row the
            // panel ends hidden even when a map file exists.
            getMapStoreDetails();
            iv_rotate.setVisibility(View.VISIBLE);
        }

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("PropvalMapCapture");
                Bitmap bitmap = null;
                try {
                    // Takes the bitmap iv_savemap shows, which is the last snapshot or the map
                    // file loaded at start; a view without a BitmapDrawable lands in the catch and
                    // leaves bitmap null.
                    bitmap = ((BitmapDrawable) iv_savemap.getDrawable()).getBitmap();
                } catch (Exception e) {
                    System.out.println("Map Exception:-"+e);
                }

                File mapDir = new File(Environment.getExternalStorageDirectory() + "/Propval/Images/Map" + vkid);
                // A fixed name per case, so every save replaces the previous map file in the Map
                // folder.
                String filename = "google_map_" + vkid + ".jpg";
                if (!mapDir.exists()) {
                    mapDir.mkdir();
                    System.out.println("PropvalMapCapture1");
                }
                System.out.println("PropvalMapCapture2");
                File dest = new File(mapDir, filename);
                try {
                    System.out.println("PropvalMapCapture3");
                    FileOutputStream out = new FileOutputStream(dest);
                    try {
                        // With a null bitmap the compress call throws and is caught here, so the
                        // stream is still flushed and closed.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    } catch (Exception e) {
                        System.out.println("RobinExceptione:-"+e);
                    }

                    out.flush();
                    out.close();


                } catch (FileNotFoundException e) {
                    System.out.println("PropvalMapCapture4:-" + e);
                    e.printStackTrace();
                } catch (IOException e) {
                    System.out.println("PropvalMapCapture5:-" + e);
                    e.printStackTrace();
                }

                // The rows are written only when all four coordinate fields hold text, as filled
                // by a snapshot, getLocation, geocoding or getMapStoreDetails; otherwise the file
                // above is still written but the user is asked to capture.
                if (!TextUtils.isEmpty(et_lat1.getText().toString()) && !TextUtils.isEmpty(et_long1.getText().toString()) && !TextUtils.isEmpty(et_lat_DMS.getText().toString()) && !TextUtils.isEmpty(et_long_DMS.getText().toString())) {

                    // Centres on and marks the decimal coordinates from et_lat1 and et_long1 at
                    // 640x350. E.g. fields 12.5 and 77.25 give center=12.5,77.25 and a marker at
                    // 12.5,77.25.
                    str_imgsrc = "https://maps.googleapis.com/maps/api/staticmap?center=" + et_lat1.getText().toString() + "," + et_long1.getText().toString() + "&zoom=&size=640x350&scale=1&key=" + google_key + "&markers=color:red|label:C|" + et_lat1.getText().toString() + "," + et_long1.getText().toString();
                    System.out.println("RobinStr_imgsrc" + str_imgsrc);

                    // columnExistsMapStore picks the insert pair on the first save for this user
                    // and case and the update pair after that. Both tables get the URL and file
                    // name; only the map store also gets the DMS and decimal fields.
                    if (!db.columnExistsMapStore(userid, vkid)) {
                        System.out.println("PropvalMapCapture6:-");
                        System.out.println("Map INSERT:-" + userid + fname + " " + lname + vkid + et_lat_DMS.getText().toString() + et_long_DMS.getText().toString() + et_lat1.getText().toString() + et_long1.getText().toString() + str_imgsrc + filename + "Completed");
                        db.insertMap_Store(userid, fname + " " + lname, vkid, et_lat_DMS.getText().toString(), et_long_DMS.getText().toString(), et_lat1.getText().toString(), et_long1.getText().toString(), "", str_imgsrc, filename, "Completed");
                        db.insertMAP_Images(userid, fname + " " + lname, vkid, str_imgsrc, filename, "Completed");
                        Utilities.showCustomToast(Images.this, "Image Saved Successfully");
                    } else {
                        System.out.println("Map INSERT1:-" + userid + fname + " " + lname + vkid + et_lat_DMS.getText().toString() + et_long_DMS.getText().toString() + et_lat1.getText().toString() + et_long1.getText().toString() + str_imgsrc + filename + "Completed");
                        System.out.println("PropvalMapCapture6:-");
                        db.updateMap_Store(userid, fname + " " + lname, vkid, et_lat_DMS.getText().toString(), et_long_DMS.getText().toString(), et_lat1.getText().toString(), et_long1.getText().toString(), "", str_imgsrc, filename, "Completed");
                        db.updateMap_Images(userid, fname + " " + lname, vkid, str_imgsrc, filename, "Completed");
                        Utilities.showCustomToast(Images.this, "Image Updated Successfully");
                    }
                } else {
                    Toast.makeText(Images.this, "Please Capture Map", Toast.LENGTH_SHORT).show();
                }

            }
        });

        btn_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty search field means use the device position: with GPS off the settings
                // prompt appears, otherwise getLocation runs. With text, it is geocoded exactly as
                // btn_search does.
                if (TextUtils.isEmpty(et_googleloc.getText().toString())) {
                    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        buildAlertMessageNoGps();
                    } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        getLocation();
                    }
                } else {
                    getLocationFromAddress(Images.this, et_googleloc.getText().toString());
                }
            }
        });

        iv_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts on the bitmap in iv, the drawing; each tap turns it a further 90 degrees,
                // so four taps return to the start. The turned image lives only in the view until
                // btn_upload1 saves it.
                Bitmap myImg = ((BitmapDrawable) iv.getDrawable()).getBitmap();
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                // The matrix swaps width and height, e.g. an 800x600 drawing becomes 600x800.
                Bitmap rotated = Bitmap.createBitmap(myImg, 0, 0, myImg.getWidth(),
                        myImg.getHeight(), matrix, true);
                iv.setImageBitmap(rotated);

            }

        });

        btn_capt_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The map type is set first and the snapshot taken a second later, so the image
                // shows the map after it has had time to redraw in the chosen type.
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                lin_map.setVisibility(View.VISIBLE);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
                            @Override
                            public void onSnapshotReady(Bitmap snapshot) {
                                // The snapshot is only shown here and reaches disk when btn_save
                                // is pressed. The fields come from lat and longi, the last tapped,
                                // searched or located point, not the camera centre.
                                iv_savemap.setImageBitmap(snapshot);
                                et_lat1.setText(String.valueOf(lat));
                                et_long1.setText(String.valueOf(longi));
                                et_lat_DMS.setText(convertLat(lat));
                                et_long_DMS.setText(convertLongi(longi));
                                et_long1.requestFocus();
                                Utilities.showCustomToast(Images.this, "Map Captured Successfully");
                            }
                        };
                        mMap.snapshot(callback);
                    }
                }, 1000);
            }
        });

        GoogleMapOptions options = new GoogleMapOptions();
        options.compassEnabled(false)
                .mapToolbarEnabled(false)
                .liteMode(true);


        btn_capt_sat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as btn_capt_map with satellite tiles; the map stays in satellite mode
                // until btn_capt_map switches it back.
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                lin_map.setVisibility(View.VISIBLE);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
                            @Override
                            public void onSnapshotReady(Bitmap snapshot) {
                                iv_savemap.setImageBitmap(snapshot);
                                et_lat1.setText(String.valueOf(lat));
                                et_long1.setText(String.valueOf(longi));
                                et_lat_DMS.setText(convertLat(lat));
                                et_long_DMS.setText(convertLongi(longi));
                                et_long1.requestFocus();
                                Utilities.showCustomToast(Images.this, "Satellite Map Captured Successfully");
                            }
                        };
                        mMap.snapshot(callback);
                    }
                }, 1000);
            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike btn_reload, an empty field here only prompts for a place and never reads
                // the device location.
                if (TextUtils.isEmpty(et_googleloc.getText().toString())) {
                    Utilities.showMySnackBar("Please enter place", Images.this);
                } else {
                    getLocationFromAddress(Images.this, et_googleloc.getText().toString());
                }
            }
        });
        //Map

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final CharSequence[] options = {"Choose from Gallery", "Take Photo", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(Images.this);
                builder.setTitle("Add Photo!");
                builder.setItems(options, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // Choices are matched by their label text, so renaming an entry in options
                        // needs the same change in these comparisons.
                        if (options[item].equals("Take Photo")) {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.TITLE, "New Picture");
                            values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                            // The camera app writes the photo into this new MediaStore entry given
                            // as EXTRA_OUTPUT; the CAPTURE_IMAGE branch reads it back from the
                            // imageUri field, not from the result intent.
                            imageUri = getContentResolver().insert(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(intent, CAPTURE_IMAGE);
                        } else if (options[item].equals("Choose from Gallery")) {
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            // EXTRA_ALLOW_MULTIPLE lets the picker return several images as
                            // ClipData; a single pick may arrive through getData instead, and
                            // PICK_IMAGE_MULTIPLE handles both.
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(Intent.createChooser(intent, "Select Picture"),
                                    PICK_IMAGE_MULTIPLE);
                        } else if (options[item].equals("Cancel")) {
                            dialog.dismiss();
                        }
                    }
                });
                builder.show();
            }
        });

        iv_tabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenu = new PopupMenu(Images.this, iv_tabs);
                // Reuses the dashboard menu. Each known item opens its screen with the case
                // details and finishes this one; any other item just closes the popup, since true
                // is returned for all.
                Images.this.getMenuInflater().inflate(R.menu.dash_board, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.menu_ti) {
                            Intent i = new Intent(Images.this, TechInitiation.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_mm) {
                            Intent i = new Intent(Images.this, MM_Sheets.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_pi_1) {
                            Intent i = new Intent(Images.this, PI1.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_pi_2) {
                            Intent i = new Intent(Images.this, PI2.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_cs) {
                            Intent i = new Intent(Images.this, CaseStatus.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        return true;
                    }
                });
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Images.this, TechInitiation.class);
                i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                startActivity(i);
                killActivity();
            }
        });


        btn_choosefile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // EXTRA_MIME_TYPES limits the choice to JPEG and PNG. The PICK_IMAGE_ID1 result
                // replaces the drawing in iv, not the photo list.
                Intent getIntent = new Intent(Intent.ACTION_PICK);
                getIntent.setType("image/*");

                String[] mimeTypes = {"image/jpeg", "image/png"};
                getIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

                startActivityForResult(getIntent, PICK_IMAGE_ID1);

            }
        });

        btn_upload1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves whatever iv shows at this moment, including a rotated or newly picked
                // drawing.
                UploadDrawingImage uploadDrawingImage = new UploadDrawingImage(iv);
                uploadDrawingImage.execute();
                System.out.println("PropvalDrawingImages:-1");
            }
        });

        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves on to MM_Sheets only when no photos were loaded; with one or more photos
                // this listener does nothing. The same button is also passed to ImagesAdapter.
                if (bitmapsImages.size() < 1) {
                    Intent i = new Intent(Images.this, MM_Sheets.class);
                    i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                    startActivity(i);
                    killActivity();
                }
            }
        });
    }

    /**
     * Hides every control that changes images or the map, then lists the server's images for the
     * case when the host lookup succeeds. If it throws UnknownHostException, the same local
     * loaders as the editable mode run instead.
     */
    private void setSubmittedData() {

        //Images
        btn_save.setVisibility(View.GONE);
        btn_upload1.setVisibility(View.GONE);
        btn_upload.setVisibility(View.GONE);
        btn_add.setVisibility(View.GONE);

        //Map
        btn_capt_map.setVisibility(View.GONE);
        btn_capt_sat.setVisibility(View.GONE);
        btn_choosefile.setVisibility(View.GONE);

        // Raw lists handed to ImagesAdapter; here they hold server path strings, where loadPhotos
        // passes decoded bitmaps in the same position.
        ArrayList al_img_name = new ArrayList<>();
        ArrayList al_img_path = new ArrayList<>();

        try {
            // A reachability probe: its result is unused, and only its exception decides between
            // server and local images. It blocks the UI thread until the name resolves or fails.
            InetAddress.getByName("www.stackoverflow.com");
            // The lists al_img_path and al_img_name are filled in parallel inside the callback, so
            // the same index gives a path and its name.
            Call<ImageSer> imageSerCall = APIClient.getInstance().image_seq(vkid);

            imageSerCall.enqueue(new retrofit2.Callback<ImageSer>() {
                @Override
                public void onResponse(Call<ImageSer> call, Response<ImageSer> response) {
                    if (response.isSuccessful()) {
                        ImageSer imageSer = response.body();
                        // Success is the string "1" in the body; any other value, an unsuccessful
                        // response or onFailure leaves the list without an adapter.
                        if (imageSer.getSuccess().equalsIgnoreCase("1")) {

                            List<ImageSuccess> imageSuccesseslist = imageSer.getImageSuccesses();
                            for (int i = 0; i < imageSuccesseslist.size(); i++) {
                                String imagePath, imageName;
                                imagePath = imageSuccesseslist.get(i).getIMAGE_PATH();
                                imageName = imageSuccesseslist.get(i).getIMAGE_NAME_NEW();

                                al_img_path.add(imagePath);
                                al_img_name.add(imageName);

                                System.out.println("RobinImages:-" + i + "---" + imagePath);
                            }

                            // The adapter is built inside the callback after all entries are
                            // added, so the list stays empty until the response arrives.
                            imagesAdapter = new ImagesAdapter(Images.this, al_img_path, btn_upload, vkid, al_img_name, recyclerView, all_check, deleteall, liveCaseDetails);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            recyclerView.setAdapter(imagesAdapter);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ImageSer> call, Throwable t) {

                }
            });

        } catch (UnknownHostException e) {
            e.printStackTrace();
            loadPhotos();
            mapImage();
            getMapStoreDetails();
            drawingImage();
        }
    }

    /**
     * Fetches the drawing and map image URLs for the case and loads each with Picasso, resized to
     * its view. Entries arrive in one list and are told apart only by their new name.
     */
    private void setDrawing() {

        Call<ImageSer> drawing = APIClient.getInstance().drawing_image(vkid);
        System.out.println("RobinImageSize1");
        drawing.enqueue(new retrofit2.Callback<ImageSer>() {
            @Override
            public void onResponse(Call<ImageSer> call, Response<ImageSer> response) {
                if (response.isSuccessful()) {
                    ImageSer imageSer = response.body();
                    if (imageSer.getSuccess().equalsIgnoreCase("1")) {

                        List<ImageSuccess> drawingSuccesses = imageSer.getImageSuccesses();
                        for (int i = 0; i < drawingSuccesses.size(); i++) {

                            String imagePath, imageName;
                            imagePath = drawingSuccesses.get(i).getIMAGE_PATH();
                            imageName = drawingSuccesses.get(i).getIMAGE_NAME_NEW();

                            System.out.println("RobinImageNAme:-" + imagePath + "---" + imageName);

                            // A name of "drawing" in any letter case goes to iv; every other entry
                            // goes to iv_savemap, so with several such entries the last one loaded
                            // into it stays.
                            if (imageName.equalsIgnoreCase("drawing")) {
                                Picasso.with(getApplicationContext())
                                        .load(imagePath)
                                        .fit()
                                        .into(iv);
                            } else {
                                iv_savemap.setVisibility(View.VISIBLE);
                                Picasso.with(getApplicationContext())
                                        .load(imagePath)
                                        .fit()
                                        .into(iv_savemap);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ImageSer> call, Throwable t) {
                System.out.println("RobinExce:-" + t);
            }
        });
    }

    /**
     * Copies the saved map row for this user and case into the four fields, LATITUDE and LONGITUDE
     * into the DMS fields and LAT and LON into the decimal ones; with several rows the last row's
     * values stay. lin_map is shown when any row exists and hidden otherwise.
     */
    private void getMapStoreDetails() {

        mapStoreDetails = db.getAllMapStore(userid, vkid);
        if (mapStoreDetails.size() > 0) {
            lin_map.setVisibility(View.VISIBLE);
            for (int i = 0; i < mapStoreDetails.size(); i++) {
                et_lat_DMS.setText(mapStoreDetails.get(i).getLATITUDE());
                et_long_DMS.setText(mapStoreDetails.get(i).getLONGITUDE());
                et_lat1.setText(mapStoreDetails.get(i).getLAT());
                et_long1.setText(mapStoreDetails.get(i).getLON());
            }
        } else {
            lin_map.setVisibility(View.GONE);
        }
    }

    /**
     * Decodes every file in the case's Map folder into iv_savemap, so the last file listFiles
     * returns is the one left shown. lin_map is shown whenever the listing succeeds, even for an
     * empty folder, hidden when listFiles returns null, and untouched when the folder is missing.
     */
    private void mapImage() {
        File mapDir = new File(Environment.getExternalStorageDirectory() + "/Propval/Images/Map" + vkid);
        File[] mapFiles = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/Map" + vkid).listFiles();

        System.out.println("PropvalDrawing1");
        if (mapDir.exists()) {
            System.out.println("PropvalDrawing2");
            if (mapFiles != null) {

                lin_map.setVisibility(View.VISIBLE);
                for (File f : mapFiles) {
                    System.out.println("PropvalDrawing3");
                    String name = f.getName();
                    System.out.println("PropvalDrawing4:-" + name);

                    FileInputStream in = null;
                    try {
                        in = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/Map" + vkid + "/" + name);
                    } catch (FileNotFoundException e) {
                        System.out.println("DrawingException file not found:-" + e);
                    }

                    BufferedInputStream buf = new BufferedInputStream(in);
                    byte[] bMapArray = new byte[0];
                    try {
                        // The buffer is sized from available() and filled by one read, which
                        // relies on available() reporting the whole remaining file.
                        bMapArray = new byte[buf.available()];
                    } catch (IOException e) {
                        System.out.println("Drawing1Exception INPUT OUTPUT:-" + e);
                    }
                    try {
                        buf.read(bMapArray);
                        buf.close();
                    } catch (IOException e) {
                        System.out.println("Drawing1Exception INPUT OUTPUT1:-" + e);
                        e.printStackTrace();
                    }
                    // decodeByteArray returns null for bytes it cannot decode, and that null is
                    // then set on the view.
                    Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                    iv_savemap.setImageBitmap(bMap);
                }
            } else {
                lin_map.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same read-and-decode loop as mapImage over the Drawing folder, putting each file into iv and
     * bitpreview so the last listed file stays; unlike mapImage it changes no visibility.
     */
    private void drawingImage() {
        File drawingDir = new File(Environment.getExternalStorageDirectory() + "/Propval/Images/Drawing" + vkid);
        File[] drawingFiles = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/Drawing" + vkid).listFiles();

        System.out.println("PropvalDrawing1");
        if (drawingDir.exists()) {
            System.out.println("PropvalDrawing2");
            if (drawingFiles != null) {
                for (File f : drawingFiles) {
                    System.out.println("PropvalDrawing3");
                    String name = f.getName();
                    System.out.println("PropvalDrawing4:-" + name);

                    FileInputStream in = null;
                    try {
                        in = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/Drawing" + vkid + "/" + name);
                    } catch (FileNotFoundException e) {
                        System.out.println("DrawingException file not found:-" + e);
                    }

                    BufferedInputStream buf = new BufferedInputStream(in);
                    byte[] bMapArray = new byte[0];
                    try {
                        bMapArray = new byte[buf.available()];
                    } catch (IOException e) {
                        System.out.println("Drawing1Exception INPUT OUTPUT:-" + e);
                    }
                    try {
                        buf.read(bMapArray);
                        buf.close();
                    } catch (IOException e) {
                        System.out.println("Drawing1Exception INPUT OUTPUT1:-" + e);
                        e.printStackTrace();
                    }
                    Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                    iv.setImageBitmap(bMap);
                    bitpreview = bMap;
                }
            }
        }
    }


    /**
     * Dispatches on the request code passed to startActivityForResult: 27 brings a Uri list,
     * PICK_IMAGE_ID1 one drawing image, PICK_IMAGE_MULTIPLE gallery photos and CAPTURE_IMAGE the
     * camera shot. The two photo branches hand their Uris to ImageUploadData, while the others
     * decode on the UI thread.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageData) {
        super.onActivityResult(requestCode, resultCode, imageData);

        switch (requestCode) {
            case 27:
                if (resultCode == RESULT_OK) {

                    // Expects the Uris in the intent_path extra; each is resolved to a file path
                    // with getPath and decoded through the two-pass sampler at 800x600 before
                    // SaveBitmap writes the batch.
                    path = imageData.getParcelableArrayListExtra("intent_path");
                    System.out.println("PropvalPathSize:-" + path.size());
                    String selectedImagePath;
                    ArrayList<Bitmap> bitmapList = new ArrayList<Bitmap>();
                    for (int i = 0; i < path.size(); i++) {
                        System.out.println("PropvalPathSize1:-" + i);
                        selectedImagePath = getPath(path.get(i));
                        System.out.println("RobinSelectedPATH1:-" + selectedImagePath);
                        byte[] decodedString = Base64.decode(selectedImagePath, Base64.DEFAULT);
                        Bitmap bitmap = decodeSampledBitmapFromResource(selectedImagePath, 800, 600);
                        bitmapList.add(bitmap);
                    }
                    System.out.println("PropvalBit:-" + bitmapList.size());
                    SaveBitmap(bitmapList);

                    Intent i = new Intent(Images.this, Images.class);
                    i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                    startActivity(i);
                }
                break;

            case PICK_IMAGE_ID1:
                if (resultCode == RESULT_OK) {
                    Uri selectedImage = imageData.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    // Get the cursor
                    Cursor cursor = getContentResolver().query(selectedImage,
                            filePathColumn, null, null, null);
                    // Move to first row
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String imgDecodableString = cursor.getString(columnIndex);
                    cursor.close();
                    iv.setImageBitmap(BitmapFactory
                            .decodeFile(imgDecodableString));

                }
                break;

            case PICK_IMAGE_MULTIPLE:
                if (resultCode == RESULT_OK && null != imageData) {

                    ArrayList<Bitmap> bitmapList = new ArrayList<Bitmap>();
                    ArrayList imagesEncodedList = new ArrayList<>();
                    ArrayList<Uri> mArrayUri = new ArrayList<Uri>();

                    // Multiple picks come back as ClipData, one Uri per item. Either way one
                    // ImageUploadData decodes and saves the whole batch; when neither ClipData nor
                    // getData is set, it runs with an empty list.
                    if (imageData.getClipData() != null) {
                        ClipData mClipData = imageData.getClipData();
                        System.out.println("RobinmClipDataSize:-" + mClipData.getItemCount());
                        for (int i = 0; i < mClipData.getItemCount(); i++) {

                            ClipData.Item item = mClipData.getItemAt(i);
                            Uri uri = item.getUri();
                            mArrayUri.add(uri);
                            System.out.println("RobinUri:-" + uri);
                            System.out.println("RobinUrisize:-" + mArrayUri.size());
                        }
                        ImageUploadData uploadImage = new ImageUploadData(mArrayUri, liveCaseDetails);
                        uploadImage.execute();
                        System.out.println("RobinImageEncodedListSize:-" + imagesEncodedList.size());
                        Log.v("LOG_TAG", "Selected Images" + mArrayUri.size());
                    } else {
                        if (imageData.getData() != null) {

                            Uri mImageUri = imageData.getData();
                            mArrayUri.add(mImageUri);
                            System.out.println("Robin123");
                        }
                        ImageUploadData uploadImage = new ImageUploadData(mArrayUri, liveCaseDetails);
                        uploadImage.execute();
                    }
                    System.out.println("PropvalBit:-" + bitmapList.size());
                }
                break;

            case CAPTURE_IMAGE:
                try {
                    // Uses the imageUri stored when the camera was launched; any exception while
                    // setting up the task is reported as the photo not having been taken.
                    ArrayList<Uri> mArrayUri = new ArrayList<Uri>();
                    mArrayUri.add(imageUri);
                    ImageUploadData uploadImage = new ImageUploadData(mArrayUri, liveCaseDetails);
                    uploadImage.execute();
                    System.out.println("RobinImage1:-" + imageUri);
                } catch (Exception e) {
                    Toast toast = Toast.makeText(this, "Image not clicked", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;

        }

    }


    /**
     * Resolves a content Uri to a file path from the DATA column of its first row; callers pass
     * the result to decodeFile, so it must name a readable file.
     */
    private String getPath(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.getString(idx);
    }

    /**
     * Decodes in two passes: the first, with inJustDecodeBounds, fills only outWidth and
     * outHeight, calculateInSampleSize picks a divisor, and the second decodes with it. E.g. a
     * 4000x3000 file at 800x600 gets 5, which the decoder rounds down to the power of two 4,
     * giving 1000x750.
     */
    public static Bitmap decodeSampledBitmapFromResource(String filepath,
                                                         int reqWidth, int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filepath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filepath, options);
    }

    /**
     * Divides the shorter side by the matching requested side and rounds: 4000x3000 at 800x600
     * gives round(3000/600)=5, and a 3000x4000 portrait gives round(3000/800)=4. An image within
     * both limits, e.g. 640x480, gets 2. A very flat image such as 1000x100 gives
     * round(100/600)=0, which the decoder treats as 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 2;

        if (height > reqHeight || width > reqWidth) {

            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        return inSampleSize;
    }


    /**
     * Loads the Uri into iv_main, resized to the view's bounds and cropped to fill them; fit()
     * makes Picasso wait until the view has been measured.
     */
    void setImgMain(Uri path) {
        Picasso.with(getApplicationContext())
                .load(path)
                .fit()
                .centerCrop()
                .into(iv_main);
    }

    /**
     * Writes each bitmap of the batch to the case folder as vkid_N.jpg, PNG-encoded, then
     * relaunches Images so its loadPhotos shows the new files. When listFiles returns null,
     * nothing is written and no relaunch happens.
     */
    private void SaveBitmap(ArrayList<Bitmap> finalBitmap) {
        System.out.println("PropvalPathSize3");

        int length = 0;
        File imagesDir = new File(Environment.getExternalStorageDirectory() + "/Propval/Images");
        File caseDir = new File(Environment.getExternalStorageDirectory() + "/Propval/Images/" + vkid);
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/" + vkid);
        if (!imagesDir.exists()) {
            imagesDir.mkdir();
        }
        if (!caseDir.exists()) {
            caseDir.mkdir();
        }
        File[] files = directory.listFiles();
        if (files != null) {
            length = files.length;
            if (files.length > 0) {
                length = 0;
                for (File f : files) {
                    String name = f.getName();
                    // Only names ending in ".jpg" are counted. Numbers already taken are skipped
                    // below, so a gap left by a delete never overwrites a photo.
                    if (name.endsWith(".jpg")) {
                        length++;
                    }
                }

                // E.g. a folder holding vkid_0.jpg and vkid_2.jpg plus two new bitmaps: count 2,
                // length 4, i starts at 2; the first bitmap skips the taken 2 and becomes
                // vkid_3.jpg, the second vkid_4.jpg, and i ends past length so the outer loop
                // stops after one pass.
                length = length + finalBitmap.size();
                for (int i = length - finalBitmap.size(); i < length; i++) {
                    for (int j = 0; j < finalBitmap.size(); j++) {
                        Bitmap image = finalBitmap.get(j);
                        while (new File(caseDir, vkid + "_" + i + ".jpg").exists()) i++;
                        String fileName = vkid + "_" + String.valueOf(i) + ".jpg";
                        File destDir = new File(Environment.getExternalStorageDirectory() + "/Propval/Images/" + vkid);
                        if (!imagesDir.exists()) {
                            imagesDir.mkdir();
                            caseDir.mkdir();
                        }
                        if (!destDir.exists()) {
                            destDir.mkdir();
                        }

                        File dest = new File(destDir, fileName);

                        try {
                            FileOutputStream out = new FileOutputStream(dest);
                            image.compress(Bitmap.CompressFormat.PNG, 100, out);
                            out.flush();
                            out.close();
                            // i advances only after a successful write, so a failed write leaves
                            // its number for the next bitmap.
                            i++;
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The new instance's onCreate reads photos, drawing and map back from disk, so the
                // list shows what was just written.
                Intent i = new Intent(Images.this, Images.class);
                i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                startActivity(i);
                killActivity();

            } else {
                // With a folder that exists but is empty, names follow the list index, e.g. three
                // bitmaps become vkid_0.jpg, vkid_1.jpg and vkid_2.jpg.
                for (int i = 0; i < finalBitmap.size(); i++) {
                    Bitmap image = finalBitmap.get(i);
                    String fileName = vkid + "_" + String.valueOf(i) + ".jpg";
                    File destDir = new File(Environment.getExternalStorageDirectory() + "/Propval/Images/" + vkid);
                    if (!imagesDir.exists()) {
                        imagesDir.mkdir();
                        caseDir.mkdir();
                    }
                    if (!destDir.exists()) {
                        destDir.mkdir();
                    }

                    File dest = new File(destDir, fileName);

                    try {
                        FileOutputStream out = new FileOutputStream(dest);
                        image.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                        out.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Intent i = new Intent(Images.this, Images.class);
                i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                startActivity(i);
                killActivity();
            }
        }
    }

    /**
     * Decodes every file in the case folder, in listFiles order and with no filter on extension,
     * into bitmapsImages with its name at the same index in bitmapsNames. Both lists then go to a
     * new ImagesAdapter; when the folder is missing the adapter gets them as they are.
     */
    private void loadPhotos() {
        File caseDir = new File(Environment.getExternalStorageDirectory() + "/Propval/Images/" + vkid);
        File[] photoFiles = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/" + vkid).listFiles();

        if (caseDir.exists()) {
            for (File f : photoFiles) {
                System.out.println("ROBINNOT");
                String name = f.getName();
                System.out.println("PropvalRobinNameNot:-" + name);

                FileInputStream in = null;
                try {
                    in = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/" + vkid + "/" + name);
                } catch (FileNotFoundException e) {
                    System.out.println("Exception file not found:-" + e);
                }

                BufferedInputStream buf = new BufferedInputStream(in);
                byte[] bMapArray = new byte[0];
                try {
                    bMapArray = new byte[buf.available()];
                } catch (IOException e) {
                    System.out.println("Exception INPUT OUTPUT:-" + e);
                }
                try {
                    buf.read(bMapArray);
                    buf.close();
                } catch (IOException e) {
                    System.out.println("Exception INPUT OUTPUT1:-" + e);
                    e.printStackTrace();
                }
                Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                bitmapsImages.add(bMap);
                bitmapsNames.add(name);
            }
        }
        System.out.println("PropvalBitmapImages:-" + bitmapsImages.size());
        imagesAdapter = new ImagesAdapter(this, bitmapsImages, btn_upload, vkid, bitmapsNames, recyclerView, all_check, deleteall, liveCaseDetails);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(imagesAdapter);
    }

    private void killActivity() {
        finish();
    }

    /**
     * Called once the map from getMapAsync is ready. A tap moves the single marker and stores the
     * point in lat and longi without touching the text fields; the capture buttons copy it there.
     * Then the device location is read if GPS is on, else the GPS prompt is shown.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (marker != null) {
                    marker.remove();
                }
                marker = mMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

                System.out.println("RobinLatLong" + latLng);
                lat = latLng.latitude;
                longi = latLng.longitude;

            }
        });
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps();
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLocation();
        }
    }

    /**
     * Geocodes the text, asking for up to five candidates and using only the first: it becomes lat
     * and longi, fills the decimal and DMS fields, moves the camera to zoom 15 and replaces the
     * marker. The call blocks until the lookup returns.
     */
    public LatLng getLocationFromAddress(Context context, String strAddress) {

        Geocoder coder = new Geocoder(context);
        List<Address> address;
        LatLng point = null;

        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 5);
            // No match returns null before any field, camera or marker changes; an IOException
            // also leaves them unchanged and returns the still-null point.
            if (address == null || address.isEmpty()) {
                return null;
            }

            Address location = address.get(0);
            System.out.println("PropvalPlaceLocation:-" + location.getLatitude() + "---" + location.getLongitude());

            lat = location.getLatitude();
            longi = location.getLongitude();

            point = new LatLng(location.getLatitude(), location.getLongitude());

            et_lat1.setText(String.valueOf(lat));
            et_long1.setText(String.valueOf(longi));
            et_lat_DMS.setText(convertLat(lat));
            et_long_DMS.setText(convertLongi(longi));

            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    point, 15.0f));

            if (marker != null) {
                marker.remove();
            }
            marker = mMap.addMarker(new MarkerOptions()
                    .position(point)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

        } catch (IOException ex) {

            ex.printStackTrace();
        }

        return point;
    }

    /**
     * A location grant that comes after the map is ready reads the location that getLocation could
     * not read before it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // locationManager is first set in onMapReady or by the reload button, so a grant that
        // arrives before either is skipped here; onMapReady then reads the location itself.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLocation();
        }
    }

    /**
     * Without either location permission it requests fine location and returns; the grant later
     * comes back through onRequestPermissionsResult.
     */
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            // Only cached fixes are read and no new fix is requested. The first non-null one in
            // the order network, GPS, passive is applied with the same steps as a geocoded point;
            // with none cached, only a toast appears.
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            LatLng point;

            if (networkLocation != null) {
                System.out.println("PropvalLOC1:-" + networkLocation.getLatitude() + "--" + networkLocation.getLongitude());

                lat = networkLocation.getLatitude();
                longi = networkLocation.getLongitude();

                point = new LatLng(networkLocation.getLatitude(), networkLocation.getLongitude());

                et_lat1.setText(String.valueOf(lat));
                et_long1.setText(String.valueOf(longi));
                et_lat_DMS.setText(convertLat(lat));
                et_long_DMS.setText(convertLongi(longi));

                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        point, 15.0f));

                if (marker != null) {
                    marker.remove();
                }
                marker = mMap.addMarker(new MarkerOptions()
                        .position(point)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            } else if (gpsLocation != null) {
                System.out.println("PropvalLOC2:-" + gpsLocation.getLatitude() + "--" + gpsLocation.getLongitude());

                lat = gpsLocation.getLatitude();
                longi = gpsLocation.getLongitude();

                point = new LatLng(gpsLocation.getLatitude(), gpsLocation.getLongitude());

                et_lat1.setText(String.valueOf(lat));
                et_long1.setText(String.valueOf(longi));
                et_lat_DMS.setText(convertLat(lat));
                et_long_DMS.setText(convertLongi(longi));

                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        point, 15.0f));
                if (marker != null) {
                    marker.remove();
                }
                marker = mMap.addMarker(new MarkerOptions()
                        .position(point)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            } else if (passiveLocation != null) {
                System.out.println("PropvalLOC3:-" + passiveLocation.getLatitude() + "--" + passiveLocation.getLongitude());

                lat = passiveLocation.getLatitude();
                longi = passiveLocation.getLongitude();

                point = new LatLng(passiveLocation.getLatitude(), passiveLocation.getLongitude());

                et_lat1.setText(String.valueOf(lat));
                et_long1.setText(String.valueOf(longi));
                et_lat_DMS.setText(convertLat(lat));
                et_long_DMS.setText(convertLongi(longi));

                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        point, 15.0f));
                if (marker != null) {
                    marker.remove();
                }
                marker = mMap.addMarker(new MarkerOptions()
                        .position(point)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            } else {

                Toast.makeText(this, "Unble to Trace your location", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Back cannot dismiss it: Yes opens the system location settings and No just closes it.
     * Nothing here reads the location afterwards; the reload button does that once GPS is on.
     */
    protected void buildAlertMessageNoGps() {
        final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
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
        final android.support.v7.app.AlertDialog alert = builder.create();
        alert.show();
    }

    //Map
    private String convertLat(double latitude) {
        StringBuilder builder = new StringBuilder();

        if (latitude < 0) {
            builder.append("S ");
        } else {
            builder.append("N ");
        }

        String latitudeDegrees = Location.convert(Math.abs(latitude), Location.FORMAT_SECONDS);
        String[] latitudeSplit = latitudeDegrees.split(":");
        builder.append(latitudeSplit[0]);
        builder.append("°");
        builder.append(latitudeSplit[1]);
        builder.append("'");
        builder.append(latitudeSplit[2]);
        builder.append("\"");
        builder.append(" ");
        return builder.toString();
    }

    /**
     * Same as convertLat with E or W and no trailing space, e.g. 77.25 gives "E 77°15'0\"".
     */
    private String convertLongi(double longitude) {
        StringBuilder builder = new StringBuilder();

        if (longitude < 0) {
            builder.append("W ");
        } else {
            builder.append("E ");
        }

        String longitudeDegrees = Location.convert(Math.abs(longitude), Location.FORMAT_SECONDS);
        String[] longitudeSplit = longitudeDegrees.split(":");
        builder.append(longitudeSplit[0]);
        builder.append("°");
        builder.append(longitudeSplit[1]);
        builder.append("'");
        builder.append(longitudeSplit[2]);
        builder.append("\"");
        return builder.toString();
    }

    /**
     * Copies the view's drawing cache into a new bitmap before the cache is destroyed, so the
     * returned bitmap does not depend on it. Returns null when the cache cannot be built, for
     * example for a view of zero size.
     */
    public Bitmap takeScreenShot(View v) {
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        v.buildDrawingCache();
        if (v.getDrawingCache() == null) return null;
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        v.destroyDrawingCache();
        return b;

    }

    /**
     * Shows the customtoast layout centred for the long duration; it takes no text, so the message
     * is whatever that layout holds.
     */
    public void showCustomToast() {
        Context context = getApplicationContext();

        LayoutInflater inflater = getLayoutInflater();

        View layout = inflater.inflate(R.layout.customtoast, null);

        Toast toast = new Toast(context);

        toast.setView(layout);

        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.setDuration(Toast.LENGTH_LONG);

        toast.show();

    }

    /**
     * super finishes this activity; TechInitiation is then opened with the case details, the same
     * target as the back arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, TechInitiation.class);
        i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
        startActivity(i);
        killActivity();

    }

    /**
     * Adds the bitmap to the shared MediaStore image collection under the title "Title" and
     * returns the Uri of the new entry.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        return Uri.parse(MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null));
    }


    /**
     * Saves the bitmap shown in the given view as the case drawing, under a fixed name in the
     * Drawing folder so each save replaces the last, then records that file name in the drawing
     * table. The progress dialog spans onPreExecute to onPostExecute.
     */
    private class UploadDrawingImage extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        ImageView iv;
        private String resp;

        public UploadDrawingImage(ImageView iv) {
            this.iv = iv;
        }

        @Override
        protected String doInBackground(String... params) {

            publishProgress("Loading...");

            Bitmap bitmap = ((BitmapDrawable) iv.getDrawable()).getBitmap();

            File drawingDir = new File(Environment.getExternalStorageDirectory() + "/Propval/Images/Drawing" + vkid);
            String filename = "drawing" + vkid + ".jpg";


            if (!drawingDir.exists()) {
                drawingDir.mkdir();
            }
            File dest = new File(drawingDir, filename);
            try {
                FileOutputStream out = new FileOutputStream(dest);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // columnExistsDrawingImages, keyed by user and case, picks the insert on the first
            // save and the update on later ones.
            if (!db.columnExistsDrawingImages(userid, vkid)) {
                System.out.println("PropvalDRAWINGCapture6:-");
                db.insertDrawing_Images(userid, fname + " " + lname, vkid, filename, "Completed");
            } else {
                System.out.println("PropvalDRAWINGCapture6:-");
                db.updateDrawing_Images(userid, fname + " " + lname, vkid, filename, "Completed");
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismisses the dialog opened in onPreExecute; both run on the UI thread on either
            // side of doInBackground.
            progressDialog.dismiss();
            System.out.println("RobinDrawAsync1a");
        }

        @Override
        protected void onPreExecute() {
            System.out.println("RobinDrawAsync2a");
            progressDialog = ProgressDialog.show(Images.this, "Please Wait",
                    "Uploading Drawing Image.....");

        }

        @Override
        protected void onProgressUpdate(String... text) {
            System.out.println("RobinDrawAsync3a");
        }
    }


    /**
     * Decodes each picked Uri, scaled down by calculateInSampleSize when larger than 800x600, and
     * passes the batch to SaveBitmap. Uris that cannot be opened are skipped.
     */
    private class ImageUploadData extends AsyncTask<String, String, String> {
        ArrayList<Uri> mArrayUri;
        LiveCaseDetails liveCaseDetails;
        ProgressDialog progressDialog;
        private String resp;
        ArrayList bitmapList;

        public ImageUploadData(ArrayList<Uri> mArrayUri, LiveCaseDetails liveCaseDetails) {
            this.mArrayUri = mArrayUri;
            this.liveCaseDetails = liveCaseDetails;
        }

        @Override
        protected String doInBackground(String... params) {

            // publishProgress only reaches onProgressUpdate, which logs; the dialog text stays as
            // set in onPreExecute.
            publishProgress("Loading...");
            bitmapList = new ArrayList<Bitmap>();
            for (int i = 0; i < mArrayUri.size(); i++) {
                Bitmap bitmap = null;
                try {
                    // Two passes, as in decodeSampledBitmapFromResource, so that several
                    // full-resolution photos do not fill the memory.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    InputStream in = getContentResolver().openInputStream(mArrayUri.get(i));
                    BitmapFactory.decodeStream(in, null, options);
                    in.close();
                    // Images within 800x600 decode at full size with 1; larger ones take
                    // calculateInSampleSize, e.g. 4000x3000 gives 5, which the decoder rounds down
                    // to 4.
                    options.inSampleSize = options.outWidth > 800 || options.outHeight > 600
                            ? calculateInSampleSize(options, 800, 600) : 1;
                    // The bounds pass has consumed the first stream, so for the full decode the
                    // Uri is opened again.
                    options.inJustDecodeBounds = false;
                    in = getContentResolver().openInputStream(mArrayUri.get(i));
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                    in.close();
                    bitmapList.add(bitmap);
                } catch (IOException e) {
                    System.out.println("Robine:-" + e);
                    e.printStackTrace();
                }
            }
            // SaveBitmap runs inside doInBackground, so the files are written, and the relaunch
            // started, before onPostExecute dismisses the dialog.
            SaveBitmap(bitmapList);
            return resp;

        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            System.out.println("RobinAsync1a");
        }

        @Override
        protected void onPreExecute() {
            System.out.println("RobinAsync2a");
            progressDialog = ProgressDialog.show(Images.this, "Please Wait",
                    "Loading Images .....");

        }

        @Override
        protected void onProgressUpdate(String... text) {
            System.out.println("RobinAsync3a");
        }
    }


}
