/*
 * Drives the submitted-cases list for a logged-in user; setUp opens the screen and waits until the
 * server's two cases are listed. The tests check the list and its local cache, and that failing
 * requests keep the cache and close their progress dialogs. They also cover borrower search on the
 * server and, offline, in the cache. Finally, tapping a row stores the case id and status in
 * preferences and opens the case's first tab locked.
 */
package com.zenvavel.propval_app;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvavel.propval_app.activity.SubmittedCases;
import com.zenvavel.propval_app.activity.TechInitiation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubmittedCasesTest {

    private SubmittedCases screen;

    @Before
    public void setUp() {
        TestSupport.server(true);
        TestSupport.loggedIn(Cases.USER, "Rahul", "Sharma");
        screen = Robolectric.buildActivity(SubmittedCases.class).setup().get();
        // Rows arrive on the main looper with the server reply, so the list is polled.
        TestSupport.await(() -> rows().size() == 2);
    }

    /** Borrower names of the rows listed. */
    private List<String> rows() {
        return Cases.column(screen.findViewById(R.id.rec_sucases), R.id.txt_borrower);
    }

    private void search(String borrower) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(borrower);
        screen.findViewById(R.id.iv_search).performClick();
    }

    @Test
    public void listsTheUsersSubmittedCasesAndCachesThem() {
        assertEquals("[Meena Joshi, Rajesh Gupta]", rows().toString());
        // Both listed rows are also written to the local submitted table.
        assertEquals(2, Cases.db().getAllSubmittedCaseDETAILS(Cases.USER).size());
    }

    @Test
    public void aRefreshWhoseRequestFailsKeepsTheCachedCases() {
        // Requests to this address fail; the new screen's progress dialog must still close and the
        // two cached rows remain.
        TestSupport.pointAt("http://localhost:1/");
        Robolectric.buildActivity(SubmittedCases.class).setup();
        TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, Cases.db().getAllSubmittedCaseDETAILS(Cases.USER).size());
    }

    @Test
    public void anHttpErrorClosesTheSearchAndListProgressDialogs() {
        // Uses the same running server under a path it does not serve, so each request gets an
        // HTTP error reply.
        TestSupport.pointAt("http://localhost:" + StubServer.start(0) + "/missing/");
        search("rajesh");
        // Taken right after the tap, before the looper runs, so this is the search's dialog.
        Dialog searching = ShadowDialog.getLatestDialog();
        TestSupport.await(() -> !searching.isShowing());
        TestSupport.refresh(screen.findViewById(R.id.swipeToRefresh));
        Dialog loading = ShadowDialog.getLatestDialog();
        // A dialog other than the search's shows that the refresh opened its own, and it must
        // close too.
        TestSupport.await(() -> loading != searching && !loading.isShowing());
    }

    @Test
    public void searchesByBorrowerOnTheServerOrTheCache() {
        search("rajesh");
        TestSupport.await(() -> rows().size() == 1);
        assertEquals("[Rajesh Gupta]", rows().toString());
        search("nobody");
        TestSupport.await(() -> rows().isEmpty());

        // Offline, the search filters the cache at once, so the assertion below needs no wait.
        TestSupport.online(false);
        search("Meena");
        assertEquals("[Meena Joshi]", rows().toString());

        search("");
        // An empty name is answered with this toast.
        assertEquals("Please enter borrower name ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRowOpensTheCaseReadOnly() {
        // Row 1 is Rajesh Gupta's case, VK0902.
        Cases.row(screen.findViewById(R.id.rec_sucases), 1).itemView.performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);
        assertEquals("VK0902", prefs.getString("VKID", ""));
        assertEquals("SUBMITTED", prefs.getString("STATUS", ""));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(TechInitiation.class.getName(), opened.getComponent().getClassName());

        // Starts the tab with the same intent the row sent, so it sees the stored id and status.
        TechInitiation tab = Robolectric.buildActivity(TechInitiation.class, opened).setup().get();
        TextView landmark = tab.findViewById(R.id.et_landmark);
        // The landmark comes from the server reply, so it is polled for.
        TestSupport.await(() -> "Opp. Central Park".equals(landmark.getText().toString()));
        assertEquals("Rajesh Gupta", ((TextView) tab.findViewById(R.id.et_name_app)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.btn_save).getVisibility());
        assertFalse(landmark.isEnabled());
    }
}
