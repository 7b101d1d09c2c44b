/*
 * Shows and edits a measurement sheet for one case as a table of rows, each holding group, name,
 * sequence, length, width and area, and saves it to the local database. Every row's six EditTexts
 * are appended to allEds in that fixed order, so the flat list holds six fields per row. Both the
 * area recount and Save walk it on that stride. The residential or commercial choice sets type,
 * which picks the name list and the name-to-group map and is written with each saved row. On
 * start, any local sheet is loaded. A SUBMITTED status replaces it with a read-only server copy,
 * or with a second local copy when the host lookup fails. Every exit opens another activity with
 * the case details and then finishes this one.
 */
package com.zenvavel.propval_app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvavel.propval_app.R;
import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.LiveCaseDetails;
import com.zenvavel.propval_app.models.MMSHEET;
import com.zenvavel.propval_app.models.MM_SheetDetails;
import com.zenvavel.propval_app.network.APIClient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows are built in four places: the add button, getMMSheetDetails, getMMSheetDetailsub and the
 * response callback in setSubmittedData. Each inflates R.layout.row and appends the same six
 * fields in the same order. A change to the row layout or the field order has to be made in all
 * four, or the six-field stride that Save and the recounts rely on breaks.
 */
public class MM_Sheets extends AppCompatActivity {
    ImageView iv_tabs, iv_back, iv_add;
    TableLayout tableLayout, tableLayout1;
    LiveCaseDetails liveCaseDetails;
    /**
     * The two radio buttons are kept apart by hand: every handler and loader sets both checked
     * states itself.
     */
    RadioButton rb_comm,rb_res;
    /**
     * Read from the default SharedPreferences, with "novalue" when a key is missing. userid and
     * vkid together key every database call, and the full name saved with each row is fname and
     * lname joined by a space.
     */
    String userid, fname, lname, vkid;
    SharedPreferences sharedPreferences;
    DatabaseHelper db;
    /**
     * A new PopupMenu is built on every tap of the dots icon. This field only holds the latest
     * one.
     */
    PopupMenu popupMenu;
    Button btn_save;
    /**
     * Points at the list inside the most recently opened name picker dialog. The item listener
     * reads the chosen entry back through this field.
     */
    ListView listView;
    LinearLayout lin_tab_row1;
    /**
     * Entries of the name picker dialogs, in display order, residential and commercial. Each
     * starts with "Select". "Select" has no entry in res_al or comm_al, so picking it leaves the
     * group field empty.
     */
    ArrayList al_res_aa,al_com_aa;
    /**
     * Filled with "Select" followed by the map keys in HashMap iteration order, which follows no
     * fixed order such as insertion order.
     */
    ArrayList  al_resi,al_comm;
    List<EditText> viewList;
    /**
     * Maps a room name to one of five group headings: Carpet Area, Balcony, Other Area, Refuge
     * Area or Terrace Area. The heading text in a row's group field decides which total the row's
     * area goes into, and the match is case-insensitive.
     */
    HashMap<String, String> res_al;
    HashMap<String, String> comm_al;
    /**
     * Shown totals for the five headings. Removal blanks a total once it falls to zero or below. A
     * recount sets it even when it sums to 0.0.
     */
    TextView carpet_total, bal_total, other_total, ref_total, terr_total;
    /**
     * car_tot and the other *_tot fields hold totals from a database or server load. carpet, bal,
     * other, ref and terr hold the totals of the editable rows after a load, recount or removal.
     * length and width hold the last value typed into any row.
     */
    Double carpet=0.0,car_tot=0.0,bal_tot=0.0,other_tot=0.0,ref_tot=0.0,terr_tot=0.0,
    bal=0.0,other=0.0,ref=0.0,terr=0.0,length=0.0,width=0.0;

    ImageView home;
    View addView;
    /**
     * Either "R" or "C". It picks the picker list and map for every row's name click, and Save
     * writes it into every row, whatever TYPE the row was loaded with.
     */
    String type = "R";
    /**
     * Read from preferences with an empty default. Only the case-insensitive value SUBMITTED
     * changes behaviour: Save is hidden and the server copy is shown.
     */
    String STATUS;

