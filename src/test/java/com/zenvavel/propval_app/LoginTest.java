/*
 * Drives the Login activity under Robolectric: each test fills the user id and password fields,
 * clicks login, then checks the toast, any started activity, the stored preferences and the
 * database. setUp runs before every test, so each test gets a fresh screen built after
 * TestSupport's server is prepared, permissions are granted and a device id is set. The tests that
 * reach the network wait with TestSupport.await for a condition, because the reply lands after the
 * click returns.
 */
package com.zenvavel.propval_app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvavel.propval_app.activity.DashBoard;
import com.zenvavel.propval_app.activity.Login;
import com.zenvavel.propval_app.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Rebuilt by setUp for every test, so no state carries between tests.
     */
    private Login login;

    @Before
    public void setUp() {
        TestSupport.server(true);
        // Granted before the activity is built, so any check made while the screen starts already
        // sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
        // setup() takes the activity through create, start and resume, so its views can be found
        // and clicked.
        login = Robolectric.buildActivity(Login.class).setup().get();
    }

    /**
     * Fills both fields and clicks, so the screen's own checks and request run exactly as for a
     * user.
     */
    private void submit(String user, String password) {
        ((EditText) login.findViewById(R.id.et_userid)).setText(user);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    private static String toastText() {
        // ShadowToast.getLatestToast returns null until a toast is shown, so this throws
        // NullPointerException if called too early.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_error)).getText().toString();
    }

    @Test
    public void emptyFieldsAreRefused() {
        submit("", "pass1");
        assertEquals("Please Enter User Id", toastText());
        submit("eng1", "");
        assertEquals("Please Enter  Password", toastText());
        // Neither refused case starts another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        submit("eng1", "wrong");
        // Waits for the first toast, since the server's answer comes after the click.
        TestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid User Id or Password", toastText());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rightPasswordStoresSessionAndOpensDashBoard() {
        submit("eng1", "pass1");
        // Finishing marks that the screen has handled the successful reply.
        TestSupport.await(() -> login.isFinishing());
        assertEquals(DashBoard.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(login);
        assertEquals("yes", prefs.getString("loginstat", ""));
        assertEquals("eng1", prefs.getString("userid", ""));
        assertEquals("Rahul", prefs.getString("fname", ""));
        assertTrue(new DatabaseHelper(login).columnExistsLogin("eng1"));
        // The database, with its version marker, is in the app's own storage, not on shared storage.
        assertEquals("1.3", new DatabaseHelper(login).getAppVersion());
        // Checks the app's private database path and then that no copy exists under external
        // storage.
        assertTrue(login.getDatabasePath("Propval.db").exists());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Propval/Propval.db").exists());
    }

    @Test
    public void anHttpErrorClosesTheProgressDialog() {
        // Port 0 lets the stub server take any free port; the returned port builds a URL whose
        // path gives an HTTP error.
        TestSupport.pointAt("http://localhost:" + StubServer.start(0) + "/missing/");
        submit("eng1", "pass1");
        // Read straight after the click, while the request is still pending, so the dialog is
        // still showing.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        TestSupport.await(() -> !progress.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
