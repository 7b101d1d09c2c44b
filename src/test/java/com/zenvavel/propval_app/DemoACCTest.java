/*
 * Drives the DemoACC activity through an explicit intent and checks four areas: dashboard loading,
 * upload of locally saved case sections and images, case submission on pull-to-refresh or on a tap
 * of the counts, and the drawer. Setup mirrors DashBoardTest: open logs a user in and waits for
 * the list and the drop-down cache, and rows counts a user's rows in one table. saveAllSections
 * writes the local rows that finished case screens leave, which is what the upload and submit
 * paths act on. Server-side effects are read back two ways: StubServer.recorded gives request
 * fields, and StubServer.stored gives what an endpoint kept for a case.
 */
package com.zenvavel.propval_app;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenvavel.propval_app.activity.DashBoard;
import com.zenvavel.propval_app.activity.DemoACC;
import com.zenvavel.propval_app.activity.Login;
import com.zenvavel.propval_app.activity.SubmittedCases;
import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.EngdashboardDetails;
import com.zenvavel.propval_app.network.APIClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** DemoACC, the second dashboard, started by an explicit intent (nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class DemoACCTest {

    /**
     * Built on the application context, so the tests read and seed the same database the activity
     * uses.
     */
    private DatabaseHelper db;

    @Before
    public void setUp() {
        TestSupport.server(true);
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    private DemoACC open(String user, String fname, String lname) {
        TestSupport.loggedIn(user, fname, lname);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DemoACC.class);
        DemoACC demo = Robolectric.buildActivity(DemoACC.class, start).setup().get();
        RecyclerView list = demo.findViewById(R.id.rec_livecases);
        // Same readiness wait as the dashboard test: the live list has rows, and the user's
        // drop-down cache holds 99 rows.
        TestSupport.await(() -> !TestSupport.shownVkids(list).isEmpty() && rows("drop_downs", user) == 99);
        return demo;
    }

    private int rows(String table, String user) {
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT * FROM " + table + " WHERE USER_ID=?", new String[]{user})) {
            return c.getCount();
        }
    }

    private static String text(DemoACC demo, int id) {
        return ((TextView) demo.findViewById(id)).getText().toString();
    }

    /** The local state the case screens leave when eng1 has saved every section of a case. */
    private void saveAllSections(String vkid) {
        // e fills every field the checks never look at. Among the address parts, "Near Station" is
        // the value later matched in the uploaded technical data.
        String n = "Rahul Sharma", e = "";
        // Every section row ends with status Complete and the all-tab row with Completed. This is
        // the state in which the tests below expect the upload and the submit to act.
        db.insertTI("eng1", n, vkid, "No", e, "12", "3", "Sai Kripa", e, e, "Link Road", "Andheri", "Mumbai",
                "Mumbai", "Near Station", "400053", e, e, e, "12, Sai Kripa, Link Road, Andheri", "Complete");
        db.insertPI1("eng1", n, vkid, "Residential", "R1", e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e,
                e, e, e, e, e, "Complete");
        db.insertPI2("eng1", n, vkid, "Completed", e, "1", "2", e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e,
                e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, e, "100", "eng1", "Complete");
        db.insertCS("eng1", n, vkid, "Reception", "Rahul Sharma", e, e, e, "Positive", e, "Visit done", e, "Complete");
        db.insertAllTab("eng1", n, vkid, "Completed");
    }

    @Test
    public void loadShowsCountsKeyDropDownsAndCases() throws Exception {
        DemoACC demo = open("eng1", "Rahul", "Sharma");
        EngdashboardDetails counts = APIClient.getInstance().eng_dashboard("eng1").execute().body().getDashDetails().get(0);
        TestSupport.await(() -> text(demo, R.id.txt_total).equals(counts.getOrange()));
        assertEquals(counts.getYellow(), text(demo, R.id.txt_cd));
        assertEquals(counts.getGreen(), text(demo, R.id.txt_tv));
        assertEquals(String.valueOf(Integer.parseInt(counts.getSpill()) + Integer.parseInt(counts.getToday())
                + Integer.parseInt(counts.getTommorow())), text(demo, R.id.txt_spilltotal));
        assertEquals(1, db.getAllEngdashboardDetails("eng1").size());
        assertEquals(Arrays.asList("VK1001", "VK1002", "VK1003"), TestSupport.shownVkids(demo.findViewById(R.id.rec_livecases)));
        // This screen also caches physical_in_1_sub rows for submitted cases: two here, one for
        // each of the two submitted cases.
        TestSupport.await(() -> rows("submitted_cases", "eng1") == 2 && rows("physical_in_1_sub", "eng1") == 2);
        TestSupport.await(() -> "stub-google-api-key".equals(
                PreferenceManager.getDefaultSharedPreferences(demo).getString("google_key", null)));

        // Opened again with the server's requests failing, the cached counts and cases stay.
        TestSupport.pointAt("http://localhost:1/");
        // A second DemoACC is built while requests fail. Its load must leave the one cached counts
        // row, the 2 submitted cases and the 3 live cases unchanged.
        Robolectric.buildActivity(DemoACC.class, new Intent(RuntimeEnvironment.getApplication(), DemoACC.class)).setup();
        TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, db.getAllEngdashboardDetails("eng1").size());
        assertEquals(2, rows("submitted_cases", "eng1"));
        assertEquals(3, rows("live_cases", "eng1"));
    }

    @Test
    public void userWithoutSubmittedCasesGetsTheDashboard() {
        DemoACC demo = open("eng2", "Sneha", "Patil");
        assertEquals(Arrays.asList("VK2001"), TestSupport.shownVkids(demo.findViewById(R.id.rec_livecases)));
        assertEquals(0, rows("submitted_cases", "eng2"));
    }

    @Test
    public void swipeSubmitsACaseWhoseSectionsAreUploaded() {
        saveAllSections("VK1001");
        DemoACC demo = open("eng1", "Rahul", "Sharma");
        // file_cnt counts the one case whose sections were all saved.
        assertEquals("1", text(demo, R.id.file_cnt));
        // The start uploads the sections; the server's answers mark them done locally.
        TestSupport.await(() -> db.techSentCount("VK1001") > 0 && db.pi1SentCount("VK1001") > 0 && db.pi2SentCount("VK1001") > 0 && db.csSentCount("VK1001") > 0);
        // Only after all four sent counts rise is the stored technical data read, and it must
        // contain the landmark written by saveAllSections.
        assertTrue(StubServer.stored("mistechdata_upload.php", "VK1001").contains("Near Station"));
        // Uploading the sections does not submit the case; submission waits for the refresh.
        assertTrue(StubServer.recorded("casesubmit.php").isEmpty());

        TestSupport.refresh(demo.findViewById(R.id.swipeToRefresh));
        // The completed-tab list emptying marks the end of the submit round trip.
        TestSupport.await(() -> db.getCompletedTabs().isEmpty());
        List<Map<String, String>> submits = StubServer.recorded("casesubmit.php");
        assertEquals(1, submits.size());
        assertEquals("VK1001", submits.get(0).get("VKID"));
        assertEquals("eng1", submits.get(0).get("CREATED_BY"));
        // The success message uses the app's own toast layout, so it is read from its txt_error
        // view.
        assertEquals("Case Submitted Successfully",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_error)).getText().toString());
        // After the submit, the screen moves on to DashBoard.
        assertEquals(DashBoard.class.getName(), shadowOf(demo).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapOnCountsUploadsSavedCaseAndReloadsOnce() throws Exception {
        DemoACC demo = open("eng1", "Rahul", "Sharma");
        // VK1002 has no stored technical data yet, so any data found later came from the tap.
        assertNull(StubServer.stored("mistechdata_upload.php", "VK1002"));
        saveAllSections("VK1002");
        // VK1003 is submitted directly on the server, so the reload after the tap should drop it
        // from the live list.
        APIClient.getInstance().case_submit("VK1003", "eng1").execute();
        // The tap uploads the saved VK1002 case and reloads the lists. The wait covers three
        // things: VK1002's case status reaching the server, the list filling, and the drop-down
        // cache being rebuilt.
        demo.findViewById(R.id.rel_count).performClick();
        RecyclerView list = demo.findViewById(R.id.rec_livecases);
        TestSupport.await(() -> StubServer.stored("casestatus_upload.php", "VK1002") != null
                && TestSupport.shownVkids(list).size() >= 2 && rows("drop_downs", "eng1") >= 99);
        assertTrue(StubServer.stored("mistechdata_upload.php", "VK1002").contains("Near Station"));
        assertEquals("1", text(demo, R.id.file_cnt));
        // Every reply has come within a second; the lists are loaded once, not twice.
        Thread.sleep(1000);
        // After the one-second sleep, draining the main looper lets any late second reload land.
        // The exact counts then confirm a single reload: VK1003 gone, 99 drop-down rows, 3
        // submitted cases and one technical upload.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("VK1001", "VK1002"), TestSupport.shownVkids(list));
        assertEquals(99, rows("drop_downs", "eng1"));
        assertEquals(3, rows("submitted_cases", "eng1"));
        assertEquals(1, StubServer.recorded("mistechdata_upload.php").size());
    }

    @Test
    public void uploadPushesPendingDrawingsAndSendsEachCaseItsOwn() throws Exception {
        // Seeds VK1001's local rows, among them a drawing named drawingVK1001.jpg, as the
        // mapdrawingimage check below shows.
        Cases.photosDrawingMap(db, "VK1001");
        db.insertAllTab("eng1", "Rahul Sharma", "VK1001", "Completed");
        // VK1002's drawing row starts as Uploaded rather than Completed; its data must still reach
        // drawingimages.php under VK1002.
        db.insertDrawing_Images("eng1", "Rahul Sharma", "VK1002", "drawingVK1002.jpg", "Uploaded");
        db.insertAllTab("eng1", "Rahul Sharma", "VK1002", "Completed");
        open("eng1", "Rahul", "Sharma");
        // The first run must leave no completed drawing for VK1001 and must store drawing data for
        // VK1002.
        TestSupport.await(() -> db.completedDrawingsCount("VK1001") == 0
                && StubServer.stored("drawingimages.php", "VK1002") != null);
        assertTrue(StubServer.stored("mapdrawingimage.php", "VK1001").contains("drawingVK1001.jpg"));
        // The next run sends the drawing pushed by the first under its own case alone.
        open("eng1", "Rahul", "Sharma");
        // The second open runs the upload again. VK1001's stored drawing data must then hold
        // nothing under VK1002's case id.
        TestSupport.await(() -> StubServer.stored("drawingimages.php", "VK1001") != null);
        assertFalse(StubServer.stored("drawingimages.php", "VK1001").contains("VK1002"));
    }

    @Test
    public void anHttpErrorClosesTheLoadAttendanceAndUploadDialogs() throws Exception {
        Cases.photosDrawingMap(db, "VK1001");
        TestSupport.loggedIn("eng1", "Rahul", "Sharma");
        // The seeded VK1001 rows make the upload start too, so its dialog must also close on the
        // HTTP error, together with the load and attendance dialogs.
        TestSupport.pointAt("http://localhost:" + StubServer.start(0) + "/missing/");
        DemoACC demo = Robolectric.buildActivity(DemoACC.class,
                new Intent(RuntimeEnvironment.getApplication(), DemoACC.class)).setup().get();
        TestSupport.attend(demo, 0);
        TestSupport.await(TestSupport::noDialogShowing);
    }

    @Test
    public void attendanceMenuMarksCheckinAndCheckout() {
        DemoACC demo = open("eng1", "Rahul", "Sharma");
        TestSupport.markAttendance(demo);
    }

    @Test
    public void drawerOpensDashboardSubmittedCasesAndLogsOut() {
        // The login row is inserted first so that logout can stamp its LOGOUT_TIME.
        db.insertLogin("eng1", "Rahul Sharma");
        DemoACC demo = open("eng1", "Rahul", "Sharma");
        NavigationView nav = demo.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_dashboard, 0);
        assertEquals(DashBoard.class.getName(), shadowOf(demo).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_subapp, 0);
        assertEquals(SubmittedCases.class.getName(), shadowOf(demo).getNextStartedActivity().getComponent().getClassName());
        // Logout starts Login, finishes this screen, sets loginstat to "no" and fills the logout
        // time.
        nav.getMenu().performIdentifierAction(R.id.logout, 0);
        assertEquals(Login.class.getName(), shadowOf(demo).getNextStartedActivity().getComponent().getClassName());
        assertTrue(demo.isFinishing());
        assertEquals("no", PreferenceManager.getDefaultSharedPreferences(demo).getString("loginstat", ""));
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT LOGOUT_TIME FROM login WHERE USER_ID='eng1'", null)) {
            assertTrue(c.moveToFirst());
            assertFalse(c.getString(0).isEmpty());
        }
    }
}
