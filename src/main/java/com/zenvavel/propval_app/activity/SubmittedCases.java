/*
 * Lists a user's submitted cases, fetched from a server and cached in a local database so they can
 * still be shown without a network. On open, on pull-to-refresh and when the search box is
 * cleared, getSubmittedCases requests the full list, replaces the user's cached rows and redraws
 * from the cache. If a public host cannot be resolved and cached rows exist, those rows are shown
 * first. The search button sends the typed borrower name to a search endpoint and draws the
 * results straight from the response, or queries the cache when the host check fails. The user id
 * from default shared preferences keys both server calls and every cache read and write, while the
 * home and back buttons open the dashboard and finish this screen.
 */
package com.zenvavel.propval_app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Toast;

import com.zenvavel.propval_app.R;
import com.zenvavel.propval_app.adapter.LiveCaseAdapter;
import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.LiveCase;
import com.zenvavel.propval_app.models.LiveCaseDetails;
import com.zenvavel.propval_app.network.APIClient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmittedCases extends AppCompatActivity {
    RecyclerView recyclerView;
    LiveCaseAdapter liveCaseAdapter;
    /**
     * Rows of the most recent server response, from either the full load or a search; each row is
     * copied into a new LiveCaseDetails before it reaches an adapter, so this list is never shown
     * directly.
     */
    List<LiveCaseDetails> liveCaseDetailsList;
    /**
     * One dialog field is shared by the full load and the search, and each new request reassigns
     * it; callbacks dismiss whatever dialog the field points at when they run, which may belong to
     * a later request.
     */
    ProgressDialog progressDialog;
    SharedPreferences sharedPreferences;
    AutoCompleteTextView et_search;
    ImageView iv_search;
    /**
     * Key for every server call and every DatabaseHelper call in this class, so cached rows of
     * different users are kept apart.
     */
    String userid;
    DatabaseHelper db;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * al_br_name backs the search box suggestions; alnot starts empty, this class adds nothing to
     * it, and it is passed as the fourth adapter argument everywhere except the online search
     * result.
     */
    ArrayList al_br_name,alnot;
    ImageView iv_back;
    ImageView home;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitted_cases);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Every view is looked up before the listeners are attached and before getSubmittedCases
        // runs, because that method reads et_search and recyclerView at once.
        recyclerView = findViewById(R.id.rec_sucases);
        et_search = findViewById(R.id.et_search);
        iv_search = findViewById(R.id.iv_search);
        home = findViewById(R.id.home);
        iv_back = findViewById(R.id.iv_back);
        mSwipeRefreshLayout = findViewById(R.id.swipeToRefresh);

        iv_back.setColorFilter(getResources().getColor(R.color.colorWhite));
        home.setColorFilter(getResources().getColor(R.color.colorWhite));

        // Read once per onCreate; when no "userid" entry is stored, the literal "novalue" is what
        // reaches the server and the cache queries.
        userid = sharedPreferences.getString("userid", "novalue");


        al_br_name = new ArrayList<>();
        alnot = new ArrayList<>();

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorBlue);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting the dashboard and then finishing means this screen is not left
                // underneath it, so leaving the dashboard does not return here.
                Intent i = new Intent(SubmittedCases.this, DashBoard.class);
                startActivity(i);
                killActivity();


            }
        });

        // Must be created before the first getSubmittedCases call below, which queries the
        // database straight away.
        db = new DatabaseHelper(getApplicationContext());
        // permitAll lifts the thread policy so the blocking InetAddress.getByName lookups in
        // getSubmittedCases and the search button can run on the main thread; under the default
        // policy recent Android throws NetworkOnMainThreadException there. The policy is set
        // before the first load for that reason.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

        StrictMode.setThreadPolicy(policy);
        // First load when the screen opens; the search box is still empty, so any offline display
        // uses empty search text.
        getSubmittedCases();

        // A pull restarts the same full load; the search text still in the box still applies to
        // the cache read.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSubmittedCases();
                // The spinner is stopped right after the request is queued, not when it completes;
                // the progress dialog and the redrawn list come later from the callback.
                mSwipeRefreshLayout.setRefreshing(false);

            }
        });

        // Suggestions use the platform select_dialog_item layout, and a threshold of 1 lets them
        // appear after a single typed character.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, al_br_name);
        et_search.setThreshold(1);
        et_search.setAdapter(adapter);
        et_search.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing by itself filters nothing; only emptying the box acts, reloading the full
                // list so the last search result does not stay on screen after the text is
                // cleared.
                if (TextUtils.isEmpty(et_search.getText().toString())) {
                    getSubmittedCases();
                }

            }

            public void afterTextChanged(Editable s) {
            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty box sends no request and only shows the prompt.
                if (TextUtils.isEmpty(et_search.getText().toString())) {
                    Toast.makeText(SubmittedCases.this, "Please enter borrower name ", Toast.LENGTH_SHORT).show();
                    // Closes the dialog left from the latest load; getSubmittedCases assigned
                    // progressDialog during onCreate, so the field is set by the time this button
                    // can be pressed.
                    progressDialog.dismiss();
                } else {
                    System.out.println("ROBINSC:-" );

                    // Host resolution picks the path: if it succeeds, the server is searched;
                    // UnknownHostException falls through to the cached rows below. No dialog is
                    // opened on the offline path.
                    try {
                        // Resolving a public host serves as the internet check
                        InetAddress.getByName("www.stackoverflow.com");
                        progressDialog = Utilities.showProgressDialog(SubmittedCases.this, "Loading....");
                        progressDialog.show();

                        // The search endpoint gets the user id and the raw box text; its results
                        // are not written to the cache.
                        Call<LiveCase> getLiveCase = APIClient.getInstance().search(userid, et_search.getText().toString());
                        getLiveCase.enqueue(new Callback<LiveCase>() {
                            @Override
                            public void onResponse(Call<LiveCase> call, Response<LiveCase> response) {

                                // A non-2xx status only closes the dialog, leaving whatever list
                                // is on screen.
                                if (response.isSuccessful()) {
                                    LiveCase liveCase = response.body();
                                    // Only the string "1" counts as success. Any other value, such
                                    // as the server's "0" when no case matches, empties the list.
                                    if (liveCase.getSuccess().equalsIgnoreCase("1")) {
                                        progressDialog.dismiss();
                                        liveCaseDetailsList = liveCase.getLiveCasesDetails();
                                        ArrayList<LiveCaseDetails> al = new ArrayList<>();
                                        // A "1" response with zero rows closes the dialog but
                                        // builds no new adapter, so the previous list stays
                                        // visible.
                                        if (liveCaseDetailsList.size() > 0) {
                                            // Each server row is copied field by field into a
                                            // fresh LiveCaseDetails through the 25-argument
                                            // constructor.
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
                                                String SUBMIT_STATUS_DATE = liveCaseDetailsList.get(i).getSUBMIT_STATUS_DATE();
                                                // Arguments are positional: SUBMIT_STATUS_DATE is
                                                // passed before ENG_TIME even though it is read
                                                // after it, so any reordering must follow the
                                                // constructor's parameter order rather than the
                                                // order of the local reads.
                                                al.add(new LiveCaseDetails(VKID, INSTITUTION_TYPE, NAME, REQUEST_DATE,
                                                        SCHEDULED_DATE, FILE_REFNO, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1, MOBILE_NO_2
                                                        , MOBILE_NO_3, LANDLINE_NO_1, LANDLINE_NO_2, LOAN_TYPE, PROPERTY_ADDRESS, CASE_STATUS
                                                        , PRIORITY_FLAG, LOCATION_NAME, SPL_INS,ENG_DATE,SUBMIT_STATUS_DATE,ENG_TIME,CALL_STATUS,INST_DESC,CAS_NO));
                                            }


                                            // Unlike the other call sites, this one passes the
                                            // result list itself as the fourth argument instead of
                                            // alnot. The layout manager is set again each time the
                                            // adapter is replaced.
                                            liveCaseAdapter = new LiveCaseAdapter(SubmittedCases.this, al, "submitted", al);
                                            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                            recyclerView.setAdapter(liveCaseAdapter);
                                        }}else{
                                        progressDialog.dismiss();
                                        // An empty adapter replaces the list, so a search with no
                                        // match shows nothing rather than the old rows.
                                        recyclerView.setAdapter(new LiveCaseAdapter(SubmittedCases.this, new ArrayList<LiveCaseDetails>(), "submitted", alnot));
                                    }}else{
                                        progressDialog.dismiss();
                                    }}

                            @Override
                            public void onFailure(Call<LiveCase> call, Throwable t) {
                                // Network errors and timeouts only close the dialog; the list is
                                // unchanged.
                                progressDialog.dismiss();
                            }
                        });
                    } catch (UnknownHostException e) {
                        // Offline search reads the user's cached rows with the typed text as the
                        // filter; the cache holds whatever the last successful full load stored.
                        System.out.println("NO INTERNET1");

                            List<LiveCaseDetails> LC = db.getAllSubmittedCaseDETAILS(userid,
                                    et_search.getText().toString());
                            ArrayList<LiveCaseDetails> al = new ArrayList<>();
                            if (LC.size() > 0) {
                                for (int i = 0; i < LC.size(); i++) {
                                    String VKID = LC.get(i).getVKID();
                                    String INSTITUTION_TYPE = LC.get(i).getINSTITUTION_TYPE();
                                    String NAME = LC.get(i).getNAME();
                                    String REQUEST_DATE = LC.get(i).getREQUEST_DATE();
                                    String SCHEDULED_DATE = LC.get(i).getSCHEDULED_DATE();
                                    String FILE_REFNO = LC.get(i).getFILE_REFNO();
                                    String BORROWER_NAME = LC.get(i).getBORROWER_NAME();
                                    String CONTACT_PERSON = LC.get(i).getCONTACT_PERSON();
                                    String MOBILE_NO_1 = LC.get(i).getMOBILE_NO_1();
                                    String MOBILE_NO_2 = LC.get(i).getMOBILE_NO_2();
                                    String MOBILE_NO_3 = LC.get(i).getMOBILE_NO_3();
                                    String LANDLINE_NO_1 = LC.get(i).getLANDLINE_NO_1();
                                    String LANDLINE_NO_2 = LC.get(i).getLANDLINE_NO_2();
                                    String LOAN_TYPE = LC.get(i).getLOAN_TYPE();
                                    String PROPERTY_ADDRESS = LC.get(i).getPROPERTY_ADDRESS();
                                    String CASE_STATUS = LC.get(i).getCASE_STATUS();
                                    String PRIORITY_FLAG = LC.get(i).getPRIORITY_FLAG();
                                    String LOCATION_NAME = LC.get(i).getLOCATION_NAME();
                                    String SPL_INS = LC.get(i).getSPL_INSTRUCTION();
                                    String ENG_DATE = LC.get(i).getENG_DATE();
                                    String ENG_TIME = LC.get(i).getENG_TIME();
                                    String CALL_STATUS = LC.get(i).getCALL_STATUS();
                                    String INST_DESC = LC.get(i).getINST_DESC();
                                    String CAS_NO = LC.get(i).getCAS_NO();                                    String SUBMIT_STATUS_DATE = LC.get(i).getSUBMIT_STATUS_DATE();
                                    System.out.println("LiveCaseDetails:-" + INST_DESC);
                                    al.add(new LiveCaseDetails(VKID, INSTITUTION_TYPE, NAME, REQUEST_DATE,
                                            SCHEDULED_DATE, FILE_REFNO, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1, MOBILE_NO_2
                                            , MOBILE_NO_3, LANDLINE_NO_1, LANDLINE_NO_2, LOAN_TYPE, PROPERTY_ADDRESS, CASE_STATUS
                                            , PRIORITY_FLAG, LOCATION_NAME, SPL_INS,ENG_DATE,SUBMIT_STATUS_DATE,ENG_TIME,CALL_STATUS,INST_DESC,CAS_NO));
                                }
                            }

                            // The offline result is drawn the same way as the cached list in
                            // getSubmittedCases, with alnot as the fourth argument.
                            liveCaseAdapter = new LiveCaseAdapter(SubmittedCases.this, al, "submitted", alnot);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            recyclerView.setAdapter(liveCaseAdapter);

                    }

    }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same navigation as the home button: dashboard first, then this screen is
                // finished.
                Intent i = new Intent(SubmittedCases.this, DashBoard.class);
                startActivity(i);
                killActivity();
            }
        });
    }

    /**
     * Refreshes the list. If the user already has cached rows, an unreachable network shows them
     * filtered by the search text. Either way the server request below is still sent. On a
     * successful response, the user's cached rows are replaced by the server's and the list is
     * rebuilt from the cache, not from the response.
     */
    private void getSubmittedCases() {
        // The cache is read here only when this check returns more than zero for the user. With
        // nothing cached, the offline display does not happen.
        if (db.columnExistsSC(userid) > 0) {
            System.out.println("ROBINSC:-" );

            try {
                // Resolving a public host serves as the internet check
                InetAddress.getByName("www.stackoverflow.com");
            } catch (UnknownHostException e) {
                e.printStackTrace();
                System.out.println("NO INTERNET1");

                    // The current search text is passed along, so text left in the box narrows the
                    // cached rows shown offline.
                    List<LiveCaseDetails> LC = db.getAllSubmittedCaseDETAILS(userid,
                            et_search.getText().toString());
                    ArrayList<LiveCaseDetails> al = new ArrayList<>();
                    if (LC.size() > 0) {
                        for (int i = 0; i < LC.size(); i++) {
                            String VKID = LC.get(i).getVKID();
                            String INSTITUTION_TYPE = LC.get(i).getINSTITUTION_TYPE();
                            String NAME = LC.get(i).getNAME();
                            String REQUEST_DATE = LC.get(i).getREQUEST_DATE();
                            String SCHEDULED_DATE = LC.get(i).getSCHEDULED_DATE();
                            String FILE_REFNO = LC.get(i).getFILE_REFNO();
                            String BORROWER_NAME = LC.get(i).getBORROWER_NAME();
                            String CONTACT_PERSON = LC.get(i).getCONTACT_PERSON();
                            String MOBILE_NO_1 = LC.get(i).getMOBILE_NO_1();
                            String MOBILE_NO_2 = LC.get(i).getMOBILE_NO_2();
                            String MOBILE_NO_3 = LC.get(i).getMOBILE_NO_3();
                            String LANDLINE_NO_1 = LC.get(i).getLANDLINE_NO_1();
                            String LANDLINE_NO_2 = LC.get(i).getLANDLINE_NO_2();
                            String LOAN_TYPE = LC.get(i).getLOAN_TYPE();
                            String PROPERTY_ADDRESS = LC.get(i).getPROPERTY_ADDRESS();
                            String CASE_STATUS = LC.get(i).getCASE_STATUS();
                            String PRIORITY_FLAG = LC.get(i).getPRIORITY_FLAG();
                            String LOCATION_NAME = LC.get(i).getLOCATION_NAME();
                            String SPL_INS = LC.get(i).getSPL_INSTRUCTION();
                            String ENG_DATE = LC.get(i).getENG_DATE();
                            String ENG_TIME = LC.get(i).getENG_TIME();
                            String CALL_STATUS = LC.get(i).getCALL_STATUS();
                            String INST_DESC = LC.get(i).getINST_DESC();
                            String CAS_NO = LC.get(i).getCAS_NO();                            String SUBMIT_STATUS_DATE = LC.get(i).getSUBMIT_STATUS_DATE();
                            System.out.println("LiveCaseDetails:-" + INST_DESC);
                            al.add(new LiveCaseDetails(VKID, INSTITUTION_TYPE, NAME, REQUEST_DATE,
                                    SCHEDULED_DATE, FILE_REFNO, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1, MOBILE_NO_2
                                    , MOBILE_NO_3, LANDLINE_NO_1, LANDLINE_NO_2, LOAN_TYPE, PROPERTY_ADDRESS, CASE_STATUS
                                    , PRIORITY_FLAG, LOCATION_NAME, SPL_INS,ENG_DATE,SUBMIT_STATUS_DATE,ENG_TIME,CALL_STATUS,INST_DESC,CAS_NO));
                        }
                    }

                    // This offline display is the only one made before the request below, and it
                    // shows only when cached rows exist and resolution failed.
                    liveCaseAdapter = new LiveCaseAdapter(SubmittedCases.this, al, "submitted", alnot);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    recyclerView.setAdapter(liveCaseAdapter);
            }

        }
        // Reached whether or not the offline display above ran; a later successful response
        // replaces the offline list only if the server returns rows.
        progressDialog = Utilities.showProgressDialog(this, "Loading....");

            // The full-list endpoint takes only the user id; the search text plays no part in what
            // the server returns.
            Call<LiveCase> getLiveCase = APIClient.getInstance().submitted_cases(userid);
            getLiveCase.enqueue(new Callback<LiveCase>() {
                @Override
                public void onResponse(Call<LiveCase> call, Response<LiveCase> response) {

                    if (response.isSuccessful()) {
                        // Any 2xx status closes the dialog before the body's success flag is
                        // checked, so the later branches need not close it.
                        progressDialog.dismiss();
                        LiveCase liveCase = response.body();
                        // A success flag other than "1" leaves both the cache and the displayed
                        // list as they were.
                        if (liveCase.getSuccess().equalsIgnoreCase("1")) {
                            // Clearing once the server's list has arrived means the inserts below
                            // land in an empty per-user table, so a repeated refresh does not
                            // duplicate rows, and a failed request keeps the cached copy.
                            db.deleteSubmittedCases(userid);
                            liveCaseDetailsList = liveCase.getLiveCasesDetails();
                            ArrayList<LiveCaseDetails> al = new ArrayList<>();
                            // With an empty server list the cache has already been cleared above,
                            // but no redraw happens, so the screen keeps its earlier rows until
                            // the next display.
                            if (liveCaseDetailsList.size() > 0) {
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
                                    String SUBMIT_STATUS_DATE = liveCaseDetailsList.get(i).getSUBMIT_STATUS_DATE();
                                    // Each server row is stored under the user id; al is not
                                    // filled in this loop, so the list below is built only from
                                    // what the cache returns.
                                    db.insertSubmittedCases(userid, VKID, INSTITUTION_TYPE, NAME, REQUEST_DATE,
                                            SCHEDULED_DATE, FILE_REFNO, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1, MOBILE_NO_2
                                            , MOBILE_NO_3, LANDLINE_NO_1, LANDLINE_NO_2, LOAN_TYPE, PROPERTY_ADDRESS, CASE_STATUS
                                            , PRIORITY_FLAG, LOCATION_NAME, SPL_INS,ENG_DATE,SUBMIT_STATUS_DATE,ENG_TIME,CALL_STATUS,INST_DESC,CAS_NO);
                                }

                                // The rows are read back after every insert has been issued, using
                                // the current search text, so the display matches the cache and
                                // the box contents rather than the raw response.
                                List<LiveCaseDetails> LC = db.getAllSubmittedCaseDETAILS(userid,
                                        et_search.getText().toString());
                                if (LC.size() > 0) {
                                    for (int i = 0; i < LC.size(); i++) {
                                        String VKID = LC.get(i).getVKID();
                                        String INSTITUTION_TYPE = LC.get(i).getINSTITUTION_TYPE();
                                        String NAME = LC.get(i).getNAME();
                                        String REQUEST_DATE = LC.get(i).getREQUEST_DATE();
                                        String SCHEDULED_DATE = LC.get(i).getSCHEDULED_DATE();
                                        String FILE_REFNO = LC.get(i).getFILE_REFNO();
                                        String BORROWER_NAME = LC.get(i).getBORROWER_NAME();
                                        String CONTACT_PERSON = LC.get(i).getCONTACT_PERSON();
                                        String MOBILE_NO_1 = LC.get(i).getMOBILE_NO_1();
                                        String MOBILE_NO_2 = LC.get(i).getMOBILE_NO_2();
                                        String MOBILE_NO_3 = LC.get(i).getMOBILE_NO_3();
                                        String LANDLINE_NO_1 = LC.get(i).getLANDLINE_NO_1();
                                        String LANDLINE_NO_2 = LC.get(i).getLANDLINE_NO_2();
                                        String LOAN_TYPE = LC.get(i).getLOAN_TYPE();
                                        String PROPERTY_ADDRESS = LC.get(i).getPROPERTY_ADDRESS();
                                        String CASE_STATUS = LC.get(i).getCASE_STATUS();
                                        String PRIORITY_FLAG = LC.get(i).getPRIORITY_FLAG();
                                        String LOCATION_NAME = LC.get(i).getLOCATION_NAME();
                                        String SPL_INS = LC.get(i).getSPL_INSTRUCTION();
                                        String ENG_DATE = LC.get(i).getENG_DATE();
                                        String ENG_TIME = LC.get(i).getENG_TIME();
                                        String CALL_STATUS = LC.get(i).getCALL_STATUS();
                                        String INST_DESC = LC.get(i).getINST_DESC();
                                        String CAS_NO = LC.get(i).getCAS_NO();                                        String SUBMIT_STATUS_DATE = LC.get(i).getSUBMIT_STATUS_DATE();
                                        System.out.println("RobinInstDEsc1:-" + INST_DESC);
                                        System.out.println("RobinInstDEsc1Mobile:-" + MOBILE_NO_1 + "--" + MOBILE_NO_2 + "--" + MOBILE_NO_3+ "--" + LANDLINE_NO_1+ "--" + LANDLINE_NO_2);
                                        // Same 25-argument positional order as the other call
                                        // sites, SUBMIT_STATUS_DATE before ENG_TIME.
                                        al.add(new LiveCaseDetails(VKID, INSTITUTION_TYPE, NAME, REQUEST_DATE,
                                                SCHEDULED_DATE, FILE_REFNO, BORROWER_NAME, CONTACT_PERSON, MOBILE_NO_1, MOBILE_NO_2
                                                , MOBILE_NO_3, LANDLINE_NO_1, LANDLINE_NO_2, LOAN_TYPE, PROPERTY_ADDRESS, CASE_STATUS
                                                , PRIORITY_FLAG, LOCATION_NAME, SPL_INS,ENG_DATE,SUBMIT_STATUS_DATE,ENG_TIME,CALL_STATUS,INST_DESC,CAS_NO));
                                    }
                                }

                                // The adapter is rebuilt only inside the non-empty branch, after
                                // the cache has been refilled.
                                liveCaseAdapter = new LiveCaseAdapter(SubmittedCases.this, al, "submitted", alnot);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                recyclerView.setAdapter(liveCaseAdapter);
                            }

                        }
                    }else{
                        // A non-2xx status closes the dialog and leaves both the cache and the
                        // list untouched.
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<LiveCase> call, Throwable t) {
                    // On a network failure only the dialog closes, so any offline list drawn above
                    // stays visible.
                    progressDialog.dismiss();
                }
            });



    }
    /**
     * Called from the click listeners so that finish() targets this activity and not the anonymous
     * listener.
     */
    private void killActivity() {
        finish();
    }
}
