/*
 * Robolectric tests that drive the CaseStatus screen against the stub server while logged in as
 * Cases.USER. openWithHeader opens a live case and waits for its server header, pick chooses list
 * entries, and the save button stores and uploads the status. The tests check the history text
 * built from status, date and reason, the local DatabaseHelper row and the payload the stub server
 * stored for casestatus_upload.php. They also check that saving without a status, or confirming a
 * submit with a section still unfilled, stores or sends nothing.
 */
package com.zenvavel.propval_app;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.zenvavel.propval_app.activity.CaseStatus;
import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.CaseStatusDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CaseStatusTest {

    /**
     * Same MM/dd/yyyy form the screen stamps into each history entry, so expected strings can be
     * built with it.
     */
    private final String today = new SimpleDateFormat("MM/dd/yyyy").format(new Date());

    @Before
    public void setUp() {
        TestSupport.server(true);
        // This name is what the header shows as engineer, checked below as "Rahul Sharma".
        TestSupport.loggedIn(Cases.USER, "Rahul", "Sharma");
    }

    /** Taps the field, then the entry of the list dialog it opens. */
    static void pick(CaseStatus screen, int field, String entry) {
        screen.findViewById(field).performClick();
        // The click opens a dialog, so the latest dialog is the field's list.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items must equal the entry exactly, and only the first match is clicked.
            if (entry.equals(list.getAdapter().getItem(i))) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        // A misspelt or unoffered entry fails here instead of silently leaving the field
        // unchanged.
        throw new AssertionError(entry + " not offered");
    }

    static CaseStatus openWithHeader(String vkid) throws Exception {
        // false opens the case as live, so the preferences carry STATUS "EDIT".
        CaseStatus screen = Cases.open(CaseStatus.class, Cases.row(Cases.USER, vkid, false), false);
        // The header loads asynchronously, so a non-empty reception field is taken as the sign
        // that it has arrived.
        TestSupport.await(() -> !Cases.text(screen, R.id.et_recep).isEmpty());
        return screen;
    }

    @Test
    public void headerComesFromServerAndSaveStoresAndSendsTheStatusHistory() throws Exception {
        CaseStatus screen = openWithHeader("VK1001");
        assertEquals("Priya Nair", Cases.text(screen, R.id.et_recep));
        assertEquals("Anil Deshmukh", Cases.text(screen, R.id.et_BO));
        assertEquals("Rahul Sharma", Cases.text(screen, R.id.et_engineer));
        assertEquals("Visit allocated; contact person informed by phone", Cases.text(screen, R.id.et_precasestatus));

        pick(screen, R.id.et_status, "Visit Failed");
        pick(screen, R.id.et_visitdone, "Keys Could not be Arranged");
        // Each entry is two newlines, the status, " - ", the date, " : ", then the reason picked
        // second.
        String first = "\n\nVisit Failed - " + today + " : Keys Could not be Arranged";
        assertEquals(first, Cases.text(screen, R.id.et_casestatus));
        screen.findViewById(R.id.btn_save).performClick();
        // Saving is asynchronous, so the test waits until the stub server holds an upload for this
        // case.
        TestSupport.await(() -> StubServer.stored("casestatus_upload.php", "VK1001") != null);

        List<CaseStatusDetails> local = Cases.db().getAllCS(Cases.USER, "VK1001");
        assertEquals(1, local.size());
        assertEquals("Priya Nair", local.get(0).getRECEPTION());
        assertEquals("Visit Failed", local.get(0).getSTATUS_TYPE());
        assertEquals(first, local.get(0).getCASE_STATUS());
        String sent = StubServer.stored("casestatus_upload.php", "VK1001");
        // sent is the failure message, and TECHNICAL_MANAGER is checked only in the payload, not
        // on screen.
        assertTrue(sent, sent.contains("\"RECEPTION\":\"Priya Nair\"") && sent.contains("\"TECHNICAL_MANAGER\":\"Vikram Rao\"")
                && sent.contains("\"STATUS_TYPE\":\"Visit Failed\""));
        // After a save an AlertDialog appears, the submit confirm that confirmSubmit answers.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // Reopened, the screen restores the last entry and a new pick is added after it.
        CaseStatus again = openWithHeader("VK1001");
        assertEquals("Visit Failed", Cases.text(again, R.id.et_status));
        // The restored reason keeps a leading space, and the test expects it verbatim.
        assertEquals(" Keys Could not be Arranged", Cases.text(again, R.id.et_visitdone));
        pick(again, R.id.et_status, "Visit Done");
        again.findViewById(R.id.btn_save).performClick();
        // No reason is picked for "Visit Done", yet its entry ends with "Data Submitted to
        // Backoffice" and is appended after the first.
        String history = first + "\n\nVisit Done - " + today + " : Data Submitted to Backoffice";
        TestSupport.await(() -> StubServer.stored("casestatus_upload.php", "VK1001").contains("Visit Done -"));
        // A second save still leaves one row, which now holds the whole history.
        assertEquals(1, Cases.db().getAllCS(Cases.USER, "VK1001").size());
        assertEquals(history, Cases.db().getAllCS(Cases.USER, "VK1001").get(0).getCASE_STATUS());
    }

    @Test
    public void saveWithoutAStatusAsksForOne() throws Exception {
        CaseStatus screen = openWithHeader("VK1002");
        screen.findViewById(R.id.btn_save).performClick();
        // Running queued main-thread work lets the snackbar be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Select Status", Cases.text(screen, android.support.design.R.id.snackbar_text));

        pick(screen, R.id.et_status, "Hold Application");
        // Going back to "Select" clears the composed history, so the later save is refused like
        // the first.
        pick(screen, R.id.et_status, "Select");
        assertEquals("", Cases.text(screen, R.id.et_casestatus));
        screen.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Zero means no local row exists for VK1002.
        assertEquals(0, Cases.db().columnExistsCS(Cases.USER, "VK1002"));
        assertNull(StubServer.stored("casestatus_upload.php", "VK1002"));
    }

    /** Answers Yes to the submit confirm that follows a save. */
    static void confirmSubmit() {
        // Both checks are needed because an earlier dialog may still be the latest without
        // showing.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void submitNamesTheFirstSectionNotFilled() throws Exception {
        CaseStatus screen = openWithHeader("VK1002");
        pick(screen, R.id.et_status, "Visit Done");
        screen.findViewById(R.id.btn_save).performClick();
        confirmSubmit();
        // With no sections stored, the first missing one is Tech Initiation.
        assertEquals("Please fill Tech Initiation", ShadowToast.getTextOfLatestToast());

        DatabaseHelper db = Cases.db();
        // Tech initiation and inspection 1 are written straight into the database, so the next gap
        // is inspection 2.
        Cases.techInitiation(db, "VK1002");
        Cases.physicalInspection1(db, "VK1002");
        screen.findViewById(R.id.btn_save).performClick();
        confirmSubmit();
        assertEquals("Please fill Physical Inspection 2", ShadowToast.getTextOfLatestToast());
        // A failed submit marks no tab complete, keeps the screen open and posts nothing to
        // casesubmit.php.
        assertTrue(db.getCompletedTabs().isEmpty());
        assertFalse(screen.isFinishing());
        assertTrue(StubServer.recorded("casesubmit.php").isEmpty());
    }
}
