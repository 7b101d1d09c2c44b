/*
 * Runs the second physical-inspection form for one live case. It fills the screen from the local
 * database, or from the server when the saved STATUS preference is "SUBMITTED", and lets the user
 * pick answers from list dialogs. It computes a weighted construction-stage percentage, validates
 * the form, writes it to local tables and then opens the case-status screen. Picker dialogs write
 * into the EditText fields; Compute and getDoc both write the float comp_/total_ fields, and Save
 * reads the screen text together with those floats. Property type and usage are held twice: as the
 * name shown and as the ID in prop_type_id and prop_usage_id, joined through the al_type_prop and
 * al_prop_usage maps, which must be filled before any loader looks up a name. Server loads arrive
 * later through Retrofit callbacks on the main thread, while the local fallbacks run at once.
 */
package com.zenvavel.propval_app.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zenvavel.propval_app.R;
import com.zenvavel.propval_app.adapter.ListAdapterClass;
import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.DOC;
import com.zenvavel.propval_app.models.Details_of_constructions;
import com.zenvavel.propval_app.models.DropDownDetails;
import com.zenvavel.propval_app.models.LiveCaseDetails;
import com.zenvavel.propval_app.models.PhysicalInspection2;
import com.zenvavel.propval_app.models.PhysicalInspectionDetails2;
import com.zenvavel.propval_app.models.STAGE_ANALOGUE;
import com.zenvavel.propval_app.models.StageAnalogSer;
import com.zenvavel.propval_app.network.APIClient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every exit from this screen except the home icon starts the next screen with the same
 * LIVE_CASE_DETAILS parcelable and then finishes this activity, so the case object travels with
 * the user between the inspection screens. The home icon goes to DashBoard without it.
 */
public class PI2 extends AppCompatActivity {
    ImageView iv_back,iv_tabs,home;
    AutoCompleteTextView autoCompleteTextView;
    /**
     * Stage rows last read by getDoc or getDocSub. Position alone decides the stage: 0 footing, 1
     * plinth, 2 RCC slabs, 3 external brick work, 4 internal brick work, 5 internal plaster, 6
     * external plaster, 7 flooring, 8 gypsum and painting, 9 plumbing, 10 lift. This is the same
     * order in which Save inserts them.
     */
    List<Details_of_constructions> details_of_constructions;
    /**
     * Visit rows read by getStage or getStagesub. Only the first six reach the screen, one per
     * date/stage field pair; any further rows are ignored.
     */
    List<STAGE_ANALOGUE> stage_analogues;
    /**
     * Maps each property-type name shown to the user to its ID, filled from the PROP_TYPE dropdown
     * rows. The type picker looks up the ID by name, and the loaders scan the values to find the
     * name for a stored ID. al_prop_usage does the same for PROP_USAGE.
     */
    HashMap<String, String> al_type_prop;
    /**
     * pairs and pairs1 are reused as loop cursors by every map scan in this class and carry no
     * meaning from one scan to the next.
     */
    HashMap.Entry pairs1;
    HashMap<String, String> al_prop_usage;
    /**
     * Key lists built once in onCreate from the two maps and given to the type and usage pickers.
     * Because they come from HashMap iteration, their order is whatever the map yields, not the
     * order of the dropdown rows in the database.
     */
    ArrayList al_prop_usage1,al_type_prop1;
    /**
     * IDs that Save writes in place of the shown names. They stay null until a type or usage is
     * picked from the list, or until a loader copies them from a saved record.
     */
    String prop_type_id,prop_usage_id;
    /**
     * Fields with a click listener below open a list dialog and receive the picked text. Fields
     * without one are read as typed: storeys, floors, floor number, units per floor,
     * accommodation, upper-floor details, ages, carpet area, rate, car park, rental and engineer's
     * remark.
     */
    EditText et_prop_status, et_prop_usage,et_stage_cal,et_property_type, construction_plan, et_viol_obs, et_commercial_usage_details,
            et_indepen_unit_access, et_site_plot_dema, et_floor_incase_inde, et_units_floor_posi, et_prop_remark_view, et_prop_acc, et_avail_amen,
            et_construction_type, et_nowings, et_storeys,et_floors, et_lifts, et_details, exterior, interior, Flooring,
            et_fittings, et_door, et_window, et_mainte, et_propage, et_residual, et_carpet, et_rate, car, et_rental, et_engremark;
    int percentage = 0;
    /**
     * Construction-stage fields. Footing, plinth and lift take a status string from al_common or
     * al_lift; the other comp_/tot_ pairs hold completed and total counts that Compute parses as
     * floats. et_dov1 to et_dov6 pair with et_stage_1 to et_stage_6, each pair being one visit
     * date and its stage value.
     */
    EditText et_comp_foot_exac, et_comp_plinth, et_comp_rcc, et_tot_rcc, et_comp_ext, et_tot_ext, et_comp_inte, et_tot_inter,
            et_comp_ip, et_tot_ip, et_comp_exp, et_tot_exp, et_comp_floor, et_tot_floor, et_comp_gyp, et_tot_gyp, et_comp_plum,
            et_tot_plum, et_tot_lift,et_comp_lift,et_dov1,et_dov2,et_dov3,et_dov4,et_dov5,et_dov6,et_stage_1,et_stage_2,et_stage_3,et_stage_4,et_stage_5,et_stage_6;
    TextView txt_1;
    /**
     * Shared by all single-choice pickers. Each click reassigns it to the new dialog's list, and
     * the item listener reads the choice back through this field, so the pickers work correctly
     * only while one dialog is open at a time.
     */
    ListView listView;
    Button btn_save, btn_compute;
    /**
     * Holds the summary text Compute builds, or "100%" when the status is not under construction;
     * Save stores it as DETAILS_OF_CONSTRUCTION.
     */
    EditText et_compute;
    NestedScrollView ns;
    /**
     * The two stage sections, made visible only when the physical status is one of the two "Under
     * Construction" values.
     */
    LinearLayout lin_doc,lin_doc11;
    /**
     * Read from default SharedPreferences in onCreate. A STATUS equal to "SUBMITTED", in any
     * letter case, makes the screen read-only and loads the form from the server.
     */
    String fname, lname,vkid,userid,STATUS;
    /**
     * Option lists for the pickers. A few hold fixed strings added in onCreate; the rest are
     * filled from the dropdown table by getAllDropdown, using the title passed in as the key.
     */
    ArrayList al_prop_status,al_viol,al_commer_usage,al_ind_access,al_plot_dem,al_remarks_view_prop, al_amenities,
            al_constr_type,al_nowings,al_nolifts,al_ext,al_inte,al_flooring,al_fittings,al_door,al_window,al_mainten,al_common,al_lift,al_constr_plan;
    boolean[] checkedItems;
    LiveCaseDetails liveCaseDetails;
    private int mDay, mHour, mMinute, mMonth, mYear;
    PopupMenu popupMenu;
    /**
     * comp_lift starts at 1, so a new form saved before any Compute press stores the lift as 1
     * with every other stage at 0.
     */
    float comp_rc=0,total_rc=0,comp_extbr=0,total_extbr=0,comp_intbr=0,total_intbr=0,comp_exp=0,total_exp=0,comp_flooring=0,comp_lift=1,total_floor=0,comp_gyp=0,total_gyp=0,comp_plum=0,
            total_plum=0,tot_lift=0,comp_ip=0,total_ip=0;
    String name = "";
    ArrayList al = new ArrayList();
    /**
     * Local store for dropdowns, the saved form, its eleven stage rows and its six visit rows. It
     * is created in onCreate before any loader runs, and every loader depends on it.
     */
    DatabaseHelper db;
    List<PhysicalInspectionDetails2> physicalInspectionDetails2;
    Map.Entry pairs;
    SharedPreferences sharedPreferences;

