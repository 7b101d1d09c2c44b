/*
 * Drives a user's dashboard screen, keeping local DatabaseHelper tables in step with the REST API
 * reached through APIClient and Retrofit. Each loader resolves a fixed host name as an online
 * probe, then either refetches from the server or falls back to cached rows. Tapping the count
 * badge also runs UploadData, which pushes image files from external storage, waits, enqueues
 * every stored section of each completed case, and hands over to myHandler, whose getFilesCount
 * submits the cases that are ready. Many String fields are shared scratch for these steps. al_vkid
 * carries submitted case ids from submittedcase to the section loaders, and al_notuploadVKID
 * collects held-back cases for the list adapter.
 */
package com.zenvavel.propval_app.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.zenvavel.propval_app.R;
import com.zenvavel.propval_app.adapter.LiveCaseAdapter;
import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.AllTabDetails;
import com.zenvavel.propval_app.models.Boundaries;
import com.zenvavel.propval_app.models.BoundariesDimensionsDetails;
import com.zenvavel.propval_app.models.CS;
import com.zenvavel.propval_app.models.CaseStatusDetails;
import com.zenvavel.propval_app.models.CompressImages;
import com.zenvavel.propval_app.models.DOC;
import com.zenvavel.propval_app.models.DescriptionDetails;
import com.zenvavel.propval_app.models.Details_of_constructions;
import com.zenvavel.propval_app.models.DropDown;
import com.zenvavel.propval_app.models.DropDownDetails;
import com.zenvavel.propval_app.models.Engdashboard;
import com.zenvavel.propval_app.models.EngdashboardDetails;
import com.zenvavel.propval_app.models.GoogleKey;
import com.zenvavel.propval_app.models.LiveCase;
import com.zenvavel.propval_app.models.LiveCaseDetails;
import com.zenvavel.propval_app.models.MMSHEET;
import com.zenvavel.propval_app.models.MM_SheetDetails;
import com.zenvavel.propval_app.models.MapStoreDetails;
import com.zenvavel.propval_app.models.PhysicalInspection1;
import com.zenvavel.propval_app.models.PhysicalInspection2;
import com.zenvavel.propval_app.models.PhysicalInspectionDetails1;
import com.zenvavel.propval_app.models.PhysicalInspectionDetails2;
import com.zenvavel.propval_app.models.STAGE_ANALOGUE;
import com.zenvavel.propval_app.models.StageAnalogSer;
import com.zenvavel.propval_app.models.SuccessMessage;
import com.zenvavel.propval_app.models.TechDetails;
import com.zenvavel.propval_app.models.csdet;
import com.zenvavel.propval_app.network.APIClient;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity registers itself as the drawer's item listener in onCreate. Retrofit delivers every
 * callback below on the main thread, so the callbacks touch the shared fields and views from that
 * thread. The exception is the three image uploaders that UploadData calls from doInBackground,
 * which reassign compressImagesList off that thread.
 */
