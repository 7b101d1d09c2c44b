/*
 * Drives the case screens end to end under Robolectric, starting each case with a tap on the
 * dashboard's live-case list and reaching the forms through Tech Initiation's tab popup. The
 * helpers at the bottom act as the user would: pick chooses a picker entry, check ticks a
 * multi-choice list, visit sets a date and addRow fills a measurement row. Each test saves, then
 * builds a fresh activity for the same case, so assertions after a reopen check what was stored,
 * not the old screen. Started intents are consumed one at a time, so each assertion reads the next
 * one.
 */
package com.zenvavel.propval_app;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;

import com.zenvavel.propval_app.activity.CaseStatus;
import com.zenvavel.propval_app.activity.DashBoard;
import com.zenvavel.propval_app.activity.Images;
import com.zenvavel.propval_app.activity.MM_Sheets;
import com.zenvavel.propval_app.activity.PI1;
import com.zenvavel.propval_app.activity.PI2;
import com.zenvavel.propval_app.activity.TechInitiation;
import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.LiveCaseDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The case forms as an engineer fills them: a live case tapped on the dashboard, then Tech
 * Initiation, the measurement sheet, PI1 and PI2 through their own pickers and buttons, each read
 * back by opening the screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseFormsTest {

    /** Every drop-down code the dashboard caches; the forms' pickers read them. */
    private static final String[] CODES = {"LOC_TYPE", "Status of Development of Locality", "ZONE_CITY",
            "Infrastructure of the surrounding area", "Neighbourhood Type", "Loality Connectivity from CBD",
            "Proximity to Amenities e.g School, Mall, etc", "Accessibility to Property from Main Road",
            "Marketability/Ease of Saleability", "Overall Feedback on Property", "Boundaries Matching",
            "Realtion of Person Met at Site", "Property Occupied or Vacant", "Physical Status of Property",
            "PROP_TYPE", "PROP_USAGE", "Violations Observed",
            "Is the Property an Independent Unit & has Independent Access", "Property/Plot Demarcated",
            "Remarks on View from Property", "Amenities Available in Society", "Construction Type",
            "No of Wings in Society", "No of Lifts", "Exterior", "Interior", "Flooring", "FITTINGS", "Doors",
            "Window", "MAINTENANCE LEVEL"};

    /**
     * Built fresh by setUp for every test; tapCase reads its case list and the intents it starts.
     */
    private DashBoard dashBoard;
    /**
     * Opened on the dashboard's context so that tests can count the rows a save left, for example
     * one case row after an update.
     */
    private DatabaseHelper db;

    /**
     * Blocks until every code in CODES has cached entries and the list holds three cases, so pick
     * finds its choices and tapCase finds rows for VK1001, VK1002 and VK1003.
     */
    @Before
    public void setUp() {
        TestSupport.server(true);
        TestSupport.loggedIn("eng1", "Rahul", "Sharma");
        dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
        db = new DatabaseHelper(dashBoard);
        final RecyclerView cases = dashBoard.findViewById(R.id.rec_livecases);
        // The condition stays false while any code has no cached drop-down entries or the
        // adapter's count is other than 3.
        TestSupport.await(() -> {
            for (String code : CODES) {
                if (db.getAllDropDown(code).isEmpty()) {
                    return false;
                }
            }
            return cases.getAdapter() != null && cases.getAdapter().getItemCount() == 3;
        });
    }

    @Test
    public void tappingALiveCaseOpensTechInitiationWithItsHeader() {
        // The tap first writes VKID, STATUS and LOCATION_NAME to the default preferences and then
        // starts TechInitiation, which the assertions below check in that order.
        Intent intent = tapCase("VK1002");
        assertEquals(TechInitiation.class.getName(), intent.getComponent().getClassName());
        assertEquals("VK1002", ((LiveCaseDetails) intent.getParcelableExtra("LIVE_CASE_DETAILS")).getVKID());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(dashBoard);
        assertEquals("VK1002", prefs.getString("VKID", ""));
        // EDIT is the list's mode upper-cased by LiveCaseAdapter before it is stored.
        assertEquals("EDIT", prefs.getString("STATUS", ""));
        assertEquals("Thane", prefs.getString("LOCATION_NAME", ""));

        // Built from the tap's own intent, so the header fields show what the parcelled case
        // carried from the list.
        TechInitiation ti = Robolectric.buildActivity(TechInitiation.class, intent).setup().get();
        assertEquals("ICICI Bank", text(ti, R.id.et_inst_name));
        assertEquals("Thane West Branch", text(ti, R.id.et_inst_branch));
        assertEquals("Kavita Iyer", text(ti, R.id.et_name_app));
        assertEquals("Ramesh Iyer", text(ti, R.id.et_name_contact));
        assertEquals("9867022222,,", text(ti, R.id.et_mob_no));
        assertEquals("CAS55031", text(ti, R.id.et_CASNO));
        assertEquals("Loan Against Property", text(ti, R.id.et_loantype));
        assertEquals("Thane", text(ti, R.id.et_loc));
    }

    @Test
    public void techInitiationBuildsTheAddressSavesAndReopensForEachCase() {
        TechInitiation ti = openTI("VK1001");
        // et_CVNO stays disabled after the location pick and turns on only when et_vdear is set to
        // Yes, so the number can be typed only after that pick.
        pick(ti, R.id.et_loc, "Urban");
        assertFalse(ti.findViewById(R.id.et_CVNO).isEnabled());
        pick(ti, R.id.et_vdear, "Yes");
        assertTrue(ti.findViewById(R.id.et_CVNO).isEnabled());
        type(ti, R.id.et_CVNO, "CV77");
        type(ti, R.id.et_flatno, "302");
        type(ti, R.id.et_floorwing, "3rd");
        type(ti, R.id.et_buildingname, "Sai Krupa");
        type(ti, R.id.et_pincode, "400703");
        // With the landmark still blank, the save stops at a snackbar and starts no screen.
        ti.findViewById(R.id.btn_save).performClick();
        assertEquals("Please Enter Landmark", snackbar(ti));
        assertNull(shadowOf(ti).getNextStartedActivity());

        type(ti, R.id.et_landmark, "Near Station");
        // The address is rebuilt while the parts are typed, in the order flat, floor, building,
        // location, landmark, pincode, with exactly the spacing shown.
        assertEquals("302 ,3rd ,Sai Krupa    Urban   ,Near Station ,400703", text(ti, R.id.et_addpropval));
        ti.findViewById(R.id.btn_save).performClick();
        assertStarted(ti, Images.class, "VK1001");
        assertEquals("Data Saved Successfully", toast());

        // A second case saves a row of its own; the reopen of VK1001 at the end shows that the
        // first case was not overwritten.
        TechInitiation second = openTI("VK1002");
        pick(second, R.id.et_loc, "Semi-Urban");
        type(second, R.id.et_buildingname, "Gokul Arcade");
        type(second, R.id.et_landmark, "Gokhale Road");
        second.findViewById(R.id.btn_save).performClick();
        assertEquals("Data Saved Successfully", toast());

        // Reopened, the saved fields come back, and editing one part keeps the others.
        TechInitiation again = openTI("VK1002");
        assertEquals("Gokul Arcade", text(again, R.id.et_buildingname));
        assertEquals("Gokhale Road", text(again, R.id.et_landmark));
        assertEquals("Semi-Urban", text(again, R.id.et_loc));
        type(again, R.id.et_flatno, "Shop 5");
        // On a reopened case, blank parts keep their " , " separators, so the address string
        // differs from the one built on first entry.
        assertEquals("Shop 5 , ,Gokul Arcade , , , Semi-Urban , , ,Gokhale Road ,", text(again, R.id.et_addpropval));
        again.findViewById(R.id.btn_save).performClick();
        assertEquals("Data Updated Successfully", toast());
        // The second save updated the case in place, leaving one case row for VK1002.
        assertEquals(1, db.getAllCaseDetails("eng1", "VK1002").size());

        TechInitiation first = openTI("VK1001");
        assertEquals("Yes", text(first, R.id.et_vdear));
        assertEquals("CV77", text(first, R.id.et_CVNO));
        assertEquals("Urban", text(first, R.id.et_loc));
        assertEquals("302 ,3rd ,Sai Krupa    Urban   ,Near Station ,400703", text(first, R.id.et_addpropval));
    }

    /**
     * Area is length times width: Bedroom 12 x 10 = 120, Hall 10 x 10 = 100 and Verandah 5 x 4 =
     * 20. Bedroom and Hall add to carpet_total (220.0), Verandah to bal_total (20.0), and removing
     * Hall at index 1 takes carpet back to 120.0.
     */
    @Test
    public void measurementSheetAddsRemovesTotalsSavesAndReopens() {
        MM_Sheets mm = open("VK1001", R.id.menu_mm, MM_Sheets.class);
        assertTrue(((RadioButton) mm.findViewById(R.id.rb_res)).isChecked());
        addRow(mm, "Bedroom", "1", "12", "10");
        assertEquals("120.0", text(rows(mm).getChildAt(0), R.id.et_area));
        addRow(mm, "Hall", "2", "10", "10");
        addRow(mm, "Verandah", "3", "5", "4");
        assertEquals("220.0", text(mm, R.id.carpet_total));
        assertEquals("20.0", text(mm, R.id.bal_total));
        rows(mm).getChildAt(1).findViewById(R.id.iv_minus).performClick();
        assertEquals("120.0", text(mm, R.id.carpet_total));
        mm.findViewById(R.id.btn_save).performClick();
        assertStarted(mm, PI1.class, "VK1001");
        // The save starts PI1 exactly once; a second started intent would fail this check.
        assertNull("PI1 opens once", shadowOf(mm).getNextStartedActivity());
        assertEquals("Data Saved Successfully", toast());

        // Commercial sheet for VK1002: Conference Room 20 x 15 = 300 goes to carpet and Otla 4 x
        // 2.5 = 10 to bal. The reopen shows rb_comm still chosen and the row grouped as Carpet
        // Area.
        MM_Sheets commercial = open("VK1002", R.id.menu_mm, MM_Sheets.class);
        commercial.findViewById(R.id.rb_comm).performClick();
        addRow(commercial, "Conference Room", "1", "20", "15");
        addRow(commercial, "Otla", "2", "4", "2.5");
        commercial.findViewById(R.id.btn_save).performClick();
        assertStarted(commercial, PI1.class, "VK1002");

        MM_Sheets again = open("VK1001", R.id.menu_mm, MM_Sheets.class);
        // Only the two rows left after the removal come back, in their saved order.
        assertEquals(2, rows(again).getChildCount());
        assertEquals("Bedroom", text(rows(again).getChildAt(0), R.id.et_name));
        assertEquals("Verandah", text(rows(again).getChildAt(1), R.id.et_name));
        assertEquals("20.0", text(rows(again).getChildAt(1), R.id.et_area));
        assertEquals("120.0", text(again, R.id.carpet_total));
        assertEquals("20.0", text(again, R.id.bal_total));

        MM_Sheets commercialAgain = open("VK1002", R.id.menu_mm, MM_Sheets.class);
        assertTrue(((RadioButton) commercialAgain.findViewById(R.id.rb_comm)).isChecked());
        assertEquals("Carpet Area", text(rows(commercialAgain).getChildAt(0), R.id.et_group));
        assertEquals("300.0", text(commercialAgain, R.id.carpet_total));
        assertEquals("10.0", text(commercialAgain, R.id.bal_total));
    }

    /**
     * The refuge rows 5 x 2 = 10 and 5 x 4 = 20 make ref_total 30.0, and the terrace rows 3 x 2 =
     * 6 and 4 x 2 = 8 make terr_total 14.0.
     */
    @Test
    public void recountAndRemovalOverLoadedRowsTakeEachRowsOwnArea() {
        MM_Sheets mm = open("VK1003", R.id.menu_mm, MM_Sheets.class);
        addRow(mm, "Refuge Area", "1", "5", "2");
        addRow(mm, "Refuge Area", "2", "5", "4");
        addRow(mm, "Terrace Area", "3", "3", "2");
        addRow(mm, "Terrace Area", "4", "4", "2");
        mm.findViewById(R.id.btn_save).performClick();

        MM_Sheets again = open("VK1003", R.id.menu_mm, MM_Sheets.class);
        assertEquals("30.0", text(again, R.id.ref_total));
        // Tapping a reopened row's area recounts its group from each row's own area, so the totals
        // stay 30.0 and 14.0 instead of repeating the tapped row's value.
        rows(again).getChildAt(0).findViewById(R.id.et_area).performClick();
        assertEquals("30.0", text(again, R.id.ref_total));
        rows(again).getChildAt(2).findViewById(R.id.et_area).performClick();
        assertEquals("14.0", text(again, R.id.terr_total));

        MM_Sheets reopened = open("VK1003", R.id.menu_mm, MM_Sheets.class);
        // Removing the 20 refuge row from a freshly reopened sheet leaves 10.0, the remaining
        // row's own area.
        rows(reopened).getChildAt(1).findViewById(R.id.iv_minus).performClick();
        assertEquals("10.0", text(reopened, R.id.ref_total));
    }

    /**
     * Rows with a lone "." for length and width, or saved with no size at all, must leave the
     * totals unchanged and the screen open.
     */
    @Test
    public void sheetRowsWithoutAnAreaOrWithALonePointKeepTheScreen() {
        MM_Sheets mm = open("VK1001", R.id.menu_mm, MM_Sheets.class);
        addRow(mm, "Bedroom", "1", "12", "10");
        mm.findViewById(R.id.iv_add).performClick();
        View row = rows(mm).getChildAt(1);
        pick(row.findViewById(R.id.et_name), "Hall");
        ((TextView) row.findViewById(R.id.et_seq)).setText("2");
        ((TextView) row.findViewById(R.id.et_length)).setText(".");
        ((TextView) row.findViewById(R.id.et_width)).setText(".");
        // A "." is not taken as a number, so the area tap only shows the length snackbar and adds
        // nothing to the total.
        row.findViewById(R.id.et_area).performClick();
        assertEquals("Please Enter Length", snackbar(mm));
        row.findViewById(R.id.iv_minus).performClick();
        assertEquals("120.0", text(mm, R.id.carpet_total));
        // Saved before its area is computed.
        mm.findViewById(R.id.iv_add).performClick();
        pick(rows(mm).getChildAt(1).findViewById(R.id.et_name), "Kitchen");
        mm.findViewById(R.id.btn_save).performClick();

        MM_Sheets again = open("VK1001", R.id.menu_mm, MM_Sheets.class);
        assertEquals("120.0", text(again, R.id.carpet_total));
        // A new Hall row with empty sizes joins the reopened sheet; recounting row 0 and removing
        // the sizeless Kitchen row at index 1 both keep carpet_total at 120.0.
        again.findViewById(R.id.iv_add).performClick();
        pick(rows(again).getChildAt(2).findViewById(R.id.et_name), "Hall");
        rows(again).getChildAt(0).findViewById(R.id.et_area).performClick();
        assertEquals("120.0", text(again, R.id.carpet_total));
        rows(again).getChildAt(1).findViewById(R.id.iv_minus).performClick();
        assertEquals("120.0", text(again, R.id.carpet_total));
    }

    /**
     * An empty save names the first required picker in a snackbar. Picking the Select entry
     * instead sets an empty error mark on et_PAL and still starts nothing.
     */
    @Test
    public void pi1PicksFromTheCachedListsChecksSavesAndReopens() {
        PI1 pi1 = open("VK1001", R.id.menu_pi_1, PI1.class);
        pi1.findViewById(R.id.btn_save).performClick();
        assertEquals("Please Select Status of Development of Locality ", snackbar(pi1));
        pick(pi1, R.id.et_PAL, "Select");
        pi1.findViewById(R.id.btn_save).performClick();
        assertEquals("", ((TextView) pi1.findViewById(R.id.et_PAL)).getError().toString());
        assertNull(shadowOf(pi1).getNextStartedActivity());

        fillPI1(pi1, "Fully Developed", "Sai Krupa");
        pi1.findViewById(R.id.btn_save).performClick();
        assertStarted(pi1, PI2.class, "VK1001");
        assertEquals("Data Saved Successfully", toast());

        PI1 second = open("VK1002", R.id.menu_pi_1, PI1.class);
        fillPI1(second, "Developing", "Gokul Arcade");
        second.findViewById(R.id.btn_save).performClick();
        // A reopen and a second save of VK1002 update in place: the case still has four boundary
        // rows, and the north boundary reads the new value.
        PI1 secondAgain = open("VK1002", R.id.menu_pi_1, PI1.class);
        type(secondAgain, R.id.et_north_boun_site, "Gokul Lane");
        secondAgain.findViewById(R.id.btn_save).performClick();
        assertEquals("Data Updated Successfully", toast());
        assertEquals(4, db.getAllBoundariesDetails("eng1", "VK1002").size());
        assertEquals("Gokul Lane", text(open("VK1002", R.id.menu_pi_1, PI1.class), R.id.et_north_boun_site));

        // VK1001's values reopen unchanged after VK1002 was saved twice.
        PI1 again = open("VK1001", R.id.menu_pi_1, PI1.class);
        assertEquals("Fully Developed", text(again, R.id.et_PAL));
        assertEquals("Residential Zone", text(again, R.id.et_ZAC));
        assertEquals("Middle Class", text(again, R.id.etNeighbour));
        assertEquals("Within 500 m", text(again, R.id.et_mainroad));
        assertEquals("Tenant", text(again, R.id.etrelocc));
        assertEquals("2 km", text(again, R.id.et_landmark_railway));
        assertEquals("Sai Krupa", text(again, R.id.et_society));
        assertEquals("Road", text(again, R.id.et_boun_east_site));
        assertEquals("Plot 12", text(again, R.id.et_boun_west_site));
        assertEquals("Garden", text(again, R.id.et_north_boun_site));
        assertEquals("Nala", text(again, R.id.et_south_boun_site));
    }

    /**
     * Fills PI1's pickers and text fields with fixed values; only development and society vary, so
     * a reopen shows which case's row was read.
     */
    private static void fillPI1(PI1 p, String development, String society) {
        pick(p, R.id.et_PAL, development);
        pick(p, R.id.et_ZAC, "Residential Zone");
        pick(p, R.id.et_ISA, "Good");
        type(p, R.id.et_landmark_railway, "2 km");
        pick(p, R.id.etNeighbour, "Middle Class");
        pick(p, R.id.et_locality, "Average");
        pick(p, R.id.et_amenities, "Within 1 km");
        type(p, R.id.et_nearesthosp, "City Hospital");
        pick(p, R.id.et_mainroad, "Within 500 m");
        type(p, R.id.et_cwidth_road, "Good, 12 m");
        type(p, R.id.et_busstop, "Sector 17");
        pick(p, R.id.et_feedbackprop, "Positive");
        pick(p, R.id.et_salebility, "Good");
        pick(p, R.id.et_boundaries, "Yes");
        type(p, R.id.et_personmet, "Amit Verma");
        type(p, R.id.et_conpersonmet, "9820011111");
        pick(p, R.id.ettentapp, "Self");
        type(p, R.id.et_society, society);
        type(p, R.id.et_doorunit, "Verma");
        pick(p, R.id.etpropvacc, "Tenant Occupied");
        type(p, R.id.et_name_occupant, "Rohit Sen");
        type(p, R.id.et_occ_since, "2019");
        type(p, R.id.et_reportedowner, "Amit Verma");
        pick(p, R.id.etrelocc, "Tenant");
        type(p, R.id.et_boun_east_site, "Road");
        type(p, R.id.et_boun_east_deed, "Road");
        type(p, R.id.et_boun_west_site, "Plot 12");
        type(p, R.id.et_north_boun_site, "Garden");
        type(p, R.id.et_south_boun_site, "Nala");
    }

    /**
     * fillPI2 with internal brick 1 and internal plaster 3 gives a stage of 50. On reopen the
     * typed 3 comes back as 3.0, and the visit's zero-based month 2 shows as 03, with day 5 left
     * unpadded.
     */
    @Test
    public void pi2PickersVisitDatesAndStageSaveAndReopen() {
        PI2 pi2 = open("VK1001", R.id.menu_pi_2, PI2.class);
        pi2.findViewById(R.id.btn_save).performClick();
        assertEquals("Please Select Physical Status of Property ", snackbar(pi2));
        fillPI2(pi2, "1", "3");
        assertEquals("50", text(pi2, R.id.et_stage_cal));
        pi2.findViewById(R.id.btn_save).performClick();
        assertStarted(pi2, CaseStatus.class, "VK1001");
        assertEquals("Data Saved Successfully", toast());

        PI2 again = open("VK1001", R.id.menu_pi_2, PI2.class);
        assertEquals("Under Construction Work in Progress", text(again, R.id.et_prop_status));
        assertEquals("Residential Flat", text(again, R.id.et_property_type));
        assertEquals("Residential", text(again, R.id.et_prop_usage));
        assertEquals("Lift, Gymnasium", text(again, R.id.et_avail_amen));
        assertEquals("Vitrified Tiles, Marble", text(again, R.id.Flooring));
        assertEquals("Flush Doors", text(again, R.id.et_door));
        assertEquals("50", text(again, R.id.et_stage_cal));
        assertEquals("Completed", text(again, R.id.et_comp_foot_exac));
        assertEquals("3.0", text(again, R.id.et_comp_rcc));
        assertEquals("1.0", text(again, R.id.et_comp_intbrick));
        assertEquals("3.0", text(again, R.id.et_comp_intplas));
        assertEquals("2026-03-5", text(again, R.id.et_dov1));
        assertEquals("30", text(again, R.id.et_stage_1));
        // The multi-choice list starts with the saved choices checked.
        again.findViewById(R.id.Flooring).performClick();
        // The reopened list starts with position 1 checked and position 2 unchecked, both taken
        // from the field's saved text.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        assertTrue(((CheckBox) list.getAdapter().getView(1, null, list)).isChecked());
        assertFalse(((CheckBox) list.getAdapter().getView(2, null, list)).isChecked());

        // Saved again without Compute, the stages keep their saved counts.
        again.findViewById(R.id.btn_save).performClick();
        assertEquals("Data Updated Successfully", toast());
        assertEquals("3.0", text(open("VK1001", R.id.menu_pi_2, PI2.class), R.id.et_comp_rcc));
    }

    /**
     * Stages 4 and 0 give 52 for VK1002. After internal brick becomes 2, a second visit is added
     * and Compute runs, the reopen shows 48, and the zero-based month 3 visit reads 04.
     */
    @Test
    public void pi2OfASecondCaseSavedAgainReopensWithTheNewStages() {
        PI2 first = open("VK1001", R.id.menu_pi_2, PI2.class);
        fillPI2(first, "1", "3");
        first.findViewById(R.id.btn_save).performClick();
        PI2 second = open("VK1002", R.id.menu_pi_2, PI2.class);
        fillPI2(second, "4", "0");
        assertEquals("52", text(second, R.id.et_stage_cal));
        second.findViewById(R.id.btn_save).performClick();

        PI2 secondAgain = open("VK1002", R.id.menu_pi_2, PI2.class);
        assertEquals("4.0", text(secondAgain, R.id.et_comp_intbrick));
        type(secondAgain, R.id.et_comp_intbrick, "2");
        visit(secondAgain, R.id.et_dov2, 2026, 3, 12);
        type(secondAgain, R.id.et_stage_2, "45");
        secondAgain.findViewById(R.id.compute).performClick();
        secondAgain.findViewById(R.id.btn_save).performClick();
        assertEquals("Data Updated Successfully", toast());

        PI2 reopened = open("VK1002", R.id.menu_pi_2, PI2.class);
        assertEquals("2.0", text(reopened, R.id.et_comp_intbrick));
        assertEquals("48", text(reopened, R.id.et_stage_cal));
        assertEquals("2026-04-12", text(reopened, R.id.et_dov2));
        assertEquals("45", text(reopened, R.id.et_stage_2));
        // VK1001's plaster count is still 3.0, so saving VK1002's stages left the other case's row
        // alone.
        assertEquals("3.0", text(open("VK1001", R.id.menu_pi_2, PI2.class), R.id.et_comp_intplas));
    }

    /**
     * Each of the four forms is opened with VK1003's intent, and every popup item except the
     * form's own must start its screen carrying the same case.
     */
    @Test
    public void everyTabsMenuBackAndHomeCarryTheCase() {
        Intent toTI = tapCase("VK1003");
        int[] items = {R.id.menu_ti, R.id.menu_images, R.id.menu_mm, R.id.menu_pi_1, R.id.menu_pi_2, R.id.menu_cs};
        Class<?>[] targets = {TechInitiation.class, Images.class, MM_Sheets.class, PI1.class, PI2.class, CaseStatus.class};
        Class<?>[] forms = {TechInitiation.class, MM_Sheets.class, PI1.class, PI2.class};
        // backTo[f] is the screen before forms[f]: Tech Initiation goes back to the dashboard, the
        // sheet to Images, PI1 to the sheet and PI2 to PI1.
        Class<?>[] backTo = {DashBoard.class, Images.class, MM_Sheets.class, PI1.class};
        for (int f = 0; f < forms.length; f++) {
            @SuppressWarnings("unchecked")
            Activity form = Robolectric.buildActivity((Class<Activity>) forms[f], toTI).setup().get();
            for (int m = 0; m < items.length; m++) {
                if (targets[m] != forms[f]) {
                    Intent next = menu(form, items[m]);
                    assertEquals(targets[m].getName(), next.getComponent().getClassName());
                    assertEquals("VK1003", ((LiveCaseDetails) next.getParcelableExtra("LIVE_CASE_DETAILS")).getVKID());
                }
            }
            // iv_back and the system back both start the backTo screen; home starts the dashboard
            // and leaves the form finishing.
            form.findViewById(R.id.iv_back).performClick();
            assertEquals(backTo[f].getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
            form.onBackPressed();
            assertEquals(backTo[f].getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
            form.findViewById(R.id.home).performClick();
            assertEquals(DashBoard.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
            assertTrue(form.isFinishing());
        }
    }

    /**
     * With online(false) set after the tap, each form's save still starts the next screen, and a
     * fresh screen for the case reads each value back.
     */
    @Test
    public void formsSaveLocallyWithTheOnlineProbeFailing() {
        Intent toTI = tapCase("VK1003");
        TestSupport.online(false);
        TechInitiation ti = Robolectric.buildActivity(TechInitiation.class, toTI).setup().get();
        type(ti, R.id.et_landmark, "Baner Road");
        ti.findViewById(R.id.btn_save).performClick();
        assertStarted(ti, Images.class, "VK1003");
        MM_Sheets mm = Robolectric.buildActivity(MM_Sheets.class, toTI).setup().get();
        addRow(mm, "Kitchen", "1", "3", "2");
        mm.findViewById(R.id.btn_save).performClick();
        assertStarted(mm, PI1.class, "VK1003");
        PI1 pi1 = Robolectric.buildActivity(PI1.class, toTI).setup().get();
        fillPI1(pi1, "Developing", "Baner Heights");
        pi1.findViewById(R.id.btn_save).performClick();
        assertStarted(pi1, PI2.class, "VK1003");
        PI2 pi2 = Robolectric.buildActivity(PI2.class, toTI).setup().get();
        fillPI2(pi2, "1", "1");
        pi2.findViewById(R.id.btn_save).performClick();
        assertStarted(pi2, CaseStatus.class, "VK1003");

        assertEquals("Baner Road", text(Robolectric.buildActivity(TechInitiation.class, toTI).setup().get(), R.id.et_landmark));
        // 6.0 is the single Kitchen row, 3 x 2.
        assertEquals("6.0", text(Robolectric.buildActivity(MM_Sheets.class, toTI).setup().get(), R.id.carpet_total));
        assertEquals("Baner Heights", text(Robolectric.buildActivity(PI1.class, toTI).setup().get(), R.id.et_society));
        assertEquals("Flush Doors", text(Robolectric.buildActivity(PI2.class, toTI).setup().get(), R.id.et_door));
    }

    /** Fills every field PI2 requires, the construction stages and one visit, then computes. */
    private static void fillPI2(PI2 p, String internalBrick, String internalPlaster) {
        pick(p, R.id.et_prop_status, "Under Construction Work in Progress");
        pick(p, R.id.et_property_type, "Residential Flat");
        pick(p, R.id.et_prop_usage, "Residential");
        pick(p, R.id.construction_plan, "Yes");
        check(p, R.id.et_viol_obs, "None");
        pick(p, R.id.et_commercial_usage_details, "No");
        pick(p, R.id.et_indepen_unit_access, "Yes");
        pick(p, R.id.et_site_plot_dema, "Yes");
        type(p, R.id.et_floor_incase_inde, "3");
        type(p, R.id.et_units_floor_posi, "4 per floor");
        pick(p, R.id.et_prop_remark_view, "Garden Facing");
        type(p, R.id.et_prop_acc, "2 BHK");
        check(p, R.id.et_avail_amen, "Lift", "Gymnasium");
        check(p, R.id.et_construction_type, "RCC Framed Structure");
        pick(p, R.id.et_nowings, "2");
        type(p, R.id.et_storeys, "7");
        type(p, R.id.et_floors, "7");
        pick(p, R.id.et_lifts, "2");
        pick(p, R.id.exterior, "Good");
        pick(p, R.id.interior, "Average");
        // Marble is ticked first yet reads back after Vitrified Tiles, because OK writes the
        // checked names in list order.
        check(p, R.id.Flooring, "Marble", "Vitrified Tiles");
        pick(p, R.id.et_fittings, "Concealed");
        pick(p, R.id.et_door, "Flush Doors");
        pick(p, R.id.et_window, "UPVC");
        pick(p, R.id.et_mainte, "Good");
        type(p, R.id.et_propage, "5");
        type(p, R.id.et_rate, "9000");
        type(p, R.id.et_engremark, "Work in progress on slabs");
        pick(p, R.id.et_comp_foot_exac, "Completed");
        pick(p, R.id.et_comp_plinth, "Completed");
        type(p, R.id.et_comp_rcc, "3");
        type(p, R.id.et_tot_rcc, "10");
        type(p, R.id.et_comp_extbrick, "2");
        type(p, R.id.et_tot_extbrick, "4");
        type(p, R.id.et_comp_intbrick, internalBrick);
        type(p, R.id.et_comp_intplas, internalPlaster);
        type(p, R.id.et_comp_ext_plas, "2");
        type(p, R.id.et_comp_flooring, "4");
        type(p, R.id.et_comp_plum, "1");
        pick(p, R.id.et_comp_lift, "Installed");
        type(p, R.id.et_tot_lift, "1");
        // The picker's month is zero-based, so month 2 reads back as 03.
        visit(p, R.id.et_dov1, 2026, 2, 5);
        type(p, R.id.et_stage_1, "30");
        p.findViewById(R.id.compute).performClick();
    }

    /** Ticks {@code values} in a multi-choice list (ListAdapterClass) and taps its OK. */
    private static void check(Activity screen, int field, String... values) {
        // Each getView with a null convertView inflates a fresh checkbox bound to its position.
        // Clicking it toggles the adapter's checked array, and OK then writes the field and
        // dismisses the dialog.
        screen.findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.list);
        for (String value : values) {
            for (int i = 0; i < list.getCount(); i++) {
                if (value.equals(list.getItemAtPosition(i))) {
                    list.getAdapter().getView(i, null, list).performClick();
                }
            }
        }
        dialog.findViewById(R.id.ok).performClick();
    }

    /** Picks a visit date in the date picker a visit field opens. */
    private static void visit(Activity screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate and the positive button feed the screen's date listener; idling the looper
        // lets the field be written before the test reads it.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- joins to the real screens ----

    /** Scrolls the dashboard list to the row of {@code vkid}, taps it and returns the intent it starts. */
    private Intent tapCase(String vkid) {
        // Only rows on screen have view holders, so each position is scrolled to and the looper
        // idled before its holder is looked up.
        RecyclerView cases = dashBoard.findViewById(R.id.rec_livecases);
        for (int i = 0; i < cases.getAdapter().getItemCount(); i++) {
            cases.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View row = cases.findViewHolderForAdapterPosition(i).itemView;
            // Matches the "VKID: " label that LiveCaseAdapter puts on each row.
            if (text(row, R.id.txt_vkid).equals("VKID: " + vkid)) {
                row.performClick();
                // Returns the intent the row's tap started, consuming it from the dashboard's
                // queue.
                return shadowOf(dashBoard).getNextStartedActivity();
            }
        }
        // fail throws, so the null return is never reached.
        fail("no row for " + vkid);
        return null;
    }

    /**
     * Each call taps the case again, so the form gets a fresh intent and freshly written
     * preferences, as in a real visit.
     */
    private TechInitiation openTI(String vkid) {
        return Robolectric.buildActivity(TechInitiation.class, tapCase(vkid)).setup().get();
    }

    /** Opens the case from the dashboard and goes to a form through Tech Initiation's tab menu. */
    private <T extends Activity> T open(String vkid, int menuItem, Class<T> form) {
        // The form is built from the intent that Tech Initiation's popup started, so it carries
        // the case as that screen passes it on.
        return Robolectric.buildActivity(form, menu(openTI(vkid), menuItem)).setup().get();
    }

    /** Taps a screen's iv_dots and the given item of its popup; returns the intent it starts. */
    private static Intent menu(Activity screen, int item) {
        screen.findViewById(R.id.iv_dots).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's item listener directly with the item found by id.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Taps a picker field and the list entry {@code value} in the dialog it opens. */
    private static void pick(Activity screen, int field, String value) {
        pick(screen.findViewById(field), value);
    }

    private static void pick(View field, String value) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pickers put their entries under either the list id or the listview id, and whichever the
        // dialog has is used.
        ListView list = dialog.findViewById(R.id.list) != null ? dialog.findViewById(R.id.list)
                : (ListView) dialog.findViewById(R.id.listview);
        for (int i = 0; i < list.getCount(); i++) {
            if (value.equals(list.getItemAtPosition(i))) {
                // performItemClick with a null view runs the dialog's item listener for position
                // i; entries are compared with equals, so only an exactly equal entry is picked.
                list.performItemClick(null, i, i);
                return;
            }
        }
        fail(value + " not offered");
    }

    private static void addRow(MM_Sheets mm, String name, String seq, String length, String width) {
        mm.findViewById(R.id.iv_add).performClick();
        // A new row is appended as the table's last child.
        View row = rows(mm).getChildAt(rows(mm).getChildCount() - 1);
        pick(row.findViewById(R.id.et_name), name);
        ((TextView) row.findViewById(R.id.et_seq)).setText(seq);
        ((TextView) row.findViewById(R.id.et_length)).setText(length);
        ((TextView) row.findViewById(R.id.et_width)).setText(width);
        // Tapping et_area computes the row's area and recounts its group, which the sheet tests
        // read right after.
        row.findViewById(R.id.et_area).performClick();
    }

    private static TableLayout rows(MM_Sheets mm) {
        return mm.findViewById(R.id.tab_lay1);
    }

    /**
     * Consumes the next started intent and checks both its screen and the case it carries.
     */
    private static void assertStarted(Activity screen, Class<?> next, String vkid) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        assertEquals(vkid, ((LiveCaseDetails) intent.getParcelableExtra("LIVE_CASE_DETAILS")).getVKID());
    }

    /**
     * Sets the text directly, which still runs the field's text watchers; the address assertions
     * depend on this.
     */
    private static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Reads the message from the custom toast layout that Utilities.showCustomToast inflates.
     */
    private static String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.txt_error);
    }

    private static String snackbar(Activity screen) {
        // Idles the main looper so the snackbar is attached before its text view is looked up in
        // the decor view.
        shadowOf(Looper.getMainLooper()).idle();
        return text(screen.getWindow().getDecorView(), R.id.snackbar_text);
    }
}
