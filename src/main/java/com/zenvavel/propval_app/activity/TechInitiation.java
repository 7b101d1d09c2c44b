/*
 * Shows and saves the technical-initiation form for one valuation case, which arrives as the
 * LIVE_CASE_DETAILS parcelable. onCreate fills the read-only request fields from that parcel and
 * loads any locally saved address fields from DatabaseHelper. It also wires text watchers that
 * rebuild the valued address from its parts as the user types. When the stored STATUS is
 * SUBMITTED, setSubmittedData hides saving, locks every field and asynchronously replaces the
 * values with the server's record, using the local row when a host lookup fails. Saving inserts or
 * updates the local row keyed by user id and case id, then moves on to Images; the home, menu and
 * back handlers start sibling screens and finish this one.
 */
package com.zenvavel.propval_app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.zenvavel.propval_app.R;
import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.DropDownDetails;
import com.zenvavel.propval_app.models.LiveCaseDetails;
import com.zenvavel.propval_app.models.Mis;
import com.zenvavel.propval_app.models.MisDetails;
import com.zenvavel.propval_app.models.TechDetails;
import com.zenvavel.propval_app.models.TechInitiationPageDetails;
import com.zenvavel.propval_app.network.APIClient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TechInitiation extends AppCompatActivity {
    ImageView iv_back, iv_tabs, home;
    SharedPreferences sharedPreferences;
    /**
     * userid, the two name parts and VKID come from default shared preferences, with "novalue"
     * when absent; STATUS chooses between submitted read-only mode and normal editing, and decides
     * where back navigation goes.
     */
    String userid, fname, lname, vkid, STATUS = "";
    EditText et_insttype, et_instname, et_instbranch, et_dor, et_dov, et_name_app, et_namecon, et_mobno, et_refno, et_casno
            , et_addofprop, et_addofpropval, et_value, et_cvno, et_loan, et_flat, et_floor, et_buildingname, et_plotno, et_sector, et_road, et_loc,
            et_city, et_dis, et_landmark, et_pincode, et_cts, et_wardno, et_suggespincode;
    PopupMenu popupMenu;
    /**
     * The location text is spliced into the valued address without a comma prefix. It is seeded
     * from preferences, then replaced by the saved row or a dialog pick. Changing it does not
     * rebuild the address until some watched field changes next.
     */
    String location = "";
    Button btn_save;
    /**
     * These are the cached address parts the watchers join. Each starts as "" and then adds only
     * its separating space. Once its field fires a watcher it holds the text with a leading comma
     * (flat has none), so a field that is edited and then cleared leaves "," behind.
     */
    String flat = "", floor = "", build = "", plot = "", sector = "", road = "", city = "", distr = "", land = "", pin = "";
    /**
     * Raw lists that back the two pick dialogs: the fixed No/Yes choices and the LOC_TYPE names
     * read from the database.
     */
    ArrayList al_yes_no, al_loc;
    /**
     * Both pick dialogs share this field. Each opening reassigns it, and the item listeners read
     * the picked entry through it.
     */
    ListView listView;
    DatabaseHelper db;
    List<TechDetails> getAllCaseDetails;
    List<TechInitiationPageDetails> techInitiationPageDetails;
    /**
     * Progress dialog shown while saving; only the empty-landmark path dismisses it, while the
     * save paths finish the activity instead.
     */
    ProgressDialog myDialog;
    LiveCaseDetails liveCaseDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pages);
        db = new DatabaseHelper(getApplicationContext());
        // Lifts all StrictMode thread restrictions, so blocking work such as the host lookup in
        // setSubmittedData may run on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        al_yes_no = new ArrayList();
        al_yes_no.add("No");
        al_yes_no.add("Yes");
        // The activity requires extras carrying LIVE_CASE_DETAILS, because getTechInitiation
        // dereferences the parcel; most navigation from here passes it on unchanged.
        liveCaseDetails = getIntent().getExtras().getParcelable("LIVE_CASE_DETAILS");
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        vkid = sharedPreferences.getString("VKID", "novalue");
        location = sharedPreferences.getString("LOCATION_NAME", "");
        STATUS = sharedPreferences.getString("STATUS", "");
        iv_back = findViewById(R.id.iv_back);
        home = findViewById(R.id.home);
        iv_tabs = findViewById(R.id.iv_dots);

        et_insttype = findViewById(R.id.et_inst_type);
        et_instname = findViewById(R.id.et_inst_name);
        et_instbranch = findViewById(R.id.et_inst_branch);
        et_dor = findViewById(R.id.et_dor);
        et_dov = findViewById(R.id.et_dov);
        et_name_app = findViewById(R.id.et_name_app);
        et_namecon = findViewById(R.id.et_name_contact);
        et_mobno = findViewById(R.id.et_mob_no);
        et_refno = findViewById(R.id.et_refno);
        et_casno = findViewById(R.id.et_CASNO);
        et_addofprop = findViewById(R.id.et_addprop);
        et_addofpropval = findViewById(R.id.et_addpropval);
        et_value = findViewById(R.id.et_vdear);
        et_cvno = findViewById(R.id.et_CVNO);
        et_loan = findViewById(R.id.et_loantype);
        et_flat = findViewById(R.id.et_flatno);
        et_floor = findViewById(R.id.et_floorwing);
        et_buildingname = findViewById(R.id.et_buildingname);
        et_plotno = findViewById(R.id.et_plotno);
        et_sector = findViewById(R.id.et_sector);
        et_road = findViewById(R.id.et_road);
        et_loc = findViewById(R.id.et_loc);
        et_city = findViewById(R.id.et_city);
        et_dis = findViewById(R.id.et_distr);
        et_landmark = findViewById(R.id.et_landmark);
        et_pincode = findViewById(R.id.et_pincode);
        et_cts = findViewById(R.id.et_cts);
        et_wardno = findViewById(R.id.et_wardname);
        et_suggespincode = findViewById(R.id.et_sugpincode);
        btn_save = findViewById(R.id.btn_save);

        // Goes to DashBoard without the parcel and finishes this screen.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TechInitiation.this, DashBoard.class);
                startActivity(i);
                killActivity();
            }
        });

        al_loc = new ArrayList();
        // Request-derived fields are display-only. CV number stays disabled until valuation-done
        // is set to Yes, and it starts as a single space, so an unused number is saved as " ".
        et_insttype.setEnabled(false);
        et_cvno.setEnabled(false);
        et_cvno.setText(" ");
        et_loc.setText(location);
        et_instname.setEnabled(false);
        et_dor.setEnabled(false);
        et_dov.setEnabled(false);
        et_name_app.setEnabled(false);
        et_namecon.setEnabled(false);
        et_mobno.setEnabled(false);
        et_refno.setEnabled(false);
        et_casno.setEnabled(false);
        et_addofprop.setEnabled(false);
        et_addofpropval.setEnabled(false);
        et_loan.setEnabled(false);
        // Default answer for valuation done earlier; the No/Yes dialog replaces it.
        et_value.setText("NO");


        // This runs before the watchers exist. Its network callback can only arrive after onCreate
        // returns, by which time the watchers are registered. Its database fallback, by contrast,
        // fills the fields before any watcher sees them.
        if (STATUS.equalsIgnoreCase("SUBMITTED")) {
            setSubmittedData();
        }

        // Fills the request fields from the parcel; in submitted mode the later server response
        // overwrites them again.
        getTechInitiation(liveCaseDetails);
        // Location choices for the et_loc dialog; an empty result leaves that dialog's list empty.
        List<DropDownDetails> getAllDropDown = db.getAllDropDown("LOC_TYPE");
        if (getAllDropDown.size() > 0) {
            for (int i = 0; i < getAllDropDown.size(); i++) {
                al_loc.add(getAllDropDown.get(i).getNAME());
                System.out.println("SamDropDownDB:-" + getAllDropDown.get(i).getNAME());
            }
        }

        // Each address watcher refreshes its own cached part, then rebuilds the valued address
        // from the ten cached parts plus location, joined by single spaces. The watchers also fire
        // on programmatic setText, for example from getLiveCaseDetailsDB or the server callback.
        et_flat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The flat part is kept without a leading comma, since it is the first part of the
                // joined address.
                flat = et_flat.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " + build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_floor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Worked example: flat is 12, floor is typed as 3, nothing else has been edited
                // and location is Pune. The result is "12 ,3", then five spaces, then "Pune", then
                // four trailing spaces.
                floor = ","+et_floor.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " +build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_buildingname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern as floor: the comma prefix is added even when the field is empty.
                build = ","+et_buildingname.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " +build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_plotno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                plot = ","+et_plotno.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " +build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_sector.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sector = ","+et_sector.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " +build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_road.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                road = ","+et_road.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " +build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // City follows location in the joined text, so a picked location appears just
                // before it.
                city = ","+et_city.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " +build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_dis.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                distr = ","+et_dis.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " +build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_landmark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                land = ","+et_landmark.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " +build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_pincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any pin edit overwrites the whole valued address, including text that the saved
                // row or the server had put there.
                pin =","+et_pincode.getText().toString();
                et_addofpropval.setText(flat + " " + floor + " " +build + " " + plot + " " + sector + " " + road + " " + location + " " + city + " " + distr + " " + land + " " + pin);
       
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Loaded after the watchers, so the cached address parts start from the saved fields.
        getLiveCaseDetailsDB(userid, vkid);
        // Opens a dialog listing the LOC_TYPE names; a pick updates both the field and the
        // location part used by later address rebuilds.
        et_loc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                final Dialog dialog = new Dialog(TechInitiation.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();
                // The adapter wraps the raw list of Strings, so the cast in the click listener
                // holds.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(TechInitiation.this, android.R.layout.simple_list_item_1, android.R.id.text1, al_loc);
                listView.setAdapter(arrayAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> myAdapter, View myView, int myItemInt, long mylng) {
                        String selectedFromList = (String) (listView.getItemAtPosition(myItemInt));
                        et_loc.setText(selectedFromList);
                        // Only the cached part changes here; the valued address picks it up the
                        // next time any watched field changes.
                        location = selectedFromList;
                        dialog.cancel();

                    }
                });
            }
        });
        // Valuation-done picker: Yes enables CV number entry, and any other choice disables it and
        // resets it to a single space.
        et_value.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                final Dialog dialog = new Dialog(TechInitiation.this);
                dialog.setContentView(R.layout.list);
                listView = dialog.findViewById(R.id.list);
                dialog.show();
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(TechInitiation.this, android.R.layout.simple_list_item_1, android.R.id.text1, al_yes_no);
                listView.setAdapter(arrayAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> myAdapter, View myView, int myItemInt, long mylng) {
                        String selectedFromList = (String) (listView.getItemAtPosition(myItemInt));
                        et_value.setText(selectedFromList);
                        if (et_value.getText().toString().equalsIgnoreCase("yes")) {
                            et_cvno.setEnabled(true);
                        } else {
                            et_cvno.setEnabled(false);
                            et_cvno.setText(" ");
                        }
                        dialog.cancel();

                    }
                });
            }
        });


        // Only the landmark is validated; every other field saves as typed, empty ones included.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog = Utilities.showProgressDialog(TechInitiation.this, "Saving Data");
                myDialog.show();
                if (TextUtils.isEmpty(et_landmark.getText().toString())) {
                    Utilities.showMySnackBar("Please Enter Landmark", TechInitiation.this);
                    et_landmark.requestFocus();
                    et_landmark.setError("");
                    myDialog.dismiss();
                } else {
                    et_landmark.setError(null);
                    // Whether a row already exists for this user and case decides insert versus
                    // update. Both write the same form fields with status Complete. Insert also
                    // records the full name, for example "novalue novalue" when preferences hold
                    // neither name part.
                    if (!db.columnExistsTI(userid, vkid)) {
                        db.insertTI(userid, fname + " " + lname, vkid, et_value.getText().toString(), et_cvno.getText().toString(), et_flat.getText().toString(), et_floor.getText().toString(),
                                et_buildingname.getText().toString(), et_plotno.getText().toString(), et_sector.getText().toString(), et_road.getText().toString(),
                                et_loc.getText().toString(), et_city.getText().toString(), et_dis.getText().toString(), et_landmark.getText().toString(),
                                et_pincode.getText().toString(), et_cts.getText().toString(), et_wardno.getText().toString(), et_suggespincode.getText().toString(), et_addofpropval.getText().toString(), "Complete");
                        // After saving, continues to Images with the same parcel and finishes this
                        // screen; the toast is raised from the finishing activity.
                        Intent i = new Intent(TechInitiation.this, Images.class);
                        i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                        startActivity(i);
                        killActivity();
                        Utilities.showCustomToast(TechInitiation.this, "Data Saved Successfully");
                    } else {
                        db.updateTI(userid, vkid, et_value.getText().toString(), et_cvno.getText().toString(), et_flat.getText().toString(), et_floor.getText().toString(),
                                et_buildingname.getText().toString(), et_plotno.getText().toString(), et_sector.getText().toString(), et_road.getText().toString(),
                                et_loc.getText().toString(), et_city.getText().toString(), et_dis.getText().toString(), et_landmark.getText().toString(),
                                et_pincode.getText().toString(), et_cts.getText().toString(), et_wardno.getText().toString(), et_suggespincode.getText().toString(), et_addofpropval.getText().toString(), "Complete");
                        Intent i = new Intent(TechInitiation.this, Images.class);
                        i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                        startActivity(i);
                        killActivity();
                        Utilities.showCustomToast(TechInitiation.this, "Data Updated Successfully");
                    }
                }
            }
        });
        iv_tabs.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // A new popup is built from the dash_board menu on each tap.
                popupMenu = new PopupMenu(TechInitiation.this, iv_tabs);
                MenuInflater menuInflater = getMenuInflater();
                menuInflater.inflate(R.menu.dash_board, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // These are independent checks. The item ids differ, so at most one screen
                        // starts, and the title toast shows for every item, including items that
                        // start no screen.
                        if (menuItem.getItemId() == R.id.menu_images) {
                            Intent i = new Intent(TechInitiation.this, Images.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        if (menuItem.getItemId() == R.id.menu_mm) {
                            Intent i = new Intent(TechInitiation.this, MM_Sheets.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        if (menuItem.getItemId() == R.id.menu_pi_1) {
                            Intent i = new Intent(TechInitiation.this, PI1.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        if (menuItem.getItemId() == R.id.menu_pi_2) {
                            Intent i = new Intent(TechInitiation.this, PI2.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        if (menuItem.getItemId() == R.id.menu_cs) {
                            Intent i = new Intent(TechInitiation.this, CaseStatus.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            startActivity(i);
                            killActivity();
                        }
                        Toast.makeText(getApplicationContext(), menuItem.getTitle(), Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same targets as onBackPressed: submitted cases return to SubmittedCases, others
                // go to DashBoard.
                if (STATUS.equalsIgnoreCase("SUBMITTED")) {
                    Intent i = new Intent(TechInitiation.this, SubmittedCases.class);
                    i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                    startActivity(i);
                    killActivity();
                } else {
                    Intent i = new Intent(TechInitiation.this, DashBoard.class);
                    i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                    startActivity(i);
                    killActivity();
                }
            }
        });
    }

    /**
     * Read-only mode for submitted cases. It hides saving and starts the server fetch. It then
     * disables and unfocuses every field whether or not the fetch has answered.
     */
    private void setSubmittedData() {
        btn_save.setVisibility(View.GONE);
        try {
            // Connectivity check: falls back to the local database when the host cannot be resolved
            InetAddress.getByName("www.stackoverflow.com");
            // Reached only when the lookup resolved. The request is queued, and its callback is
            // delivered on the main thread after this method and onCreate have finished.
            Call<Mis> misCall = APIClient.getInstance().Mis_tech_initiation(vkid);
            misCall.enqueue(new Callback<Mis>() {
                @Override
                public void onResponse(Call<Mis> call, Response<Mis> response) {
                    if (response.isSuccessful()) {
                        Mis getMisresp = response.body();
                        // Fields are filled only when the call succeeded and the body reports
                        // success "1"; otherwise the values from the parcel and the local row
                        // stay.
                        if (getMisresp.getSuccess().equalsIgnoreCase("1")) {
                            List<MisDetails> misDetails = getMisresp.getMisDetails();
                            // One pass per returned record, so with several records the last one's
                            // values remain. Setting the address parts fires the watchers, which
                            // is why the valued address is set after them: that way the server's
                            // text survives.
                            for (int i = 0; i < misDetails.size(); i++) {
                                et_insttype.setText(misDetails.get(i).getINSTITUTION_TYPE());
                                et_instname.setText(misDetails.get(i).getINSTITUTION_NAME());
                                et_instbranch.setText(misDetails.get(i).getBRANCH_CODE_RM());
                                et_dor.setText(misDetails.get(i).getDATE_OF_REQUEST());
                                et_dov.setText(misDetails.get(i).getDATE_OF_VISIT());
                                et_name_app.setText(misDetails.get(i).getNAME_OFTHE_APPLICANT());
                                et_namecon.setText(misDetails.get(i).getNAMEOF_CONTACT_PERSON());
                                et_mobno.setText(getMisresp.getMisDetails().get(i).getMOBILE_NUMBER());
                                et_refno.setText(getMisresp.getMisDetails().get(i).getFILE_REFNO());
                                et_casno.setText(getMisresp.getMisDetails().get(i).getCAS());
                                et_value.setText(misDetails.get(i).getVALUATION_DONE());
                                et_cvno.setText(misDetails.get(i).getCVID_PAST());
                                et_flat.setText(misDetails.get(i).getFLATNO_UNITNO());
                                et_floor.setText(misDetails.get(i).getFLOOR_WING());
                                et_buildingname.setText(misDetails.get(i).getSOCIETY_BUILDING_NAME());
                                et_plotno.setText(misDetails.get(i).getPLOT_NO());
                                et_sector.setText(misDetails.get(i).getSECTOR_COLONY_AREA());
                                et_road.setText(misDetails.get(i).getROAD_OTHER());
                                et_loc.setText(misDetails.get(i).getLOCATION());
                                et_city.setText(misDetails.get(i).getCITY());
                                et_dis.setText(misDetails.get(i).getDISTRICT());
                                et_landmark.setText(misDetails.get(i).getLANDMARK());
                                et_pincode.setText(misDetails.get(i).getPINCODE());
                                et_cts.setText(misDetails.get(i).getCTS_SURVEYNO_VILLAGE());
                                et_wardno.setText(misDetails.get(i).getWARD_NAME_NO());
                                et_suggespincode.setText(misDetails.get(i).getSUGGESTED_PINCODE());
                                et_addofpropval.setText(misDetails.get(i).getVALUED_ADDRESSOFTHE_PROPERTY());
                                // The requested address replaces what getTechInitiation set from
                                // the parcel.
                                et_addofprop.setText(misDetails.get(i).getREQUEST_ADDRESSOFTHE_PROPERTY());

                            }
                        }
                    }
                }

                // A failed request leaves the fields as loaded from the parcel and the local
                // database.
                @Override
                public void onFailure(Call<Mis> call, Throwable t) {

                }
            });
        } catch (UnknownHostException e) {
            e.printStackTrace();
            // Fills from the local row before the watchers exist, so the cached parts stay empty;
            // onCreate loads the row again after registering the watchers.
            getLiveCaseDetailsDB(userid, vkid);
        }
        // Focus and enabled state are both cleared for every field, including ones onCreate
        // already disabled, so no field in submitted mode can be edited or take focus.
        et_insttype.setFocusable(false);
        et_insttype.setEnabled(false);
        et_instname.setFocusable(false);
        et_instname.setEnabled(false);
        et_instbranch.setFocusable(false);
        et_instbranch.setEnabled(false);
        et_dor.setFocusable(false);
        et_dor.setEnabled(false);
        et_dov.setFocusable(false);
        et_dov.setEnabled(false);
        et_name_app.setFocusable(false);
        et_name_app.setEnabled(false);
        et_namecon.setFocusable(false);
        et_namecon.setEnabled(false);
        et_mobno.setFocusable(false);
        et_mobno.setEnabled(false);
        et_refno.setFocusable(false);
        et_refno.setEnabled(false);
        et_casno.setFocusable(false);
        et_casno.setEnabled(false);
        et_addofprop.setFocusable(false);
        et_addofprop.setEnabled(false);
        et_addofpropval.setFocusable(false);
        et_addofpropval.setEnabled(false);
        et_value.setFocusable(false);
        et_value.setEnabled(false);
        et_cvno.setFocusable(false);
        et_cvno.setEnabled(false);
        et_loan.setFocusable(false);
        et_loan.setEnabled(false);
        et_flat.setFocusable(false);
        et_flat.setEnabled(false);
        et_floor.setFocusable(false);
        et_floor.setEnabled(false);
        et_buildingname.setFocusable(false);
        et_buildingname.setEnabled(false);
        et_plotno.setFocusable(false);
        et_plotno.setEnabled(false);
        et_sector.setFocusable(false);
        et_sector.setEnabled(false);
        et_road.setFocusable(false);
        et_road.setEnabled(false);
        et_loc.setFocusable(false);
        et_loc.setEnabled(false);
        et_city.setFocusable(false);
        et_city.setEnabled(false);
        et_dis.setFocusable(false);
        et_dis.setEnabled(false);
        et_landmark.setFocusable(false);
        et_landmark.setEnabled(false);
        et_pincode.setFocusable(false);
        et_pincode.setEnabled(false);
        et_cts.setFocusable(false);
        et_cts.setEnabled(false);
        et_wardno.setFocusable(false);
        et_wardno.setEnabled(false);
        et_suggespincode.setFocusable(false);
        et_suggespincode.setEnabled(false);
    }

    /**
     * Copies the locally saved row for this user and case into the editable fields. No rows leaves
     * the fields unchanged, and several rows leave the last one's values. Each setText on an
     * address field fires its watcher when one is registered, so the valued address is written
     * last to override the rebuilt text.
     */
    private void getLiveCaseDetailsDB(String userid, String vkid) {
        getAllCaseDetails = db.getAllCaseDetails(userid, vkid);
        if (getAllCaseDetails.size() > 0) {
            for (int i = 0; i < getAllCaseDetails.size(); i++) {
                et_value.setText(getAllCaseDetails.get(i).getVAL_DONE_EARLIER());
                et_cvno.setText(getAllCaseDetails.get(i).getCV_NO());
                et_flat.setText(getAllCaseDetails.get(i).getFLAT_NO());
                et_floor.setText(getAllCaseDetails.get(i).getFLOOR());
                et_buildingname.setText(getAllCaseDetails.get(i).getSOCIETY());
                et_plotno.setText(getAllCaseDetails.get(i).getPLOT_NO());
                et_sector.setText(getAllCaseDetails.get(i).getSECTOR());
                et_road.setText(getAllCaseDetails.get(i).getROAD());
                et_loc.setText(getAllCaseDetails.get(i).getLOCATION());
                // Location has no watcher, so its cached part is set here by hand; address parts
                // set earlier in this pass were rebuilt with the previous location.
                location = getAllCaseDetails.get(i).getLOCATION();
                et_city.setText(getAllCaseDetails.get(i).getCITY());
                et_dis.setText(getAllCaseDetails.get(i).getDISTRICT());
                et_landmark.setText(getAllCaseDetails.get(i).getLANDMARK());
                et_pincode.setText(getAllCaseDetails.get(i).getPINCODE());
                et_cts.setText(getAllCaseDetails.get(i).getCTS_NO());
                et_wardno.setText(getAllCaseDetails.get(i).getWARD_NO());
                et_suggespincode.setText(getAllCaseDetails.get(i).getSUGG_PINCODE());
                et_addofpropval.setText(getAllCaseDetails.get(i).getVALUED_ADDRESSOFTHE_PROPERTY());
            }
        }
    }

    /**
     * Copies the request's fixed details from the parcel into the display fields.
     */
    private void getTechInitiation(LiveCaseDetails liveCaseDetails) {
        System.out.println("SamINstBranch:-" + liveCaseDetails.getINST_DESC());
        et_insttype.setText(liveCaseDetails.getINSTITUTION_TYPE());
        et_instbranch.setText(liveCaseDetails.getINST_DESC());
        et_instname.setText(liveCaseDetails.getNAME());
        et_dor.setText(liveCaseDetails.getREQUEST_DATE());
        et_dov.setText(liveCaseDetails.getSCHEDULED_DATE());
        et_name_app.setText(liveCaseDetails.getBORROWER_NAME());
        et_namecon.setText(liveCaseDetails.getCONTACT_PERSON());
        // Joins the three mobile numbers with commas; a null number appears as the text null, for
        // example A,null,C.
        et_mobno.setText(liveCaseDetails.getMOBILE_NO_1() + "," + liveCaseDetails.getMOBILE_NO_2() + "," + liveCaseDetails.getMOBILE_NO_3());
        et_refno.setText(liveCaseDetails.getFILE_REFNO());
        et_casno.setText(liveCaseDetails.getCAS_NO());
        et_addofprop.setText(liveCaseDetails.getPROPERTY_ADDRESS());
        et_loan.setText(liveCaseDetails.getLOAN_TYPE());

    }

    /**
     * Finishes this activity; every navigation path here calls it after starting the next screen.
     */
    private void killActivity() {
        finish();
    }

    /**
     * super.onBackPressed already finishes the activity; the chosen screen is still started
     * afterwards with the same parcel.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (STATUS.equalsIgnoreCase("SUBMITTED")) {
            Intent i = new Intent(TechInitiation.this, SubmittedCases.class);
            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
            startActivity(i);
        } else {
            Intent i = new Intent(TechInitiation.this, DashBoard.class);
            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
            startActivity(i);
        }
        killActivity();
    }
}
