/*
 * Checks that a submitted case, VK0902, opens on each of its tabs filled in but locked: the save
 * button is gone, fields are disabled, and the photos tab has no add button. The first test reads
 * the server copy after pushing a photo, a drawing and a sheet row to the server. The second lets
 * the dashboard cache the submitted sections, then cuts the online probe and reads every tab from
 * that cache. Before each test, setUp resets the server state and stores a logged-in session.
 */
package com.zenvavel.propval_app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenvavel.propval_app.activity.CaseStatus;
import com.zenvavel.propval_app.activity.DashBoard;
import com.zenvavel.propval_app.activity.Images;
import com.zenvavel.propval_app.activity.MM_Sheets;
import com.zenvavel.propval_app.activity.PI1;
import com.zenvavel.propval_app.activity.PI2;
import com.zenvavel.propval_app.activity.TechInitiation;
import com.zenvavel.propval_app.activity.Utilities;
import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.LiveCaseDetails;
import com.zenvavel.propval_app.network.APIClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A submitted case's tabs, opened from the submitted list: filled, locked, and with no save. */
@RunWith(RobolectricTestRunner.class)
public class ReadOnlyViewTest {

    @Before
    public void setUp() {
        // Resets the server state and lets the online probe succeed before each test.
        TestSupport.server(true);
        // Stores the session a login would leave, so the screens run as Cases.USER.
        TestSupport.loggedIn(Cases.USER, "Rahul", "Sharma");
    }

    /**
     * Runs the main looper until the field shows exactly value. Tab fields fill in only when
     * server replies arrive, so a plain read could still find them empty.
     */
    private static void awaitText(Activity screen, int id, String value) {
        TestSupport.await(() -> value.equals(Cases.text(screen, id)));
    }

    /**
     * A read-only tab hides its save button completely (GONE), not just disables it.
     */
    private static void assertNoSave(Activity screen) {
        assertEquals(View.GONE, screen.findViewById(R.id.btn_save).getVisibility());
    }