    /**
     * Builds the screen in a fixed order: read the intent and preferences, bind views, fill option
     * lists, load saved data, then attach listeners. Saved data loads before the external-total
     * watcher is attached, so that first load copies nothing between total fields. Later reloads
     * started from the status picker do go through the watcher.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pi2);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // permitAll turns off StrictMode's thread checks for this thread. Without it, the
        // InetAddress.getByName lookups in the server loaders would be stopped by the
        // network-on-main-thread check, because they run on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // The activity needs a LIVE_CASE_DETAILS parcelable in its extras; getExtras() is null
        // when the launching intent carried none, and this line then throws. Every screen this one
        // opens is given the same object back.
        liveCaseDetails = getIntent().getExtras().getParcelable("LIVE_CASE_DETAILS");
        db = new DatabaseHelper(this);
        // Missing user keys read as "novalue" and a missing STATUS as an empty string, which
        // simply keeps the screen editable. userid and vkid key every database and server call
        // below.
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        vkid = sharedPreferences.getString("VKID", "novalue");
        STATUS = sharedPreferences.getString("STATUS", "");


        // Binds every view by id up front. The listeners, loaders, Compute and Save all use these
        // field references directly, so a view used anywhere below must be bound here.
        iv_back = findViewById(R.id.iv_back);
        iv_tabs = findViewById(R.id.iv_dots);
        et_prop_status = findViewById(R.id.et_prop_status);
        home=findViewById(R.id.home);
        et_prop_usage =  findViewById(R.id.et_prop_usage);
        et_stage_cal =  findViewById(R.id.et_stage_cal);
        et_property_type = findViewById(R.id.et_property_type);
        construction_plan = findViewById(R.id.construction_plan);
        et_viol_obs = findViewById(R.id.et_viol_obs);
        et_commercial_usage_details = findViewById(R.id.et_commercial_usage_details);
        et_indepen_unit_access = findViewById(R.id.et_indepen_unit_access);
        et_site_plot_dema = findViewById(R.id.et_site_plot_dema);
        et_floor_incase_inde = findViewById(R.id.et_floor_incase_inde);
        et_units_floor_posi = findViewById(R.id.et_units_floor_posi);
        et_prop_remark_view = findViewById(R.id.et_prop_remark_view);
        et_prop_acc =  findViewById(R.id.et_prop_acc);
        et_avail_amen = findViewById(R.id.et_avail_amen);
        et_construction_type=findViewById(R.id.et_construction_type);

        et_nowings = findViewById(R.id.et_nowings);
        et_storeys =  findViewById(R.id.et_storeys);
        et_floors =  findViewById(R.id.et_floors);
        et_lifts = findViewById(R.id.et_lifts);
        et_details = findViewById(R.id.et_details);
        exterior = findViewById(R.id.exterior);
        interior = findViewById(R.id.interior);
        Flooring =  findViewById(R.id.Flooring);
        et_fittings =  findViewById(R.id.et_fittings);
        et_door =  findViewById(R.id.et_door);
        et_window =  findViewById(R.id.et_window);
        et_mainte =  findViewById(R.id.et_mainte);
        et_propage =  findViewById(R.id.et_propage);
        et_residual = findViewById(R.id.et_residual);
        et_carpet = findViewById(R.id.et_carpet);
        et_rate = findViewById(R.id.et_rate);
        car = findViewById(R.id.car);
        et_rental =  findViewById(R.id.et_rental);
        et_engremark = findViewById(R.id.et_engremark);
        et_comp_foot_exac =  findViewById(R.id.et_comp_foot_exac);
        et_comp_plinth = findViewById(R.id.et_comp_plinth);
        et_comp_lift= findViewById(R.id.et_comp_lift);
        et_comp_rcc = findViewById(R.id.et_comp_rcc);
        et_tot_rcc = findViewById(R.id.et_tot_rcc);
        et_comp_ext= findViewById(R.id.et_comp_extbrick);
        et_tot_ext = findViewById(R.id.et_tot_extbrick);
        et_comp_inte = findViewById(R.id.et_comp_intbrick);
        et_tot_inter = findViewById(R.id.et_tot_intbrick);
        et_comp_ip = findViewById(R.id.et_comp_intplas);
        et_tot_ip = findViewById(R.id.et_tot_intplas);
        et_comp_exp = findViewById(R.id.et_comp_ext_plas);
        et_tot_exp = findViewById(R.id.et_tot_ext_plas);
        et_comp_floor =  findViewById(R.id.et_comp_flooring);
        et_tot_floor =  findViewById(R.id.et_tot_flooring);
        et_comp_gyp =  findViewById(R.id.et_comp_gyp);
        et_tot_gyp =  findViewById(R.id.et_tot_gyp);
        et_comp_plum =  findViewById(R.id.et_comp_plum);
        et_tot_plum = findViewById(R.id.et_tot_plum);
        et_tot_lift =  findViewById(R.id.et_tot_lift);
        btn_save = findViewById(R.id.btn_save);
        btn_compute = findViewById(R.id.compute);
        et_compute = findViewById(R.id.et_compute);
        lin_doc =  findViewById(R.id.lin_doc);
        lin_doc11 =  findViewById(R.id.lin_doc1);
        txt_1 =  findViewById(R.id.txt1);
        ns =  findViewById(R.id.ns);
        et_dov1 =  findViewById(R.id.et_dov1);
        et_dov2=  findViewById(R.id.et_dov2);
        et_dov3 =  findViewById(R.id.et_dov3);
        et_dov4 =  findViewById(R.id.et_dov4);
        et_dov5 =  findViewById(R.id.et_dov5);
        et_dov6 =  findViewById(R.id.et_dov6);
        et_stage_1=  findViewById(R.id.et_stage_1);
        et_stage_2 =  findViewById(R.id.et_stage_2);
        et_stage_3 =  findViewById(R.id.et_stage_3);
        et_stage_4 =  findViewById(R.id.et_stage_4);
        et_stage_5 =  findViewById(R.id.et_stage_5);
        et_stage_6 =  findViewById(R.id.et_stage_6);
        // The home icon is the one exit that does not pass LIVE_CASE_DETAILS on.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(PI2.this,DashBoard.class);
                startActivity(i);
                killActivity();
            }
        });



        // All option lists and maps start empty here. A few get fixed entries just below; the rest
        // are loaded from the database further down.
        al_prop_status = new ArrayList();
        al_type_prop = new HashMap<>();
        al_prop_usage = new HashMap<>();
        al_prop_usage1 = new ArrayList();
        al_constr_plan = new ArrayList();
        al_viol = new ArrayList();
        al_commer_usage = new ArrayList();
        al_ind_access = new ArrayList();
        al_plot_dem = new ArrayList();
        al_remarks_view_prop =  new ArrayList();
        al_amenities =  new ArrayList();
         al_constr_type = new ArrayList();
         al_nowings = new ArrayList();
         al_nolifts = new ArrayList();
        al_ext =  new ArrayList();
         al_inte = new ArrayList();
         al_flooring = new ArrayList();
         al_fittings = new ArrayList();
         al_door = new ArrayList();
         al_window = new ArrayList();
         al_mainten = new ArrayList();
         al_common = new ArrayList();
         al_lift = new ArrayList();
        al_type_prop1 = new ArrayList();

        // Status choices for footing and plinth. Compute scores only "Completed", so picking "In
        // Progress" adds nothing to the stage total.
        al_common.add("Not Started");
        al_common.add("In Progress");
        al_common.add("Completed");

        // Lift choices. Compute turns "Not Installed" into comp_lift 0 and each of the other three
        // into 1. The lift adds its 5 points only when comp_lift is 1, the lift total is non-zero
        // and the text is neither "Not Installed" nor empty.
        al_lift.add("Installed");
        al_lift.add("Partially Installed");
        al_lift.add("Not Installed");
        al_lift.add("Not Applicable");

        // Fixed options with a leading "Select" entry. Save refuses "Select" just as it refuses an
        // empty field, so "Select" acts as the unset choice.
        al_constr_plan.add("Select");
        al_constr_plan.add("Yes");
        al_constr_plan.add("No");
        al_constr_plan.add("Yes - Authentic Plan Not Provided");
        al_constr_plan.add("No - Authentic Plan Not Provided");
        al_constr_plan.add("Plan Not Verified");
        al_constr_plan.add("Plan Not Applicable");
        al_constr_plan.add("Under Construction Hence Cannot Comment");

        // Same pattern as the plan list: "Select" is listed but refused by Save, leaving Yes or No
        // as the only values that pass.
        al_commer_usage.add("Select");
        al_commer_usage.add("Yes");
        al_commer_usage.add("No");

        // Local saved answers load first. getPhysicalInspectionDetails2 fills the type and usage
        // maps itself before it needs them, because otherwise they are filled only a few lines
        // further down. getDoc also sets the comp_/total_ floats from the saved rows, and getStage
        // fills the six visit pairs.
        getPhysicalInspectionDetails2(userid,vkid);
        getDoc(userid,vkid);
        getStage(userid,vkid);
        // getAllDropdown appends without clearing, so each list must be filled exactly once.
        // onCreate does that here, matching each list to its dropdown title.
        getAllDropdown("Physical Status of Property", al_prop_status);
        // getPhysicalInspectionDetails2 has already filled these maps. put replaces entries that
        // have the same name, so refilling leaves the same entries and the key lists built below
        // hold no duplicates.
        getAllDropdownMap("PROP_TYPE",al_type_prop);
        getAllDropdownMap("PROP_USAGE",al_prop_usage);
        getAllDropdown("Violations Observed", al_viol);
        getAllDropdown("Is the Property an Independent Unit & has Independent Access",al_ind_access);
        getAllDropdown("Property/Plot Demarcated", al_plot_dem);
        getAllDropdown("Remarks on View from Property",al_remarks_view_prop);
        getAllDropdown("Amenities Available in Society", al_amenities);
        getAllDropdown("Construction Type", al_constr_type);
        getAllDropdown("No of Wings in Society", al_nowings);
        getAllDropdown("No of Lifts", al_nolifts);
        getAllDropdown("Exterior",al_ext);
        getAllDropdown("Interior",al_inte);
        getAllDropdown("Flooring",al_flooring);
        getAllDropdown("FITTINGS", al_fittings);
        getAllDropdown("Doors", al_door);
        getAllDropdown("Window", al_window);
        getAllDropdown("MAINTENANCE LEVEL", al_mainten);

        // Copies the map keys into the list the type picker shows; the System.out lines only log
        // each pair.
        Iterator<HashMap.Entry<String, String>> it = al_type_prop.entrySet().iterator();
        while (it.hasNext()) {
            pairs = (HashMap.Entry) it.next();
            al_type_prop1.add(pairs.getKey());
            System.out.println("PropvalValues:" + pairs.getKey() + " = " + pairs.getValue());
        }
        Iterator<HashMap.Entry<String, String>> it1 = al_prop_usage.entrySet().iterator();
        while (it1.hasNext()) {
            pairs1 = (HashMap.Entry) it1.next();
            al_prop_usage1.add(pairs1.getKey());
            System.out.println("PropvalValues:" + pairs1.getKey() + " = " + pairs1.getValue());
        }
        // For a submitted case, the local values already on screen are overwritten by
        // setSubmittedData and getStageAnalog when their server responses arrive, or from the
        // local SUB tables if the host lookup fails. getDocSub reads the local SUB stage table
        // directly. setSubmittedData disables the form fields at once, before any response comes
        // back.
        if(STATUS.equalsIgnoreCase("SUBMITTED")){
            setSubmittedData();
            getDocSub(userid,vkid);
            getStageAnalog(vkid);
        }

        // Each visit-date field opens a date picker that writes back into the field that was
        // tapped.
        et_dov1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dov(et_dov1);
            }
        });

        et_dov2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dov(et_dov2);
            }
        });
        et_dov3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dov(et_dov3);
            }
        });
        et_dov4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dov(et_dov4);
            }
        });
        et_dov5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dov(et_dov5);
            }
        });
        et_dov6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dov(et_dov6);
            }
        });

        // A change to the external brick-work total is copied into the internal brick, both
        // plaster, flooring, gypsum and plumbing totals, which share one count; the RCC and lift
        // totals are left alone. The copy runs on every change, including setText from getDoc, so
        // a loader must set those other totals after the external one.
        et_tot_ext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("OrgonrAddText:-"+et_tot_ext.getText().toString());
                et_tot_inter.setText(et_tot_ext.getText().toString());
                et_tot_ip.setText(et_tot_ext.getText().toString());
                et_tot_exp.setText(et_tot_ext.getText().toString());
                et_tot_floor.setText(et_tot_ext.getText().toString());
                et_tot_gyp.setText(et_tot_ext.getText().toString());
                et_tot_plum.setText(et_tot_ext.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Opens a single-choice list of physical statuses. The chosen value decides whether the
        // stage sections are shown and what goes into the stage and summary fields.
        et_prop_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_prop_status);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);
                        et_prop_status.setText(item);
                        et_prop_status.setError(null);
                        // Both under-construction statuses show the stage sections and clear the
                        // previous result, so Compute must be pressed again. They also reload the
                        // saved stage and visit rows, which resets the comp_/total_ floats to the
                        // saved counts for each row that exists.
                        if(item.equalsIgnoreCase("Under Construction Work in Progress")){
                            lin_doc.setVisibility(View.VISIBLE);
                            lin_doc11.setVisibility(View.VISIBLE);
                            et_compute.setVisibility(View.VISIBLE);
                            et_stage_cal.setText("");
                            et_compute.setText("");
                            getDoc(userid,vkid);
                            getStage(userid,vkid);

                        }else if(item.equalsIgnoreCase("Under Construction Work not in Progress")){
                            lin_doc.setVisibility(View.VISIBLE);
                            lin_doc11.setVisibility(View.VISIBLE);
                            et_compute.setVisibility(View.VISIBLE);
                            et_compute.setText("");
                            et_stage_cal.setText("");
                            getDoc(userid,vkid);
                            getStage(userid,vkid);
                        }else{
                            // Any other status hides the sections and sets both the stage and the
                            // summary to "100%" without running Compute. Save then stores "100%"
                            // in both columns unless Compute is pressed afterwards.
                            lin_doc.setVisibility(View.GONE);
                            lin_doc11.setVisibility(View.GONE);
                            et_compute.setVisibility(View.GONE);
                            et_compute.setText("100%");
                            et_stage_cal.setText("100%");
                        }

                        // cancel closes the dialog once the choice has been written and any error
                        // mark cleared.
                        dialog.cancel();
                    }
                });

            }
        });

        // Footing, plinth and lift use fixed lists rather than dropdown rows, so their text always
        // matches the exact strings Compute compares against.
        et_comp_foot_exac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_common);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);
                        et_comp_foot_exac.setText(item);
                        et_comp_foot_exac.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });
        et_comp_plinth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_common);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);
                        et_comp_plinth.setText(item);
                        et_comp_plinth.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });
        // Lift uses al_lift, whose four values are the ones Compute recognises. Any other text,
        // including an empty field or a reloaded "1.0", scores as comp_lift 1.
        et_comp_lift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_lift);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);
                        et_comp_lift.setText(item);
                        et_comp_lift.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });


        // Type picker with a search box. list_auto holds both a list and an AutoCompleteTextView
        // that share one adapter, and setThreshold(1) lets suggestions appear after one typed
        // character.
        et_property_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list_auto);
                listView = dialog.findViewById(R.id.listview);
                autoCompleteTextView = dialog.findViewById(R.id.auto);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_type_prop1);
                listView.setAdapter(adapter);
                autoCompleteTextView.setThreshold(1);
                autoCompleteTextView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);
                        // Turns the chosen name into its ID through al_type_prop. Only a tap in
                        // the list sets prop_type_id, because the search box gets no listener
                        // here; a name missing from the map yields null.
                        prop_type_id = al_type_prop.get(item);
                        System.out.println("Nilares:-"+prop_type_id);
                        et_property_type.setText(item);
                        et_property_type.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });


        et_prop_usage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list_auto);
                listView = dialog.findViewById(R.id.listview);
                autoCompleteTextView = dialog.findViewById(R.id.auto);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_prop_usage1);
                listView.setAdapter(adapter);
                autoCompleteTextView.setThreshold(1);
                autoCompleteTextView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);
                        // Same translation for usage: the chosen name becomes prop_usage_id
                        // through al_prop_usage, and the name itself is only shown.
                        prop_usage_id = al_prop_usage.get(item);
                        System.out.println("Nilares1:-"+prop_usage_id);
                        et_prop_usage.setText(item);
                        et_prop_usage.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });

        // Construction-as-per-plan picker over the fixed al_constr_plan list; setError(null)
        // clears the mark Save may have left on the field.
        construction_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_constr_plan);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);

                            construction_plan.setText(item);
                            construction_plan.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });

        // Commercial usage takes Select, Yes or No from al_commer_usage, and Save refuses the
        // Select entry.
        et_commercial_usage_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_commer_usage);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);

                            et_commercial_usage_details.setText(item);
                            et_commercial_usage_details.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });

        // The independent-access and plot-demarcation pickers use lists loaded from the dropdown
        // table. An empty table gives an empty dialog, and Save then keeps refusing the empty
        // field.
        et_indepen_unit_access.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_ind_access);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);

                            et_indepen_unit_access.setText(item);
                            et_indepen_unit_access.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });
        et_site_plot_dema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_plot_dem);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);

                            et_site_plot_dema.setText(item);
                            et_site_plot_dema.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });




        // Remarks on view uses the searchable list_auto layout, like the type picker, but keeps no
        // ID; the text itself is saved.
        et_prop_remark_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list_auto);
                listView = dialog.findViewById(R.id.listview);
                autoCompleteTextView = dialog.findViewById(R.id.auto);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_remarks_view_prop);
                listView.setAdapter(adapter);
                autoCompleteTextView.setThreshold(1);
                autoCompleteTextView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);

                            et_prop_remark_view.setText(item);
                            et_prop_remark_view.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });





        // Wings count is picked from a loaded list and saved as the chosen label, not parsed as a
        // number.
        et_nowings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_nowings);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);

                            et_nowings.setText(item);
                            et_nowings.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });

        // Lift count uses the searchable layout and is saved as its label. It is separate from the
        // lift-installation status that Compute scores.
        et_lifts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list_auto);
                listView = dialog.findViewById(R.id.listview);
                autoCompleteTextView = dialog.findViewById(R.id.auto);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_nolifts);
                listView.setAdapter(adapter);
                autoCompleteTextView.setThreshold(1);
                autoCompleteTextView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);

                            et_lifts.setText(item);
                            et_lifts.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });

        // Exterior, fittings, windows and maintenance follow the plain single-choice pattern, each
        // over its own list loaded from the dropdown table.
        exterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_ext);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);

                            exterior.setText(item);
                            exterior.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });

        // Interior and doors, like lift count and remarks, use the searchable list_auto layout, in
        // which only a tap in the list writes the field.
        interior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list_auto);
                listView = dialog.findViewById(R.id.listview);
                autoCompleteTextView = dialog.findViewById(R.id.auto);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_inte);
                listView.setAdapter(adapter);
                autoCompleteTextView.setThreshold(1);
                autoCompleteTextView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);

                            interior.setText(item);
                            interior.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });

        et_fittings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_fittings);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);

                            et_fittings.setText(item);
                            et_fittings.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });

        et_door.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list_auto);
                listView = dialog.findViewById(R.id.listview);
                autoCompleteTextView = dialog.findViewById(R.id.auto);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_door);
                listView.setAdapter(adapter);
                autoCompleteTextView.setThreshold(1);
                autoCompleteTextView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);

                            et_door.setText(item);
                            et_door.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });

        et_window.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_window);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);

                            et_window.setText(item);
                            et_window.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });

        // Flooring uses the recyclerview layout. No item listener or dismissal is set here; the
        // options, the target field, the ok view and the dialog are handed to ListAdapterClass
        // instead.
        Flooring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.recyclerview);
                ListView list=dialog.findViewById(R.id.list);
                TextView ok=dialog.findViewById(R.id.ok);
                ListAdapterClass listAdapter=new ListAdapterClass(PI2.this,al_flooring,Flooring,ok,dialog);
                list.setAdapter(listAdapter);
                dialog.show();


            }
        });

        et_mainte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(PI2.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_mainten);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view,
                                            int position, long id) {
                        final String item = (String) listView.getItemAtPosition(position);

                            et_mainte.setText(item);
                            et_mainte.setError(null);
                        dialog.cancel();
                    }
                });

            }
        });


        // Construction type, and below it violations and amenities, use the same ListAdapterClass
        // dialog as Flooring.
        et_construction_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.recyclerview);
                ListView list=dialog.findViewById(R.id.list);
                TextView ok=dialog.findViewById(R.id.ok);
                ListAdapterClass listAdapter=new ListAdapterClass(PI2.this,al_constr_type,et_construction_type,ok,dialog);
                list.setAdapter(listAdapter);
                dialog.show();


            }
        });


        // The System.out lines only log the list size before the dialog opens.
        et_viol_obs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("PropvalNila");
                System.out.println("PropvalAll1:-"+al_viol.size());
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.recyclerview);
                ListView list=dialog.findViewById(R.id.list);
                TextView ok=dialog.findViewById(R.id.ok);
                ListAdapterClass listAdapter=new ListAdapterClass(PI2.this,al_viol,et_viol_obs,ok,dialog);
                list.setAdapter(listAdapter);
                dialog.show();


            }
        });


        et_avail_amen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PI2.this);
                dialog.setContentView(R.layout.recyclerview);
                ListView list=dialog.findViewById(R.id.list);
                TextView ok=dialog.findViewById(R.id.ok);
                ListAdapterClass listAdapter=new ListAdapterClass(PI2.this,al_amenities,et_avail_amen,ok,dialog);
                list.setAdapter(listAdapter);
                dialog.show();


            }
        });


        // Builds a fresh PopupMenu from the dash_board menu on every tap of the dots icon. It is
        // shown before the listener is set, but the listener is in place before any tap on an item
        // can arrive.
        iv_tabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenu = new PopupMenu(PI2.this, iv_tabs);
                //inflating menu from xml resource
                getMenuInflater().inflate(R.menu.dash_board, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // These are separate ifs rather than else-if; the item ids differ, so at
                        // most one branch runs. Each opens its screen with the case and finishes
                        // this one, and true is returned for every item, handled or not.
                        if (item.getItemId() == R.id.menu_ti) {

                            Intent i = new Intent(PI2.this, TechInitiation.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();

                        }




                        if (item.getItemId() == R.id.menu_images) {

                            Intent i = new Intent(PI2.this, Images.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();



                        }
                        if (item.getItemId() == R.id.menu_pi_1) {
                            Intent i = new Intent(PI2.this, PI1.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();

                        }
                        if (item.getItemId() == R.id.menu_mm) {
                            Intent i = new Intent(PI2.this, MM_Sheets.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();

                        }

                        if (item.getItemId() == R.id.menu_cs) {
                            Intent i = new Intent(PI2.this, CaseStatus.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();

                        }


                        return true;
                    }
                });

            }
        });

        // The back icon returns to the first inspection screen, PI1, with the case, as the system
        // back key does.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(PI2.this, PI1.class);
                i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                startActivity(i);
                killActivity();


            }
        });

        //Compute Button
        btn_compute.setOnClickListener(new View.OnClickListener() {
            // Compute parses the counted stages, weights each stage, and writes the rounded total
            // to et_stage_cal and a text summary to et_compute. The weights are footing 5, plinth
            // 5, RCC 40, each brick work 7.5, each plaster 5, flooring 10, gypsum 5, plumbing 5
            // and lift 5. They add up to 100 with the lift and 95 without it.
            @Override
            public void onClick(View v) {
                double comp_foot =0;
                double comp_plinth = 0;
                // Focus moves to the summary field and away from whichever count field the user
                // was typing in.
                et_compute.requestFocus();
                // Clears the shared floats so that no value from a previous press or from getDoc
                // survives. comp_lift is left out of this reset; the lift chain below assigns it
                // on every press.
                comp_rc=0;total_rc=0;comp_extbr=0;total_extbr=0;comp_intbr=0;total_intbr=0;comp_ip=0;total_ip=0;comp_exp=0;total_exp=0;comp_flooring=0;total_floor=0;comp_gyp=0;total_gyp=0;comp_plum=0;
                total_plum=0;tot_lift=0;
                // An empty field counts as 0. Otherwise the text must be something
                // Float.parseFloat accepts; any other text raises a NumberFormatException that no
                // code here catches.
                if (TextUtils.isEmpty(et_comp_rcc.getText().toString())) {
                    comp_rc = 0;
                } else {
                    comp_rc = Float.parseFloat(et_comp_rcc.getText().toString());
                }
                if (TextUtils.isEmpty(et_tot_rcc.getText().toString())) {
                    total_rc = 0;
                } else {
                    total_rc = Float.parseFloat(et_tot_rcc.getText().toString());
                }

                if (TextUtils.isEmpty(et_comp_ext.getText().toString())) {
                    comp_extbr = 0;
                } else {
                    comp_extbr = Float.parseFloat(et_comp_ext.getText().toString());
                }
                if (TextUtils.isEmpty(et_tot_ext.getText().toString())) {
                    total_extbr = 0;
                } else {
                    total_extbr = Float.parseFloat(et_tot_ext.getText().toString());
                }

                if (TextUtils.isEmpty(et_comp_inte.getText().toString())) {
                    comp_intbr = 0;
                } else {
                    comp_intbr = Float.parseFloat(et_comp_inte.getText().toString());
                }
                if (TextUtils.isEmpty(et_tot_inter.getText().toString())) {
                    total_intbr = 0;
                } else {
                    total_intbr = Float.parseFloat(et_tot_inter.getText().toString());
                }

                if (TextUtils.isEmpty(et_comp_ip.getText().toString())) {
                    comp_ip = 0;
                } else {
                    comp_ip = Float.parseFloat(et_comp_ip.getText().toString());
                }
                if (TextUtils.isEmpty(et_tot_ip.getText().toString())) {
                    total_ip = 0;
                } else {
                    System.out.println("Totoalip:-"+et_tot_ip.getText().toString());
                    total_ip = Float.parseFloat(et_tot_ip.getText().toString());
                }


                if (TextUtils.isEmpty(et_comp_exp.getText().toString())) {
                    comp_exp = 0;
                } else {
                    comp_exp = Float.parseFloat(et_comp_exp.getText().toString());
                }
                if (TextUtils.isEmpty(et_tot_exp.getText().toString())) {
                    total_exp = 0;
                } else {
                    total_exp = Float.parseFloat(et_tot_exp.getText().toString());
                }

                if (TextUtils.isEmpty(et_comp_floor.getText().toString())) {
                    comp_flooring = 0;
                } else {
                    comp_flooring = Float.parseFloat(et_comp_floor.getText().toString());
                }
                if (TextUtils.isEmpty(et_tot_floor.getText().toString())) {
                    total_floor = 0;
                } else {
                    total_floor = Float.parseFloat(et_tot_floor.getText().toString());
                }

                if (TextUtils.isEmpty(et_comp_gyp.getText().toString())) {
                    comp_gyp = 0;
                } else {
                    comp_gyp = Float.parseFloat(et_comp_gyp.getText().toString());
                }
                if (TextUtils.isEmpty(et_tot_gyp.getText().toString())) {
                    total_gyp = 0;
                } else {
                    total_gyp = Float.parseFloat(et_tot_gyp.getText().toString());
                }

                if (TextUtils.isEmpty(et_comp_plum.getText().toString())) {
                    comp_plum = 0;
                } else {
                    comp_plum = Float.parseFloat(et_comp_plum.getText().toString());
                }
                if (TextUtils.isEmpty(et_tot_plum.getText().toString())) {
                    total_plum = 0;
                } else {
                    total_plum = Float.parseFloat(et_tot_plum.getText().toString());
                }

                if (TextUtils.isEmpty(et_tot_lift.getText().toString())) {
                    tot_lift = 0;
                } else {
                    tot_lift = Float.parseFloat(et_tot_lift.getText().toString());
                }
                // Only "Completed" counts. "In Progress" scores the same as "Not Started", and a
                // blank field leaves comp_foot at 0.
                if(et_comp_foot_exac.getText().toString().equalsIgnoreCase("Not Started")){
                    comp_foot=0;
                }else if(et_comp_foot_exac.getText().toString().equalsIgnoreCase("In Progress")){
                    comp_foot=0;
                }else if(et_comp_foot_exac.getText().toString().equalsIgnoreCase("Completed")){
                    comp_foot=1;
                }

                // Plinth is scored exactly like footing: 1 only for "Completed", 0 for every other
                // status and for an empty field.
                if(et_comp_plinth.getText().toString().equalsIgnoreCase("Not Started")){
                    comp_plinth=0;
                }else if(et_comp_plinth.getText().toString().equalsIgnoreCase("In Progress")){
                    comp_plinth=0;
                }else if(et_comp_plinth.getText().toString().equalsIgnoreCase("Completed")){
                    comp_plinth=1;
                }

                // The comparison ignores case, so "Partially installed" matches the list's
                // "Partially Installed". Only "Not Installed" gives 0; everything else, including
                // empty, gives 1.
                if(et_comp_lift.getText().toString().equalsIgnoreCase("Installed")){
                    comp_lift=1;
                }else if(et_comp_lift.getText().toString().equalsIgnoreCase("Partially installed")){
                    comp_lift=1;
                }else if(et_comp_lift.getText().toString().equalsIgnoreCase("Not Installed")){
                    comp_lift=0;
                }else if(et_comp_lift.getText().toString().equalsIgnoreCase("Not Applicable")){
                    comp_lift=1;
                }else{
                    comp_lift=1;
                }

                // per_foot and per_plinth come to 5 for "Completed" and 0 otherwise; dividing by 1
                // leaves the value unchanged.
                double per_foot= (comp_foot*5)/1;
                double per_plinth=(comp_plinth*5)/1;
                double per_rc;
                double per_extbr,per_intbr,per_exp,per_floor,per_gyp,per_plum,per_lift;
                float per_ip;


                // Each counted stage scores weight × completed ÷ total, or 0 when the total is 0,
                // so there is no division by zero. For RCC, 3 of 5 slabs gives 3 × 40 ÷ 5 = 24.
                // The completed count is not capped, so 6 of 5 would give 48.
                if(total_rc==0){
                    per_rc=0;
                }else{
                    System.out.println("NilAdoc:-"+comp_rc+"--"+total_rc);
                    per_rc=(comp_rc*40)/total_rc;
                }
                // External brick work at 2 of 4 gives 2 × 7.5 ÷ 4 = 3.75.
                if(total_extbr==0){
                    per_extbr=0;
                }else{
                    System.out.println("NilAdoc:-"+comp_extbr+"--"+total_extbr);
                    per_extbr=(comp_extbr*7.5)/total_extbr;
                }
                // Internal brick work shares the 7.5 weight, and its total is normally the copy
                // made from the external total; 4 of 4 gives the full 7.5.
                if(total_intbr==0){
                    per_intbr=0;
                }else{
                    System.out.println("NilAdoc:-"+comp_intbr+"--"+total_intbr);
                    per_intbr=(comp_intbr*7.5)/total_intbr;
                }
                // per_ip is a float, so internal plaster is computed in float arithmetic while the
                // other stages use doubles.
                if(total_ip==0){
                    per_ip=0;
                }else{
                    System.out.println("NilAdoc:-"+comp_ip+"--"+total_ip);
                    per_ip=(comp_ip*5)/total_ip;
                }
                // External plaster, gypsum and plumbing all use weight 5; 2 of 4 gives 2.5 for
                // each of them.
                if(total_exp==0){
                    per_exp=0;
                }else{
                    System.out.println("NilAdoc:-"+comp_exp+"--"+total_exp);
                    per_exp=(comp_exp*5)/total_exp;
                }
                // Flooring carries the second-largest weight, 10, so 1 of 4 floors gives 2.5.
                if(total_floor==0){
                    per_floor=0;
                }else{
                    System.out.println("NilAdoc:-"+comp_flooring+"--"+total_floor);
                    per_floor=(comp_flooring*10)/total_floor;
                }
                if(total_gyp==0){
                    per_gyp=0;
                }else{
                    System.out.println("NilAdoc:-"+comp_gyp+"--"+total_gyp);
                    per_gyp=(comp_gyp*5)/total_gyp;
                }
                if(total_plum==0){
                    per_plum=0;
                }else{
                    System.out.println("NilAdoc:-"+comp_plum+"--"+total_plum);
                    per_plum=(comp_plum*5)/total_plum;
                }
                // The lift is all or nothing. With tot_lift and comp_lift both non-zero, tot_lift
                // × 5 ÷ tot_lift comes to 5 for any ordinary count, so the number entered only
                // decides between 0 and 5.
                if(tot_lift==0 || comp_lift==0){
                    per_lift=0;
                }else{
                    System.out.println("NilAdoc:-"+tot_lift+"--"+tot_lift);
                    per_lift=(tot_lift*5)/tot_lift;
                }

                // String.valueOf gives "NaN" or "Infinity" for those double values.
                // Float.parseFloat accepts those words as input, so a field typed as "NaN" or
                // "Infinity" could carry them this far; each such score is reset to 0 here.
                if(String.valueOf(per_foot).equalsIgnoreCase("NaN")||String.valueOf(per_foot).equalsIgnoreCase("Infinity")){
                    per_foot=0;
                }
                if(String.valueOf(per_plinth).equalsIgnoreCase("NaN")||String.valueOf(per_plinth).equalsIgnoreCase("Infinity")){
                    per_plinth=0;
                }
                if(String.valueOf(per_rc).equalsIgnoreCase("NaN")||String.valueOf(per_rc).equalsIgnoreCase("Infinity")){
                    per_rc=0;
                }
                if(String.valueOf(per_extbr).equalsIgnoreCase("NaN")||String.valueOf(per_extbr).equalsIgnoreCase("Infinity")){
                    per_extbr=0;
                }
                if(String.valueOf(per_intbr).equalsIgnoreCase("NaN")||String.valueOf(per_intbr).equalsIgnoreCase("Infinity")){
                    per_intbr=0;
                }
                if(String.valueOf(per_ip).equalsIgnoreCase("NaN")||String.valueOf(per_ip).equalsIgnoreCase("Infinity")){
                    per_ip=0;
                }
                if(String.valueOf(per_exp).equalsIgnoreCase("NaN")||String.valueOf(per_exp).equalsIgnoreCase("Infinity")){
                    per_exp=0;
                }
                if(String.valueOf(per_floor).equalsIgnoreCase("NaN")||String.valueOf(per_floor).equalsIgnoreCase("Infinity")){
                    per_floor=0;
                }
                if(String.valueOf(per_gyp).equalsIgnoreCase("NaN")||String.valueOf(per_gyp).equalsIgnoreCase("Infinity")){
                    per_gyp=0;
                }
                if(String.valueOf(per_plum).equalsIgnoreCase("NaN")||String.valueOf(per_plum).equalsIgnoreCase("Infinity")){
                    per_plum=0;
                }
                if(String.valueOf(per_lift).equalsIgnoreCase("NaN")||String.valueOf(per_lift).equalsIgnoreCase("Infinity")){
                    per_lift=0;
                }

                System.out.println("PropvalPerlift:-"+per_lift);
                System.out.println("Propval2tABLE:-"+per_foot+"--"+per_plinth+"--"+per_rc+"--"+per_extbr+"--"+per_intbr+"--"+per_ip+"--"+per_exp+"--"+per_floor+"--"+per_gyp+"--"+per_plum+"--"+per_lift);
                // The lift term is left out when the lift text is "Not Installed" or empty. The
                // empty case matters: comp_lift is then 1, so with a lift total entered per_lift
                // would be 5, but it is not added.
                double stg_construction=0;
                if(et_comp_lift.getText().toString().equalsIgnoreCase("Not Installed")||TextUtils.isEmpty(et_comp_lift.getText().toString())){
                 stg_construction = per_foot + per_plinth + per_rc+per_extbr+per_intbr + per_ip + per_exp + per_floor + per_gyp + per_plum;
                }else{
                 stg_construction = per_foot + per_plinth + per_rc+per_extbr+per_intbr + per_ip + per_exp + per_floor + per_gyp + per_plum +per_lift;
                }
                // Worked example: footing and plinth Completed (5 + 5), RCC 3 of 5 (24), external
                // brick 2 of 4 (3.75), the other counted stages 0 with totals set, and lift
                // Installed with total 2 (5). The sum is 42.75, and Math.round gives 43, shown
                // without a decimal point.
                et_stage_cal.setText(String.valueOf(Math.round(stg_construction)));
                // The summary lists each stage's status or completed count as entered, not the
                // scores. This text is what Save stores as DETAILS_OF_CONSTRUCTION.
                et_compute.setText("Footing/Excavation :"+et_comp_foot_exac.getText().toString()+",Plinth :"+et_comp_plinth.getText().toString()+", RCC Slabs :"+et_comp_rcc.getText().toString()+", "+
                        "External Brick Work :"+et_comp_ext.getText().toString()+", Internal Brick Work :"+et_comp_inte.getText().toString()+", Internal Plaster :"+et_comp_ip.getText().toString()+", " +
                        "External Plaster :"+et_comp_exp.getText().toString()+", Flooring :"+et_comp_floor.getText().toString()+", Gypsum and Painting :"+et_comp_gyp.getText().toString()+", "+
                        "Plumbing :"+et_comp_plum.getText().toString()+" Completed, Lift Installation :"+et_comp_lift.getText().toString());
            }
        });


        //Save Button

        btn_save.setOnClickListener(new View.OnClickListener() {
            // Save reads every field and stops at the first failing check. Otherwise it writes the
            // stage rows, the visit rows and the form row to the local database before moving to
            // CaseStatus.
            @Override
            public void onClick(View v) {
                // Values are taken as plain strings from the screen and are neither trimmed nor
                // parsed, so numbers are stored as typed. Upper-floor details, residual age,
                // carpet area, car park count, rental, the stage value and the summary are never
                // checked and may be saved empty.
                String PROPERTY_STATUS = et_prop_status.getText().toString();
                String PROPERTY_USAGE = et_prop_usage.getText().toString();
                String STAGE_CAL = et_stage_cal.getText().toString();
                String PROPERTY_TYPE = et_property_type.getText().toString();
                String CONSTRUCTION_PLAN_DETAILS = construction_plan.getText().toString();
                String VIOLATION_OBSERVED = et_viol_obs.getText().toString();
                String COMMERCIAL_USAGE_DETAILS = et_commercial_usage_details.getText().toString();
                String INDEPENDENT_UNIT_ACCESS = et_indepen_unit_access.getText().toString();
                String SITE_PLOT_DEMARCATED = et_site_plot_dema.getText().toString();
                String FLOOR_INCASE_INDEPENDENT_UNIT = et_floor_incase_inde.getText().toString();
                String UNITS_FLOOR_POSITION = et_units_floor_posi.getText().toString();
                String PROPERTY_VIEW_REMARKS = et_prop_remark_view.getText().toString();
                String PROPERTY_ACCOMMODATION = et_prop_acc.getText().toString();
                String AVAILABLE_AMENITIES = et_avail_amen.getText().toString();
                String CONSTRUCTION_TYPE = et_construction_type.getText().toString();
                String WINGS_NUMBER_SOCIETY = et_nowings.getText().toString();
                String NO_OF_STOREYS = et_storeys.getText().toString();
                String NO_OF_FLOORS = et_floors.getText().toString();
                String NO_OF_LIFTS = et_lifts.getText().toString();
                String OTHER_UPPER_FLOOR_ACCOMMODATION = et_details.getText().toString();
                String EXTERIORS = exterior.getText().toString();
                String INTERIOR = interior.getText().toString();
                String FLOORINGS = Flooring.getText().toString();
                String FITTINGS = et_fittings.getText().toString();
                String DOOR = et_door.getText().toString();
                String WINDOW = et_window.getText().toString();
                String MAINTENANCE_LEVEL = et_mainte.getText().toString();
                String PROPERTY_AGE = et_propage.getText().toString();
                String RESIDUAL_AGE = et_residual.getText().toString();
                String CARPET_AREA_MEASURED = et_carpet.getText().toString();
                String RATE_PER_SQFT = et_rate.getText().toString();
                String NO_CAR_PARK = car.getText().toString();
                String RENTAL_PER_MONTH = et_rental.getText().toString();
                String ENGINEERS_REMARK = et_engremark.getText().toString();

                // The summary is current only if Compute was pressed after the last change to the
                // stage fields, or if the status picker set it to "100%".
                String DETAILS_OF_CONSTRUCTION = et_compute.getText().toString();
                System.out.println("PropvalSelect:-"+PROPERTY_TYPE+PROPERTY_STATUS+PROPERTY_USAGE+DETAILS_OF_CONSTRUCTION);

                // Checks run top to bottom in screen order, and only the first failure is
                // reported: a snackbar, a scroll to the field and an error mark with no message.
                // "Select" is refused wherever a list can supply it, using the same
                // case-insensitive test.
                if(PROPERTY_STATUS.equalsIgnoreCase("Select")|| TextUtils.isEmpty(PROPERTY_STATUS)){
                    Utilities.showMySnackBar("Please Select Physical Status of Property ", PI2.this);
                    scrollToView(ns, et_prop_status);
                    // An empty message marks the field in error without text; each picker clears
                    // the mark with setError(null) when a value is chosen.
                    et_prop_status.setError("");
                }else if(PROPERTY_TYPE.equalsIgnoreCase("Select")|| TextUtils.isEmpty(PROPERTY_TYPE)){
                    Utilities.showMySnackBar("Please Select Type of Property ", PI2.this);
                    scrollToView(ns, et_property_type);
                    et_property_type.setError("");
                }else if(PROPERTY_USAGE.equalsIgnoreCase("Select")|| TextUtils.isEmpty(PROPERTY_USAGE)){
                    Utilities.showMySnackBar("Please Select Property Usage ", PI2.this);
                    scrollToView(ns, et_prop_usage);
                    et_prop_usage.setError("");
                }else if(CONSTRUCTION_PLAN_DETAILS.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(CONSTRUCTION_PLAN_DETAILS)) {
                    // From this check on, the value is trimmed before it is compared with
                    // "Select", so " Select " is refused too; the first three checks compare the
                    // untrimmed text.
                    Utilities.showMySnackBar("Please Select Construction as per plan ", PI2.this);
                    scrollToView(ns, construction_plan);
                    construction_plan.setError("");
                }  else if(TextUtils.isEmpty(VIOLATION_OBSERVED)){
                    // Violations come from the ListAdapterClass dialog, so only emptiness is
                    // checked here.
                    Utilities.showMySnackBar("Please Select Violation Observed ", PI2.this);
                    scrollToView(ns, et_viol_obs);
                    et_viol_obs.setError("");
                }else if(COMMERCIAL_USAGE_DETAILS.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(COMMERCIAL_USAGE_DETAILS)){
                    Utilities.showMySnackBar("Please Select Details of Commercial Usage ", PI2.this);
                    scrollToView(ns, et_commercial_usage_details);
                    et_commercial_usage_details.setError("");
                }else if(INDEPENDENT_UNIT_ACCESS.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(INDEPENDENT_UNIT_ACCESS)){
                    Utilities.showMySnackBar("Please Select Independent Unit ", PI2.this);
                    scrollToView(ns, et_indepen_unit_access);
                    et_indepen_unit_access.setError("");
                }else if(SITE_PLOT_DEMARCATED.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(SITE_PLOT_DEMARCATED)){
                    Utilities.showMySnackBar("Please Select Site Plot Demarcated ", PI2.this);
                    scrollToView(ns, et_site_plot_dema);
                    et_site_plot_dema.setError("");
                }else if(TextUtils.isEmpty(FLOOR_INCASE_INDEPENDENT_UNIT)){
                    // Free-text fields are checked only for emptiness, so any non-empty text
                    // passes, including a non-number for a count.
                    Utilities.showMySnackBar("Please Enter Floor No in case of Independent Unit ", PI2.this);
                    scrollToView(ns, et_floor_incase_inde);
                    et_floor_incase_inde.setError("");
                }else if(TextUtils.isEmpty(UNITS_FLOOR_POSITION)){
                    Utilities.showMySnackBar("Please Enter No of Units per floor and position of units ", PI2.this);
                    scrollToView(ns, et_units_floor_posi);
                    et_units_floor_posi.setError("");
                }else if(PROPERTY_VIEW_REMARKS.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(PROPERTY_VIEW_REMARKS)){
                    Utilities.showMySnackBar("Please Select Remarks on View from property", PI2.this);
                    scrollToView(ns, et_prop_remark_view);
                    et_prop_remark_view.setError("");
                }
                else if(TextUtils.isEmpty(PROPERTY_ACCOMMODATION)){
                    Utilities.showMySnackBar("Please Select Accomodation of Flat", PI2.this);
                    scrollToView(ns, et_prop_acc);
                    et_prop_acc.setError("");
                }
                else if(AVAILABLE_AMENITIES.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(AVAILABLE_AMENITIES)){
                    Utilities.showMySnackBar("Please Select Amenities Available in Society", PI2.this);
                    scrollToView(ns, et_avail_amen);
                    et_avail_amen.setError("");
                }
                else if(CONSTRUCTION_TYPE.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(CONSTRUCTION_TYPE)){
                    Utilities.showMySnackBar("Please Select Construction Type", PI2.this);
                    scrollToView(ns, et_construction_type);
                    et_construction_type.setError("");
                }
                else if(WINGS_NUMBER_SOCIETY.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(WINGS_NUMBER_SOCIETY)){
                    Utilities.showMySnackBar("Please Select No of wings in society", PI2.this);
                    scrollToView(ns, et_nowings);
                    et_nowings.setError("");
                }
                else if(TextUtils.isEmpty(NO_OF_STOREYS)){
                    Utilities.showMySnackBar("Please enter No of storeys", PI2.this);
                    scrollToView(ns, et_storeys);
                    et_storeys.setError("");
                }
                else if(TextUtils.isEmpty(NO_OF_FLOORS)){
                    Utilities.showMySnackBar("Please enter No of Floors", PI2.this);
                    scrollToView(ns, et_floors);
                    et_floors.setError("");
                }
                else if(NO_OF_LIFTS.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(NO_OF_LIFTS)){
                    Utilities.showMySnackBar("Please Select No of Lifts", PI2.this);
                    scrollToView(ns, et_lifts);
                    et_lifts.setError("");
                }
                else if(EXTERIORS.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(EXTERIORS)){
                    Utilities.showMySnackBar("Please Select Exterior", PI2.this);
                    scrollToView(ns, exterior);
                    exterior.setError("");
                }
                else if(INTERIOR.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(INTERIOR)){
                    Utilities.showMySnackBar("Please Select Interior", PI2.this);
                    scrollToView(ns, interior);
                    interior.setError("");
                }
                else if(FLOORINGS.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(FLOORINGS)){
                    Utilities.showMySnackBar("Please Select Flooring", PI2.this);
                    scrollToView(ns, Flooring);
                    Flooring.setError("");
                }
                else if(FITTINGS.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(FITTINGS)){
                    Utilities.showMySnackBar("Please Select Fittings", PI2.this);
                    scrollToView(ns, et_fittings);
                    et_fittings.setError("");
                }
                else if(DOOR.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(DOOR)){
                    Utilities.showMySnackBar("Please Select Door", PI2.this);
                    scrollToView(ns, et_door);
                    et_door.setError("");
                }
                else if(WINDOW.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(WINDOW)){
                    Utilities.showMySnackBar("Please Select Window", PI2.this);
                    scrollToView(ns, et_window);
                    et_window.setError("");
                }
                else if(MAINTENANCE_LEVEL.trim().equalsIgnoreCase("Select")|| TextUtils.isEmpty(MAINTENANCE_LEVEL)){
                    Utilities.showMySnackBar("Please Select Maintenance Level of Society Project ", PI2.this);
                    scrollToView(ns, et_mainte);
                    et_mainte.setError("");
                }
                else if(TextUtils.isEmpty(PROPERTY_AGE)){
                    Utilities.showMySnackBar("Please Enter Property Age ", PI2.this);
                    scrollToView(ns, et_propage);
                    et_propage.setError("");
                }
                else if(TextUtils.isEmpty(RATE_PER_SQFT)){
                    Utilities.showMySnackBar("Please Enter Rate per sq ft ", PI2.this);
                    scrollToView(ns, et_rate);
                    et_rate.setError("");
                }
                else if(TextUtils.isEmpty(ENGINEERS_REMARK)){
                    Utilities.showMySnackBar("Please Enter Engineers Remark ", PI2.this);
                    scrollToView(ns, et_engremark);
                    et_engremark.setError("");
                }else{

                    // Save writes the comp_/total_/comp_lift fields as the last Compute press or
                    // the reload of the saved rows left them, not the text now on screen. On a new
                    // form without a Compute press they are still 0, and comp_lift is 1. The weight
                    // passed with each row is the multiplier Compute uses for that stage.
                    if(!db.columnExistsDOC(userid,vkid)){
                        System.out.println("PropvalCompFoot:-"+et_comp_foot_exac.getText().toString()+"---"+et_comp_plinth.getText().toString()+"---"+String.valueOf(comp_lift));
                        // Footing and plinth rows store the status string itself in the completed
                        // column, with a total of "1". getDoc later reads them back as text and
                        // never parses them.
                        db.insertDOC(userid,fname+" "+lname,vkid,"Footing/Exacavation",et_comp_foot_exac.getText().toString(),"1","5.0","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"Plinth",et_comp_plinth.getText().toString(),"1","5.0","Completed");
                        // Counted stages are written with String.valueOf of the float, so 3
                        // becomes "3.0". getDoc parses it back with Float.parseFloat and shows
                        // "3.0" in the field.
                        db.insertDOC(userid,fname+" "+lname,vkid,"RCC Slabs",String.valueOf(comp_rc),String.valueOf(total_rc),"40.0","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"External Brick Work",String.valueOf(comp_extbr),String.valueOf(total_extbr),"7.5","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"Internal Brick Work",String.valueOf(comp_intbr),String.valueOf(total_intbr),"7.5","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"Internal Plaster",String.valueOf(comp_ip),String.valueOf(total_ip),"5.0","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"External Plaster",String.valueOf(comp_exp),String.valueOf(total_exp),"5.0","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"Flooring",String.valueOf(comp_flooring),String.valueOf(total_floor),"10.0","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"Gypsum and Painting",String.valueOf(comp_gyp),String.valueOf(total_gyp),"5.0","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"Plumbing and External Fitting",String.valueOf(comp_plum),String.valueOf(total_plum),"5.0","Completed");
                        // The lift row stores comp_lift, 1.0 or 0.0, as its completed value
                        // instead of the status text. On reload, getDoc therefore puts "1.0" or
                        // "0.0" into the lift status field, and Compute scores that text as
                        // comp_lift 1.
                        db.insertDOC(userid,fname+" "+lname,vkid,"Lift Installation",String.valueOf(comp_lift),String.valueOf(tot_lift),"5.0","Completed");
                    }else{
                        // When stage rows already exist, deleteDOC runs first and the same eleven
                        // inserts follow, so a resave writes a full new set in the order the
                        // loaders read by position.
                        db.deleteDOC(userid,vkid);
                        System.out.println("PropvalCompFoot:-"+et_comp_foot_exac.getText().toString()+"---"+et_comp_plinth.getText().toString()+"---"+String.valueOf(comp_lift));
                        db.insertDOC(userid,fname+" "+lname,vkid,"Footing/Exacavation",et_comp_foot_exac.getText().toString(),"1","5.0","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"Plinth",et_comp_plinth.getText().toString(),"1","5.0","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"RCC Slabs",String.valueOf(comp_rc),String.valueOf(total_rc),"40.0","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"External Brick Work",String.valueOf(comp_extbr),String.valueOf(total_extbr),"7.5","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"Internal Brick Work",String.valueOf(comp_intbr),String.valueOf(total_intbr),"7.5","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"Internal Plaster",String.valueOf(comp_ip),String.valueOf(total_ip),"5.0","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"External Plaster",String.valueOf(comp_exp),String.valueOf(total_exp),"5.0","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"Flooring",String.valueOf(comp_flooring),String.valueOf(total_floor),"10.0","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"Gypsum and Painting",String.valueOf(comp_gyp),String.valueOf(total_gyp),"5.0","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"Plumbing and External Fitting",String.valueOf(comp_plum),String.valueOf(total_plum),"5.0","Completed");
                        db.insertDOC(userid,fname+" "+lname,vkid,"Lift Installation",String.valueOf(comp_lift),String.valueOf(tot_lift),"5.0","Completed");
                    }
                    // Six visit rows are always written, one per date field, whether or not the
                    // date or stage value is filled. Their order is the order in which getStage
                    // later maps them back onto the fields.
                    if(!db.columnExistsStageAnalog(userid,vkid)){
                        System.out.println("PropvalCompFoot:-"+et_comp_foot_exac.getText().toString()+"---"+et_comp_plinth.getText().toString());
                        db.insertStage_analogue(userid,fname+" "+lname,vkid,et_dov1.getText().toString(),et_stage_1.getText().toString(),"Completed");
                        db.insertStage_analogue(userid,fname+" "+lname,vkid,et_dov2.getText().toString(),et_stage_2.getText().toString(),"Completed");
                        db.insertStage_analogue(userid,fname+" "+lname,vkid,et_dov3.getText().toString(),et_stage_3.getText().toString(),"Completed");
                        db.insertStage_analogue(userid,fname+" "+lname,vkid,et_dov4.getText().toString(),et_stage_4.getText().toString(),"Completed");
                        db.insertStage_analogue(userid,fname+" "+lname,vkid,et_dov5.getText().toString(),et_stage_5.getText().toString(),"Completed");
                        db.insertStage_analogue(userid,fname+" "+lname,vkid,et_dov6.getText().toString(),et_stage_6.getText().toString(),"Completed");
                    }else{
                        db.deleteStage_analogue(userid,vkid);
                        db.insertStage_analogue(userid,fname+" "+lname,vkid,et_dov1.getText().toString(),et_stage_1.getText().toString(),"Completed");
                        db.insertStage_analogue(userid,fname+" "+lname,vkid,et_dov2.getText().toString(),et_stage_2.getText().toString(),"Completed");
                        db.insertStage_analogue(userid,fname+" "+lname,vkid,et_dov3.getText().toString(),et_stage_3.getText().toString(),"Completed");
                        db.insertStage_analogue(userid,fname+" "+lname,vkid,et_dov4.getText().toString(),et_stage_4.getText().toString(),"Completed");
                        db.insertStage_analogue(userid,fname+" "+lname,vkid,et_dov5.getText().toString(),et_stage_5.getText().toString(),"Completed");
                        db.insertStage_analogue(userid,fname+" "+lname,vkid,et_dov6.getText().toString(),et_stage_6.getText().toString(),"Completed");
                    }
                    // columnExistsPI2 returns a count: below 1 the form row is inserted, and
                    // otherwise it is updated with the same arguments.
                    if(db.columnExistsPI2(userid,vkid)<1){
                        // Property type and usage are stored as the IDs held in prop_type_id and
                        // prop_usage_id, not the names shown. Those IDs are set by the type
                        // and usage pickers or by the loaders that read back an existing record.
                        db.insertPI2(userid,fname+" "+lname,vkid,PROPERTY_STATUS,"",prop_type_id,prop_usage_id,CONSTRUCTION_PLAN_DETAILS,VIOLATION_OBSERVED,COMMERCIAL_USAGE_DETAILS,INDEPENDENT_UNIT_ACCESS,
                                SITE_PLOT_DEMARCATED,FLOOR_INCASE_INDEPENDENT_UNIT,UNITS_FLOOR_POSITION,PROPERTY_VIEW_REMARKS,PROPERTY_ACCOMMODATION,AVAILABLE_AMENITIES,CONSTRUCTION_TYPE,WINGS_NUMBER_SOCIETY,
                                NO_OF_STOREYS,NO_OF_FLOORS,NO_OF_LIFTS,OTHER_UPPER_FLOOR_ACCOMMODATION,EXTERIORS,INTERIOR,FLOORINGS,"",FITTINGS,DOOR,WINDOW,MAINTENANCE_LEVEL,PROPERTY_AGE,RESIDUAL_AGE,
                                CARPET_AREA_MEASURED,RATE_PER_SQFT,NO_CAR_PARK,RENTAL_PER_MONTH,ENGINEERS_REMARK,DETAILS_OF_CONSTRUCTION,STAGE_CAL,userid,"Complete");
                            // After an insert or an update the screen opens CaseStatus with the
                            // case and finishes, so no path stays on this screen after a
                            // successful save.
                            Utilities.showCustomToast(PI2.this, "Data Saved Successfully");
                            Intent i = new Intent(PI2.this,CaseStatus.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            finish();
                    }else{
                        // The update takes the same argument list as the insert, including the two
                        // fixed empty strings and the "Complete" literal, so the stored row is
                        // replaced field for field.
                        db.updatePI2(userid,fname+" "+lname,vkid,PROPERTY_STATUS,"",prop_type_id,prop_usage_id,CONSTRUCTION_PLAN_DETAILS,VIOLATION_OBSERVED,COMMERCIAL_USAGE_DETAILS,INDEPENDENT_UNIT_ACCESS,
                                SITE_PLOT_DEMARCATED,FLOOR_INCASE_INDEPENDENT_UNIT,UNITS_FLOOR_POSITION,PROPERTY_VIEW_REMARKS,PROPERTY_ACCOMMODATION,AVAILABLE_AMENITIES,CONSTRUCTION_TYPE,WINGS_NUMBER_SOCIETY,
                                NO_OF_STOREYS,NO_OF_FLOORS,NO_OF_LIFTS,OTHER_UPPER_FLOOR_ACCOMMODATION,EXTERIORS,INTERIOR,FLOORINGS,"",FITTINGS,DOOR,WINDOW,MAINTENANCE_LEVEL,PROPERTY_AGE,RESIDUAL_AGE,
                                CARPET_AREA_MEASURED,RATE_PER_SQFT,NO_CAR_PARK,RENTAL_PER_MONTH,ENGINEERS_REMARK,DETAILS_OF_CONSTRUCTION,STAGE_CAL,userid,"Complete");
                        Utilities.showCustomToast(PI2.this, "Data Updated Successfully");
                        Intent i = new Intent(PI2.this,CaseStatus.class);
                        i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                        startActivity(i);
                        finish();
                    }

                }

            }
        });

    }

    /**
     * Loads the dropdown rows for one code and puts name→ID into the given map. Duplicate names
     * keep the last ID read, since put replaces the earlier one; an empty result leaves the map
     * unchanged.
     */
    private void getAllDropdownMap(String code,HashMap<String,String> al) {
        List<DropDownDetails> dropDownDetails = db.getAllDropDown(code);
        if (dropDownDetails.size() > 0) {
            for (int i = 0; i < dropDownDetails.size(); i++) {
                al.put(dropDownDetails.get(i).getNAME(),dropDownDetails.get(i).getID());
                System.out.println("NilaDropDownDB:-"+dropDownDetails.get(i).getNAME());

            }
        }
    }

