/*
 * Runs an engineer's home screen, which is also where the local database and the server are
 * synced. It reads the user's identity from shared preferences, shows dashboard counts and the
 * live-case list, reloads reference data, and sends offline work for each completed case. onCreate
 * runs this chain once, and the count badge click and swipe-to-refresh run it again. Every network
 * step is an asynchronous Retrofit request whose callback writes DatabaseHelper rows. After an
 * upload succeeds, the callback records the section in a per-case tab table with columnExists,
 * then insertFinalTab or updateFinalTab. getFilesCount submits a case only when the database
 * counts show its required sections sent and no images pending; otherwise the case id goes into
 * al_notuploadVKID, which is passed to the live-case adapter.
 */
package com.zenvavel.propval_app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import retrofit2.Response;

public class DemoACC extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{
    /**
     * Dashboard count views, filled by getDashboardServer or getDashboardlocal. txt_spilltotal
     * always shows the sum of the three spill views above it.
     */
    TextView txt_total,txt_cd,txt_tv,txt_spill,txt_spilltoday,txt_spilltomorrow,txt_spilltotal;
    /**
     * Scratch list for the map-store rows of the case that uploadAllFiles is currently sending; it
     * is replaced on every call.
     */
    List<MapStoreDetails>mapStoreDetails;
    /**
     * Scratch holders for one map-store row. Each value is passed as an argument when the request
     * is built, so overwriting the field for the next row does not change requests already
     * created.
     */
    String LATITUDE,LONGITUDE,LAT,LON,IMG_SRC;
    List<TechDetails>getAllCaseDetails;
    String BORROWER_NAME,CV_NO,VAL_DONE_EARLIER;
    List<PhysicalInspectionDetails1> physicalInspectionDetails1;
    /**
     * Scratch holders for one physical-inspection-one row in uploadAllFiles. Their values go into
     * the request when it is created, so reassigning them for the next row does not change earlier
     * requests.
     */
    String PROPERTY_AREA_LOCALITY,ZONEAS_PER_CITY,NEIGHBOURHOOD_TYPE,CONNECTIVITY,PROXIMITY_AMENITIES,ACCESSIBILITY,
            INFRASTRUCTURE_SURROUNDING_AREA,WALKING_DISTANCE,NEAREST_HOSPITAL,NEAREST_BUS_STOP,CONDITION_WIDTH_APPROACH_ROAD,
            LOCATION_PROPERTY,DISTANCE_FROM_BANK,BOUNDARIES_MATCHING,PERSON_METATSITE,RELATION_PERSON_MET_CUSTOMER,
            NAME_SOCIETY_BOARD,NAME_DOOR_UNIT,PROPERTY_OCCUPIED_VACANT,CONTACT_PERSON_SITE,NAME_REPORTED_OWNER_SITE,RELATION_PERSON_OCCUPANT_CUSTOMER,OCCUPIED_SINCE,NAME_OCCUPANT,P1_CREATED_AT,MARKETABILITY;
    List<PhysicalInspectionDetails2> physicalInspectionDetails2;
    /**
     * Scratch holders for one physical-inspection-two row. uploadAllFiles assigns them, and the
     * getAllPI2Sub callback reuses them as temporaries, so either one can overwrite what the other
     * left behind.
     */
    String PROPERTY_STATUS,NAME_REPORTED_OWNER,PROPERTY_TYPE,PROPERTY_USAGE,STAGE_CAL,CONSTRUCTION_PLAN_DETAILS,VIOLATION_OBSERVED,COMMERCIAL_USAGE_DETAILS,
            INDEPENDENT_UNIT_ACCESS,SITE_PLOT_DEMARCATED,FLOOR_INCASE_INDEPENDENT_UNIT,UNITS_FLOOR_POSITION,PROPERTY_VIEW_REMARKS,PROPERTY_ACCOMMODATION,
            AVAILABLE_AMENITIES,CONSTRUCTION_TYPE,WINGS_NUMBER_SOCIETY,NO_OF_STOREYS,NO_OF_FLOORS,NO_OF_LIFTS,OTHER_UPPER_FLOOR_ACCOMMODATION,EXTERIORS,INTERIOR,FLOORINGS,FITTINGS,DOOR,WINDOW,MAINTENANCE_LEVEL,
            PROPERTY_AGE,RESIDUAL_AGE,CARPET_AREA_MEASURED,RATE_PER_SQFT,NO_CAR_PARK,RENTAL_PER_MONTH,ENGINEERS_REMARK,P2_CREATED_AT,FACTORS_VALUATION,DETAIL_OFCONSTRUCTION;
    List<BoundariesDimensionsDetails> boundariesDimensionsDetails;
    /**
     * Boundary columns for one direction row. They are reassigned for every row before
     * uploadBoundariesDimension is called with them.
     */
    String BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED;
    String DIRECTION;
    List<CaseStatusDetails> caseStatusDetails;
    /**
     * Case-status columns copied out of each local row before casestatus_upload is built from
     * them.
     */
    String RECEPTION,ENGINEER,TECHNICAL_MANAGER,SENIOR_MANAGER,BRANCH_OFFICER,STATUS_TYPE,FEES,CASE_STATUS,CS_CREATED_AT,SEND_REPORT;
    List<Details_of_constructions> details_of_constructions;
    /**
     * Construction-progress columns for one row. Each is converted with toString before being
     * sent.
     */
    String CONSTRUCTION,COMPLETED,TOTAL,WEIGHTAGE;
    List<STAGE_ANALOGUE> stage_analogues;
    /**
     * Visit date and stage percentage for one stage row, passed straight to uploadStageAnalaogue.
     */
    String VISIT_DATE,PER_STAGE;
    List<CompressImages> compressImagesList;
    /**
     * Image metadata for one compressed-image row, sent through uploadImagesFields. SEQUENCE is
     * also reused by the MM sheet loop.
     */
    String IMAGE_PATH,IMAGE_NAME_NEW,SEQUENCE,SEQUENCE_IMG,DEGREE;
    List<MM_SheetDetails> mm_sheetDetailsList;
    /**
     * Measurement-sheet columns for one row, passed straight to uploadMMSheetDetails.
     */
    String TYPE,GROUP_HEAD,NAME,LENGTH,WIDTH,AREA;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Ids of cases that getFilesCount found not ready to submit. The same list object is handed to
     * every LiveCaseAdapter this screen builds, and an id is added at most once.
     */
    ArrayList al_notuploadVKID;
    /**
     * Set by getCount from the database. uploadMapImages also reads mapimagelist by index to build
     * a file name.
     */
    List<CompressImages> mapimagelist,drawingimagelist;
    /**
     * Default shared preferences. They hold the user identity read in onCreate, the stored map key
     * and the login flag cleared on logout.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * User identity read once in onCreate. Each value falls back to "novalue" when the key is
     * absent, and userid is sent with nearly every request.
     */
    String userid,fname,lname,user_design,rc;
    RecyclerView recyclerView;
    /**
     * Rebuilt each time a list of cases is shown, either from the local cache or from a fresh
     * server reply.
     */
    LiveCaseAdapter liveCaseAdapter;
    String INSTITUTION_TYPE,INSTITUTION_NAME,REQUEST_DATE,SCHEDULED_DATE,FILE_REFNO,CONTACT_PERSON,MOBILE_NO_1,LOAN_TYPE,PROPERTY_ADDRESS,INST_DESC;
    TextView txt_desg,txt_role,txt_name,image_cnt,file_cnt;
    ImageView iv_imageupload,iv_fileupload,attendance;
    /**
     * Single database helper used by every loader, upload callback and counter here.
     */
    DatabaseHelper db;
    ProgressDialog progressDialog,pd;
    /**
     * Dashboard rows from the latest successful server reply, kept after the callback returns.
     */
    List<EngdashboardDetails> engdashboardDetailslist;
    /**
     * Tappable badge around the pending-file count; a tap reruns the sync chain.
     */
    RelativeLayout rel_count;
    /**
     * Completed-tab rows from db.getCompletedTabs. The list is reassigned in onCreate, in both
     * refresh handlers and in getCount. getFilesCount compares against its size when a submit
     * reply arrives.
     */
    List<AllTabDetails> allTabDetails;
    /**
     * Address columns of a case, copied from the local row and sent by tech_initiation.
     */
    String FLAT_NO,SOCIETY,FLOOR,SECTOR,PLOT_NO,ROAD,LOCATION,CITY,DISTRICT,LANDMARK,CTS_NO,WARD_NO,PINCODE,SUGG_PINCODE,CAS_NO,CREATED_AT,VALUED_ADDRESSOFTHE_PROPERTY;
    /**
     * Last description value from the map-key reply, also saved under "google_key".
     */
    String googlekey;