public class DashBoard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Dashboard counters. txt_total, txt_cd, txt_tv, txt_spill, txt_spilltoday and
     * txt_spilltomorrow show the server's or the cache's strings as they come. txt_spilltotal
     * shows the integer sum of the last three, and file_cnt shows the single list size that
     * getCount chooses.
     */
    TextView txt_total, txt_tv, txt_name, txt_desg, txt_role, file_cnt, txt_cd, txt_spill, txt_spilltoday, txt_spilltomorrow, txt_spilltotal;

    RelativeLayout rel_count;
    /**
     * Filled once from default SharedPreferences in onCreate. A missing key yields the literal
     * "novalue", which is then sent to the server and used in queries like any real value, since
     * nothing here checks for it.
     */
    String userid, fname, lname, user_design;
    SharedPreferences sharedPreferences;
    DatabaseHelper db;
    String googlekey;
    ProgressDialog progressDialog;
    SharedPreferences.Editor editor;
    RecyclerView recyclerView;
    LiveCaseAdapter liveCaseAdapter;
    List<LiveCaseDetails> liveCaseDetailsList;
    List<PhysicalInspectionDetails1> physicalInspectionDetails1;
    List<PhysicalInspectionDetails2> physicalInspectionDetails2;
    List<MM_SheetDetails> mm_sheetDetailsList;
    List<STAGE_ANALOGUE> stage_analogues;
    List<Details_of_constructions> details_of_constructions;
    /**
     * compressImagesList is reassigned by getImagesCount, getCount and all three image uploaders,
     * so its contents depend on which of them ran last. drawingimagelist and mapimagelist start as
     * empty lists in onCreate and are replaced by getCount.
     */
    List<CompressImages> compressImagesList;
    List<CompressImages> drawingimagelist;
    List<CompressImages> mapimagelist;
    List<MapStoreDetails> mapStoreDetails;
    List<CaseStatusDetails> caseStatusDetails;
    List<BoundariesDimensionsDetails> boundariesDimensionsDetails;
    List<TechDetails> getAllCaseDetails;
    List<EngdashboardDetails> engdashboardDetailslist;
    /**
     * Rows from db.getCompletedTabs(), read again by getCount, onPostExecute and myHandler's
     * check. getFilesCount compares a case's index with this list's size at the moment the submit
     * answer arrives, so whatever list was loaded last at that moment decides which index counts
     * as the final one.
     */
    List<AllTabDetails> allTabDetails;
    boolean stop = false;
    TextView image_cnt;

    /**
     * Scratch fields for the upload loops. Each loop overwrites them row by row and passes them
     * straight into an APIClient call, so a request carries the values current when it was built,
     * not when it completes. getAllPI2Sub also writes the physical-inspection fields from its
     * responses.
     */
    String PROPERTY_STATUS, PROPERTY_USAGE, STAGE_CAL, PROPERTY_TYPE, CONSTRUCTION_PLAN_DETAILS, VIOLATION_OBSERVED, COMMERCIAL_USAGE_DETAILS, INDEPENDENT_UNIT_ACCESS, SITE_PLOT_DEMARCATED,
            FLOOR_INCASE_INDEPENDENT_UNIT, UNITS_FLOOR_POSITION, PROPERTY_VIEW_REMARKS, PROPERTY_ACCOMMODATION, AVAILABLE_AMENITIES, CONSTRUCTION_TYPE, WINGS_NUMBER_SOCIETY, NO_OF_STOREYS,
            NO_OF_FLOORS, NO_OF_LIFTS, OTHER_UPPER_FLOOR_ACCOMMODATION, EXTERIORS, INTERIOR, FLOORINGS, FACTORS_VALUATION, FITTINGS, DOOR, WINDOW,
            MAINTENANCE_LEVEL, PROPERTY_AGE, RESIDUAL_AGE, CARPET_AREA_MEASURED, RATE_PER_SQFT, NO_CAR_PARK, RENTAL_PER_MONTH, ENGINEERS_REMARK;

    String PROPERTY_AREA_LOCALITY, ZONEAS_PER_CITY, INFRASTRUCTURE_SURROUNDING_AREA, NEIGHBOURHOOD_TYPE, CONNECTIVITY, PROXIMITY_AMENITIES, ACCESSIBILITY, LOCATION_PROPERTY, MARKETABILITY,
            BOUNDARIES_MATCHING, RELATION_PERSON_MET_CUSTOMER, NAME_SOCIETY_BOARD, NAME_DOOR_UNIT, NAME_OCCUPANT, PROPERTY_OCCUPIED_VACANT, RELATION_PERSON_OCCUPANT_CUSTOMER, OCCUPIED_SINCE,
            NAME_REPORTED_OWNER, CONTACT_PERSON_SITE, NEAREST_HOSPITAL, NEAREST_BUS_STOP, LANDMARK, CONDITION_WIDTH_APPROACH_ROAD, DISTANCE_FROM_BANK,
            NAME_REPORTED_OWNER_SITE, WALKING_DISTANCE, PERSON_METATSITE;

    /**
     * SEQUENCE is written by both uploadMMSheet and uploadCompressImage, so it holds whichever row
     * either loop read most recently.
     */
    String TYPE, GROUP_HEAD, NAME, LENGTH, SEQUENCE, WIDTH, AREA;

    String INSTITUTION_TYPE, REQUEST_DATE, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1, LOAN_TYPE,
            PROPERTY_ADDRESS, CASE_STATUS, STATUS_TYPE, FEES, SEND_REPORT, SCHEDULED_DATE;

    String BOUNDARIES_AS_PER_SITE, BOUNDARIES_AS_PER_DEED, DIMENSION_AS_PER_SITE, DIMENSION_AS_PER_DEED, MOS_AS_PER_SITE,
            MOS_AS_PER_DEED, DIRECTION;

    String CONSTRUCTION, COMPLETED, TOTAL, WEIGHTAGE;
    String VISIT_DATE, PER_STAGE;
    String BRANCH_OFFICER, TECHNICAL_MANAGER, SENIOR_MANAGER, ENGINEER, RECEPTION;

    String SOCIETY, FLOOR, SECTOR, PLOT_NO, ROAD, LOCATION, CITY, DISTRICT, PINCODE, CTS_NO, WARD_NO, FLAT_NO;
    String SUGG_PINCODE, CV_NO;
    String VAL_DONE_EARLIER, CREATED_AT, P1_CREATED_AT, P2_CREATED_AT, CS_CREATED_AT, VALUED_ADDRESSOFTHE_PROPERTY;
    /**
     * al_vkid is null until submittedcase first gets a "1" answer, and each such answer replaces
     * it with a new list of that response's VKIDs. al_notuploadVKID is created once in onCreate
     * and only getFilesCount adds to it in this class. It is also the object handed to every
     * LiveCaseAdapter built here.
     */
    ArrayList al_vkid, al_notuploadVKID;
    String rc;
    ImageView attendance;

    ProgressDialog pd;

    /**
     * Scratch for the image and map-store upload loops. Each map-store row supplies LATITUDE,
     * LONGITUDE, LAT and LON through separate getters, and all four go to map_store as separate
     * arguments.
     */
    String IMAGE_NAME_NEW, IMAGE_PATH, IMG_SRC, DEGREE, SEQUENCE_IMG, LATITUDE, LONGITUDE, LAT, LON, DETAIL_OFCONSTRUCTION;
    SwipeRefreshLayout mSwipeRefreshLayout;

    ImageView iv_imageupload, iv_fileupload;

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("PROPVAL");
        // The loaders reached from onCreate, the badge handler and the refresh handler all resolve
        // a host name with InetAddress.getByName on the main thread. Under Android's default
        // policy such a network call on that thread throws NetworkOnMainThreadException. permitAll
        // lifts that check for this thread, so the lookup runs and holds the UI until it resolves
        // or fails.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // db and userid are set up before anything else because every loader started at the end of
        // onCreate queries db with userid, and several of them build requests from it.
        db = new DatabaseHelper(getApplicationContext());
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        user_design = sharedPreferences.getString("user_design", "novalue");
        rc = sharedPreferences.getString("rc", "novalue");
        System.out.println("PropvalUserId:-" + userid + fname + lname + user_design + rc);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // The toggle links the toolbar's navigation icon to the drawer, and syncState sets the
        // icon to match whether the drawer is currently open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        // Hiding the action bar title right after setTitle means the title set above is not drawn
        // in the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list turns tinting off, so each menu item's icon keeps the colours of its
        // own drawable.
        navigationView.setItemIconTintList(null);
        // The name, designation and role views sit in the drawer's first header view, not in the
        // activity layout, so they are looked up through getHeaderView(0).
        View header = navigationView.getHeaderView(0);
        txt_name = header.findViewById(R.id.name);
        imageView = header.findViewById(R.id.imageView);
        txt_desg = header.findViewById(R.id.txt_des);
        txt_role = header.findViewById(R.id.txt_role);
        image_cnt = findViewById(R.id.image_cnt);

        rel_count = findViewById(R.id.rel_count);

        file_cnt = findViewById(R.id.file_cnt);
        iv_imageupload = findViewById(R.id.iv_imageuplo);
        iv_fileupload = findViewById(R.id.iv_fileupload);
        attendance = findViewById(R.id.attendance);
        txt_total = findViewById(R.id.txt_total);
        txt_cd = findViewById(R.id.txt_cd);
        txt_tv = findViewById(R.id.txt_tv);
        txt_spill = findViewById(R.id.txt_spill);
        txt_spilltoday = findViewById(R.id.txt_spilltoday);
        txt_spilltomorrow = findViewById(R.id.txt_spilltomorrow);
        txt_spilltotal = findViewById(R.id.txt_spilltotal);
        recyclerView = findViewById(R.id.rec_livecases);

        mSwipeRefreshLayout = findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorBlue);

        txt_name.setText(fname + " " + lname);
        txt_desg.setText("Designation:-" + user_design);
        // The role line, the image-upload icon and its counter start hidden, and no code in this
        // class makes them visible again.
        txt_role.setVisibility(View.GONE);
        al_notuploadVKID = new ArrayList();
        iv_imageupload.setVisibility(View.GONE);
        image_cnt.setVisibility(View.GONE);
        drawingimagelist = new ArrayList<>();
        mapimagelist = new ArrayList<>();
        // With nested scrolling off, the case list moves with its scrolling parent instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // Sends this device's Firebase token on every onCreate. That includes the fresh instances
        // started by the dashboard menu item and by a completed submission.
        insertToken();

        // The loaders in this block only enqueue requests and return, so their results arrive
        // later and in any order. getImagesCount and getCount are plain database reads, so
        // file_cnt already holds getCount's number when the next test reads it.
        getGoogleApiKey();
        getEngDashBoardValues();
        getImagesCount();
        getCount();
        getSubmittedCases();
        getDropDowns();
        if (Integer.parseInt(file_cnt.getText().toString()) >= 0) {
            getLiveCases(al_notuploadVKID);
        }
        // Tapping the count badge reruns every loader and then starts an upload pass, but only if
        // the host lookup succeeds. A fresh UploadData is built on each tap because an AsyncTask
        // instance can be executed only once, so two taps queue two separate passes.
        rel_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getEngDashBoardValues();
                getLiveCases(al_notuploadVKID);
                getImagesCount();
                getCount();
                getSubmittedCases();
                getGoogleApiKey();
                getDropDowns();
                try {
                    // This lookup is the only connectivity test here. When the name cannot be
                    // resolved, UnknownHostException skips the upload and shows the toast, but the
                    // loaders above have already been called and have made their own online or
                    // offline choice.
                    InetAddress.getByName("www.stackoverflow.com");
                    UploadData up_runner = new UploadData();
                    up_runner.execute();
                } catch (UnknownHostException e) {
                    Toast.makeText(getApplicationContext(), "Internet not working", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Pull-to-refresh reruns the same loaders as the badge, in a different order, but never
        // starts an upload pass.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getEngDashBoardValues();
                getLiveCases(al_notuploadVKID);
                getImagesCount();
                getCount();
                getSubmittedCases();
                getGoogleApiKey();
                getDropDowns();
                // The spinner is stopped straight away because the loaders above return as soon as
                // their requests are queued. The progress dialogs they open show the wait instead.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });



        // The popup is rebuilt on every tap from R.menu.loginlogout and anchored to the attendance
        // icon.
        attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(DashBoard.this, attendance);
                popupMenu.getMenuInflater().inflate(R.menu.loginlogout, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // Items are matched by their visible title, compared exactly. A title
                        // other than these two does nothing, yet still returns true, which marks
                        // the click as handled.
                        if (item.getTitle().equals("CHECKIN")) {
                            markAttendance("login");
                        } else if (item.getTitle().equals("CHECKOUT")) {
                            markAttendance("logout");
                        }
                        return true;

                    }
                });
                popupMenu.show();
            }
        });



    }

    /**
     * Fetches this installation's token asynchronously, then sends it with userid through
     * insertToken inside the success listener. Only a success listener is attached, so if the
     * token cannot be obtained, no request is made and no message appears.
     */
    private void insertToken() {

        FirebaseInstanceId.getInstance().getInstanceId()

                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {

                        String newToken = instanceIdResult.getToken();
                        System.out.println("DevToken:-" + userid);
                        Call<SuccessMessage> insertToken = APIClient.getInstance().insertToken(userid, newToken);
                        insertToken.enqueue(new Callback<SuccessMessage>() {
                            @Override
                            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {


                                if (response.isSuccessful()) {

                                    SuccessMessage successMessage = response.body();

                                    // This answer is judged by getMessage() equalling "1",
                                    // ignoring case. An unsuccessful HTTP status or any other
                                    // message ends here with no toast, while a transport failure
                                    // goes to onFailure below.
                                    if (successMessage.getMessage().equalsIgnoreCase("1")) {
                                        Toast.makeText(DashBoard.this, "Token Updated Successfully", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<SuccessMessage> call, Throwable t) {

                                Toast.makeText(DashBoard.this, "Token not captured", Toast.LENGTH_SHORT).show();

                            }
                        });

                    }
                });
    }

    /**
     * stat is the literal "login" or "logout", chosen in the popup. The dialog is dismissed on
     * every outcome. The server's message is toasted only when getSuccess() is "1", and any other
     * flag closes the dialog silently.
     */
    private void markAttendance(String stat) {
        final ProgressDialog progressDialog = Utilities.showProgressDialog(DashBoard.this, "Marking Attendance...");
        progressDialog.show();
        Call<SuccessMessage> markAttendance = APIClient.getInstance().markAttendance(userid, stat);
        markAttendance.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful())
                {
                    progressDialog.dismiss();
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1"))
                    {
                        Toast.makeText(DashBoard.this,successMessage.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                } else {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(DashBoard.this,"Something went wrong",Toast.LENGTH_SHORT).show();
            }
        });



    }

    /**
     * Enqueues the uploads of every stored section for one case and returns at once. The eleven
     * helpers start in this order, but their answers can land in any order, and each successful
     * one records its section through insertFinalTab or updateFinalTab. The first eight take
     * (vkid, userid) and the last three take (userid, vkid).
     */
    private void uploadAllFiles(String vkid, String userid) {

        uploadTechInitiation(vkid, userid);
        uploadMMSheet(vkid, userid);
        uploadPI1(vkid, userid);
        uploadPI2(vkid, userid);
        uploadBD(vkid, userid);
        uploadCaseStatus(vkid, userid);
        uploadDOC(vkid, userid);
        uploadSC(vkid, userid);
        uploadMapStore(userid,vkid);
        uploadCompressImage(userid,vkid);
        uploadDrawinglist(userid,vkid);

    }

    private void uploadDrawinglist(String userid, String vkid) {
        // The local list shadows the drawingimagelist field, which is left as it was. Only each
        // row's stored path goes to drawingimages, with the case and user taken from the
        // parameters. With no rows, nothing is sent.
        List<CompressImages> drawingimagelist = db.getAllDrawingUPL(userid, vkid);
        System.out.println("DrawingImages:-"+drawingimagelist.size());
        for (int i = 0; i < drawingimagelist.size(); i++) {
            IMAGE_PATH = drawingimagelist.get(i).getIMAGE();
            uploadDrawingImagesFields(vkid, userid, IMAGE_PATH);
        }
    }

    private void uploadCompressImage(String userid, String vkid) {
        // The local list shadows the field of the same name. Each row becomes one images_push
        // carrying its path, name, sequence and rotation as text. The scratch fields are
        // overwritten per row, yet every call gets its own row's values because they are passed
        // while the call is built.
        List<CompressImages> compressImagesList = db.getAllCIUPLOADED(userid, vkid);
        for (int i = 0; i < compressImagesList.size(); i++) {
            System.out.println("DevUCI:-" + i);
            IMAGE_PATH = compressImagesList.get(i).getIMAGE();
            IMAGE_NAME_NEW = compressImagesList.get(i).getNAME();
            SEQUENCE = compressImagesList.get(i).getSEQUENCE();
            DEGREE = compressImagesList.get(i).getROTATE();
            uploadImagesFields(vkid, userid, IMAGE_PATH, IMAGE_NAME_NEW, SEQUENCE, DEGREE);
        }
    }

    private void uploadMapStore(String userid, String vkid) {

        // Stored map-store rows for this user and case. With none, the size check skips the loop
        // and nothing is sent.
        mapStoreDetails = db.getAllMapStore(userid, vkid);
        if (mapStoreDetails.size() > 0) {
            for (int i = 0; i < mapStoreDetails.size(); i++) {
                LATITUDE = mapStoreDetails.get(i).getLATITUDE();
                LONGITUDE = mapStoreDetails.get(i).getLONGITUDE();
                LAT = mapStoreDetails.get(i).getLAT();
                LON = mapStoreDetails.get(i).getLON();
                IMG_SRC = mapStoreDetails.get(i).getIMG_SRC();
                // map_store takes the case id, the image source and the user before the four
                // coordinates. This order must match APIClient's parameter list: every argument is
                // a String, so a swap would still compile.
                Call<SuccessMessage> map_store_upload = APIClient.getInstance().map_store(vkid, IMG_SRC, userid, LATITUDE, LONGITUDE, LAT, LON);
                map_store_upload.enqueue(new Callback<SuccessMessage>() {
                    @Override
                    public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                        if (response.isSuccessful()) {

                            SuccessMessage successMessage = response.body();
                            if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                                // Recording rule shared by every section upload in this class.
                                // When db.columnExists reports 0 for this case and section label,
                                // insertFinalTab adds an entry; otherwise updateFinalTab refreshes
                                // it. The label here is "MAP STORE", and each section passes its
                                // own fixed label.
                                if (db.columnExists(vkid, "MAP STORE") == 0) {
                                    System.out.println("PropvalUpdateTables:-7");
                                    db.insertFinalTab(userid, fname+" "+lname, vkid, "MAP STORE");
                                } else {
                                    System.out.println("PropvalUpdateTables:-8");
                                    db.updateFinalTab(userid, fname+" "+lname, vkid, "MAP STORE");
                                }
                            }
                        }

                    }

                    // A failed request is dropped: nothing is retried or recorded, so the section
                    // stays unrecorded until a later upload pass gets a "1" answer for it.
                    @Override
                    public void onFailure(Call<SuccessMessage> call, Throwable t) {

                    }
                });
            }
        }
    }

    private void uploadSC(String vkid, String userid) {
        // Sends one stage_analogue request per stored row, each carrying that row's visit date and
        // stage value. uploadStageAnalaogue records success under "STAGEANALOG".
        stage_analogues = db.getAllStageAnalogue(userid, vkid);
        for (int i = 0; i < stage_analogues.size(); i++) {
            VISIT_DATE = stage_analogues.get(i).getVISIT_DATE();
            PER_STAGE = stage_analogues.get(i).getPER_STAGE();
            uploadStageAnalaogue(vkid, userid, VISIT_DATE, PER_STAGE);
        }
    }

    private void uploadDOC(String vkid, String userid) {
        // Sends one detail_of_const request per stored construction row through
        // uploadDetails_of_construction.
        details_of_constructions = db.getAllDOC(userid, vkid);
        for (int i = 0; i < details_of_constructions.size(); i++) {
            System.out.println("PropvalDU7");
            // toString() is applied to each getter's value, so a null in any of the four fields
            // throws NullPointerException here instead of being sent.
            CONSTRUCTION = details_of_constructions.get(i).getCONSTRUCTION().toString();
            COMPLETED = details_of_constructions.get(i).getCOMPLETED().toString();
            TOTAL = details_of_constructions.get(i).getTOTAL().toString();
            WEIGHTAGE = details_of_constructions.get(i).getWEIGHTAGE().toString();
            uploadDetails_of_construction(vkid, userid, CONSTRUCTION, COMPLETED, TOTAL, WEIGHTAGE);
        }
    }

    private void uploadCaseStatus(String vkid, String userid) {
        // Sends every stored case-status row for this case as one casestatus_upload each, with the
        // row's creation date as the last argument. Success is recorded under "CASE STATUS".
        caseStatusDetails = db.getAllCS(userid, vkid);
        if (caseStatusDetails.size() > 0) {
            for (int i = 0; i < caseStatusDetails.size(); i++) {
                System.out.println("PropvalDU6");
                RECEPTION = caseStatusDetails.get(i).getRECEPTION();
                ENGINEER = caseStatusDetails.get(i).getENGINEER();
                TECHNICAL_MANAGER = caseStatusDetails.get(i).getTECHNICAL_MANAGER();
                SENIOR_MANAGER = caseStatusDetails.get(i).getSENIOR_MANAGER();
                BRANCH_OFFICER = caseStatusDetails.get(i).getBRANCH_OFFICER();
                STATUS_TYPE = caseStatusDetails.get(i).getSTATUS_TYPE();
                FEES = caseStatusDetails.get(i).getFEES();
                CASE_STATUS = caseStatusDetails.get(i).getCASE_STATUS();
                SEND_REPORT = caseStatusDetails.get(i).getSEND_REPORT();
                CS_CREATED_AT = caseStatusDetails.get(i).getCREATED_DATE();
                System.out.println("CS:-" + 0);
                Call<SuccessMessage> casestatus = APIClient.getInstance().casestatus_upload(vkid, userid, RECEPTION, ENGINEER, TECHNICAL_MANAGER, SENIOR_MANAGER, STATUS_TYPE, FEES, CASE_STATUS, SEND_REPORT, CS_CREATED_AT);
                casestatus.enqueue(new Callback<SuccessMessage>() {
                    @Override
                    public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                        if (response.isSuccessful()) {

                            SuccessMessage successMessage = response.body();
                            if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                                if (db.columnExists(vkid, "CASE STATUS") == 0) {
                                    System.out.println("PropvalUpdateTables:-7");
                                    db.insertFinalTab(userid, fname+" "+lname, vkid, "CASE STATUS");
                                } else {
                                    System.out.println("PropvalUpdateTables:-8");
                                    db.updateFinalTab(userid, fname+" "+lname, vkid, "CASE STATUS");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessMessage> call, Throwable t) {

                    }
                });

            }
        }
    }

    private void uploadBD(String vkid, String userid) {
        // Sends one request per stored boundary row through uploadBoundariesDimension, which
        // records success under "BOUNDARIES DIMENSION".
        boundariesDimensionsDetails = db.getAllBoundariesDetails(userid, vkid);
        for (int i = 0; i < boundariesDimensionsDetails.size(); i++) {
            System.out.println("PropvalDU5");
            System.out.println("PropvalBoundaries:-" + boundariesDimensionsDetails.size());

            // The direction is matched ignoring case and then sent in its capitalised form, so a
            // stored "north" goes out as "North". A row whose direction matches none of the four
            // names falls through every branch and is skipped without a message.
            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("East")) {
                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
                uploadBoundariesDimension(vkid, "East", BOUNDARIES_AS_PER_SITE, BOUNDARIES_AS_PER_DEED, DIMENSION_AS_PER_SITE, DIMENSION_AS_PER_DEED, MOS_AS_PER_SITE, MOS_AS_PER_DEED);
                System.out.println("PropvalBoundaries1");
            } else if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("West")) {
                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
                uploadBoundariesDimension(vkid, "West", BOUNDARIES_AS_PER_SITE, BOUNDARIES_AS_PER_DEED, DIMENSION_AS_PER_SITE, DIMENSION_AS_PER_DEED, MOS_AS_PER_SITE, MOS_AS_PER_DEED);
                System.out.println("PropvalBoundaries2");
            } else if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("North")) {
                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
                uploadBoundariesDimension(vkid, "North", BOUNDARIES_AS_PER_SITE, BOUNDARIES_AS_PER_DEED, DIMENSION_AS_PER_SITE, DIMENSION_AS_PER_DEED, MOS_AS_PER_SITE, MOS_AS_PER_DEED);
                System.out.println("PropvalBoundaries3");
            } else if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("South")) {
                BOUNDARIES_AS_PER_SITE = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
                uploadBoundariesDimension(vkid, "South", BOUNDARIES_AS_PER_SITE, BOUNDARIES_AS_PER_DEED, DIMENSION_AS_PER_SITE, DIMENSION_AS_PER_DEED, MOS_AS_PER_SITE, MOS_AS_PER_DEED);
                System.out.println("PropvalBoundaries4");
            }
            System.out.println("BO:-" + 0);
        }
    }

    private void uploadPI2(String vkid, String userid) {
        // Sends every stored second-inspection row for the case in one physicalinspection2_upload
        // each. Success is recorded under "PHYSICAL INSPECTION 2".
        physicalInspectionDetails2 = db.getAllPi2(userid, vkid);
        if (physicalInspectionDetails2.size() > 0) {
            for (int i = 0; i < physicalInspectionDetails2.size(); i++) {
                System.out.println("PropvalDU4");
                PROPERTY_STATUS = physicalInspectionDetails2.get(i).getPROPERTY_STATUS();
                NAME_REPORTED_OWNER = physicalInspectionDetails2.get(i).getNAME_REPORTED_OWNER();
                PROPERTY_USAGE = physicalInspectionDetails2.get(i).getPROPERTY_USAGE();
                STAGE_CAL = physicalInspectionDetails2.get(i).getSTAGE_CAL();
                PROPERTY_TYPE = physicalInspectionDetails2.get(i).getPROPERTY_TYPE();
                CONSTRUCTION_PLAN_DETAILS = physicalInspectionDetails2.get(i).getCONSTRUCTION_PLAN_DETAILS();
                VIOLATION_OBSERVED = physicalInspectionDetails2.get(i).getVIOLATION_OBSERVED();
                COMMERCIAL_USAGE_DETAILS = physicalInspectionDetails2.get(i).getCOMMERCIAL_USAGE_DETAILS();
                INDEPENDENT_UNIT_ACCESS = physicalInspectionDetails2.get(i).getINDEPENDENT_UNIT_ACCESS();
                SITE_PLOT_DEMARCATED = physicalInspectionDetails2.get(i).getSITE_PLOT_DEMARCATED();
                FLOOR_INCASE_INDEPENDENT_UNIT = physicalInspectionDetails2.get(i).getFLOOR_INCASE_INDEPENDENT_UNIT();
                UNITS_FLOOR_POSITION = physicalInspectionDetails2.get(i).getUNITS_FLOOR_POSITION();
                PROPERTY_VIEW_REMARKS = physicalInspectionDetails2.get(i).getPROPERTY_VIEW_REMARKS();
                PROPERTY_ACCOMMODATION = physicalInspectionDetails2.get(i).getPROPERTY_ACCOMMODATION();
                AVAILABLE_AMENITIES = physicalInspectionDetails2.get(i).getAVAILABLE_AMENITIES();
                CONSTRUCTION_TYPE = physicalInspectionDetails2.get(i).getCONSTRUCTION_TYPE();
                WINGS_NUMBER_SOCIETY = physicalInspectionDetails2.get(i).getWINGS_NUMBER_SOCIETY();
                NO_OF_STOREYS = physicalInspectionDetails2.get(i).getNO_OF_STOREYS();
                NO_OF_FLOORS = physicalInspectionDetails2.get(i).getNO_OF_FLOORS();
                NO_OF_LIFTS = physicalInspectionDetails2.get(i).getNO_OF_LIFTS();
                OTHER_UPPER_FLOOR_ACCOMMODATION = physicalInspectionDetails2.get(i).getOTHER_UPPER_FLOOR_ACCOMMODATION();
                EXTERIORS = physicalInspectionDetails2.get(i).getEXTERIORS();
                INTERIOR = physicalInspectionDetails2.get(i).getINTERIOR();
                FLOORINGS = physicalInspectionDetails2.get(i).getFLOORINGS();
                FACTORS_VALUATION = physicalInspectionDetails2.get(i).getFACTORS_VALUATION();
                FITTINGS = physicalInspectionDetails2.get(i).getFITTINGS();
                DOOR = physicalInspectionDetails2.get(i).getDOOR();
                WINDOW = physicalInspectionDetails2.get(i).getWINDOW();
                MAINTENANCE_LEVEL = physicalInspectionDetails2.get(i).getMAINTENANCE_LEVEL();
                PROPERTY_AGE = physicalInspectionDetails2.get(i).getPROPERTY_AGE();
                RESIDUAL_AGE = physicalInspectionDetails2.get(i).getRESIDUAL_AGE();
                CARPET_AREA_MEASURED = physicalInspectionDetails2.get(i).getCARPET_AREA_MEASURED();
                RATE_PER_SQFT = physicalInspectionDetails2.get(i).getRATE_PER_SQFT();
                NO_CAR_PARK = physicalInspectionDetails2.get(i).getNO_CAR_PARK();
                RENTAL_PER_MONTH = physicalInspectionDetails2.get(i).getRENTAL_PER_MONTH();
                ENGINEERS_REMARK = physicalInspectionDetails2.get(i).getENGINEERS_REMARK();
                P2_CREATED_AT = physicalInspectionDetails2.get(i).getCREATED_AT();
                DETAIL_OFCONSTRUCTION = physicalInspectionDetails2.get(i).getDETAIL_OFCONSTRUCTION();
                System.out.println("PI2:-" + 0);
                // The argument order differs from the order the fields are read in. PROPERTY_TYPE
                // comes before PROPERTY_USAGE, STAGE_CAL follows DETAIL_OFCONSTRUCTION, and userid
                // appears again just before the creation date. All arguments are Strings, so only
                // APIClient's signature decides which value fills which slot.
                Call<SuccessMessage> physicalinspection2_upload = APIClient.getInstance().physicalinspection2_upload(vkid, userid, PROPERTY_STATUS, NAME_REPORTED_OWNER, PROPERTY_TYPE, PROPERTY_USAGE, CONSTRUCTION_PLAN_DETAILS, VIOLATION_OBSERVED, COMMERCIAL_USAGE_DETAILS, INDEPENDENT_UNIT_ACCESS, SITE_PLOT_DEMARCATED, FLOOR_INCASE_INDEPENDENT_UNIT, UNITS_FLOOR_POSITION, PROPERTY_VIEW_REMARKS, PROPERTY_ACCOMMODATION, AVAILABLE_AMENITIES, CONSTRUCTION_TYPE, WINGS_NUMBER_SOCIETY, NO_OF_STOREYS, NO_OF_FLOORS, NO_OF_LIFTS, OTHER_UPPER_FLOOR_ACCOMMODATION, EXTERIORS, INTERIOR, FLOORINGS, FACTORS_VALUATION, FITTINGS, DOOR, WINDOW, MAINTENANCE_LEVEL, PROPERTY_AGE, RESIDUAL_AGE, CARPET_AREA_MEASURED, RATE_PER_SQFT, NO_CAR_PARK, RENTAL_PER_MONTH, ENGINEERS_REMARK, DETAIL_OFCONSTRUCTION,STAGE_CAL, userid, P2_CREATED_AT);
                physicalinspection2_upload.enqueue(new Callback<SuccessMessage>() {
                    @Override
                    public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                        if (response.isSuccessful()) {

                            SuccessMessage successMessage = response.body();
                            if (successMessage.getSuccess().equalsIgnoreCase("1")) {

                                if (db.columnExists(vkid, "PHYSICAL INSPECTION 2") == 0) {
                                    System.out.println("PropvalUpdateTables:-5");
                                    db.insertFinalTab(userid, fname + " " + lname, vkid, "PHYSICAL INSPECTION 2");
                                } else {
                                    System.out.println("PropvalUpdateTables:-6");
                                    db.updateFinalTab(userid, fname + " " + lname, vkid, "PHYSICAL INSPECTION 2");
                                }
                            }


                        }

                    }

                    @Override
                    public void onFailure(Call<SuccessMessage> call, Throwable t) {

                    }
                });
            }
        }
    }

    private void uploadPI1(String vkid, String userid) {
        // Sends every stored first-inspection row for the case in one physicalinspection1_upload
        // each. Success is recorded under "PHYSICAL INSPECTION 1".
        physicalInspectionDetails1 = db.getAllPi1(userid, vkid);
        if (physicalInspectionDetails1.size() > 0) {
            for (int i = 0; i < physicalInspectionDetails1.size(); i++) {
                System.out.println("PropvalDU3");
                PROPERTY_AREA_LOCALITY = physicalInspectionDetails1.get(i).getPROPERTY_AREA_LOCALITY();
                ZONEAS_PER_CITY = physicalInspectionDetails1.get(i).getZONEAS_PER_CITY();
                INFRASTRUCTURE_SURROUNDING_AREA = physicalInspectionDetails1.get(i).getINFRASTRUCTURE_SURROUNDING_AREA();
                NEIGHBOURHOOD_TYPE = physicalInspectionDetails1.get(i).getNEIGHBOURHOOD_TYPE();
                CONNECTIVITY = physicalInspectionDetails1.get(i).getCONNECTIVITY();
                PROXIMITY_AMENITIES = physicalInspectionDetails1.get(i).getPROXIMITY_AMENITIES();
                ACCESSIBILITY = physicalInspectionDetails1.get(i).getACCESSIBILITY();
                LOCATION_PROPERTY = physicalInspectionDetails1.get(i).getLOCATION_PROPERTY();
                MARKETABILITY = physicalInspectionDetails1.get(i).getMARKETABILITY();
                BOUNDARIES_MATCHING = physicalInspectionDetails1.get(i).getBOUNDARIES_MATCHING();
                RELATION_PERSON_MET_CUSTOMER = physicalInspectionDetails1.get(i).getRELATION_PERSON_MET_CUSTOMER();
                PROPERTY_OCCUPIED_VACANT = physicalInspectionDetails1.get(i).getPROPERTY_OCCUPIED_VACANT();
                RELATION_PERSON_OCCUPANT_CUSTOMER = physicalInspectionDetails1.get(i).getRELATION_PERSON_OCCUPANT_CUSTOMER();
                WALKING_DISTANCE = physicalInspectionDetails1.get(i).getWALKING_DISTANCE();
                DISTANCE_FROM_BANK = physicalInspectionDetails1.get(i).getDISTANCE_FROM_BANK();
                NEAREST_HOSPITAL = physicalInspectionDetails1.get(i).getNEAREST_HOSPITAL();
                CONDITION_WIDTH_APPROACH_ROAD = physicalInspectionDetails1.get(i).getCONDITION_WIDTH_APPROACH_ROAD();
                NEAREST_BUS_STOP = physicalInspectionDetails1.get(i).getNEAREST_BUS_STOP();
                PERSON_METATSITE = physicalInspectionDetails1.get(i).getPERSON_METATSITE();
                CONTACT_PERSON_SITE = physicalInspectionDetails1.get(i).getCONTACT_PERSON_SITE();
                NAME_SOCIETY_BOARD = physicalInspectionDetails1.get(i).getNAME_SOCIETY_BOARD();
                NAME_DOOR_UNIT = physicalInspectionDetails1.get(i).getNAME_DOOR_UNIT();
                NAME_OCCUPANT = physicalInspectionDetails1.get(i).getNAME_OCCUPANT();
                OCCUPIED_SINCE = physicalInspectionDetails1.get(i).getOCCUPIED_SINCE();
                NAME_REPORTED_OWNER_SITE = physicalInspectionDetails1.get(i).getNAME_REPORTED_OWNER_SITE();
                P1_CREATED_AT = physicalInspectionDetails1.get(i).getCREATED_AT();
                System.out.println("PI:-" + 0);
                // Here too the call order differs from the read order. After vkid and userid come
                // PROPERTY_AREA_LOCALITY, ZONEAS_PER_CITY, NEIGHBOURHOOD_TYPE and then
                // MARKETABILITY, and WALKING_DISTANCE is eighth among the form values. userid is
                // sent a second time, before P1_CREATED_AT.
                Call<SuccessMessage> physicalinsepction1_upload = APIClient.getInstance().physicalinspection1_upload(vkid, userid, PROPERTY_AREA_LOCALITY, ZONEAS_PER_CITY, NEIGHBOURHOOD_TYPE, MARKETABILITY, CONNECTIVITY, ACCESSIBILITY, INFRASTRUCTURE_SURROUNDING_AREA, WALKING_DISTANCE, NEAREST_HOSPITAL, NEAREST_BUS_STOP, CONDITION_WIDTH_APPROACH_ROAD, PROXIMITY_AMENITIES, LOCATION_PROPERTY, DISTANCE_FROM_BANK, BOUNDARIES_MATCHING, PERSON_METATSITE, RELATION_PERSON_MET_CUSTOMER, NAME_SOCIETY_BOARD, NAME_DOOR_UNIT, PROPERTY_OCCUPIED_VACANT, CONTACT_PERSON_SITE, NAME_REPORTED_OWNER_SITE, RELATION_PERSON_OCCUPANT_CUSTOMER, OCCUPIED_SINCE, NAME_OCCUPANT, userid, P1_CREATED_AT);
                physicalinsepction1_upload.enqueue(new Callback<SuccessMessage>() {
                    @Override
                    public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                        if (response.isSuccessful()) {

                            SuccessMessage successMessage = response.body();
                            if (successMessage.getSuccess().equalsIgnoreCase("1")) {

                                if (db.columnExists(vkid, "PHYSICAL INSPECTION 1") == 0) {
                                    System.out.println("PropvalUpdateTables:-3");
                                    db.insertFinalTab(userid, fname+" "+lname, vkid, "PHYSICAL INSPECTION 1");
                                } else {
                                    System.out.println("PropvalUpdateTables:-4");
                                    db.updateFinalTab(userid, fname+" "+lname, vkid, "PHYSICAL INSPECTION 1");
                                }
                            }


                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessMessage> call, Throwable t) {

                    }
                });
            }
        }
    }

    private void uploadMMSheet(String vkid, String userid) {
        // Sends one mmsheet_upload per stored measurement row through uploadMMSheetDetails.
        // Success is recorded under "MMSHEET".
        mm_sheetDetailsList = db.getAllMMSheet(userid, vkid);
        for (int i = 0; i < mm_sheetDetailsList.size(); i++) {
            System.out.println("PropvalDU2");
            TYPE = mm_sheetDetailsList.get(i).getTYPE();
            GROUP_HEAD = mm_sheetDetailsList.get(i).getGROUP_HEAD();
            NAME = mm_sheetDetailsList.get(i).getNAME();
            LENGTH = mm_sheetDetailsList.get(i).getLENGTH();
            SEQUENCE = mm_sheetDetailsList.get(i).getSEQUENCE();
            WIDTH = mm_sheetDetailsList.get(i).getWIDTH();
            AREA = mm_sheetDetailsList.get(i).getAREA();
            uploadMMSheetDetails(vkid, userid, TYPE, GROUP_HEAD, NAME, LENGTH, SEQUENCE, WIDTH, AREA);
            System.out.println("MM:-" + 0);
        }
    }

    private void uploadTechInitiation(String vkid, String userid) {
        // Sends every stored address row for the case in one tech_initiation request each. Success
        // is recorded under "TECH INITIATION".
        getAllCaseDetails = db.getAllCaseDetails(userid, vkid);
        if (getAllCaseDetails.size() > 0) {
            for (int i = 0; i < getAllCaseDetails.size(); i++) {
                System.out.println("PropvalDU1");
                VAL_DONE_EARLIER = getAllCaseDetails.get(i).getVAL_DONE_EARLIER();
                CV_NO = getAllCaseDetails.get(i).getCV_NO();
                FLAT_NO = getAllCaseDetails.get(i).getFLAT_NO();
                FLOOR = getAllCaseDetails.get(i).getFLOOR();
                SECTOR = getAllCaseDetails.get(i).getSECTOR();
                PLOT_NO = getAllCaseDetails.get(i).getPLOT_NO();
                ROAD = getAllCaseDetails.get(i).getROAD();
                LOCATION = getAllCaseDetails.get(i).getLOCATION();
                CITY = getAllCaseDetails.get(i).getCITY();
                DISTRICT = getAllCaseDetails.get(i).getDISTRICT();
                LANDMARK = getAllCaseDetails.get(i).getLANDMARK();
                PINCODE = getAllCaseDetails.get(i).getPINCODE();
                CTS_NO = getAllCaseDetails.get(i).getCTS_NO();
                WARD_NO = getAllCaseDetails.get(i).getWARD_NO();
                SUGG_PINCODE = getAllCaseDetails.get(i).getSUGG_PINCODE();
                CREATED_AT = getAllCaseDetails.get(i).getCREATED_AT();
                SOCIETY = getAllCaseDetails.get(i).getSOCIETY();
                VALUED_ADDRESSOFTHE_PROPERTY = getAllCaseDetails.get(i).getVALUED_ADDRESSOFTHE_PROPERTY();
                System.out.println("TI:-" + 0);
                // Three slots of tech_initiation get empty strings instead of stored values, and
                // the APIClient signature fixes which fields those are. SOCIETY is read last above
                // but is sent fourth overall, right after FLAT_NO.
                Call<SuccessMessage> tech_upload = APIClient.getInstance().tech_initiation(vkid, userid, FLAT_NO, SOCIETY, FLOOR, SECTOR, PLOT_NO, ROAD, LOCATION, LANDMARK, DISTRICT, CTS_NO, WARD_NO, "", PINCODE, SUGG_PINCODE, "", "", VAL_DONE_EARLIER, CV_NO, CITY, CREATED_AT, VALUED_ADDRESSOFTHE_PROPERTY);
                tech_upload.enqueue(new Callback<SuccessMessage>() {
                    @Override
                    public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                        if (response.isSuccessful()) {

                            SuccessMessage successMessage = response.body();
                            if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                                if (db.columnExists(vkid, "TECH INITIATION") == 0) {
                                    System.out.println("PropvalUpdateTables:-1");
                                    db.insertFinalTab(userid, fname+" "+lname, vkid, "TECH INITIATION");
                                } else {
                                    System.out.println("PropvalUpdateTables:-2");
                                    db.updateFinalTab(userid, fname+" "+lname, vkid, "TECH INITIATION");


                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<SuccessMessage> call, Throwable t) {
                        // Among the section uploads, this one and the two image-field uploads log
                        // the Throwable on failure; the others drop it silently.
                        System.out.println("PropvalThrowable:-" + t);
                    }
                });
            }
        }
    }

    /**
     * Back first closes an open drawer and stops there. Only when the drawer is closed does the
     * default action run, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    ImageView imageView;

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Every branch falls through to closing the drawer and returning true, which shows the
        // tapped item as selected. The nav_mark branch does nothing beyond that.
        int id = item.getItemId();
        if (id == R.id.nav_dashboard) {

            // Restarts the dashboard: the new instance runs onCreate and all its loaders again,
            // and finish() removes this one so Back does not return to it.
            Intent i = new Intent(getApplicationContext(), DashBoard.class);
            startActivity(i);
            finish();

        } else if (id == R.id.nav_subapp) {

            // Moves to SubmittedCases and finishes this screen so that it is not left underneath.
            Intent i = new Intent(getApplicationContext(), SubmittedCases.class);
            startActivity(i);
            finish();
        }else if (id==R.id.nav_subchat){

            // The user id is encoded with Base64.DEFAULT, and the encoded text is appended as the
            // id query parameter. The decode and the three log lines only echo the plain, encoded
            // and decoded forms to logcat.
            byte[] encodeValue = Base64.encode(userid.getBytes(), Base64.DEFAULT);
            byte[] decodeValue = Base64.decode(encodeValue, Base64.DEFAULT);
            Log.d("TEST", "defaultValue = " + userid);
            Log.d("TEST", "encodeValue = " + new String(encodeValue));
            Log.d("TEST", "decodeValue = " + new String(decodeValue));

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/app/Chatboard?id=" + new String(encodeValue)));
            // ACTION_VIEW hands the page to whichever installed app handles the URL. This screen
            // stays open, and the drawer closes below.
            startActivity(browserIntent);
        } else if (id == R.id.nav_mark) {

        } else if (id == R.id.logout) {
            // finish() only marks the activity as finishing. The preference write and the
            // login-table update below still run before the method returns.
            Intent i = new Intent(getApplicationContext(), Login.class);
            startActivity(i);
            killActivity();
            // commit() writes loginstat "no" synchronously, unlike apply(), so the write has
            // completed when this call returns.
            editor = sharedPreferences.edit();
            editor.putString("loginstat", "no");
            editor.commit();
            System.out.println("PropvalColumnexists:-" + db.columnExistsLogin(userid));
            // db.updateLogin runs only when db.columnExistsLogin reports a row for this user;
            // otherwise logout leaves that table untouched.
            if (db.columnExistsLogin(userid) == true) {
                db.updateLogin(userid);
            }
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Stores the server's key under "google_key" in default preferences. With several description
     * rows, each is written in turn and the last one wins. An empty list or a flag other than "1"
     * leaves any key stored earlier unchanged. The dialog closes on every outcome.
     */
    private void getGoogleApiKey() {

        final ProgressDialog progressDialog = Utilities.showProgressDialog(DashBoard.this, "Loading...");
        progressDialog.show();
        Call<GoogleKey> getGoogleKey = APIClient.getInstance().getGoogleApiKey(userid);
        getGoogleKey.enqueue(new Callback<GoogleKey>() {
            @Override
            public void onResponse(Call<GoogleKey> call, Response<GoogleKey> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    GoogleKey googleKey = response.body();
                    if (googleKey.getSuccess().equalsIgnoreCase("1")) {
                        List<DescriptionDetails> descriptionDetails = googleKey.getDescriptionDetails();

                        for (int i = 0; i < descriptionDetails.size(); i++) {
                            googlekey = descriptionDetails.get(i).getDESCRIPTION();
                                // These locals shadow the activity's sharedPreferences and editor
                                // fields. Both refer to the same default preferences, so the
                                // stored value is the same either way.
                                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(DashBoard.this);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("google_key", googlekey);
                                editor.commit();
                            System.out.println("Google key:-stored");
                        }
                    }

                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<GoogleKey> call, Throwable t) {
                progressDialog.dismiss();
            }
        });

    }

    /**
     * Cache rule shared by the get* loaders: if this user already has local rows, they are deleted
     * and refetched when the probe succeeds, and kept when it fails. With no local rows, the fetch
     * runs straight away. The delete runs before the asynchronous fetch answers, so if that fetch
     * fails the local rows are already gone; the counts, submitted and live cases are kept until
     * their fetch succeeds.
     */
    private void getEngDashBoardValues() {
        if (db.columnExistsDashboard(userid) > 0) {
            try {

                InetAddress.getByName("www.stackoverflow.com");
                // The local dashboard rows and the text views are replaced only when this request
                // succeeds.
                getDashboardServer();
            } catch (UnknownHostException e) {
                e.printStackTrace();
                System.out.println("NO INTERNET");
                getDashboardlocal();
            }
        } else {
            getDashboardServer();
        }
    }

    /**
     * Fetches the dashboard counts. Its own dialog closes on any HTTP answer and on a transport
     * failure.
     */
    private void getDashboardServer() {
        final ProgressDialog progressDialog = Utilities.showProgressDialog(DashBoard.this, "Loading...");
        progressDialog.show();
        Call<Engdashboard> engdashboardCall = APIClient.getInstance().eng_dashboard(userid);
        engdashboardCall.enqueue(new Callback<Engdashboard>() {
            @Override
            public void onResponse(Call<Engdashboard> call, Response<Engdashboard> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    Engdashboard engdashboard = response.body();
                    if (engdashboard.getSuccess().equalsIgnoreCase("1")) {
                        // Clearing happens only after a "1" answer and before the new rows go in,
                        // so once the loop ends the table holds exactly this response's rows.
                        db.deletedash_board_count(userid);
                        engdashboardDetailslist = engdashboard.getDashDetails();
                        System.out.println("PropvalEngDash:-" + engdashboardDetailslist.size());
                        // Each returned row overwrites all seven views and inserts one cached row.
                        // With several rows, the views end up showing the last row while the table
                        // keeps all of them.
                        if (engdashboardDetailslist.size() > 0) {
                            for (int i = 0; i < engdashboardDetailslist.size(); i++) {
                                System.out.println("PropvalEngDashboard:-"+engdashboardDetailslist.get(i).getOrange()+engdashboardDetailslist.get(i).getYellow()+engdashboardDetailslist.get(i).getGreen()+engdashboardDetailslist.get(i).getSpill()+
                                        engdashboardDetailslist.get(i).getToday()+engdashboardDetailslist.get(i).getTommorow());
                                txt_total.setText(engdashboardDetailslist.get(i).getOrange());
                                txt_cd.setText(engdashboardDetailslist.get(i).getYellow());
                                txt_tv.setText(engdashboardDetailslist.get(i).getGreen());
                                txt_spill.setText(engdashboardDetailslist.get(i).getSpill());
                                txt_spilltoday.setText(engdashboardDetailslist.get(i).getToday());
                                txt_spilltomorrow.setText(engdashboardDetailslist.get(i).getTommorow());
                                // Worked case: spill "3", today "2" and tomorrow "1" give 6. The
                                // three values are read back from the views just set.
                                // Integer.parseInt throws NumberFormatException if any of them is
                                // empty or not a plain integer, and the sum is computed as an int
                                // before being widened to long.
                                long total_spill = Integer.parseInt(txt_spill.getText().toString()) + Integer.parseInt(txt_spilltoday.getText().toString()) + Integer.parseInt(txt_spilltomorrow.getText().toString());
                                txt_spilltotal.setText(String.valueOf(total_spill));
                                // The arguments go in the order orange, yellow, today, green,
                                // tomorrow, spill, then the total. This is not the order the views
                                // were filled in; it follows insertDashboardCount's parameter
                                // list.
                                db.insertDashboardCount(userid, engdashboardDetailslist.get(i).getOrange(), engdashboardDetailslist.get(i).getYellow(), engdashboardDetailslist.get(i).getToday(), engdashboardDetailslist.get(i).getGreen(), engdashboardDetailslist.get(i).getTommorow(), engdashboardDetailslist.get(i).getSpill(), String.valueOf(total_spill));
                            }
                        }
                    }
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<Engdashboard> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Offline path, fed only from this user's cached rows. With no cached rows, the views keep
     * whatever text they already had.
     */
    private void getDashboardlocal() {
        List<EngdashboardDetails> engdashboardDetails = db.getAllEngdashboardDetails(userid);
        if (engdashboardDetails.size() > 0) {

            for (int i = 0; i < engdashboardDetails.size(); i++) {
                txt_total.setText(engdashboardDetails.get(i).getOrange());
                txt_cd.setText(engdashboardDetails.get(i).getYellow());
                txt_tv.setText(engdashboardDetails.get(i).getGreen());
                txt_spill.setText(engdashboardDetails.get(i).getSpill());
                txt_spilltoday.setText(engdashboardDetails.get(i).getToday());
                txt_spilltomorrow.setText(engdashboardDetails.get(i).getTommorow());
                // The total is recomputed from the three cached strings instead of being taken
                // from the stored total, under the same parse rule as the online path, so spill
                // "3", today "2" and tomorrow "1" show 6.
                txt_spilltotal.setText(String.valueOf(Integer.parseInt(engdashboardDetails.get(i).getSpill()) + Integer.parseInt(engdashboardDetails.get(i).getToday()) + Integer.parseInt(engdashboardDetails.get(i).getTommorow())));
            }
        }
    }

    /**
     * Only reloads compressImagesList. Nothing reads that list before getCount reloads it, so this
     * call on its own changes no view.
     */
    private void getImagesCount() {
        compressImagesList = db.getAllCI(userid);
    }

    /**
     * Loads four local lists and sets file_cnt to the size of the first non-empty one, checked in
     * the order completed tabs, compressed images, map images, drawing images. The sizes are never
     * added together: for example, 0 completed tabs, 3 images and 5 drawings show 3.
     */
    private void getCount() {
        System.out.println("PropvalDU10");
        compressImagesList = db.getAllCI(userid);
        mapimagelist = db.getAllMapComp(userid);
        drawingimagelist = db.getAllDrawingComp(userid);
        allTabDetails = db.getCompletedTabs();
        System.out.println("DevSize:-" + allTabDetails.size() + "--" + compressImagesList.size() + "--" + mapimagelist.size() + "---" + drawingimagelist.size());

        if (allTabDetails.size() > 0 || compressImagesList.size() > 0 || drawingimagelist.size() > 0)
        {
            System.out.println("PropvalDU11");

            if (allTabDetails.size() > 0)
            {
                file_cnt.setText(String.valueOf(allTabDetails.size()));

            }else if (compressImagesList.size()>0)
            {
                file_cnt.setText(String.valueOf(compressImagesList.size()));

            }else if (mapimagelist.size()>0)
            {
                file_cnt.setText(String.valueOf(mapimagelist.size()));

            }else if (drawingimagelist.size()>0)
            {
                file_cnt.setText(String.valueOf(drawingimagelist.size()));
            }
        }
        else {
            System.out.println("PropvalDU12");
            file_cnt.setText("0");
        }
    }

    /**
     * Same cache rule as the other loaders, for submitted cases, whose rows are deleted only when
     * the fetch succeeds. Offline with cached rows, nothing is fetched and the sections below are
     * not refreshed.
     */
    private void getSubmittedCases() {

        if (db.columnExistsSC(userid) > 0) {
            try {

                InetAddress.getByName("www.stackoverflow.com");
                submittedcase();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            submittedcase();
            System.out.println("Devsc2");
        }
    }

    /**
     * Fetches the submitted cases, replaces the cached ones and rebuilds al_vkid. Only then does
     * it start the seven section loaders, because each of them loops over al_vkid, which would be
     * null before the first "1" answer or would still hold the previous response's ids.
     */
    public void submittedcase() {
        final ProgressDialog progressDialog = Utilities.showProgressDialog(DashBoard.this, "Loading...");
        progressDialog.show();
        Call<LiveCase> getLiveCase = APIClient.getInstance().submitted_cases(userid);
        getLiveCase.enqueue(new Callback<LiveCase>() {
            @Override
            public void onResponse(Call<LiveCase> call, Response<LiveCase> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    LiveCase liveCase = response.body();
                    if (liveCase.getSuccess().equalsIgnoreCase("1")) {
                        // The cached cases give way only once the server's list has arrived.
                        db.deleteSubmittedCases(userid);
                        liveCaseDetailsList = liveCase.getLiveCasesDetails();
                        // Building a new list for each "1" answer keeps ids from an earlier
                        // response out. An empty server list leaves al_vkid empty, so the section
                        // loaders' request loops send nothing.
                        al_vkid = new ArrayList();

                        System.out.println("ARRAYSIZE:-" + liveCaseDetailsList.size());

                        if (liveCaseDetailsList.size() > 0) {
                            for (int i = 0; i < liveCaseDetailsList.size(); i++) {

                                // These locals shadow the activity's scratch fields of the same
                                // names, so storing submitted cases leaves the upload fields
                                // untouched.
                                String VKID = liveCaseDetailsList.get(i).getVKID();
                                String INSTITUTION_TYPE = liveCaseDetailsList.get(i).getINSTITUTION_TYPE();
                                String NAME = liveCaseDetailsList.get(i).getNAME();
                                String REQUEST_DATE = liveCaseDetailsList.get(i).getREQUEST_DATE();
                                String SCHEDULED_DATE = liveCaseDetailsList.get(i).getSCHEDULED_DATE();
                                String FILE_REFNO = liveCaseDetailsList.get(i).getFILE_REFNO();
                                String BORROWER_NAME = liveCaseDetailsList.get(i).getBORROWER_NAME();
                                String CONTACT_PERSON = liveCaseDetailsList.get(i).getCONTACT_PERSON();
                                String MOBILE_NO_1 = liveCaseDetailsList.get(i).getMOBILE_NO_1();
                                String MOBILE_NO_2 = liveCaseDetailsList.get(i).getMOBILE_NO_2();
                                String MOBILE_NO_3 = liveCaseDetailsList.get(i).getMOBILE_NO_3();
                                String LANDLINE_NO_1 = liveCaseDetailsList.get(i).getLANDLINE_NO_1();
                                String LANDLINE_NO_2 = liveCaseDetailsList.get(i).getLANDLINE_NO_2();
                                String LOAN_TYPE = liveCaseDetailsList.get(i).getLOAN_TYPE();
                                String PROPERTY_ADDRESS = liveCaseDetailsList.get(i).getPROPERTY_ADDRESS();
                                String CASE_STATUS = liveCaseDetailsList.get(i).getCASE_STATUS();
                                String PRIORITY_FLAG = liveCaseDetailsList.get(i).getPRIORITY_FLAG();
                                String LOCATION_NAME = liveCaseDetailsList.get(i).getLOCATION_NAME();
                                String SPL_INS = liveCaseDetailsList.get(i).getSPL_INSTRUCTION();
                                String ENG_DATE = liveCaseDetailsList.get(i).getENG_DATE();
                                String ENG_TIME = liveCaseDetailsList.get(i).getENG_TIME();
                                String CALL_STATUS = liveCaseDetailsList.get(i).getCALL_STATUS();
                                String INST_DESC = liveCaseDetailsList.get(i).getINST_DESC();
                                String CAS_NO = liveCaseDetailsList.get(i).getCAS_NO();
                                String SUBMIT_STATUS_DATE = liveCaseDetailsList.get(i).getSUBMIT_STATUS_DATE();
                                al_vkid.add(VKID);
                                // In this insert, SUBMIT_STATUS_DATE sits between ENG_DATE and
                                // ENG_TIME, an order set by insertSubmittedCases.
                                db.insertSubmittedCases(userid, VKID, INSTITUTION_TYPE, NAME, REQUEST_DATE, SCHEDULED_DATE, FILE_REFNO, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1, MOBILE_NO_2, MOBILE_NO_3, LANDLINE_NO_1, LANDLINE_NO_2, LOAN_TYPE, PROPERTY_ADDRESS, CASE_STATUS, PRIORITY_FLAG, LOCATION_NAME, SPL_INS, ENG_DATE,SUBMIT_STATUS_DATE, ENG_TIME, CALL_STATUS, INST_DESC, CAS_NO);
                                System.out.println("Dev3:-" + ENG_DATE + "---" + ENG_TIME + INST_DESC + al_vkid);

                            }

                        }
                        // The seven loaders are independent. Their requests run side by side, and
                        // each table fills as its per-case answers arrive.
                        getPI1();
                        getPI2();
                        getMMSheet();
                        getBoundaries();
                        getDOC();
                        getSA();
                        getCS();
                        System.out.println("Devvkid:-" + al_vkid.size());
                    }

                } else {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<LiveCase> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Offline with cached rows, neither the delete nor the fetch runs, so the stored case-status
     * rows for submitted cases stay as they were.
     */
    private void getCS() {
        if (db.columnExistsCSsub(userid) > 0) {

            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deleteCssub(userid);
                getAllCSSUB();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getAllCSSUB();
        }
    }

    /**
     * Sends one caseStatus request per submitted VKID. Each "1" answer inserts its rows under the
     * user's full name and that VKID, with empty strings in two slots and the tag "Submitted".
     * Transport failures and other flags insert nothing.
     */
    private void getAllCSSUB() {
        for (int i = 0; i < al_vkid.size(); i++) {
            // vkid is a new local on each pass, so every callback keeps the id of its own request.
            // Rows therefore land under the right case whatever order the answers come back in.
            String vkid = al_vkid.get(i).toString();
            Call<CS> getCaseStatusDetails = APIClient.getInstance().caseStatus(vkid);
            getCaseStatusDetails.enqueue(new Callback<CS>() {
                @Override
                public void onResponse(Call<CS> call, Response<CS> response) {

                    if (response.isSuccessful()) {

                        CS cs = response.body();
                        if (cs.getSuccess().equalsIgnoreCase("1")) {
                            List<csdet> csdets = cs.getCsdets();
                            if (csdets.size() > 0) {
                                for (int i = 0; i < csdets.size(); i++) {
                                    String reception = csdets.get(i).getRECEPTION1();
                                    String engineer = csdets.get(i).getENGINEER1();
                                    String case_status = csdets.get(i).getCASE_STATUS1();
                                    String STATUS_TYPE = csdets.get(i).getSTATUS_TYPE1();
                                    String technical_manager = csdets.get(i).getTECHNICAL_MANAGER();
                                    String BO = csdets.get(i).getSENIOR_MANAGER1();
                                    String SENIOR_MANAGER = csdets.get(i).getSENIOR_MANAGER1();
                                    db.insertCSsub(userid, fname + " " + lname, vkid, reception, engineer, technical_manager, SENIOR_MANAGER, BO, STATUS_TYPE, "", case_status, "", "Submitted");

                                }
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<CS> call, Throwable t) {

                }
            });

        }
    }

    /**
     * Same pattern as getCS, applied to construction details: cached rows are cleared only when
     * the lookup resolves.
     */
    private void getDOC() {
        if (db.columnExistsDOC_sub(userid) > 0) {
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deleteDOC_sub(userid);
                getAllDOCSUB();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getAllDOCSUB();
        }
    }

    /**
     * Sends one DOCDet request per submitted VKID and stores each answer's rows with the tag
     * "Completed".
     */
    private void getAllDOCSUB() {
        for (int i = 0; i < al_vkid.size(); i++) {
            String vkid = al_vkid.get(i).toString();
            Call<DOC> doc = APIClient.getInstance().DOCDet(vkid);
            doc.enqueue(new Callback<DOC>() {
                @Override
                public void onResponse(Call<DOC> call, Response<DOC> response) {
                    if (response.isSuccessful()) {
                        DOC doc = response.body();
                        if (doc.getSuccess().equalsIgnoreCase("1")) {
                            List<Details_of_constructions> details_of_constructions = doc.getDetails_of_constructions();
                            System.out.println("Dev1123:-"+details_of_constructions.size());
                            for (int i = 0; i < details_of_constructions.size(); i++) {

                                // The row's position, not any field in it, picks its label and
                                // weightage: index 0 becomes "Footing/Exacavation", index 2 "RCC
                                // Slabs" and index 10 "Lift Installation". Rows after index 10 are
                                // dropped. The eleven weightages add up to 100.0
                                // (5+5+40+7.5+7.5+5+5+10+5+5+5). Indexes 0 and 1 store the literal
                                // total "1" instead of the server's value.
                                if (i == 0) {
                                    String com_foot = details_of_constructions.get(i).getCOMPLETED();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "Footing/Exacavation", com_foot, "1", "5.0", "Completed");
                                }
                                if (i == 1) {
                                    String comp_plinth = details_of_constructions.get(i).getCOMPLETED();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "Plinth", comp_plinth, "1", "5.0", "Completed");
                                }
                                if (i == 2) {
                                    String comp_rc = details_of_constructions.get(i).getCOMPLETED();
                                    String total_rc = details_of_constructions.get(i).getTOTAL();
                                    // String.valueOf on a null String returns the text "null".
                                    // From index 2 on, a missing completed or total value is
                                    // therefore stored as that word, while indexes 0 and 1 pass
                                    // their value through unchanged.
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "RCC Slabs", String.valueOf(comp_rc), String.valueOf(total_rc), "40.0", "Completed");
                                    System.out.println("PropvalDeoc:-" + details_of_constructions.get(i).getTOTAL());
                                }
                                if (i == 3) {
                                    String comp_extbr = details_of_constructions.get(i).getCOMPLETED();
                                    String total_extbr = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "External Brick Work", String.valueOf(comp_extbr), String.valueOf(total_extbr), "7.5", "Completed");

                                }
                                if (i == 4) {
                                    String comp_intbr = details_of_constructions.get(i).getCOMPLETED();
                                    String total_intbr = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "Internal Brick Work", String.valueOf(comp_intbr), String.valueOf(total_intbr), "7.5", "Completed");

                                }
                                if (i == 5) {
                                    String comp_ip = details_of_constructions.get(i).getCOMPLETED();
                                    String total_ip = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "Internal Plaster", String.valueOf(comp_ip), String.valueOf(total_ip), "5.0", "Completed");

                                }
                                if (i == 6) {
                                    String comp_exp = details_of_constructions.get(i).getCOMPLETED();
                                    String total_exp = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "External Plaster", String.valueOf(comp_exp), String.valueOf(total_exp), "5.0", "Completed");

                                }
                                if (i == 7) {
                                    String comp_flooring = details_of_constructions.get(i).getCOMPLETED();
                                    String total_floor = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "Flooring", String.valueOf(comp_flooring), String.valueOf(total_floor), "10.0", "Completed");

                                }
                                if (i == 8) {
                                    String comp_gyp = details_of_constructions.get(i).getCOMPLETED();
                                    String total_gyp = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "Gypsum and Painting", String.valueOf(comp_gyp), String.valueOf(total_gyp), "5.0", "Completed");

                                }
                                if (i == 9) {
                                    String comp_plum = details_of_constructions.get(i).getCOMPLETED();
                                    String total_plum = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "Plumbing and External Fitting", String.valueOf(comp_plum), String.valueOf(total_plum), "5.0", "Completed");

                                }
                                if (i == 10) {
                                    String comp_lift = details_of_constructions.get(i).getCOMPLETED();
                                    String tot_lift = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "Lift Installation", String.valueOf(comp_lift), String.valueOf(tot_lift), "5.0", "Completed");

                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<DOC> call, Throwable t) {

                }
            });

        }
    }

    /**
     * Same pattern for boundaries: cached rows are cleared only when the lookup resolves.
     */
    private void getBoundaries() {
        if (db.columnExistsBD_sub(userid) > 0) {
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deleteBD_sub(userid);
                getAllBD();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getAllBD();
        }
    }
    /**
     * Sends one boundaries request per submitted VKID.
     */
    private void getAllBD() {

        for (int i = 0; i < al_vkid.size(); i++) {
            String vkid = al_vkid.get(i).toString();
            Call<Boundaries> boundariesCall = APIClient.getInstance().boundaries(vkid);
            boundariesCall.enqueue(new Callback<Boundaries>() {
                @Override
                public void onResponse(Call<Boundaries> call, Response<Boundaries> response) {
                    if (response.isSuccessful()) {
                        Boundaries boundaries = response.body();
                        if (boundaries.getSuccess().equalsIgnoreCase("1")) {

                            List<BoundariesDimensionsDetails> boundariesDimensionsDetails = boundaries.getBoundariesDimensionsDetails();
                            for (int i = 0; i < boundariesDimensionsDetails.size(); i++) {
                                // The four tests are separate ifs rather than an else-if chain,
                                // but a direction can equal only one of the names. Each row is
                                // therefore stored at most once, under the capitalised name with
                                // the tag "Complete", and a row with any other direction is
                                // skipped.
                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("East")) {
                                    String boun_east_site = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                                    String boun_east_deed = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                                    String dim_east_site = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                                    String dim_east_deed = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                                    String mos_east_site = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                                    String mos_east_deed = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid,fname+" "+lname,vkid,"East",boun_east_site,boun_east_deed,dim_east_site,dim_east_deed,mos_east_site,mos_east_deed,"Complete");
                                }
                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("West")) {
                                    String boun_west_site = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                                    String boun_west_deed = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                                    String dim_west_site = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                                    String dim_west_deed = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                                    String mos_west_site = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                                    String mos_west_deed = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid,fname+" "+lname,vkid,"West",boun_west_site,boun_west_deed,dim_west_site,dim_west_deed,mos_west_site,mos_west_deed,"Complete");
                                }
                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("North")) {
                                    String boun_north_site = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                                    String boun_north_deed = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                                    String dim_north_site = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                                    String dim_north_deed = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                                    String mos_north_site = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                                    String mos_north_deed = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid,fname+" "+lname,vkid,"North",boun_north_site,boun_north_deed,dim_north_site,dim_north_deed,mos_north_site,mos_north_deed,"Complete");
                                }
                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("South")) {
                                    String boun_south_site = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                                    String boun_south_deed = boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                                    String dim_south_site = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                                    String dim_south_deed = boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                                    String mos_south_site = boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                                    String mos_south_deed = boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid,fname+" "+lname,vkid,"South",boun_south_site,boun_south_deed,dim_south_site,dim_south_deed,mos_south_site,mos_south_deed,"Complete");
                                }
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<Boundaries> call, Throwable t) {

                }
            });

        }
    }

    /**
     * Same pattern for stage rows: cached rows are cleared only when the lookup resolves.
     */
    private void getSA() {

        if (db.columnExistsStage_analoguesub(userid) > 0) {
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deleteStage_analoguesub(userid);
                getALLSaSUB();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getALLSaSUB();
        }
    }

    /**
     * Sends one stageanalog request per submitted VKID.
     */
    private void getALLSaSUB() {
        for (int i = 0; i < al_vkid.size(); i++) {
            String vkid = al_vkid.get(i).toString();
            Call<StageAnalogSer> stageAnalog = APIClient.getInstance().stageanalog(vkid);
            stageAnalog.enqueue(new Callback<StageAnalogSer>() {
                @Override
                public void onResponse(Call<StageAnalogSer> call, Response<StageAnalogSer> response) {
                    if (response.isSuccessful()) {
                        StageAnalogSer stageAnalogSer = response.body();
                        if (stageAnalogSer.getSuccess().equalsIgnoreCase("1")) {
                            List<STAGE_ANALOGUE> stage_analogueslIST = stageAnalogSer.getStage_analogueslist();
                            for (int i = 0; i < stage_analogueslIST.size(); i++) {
                                // Only indexes 0 to 5 are stored, each the same way, with the tag
                                // "Submitted". For eight returned rows, indexes 6 and 7 are
                                // dropped.
                                if (i == 0) {
                                    String dov1 = stage_analogueslIST.get(i).getVISIT_DATE();
                                    String stage1 = stage_analogueslIST.get(i).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname+" "+lname, vkid,dov1,stage1,"Submitted");
                                }
                                if (i == 1) {
                                    String dov2 = stage_analogueslIST.get(i).getVISIT_DATE();
                                    String stage2 = stage_analogueslIST.get(i).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname+" "+lname, vkid,dov2,stage2,"Submitted");
                                }
                                if (i == 2) {
                                    String dov3 = stage_analogueslIST.get(i).getVISIT_DATE();
                                    String stage3 = stage_analogueslIST.get(i).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname+" "+lname, vkid,dov3,stage3,"Submitted");
                                }
                                if (i == 3) {
                                    String dov4 = stage_analogueslIST.get(i).getVISIT_DATE();
                                    String stage4 = stage_analogueslIST.get(i).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname+" "+lname, vkid,dov4,stage4,"Submitted");
                                }
                                if (i == 4) {
                                    String dov5 = stage_analogueslIST.get(i).getVISIT_DATE();
                                    String stage5 = stage_analogueslIST.get(i).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname+" "+lname, vkid,dov5,stage5,"Submitted");
                                }
                                if (i == 5) {
                                    String dov6 = stage_analogueslIST.get(i).getVISIT_DATE();
                                    String stage6 = stage_analogueslIST.get(i).getPER_STAGE();
                                    db.insertStage_analoguesub(userid, fname+" "+lname, vkid,dov6,stage6,"Submitted");
                                }

                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<StageAnalogSer> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Same pattern for measurement rows: cached rows are cleared only when the lookup resolves.
     */
    private void getMMSheet() {
        if (db.columnExistsMM_sub(userid) > 0) {
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deleteMMSheets_sub(userid);
                getAllMMSheetSub();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }else {
            getAllMMSheetSub();
        }
    }

    /**
     * Sends one mmsheet1 request per submitted VKID. A "1" answer with an empty list stores
     * nothing.
     */
    private void getAllMMSheetSub() {
        for (int i = 0; i < al_vkid.size(); i++) {
            String vkid = al_vkid.get(i).toString();
            Call<MMSHEET> mm_sheetsCall = APIClient.getInstance().mmsheet1(vkid);
            mm_sheetsCall.enqueue(new Callback<MMSHEET>() {
                @Override
                public void onResponse(Call<MMSHEET> call, Response<MMSHEET> response) {
                    if (response.isSuccessful()) {
                        MMSHEET mmsheet = response.body();
                        if (mmsheet.getSuccess().equalsIgnoreCase("1")) {

                            List<MM_SheetDetails> mm_sheetDetailsList = mmsheet.getMm_sheetDetails();
                            if (mm_sheetDetailsList.size() > 0) {
                                for (int i = 0; i < mm_sheetDetailsList.size(); i++) {
                                    String type = mm_sheetDetailsList.get(i).getTYPE();
                                    String group = mm_sheetDetailsList.get(i).getGROUP_HEAD();
                                    String name = mm_sheetDetailsList.get(i).getNAME();
                                    String length = mm_sheetDetailsList.get(i).getLENGTH();
                                    String seq = mm_sheetDetailsList.get(i).getSEQUENCE();
                                    String width = mm_sheetDetailsList.get(i).getWIDTH();
                                    String area = mm_sheetDetailsList.get(i).getAREA();
                                    // userid is passed twice, as the owner and again after the
                                    // area, and each row is tagged "Submitted".
                                    db.insertMM_SHEET_sub(userid,fname+" "+lname,vkid,type,group,name,length,seq,width,area,userid,"Submitted");
                                }

                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<MMSHEET> call, Throwable t) {

                }
            });

        }
    }

    /**
     * Same pattern for first-inspection rows: cached rows are cleared only when the lookup
     * resolves.
     */
    private void getPI1() {

        if (db.columnExistsPI1_sub(userid) > 0) {
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deletePi_sub(userid);
                getAllPISub();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getAllPISub();
        }
    }

    /**
     * Sends one Physical_inspection1 request per submitted VKID. The call passes al_vkid.get(i)
     * again, which is the same id as vkid.
     */
    private void getAllPISub() {
        for (int i = 0; i < al_vkid.size(); i++) {
            System.out.println("DevAlvkid:-" + al_vkid.get(i));
            String vkid = al_vkid.get(i).toString();
            Call<PhysicalInspection1> getPhysical1 = APIClient.getInstance().Physical_inspection1(al_vkid.get(i).toString());
            getPhysical1.enqueue(new Callback<PhysicalInspection1>() {
                @Override
                public void onResponse(Call<PhysicalInspection1> call, Response<PhysicalInspection1> response) {
                    if (response.isSuccessful()) {
                        PhysicalInspection1 physicalInspection1 = response.body();
                        if (physicalInspection1.getSuccess().equalsIgnoreCase("1")) {
                            List<PhysicalInspectionDetails1> physicalInspectionDetails1s = physicalInspection1.getPhysicalInspectionDetails1s();
                            for (int i = 0; i < physicalInspectionDetails1s.size(); i++) {
                                // Which getter feeds each local: locality holds CONNECTIVITY,
                                // mainroad holds ACCESSIBILITY, feedback holds LOCATION_PROPERTY,
                                // salebility holds MARKETABILITY, tenant holds
                                // RELATION_PERSON_MET_CUSTOMER and landmark_rail holds
                                // WALKING_DISTANCE.
                                String PAL = physicalInspectionDetails1s.get(i).getPROPERTY_AREA_LOCALITY();
                                String ZAC = physicalInspectionDetails1s.get(i).getZONEAS_PER_CITY();
                                String ISA = physicalInspectionDetails1s.get(i).getINFRASTRUCTURE_SURROUNDING_AREA();
                                String neighbour = physicalInspectionDetails1s.get(i).getNEIGHBOURHOOD_TYPE();
                                String locality = physicalInspectionDetails1s.get(i).getCONNECTIVITY();
                                String amenities = physicalInspectionDetails1s.get(i).getPROXIMITY_AMENITIES();
                                String mainroad = physicalInspectionDetails1s.get(i).getACCESSIBILITY();
                                String feedback = physicalInspectionDetails1s.get(i).getLOCATION_PROPERTY();
                                String salebility = physicalInspectionDetails1s.get(i).getMARKETABILITY();
                                String boundaries = physicalInspectionDetails1s.get(i).getBOUNDARIES_MATCHING();
                                String tenant = physicalInspectionDetails1s.get(i).getRELATION_PERSON_MET_CUSTOMER();
                                String propvac = physicalInspectionDetails1s.get(i).getPROPERTY_OCCUPIED_VACANT();
                                String reloc = physicalInspectionDetails1s.get(i).getRELATION_PERSON_OCCUPANT_CUSTOMER();
                                String landmark_rail = physicalInspectionDetails1s.get(i).getWALKING_DISTANCE();
                                String dist_bank = physicalInspectionDetails1s.get(i).getDISTANCE_FROM_BANK();
                                String nearesthosp = physicalInspectionDetails1s.get(i).getNEAREST_HOSPITAL();
                                String cwidth_road = physicalInspectionDetails1s.get(i).getCONDITION_WIDTH_APPROACH_ROAD();
                                String busstop = physicalInspectionDetails1s.get(i).getNEAREST_BUS_STOP();
                                String personmet = physicalInspectionDetails1s.get(i).getPERSON_METATSITE();
                                String conpersonmet = physicalInspectionDetails1s.get(i).getCONTACT_PERSON_SITE();
                                String society = physicalInspectionDetails1s.get(i).getNAME_SOCIETY_BOARD();
                                String doorunit = physicalInspectionDetails1s.get(i).getNAME_DOOR_UNIT();
                                String name_occupant = physicalInspectionDetails1s.get(i).getNAME_OCCUPANT();
                                String occ_since = physicalInspectionDetails1s.get(i).getOCCUPIED_SINCE();
                                String reportedowner = physicalInspectionDetails1s.get(i).getNAME_REPORTED_OWNER_SITE();
                                // insertPI1_sub receives the form values in the same order that
                                // physicalinspection1_upload sends them, and each row is tagged
                                // "Submitted".
                                db.insertPI1_sub(userid,fname+" "+lname,vkid,PAL,ZAC,neighbour,salebility,locality,mainroad,ISA,landmark_rail,nearesthosp,busstop,cwidth_road,amenities,feedback,dist_bank,boundaries,personmet,tenant,society,doorunit,propvac,conpersonmet,reportedowner,reloc,occ_since,name_occupant,"Submitted");
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<PhysicalInspection1> call, Throwable t) {

                }
            });

        }
    }

    /**
     * Same pattern for second-inspection rows: cached rows are cleared only when the lookup
     * resolves.
     */
    private void getPI2() {
        if (db.columnExistsPI2_SUB(userid) > 0) {
            try {
                InetAddress.getByName("www.stackoverflow.com");
                db.deletePi2_sub(userid);
                getAllPI2Sub();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        } else {
            getAllPI2Sub();
        }
    }

    /**
     * Sends one Physical_inspection2 request per submitted VKID.
     */
    private void getAllPI2Sub() {
        for (int i = 0; i < al_vkid.size(); i++) {
            String vkid = al_vkid.get(i).toString();
            Call<PhysicalInspection2> getPhysicalinsp2 = APIClient.getInstance().Physical_inspection2(vkid);
            getPhysicalinsp2.enqueue(new Callback<PhysicalInspection2>() {
                @Override
                public void onResponse(Call<PhysicalInspection2> call, Response<PhysicalInspection2> response) {
                    if (response.isSuccessful()) {
                        PhysicalInspection2 physicalInspection2 = response.body();
                        if (physicalInspection2.getSuccess().equalsIgnoreCase("1")) {
                            List<PhysicalInspectionDetails2> physicalInspectionDetails2 = physicalInspection2.getPhysicalInspectionDetails2s();
                            for (int i = 0; i < physicalInspectionDetails2.size(); i++) {
                                // Unlike the other section loaders, this callback writes the
                                // activity's scratch fields instead of locals. uploadPI2 reassigns
                                // every one of them before building each of its own requests.
                                PROPERTY_STATUS = physicalInspectionDetails2.get(i).getPROPERTY_STATUS();
                                PROPERTY_USAGE = physicalInspectionDetails2.get(i).getPROPERTY_USAGE();
                                STAGE_CAL = physicalInspectionDetails2.get(i).getSTAGE_CAL();
                                PROPERTY_TYPE = physicalInspectionDetails2.get(i).getPROPERTY_TYPE();
                                CONSTRUCTION_PLAN_DETAILS = physicalInspectionDetails2.get(i).getCONSTRUCTION_PLAN_DETAILS();
                                VIOLATION_OBSERVED = physicalInspectionDetails2.get(i).getVIOLATION_OBSERVED();
                                COMMERCIAL_USAGE_DETAILS = physicalInspectionDetails2.get(i).getCOMMERCIAL_USAGE_DETAILS();
                                INDEPENDENT_UNIT_ACCESS = physicalInspectionDetails2.get(i).getINDEPENDENT_UNIT_ACCESS();
                                SITE_PLOT_DEMARCATED = physicalInspectionDetails2.get(i).getSITE_PLOT_DEMARCATED();
                                FLOOR_INCASE_INDEPENDENT_UNIT = physicalInspectionDetails2.get(i).getFLOOR_INCASE_INDEPENDENT_UNIT();
                                UNITS_FLOOR_POSITION = physicalInspectionDetails2.get(i).getUNITS_FLOOR_POSITION();
                                PROPERTY_VIEW_REMARKS = physicalInspectionDetails2.get(i).getPROPERTY_VIEW_REMARKS();
                                PROPERTY_ACCOMMODATION = physicalInspectionDetails2.get(i).getPROPERTY_ACCOMMODATION();
                                AVAILABLE_AMENITIES = physicalInspectionDetails2.get(i).getAVAILABLE_AMENITIES();
                                CONSTRUCTION_TYPE = physicalInspectionDetails2.get(i).getCONSTRUCTION_TYPE();
                                WINGS_NUMBER_SOCIETY = physicalInspectionDetails2.get(i).getWINGS_NUMBER_SOCIETY();
                                NO_OF_STOREYS = physicalInspectionDetails2.get(i).getNO_OF_STOREYS();
                                NO_OF_FLOORS = physicalInspectionDetails2.get(i).getNO_OF_FLOORS();
                                NO_OF_LIFTS = physicalInspectionDetails2.get(i).getNO_OF_LIFTS();
                                OTHER_UPPER_FLOOR_ACCOMMODATION = physicalInspectionDetails2.get(i).getOTHER_UPPER_FLOOR_ACCOMMODATION();
                                EXTERIORS = physicalInspectionDetails2.get(i).getEXTERIORS();
                                INTERIOR = physicalInspectionDetails2.get(i).getINTERIOR();
                                FLOORINGS = physicalInspectionDetails2.get(i).getFLOORINGS();
                                FITTINGS = physicalInspectionDetails2.get(i).getFITTINGS();
                                DOOR = physicalInspectionDetails2.get(i).getDOOR();
                                WINDOW = physicalInspectionDetails2.get(i).getWINDOW();
                                MAINTENANCE_LEVEL = physicalInspectionDetails2.get(i).getMAINTENANCE_LEVEL();
                                PROPERTY_AGE = physicalInspectionDetails2.get(i).getPROPERTY_AGE();
                                RESIDUAL_AGE = physicalInspectionDetails2.get(i).getRESIDUAL_AGE();
                                CARPET_AREA_MEASURED = physicalInspectionDetails2.get(i).getCARPET_AREA_MEASURED();
                                RATE_PER_SQFT = physicalInspectionDetails2.get(i).getRATE_PER_SQFT();
                                NO_CAR_PARK = physicalInspectionDetails2.get(i).getNO_CAR_PARK();
                                RENTAL_PER_MONTH = physicalInspectionDetails2.get(i).getRENTAL_PER_MONTH();
                                ENGINEERS_REMARK = physicalInspectionDetails2.get(i).getENGINEERS_REMARK();
                                // Two slots get empty strings, userid is passed a second time near
                                // the end, and each row is tagged "Submitted".
                                db.insertPI2_sub(userid,fname+" "+lname,vkid,PROPERTY_STATUS,"",PROPERTY_TYPE,PROPERTY_USAGE,CONSTRUCTION_PLAN_DETAILS,VIOLATION_OBSERVED,COMMERCIAL_USAGE_DETAILS,INDEPENDENT_UNIT_ACCESS,SITE_PLOT_DEMARCATED,FLOOR_INCASE_INDEPENDENT_UNIT,UNITS_FLOOR_POSITION,PROPERTY_VIEW_REMARKS,PROPERTY_ACCOMMODATION,AVAILABLE_AMENITIES,CONSTRUCTION_TYPE,WINGS_NUMBER_SOCIETY,NO_OF_STOREYS,NO_OF_FLOORS,NO_OF_LIFTS,OTHER_UPPER_FLOOR_ACCOMMODATION,EXTERIORS,INTERIOR,FLOORINGS,"",FITTINGS,DOOR,WINDOW,MAINTENANCE_LEVEL,PROPERTY_AGE,RESIDUAL_AGE,CARPET_AREA_MEASURED,RATE_PER_SQFT,NO_CAR_PARK,RENTAL_PER_MONTH,ENGINEERS_REMARK,DETAIL_OFCONSTRUCTION,STAGE_CAL,userid,"Submitted");

                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<PhysicalInspection2> call, Throwable t) {

                }
            });

        }
    }

    /**
     * Requests 31 dropdown types, one call each. Both branches must list the same strings:
     * cached-and-offline fetches none, while the other two paths fetch all of them.
     */
    private void getDropDowns() {

        if (db.columnExistsDropDown(userid) > 0) {
            System.out.println("DevDrop1");
            try {
                System.out.println("DevDrop2");
                InetAddress.getByName("www.stackoverflow.com");
                // The table is refilled type by type as the 31 answers arrive, in whatever order
                // they come.
                db.deleteDropdown(userid);
                insertDropDown("loc_type");
                insertDropDown("development_locality");
                insertDropDown("zone");
                insertDropDown("infrastructure");
                insertDropDown("neighbourhood");
                insertDropDown("cbd");
                insertDropDown("proximities");
                insertDropDown("accessibility");
                insertDropDown("marketability");
                insertDropDown("feedback");
                insertDropDown("boundaries");
                insertDropDown("relation_person_met_at_site");
                insertDropDown("property_occupied_vaccant");
                insertDropDown("Physical Status of Property");
                insertDropDown("prop_type");
                insertDropDown("prop_usage");
                insertDropDown("violation");
                insertDropDown("Is the Property an Independent Unit & has Independent Access");
                insertDropDown("Property/Plot Demarcated");
                insertDropDown("Remarks on View from Property");
                insertDropDown("Amenities Available in Society");
                insertDropDown("Construction Type");
                insertDropDown("No of Wings in Society");
                insertDropDown("No of Lifts");
                insertDropDown("Exterior");
                insertDropDown("Interior");
                insertDropDown("Flooring");
                insertDropDown("FITTINGS");
                insertDropDown("Doors");
                insertDropDown("Window");
                insertDropDown("MAINTENANCE LEVEL");

            } catch (UnknownHostException e) {
                e.printStackTrace();
                System.out.println("DevDrop3");
            }

        } else {
            // With no cached rows for this user, the fetch runs without any lookup. Offline, the
            // requests then fail and are only logged.
            System.out.println("DevDrop4");

            insertDropDown("loc_type");
            insertDropDown("development_locality");
            insertDropDown("zone");
            insertDropDown("infrastructure");
            insertDropDown("neighbourhood");
            insertDropDown("cbd");
            insertDropDown("proximities");
            insertDropDown("accessibility");
            insertDropDown("marketability");
            insertDropDown("feedback");
            insertDropDown("boundaries");
            insertDropDown("relation_person_met_at_site");
            insertDropDown("property_occupied_vaccant");
            insertDropDown("Physical Status of Property");
            insertDropDown("prop_type");
            insertDropDown("prop_usage");
            insertDropDown("violation");
            insertDropDown("Is the Property an Independent Unit & has Independent Access");
            insertDropDown("Property/Plot Demarcated");
            insertDropDown("Remarks on View from Property");
            insertDropDown("Amenities Available in Society");
            insertDropDown("Construction Type");
            insertDropDown("No of Wings in Society");
            insertDropDown("No of Lifts");
            insertDropDown("Exterior");
            insertDropDown("Interior");
            insertDropDown("Flooring");
            insertDropDown("FITTINGS");
            insertDropDown("Doors");
            insertDropDown("Window");
            insertDropDown("MAINTENANCE LEVEL");

        }

    }

    /**
     * Asks for one dropdown type. The type string goes to the server exactly as written, including
     * spaces, the slash, the ampersand and letter case.
     */
    private void insertDropDown(String drop_type) {

        Call<DropDown> dropDownCall = APIClient.getInstance().alldropdown(drop_type, userid);
        dropDownCall.enqueue(new Callback<DropDown>() {
            @Override
            public void onResponse(Call<DropDown> call, Response<DropDown> response) {
                if (response.isSuccessful()) {
                    System.out.println("DevDropDown2:-");
                    DropDown dropDown = response.body();
                    if (dropDown.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("DevDropDown3:-");
                        List<DropDownDetails> dropDownDetails = dropDown.getDropDownDetails();
                        for (int i = 0; i < dropDownDetails.size(); i++) {
                            String ID = dropDownDetails.get(i).getID();
                            String NAME = dropDownDetails.get(i).getNAME();
                            String CODE = dropDownDetails.get(i).getCODE();
                            System.out.println("DevDropDown4:-" + ID + CODE + NAME);
                            // Each entry is stored with its ID, the user, its CODE and its NAME. A
                            // flag other than "1" or an empty list stores nothing.
                            db.insertDropdown(ID, userid, CODE, NAME);

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DropDown> call, Throwable t) {
                System.out.println("DevDropDown5:-" + t);
            }
        });

    }

    /**
     * Takes no user parameter: both the request and the recorded entry use the activity's userid
     * field. It runs once per boundary row, so a case with four directions that all succeed
     * records "BOUNDARIES DIMENSION" four times, each time inserting or updating as
     * db.columnExists decides.
     */
    private void uploadBoundariesDimension(String vkid, String Direction, String boun_as_per_site, String boun_as_per_deed, String dim_as_per_site, String dim_as_per_deed, String mos_per_site, String mos_per_deed) {

        System.out.println("PropvalUploadBoundaries:-" + vkid + Direction + boun_as_per_site + boun_as_per_deed + dim_as_per_site + dim_as_per_deed + mos_per_site + mos_per_deed);
        Call<SuccessMessage> boundaries_upload = APIClient.getInstance().boundaries_upload(vkid, userid, Direction, boun_as_per_site, boun_as_per_deed, dim_as_per_site, dim_as_per_deed, mos_per_site, mos_per_deed);
        boundaries_upload.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {

                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkid, "BOUNDARIES DIMENSION") == 0) {
                            System.out.println("PropvalUpdateTables:-9");
                            db.insertFinalTab(userid, fname+" "+lname, vkid, "BOUNDARIES DIMENSION");

                        } else {
                            System.out.println("PropvalUpdateTables:-10");
                            db.updateFinalTab(userid, fname+" "+lname, vkid, "BOUNDARIES DIMENSION");

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {

            }
        });
    }

    /**
     * Sends one request per construction row, and success records "DOC" for the case.
     */
    private void uploadDetails_of_construction(String vkid, String userid, String construction, String completed, String total, String weightage) {

        Call<SuccessMessage> details_of_cons = APIClient.getInstance().detail_of_const(vkid, userid, construction, completed, total, weightage);
        details_of_cons.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {

                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {

                        if (db.columnExists(vkid, "DOC") == 0) {
                            System.out.println("PropvalUpdateTables:-13");
                            db.insertFinalTab(userid, fname+" "+lname, vkid, "DOC");

                        } else {
                            System.out.println("PropvalUpdateTables:-14");
                            db.updateFinalTab(userid, fname+" "+lname, vkid, "DOC");


                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {

            }
        });
    }

    /**
     * Sends one request per stage row, and success records "STAGEANALOG" for the case. Failures
     * are dropped.
     */
    private void uploadStageAnalaogue(String vkid, String userid, String visit_date, String per_stage) {

        Call<SuccessMessage> upload_stage_analogue = APIClient.getInstance().stage_analogue(vkid, userid, visit_date, per_stage);
        upload_stage_analogue.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {

                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkid, "STAGEANALOG") == 0) {
                            db.insertFinalTab(userid, fname+" "+lname, vkid, "STAGEANALOG");

                        } else {
                            db.updateFinalTab(userid, fname+" "+lname, vkid, "STAGEANALOG");

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {

            }
        });
    }

    /**
     * Sequence and rotation travel as text, exactly as stored. Success records "IMAGE FIELD" for
     * the case, and a failure is only logged.
     */
    private void uploadImagesFields(String vkid, String userid, String image_path, String image_name_new, String sequence, String degree) {

        System.out.println("Upload Compress Images:-" + vkid + "  " + userid + " " + image_path + " " + image_name_new + " " + sequence);
        Call<SuccessMessage> successMessageCall = APIClient.getInstance().images_push(vkid, userid, image_path, image_name_new, sequence, degree);
        successMessageCall.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkid, "IMAGE FIELD") == 0) {
                            System.out.println("PropvalUpdateTables:-7");
                            db.insertFinalTab(userid, fname+" "+lname, vkid, "IMAGE FIELD");
                        } else {
                            System.out.println("PropvalUpdateTables:-8");
                            db.updateFinalTab(userid, fname+" "+lname, vkid, "IMAGE FIELD");


                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("PropvalCompressImages:-" + t);
            }
        });

    }

    /**
     * Only the path is sent, together with the case and the user. Success records "DRAWING IMAGE
     * FIELD", and a failure is only logged.
     */
    private void uploadDrawingImagesFields(String vkid, String userid, String image_path) {

        System.out.println("DrawingImages:-" + vkid + userid + image_path);
        Call<SuccessMessage> successMessageCall = APIClient.getInstance().drawingimages(vkid, userid, image_path);
        successMessageCall.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkid, "DRAWING IMAGE FIELD") == 0) {
                            System.out.println("PropvalUpdateTables:-7");
                            db.insertFinalTab(userid, fname+" "+lname, vkid, "DRAWING IMAGE FIELD");
                        } else {
                            System.out.println("PropvalUpdateTables:-8");
                            db.updateFinalTab(userid, fname+" "+lname, vkid, "DRAWING IMAGE FIELD");


                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("PropvalDrawingCompressImages:-" + t);
            }
        });

    }

    /**
     * Sends the seven measurement values with the case and user. Success records "MMSHEET", and
     * failures are dropped.
     */
    private void uploadMMSheetDetails(String vkid, String userid, String type, String group_head, String name, String length, String sequence, String width, String area) {
        Call<SuccessMessage> mmSheet_upload = APIClient.getInstance().mmsheet_upload(vkid, userid, type, group_head, name, length, sequence, width, area);
        mmSheet_upload.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {

                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if (db.columnExists(vkid, "MMSHEET") == 0) {
                            System.out.println("PropvalUpdateTables:-11");
                            db.insertFinalTab(userid, fname+" "+lname, vkid, "MMSHEET");

                        } else {
                            System.out.println("PropvalUpdateTables:-12");
                            db.updateFinalTab(userid, fname+" "+lname, vkid, "MMSHEET");

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {

            }
        });

    }

    /**
     * Same cache rule as the other loaders. Online, the live cases are refetched, and deleted when
     * the fetch succeeds. Offline, the list is built from the local table.
     */
    private void getLiveCases(ArrayList al_notuploadVKID) {

        if (db.columnExistsLC(userid) > 0) {
            try {
                System.out.println("Dashboard1");
                InetAddress.getByName("www.stackoverflow.com");
                getCases(al_notuploadVKID);
                System.out.println("Devlc1");
            } catch (UnknownHostException e) {
                System.out.println("Dashboard2");
                e.printStackTrace();
                getDbCases(al_notuploadVKID);
                System.out.println("NO INTERNET");
            }

        } else {
            getCases(al_notuploadVKID);

        }
    }

    /**
     * Runs inside doInBackground, off the main thread. Both paths name the same directory,
     * external storage + "/Propval/Images/" + VKID, because java.io.File collapses the doubled
     * separator. For each row, every file in that case's folder is read whole and pushed, so
     * several rows with one VKID send that folder once per row.
     */
    private void uploadNormalImages() {
        compressImagesList = db.getAllCI(userid);
        System.out.println("PropvalNormalImages:-" + compressImagesList.size());
        if (compressImagesList.size() > 0) {
            for (int i = 0; i < compressImagesList.size(); i++) {
                File folder = new File(Environment.getExternalStorageDirectory() +
                        "/Propval/Images/" + compressImagesList.get(i).getVKID());
                File[] list = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/" +compressImagesList.get(i).getVKID()).listFiles();
                if (folder.exists()) {

                    for (File f : list) {
                        System.out.println("DEVNOT");
                        String name = f.getName();
                        System.out.println("PropvalDevNameNot:-" + name);
                        FileInputStream in = null;
                        try {
                            in = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/" + compressImagesList.get(i).getVKID() + "/" + name);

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

                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT1:-" + e);
                            e.printStackTrace();
                        }
                        // decodeByteArray returns null when the bytes are not a decodable image.
                        // getCompressBitmap in Utilities receives whatever it returns.
                        final Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                        String str_image = Utilities.getCompressBitmap(bMap);
                        System.out.println("Propvalname1:-" + name);
                        // The sequence is sent empty, and the file's own name identifies the
                        // image. size and index reach imagePush only for its log line.
                        imagePush("", compressImagesList.get(i).getVKID(), name, str_image, compressImagesList.size() - 1, i);
                    }
                }
            }
        }


    }

    /**
     * A "1" answer marks just this image through updateCompressImage(vkid, image). Any other flag
     * marks the whole case through updateCompressImage_comp(vkid). A non-2xx status or a transport
     * failure leaves the database unchanged.
     */
    private void imagePush(String seq, String vkid, String image, String str_image, int size, int no) {
        System.out.println("DevImage1:-");
        System.out.println("PropvalEmpty:-" + seq + "--" + vkid + "--" + image + "--" + str_image);

        Call<SuccessMessage> imagepush = APIClient.getInstance().imagepush(seq, vkid, image, str_image);
        imagepush.enqueue(new Callback<SuccessMessage>() {
            @Override

            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {

                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {

                        System.out.println("PropvalCompressImage:-" + vkid + image);
                        db.updateCompressImage(vkid, image);

                    } else {
                        db.updateCompressImage_comp(vkid);
                        System.out.println("PropvalCompressImage123:-" + size + no);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("PropvalCompressIMageEXC:-" + t);
            }
        });
    }

    /**
     * Drawing images: one folder pass per row that db.getAllDrawingComp returns for this user.
     */
    private void uploadDrawingImages() {
        compressImagesList = db.getAllDrawingComp(userid);
        System.out.println("DEV1Drawing:-" + compressImagesList);
        if (compressImagesList.size() > 0) {
            for (int i = 0; i < compressImagesList.size(); i++) {
                System.out.println("DEV2");
                db.getAllCI(userid, compressImagesList.get(i).getVKID().toString());
                // The folder name is "Drawing" with the VKID appended and no separator. VKID "123"
                // gives <external storage>/Propval/Images/Drawing123, and the file read inside it
                // is drawing123.jpg.
                File folder = new File(Environment.getExternalStorageDirectory() +
                        "/Propval/Images/Drawing" + compressImagesList.get(i).getVKID());
                File[] list = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/Drawing" + compressImagesList.get(i).getVKID()).listFiles();
                if (folder.exists()) {
                    System.out.println("DEV3");
                    for (File f : list) {
                        System.out.println("DEV4");
                        String name = f.getName();
                        System.out.println("PropvalDevNameDrawing:-" + name);
                        if (0 < 1) {
                            FileInputStream in = null;
                            try {
                                in = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/Drawing"+compressImagesList.get(i).getVKID() + "/drawing" + compressImagesList.get(i).getVKID() + ".jpg");
                                in = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/Drawing" + compressImagesList.get(i).getVKID() + "/drawing" + compressImagesList.get(i).getVKID() + ".jpg");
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

                            } catch (IOException e) {
                                System.out.println("Exception INPUT OUTPUT1:-" + e);
                                e.printStackTrace();
                            }
                            final Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                            String str_image = Utilities.getCompressBitmap(bMap);

                            // The name sent, "drawing" plus the VKID plus ".jpg", is the key that
                            // drawingimagePush later passes to updateDrawingImage.
                            drawingimagePush(compressImagesList.get(i).getVKID(), "drawing" + compressImagesList.get(i).getVKID() + ".jpg", str_image);


                        }
                    }
                }
            }
        }
    }

    /**
     * Sends with type "drawing" through mapdrawingimage. A "1" answer marks that drawing by case
     * and name. Any other flag shows the server's message and marks the case through
     * updateDrawingImage_comp. A transport failure marks the case the same way, without a message.
     */
    private void drawingimagePush(String vkid, String image_name, String str_image) {
        System.out.println("PropvalDRAWINGEmpty:---" + vkid + "--" + image_name + "--" + str_image);
        Call<SuccessMessage> imagepush = APIClient.getInstance().mapdrawingimage("drawing", vkid, image_name, str_image);
        imagepush.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {

                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {

                        System.out.println("PropvalCompressImage:-" + vkid + image_name);
                        db.updateDrawingImage(vkid, image_name);

                    } else {
                        Utilities.showCustomToast(DashBoard.this, successMessage.getMessage());
                        db.updateDrawingImage_comp(vkid);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("PropvalCompressIMageEXC:-" + t);
                db.updateDrawingImage_comp(vkid);
            }
        });
    }

    /**
     * Map images: one folder pass per row that db.getAllMap returns for this user.
     */
    private void uploadMapImages() {
        compressImagesList = db.getAllMap(userid);
        System.out.println("DEV1:-" + compressImagesList);
        if (compressImagesList.size() > 0) {
            for (int i = 0; i < compressImagesList.size(); i++) {
                System.out.println("DEV2");
                // Map folders are named the same way as drawing folders: VKID "123" gives the
                // folder Map123 under Propval/Images, holding the file google_map_123.jpg.
                File folder = new File(Environment.getExternalStorageDirectory() +
                        "/Propval/Images/Map" + compressImagesList.get(i).getVKID());
                File[] list = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/Map" + compressImagesList.get(i).getVKID()).listFiles();
                if (folder.exists()) {
                    System.out.println("DEV3");
                    for (File f : list) {
                        System.out.println("DEV4");
                        String name = f.getName();
                        System.out.println("PropvalDevNameDrawing:-" + name);
                        if (0 < 1) {
                            FileInputStream in = null;
                            try {
                                in = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/Map" + compressImagesList.get(i).getVKID() + "/google_map_" + compressImagesList.get(i).getVKID() + ".jpg");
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

                            } catch (IOException e) {
                                System.out.println("Exception INPUT OUTPUT1:-" + e);
                                e.printStackTrace();
                            }
                            final Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                            String str_image = Utilities.getCompressBitmap(bMap);
                            // The map image goes to mapdrawingimage with type "map", under that
                            // same file name.
                            mapimagePush(compressImagesList.get(i).getVKID(), "google_map_" + compressImagesList.get(i).getVKID() + ".jpg", str_image);
                            imagePush("", compressImagesList.get(i).getVKID(), "google_map_" + mapimagelist.get(i).getVKID() + ".jpg", str_image);

                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the six-argument overload, this one writes nothing to the database; a "1" answer is
     * only logged.
     */
    private void imagePush(String seq, String vkid, String image, String str_image) {
        System.out.println("DevMapImage:-" + str_image);
        Call<SuccessMessage> imagepush = APIClient.getInstance().imagepush(seq, vkid, image, str_image);
        imagepush.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {

                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {

                        System.out.println("PropvalCompressImage:-" + vkid + str_image);

                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("PropvalCompressIMageEXC:-" + t);
            }
        });
    }

    /**
     * A "1" answer marks both the map image and the map-store row by case and file name. Any other
     * flag shows the server's message and marks the case through updateMapImage_comp. A transport
     * failure marks the case the same way, without a message.
     */
    private void mapimagePush(String vkid, String image_name, String str_image) {
        System.out.println("PropvalDRAWINGEmpty:---" + vkid + "--" + image_name + "--" + str_image);
        Call<SuccessMessage> imagepush = APIClient.getInstance().mapdrawingimage("map", vkid, image_name, str_image);
        imagepush.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {

                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {

                        System.out.println("PropvalCompressImage:-" + vkid + image_name);
                        db.updateMapImage(vkid, image_name);
                        db.updateMapStore(vkid, image_name);
                    } else {
                        Utilities.showCustomToast(DashBoard.this, successMessage.getMessage());
                        db.updateMapImage_comp(vkid);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("PropvalCompressIMageEXC:-" + t);
                db.updateMapImage_comp(vkid);
            }
        });
    }

    /**
     * myHandler's check calls this once per completed case, with i the case's index in
     * db.getCompletedTabs(). Ready cases are submitted through case_submit, and the rest are added
     * to al_notuploadVKID. The log lines repeat the same database counts, so each count is queried
     * more than once.
     */
    private void getFilesCount(String vkid, int i) {
        System.out.println("PropvalCount1:-" + db.techSentCount(vkid));
        System.out.println("PropvalDU8:-" + vkid);
        System.out.println("PropvalDU9:-" + db.allTabsCount(vkid));
        System.out.println("DEVDB123:-" + db.techSentCount(vkid) + "---" + db.pi1SentCount(vkid) + "---" + db.pi2SentCount(vkid) + "--" + db.csSentCount(vkid) + "--" + db.completedImagesCount(vkid) + "---" + db.completedDrawingsCount(vkid) + "---" + db.uploadedMapStoreCount(vkid));
        // Submit rule: tech initiation, physical inspection 1, physical inspection 2 and case
        // status must each have at least one local record, and db.completedImagesCount and
        // db.completedDrawingsCount must both be 0. The uploadedMapImagesCount and
        // uploadedMapStoreCount tests pass for any count of zero or more, so map state never holds
        // a case back.
        if (db.techSentCount(vkid) > 0 && db.pi1SentCount(vkid) > 0 && db.pi2SentCount(vkid) > 0 && db.csSentCount(vkid) > 0 && db.completedImagesCount(vkid) == 0 && db.completedDrawingsCount(vkid) == 0 && db.uploadedMapImagesCount(vkid) >= 0 && db.uploadedMapStoreCount(vkid) >= 0) {
            System.out.println("PropvalDU9:-" + "PropvalAllTabdETAILS1");
            // getCount refreshes file_cnt and, along the way, reloads allTabDetails, the list the
            // callback below compares i against.
            getCount();
            Call<SuccessMessage> successMessageCall = APIClient.getInstance().case_submit(vkid, userid);
            successMessageCall.enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()) {
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                            System.out.println("DashBoardComing:-");
                            // The case is marked in the local tabs only after the server accepts
                            // its submission. A rejection shows the server's message and leaves
                            // the case as it was.
                            db.updateTabStatus(vkid);
                            // Only the answer for the last index shows the toast and opens a new
                            // dashboard. With three completed cases that is i == 2, whatever
                            // happened to the other two. The size is read when this answer
                            // arrives, from whatever allTabDetails holds at that moment.
                            if (i == allTabDetails.size() - 1) {
                                Utilities.showCustomToast(DashBoard.this, "Case Submitted Successfully");
                                // The current screen is not finished here, so the new DashBoard
                                // opens on top of it.
                                Intent intent = new Intent(DashBoard.this, DashBoard.class);
                                startActivity(intent);
                            }
                        } else {
                            Utilities.showCustomToast(DashBoard.this, successMessage.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {

                }
            });
        } else {
            // A case can fail the check on more than one pass; the contains test keeps it listed
            // only once.
            if (!al_notuploadVKID.contains(vkid)) {
                al_notuploadVKID.add(vkid);
            }
            System.out.println("PropvalDU10:-" + db.allTabsCount(vkid));
            System.out.println("NOT UPLOADED VKID:-" + al_notuploadVKID);
        }
    }

    /**
     * Offline list: each cached live case is copied into a new LiveCaseDetails and shown in "edit"
     * mode. With no cached rows an empty adapter is still set, so the list shows nothing.
     */
    public void getDbCases(ArrayList al_notuploadVKID) {
        List<LiveCaseDetails> liveCaseDetails = db.getAllLiveCaseDETAILS(userid);
        ArrayList<LiveCaseDetails> al = new ArrayList<>();
        if (liveCaseDetails.size() > 0) {
            for (int i = 0; i < liveCaseDetails.size(); i++) {
                String VKID = liveCaseDetails.get(i).getVKID();
                String INSTITUTION_TYPE = liveCaseDetails.get(i).getINSTITUTION_TYPE();
                String NAME = liveCaseDetails.get(i).getNAME();
                String REQUEST_DATE = liveCaseDetails.get(i).getREQUEST_DATE();
                String SCHEDULED_DATE = liveCaseDetails.get(i).getSCHEDULED_DATE();
                String FILE_REFNO = liveCaseDetails.get(i).getFILE_REFNO();
                String BORROWER_NAME = liveCaseDetails.get(i).getBORROWER_NAME();
                String CONTACT_PERSON = liveCaseDetails.get(i).getCONTACT_PERSON();
                String MOBILE_NO_1 = liveCaseDetails.get(i).getMOBILE_NO_1();
                String MOBILE_NO_2 = liveCaseDetails.get(i).getMOBILE_NO_2();
                String MOBILE_NO_3 = liveCaseDetails.get(i).getMOBILE_NO_3();
                String LANDLINE_NO_1 = liveCaseDetails.get(i).getLANDLINE_NO_1();
                String LANDLINE_NO_2 = liveCaseDetails.get(i).getLANDLINE_NO_2();
                String LOAN_TYPE = liveCaseDetails.get(i).getLOAN_TYPE();
                String PROPERTY_ADDRESS = liveCaseDetails.get(i).getPROPERTY_ADDRESS();
                String CASE_STATUS = liveCaseDetails.get(i).getCASE_STATUS();
                String PRIORITY_FLAG = liveCaseDetails.get(i).getPRIORITY_FLAG();
                String LOCATION_NAME = liveCaseDetails.get(i).getLOCATION_NAME();
                String SPL_INS = liveCaseDetails.get(i).getSPL_INSTRUCTION();
                String ENG_DATE = liveCaseDetails.get(i).getENG_DATE();
                String ENG_TIME = liveCaseDetails.get(i).getENG_TIME();
                String CALL_STATUS = liveCaseDetails.get(i).getCALL_STATUS();
                String INST_DESC = liveCaseDetails.get(i).getINST_DESC();
                String CAS_NO = liveCaseDetails.get(i).getCAS_NO();
                String SUBMIT_STATUS_DATE = liveCaseDetails.get(i).getSUBMIT_STATUS_DATE();

                System.out.println("LiveCaseDetails:-" + INST_DESC);
                al.add(new LiveCaseDetails(VKID, INSTITUTION_TYPE, NAME, REQUEST_DATE, SCHEDULED_DATE, FILE_REFNO, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1, MOBILE_NO_2, MOBILE_NO_3, LANDLINE_NO_1, LANDLINE_NO_2, LOAN_TYPE, PROPERTY_ADDRESS, CASE_STATUS, PRIORITY_FLAG, LOCATION_NAME, SPL_INS, ENG_DATE, SUBMIT_STATUS_DATE, ENG_TIME, CALL_STATUS, INST_DESC, CAS_NO));
            }
        }
        // The adapter is given the same al_notuploadVKID object that getFilesCount adds to.
        liveCaseAdapter = new LiveCaseAdapter(this, al, "edit", al_notuploadVKID);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(liveCaseAdapter);

    }

    /**
     * Online list: fetches the live cases with its own dialog, replaces the cached rows on a "1"
     * answer, and rebuilds the adapter from the table.
     */
    public void getCases(ArrayList al_notuploadVKID) {
        System.out.println("Dashboard3");
        final ProgressDialog progressDialog = Utilities.showProgressDialog(DashBoard.this, "Loading...");
        progressDialog.show();
        Call<LiveCase> getLiveCase = APIClient.getInstance().livecaseseng(userid);
        getLiveCase.enqueue(new Callback<LiveCase>() {
            @Override
            public void onResponse(Call<LiveCase> call, Response<LiveCase> response) {
                if (response.isSuccessful()) {
                    System.out.println("Devlc2");
                    progressDialog.dismiss();
                    LiveCase liveCase = response.body();
                    if (liveCase.getSuccess().equalsIgnoreCase("1")) {
                        // The cached cases give way only once the server's list has arrived.
                        db.deleteLiveCases(userid);
                        liveCaseDetailsList = liveCase.getLiveCasesDetails();
                        ArrayList<LiveCaseDetails> al = new ArrayList<>();
                        if (liveCaseDetailsList.size() > 0) {
                            // Visibility is restored here because an earlier empty answer may have
                            // hidden the list.
                            recyclerView.setVisibility(View.VISIBLE);
                            for (int i = 0; i < liveCaseDetailsList.size(); i++) {

                                String VKID = liveCaseDetailsList.get(i).getVKID();
                                String INSTITUTION_TYPE = liveCaseDetailsList.get(i).getINSTITUTION_TYPE();
                                String NAME = liveCaseDetailsList.get(i).getNAME();
                                String REQUEST_DATE = liveCaseDetailsList.get(i).getREQUEST_DATE();
                                String SCHEDULED_DATE = liveCaseDetailsList.get(i).getSCHEDULED_DATE();
                                String FILE_REFNO = liveCaseDetailsList.get(i).getFILE_REFNO();
                                String BORROWER_NAME = liveCaseDetailsList.get(i).getBORROWER_NAME();
                                String CONTACT_PERSON = liveCaseDetailsList.get(i).getCONTACT_PERSON();
                                String MOBILE_NO_1 = liveCaseDetailsList.get(i).getMOBILE_NO_1();
                                String MOBILE_NO_2 = liveCaseDetailsList.get(i).getMOBILE_NO_2();
                                String MOBILE_NO_3 = liveCaseDetailsList.get(i).getMOBILE_NO_3();
                                String LANDLINE_NO_1 = liveCaseDetailsList.get(i).getLANDLINE_NO_1();
                                String LANDLINE_NO_2 = liveCaseDetailsList.get(i).getLANDLINE_NO_2();
                                String LOAN_TYPE = liveCaseDetailsList.get(i).getLOAN_TYPE();
                                String PROPERTY_ADDRESS = liveCaseDetailsList.get(i).getPROPERTY_ADDRESS();
                                String CASE_STATUS = liveCaseDetailsList.get(i).getCASE_STATUS();
                                String PRIORITY_FLAG = liveCaseDetailsList.get(i).getPRIORITY_FLAG();
                                String LOCATION_NAME = liveCaseDetailsList.get(i).getLOCATION_NAME();
                                String SPL_INS = liveCaseDetailsList.get(i).getSPL_INSTRUCTION();
                                String ENG_DATE = liveCaseDetailsList.get(i).getENG_DATE();
                                String ENG_TIME = liveCaseDetailsList.get(i).getENG_TIME();
                                String CALL_STATUS = liveCaseDetailsList.get(i).getCALL_STATUS();
                                String INST_DESC = liveCaseDetailsList.get(i).getINST_DESC();
                                String CAS_NO = liveCaseDetailsList.get(i).getCAS_NO();
                                System.out.println("DevInst_desc:-" + INST_DESC);
                                // SUBMIT_STATUS_DATE is not among the values inserted here. The
                                // list is rebuilt from the table below, so the adapter gets
                                // whatever that column holds for each row.
                                db.insertLiveCases(userid, VKID, INSTITUTION_TYPE, NAME, REQUEST_DATE, SCHEDULED_DATE, FILE_REFNO, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1, MOBILE_NO_2, MOBILE_NO_3, LANDLINE_NO_1, LANDLINE_NO_2, LOAN_TYPE, PROPERTY_ADDRESS, CASE_STATUS, PRIORITY_FLAG, LOCATION_NAME, SPL_INS, ENG_DATE, ENG_TIME, CALL_STATUS, INST_DESC, CAS_NO);
                            }

                            // The adapter's list comes from db.getAllLiveCaseDETAILS, not from the
                            // response, so it shows what was just stored, in the order the table
                            // returns it.
                            List<LiveCaseDetails> liveCaseDetails = db.getAllLiveCaseDETAILS(userid);
                            if (liveCaseDetails.size() > 0) {
                                for (int i = 0; i < liveCaseDetails.size(); i++) {
                                    String VKID = liveCaseDetails.get(i).getVKID();
                                    String INSTITUTION_TYPE = liveCaseDetails.get(i).getINSTITUTION_TYPE();
                                    String NAME = liveCaseDetails.get(i).getNAME();
                                    String REQUEST_DATE = liveCaseDetails.get(i).getREQUEST_DATE();
                                    String SCHEDULED_DATE = liveCaseDetails.get(i).getSCHEDULED_DATE();
                                    String FILE_REFNO = liveCaseDetails.get(i).getFILE_REFNO();
                                    String BORROWER_NAME = liveCaseDetails.get(i).getBORROWER_NAME();
                                    String CONTACT_PERSON = liveCaseDetails.get(i).getCONTACT_PERSON();
                                    String MOBILE_NO_1 = liveCaseDetails.get(i).getMOBILE_NO_1();
                                    String MOBILE_NO_2 = liveCaseDetails.get(i).getMOBILE_NO_2();
                                    String MOBILE_NO_3 = liveCaseDetails.get(i).getMOBILE_NO_3();
                                    String LANDLINE_NO_1 = liveCaseDetails.get(i).getLANDLINE_NO_1();
                                    String LANDLINE_NO_2 = liveCaseDetails.get(i).getLANDLINE_NO_2();
                                    String LOAN_TYPE = liveCaseDetails.get(i).getLOAN_TYPE();
                                    String PROPERTY_ADDRESS = liveCaseDetails.get(i).getPROPERTY_ADDRESS();
                                    String CASE_STATUS = liveCaseDetails.get(i).getCASE_STATUS();
                                    String PRIORITY_FLAG = liveCaseDetails.get(i).getPRIORITY_FLAG();
                                    String LOCATION_NAME = liveCaseDetails.get(i).getLOCATION_NAME();
                                    String SPL_INS = liveCaseDetails.get(i).getSPL_INSTRUCTION();
                                    String ENG_DATE = liveCaseDetails.get(i).getENG_DATE();
                                    String ENG_TIME = liveCaseDetails.get(i).getENG_TIME();
                                    String CALL_STATUS = liveCaseDetails.get(i).getCALL_STATUS();
                                    String INST_DESC = liveCaseDetails.get(i).getINST_DESC();
                                    String CAS_NO = liveCaseDetails.get(i).getCAS_NO();
                                    String SUBMIT_STATUS_DATE = liveCaseDetails.get(i).getSUBMIT_STATUS_DATE();
                                    System.out.println("DevInstDEsc1:-" + INST_DESC);
                                    System.out.println("DevInstDEsc1Mobile:-" + MOBILE_NO_1 + "--" + MOBILE_NO_2 + "--" + MOBILE_NO_3 + "--" + LANDLINE_NO_1 + "--" + LANDLINE_NO_2);

                                    al.add(new LiveCaseDetails(VKID, INSTITUTION_TYPE, NAME, REQUEST_DATE, SCHEDULED_DATE, FILE_REFNO, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1, MOBILE_NO_2, MOBILE_NO_3, LANDLINE_NO_1, LANDLINE_NO_2, LOAN_TYPE, PROPERTY_ADDRESS, CASE_STATUS, PRIORITY_FLAG, LOCATION_NAME, SPL_INS, ENG_DATE, SUBMIT_STATUS_DATE, ENG_TIME, CALL_STATUS, INST_DESC, CAS_NO));
                                }

                            }
                            liveCaseAdapter = new LiveCaseAdapter(DashBoard.this, al, "edit", al_notuploadVKID);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            recyclerView.setAdapter(liveCaseAdapter);
                        } else {
                            // An empty server list hides the view and leaves the previous adapter
                            // attached.
                            recyclerView.setVisibility(View.GONE);
                            System.out.println("No Data Yet1");
                        }
                    } else {
                        System.out.println("No Data Yet");
                    }

                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<LiveCase> call, Throwable t) {
                // A transport failure closes the dialog and leaves both the cached rows and the
                // shown list as they were.
                System.out.println("DevException:-" + t);
                progressDialog.dismiss();
            }
        });
    }

    private void killActivity() {
        finish();
    }

    /**
     * Runs one upload pass. onPreExecute shows a blocking dialog on the main thread.
     * doInBackground reads the image files and enqueues their pushes off that thread.
     * onPostExecute, back on the main thread, enqueues the section uploads and schedules the
     * readiness check.
     */
    private class UploadData extends AsyncTask<String, String, String> {
        private String resp;
        ProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... params) {
            // publishProgress hands the text to onProgressUpdate on the main thread, which only
            // logs it; the dialog text does not change.
            publishProgress("Uploading..."); // Calls onProgressUpdate()
            // The three image passes run one after another here, but each one only enqueues
            // requests, so none of them waits for its answers.
            uploadNormalImages();
            uploadDrawingImages();
            uploadMapImages();
            // This loop waits here, off the main thread, for 11 sleeps of 2000 ms, 22 seconds in
            // all, because x runs from 0 to 10 inclusive. Retrofit delivers its callbacks on the
            // main thread, so responses to the image pushes queued above are handled meanwhile.
            for (int x = 0; x <= 10; x++) {
                try {
                    Thread.sleep(2000);
                    System.out.println("DevThreadSleep:" + x);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // Closes the dialog opened in onPreExecute before the section uploads are queued, so
            // those uploads run with no dialog showing.
            progressDialog.dismiss();
            allTabDetails = db.getCompletedTabs();
            System.out.println("PropvalSolutionsFileCount:-" + allTabDetails.size());
            // Every case listed by db.getCompletedTabs() gets its full set of section uploads. One
            // myHandler check, scheduled without waiting for them to answer, then walks all cases.
            if (allTabDetails.size() > 0) {
                for (int i = 0; i < allTabDetails.size(); i++) {
                    String vkid = allTabDetails.get(i).getVKID();
                    uploadAllFiles(vkid, userid);

                }
                myHandler();
            }
            System.out.println("DevAsync1a");
        }

        @Override
        protected void onPreExecute() {
            System.out.println("DevAsync2a");
            // ProgressDialog.show builds and displays the dialog in one step, and it stays up
            // through the whole background wait.
            progressDialog = ProgressDialog.show(DashBoard.this, "Please Wait",
                    "Uploading Cases");
        }

        @Override
        protected void onProgressUpdate(String... text) {

            System.out.println("DevAsync3a");
        }
    }

    /**
     * Schedules one check, one second later, of every case in db.getCompletedTabs(). It does not
     * wait for the section uploads just enqueued and reads whatever the database holds when it
     * fires.
     */
    private void myHandler() {
        System.out.println("DevDashBoardHandler1");

        // A Handler created with no arguments uses the calling thread's looper. myHandler is
        // called from onPostExecute on the main thread, so the check runs there as well.
        final Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {


                allTabDetails = db.getCompletedTabs();


                if (allTabDetails.size() > 0) {
                    for (int i = 0; i < allTabDetails.size(); i++) {
                        String vkid = allTabDetails.get(i).getVKID();
                        // The index lets getFilesCount recognise the last case in the list.
                        getFilesCount(vkid, i);
                    }
                } else {
                    stop = true;
                    if (!stop) {
                        handler.postDelayed(this, 1000);
                    }
                }


            }
        };

        // The check is first run one second from now.
        handler.postDelayed(r, 1000);
    }
}
