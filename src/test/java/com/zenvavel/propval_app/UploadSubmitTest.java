/*
 * Checks the submission of completed cases end to end against the server. Saving a status on
 * CaseStatus and confirming, or tapping the dashboard's count, uploads each case's sections,
 * photos, drawings and map, then posts its casesubmit form. The helpers wait out the upload's 22 s
 * wait with a long poll and check that photo replies are handled within 10 s, so the main thread
 * is not held. They then compare what the server stored per endpoint. Saves made offline stay
 * local until the dashboard upload runs.
 */
package com.zenvavel.propval_app;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvavel.propval_app.activity.CaseStatus;
import com.zenvavel.propval_app.activity.DashBoard;
import com.zenvavel.propval_app.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UploadSubmitTest {

    @Before
    public void setUp() {
        TestSupport.server(true);
        TestSupport.loggedIn(Cases.USER, "Rahul", "Sharma");
    }

    /** Whether the app's custom toast has shown the text. */
    private static boolean toasted(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Only toasts with a custom view count, and the text is read from their txt_error
            // label.
            if (toast.getView() != null
                    && text.equals(((TextView) toast.getView().findViewById(R.id.txt_error)).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** Status picked and saved on the case's CaseStatus tab, then the submit confirmed. */
    private static CaseStatus saveAndConfirm(String vkid) throws Exception {
        CaseStatus screen = CaseStatusTest.openWithHeader(vkid);
        // Picks "Visit Done", saves, then confirms the submit dialog.
        CaseStatusTest.pick(screen, R.id.et_status, "Visit Done");
        screen.findViewById(R.id.btn_save).performClick();
        CaseStatusTest.confirmSubmit();
        return screen;
    }

    /** What the app records in final_status as each section's upload is answered. */
    private static final String[] SECTIONS = {"TECH INITIATION", "MMSHEET", "PHYSICAL INSPECTION 1",
            "PHYSICAL INSPECTION 2", "BOUNDARIES DIMENSION", "CASE STATUS", "MAP STORE", "IMAGE FIELD",
            "DRAWING IMAGE FIELD"};

    /**
     * Waits out the upload's own 22 s wait and the replies to the section and image uploads it
     * queues, then lets its one-second check run.
     */
    private static void awaitUploads(String... vkids) {
        DatabaseHelper db = Cases.db();
        TestSupport.await(() -> {
            boolean all = true;
            for (String v : vkids) {
                for (String section : SECTIONS) {
                    // A section counts as answered once final_status holds a value for it.
                    all &= db.columnExists(v, section) > 0;
                }
                // No photo or drawing is left pending, and at least one map image is marked
                // uploaded.
                all &= db.completedImagesCount(v) == 0 && db.completedDrawingsCount(v) == 0 && db.uploadedMapImagesCount(v) > 0;
            }
            return all;
        }, 90000);
        // Advances the looper clock one second so the upload's follow-up check runs after the last
        // reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The replies to the photo pushes are handled within 10 s: the upload's 22 s wait keeps off
     * the main thread.
     */
    private static void awaitPhotoRepliesDuringTheWait(String... vkids) {
        long start = System.currentTimeMillis();
        TestSupport.await(() -> {
            boolean all = true;
            for (String v : vkids) {
                all &= Cases.db().completedImagesCount(v) == 0;
            }
            return all;
        }, 30000);
        // All replies handled within 10 s shows that the 22 s wait did not run on the main thread,
        // which would have stalled them.
        assertTrue("main thread held", System.currentTimeMillis() - start < 10000);
    }

    private static List<String> liveVkids(DashBoard dashBoard) {
        return Cases.column(dashBoard.findViewById(R.id.rec_livecases), R.id.txt_vkid);
    }

    private static void assertUploaded(String vkid) {
        for (String path : new String[] {"mistechdata_upload.php", "physicalinspection1_upload.php",
                "physicalinspection2_upload.php", "MMSHEET.php", "boundariesdimension.php", "casestatus_upload.php",
                "mapstore.php", "images.php", "drawingimages.php", "imagepush.php", "mapdrawingimage.php"}) {
            // Each of the eleven endpoints must have stored something for the case.
            assertNotNull(path + " of " + vkid, StubServer.stored(path, vkid));
        }
        String cs = StubServer.stored("casestatus_upload.php", vkid);
        String date = Cases.db().getAllCS(Cases.USER, vkid).get(0).getCREATED_DATE();
        // The uploaded status carries the reception name and the same created date as the local
        // row.
        assertTrue(cs, cs.contains("\"RECEPTION\":\"Priya Nair\"") && cs.contains("\"CREATED_DATE\":\"" + date + "\""));
        String pi2 = StubServer.stored("physicalinspection2_upload.php", vkid);
        // PI2 fields left blank are sent as empty strings.
        assertTrue(pi2, pi2.contains("\"NAME_REPORTED_OWNER\":\"\"") && pi2.contains("\"FACTORS_VALUATION\":\"\""));
        assertTrue(StubServer.stored("imagepush.php", vkid).contains("IMG_" + vkid + "_1.jpg"));
        assertTrue(StubServer.stored("mapdrawingimage.php", vkid).contains("drawing" + vkid + ".jpg"));
        boolean submitted = false;
        // Any casesubmit form naming vkid counts, so the order of submits does not matter.
        for (Map<String, String> form : StubServer.recorded("casesubmit.php")) {
            submitted |= vkid.equals(form.get("VKID"));
        }
        assertTrue(vkid + " submitted", submitted);
    }

    @Test
    public void submitFromCaseStatusUploadsTheWholeCase() throws Exception {
        Cases.complete(Cases.db(), "VK1001");
        // Another engineer's uploaded photo and drawing of the same case stay out of this upload.
        Cases.db().insertCompImage("eng2", "Neha Rao", "VK1001", "Rear Elevation", "IMG_VK1001_9.jpg", "Uploaded");
        Cases.db().insertDrawing_Images("eng2", "Neha Rao", "VK1001", "drawing_eng2.jpg", "Uploaded");
        // Another case's photos, drawing and map, which must not travel with VK1001.
        Cases.photosDrawingMap(Cases.db(), "VK1002");
        CaseStatus screen = saveAndConfirm("VK1001");
        awaitPhotoRepliesDuringTheWait("VK1001");
        awaitUploads("VK1001");
        TestSupport.await(() -> toasted("Case Submitted Successfully"));
        assertUploaded("VK1001");
        assertFalse(StubServer.stored("images.php", "VK1001").contains("IMG_VK1001_9.jpg"));
        assertFalse(StubServer.stored("drawingimages.php", "VK1001").contains("drawing_eng2.jpg"));
        assertFalse(StubServer.stored("imagepush.php", "VK1001").contains("VK1002"));
        // After the submit, the tab finishes and starts the dashboard.
        assertTrue(screen.isFinishing());

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DashBoard.class.getName(), next.getComponent().getClassName());
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class, next).setup().get();
        TestSupport.await(() -> liveVkids(dashBoard).size() == 2);
        // VK1001 has left the live list, leaving two cases.
        assertEquals("[VKID: VK1002, VKID: VK1003]", liveVkids(dashBoard).toString());
        // The submitted case appears in the cache under the "Amit" lookup.
        TestSupport.await(() -> Cases.db().getAllSubmittedCaseDETAILS(Cases.USER, "Amit").size() == 1);
    }

    /** The dashboard's pull-to-refresh, as a swipe ends: its listener's onRefresh. */
    private static void swipe(DashBoard dashBoard) throws Exception {
        // Reads the layout's private listener by reflection, since otherwise only a finished swipe
        // would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(dashBoard.findViewById(R.id.swipeToRefresh))).onRefresh();
    }

    @Test
    public void dashBoardUploadSubmitsEveryCompletedCase() throws Exception {
        DatabaseHelper db = Cases.db();
        TestSupport.online(false);
        for (String vkid : new String[] {"VK1001", "VK1002"}) {
            Cases.complete(db, vkid);
            CaseStatus screen = saveAndConfirm(vkid);
            // With the probe failing, each save is kept locally and nothing reaches the server.
            assertEquals("Internet Not working....Data Saved Locally", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
        }
        assertTrue(StubServer.recorded("casesubmit.php").isEmpty());

        TestSupport.online(true);
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
        // Three live cases; the badge counts the two completed ones.
        TestSupport.await(() -> liveVkids(dashBoard).size() == 3);
        TextView badge = dashBoard.findViewById(R.id.file_cnt);
        assertEquals("2", badge.getText().toString());

        // Clears earlier starts so the end of the test sees only what the upload opens.
        shadowOf(dashBoard).clearNextStartedActivities();
        // Tapping the count uploads every completed case.
        dashBoard.findViewById(R.id.rel_count).performClick();
        awaitPhotoRepliesDuringTheWait("VK1001", "VK1002");
        awaitUploads("VK1001", "VK1002");
        // Waits for the success toast and for no completed tab left locally.
        TestSupport.await(() -> toasted("Case Submitted Successfully") && db.getCompletedTabs().isEmpty());
        assertUploaded("VK1001");
        assertUploaded("VK1002");

        // The refresh reloads the live list, from which both submitted cases are now gone.
        swipe(dashBoard);
        TestSupport.await(() -> liveVkids(dashBoard).size() == 1);
        assertEquals("[VKID: VK1003]", liveVkids(dashBoard).toString());
        assertEquals("0", badge.getText().toString());
        // One check after the uploads: each case submitted once, one dashboard started.
        assertEquals(2, StubServer.recorded("casesubmit.php").size());
        assertEquals(DashBoard.class.getName(), shadowOf(dashBoard).getNextStartedActivity().getComponent().getClassName());
        // No second dashboard was started.
        assertNull(shadowOf(dashBoard).getNextStartedActivity());
    }
}