    /**
     * Fetches the visit pairs of a submitted case from the server. A host lookup runs first on the
     * calling thread, and only when it throws UnknownHostException are the local SUB rows used
     * instead. A call that fails later reaches onFailure, which leaves the fields as they are.
     */
    private void getStageAnalog(String vkid) {
        try {
            InetAddress.getByName("www.stackoverflow.com");
            // enqueue returns at once and the callback runs later on the main thread, after
            // onCreate has finished.
            Call<StageAnalogSer> stageAnalog = APIClient.getInstance().stageanalog(vkid);
            stageAnalog.enqueue(new Callback<StageAnalogSer>() {
                @Override
                public void onResponse(Call<StageAnalogSer> call, Response<StageAnalogSer> response) {

                    if (response.isSuccessful()) {
                        StageAnalogSer stageAnalogSer = response.body();
                        // Rows are applied only when the body's success flag is "1". Any other
                        // flag or an unsuccessful HTTP status leaves what the local loaders set.
                        if (stageAnalogSer.getSuccess().equalsIgnoreCase("1")) {
                            List<STAGE_ANALOGUE> stage_analogueslIST = stageAnalogSer.getStage_analogueslist();
                            // Rows map by position onto the six pairs. Rows past the sixth are
                            // ignored, and fewer rows leave the later pairs as they were.
                            for (int i = 0; i < stage_analogueslIST.size(); i++) {

                                if(i==0)
                                {
                                    et_dov1.setText(stage_analogueslIST.get(i).getVISIT_DATE());
                                    et_stage_1.setText(stage_analogueslIST.get(i).getPER_STAGE());
                                }
                                if(i==1) {
                                    et_dov2.setText(stage_analogueslIST.get(i).getVISIT_DATE());
                                    et_stage_2.setText(stage_analogueslIST.get(i).getPER_STAGE());
                                }
                                if(i==2) {
                                    et_dov3.setText(stage_analogueslIST.get(i).getVISIT_DATE());
                                    et_stage_3.setText(stage_analogueslIST.get(i).getPER_STAGE());
                                }
                                if(i==3) {
                                    et_dov4.setText(stage_analogueslIST.get(i).getVISIT_DATE());
                                    et_stage_4.setText(stage_analogueslIST.get(i).getPER_STAGE());
                                }
                                if(i==4) {
                                    et_dov5.setText(stage_analogueslIST.get(i).getVISIT_DATE());
                                    et_stage_5.setText(stage_analogueslIST.get(i).getPER_STAGE());
                                }
                                if(i==5) {
                                    et_dov6.setText(stage_analogueslIST.get(i).getVISIT_DATE());
                                    et_stage_6.setText(stage_analogueslIST.get(i).getPER_STAGE());
                                }

                            }
                        }
                    }

                }

                // An empty onFailure leaves whatever the local tables already put on screen.
                @Override
                public void onFailure(Call<StageAnalogSer> call, Throwable t) {

                }
            });
        } catch (UnknownHostException e1) {
            // Falls back to the local SUB visit table when the host name cannot be resolved.
            e1.printStackTrace();
            getStagesub(userid,vkid);

        }

    }

