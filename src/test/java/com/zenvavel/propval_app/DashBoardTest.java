/*
 * Drives the DashBoard activity under Robolectric and checks three things: what it shows, what it
 * caches in the app's SQLite tables, and which requests and screens it starts. Each test opens the
 * screen as a logged-in user through open. open waits until both the live-case list and the
 * drop-down cache are filled, because loading finishes after the activity is set up. rows counts a
 * user's rows in one table, and StubServer.recorded gives the fields of the requests the server
 * received, so each result is checked both on screen and in storage.
 */
package com.zenvavel.propval_app;

import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenvavel.propval_app.activity.DashBoard;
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

import java.util.Arrays;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    /**
     * Built on the application context, so the tests read the same database the activity writes
     * its caches to.
     */
    private DatabaseHelper db;

    @Before
    public void setUp() {
        TestSupport.server(true);
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    private DashBoard open(String user, String fname, String lname) {
        TestSupport.loggedIn(user, fname, lname);
        DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().get();
        RecyclerView list = dash.findViewById(R.id.rec_livecases);
        // Both conditions are awaited, so neither the list load nor the drop-down load is still in
        // flight when a test starts asserting.
        TestSupport.await(() -> !TestSupport.shownVkids(list).isEmpty() && rows("drop_downs", user) == 99);
        return dash;
    }

    private int rows(String table, String user) {
        // The table name is spliced into the SQL, so only the fixed table names the tests pass
        // belong here; the user is bound as an argument. The cursor closes with the try block.
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT * FROM " + table + " WHERE USER_ID=?", new String[]{user})) {
            return c.getCount();
        }
    }

    private static String text(DashBoard dash, int id) {
        return ((TextView) dash.findViewById(id)).getText().toString();
    }

    @Test
    public void loadShowsCountsCachesListsAndRegistersToken() throws Exception {
        DashBoard dash = open("eng1", "Rahul", "Sharma");
        NavigationView nav = dash.findViewById(R.id.nav_view);
        assertEquals("Rahul Sharma", ((TextView) nav.getHeaderView(0).findViewById(R.id.name)).getText().toString());
        // The expected counts come from the same API call the screen makes, so the checks follow
        // whatever the server returns rather than fixed numbers.
        EngdashboardDetails counts = APIClient.getInstance().eng_dashboard("eng1").execute().body().getDashDetails().get(0);
        TestSupport.await(() -> text(dash, R.id.txt_total).equals(counts.getOrange()));
        assertEquals(counts.getYellow(), text(dash, R.id.txt_cd));
        assertEquals(counts.getGreen(), text(dash, R.id.txt_tv));
        // The spill box shows a sum of three counts: spill 2, today 3 and tomorrow 4 would show
        // "9". Each value must parse as an integer or the assertion throws.
        assertEquals(String.valueOf(Integer.parseInt(counts.getSpill()) + Integer.parseInt(counts.getToday())
                + Integer.parseInt(counts.getTommorow())), text(dash, R.id.txt_spilltotal));
        // Exactly one cached counts row for the user, so a load does not add a second row.
        assertEquals(1, db.getAllEngdashboardDetails("eng1").size());
        assertEquals(Arrays.asList("VK1001", "VK1002", "VK1003"), TestSupport.shownVkids(dash.findViewById(R.id.rec_livecases)));
        assertEquals(3, rows("live_cases", "eng1"));
        // Submitted cases are cached after the live list appears, hence a wait rather than a
        // direct assertion.
        TestSupport.await(() -> rows("submitted_cases", "eng1") == 2);
        // Token registration happens asynchronously. Only the first recorded insertToken request
        // is read, and it must carry the user code and a non-empty token.
        TestSupport.await(() -> !StubServer.recorded("insertToken.php").isEmpty());
        Map<String, String> token = StubServer.recorded("insertToken.php").get(0);
        assertEquals("eng1", token.get("USERCODE"));
        assertFalse(token.get("FBTOKEN").isEmpty());
        // The key is saved into default preferences during the load; the Images screen's map
        // capture reads the same google_key preference.
        TestSupport.await(() -> "stub-google-api-key".equals(
                PreferenceManager.getDefaultSharedPreferences(dash).getString("google_key", null)));
    }

    @Test
    public void userWithoutSubmittedCasesGetsTheDashboard() {
        DashBoard dash = open("eng2", "Sneha", "Patil");
        assertEquals(Arrays.asList("VK2001"), TestSupport.shownVkids(dash.findViewById(R.id.rec_livecases)));
        assertEquals(0, rows("submitted_cases", "eng2"));
        // An empty submitted-case list must not make the activity finish.
        assertFalse(dash.isFinishing());
    }

    @Test
    public void attendanceMenuMarksCheckinAndCheckout() {
        DashBoard dash = open("eng1", "Rahul", "Sharma");
        TestSupport.markAttendance(dash);
    }

    @Test
    public void anHttpErrorClosesTheLoadAndAttendanceDialogs() {
        TestSupport.loggedIn("eng1", "Rahul", "Sharma");
        // The base URL is built from the port StubServer.start returns plus a path the server does
        // not serve, so every call gets an HTTP error reply.
        TestSupport.pointAt("http://localhost:" + StubServer.start(0) + "/missing/");
        DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().get();
        TestSupport.attend(dash, 0);
        // Passes only once the load and attendance dialogs have both been dismissed after the
        // error.
        TestSupport.await(TestSupport::noDialogShowing);
    }

    @Test
    public void logoutFromDrawerReturnsToLogin() {
        // The login row must exist beforehand, because logout fills its LOGOUT_TIME and the query
        // below needs that row.
        db.insertLogin("eng1", "Rahul Sharma");
        DashBoard dash = open("eng1", "Rahul", "Sharma");
        NavigationView nav = dash.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.logout, 0);
        assertEquals(Login.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dash.isFinishing());
        assertEquals("no", PreferenceManager.getDefaultSharedPreferences(dash).getString("loginstat", ""));
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT LOGOUT_TIME FROM login WHERE USER_ID='eng1'", null)) {
            assertTrue(c.moveToFirst());
            assertFalse(c.getString(0).isEmpty());
        }
    }

    @Test
    public void drawerOpensDashboardSubmittedCasesAndChat() {
        DashBoard dash = open("eng1", "Rahul", "Sharma");
        NavigationView nav = dash.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_dashboard, 0);
        // getNextStartedActivity consumes each started intent, so the checks must follow the order
        // of the taps.
        assertEquals(DashBoard.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_subapp, 0);
        assertEquals(SubmittedCases.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_subchat, 0);
        Intent chat = shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The chat item opens a VIEW intent on the chat board, with the user's encoded id in the
        // query, and then finishes the dashboard.
        assertTrue(chat.getData().toString().startsWith("https://portal.example/app/Chatboard?id=ZW5nMQ=="));
        assertTrue(dash.isFinishing());
    }

    @Test
    public void pullToRefreshReloadsTheLists() throws Exception {
        DashBoard dash = open("eng1", "Rahul", "Sharma");
        TestSupport.await(() -> rows("submitted_cases", "eng1") == 2);
        // VK1001 is submitted directly on the server before the refresh. The refresh should then
        // drop it from the live list and grow the submitted cache from 2 to 3.
        APIClient.getInstance().case_submit("VK1001", "eng1").execute();
        TestSupport.refresh(dash.findViewById(R.id.swipeToRefresh));
        RecyclerView list = dash.findViewById(R.id.rec_livecases);
        TestSupport.await(() -> TestSupport.shownVkids(list).equals(Arrays.asList("VK1002", "VK1003")));
        TestSupport.await(() -> rows("submitted_cases", "eng1") == 3);
        assertEquals(2, rows("live_cases", "eng1"));

        // A refresh whose requests fail keeps the cached counts and cases.
        TestSupport.pointAt("http://localhost:1/");
        TestSupport.refresh(dash.findViewById(R.id.swipeToRefresh));
        // The failing refresh's progress dialog must close first. Then the earlier counts,
        // submitted cases and live cases are checked to be unchanged.
        TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, db.getAllEngdashboardDetails("eng1").size());
        assertEquals(3, rows("submitted_cases", "eng1"));
        assertEquals(2, rows("live_cases", "eng1"));
    }
}
