/*
 * Signs a user in against the remote login API, sending the device ID along with the user id and
 * password. A tap on the login button checks the fields and the network, then either calls login
 * directly or first requests the phone-state and storage permissions. The permission callback
 * leads to proceedAfterPermission, which reads the device ID, rebuilds the local database when its
 * stored app version is not "1.3", and then calls login. On a successful reply the user's details
 * go into default shared preferences, a local login row is added once per user id, and DashBoard
 * replaces this screen.
 */
package com.zenvavel.propval_app.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvavel.propval_app.R;
import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.SuccessMessage;
import com.zenvavel.propval_app.models.User;
import com.zenvavel.propval_app.network.APIClient;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Login extends AppCompatActivity {

    Button btn_login;
    EditText et_uid,et_pwd;
    ProgressDialog myDialog;
    CheckBox checkBox;
    /**
     * Cached checkPermission results for READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE. They are set
     * in onCreate and refreshed in proceedAfterPermission, and the click handler reads these
     * cached values rather than asking the system again.
     */
    int hasPerm,hasPermes;
    SharedPreferences sharedPreferences;
    /**
     * Order matters: checkRequestPermissions tests the rationale on indexes 0, 1 and 2 explicitly,
     * so the array needs at least these three entries or those lookups go out of range.
     */
    String[] permissionsRequired = new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
    SharedPreferences.Editor editor;
    /**
     * Request code sent with the permission request and matched in onRequestPermissionsResult;
     * results with other codes are ignored there.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    private static final int READ_PHONE_STATE_PERMISSION_REQUEST_CODE = 1000;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 2000;
    private static final int REQUEST_PERMISSION_SETTING=101;
    private static final String TAG="TEST";
    PackageManager pm;
    PackageManager pm_es;
    /**
     * Stays empty until proceedAfterPermission reads the device ID, so the first tap on login
     * always goes through the permission path.
     */
    String imei="";
    String login_stat="";
    /**
     * Replaced by appVersion when the database is rebuilt, so the login callback uses whichever
     * helper is current.
     */
    DatabaseHelper db;

    ImageView loginid,pwd;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        db= new DatabaseHelper(getApplicationContext());

        btn_login=findViewById(R.id.btn_login);
        et_uid=findViewById(R.id.et_userid);
        et_pwd=findViewById(R.id.et_pwd);
        checkBox = findViewById(R.id.checkbox);

        loginid=findViewById(R.id.loginid);
        pwd=findViewById(R.id.pwd);

        loginid.setColorFilter(getResources().getColor(R.color.colorPrimary));
        pwd.setColorFilter(getResources().getColor(R.color.colorPrimary));

        pm = getApplication().getPackageManager();
        pm_es= getApplication().getPackageManager();



        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                // Unchecked sets the text class with the password variation, while checked sets
                // the password variation flag on its own without TYPE_CLASS_TEXT. Both branches
                // then put the cursor back after the last typed character.
                if (!isChecked) {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et_pwd.setSelection(et_pwd.length());
                } else {
                    et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et_pwd.setSelection(et_pwd.length());
                }
            }
        });

        // Snapshot taken once at creation; a permission granted later is only seen after
        // proceedAfterPermission refreshes these.
        hasPerm=pm.checkPermission(Manifest.permission. READ_PHONE_STATE, getApplication().getPackageName());
        hasPermes=pm_es.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getApplication().getPackageName());

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order, so an empty user id is reported before an empty password,
                // and the network is checked only when both fields are filled.
                if (TextUtils.isEmpty(et_uid.getText().toString())) {
                    showCustomToast("Please Enter User Id");
                } else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
                    showCustomToast("Please Enter  Password");
                }
                else if(!Utilities.haveNetworkConnection(Login.this)){
                    Utilities.showMySnackBar("No Internet Connection",Login.this);
               }
               else {

                    // Direct login needs both cached permissions granted and a non-empty device
                    // ID. TextUtils.isEmpty also treats a null ID as empty, so a null from
                    // getDeviceId sends the next tap back through the permission request.
                    if (hasPerm == PackageManager.PERMISSION_GRANTED&& !TextUtils.isEmpty(imei)&&hasPermes==PackageManager.PERMISSION_GRANTED) {
                        System.out.println("PropvalImeiNoafterperm:-"+imei);
                        login(imei,et_uid.getText().toString(),et_pwd.getText().toString());

                    } else {
                        System.out.println("PropvalLogin1:-"+imei);
                        // Login then continues asynchronously through onRequestPermissionsResult,
                        // not in this handler.
                        checkRequestPermissions();
                    }

                }

            }
        });
    }


    private void checkRequestPermissions() {

        // Check if all permission granted
        boolean alreadyAllGranted = true;
        // Stops at the first permission not yet granted; one missing permission is enough to
        // request all three again.
        for (int i = 0; i < permissionsRequired.length; i++) {
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), permissionsRequired[i]) != PackageManager.PERMISSION_GRANTED) {
                alreadyAllGranted = false;
                break;
            }
        }

        if (alreadyAllGranted) {
            // All permission granted, flow continue
            proceedAfterPermission();
        } else {
            // Both branches make the same request with code 100, so the rationale check does not
            // change what happens next.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[0])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[1])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[2])) {

                ActivityCompat.requestPermissions(this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
            } else {

                // Permission was not granted or request for the first time
                // no dialog shown
                ActivityCompat.requestPermissions(this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
            }
        }

    }




    private void proceedAfterPermission() {
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));
        // Reached from the permission callback whatever the user chose, so this is the only guard.
        // With phone-state refused it returns without logging in, and the user must tap login
        // again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        imei = telephonyManager.getDeviceId();

        // Refresh the cached results so later taps can skip the permission step and call login
        // directly.
        hasPerm=pm.checkPermission(Manifest.permission. READ_PHONE_STATE, getApplication().getPackageName());
        hasPermes=pm_es.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getApplication().getPackageName());

        // Runs before login so the database is checked or rebuilt before the callback writes the
        // login row.
        appVersion();

        login(imei,et_uid.getText().toString(),et_pwd.getText().toString());
    }

    /**
     * Uses "1.3" as the stored marker. With no database file, it inserts the marker. With the
     * file present, a different stored version, or any exception while reading it, deletes the
     * folder and database file, rebuilds the helper and inserts the marker again.
     */
    private void appVersion() {

        final File db_file = getDatabasePath("Propval.db");
        final File db_folder = db_file.getParentFile();

        // getDatabasePath makes the database folder, so the file itself tells a first start.
        if(!db_file.exists()){
            System.out.println("Version2");
            // A fresh helper is created so the marker goes into the new database. The field is
            // reassigned so login later uses this helper.
            db= new DatabaseHelper(getApplicationContext());
            db.insertAppVersion("1.3","Y");
        }else{
            try{

                // A null stored version makes equalsIgnoreCase throw, and the catch below handles
                // that like a mismatch by rebuilding.
                if(db.getAppVersion().equalsIgnoreCase("1.3")){


                }else{
                    System.out.println("Version1");
                    // File.delete returns false rather than throwing when nothing is removed, so
                    // the new helper and the insert still run.
                    db_folder.delete();
                    db_file.delete();
                    db= new DatabaseHelper(getApplicationContext());
                    db.insertAppVersion("1.3","Y");

                }
            }
            catch (Exception e){
                db_folder.delete();
                db_file.delete();
                db= new DatabaseHelper(getApplicationContext());
                db.insertAppVersion("1.3","Y");

                System.out.println("AppVersionExce:-"+e);
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 101 reruns the permission continuation; any other result is ignored here.
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            proceedAfterPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Called whatever grantResults holds; proceedAfterPermission itself checks phone-state
        // before going on.
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            proceedAfterPermission();
        }

    }

    /**
     * The progress dialog opens before the async call. The callbacks shown dismiss it in the "0"
     * branch, the success branch, on an HTTP error and in onFailure.
     */
    private void login(String imeicode, String username, String password){
        myDialog = Utilities.showProgressDialog(this,"Login....");

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();

        System.out.println("LoginData:-"+imeicode+username);


        // enqueue runs the call in the background, and Retrofit on Android delivers the callbacks
        // on the main thread, so they can touch views and the dialog directly.
        Call<SuccessMessage> login= APIClient.getInstance().login(imeicode,username,password);
        login.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                // isSuccessful means an HTTP 2xx status; the body's success field then decides
                // between a rejection and a login.
                if(response.isSuccessful()){
                    System.out.println("PropvalloginApi1");
                    SuccessMessage successMessage=response.body();
                    // The string "0" means the server refused the login, and its message is shown;
                    // any other value, such as "1", counts as success.
                    if(successMessage.getSuccess().equalsIgnoreCase("0")){
                        System.out.println("PropvalloginApi2");
                        myDialog.dismiss();
                        showCustomToast(successMessage.getMessage());
                    }else{
                        User user=successMessage.getUser();
                        System.out.println("PropvalloginApi3");
                        Utilities.showMySnackBar(successMessage.getMessage(),Login.this);
                        Intent i=new Intent(getApplicationContext(),DashBoard.class);
                        // finish does not stop this callback, so the preference writes and the
                        // database insert below still run after DashBoard is started.
                        startActivity(i);
                        killActivity();
                        sharedPreferences= PreferenceManager.getDefaultSharedPreferences(Login.this);
                        editor=sharedPreferences.edit();
                        // SplashScreen reads "loginstat" equal to "yes" to open DashBoard directly
                        // on the next start.
                        editor.putString("loginstat","yes");
                        editor.putString("userid",et_uid.getText().toString());
                        editor.putString("fname",user.getFIRST_NAME());
                        editor.putString("lname",user.getLAST_NAME());
                        editor.putString("user_design",user.getUSER_DESIGNATION());
                        editor.putString("rc",user.getROLE_CODE());
                        // commit writes synchronously, so the values are stored before the
                        // database step runs.
                        editor.commit();

                        // Checks with the username argument but inserts the field text; both come
                        // from the same click. A user id therefore gets one row holding first and
                        // last name joined by a space.
                        if(!db.columnExistsLogin(username)){
                            db.insertLogin(et_uid.getText().toString(),user.getFIRST_NAME()+" "+user.getLAST_NAME());
                        }


                        myDialog.dismiss();

                    }
                }else{
                    // A non-2xx status only closes the dialog; no message is shown.
                    myDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                // A transport failure or an unparseable reply ends here; it is logged and the
                // dialog closes with no message to the user.
                System.out.println("PropvalloginApi4:-"+t);
                myDialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();



    }


    private void killActivity(){
        finish();
    }

    public void showCustomToast(String strMsg){

        Context context = getApplicationContext();
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the toast holds the view itself; the layout must
        // contain txt_error, or findViewById returns null and setText throws.
        View customToastroot = inflater.inflate(R.layout.customtoast, null);
        TextView txt_error = customToastroot.findViewById(R.id.txt_error);
        txt_error.setText(strMsg);
        Toast customtoast = new Toast(context);
        customtoast.setView(customToastroot);
        // Shown centred for the long duration whatever the message length.
        customtoast.setGravity(Gravity.CENTER, 0, 0);
        customtoast.setDuration(Toast.LENGTH_LONG);
        customtoast.show();


    }
}