    int countRows=0;
    /**
     * Flat list of every visible row's fields, six per row: group, name, seq, length, width, area.
     * The group of row k sits at index 6k and its area at 6k+5. Removal takes a row's six fields
     * out by object identity, so the rows left keep this stride.
     */
    List<EditText> allEds = new ArrayList<EditText>();
    /**
     * lastArea holds the last computed row area. unsetArea and noArea are never assigned and stay
     * 0.0: unsetArea is only printed, and noArea is compared with lastArea before each recount.
     */
    Double lastArea = 0.0,unsetArea = 0.0,noArea = 0.0;
    /**
     * Builds the fixed name lists and maps, then loads any local sheet. It then switches to the
     * submitted view when STATUS asks for it, and wires the radio buttons, the add button, the
     * menu, back and Save.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mm__sheets);
        // permitAll lets network calls run on the main thread. setSubmittedData calls
        // InetAddress.getByName on the UI thread, and the default policy would refuse that.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        db = new DatabaseHelper(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The case details arrive as a Parcelable extra. Every navigation below passes the same
        // object on under the same key.
        liveCaseDetails = getIntent().getExtras().getParcelable("LIVE_CASE_DETAILS");
        viewList = new ArrayList<>();
        al_resi = new ArrayList();
        al_comm  = new ArrayList();
        al_res_aa = new ArrayList();
        al_com_aa = new ArrayList();
        // "Select" goes first in each list so it is the first entry in the picker.
        al_resi.add("Select");
        al_comm.add("Select");
        al_res_aa.add("Select");
        al_com_aa.add("Select");
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        vkid = sharedPreferences.getString("VKID","novalue");
        STATUS = sharedPreferences.getString("STATUS","");
        iv_back = findViewById(R.id.iv_back);
        home = findViewById(R.id.home);
        iv_tabs = findViewById(R.id.iv_dots);
        iv_add = findViewById(R.id.iv_add);
        bal_total = findViewById(R.id.bal_total);
        carpet_total = findViewById(R.id.carpet_total);
        other_total = findViewById(R.id.other_total);
        ref_total = findViewById(R.id.ref_total);
        terr_total = findViewById(R.id.terr_total);
        btn_save = findViewById(R.id.btn_save);
        rb_comm = findViewById(R.id.rb_comm);
        rb_res = findViewById(R.id.rb_res);
        tableLayout1 = findViewById(R.id.tab_lay1);
        tableLayout = findViewById(R.id.tab_lay);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MM_Sheets.this, DashBoard.class);
                startActivity(i);
                killActivity();
            }
        });

        System.out.println("MeeraCaseStaus:-"+STATUS);

        // Display order of the residential picker. Each entry must also be a key in res_al, or
        // picking it fills the group field with nothing and the row joins no total. Every entry
        // after "Select" here has a key.
        al_res_aa.add("Bedroom");
        al_res_aa.add("Hall");
        al_res_aa.add("Kitchen");
        al_res_aa.add("Passage");
        al_res_aa.add("Toilet");
        al_res_aa.add("Bathroom");
        al_res_aa.add("W.C");
        al_res_aa.add("Temple Room");
        al_res_aa.add("Study Room");
        al_res_aa.add("Store");
        al_res_aa.add("Servant Room");
        al_res_aa.add("Servant Toilet");
        al_res_aa.add("Internal Stairs");
        al_res_aa.add("Living Room");
        al_res_aa.add("Lobby");
        al_res_aa.add("Balcony");
        al_res_aa.add("Pkt. Terrace < 50 sqft");
        al_res_aa.add("Encl. Balcony");
        al_res_aa.add("Flower Bed");
        al_res_aa.add("Dry Balcony");
        al_res_aa.add("Verandah");
        al_res_aa.add("Back Yard");
        al_res_aa.add("Op Area Considered For Valuation (A)en Area");
        al_res_aa.add("Garden. Terrace < 50 sqft");
        al_res_aa.add("Niche. Balcony");
        al_res_aa.add("Service Slab");
        al_res_aa.add("Elev. Projection");
        al_res_aa.add("Common Area");
        al_res_aa.add("Cupboard");
        al_res_aa.add("Parking/Stilt Area");
        al_res_aa.add("Dining Area");
        al_res_aa.add("Foyer Area");
        al_res_aa.add("Loft");
        al_res_aa.add("Mezzanine");
        al_res_aa.add("Refuge Area");
        al_res_aa.add("Terrace Area");


        // Example: picking "Dry Balcony" fills the group with "Other Area", so its area goes into
        // the other total, not the balcony total. Picking "Pkt. Terrace < 50 sqft" fills
        // "Balcony".
        res_al = new HashMap<>();
        res_al.put("Bedroom","Carpet Area");
        res_al.put("Cupboard","Carpet Area");
        res_al.put("Hall","Carpet Area");
        res_al.put("Kitchen","Carpet Area");
        res_al.put("Passage","Carpet Area");
        res_al.put("Toilet","Carpet Area");
        res_al.put("Bathroom","Carpet Area");
        res_al.put("W.C","Carpet Area");
        res_al.put("Temple Room","Carpet Area");
        res_al.put("Study Room","Carpet Area");
        res_al.put("Store","Carpet Area");
        res_al.put("Servant Room","Carpet Area");
        res_al.put("Servant Toilet","Carpet Area");
        res_al.put("Internal Stairs","Carpet Area");
        res_al.put("Living Room","Carpet Area");
        res_al.put("Lobby","Carpet Area");
        res_al.put("Dining Area","Carpet Area");
        res_al.put("Foyer Area","Carpet Area");
        res_al.put("Balcony","Balcony");
        res_al.put("Pkt. Terrace < 50 sqft","Balcony");
        res_al.put("Encl. Balcony","Balcony");
        res_al.put("Flower Bed","Balcony");
        res_al.put("Verandah","Balcony");
        res_al.put("Back Yard","Balcony");
        res_al.put("Op Area Considered For Valuation (A)en Area","Other Area");
        res_al.put("Garden. Terrace < 50 sqft","Other Area");
        res_al.put("Niche. Balcony","Other Area");
        res_al.put("Service Slab","Other Area");
        res_al.put("Elev. Projection","Other Area");
        res_al.put("Common Area","Other Area");
        res_al.put("Parking/Stilt Area","Other Area");
        res_al.put("Loft","Other Area");
        res_al.put("Mezzanine","Other Area");
        res_al.put("Dry Balcony","Other Area");
        res_al.put("Refuge Area","Refuge Area");
        res_al.put("Terrace Area","Terrace Area");

        // Get a set of the entries
        Set set = res_al.entrySet();
        // Get an iterator
        Iterator i = set.iterator();
        // Collect and print the entries
        while(i.hasNext()) {
            // Each key is copied into al_resi. The casts are needed because the Set and Iterator
            // are raw types.
            Map.Entry pairs = (Map.Entry) i.next();
            al_resi.add(pairs.getKey());
            System.out.println("PropvalValues:"+pairs.getKey() + " = " + pairs.getValue());
        }

        System.out.println("PropvalKey:-"+res_al.get("Bedroom"));

        // Display order of the commercial picker. Lookups are exact, so each entry and its comm_al
        // key must be spelled the same. "Mezanine" here is matched only by "Mezanine" in comm_al,
        // while the residential list uses "Mezzanine".
        al_com_aa.add("Workstation Hall");
        al_com_aa.add("Working Area");
        al_com_aa.add("Pantry");
        al_com_aa.add("Office Area");
        al_com_aa.add("Cabin");
        al_com_aa.add("Conference Room");
        al_com_aa.add("Reception");
        al_com_aa.add("Lobby");
        al_com_aa.add("Foyer Area");
        al_com_aa.add("Internal Stairs");
        al_com_aa.add("Server Room");
        al_com_aa.add("Toilet");
        al_com_aa.add("Store");
        al_com_aa.add("Pkt. Terrace < 50 sqft");
        al_com_aa.add("Mezanine");
        al_com_aa.add("Loft");
        al_com_aa.add("Otla");
        al_com_aa.add("A.C Room");
        al_com_aa.add("Balcony");
        al_com_aa.add("Encl. Balcony");
        al_com_aa.add("Open Area");
        al_com_aa.add("Garden");
        al_com_aa.add("Niche");
        al_com_aa.add("Service Slab");
        al_com_aa.add("Elev. Projection");
        al_com_aa.add("Common Area");
        al_com_aa.add("Fire passage");
        al_com_aa.add("Passage");
        al_com_aa.add("AHU Area");
        al_com_aa.add("Refuge Area");
        al_com_aa.add("Terrace Area");

        //Commercial

        comm_al = new HashMap<>();
        // Commercial names map onto the same five headings but not always as residential names do.
        // For example, "Mezanine", "Otla" and "A.C Room" count toward Balcony, while "Loft" counts
        // toward Other Area.
        comm_al.put("Workstation Hall","Carpet Area");
        comm_al.put("Passage","Carpet Area");
        comm_al.put("Working Area","Carpet Area");
        comm_al.put("Pantry","Carpet Area");
        comm_al.put("Office Area","Carpet Area");
        comm_al.put("Cabin","Carpet Area");
        comm_al.put("Conference Room","Carpet Area");
        comm_al.put("Reception","Carpet Area");
        comm_al.put("Lobby","Carpet Area");
        comm_al.put("Foyer Area","Carpet Area");
        comm_al.put("Internal Stairs","Carpet Area");
        comm_al.put("Server Room","Carpet Area");
        comm_al.put("Toilet","Carpet Area");
        comm_al.put("Store","Carpet Area");
        comm_al.put("Pkt. Terrace < 50 sqft","Balcony");
        comm_al.put("Mezanine","Balcony");
        comm_al.put("Otla","Balcony");
        comm_al.put("A.C Room","Balcony");
        comm_al.put("Balcony","Balcony");
        comm_al.put("Encl. Balcony","Balcony");
        comm_al.put("Open Area","Other Area");
        comm_al.put("Garden","Other Area");
        comm_al.put("Niche","Other Area");
        comm_al.put("Service Slab","Other Area");
        comm_al.put("Elev. Projection","Other Area");
        comm_al.put("Common Area","Other Area");
        comm_al.put("Fire passage","Other Area");
        comm_al.put("AHU Area","Other Area");
        comm_al.put("Loft","Other Area");
        comm_al.put("Refuge Area","Refuge Area");
        comm_al.put("Terrace Area","Terrace Area");

        Set set_comm = comm_al.entrySet();
        // Get an iterator
        Iterator iterator = set_comm.iterator();
        // Collect and print the entries
        while(iterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) iterator.next();
            al_comm.add(pairs.getKey());
            System.out.println("PropvalValuesComm:"+pairs.getKey() + " = " + pairs.getValue());
        }

        System.out.println("PropvalKey:-"+comm_al.get("Office Area"));

        // A result below 1 is taken to mean no local sheet exists for this user and case. The
        // screen then starts empty with residential chosen, and type keeps its "R" default.
        // Otherwise the stored rows are loaded.
        if (db.columnExistsMM(userid,vkid) < 1)
        {
            System.out.println("PropvalMMSheet1:-"+userid+vkid);
            rb_res.setChecked(true);
            rb_comm.setChecked(false);


        }else
        {

            System.out.println("PropvalMMSheet2");

            getMMSheetDetails(userid,vkid);

        }

        // This runs after any local load. setSubmittedData clears the table and allEds first, so
        // the server rows replace the local ones rather than adding to them.
        if(STATUS.equalsIgnoreCase("SUBMITTED"))
        {
            btn_save.setVisibility(View.GONE);
            setSubmittedData(tableLayout1);
        }

        // Picking residential always empties the table and allEds. Rows not yet saved are dropped.
        rb_res.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no local sheet, every total and its running value goes back to zero, so the
                // next recount or removal starts clean.
                if (db.columnExistsMM(userid,vkid) < 1) {

                    System.out.print("Meera_res");

                    type = "R";

                    allEds.clear();

                    rb_comm.setChecked(false);
                    rb_res.setChecked(true);

                    tableLayout1.removeAllViews();

                    bal_total.setText("");
                    carpet_total.setText("");
                    other_total.setText("");
                    ref_total.setText("");
                    terr_total.setText("");

                    carpet = 0.0;
                    bal = 0.0;
                    other = 0.0;
                    ref = 0.0;
                    terr = 0.0;
                }
                else
                {
                    // With a local sheet, the table is rebuilt from the database, but only if at
                    // least one stored row has TYPE R.
                    System.out.print("Meera_res1");

                    type = "R";

                    tableLayout1.removeAllViews();

                    allEds.clear();

                    bal_total.setText("");
                    carpet_total.setText("");
                    other_total.setText("");
                    ref_total.setText("");
                    terr_total.setText("");

                    rb_comm.setChecked(false);

                    // Each stored R row clears the table and allEds and reloads all stored rows.
                    // With two such rows the load runs twice and only the last copy stays. With
                    // none, the table stays empty and the totals stay blank.
                    List<MM_SheetDetails> sheetRows = db.getAllMMSheet(userid,vkid);
                    for (int i = 0; i < sheetRows.size(); i++) {
                        if (sheetRows.get(i).getTYPE().equalsIgnoreCase("R")) {

                            tableLayout1.removeAllViews();

                            allEds.clear();

                            getMMSheetDetails(userid,vkid);
                        }
                    }
                }


            }
        });

        // Same as the residential handler, with type "C" and stored rows of TYPE C deciding
        // whether the sheet is reloaded.
        rb_comm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (db.columnExistsMM(userid,vkid)< 1) {

                    System.out.print("Meera_comm");

                    type = "C";
                    rb_comm.setChecked(true);

                    rb_res.setChecked(false);

                    tableLayout1.removeAllViews();

                    allEds.clear();

                    bal_total.setText("");
                    carpet_total.setText("");
                    other_total.setText("");
                    ref_total.setText("");
                    terr_total.setText("");

                    carpet = 0.0;
                    bal = 0.0;
                    other = 0.0;
                    ref = 0.0;
                    terr = 0.0;


                }else
                {

                    System.out.print("Meera_comm1");

                    type = "C";

                    tableLayout1.removeAllViews();

                    allEds.clear();

                    bal_total.setText("");
                    carpet_total.setText("");
                    other_total.setText("");
                    ref_total.setText("");
                    terr_total.setText("");

                    rb_res.setChecked(false);

                    // As for residential: each stored C row triggers a full clear and reload, so
                    // one copy of the stored sheet is left when any C row exists.
                    List<MM_SheetDetails> sheetRows = db.getAllMMSheet(userid,vkid);
                    for (int i = 0; i < sheetRows.size(); i++) {
                        if (sheetRows.get(i).getTYPE().equalsIgnoreCase("C")) {

                            tableLayout1.removeAllViews();

                            allEds.clear();

                            getMMSheetDetails(userid,vkid);
                        }
                    }
                }


            }
        });



        // Adds one empty editable row. Its six fields are appended to allEds before any listener
        // can run, so the row's place in the stride is fixed from the start.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LayoutInflater inflater = (LayoutInflater) getBaseContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
               // The row is inflated without a parent and added to tableLayout1 below. addView is
               // final so the listeners below can remove this exact view and find its fields.
               final View addView = inflater.inflate(R.layout.row, null);
                final EditText et_group = addView.findViewById(R.id.et_group);
                final EditText et_name = addView.findViewById(R.id.et_name);
                final EditText et_seq = addView.findViewById(R.id.et_seq);
                et_seq.setSingleLine();
                final EditText et_length = addView.findViewById(R.id.et_length);
                et_length.setSingleLine();
                final EditText et_width = addView.findViewById(R.id.et_width);
                ImageView iv_minus = addView.findViewById(R.id.iv_minus);
                final EditText et_area = addView.findViewById(R.id.et_area);
                // Requests the numeric keyboard with a decimal point for sequence, length and
                // width.
                et_seq.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_length.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_width.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // The order of these six adds is the order Save reads and the recount skips over.
                // Changing it shifts every index the loops compute.
                tableLayout1.addView(addView);
                allEds.add(et_group);
                allEds.add(et_name);
                allEds.add(et_seq);
                allEds.add(et_length);
                allEds.add(et_width);
                allEds.add(et_area);

                // The name picker follows type at the time of the click, not at the time the row
                // was added. A row added as residential can pick a commercial name after a switch,
                // but a switch with no local sheet empties the table anyway.
                et_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type.equalsIgnoreCase("R")) {
                            final Dialog dialog = new Dialog(MM_Sheets.this);
                            dialog.setContentView(R.layout.list);
                            // A new dialog and adapter are built on each click. The dialog is
                            // cancelled as soon as an entry is picked.
                            listView = dialog.findViewById(R.id.list);
                            dialog.show();

                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                                    MM_Sheets.this,
                                    android.R.layout.simple_list_item_1,
                                    android.R.id.text1,
                                    al_res_aa);
                            listView.setAdapter(arrayAdapter);

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                                    final String item = (String) listView.getItemAtPosition(position);
                                    et_name.setText(item);
                                    // The group is filled from the map at pick time. If a name is
                                    // picked again, both fields are overwritten together, so group
                                    // and name stay in step.
                                    et_group.setText(res_al.get(item));
                                    dialog.cancel();

                                }
                            });
                        } else if (type.equalsIgnoreCase("C")) {
                            final Dialog dialog = new Dialog(MM_Sheets.this);
                            dialog.setContentView(R.layout.list);
                            listView = dialog.findViewById(R.id.list);
                            dialog.show();

                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                                    MM_Sheets.this,
                                    android.R.layout.simple_list_item_1,
                                    android.R.id.text1,
                                    al_com_aa);
                            listView.setAdapter(arrayAdapter);

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                                    final String item = (String) listView.getItemAtPosition(position);
                                    et_name.setText(item);
                                    et_group.setText(comm_al.get(item));
                                    dialog.cancel();

                                }
                            });
                        }
                    }
                });

                // Removes this row from the table and its six fields from allEds. The row's area
                // is then taken off the running total of its group.
                iv_minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tableLayout1.removeView(addView);
                        countRows--;

                        // These lookups still work after removeView because the detached row keeps
                        // its children. The same fields are found again, so exactly this row's six
                        // entries leave allEds.
                        allEds.remove(addView.findViewById(R.id.et_group));
                        allEds.remove(addView.findViewById(R.id.et_name));
                        allEds.remove(addView.findViewById(R.id.et_seq));
                        allEds.remove(addView.findViewById(R.id.et_length));
                        allEds.remove(addView.findViewById(R.id.et_width));
                        allEds.remove(addView.findViewById(R.id.et_area));

                        // A row whose area was never computed is in no total, so nothing is taken
                        // off.
                        if (TextUtils.isEmpty(et_area.getText().toString())) {
                            return;
                        }

                        // The detached row's own group field still holds its text, so the heading
                        // is read from it after removal.
                        if(((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                .equalsIgnoreCase("Carpet Area"))
                        {

                            System.out.println("MeeraCArt:-"+carpet);
                            // Subtracts from carpet, the same total the area-click recount keeps,
                            // the area that row's area click computed.
                            carpet = carpet - Double.parseDouble(et_area.getText().toString());

                            // Example: carpet at 250.0 and a removed row of 100.0 leave 150.0 on
                            // screen. Removing the last carpet row brings it to 0.0, and the total
                            // is blanked rather than shown as 0.0.
                            if(carpet > 0) {
                                carpet_total.setText(String.valueOf(carpet));
                            }
                            else
                            {
                                carpet_total.setText("");
                            }
                        }

                        else if(((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                .equalsIgnoreCase("Balcony"))
                        {
                            bal =bal - Double.parseDouble(et_area.getText().toString());

                            if(bal > 0) {
                                bal_total.setText(String.valueOf(bal));
                            }
                            else
                            {
                                bal_total.setText("");
                            }
                        }
                        else if(((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                .equalsIgnoreCase("Other Area"))
                        {
                            other = other - Double.parseDouble(et_area.getText().toString());


                            if(other > 0) {
                                other_total.setText(String.valueOf(other));
                            }
                            else
                            {
                                other_total.setText("");
                            }
                        }
                        else if(((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                .equalsIgnoreCase("Refuge Area"))
                        {
                            ref = ref - Double.parseDouble(et_area.getText().toString());

                            if(ref > 0) {
                                ref_total.setText(String.valueOf(ref));
                            }
                            else
                            {
                                ref_total.setText("");
                            }
                        }
                        else if(((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                .equalsIgnoreCase("Terrace Area"))
                        {
                            terr = terr - Double.parseDouble(et_area.getText().toString());


                            if(terr > 0) {
                                terr_total.setText(String.valueOf(terr));
                            }
                            else
                            {
                                terr_total.setText("");
                            }
                        }
                    }
                });


                et_length.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // Empty text or a lone decimal point (typed first) counts as 0.0, and any
                        // other text goes straight through Double.parseDouble. The result lands in
                        // the activity-wide length field, which every row shares. The area click
                        // reads the EditTexts rather than this field.
                        if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_length)).getText().toString()) || TextUtils.equals(s, ".")) {

                            length = 0.0;
                        }
                        else
                        {
                            // Double.parseDouble accepts forms such as "12." (12.0) and ".5"
                            // (0.5), but a lone "." would throw. That is why "." is tested before
                            // parsing.
                            length = Double.parseDouble(((EditText) addView.findViewById(R.id.et_length)).getText().toString());
                            System.out.println("PropvalWidth:-"+width);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                et_width.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // Same rule for width: empty or "." counts as 0.0, and the value goes to the
                        // single width field shared by all rows.
                        if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_width)).getText().toString()) || TextUtils.equals(s, ".")) {

                            width = 0.0;
                        }
                        else
                        {
                            // As for length: "7." parses to 7.0, and a lone "." is caught before
                            // parsing.
                            width = Double.parseDouble(((EditText) addView.findViewById(R.id.et_width)).getText().toString());
                            System.out.println("PropvalWidth:-"+width);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Clicking the area field is what computes it. Length times width is written into
                // the field, and the total for the row's heading is recounted from every row in
                // allEds.
                et_area.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A name has to be picked first. An empty group, as left by picking
                        // "Select", also lands in the final else. Sequence, length and width are
                        // then checked in that order, and only the first empty one is reported; a
                        // length or width of a lone "." counts as empty.
                        if (!TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_name)).getText().toString())
                                && !TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_group)).getText().toString())
                        ) {
                            if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_seq)).getText().toString())) {
                                Utilities.showMySnackBar("Please Enter Sequence", MM_Sheets.this);
                            } else if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_length)).getText().toString()) || TextUtils.equals(et_length.getText(), ".")) {
                                Utilities.showMySnackBar("Please Enter Length", MM_Sheets.this);
                            } else if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_width)).getText().toString()) || TextUtils.equals(et_width.getText(), ".")) {
                                Utilities.showMySnackBar("Please Enter Width", MM_Sheets.this);
                            } else {


                                System.out.println("PropvalCount:-" + countRows);

                                // The product is taken from this row's own fields, not from the
                                // shared length and width. Example: length "12.5" and width "10"
                                // give 125.0, and the field shows "125.0" as String.valueOf writes
                                // it.
                                lastArea = Double.parseDouble(et_length.getText().toString()) * Double.parseDouble(et_width.getText().toString());

                                ((EditText) addView.findViewById(R.id.et_area)).setText(String.valueOf(lastArea));

                                System.out.println("PropvalMMsheets:-" + unsetArea + "-----" + lastArea);

                                System.out.println("PropvalDouble:-" + Double.compare(unsetArea, lastArea));

                                Toast.makeText(getApplicationContext(),
                                        "Area:-" + lastArea, Toast.LENGTH_SHORT).show();


                                // Only the total of the clicked row's heading is recounted. The
                                // other four totals keep whatever they showed.
                                if (((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                        .equalsIgnoreCase("Carpet Area")) {

                                    System.out.println("PropvalEditTextSIZE;-" + allEds.size());
                                    // Overwrites the shared width with this row's width. Nothing
                                    // below reads it, since the recount works from allEds.
                                    width = Double.parseDouble(((EditText) addView.findViewById(R.id.et_width)).getText().toString());

                                    {
                                        // With noArea at 0.0, the recount is skipped only when
                                        // length times width is exactly 0.0. In that case the
                                        // total keeps its previous value.
                                        if (Double.compare(lastArea, noArea) != 0) {
                                            // The total is rebuilt from zero over every row, so
                                            // repeated clicks on the same row do not add its area
                                            // twice.
                                            carpet = 0.0;
                                            // Scans every field. Seq, length, width and area hold
                                            // numbers, so only group and name fields can match a
                                            // heading. A name such as "Balcony" or "Terrace Area"
                                            // equals its own row's heading, but the group field
                                            // comes first and the jump to the area field steps
                                            // over the name. A row is therefore counted once.
                                            for (int i = 0; i < allEds.size(); i++) {

                                                if (allEds.get(i).getText().toString().equalsIgnoreCase("Carpet Area")) {
                                                    System.out.println("PropvalForloop1car:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    // skip from the group field to the area field of the same row
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    // Example with two rows: the first row's group at 0
                                                    // jumps to its area at 5, and the loop header moves
                                                    // on to 6, the second row's group. Its area at 11 is
                                                    // read the same way.
                                                    System.out.println("PropvalForloopcar:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    // A matching row whose area was never computed adds
                                                    // 0.0.
                                                    Double rowArea;
                                                    if (TextUtils.isEmpty(allEds.get(i).getText().toString())) {
                                                        rowArea = 0.0;
                                                    } else {
                                                        rowArea = Double.parseDouble(allEds.get(i).getText().toString());
                                                    }

                                                    carpet = carpet + rowArea;

                                                    // The total text is rewritten after each matching
                                                    // row, so the screen shows the full sum once the
                                                    // scan ends. Example: carpet rows of 125.0 and 80.0
                                                    // show 125.0 and then 205.0.
                                                    carpet_total.setText(String.valueOf(carpet));
                                                }
                                            }
                                        }
                                    }

                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                        .equalsIgnoreCase("Balcony")) {

                                    {
                                        // Same rebuild for Balcony. The clicked row is one of the
                                        // matches, so bal ends at least at its area.
                                        if (Double.compare(lastArea, noArea) != 0) {
                                            bal = 0.0;
                                            for (int i = 0; i < allEds.size(); i++) {

                                                if (allEds.get(i).getText().toString().equalsIgnoreCase("Balcony")) {
                                                    System.out.println("PropvalForloop1car:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    System.out.println("PropvalForloopcar:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    Double rowArea;
                                                    if (TextUtils.isEmpty(allEds.get(i).getText().toString())) {
                                                        rowArea = 0.0;
                                                    } else {
                                                        rowArea = Double.parseDouble(allEds.get(i).getText().toString());
                                                    }

                                                    bal = bal + rowArea;

                                                    bal_total.setText(String.valueOf(bal));
                                                }
                                            }
                                        }
                                    }
                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                        .equalsIgnoreCase("Other Area")) {
                                    {
                                        if (Double.compare(lastArea, noArea) != 0) {
                                            // Same rebuild for Other Area, reading each matching
                                            // row's area five places after its group.
                                            other = 0.0;
                                            for (int i = 0; i < allEds.size(); i++) {

                                                if (allEds.get(i).getText().toString().equalsIgnoreCase("Other Area")) {
                                                    System.out.println("PropvalForloop1car:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    System.out.println("PropvalForloopcar:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    Double rowArea;
                                                    if (TextUtils.isEmpty(allEds.get(i).getText().toString())) {
                                                        rowArea = 0.0;
                                                    } else {
                                                        rowArea = Double.parseDouble(allEds.get(i).getText().toString());
                                                    }

                                                    other = other + rowArea;

                                                    other_total.setText(String.valueOf(other));
                                                }
                                            }
                                        }
                                    }
                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                        .equalsIgnoreCase("Refuge Area")) {

                                    {
                                        if (Double.compare(lastArea, noArea) != 0) {
                                            // Same rebuild for Refuge Area. Names equal to the
                                            // heading are stepped over with the rest of their row.
                                            ref = 0.0;
                                            for (int i = 0; i < allEds.size(); i++) {

                                                if (allEds.get(i).getText().toString().equalsIgnoreCase("Refuge Area")) {
                                                    System.out.println("PropvalForloop1car:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    System.out.println("PropvalForloopcar:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    Double rowArea;
                                                    if (TextUtils.isEmpty(allEds.get(i).getText().toString())) {
                                                        rowArea = 0.0;
                                                    } else {
                                                        rowArea = Double.parseDouble(allEds.get(i).getText().toString());
                                                    }

                                                    ref = ref + rowArea;

                                                    ref_total.setText(String.valueOf(ref));
                                                }
                                            }
                                        }
                                    }
                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                        .equalsIgnoreCase("Terrace Area")) {

                                    {
                                        if (Double.compare(lastArea, noArea) != 0) {
                                            // Same rebuild for Terrace Area.
                                            terr = 0.0;
                                            for (int i = 0; i < allEds.size(); i++) {

                                                if (allEds.get(i).getText().toString().equalsIgnoreCase("Terrace Area")) {
                                                    System.out.println("PropvalForloop1car:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    System.out.println("PropvalForloopcar:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    System.out.println("PropvalForloopcar1:-" + terr);

                                                    Double rowArea;
                                                    if (TextUtils.isEmpty(allEds.get(i).getText().toString())) {
                                                        rowArea = 0.0;
                                                    } else {
                                                        rowArea = Double.parseDouble(allEds.get(i).getText().toString());
                                                    }

                                                    terr = terr + rowArea;

                                                    System.out.println("PropvalForloopcar2:-" + terr);

                                                    terr_total.setText(String.valueOf(terr));
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        } else {
                            // Reached when the name is empty, or when the group is empty because
                            // "Select" was picked.
                            Utilities.showMySnackBar("Please Select Name", MM_Sheets.this);
                        }
                    }
                });


            }
        });


        // Opens the dashboard menu on the dots icon. Each handled item starts its activity with
        // the case details and finishes this one, without saving the table.
        iv_tabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupMenu = new PopupMenu(MM_Sheets.this,iv_tabs);
                // The menu resource is inflated into the popup's own menu before it is shown. The
                // click listener set after show still gets every later tap.
                getMenuInflater().inflate(R.menu.dash_board, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        // The ids are tested one after another, not as else-if. Each item id
                        // matches at most one test, so one activity is started per tap.
                        if (menuItem.getItemId() == R.id.menu_ti) {

                            Intent i = new Intent(MM_Sheets.this, TechInitiation.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();

                        }

                        if (menuItem.getItemId() == R.id.menu_images) {

                            Intent i = new Intent(MM_Sheets.this, Images.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        if (menuItem.getItemId() == R.id.menu_pi_1) {

                            Intent i = new Intent(MM_Sheets.this, PI1.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        if (menuItem.getItemId() == R.id.menu_pi_2) {

                            Intent i = new Intent(MM_Sheets.this, PI2.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }


                        if (menuItem.getItemId() == R.id.menu_cs) {

                            Intent i = new Intent(MM_Sheets.this, CaseStatus.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        // true is returned for every item, including ones with no branch here, so
                        // the tap counts as handled either way.
                        return true;
                    }
                });
            }
        });

        // The back arrow does what the system back does in onBackPressed: it opens Images with the
        // case details and finishes this activity.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MM_Sheets.this, Images.class);
                i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                startActivity(i);
                killActivity();
            }
        });

        // Writes every row in allEds to the local database and moves on to PI1. Nothing on the
        // rows is checked, so empty names or areas are stored as empty text.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // These strings shadow the Double fields length and width inside this listener.
                // They hold the text of the row currently being read.
                String group = "";
                String name = "";
                String seq = "";
                String length = "";
                String width = "";
                String area = "";

                System.out.println("PropvalUserid:" + userid + vkid + type);

                // The first save inserts directly. Later saves delete the stored sheet first and
                // insert all rows again, so a save replaces the sheet rather than adding to it.
                if (db.columnExistsMM(userid,vkid) < 1)
                {
                    System.out.println("PropvalAbc:-1");

                    // Each pass reads one whole row. col restarts at 0, the five blocks below move
                    // i forward five places, and the loop header adds one more, so the next pass
                    // starts at the following row's group field. Example: with 12 fields, the
                    // first pass reads 0 to 5 and the second reads 6 to 11. The list length must
                    // be a multiple of six, or get(i) runs past the end.
                    for (int i = 0; i < allEds.size(); i++) {
                        int col = 0;
                        // col is 0 here and the loop body only runs while i is below the size, so
                        // this test holds on every pass.
                        if (col < allEds.size()) {

                            // All five blocks run in a single pass: each one raises col to the
                            // next block's value and moves i to the next field.
                            if (col == 0) {
                                System.out.println("PropvalValuei:-" + i + "---i1:-" + col);
                                group = allEds.get(i).getText().toString();
                                System.out.println("PropvalValuei:-" + group);
                                col++;
                                i++;
                            }
                            if (col == 1) {
                                System.out.println("PropvalValuei:-" + i + "---i1:-" + col);
                                name = allEds.get(i).getText().toString();
                                System.out.println("PropvalValuei:-" + name);
                                col++;
                                i++;
                            }
                            if (col == 2) {
                                System.out.println("PropvalValuei:-" + i + "---i1:-" + col);
                                seq = allEds.get(i).getText().toString();
                                System.out.println("PropvalValuei:-" + seq);
                                col++;
                                i++;
                            }
                            if (col == 3) {
                                System.out.println("PropvalValuei:-" + i + "---i1:-" + col);
                                length = allEds.get(i).getText().toString();
                                System.out.println("PropvalValuei:-" + length);
                                col++;
                                i++;
                            }
                            if (col == 4) {
                                System.out.println("PropvalValuei:-" + i + "---i1:-" + col);
                                width = allEds.get(i).getText().toString();
                                System.out.println("PropvalValuei:-" + width);
                                col++;
                                i++;
                            }
                            // The area block leaves i on the area field. The loop header's
                            // increment then carries i to the next row's group field.
                            if (col == 5) {
                                System.out.println("PropvalValuei:-" + i + "---i1:-" + col);
                                area = allEds.get(i).getText().toString();
                                System.out.println("PropvalValuei:-" + area);
                            }
                            // Each row is stored with the current type, the joined full name,
                            // userid passed twice and the fixed status "complete". The text of
                            // each field is passed exactly as typed.
                            db.insertMM_SHEET(
                                    userid,
                                    fname + " " + lname,
                                    vkid,
                                    type,
                                    group,
                                    name,
                                    length,
                                    seq,
                                    width,
                                    area,
                                    userid,
                                    "complete"
                            );

                            // After the last row (i sits on its area field) the sheet is saved
                            // once and PI1 opens once.
                            if (i == allEds.size() - 1) {
                                // Shown once, after the last row has been inserted. Earlier rows
                                // produce no message.
                                Utilities.showCustomToast(MM_Sheets.this, "Data Saved Successfully");
                                Intent intent = new Intent(MM_Sheets.this, PI1.class);
                                intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                                startActivity(intent);
                                killActivity();
                                return;
                            }
                        }
                        System.out.println("Value Val " + allEds.get(i).getText());

                    }
                }
                else
                    {


                    System.out.println("PropvalAbc:-2"+userid +"----"+vkid);

                    // All stored rows for this user and case are removed before the inserts. With
                    // an empty table the stored sheet is simply deleted and nothing takes its
                    // place.
                    db.deleteMMSheets(userid,vkid);


                    // Same six-field walk as the first-save branch, now inserting into a sheet
                    // that was just emptied.
                    for (int i = 0; i < allEds.size(); i++) {
                        int col = 0;
                        if (col < allEds.size()) {

                            if (col == 0) {
                                System.out.println("PropvalValuei:-" + i + "---i1:-" + col);
                                group = allEds.get(i).getText().toString();
                                System.out.println("PropvalValuei:-" + group);
                                col++;
                                i++;
                            }
                            if (col == 1) {
                                System.out.println("PropvalValuei:-" + i + "---i1:-" + col);
                                name = allEds.get(i).getText().toString();
                                System.out.println("PropvalValuei:-" + name);
                                col++;
                                i++;
                            }
                            if (col == 2) {
                                System.out.println("PropvalValuei:-" + i + "---i1:-" + col);
                                seq = allEds.get(i).getText().toString();
                                System.out.println("PropvalValuei:-" + seq);
                                col++;
                                i++;
                            }
                            if (col == 3) {
                                System.out.println("PropvalValuei:-" + i + "---i1:-" + col);
                                length = allEds.get(i).getText().toString();
                                System.out.println("PropvalValuei:-" + length);
                                col++;
                                i++;
                            }
                            if (col == 4) {
                                System.out.println("PropvalValuei:-" + i + "---i1:-" + col);
                                width = allEds.get(i).getText().toString();
                                System.out.println("PropvalValuei:-" + width);
                                col++;
                                i++;
                            }
                            if (col == 5) {
                                System.out.println("PropvalValuei:-" + i + "---i1:-" + col);
                                area = allEds.get(i).getText().toString();
                                System.out.println("PropvalValuei:-" + area);
                            }
                            // Same arguments as in the first-save branch.
                            db.insertMM_SHEET(
                                    userid,
                                    fname + " " + lname,
                                    vkid,
                                    type,
                                    group,
                                    name,
                                    length,
                                    seq,
                                    width,
                                    area,
                                    userid,
                                    "complete"
                            );

                            // After the last row (i sits on its area field) the sheet is saved
                            // once and PI1 opens once.
                            if (i == allEds.size() - 1) {
                                Utilities.showCustomToast(MM_Sheets.this, "Data Saved Successfully");
                                Intent intent = new Intent(MM_Sheets.this, PI1.class);
                                intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                                startActivity(intent);
                                killActivity();
                                return;
                            }
                        }
                        System.out.println("Value Val " + allEds.get(i).getText());

                    }
                }

                // Reached only when the table is empty and nothing was inserted, so Save always
                // ends by opening PI1 with the case details.
                Intent intent = new Intent(MM_Sheets.this, PI1.class);
                intent.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                startActivity(intent);
                killActivity();
            }
        });


    }

    /**
     * Replaces the table with the server copy of the submitted sheet for vkid and hides the add
     * button. allEds and the loaded totals, values and texts, start over with the table, so
     * nothing of a local sheet loaded before stays in them.
     */
    private void setSubmittedData(TableLayout tablelayout1)
    {

        // Called only from onCreate when STATUS is SUBMITTED. Clearing first drops any rows the
        // local load has just added.
        tablelayout1.removeAllViews();
        allEds.clear();
        car_tot = 0.0; bal_tot = 0.0; other_tot = 0.0; ref_tot = 0.0; terr_tot = 0.0;
        carpet_total.setText(""); bal_total.setText(""); other_total.setText(""); ref_total.setText(""); terr_total.setText("");
        // The add button is hidden before the request, so no row can be added while the reply is
        // pending.
        iv_add.setVisibility(View.GONE);
        try
        {
            // connectivity check: falls back to the local copy when the host cannot be resolved
            InetAddress.getByName("www.stackoverflow.com");
            // enqueue runs the request off the main thread. Retrofit on Android delivers
            // onResponse and onFailure back on the main thread, so the callback can touch views
            // directly.
            final Call<MMSHEET> mm_sheetsCall = APIClient.getInstance().mmsheet1(vkid);

            mm_sheetsCall.enqueue(new Callback<MMSHEET>() {
                @Override
                public void onResponse(Call<MMSHEET> call, Response<MMSHEET> response) {

                    // A failed HTTP status, a success value other than "1" or an empty list each
                    // leave the table empty and the totals blank. Nothing is shown to the user.
                    if (response.isSuccessful()) {

                        MMSHEET mmsheet = response.body();

                        if (mmsheet.getSuccess().equalsIgnoreCase("1")) {

                            List<MM_SheetDetails> mm_sheetDetailsList = mmsheet.getMm_sheetDetails();

                            if (mm_sheetDetailsList.size() > 0) {

                                for (int i = 0; i < mm_sheetDetailsList.size(); i++) {

                                    System.out.println("Propval MM sheet:-" + mm_sheetDetailsList.get(i).getTYPE());


                                    // Set once per row, so the last row's TYPE decides which
                                    // button ends up checked. The other button stops taking
                                    // clicks, and both are disabled further down.
                                    if (mm_sheetDetailsList.get(i).getTYPE().equalsIgnoreCase("R")) {
                                        rb_res.setChecked(true);
                                        rb_comm.setChecked(false);
                                        rb_comm.setClickable(false);
                                    } else {
                                        rb_comm.setChecked(true);
                                        rb_res.setChecked(false);
                                        rb_res.setClickable(false);
                                    }


                                    // Server rows get no listeners at all. The removal button is
                                    // hidden and every field is disabled, so the sheet can only be
                                    // viewed.
                                    LayoutInflater inflater = (LayoutInflater) getBaseContext()
                                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    final View addView = inflater.inflate(R.layout.row, null);
                                    EditText et_group = addView.findViewById(R.id.et_group);
                                    EditText et_name = addView.findViewById(R.id.et_name);
                                    EditText et_seq = addView.findViewById(R.id.et_seq);
                                    EditText et_length = addView.findViewById(R.id.et_length);
                                    EditText et_width = addView.findViewById(R.id.et_width);
                                    EditText et_area = addView.findViewById(R.id.et_area);
                                    ImageView iv_minus = addView.findViewById(R.id.iv_minus);
                                    iv_minus.setVisibility(View.GONE);
                                    et_seq.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                    et_length.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                    et_width.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                                    // The fields are still appended six per row, keeping allEds in
                                    // the same layout as the table.
                                    allEds.add(et_group);
                                    allEds.add(et_name);
                                    allEds.add(et_seq);
                                    allEds.add(et_length);
                                    allEds.add(et_width);
                                    allEds.add(et_area);

                                    et_group.setEnabled(false);
                                    et_name.setEnabled(false);
                                    et_seq.setEnabled(false);
                                    et_length.setEnabled(false);
                                    et_width.setEnabled(false);
                                    et_area.setEnabled(false);

                                    // Stored values are shown as they come, including AREA, which
                                    // is not recomputed from length and width.
                                    et_group.setText(mm_sheetDetailsList.get(i).getGROUP_HEAD());
                                    et_name.setText(mm_sheetDetailsList.get(i).getNAME());
                                    et_seq.setText(mm_sheetDetailsList.get(i).getSEQUENCE());
                                    et_length.setText(mm_sheetDetailsList.get(i).getLENGTH());
                                    et_width.setText(mm_sheetDetailsList.get(i).getWIDTH());
                                    et_area.setText(mm_sheetDetailsList.get(i).getAREA());

                                    if (et_group.getText().toString().equalsIgnoreCase("Carpet Area") && !TextUtils.isEmpty(et_area.getText())) {

                                        System.out.println("Carpet:-" + et_area.getText().toString());
                                        // A row stored without an area adds nothing; any other
                                        // stored AREA in the five headings must be numeric text.
                                        // Totals accumulate row by row in car_tot and the other
                                        // *_tot fields.
                                        car_tot = car_tot + Double.parseDouble(et_area.getText().toString());
                                        carpet_total.setText(String.valueOf(car_tot));
                                    }
                                    if (et_group.getText().toString().equalsIgnoreCase("Balcony") && !TextUtils.isEmpty(et_area.getText())) {
                                        System.out.println("Carpet:-" + et_area.getText().toString());
                                        bal_tot = bal_tot + Double.parseDouble(et_area.getText().toString());
                                        bal_total.setText(String.valueOf(bal_tot));
                                    }
                                    if (et_group.getText().toString().equalsIgnoreCase("Other Area") && !TextUtils.isEmpty(et_area.getText())) {

                                        System.out.println("Carpet:-" + et_area.getText().toString());
                                        other_tot = other_tot + Double.parseDouble(et_area.getText().toString());
                                        other_total.setText(String.valueOf(other_tot));
                                    }
                                    if (et_group.getText().toString().equalsIgnoreCase("Refuge Area") && !TextUtils.isEmpty(et_area.getText())) {
                                        System.out.println("Carpet:-" + et_area.getText().toString());
                                        ref_tot = ref_tot + Double.parseDouble(et_area.getText().toString());
                                        ref_total.setText(String.valueOf(ref_tot));
                                    }
                                    if (et_group.getText().toString().equalsIgnoreCase("Terrace Area") && !TextUtils.isEmpty(et_area.getText())) {
                                        System.out.println("Carpet:-" + et_area.getText().toString());
                                        terr_tot = terr_tot + Double.parseDouble(et_area.getText().toString());
                                        terr_total.setText(String.valueOf(terr_tot));
                                    }


                                    // These run for every row. After the first row they change
                                    // nothing further, but with an empty list they are never
                                    // reached.
                                    iv_minus.setEnabled(false);
                                    iv_add.setEnabled(false);
                                    rb_comm.setEnabled(false);
                                    rb_res.setEnabled(false);

                                    // The row joins the table only after its fields and the totals
                                    // are filled.
                                    tablelayout1.addView(addView);

                                }
                            }


                        }
                    }
                }

                @Override
                public void onFailure(Call<MMSHEET> call, Throwable t) {

                }
            });


        } catch (UnknownHostException e) {
            // The host name could not be resolved, so the sheet is read from the database through
            // getMMSheetDetailsub instead. No server request is made.
            e.printStackTrace();
            getMMSheetDetailsub(userid,vkid);
        }
    }