    /**
     * Server version of getDoc. It fills the stage fields from the server's rows by the same
     * positions and locks each filled field, but does not touch the comp_/total_ floats. If the
     * host lookup fails, it falls back to the local getDoc.
     */
    private void getDOCS(String vkid) {

        try {
            InetAddress.getByName("www.stackoverflow.com");

            Call<DOC> doc = APIClient.getInstance().DOCDet(vkid);
            doc.enqueue(new Callback<DOC>() {
                @Override
                public void onResponse(Call<DOC> call, Response<DOC> response) {
                    if(response.isSuccessful()){
                        DOC doc1 = response.body();
                        if(doc1.getSuccess().equalsIgnoreCase("1")){
                            List<Details_of_constructions> details_of_constructions=doc1.getDetails_of_constructions();
                            System.out.println("Nila1123:-"+details_of_constructions.size());
                            for(int i=0;i<details_of_constructions.size();i++){
                                if(i==0){
                                    et_comp_foot_exac.setText(details_of_constructions.get(i).getCOMPLETED());
                                    // setEnabled(false) together with setFocusable(false) blocks
                                    // both the picker click and typing for a field loaded from the
                                    // server.
                                    et_comp_foot_exac.setEnabled(false);
                                    et_comp_foot_exac.setFocusable(false);

                                }
                                if(i==1){
                                    et_comp_plinth.setText(details_of_constructions.get(i).getCOMPLETED());
                                    et_comp_plinth.setEnabled(false);
                                    et_comp_plinth.setFocusable(false);
                                }
                                if(i==2){
                                    et_comp_rcc.setText(details_of_constructions.get(i).getCOMPLETED());
                                    et_tot_rcc.setText(details_of_constructions.get(i).getTOTAL());

                                    et_comp_rcc.setEnabled(false);
                                    et_comp_rcc.setFocusable(false);
                                    et_tot_rcc.setEnabled(false);
                                    et_tot_rcc.setFocusable(false);
                                    System.out.println("PropvalDeoc:-"+details_of_constructions.get(i).getTOTAL());
                                }
                                if(i==3){
                                    et_comp_ext.setText(details_of_constructions.get(i).getCOMPLETED());
                                    et_tot_ext.setText(details_of_constructions.get(i).getTOTAL());


                                    et_comp_ext.setEnabled(false);
                                    et_comp_ext.setFocusable(false);
                                    et_tot_ext.setEnabled(false);
                                    et_tot_ext.setFocusable(false);
                                }
                                // The row-5 branch comes before the row-4 branch, but each pass
                                // matches only one index, so the order of the ifs has no effect.
                                if(i==5){
                                    et_comp_ip.setText(details_of_constructions.get(i).getCOMPLETED());
                                    et_tot_ip.setText(details_of_constructions.get(i).getTOTAL());

                                    et_comp_ip.setEnabled(false);
                                    et_comp_ip.setFocusable(false);

                                }
                                // The internal brick total is set after the external total at row
                                // 3, so it overwrites the copy that the external-total watcher
                                // made.
                                if(i==4){
                                    et_comp_inte.setText(details_of_constructions.get(i).getCOMPLETED());
                                    et_tot_inter.setText(details_of_constructions.get(i).getTOTAL());


                                    et_comp_inte.setEnabled(false);
                                    et_comp_inte.setFocusable(false);
                                }
                                if(i==6){
                                    et_comp_exp.setText(details_of_constructions.get(i).getCOMPLETED());
                                    et_tot_exp.setText(details_of_constructions.get(i).getTOTAL());

                                    et_comp_exp.setEnabled(false);
                                    et_comp_exp.setFocusable(false);
                                }
                                if(i==7){
                                    et_comp_floor.setText(details_of_constructions.get(i).getCOMPLETED());
                                    et_tot_floor.setText(details_of_constructions.get(i).getTOTAL());

                                    et_comp_floor.setEnabled(false);
                                    et_comp_floor.setFocusable(false);
                                }
                                if(i==8){
                                    et_comp_gyp.setText(details_of_constructions.get(i).getCOMPLETED());
                                    et_tot_gyp.setText(details_of_constructions.get(i).getTOTAL());

                                    et_comp_gyp.setEnabled(false);
                                    et_comp_gyp.setFocusable(false);
                                }
                                if(i==9){
                                    et_comp_plum.setText(details_of_constructions.get(i).getCOMPLETED());
                                    et_tot_plum.setText(details_of_constructions.get(i).getTOTAL());

                                    et_comp_plum.setEnabled(false);
                                    et_comp_plum.setFocusable(false);
                                }
                                // The lift total is locked as well. For rows 4 to 9 only the
                                // completed field is disabled, and the total stays editable.
                                if(i==10){
                                    et_comp_lift.setText(details_of_constructions.get(i).getCOMPLETED());
                                    et_tot_lift.setText(details_of_constructions.get(i).getTOTAL());

                                    et_comp_lift.setEnabled(false);
                                    et_comp_lift.setFocusable(false);
                                    et_tot_lift.setFocusable(false);
                                    et_tot_lift.setEnabled(false);

                                }
                            }



                        }
                    }

                }

                @Override
                public void onFailure(Call<DOC> call, Throwable t) {

                }
            });
        } catch (UnknownHostException e1) {
            e1.printStackTrace();
            // When the host cannot be resolved, the local stage rows are loaded instead, and they
            // also set the comp_/total_ floats.
            getDoc(userid,vkid);
        }

    }