    /**
     * Builds the screen, reads the user identity, wires the drawer, attendance popup, badge and
     * swipe handlers, then starts the first sync. Everything runs on the main thread, and the
     * network callbacks run only after this method returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("PROPVAL");
        // Created before any getFilesCount call, because that method adds to it and it is passed
        // to getLiveCases.
        al_notuploadVKID=new ArrayList();

        // Allowing every operation on the main thread lets the blocking InetAddress.getByName
        // checks in the loaders run here without Android's network-on-main-thread exception.
        // Without this policy, each of those checks would throw instead of resolving.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Must exist before the preference reads and every loader below, since they all query it.
        db = new DatabaseHelper(getApplicationContext());

        sharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);

        // Every request below uses these values. With no login stored, "novalue" is sent as the
        // user id.
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        user_design = sharedPreferences.getString("user_design", "novalue");
        rc = sharedPreferences.getString("rc", "novalue");
        System.out.println("PropvalUserId:-"+userid+fname+lname+user_design+rc);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Links the toolbar's drawer icon to the drawer. syncState makes the icon match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        iv_imageupload = findViewById(R.id.iv_imageuplo);
        iv_fileupload = findViewById(R.id.iv_fileupload);
        image_cnt = findViewById(R.id.image_cnt);
        rel_count = findViewById(R.id.rel_count);
        file_cnt = findViewById(R.id.file_cnt);
        attendance = findViewById(R.id.attendance);

        txt_total = findViewById(R.id.txt_total);
        txt_cd = findViewById(R.id.txt_cd);
        txt_tv = findViewById(R.id.txt_tv);
        txt_spill = findViewById(R.id.txt_spill);
        txt_spilltoday = findViewById(R.id.txt_spilltoday);
        txt_spilltomorrow = findViewById(R.id.txt_spilltomorrow);
        txt_spilltotal = findViewById(R.id.txt_spilltotal);
        recyclerView=findViewById(R.id.rec_livecases);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps the menu icons in their own colours instead of one tint.
        navigationView.setItemIconTintList(null);

        mSwipeRefreshLayout = findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorBlue);


        // The image-upload icon and its counter stay hidden; only the file counter is shown.
        iv_imageupload.setVisibility(View.GONE);
        image_cnt.setVisibility(View.GONE);
        drawingimagelist= new ArrayList<>();
        mapimagelist= new ArrayList<>();

        // Turns off the list's own nested scrolling, so it scrolls along with its parent instead
        // of on its own.
        recyclerView.setNestedScrollingEnabled(false);

        // The drawer header is index 0 of the navigation view; the name, designation and role
        // views are looked up inside it.
        View header = navigationView.getHeaderView(0);
        txt_name = header.findViewById(R.id.name);
        txt_desg = header.findViewById(R.id.txt_des);
        txt_role = header.findViewById(R.id.txt_role);


        // Opens a popup anchored to the attendance icon; picking an item sends a check-in or
        // check-out request.
        attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupMenu popupMenu = new PopupMenu(DemoACC.this, attendance);

                // Inflating the Popup using xml file
                popupMenu.getMenuInflater().inflate(R.menu.loginlogout, popupMenu.getMenu());

                // registering popup with OnMenuItemClickListener
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    // Matches on the item titles, not their ids. A title changed in the menu
                    // resource to anything other than "CHECKIN" or "CHECKOUT" does nothing, and
                    // the click is still reported as handled.
                    public boolean onMenuItemClick(MenuItem item) {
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
        // The calls below only enqueue requests, except getImagesCount and getCount, which read
        // the database at once. getCount has to run before the file_cnt check that follows,
        // because that check parses the text getCount sets.
        getGoogleApiKey();
        getEngDashBoardValues();
        getImagesCount();
        // Sets file_cnt synchronously from local tables, so the branch below sees the current
        // pending count.
        getCount();

        getSubmittedCases();
        getDropDowns();
        // A count above zero means something local is waiting to be sent. For example, two
        // completed tabs make getCount show "2", so this branch uploads; "0" only loads live
        // cases.
        if(Integer.parseInt(file_cnt.getText().toString())>0){
            uploadNormalImages();
            // On the first run al_notuploadVKID is still empty here, because getFilesCount fills
            // it only in the loop further down.
            getLiveCases(al_notuploadVKID);
            uploadDrawingImages();

            uploadMapImages();

            // Cases whose tabs are marked complete locally; each one is uploaded and then checked
            // for submission.
            allTabDetails=db.getCompletedTabs();
            System.out.println("PropvalSolutionsFileCount:-"+allTabDetails.size());
            if(allTabDetails.size()>0){
                // The uploads here are only enqueued, and their callbacks cannot run until
                // onCreate returns. So getFilesCount, called right after each one, sees the sent
                // counts from earlier syncs, not from this pass.
                for(int i=0;i<allTabDetails.size();i++){
                    uploadAllFiles(allTabDetails.get(i).getVKID(),userid);
                    getFilesCount(allTabDetails.get(i).getVKID(),i);
                }
            }
        }else{
            // Nothing pending, so only the live-case list is loaded.
            getLiveCases(al_notuploadVKID);

        }

        // The badge tap runs the same loaders and uploads as startup but never calls
        // getFilesCount, so no case is submitted from here.
        rel_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEngDashBoardValues();
                getLiveCases(al_notuploadVKID);
                getImagesCount();
                getCount();
                getSubmittedCases();
                getGoogleApiKey();
                getDropDowns();
                uploadNormalImages();

                uploadDrawingImages();
                uploadMapImages();

                // Reloaded so that tabs completed since the last sync are included.
                allTabDetails=db.getCompletedTabs();
                System.out.println("PropvalSolutionsFileCount:-"+allTabDetails.size());
                if(allTabDetails.size()>0){
                    for(int i=0;i<allTabDetails.size();i++){
                        uploadAllFiles(allTabDetails.get(i).getVKID(),userid);
                    }
                }
                // Stops the spinner at once, while the enqueued requests are still in flight.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // Pull-to-refresh repeats the sync chain and also runs getFilesCount for each completed
        // case, so it can submit cases.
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
                uploadNormalImages();

                uploadDrawingImages();
                uploadMapImages();
                allTabDetails=db.getCompletedTabs();
                System.out.println("PropvalSolutionsFileCount:-"+allTabDetails.size());

                if(allTabDetails.size()>0){
                    for(int i=0;i<allTabDetails.size();i++){
                        uploadAllFiles(allTabDetails.get(i).getVKID(),userid);
                    }
                }

                // A second pass over the same list. The upload callbacks from the first pass have
                // not run yet, so these checks see the database as it was before this refresh.
                if(allTabDetails.size()>0){
                    for(int i=0;i<allTabDetails.size();i++){
                        getFilesCount(allTabDetails.get(i).getVKID(),i);
                    }
                }

                // Refreshes the image list after the uploads were enqueued; it changes no view.
                getImagesCount();

                mSwipeRefreshLayout.setRefreshing(false);

            }
        });



    }

    /**
     * Sends "login" or "logout" for the user with a blocking progress dialog. The dialog is
     * dismissed on every outcome. Only a success flag of "1" shows the server message; a non-2xx
     * reply closes the dialog silently.
     */
    private void markAttendance(String stat) {
        ProgressDialog progressDialog = Utilities.showProgressDialog(this, "Marking Attendance...");
        progressDialog.show();
        Call<SuccessMessage> markAttendance = APIClient.getInstance().markAttendance(userid, stat);
        markAttendance.enqueue(new retrofit2.Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    SuccessMessage successMessage = response.body();
                    // The success flag is compared as text, ignoring case, so only "1" counts as
                    // success.
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        Toast.makeText(DemoACC.this, successMessage.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                // A transport failure, such as no network, shows a fixed message instead of the
                // server's.
                progressDialog.dismiss();
                Toast.makeText(DemoACC.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends every locally stored section of one case, one request per row. The order is tech
     * initiation, measurement sheet, both physical inspections, boundaries, case status,
     * construction progress, stage records, map store, image fields and drawing fields. Requests
     * are enqueued without waiting, so replies can arrive in any order. Each success records its
     * section name against the case in the tab table.
     */
    private void uploadAllFiles(String vkid,String userid) {
        // One request is sent per returned row; with no rows for the case, this section is
        // skipped.
        getAllCaseDetails=db.getAllCaseDetails(userid,vkid);
        for(int i=0;i<getAllCaseDetails.size();i++){
            System.out.println("PropvalDU1");
            VAL_DONE_EARLIER=getAllCaseDetails.get(i).getVAL_DONE_EARLIER();
            CV_NO=getAllCaseDetails.get(i).getCV_NO();
            FLAT_NO=getAllCaseDetails.get(i).getFLAT_NO();
            FLOOR=getAllCaseDetails.get(i).getFLOOR();
            SECTOR=getAllCaseDetails.get(i).getSECTOR();
            PLOT_NO=getAllCaseDetails.get(i).getPLOT_NO();
            ROAD=getAllCaseDetails.get(i).getROAD();
            LOCATION=getAllCaseDetails.get(i).getLOCATION();
            CITY=getAllCaseDetails.get(i).getCITY();
            DISTRICT=getAllCaseDetails.get(i).getDISTRICT();
            LANDMARK=getAllCaseDetails.get(i).getLANDMARK();
            PINCODE=getAllCaseDetails.get(i).getPINCODE();
            CTS_NO=getAllCaseDetails.get(i).getCTS_NO();
            WARD_NO=getAllCaseDetails.get(i).getWARD_NO();
            SUGG_PINCODE=getAllCaseDetails.get(i).getSUGG_PINCODE();
            CREATED_AT=getAllCaseDetails.get(i).getCREATED_AT();
            SOCIETY=getAllCaseDetails.get(i).getSOCIETY();
            VALUED_ADDRESSOFTHE_PROPERTY=getAllCaseDetails.get(i).getVALUED_ADDRESSOFTHE_PROPERTY();
            System.out.println("TI:-0");
            // Three positions are sent as empty strings; every other value comes from the local
            // row just read.
            Call<SuccessMessage> tech_upload = APIClient.getInstance().tech_initiation(vkid,userid, FLAT_NO,
                    SOCIETY, FLOOR, SECTOR, PLOT_NO, ROAD, LOCATION, LANDMARK, DISTRICT,
                    CTS_NO, WARD_NO, "", PINCODE, SUGG_PINCODE,
                    "", "", VAL_DONE_EARLIER, CV_NO,
                    CITY,CREATED_AT,VALUED_ADDRESSOFTHE_PROPERTY);


            tech_upload.enqueue(new retrofit2.Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()) {
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                            // columnExists returning 0 means this section has no entry for the
                            // case yet, so one is inserted; any other count updates the entry.
                            // Repeated uploads therefore never add a second entry for the same
                            // section.
                            if(db.columnExists(vkid,"TECH INITIATION")==0){
                                System.out.println("PropvalUpdateTables:-1");
                                // The display name joins first and last name with a space, giving
                                // "novalue novalue" when neither preference is stored.
                                db.insertFinalTab(userid,fname+" "+lname,vkid,"TECH INITIATION");
                            }else{
                                System.out.println("PropvalUpdateTables:-2");
                                db.updateFinalTab(userid,fname+" "+lname,vkid,"TECH INITIATION");
                            }
                        }
                    }
                }
                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    // A transport failure only logs and shows a toast, and no tab entry is
                    // written. A non-2xx reply or a flag other than "1" is ignored without any
                    // message.
                    System.out.println("PropvalThrowable:-"+t);
                    Toast.makeText(DemoACC.this, "Something Went Wrong - TI", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Measurement-sheet rows are sent through uploadMMSheetDetails, which writes the "MMSHEET"
        // tab entry itself.
        mm_sheetDetailsList=db.getAllMMSheet(userid,vkid);
        for(int i=0;i<mm_sheetDetailsList.size();i++){
            System.out.println("PropvalDU2");
            TYPE=mm_sheetDetailsList.get(i).getTYPE();
            GROUP_HEAD=mm_sheetDetailsList.get(i).getGROUP_HEAD();
            NAME=mm_sheetDetailsList.get(i).getNAME();
            LENGTH=mm_sheetDetailsList.get(i).getLENGTH();
            SEQUENCE=mm_sheetDetailsList.get(i).getSEQUENCE();
            WIDTH=mm_sheetDetailsList.get(i).getWIDTH();
            AREA=mm_sheetDetailsList.get(i).getAREA();
            uploadMMSheetDetails(vkid,userid,TYPE,GROUP_HEAD,NAME,LENGTH,SEQUENCE,WIDTH,AREA);
            System.out.println("MM:-0");
        }

        // Each physical-inspection-one row becomes one request; success marks "PHYSICAL INSPECTION
        // 1" for the case.
        physicalInspectionDetails1=db.getAllPi1(userid,vkid);
        for(int i=0;i<physicalInspectionDetails1.size();i++){
            System.out.println("PropvalDU3");
            PROPERTY_AREA_LOCALITY=physicalInspectionDetails1.get(i).getPROPERTY_AREA_LOCALITY();
            ZONEAS_PER_CITY=physicalInspectionDetails1.get(i).getZONEAS_PER_CITY();
            INFRASTRUCTURE_SURROUNDING_AREA=physicalInspectionDetails1.get(i).getINFRASTRUCTURE_SURROUNDING_AREA();
            NEIGHBOURHOOD_TYPE=physicalInspectionDetails1.get(i).getNEIGHBOURHOOD_TYPE();
            CONNECTIVITY=physicalInspectionDetails1.get(i).getCONNECTIVITY();
            PROXIMITY_AMENITIES=physicalInspectionDetails1.get(i).getPROXIMITY_AMENITIES();
            ACCESSIBILITY=physicalInspectionDetails1.get(i).getACCESSIBILITY();
            LOCATION_PROPERTY=physicalInspectionDetails1.get(i).getLOCATION_PROPERTY();
            MARKETABILITY=physicalInspectionDetails1.get(i).getMARKETABILITY();
            BOUNDARIES_MATCHING=physicalInspectionDetails1.get(i).getBOUNDARIES_MATCHING();
            RELATION_PERSON_MET_CUSTOMER=physicalInspectionDetails1.get(i).getRELATION_PERSON_MET_CUSTOMER();
            PROPERTY_OCCUPIED_VACANT=physicalInspectionDetails1.get(i).getPROPERTY_OCCUPIED_VACANT();
            RELATION_PERSON_OCCUPANT_CUSTOMER=physicalInspectionDetails1.get(i).getRELATION_PERSON_OCCUPANT_CUSTOMER();
            WALKING_DISTANCE=physicalInspectionDetails1.get(i).getWALKING_DISTANCE();
            DISTANCE_FROM_BANK=physicalInspectionDetails1.get(i).getDISTANCE_FROM_BANK();
            NEAREST_HOSPITAL=physicalInspectionDetails1.get(i).getNEAREST_HOSPITAL();
            CONDITION_WIDTH_APPROACH_ROAD=physicalInspectionDetails1.get(i).getCONDITION_WIDTH_APPROACH_ROAD();
            NEAREST_BUS_STOP=physicalInspectionDetails1.get(i).getNEAREST_BUS_STOP();
            PERSON_METATSITE=physicalInspectionDetails1.get(i).getPERSON_METATSITE();
            CONTACT_PERSON_SITE=physicalInspectionDetails1.get(i).getCONTACT_PERSON_SITE();
            NAME_SOCIETY_BOARD=physicalInspectionDetails1.get(i).getNAME_SOCIETY_BOARD();
            NAME_DOOR_UNIT=physicalInspectionDetails1.get(i).getNAME_DOOR_UNIT();
            NAME_OCCUPANT=physicalInspectionDetails1.get(i).getNAME_OCCUPANT();
            OCCUPIED_SINCE=physicalInspectionDetails1.get(i).getOCCUPIED_SINCE();
            NAME_REPORTED_OWNER_SITE=physicalInspectionDetails1.get(i).getNAME_REPORTED_OWNER_SITE();
            P1_CREATED_AT=physicalInspectionDetails1.get(i).getCREATED_AT();
            System.out.println("PI:-0");
            // The argument order differs from the order the fields were read in above, and userid
            // is sent twice, once near each end of the list.
            Call<SuccessMessage> physicalinsepction1_upload = APIClient.getInstance().physicalinspection1_upload(vkid,
                    userid,
                    PROPERTY_AREA_LOCALITY,
                    ZONEAS_PER_CITY,
                    NEIGHBOURHOOD_TYPE,
                    MARKETABILITY,
                    CONNECTIVITY,
                    ACCESSIBILITY,
                    INFRASTRUCTURE_SURROUNDING_AREA,
                    WALKING_DISTANCE,
                    NEAREST_HOSPITAL,
                    NEAREST_BUS_STOP,
                    CONDITION_WIDTH_APPROACH_ROAD,
                    PROXIMITY_AMENITIES,
                    LOCATION_PROPERTY,
                    DISTANCE_FROM_BANK,
                    BOUNDARIES_MATCHING,
                    PERSON_METATSITE,
                    RELATION_PERSON_MET_CUSTOMER,
                    NAME_SOCIETY_BOARD,
                    NAME_DOOR_UNIT,
                    PROPERTY_OCCUPIED_VACANT,
                    CONTACT_PERSON_SITE,
                    NAME_REPORTED_OWNER_SITE,
                    RELATION_PERSON_OCCUPANT_CUSTOMER,
                    OCCUPIED_SINCE,
                    NAME_OCCUPANT,
                    userid,
                    P1_CREATED_AT);


            physicalinsepction1_upload.enqueue(new retrofit2.Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()) {
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")) {

                            // Same insert-or-update rule as the tech-initiation callback, keyed on
                            // "PHYSICAL INSPECTION 1".
                            if(db.columnExists(vkid,"PHYSICAL INSPECTION 1")==0){
                                System.out.println("PropvalUpdateTables:-3");
                                db.insertFinalTab(userid,fname+" "+lname,vkid,"PHYSICAL INSPECTION 1");
                            }else{
                                System.out.println("PropvalUpdateTables:-4");
                                db.updateFinalTab(userid,fname+" "+lname,vkid,"PHYSICAL INSPECTION 1");
                            }

                        }
                    }
                }
                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    Toast.makeText(DemoACC.this, "Something Went Wrong - PI1", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Each physical-inspection-two row becomes one request; success marks "PHYSICAL INSPECTION
        // 2".
        physicalInspectionDetails2=db.getAllPi2(userid,vkid);
        for(int i=0;i<physicalInspectionDetails2.size();i++){
            System.out.println("PropvalDU4");
            PROPERTY_STATUS=physicalInspectionDetails2.get(i).getPROPERTY_STATUS();
            NAME_REPORTED_OWNER=physicalInspectionDetails2.get(i).getNAME_REPORTED_OWNER();
            PROPERTY_USAGE=physicalInspectionDetails2.get(i).getPROPERTY_USAGE();
            STAGE_CAL=physicalInspectionDetails2.get(i).getSTAGE_CAL();
            PROPERTY_TYPE=physicalInspectionDetails2.get(i).getPROPERTY_TYPE();
            CONSTRUCTION_PLAN_DETAILS=physicalInspectionDetails2.get(i).getCONSTRUCTION_PLAN_DETAILS();
            VIOLATION_OBSERVED=physicalInspectionDetails2.get(i).getVIOLATION_OBSERVED();
            COMMERCIAL_USAGE_DETAILS=physicalInspectionDetails2.get(i).getCOMMERCIAL_USAGE_DETAILS();
            INDEPENDENT_UNIT_ACCESS=physicalInspectionDetails2.get(i).getINDEPENDENT_UNIT_ACCESS();
            SITE_PLOT_DEMARCATED=physicalInspectionDetails2.get(i).getSITE_PLOT_DEMARCATED();
            FLOOR_INCASE_INDEPENDENT_UNIT=physicalInspectionDetails2.get(i).getFLOOR_INCASE_INDEPENDENT_UNIT();
            UNITS_FLOOR_POSITION=physicalInspectionDetails2.get(i).getUNITS_FLOOR_POSITION();
            PROPERTY_VIEW_REMARKS=physicalInspectionDetails2.get(i).getPROPERTY_VIEW_REMARKS();
            PROPERTY_ACCOMMODATION=physicalInspectionDetails2.get(i).getPROPERTY_ACCOMMODATION();
            AVAILABLE_AMENITIES=physicalInspectionDetails2.get(i).getAVAILABLE_AMENITIES();
            CONSTRUCTION_TYPE=physicalInspectionDetails2.get(i).getCONSTRUCTION_TYPE();
            WINGS_NUMBER_SOCIETY=physicalInspectionDetails2.get(i).getWINGS_NUMBER_SOCIETY();
            NO_OF_STOREYS=physicalInspectionDetails2.get(i).getNO_OF_STOREYS();
            NO_OF_FLOORS=physicalInspectionDetails2.get(i).getNO_OF_FLOORS();
            NO_OF_LIFTS=physicalInspectionDetails2.get(i).getNO_OF_LIFTS();
            OTHER_UPPER_FLOOR_ACCOMMODATION=physicalInspectionDetails2.get(i).getOTHER_UPPER_FLOOR_ACCOMMODATION();
            EXTERIORS=physicalInspectionDetails2.get(i).getEXTERIORS();
            INTERIOR=physicalInspectionDetails2.get(i).getINTERIOR();
            FLOORINGS=physicalInspectionDetails2.get(i).getFLOORINGS();
            FACTORS_VALUATION=physicalInspectionDetails2.get(i).getFACTORS_VALUATION();
            FITTINGS=physicalInspectionDetails2.get(i).getFITTINGS();
            DOOR=physicalInspectionDetails2.get(i).getDOOR();
            WINDOW=physicalInspectionDetails2.get(i).getWINDOW();
            MAINTENANCE_LEVEL=physicalInspectionDetails2.get(i).getMAINTENANCE_LEVEL();
            PROPERTY_AGE=physicalInspectionDetails2.get(i).getPROPERTY_AGE();
            RESIDUAL_AGE=physicalInspectionDetails2.get(i).getRESIDUAL_AGE();
            CARPET_AREA_MEASURED=physicalInspectionDetails2.get(i).getCARPET_AREA_MEASURED();
            RATE_PER_SQFT=physicalInspectionDetails2.get(i).getRATE_PER_SQFT();
            NO_CAR_PARK=physicalInspectionDetails2.get(i).getNO_CAR_PARK();
            RENTAL_PER_MONTH=physicalInspectionDetails2.get(i).getRENTAL_PER_MONTH();
            ENGINEERS_REMARK=physicalInspectionDetails2.get(i).getENGINEERS_REMARK();
            P2_CREATED_AT=physicalInspectionDetails2.get(i).getCREATED_AT();

            DETAIL_OFCONSTRUCTION=physicalInspectionDetails2.get(i).getDETAIL_OFCONSTRUCTION();
            System.out.println("PI2:-0");
            // STAGE_CAL and DETAIL_OFCONSTRUCTION go near the end of the list, after the
            // engineer's remark, followed by userid again and the row's creation time.
            Call<SuccessMessage> physicalinspection2_upload = APIClient.getInstance().physicalinspection2_upload(vkid,userid,
                    PROPERTY_STATUS,
                    NAME_REPORTED_OWNER,
                    PROPERTY_TYPE,
                    PROPERTY_USAGE,
                    CONSTRUCTION_PLAN_DETAILS,
                    VIOLATION_OBSERVED,
                    COMMERCIAL_USAGE_DETAILS,
                    INDEPENDENT_UNIT_ACCESS,
                    SITE_PLOT_DEMARCATED,
                    FLOOR_INCASE_INDEPENDENT_UNIT,
                    UNITS_FLOOR_POSITION,
                    PROPERTY_VIEW_REMARKS,
                    PROPERTY_ACCOMMODATION,
                    AVAILABLE_AMENITIES,
                    CONSTRUCTION_TYPE,
                    WINGS_NUMBER_SOCIETY,
                    NO_OF_STOREYS,
                    NO_OF_FLOORS,
                    NO_OF_LIFTS,
                    OTHER_UPPER_FLOOR_ACCOMMODATION,
                    EXTERIORS,
                    INTERIOR,
                    FLOORINGS,
                    FACTORS_VALUATION,
                    FITTINGS,
                    DOOR,
                    WINDOW,
                    MAINTENANCE_LEVEL,
                    PROPERTY_AGE,
                    RESIDUAL_AGE,
                    CARPET_AREA_MEASURED,
                    RATE_PER_SQFT,NO_CAR_PARK,
                    RENTAL_PER_MONTH,
                    ENGINEERS_REMARK,DETAIL_OFCONSTRUCTION,STAGE_CAL,userid,P2_CREATED_AT);


            physicalinspection2_upload.enqueue(new retrofit2.Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()) {
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                            if(db.columnExists(vkid,"PHYSICAL INSPECTION 2")==0){
                                System.out.println("PropvalUpdateTables:-5");
                                db.insertFinalTab(userid,fname+" "+lname,vkid,"PHYSICAL INSPECTION 2");
                            }else{
                                System.out.println("PropvalUpdateTables:-6");
                                db.updateFinalTab(userid,fname+" "+lname,vkid,"PHYSICAL INSPECTION 2");
                            }
                        }
                    }
                }
                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    Toast.makeText(DemoACC.this, "Something Went Wrong - PI2", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Only rows whose direction is East, West, North or South, in any letter case, are sent,
        // and each keeps that canonical label. For example, "east" is sent as "East"; a row with
        // any other direction is read but produces no request.
        boundariesDimensionsDetails=db.getAllBoundariesDetails(userid,vkid);
        for(int i=0;i<boundariesDimensionsDetails.size();i++){
            System.out.println("PropvalDU5");
            System.out.println("PropvalBoundaries:-"+boundariesDimensionsDetails.size());
            // The four branches differ only in the label they pass; each copies the six boundary
            // columns before calling uploadBoundariesDimension.
            if(boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("East")){
                BOUNDARIES_AS_PER_SITE=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE=boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED=boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
                uploadBoundariesDimension(vkid,"East",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);  System.out.println("PropvalBoundaries1");}
            else if(boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("West")){
                BOUNDARIES_AS_PER_SITE=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE=boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED=boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
                uploadBoundariesDimension(vkid,"West",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);    System.out.println("PropvalBoundaries2");}
            else if(boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("North")){
                BOUNDARIES_AS_PER_SITE=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE=boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED=boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
                uploadBoundariesDimension(vkid,"North",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);System.out.println("PropvalBoundaries3");}
            else if(boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("South")){
                BOUNDARIES_AS_PER_SITE=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE=boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED=boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
                uploadBoundariesDimension(vkid,"South",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);    System.out.println("PropvalBoundaries4");}
            System.out.println("BO:-0");

        }

        // Each local case-status row becomes one casestatus_upload request; success marks "CASE
        // STATUS".
        caseStatusDetails=db.getAllCS(userid,vkid);
        for(int i=0;i<caseStatusDetails.size();i++){
            System.out.println("PropvalDU6");
            RECEPTION=caseStatusDetails.get(i).getRECEPTION();
            ENGINEER=caseStatusDetails.get(i).getENGINEER();
            TECHNICAL_MANAGER=caseStatusDetails.get(i).getTECHNICAL_MANAGER();
            SENIOR_MANAGER=caseStatusDetails.get(i).getSENIOR_MANAGER();
            BRANCH_OFFICER=caseStatusDetails.get(i).getBRANCH_OFFICER();
            STATUS_TYPE=caseStatusDetails.get(i).getSTATUS_TYPE();
            FEES=caseStatusDetails.get(i).getFEES();
            CASE_STATUS=caseStatusDetails.get(i).getCASE_STATUS();
            SEND_REPORT=caseStatusDetails.get(i).getSEND_REPORT();
            CS_CREATED_AT=caseStatusDetails.get(i).getCREATED_DATE();
            System.out.println("CS:-0");


            // The request uses the reception, engineer, manager, status, fee, case-status,
            // send-report and creation-date columns read above.
            Call<SuccessMessage> casestatus = APIClient.getInstance().casestatus_upload(vkid,userid,
                    RECEPTION, ENGINEER, TECHNICAL_MANAGER, SENIOR_MANAGER, STATUS_TYPE, FEES, CASE_STATUS,SEND_REPORT,CS_CREATED_AT);

            casestatus.enqueue(new retrofit2.Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()) {
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                            if(db.columnExists(vkid,"CASE STATUS")==0){
                                System.out.println("PropvalUpdateTables:-7");
                                db.insertFinalTab(userid,fname+" "+lname,vkid,"CASE STATUS");
                            }else{
                                System.out.println("PropvalUpdateTables:-8");
                                db.updateFinalTab(userid,fname+" "+lname,vkid,"CASE STATUS");
                            }
                        }
                    }
                }
                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    Toast.makeText(DemoACC.this, "Something Went Wrong - CASE STATUS", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Construction-progress rows are sent through uploadDetails_of_construction, which writes
        // the "DOC" tab entry.
        details_of_constructions=db.getAllDOC(userid,vkid);
        for(int i=0;i<details_of_constructions.size();i++){
            System.out.println("PropvalDU7");
            CONSTRUCTION=details_of_constructions.get(i).getCONSTRUCTION().toString();
            COMPLETED=details_of_constructions.get(i).getCOMPLETED().toString();
            TOTAL=details_of_constructions.get(i).getTOTAL().toString();
            WEIGHTAGE=details_of_constructions.get(i).getWEIGHTAGE().toString();
            uploadDetails_of_construction(vkid,userid,CONSTRUCTION,COMPLETED,TOTAL,WEIGHTAGE);

        }

        // Stage rows are sent one by one through uploadStageAnalaogue, which marks "STAGEANALOG".
        stage_analogues=db.getAllStageAnalogue(userid,vkid);
        for(int i=0;i<stage_analogues.size();i++){
            VISIT_DATE=stage_analogues.get(i).getVISIT_DATE();
            PER_STAGE=stage_analogues.get(i).getPER_STAGE();
            uploadStageAnalaogue(vkid,userid,VISIT_DATE,PER_STAGE);
        }

        // Map-store rows hold two coordinate pairs and an image source. Success marks "MAP STORE"
        // for the case.
        mapStoreDetails=db.getAllMapStore(userid,vkid);
        for(int i=0;i<mapStoreDetails.size();i++){
            LATITUDE=mapStoreDetails.get(i).getLATITUDE();
            LONGITUDE=mapStoreDetails.get(i).getLONGITUDE();
            LAT=mapStoreDetails.get(i).getLAT();
            LON=mapStoreDetails.get(i).getLON();
            IMG_SRC=mapStoreDetails.get(i).getIMG_SRC();
            // The image source is the second argument, ahead of userid and the coordinates.
            Call<SuccessMessage> map_store_upload = APIClient.getInstance().map_store(vkid,IMG_SRC,userid,LATITUDE,LONGITUDE,LAT,LON);
            map_store_upload.enqueue(new retrofit2.Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()) {
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                            // Same insert-or-update rule, keyed on "MAP STORE".
                            if(db.columnExists(vkid,"MAP STORE")==0){
                                System.out.println("PropvalUpdateTables:-7");
                                db.insertFinalTab(userid,fname+" "+lname,vkid,"MAP STORE");
                            }else{
                                System.out.println("PropvalUpdateTables:-8");
                                db.updateFinalTab(userid,fname+" "+lname,vkid,"MAP STORE");
                            }
                            }
                    }

                }
                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    Toast.makeText(DemoACC.this, "Something went wrong - MAP STORE", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Sends only the metadata of each compressed image: path, name, sequence and rotation. The
        // image bytes go separately through uploadNormalImages and imagePush.
        List<CompressImages> compressImagesList1=db.getAllCI(userid,vkid);
        for(int i=0;i<compressImagesList1.size();i++){
            IMAGE_PATH=compressImagesList1.get(i).getIMAGE();
            IMAGE_NAME_NEW=compressImagesList1.get(i).getNAME();
            SEQUENCE=compressImagesList1.get(i).getSEQUENCE();
            DEGREE=compressImagesList1.get(i).getROTATE();
            uploadImagesFields(vkid,userid,IMAGE_PATH,IMAGE_NAME_NEW,SEQUENCE,DEGREE);
        }

        // This local list shadows the drawingimagelist field, so getCount's copy is left alone.
        List<CompressImages> drawingimagelist=db.getAllDrawingUPL(userid,vkid);
        // Drawing rows for this case; only each row's image path is sent, through
        // uploadDrawingImagesFields.
        System.out.println("DrawingImages:-"+drawingimagelist.size());
        for(int i=0;i<drawingimagelist.size();i++){
            IMAGE_PATH=drawingimagelist.get(i).getIMAGE();
            uploadDrawingImagesFields(vkid,userid,IMAGE_PATH);
        }

    }

    /**
     * Back first closes an open drawer. The screen is left only when the drawer is already closed.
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

    /**
     * Dashboard and submitted-cases items open their screen and finish this one, so Back does not
     * return here. The attendance item does nothing, and logout returns to the login screen.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_dashboard) {
            Intent i=new Intent(getApplicationContext(),DashBoard.class);
            startActivity(i);
            finish();
        }

        else if (id == R.id.nav_subapp) {
            Intent i=new Intent(getApplicationContext(),SubmittedCases.class);
            startActivity(i);
            finish();

        } else if (id == R.id.nav_mark) {
        } else if (id == R.id.logout) {
            // Logout starts the login screen, finishes this one and writes "no" under "loginstat".
            // commit writes synchronously, so the flag is stored before the next step. The stored
            // login row is updated only when one exists for the user.
            Intent i=new Intent(getApplicationContext(),Login.class);
            startActivity(i);
            killActivity();
            editor = sharedPreferences.edit();
            editor.putString("loginstat", "no");
            editor.commit();
            System.out.println("PropvalColumnexists:-"+db.columnExistsLogin(userid));
            if(db.columnExistsLogin(userid)){
                db.updateLogin(userid);
            }
        }

        // Runs for every item, logout included, so the drawer is closed whatever was picked.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled and shows it as selected.
        return true;
    }

    /**
     * Fetches the map key for the user behind a progress dialog. On a "1" reply, every description
     * entry is written to googlekey and to the "google_key" preference in turn, so the last entry
     * wins. For example, a reply with two entries leaves the second one stored.
     */
    private void getGoogleApiKey(){
        final ProgressDialog progressDialog = Utilities.showProgressDialog(this, "Loading...");
        progressDialog.show();
        Call<GoogleKey> getGoogleKey = APIClient.getInstance().getGoogleApiKey(userid);
        getGoogleKey.enqueue(new retrofit2.Callback<GoogleKey>() {
            @Override
            public void onResponse(Call<GoogleKey> call, Response<GoogleKey> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();

                    GoogleKey googleKey = response.body();
                    if (googleKey.getSuccess().equalsIgnoreCase("1")) {

                        List<DescriptionDetails> descriptionDetails = googleKey.getDescriptionDetails();
                        for (int i = 0; i < descriptionDetails.size(); i++) {

                            googlekey = descriptionDetails.get(i).getDESCRIPTION();

                            // This local preferences object hides the field of the same name; both
                            // are the default preferences.
                            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(DemoACC.this);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("google_key", googlekey);
                            editor.commit();
                            System.out.println("Google key stored");
                       }
                    }
                }else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<GoogleKey> call, Throwable t) {
                // On failure the dialog is closed and any previously stored key stays in place.
                progressDialog.dismiss();
            }
        });
    }

    private void getEngDashBoardValues(){
        // With cached dashboard counts, a successful lookup fetches fresh ones, which replace them
        // once they arrive, while a failed lookup shows the cached counts instead. With no cached
        // counts, the fetch runs whatever the connectivity.
        if(db.columnExistsDashboard(userid)>0){
            try{
                // DNS lookup serves as the online check; offline falls back to local data
                InetAddress.getByName("www.stackoverflow.com");

                getDashboardServer();

            }catch (UnknownHostException e){
                e.printStackTrace();
                System.out.println("NO INTERNET");
                getDashboardlocal();

            }


        }
        else{
            getDashboardServer();
        }

    }

    /**
     * On a "1" reply, the cached dashboard rows for the user are deleted first. Each returned row
     * is then shown and written back, so the cache always matches the last successful reply. If
     * the reply's list is empty, the cache is left empty and the views keep their old text.
     */
    private void getDashboardServer(){
        Call<Engdashboard> engdashboardCall = APIClient.getInstance().eng_dashboard(userid);
        engdashboardCall.enqueue(new retrofit2.Callback<Engdashboard>() {
            @Override
            public void onResponse(Call<Engdashboard> call, Response<Engdashboard> response) {
                if(response.isSuccessful()){
                    Engdashboard engdashboard=response.body();
                    if(engdashboard.getSuccess().equalsIgnoreCase("1")){
                        // Deleting before inserting keeps one set of cached counts per user; an
                        // empty reply still clears them.
                        db.deletedash_board_count(userid);
                        engdashboardDetailslist=engdashboard.getDashDetails();
                        System.out.println("PropvalEngDash:-"+engdashboardDetailslist.size());

                        if(engdashboardDetailslist.size()>0){
                            for(int i=0;i<engdashboardDetailslist.size();i++){
                                System.out.println("PropvalEngDashboard:-"+engdashboardDetailslist.get(i).getOrange()+""+engdashboardDetailslist.get(i).getYellow()+""+engdashboardDetailslist.get(i).getGreen()+engdashboardDetailslist.get(i).getSpill()+engdashboardDetailslist.get(i).getToday()+engdashboardDetailslist.get(i).getTommorow());
                                txt_total.setText(engdashboardDetailslist.get(i).getOrange());
                                txt_cd.setText(engdashboardDetailslist.get(i).getYellow());
                                txt_tv.setText(engdashboardDetailslist.get(i).getGreen());
                                txt_spill.setText(engdashboardDetailslist.get(i).getSpill());
                                txt_spilltoday.setText(engdashboardDetailslist.get(i).getToday());
                                txt_spilltomorrow.setText(engdashboardDetailslist.get(i).getTommorow());
                                // The total spill is the sum of the three spill values just shown.
                                // For example, spill "3", today "2" and tomorrow "1" give 6. All
                                // three must be integer text, or parseInt throws inside this
                                // callback.
                                long total_spill=Integer.parseInt(txt_spill.getText().toString())+Integer.parseInt(txt_spilltoday.getText().toString())+Integer.parseInt(txt_spilltomorrow.getText().toString());
                                txt_spilltotal.setText(String.valueOf(total_spill));

                                // The insert order is orange, yellow, today, green, tomorrow,
                                // spill, total. This is not the order the views were filled in, so
                                // a change here must follow the insert's parameter order.
                                db.insertDashboardCount(userid,engdashboardDetailslist.get(i).getOrange(),engdashboardDetailslist.get(i).getYellow(),engdashboardDetailslist.get(i).getToday(),engdashboardDetailslist.get(i).getGreen(),engdashboardDetailslist.get(i).getTommorow(),engdashboardDetailslist.get(i).getSpill(),String.valueOf(total_spill));
                            }
                        }

                    }

                }

            }

            // A transport failure leaves the views and the cache untouched, without any message.
            @Override
            public void onFailure(Call<Engdashboard> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the cached counts without touching the network. With several cached rows, each one
     * overwrites the views in turn and the last row stays on screen; with none, the views keep
     * their text.
     */
    private void getDashboardlocal(){
        List<EngdashboardDetails> engdashboardDetails=db.getAllEngdashboardDetails(userid);
        if(engdashboardDetails.size()>0){
            for(int i=0;i<engdashboardDetails.size();i++){
                txt_total.setText(engdashboardDetails.get(i).getOrange());
                txt_cd.setText(engdashboardDetails.get(i).getYellow());
                txt_tv.setText(engdashboardDetails.get(i).getGreen());
                txt_spill.setText(engdashboardDetails.get(i).getSpill());
                txt_spilltoday.setText(engdashboardDetails.get(i).getToday());
                txt_spilltomorrow.setText(engdashboardDetails.get(i).getTommorow());
                // Same sum as the server path, recomputed from the cached text.
                long total_spill=Integer.parseInt(txt_spill.getText().toString())+Integer.parseInt(txt_spilltoday.getText().toString())+Integer.parseInt(txt_spilltomorrow.getText().toString());
                txt_spilltotal.setText(String.valueOf(total_spill));
               }
        }
    }

    /**
     * Only reloads the compressed-image list into the shared field; no view changes.
     */
    private void getImagesCount() {
        compressImagesList=db.getAllCI(userid);
    }

    /**
     * Sets file_cnt from four local lists. When any of them is non-empty, it shows the size of the
     * first non-empty one in this order: completed tabs, compressed images, completed maps,
     * completed drawings. The sizes are not added. For example, 0 tabs, 3 images and 2 maps show
     * "3".
     */
    private void getCount(){
        System.out.println("PropvalDU10");

        compressImagesList=db.getAllCI(userid);
        mapimagelist=db.getAllMapComp(userid);
        drawingimagelist=db.getAllDrawingComp(userid);
        allTabDetails=db.getCompletedTabs();
        // All four lists empty is the only case that shows "0"; onCreate uses "0" to skip the
        // upload branch.
        if (allTabDetails.size() <= 0&&compressImagesList.size()<=0&&mapimagelist.size()<=0&&drawingimagelist.size()<=0) {
            System.out.println("PropvalDU12");

            file_cnt.setText("0");
        } else {
            System.out.println("PropvalDU11");
            // The first non-empty list decides the count, and the later branches are not checked.
            if(allTabDetails.size()>0){
                file_cnt.setText(String.valueOf(allTabDetails.size()));
            } else if (compressImagesList.size() > 0) {

                file_cnt.setText(String.valueOf(compressImagesList.size()));
            }else if (mapimagelist.size() > 0) {
                file_cnt.setText(String.valueOf(mapimagelist.size()));
            }else if (drawingimagelist.size() > 0) {
                file_cnt.setText(String.valueOf(drawingimagelist.size()));
            }
        }
    }

    private void getSubmittedCases(){
        // Cache rule shared by the submitted-case loaders. When local rows exist, they are fetched
        // again only if the host name resolves, and deleted once that fetch succeeds. Offline, the
        // cached rows stay and nothing is requested. When no local rows exist, the request is sent
        // directly, and a failure leaves the table empty without any message.
        if(db.columnExistsSC(userid)>0){
            try{
                InetAddress.getByName("www.stackoverflow.com");

                submittedcase();

            }catch (UnknownHostException e){
                e.printStackTrace();
            }


        }
        else{
            submittedcase();
            System.out.println("Divyasc2");
        }

    }

    /**
     * liveCaseDetailsList is written by both the submitted-case and live-case callbacks, so it
     * holds whichever reply arrived last. al_vkid holds the case ids from the latest
     * submitted-case reply and drives every per-case loader below.
     */
    List<LiveCaseDetails> liveCaseDetailsList;
    ArrayList al_vkid;

    /**
     * Fetches the cases this user has submitted. On a "1" reply it replaces the local
     * submitted-case table, rebuilds al_vkid from the reply, and only then starts the seven
     * section loaders. Those loaders are called from inside this callback because each one loops
     * over al_vkid, which does not hold the new ids until this point.
     */
    public void submittedcase(){
        final ProgressDialog progressDialog = Utilities.showProgressDialog(this, "Loading...");

        progressDialog.dismiss();
        Call<LiveCase> getLiveCase = APIClient.getInstance().submitted_cases(userid);
        getLiveCase.enqueue(new retrofit2.Callback<LiveCase>() {
            @Override
            public void onResponse(Call<LiveCase> call, Response<LiveCase> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();

                    LiveCase liveCase = response.body();
                    if (liveCase.getSuccess().equalsIgnoreCase("1")) {
                        // The cached cases give way only once the server's list has arrived.
                        db.deleteSubmittedCases(userid);
                        liveCaseDetailsList = liveCase.getLiveCasesDetails();
                        ArrayList<LiveCaseDetails> al = new ArrayList<>();
                        al_vkid=new ArrayList<>();
                        System.out.println("ARRAYSIZE:-"+liveCaseDetailsList.size());


                        if(liveCaseDetailsList.size()>0){
                            for(int i=0;i<liveCaseDetailsList.size();i++){
                                String VKID=liveCaseDetailsList.get(i).getVKID();
                                String INSTITUTION_TYPE=liveCaseDetailsList.get(i).getINSTITUTION_TYPE();
                                String NAME=liveCaseDetailsList.get(i).getNAME();
                                String REQUEST_DATE=liveCaseDetailsList.get(i).getREQUEST_DATE();
                                String SCHEDULED_DATE=liveCaseDetailsList.get(i).getSCHEDULED_DATE();
                                String FILE_REFNO=liveCaseDetailsList.get(i).getFILE_REFNO();
                                String BORROWER_NAME=liveCaseDetailsList.get(i).getBORROWER_NAME();
                                String CONTACT_PERSON=liveCaseDetailsList.get(i).getCONTACT_PERSON();
                                String MOBILE_NO_1=liveCaseDetailsList.get(i).getMOBILE_NO_1();
                                String MOBILE_NO_2=liveCaseDetailsList.get(i).getMOBILE_NO_2();
                                String MOBILE_NO_3=liveCaseDetailsList.get(i).getMOBILE_NO_3();
                                String LANDLINE_NO_1=liveCaseDetailsList.get(i).getLANDLINE_NO_1();
                                String LANDLINE_NO_2=liveCaseDetailsList.get(i).getLANDLINE_NO_2();
                                String LOAN_TYPE=liveCaseDetailsList.get(i).getLOAN_TYPE();
                                String PROPERTY_ADDRESS=liveCaseDetailsList.get(i).getPROPERTY_ADDRESS();
                                String CASE_STATUS=liveCaseDetailsList.get(i).getCASE_STATUS();
                                String PRIORITY_FLAG=liveCaseDetailsList.get(i).getPRIORITY_FLAG();
                                String LOCATION_NAME=liveCaseDetailsList.get(i).getLOCATION_NAME();
                                String SPL_INS=liveCaseDetailsList.get(i).getSPL_INSTRUCTION();

                                String ENG_DATE=liveCaseDetailsList.get(i).getENG_DATE();
                                String ENG_TIME=liveCaseDetailsList.get(i).getENG_TIME();
                                String CALL_STATUS=liveCaseDetailsList.get(i).getCALL_STATUS();
                                String INST_DESC=liveCaseDetailsList.get(i).getINST_DESC();
                                String CAS_NO=liveCaseDetailsList.get(i).getCAS_NO();
                                String SUBMIT_STATUS_DATE=liveCaseDetailsList.get(i).getSUBMIT_STATUS_DATE();
                                // The id list is filled in the same order as the rows are
                                // inserted, one id per returned case.
                                al_vkid.add(VKID);
                                // The insert takes SUBMIT_STATUS_DATE before ENG_TIME, the reverse
                                // of the order the values were read above.
                                db.insertSubmittedCases(userid,VKID,INSTITUTION_TYPE,NAME,REQUEST_DATE,SCHEDULED_DATE,FILE_REFNO,BORROWER_NAME,CONTACT_PERSON,
                                        MOBILE_NO_1,MOBILE_NO_2,MOBILE_NO_3,LANDLINE_NO_1,LANDLINE_NO_2,LOAN_TYPE,PROPERTY_ADDRESS,
                                        CASE_STATUS,PRIORITY_FLAG,LOCATION_NAME,SPL_INS,ENG_DATE,SUBMIT_STATUS_DATE,ENG_TIME,CALL_STATUS,INST_DESC,CAS_NO);
                                System.out.println("Divya3:-"+ENG_DATE+"---"+ENG_TIME+INST_DESC+al_vkid);
                            }}
                        // Each loader checks its own cached table first, then sends one request
                        // per id in al_vkid.
                        getPI1();
                        getPI2();
                        getMMSheet();
                        getBoundaries();
                        getDOC();
                        getSA();
                        getCS();
                        System.out.println("Divyavkid:-"+al_vkid.size());
                       }
                }
            }

            @Override
            public void onFailure(Call<LiveCase> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Unlike getSubmittedCases, the cached rows are deleted as soon as the host resolves, before
     * any reply arrives. A failed fetch therefore leaves the submitted case-status table empty.
     * Offline, the cache is kept and nothing is requested. getDOC, getBoundaries, getSA,
     * getMMSheet, getPI1 and getPI2 follow the same rule for their own tables.
     */
    private void getCS(){

        if(db.columnExistsCSsub(userid)>0){
            try{
                InetAddress.getByName("www.stackoverflow.com");

                db.deleteCssub(userid);
                getAllCSSUB();
            }catch (UnknownHostException e){
                e.printStackTrace();
            }
        }else{
            getAllCSSUB();
        }

    }

    /**
     * Sends one case-status request per id in al_vkid. vkid is a local captured by each callback,
     * so every reply's rows are stored under their own case even when replies come back out of
     * order.
     */
    private void getAllCSSUB(){
        for(int i=0;i<al_vkid.size();i++){
            String vkid=al_vkid.get(i).toString();
            Call<CS> getCaseStatusDetails= APIClient.getInstance().caseStatus(vkid);
            getCaseStatusDetails.enqueue(new retrofit2.Callback<CS>() {
                @Override
                public void onResponse(Call<CS> call, Response<CS> response) {
                    if(response.isSuccessful()){
                        CS cs=response.body();
                        if(cs.getSuccess().equalsIgnoreCase("1")){
                            List<csdet> csdets = cs.getCsdets();
                            if(csdets.size()>0){
                                for(int i=0;i<csdets.size();i++){
                                    String reception=csdets.get(i).getRECEPTION1();
                                    String engineer=csdets.get(i).getENGINEER1();
                                    String case_status=csdets.get(i).getCASE_STATUS1();
                                    String STATUS_TYPE=csdets.get(i).getSTATUS_TYPE1();
                                    String technical_manager=csdets.get(i).getTECHNICAL_MANAGER();
                                    String BO=csdets.get(i).getSENIOR_MANAGER1();
                                    String SENIOR_MANAGER=csdets.get(i).getSENIOR_MANAGER1();
                                    // Each row is stored with the user's display name and the
                                    // status "Submitted"; the fee and send-report positions are
                                    // stored as empty strings.
                                    db.insertCSsub(userid,fname+" "+lname,vkid,reception,engineer,technical_manager,SENIOR_MANAGER,BO,STATUS_TYPE,"",case_status,"","Submitted");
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
     * Same delete-then-fetch rule as getCS, for the construction-progress table.
     */
    private void getDOC(){
        if(db.columnExistsDOC_sub(userid)>0){
            try{
                InetAddress.getByName("www.stackoverflow.com");

                db.deleteDOC_sub(userid);
                getAllDOCSUB();
            }catch (UnknownHostException e){
                e.printStackTrace();
            }
        }else{
            getAllDOCSUB();
        }
    }

    /**
     * One request per case. Each reply row's position is mapped to a fixed stage name and
     * weightage, and only positions 0 to 10 are stored. The weightages add up to 100:
     * 5+5+40+7.5+7.5+5+5+10+5+5+5.
     */
    private void getAllDOCSUB(){
        for(int i=0;i<al_vkid.size();i++){
            String vkid=al_vkid.get(i).toString();
            Call<DOC> doc=APIClient.getInstance().DOCDet(vkid);
            doc.enqueue(new retrofit2.Callback<DOC>() {
                @Override
                public void onResponse(Call<DOC> call, Response<DOC> response) {
                    if(response.isSuccessful()){
                        DOC doc1=response.body();
                        if(doc1.getSuccess().equalsIgnoreCase("1")){
                            List<Details_of_constructions> details_of_constructions=doc1.getDetails_of_constructions();
                            System.out.println("Divya1123:-"+details_of_constructions.size());
                            for(int i=0;i<details_of_constructions.size();i++){
                                // Positions 0 and 1 are stored with a total of "1" whatever the
                                // server sent; only their completed value comes from the reply.
                                if(i==0){
                                    String com_foot = details_of_constructions.get(i).getCOMPLETED();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "Footing/Exacavation", com_foot, "1", "5.0", "Completed");

                                }
                                if(i==1){
                                    String comp_plinth = details_of_constructions.get(i).getCOMPLETED();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "Plinth", comp_plinth, "1", "5.0", "Completed");

                                }if(i==2){
                                    // From position 2 on, both the completed and total values come
                                    // from the reply row.
                                    String comp_rc = details_of_constructions.get(i).getCOMPLETED();
                                    String total_rc = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "RCC Slabs", String.valueOf(comp_rc), String.valueOf(total_rc),"40.0", "Completed");
                                    System.out.println("PropvalDeoc:-"+details_of_constructions.get(i).getTOTAL());
                                }if(i==3){
                                    String comp_extbr = details_of_constructions.get(i).getCOMPLETED();
                                    String total_extbr = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "External Brick Work", String.valueOf(comp_extbr), String.valueOf(total_extbr), "7.5", "Completed");
                                }if(i==4){
                                    String comp_intbr = details_of_constructions.get(i).getCOMPLETED();
                                    String total_intbr = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "Internal Brick Work", String.valueOf(comp_intbr), String.valueOf(total_intbr), "7.5", "Completed");

                                }if(i==5){
                                    String comp_ip = details_of_constructions.get(i).getCOMPLETED();
                                    String total_ip = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "Internal Plaster", String.valueOf(comp_ip), String.valueOf(total_ip), "5.0", "Completed");

                                }if(i==6){
                                    String comp_exp = details_of_constructions.get(i).getCOMPLETED();
                                    String total_exp = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "External Plaster", String.valueOf(comp_exp), String.valueOf(total_exp), "5.0", "Completed");

                                }if(i==7){
                                    String comp_flooring = details_of_constructions.get(i).getCOMPLETED();
                                    String total_floor = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "Flooring", String.valueOf(comp_flooring), String.valueOf(total_floor), "10.0", "Completed");


                                }if(i==8){
                                    String comp_gyp = details_of_constructions.get(i).getCOMPLETED();
                                    String total_gyp = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "Gypsum and Painting", String.valueOf(comp_gyp), String.valueOf(total_gyp), "5.0", "Completed");


                                }if(i==9){
                                    String comp_plum = details_of_constructions.get(i).getCOMPLETED();
                                    String total_plum = details_of_constructions.get(i).getTOTAL();
                                    db.insertDOCSUB(userid, fname + " " + lname, vkid, "Plumbing and External Fitting", String.valueOf(comp_plum), String.valueOf(total_plum), "5.0", "Completed");


                                }if(i==10){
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
     * Same delete-then-fetch rule as getCS, for the boundaries table.
     */
    private void getBoundaries(){
        if(db.columnExistsBD_sub(userid)>0){
            try{
                InetAddress.getByName("www.stackoverflow.com");

                db.deleteBD_sub(userid);
                getAllBD();
            }catch (UnknownHostException e){
                e.printStackTrace();
            }
        }else{
            getAllBD();
        }
    }

    /**
     * One request per case. A reply row is stored only when its direction is one of the four
     * compass names in any letter case, under that name in capitalised form, with the status
     * "Complete".
     */
    private void getAllBD(){
        for(int i=0;i<al_vkid.size();i++){
            String vkid=al_vkid.get(i).toString();
            Call<Boundaries> boundariesCall=APIClient.getInstance().boundaries(vkid);
            boundariesCall.enqueue(new retrofit2.Callback<Boundaries>() {
                @Override
                public void onResponse(Call<Boundaries> call, Response<Boundaries> response) {
                    if(response.isSuccessful()){
                        Boundaries boundaries=response.body();
                        if(boundaries.getSuccess().equalsIgnoreCase("1")){
                            List<BoundariesDimensionsDetails>  boundariesDimensionsDetails=boundaries.getBoundariesDimensionsDetails();
                            for(int i=0;i<boundariesDimensionsDetails.size();i++){
                                // The four checks are separate ifs, not else-ifs, but a direction
                                // can match only one of the names.
                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("East")){
                                    String boun_east_site=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                                    String boun_east_deed=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                                    String dim_east_site=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                                    String dim_east_deed=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                                    String mos_east_site=boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                                    String mos_east_deed=boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid,fname+" "+lname,vkid,"East",boun_east_site,boun_east_deed,dim_east_site,dim_east_deed,mos_east_site,mos_east_deed,"Complete");
                                }
                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("West")){
                                    String boun_west_site=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                                    String boun_west_deed=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                                    String dim_west_site=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                                    String dim_west_deed=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                                    String mos_west_site=boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                                    String mos_west_deed=boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid,fname+" "+lname,vkid,"West",boun_west_site,boun_west_deed,dim_west_site,dim_west_deed,mos_west_site,mos_west_deed,"Complete");
                                }
                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("North")){
                                    String boun_north_site=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                                    String boun_north_deed=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                                    String dim_north_site=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                                    String dim_north_deed=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                                    String mos_north_site=boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                                    String mos_north_deed=boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
                                    db.insertBD_SUB(userid,fname+" "+lname,vkid,"North",boun_north_site,boun_north_deed,dim_north_site,dim_north_deed,mos_north_site,mos_north_deed,"Complete");
                                }
                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("South")){
                                    String boun_south_site=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                                    String boun_south_deed=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                                    String dim_south_site=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                                    String dim_south_deed=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                                    String mos_south_site=boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                                    String mos_south_deed=boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();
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
     * Same delete-then-fetch rule as getCS, for the stage table.
     */
    private void getSA(){
        if(db.columnExistsStage_analoguesub(userid)>0){
            try{
                InetAddress.getByName("www.stackoverflow.com");

                db.deleteStage_analoguesub(userid);
                getALLSaSUB();
            }catch (UnknownHostException e){
                e.printStackTrace();
            }
        }else{
            getALLSaSUB();
        }
    }

    /**
     * One request per case. Only the first six stage rows of a reply are stored, each with its
     * visit date, percentage and status "Submitted"; any row after the sixth is dropped.
     */
    private void getALLSaSUB(){
        for(int i=0;i<al_vkid.size();i++){
            String vkid=al_vkid.get(i).toString();
            Call<StageAnalogSer> stageAnalog=APIClient.getInstance().stageanalog(vkid);
            stageAnalog.enqueue(new retrofit2.Callback<StageAnalogSer>() {
                @Override
                public void onResponse(Call<StageAnalogSer> call, Response<StageAnalogSer> response) {
                    if(response.isSuccessful()){
                        StageAnalogSer stageAnalogSer=response.body();
                        if(stageAnalogSer.getSuccess().equalsIgnoreCase("1")){
                            List<STAGE_ANALOGUE> stage_analogueslIST=stageAnalogSer.getStage_analogueslist();
                            for(int i=0;i<stage_analogueslIST.size();i++){
                                // The six branches are identical apart from the position they
                                // handle.
                                if(i==0){
                                    String dov1=stage_analogueslIST.get(i).getVISIT_DATE();
                                    String stage1=stage_analogueslIST.get(i).getPER_STAGE();
                                    db.insertStage_analoguesub(userid,fname+" "+lname,vkid,dov1,stage1,"Submitted");
                                }
                                if(i==1){
                                    String dov2=stage_analogueslIST.get(i).getVISIT_DATE();
                                    String stage2=stage_analogueslIST.get(i).getPER_STAGE();
                                    db.insertStage_analoguesub(userid,fname+" "+lname,vkid,dov2,stage2,"Submitted");
                                }
                                if(i==2){
                                    String dov3=stage_analogueslIST.get(i).getVISIT_DATE();
                                    String stage3=stage_analogueslIST.get(i).getPER_STAGE();
                                    db.insertStage_analoguesub(userid,fname+" "+lname,vkid,dov3,stage3,"Submitted");
                                }
                                if(i==3){
                                    String dov4=stage_analogueslIST.get(i).getVISIT_DATE();
                                    String stage4=stage_analogueslIST.get(i).getPER_STAGE();
                                    db.insertStage_analoguesub(userid,fname+" "+lname,vkid,dov4,stage4,"Submitted");
                                }
                                if(i==4){
                                    String dov5=stage_analogueslIST.get(i).getVISIT_DATE();
                                    String stage5=stage_analogueslIST.get(i).getPER_STAGE();
                                    db.insertStage_analoguesub(userid,fname+" "+lname,vkid,dov5,stage5,"Submitted");
                                }
                                if(i==5){
                                    String dov6=stage_analogueslIST.get(i).getVISIT_DATE();
                                    String stage6=stage_analogueslIST.get(i).getPER_STAGE();
                                    db.insertStage_analoguesub(userid,fname+" "+lname,vkid,dov6,stage6,"Submitted");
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
     * Same delete-then-fetch rule as getCS, for the measurement-sheet table.
     */
    private void getMMSheet(){
        if(db.columnExistsMM_sub(userid)>0){
            try{
                InetAddress.getByName("www.stackoverflow.com");

                db.deleteMMSheets_sub(userid);
                getAllMMSheetSub();
            }catch (UnknownHostException e){
                e.printStackTrace();
            }
        }else{
            getAllMMSheetSub();
        }
    }

    /**
     * One request per case. Every returned measurement row is stored as "Submitted", and userid is
     * passed twice, once after the display name and once after the area.
     */
    private void getAllMMSheetSub(){
        for(int i=0;i<al_vkid.size();i++){
            String vkid=al_vkid.get(i).toString();
            Call<MMSHEET>mm_sheetsCall=APIClient.getInstance().mmsheet1(vkid);
            mm_sheetsCall.enqueue(new retrofit2.Callback<MMSHEET>() {
                @Override
                public void onResponse(Call<MMSHEET> call, Response<MMSHEET> response) {
                    if(response.isSuccessful()){
                        MMSHEET mmsheet=response.body();
                        if(mmsheet.getSuccess().equalsIgnoreCase("1")){
                            List<MM_SheetDetails> mm_sheetDetailsList=mmsheet.getMm_sheetDetails();
                            if(mm_sheetDetailsList.size()>0){
                                for(int i=0;i<mm_sheetDetailsList.size();i++){
                                    String type=mm_sheetDetailsList.get(i).getTYPE();
                                    String group=mm_sheetDetailsList.get(i).getGROUP_HEAD();
                                    String name=mm_sheetDetailsList.get(i).getNAME();
                                    String length=mm_sheetDetailsList.get(i).getLENGTH();
                                    String seq=mm_sheetDetailsList.get(i).getSEQUENCE();
                                    String width=mm_sheetDetailsList.get(i).getWIDTH();
                                    String area=mm_sheetDetailsList.get(i).getAREA();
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
     * Same delete-then-fetch rule as getCS, for the physical-inspection-one table.
     */
    private void getPI1(){
        if(db.columnExistsPI1_sub(userid)>0){
            try{
                InetAddress.getByName("www.stackoverflow.com");

                db.deletePi_sub(userid);
                getAllPISub();
            }catch (UnknownHostException e){
                e.printStackTrace();
            }
        }else{
            getAllPISub();
        }
    }

    /**
     * One request per case. Every returned row is stored as "Submitted". A reply without a "1"
     * flag, or a transport failure, shows a toast for that case, so several cases can produce
     * several toasts.
     */
    private void getAllPISub(){
        for(int i=0;i<al_vkid.size();i++){
            System.out.println("DivyaAlvkid:-"+al_vkid.get(i));
            String vkid=al_vkid.get(i).toString();
            Call<PhysicalInspection1> getPhysical1 = APIClient.getInstance().Physical_inspection1(al_vkid.get(i).toString());
            getPhysical1.enqueue(new retrofit2.Callback<PhysicalInspection1>() {
                @Override
                public void onResponse(Call<PhysicalInspection1> call, Response<PhysicalInspection1> response) {
                    if (response.isSuccessful()) {
                        PhysicalInspection1 physicalInspection1 = response.body();
                        if (physicalInspection1.getSuccess().equalsIgnoreCase("1")) {
                            List<PhysicalInspectionDetails1> physicalInspectionDetails1s = physicalInspection1.getPhysicalInspectionDetails1s();
                            for (int i = 0; i < physicalInspectionDetails1s.size(); i++) {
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

                                // The insert's argument order differs from the order the values
                                // were read, for example marketability comes right after the
                                // neighbourhood type.
                                db.insertPI1_sub(userid, fname + " " + lname, vkid, PAL, ZAC, neighbour, salebility,
                                        locality, mainroad, ISA, landmark_rail, nearesthosp, busstop, cwidth_road,
                                        amenities, feedback, dist_bank, boundaries, personmet, tenant, society, doorunit,
                                        propvac, conpersonmet, reportedowner, reloc, occ_since, name_occupant, "Submitted");

                            }
                        } else {

                            Toast.makeText(DemoACC.this, "No Data- pi1", Toast.LENGTH_SHORT).show();
                        }

                    }
                }

                @Override
                public void onFailure(Call<PhysicalInspection1> call, Throwable t) {

                    Toast.makeText(DemoACC.this, "Something went wrong - pi1", Toast.LENGTH_SHORT).show();

                }
            });


        }
    }
  /**
   * Same delete-then-fetch rule as getCS, for the physical-inspection-two table.
   */
  private void getPI2(){
      if(db.columnExistsPI2_SUB(userid)>0){
          try{
              InetAddress.getByName("www.stackoverflow.com");

              db.deletePi2_sub(userid);
              getAllPI2Sub();
          }catch (UnknownHostException e){
              e.printStackTrace();
          }
      }else{
          getAllPI2Sub();
      }
  }

    /**
     * One request per case, each returned row stored as "Submitted". The values pass through the
     * shared scratch fields, not locals, so each reply overwrites whatever uploadAllFiles last put
     * in them.
     */
    private void getAllPI2Sub(){
        for(int i=0;i<al_vkid.size();i++){
            String vkid=al_vkid.get(i).toString();
            Call<PhysicalInspection2> getPhysicalinsp2=APIClient.getInstance().Physical_inspection2(vkid);
            getPhysicalinsp2.enqueue(new retrofit2.Callback<PhysicalInspection2>() {
                @Override
                public void onResponse(Call<PhysicalInspection2> call, Response<PhysicalInspection2> response) {
                    if (response.isSuccessful()) {
                        PhysicalInspection2 physicalInspection2 = response.body();
                        if (physicalInspection2.getSuccess().equalsIgnoreCase("1")) {
                            List<PhysicalInspectionDetails2> physicalInspectionDetails2=physicalInspection2.getPhysicalInspectionDetails2s();
                            for(int i=0;i<physicalInspectionDetails2.size();i++){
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
                                // Two positions are stored as empty strings rather than reply
                                // values.
                                db.insertPI2_sub(userid,fname+" "+lname,vkid,PROPERTY_STATUS,"",PROPERTY_TYPE,PROPERTY_USAGE,CONSTRUCTION_PLAN_DETAILS,
                                        VIOLATION_OBSERVED,COMMERCIAL_USAGE_DETAILS,INDEPENDENT_UNIT_ACCESS,SITE_PLOT_DEMARCATED,FLOOR_INCASE_INDEPENDENT_UNIT,
                                        UNITS_FLOOR_POSITION,PROPERTY_VIEW_REMARKS,PROPERTY_ACCOMMODATION,AVAILABLE_AMENITIES,CONSTRUCTION_TYPE,WINGS_NUMBER_SOCIETY,
                                        NO_OF_STOREYS,NO_OF_FLOORS,NO_OF_LIFTS,OTHER_UPPER_FLOOR_ACCOMMODATION,EXTERIORS,INTERIOR,FLOORINGS,"",FITTINGS,DOOR,
                                        WINDOW,MAINTENANCE_LEVEL,PROPERTY_AGE,RESIDUAL_AGE,CARPET_AREA_MEASURED,RATE_PER_SQFT,NO_CAR_PARK,RENTAL_PER_MONTH,
                                        ENGINEERS_REMARK,DETAIL_OFCONSTRUCTION,STAGE_CAL,userid,"Submitted");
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
     * Reloads all 31 drop-down types for the user. With cached values present and the host
     * resolving, every cached entry is deleted first, so a type whose request fails is left with
     * no entries. Offline, the cache stays as it is; with no cache, the types are requested
     * directly.
     */
    private void getDropDowns(){
        if(db.columnExistsDropDown(userid)>0){
            System.out.println("DivyaDrop1");
            try{
                System.out.println("DivyaDrop2");
                InetAddress.getByName("www.stackoverflow.com");

                // The deletion happens before any of the 31 requests is sent, not after they
                // succeed.
                db.deleteDropdown(userid);
                // Each type name is sent exactly as written, including its spaces and letter case.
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


            }catch (UnknownHostException e){
                e.printStackTrace();
                System.out.println("DivyaDrop3");
            }
        }else{
            System.out.println("DivyaDrop4");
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
     * Requests one drop-down type and stores every returned entry's id, code and name for the
     * user. The type name itself is not passed to insertDropdown, and a failure only logs.
     */
    private void insertDropDown(String drop_type){
        Call<DropDown> dropDownCall= APIClient.getInstance().alldropdown(drop_type,userid);

        dropDownCall.enqueue(new retrofit2.Callback<DropDown>() {
            @Override
            public void onResponse(Call<DropDown> call, Response<DropDown> response) {

                if(response.isSuccessful()){
                    System.out.println("DivyaDropDown2:-");
                    DropDown dropDown=response.body();
                    if(dropDown.getSuccess().equalsIgnoreCase("1")){
                        System.out.println("DivyaDropDown3:-");
                        List<DropDownDetails> dropDownDetails=dropDown.getDropDownDetails();
                        for(int i=0;i<dropDownDetails.size();i++){
                            String ID=dropDownDetails.get(i).getID();
                            String NAME=dropDownDetails.get(i).getNAME();
                            String CODE=dropDownDetails.get(i).getCODE();
                            System.out.println("DivyaDropDown4:-"+ID+CODE+NAME);
                            db.insertDropdown(ID,userid,CODE,NAME);
                        }}
                }
            }

            @Override
            public void onFailure(Call<DropDown> call, Throwable t) {
                System.out.println("DivyaDropDown5:-"+t);

            }
        });
    }

    /**
     * Sends one direction's boundary data for the case. The user id comes from the field, not a
     * parameter. Success records "BOUNDARIES DIMENSION" with the usual insert-or-update rule.
     */
    private void uploadBoundariesDimension(String vkid,String direction,String boundaries_as_per_site,String boundaries_as_per_deed,String dimension_as_per_site,String dimension_as_per_deed,String mos_as_per_site,String mos_as_per_deed){
        System.out.println("PropvalUploadBoundaries:-"+vkid+direction+boundaries_as_per_site+boundaries_as_per_deed+dimension_as_per_site+dimension_as_per_deed+mos_as_per_site+mos_as_per_deed);

        Call<SuccessMessage> boundaries_upload=APIClient.getInstance().boundaries_upload(vkid,userid,direction,boundaries_as_per_site,boundaries_as_per_deed,dimension_as_per_site,dimension_as_per_deed,mos_as_per_site,mos_as_per_deed);

        boundaries_upload.enqueue(new retrofit2.Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if(db.columnExists(vkid,"BOUNDARIES DIMENSION")==0){
                            System.out.println("PropvalUpdateTables:-9");
                            db.insertFinalTab(userid,fname+" "+lname,vkid,"BOUNDARIES DIMENSION");
                        }else{
                            System.out.println("PropvalUpdateTables:-10");
                            db.updateFinalTab(userid,fname+" "+lname,vkid,"BOUNDARIES DIMENSION");
                        }

                    }
                }

            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                Toast.makeText(DemoACC.this, "Something Went wrong BOUNDARIES", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends one construction-progress row. The userid parameter hides the field, and callers pass
     * the same value. Success records "DOC".
     */
    private void uploadDetails_of_construction(String vkid,String userid,String construction,String completed,String total,String weightage){

        Call<SuccessMessage> details_of_cons= APIClient.getInstance().detail_of_const(vkid,userid,construction,completed,total,weightage);
        details_of_cons.enqueue(new retrofit2.Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if(db.columnExists(vkid,"DOC")==0){
                            System.out.println("PropvalUpdateTables:-13");
                            db.insertFinalTab(userid,fname+" "+lname,vkid,"DOC");
                        }else{
                            System.out.println("PropvalUpdateTables:-14");
                            db.updateFinalTab(userid,fname+" "+lname,vkid,"DOC");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                Toast.makeText(DemoACC.this, "Something went wrong - Doc", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends one stage row. Success records "STAGEANALOG"; a transport failure shows a toast.
     */
    private void uploadStageAnalaogue(String vkid,String userid,String visit_date,String per_stage){
        Call<SuccessMessage> upload_stage_analogue=APIClient.getInstance().stage_analogue(vkid,userid,visit_date,per_stage);
        upload_stage_analogue.enqueue(new retrofit2.Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if(db.columnExists(vkid,"STAGEANALOG")==0){
                            db.insertFinalTab(userid,fname+" "+lname,vkid,"STAGEANALOG");
                        }else{
                            db.updateFinalTab(userid,fname+" "+lname,vkid,"STAGEANALOG");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                Toast.makeText(DemoACC.this, "Something went wrong - Doc", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends one image's metadata. Success records "IMAGE FIELD". A reply that is not "1" shows the
     * server's message without writing to the database.
     */
    private void uploadImagesFields(String vkid,String userid,String image_path,String image_name_new,String sequence,String degree){
        System.out.println("Upload Compress Images:-" + vkid + "  " + userid + " " + image_path + " " + image_name_new + " " + sequence);
        Call<SuccessMessage> successMessageCall = APIClient.getInstance().images_push(vkid,userid,image_path,image_name_new,sequence,degree);

        successMessageCall.enqueue(new retrofit2.Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {

                        if(db.columnExists(vkid,"IMAGE FIELD")==0){
                            System.out.println("PropvalUpdateTables:-7");
                            db.insertFinalTab(userid,fname+" "+lname,vkid,"IMAGE FIELD");
                        }else{
                            System.out.println("PropvalUpdateTables:-8");
                            db.updateFinalTab(userid,fname+" "+lname,vkid,"IMAGE FIELD");
                        }
                    } else {
                        Toast.makeText(DemoACC.this, successMessage.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("PropvalCompressImages:-" + t);
                Toast.makeText(DemoACC.this, "Something went wrong - IMAGE", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends one drawing's image path. Success records "DRAWING IMAGE FIELD"; a reply that is not
     * "1" shows the server's message.
     */
    private void uploadDrawingImagesFields(String vkid,String userid,String image_path){
        System.out.println("DrawingImages:-"+vkid+userid+image_path);
        Call<SuccessMessage> successMessageCall = APIClient.getInstance().drawingimages(vkid,userid,image_path);

        successMessageCall.enqueue(new retrofit2.Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {

                        if(db.columnExists(vkid,"DRAWING IMAGE FIELD")==0){
                            System.out.println("PropvalUpdateTables:-7");
                            db.insertFinalTab(userid,fname+" "+lname,vkid,"DRAWING IMAGE FIELD");
                        }else{
                            System.out.println("PropvalUpdateTables:-8");
                            db.updateFinalTab(userid,fname+" "+lname,vkid,"DRAWING IMAGE FIELD");
                        }
                    } else {
                        Toast.makeText(DemoACC.this, successMessage.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("PropvalDrawingCompressImages:-" + t);
                Toast.makeText(DemoACC.this, "Something went wrong - DRAWING IMAGE", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends one measurement-sheet row. Success records "MMSHEET"; a non-success reply is ignored
     * without any message.
     */
    private void uploadMMSheetDetails(String vkid,String userid,String type,String group_head,String name,String length,String sequence,String width,String area){
        Call<SuccessMessage> mmSheet_upload = APIClient.getInstance().mmsheet_upload(vkid,userid,type,group_head,name,length,sequence,width,area);

        mmSheet_upload.enqueue(new retrofit2.Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        if(db.columnExists(vkid,"MMSHEET")==0){
                            System.out.println("PropvalUpdateTables:-11");
                            db.insertFinalTab(userid,fname+" "+lname,vkid,"MMSHEET");
                        }else{
                            System.out.println("PropvalUpdateTables:-12");
                            db.updateFinalTab(userid,fname+" "+lname,vkid,"MMSHEET");
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                Toast.makeText(DemoACC.this, "Something went wrong - MMSheet", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * The parameter hides the field of the same name, but every caller passes that field. The list
     * reaches each adapter built here together with the mode string "edit".
     */
    private void getLiveCases(ArrayList al_notuploadVKID) {

        // With cached live cases, a failed lookup shows the cached cases at once. In every path the
        // network request below is still sent, and its success replaces the cached cases.
        if(db.columnExistsLC(userid)>0){
            try{
                InetAddress.getByName("www.stackoverflow.com");

                System.out.println("Divyalc1");

            }catch (UnknownHostException e){
                e.printStackTrace();
                // offline: show the cases stored locally
                System.out.println("NO INTERNET");
                // The cached rows are turned into fresh LiveCaseDetails objects to fill the
                // adapter's list.
                List<LiveCaseDetails> allLiveCaseDETAILS=db.getAllLiveCaseDETAILS(userid);
                ArrayList<LiveCaseDetails> al = new ArrayList<>();

                if(allLiveCaseDETAILS.size()>0){
                    for(int i=0;i<allLiveCaseDETAILS.size();i++){
                        String VKID=allLiveCaseDETAILS.get(i).getVKID();
                        String INSTITUTION_TYPE=allLiveCaseDETAILS.get(i).getINSTITUTION_TYPE();
                        String NAME=allLiveCaseDETAILS.get(i).getNAME();
                        String REQUEST_DATE=allLiveCaseDETAILS.get(i).getREQUEST_DATE();
                        String SCHEDULED_DATE=allLiveCaseDETAILS.get(i).getSCHEDULED_DATE();
                        String FILE_REFNO=allLiveCaseDETAILS.get(i).getFILE_REFNO();
                        String BORROWER_NAME=allLiveCaseDETAILS.get(i).getBORROWER_NAME();
                        String CONTACT_PERSON=allLiveCaseDETAILS.get(i).getCONTACT_PERSON();
                        String MOBILE_NO_1=allLiveCaseDETAILS.get(i).getMOBILE_NO_1();
                        String MOBILE_NO_2=allLiveCaseDETAILS.get(i).getMOBILE_NO_2();
                        String MOBILE_NO_3=allLiveCaseDETAILS.get(i).getMOBILE_NO_3();
                        String LANDLINE_NO_1=allLiveCaseDETAILS.get(i).getLANDLINE_NO_1();
                        String LANDLINE_NO_2=allLiveCaseDETAILS.get(i).getLANDLINE_NO_2();
                        String LOAN_TYPE=allLiveCaseDETAILS.get(i).getLOAN_TYPE();
                        String PROPERTY_ADDRESS=allLiveCaseDETAILS.get(i).getPROPERTY_ADDRESS();
                        String CASE_STATUS=allLiveCaseDETAILS.get(i).getCASE_STATUS();
                        String PRIORITY_FLAG=allLiveCaseDETAILS.get(i).getPRIORITY_FLAG();
                        String LOCATION_NAME=allLiveCaseDETAILS.get(i).getLOCATION_NAME();
                        String SPL_INS=allLiveCaseDETAILS.get(i).getSPL_INSTRUCTION();

                        String ENG_DATE=allLiveCaseDETAILS.get(i).getENG_DATE();
                        String ENG_TIME=allLiveCaseDETAILS.get(i).getENG_TIME();
                        String CALL_STATUS=allLiveCaseDETAILS.get(i).getCALL_STATUS();
                        String INST_DESC=allLiveCaseDETAILS.get(i).getINST_DESC();
                        String CAS_NO=allLiveCaseDETAILS.get(i).getCAS_NO();
                        String SUBMIT_STATUS_DATE=allLiveCaseDETAILS.get(i).getSUBMIT_STATUS_DATE();
                        System.out.println("LiveCaseDetails:-"+INST_DESC);
                        // The constructor takes SUBMIT_STATUS_DATE before ENG_TIME; the server
                        // path below uses the same order.
                        al.add(new LiveCaseDetails(VKID,INSTITUTION_TYPE,NAME,REQUEST_DATE,SCHEDULED_DATE,FILE_REFNO,BORROWER_NAME,CONTACT_PERSON,MOBILE_NO_1,MOBILE_NO_2,
                                MOBILE_NO_3,LANDLINE_NO_1,LANDLINE_NO_2,LOAN_TYPE,PROPERTY_ADDRESS,CASE_STATUS,PRIORITY_FLAG,LOCATION_NAME,SPL_INS,ENG_DATE,SUBMIT_STATUS_DATE,ENG_TIME,
                                CALL_STATUS,INST_DESC,CAS_NO));}}

                // The cached list is shown at once. The request below still runs and replaces it
                // if a "1" reply arrives.
                liveCaseAdapter = new LiveCaseAdapter(this, al,"edit",al_notuploadVKID);
                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                recyclerView.setAdapter(liveCaseAdapter);


            }
        }
        // The dialog shows on every call, including offline, and is closed by the reply or the
        // failure.
        final ProgressDialog progressDialog = Utilities.showProgressDialog(this, "Loading....");
        progressDialog.show();
        Call<LiveCase> getLiveCase = APIClient.getInstance().livecaseseng(userid);
        getLiveCase.enqueue(new retrofit2.Callback<LiveCase>() {
            @Override
            public void onResponse(Call<LiveCase> call, Response<LiveCase> response) {
                if (response.isSuccessful()) {
                    System.out.println("Divyalc2");
                    progressDialog.dismiss();

                    LiveCase liveCase = response.body();
                    if (liveCase.getSuccess().equalsIgnoreCase("1")) {
                        // The cached cases give way only once the server's list has arrived.
                        db.deleteLiveCases(userid);
                        // After the cache is cleared, each returned case is inserted. The list
                        // shown is then read back from the database, not taken from the reply.
                        // insertLiveCases takes no SUBMIT_STATUS_DATE, so that value comes from
                        // whatever the stored row holds.
                        liveCaseDetailsList = liveCase.getLiveCasesDetails();
                        ArrayList<LiveCaseDetails> al = new ArrayList<>();

                        // If the reply has no cases, the cache stays cleared but the adapter is
                        // not replaced, so the list already on screen remains.
                        if(liveCaseDetailsList.size()>0){
                            for(int i=0;i<liveCaseDetailsList.size();i++){
                                String VKID=liveCaseDetailsList.get(i).getVKID();
                                String INSTITUTION_TYPE=liveCaseDetailsList.get(i).getINSTITUTION_TYPE();
                                String NAME=liveCaseDetailsList.get(i).getNAME();
                                String REQUEST_DATE=liveCaseDetailsList.get(i).getREQUEST_DATE();
                                String SCHEDULED_DATE=liveCaseDetailsList.get(i).getSCHEDULED_DATE();
                                String FILE_REFNO=liveCaseDetailsList.get(i).getFILE_REFNO();
                                String BORROWER_NAME=liveCaseDetailsList.get(i).getBORROWER_NAME();
                                String CONTACT_PERSON=liveCaseDetailsList.get(i).getCONTACT_PERSON();
                                String MOBILE_NO_1=liveCaseDetailsList.get(i).getMOBILE_NO_1();
                                String MOBILE_NO_2=liveCaseDetailsList.get(i).getMOBILE_NO_2();
                                String MOBILE_NO_3=liveCaseDetailsList.get(i).getMOBILE_NO_3();
                                String LANDLINE_NO_1=liveCaseDetailsList.get(i).getLANDLINE_NO_1();
                                String LANDLINE_NO_2=liveCaseDetailsList.get(i).getLANDLINE_NO_2();
                                String LOAN_TYPE=liveCaseDetailsList.get(i).getLOAN_TYPE();
                                String PROPERTY_ADDRESS=liveCaseDetailsList.get(i).getPROPERTY_ADDRESS();
                                String CASE_STATUS=liveCaseDetailsList.get(i).getCASE_STATUS();
                                String PRIORITY_FLAG=liveCaseDetailsList.get(i).getPRIORITY_FLAG();
                                String LOCATION_NAME=liveCaseDetailsList.get(i).getLOCATION_NAME();
                                String SPL_INS=liveCaseDetailsList.get(i).getSPL_INSTRUCTION();
                                String ENG_DATE=liveCaseDetailsList.get(i).getENG_DATE();
                                String ENG_TIME=liveCaseDetailsList.get(i).getENG_TIME();
                                String CALL_STATUS=liveCaseDetailsList.get(i).getCALL_STATUS();
                                String INST_DESC=liveCaseDetailsList.get(i).getINST_DESC();
                                String CAS_NO=liveCaseDetailsList.get(i).getCAS_NO();
                                System.out.println("DIivyaInst_desc:-"+INST_DESC);
                                db.insertLiveCases(userid,VKID,INSTITUTION_TYPE,NAME,REQUEST_DATE,SCHEDULED_DATE,FILE_REFNO,BORROWER_NAME,CONTACT_PERSON,
                                        MOBILE_NO_1,MOBILE_NO_2,MOBILE_NO_3,LANDLINE_NO_1,LANDLINE_NO_2,LOAN_TYPE,PROPERTY_ADDRESS,
                                        CASE_STATUS,PRIORITY_FLAG,LOCATION_NAME,SPL_INS,ENG_DATE,ENG_TIME,CALL_STATUS,INST_DESC,CAS_NO);}
                            List<LiveCaseDetails> liveCaseDetails=db.getAllLiveCaseDETAILS(userid);
                            if(liveCaseDetails.size()>0){
                                for(int i=0;i<liveCaseDetails.size();i++){
                                    String VKID=liveCaseDetails.get(i).getVKID();
                                    String INSTITUTION_TYPE=liveCaseDetails.get(i).getINSTITUTION_TYPE();
                                    String NAME=liveCaseDetails.get(i).getNAME();
                                    String REQUEST_DATE=liveCaseDetails.get(i).getREQUEST_DATE();
                                    String SCHEDULED_DATE=liveCaseDetails.get(i).getSCHEDULED_DATE();
                                    String FILE_REFNO=liveCaseDetails.get(i).getFILE_REFNO();
                                    String BORROWER_NAME=liveCaseDetails.get(i).getBORROWER_NAME();
                                    String CONTACT_PERSON=liveCaseDetails.get(i).getCONTACT_PERSON();
                                    String MOBILE_NO_1=liveCaseDetails.get(i).getMOBILE_NO_1();
                                    String MOBILE_NO_2=liveCaseDetails.get(i).getMOBILE_NO_2();
                                    String MOBILE_NO_3=liveCaseDetails.get(i).getMOBILE_NO_3();
                                    String LANDLINE_NO_1=liveCaseDetails.get(i).getLANDLINE_NO_1();
                                    String LANDLINE_NO_2=liveCaseDetails.get(i).getLANDLINE_NO_2();
                                    String LOAN_TYPE=liveCaseDetails.get(i).getLOAN_TYPE();
                                    String PROPERTY_ADDRESS=liveCaseDetails.get(i).getPROPERTY_ADDRESS();
                                    String CASE_STATUS=liveCaseDetails.get(i).getCASE_STATUS();
                                    String PRIORITY_FLAG=liveCaseDetails.get(i).getPRIORITY_FLAG();
                                    String LOCATION_NAME=liveCaseDetails.get(i).getLOCATION_NAME();
                                    String SPL_INS=liveCaseDetails.get(i).getSPL_INSTRUCTION();

                                    String ENG_DATE=liveCaseDetails.get(i).getENG_DATE();
                                    String ENG_TIME=liveCaseDetails.get(i).getENG_TIME();
                                    String CALL_STATUS=liveCaseDetails.get(i).getCALL_STATUS();
                                    String INST_DESC=liveCaseDetails.get(i).getINST_DESC();
                                    String CAS_NO=liveCaseDetails.get(i).getCAS_NO();
                                    String SUBMIT_STATUS_DATE=liveCaseDetails.get(i).getSUBMIT_STATUS_DATE();
                                    System.out.println("DivyaInstDEsc1:-"+INST_DESC);
                                    System.out.println("DivyaInstDEsc1Mobile:-"+MOBILE_NO_1+"--"+MOBILE_NO_2+"--"+MOBILE_NO_3+"--"+LANDLINE_NO_1+"--"+LANDLINE_NO_2);
                                    al.add(new LiveCaseDetails(VKID,INSTITUTION_TYPE,NAME,REQUEST_DATE,SCHEDULED_DATE,FILE_REFNO,BORROWER_NAME,CONTACT_PERSON,MOBILE_NO_1,MOBILE_NO_2,
                                            MOBILE_NO_3,LANDLINE_NO_1,LANDLINE_NO_2,LOAN_TYPE,PROPERTY_ADDRESS,CASE_STATUS,PRIORITY_FLAG,LOCATION_NAME,SPL_INS,ENG_DATE,SUBMIT_STATUS_DATE,ENG_TIME,
                                            CALL_STATUS,INST_DESC,CAS_NO));}}

                            // Inside the callback, the outer activity has to be named as
                            // DemoACC.this to serve as the adapter's context.
                            liveCaseAdapter = new LiveCaseAdapter(DemoACC.this, al,"edit",al_notuploadVKID);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            recyclerView.setAdapter(liveCaseAdapter);}
                    }
                }else {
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
     * For each pending compressed-image row, the folder named after that row's case id is listed
     * and every file in it is pushed. Each row therefore triggers one push per file in its folder.
     * Each file is read whole, decoded to a bitmap and re-encoded as Base64 by Utilities before
     * being sent.
     */
    private void uploadNormalImages() {
        compressImagesList=db.getAllCI(userid);
        System.out.println("PropvalNormalImages:-"+compressImagesList.size());

        if (compressImagesList.size() > 0) {
            for (int i = 0; i < compressImagesList.size(); i++) {
                // Both paths name the same directory, because java.io.File collapses the
                // doubled separator. The exists check therefore also guards listFiles, which
                // returns null for a missing path.
                File folder = new File(Environment.getExternalStorageDirectory() + "/Propval/Images/" + compressImagesList.get(i).getVKID());

                File list[] = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/" + compressImagesList.get(i).getVKID() ).listFiles();

                if (folder.exists()) {
                    for (File f : list) {
                        System.out.println("DIVNOT");
                        String name=f.getName();
                        System.out.println("PropvalDivyaNameNot:-"+name);
                        FileInputStream in = null;

                        try {
                            in = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/" + compressImagesList.get(i).getVKID() + "/" +name);
                        } catch (FileNotFoundException e) {
                            System.out.println("Exception file not found:-"+e);
                        }

                        BufferedInputStream buf = new BufferedInputStream(in);
                        byte[] bMapArray = new byte[0];
                        try {
                            // available() is used as the file size, so the whole file is read into
                            // one array with a single read call.
                            bMapArray = new byte[buf.available()];
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT:-"+e);
                        }
                        try {
                            buf.read(bMapArray);
                        } catch (IOException e) {
                            System.out.println("Exception INPUT OUTPUT1:-"+e);
                            e.printStackTrace();
                        }
                        // The bytes are decoded and re-encoded, so what is sent is the Base64 of
                        // the re-encoded bitmap, not the original file bytes.
                        Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                        String str_image = Utilities.getBase64ImageStringFromBitmap(bMap);
                        System.out.println("Propvalname1:-"+name);
                        // The last two arguments, the list's last index and the current index, are
                        // only used in a log line.
                        imagePush("", compressImagesList.get(i).getVKID(), name, str_image,compressImagesList.size()-1,i);
                    }
                }
            }}}

    /**
     * One dialog per image, dismissed when the reply or a transport failure arrives. seq is sent as
     * given; every caller here passes an empty string.
     */
    private void imagePush(String seq, String vkid, String image, String str_image,int size,int no) {
        // Shows a dialog for this push. A "1" reply marks that one file as sent through
        // updateCompressImage; any other flag calls updateCompressImage_comp for the whole case. A
        // non-2xx reply or a transport failure only closes the dialog; the failure also shows a
        // toast, and neither changes the database.
        System.out.println("DivyaImage1:-");
        final ProgressDialog pd = Utilities.showProgressDialog(this, "Uploading Cases");
        pd.show();
        System.out.println("PropvalEmpty:-" + seq + "--" + vkid + "--" + image + "--" + str_image);

        Call<SuccessMessage> imagepush = APIClient.getInstance().imagepush(seq, vkid, image, str_image);

        imagepush.enqueue(new retrofit2.Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    pd.dismiss();
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("PropvalCompressImage:-"+vkid+image);
                        db.updateCompressImage(vkid, image);
                    }
                    else {
                        db.updateCompressImage_comp(vkid);
                        System.out.println("PropvalCompressImage123:-"+size+no);
                    }
                }else {
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                pd.dismiss();
                System.out.println("PropvalCompressIMageEXC:-"+t);
                Toast.makeText(getApplicationContext(), "Something Went wrong - Compress Images", Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Pushes drawing images for the cases returned by getAllDrawingComp, reusing the
     * compressImagesList field. For every file found in the case's drawing folder, it reads the
     * one fixed file drawing<id>.jpg. For example, case id V1 reads
     * Propval/Images/DrawingV1/drawingV1.jpg, and that same file is pushed once per entry the
     * folder holds.
     */
    private void uploadDrawingImages() {

        compressImagesList=db.getAllDrawingComp(userid);
        System.out.println("DIV1Drawing:-"+compressImagesList);

        if (compressImagesList.size() > 0) {
            for (int i = 0; i < compressImagesList.size(); i++) {
                System.out.println("DIV2");

                db.getAllCI(userid, compressImagesList.get(i).getVKID().toString());
                File folder = new File(Environment.getExternalStorageDirectory() + "/Propval/Images/"+"Drawing" + compressImagesList.get(i).getVKID());
                File list[] = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/"+"Drawing"+compressImagesList.get(i).getVKID() ).listFiles();
                // Listing happens before this check, so a case without a drawing folder gets a
                // null list that is never looped over.
                if (folder.exists()) {
                    System.out.println("DIV3");
                    for (File f : list) {
                        System.out.println("DIV4");
                        String name = f.getName();
                        System.out.println("PropvalDivyaNameDrawing:-" + name);
                        // The inner loop always runs exactly once.
                        for (int k = 0; k < 1; k++) {
                            String str_image = null;
                            FileInputStream in = null;

                            try {
                                in = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() +
                                        File.separator + "/Propval/Images/"+"Drawing"+compressImagesList.get(i).getVKID()
                                        + "/" + "drawing"+compressImagesList.get(i).getVKID() + ".jpg");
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
                            Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                            str_image = Utilities.getBase64ImageStringFromBitmap(bMap);

                            // The file name sent always matches the fixed name that was read.
                            drawingimagePush(compressImagesList.get(i).getVKID(), "drawing"+compressImagesList.get(i).getVKID() + ".jpg", str_image);
                        }
                    }
                }
            }}
    }

    /**
     * Sends a drawing with type "drawing". A "1" reply marks that drawing as sent. A different
     * flag shows the server message and calls updateDrawingImage_comp for the case, as a transport
     * failure also does. A non-2xx reply only closes the dialog.
     */
    private void drawingimagePush(String vkid,String image_name,String str_image){
        System.out.println("PropvalDRAWINGEmpty:---"+vkid+"--"+image_name+"--"+str_image);
        final ProgressDialog pd = Utilities.showProgressDialog(this, "Uploading Cases");
        pd.show();

        Call<SuccessMessage> imagepush=APIClient.getInstance().mapdrawingimage("drawing",vkid,image_name,str_image);

        imagepush.enqueue(new retrofit2.Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if(response.isSuccessful()){
                    pd.dismiss();
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("PropvalCompressImage:-"+vkid+image_name);
                        db.updateDrawingImage(vkid,image_name);
                    } else {
                        Utilities.showCustomToast(DemoACC.this, successMessage.getMessage());
                        db.updateDrawingImage_comp(vkid);

                    }
                }else {
                    pd.dismiss();
                }

            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                pd.dismiss();
                Toast.makeText(DemoACC.this.getApplicationContext(), "Something went wrong - drawing image", Toast.LENGTH_SHORT).show();
                System.out.println("PropvalCompressIMageEXC:-" + t);
                db.updateDrawingImage_comp(vkid);
            }
        });
    }

    /**
     * Pushes the stored map image of each case returned by getAllMap, reading google_map_<id>.jpg
     * from the case's Map folder. Each image is pushed twice: through mapimagePush to the map
     * endpoint, and through the four-argument imagePush to the general image endpoint.
     */
    private void uploadMapImages() {

        compressImagesList=db.getAllMap(userid);
        System.out.println("DIV1:-"+compressImagesList);

        if (compressImagesList.size() > 0) {
            for (int i = 0; i < compressImagesList.size(); i++) {
                System.out.println("DIV2");

                File folder = new File(Environment.getExternalStorageDirectory() + "/Propval/Images/"+"Map" + compressImagesList.get(i).getVKID());
                File list[] = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/"+"Map"+compressImagesList.get(i).getVKID() ).listFiles();
                // As with drawings, the fixed map file is read and pushed once for every entry in
                // the folder.
                if (folder.exists()) {
                    System.out.println("DIV3");


                    for (File f : list) {
                        System.out.println("DIV4");
                        String name = f.getName();
                        System.out.println("PropvalDivyaNameDrawing:-" + name);
                        for (int k = 0; k < 1; k++) {
                            String str_image = null;
                            FileInputStream in = null;

                            try {
                                in = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() +
                                        File.separator + "/Propval/Images/"+"Map"+compressImagesList.get(i).getVKID()
                                        + "/" + "google_map_"+compressImagesList.get(i).getVKID() + ".jpg");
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
                            Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                            str_image = Utilities.getBase64ImageStringFromBitmap(bMap);

                            // The first push uses this list's case id both as the target and in
                            // the file name.
                            mapimagePush(compressImagesList.get(i).getVKID(),"google_map_"+compressImagesList.get(i).getVKID() + ".jpg", str_image);
                            // For the second push, the case id in the file name is taken from
                            // mapimagelist at the same index i; getCount filled that list, not the
                            // one being looped over.
                            imagePush("", compressImagesList.get(i).getVKID(),
                                    "google_map_" + mapimagelist.get(i).getVKID() + ".jpg",
                                    str_image);
                        }
                    }
                }
            }}
    }

    /**
     * A lighter push with no dialog and no database update. A success only logs, a transport
     * failure shows a toast, and a non-2xx reply is ignored.
     */
    private void imagePush(String seq, String vkid, String image, String str_image) {
        System.out.println("DivyaMapImage:-" + str_image);
        Call<SuccessMessage> imagepush = APIClient.getInstance().imagepush(seq, vkid, image, str_image);

        imagepush.enqueue(new retrofit2.Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()) {
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("PropvalCompressImage:-"+vkid+str_image);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("PropvalCompressIMageEXC:-"+t);
                Toast.makeText(getApplicationContext(), "Something Went wrong - Map Images", Toast.LENGTH_SHORT).show();

            }
        });


    }


    /**
     * Sends a map image with type "map". A "1" reply marks both the map image and the map-store
     * row with this file name. A different flag shows the server message and calls
     * updateMapImage_comp, as a transport failure also does. A non-2xx reply only closes the
     * dialog.
     */
    private void mapimagePush(String vkid,String image_name,String str_image){
        System.out.println("PropvalDRAWINGEmpty:---"+vkid+"--"+image_name+"--"+str_image);
        final ProgressDialog pd = Utilities.showProgressDialog(this, "Uploading Cases");
        pd.show();

        Call<SuccessMessage> imagepush=APIClient.getInstance().mapdrawingimage("map",vkid,image_name,str_image);

        imagepush.enqueue(new retrofit2.Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if(response.isSuccessful()){
                    pd.dismiss();
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                        System.out.println("PropvalCompressImage:-"+vkid+image_name);
                        db.updateMapImage(vkid,image_name);
                        db.updateMapStore(vkid,image_name);
                    } else {
                        Utilities.showCustomToast(DemoACC.this, successMessage.getMessage());
                        db.updateMapImage_comp(vkid);

                    }
                }else {
                    pd.dismiss();
                }

            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                pd.dismiss();
                Toast.makeText(DemoACC.this.getApplicationContext(), "Something went wrong - map image", Toast.LENGTH_SHORT).show();
                System.out.println("PropvalCompressIMageEXC:-" + t);
                db.updateMapImage_comp(vkid);
            }
        });
    }


    /**
     * Decides whether one completed case can be submitted, using only local counts. The tech, both
     * inspection and case-status sections must each have been sent at least once, and the image
     * and drawing counts must be zero. A ready case is submitted and its tabs updated; any other
     * case has its id added to al_notuploadVKID.
     */
    private void getFilesCount(String vkid,int i) {
        System.out.println("PropvalCount1:-" + db.techSentCount(vkid));
        System.out.println("PropvalDU8:-" + vkid);
        System.out.println("PropvalDU9:-" + db.allTabsCount(vkid));
        // Each count is queried again for this log line, so the database is read twice per
        // condition.
        System.out.println("DIVYADB123:-" + db.techSentCount(vkid)+"---" + db.pi1SentCount(vkid)+"---" + db.pi2SentCount(vkid)+"--" + db.csSentCount(vkid)+"--" + db.completedImagesCount(vkid)+
                "---" + db.uploadedMapStoreCount(vkid));
        // submit the case only when all required tabs are uploaded and no images are pending
        if(db.techSentCount(vkid)>0&&db.pi1SentCount(vkid)>0&&db.pi2SentCount(vkid)>0
                &&db.csSentCount(vkid)>0&&db.completedImagesCount(vkid)==0&&db.completedDrawingsCount(vkid)==0&&db.uploadedMapImagesCount(vkid)>=0&&
                db.uploadedMapStoreCount(vkid)>=0){
            System.out.println("PropvalDU9:-PropvalAllTabdETAILS1");
            // Refreshes file_cnt and also reassigns allTabDetails before the submit request goes
            // out.
            getCount();
            Call<SuccessMessage> successMessageCall = APIClient.getInstance().case_submit(vkid, userid);
            successMessageCall.enqueue(new retrofit2.Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()) {
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                            System.out.println("DashBoardComing:-");
                            // A successful submit updates the case's tab status through
                            // updateTabStatus.
                            db.updateTabStatus(vkid);
                            // The dashboard opens only for the reply whose index equals the list's
                            // last index, whatever order replies arrive in. For example, with
                            // three completed cases, only the reply for index 2 shows the toast
                            // and opens DashBoard. If that case was not ready, no navigation
                            // happens. The size is read when the reply arrives, after getCount has
                            // reassigned the list.
                            if(i==allTabDetails.size()-1){
                                Utilities.showCustomToast(DemoACC.this, "Case Submitted Successfully");

                                Intent intent=new Intent(DemoACC.this,DashBoard.class);
                                startActivity(intent);
                            }
                        }else{
                            // A server-side refusal shows the server's message, and the tab status
                            // is left unchanged.
                            Utilities.showCustomToast(DemoACC.this, successMessage.getMessage());
                        }

                    }
                }
                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    Toast.makeText(DemoACC.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
            });

        }

        else{
            // The contains check keeps each id in the list at most once across repeated refreshes.
            if(!al_notuploadVKID.contains(vkid)){
                al_notuploadVKID.add(vkid);}
            System.out.println("PropvalDU10:-"+db.allTabsCount(vkid));
            System.out.println("NOT UPLOADED VKID:-"+al_notuploadVKID);
        }


    }

    /**
     * Finishes this screen; called on logout right after the login screen is started.
     */
    private void killActivity() {

        finish();


    }

}