    /**
     * Appends one editable row for every row getAllMMSheet returns for this user and case,
     * whatever its TYPE, to tableLayout1 and allEds. Nothing is cleared here, so callers clear the
     * table and allEds first. Loaded totals go to car_tot and the other *_tot fields, and carpet,
     * bal, other, ref and terr start from them, as removal and the area-click recount work on those.
     */
    private void getMMSheetDetails(String userid,String VKID)
    {

        // Only the loaded sums are reset here. The total TextViews keep their text unless a stored
        // row of that heading has an area.
        car_tot = 0.0; bal_tot = 0.0; other_tot = 0.0; ref_tot = 0.0; terr_tot = 0.0;
        List<MM_SheetDetails> sheetRows = db.getAllMMSheet(userid,VKID);

        System.out.println("MMSheetSize:-"+sheetRows.size());

        // With no stored rows the loop is skipped, and the running totals are all set to 0.0 at
        // the end.
        if(sheetRows.size() > 0 )
        {
            for(int i=0;i<sheetRows.size();i++)
            {
                System.out.println("Propval MM sheet:-"+sheetRows.get(i).getTYPE());

                // Only the radio buttons follow the stored TYPE, and the last row decides which is
                // checked. The type field keeps its value, and it is type that chooses the name
                // list and is written on save.
                if(sheetRows.get(i).getTYPE().equalsIgnoreCase("R"))
                {
                    rb_res.setChecked(true);
                    rb_comm.setChecked(false);

                }
                else
                {
                    rb_comm.setChecked(true);
                    rb_res.setChecked(false);

                }


                // Each stored row gets the same editable row as the add button builds, with its
                // own removal, name picker, watchers and area click.
                LayoutInflater inflater = (LayoutInflater) getBaseContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View addView = inflater.inflate(R.layout.row, null);
                EditText et_group = addView.findViewById(R.id.et_group);
                EditText et_name = addView.findViewById(R.id.et_name);
                EditText et_seq = addView.findViewById(R.id.et_seq);
                EditText et_length = addView.findViewById(R.id.et_length);
                EditText et_width = addView.findViewById(R.id.et_width);
                EditText et_area = addView.findViewById(R.id.et_area);
                ImageView iv_minus = addView.findViewById(R.id.iv_minus);
                et_seq.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_length.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_width.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                // Appended before the texts are set, so row i of the database occupies indices 6i
                // to 6i+5 of the fields added by this call.
                allEds.add(et_group);
                allEds.add(et_name);
                allEds.add(et_seq);
                allEds.add(et_length);
                allEds.add(et_width);
                allEds.add(et_area);

                // Each field gets the stored text for its column. Area is shown as stored, not
                // recomputed.
                et_group.setText(sheetRows.get(i).getGROUP_HEAD());
                et_name.setText(sheetRows.get(i).getNAME());
                et_seq.setText(sheetRows.get(i).getSEQUENCE());
                et_length.setText(sheetRows.get(i).getLENGTH());
                et_width.setText(sheetRows.get(i).getWIDTH());
                et_area.setText(sheetRows.get(i).getAREA());

                // Example: stored carpet rows of 100.0 and 50.0 make car_tot 150.0, and the total
                // shows 100.0 and then 150.0. A heading with no row keeps its previous text.
                if(et_group.getText().toString().equalsIgnoreCase("Carpet Area") && !TextUtils.isEmpty(et_area.getText()))
                {

                    System.out.println("Carpet:-"+et_area.getText().toString()+"----"+car_tot);
                    car_tot = car_tot + Double.parseDouble(et_area.getText().toString());
                    carpet_total.setText(String.valueOf(car_tot));
                }
                if(et_group.getText().toString().equalsIgnoreCase("Balcony") && !TextUtils.isEmpty(et_area.getText()))
                {
                    System.out.println("Carpet:-"+et_area.getText().toString());
                    bal_tot = bal_tot + Double.parseDouble(et_area.getText().toString());
                    bal_total.setText(String.valueOf(bal_tot));
                }
                if(et_group.getText().toString().equalsIgnoreCase("Other Area") && !TextUtils.isEmpty(et_area.getText()))
                {
                    System.out.println("Carpet:-"+et_area.getText().toString());
                    other_tot = other_tot + Double.parseDouble(et_area.getText().toString());
                    other_total.setText(String.valueOf(other_tot));
                }
                if(et_group.getText().toString().equalsIgnoreCase("Refuge Area") && !TextUtils.isEmpty(et_area.getText()))
                {
                    System.out.println("Carpet:-"+et_area.getText().toString());
                    ref_tot = ref_tot + Double.parseDouble(et_area.getText().toString());
                    ref_total.setText(String.valueOf(ref_tot));
                }
                if(et_group.getText().toString().equalsIgnoreCase("Terrace Area") && !TextUtils.isEmpty(et_area.getText()))
                {
                    System.out.println("Carpet:-"+et_area.getText().toString());
                    terr_tot = terr_tot + Double.parseDouble(et_area.getText().toString());
                    terr_total.setText(String.valueOf(terr_tot));
                }



                // Same removal as for added rows. It subtracts from the running totals that the
                // end of this method sets from the loaded sums.
                iv_minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tableLayout1.removeView(addView);
                        countRows--;

                        allEds.remove(addView.findViewById(R.id.et_group));
                        allEds.remove(addView.findViewById(R.id.et_name));
                        allEds.remove(addView.findViewById(R.id.et_seq));
                        allEds.remove(addView.findViewById(R.id.et_length));
                        allEds.remove(addView.findViewById(R.id.et_width));
                        allEds.remove(addView.findViewById(R.id.et_area));

                        // A row saved before its area was computed is in no total.
                        if (TextUtils.isEmpty(et_area.getText().toString())) {
                            return;
                        }

                        System.out.println("Carpet Area:-"+carpet +"---"+  Double.parseDouble(((EditText) addView.findViewById(R.id.et_area)).getText()
                                .toString()));

                        if(((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                .equalsIgnoreCase("Carpet Area"))
                        {

                            System.out.println("MeeraCArt:-"+carpet);
                            // Example: after loading carpet rows of 100.0 and 50.0, carpet is
                            // 150.0, and removing the 50.0 row shows 100.0.
                            carpet = carpet - Double.parseDouble(et_area.getText().toString());

                            if(carpet > 0) {
                                carpet_total.setText(String.valueOf(carpet));
                            }
                            else
                            {
                                carpet_total.setText("");
                            }
                        }

                        else if(((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                .equalsIgnoreCase("Balcony"))
                        {
                            bal =bal - Double.parseDouble(et_area.getText().toString());

                            if(bal > 0) {
                                bal_total.setText(String.valueOf(bal));
                            }
                            else
                            {
                                bal_total.setText("");
                            }
                        }
                        else if(((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                .equalsIgnoreCase("Other Area"))
                        {
                            other = other - Double.parseDouble(et_area.getText().toString());


                            if(other > 0) {
                                other_total.setText(String.valueOf(other));
                            }
                            else
                            {
                                other_total.setText("");
                            }
                        }
                        else if(((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                .equalsIgnoreCase("Refuge Area"))
                        {
                            ref = ref - Double.parseDouble(et_area.getText().toString());

                            if(ref > 0) {
                                ref_total.setText(String.valueOf(ref));
                            }
                            else
                            {
                                ref_total.setText("");
                            }
                        }
                        else if(((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                .equalsIgnoreCase("Terrace Area"))
                        {
                            terr = terr - Double.parseDouble(et_area.getText().toString());


                            if(terr > 0) {
                                terr_total.setText(String.valueOf(terr));
                            }
                            else
                            {
                                terr_total.setText("");
                            }
                        }
                    }
                });

                // Same picker as for added rows. A loaded row can be given a new name and group,
                // and the next area click recounts under the new heading.
                et_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type.equalsIgnoreCase("R")) {
                            final Dialog dialog = new Dialog(MM_Sheets.this);
                            dialog.setContentView(R.layout.list);
                            listView = dialog.findViewById(R.id.list);
                            dialog.show();

                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                                    MM_Sheets.this,
                                    android.R.layout.simple_list_item_1,
                                    android.R.id.text1,
                                    al_res_aa);
                            listView.setAdapter(arrayAdapter);

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                                    final String item = (String) listView.getItemAtPosition(position);
                                    et_name.setText(item);
                                    et_group.setText(res_al.get(item));
                                    dialog.cancel();

                                }
                            });
                        } else if (type.equalsIgnoreCase("C")) {
                            final Dialog dialog = new Dialog(MM_Sheets.this);
                            dialog.setContentView(R.layout.list);
                            listView = dialog.findViewById(R.id.list);
                            dialog.show();

                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                                    MM_Sheets.this,
                                    android.R.layout.simple_list_item_1,
                                    android.R.id.text1,
                                    al_com_aa);
                            listView.setAdapter(arrayAdapter);

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                                    final String item = (String) listView.getItemAtPosition(position);
                                    et_name.setText(item);
                                    et_group.setText(comm_al.get(item));
                                    dialog.cancel();

                                }
                            });
                        }
                    }
                });


                et_length.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_length)).getText().toString()) || TextUtils.equals(s, ".")) {

                            length = 0.0;
                        }
                        else
                        {
                            // A loaded row edits the same shared length field as any added row.
                            length = Double.parseDouble(((EditText) addView.findViewById(R.id.et_length)).getText().toString());
                            System.out.println("PropvalWidth:-"+width);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                et_width.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_width)).getText().toString()) || TextUtils.equals(s, ".")) {

                            width = 0.0;
                        }
                        else
                        {
                            width = Double.parseDouble(((EditText) addView.findViewById(R.id.et_width)).getText().toString());
                            System.out.println("PropvalWidth:-"+width);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                (addView.findViewById(R.id.et_area)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same checks as for added rows: name and group first, then sequence,
                        // length and width in that order.
                        if (!TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_name)).getText().toString()) && !TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_group)).getText().toString())) {


                            if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_seq)).getText().toString())) {
                                Utilities.showMySnackBar("Please Enter Sequence", MM_Sheets.this);
                            } else if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_length)).getText().toString()) || TextUtils.equals(et_length.getText(), ".")) {
                                Utilities.showMySnackBar("Please Enter Length", MM_Sheets.this);
                            } else if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_width)).getText().toString()) || TextUtils.equals(et_width.getText(), ".")) {
                                Utilities.showMySnackBar("Please Enter Width", MM_Sheets.this);
                            } else
                                {

                                    System.out.println("PropvalCount:-" + countRows);

                                    // Computed from this row's current text, so editing a loaded
                                    // row's length or width and clicking the area replaces the
                                    // stored area.
                                    lastArea = Double.parseDouble(et_length.getText().toString()) * Double.parseDouble(et_width.getText().toString());

                                    ((EditText) addView.findViewById(R.id.et_area)).setText(String.valueOf(lastArea));

                                    System.out.println("PropvalMMsheets:-" + unsetArea + "-----" + lastArea);

                                    System.out.println("PropvalDouble:-" + Double.compare(unsetArea, lastArea));

                                    Toast.makeText(getApplicationContext(),
                                            "Area:-" + lastArea, Toast.LENGTH_SHORT).show();


                                    // Only the clicked row's heading is recounted. The other
                                    // totals keep their loaded or earlier values.
                                    if (((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                            .equalsIgnoreCase("Carpet Area")) {

                                        System.out.println("PropvalEditTextSIZE;-" + allEds.size());

                                    // Rebuilt from zero across every row in allEds, loaded and
                                    // added alike.
                                    if (Double.compare(lastArea, noArea) != 0) {
                                       carpet = 0.0;
                                       for (int i = 0; i < allEds.size(); i++) {

                                        if (allEds.get(i).getText().toString().equalsIgnoreCase("Carpet Area")) {
                                          System.out.println("PropvalForloop1car:-" + i + "--" +
                                            allEds.get(i).getText().toString());
                                         // skip from the group field to the area field of the same row
                                         i = i + 1;
                                         i = i + 1;
                                         i = i + 1;
                                         i = i + 1;
                                         i = i + 1;
                                         System.out.println("PropvalForloopcar:-" + i + "--" +
                                          allEds.get(i).getText().toString());
                                         // Same recount as in the add-row handler: a row whose
                                         // area is not computed yet adds nothing.
                                         if (!TextUtils.isEmpty(allEds.get(i).getText())) {
                                             carpet = carpet + Double.parseDouble(allEds.get(i).getText().toString());
                                         }

                                         carpet_total.setText(String.valueOf(carpet));
                                     }
                                  }
                                }

                                    } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                            .equalsIgnoreCase("Balcony")) {
                                        // Balcony rebuild. A row whose group is Balcony is read
                                        // five fields on, and its name is stepped over.
                                        if (Double.compare(lastArea, noArea) != 0) {
                                            bal = 0.0;
                                            for (int i = 0; i < allEds.size(); i++) {

                                                if (allEds.get(i).getText().toString().equalsIgnoreCase("Balcony")) {
                                                    System.out.println("PropvalForloop1car:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    System.out.println("PropvalForloopcar:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    if (!TextUtils.isEmpty(allEds.get(i).getText())) {
                                                        bal = bal + Double.parseDouble(allEds.get(i).getText().toString());
                                                    }

                                                    bal_total.setText(String.valueOf(bal));
                                                }
                                            }
                                        }


                                    } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                            .equalsIgnoreCase("Other Area")) {

                                        // Other Area rebuild, with the same five-step jump from
                                        // group to area.
                                        if (Double.compare(lastArea, noArea) != 0) {
                                            other = 0.0;
                                            for (int i = 0; i < allEds.size(); i++) {

                                                if (allEds.get(i).getText().toString().equalsIgnoreCase("Other Area")) {
                                                    System.out.println("PropvalForloop1car:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    System.out.println("PropvalForloopcar:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    if (!TextUtils.isEmpty(allEds.get(i).getText())) {
                                                        other = other + Double.parseDouble(allEds.get(i).getText().toString());
                                                    }

                                                    other_total.setText(String.valueOf(other));
                                                }
                                            }
                                        }
                                    } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                            .equalsIgnoreCase("Refuge Area")) {

                                        // Refuge Area rebuild.
                                        if (Double.compare(lastArea, noArea) != 0) {
                                            ref = 0.0;
                                            for (int i = 0; i < allEds.size(); i++) {

                                                if (allEds.get(i).getText().toString().equalsIgnoreCase("Refuge Area")) {
                                                    System.out.println("PropvalForloop1car:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    System.out.println("PropvalForloopcar:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    if (!TextUtils.isEmpty(allEds.get(i).getText())) {
                                                        ref = ref + Double.parseDouble(allEds.get(i).getText().toString());
                                                    }


                                                    ref_total.setText(String.valueOf(ref));
                                                }
                                            }
                                        }
                                    } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                            .equalsIgnoreCase("Terrace Area")) {

                                        // Terrace Area rebuild.
                                        if (Double.compare(lastArea, noArea) != 0) {
                                            terr = 0.0;
                                            for (int i = 0; i < allEds.size(); i++) {

                                                if (allEds.get(i).getText().toString().equalsIgnoreCase("Terrace Area")) {
                                                    System.out.println("PropvalForloop1car:-" + i + "--" +
                                                            allEds.get(i).getText().toString());
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    i = i + 1;
                                                    System.out.println("PropvalForloopcar:-" + i + "--" +
                                                            allEds.get(i).getText().toString());

                                                    if (!TextUtils.isEmpty(allEds.get(i).getText())) {
                                                        terr = terr + Double.parseDouble(allEds.get(i).getText().toString());
                                                    }


                                                    terr_total.setText(String.valueOf(terr));
                                                }
                                            }
                                        }

                                    }


                                    }
                        }
                        else {
                            Utilities.showMySnackBar("Please Select Name", MM_Sheets.this);
                        }

                    }
                });

                // The row is added after all its listeners, in database order, below any rows
                // already in the table.
                tableLayout1.addView(addView);


            }

        }
        // The running totals start from the loaded sums, so a later removal subtracts from what
        // the screen shows. Recounts overwrite them with a fresh sum.
        carpet = car_tot; bal = bal_tot; other = other_tot; ref = ref_tot; terr = terr_tot;

    }

    /**
     * Loads the rows getAllMMSheet_SUB returns for this user and case into tableLayout1 and
     * allEds. It is used when the submitted view cannot resolve the host. Rows have their removal
     * button hidden and disabled, and the unchosen radio button stops taking clicks. Nothing is
     * cleared here; setSubmittedData has already emptied the table and allEds. Loaded sums stay in
     * car_tot and the other *_tot fields.
     */
    private void getMMSheetDetailsub(String userid,String VKID)
    {

        car_tot = 0.0; bal_tot = 0.0; other_tot = 0.0; ref_tot = 0.0; terr_tot = 0.0;
        // Reads getAllMMSheet_SUB, not getAllMMSheet.
        List<MM_SheetDetails> sheetRows = db.getAllMMSheet_SUB(userid,VKID);

        System.out.println("MMSheetSize:-"+sheetRows.size());

        if(sheetRows.size() > 0 )
        {
            for(int i=0;i<sheetRows.size();i++)
            {
                System.out.println("Propval MM sheet:-"+sheetRows.get(i).getTYPE());

                // The last row's TYPE decides which button stays checked, and the other one stops
                // taking clicks.
                if(sheetRows.get(i).getTYPE().equalsIgnoreCase("R"))
                {
                    rb_res.setChecked(true);
                    rb_comm.setChecked(false);
                    rb_comm.setClickable(false);
                }
                else
                {
                    rb_comm.setChecked(true);
                    rb_res.setChecked(false);
                    rb_res.setClickable(false);
                }


                LayoutInflater inflater = (LayoutInflater) getBaseContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View addView = inflater.inflate(R.layout.row, null);
                EditText et_group = addView.findViewById(R.id.et_group);
                EditText et_name = addView.findViewById(R.id.et_name);
                EditText et_seq = addView.findViewById(R.id.et_seq);
                EditText et_length = addView.findViewById(R.id.et_length);
                EditText et_width = addView.findViewById(R.id.et_width);
                EditText et_area = addView.findViewById(R.id.et_area);
                ImageView iv_minus = addView.findViewById(R.id.iv_minus);
                // Hidden at creation, so this row cannot be removed through its button.
                iv_minus.setVisibility(View.GONE);
                et_seq.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_length.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et_width.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                allEds.add(et_group);
                allEds.add(et_name);
                allEds.add(et_seq);
                allEds.add(et_length);
                allEds.add(et_width);
                allEds.add(et_area);

                // Stored text is shown as is, with the same column order as the other loaders.
                et_group.setText(sheetRows.get(i).getGROUP_HEAD());
                et_name.setText(sheetRows.get(i).getNAME());
                et_seq.setText(sheetRows.get(i).getSEQUENCE());
                et_length.setText(sheetRows.get(i).getLENGTH());
                et_width.setText(sheetRows.get(i).getWIDTH());
                et_area.setText(sheetRows.get(i).getAREA());

                // Totals build up row by row exactly as in getMMSheetDetails. A row with no stored
                // area adds nothing.
                if(et_group.getText().toString().equalsIgnoreCase("Carpet Area") && !TextUtils.isEmpty(et_area.getText()))
                {

                    System.out.println("Carpet:-"+et_area.getText().toString()+"----"+car_tot);
                    car_tot = car_tot + Double.parseDouble(et_area.getText().toString());
                    carpet_total.setText(String.valueOf(car_tot));
                }
                if(et_group.getText().toString().equalsIgnoreCase("Balcony") && !TextUtils.isEmpty(et_area.getText()))
                {
                    System.out.println("Carpet:-"+et_area.getText().toString());
                    bal_tot = bal_tot + Double.parseDouble(et_area.getText().toString());
                    bal_total.setText(String.valueOf(bal_tot));
                }
                if(et_group.getText().toString().equalsIgnoreCase("Other Area") && !TextUtils.isEmpty(et_area.getText()))
                {
                    System.out.println("Carpet:-"+et_area.getText().toString());
                    other_tot = other_tot + Double.parseDouble(et_area.getText().toString());
                    other_total.setText(String.valueOf(other_tot));
                }
                if(et_group.getText().toString().equalsIgnoreCase("Refuge Area") && !TextUtils.isEmpty(et_area.getText()))
                {
                    System.out.println("Carpet:-"+et_area.getText().toString());
                    ref_tot = ref_tot + Double.parseDouble(et_area.getText().toString());
                    ref_total.setText(String.valueOf(ref_tot));
                }
                if(et_group.getText().toString().equalsIgnoreCase("Terrace Area") && !TextUtils.isEmpty(et_area.getText()))
                {
                    System.out.println("Carpet:-"+et_area.getText().toString());
                    terr_tot = terr_tot + Double.parseDouble(et_area.getText().toString());
                    terr_total.setText(String.valueOf(terr_tot));
                }



                iv_minus.setVisibility(View.GONE);
                iv_minus.setEnabled(false);
                iv_minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tableLayout1.removeView(addView);
                        countRows--;

                        allEds.remove(addView.findViewById(R.id.et_group));
                        allEds.remove(addView.findViewById(R.id.et_name));
                        allEds.remove(addView.findViewById(R.id.et_seq));
                        allEds.remove(addView.findViewById(R.id.et_length));
                        allEds.remove(addView.findViewById(R.id.et_width));
                        allEds.remove(addView.findViewById(R.id.et_area));

                        System.out.println("Carpet Area:-"+carpet +"---"+  Double.parseDouble(((EditText) addView.findViewById(R.id.et_area)).getText()
                                .toString()));

                        if(((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                .equalsIgnoreCase("Carpet Area"))
                        {

                            System.out.println("MeeraCArt:-"+carpet);
                            carpet = carpet - Double.parseDouble(et_area.getText().toString());

                            if(carpet > 0) {
                                carpet_total.setText(String.valueOf(carpet));
                            }
                            else
                            {
                                carpet_total.setText("");
                            }
                        }

                        else if(((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                .equalsIgnoreCase("Balcony"))
                        {
                            bal =bal - Double.parseDouble(et_area.getText().toString());

                            if(bal > 0) {
                                bal_total.setText(String.valueOf(bal));
                            }
                            else
                            {
                                bal_total.setText("");
                            }
                        }
                        else if(((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                .equalsIgnoreCase("Other Area"))
                        {
                            other = other - Double.parseDouble(et_area.getText().toString());


                            if(other > 0) {
                                other_total.setText(String.valueOf(other));
                            }
                            else
                            {
                                other_total.setText("");
                            }
                        }
                        else if(((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                .equalsIgnoreCase("Refuge Area"))
                        {
                            ref = ref - Double.parseDouble(et_area.getText().toString());

                            if(ref > 0) {
                                ref_total.setText(String.valueOf(ref));
                            }
                            else
                            {
                                ref_total.setText("");
                            }
                        }
                        else if(((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                .equalsIgnoreCase("Terrace Area"))
                        {
                            terr = terr - Double.parseDouble(et_area.getText().toString());


                            if(terr > 0) {
                                terr_total.setText(String.valueOf(terr));
                            }
                            else
                            {
                                terr_total.setText("");
                            }
                        }
                    }
                });

                // The fields here are not disabled, so the name picker and area click still
                // respond on these rows.
                et_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type.equalsIgnoreCase("R")) {
                            final Dialog dialog = new Dialog(MM_Sheets.this);
                            dialog.setContentView(R.layout.list);
                            listView = dialog.findViewById(R.id.list);
                            dialog.show();

                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                                    MM_Sheets.this,
                                    android.R.layout.simple_list_item_1,
                                    android.R.id.text1,
                                    al_res_aa);
                            listView.setAdapter(arrayAdapter);

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                                    final String item = (String) listView.getItemAtPosition(position);
                                    et_name.setText(item);
                                    et_group.setText(res_al.get(item));
                                    dialog.cancel();

                                }
                            });
                        } else if (type.equalsIgnoreCase("C")) {
                            final Dialog dialog = new Dialog(MM_Sheets.this);
                            dialog.setContentView(R.layout.list);
                            listView = dialog.findViewById(R.id.list);
                            dialog.show();

                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                                    MM_Sheets.this,
                                    android.R.layout.simple_list_item_1,
                                    android.R.id.text1,
                                    al_com_aa);
                            listView.setAdapter(arrayAdapter);

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                                    final String item = (String) listView.getItemAtPosition(position);
                                    et_name.setText(item);
                                    et_group.setText(comm_al.get(item));
                                    dialog.cancel();

                                }
                            });
                        }
                    }
                });


                et_length.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_length)).getText().toString()) || TextUtils.equals(s, ".")) {

                            length = 0.0;
                        }
                        else
                        {
                            length = Double.parseDouble(((EditText) addView.findViewById(R.id.et_length)).getText().toString());
                            System.out.println("PropvalWidth:-"+width);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                et_width.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_width)).getText().toString()) || TextUtils.equals(s, ".")) {

                            width = 0.0;
                        }
                        else
                        {
                            width = Double.parseDouble(((EditText) addView.findViewById(R.id.et_width)).getText().toString());
                            System.out.println("PropvalWidth:-"+width);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                (addView.findViewById(R.id.et_area)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same checks and order as the other area handlers.
                        if (!TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_name)).getText().toString())
                                && !TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_group)).getText().toString())) {


                            if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_seq)).getText().toString())) {
                                Utilities.showMySnackBar("Please Enter Sequence", MM_Sheets.this);
                            } else if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_length)).getText().toString()) || TextUtils.equals(et_length.getText(), ".")) {
                                Utilities.showMySnackBar("Please Enter Length", MM_Sheets.this);
                            } else if (TextUtils.isEmpty(((EditText) addView.findViewById(R.id.et_width)).getText().toString()) || TextUtils.equals(et_width.getText(), ".")) {
                                Utilities.showMySnackBar("Please Enter Width", MM_Sheets.this);
                            } else {

                                System.out.println("PropvalCount:-" + countRows);

                                // The product of this row's own length and width replaces the
                                // shown area. Example: "4" and "2.5" give 10.0.
                                lastArea = Double.parseDouble(et_length.getText().toString()) * Double.parseDouble(et_width.getText().toString());

                                ((EditText) addView.findViewById(R.id.et_area)).setText(String.valueOf(lastArea));

                                System.out.println("PropvalMMsheets:-" + unsetArea + "-----" + lastArea);

                                System.out.println("PropvalDouble:-" + Double.compare(unsetArea, lastArea));

                                Toast.makeText(getApplicationContext(),
                                        "Area:-" + lastArea, Toast.LENGTH_SHORT).show();


                                if (((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                        .equalsIgnoreCase("Carpet Area")) {

                                    System.out.println("PropvalEditTextSIZE;-" + allEds.size());

                                    // Recounted from zero across allEds, as in the other loaders,
                                    // skipping rows with no area.
                                    if (Double.compare(lastArea, noArea) != 0) {
                                        carpet = 0.0;
                                        // Same recount over allEds; a row without an area adds
                                        // nothing.
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Carpet Area")) {
                                                System.out.println("PropvalForloop1car:-" + i + "--" +
                                                        allEds.get(i).getText().toString());
                                                // skip from the group field to the area field of the same row
                                                i = i + 1;
                                                i = i + 1;
                                                i = i + 1;
                                                i = i + 1;
                                                i = i + 1;
                                                System.out.println("PropvalForloopcar:-" + i + "--" +
                                                        allEds.get(i).getText().toString());
                                                if (!TextUtils.isEmpty(allEds.get(i).getText())) {
                                                    carpet = carpet + Double.parseDouble(allEds.get(i).getText().toString());
                                                }

                                                carpet_total.setText(String.valueOf(carpet));
                                            }
                                        }
                                    }

                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                        .equalsIgnoreCase("Balcony")) {
                                    if (Double.compare(lastArea, noArea) != 0) {
                                        bal = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Balcony")) {
                                                System.out.println("PropvalForloop1car:-" + i + "--" +
                                                        allEds.get(i).getText().toString());
                                                i = i + 1;
                                                i = i + 1;
                                                i = i + 1;
                                                i = i + 1;
                                                i = i + 1;
                                                System.out.println("PropvalForloopcar:-" + i + "--" +
                                                        allEds.get(i).getText().toString());
                                                if (!TextUtils.isEmpty(allEds.get(i).getText())) {
                                                    bal = bal + Double.parseDouble(allEds.get(i).getText().toString());
                                                }

                                                bal_total.setText(String.valueOf(bal));
                                            }
                                        }
                                    }


                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                        .equalsIgnoreCase("Other Area")) {

                                    if (Double.compare(lastArea, noArea) != 0) {
                                        other = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Other Area")) {
                                                System.out.println("PropvalForloop1car:-" + i + "--" +
                                                        allEds.get(i).getText().toString());
                                                i = i + 1;
                                                i = i + 1;
                                                i = i + 1;
                                                i = i + 1;
                                                i = i + 1;
                                                System.out.println("PropvalForloopcar:-" + i + "--" +
                                                        allEds.get(i).getText().toString());
                                                if (!TextUtils.isEmpty(allEds.get(i).getText())) {
                                                    other = other + Double.parseDouble(allEds.get(i).getText().toString());
                                                }

                                                other_total.setText(String.valueOf(other));
                                            }
                                        }
                                    }
                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                        .equalsIgnoreCase("Refuge Area")) {

                                    if (Double.compare(lastArea, noArea) != 0) {
                                        ref = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Refuge Area")) {
                                                System.out.println("PropvalForloop1car:-" + i + "--" +
                                                        allEds.get(i).getText().toString());
                                                i = i + 1;
                                                i = i + 1;
                                                i = i + 1;
                                                i = i + 1;
                                                i = i + 1;
                                                System.out.println("PropvalForloopcar:-" + i + "--" +
                                                        allEds.get(i).getText().toString());
                                                if (!TextUtils.isEmpty(allEds.get(i).getText())) {
                                                    ref = ref + Double.parseDouble(allEds.get(i).getText().toString());
                                                }


                                                ref_total.setText(String.valueOf(ref));
                                            }
                                        }
                                    }
                                } else if (((EditText) addView.findViewById(R.id.et_group)).getText().toString()
                                        .equalsIgnoreCase("Terrace Area")) {

                                    if (Double.compare(lastArea, noArea) != 0) {
                                        terr = 0.0;
                                        for (int i = 0; i < allEds.size(); i++) {

                                            if (allEds.get(i).getText().toString().equalsIgnoreCase("Terrace Area")) {
                                                System.out.println("PropvalForloop1car:-" + i + "--" +
                                                        allEds.get(i).getText().toString());
                                                i = i + 1;
                                                i = i + 1;
                                                i = i + 1;
                                                i = i + 1;
                                                i = i + 1;
                                                System.out.println("PropvalForloopcar:-" + i + "--" +
                                                        allEds.get(i).getText().toString());

                                                if (!TextUtils.isEmpty(allEds.get(i).getText())) {
                                                    terr = terr + Double.parseDouble(allEds.get(i).getText().toString());
                                                }


                                                terr_total.setText(String.valueOf(terr));
                                            }
                                        }
                                    }

                                }


                                }
                        } else {
                            Utilities.showMySnackBar("Please Select Name", MM_Sheets.this);
                        }

                    }
                });

                // Added after its listeners, in the order getAllMMSheet_SUB returns the rows.
                tableLayout1.addView(addView);


            }

        }

    }

    private void getTotal(String type)
    {

    }

    /**
     * Every navigation starts the next activity first and then calls this, so this screen is not
     * left on the back stack.
     */
    private void killActivity()
    {
        finish();
    }

    /**
     * super.onBackPressed finishes the activity by default. Images is then opened with the case
     * details, as with the back arrow.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        Intent i = new Intent(MM_Sheets.this, Images.class);
        i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
        startActivity(i);
        killActivity();
    }

}