    /**
     * Read-only mode for a submitted case: hides Save and Compute, starts the server load of the
     * form and disables every form field. Disabling runs right after enqueue, so the fields are
     * locked before the response fills them; setText still works on disabled fields.
     */
    private void setSubmittedData(){
        btn_save.setVisibility(View.GONE);
        btn_compute.setVisibility(View.GONE);

        try {
            InetAddress.getByName("www.stackoverflow.com");
            // The maps are filled again before the request so the callback can turn the stored IDs
            // back into names. Refilling replaces entries with equal names and adds nothing new.
            getAllDropdownMap("PROP_TYPE",al_type_prop);
            getAllDropdownMap("PROP_USAGE",al_prop_usage);
            // Only vkid is sent; the response may carry several records, all handled by the loop
            // below.
            Call<PhysicalInspection2> getPhysicalinsp2 = APIClient.getInstance().Physical_inspection2(vkid);
            getPhysicalinsp2.enqueue(new Callback<PhysicalInspection2>() {
                @Override
                public void onResponse(Call<PhysicalInspection2> call, Response<PhysicalInspection2> response) {
                    // An unsuccessful HTTP status, or a success flag other than "1", leaves the
                    // screen as the local loaders filled it.
                    if (response.isSuccessful()) {
                        PhysicalInspection2 physicalInspection2 = response.body();
                        if (physicalInspection2.getSuccess().equalsIgnoreCase("1")) {
                            List<PhysicalInspectionDetails2> physicalInspectionDetails2s = physicalInspection2.getPhysicalInspectionDetails2s();

                            // Each returned row overwrites the fields, so with several rows the
                            // last one wins. The stored IDs are copied into prop_type_id and
                            // prop_usage_id before the names are looked up.
                            for (int i = 0; i < physicalInspectionDetails2s.size(); i++) {

                                prop_type_id=physicalInspectionDetails2s.get(i).getPROPERTY_TYPE();
                                prop_usage_id=physicalInspectionDetails2s.get(i).getPROPERTY_USAGE();
                                System.out.println("NilaValueRes:-"+prop_type_id);
                                System.out.println("Nilavalue_res_prop_usage:-"+prop_usage_id);
                                Iterator<HashMap.Entry<String, String>> it = al_type_prop.entrySet().iterator();
                                while (it.hasNext()) {
                                     pairs = (HashMap.Entry)it.next();
                                    System.out.println("Propertype:-"+physicalInspectionDetails2s.get(i).getPROPERTY_TYPE()+"---"+pairs);
                                    // Reverse lookup: every entry is scanned, and the name whose
                                    // ID matches the stored one, ignoring case, goes into the
                                    // field. If nothing matches, the field keeps its earlier text.
                                    if(physicalInspectionDetails2s.get(i).getPROPERTY_TYPE().equalsIgnoreCase(String.valueOf(pairs.getValue()))){
                                        et_property_type.setText(pairs.getKey().toString());
                                    }
                                    System.out.println("PropvalValues1:"+pairs.getKey()  + " = " + pairs.getValue());                               }
                                Iterator<HashMap.Entry<String, String>> it1 = al_prop_usage.entrySet().iterator();
                                while (it1.hasNext()) {
                                    pairs1 = (HashMap.Entry) it1.next();
                                    if(physicalInspectionDetails2s.get(i).getPROPERTY_USAGE().equalsIgnoreCase(pairs1.getValue().toString())){
                                        et_prop_usage.setText(pairs1.getKey().toString());
                                    }
                                    System.out.println("PropvalValues12:" + pairs1.getKey() + " = " + pairs1.getValue());
                                }
                                // The other fields take the server text as it is, and picker
                                // values such as the status are not checked against their lists.
                                et_prop_status.setText(physicalInspectionDetails2s.get(i).getPROPERTY_STATUS());
                                et_stage_cal.setText(physicalInspectionDetails2s.get(i).getSTAGE_CAL());
                                construction_plan.setText(physicalInspectionDetails2s.get(i).getCONSTRUCTION_PLAN_DETAILS());
                                et_viol_obs.setText((physicalInspectionDetails2s.get(i).getVIOLATION_OBSERVED()));
                                et_commercial_usage_details.setText((physicalInspectionDetails2s.get(i).getCOMMERCIAL_USAGE_DETAILS()));
                                et_indepen_unit_access.setText((physicalInspectionDetails2s.get(i).getINDEPENDENT_UNIT_ACCESS()));
                                et_site_plot_dema.setText((physicalInspectionDetails2s.get(i).getSITE_PLOT_DEMARCATED()));
                                et_floor_incase_inde.setText((physicalInspectionDetails2s.get(i).getFLOOR_INCASE_INDEPENDENT_UNIT()));
                                et_units_floor_posi.setText((physicalInspectionDetails2s.get(i).getUNITS_FLOOR_POSITION()));
                                et_prop_remark_view.setText((physicalInspectionDetails2s.get(i).getPROPERTY_VIEW_REMARKS()));
                                et_prop_acc.setText((physicalInspectionDetails2s.get(i).getPROPERTY_ACCOMMODATION()));
                                et_avail_amen.setText((physicalInspectionDetails2s.get(i).getAVAILABLE_AMENITIES()));
                                et_construction_type.setText((physicalInspectionDetails2s.get(i).getCONSTRUCTION_TYPE()));
                                et_nowings.setText((physicalInspectionDetails2s.get(i).getWINGS_NUMBER_SOCIETY()));
                                et_storeys.setText((physicalInspectionDetails2s.get(i).getNO_OF_STOREYS()));
                                et_floors.setText((physicalInspectionDetails2s.get(i).getNO_OF_FLOORS()));
                                et_lifts.setText((physicalInspectionDetails2s.get(i).getNO_OF_LIFTS()));
                                et_details.setText((physicalInspectionDetails2s.get(i).getOTHER_UPPER_FLOOR_ACCOMMODATION()));
                                exterior.setText((physicalInspectionDetails2s.get(i).getEXTERIORS()));
                                interior.setText((physicalInspectionDetails2s.get(i).getINTERIOR()));
                                Flooring.setText((physicalInspectionDetails2s.get(i).getFLOORINGS()));
                                et_fittings.setText((physicalInspectionDetails2s.get(i).getFITTINGS()));
                                et_door.setText((physicalInspectionDetails2s.get(i).getDOOR()));
                                et_window.setText((physicalInspectionDetails2s.get(i).getWINDOW()));
                                et_mainte.setText((physicalInspectionDetails2s.get(i).getMAINTENANCE_LEVEL()));
                                et_propage.setText((physicalInspectionDetails2s.get(i).getPROPERTY_AGE()));
                                et_residual.setText((physicalInspectionDetails2s.get(i).getRESIDUAL_AGE()));
                                et_carpet.setText((physicalInspectionDetails2s.get(i).getCARPET_AREA_MEASURED()));
                                et_rate.setText((physicalInspectionDetails2s.get(i).getRATE_PER_SQFT()));
                                car.setText((physicalInspectionDetails2s.get(i).getNO_CAR_PARK()));
                                et_rental.setText((physicalInspectionDetails2s.get(i).getRENTAL_PER_MONTH()));
                                et_engremark.setText((physicalInspectionDetails2s.get(i).getENGINEERS_REMARK()));

                                // The comparison ignores case, so "Under construction Work in
                                // progress" matches the picker's "Under Construction Work in
                                // Progress". Only the two sections are toggled, and et_compute
                                // keeps the visibility it had.
                                if(et_prop_status.getText().toString().equalsIgnoreCase("Under construction Work in progress")||
                                        et_prop_status.getText().toString().equalsIgnoreCase("Under construction Work not in progress")){
                                    lin_doc.setVisibility(View.VISIBLE);
                                    lin_doc11.setVisibility(View.VISIBLE);
                                }else{
                                    lin_doc.setVisibility(View.GONE);
                                    lin_doc11.setVisibility(View.GONE);
                                }
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<PhysicalInspection2> call, Throwable t) {

                }
            });
        } catch (UnknownHostException e1) {
            e1.printStackTrace();
            // If the host lookup fails, the local SUB copy of the form is loaded instead; the
            // fields below are disabled in both cases.
            getPhysicalInspectionDetails2sub(userid,vkid);
        }
        // Both setEnabled(false) and setFocusable(false) are applied, so neither the click-opened
        // pickers nor typing can change the loaded values.
        et_prop_status.setEnabled(false);
        et_prop_status.setFocusable(false);
        et_prop_usage.setEnabled(false);
        et_prop_usage.setFocusable(false);
        et_stage_cal.setEnabled(false);
        et_stage_cal.setFocusable(false);
        et_property_type.setEnabled(false);
        et_property_type.setFocusable(false);
        construction_plan.setEnabled(false);
        construction_plan.setFocusable(false);
        et_viol_obs.setEnabled(false);
        et_viol_obs.setFocusable(false);
        et_commercial_usage_details.setEnabled(false);
        et_commercial_usage_details.setFocusable(false);
        et_indepen_unit_access.setEnabled(false);
        et_indepen_unit_access.setFocusable(false);
        et_site_plot_dema.setEnabled(false);
        et_site_plot_dema.setFocusable(false);
        et_floor_incase_inde.setEnabled(false);
        et_floor_incase_inde.setFocusable(false);
        et_units_floor_posi.setEnabled(false);
        et_units_floor_posi.setFocusable(false);
        et_prop_remark_view.setEnabled(false);
        et_prop_remark_view.setFocusable(false);
        et_prop_acc.setEnabled(false);
        et_prop_acc.setFocusable(false);
        et_avail_amen.setEnabled(false);
        et_avail_amen.setFocusable(false);
        et_construction_type.setEnabled(false);
        et_construction_type.setFocusable(false);
        et_nowings.setEnabled(false);
        et_nowings.setFocusable(false);
        et_storeys.setEnabled(false);
        et_storeys.setFocusable(false);
        et_floors.setEnabled(false);
        et_floors.setFocusable(false);
        et_lifts.setEnabled(false);
        et_lifts.setFocusable(false);
        et_details.setEnabled(false);
        et_details.setFocusable(false);
        exterior.setEnabled(false);
        exterior.setFocusable(false);
        interior.setEnabled(false);
        interior.setFocusable(false);
        Flooring.setEnabled(false);
        Flooring.setFocusable(false);
        et_fittings.setEnabled(false);
        et_fittings.setFocusable(false);
        et_door.setEnabled(false);
        et_door.setFocusable(false);
        et_window.setEnabled(false);
        et_window.setFocusable(false);
        et_mainte.setEnabled(false);
        et_mainte.setFocusable(false);
        et_propage.setEnabled(false);
        et_propage.setFocusable(false);
        et_residual.setEnabled(false);
        et_residual.setFocusable(false);
        et_carpet.setEnabled(false);
        et_carpet.setFocusable(false);
        et_rate.setEnabled(false);
        et_rate.setFocusable(false);
        car.setEnabled(false);
        car.setFocusable(false);
        et_rental.setEnabled(false);
        et_rental.setFocusable(false);
        et_engremark.setEnabled(false);
        et_engremark.setFocusable(false);
    }

    /**
     * Places up to six saved visit rows onto the date/stage pairs by position. With no rows,
     * nothing is set and the fields keep their text.
     */
    private void getStage(String userid, String vkid){
         stage_analogues=db.getAllStageAnalogue(userid,vkid);
        for (int i = 0; i < stage_analogues.size(); i++) {

            if(i==0)
            {
                et_dov1.setText(stage_analogues.get(i).getVISIT_DATE());
                et_stage_1.setText(stage_analogues.get(i).getPER_STAGE());
            }
            if(i==1) {
                et_dov2.setText(stage_analogues.get(i).getVISIT_DATE());
                et_stage_2.setText(stage_analogues.get(i).getPER_STAGE());
            }
            if(i==2) {
                et_dov3.setText(stage_analogues.get(i).getVISIT_DATE());
                et_stage_3.setText(stage_analogues.get(i).getPER_STAGE());
            }
            if(i==3) {
                et_dov4.setText(stage_analogues.get(i).getVISIT_DATE());
                et_stage_4.setText(stage_analogues.get(i).getPER_STAGE());
            }
            if(i==4) {
                et_dov5.setText(stage_analogues.get(i).getVISIT_DATE());
                et_stage_5.setText(stage_analogues.get(i).getPER_STAGE());
            }
            if(i==5) {
                et_dov6.setText(stage_analogues.get(i).getVISIT_DATE());
                et_stage_6.setText(stage_analogues.get(i).getPER_STAGE());
            }

        }

    }
    /**
     * Same as getStage, but reads the SUB visit table; it runs when a submitted case cannot reach
     * the server.
     */
    private void getStagesub(String userid, String vkid){
        stage_analogues=db.getAllStageAnalogueSUB(userid,vkid);
        for (int i = 0; i < stage_analogues.size(); i++) {

            if(i==0)
            {
                et_dov1.setText(stage_analogues.get(i).getVISIT_DATE());
                et_stage_1.setText(stage_analogues.get(i).getPER_STAGE());
            }
            if(i==1) {
                et_dov2.setText(stage_analogues.get(i).getVISIT_DATE());
                et_stage_2.setText(stage_analogues.get(i).getPER_STAGE());
            }
            if(i==2) {
                et_dov3.setText(stage_analogues.get(i).getVISIT_DATE());
                et_stage_3.setText(stage_analogues.get(i).getPER_STAGE());
            }
            if(i==3) {
                et_dov4.setText(stage_analogues.get(i).getVISIT_DATE());
                et_stage_4.setText(stage_analogues.get(i).getPER_STAGE());
            }
            if(i==4) {
                et_dov5.setText(stage_analogues.get(i).getVISIT_DATE());
                et_stage_5.setText(stage_analogues.get(i).getPER_STAGE());
            }
            if(i==5) {
                et_dov6.setText(stage_analogues.get(i).getVISIT_DATE());
                et_stage_6.setText(stage_analogues.get(i).getPER_STAGE());
            }

        }

    }



    //DOV PopUp
    private void dov(final EditText dov) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        // The picker opens on today's date each time, not on the date already in the field.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Calendar months are zero-based, hence the +1. Months below 10 get a
                        // leading zero but days do not, so month 3 and day 7 come out as "03" and
                        // "7", in year-month-day order.
                        if ((monthOfYear + 1) < 10) {
                            String month = "0" + (monthOfYear + 1);
                            // Display Selected date in textbox
                            dov.setText(year + "-"
                                    + (month) + "-" + dayOfMonth);
                        } else {
                            dov.setText(year + "-"
                                    + (monthOfYear + 1) + "-" + dayOfMonth);
                        }

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Maps the saved stage rows by position onto the fields. Footing and plinth carry only a
     * status; the later rows carry completed and total counts, which also go back into the
     * comp_/total_ values that Save writes.
     */
    private void getDoc(String userid,String vkid) {
        // Rows 2 to 10 must hold numbers in both columns, since each is parsed with
        // Float.parseFloat, and an unparsable value throws. Row 10's completed value is the stored
        // comp_lift, such as "1.0".
        details_of_constructions=db.getAllDOC(userid,vkid);
        for(int i=0;i<details_of_constructions.size();i++){
            if(i==0){

                et_comp_foot_exac.setText(details_of_constructions.get(i).getCOMPLETED());


            }
            if(i==1){
                et_comp_plinth.setText(details_of_constructions.get(i).getCOMPLETED());

            }
            if(i==2){
                et_comp_rcc.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_rcc.setText(details_of_constructions.get(i).getTOTAL());
                comp_rc=Float.parseFloat(details_of_constructions.get(i).getCOMPLETED());
                total_rc=Float.parseFloat(details_of_constructions.get(i).getTOTAL());

                System.out.println("PropvalDeoc:-"+details_of_constructions.get(i).getTOTAL());
            }
            if(i==3){
                et_comp_ext.setText(details_of_constructions.get(i).getCOMPLETED());
                // Setting the external total fires the total watcher once it is attached and
                // copies the value into the six shared totals. The rows after this one then set
                // their own totals, so the saved values end up on screen.
                et_tot_ext.setText(details_of_constructions.get(i).getTOTAL());
                comp_extbr=Float.parseFloat(details_of_constructions.get(i).getCOMPLETED());
                total_extbr=Float.parseFloat(details_of_constructions.get(i).getTOTAL());


            }
            if(i==5){
                et_comp_ip.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_ip.setText(details_of_constructions.get(i).getTOTAL());
                comp_ip=Float.parseFloat(details_of_constructions.get(i).getCOMPLETED());
                total_ip=Float.parseFloat(details_of_constructions.get(i).getTOTAL());


            }
            if(i==4){
                et_comp_inte.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_inter.setText(details_of_constructions.get(i).getTOTAL());
                comp_intbr=Float.parseFloat(details_of_constructions.get(i).getCOMPLETED());
                total_intbr=Float.parseFloat(details_of_constructions.get(i).getTOTAL());


            }
            if(i==6){
                et_comp_exp.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_exp.setText(details_of_constructions.get(i).getTOTAL());
                comp_exp=Float.parseFloat(details_of_constructions.get(i).getCOMPLETED());
                total_exp=Float.parseFloat(details_of_constructions.get(i).getTOTAL());


            }
            if(i==7){
                et_comp_floor.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_floor.setText(details_of_constructions.get(i).getTOTAL());
                comp_flooring=Float.parseFloat(details_of_constructions.get(i).getCOMPLETED());
                total_floor=Float.parseFloat(details_of_constructions.get(i).getTOTAL());


            }
            if(i==8){
                et_comp_gyp.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_gyp.setText(details_of_constructions.get(i).getTOTAL());
                comp_gyp=Float.parseFloat(details_of_constructions.get(i).getCOMPLETED());
                total_gyp=Float.parseFloat(details_of_constructions.get(i).getTOTAL());


            }
            if(i==9){
                et_comp_plum.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_plum.setText(details_of_constructions.get(i).getTOTAL());
                comp_plum=Float.parseFloat(details_of_constructions.get(i).getCOMPLETED());
                total_plum=Float.parseFloat(details_of_constructions.get(i).getTOTAL());


            }
            if(i==10){
                et_comp_lift.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_lift.setText(details_of_constructions.get(i).getTOTAL());
                // comp_lift takes the stored 1.0 or 0.0, so a Save without a new Compute writes
                // the lift value unchanged.
                comp_lift=Float.parseFloat(details_of_constructions.get(i).getCOMPLETED());
                tot_lift=Float.parseFloat(details_of_constructions.get(i).getTOTAL());


            }
        }

    }
    /**
     * Same field mapping as getDoc but over the SUB table, and only the text is set. The
     * comp_/total_ floats are not touched and nothing is parsed, so non-numeric values here do not
     * throw.
     */
    private void getDocSub(String userid,String vkid) {
        details_of_constructions=db.getAllDOCSUB(userid,vkid);
        for(int i=0;i<details_of_constructions.size();i++){
            if(i==0){

                et_comp_foot_exac.setText(details_of_constructions.get(i).getCOMPLETED());


            }
            if(i==1){
                et_comp_plinth.setText(details_of_constructions.get(i).getCOMPLETED());

            }
            if(i==2){
                et_comp_rcc.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_rcc.setText(details_of_constructions.get(i).getTOTAL());

                System.out.println("PropvalDeoc:-"+details_of_constructions.get(i).getTOTAL());
            }
            if(i==3){
                et_comp_ext.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_ext.setText(details_of_constructions.get(i).getTOTAL());


            }
            if(i==5){
                et_comp_ip.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_ip.setText(details_of_constructions.get(i).getTOTAL());


            }
            if(i==4){
                et_comp_inte.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_inter.setText(details_of_constructions.get(i).getTOTAL());


            }
            if(i==6){
                et_comp_exp.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_exp.setText(details_of_constructions.get(i).getTOTAL());


            }
            if(i==7){
                et_comp_floor.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_floor.setText(details_of_constructions.get(i).getTOTAL());


            }
            if(i==8){
                et_comp_gyp.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_gyp.setText(details_of_constructions.get(i).getTOTAL());


            }
            if(i==9){
                et_comp_plum.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_plum.setText(details_of_constructions.get(i).getTOTAL());


            }
            if(i==10){
                et_comp_lift.setText(details_of_constructions.get(i).getCOMPLETED());
                et_tot_lift.setText(details_of_constructions.get(i).getTOTAL());


            }
        }

    }

    /**
     * Loads the locally saved form for this user and case. The two maps are filled first because
     * the loop turns stored IDs into names through them. With no saved row, only the
     * engineer's-remark touch listener is set.
     */
    private void getPhysicalInspectionDetails2(String userid,String vkid) {
        getAllDropdownMap("PROP_TYPE",al_type_prop);
        getAllDropdownMap("PROP_USAGE",al_prop_usage);
        physicalInspectionDetails2=db.getAllPi2(userid,vkid);



        // Each row overwrites all fields and both IDs, so the last row returned wins.
        for(int i=0;i<physicalInspectionDetails2.size();i++){


            prop_type_id=physicalInspectionDetails2.get(i).getPROPERTY_TYPE().toString();
            prop_usage_id=physicalInspectionDetails2.get(i).getPROPERTY_USAGE().toString();
            System.out.println("NilaValueRes:-"+prop_type_id);
            System.out.println("Nilavalue_res_prop_usage:-"+prop_usage_id);
            Iterator<HashMap.Entry<String, String>> it = al_type_prop.entrySet().iterator();
            while (it.hasNext()) {
                pairs = (HashMap.Entry)it.next();
                System.out.println("Propertype:-"+physicalInspectionDetails2.get(i).getPROPERTY_TYPE());
                // getPROPERTY_TYPE is compared with each map value, ignoring case, and the
                // matching key, the shown name, goes into the field. An ID that is not in the map
                // leaves the field empty or as it was.
                if(physicalInspectionDetails2.get(i).getPROPERTY_TYPE().equalsIgnoreCase(String.valueOf(pairs.getValue()))){
                    et_property_type.setText(pairs.getKey().toString());
                }
                System.out.println("PropvalValues1:"+pairs.getKey()  + " = " + pairs.getValue());                               }
            Iterator<HashMap.Entry<String, String>> it1 = al_prop_usage.entrySet().iterator();
            while (it1.hasNext()) {
                pairs1 = (HashMap.Entry) it1.next();
                if(physicalInspectionDetails2.get(i).getPROPERTY_USAGE().equalsIgnoreCase(pairs1.getValue().toString())){
                    et_prop_usage.setText(pairs1.getKey().toString());
                }
                System.out.println("PropvalValues12:" + pairs1.getKey() + " = " + pairs1.getValue());
            }
            // The status is set before the visibility test below, which reads it back from the
            // field.
            et_prop_status.setText(physicalInspectionDetails2.get(i).getPROPERTY_STATUS());
            et_stage_cal.setText(physicalInspectionDetails2.get(i).getSTAGE_CAL());
            construction_plan.setText(physicalInspectionDetails2.get(i).getCONSTRUCTION_PLAN_DETAILS());
            et_viol_obs.setText((physicalInspectionDetails2.get(i).getVIOLATION_OBSERVED()));
            et_commercial_usage_details.setText((physicalInspectionDetails2.get(i).getCOMMERCIAL_USAGE_DETAILS()));
            et_indepen_unit_access.setText((physicalInspectionDetails2.get(i).getINDEPENDENT_UNIT_ACCESS()));
            et_site_plot_dema.setText((physicalInspectionDetails2.get(i).getSITE_PLOT_DEMARCATED()));
            et_floor_incase_inde.setText((physicalInspectionDetails2.get(i).getFLOOR_INCASE_INDEPENDENT_UNIT()));
            et_units_floor_posi.setText((physicalInspectionDetails2.get(i).getUNITS_FLOOR_POSITION()));
            et_prop_remark_view.setText((physicalInspectionDetails2.get(i).getPROPERTY_VIEW_REMARKS()));
            et_prop_acc.setText((physicalInspectionDetails2.get(i).getPROPERTY_ACCOMMODATION()));
            et_avail_amen.setText((physicalInspectionDetails2.get(i).getAVAILABLE_AMENITIES()));
            et_construction_type.setText((physicalInspectionDetails2.get(i).getCONSTRUCTION_TYPE()));
            et_nowings.setText((physicalInspectionDetails2.get(i).getWINGS_NUMBER_SOCIETY()));
            et_storeys.setText((physicalInspectionDetails2.get(i).getNO_OF_STOREYS()));
            et_floors.setText((physicalInspectionDetails2.get(i).getNO_OF_FLOORS()));
            et_lifts.setText((physicalInspectionDetails2.get(i).getNO_OF_LIFTS()));
            et_details.setText((physicalInspectionDetails2.get(i).getOTHER_UPPER_FLOOR_ACCOMMODATION()));
            exterior.setText((physicalInspectionDetails2.get(i).getEXTERIORS()));
            interior.setText((physicalInspectionDetails2.get(i).getINTERIOR()));
            Flooring.setText((physicalInspectionDetails2.get(i).getFLOORINGS()));
            et_fittings.setText((physicalInspectionDetails2.get(i).getFITTINGS()));
            et_door.setText((physicalInspectionDetails2.get(i).getDOOR()));
            et_window.setText((physicalInspectionDetails2.get(i).getWINDOW()));
            et_mainte.setText((physicalInspectionDetails2.get(i).getMAINTENANCE_LEVEL()));
            et_propage.setText((physicalInspectionDetails2.get(i).getPROPERTY_AGE()));
            et_residual.setText((physicalInspectionDetails2.get(i).getRESIDUAL_AGE()));
            et_carpet.setText((physicalInspectionDetails2.get(i).getCARPET_AREA_MEASURED()));
            et_rate.setText((physicalInspectionDetails2.get(i).getRATE_PER_SQFT()));
            car.setText((physicalInspectionDetails2.get(i).getNO_CAR_PARK()));
            et_rental.setText((physicalInspectionDetails2.get(i).getRENTAL_PER_MONTH()));
            et_engremark.setText((physicalInspectionDetails2.get(i).getENGINEERS_REMARK()));

            // Shows the stage sections only for the two under-construction statuses, compared
            // ignoring case, as the status picker does, so loading and picking show the same
            // sections.
            if(et_prop_status.getText().toString().equalsIgnoreCase("Under construction Work in progress")||
                    et_prop_status.getText().toString().equalsIgnoreCase("Under construction Work not in progress")){
                lin_doc.setVisibility(View.VISIBLE);
                lin_doc11.setVisibility(View.VISIBLE);
            }else{
                lin_doc.setVisibility(View.GONE);
                lin_doc11.setVisibility(View.GONE);
            }


        }
        // Lets the multi-line engineer's remark scroll on its own inside the NestedScrollView.
        // While a touch is down, the parents are asked not to take the gesture, and on ACTION_UP
        // they get it back.
        et_engremark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tell the parent view to not intercept touch events.
                if (v.getId() == R.id.et_engremark) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Hand scrolling back to the parent once the gesture ends
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false leaves the touch to the EditText's own handling, so cursor
                // placement and text scrolling still work.
                return false;
            }
        });

    }
    /**
     * Local SUB-table version of getPhysicalInspectionDetails2, used when a submitted case cannot
     * reach the server. It fills the same fields in the same way but sets no touch listener.
     */
    private void getPhysicalInspectionDetails2sub(String userid,String vkid) {
        getAllDropdownMap("PROP_TYPE",al_type_prop);
        getAllDropdownMap("PROP_USAGE",al_prop_usage);
        physicalInspectionDetails2=db.getAllPi2_sub(userid,vkid);


        for(int i=0;i<physicalInspectionDetails2.size();i++){


            prop_type_id=physicalInspectionDetails2.get(i).getPROPERTY_TYPE().toString();
            prop_usage_id=physicalInspectionDetails2.get(i).getPROPERTY_USAGE().toString();
            System.out.println("NilaValueRes:-"+prop_type_id);
            System.out.println("Nilavalue_res_prop_usage:-"+prop_usage_id);
            Iterator<HashMap.Entry<String, String>> it = al_type_prop.entrySet().iterator();
            while (it.hasNext()) {
                pairs = (HashMap.Entry)it.next();
                System.out.println("Propertype:-"+physicalInspectionDetails2.get(i).getPROPERTY_TYPE());
                if(physicalInspectionDetails2.get(i).getPROPERTY_TYPE().equalsIgnoreCase(String.valueOf(pairs.getValue()))){
                    et_property_type.setText(pairs.getKey().toString());
                }
                System.out.println("PropvalValues1:"+pairs.getKey()  + " = " + pairs.getValue());                               }
            Iterator<HashMap.Entry<String, String>> it1 = al_prop_usage.entrySet().iterator();
            while (it1.hasNext()) {
                pairs1 = (HashMap.Entry) it1.next();
                if(physicalInspectionDetails2.get(i).getPROPERTY_USAGE().equalsIgnoreCase(pairs1.getValue().toString())){
                    et_prop_usage.setText(pairs1.getKey().toString());
                }
                System.out.println("PropvalValues12:" + pairs1.getKey() + " = " + pairs1.getValue());
            }
            et_prop_status.setText(physicalInspectionDetails2.get(i).getPROPERTY_STATUS());
            et_stage_cal.setText(physicalInspectionDetails2.get(i).getSTAGE_CAL());
            construction_plan.setText(physicalInspectionDetails2.get(i).getCONSTRUCTION_PLAN_DETAILS());
            et_viol_obs.setText((physicalInspectionDetails2.get(i).getVIOLATION_OBSERVED()));
            et_commercial_usage_details.setText((physicalInspectionDetails2.get(i).getCOMMERCIAL_USAGE_DETAILS()));
            et_indepen_unit_access.setText((physicalInspectionDetails2.get(i).getINDEPENDENT_UNIT_ACCESS()));
            et_site_plot_dema.setText((physicalInspectionDetails2.get(i).getSITE_PLOT_DEMARCATED()));
            et_floor_incase_inde.setText((physicalInspectionDetails2.get(i).getFLOOR_INCASE_INDEPENDENT_UNIT()));
            et_units_floor_posi.setText((physicalInspectionDetails2.get(i).getUNITS_FLOOR_POSITION()));
            et_prop_remark_view.setText((physicalInspectionDetails2.get(i).getPROPERTY_VIEW_REMARKS()));
            et_prop_acc.setText((physicalInspectionDetails2.get(i).getPROPERTY_ACCOMMODATION()));
            et_avail_amen.setText((physicalInspectionDetails2.get(i).getAVAILABLE_AMENITIES()));
            et_construction_type.setText((physicalInspectionDetails2.get(i).getCONSTRUCTION_TYPE()));
            et_nowings.setText((physicalInspectionDetails2.get(i).getWINGS_NUMBER_SOCIETY()));
            et_storeys.setText((physicalInspectionDetails2.get(i).getNO_OF_STOREYS()));
            et_floors.setText((physicalInspectionDetails2.get(i).getNO_OF_FLOORS()));
            et_lifts.setText((physicalInspectionDetails2.get(i).getNO_OF_LIFTS()));
            et_details.setText((physicalInspectionDetails2.get(i).getOTHER_UPPER_FLOOR_ACCOMMODATION()));
            exterior.setText((physicalInspectionDetails2.get(i).getEXTERIORS()));
            interior.setText((physicalInspectionDetails2.get(i).getINTERIOR()));
            Flooring.setText((physicalInspectionDetails2.get(i).getFLOORINGS()));
            et_fittings.setText((physicalInspectionDetails2.get(i).getFITTINGS()));
            et_door.setText((physicalInspectionDetails2.get(i).getDOOR()));
            et_window.setText((physicalInspectionDetails2.get(i).getWINDOW()));
            et_mainte.setText((physicalInspectionDetails2.get(i).getMAINTENANCE_LEVEL()));
            et_propage.setText((physicalInspectionDetails2.get(i).getPROPERTY_AGE()));
            et_residual.setText((physicalInspectionDetails2.get(i).getRESIDUAL_AGE()));
            et_carpet.setText((physicalInspectionDetails2.get(i).getCARPET_AREA_MEASURED()));
            et_rate.setText((physicalInspectionDetails2.get(i).getRATE_PER_SQFT()));
            car.setText((physicalInspectionDetails2.get(i).getNO_CAR_PARK()));
            et_rental.setText((physicalInspectionDetails2.get(i).getRENTAL_PER_MONTH()));
            et_engremark.setText((physicalInspectionDetails2.get(i).getENGINEERS_REMARK()));

            if(et_prop_status.getText().toString().equalsIgnoreCase("Under construction Work in progress")||
                    et_prop_status.getText().toString().equalsIgnoreCase("Under construction Work not in progress")){
                lin_doc.setVisibility(View.VISIBLE);
                lin_doc11.setVisibility(View.VISIBLE);
            }else{
                lin_doc.setVisibility(View.GONE);
                lin_doc11.setVisibility(View.GONE);
            }


        }


    }