    @Test
    public void tabsShowTheServerCopy() throws Exception {
        // The photo and drawing the case's upload left on the server.
        String picture = Utilities.getCompressBitmap(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        // Puts the photo file on the server before its record with the caption "Front Elevation",
        // so the Images tab has one entry to list.
        APIClient.getInstance().imagepush("", "VK0902", "IMG_VK0902_1.jpg", picture).execute();
        APIClient.getInstance().images_push("VK0902", Cases.USER, "IMG_VK0902_1.jpg", "Front Elevation", "1", "0").execute();
        APIClient.getInstance().mapdrawingimage("drawing", "VK0902", "drawingVK0902.jpg", picture).execute();
        LiveCaseDetails kase = Cases.row(Cases.USER, "VK0902", true);

        Images images = Cases.open(Images.class, kase, true);
        RecyclerView photos = images.findViewById(R.id.recycler_view_img);
        // The adapter is set only once the reply lands, so this waits for it to exist and to hold
        // the one photo.
        TestSupport.await(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1);
        assertEquals("[Front Elevation]", Cases.column(photos, R.id.name).toString());
        assertNoSave(images);
        // The add button is hidden as well, so no photos can be added.
        assertEquals(View.GONE, images.findViewById(R.id.btn_add).getVisibility());

        // Submitted from this device: its own rows are still in the local sheet.
        Cases.db().insertMM_SHEET(Cases.USER, Cases.NAME, "VK0902", "R", "Carpet Area", "Hall", "12", "1", "10", "120.0", Cases.USER, "complete");
        // Two local rows of the sheet; the server's Kitchen row below joins them on the tab.
        Cases.db().insertMM_SHEET(Cases.USER, Cases.NAME, "VK0902", "R", "Balcony", "Balcony", "5", "2", "4", "20.0", Cases.USER, "complete");
        // A row uploaded before its area was computed.
        APIClient.getInstance().mmsheet_upload("VK0902", Cases.USER, "R", "Carpet Area", "Kitchen", "", "3", "", "").execute();
        MM_Sheets sheet = Cases.open(MM_Sheets.class, kase, true);
        // Three rows: the two local ones plus the server's Kitchen row, which has no area.
        TestSupport.await(() -> ((ViewGroup) sheet.findViewById(R.id.tab_lay1)).getChildCount() == 3);
        // The tab shows a carpet total of 335.0, while the balcony total stays empty even though a
        // local Balcony row exists.
        assertEquals("335.0", Cases.text(sheet, R.id.carpet_total));
        assertEquals("", Cases.text(sheet, R.id.bal_total));
        assertNoSave(sheet);

        PI1 pi1 = Cases.open(PI1.class, kase, true);
        awaitText(pi1, R.id.et_busstop, "Utsav Chowk Bus Stop, 400 m");
        awaitText(pi1, R.id.et_boun_east_site, "Tower A");
        // The field holds the server's value but is disabled, so it cannot be edited.
        assertFalse(pi1.findViewById(R.id.et_busstop).isEnabled());
        assertNoSave(pi1);

        PI2 pi2 = Cases.open(PI2.class, kase, true);
        awaitText(pi2, R.id.et_prop_status, "Under Construction Work in Progress");
        awaitText(pi2, R.id.et_stage_2, "38");
        assertNoSave(pi2);

        CaseStatus status = Cases.open(CaseStatus.class, kase, true);
        // The status and reception name come from the server's case status for VK0902.
        awaitText(status, R.id.et_status, "Partial Visit Done");
        assertEquals("Priya Nair", Cases.text(status, R.id.et_recep));
        assertFalse(status.findViewById(R.id.et_status).isEnabled());
        assertNoSave(status);
    }

    @Test
    public void offlineTabsShowTheCachedCopy() throws Exception {
        // The dashboard caches the submitted cases and their sections.
        Robolectric.buildActivity(DashBoard.class).setup();
        DatabaseHelper db = Cases.db();
        // The dashboard fills the submitted tables in the background. This waits until each
        // section table holds its rows for VK0902: 1 status, 2 stage, 11 document, 2 sheet, 1 of
        // each inspection and 4 boundary rows. Only then do the offline opens below find a whole
        // cache.
        TestSupport.await(() -> db.getAllCSsub(Cases.USER, "VK0902").size() == 1
                && db.getAllStageAnalogueSUB(Cases.USER, "VK0902").size() == 2
                && db.getAllDOCSUB(Cases.USER, "VK0902").size() == 11 && db.getAllMMSheet_SUB(Cases.USER, "VK0902").size() == 2
                && db.getAllPi1_sub(Cases.USER, "VK0902").size() == 1 && db.getAllPi2_sub(Cases.USER, "VK0902").size() == 1
                && db.getAllBoundariesDetails_SUB(Cases.USER, "VK0902").size() == 4);
        // The cached submitted row matched by "Rajesh" is the VK0902 case.
        LiveCaseDetails kase = db.getAllSubmittedCaseDETAILS(Cases.USER, "Rajesh").get(0);
        // Drops the probe host from the hosts file, so the app finds no connection and each tab
        // reads the cache.
        TestSupport.online(false);

        TechInitiation ti = Cases.open(TechInitiation.class, kase, true);
        assertEquals(kase.getFILE_REFNO(), Cases.text(ti, R.id.et_refno));
        assertNoSave(ti);

        assertNoSave(Cases.open(Images.class, kase, true));

        // A local sheet as well, and a cached row kept without its area.
        db.insertMM_SHEET(Cases.USER, Cases.NAME, "VK0902", "R", "Carpet Area", "Hall", "12", "1", "10", "120.0", Cases.USER, "complete");
        db.insertMM_SHEET_sub(Cases.USER, Cases.NAME, "VK0902", "R", "Carpet Area", "Kitchen", "", "3", "", "", Cases.USER, "Submitted");
        MM_Sheets sheet = Cases.open(MM_Sheets.class, kase, true);
        // Read at once with no wait: offline, the tab builds its rows straight from the database.
        assertEquals(3, ((ViewGroup) sheet.findViewById(R.id.tab_lay1)).getChildCount());
        assertEquals("335.0", Cases.text(sheet, R.id.carpet_total));
        ((ViewGroup) sheet.findViewById(R.id.tab_lay1)).getChildAt(0).findViewById(R.id.et_area).performClick();
        // Tapping the first row's area field leaves the total at 335.0.
        assertEquals("335.0", Cases.text(sheet, R.id.carpet_total));
        assertNoSave(sheet);

        PI1 pi1 = Cases.open(PI1.class, kase, true);
        assertEquals("Utsav Chowk Bus Stop, 400 m", Cases.text(pi1, R.id.et_busstop));
        assertEquals("Tower A", Cases.text(pi1, R.id.et_boun_east_site));
        assertNoSave(pi1);

        PI2 pi2 = Cases.open(PI2.class, kase, true);
        assertEquals("Under Construction Work in Progress", Cases.text(pi2, R.id.et_prop_status));
        assertEquals("38", Cases.text(pi2, R.id.et_stage_2));
        // The RCC completion field is read from the cached PI2 row as well.
        assertEquals("4.0", Cases.text(pi2, R.id.et_comp_rcc));
        assertNoSave(pi2);

        // Points the client at an address whose requests fail, so the status values below can only
        // come from the cache.
        TestSupport.pointAt("http://localhost:1/");
        CaseStatus status = Cases.open(CaseStatus.class, kase, true);
        assertEquals("Partial Visit Done", Cases.text(status, R.id.et_status));
        assertEquals("Priya Nair", Cases.text(status, R.id.et_recep));
        assertNoSave(status);
    }
}
