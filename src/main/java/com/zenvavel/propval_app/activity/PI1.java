/*
 * Collects and shows the first physical inspection sheet for one case. It covers location ratings,
 * distances, the site contact, occupancy details, and the boundary, dimension and MOS values as
 * seen on site and as written in the deed for each of the four directions. onCreate binds the
 * views and fills them from the local database. For a case whose saved STATUS is SUBMITTED, it
 * first loads the server copy (or a local fallback when offline) and locks the fields read-only.
 * It then loads each picker list and wires the pickers, the menu and the save button. Saving
 * checks fields in a fixed order, inserts or updates one inspection row and four direction rows
 * through DatabaseHelper, then moves to PI2, passing the case object from the launching intent to
 * every screen it opens.
 */
package com.zenvavel.propval_app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvavel.propval_app.R;
import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.Boundaries;
import com.zenvavel.propval_app.models.BoundariesDimensionsDetails;
import com.zenvavel.propval_app.models.DropDownDetails;
import com.zenvavel.propval_app.models.LiveCaseDetails;
import com.zenvavel.propval_app.models.PhysicalInspection1;
import com.zenvavel.propval_app.models.PhysicalInspectionDetails1;
import com.zenvavel.propval_app.network.APIClient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PI1 extends AppCompatActivity {

    TextView mark;
    /**
     * Form fields. Picker fields get their text only from the list dialogs opened by their click
     * listeners (or from loaded data); the other fields are typed.
     */
    EditText et_PAL,et_ISA,et_ZAC,et_landmark_railway,et_amenities,et_mainroad,et_dist_bank,et_nearesthosp,et_busstop;
    EditText et_cwidth_road,et_feedbackprop,et_salebility,et_boundaries,et_personmet,et_conpersonmet,et_society,et_doorunit;
    EditText et_name_occupant,et_occ_since,et_reportedowner,ettentapp,etpropvacc,etrelocc,et_locality;
    /**
     * One field per direction for the boundary value on site and in the deed. The two rows below
     * add the dimension and MOS values. The save handler reads each direction as a group of six:
     * boundary site, boundary deed, dimension site, dimension deed, MOS site, MOS deed.
     */
    EditText et_boun_east_site,et_boun_east_deed,et_boun_west_site,et_boun_west_deed,et_boun_north_site,et_boun_north_deed,et_south_boun_site,et_boun_south_deed;
    EditText et_dim_east_site,et_dim_east_deed,et_dim_west_site,et_dim_west_deed,et_dim_north_deed,et_dim_north_site,et_dim_south_site,et_dim_south_deed;
    EditText et_mos_east_site,et_mos_east_deed,et_mos_west_site,et_mos_west_deed,et_mos_north_deed,et_mos_north_site,et_mos_south_site,et_mos_south_deed,etNeighbour;
    ScrollView scroll;

    /**
     * Toolbar icons: back arrow, home, and the dots icon that opens the case navigation popup.
     */
    ImageView iv_back,home,iv_tabs;
    /**
     * Hidden for submitted cases, which also removes the only way to reach the save logic.
     */
    Button btn_save;

    SharedPreferences sharedPreferences;
    /**
     * Session values read once in onCreate. userid and vkid key every local read and write. fname
     * and lname are joined with a space to form the name stored with each saved row. STATUS
     * decides whether the form opens read-only.
     */
    String userid,fname,lname,vkid,STATUS;

    /**
     * Case parcel from the launching intent. It is forwarded unchanged in each outgoing
     * case-screen intent, and this screen never reads its contents.
     */
    LiveCaseDetails liveCaseDetails;

    /**
     * Shared by every picker dialog. Each opening reassigns it to that dialog's list, and the item
     * click reads the chosen value back through this field rather than through a local.
     */
    ListView listView;

    /**
     * Holds the rows last read by getAllBoundariesDetails or getAllBoundariesDetailsub.
     * setBoundariesData declares a local list with the same name, so server rows never replace
     * this field.
     */
    List<BoundariesDimensionsDetails> boundariesDimensionsDetails;

    PopupMenu popupMenu;

    /**
     * One option list per picker field. Each starts with the "Select" sentinel, which the save
     * checks reject, followed by the names that getAllDropdown loads. al_relocc gets five fixed
     * entries instead.
     */
    ArrayList al_pal,al_zac,al_isa,al_neighbour,al_locality,al_aminities,al_mainroad,al_feed,al_salebility,al_boundaries,al_tenant,al_propvacc,al_relocc;


    /**
     * Like listView, reassigned by each dialog that uses the list_auto layout.
     */
    AutoCompleteTextView autoCompleteTextView;


    /**
     * Local database access used for picker options, restoring answers, offline fallbacks and
     * saving.
     */
    DatabaseHelper db;
    /**
     * Rows read by getPI1Details or getPI1Detailssub. Each call replaces the whole list.
     */
    List<PhysicalInspectionDetails1> physicalInspectionDetails1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pi1);

        // Created before any lookup because the local fills, getAllDropdown and the offline
        // fallbacks below all read through it.
        db = new DatabaseHelper(getApplicationContext());

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The launching intent must carry extras with LIVE_CASE_DETAILS. getExtras returns null
        // when no extras were added, so opening this screen without them fails here.
        liveCaseDetails= getIntent().getExtras().getParcelable("LIVE_CASE_DETAILS");

        // A permit-all thread policy lets the blocking host lookup in setSubmittedData and
        // setBoundariesData run on the main thread without StrictMode penalties.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Missing keys fall back to "novalue". That text then becomes part of the database keys
        // and the stored name; with both names missing the name is "novalue novalue".
        userid=sharedPreferences.getString("userid","novalue");
        fname=sharedPreferences.getString("fname","novalue");
        lname=sharedPreferences.getString("lname","novalue");
        vkid=sharedPreferences.getString("VKID","novalue");
        // An empty default means a case with no stored STATUS is treated as editable.
        STATUS=sharedPreferences.getString("STATUS","");

        iv_back= findViewById(R.id.iv_back);
        home= findViewById(R.id.home);
        iv_tabs= findViewById(R.id.iv_dots);
        et_PAL= findViewById(R.id.et_PAL);
        et_ZAC= findViewById(R.id.et_ZAC);
        et_ISA= findViewById(R.id.et_ISA);
        etNeighbour= findViewById(R.id.etNeighbour);
        et_locality= findViewById(R.id.et_locality);
        et_amenities= findViewById(R.id.et_amenities);
        et_mainroad= findViewById(R.id.et_mainroad);
        et_feedbackprop= findViewById(R.id.et_feedbackprop);
        et_salebility= findViewById(R.id.et_salebility);
        et_boundaries= findViewById(R.id.et_boundaries);
        ettentapp= findViewById(R.id.ettentapp);
        etpropvacc= findViewById(R.id.etpropvacc);
        etrelocc= findViewById(R.id.etrelocc);
        et_landmark_railway= findViewById(R.id.et_landmark_railway);
        et_dist_bank= findViewById(R.id.et_dist_bank);
        et_nearesthosp= findViewById(R.id.et_nearesthosp);
        et_cwidth_road= findViewById(R.id.et_cwidth_road);
        et_busstop= findViewById(R.id.et_busstop);

        et_boun_east_site= findViewById(R.id.et_boun_east_site);
        et_boun_east_deed= findViewById(R.id.et_boun_east_deed);

        et_dim_east_site= findViewById(R.id.et_dim_east_site);
        et_dim_east_deed= findViewById(R.id.et_dim_east_deed);

        et_mos_east_site= findViewById(R.id.et_mos_east_site);
        et_mos_east_deed= findViewById(R.id.et_mos_east_deed);

        et_boun_west_site= findViewById(R.id.et_boun_west_site);
        et_boun_west_deed= findViewById(R.id.et_boun_west_deed);

        et_dim_west_site= findViewById(R.id.et_dim_west_site);
        et_dim_west_deed= findViewById(R.id.et_dim_west_deed);

        et_mos_west_site= findViewById(R.id.et_mos_west_site);
        et_mos_west_deed= findViewById(R.id.et_mos_west_deed);

        // North and south view ids put the direction first (et_north_boun_site), unlike the east
        // and west ids. Match fields by these ids when changing the layout.
        et_boun_north_site= findViewById(R.id.et_north_boun_site);
        et_boun_north_deed= findViewById(R.id.et_north_boun_deed);

        et_dim_north_site= findViewById(R.id.et_north_dim_site);
        et_dim_north_deed= findViewById(R.id.et_north_dim_deed);

        et_mos_north_site= findViewById(R.id.et_north_mos_site);
        et_mos_north_deed= findViewById(R.id.et_north_mos_deed);

        et_south_boun_site= findViewById(R.id.et_south_boun_site);
        et_boun_south_deed= findViewById(R.id.et_south_boun_deed);

        et_dim_south_site= findViewById(R.id.et_south_dim_site);
        et_dim_south_deed= findViewById(R.id.et_south_dim_deed);

        et_mos_south_site= findViewById(R.id.et_south_mos_site);
        et_mos_south_deed= findViewById(R.id.et_south_mos_deed);

        et_personmet= findViewById(R.id.et_personmet);
        et_conpersonmet= findViewById(R.id.et_conpersonmet);
        et_society= findViewById(R.id.et_society);
        et_doorunit= findViewById(R.id.et_doorunit);
        et_name_occupant= findViewById(R.id.et_name_occupant);
        et_occ_since= findViewById(R.id.et_occ_since);
        et_reportedowner= findViewById(R.id.et_reportedowner);
        btn_save= findViewById(R.id.btn_save);
        scroll= findViewById(R.id.scroll);
        mark= findViewById(R.id.mark);


        // Home leaves the case flow, so no case parcel goes to the dashboard. This screen is then
        // finished.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(PI1.this,DashBoard.class);
                startActivity(i);
                killActivity();
            }
        });

        // The comparison ignores case, so "submitted" also switches the form to read-only mode.
        if (STATUS.equalsIgnoreCase("SUBMITTED")) {

            // Both loaders only enqueue network calls (or read local fallback rows when the host
            // lookup fails) and disable their fields at once, before any response arrives.
            setSubmittedData();
            setBoundariesData();
            //Data Fetch Online Code
        }


        // These local reads run synchronously after the submitted-data loaders. Offline, any rows
        // they return overwrite the fallback values just set. Enqueued server responses are
        // delivered on the main thread only after onCreate returns, so they overwrite whatever
        // these reads set.
        getPI1Details(userid,vkid);

        getAllBoundariesDetails(userid,vkid);

        // The option lists are built after the local fills. That order is fine because the lists
        // are only read when a picker dialog opens.
        al_pal=new ArrayList<>();
        al_zac=new ArrayList<>();
        al_isa=new ArrayList<>();
        al_neighbour=new ArrayList<>();
        al_locality=new ArrayList<>();
        al_aminities=new ArrayList<>();
        al_mainroad=new ArrayList<>();
        al_feed=new ArrayList<>();
        al_salebility=new ArrayList<>();
        al_boundaries=new ArrayList<>();
        al_tenant=new ArrayList<>();
        al_propvacc=new ArrayList<>();
        al_relocc=new ArrayList<>();

        // "Select" is always index 0 of every list. Tapping it writes "Select" into the field,
        // which the save checks treat as unanswered, except that etrelocc and et_boundaries reject
        // only this exact word.
        al_pal.add("Select");
        al_zac.add("Select");
        al_isa.add("Select");
        al_neighbour.add("Select");
        al_locality.add("Select");
        al_aminities.add("Select");
        al_mainroad.add("Select");
        al_feed.add("Select");
        al_salebility.add("Select");
        al_boundaries.add("Select");
        al_tenant.add("Select");
        al_propvacc.add("Select");
        al_relocc.add("Select");

        // These options are fixed here rather than loaded by getAllDropdown. The picker shows them
        // after "Select" in this exact order.
        al_relocc.add("Tenant");
        al_relocc.add("Seller");
        al_relocc.add("Self");
        al_relocc.add("Vacant");
        al_relocc.add("Under_Construction");


        // Each call appends the stored names for the given code string. The code text is passed as
        // written and chooses which stored list fills the picker. al_zac is loaded here even
        // though its field is never required on save.
        getAllDropdown("Status of Development of Locality",al_pal);
        getAllDropdown("ZONE_CITY",al_zac);

        getAllDropdown("Infrastructure of the surrounding area",al_isa);

        getAllDropdown("Neighbourhood Type",al_neighbour);

        getAllDropdown("Loality Connectivity from CBD",al_locality);

        getAllDropdown("Proximity to Amenities e.g School, Mall, etc",al_aminities);

        getAllDropdown("Accessibility to Property from Main Road",al_mainroad);

        getAllDropdown("Marketability/Ease of Saleability",al_salebility);

        getAllDropdown("Overall Feedback on Property",al_feed);

        getAllDropdown("Boundaries Matching",al_boundaries);

        getAllDropdown("Realtion of Person Met at Site",al_tenant);

        getAllDropdown("Property Occupied or Vacant",al_propvacc);

        // Picker pattern used by every list field. Clicking the field opens a dialog over the
        // field's option list. Tapping a row copies its text into the field, clears any error
        // marker and closes the dialog.
        et_PAL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new Dialog is built on every tap, so nothing carries over between openings. It
                // is shown before its adapter is set, and the list fills immediately after.
                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);

                listView=dialog.findViewById(R.id.list);
                dialog.show();

                // The adapter wraps al_pal itself, so the dialog shows exactly what getAllDropdown
                // appended after "Select".
                final ArrayAdapter<String> adapter = new ArrayAdapter<>(PI1.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_pal);

                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                        // Reads through the shared listView field. Because the adapter holds
                        // Strings, the item is the option text itself.
                        String value = (String) listView.getItemAtPosition(position);

                        et_PAL.setText(value);
                        // Clears the marker the save checks set with setError(""), so a corrected
                        // field no longer shows as failing.
                        et_PAL.setError(null);

                        // The value is already in the field, so cancelling only closes the dialog.
                        dialog.cancel();

                    }
                });

            }
        });


        // Search-enabled picker. The list_auto layout adds an AutoCompleteTextView sharing the
        // list's adapter.
        et_ZAC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list_auto);

                // This layout names its list R.id.listview, not R.id.list as in the plain layout,
                // so the two lookups are not interchangeable.
                listView=dialog.findViewById(R.id.listview);
                autoCompleteTextView=dialog.findViewById(R.id.auto);
                dialog.show();

                final ArrayAdapter<String> adapter = new ArrayAdapter<>(PI1.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_zac);

                listView.setAdapter(adapter);
                // A threshold of 1 makes suggestions appear after one typed character. Only a tap
                // in the list view writes the field; picking a suggestion fills just the search
                // box.
                autoCompleteTextView.setThreshold(1);
                autoCompleteTextView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                        String value = (String) listView.getItemAtPosition(position);

                        et_ZAC.setText(value);
                        et_ZAC.setError(null);

                        dialog.cancel();

                    }
                });
            }
        });


        // Plain list dialog over al_isa, the second field the save checks.
        et_ISA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);

                listView=dialog.findViewById(R.id.list);
                dialog.show();

                final ArrayAdapter<String> adapter = new ArrayAdapter<>(PI1.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_isa);

                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                        String value = (String) listView.getItemAtPosition(position);

                        et_ISA.setText(value);
                        et_ISA.setError(null);

                        dialog.cancel();

                    }
                });


            }
        });


        // Search-enabled dialog over al_neighbour, with the same suggestion threshold of 1 as the
        // zone picker.
        etNeighbour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list_auto);

                listView=dialog.findViewById(R.id.listview);
                autoCompleteTextView=dialog.findViewById(R.id.auto);
                dialog.show();

                final ArrayAdapter<String> adapter = new ArrayAdapter<>(PI1.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_neighbour);

                listView.setAdapter(adapter);
                autoCompleteTextView.setThreshold(1);
                autoCompleteTextView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                        String value = (String) listView.getItemAtPosition(position);

                        etNeighbour.setText(value);
                        etNeighbour.setError(null);

                        dialog.cancel();

                    }
                });


            }
        });


        // Plain list dialog over al_locality, the options loaded for the CBD connectivity code.
        et_locality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);

                listView=dialog.findViewById(R.id.list);
                dialog.show();

                final ArrayAdapter<String> adapter = new ArrayAdapter<>(PI1.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_locality);

                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                        String value = (String) listView.getItemAtPosition(position);

                        et_locality.setText(value);
                        et_locality.setError(null);

                        dialog.cancel();

                    }
                });


            }
        });


        // Plain list dialog over al_aminities.
        et_amenities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);

                listView=dialog.findViewById(R.id.list);
                dialog.show();

                final ArrayAdapter<String> adapter = new ArrayAdapter<>(PI1.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_aminities);

                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                        String value = (String) listView.getItemAtPosition(position);

                        et_amenities.setText(value);
                        et_amenities.setError(null);

                        dialog.cancel();

                    }
                });


            }
        });


        // Plain list dialog over al_mainroad.
        et_mainroad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);

                listView=dialog.findViewById(R.id.list);
                dialog.show();

                final ArrayAdapter<String> adapter = new ArrayAdapter<>(PI1.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_mainroad);

                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                        String value = (String) listView.getItemAtPosition(position);

                        et_mainroad.setText(value);
                        et_mainroad.setError(null);

                        dialog.cancel();

                    }
                });


            }
        });


        // Plain list dialog over al_feed. When loaded data fills this field, it comes from
        // getLOCATION_PROPERTY.
        et_feedbackprop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);

                listView=dialog.findViewById(R.id.list);
                dialog.show();

                final ArrayAdapter<String> adapter = new ArrayAdapter<>(PI1.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_feed);

                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                        String value = (String) listView.getItemAtPosition(position);

                        et_feedbackprop.setText(value);
                        et_feedbackprop.setError(null);

                        dialog.cancel();

                    }
                });


            }
        });


        // Plain list dialog over al_salebility.
        et_salebility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);

                listView=dialog.findViewById(R.id.list);
                dialog.show();

                final ArrayAdapter<String> adapter = new ArrayAdapter<>(PI1.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_salebility);

                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                        String value = (String) listView.getItemAtPosition(position);

                        et_salebility.setText(value);
                        et_salebility.setError(null);

                        dialog.cancel();

                    }
                });


            }
        });


        // Plain list dialog over al_boundaries. The save checks only reject "Select" for this
        // field.
        et_boundaries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);

                listView=dialog.findViewById(R.id.list);
                dialog.show();

                final ArrayAdapter<String> adapter = new ArrayAdapter<>(PI1.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_boundaries);

                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                        String value = (String) listView.getItemAtPosition(position);

                        et_boundaries.setText(value);
                        et_boundaries.setError(null);

                        dialog.cancel();

                    }
                });


            }
        });


        // Search-enabled dialog over al_tenant, the options loaded for the relation-of-person-met
        // code.
        ettentapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list_auto);

                listView=dialog.findViewById(R.id.listview);
                autoCompleteTextView=dialog.findViewById(R.id.auto);
                dialog.show();

                final ArrayAdapter<String> adapter = new ArrayAdapter<>(PI1.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_tenant);

                listView.setAdapter(adapter);
                autoCompleteTextView.setThreshold(1);
                autoCompleteTextView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                        String value = (String) listView.getItemAtPosition(position);

                        ettentapp.setText(value);
                        ettentapp.setError(null);

                        dialog.cancel();

                    }
                });


            }
        });


        // Search-enabled dialog over al_propvacc.
        etpropvacc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list_auto);

                listView=dialog.findViewById(R.id.listview);
                autoCompleteTextView=dialog.findViewById(R.id.auto);
                dialog.show();

                final ArrayAdapter<String> adapter = new ArrayAdapter<>(PI1.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_propvacc);

                listView.setAdapter(adapter);
                autoCompleteTextView.setThreshold(1);
                autoCompleteTextView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                        String value = (String) listView.getItemAtPosition(position);

                        etpropvacc.setText(value);
                        etpropvacc.setError(null);

                        dialog.cancel();

                    }
                });


            }
        });


        // Plain list over the fixed al_relocc entries. This is the only picker whose options do
        // not come from the database.
        etrelocc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(PI1.this);
                dialog.setContentView(R.layout.list);

                listView=dialog.findViewById(R.id.list);
                dialog.show();

                final ArrayAdapter<String> adapter = new ArrayAdapter<>(PI1.this,
                        android.R.layout.simple_list_item_1, android.R.id.text1, al_relocc);

                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

                        String value = (String) listView.getItemAtPosition(position);

                        etrelocc.setText(value);
                        etrelocc.setError(null);

                        dialog.cancel();

                    }
                });

            }
        });


        // A new popup is built on each tap, anchored to the dots icon, and reuses the dashboard
        // menu resource for its items.
        iv_tabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupMenu = new PopupMenu(PI1.this, iv_tabs);
                getMenuInflater().inflate(R.menu.dash_board, popupMenu.getMenu());

                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {


                        // Each case-screen entry starts its activity with the same case parcel and
                        // then finishes this one. Unsaved input on this form is dropped.
                        if (item.getItemId() == R.id.menu_ti) {
                            Intent i = new Intent(PI1.this, TechInitiation.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }

                        if (item.getItemId() == R.id.menu_images) {
                            Intent i = new Intent(PI1.this, Images.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }

                        if (item.getItemId() == R.id.menu_mm) {
                            Intent i = new Intent(PI1.this, MM_Sheets.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }

                        if (item.getItemId() == R.id.menu_pi_2) {
                            Intent i = new Intent(PI1.this, PI2.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        if (item.getItemId() == R.id.menu_cs) {
                            Intent i = new Intent(PI1.this, CaseStatus.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }


                        // Returns true for every item, including ids not matched above. Those only
                        // close the menu.
                        return true;
                    }
                });
            }
        });


        // The toolbar back arrow goes to MM_Sheets with the same case, the same target as
        // onBackPressed.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MM_Sheets is the screen both back paths return to, not the previous activity on
                // the stack.
                Intent i = new Intent(PI1.this, MM_Sheets.class);
                i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                startActivity(i);
                killActivity();
            }
        });





        // Reads every field into local Strings, then runs the check chain. Rows are written only
        // when every check passes.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Picker values are captured once here. Several typed fields are checked below by
                // reading their views again, which gives the same text because nothing changes in
                // between.
                String PAL=et_PAL.getText().toString();
                String ZAC=et_ZAC.getText().toString();
                String ISA=et_ISA.getText().toString();
                String neighbour=etNeighbour.getText().toString();
                String locality=et_locality.getText().toString();
                String amenities=et_amenities.getText().toString();
                String mainroad=et_mainroad.getText().toString();
                String feedback=et_feedbackprop.getText().toString();
                String salebility=et_salebility.getText().toString();
                String boundaries=et_boundaries.getText().toString();
                String tenant=ettentapp.getText().toString();
                String propvac=etpropvacc.getText().toString();
                String reloc= etrelocc.getText().toString();
                String landmark_rail=et_landmark_railway.getText().toString();
                String dist_bank=et_dist_bank.getText().toString();
                String nearesthosp=et_nearesthosp.getText().toString();
                String cwidth_road=et_cwidth_road.getText().toString();
                String busstop=et_busstop.getText().toString();

                // The boundary, dimension and MOS values for the four direction rows. None of them
                // is checked before saving, so empty strings are written as they are.
                String boun_east_site=et_boun_east_site.getText().toString();
                String boun_east_deed=et_boun_east_deed.getText().toString();
                String dim_east_site=et_dim_east_site.getText().toString();
                String dim_east_deed=et_dim_east_deed.getText().toString();
                String mos_east_deed=et_mos_east_deed.getText().toString();
                String mos_east_site=et_mos_east_site.getText().toString();


                String boun_west_site=et_boun_west_site.getText().toString();
                String boun_west_deed=et_boun_west_deed.getText().toString();
                String dim_west_site=et_dim_west_site.getText().toString();
                String dim_west_deed=et_dim_west_deed.getText().toString();
                String mos_west_site=et_mos_west_site.getText().toString();
                String mos_west_deed=et_mos_west_deed.getText().toString();


                String boun_north_site=et_boun_north_site.getText().toString();
                String boun_north_deed=et_boun_north_deed.getText().toString();
                String dim_north_site=et_dim_north_site.getText().toString();
                String dim_north_deed=et_dim_north_deed.getText().toString();
                String mos_north_site=et_mos_north_site.getText().toString();
                String mos_north_deed=et_mos_north_deed.getText().toString();


                String boun_south_site=et_south_boun_site.getText().toString();
                String boun_south_deed=et_boun_south_deed.getText().toString();
                String dim_south_site=et_dim_south_site.getText().toString();
                String dim_south_deed=et_dim_south_deed.getText().toString();
                String mos_south_site=et_mos_south_site.getText().toString();
                String mos_south_deed=et_mos_south_deed.getText().toString();


                // Person met and contact are typed fields, although their messages below say
                // "Select".
                String personmet=et_personmet.getText().toString();
                String conpersonmet=et_conpersonmet.getText().toString();

                String society=et_society.getText().toString();
                String doorunit=et_doorunit.getText().toString();
                String name_occupant=et_name_occupant.getText().toString();
                String occ_since=et_occ_since.getText().toString();
                String reportedowner=et_reportedowner.getText().toString();



                // The else-if chain stops at the first failing field. It shows a snack bar,
                // scrolls that field into view and sets an empty error text so the field shows its
                // error marker. Fields after it are not checked until the next tap. ZAC and the
                // bank distance field have no check and may be saved empty.
                if (PAL.equalsIgnoreCase("Select") || TextUtils.isEmpty(PAL)) {

                    Utilities.showMySnackBar("Please Select Status of Development of Locality ",PI1.this);
                    scrollToView(scroll,et_PAL);
                    et_PAL.setError("");
                }



                else if (ISA.equalsIgnoreCase("Select") || TextUtils.isEmpty(ISA)) {

                    Utilities.showMySnackBar("Please Select Infrastructure of the surrounding area ",PI1.this);
                    scrollToView(scroll,et_ISA);
                    et_ISA.setError("");
                }



                else if (TextUtils.isEmpty(et_landmark_railway.getText().toString())) {

                    Utilities.showMySnackBar("Please enter Distance from landamrk/Railway Station ",PI1.this);
                    scrollToView(scroll,et_landmark_railway);
                    et_landmark_railway.setError("");
                }


                else if (neighbour.equalsIgnoreCase("Select") || TextUtils.isEmpty(neighbour)) {

                    Utilities.showMySnackBar("Please Select Neighbourhood Type ",PI1.this);
                    scrollToView(scroll,etNeighbour);
                    etNeighbour.setError("");
                }


                else if (locality.equalsIgnoreCase("Select") || TextUtils.isEmpty(locality)) {

                    Utilities.showMySnackBar("Please Select Locality Connectivity from CBD ",PI1.this);
                    scrollToView(scroll,et_locality);
                    et_locality.setError("");
                }


                else if (amenities.equalsIgnoreCase("Select") || TextUtils.isEmpty(amenities)) {

                    Utilities.showMySnackBar("Please Select Proximity to amenities ",PI1.this);
                    scrollToView(scroll,et_amenities);
                    et_amenities.setError("");
                }


                else if (TextUtils.isEmpty(et_nearesthosp.getText().toString())) {

                    Utilities.showMySnackBar("Please enter Nearest Hospital ",PI1.this);
                    scrollToView(scroll,et_nearesthosp);
                    et_nearesthosp.setError("");
                }


                else if (mainroad.equalsIgnoreCase("Select") || TextUtils.isEmpty(mainroad)) {

                    Utilities.showMySnackBar("Please Select Accessibility to property from main road ",PI1.this);
                    scrollToView(scroll,et_mainroad);
                    et_mainroad.setError("");
                }


                else if (TextUtils.isEmpty(et_cwidth_road.getText().toString())) {

                    Utilities.showMySnackBar("Please enter Condition and width of approach road",PI1.this);
                    scrollToView(scroll,et_cwidth_road);
                    et_cwidth_road.setError("");
                }


                else if (TextUtils.isEmpty(et_busstop.getText().toString())) {

                    Utilities.showMySnackBar("Please enter Nearest Bus Stop",PI1.this);
                    scrollToView(scroll,et_busstop);
                    et_busstop.setError("");
                }


                else if (feedback.equalsIgnoreCase("Select") || TextUtils.isEmpty(feedback)) {

                    Utilities.showMySnackBar("Please Select Overall feedback on property ",PI1.this);
                    scrollToView(scroll,et_feedbackprop);
                    et_feedbackprop.setError("");
                }


                else if (salebility.equalsIgnoreCase("Select") || TextUtils.isEmpty(salebility)) {

                    Utilities.showMySnackBar("Please Select Marketibility/Ease of Salebility ",PI1.this);
                    scrollToView(scroll,et_salebility);
                    et_salebility.setError("");
                }




                else if (boundaries.equalsIgnoreCase("Select")) {

                    // Only the exact word "Select" (any case) is rejected here. An empty value
                    // passes, and this branch shows no snack bar, only the scroll and the error
                    // marker.
                    scrollToView(scroll,et_boundaries);
                    et_boundaries.setError("");
                }





                else if (TextUtils.isEmpty(et_personmet.getText().toString())) {

                    Utilities.showMySnackBar("Please Select Name of Person met at site ",PI1.this);
                    scrollToView(scroll,et_personmet);
                    et_personmet.setError("");
                }


                else if (TextUtils.isEmpty(et_conpersonmet.getText().toString())) {

                    Utilities.showMySnackBar("Please Select Contact of Person met at site ",PI1.this);
                    scrollToView(scroll,et_conpersonmet);
                    et_conpersonmet.setError("");
                }



                else if (tenant.equalsIgnoreCase("Select") || TextUtils.isEmpty(tenant)) {

                    Utilities.showMySnackBar("Please Select Relation of Person met at site ",PI1.this);
                    scrollToView(scroll,ettentapp);
                    ettentapp.setError("");
                }




                else if (TextUtils.isEmpty(et_society.getText().toString())) {

                    Utilities.showMySnackBar("Please Enter Name on society board ",PI1.this);
                    scrollToView(scroll,et_society);
                    et_society.setError("");
                }


                else if (TextUtils.isEmpty(et_doorunit.getText().toString())) {

                    Utilities.showMySnackBar("Please enter Name on door of the Unit ",PI1.this);
                    scrollToView(scroll,et_doorunit);
                    et_doorunit.setError("");
                }



                else if (propvac.equalsIgnoreCase("Select") || TextUtils.isEmpty(propvac)) {

                    Utilities.showMySnackBar("Please Select Property Occupied or Vaccant ",PI1.this);
                    scrollToView(scroll,etpropvacc);
                    etpropvacc.setError("");
                }



                else if (TextUtils.isEmpty(et_name_occupant.getText().toString())) {

                    Utilities.showMySnackBar("Please enter Name of occupant ",PI1.this);
                    scrollToView(scroll,et_name_occupant);
                    et_name_occupant.setError("");
                }


                else if (TextUtils.isEmpty(et_occ_since.getText().toString())) {

                    Utilities.showMySnackBar("Please enter Occupied Since ",PI1.this);
                    scrollToView(scroll,et_occ_since);
                    et_occ_since.setError("");
                }


                else if (TextUtils.isEmpty(et_reportedowner.getText().toString())) {

                    Utilities.showMySnackBar("Please enter Name of reported owner as per site information ",PI1.this);
                    scrollToView(scroll,et_reportedowner);
                    et_reportedowner.setError("");
                }



                else if (reloc.equalsIgnoreCase("Select")) {

                    // Last check in the chain, so this field is flagged only after every other
                    // field passes. As with et_boundaries, an empty value passes and no snack bar
                    // is shown.
                    scrollToView(scroll,etrelocc);
                    etrelocc.setError("");
                }


                else {

                    System.out.println("Asha1");

                    // Whether a row exists for this user and case decides between insert and
                    // update, so a second save of the same case takes the update path.
                    if(!db.columnExistsPI1(userid,vkid)) {
                        System.out.println("Asha2");

                        // Arguments follow DatabaseHelper's parameter order, not the form order.
                        // All of them are Strings, so swapping two still compiles; check the
                        // helper's signature when editing. Every row is written with status
                        // "Complete".
                        db.insertPI1(userid,fname+" "+lname,vkid,PAL,ZAC,neighbour,salebility,locality,mainroad,
                                ISA,landmark_rail,nearesthosp,busstop,cwidth_road,amenities,feedback,dist_bank,boundaries,personmet,tenant,society,doorunit,
                                propvac,conpersonmet,reportedowner,reloc,occ_since,name_occupant,"Complete");

                        // Toast text differs between paths ("Saved" here, "Updated" below).
                        // Otherwise both branches continue identically to PI2.
                        Utilities.showCustomToast(PI1.this,"Data Saved Successfully");

                        Intent i=new Intent(PI1.this,PI2.class);
                        i.putExtra("LIVE_CASE_DETAILS",liveCaseDetails);
                        startActivity(i);
                        // finish only schedules this activity to close. The rest of the handler
                        // still runs, so the direction rows below are written after PI2 has been
                        // requested.
                        finish();
                    }

                    else {
                        System.out.println("Asha3");

                        // Same argument list and order as the insert call above, passed to
                        // updatePI1.
                        db.updatePI1(userid,fname+" "+lname,vkid,PAL,ZAC,neighbour,salebility,locality,mainroad,
                                ISA,landmark_rail,nearesthosp,busstop,cwidth_road,amenities,feedback,dist_bank,boundaries,personmet,tenant,society,doorunit,
                                propvac,conpersonmet,reportedowner,reloc,occ_since,name_occupant,"Complete");

                        Utilities.showCustomToast(PI1.this,"Data Updated Successfully");

                        Intent i=new Intent(PI1.this,PI2.class);
                        i.putExtra("LIVE_CASE_DETAILS",liveCaseDetails);
                        startActivity(i);
                        finish();
                    }


                    // The direction rows have their own existence check, separate from the
                    // inspection row, so the two tables can take different paths in one save.
                    if(!db.columnExistsBD(userid,vkid)) {
                        // Boundaries & Dimensions
                        System.out.println("Asha4");

                        // The loop with index checks writes exactly four rows, one per pass, in
                        // the order East, West, North, South. Each row gets the direction label
                        // plus that direction's six values.
                        for(int i=0;i<4;i++) {


                            //East
                            if (i == 0) {
                                // Argument order is site boundary, deed boundary, site dimension,
                                // deed dimension, site MOS, deed MOS, matching the getters used
                                // when these rows are read back.
                                db.insertBD(userid, fname + " " + lname, vkid, "East", boun_east_site,
                                        boun_east_deed, dim_east_site, dim_east_deed, mos_east_site, mos_east_deed,"Complete");
                            }

                            //West
                            if (i == 1) {
                                db.insertBD(userid, fname + " " + lname, vkid, "West", boun_west_site,
                                        boun_west_deed, dim_west_site, dim_west_deed, mos_west_site, mos_west_deed,"Complete");
                            }


                            //North
                            if (i == 2) {
                                db.insertBD(userid, fname + " " + lname, vkid, "North", boun_north_site,
                                        boun_north_deed, dim_north_site, dim_north_deed, mos_north_site, mos_north_deed,"Complete");
                            }


                            //South
                            if (i == 3) {
                                db.insertBD(userid, fname + " " + lname, vkid, "South", boun_south_site,
                                        boun_south_deed, dim_south_site, dim_south_deed, mos_south_site, mos_south_deed,"Complete");
                            }


                        }
                    }

                    else  {
                        System.out.println("Asha5");

                        // Mirrors the insert loop. It passes the same direction labels and
                        // six-value groups to updateBD.
                        for(int i=0;i<4;i++) {


                            //East
                            if (i == 0) {
                                db.updateBD(userid, fname + " " + lname, vkid, "East", boun_east_site,
                                        boun_east_deed, dim_east_site, dim_east_deed, mos_east_site, mos_east_deed,"Complete");
                            }

                            //West
                            if (i == 1) {
                                db.updateBD(userid, fname + " " + lname, vkid, "West", boun_west_site,
                                        boun_west_deed, dim_west_site, dim_west_deed, mos_west_site, mos_west_deed,"Complete");
                            }


                            //North
                            if (i == 2) {
                                db.updateBD(userid, fname + " " + lname, vkid, "North", boun_north_site,
                                        boun_north_deed, dim_north_site, dim_north_deed, mos_north_site, mos_north_deed,"Complete");
                            }


                            //South
                            if (i == 3) {
                                db.updateBD(userid, fname + " " + lname, vkid, "South", boun_south_site,
                                        boun_south_deed, dim_south_site, dim_south_deed, mos_south_site, mos_south_deed,"Complete");
                            }


                        }
                    }
                }

            }
        });



    }

    /**
     * Appends the NAME of each stored entry for the code to the given list, after what it already
     * holds (here the "Select" sentinel). An empty result adds nothing, leaving only "Select" in
     * the picker. Each list is loaded once in onCreate; a second call would append the names
     * again.
     */
    private void getAllDropdown(String code, ArrayList al) {

        // The code string is the only filter, so every picker sharing a code would get the same
        // entries.
        List<DropDownDetails> dropDownDetails = db.getAllDropDown(code);

        if (dropDownDetails.size() > 0) {
            for (int i = 0; i < dropDownDetails.size(); i++) {


                al.add(dropDownDetails.get(i).getNAME());
                System.out.println("AshaDropDownDB:-" + dropDownDetails.get(i).getNAME());
            }

        }
    }

    /**
     * Fills the twenty-four direction fields (four directions times six values) from the server
     * copy for this case. When the host lookup fails, it falls back to getAllBoundariesDetailsub.
     * It always ends by making all twenty-four fields read-only.
     */
    private void setBoundariesData() {


        try {
            // Lookup used as a connectivity check; fails with UnknownHostException when offline
            InetAddress.getByName("www.stackoverflow.com");
            // The request is keyed by vkid alone, while the local reads also use userid.
            Call<Boundaries> boundariesCall = APIClient.getInstance().boundaries(vkid);

            boundariesCall.enqueue(new Callback<Boundaries>() {
                @Override
                public void onResponse(Call<Boundaries> call, Response<Boundaries> response) {

                    // A non-2xx response, or a success flag other than "1", leaves the fields as
                    // they are and shows no message.
                    if (response.isSuccessful()) {

                        Boundaries boundaries = response.body();

                        if (boundaries.getSuccess().equalsIgnoreCase("1")) {


                            // A local with the same name as the field, so these server rows stay
                            // local to this callback.
                            List<BoundariesDimensionsDetails> boundariesDimensionsDetails = boundaries.getBoundariesDimensionsDetails();

                            // Rows are matched by direction, ignoring case. A row with any other
                            // direction is skipped, and when two rows share a direction the later
                            // one wins.
                            for (int i = 0; i < boundariesDimensionsDetails.size(); i++) {


                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("East")) {

                                    et_boun_east_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                                    et_boun_east_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                                    et_dim_east_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                                    et_dim_east_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                                    et_mos_east_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                                    et_mos_east_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());

                                }

                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("West")) {

                                    et_boun_west_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                                    et_boun_west_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                                    et_dim_west_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                                    et_dim_west_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                                    et_mos_west_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                                    et_mos_west_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());

                                }

                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("North")) {

                                    et_boun_north_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                                    et_boun_north_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                                    et_dim_north_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                                    et_dim_north_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                                    et_mos_north_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                                    et_mos_north_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());


                                }


                                if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("South")) {

                                    et_south_boun_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                                    et_boun_south_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                                    et_dim_south_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                                    et_dim_south_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                                    et_mos_south_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                                    et_mos_south_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());

                                }


                            }
                        }

                    }

                }

                // A failed request leaves whatever the local reads in onCreate put into these
                // fields, without any message.
                @Override
                public void onFailure(Call<Boundaries> call, Throwable t) {

                }
            });
        }
        catch (UnknownHostException e1) {
            // This catch covers only the host lookup. Once the call is enqueued, errors arrive
            // through onFailure instead.
            e1.printStackTrace();
            //Sqlite Offline Code.
            getAllBoundariesDetailsub(userid,vkid);
        }


        // Runs on both paths and before any response arrives. Disabled, non-focusable fields still
        // show text set later by the callback but cannot be edited.
        et_boun_east_site.setEnabled(false);
        et_boun_east_site.setFocusable(false);
        et_boun_east_deed.setEnabled(false);
        et_boun_east_deed.setFocusable(false);
        et_dim_east_site.setEnabled(false);
        et_dim_east_site.setFocusable(false);
        et_dim_east_deed.setEnabled(false);
        et_dim_east_deed.setFocusable(false);
        et_mos_east_site.setEnabled(false);
        et_mos_east_site.setFocusable(false);
        et_mos_east_deed.setEnabled(false);
        et_mos_east_deed.setFocusable(false);

        et_boun_west_site.setEnabled(false);
        et_boun_west_site.setFocusable(false);
        et_boun_west_deed.setEnabled(false);
        et_boun_west_deed.setFocusable(false);
        et_dim_west_site.setEnabled(false);
        et_dim_west_site.setFocusable(false);
        et_dim_west_deed.setEnabled(false);
        et_dim_west_deed.setFocusable(false);
        et_mos_west_site.setEnabled(false);
        et_mos_west_site.setFocusable(false);
        et_mos_west_deed.setEnabled(false);
        et_mos_west_deed.setFocusable(false);

        et_boun_north_site.setEnabled(false);
        et_boun_north_site.setFocusable(false);
        et_boun_north_deed.setEnabled(false);
        et_boun_north_deed.setFocusable(false);
        et_dim_north_site.setEnabled(false);
        et_dim_north_site.setFocusable(false);
        et_dim_north_deed.setEnabled(false);
        et_dim_north_deed.setFocusable(false);
        et_mos_north_site.setEnabled(false);
        et_mos_north_site.setFocusable(false);
        et_mos_north_deed.setEnabled(false);
        et_mos_north_deed.setFocusable(false);

        et_south_boun_site.setEnabled(false);
        et_south_boun_site.setFocusable(false);
        et_boun_south_deed.setEnabled(false);
        et_boun_south_deed.setFocusable(false);
        et_dim_south_site.setEnabled(false);
        et_dim_south_site.setFocusable(false);
        et_dim_south_deed.setEnabled(false);
        et_dim_south_deed.setFocusable(false);
        et_mos_south_site.setEnabled(false);
        et_mos_south_site.setFocusable(false);
        et_mos_south_deed.setEnabled(false);
        et_mos_south_deed.setFocusable(false);

    }

    /**
     * Loads the server copy of the inspection answers for this case, or uses getPI1Detailssub when
     * the host lookup fails. It then hides the save button and disables every non-direction field,
     * turning the form into a read-only view.
     */
    private void setSubmittedData() {



        try {
            // Lookup used as a connectivity check; fails with UnknownHostException when offline
            InetAddress.getByName("www.stackoverflow.com");
            // Keyed by vkid alone, like the boundaries request.
            Call<PhysicalInspection1> getPhysical1 = APIClient.getInstance().Physical_inspection1(vkid);



            getPhysical1.enqueue(new Callback<PhysicalInspection1>() {
                @Override
                public void onResponse(Call<PhysicalInspection1> call, Response<PhysicalInspection1> response) {



                    if (response.isSuccessful()) {

                        PhysicalInspection1 physicalInspection1 = response.body();

                        // On flag "1" every returned row is copied into the fields in turn, so
                        // with several rows the last one wins. An empty list leaves the fields
                        // unchanged.
                        if (physicalInspection1.getSuccess().equalsIgnoreCase("1")) {

                            List<PhysicalInspectionDetails1> physicalInspectionDetails1s = physicalInspection1.getPhysicalInspectionDetails1s();

                            for (int i = 0; i < physicalInspectionDetails1s.size(); i++) {

                                // Field-to-getter mapping is shared with getPI1Details and
                                // getPI1Detailssub. et_feedbackprop reads getLOCATION_PROPERTY and
                                // et_landmark_railway reads getWALKING_DISTANCE, so keep all three
                                // methods in step when changing one.
                                et_PAL.setText(physicalInspectionDetails1s.get(i).getPROPERTY_AREA_LOCALITY());
                                et_ZAC.setText(physicalInspectionDetails1s.get(i).getZONEAS_PER_CITY());
                                et_ISA.setText(physicalInspectionDetails1s.get(i).getINFRASTRUCTURE_SURROUNDING_AREA());
                                etNeighbour.setText(physicalInspectionDetails1s.get(i).getNEIGHBOURHOOD_TYPE());
                                et_locality.setText(physicalInspectionDetails1s.get(i).getCONNECTIVITY());
                                et_amenities.setText(physicalInspectionDetails1s.get(i).getPROXIMITY_AMENITIES());
                                et_mainroad.setText(physicalInspectionDetails1s.get(i).getACCESSIBILITY());
                                et_feedbackprop.setText(physicalInspectionDetails1s.get(i).getLOCATION_PROPERTY());
                                et_salebility.setText(physicalInspectionDetails1s.get(i).getMARKETABILITY());
                                et_boundaries.setText(physicalInspectionDetails1s.get(i).getBOUNDARIES_MATCHING());
                                ettentapp.setText(physicalInspectionDetails1s.get(i).getRELATION_PERSON_MET_CUSTOMER());
                                etpropvacc.setText(physicalInspectionDetails1s.get(i).getPROPERTY_OCCUPIED_VACANT());
                                etrelocc.setText(physicalInspectionDetails1s.get(i).getRELATION_PERSON_OCCUPANT_CUSTOMER());
                                et_landmark_railway.setText(physicalInspectionDetails1s.get(i).getWALKING_DISTANCE());
                                et_dist_bank.setText(physicalInspectionDetails1s.get(i).getDISTANCE_FROM_BANK());
                                et_nearesthosp.setText(physicalInspectionDetails1s.get(i).getNEAREST_HOSPITAL());
                                et_cwidth_road.setText(physicalInspectionDetails1s.get(i).getCONDITION_WIDTH_APPROACH_ROAD());
                                et_busstop.setText(physicalInspectionDetails1s.get(i).getNEAREST_BUS_STOP());
                                et_personmet.setText(physicalInspectionDetails1s.get(i).getPERSON_METATSITE());
                                et_conpersonmet.setText(physicalInspectionDetails1s.get(i).getCONTACT_PERSON_SITE());
                                et_society.setText(physicalInspectionDetails1s.get(i).getNAME_SOCIETY_BOARD());
                                et_doorunit.setText(physicalInspectionDetails1s.get(i).getNAME_DOOR_UNIT());
                                et_name_occupant.setText(physicalInspectionDetails1s.get(i).getNAME_OCCUPANT());
                                et_occ_since.setText(physicalInspectionDetails1s.get(i).getOCCUPIED_SINCE());
                                et_reportedowner.setText(physicalInspectionDetails1s.get(i).getNAME_REPORTED_OWNER_SITE());

                            }


                        } else {
                            // Shows a short toast for a success flag other than "1". A non-2xx
                            // response shows nothing.
                            Toast.makeText(PI1.this, "No Data- pi1", Toast.LENGTH_SHORT).show();

                        }
                    }


                }

                @Override
                public void onFailure(Call<PhysicalInspection1> call, Throwable t) {
                    // Called when the request could not complete. It shows a short toast and keeps
                    // the fields as the local reads left them.
                    Toast.makeText(PI1.this, "Something went wrong - pi1", Toast.LENGTH_SHORT).show();

                }
            });
        }
        catch (UnknownHostException e) {
            e.printStackTrace();
            //Sqlite Offline Code.
            getPI1Detailssub(userid,vkid);
        }


        // With the button gone the save handler cannot run, so this screen never writes a
        // submitted case locally.
        btn_save.setVisibility(View.GONE);

        // Disabled views do not deliver taps, so the picker dialogs wired in onCreate no longer
        // open for these fields.
        et_PAL.setEnabled(false);
        et_PAL.setFocusable(false);

        et_ZAC.setEnabled(false);
        et_ZAC.setFocusable(false);

        et_ISA.setEnabled(false);
        et_ISA.setFocusable(false);

        etNeighbour.setEnabled(false);
        etNeighbour.setFocusable(false);

        et_locality.setEnabled(false);
        et_locality.setFocusable(false);

        et_amenities.setEnabled(false);
        et_amenities.setFocusable(false);

        et_mainroad.setEnabled(false);
        et_mainroad.setFocusable(false);

        et_feedbackprop.setEnabled(false);
        et_feedbackprop.setFocusable(false);

        et_salebility.setEnabled(false);
        et_salebility.setFocusable(false);

        et_boundaries.setEnabled(false);
        et_boundaries.setFocusable(false);

        ettentapp.setEnabled(false);
        ettentapp.setFocusable(false);

        etpropvacc.setEnabled(false);
        etpropvacc.setFocusable(false);

        etrelocc.setEnabled(false);
        etrelocc.setFocusable(false);

        et_landmark_railway.setEnabled(false);
        et_landmark_railway.setFocusable(false);

        et_dist_bank.setEnabled(false);
        et_dist_bank.setFocusable(false);

        et_nearesthosp.setEnabled(false);
        et_nearesthosp.setFocusable(false);

        et_cwidth_road.setEnabled(false);
        et_cwidth_road.setFocusable(false);

        et_busstop.setEnabled(false);
        et_busstop.setFocusable(false);

        et_personmet.setEnabled(false);
        et_personmet.setFocusable(false);

        et_conpersonmet.setEnabled(false);
        et_conpersonmet.setFocusable(false);

        et_society.setEnabled(false);
        et_society.setFocusable(false);

        et_doorunit.setEnabled(false);
        et_doorunit.setFocusable(false);

        et_name_occupant.setEnabled(false);
        et_name_occupant.setFocusable(false);

        et_occ_since.setEnabled(false);
        et_occ_since.setFocusable(false);

        et_reportedowner.setEnabled(false);
        et_reportedowner.setFocusable(false);

    }

    /**
     * Offline fallback for setSubmittedData. It reads rows through getAllPi1_sub and copies each
     * into the form, so the last row wins and an empty result leaves the fields unchanged.
     */
    private void getPI1Detailssub(String userid, String vkid) {


        // Replaces the shared field, which getPI1Details later replaces again in onCreate.
        physicalInspectionDetails1 = db.getAllPi1_sub(userid,vkid);

        for (int i=0;i<physicalInspectionDetails1.size();i++) {


            et_PAL.setText(physicalInspectionDetails1.get(i).getPROPERTY_AREA_LOCALITY());
            et_ZAC.setText(physicalInspectionDetails1.get(i).getZONEAS_PER_CITY());
            et_ISA.setText(physicalInspectionDetails1.get(i).getINFRASTRUCTURE_SURROUNDING_AREA());
            etNeighbour.setText(physicalInspectionDetails1.get(i).getNEIGHBOURHOOD_TYPE());
            et_locality.setText(physicalInspectionDetails1.get(i).getCONNECTIVITY());
            et_amenities.setText(physicalInspectionDetails1.get(i).getPROXIMITY_AMENITIES());
            et_mainroad.setText(physicalInspectionDetails1.get(i).getACCESSIBILITY());
            et_feedbackprop.setText(physicalInspectionDetails1.get(i).getLOCATION_PROPERTY());
            et_salebility.setText(physicalInspectionDetails1.get(i).getMARKETABILITY());
            et_boundaries.setText(physicalInspectionDetails1.get(i).getBOUNDARIES_MATCHING());
            ettentapp.setText(physicalInspectionDetails1.get(i).getRELATION_PERSON_MET_CUSTOMER());
            etpropvacc.setText(physicalInspectionDetails1.get(i).getPROPERTY_OCCUPIED_VACANT());
            etrelocc.setText(physicalInspectionDetails1.get(i).getRELATION_PERSON_OCCUPANT_CUSTOMER());


            et_landmark_railway.setText(physicalInspectionDetails1.get(i).getWALKING_DISTANCE());
            et_dist_bank.setText(physicalInspectionDetails1.get(i).getDISTANCE_FROM_BANK());
            et_nearesthosp.setText(physicalInspectionDetails1.get(i).getNEAREST_HOSPITAL());
            et_cwidth_road.setText(physicalInspectionDetails1.get(i).getCONDITION_WIDTH_APPROACH_ROAD());
            et_busstop.setText(physicalInspectionDetails1.get(i).getNEAREST_BUS_STOP());
            et_personmet.setText(physicalInspectionDetails1.get(i).getPERSON_METATSITE());
            et_conpersonmet.setText(physicalInspectionDetails1.get(i).getCONTACT_PERSON_SITE());
            et_society.setText(physicalInspectionDetails1.get(i).getNAME_SOCIETY_BOARD());
            et_doorunit.setText(physicalInspectionDetails1.get(i).getNAME_DOOR_UNIT());
            et_name_occupant.setText(physicalInspectionDetails1.get(i).getNAME_OCCUPANT());
            et_occ_since.setText(physicalInspectionDetails1.get(i).getOCCUPIED_SINCE());
            et_reportedowner.setText(physicalInspectionDetails1.get(i).getNAME_REPORTED_OWNER_SITE());

        }
    }

    /**
     * Fills the direction fields from local rows read through getAllBoundariesDetails for this
     * user and case. It runs on every open, submitted or not. Matching is the same as in
     * setBoundariesData: case is ignored, later rows win and unknown directions are skipped.
     */
    private void getAllBoundariesDetails(String userid, String vkid) {

        boundariesDimensionsDetails =db.getAllBoundariesDetails(userid,vkid);

        for (int i=0;i<boundariesDimensionsDetails.size();i++) {

            // South rows fill et_south_boun_site, whose name orders its words differently from the
            // other direction fields.
            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("East")) {

                et_boun_east_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_east_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_east_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_east_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_east_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_east_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
            }


            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("West")) {

                et_boun_west_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_west_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_west_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_west_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_west_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_west_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
            }


            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("North")) {

                et_boun_north_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_north_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_north_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_north_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_north_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_north_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
            }


            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("South")) {

                et_south_boun_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_south_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_south_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_south_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_south_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_south_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());

            }
        }

    }
    /**
     * Offline fallback for setBoundariesData, with the same mapping as getAllBoundariesDetails but
     * rows read through getAllBoundariesDetails_SUB.
     */
    private void getAllBoundariesDetailsub(String userid, String vkid) {

        boundariesDimensionsDetails =db.getAllBoundariesDetails_SUB(userid,vkid);

        for (int i=0;i<boundariesDimensionsDetails.size();i++) {

            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("East")) {

                et_boun_east_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_east_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_east_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_east_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_east_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_east_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
            }


            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("West")) {

                et_boun_west_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_west_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_west_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_west_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_west_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_west_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
            }


            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("North")) {

                et_boun_north_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_north_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_north_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_north_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_north_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_north_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());
            }


            if (boundariesDimensionsDetails.get(i).getDIRECTION().equalsIgnoreCase("South")) {

                et_south_boun_site.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_SITE());
                et_boun_south_deed.setText(boundariesDimensionsDetails.get(i).getBOUNDARIES_AS_PER_DEED());
                et_dim_south_site.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_SITE());
                et_dim_south_deed.setText(boundariesDimensionsDetails.get(i).getDIMENSION_AS_PER_DEED());
                et_mos_south_site.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_SITE());
                et_mos_south_deed.setText(boundariesDimensionsDetails.get(i).getMOS_AS_PER_DEED());

            }
        }

    }

    /**
     * Restores the answers from local rows read through getAllPi1 for this user and case. It runs
     * on every open, submitted or not. With no rows the fields keep their layout text, and with
     * several rows the last one wins.
     */
    private void getPI1Details(String userid, String vkid) {


        physicalInspectionDetails1 = db.getAllPi1(userid,vkid);

        for (int i=0;i<physicalInspectionDetails1.size();i++) {


            et_PAL.setText(physicalInspectionDetails1.get(i).getPROPERTY_AREA_LOCALITY());
            et_ZAC.setText(physicalInspectionDetails1.get(i).getZONEAS_PER_CITY());
            et_ISA.setText(physicalInspectionDetails1.get(i).getINFRASTRUCTURE_SURROUNDING_AREA());
            etNeighbour.setText(physicalInspectionDetails1.get(i).getNEIGHBOURHOOD_TYPE());
            et_locality.setText(physicalInspectionDetails1.get(i).getCONNECTIVITY());
            et_amenities.setText(physicalInspectionDetails1.get(i).getPROXIMITY_AMENITIES());
            et_mainroad.setText(physicalInspectionDetails1.get(i).getACCESSIBILITY());
            et_feedbackprop.setText(physicalInspectionDetails1.get(i).getLOCATION_PROPERTY());
            et_salebility.setText(physicalInspectionDetails1.get(i).getMARKETABILITY());
            et_boundaries.setText(physicalInspectionDetails1.get(i).getBOUNDARIES_MATCHING());
            ettentapp.setText(physicalInspectionDetails1.get(i).getRELATION_PERSON_MET_CUSTOMER());
            etpropvacc.setText(physicalInspectionDetails1.get(i).getPROPERTY_OCCUPIED_VACANT());
            etrelocc.setText(physicalInspectionDetails1.get(i).getRELATION_PERSON_OCCUPANT_CUSTOMER());


            et_landmark_railway.setText(physicalInspectionDetails1.get(i).getWALKING_DISTANCE());
            et_dist_bank.setText(physicalInspectionDetails1.get(i).getDISTANCE_FROM_BANK());
            et_nearesthosp.setText(physicalInspectionDetails1.get(i).getNEAREST_HOSPITAL());
            et_cwidth_road.setText(physicalInspectionDetails1.get(i).getCONDITION_WIDTH_APPROACH_ROAD());
            et_busstop.setText(physicalInspectionDetails1.get(i).getNEAREST_BUS_STOP());
            et_personmet.setText(physicalInspectionDetails1.get(i).getPERSON_METATSITE());
            et_conpersonmet.setText(physicalInspectionDetails1.get(i).getCONTACT_PERSON_SITE());
            et_society.setText(physicalInspectionDetails1.get(i).getNAME_SOCIETY_BOARD());
            et_doorunit.setText(physicalInspectionDetails1.get(i).getNAME_DOOR_UNIT());
            et_name_occupant.setText(physicalInspectionDetails1.get(i).getNAME_OCCUPANT());
            et_occ_since.setText(physicalInspectionDetails1.get(i).getOCCUPIED_SINCE());
            et_reportedowner.setText(physicalInspectionDetails1.get(i).getNAME_REPORTED_OWNER_SITE());

        }
    }

    /**
     * Single exit point for leaving this screen. Each navigation path starts its next activity
     * first and then calls this.
     */
    private void killActivity() {

        finish();
    }

    /**
     * Focuses the view. When the view is not visible inside the scroll view, it posts a scroll
     * that uses the view's top and bottom offsets within its parent. Static, so it keeps no
     * activity state and can serve any scroll view.
     */
    public static void scrollToView(final ScrollView scrollView, final View view) {


        // Requesting focus first lets an editable field take the cursor even when no scroll is
        // needed.
        view.requestFocus();

        // Filled with the scroll view's bounds, then overwritten by getLocalVisibleRect.
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);

        // getLocalVisibleRect returns false only when no part of the view is on screen. A partly
        // visible field is therefore left where it is.
        if (!view.getLocalVisibleRect(scrollBounds)) {


            // Posting defers the scroll to the main-thread queue, after the current event and the
            // error-marker change have been handled.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Offsets come from getTop and getBottom, which are relative to the view's
                    // direct parent, not to the scroll content.
                    int nY_Pos = view.getTop();
                    int nx_Pos = view.getBottom();
                    scrollView.scrollTo(nx_Pos,nY_Pos);

                }
            });
        }
    }

    /**
     * super.onBackPressed already finishes this activity. MM_Sheets is then started with the same
     * case and finish is called again, so back always lands on MM_Sheets rather than the previous
     * screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent i = new Intent(PI1.this, MM_Sheets.class);
        i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
        startActivity(i);
        killActivity();
    }

}