    /**
     * finish() closes this screen after the next one has been started, so the inspection screens
     * do not pile up on the back stack.
     */
    private void killActivity() {
        finish();
    }

    /**
     * Brings an invalid field into view for Save's checks. The field takes focus first; if no part
     * of it is visible, a scroll is posted to the main thread's queue that uses the field's top,
     * relative to its parent, as the vertical offset.
     */
    public static void scrollToView(final NestedScrollView scrollView, final View view) {
        view.requestFocus();
        final Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        // getLocalVisibleRect returns false only when no part of the view is visible, so a partly
        // visible field is not scrolled to.
        if (!view.getLocalVisibleRect(scrollBounds)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    final int nY_Pos = view.getTop();
                    final int nx_Pos = view.getBottom();
                    scrollView.scrollTo(nx_Pos,nY_Pos);
                }
            });
        }
    }

    /**
     * Appends the names for one dropdown code to the given list. It never clears the list, so a
     * second call on the same list would repeat every name; an empty result adds nothing.
     */
    private void getAllDropdown(String code,ArrayList al) {
        List<DropDownDetails> dropDownDetails = db.getAllDropDown(code);
        if (dropDownDetails.size() > 0) {
            for (int i = 0; i < dropDownDetails.size(); i++) {
                al.add(dropDownDetails.get(i).getNAME());
                System.out.println("NilaDropDownDB:-"+dropDownDetails.get(i).getNAME());

            }
        }
    }


    /**
     * The system back key goes to PI1 with the case, like the back icon. super.onBackPressed()
     * finishes this activity by default, and killActivity then calls finish again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();


        Intent i = new Intent(PI2.this, PI1.class);
        i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
        startActivity(i);
        killActivity();


    }

}
