/*
 * Shows and edits the visit outcome of one valuation case, then drives the upload of every locally
 * stored section of that case. onCreate fills the form from a server request, from the local
 * case-status row and, for submitted cases, from a server or local snapshot, and it wires two
 * pick-lists that build the case-status text. The save button writes the case-status row, tries an
 * upload, asks for confirmation, checks that the four sections have a status and then starts
 * AsyncTaskRunner. That task queues the image pushes, waits about 22 seconds and calls
 * uploadAllFiles to send every table. myHandler then reads the current-tab rows and hands each to
 * getFilesCount for the final submit call, and a host name lookup before each network step picks
 * the online or the offline path.
 */
package com.zenvavel.propval_app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvavel.propval_app.R;
import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.AllTabDetails;
import com.zenvavel.propval_app.models.BoundariesDimensionsDetails;
import com.zenvavel.propval_app.models.CS;
import com.zenvavel.propval_app.models.CaseStatusDetails;
import com.zenvavel.propval_app.models.CaseStatusValue;
import com.zenvavel.propval_app.models.CompressImages;
import com.zenvavel.propval_app.models.Details_of_constructions;
import com.zenvavel.propval_app.models.LiveCaseDetails;
import com.zenvavel.propval_app.models.MM_SheetDetails;
import com.zenvavel.propval_app.models.MapStoreDetails;
import com.zenvavel.propval_app.models.PhysicalInspectionDetails1;
import com.zenvavel.propval_app.models.PhysicalInspectionDetails2;
import com.zenvavel.propval_app.models.STAGE_ANALOGUE;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaseStatus extends AppCompatActivity{

    ImageView iv_back,iv_tabs,home;
    Button btn_save;
    /**
     * Form fields: et_case holds the accumulated case-status text, et_status the chosen status
     * type, et_visitdone the reason picked for that type and et_precase the previous status sent
     * by the server; reception, branch officer and engineer are filled from server or local rows.
     */
    EditText et_reception,et_bo,et_engineer,et_status,et_case,et_precase,et_visitdone;
    /**
     * Reassigned each time a pick-list dialog opens, so the item-click handlers read their picked
     * value from the dialog that is currently open and not from an earlier one.
     */
    ListView listView;
    /**
     * Scratch holders for uploadAllFiles, which copies each row's columns into these before
     * building a request; the Retrofit call receives the values when it is built, so overwriting
     * the holders for the next row does not change calls already queued.
     */
    String ACCESSIBILITY,AREA,AVAILABLE_AMENITIES,BORROWER_NAME,BOUNDARIES_AS_PER_DEED,BOUNDARIES_AS_PER_SITE,BOUNDARIES_MATCHING,BRANCH_OFFICER,CARPET_AREA_MEASURED,CASE_STATUS,CAS_NO,CITY,COMMERCIAL_USAGE_DETAILS,COMPLETED,CONDITION_WIDTH_APPROACH_ROAD,CONNECTIVITY,CONSTRUCTION,CONSTRUCTION_PLAN_DETAILS,CONSTRUCTION_TYPE,CONTACT_PERSON,CONTACT_PERSON_SITE,CREATED_AT,CS_CREATED_AT,CTS_NO,CV_NO,DEGREE,DETAIL_OFCONSTRUCTION,DIMENSION_AS_PER_DEED,DIMENSION_AS_PER_SITE,DIRECTION,DISTANCE_FROM_BANK,DISTRICT,DIVYA,DOOR,ENGINEER,ENGINEERS_REMARK,EXTERIORS,FACTORS_VALUATION,FEES,FILE_REFNO,FITTINGS,FLAT_NO,FLOOR,FLOORINGS,FLOOR_INCASE_INDEPENDENT_UNIT,GROUP_HEAD,IMAGE_NAME_NEW,IMAGE_PATH,IMG_SRC,INDEPENDENT_UNIT_ACCESS,INFRASTRUCTURE_SURROUNDING_AREA,INSTITUTION_NAME,INSTITUTION_TYPE,INST_DESC,INTERIOR,LANDMARK,LAT,LATITUDE,LENGTH,LOAN_TYPE,LOCATION,LOCATION_PROPERTY,LON,LONGITUDE,MAINTENANCE_LEVEL,MARKETABILITY,MOBILE_NO_1,MOS_AS_PER_DEED,MOS_AS_PER_SITE,NAME,NAME_DOOR_UNIT,NAME_OCCUPANT,NAME_REPORTED_OWNER,NAME_REPORTED_OWNER_SITE,NAME_SOCIETY_BOARD,NEAREST_BUS_STOP,NEAREST_HOSPITAL,NEIGHBOURHOOD_TYPE,NO_CAR_PARK,NO_OF_FLOORS,NO_OF_LIFTS,NO_OF_STOREYS,OCCUPIED_SINCE,OTHER_UPPER_FLOOR_ACCOMMODATION,P1_CREATED_AT,P2_CREATED_AT,PERSON_METATSITE,PER_STAGE,PINCODE,PLOT_NO,PROPERTY_ACCOMMODATION,PROPERTY_ADDRESS,PROPERTY_AGE,PROPERTY_AREA_LOCALITY,PROPERTY_OCCUPIED_VACANT,PROPERTY_STATUS,PROPERTY_TYPE,PROPERTY_USAGE,PROPERTY_VIEW_REMARKS,PROXIMITY_AMENITIES,RATE_PER_SQFT,RECEPTION,RELATION_PERSON_MET_CUSTOMER,RELATION_PERSON_OCCUPANT_CUSTOMER,RENTAL_PER_MONTH,REQUEST_DATE,RESIDUAL_AGE,ROAD,SCHEDULED_DATE,SECTOR,SEND_REPORT,SENIOR_MANAGER,SEQUENCE,SEQUENCE_IMG,SITE_PLOT_DEMARCATED,SOCIETY,STAGE_CAL,STATUS,STATUS_TYPE,SUGG_PINCODE,TECHNICAL_MANAGER,TOTAL,TYPE,UNITS_FLOOR_POSITION,VALUED_ADDRESSOFTHE_PROPERTY,VAL_DONE_EARLIER,VIOLATION_OBSERVED,VISIT_DATE,WALKING_DISTANCE,WARD_NO,WEIGHTAGE,WIDTH,WINDOW,WINGS_NUMBER_SOCIETY,ZONEAS_PER_CITY,fname,lname,userid,vkid;
    /**
     * technical_manager stays empty until getCaseStatus gets a reply, so a save before that stores
     * and sends an empty value; oldcase_status is the case-status text last saved locally and
     * becomes the prefix of every new entry the pick-lists build.
     */
    String technical_manager="",oldcase_status="";
    /**
     * Option lists: al_status feeds the status dialog, while al_vd, al_vf, al_pvd and al_holdapp
     * hold the reasons offered for Visit Done, Visit Failed, Partial Visit Done and Hold
     * Application respectively.
     */
    ArrayList al_vd,al_vf,al_pvd,al_holdapp,al_status;
    /**
     * The case passed in by the launching screen; it is forwarded unchanged to every tab opened
     * from the popup menu and is not otherwise read here.
     */
    LiveCaseDetails liveCaseDetails;
    /**
     * Local store for every section of the case; the form, the save path and all upload methods
     * read and write through it, keyed by userid and vkid.
     */
    DatabaseHelper db;
    SharedPreferences sharedPreferences;
    /**
     * Rows of the local case-status table; onCreate uses the last row to fill the form and
     * uploadAllFiles reuses the field when sending the table.
     */
    List<CaseStatusDetails> caseStatusDetails;
    /**
     * Submitted case-status rows read from the local store when setSubmittedData finds no network.
     */
    List<csdet> csdetList;
    List<AllTabDetails> allTabDetails;
    List<BoundariesDimensionsDetails> boundariesDimensionsDetails;
    LinearLayout lin_vd;
    TextView txt_visitDone;
    List<MM_SheetDetails> mm_sheetDetailsList;
    List<PhysicalInspectionDetails1> physicalInspectionDetails1;
    List<PhysicalInspectionDetails2> physicalInspectionDetails2;
    List<TechDetails> getAllCaseDetails;
    /**
     * Rows walked by the image upload methods; uploadAllFiles declares its own local drawing list
     * with the same name as one of these fields.
     */
    List<CompressImages> compressImagesList,mapimagelist,drawingimagelist;
    List<Details_of_constructions> details_of_constructions;
    List<STAGE_ANALOGUE> stage_analogues;
    /**
     * Rebuilt on every click of the tab icon, so each popup starts from a freshly inflated menu.
     */
    PopupMenu popupMenu;
    List<MapStoreDetails> mapStoreDetails;
    /**
     * Set whenever the confirmation path starts an upload; each start creates a new task object.
     */
    private AsyncTaskRunner runner;
    /**
     * Flag read by the Runnable in myHandler; it is set to true when no current-tab rows are
     * found.
     */
    boolean stop=false;

    /**
     * Binds the views, reads the signed-in user and the case, fills the form and registers every
     * listener; the only requests started here are getCaseStatus and, for a submitted case, the
     * one inside setSubmittedData, both asynchronous.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_status);
        iv_back=findViewById(R.id.iv_back);
        home=findViewById(R.id.home);
        iv_tabs=findViewById(R.id.iv_dots);
        et_reception=findViewById(R.id.et_recep);
        et_bo=findViewById(R.id.et_BO);
        et_engineer=findViewById(R.id.et_engineer);
        et_status=findViewById(R.id.et_status);
        et_case=findViewById(R.id.et_casestatus);
        et_precase=findViewById(R.id.et_precasestatus);
        txt_visitDone=findViewById(R.id.visitDone);
        et_visitdone=findViewById(R.id.et_visitdone);
        lin_vd=findViewById(R.id.vd);
        btn_save=findViewById(R.id.btn_save);

        sharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
        // The launching Intent must carry the case under LIVE_CASE_DETAILS; the tab menu passes it
        // on under the same key.
        liveCaseDetails=getIntent().getExtras().getParcelable("LIVE_CASE_DETAILS");
        db=new DatabaseHelper(this);
        // Permits disk and network work on the main thread, which the blocking host name lookups
        // in the click handlers depend on; without this policy such a lookup on the main thread
        // can raise NetworkOnMainThreadException.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Each identity value falls back to the text novalue when the preference is absent, so
        // later string joins and queries get a string and not null; userid and vkid key every
        // local query on this screen.
        userid=sharedPreferences.getString("userid","novalue");
        fname=sharedPreferences.getString("fname","novalue");
        lname=sharedPreferences.getString("lname","novalue");
        vkid=sharedPreferences.getString("VKID","novalue");
        // STATUS decides whether the screen opens read-only; the empty default keeps it editable.
        STATUS=sharedPreferences.getString("STATUS","");


        // Asynchronous: the reply arrives after onCreate returns and then overwrites reception,
        // branch officer, engineer and previous status, whatever the local fills below have
        // written.
        getCaseStatus(vkid);

        // Home, the back arrow and the system back key all open DashBoard and finish this screen,
        // so it does not stay on the back stack.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(CaseStatus.this,DashBoard.class);
                startActivity(i);
                killActivity();
            }
        });

        // A submitted case is shown read-only; setSubmittedData locks the fields and hides the
        // save button, and it runs before the local case-status fill below.
        if (STATUS.equalsIgnoreCase("SUBMITTED")){
            setSubmittedData();
        }

        // Fills the form from the locally saved case-status rows when any exist; the loop
        // overwrites on each pass, so the values of the last row are the ones left on screen.
        if (db.columnExistsCS(userid,vkid)>0){
            String value = "";
            String caseStatusText = "";
            caseStatusDetails=db.getAllCS(userid,vkid);
            for(int i=0;i<caseStatusDetails.size();i++){
                // Kept as the base text: every entry the pick-lists build starts from this value,
                // so a new status is appended to what was saved and not to picks made earlier in
                // this session.
                oldcase_status=caseStatusDetails.get(i).getCASE_STATUS();
                et_case.setText(caseStatusDetails.get(i).getCASE_STATUS());
                et_status.setText(caseStatusDetails.get(i).getSTATUS_TYPE());
                value=caseStatusDetails.get(i).getSTATUS_TYPE();
                caseStatusText=caseStatusDetails.get(i).getCASE_STATUS();
            }


            // Restores the reason panel: the status type becomes the panel title and the reason is
            // the text after the first colon of the saved case-status text. Example: for "Visit
            // Failed - D : Keys Could not be Arranged" the reason field shows " Keys Could not be
            // Arranged", keeping the leading space. With no colon, indexOf gives -1, the substring
            // starts at 0 and the whole text is shown.
            if (!TextUtils.isEmpty(et_status.getText().toString())){
                String visitDoneText;
                lin_vd.setVisibility(View.VISIBLE);
                txt_visitDone.setText(value);
                if (value.equalsIgnoreCase("Visit Done")){
                    visitDoneText = caseStatusText.substring(caseStatusText.indexOf(":")+1);
                    et_visitdone.setText(visitDoneText);
                }else if (value.equalsIgnoreCase("Visit Failed")){
                    visitDoneText = caseStatusText.substring(caseStatusText.indexOf(":")+1);
                    et_visitdone.setText(visitDoneText);
                }
                // The four branches run the same extraction; a status type outside these four
                // still shows the panel with its title but leaves the reason field unchanged.
                if (value.equalsIgnoreCase("Partial Visit Done")){
                    visitDoneText = caseStatusText.substring(caseStatusText.indexOf(":")+1);
                    et_visitdone.setText(visitDoneText);
                }

                if (value.equalsIgnoreCase("Hold Application")){
                    visitDoneText = caseStatusText.substring(caseStatusText.indexOf(":")+1);
                    et_visitdone.setText(visitDoneText);
                }
            }


        }

        // Today's date in month/day/year form, taken once when the screen opens; every case-status
        // entry built in this session carries this same date string.
        final Date now = Calendar.getInstance().getTime(); // Get time now
        System.out.println("Current time => " + now);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        final String formattedDate = dateFormat.format(now);

        // Index 0 of al_status is the Select placeholder; picking it hides the reason panel and
        // clears the case-status text.
        al_status=new ArrayList<>();
        al_vd=new ArrayList();
        al_vf=new ArrayList();
        al_pvd=new ArrayList();
        al_holdapp=new ArrayList();

       al_status.add("Select");
       al_status.add("Visit Done");
       al_status.add("Visit Failed");
       al_status.add("Partial Visit Done");
       al_status.add("Hold Application");

        // Reasons for Visit Done; the first entry is the default the status picker writes when
        // Visit Done is chosen.
        al_vd.add("Data Submitted to Backoffice");
        al_vd.add("Data Not Submitted to Backoffice");
        al_vd.add("Data Submitted to Backoffice (Photos not allowed)");
        al_vd.add("Data Submitted  to Backoffice(Measurements not allowed)");
        al_vd.add("Data Not Submitted to Backoffice (Measurements not allowed)");
        al_vd.add("Data Submitted to Backoffice (Measurements, Photos not allowed)");
        al_vd.add("Submitted (Measurements, Photos not allowed)");
        al_vd.add("Data Not Submitted to Backoffice (Measurements, Photos not allowed)");

        // Reasons for Visit Failed; the first entry is the default written when that status is
        // picked.
        al_vf.add("Contact person did not Reach Property as per Schedule");
        al_vf.add("Keys Could not be Arranged");
        al_vf.add("Visit Denied at Site");
        al_vf.add("As requested by Institution");

        // Reasons for Partial Visit Done; the first entry is the default written when that status
        // is picked.
        al_pvd.add("External Visit Done as requested by Institution");
        al_pvd.add("External Visit Done as underconstruction Property");

       // Reasons for Hold Application; the first entry is the default written when that status is
       // picked.
       al_holdapp.add("We could not conduct the Visit for the Day hence Visit is Schedule for tomorrow");
       al_holdapp.add("Provided Address is Incomplete");
       al_holdapp.add("Provided Address is Wrong");
       al_holdapp.add("Contact Number is not Responding, we have sent him Text Message");
       al_holdapp.add("Contact Number is not Reachable, Please Provide Alternate Number");
       al_holdapp.add("Contact Number is Incorrect, Please Provide Correct Number");
       // Entries containing (DATE) are written into the case-status text as they stand; no code on
       // this screen replaces that marker.
       al_holdapp.add("As per Contact Person Visit is not possible for the Day and has asked to call back on (DATE)");
       al_holdapp.add("Contact Person has requested to make visit on (DATE)");
       al_holdapp.add("Contact Person informed seller is busy and asked to call back on (DATE)");
       al_holdapp.add("Contact Person is out of station and asked to call back on (DATE)");
       al_holdapp.add("Contact Person informed seller is out of station and asked to call back on (DATE)");
       al_holdapp.add("Contact Person has informed he doesn\u2019t need loan hence Please do not conduct visit");
       al_holdapp.add("Contact Person has informed that he has taken loan from another institution/Bank");
       al_holdapp.add("Contact Person asked for authority letter/ Confirmation from institution/Bank to allow for Visit");
       al_holdapp.add("Contact Person asked for authority letter from Applicant/Owner");
       al_holdapp.add("Contact Person requested to visit on Sunday/Holiday, kindly provide for appointment in Working Hours");
       al_holdapp.add("Contact Person requested to visit during Non Working Hours, kindly provide for appointment in Working Hours");
       al_holdapp.add("Contact Person asked to make direct visit but Builder / Sales office denied to give detail and visit.");
       al_holdapp.add("Under Construction Project,  As per contact person, today concern person not available at site so asked to visit on (DATE).");

        // Status picker: shows al_status in a dialog and, on a pick, sets the status, the panel
        // title and a default reason, then rebuilds the case-status text from the saved base.
        et_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(CaseStatus.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();

                ArrayAdapter<String> adapter =new ArrayAdapter<String>(CaseStatus.this,android.R.layout.simple_list_item_1,android.R.id.text1,al_status);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        // The picked text is written into the field before the Select check below,
                        // so that check tests the new value and not the previous one.
                        String value= (String) listView.getItemAtPosition(i);
                        et_status.setText(value);

                        // Builds base + blank line + status + " - " + date + " : " + default
                        // reason. Example with an empty base and Partial Visit Done: a blank line,
                        // then "Partial Visit Done - <date> : External Visit Done as requested by
                        // Institution". Each pick rebuilds from the base, so picking twice
                        // replaces the earlier unsaved entry instead of adding a second one.
                        if (!et_status.getText().toString().equalsIgnoreCase("Select")){
                            lin_vd.setVisibility(View.VISIBLE);
                            txt_visitDone.setText(value);

                            if (value.equalsIgnoreCase("Visit Done")){
                                et_visitdone.setText("Data Submitted to Backoffice");
                                et_case.setText(oldcase_status+"\n\nVisit Done"+" - "+formattedDate+" : Data Submitted to Backoffice");
                            }else if (value.equalsIgnoreCase("Visit Failed")){
                                et_visitdone.setText("Contact person did not Reach Property as per Schedule");
                                et_case.setText(oldcase_status+"\n\nVisit Failed"+" - "+formattedDate+" : Contact person did not Reach Property as per Schedule");
                            }
                            if (value.equalsIgnoreCase("Partial Visit Done")){
                                et_visitdone.setText("External Visit Done as requested by Institution");
                                et_case.setText(oldcase_status+"\n\nPartial Visit Done"+" - "+formattedDate+" : External Visit Done as requested by Institution");
                            }

                            if (value.equalsIgnoreCase("Hold Application")){
                                et_visitdone.setText("We could not conduct the Visit for the Day hence Visit is Schedule for tomorrow");
                                et_case.setText(oldcase_status+"\n\nHold Application"+" - "+formattedDate+" : We could not conduct the Visit for the Day hence Visit is Schedule for tomorrow");
                            }
                        }else {
                            lin_vd.setVisibility(View.GONE);
                            et_visitdone.setText("Select");
                            et_case.setText("");
                        }
                       // The dialog closes after every pick, Select included.
                       dialog.cancel();
                    }
                });
            }
        });


        // While the multi-line case-status field is touched, the parent is told not to intercept
        // events, so the field can scroll its own text inside a scrolling layout; on finger lift
        // interception is handed back. Returning false lets the field still process the touch as
        // usual.
        et_case.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_casestatus) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Masking removes the pointer-index bits from the action code, so the
                    // comparison with ACTION_UP works for multi-touch events too.
                    switch (event.getAction() & MotionEvent.ACTION_MASK){
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        // Reason picker: the list shown depends on the panel title set by the status picker or by
        // the restore code, and a pick rebuilds the case-status text with the chosen reason.
        et_visitdone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(CaseStatus.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();

                // Matching here is case-sensitive; a title that matches none of the four branches
                // leaves the dialog's list without an adapter, so the dialog opens with nothing to
                // pick.
                if (txt_visitDone.getText().equals("Visit Done")){
                    ArrayAdapter<String> adapter =new ArrayAdapter<String>(CaseStatus.this,android.R.layout.simple_list_item_1,android.R.id.text1,al_vd);
                    listView.setAdapter(adapter);


                }else if (txt_visitDone.getText().equals("Visit Failed")){
                    ArrayAdapter<String> adapter =new ArrayAdapter<String>(CaseStatus.this,android.R.layout.simple_list_item_1,android.R.id.text1,al_vf);
                    listView.setAdapter(adapter);
                }else if (txt_visitDone.getText().equals("Partial Visit Done")){
                    ArrayAdapter<String> adapter =new ArrayAdapter<String>(CaseStatus.this,android.R.layout.simple_list_item_1,android.R.id.text1,al_pvd);
                    listView.setAdapter(adapter);
                }else if (txt_visitDone.getText().equals("Hold Application")){
                    ArrayAdapter<String> adapter =new ArrayAdapter<String>(CaseStatus.this,android.R.layout.simple_list_item_1,android.R.id.text1,al_holdapp);
                    listView.setAdapter(adapter);
                }


                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String value= (String) listView.getItemAtPosition(i);
                        et_visitdone.setText(value);

                        // Rebuilt from the saved base in the same shape as the status picker:
                        // base, blank line, panel title, " - ", date, " : ", chosen reason; an
                        // earlier unsaved pick is replaced.
                        et_case.setText(oldcase_status+"\n\n"+txt_visitDone.getText().toString()+" - "+formattedDate+" : "+value);


                        dialog.cancel();
                    }
                });

            }
        });

        // Tab menu: inflates the dashboard menu into a new popup on every click; each handled
        // entry opens its screen with the same case and finishes this one.
        iv_tabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupMenu=new PopupMenu(CaseStatus.this,iv_tabs);
                getMenuInflater().inflate(R.menu.dash_board,popupMenu.getMenu());
                popupMenu.show();

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (menuItem.getItemId()==R.id.menu_ti){
                            Intent i=new Intent(CaseStatus.this,TechInitiation.class);
                            i.putExtra("LIVE_CASE_DETAILS",liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        if (menuItem.getItemId()==R.id.menu_images){
                            Intent i=new Intent(CaseStatus.this,Images.class);
                            i.putExtra("LIVE_CASE_DETAILS",liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        if (menuItem.getItemId()==R.id.menu_pi_1){
                            Intent i=new Intent(CaseStatus.this,PI1.class);
                            i.putExtra("LIVE_CASE_DETAILS",liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        if (menuItem.getItemId()==R.id.menu_pi_2){
                            Intent i=new Intent(CaseStatus.this,PI2.class);
                            i.putExtra("LIVE_CASE_DETAILS",liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        if (menuItem.getItemId()==R.id.menu_mm){
                            Intent i=new Intent(CaseStatus.this,MM_Sheets.class);
                            i.putExtra("LIVE_CASE_DETAILS",liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        // Returns true for every item, so entries with no branch above are
                        // reported as handled and do nothing.
                        return true;
                    }
                });
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(CaseStatus.this,DashBoard.class);
                startActivity(i);
                killActivity();
            }
        });


        // Save: needs a real status; writes the case-status row first so the local copy exists
        // whichever path follows, then uses a host name lookup to pick the online upload or the
        // offline confirmation.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty status or the Select placeholder goes to the snackbar branch at the end
                // and nothing is stored.
                if (!TextUtils.isEmpty(et_status.getText().toString()) && !et_status.getText().toString().equalsIgnoreCase("Select")){

                    System.out.println("PropvalCaseVkid:-"+vkid+userid);
                    // Inserts only when the local count for this user and case is below 1,
                    // otherwise updates, so this screen does not add a second row for the same
                    // pair.
                    if (db.columnExistsCS(userid,vkid)<1){
                        System.out.println("PropvalCaseStatus1");
                        // Stores first and last name joined by a space, empty strings for three
                        // columns and the fixed text Complete as the last value; the
                        // branch-officer text goes into the row here.
                        db.insertCS(userid,fname+" "+lname,vkid,et_reception.getText().toString(),et_engineer.getText().toString(),technical_manager,"",et_bo.getText().toString(),et_status.getText().toString(),"",et_case.getText().toString(),"","Complete");
                        try {
                            // The lookup blocks until name resolution ends and serves only as a
                            // connectivity test. If it resolves, the case status is uploaded and
                            // the confirmation comes from the server reply; if it throws
                            // UnknownHostException, the offline confirmation is shown at once.
                            InetAddress.getByName("www.stackoverflow.com");
                            // The created-at argument is sent empty and the branch-officer text is
                            // not part of this upload.
                            sendCaseStatusDetails(vkid,userid,et_reception.getText().toString(),et_engineer.getText().toString(),technical_manager,"",et_status.getText().toString(),"",et_case.getText().toString(),"","");

                        } catch (UnknownHostException e) {

                            // Offline confirmation: Yes checks that every section has a status
                            // before marking the case complete; No only closes the dialog and the
                            // saved row stays as written.
                            final AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(CaseStatus.this);
                            alertDialogBuilder.setTitle("Case Submit").setMessage("Are you sure you want to submit case ?")
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            final ProgressDialog pd=new ProgressDialog(CaseStatus.this);
                                            pd.setMessage("Uploading Case.....");
                                            pd.show();
                                            String tech_stat="",p1_stat="",p2_stat="",cs="";
                                            System.out.println("PropvalStat1");
                                            // Each list is read fresh from the store; each loop
                                            // below keeps only the last row's STATUS, and an empty
                                            // table leaves the value empty, which then fails its
                                            // check.
                                            getAllCaseDetails=db.getAllCaseDetails(userid,vkid);
                                            physicalInspectionDetails1=db.getAllPi1(userid,vkid);
                                            physicalInspectionDetails2=db.getAllPi2(userid,vkid);
                                            List<CaseStatusDetails> caseStatusDetails=db.getAllCS(userid,vkid);

                                            if (getAllCaseDetails.size()>0){
                                                for (int i=0;i<getAllCaseDetails.size();i++){
                                                    tech_stat=getAllCaseDetails.get(i).getSTATUS();
                                                    System.out.println("PropvalTechStatus:-"+tech_stat);
                                                }
                                            }

                                            if (physicalInspectionDetails1.size()>0){
                                                for (int i=0;i<physicalInspectionDetails1.size();i++){
                                                    p1_stat=physicalInspectionDetails1.get(i).getSTATUS();
                                                    System.out.println("PropvalPI:-"+p1_stat);
                                                }
                                            }

                                            if (physicalInspectionDetails2.size()>0){
                                                for (int i=0;i<physicalInspectionDetails2.size();i++){
                                                    p2_stat=physicalInspectionDetails2.get(i).getSTATUS();
                                                    System.out.println("PropvalPI2:-"+p2_stat);
                                                }
                                            }

                                            if (caseStatusDetails.size()>0){
                                                for (int i=0;i<caseStatusDetails.size();i++){
                                                    cs=caseStatusDetails.get(i).getSTATUS();
                                                    System.out.println("PropvalCs:-"+cs);
                                                }
                                            }

                                            System.out.println("PropvalStat3");
                                            // Checks run in section order and stop at the first
                                            // empty one: tech initiation, physical inspection 1,
                                            // physical inspection 2, case status. Example: with
                                            // tech and PI1 rows filled but no PI2 row, only the
                                            // PI2 toast shows and nothing is marked complete.
                                            if (TextUtils.isEmpty(tech_stat)){
                                                pd.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Tech Initiation", Toast.LENGTH_SHORT).show();
                                            }else if (TextUtils.isEmpty(p1_stat)){
                                                pd.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Physical Inspection 1", Toast.LENGTH_SHORT).show();
                                            }else if (TextUtils.isEmpty(p2_stat)){
                                                pd.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Physical Inspection 2", Toast.LENGTH_SHORT).show();
                                            }else if (TextUtils.isEmpty(cs)){
                                                pd.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Case Status", Toast.LENGTH_SHORT).show();
                                            }else {
                                                pd.dismiss();

                                                // Inserts the all-tab row when it is missing and
                                                // updates it otherwise; in both branches the case is
                                                // stored as Completed before any upload is tried.
                                                if (!db.columnExistsAllTab(userid,vkid)){
                                                    db.insertAllTab(userid,fname+" "+lname,vkid,"Completed");


                                                    try {
                                                        // A second lookup chooses between starting the
                                                        // upload task and returning to the dashboard; on the
                                                        // offline branch the data stays in the local store
                                                        // and this screen closes.
                                                        InetAddress.getByName("www.stackoverflow.com");
                                                        // A new task every time, because an AsyncTask
                                                        // instance can be executed only once and a second
                                                        // execute on the same object throws.
                                                        runner=new AsyncTaskRunner();
                                                        runner.execute();
                                                    } catch (UnknownHostException e1) {
                                                        e1.printStackTrace();

                                                        Toast.makeText(CaseStatus.this, "Internet Not working....Data Saved Locally", Toast.LENGTH_SHORT).show();
                                                        Intent i=new Intent(CaseStatus.this,DashBoard.class);
                                                        startActivity(i);
                                                        killActivity();
                                                    }

                                                }else {
                                                    // Same as the insert branch except that the existing
                                                    // all-tab row is updated.
                                                    db.updateAllTab(userid,fname+" "+lname,vkid,"Completed");

                                                    try {
                                                        InetAddress.getByName("www.stackoverflow.com");
                                                        runner=new AsyncTaskRunner();
                                                        runner.execute();
                                                    } catch (UnknownHostException e1) {
                                                        e1.printStackTrace();
                                                        Toast.makeText(CaseStatus.this, "Internet Not working.....Data Saved Locally", Toast.LENGTH_SHORT).show();
                                                        Intent i=new Intent(CaseStatus.this,DashBoard.class);
                                                        startActivity(i);
                                                        killActivity();
                                                    }
                                                }

                                            }
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }).show();
                        }
                    }else{
                        // Existing row: updated with the same values as the insert branch,
                        // followed by the same online-or-offline choice.
                        System.out.println("PropvalCaseStatus2");
                        db.updateCS(userid,fname+" "+lname,vkid,et_reception.getText().toString(),et_engineer.getText().toString(),technical_manager,"",et_bo.getText().toString(),et_status.getText().toString(),"",et_case.getText().toString(),"","Complete");

                        try {
                            InetAddress.getByName("www.stackoverflow.com");
                            sendCaseStatusDetails(vkid,userid,et_reception.getText().toString(),et_engineer.getText().toString(),technical_manager,"",et_status.getText().toString(),"",et_case.getText().toString(),"","");
                        } catch (Exception e) {

                            // This catch takes any exception from the try block, not only a failed
                            // lookup, so an exception thrown while sendCaseStatusDetails sets up
                            // its request also leads to the offline confirmation.
                            final AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(CaseStatus.this);
                            alertDialogBuilder.setTitle("Case Submit").setMessage("Are you sure you want to submit case ?")
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                            final ProgressDialog pd=new ProgressDialog(CaseStatus.this);
                                            pd.setMessage("Uploading Case.....");
                                            pd.show();

                                            System.out.println("PropvalStat4");
                                            System.out.println("DevUC1");
                                            String tech_stat="",p1_stat="",p2_stat="",cs="";
                                            // Same reads and checks as the insert path; the loops
                                            // have no size guard but simply do not run for empty
                                            // lists, leaving the value empty.
                                            getAllCaseDetails=db.getAllCaseDetails(userid,vkid);
                                            physicalInspectionDetails1=db.getAllPi1(userid,vkid);
                                            physicalInspectionDetails2=db.getAllPi2(userid,vkid);
                                            List<CaseStatusDetails> caseStatusDetails=db.getAllCS(userid,vkid);

                                            System.out.println("DevUC2");

                                            for (int i=0;i<getAllCaseDetails.size();i++){
                                                System.out.println("DevUC3");
                                                tech_stat=getAllCaseDetails.get(i).getSTATUS();
                                                System.out.println("PropvalTechStatus:-"+tech_stat);
                                            }

                                            for (int i=0;i<physicalInspectionDetails1.size();i++){
                                                System.out.println("DevUC4");
                                                p1_stat=physicalInspectionDetails1.get(i).getSTATUS();
                                                System.out.println("PropvalPI:-"+p1_stat);
                                            }

                                            for (int i=0;i<physicalInspectionDetails2.size();i++){
                                                System.out.println("DevUC5");
                                                p2_stat=physicalInspectionDetails2.get(i).getSTATUS();
                                                System.out.println("PropvalPI2:-"+p2_stat);
                                            }


                                            for (int i=0;i<caseStatusDetails.size();i++){
                                                System.out.println("DevUC6");
                                                cs=caseStatusDetails.get(i).getSTATUS();
                                                System.out.println("PropvalCs:-"+cs);
                                            }


                                            // Same section order as above: the first empty status
                                            // shows its toast, closes the progress dialog and
                                            // stops the flow.
                                            if (TextUtils.isEmpty(tech_stat)){
                                                pd.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Tech Initiation", Toast.LENGTH_SHORT).show();
                                            }else if (TextUtils.isEmpty(p1_stat)){
                                                pd.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Physical Inspection 1", Toast.LENGTH_SHORT).show();
                                            }else if (TextUtils.isEmpty(p2_stat)){
                                                pd.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Physical Inspection 2", Toast.LENGTH_SHORT).show();
                                            }else if (TextUtils.isEmpty(cs)){
                                                pd.dismiss();
                                                Toast.makeText(CaseStatus.this, "Please fill Case Status", Toast.LENGTH_SHORT).show();
                                            }else {
                                                pd.dismiss();
                                                // Insert-or-update of the all-tab row as in the
                                                // insert path, followed by the same lookup and task
                                                // start.
                                                if (!db.columnExistsAllTab(userid,vkid)){
                                                    System.out.println("DevUC7");
                                                    db.insertAllTab(userid,fname+" "+lname,vkid,"Completed");

                                                    try {
                                                        InetAddress.getByName("www.stackoverflow.com");
                                                        runner=new AsyncTaskRunner();
                                                        runner.execute();
                                                    } catch (UnknownHostException e1) {
                                                        e1.printStackTrace();

                                                        Toast.makeText(CaseStatus.this, "Internet Not working....Data Saved Locally", Toast.LENGTH_SHORT).show();
                                                        Intent i=new Intent(CaseStatus.this,DashBoard.class);
                                                        startActivity(i);
                                                        killActivity();
                                                    }

                                                }else {
                                                    db.updateAllTab(userid,fname+" "+lname,vkid,"Completed");

                                                    try {
                                                        InetAddress.getByName("www.stackoverflow.com");
                                                        runner=new AsyncTaskRunner();
                                                        runner.execute();
                                                    } catch (UnknownHostException e1) {
                                                        e1.printStackTrace();
                                                        Toast.makeText(CaseStatus.this, "Internet Not working.....Data Saved Locally", Toast.LENGTH_SHORT).show();
                                                        Intent i=new Intent(CaseStatus.this,DashBoard.class);
                                                        startActivity(i);
                                                        killActivity();
                                                    }
                                                }
                                            }



                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // No keeps everything already saved and only closes
                                            // the dialog.
                                            dialogInterface.dismiss();
                                        }
                                    }).show();

                        }
                    }

                }else {
                    // Reached for an empty or Select status; no row is written and no request is
                    // made.
                    Utilities.showMySnackBar("Please Select Status",CaseStatus.this);
                }
            }
        });

    }

    /**
     * Uploads the given case-status values and, only when the server reports success 1, shows the
     * same submit confirmation and section checks as the offline path; on a call failure it only
     * closes its progress dialog, so the row stays saved locally and no confirmation appears.
     */
    private void sendCaseStatusDetails(String vkid, String userid, String RECEPTION, String ENGINEER, String TECHNICAL_MANAGER, String SENIOR_MANAGER, String STATUS_TYPE, String FEES, String CASE_STATUS, String SEND_REPORT, String CREATED_AT) {
        final ProgressDialog progressDialog=Utilities.showProgressDialog(CaseStatus.this,"Upoading Case Status");
        progressDialog.show();
        Call<SuccessMessage> casestatus=APIClient.getInstance().casestatus_upload(vkid,userid,RECEPTION,ENGINEER,TECHNICAL_MANAGER,SENIOR_MANAGER,STATUS_TYPE,FEES,CASE_STATUS,SEND_REPORT,CREATED_AT);
        casestatus.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    progressDialog.dismiss();
                    SuccessMessage successMessage=response.body();
                    // The success flag is a string compared ignoring case; any value other than 1
                    // ends the flow here without a message.
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){


                        // From this point the flow matches the offline confirmation: validate the
                        // four sections, mark the case Completed, then start AsyncTaskRunner or go
                        // back to the dashboard.
                        final AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(CaseStatus.this);
                        alertDialogBuilder.setTitle("Case Submit").setMessage("Are you sure you want to submit case ?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                        final ProgressDialog pd=new ProgressDialog(CaseStatus.this);
                                        pd.setMessage("Uploading Case.....");
                                        pd.show();
                                        String tech_stat="",p1_stat="",p2_stat="",cs="";
                                        System.out.println("PropvalStat1");
                                        // The tables are re-read when Yes is pressed, so rows
                                        // saved on other tabs since the screen opened are counted.
                                        getAllCaseDetails=db.getAllCaseDetails(userid,vkid);
                                        physicalInspectionDetails1=db.getAllPi1(userid,vkid);
                                        physicalInspectionDetails2=db.getAllPi2(userid,vkid);
                                        List<CaseStatusDetails> caseStatusDetails=db.getAllCS(userid,vkid);

                                        if (getAllCaseDetails.size()>0){
                                            for (int i=0;i<getAllCaseDetails.size();i++){
                                                tech_stat=getAllCaseDetails.get(i).getSTATUS();
                                                System.out.println("PropvalTechStatus:-"+tech_stat);
                                            }
                                        }

                                        if (physicalInspectionDetails1.size()>0){
                                            for (int i=0;i<physicalInspectionDetails1.size();i++){
                                                p1_stat=physicalInspectionDetails1.get(i).getSTATUS();
                                                System.out.println("PropvalPI:-"+p1_stat);
                                            }
                                        }

                                        if (physicalInspectionDetails2.size()>0){
                                            for (int i=0;i<physicalInspectionDetails2.size();i++){
                                                p2_stat=physicalInspectionDetails2.get(i).getSTATUS();
                                                System.out.println("PropvalPI2:-"+p2_stat);
                                            }
                                        }

                                        if (caseStatusDetails.size()>0){
                                            for (int i=0;i<caseStatusDetails.size();i++){
                                                cs=caseStatusDetails.get(i).getSTATUS();
                                                System.out.println("PropvalCs:-"+cs);
                                            }
                                        }

                                        System.out.println("PropvalStat3");
                                        // First empty status in the order tech, PI1, PI2, case
                                        // status shows its toast and stops; only when all four are
                                        // non-empty does the case move on.
                                        if (TextUtils.isEmpty(tech_stat)){
                                            pd.dismiss();
                                            Toast.makeText(CaseStatus.this, "Please fill Tech Initiation", Toast.LENGTH_SHORT).show();
                                        }else if (TextUtils.isEmpty(p1_stat)){
                                            pd.dismiss();
                                            Toast.makeText(CaseStatus.this, "Please fill Physical Inspection 1", Toast.LENGTH_SHORT).show();
                                        }else if (TextUtils.isEmpty(p2_stat)){
                                            pd.dismiss();
                                            Toast.makeText(CaseStatus.this, "Please fill Physical Inspection 2", Toast.LENGTH_SHORT).show();
                                        }else if (TextUtils.isEmpty(cs)){
                                            pd.dismiss();
                                            Toast.makeText(CaseStatus.this, "Please fill Case Status", Toast.LENGTH_SHORT).show();
                                        }else {
                                            pd.dismiss();

                                            // Insert-or-update of the all-tab row, then a lookup
                                            // decides between the upload task and the offline exit
                                            // to the dashboard.
                                            if (!db.columnExistsAllTab(userid,vkid)){
                                                db.insertAllTab(userid,fname+" "+lname,vkid,"Completed");


                                                try {
                                                    InetAddress.getByName("www.stackoverflow.com");
                                                    runner=new AsyncTaskRunner();
                                                    runner.execute();
                                                } catch (UnknownHostException e1) {
                                                    e1.printStackTrace();

                                                    Toast.makeText(CaseStatus.this, "Internet Not working....Data Saved Locally", Toast.LENGTH_SHORT).show();
                                                    Intent i=new Intent(CaseStatus.this,DashBoard.class);
                                                    startActivity(i);
                                                    killActivity();
                                                }

                                            }else {
                                                db.updateAllTab(userid,fname+" "+lname,vkid,"Completed");

                                                try {
                                                    InetAddress.getByName("www.stackoverflow.com");
                                                    runner=new AsyncTaskRunner();
                                                    runner.execute();
                                                } catch (UnknownHostException e1) {
                                                    e1.printStackTrace();
                                                    Toast.makeText(CaseStatus.this, "Internet Not working.....Data Saved Locally", Toast.LENGTH_SHORT).show();
                                                    Intent i=new Intent(CaseStatus.this,DashBoard.class);
                                                    startActivity(i);
                                                    killActivity();
                                                }
                                            }

                                        }




                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // No only dismisses the dialog; the case-status upload
                                        // that led here has already succeeded.
                                        dialogInterface.dismiss();
                                    }
                                }).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                // A failed call only closes the progress dialog; the locally saved row is kept.
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Read-only view of a submitted case: with a resolvable host it asks the server for the
     * submitted values, otherwise it reads the local submitted rows; in both cases the save button
     * is hidden and the fields are locked before this method returns, without waiting for the
     * server reply.
     */
    private void setSubmittedData() {
        et_status.setEnabled(false);
        et_visitdone.setEnabled(false);

        try {
            // The lookup only chooses the source; the actual request is queued and answered later
            // on the main thread.
            InetAddress.getByName("www.stackoverflow.com");
            Call<CS> caseStatusValueCall=APIClient.getInstance().caseStatus(vkid);
            caseStatusValueCall.enqueue(new Callback<CS>() {
                @Override
                public void onResponse(Call<CS> call, Response<CS> response) {
                    if (response.isSuccessful()){
                        CS cs=response.body();
                        // The last record of a success reply wins; this path fills five fields and
                        // leaves the reason panel hidden.
                        if (cs.getSuccess().equalsIgnoreCase("1")){
                            List<csdet> csdets=cs.getCsdets();
                            for (int i=0;i<csdets.size();i++){
                                et_reception.setText(csdets.get(i).getRECEPTION1());
                                et_bo.setText(csdets.get(i).getSENIOR_MANAGER1());
                                et_engineer.setText(csdets.get(i).getENGINEER1());
                                et_status.setText(csdets.get(i).getSTATUS_TYPE1());
                                et_case.setText(csdets.get(i).getCASE_STATUS1());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CS> call, Throwable t) {

                }
            });
        } catch (UnknownHostException e) {
            // Offline: fills the fields from the local submitted rows, last row winning, and
            // restores the reason panel with the same first-colon rule as onCreate.
            e.printStackTrace();
            System.out.println("DEVCSOFF");
            if (db.columnExistsCSsub(userid)>0){
                System.out.println("DEVCSOFF1");
                String value = "";
                String caseStatusText = "";
                csdetList=db.getAllCSsub(userid,vkid);
                for(int i=0;i<csdetList.size();i++){
                    System.out.println("DEVCSOFF2");
                    et_engineer.setText(csdetList.get(i).getENGINEER1());
                    et_reception.setText(csdetList.get(i).getRECEPTION1());
                    et_bo.setText(csdetList.get(i).getSENIOR_MANAGER1());
                    et_case.setText(csdetList.get(i).getCASE_STATUS1());
                    et_status.setText(csdetList.get(i).getSTATUS_TYPE1());
                    value=csdetList.get(i).getSTATUS_TYPE1();
                    caseStatusText=csdetList.get(i).getCASE_STATUS1();
                }


                // onCreate's local case-status fill runs after this method, so when a local
                // case-status row exists its values replace the status and case text written here.
                if (!TextUtils.isEmpty(et_status.getText().toString())){
                    String visitDoneText;
                    System.out.println("DEVCSOFF3");
                    lin_vd.setVisibility(View.VISIBLE);
                    txt_visitDone.setText(value);
                    if (value.equalsIgnoreCase("Visit Done")){
                        visitDoneText = caseStatusText.substring(caseStatusText.indexOf(":")+1);
                        et_visitdone.setText(visitDoneText);
                    }else if (value.equalsIgnoreCase("Visit Failed")){
                        visitDoneText = caseStatusText.substring(caseStatusText.indexOf(":")+1);
                        et_visitdone.setText(visitDoneText);
                    }
                    if (value.equalsIgnoreCase("Partial Visit Done")){
                        visitDoneText = caseStatusText.substring(caseStatusText.indexOf(":")+1);
                        et_visitdone.setText(visitDoneText);
                    }

                    if (value.equalsIgnoreCase("Hold Application")){
                        visitDoneText = caseStatusText.substring(caseStatusText.indexOf(":")+1);
                        et_visitdone.setText(visitDoneText);
                    }
                }


            }
        }

        // Locking runs right after the request is queued; setText still works on disabled views,
        // so the server values still appear when the reply arrives.
        btn_save.setVisibility(View.GONE);
        et_reception.setFocusable(false);
        et_reception.setEnabled(false);
        et_bo.setEnabled(false);
        et_bo.setFocusable(false);
        et_engineer.setFocusable(false);
        et_engineer.setEnabled(false);
        et_status.setEnabled(false);
        et_status.setFocusable(false);
        et_case.setFocusable(false);
        et_case.setEnabled(false);


    }

    /**
     * Starts the image pushes whose local counts show pending work: normal images for this case,
     * then drawings, then map images. It runs on the AsyncTask's background thread; the push
     * methods only queue Retrofit calls, so it returns before any reply arrives. The drawing and
     * map walks use rows fetched by user id and each row's own case id.
     */
    private void uploadAllData() {
        System.out.println("DevUploadData:-"+db.completedImagesCount(vkid)+"--"+db.completedDrawingsCount(vkid)+"---"+db.uploadedMapImagesCount(vkid));
        if (db.completedImagesCount(vkid)>0){
            uploadNormalImages(vkid);
        }

        if (db.completedDrawingsCount(vkid)>0){
            uploadDrawingImages();
        }

        if (db.completedMapImagesCount(vkid)>0){
            uploadMapImages();
        }
    }


    /**
     * Final submit for one case: calls case_submit only when the tech, PI1, PI2 and case-status
     * sent counts are all above zero and no normal or drawing images are pending; otherwise it
     * just closes its progress dialog. The index and size come from myHandler's loop and decide
     * which toast appears.
     */
    private void getFilesCount(final String vkid, final int i, final int size) {
        final ProgressDialog pd=new ProgressDialog(CaseStatus.this);
        pd.setMessage("Uploading Case.....");
        pd.show();
        System.out.println("Dev2a:-"+db.techSentCount(vkid)+db.pi1SentCount(vkid)+db.pi2SentCount(vkid)+db.csSentCount(vkid)+db.completedImagesCount(vkid)+db.completedDrawingsCount(vkid)+db.uploadedMapImagesCount(vkid)+db.uploadedMapStoreCount(vkid));
        // Example: sent counts of 1, 1, 1 and 1 with 0 pending images and 0 pending drawings pass;
        // one pending normal image makes the condition false and no submit call is made for this
        // check.
        if (db.techSentCount(vkid)>0 && db.pi1SentCount(vkid)>0 && db.pi2SentCount(vkid)>0 && db.csSentCount(vkid)>0 && db.completedImagesCount(vkid)==0 && db.completedDrawingsCount(vkid)==0 && db.uploadedMapImagesCount(vkid)>=0 && db.uploadedMapStoreCount(vkid)>=0){
            System.out.println("sam3");
            System.out.println("dev2a:-"+db.techSentCount(vkid)+db.pi1SentCount(vkid)+db.pi2SentCount(vkid)+db.csSentCount(vkid)+db.completedImagesCount(vkid)+db.completedDrawingsCount(vkid)+db.uploadedMapImagesCount(vkid)+db.uploadedMapStoreCount(vkid));
            System.out.println("dev2");
            Call<SuccessMessage> successMessageCall=APIClient.getInstance().case_submit(vkid,userid);
            successMessageCall.enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()){
                        pd.dismiss();
                        System.out.println("dev4");
                        SuccessMessage successMessage=response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")){
                            System.out.println("dev5");
                            // Once the server accepts the submit, the tab status of this case is
                            // updated in the local store.
                            db.updateTabStatus(vkid);
                            System.out.println("dev6:-"+i+"---"+size);
                            // Only the reply to the call made for the last row of myHandler's list
                            // shows the success toast; with two rows, the reply for index 0 shows
                            // Case Not Submitted. Both branches open the dashboard and finish, so
                            // whichever reply comes first closes the screen.
                            if (i==size-1){
                                System.out.println("dev7:-"+i+"---"+size);
                                Utilities.showCustomToast(CaseStatus.this,"Case Submitted Successfully");

                                Intent intent=new Intent(CaseStatus.this,DashBoard.class);
                                startActivity(intent);
                                killActivity();
                            }else{
                                Utilities.showCustomToast(CaseStatus.this,"Case Not Submitted");

                                Intent intent=new Intent(CaseStatus.this,DashBoard.class);
                                startActivity(intent);
                                killActivity();
                            }


                        }else{
                            // A success value other than 1 shows the server's message and leaves
                            // the screen open; the progress dialog was already closed above.
                            Utilities.showCustomToast(CaseStatus.this,successMessage.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    // A failed call only closes the dialog; no retry is scheduled.
                    pd.dismiss();

                }
            });
        }else {
            // When the counts do not pass, the dialog shown at the start is closed at once and
            // nothing is sent.
            pd.dismiss();
        }




    }

    /**
     * Sends every file in this case's Propval/Images/<case id> folder on external storage: each is
     * read into memory, decoded to a bitmap, turned into a string by Utilities.getCompressBitmap
     * and pushed with an empty sequence.
     */
    private void uploadNormalImages(String vkid) {
        File folder = new File(Environment.getExternalStorageDirectory()+ "/Propval/Images/"+vkid);
        // The added separator produces a doubled slash, which java.io.File collapses, so this
        // lists the same directory as folder; listFiles returns null when the path is not a
        // readable directory, and the exists check keeps the loop off that case.
        File[] list = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/"+vkid).listFiles();

        if (folder.exists()) {
            for (File f : list) {
                System.out.println("DEVNOT");
                String name=f.getName();
                System.out.println("PropvalDevNameNot:-"+name);
                FileInputStream in=null;
                try {
                    in = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/"+vkid+"/"+name);
                } catch (FileNotFoundException e) {
                    System.out.println("Exception file not found:-"+e);
                }
                BufferedInputStream buf = new BufferedInputStream(in);
                byte[] bMapArray= new byte[0];
                try {
                    // For a file stream available() reports the bytes left, so the buffer is sized
                    // to the whole file for a single read; when opening failed, the catch leaves
                    // the zero-length array.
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

                // decodeByteArray returns null when the bytes are not a decodable image.
                Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                String str_image=Utilities.getCompressBitmap(bMap);
                // Empty sequence: these pushes carry no order, and imagePush's reply marks rows by
                // case id and file name.
                imagePush("",vkid,name,str_image);
            }
        }

    }

    /**
     * Walks the user's compressed-image rows; for each row it lists the folder Images/Compress
     * followed directly by that row's case id, and for each file it finds that case's first row
     * with the same name and pushes the file with that row's sequence. A case with three rows has
     * its folder walked three times.
     */
    private void uploadCompressImages() {
        compressImagesList=db.getAllCI(userid);
        System.out.println("DEV1:-"+compressImagesList);
        if (compressImagesList.size()>0){
            for (int i=0;i<compressImagesList.size();i++){
                System.out.println("DEV2");
                // Rows of this one case, used to pair file names with their sequence numbers.
                List<CompressImages> compressImagesList1=db.getAllCI(userid,compressImagesList.get(i).getVKID().toString());
                File folder = new File(Environment.getExternalStorageDirectory()+ "/Propval/Images/Compress"+compressImagesList.get(i).getVKID());
                File[] list = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/Compress"+compressImagesList.get(i).getVKID()).listFiles();

                if (folder.exists()) {
                    System.out.println("DEV3");
                    for (File f : list) {
                        System.out.println("DEV4");
                        String name=f.getName();
                        System.out.println("PropvalDevName:-"+name);
                        for (int j=0;j<compressImagesList1.size();j++){
                            String name1=compressImagesList1.get(j).getIMAGE().toString();
                            String seq=compressImagesList1.get(j).getSEQUENCE().toString();

                            System.out.println("PropvalDevName1:-"+name1);
                            // The comparison ignores case, so IMG_1.jpg and img_1.JPG count as the
                            // same image.
                            if (name.equalsIgnoreCase(name1)){
                                FileInputStream in=null;
                                try {
                                    in = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/Compress"+compressImagesList.get(i).getVKID()+"/"+name1);
                                } catch (FileNotFoundException e) {
                                    System.out.println("Exception file not found:-"+e);
                                }
                                BufferedInputStream buf = new BufferedInputStream(in);
                                byte[] bMapArray= new byte[0];
                                try {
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

                                Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                                String str_image=Utilities.getCompressBitmap(bMap);
                                imagePush(seq,compressImagesList.get(i).getVKID(),name1,str_image);
                                // only the first matching entry is pushed for each file
                                break;
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Queues one image push; a success reply marks that image by case id and name, any other
     * success value calls updateCompressImage_comp for the whole case, and a failed call only
     * logs.
     */
    private void imagePush(final String seq, final String vkid, final String image, String str_image) {
        System.out.println("PropvalEmpty:-"+seq+"--"+vkid+"--"+image+"--"+str_image);
        Call<SuccessMessage> imagepush=APIClient.getInstance().imagepush(seq,vkid,image,str_image);
        imagepush.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    System.out.println("DevCase2");
                    SuccessMessage successMessage=response.body();
                    // Marking by name lets later reads of uploaded images, such as
                    // getAllCIUPLOADED in uploadAllFiles, find this image once the reply has
                    // arrived.
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){
                        System.out.println("DevCase3");
                        System.out.println("PropvalCompressImage:-"+vkid+image);
                        db.updateCompressImage(vkid,image);
                    }else{
                        System.out.println("DevCase4");
                        db.updateCompressImage_comp(vkid);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("DevCase5");
                System.out.println("PropvalCompressIMageEXC:-"+t);
            }
        });
    }


    /**
     * For each drawing row fetched by user id, lists the row's Drawing folder and, once per file
     * found, reads the fixed file drawing<case id>.jpg from it and pushes that. Example: a folder
     * holding the drawing plus one other file gives two identical pushes.
     */
    private void uploadDrawingImages() {
        System.out.println("DB1");
        System.out.println("DevCase6");
        drawingimagelist=db.getAllDrawingComp(userid);
        System.out.println("DEV1:-"+drawingimagelist);
        if (drawingimagelist.size()>0){
            System.out.println("DB2");
            System.out.println("Propval1232");
            for (int i=0;i<drawingimagelist.size();i++){
                System.out.println("DB3");
                System.out.println("DEV2");
                File folder = new File(Environment.getExternalStorageDirectory()+ "/Propval/Images/Drawing"+drawingimagelist.get(i).getVKID());
                File[] list = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/Drawing"+drawingimagelist.get(i).getVKID()).listFiles();
                System.out.println("DB4");
                if (folder.exists()) {
                    System.out.println("DB5");
                    System.out.println("DEV3");
                    for (File f : list) {
                        System.out.println("DB6");
                        System.out.println("DEV4");
                        String name=f.getName();
                        System.out.println("PropvalDevNameDrawing:-"+name);
                        // The inner loop runs exactly once for each listed file; the listed file's
                        // own name is not used for reading.
                        for (int j=0;j<1;j++){
                            System.out.println("DB7");

                                FileInputStream in=null;
                                try {
                                    System.out.println("DB8");
                                    in = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/Drawing"+drawingimagelist.get(i).getVKID()+"/drawing"+drawingimagelist.get(i).getVKID()+".jpg");
                                } catch (FileNotFoundException e) {
                                    System.out.println("DB9");
                                    System.out.println("Exception file not found:-"+e);
                                }
                                BufferedInputStream buf = new BufferedInputStream(in);
                                byte[] bMapArray= new byte[0];
                                try {
                                    System.out.println("DB10");
                                    bMapArray = new byte[buf.available()];
                                } catch (IOException e) {
                                    System.out.println("DB11");
                                    System.out.println("Exception INPUT OUTPUT:-"+e);
                                }
                                try {
                                    System.out.println("DB12");
                                    buf.read(bMapArray);
                                } catch (IOException e) {
                                    System.out.println("DB13");
                                    System.out.println("Exception INPUT OUTPUT1:-"+e);
                                    e.printStackTrace();
                                }
                                System.out.println("DB14");
                                Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                                String str_image=Utilities.getCompressBitmap(bMap);
                                System.out.println("DevDrawingBitmap:-"+str_image);
                                // The name sent is built from the case id, matching the file that
                                // was read and not the listed file.
                                drawingimagePush(drawingimagelist.get(i).getVKID(),"drawing"+drawingimagelist.get(i).getVKID()+".jpg",str_image);
                                System.out.println("DB15");
                        }
                    }
                }
            }
        }

    }

    /**
     * Sends under the type drawing through mapdrawingimage; success marks the drawing row by case
     * id and name, any other reply or a failure only logs.
     */
    private void drawingimagePush(final String vkid, final String image_name, String str_image) {
        System.out.println("DevCase7");
        System.out.println("DB16");
        System.out.println("PropvalDRAWINGEmpty:---"+vkid+"--"+image_name+"--"+str_image);

        Call<SuccessMessage> imagepush=APIClient.getInstance().mapdrawingimage("drawing",vkid,image_name,str_image);
        imagepush.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    System.out.println("DevCase8");
                    System.out.println("DB17");
                    SuccessMessage successMessage=response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){
                        System.out.println("DevCase9");
                        System.out.println("DB1");
                        System.out.println("PropvalCompressImage:-"+vkid+image_name);
                        db.updateDrawingImage(vkid,image_name);
                        System.out.println("devdrawing image1");
                    }else{
                        System.out.println("DevCase10");
                        System.out.println("devdrawing image2");
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("DevCase11");
                System.out.println("PropvalCompressIMageEXC:-"+t);
                System.out.println("devdrawing image3");
            }
        });
    }

    /**
     * Same walk as the drawings but over Map folders and the fixed file google_map_<case id>.jpg;
     * each read image goes out twice, once through mapimagePush with type map and once through
     * imagePush with an empty sequence.
     */
    private void uploadMapImages() {
        System.out.println("DevCase12");
        mapimagelist=db.getAllMap(userid);
        System.out.println("DEV1:-"+mapimagelist);
        if (mapimagelist.size()>0){
            for (int i=0;i<mapimagelist.size();i++){
                System.out.println("DEV2");
                File folder = new File(Environment.getExternalStorageDirectory()+ "/Propval/Images/Map"+mapimagelist.get(i).getVKID());
                File[] list = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/Map"+mapimagelist.get(i).getVKID()).listFiles();

                if (folder.exists()) {
                    System.out.println("DEV3");
                    for (File f : list) {
                        System.out.println("DEV4");
                        String name=f.getName();
                        System.out.println("PropvalDevNameDrawing:-"+name);
                        for (int j=0;j<1;j++){

                            FileInputStream in=null;
                            try {
                                in = new FileInputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/Propval/Images/Map"+mapimagelist.get(i).getVKID()+"/google_map_"+mapimagelist.get(i).getVKID()+".jpg");
                            } catch (FileNotFoundException e) {
                                System.out.println("Exception file not found:-"+e);
                            }
                            BufferedInputStream buf = new BufferedInputStream(in);
                            byte[] bMapArray= new byte[0];
                            try {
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

                            Bitmap bMap = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.length);
                            String str_image=Utilities.getCompressBitmap(bMap);
                            mapimagePush(mapimagelist.get(i).getVKID(),"google_map_"+mapimagelist.get(i).getVKID()+".jpg",str_image);
                            imagePush("",mapimagelist.get(i).getVKID(),"google_map_"+mapimagelist.get(i).getVKID()+".jpg",str_image);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a map image under the type map; success updates both the map image row and the map
     * store row, while a non-1 reply shows the server message as a toast, which Retrofit delivers
     * on the main thread on Android.
     */
    private void mapimagePush(final String vkid, final String image_name, String str_image) {
        System.out.println("PropvalMapEmpty:---"+vkid+"--"+image_name+"--"+str_image);
        System.out.println("DevCase13");
        Call<SuccessMessage> imagepush=APIClient.getInstance().mapdrawingimage("map",vkid,image_name,str_image);
        imagepush.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    System.out.println("DevCase14");
                    SuccessMessage successMessage=response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){
                        System.out.println("DevCase15");
                        System.out.println("PropvalCompressImage:-"+vkid+image_name);
                        db.updateMapImage(vkid,image_name);
                        db.updateMapStore(vkid,image_name);
                        System.out.println("devmap image");
                    }else{
                        System.out.println("DevCase16");
                        System.out.println("devmap image1");
                        Utilities.showCustomToast(CaseStatus.this,successMessage.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("DevCase17");
                System.out.println("PropvalCompressIMageEXC:-"+t);
                System.out.println("devmap image1");
            }
        });
    }

    /**
     * Sends every locally stored section of the case, one queued call per row: tech initiation,
     * measurement sheet, two physical inspections, boundaries, case status, construction details,
     * stage rows, map store, image fields and drawing fields. Each success reply inserts or
     * updates a final-tab row named after its section, so several replies for one section leave
     * one marker. Nothing waits for replies; myHandler starts right after everything is queued.
     */
    private void uploadAllFiles(final String vkid, final String userid) {
        getAllCaseDetails=db.getAllCaseDetails(userid,vkid);
        for (int i=0;i<getAllCaseDetails.size();i++){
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
            // Several arguments go out as empty strings, and the argument order follows the
            // tech_initiation declaration rather than the order the values are read above.
            Call<SuccessMessage> tech_upload = APIClient.getInstance().tech_initiation(vkid,userid,FLAT_NO,SOCIETY, FLOOR, SECTOR, PLOT_NO, ROAD,LOCATION,LANDMARK,DISTRICT,CTS_NO,WARD_NO,"", PINCODE,SUGG_PINCODE, "","", VAL_DONE_EARLIER,CV_NO,CITY,CREATED_AT,VALUED_ADDRESSOFTHE_PROPERTY);
            tech_upload.enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()){
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")){
                            // columnExists returns a count; 0 means this section has no marker yet
                            // for the case, so it is inserted, otherwise updated.
                            if (db.columnExists(vkid,"TECH INITIATION")==0){
                                System.out.println("PropvalUpdateTables:-1");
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
                    System.out.println("PropvalThrowable:-"+t);
                }
            });
        }

        // Each measurement row becomes its own call; the MMSHEET marker is set in
        // uploadMMSheetDetails.
        mm_sheetDetailsList = db.getAllMMSheet(userid, vkid);
        for (int i=0;i<mm_sheetDetailsList.size();i++) {
            System.out.println("PropvalDU2CC");
            TYPE = mm_sheetDetailsList.get(i).getTYPE();
            GROUP_HEAD = mm_sheetDetailsList.get(i).getGROUP_HEAD();
            NAME = mm_sheetDetailsList.get(i).getNAME();
            LENGTH = mm_sheetDetailsList.get(i).getLENGTH();
            SEQUENCE = mm_sheetDetailsList.get(i).getSEQUENCE();
            WIDTH = mm_sheetDetailsList.get(i).getWIDTH();
            AREA = mm_sheetDetailsList.get(i).getAREA();
            uploadMMSheetDetails(vkid, userid, TYPE, GROUP_HEAD, NAME, LENGTH, SEQUENCE, WIDTH, AREA);
            System.out.println("MM:-0");
        }


        physicalInspectionDetails1 = db.getAllPi1(userid, vkid);
        for (int i=0;i<physicalInspectionDetails1.size();i++){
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
            P1_CREATED_AT=physicalInspectionDetails1.get(i).getCREATED_AT();
            System.out.println("PI:-0");

            // userid is passed twice, as the second argument and again near the end.
            Call<SuccessMessage> physicalinsepction1_upload = APIClient.getInstance().physicalinspection1_upload(vkid, userid, PROPERTY_AREA_LOCALITY, ZONEAS_PER_CITY, NEIGHBOURHOOD_TYPE,MARKETABILITY ,CONNECTIVITY, ACCESSIBILITY, INFRASTRUCTURE_SURROUNDING_AREA, WALKING_DISTANCE,NEAREST_HOSPITAL,NEAREST_BUS_STOP,CONDITION_WIDTH_APPROACH_ROAD,PROXIMITY_AMENITIES, LOCATION_PROPERTY, DISTANCE_FROM_BANK,BOUNDARIES_MATCHING,PERSON_METATSITE,RELATION_PERSON_MET_CUSTOMER,NAME_SOCIETY_BOARD,NAME_DOOR_UNIT,PROPERTY_OCCUPIED_VACANT,CONTACT_PERSON_SITE,NAME_REPORTED_OWNER_SITE,RELATION_PERSON_OCCUPANT_CUSTOMER,OCCUPIED_SINCE,NAME_OCCUPANT,userid,P1_CREATED_AT );
            physicalinsepction1_upload.enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()){
                        System.out.println("PI1DONE");
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")){
                            // Insert-or-update of the PHYSICAL INSPECTION 1 marker, as for the
                            // other sections.
                            if (db.columnExists(vkid,"PHYSICAL INSPECTION 1")==0){
                                System.out.println("PropvalUpdateTables:-3");
                                db.insertFinalTab(userid,fname+" "+lname,vkid,"PHYSICAL INSPECTION 1");
                            }else{
                                System.out.println("PropvalUpdateTables:-4");
                                db.updateFinalTab(userid,fname+" "+lname,vkid,"PHYSICAL INSPECTION 1");
                            }
                        }else{
                            System.out.println("PI1DONE2");
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    System.out.println("PI1DONE3");
                }
            });
        }

        physicalInspectionDetails2 = db.getAllPi2(userid, vkid);
        System.out.println("DevPi2:-"+physicalInspectionDetails2.size());
        for (int i=0;i<physicalInspectionDetails2.size();i++){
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
            DETAIL_OFCONSTRUCTION = physicalInspectionDetails2.get(i).getDETAIL_OFCONSTRUCTION();
            System.out.println("PI2:-0");
            System.out.println("PI2:123-"+vkid+"--"+userid+"--"+PROPERTY_STATUS+"--"+NAME_REPORTED_OWNER+"--"+PROPERTY_TYPE+"--"+PROPERTY_USAGE+"--"+CONSTRUCTION_PLAN_DETAILS+"--"+VIOLATION_OBSERVED+"--"+COMMERCIAL_USAGE_DETAILS+"--"+INDEPENDENT_UNIT_ACCESS+"--"+SITE_PLOT_DEMARCATED+"--"+FLOOR_INCASE_INDEPENDENT_UNIT+"--"+UNITS_FLOOR_POSITION+"--"+PROPERTY_VIEW_REMARKS+"--"+PROPERTY_ACCOMMODATION+"--"+AVAILABLE_AMENITIES+"--"+CONSTRUCTION_TYPE+"--"+WINGS_NUMBER_SOCIETY+"--"+NO_OF_STOREYS+"--"+NO_OF_FLOORS+"--"+NO_OF_LIFTS+"--"+OTHER_UPPER_FLOOR_ACCOMMODATION+"--"+EXTERIORS+"--"+INTERIOR+"--"+FLOORINGS+"--"+FACTORS_VALUATION+"--"+FITTINGS+"--"+DOOR+"--"+WINDOW+"--"+MAINTENANCE_LEVEL+"--"+PROPERTY_AGE+"--"+RESIDUAL_AGE+"--"+CARPET_AREA_MEASURED+"--"+RATE_PER_SQFT+"--"+NO_CAR_PARK+"--"+RENTAL_PER_MONTH+"--"+ENGINEERS_REMARK+"--"+DETAIL_OFCONSTRUCTION+"--"+STAGE_CAL+"--"+userid+"--"+P2_CREATED_AT);
            // Argument order follows the physicalinspection2_upload declaration, with userid sent
            // a second time before the created date.
            Call<SuccessMessage> physicalinspection2_upload = APIClient.getInstance().physicalinspection2_upload(vkid, userid, PROPERTY_STATUS, NAME_REPORTED_OWNER, PROPERTY_TYPE,
                    PROPERTY_USAGE, CONSTRUCTION_PLAN_DETAILS, VIOLATION_OBSERVED, COMMERCIAL_USAGE_DETAILS, INDEPENDENT_UNIT_ACCESS, SITE_PLOT_DEMARCATED,
                    FLOOR_INCASE_INDEPENDENT_UNIT, UNITS_FLOOR_POSITION, PROPERTY_VIEW_REMARKS, PROPERTY_ACCOMMODATION, AVAILABLE_AMENITIES, CONSTRUCTION_TYPE, WINGS_NUMBER_SOCIETY,
                    NO_OF_STOREYS, NO_OF_FLOORS, NO_OF_LIFTS, OTHER_UPPER_FLOOR_ACCOMMODATION, EXTERIORS, INTERIOR, FLOORINGS, FACTORS_VALUATION, FITTINGS, DOOR, WINDOW,
                    MAINTENANCE_LEVEL, PROPERTY_AGE, RESIDUAL_AGE, CARPET_AREA_MEASURED, RATE_PER_SQFT, NO_CAR_PARK, RENTAL_PER_MONTH, ENGINEERS_REMARK, DETAIL_OFCONSTRUCTION,
                    STAGE_CAL, userid, P2_CREATED_AT);
            physicalinspection2_upload.enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()) {

                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")) {
                            System.out.println("Done1");
                            // Insert-or-update of the PHYSICAL INSPECTION 2 marker on a success
                            // reply only; other replies and failures just log.
                            if (db.columnExists(vkid, "PHYSICAL INSPECTION 2") == 0) {
                                System.out.println("PropvalUpdateTables:-5");
                                db.insertFinalTab(userid, fname + " " + lname, vkid, "PHYSICAL INSPECTION 2");
                            } else {
                                System.out.println("PropvalUpdateTables:-6");
                                db.updateFinalTab(userid, fname + " " + lname, vkid, "PHYSICAL INSPECTION 2");
                            }
                        } else {
                            System.out.println("Done2");
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {
                    System.out.println("Done3");
                }
            });
        }

        // Only rows whose direction is East, West, North or South, in any letter case, are sent;
        // the direction goes out in the capitalised form written here, so a stored east is sent as
        // East. Rows with any other direction are skipped without a message.
        boundariesDimensionsDetails=db.getAllBoundariesDetails(userid,vkid);
        for (int i=0;i<boundariesDimensionsDetails.size();i++){
            System.out.println("PropvalDU5");
            System.out.println("PropvalBoundaries:-"+boundariesDimensionsDetails.size());
            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("East")){
                BOUNDARIES_AS_PER_SITE=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE=boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED=boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                uploadBoundariesDimension(vkid,"East",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);
                System.out.println("PropvalBoundaries1");

            }else if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("West")){
                BOUNDARIES_AS_PER_SITE=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE=boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED=boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                uploadBoundariesDimension(vkid,"West",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);
                System.out.println("PropvalBoundaries2");
            }else if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("North")){
                BOUNDARIES_AS_PER_SITE=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE=boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED=boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                uploadBoundariesDimension(vkid,"North",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);
                System.out.println("PropvalBoundaries3");
            }else if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("South")){
                BOUNDARIES_AS_PER_SITE=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE();
                BOUNDARIES_AS_PER_DEED=boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED();
                DIMENSION_AS_PER_SITE=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE();
                DIMENSION_AS_PER_DEED=boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED();
                MOS_AS_PER_SITE=boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE();
                MOS_AS_PER_DEED=boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED();

                uploadBoundariesDimension(vkid,"South",BOUNDARIES_AS_PER_SITE,BOUNDARIES_AS_PER_DEED,DIMENSION_AS_PER_SITE,DIMENSION_AS_PER_DEED,MOS_AS_PER_SITE,MOS_AS_PER_DEED);
                System.out.println("PropvalBoundaries4");
            }

            System.out.println("BO:-0");
        }

        // Re-reads the row written by the save button and sends it with its stored created date,
        // while sendCaseStatusDetails sends an empty one.
        caseStatusDetails=db.getAllCS(userid, vkid);
        for (int i=0;i<caseStatusDetails.size();i++){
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
            Call<SuccessMessage> casestatus = APIClient.getInstance().casestatus_upload(vkid,userid, RECEPTION, ENGINEER, TECHNICAL_MANAGER, SENIOR_MANAGER, STATUS_TYPE, FEES, CASE_STATUS, SEND_REPORT, CS_CREATED_AT);
            casestatus.enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if (response.isSuccessful()){
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")){
                            if (db.columnExists(vkid,"CASE STATUS")==0){
                                System.out.println("PropvalUpdateTables:-7");
                                db.insertFinalTab(userid,fname+" "+lname,vkid,"CASE STATUS");
                            }else {
                                System.out.println("PropvalUpdateTables:-8");
                                db.updateFinalTab(userid, fname + " " + lname, vkid, "CASE STATUS");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {

                }
            });
        }

        // Construction rows are sent one call per row with four text values taken through
        // toString.
        details_of_constructions=db.getAllDOC(userid,vkid);
        for (int i=0;i<details_of_constructions.size();i++){
            System.out.println("PropvalDU7");
            CONSTRUCTION = details_of_constructions.get(i).getCONSTRUCTION().toString();
            COMPLETED = details_of_constructions.get(i).getCOMPLETED().toString();
            TOTAL = details_of_constructions.get(i).getTOTAL().toString();
            WEIGHTAGE = details_of_constructions.get(i).getWEIGHTAGE().toString();

            uploadDetails_of_construction(vkid, userid, CONSTRUCTION, COMPLETED, TOTAL, WEIGHTAGE);
        }


        // Each stage row sends its visit date and stage percentage text; the STAGEANALOG marker is
        // set in uploadStageAnalaogue.
        stage_analogues = db.getAllStageAnalogue(userid,vkid);
        for (int i=0;i<stage_analogues.size();i++){
            VISIT_DATE=stage_analogues.get(i).getVISIT_DATE();
            PER_STAGE=stage_analogues.get(i).getPER_STAGE();

            uploadStageAnalaogue(vkid,userid,VISIT_DATE,PER_STAGE);
        }

        // Sends each map store row with both coordinate pairs as stored; success sets the MAP
        // STORE marker.
        mapStoreDetails=db.getAllMapStore(userid,vkid);
        for (int i=0;i<mapStoreDetails.size();i++){
            LATITUDE=mapStoreDetails.get(i).getLATITUDE();
            LONGITUDE=mapStoreDetails.get(i).getLONGITUDE();
            LAT=mapStoreDetails.get(i).getLAT();
            LON=mapStoreDetails.get(i).getLON();
            IMG_SRC=mapStoreDetails.get(i).getIMG_SRC();

            Call<SuccessMessage> map_store_upload=APIClient.getInstance().map_store(vkid,IMG_SRC,userid,LATITUDE,LONGITUDE,LAT,LON);
            map_store_upload.enqueue(new Callback<SuccessMessage>() {
                @Override
                public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                    if(response.isSuccessful()){
                        SuccessMessage successMessage = response.body();
                        if (successMessage.getSuccess().equalsIgnoreCase("1")){
                            if (db.columnExists(vkid,"MAP STORE")==0){
                                System.out.println("PropvalUpdateTables:-7");
                                db.insertFinalTab(userid,fname+" "+lname,vkid,"MAP STORE");
                            }else {
                                System.out.println("PropvalUpdateTables:-8");
                                db.updateFinalTab(userid, fname + " " + lname, vkid, "MAP STORE");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessMessage> call, Throwable t) {

                }
            });

        }

        // The image rows are read once at this point; image push replies that arrive after this
        // read are not reflected in what is sent.
        List<CompressImages> compressImagesList1=db.getAllCIUPLOADED(userid,vkid);
        System.out.println("DevCompressImageSZize:-"+compressImagesList1.size());
        for (int i=0;i<compressImagesList1.size();i++){
            // Path, name, sequence and rotation of each image row travel as separate fields
            // through uploadImagesFields.
            IMAGE_PATH=compressImagesList1.get(i).getIMAGE();
            IMAGE_NAME_NEW=compressImagesList1.get(i).getNAME();
            SEQUENCE=compressImagesList1.get(i).getSEQUENCE();
            DEGREE=compressImagesList1.get(i).getROTATE();

            uploadImagesFields(vkid,userid,IMAGE_PATH,IMAGE_NAME_NEW,SEQUENCE,DEGREE);
        }

        // This local list has the same name as the drawingimagelist field; only its IMAGE column
        // is sent.
        List<CompressImages> drawingimagelist=db.getAllDrawingUPL(userid,vkid);
        System.out.println("DevDrawingImages:-"+drawingimagelist.size());
        for (int i=0;i<drawingimagelist.size();i++){
            IMAGE_PATH=drawingimagelist.get(i).getIMAGE();
            uploadDrawingImagesFields(vkid,userid,IMAGE_PATH);
        }

        // Starts the 1-second poll that triggers the final submit, right after queueing and
        // without waiting for the replies above.
        myHandler();
    }

    /**
     * Sends one drawing image path for the case; a success reply inserts or updates the DRAWING
     * IMAGE FIELD marker, a failure only logs.
     */
    private void uploadDrawingImagesFields(final String vkid, final String userid, String image_path) {
        Call<SuccessMessage> successMessageCall=APIClient.getInstance().drawingimages(vkid,userid,image_path);
        successMessageCall.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage successMessage=response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){
                        if (db.columnExists(vkid,"DRAWING IMAGE FIELD")==0){
                            System.out.println("PropvalUpdateTables:-7");
                            db.insertFinalTab(userid,fname+" "+lname,vkid,"DRAWING IMAGE FIELD");
                        }else {
                            System.out.println("PropvalUpdateTables:-8");
                            db.updateFinalTab(userid, fname + " " + lname, vkid, "DRAWING IMAGE FIELD");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("PropvalDrawingCompressImages:-"+t);
            }
        });
    }

    /**
     * Sends one measurement row; a success reply inserts or updates the MMSHEET marker, while
     * other replies and failures only log.
     */
    private void uploadMMSheetDetails(final String vkid, final String userid, String type, String group_head, String name, String length, String sequence, String width, final String area) {
        System.out.println("DevMMsHEET1S");
        Call<SuccessMessage> mmSheet_upload = APIClient.getInstance().mmsheet_upload(vkid, userid, type, group_head, name, length, sequence, width, area);
        mmSheet_upload.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage successMessage=response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){
                        if (db.columnExists(vkid,"MMSHEET")==0){
                            System.out.println("PropvalUpdateTablesCC:-11");
                            db.insertFinalTab(userid,fname+" "+lname,vkid,"MMSHEET");
                        }else {
                            System.out.println("PropvalUpdateTablesCC:-12");
                            db.updateFinalTab(userid, fname + " " + lname, vkid, "MMSHEET");
                        }
                    }else{
                        System.out.println("PropvalUpdateTablesCC:-13");
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("PropvalUpdateTablesCC:-14");
            }
        });

    }


    /**
     * Fetches the case header; the last record of a success reply fills reception, branch officer,
     * engineer and previous status and sets technical_manager, which the save path passes on. A
     * failure is ignored, leaving whatever onCreate wrote in the fields.
     */
    private void getCaseStatus(String vkid) {
        Call<CaseStatusValue> getCaseStatusDetails=APIClient.getInstance().getCaseStatus(vkid);
        getCaseStatusDetails.enqueue(new Callback<CaseStatusValue>() {
            @Override
            public void onResponse(Call<CaseStatusValue> call, Response<CaseStatusValue> response) {
                if (response.isSuccessful()){
                    CaseStatusValue caseStatusValue=response.body();
                    if (caseStatusValue.getSuccess().equalsIgnoreCase("1")){
                        List<CaseStatusDetails> caseStatusDetails=caseStatusValue.getCaseStatusDetailsList();
                        if (caseStatusDetails.size()>0){
                            for (int i=0;i<caseStatusDetails.size();i++){
                                et_reception.setText(caseStatusDetails.get(i).getCREATED_BY_NAME());
                                et_bo.setText(caseStatusDetails.get(i).getBO_NAME());
                                et_engineer.setText(caseStatusDetails.get(i).getVISIT_ALLOCATED_NAME());
                                et_precase.setText(caseStatusDetails.get(i).getPreCASE_STATUS());
                                technical_manager=caseStatusDetails.get(i).getTECH_MANAGER();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CaseStatusValue> call, Throwable t) {

            }
        });
    }

    /**
     * Sends one image's path, new name, sequence and rotation; a success reply inserts or updates
     * the IMAGE FIELD marker.
     */
    private void uploadImagesFields(final String vkid, final String userid, String image_path, String image_name_new, String sequence,String degree) {
        System.out.println("Upload Compress Images:-"+vkid+"  "+userid+" "+image_path+" "+image_name_new+" "+sequence);
        Call<SuccessMessage> successMessageCall= APIClient.getInstance().images_push(vkid,userid,image_path,image_name_new,sequence,degree);
        successMessageCall.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage successMessage=response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){
                        if (db.columnExists(vkid,"IMAGE FIELD")==0){
                            System.out.println("PropvalUpdateTables:-7");
                            db.insertFinalTab(userid,fname+" "+lname,vkid,"IMAGE FIELD");
                        }else {
                            System.out.println("PropvalUpdateTables:-8");
                            db.updateFinalTab(userid, fname + " " + lname, vkid, "IMAGE FIELD");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                System.out.println("PropvalCompressImages:-"+t);
            }
        });
    }

    /**
     * userid comes from the activity field rather than a parameter; a success reply inserts or
     * updates the BOUNDARIES DIMENSION marker, and a failure is ignored.
     */
    private void uploadBoundariesDimension(final String vkid, String direction, final String boundaries_as_per_site, final String boundaries_as_per_deed, final String dimension_as_per_site, final String dimension_as_per_deed, final String mos_as_per_site, final String mos_as_per_deed) {
        System.out.println("PropvalUploadBoundaries:-"+vkid+direction+boundaries_as_per_site+boundaries_as_per_deed+dimension_as_per_site+dimension_as_per_deed+mos_as_per_site+mos_as_per_deed);
        Call<SuccessMessage> boundaries_upload= APIClient.getInstance().boundaries_upload(vkid,userid,direction,boundaries_as_per_site,boundaries_as_per_deed,dimension_as_per_site,dimension_as_per_deed,mos_as_per_site,mos_as_per_deed);
        boundaries_upload.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){
                        if (db.columnExists(vkid,"BOUNDARIES DIMENSION")==0){
                            System.out.println("PropvalUpdateTables:-9");
                            db.insertFinalTab(userid,fname+" "+lname,vkid,"BOUNDARIES DIMENSION");
                        }else {
                            System.out.println("PropvalUpdateTables:-10");
                            db.updateFinalTab(userid, fname + " " + lname, vkid, "BOUNDARIES DIMENSION");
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
     * Sends one construction row; a success reply inserts or updates the DOC marker, and a failure
     * is ignored.
     */
    private void uploadDetails_of_construction(final String vkid, final String userid, String construction, String completed, String total, String weightage) {
        Call<SuccessMessage> details_of_cons = APIClient.getInstance().detail_of_const(vkid,userid,construction,completed,total,weightage);
        details_of_cons.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){
                        if (db.columnExists(vkid,"DOC")==0){
                            System.out.println("PropvalUpdateTables:-13");
                            db.insertFinalTab(userid,fname+" "+lname,vkid,"DOC");
                        }else {
                            System.out.println("PropvalUpdateTables:-14");
                            db.updateFinalTab(userid, fname + " " + lname, vkid, "DOC");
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
     * Sends one stage row; a success reply inserts or updates the STAGEANALOG marker, and a
     * failure is ignored.
     */
    private void uploadStageAnalaogue(final String vkid, final String userid, String visit_date, String per_stage) {

        Call<SuccessMessage> upload_stage_analogue = APIClient.getInstance().stage_analogue(vkid,userid,visit_date,per_stage);
        upload_stage_analogue.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                if (response.isSuccessful()){
                    SuccessMessage successMessage = response.body();
                    if (successMessage.getSuccess().equalsIgnoreCase("1")){
                        if (db.columnExists(vkid,"STAGEANALOG")==0){
                            db.insertFinalTab(userid,fname+" "+lname,vkid,"STAGEANALOG");
                        }else {
                            db.updateFinalTab(userid, fname + " " + lname, vkid, "STAGEANALOG");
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
     * Replaces the default back behaviour: always opens a new DashBoard and finishes this screen,
     * whichever screen launched it.
     */
    @Override
    public void onBackPressed() {
        Intent i=new Intent(CaseStatus.this,DashBoard.class);
        startActivity(i);
        killActivity();
    }

    /**
     * Every navigation on this screen closes it through here after starting the next screen.
     */
    private void killActivity(){
        finish();
    }

    /**
     * Runs the image pushes off the main thread, then holds for the wait below, then sends all
     * table data from the main thread. Example timing: 11 sleeps, x from 0 to 10, of 2000 ms each
     * give about 22 seconds before uploadAllFiles.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        private String resp;
        /**
         * Created in onPreExecute on the main thread and dismissed in onPostExecute.
         */
        ProgressDialog progressDialog;
        @Override
        protected String doInBackground(String... params) {
            publishProgress("Uploading..."); // Calls onProgressUpdate()
            uploadAllData();
            // The wait for the replies to the uploads queued above runs here, off the main
            // thread, so the replies are handled while it lasts.
            for (int x = 0; x <= 10; x++) {
                try {
                    Thread.sleep(2000);
                    System.out.println("DevThreadSleep:"+x);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return resp;
        }


        @Override
        protected void onPostExecute(String result) {

            // onPostExecute runs on the main thread, so uploadAllFiles queues its calls from there
            // and the Handler made in myHandler uses the main looper.
            progressDialog.dismiss();
                System.out.println("DevAsync1a");
                    uploadAllFiles(vkid,userid);

        }

        @Override
        protected void onPreExecute() {
            // Shows the blocking progress dialog before the background work starts.
            System.out.println("DevAsync2");
            progressDialog=ProgressDialog.show(CaseStatus.this,"Please Wait","Uploading Cases");
        }


        @Override
        protected void onProgressUpdate(String... text) {
            // Receives the Uploading... text from doInBackground but only logs it.
            System.out.println("DevAsync3");
        }
    }

    /**
     * Same sequence as AsyncTaskRunner: image pushes and a 22-second wait on the background
     * thread, then uploadAllFiles on the main thread.
     */
    private class UploadData extends AsyncTask<String, String, String> {

        private String resp;
        ProgressDialog progressDialog;
        @Override
        protected String doInBackground(String... params) {
            publishProgress("Uploading..."); // Calls onProgressUpdate()
            uploadAllData();
            for (int x = 0; x <= 10; x++) {
                try {
                    Thread.sleep(2000);
                    System.out.println("DevThreadSleep:"+x);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return resp;
        }


        @Override
        protected void onPostExecute(String result) {


            progressDialog.dismiss();
            System.out.println("DevAsync1a");
            // uploadAllFiles runs here on the main thread after the dialog closes, as in
            // AsyncTaskRunner.
            uploadAllFiles(vkid,userid);

        }

        @Override
        protected void onPreExecute() {
            System.out.println("DevAsync2a");
            progressDialog=ProgressDialog.show(CaseStatus.this,"Please Wait","Uploading Cases");
        }


        @Override
        protected void onProgressUpdate(String... text) {
            System.out.println("DevAsync3a");
        }
    }

    /**
     * Calls uploadAllFiles from the background thread, then myHandler from onPostExecute on the
     * main thread, with a progress dialog shown around the work.
     */
    private class UploadAllfiles extends AsyncTask<String, String, String> {

        private String resp;
        ProgressDialog progressDialog;
        @Override
        protected String doInBackground(String... params) {
            publishProgress("Uploading..."); // Calls onProgressUpdate()
            uploadAllFiles(vkid,userid);
            return resp;
        }


        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            System.out.println("DevAsync1a");
            // Starts the current-tab check on the main looper once the background work has
            // returned.
            myHandler();

        }

        @Override
        protected void onPreExecute() {
            System.out.println("DevAsync2a");
            progressDialog=ProgressDialog.show(CaseStatus.this,"Please Wait","Uploading Cases");
        }


        @Override
        protected void onProgressUpdate(String... text) {
            System.out.println("DevAsync3a");
        }
    }

    /**
     * Schedules one check 1000 ms later on the looper of the calling thread: it reads this case's
     * current-tab rows and calls getFilesCount for each with its index and the list size. An empty
     * list sets stop, and the if below then schedules nothing more.
     */
    public void myHandler() {
        System.out.println("DevCaseStatusHandler1");
        final Handler handler = new Handler();
        final Runnable r = new Runnable()
        {
            @Override
            public void run()
            {
                List<AllTabDetails> allTabDetailsList=db.getCurrentTab(vkid);
                if (allTabDetailsList.size()>0){
                    for (int i=0;i<allTabDetailsList.size();i++){
                        // Example: two rows give calls with (0, 2) and (1, 2); only the reply to
                        // the second can show the success toast.
                        getFilesCount(allTabDetailsList.get(i).getVKID(),i,allTabDetailsList.size());
                    }

                }else{
                    stop=true;
                    if (!stop){
                        handler.postDelayed(this,1000);
                    }
                }
            }
        };

        // The first run is delayed by one second after uploadAllFiles has queued its calls.
        handler.postDelayed(r,1000);
    }


}
