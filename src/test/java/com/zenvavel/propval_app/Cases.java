package com.zenvavel.propval_app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.LiveCaseDetails;
import com.zenvavel.propval_app.network.APIClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens a case's screens the way LiveCaseAdapter does and fills a case's sections, photos, drawing
 * and map with the DatabaseHelper inserts (and files) its screens write on save.
 */
final class Cases {

    static final String USER = "eng1";
    static final String NAME = "Rahul Sharma";

    private Cases() {
    }

    /** The case as the server lists it for the user (live or submitted). */
    static LiveCaseDetails row(String user, String vkid, boolean submitted) throws IOException {
        List<LiveCaseDetails> rows = (submitted ? APIClient.getInstance().submitted_cases(user)
                : APIClient.getInstance().livecaseseng(user)).execute().body().getLiveCasesDetails();
        for (LiveCaseDetails row : rows) {
            if (row.getVKID().equals(vkid)) {
                return row;
            }
        }
        throw new AssertionError(vkid + " not listed");
    }

    /** Starts a case tab as a tap on the case's row does: VKID, STATUS and LOCATION_NAME, then the parcel. */
    static <T extends Activity> T open(Class<T> screen, LiveCaseDetails kase, boolean submitted) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("VKID", kase.getVKID()).putString("STATUS", submitted ? "SUBMITTED" : "EDIT")
                .putString("LOCATION_NAME", kase.getLOCATION_NAME()).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("LIVE_CASE_DETAILS", kase);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The row the list's adapter binds at the position. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    /** The text of the view {@code id} in every row of the list (none while it has no adapter). */
    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    static DatabaseHelper db() {
        return new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /** Tech initiation as its save stores it. */
    static void techInitiation(DatabaseHelper db, String vkid) {
        db.insertTI(USER, NAME, vkid, "No", " ", "302", "3rd Floor, A Wing", "Sai Krupa CHS", "14", "Sector 17",
                "Palm Beach Road", "Vashi", "Navi Mumbai", "Thane", "Near Vashi Station", "400703", "CTS 112",
                "Ward 5", "400703", "302 ,3rd Floor, A Wing ,Sai Krupa CHS ,14 ,Sector 17 ,Palm Beach Road Vashi "
                        + ",Navi Mumbai ,Thane ,Near Vashi Station ,400703", "Complete");
    }

    /** Physical inspection 1 and its four boundaries as its save stores them. */
    static void physicalInspection1(DatabaseHelper db, String vkid) {
        db.insertPI1(USER, NAME, vkid, "Residential", "Urban", "Middle Class", "Good", "Good", "Good",
                "Developed", "Vashi Station 1 km", "Fortis Hiranandani 2 km", "Sector 17 Bus Depot", "12 m, good",
                "School, market", "Good", "500 m", "Yes", "Ramesh Iyer", "Brother", "Sai Krupa CHS", "302",
                "Occupied", "Ramesh Iyer", "Amit Verma", "Self", "2015", "Amit Verma", "Complete");
        String[] sides = {"East", "West", "North", "South"};
        for (String side : sides) {
            db.insertBD(USER, NAME, vkid, side, side + " road", side + " road", "12 m", "12 m", "3 m", "3 m", "Complete");
        }
    }

    /** Physical inspection 2 as its save stores it. */
    static void physicalInspection2(DatabaseHelper db, String vkid) {
        db.insertPI2(USER, NAME, vkid, "Completed", "", "1", "1", "Approved plan", "No", "NA", "Yes", "Yes", "NA",
                "3rd", "Garden view", "2BHK", "Lift, Parking", "RCC", "2", "7", "7", "2", "NA", "Good", "Good",
                "Vitrified", "", "Standard", "Wooden", "Aluminium sliding", "Good", "10", "50", "850", "12000", "1",
                "25000", "Property as per plan", "", "100", USER, "Complete");
    }

    /** Case status as its save stores it (the row the confirm reads). */
    static void caseStatus(DatabaseHelper db, String vkid) {
        db.insertCS(USER, NAME, vkid, "Priya Nair", NAME, "Vikram Rao", "", "Anil Deshmukh", "Visit Done", "",
                "\n\nVisit Done - 01/15/2025 : Data Submitted to Backoffice", "", "Complete");
    }

    /** Two measurement rows as MM_Sheets saves them. */
    static void measurements(DatabaseHelper db, String vkid) {
        db.insertMM_SHEET(USER, NAME, vkid, "Residential", "Flat", "Hall", "15", "1", "12", "180", USER, "complete");
        db.insertMM_SHEET(USER, NAME, vkid, "Residential", "Flat", "Bedroom", "12", "2", "10", "120", USER, "complete");
    }

    /** One photo, the drawing and the captured map, as the Images screen stores files and rows. */
    static void photosDrawingMap(DatabaseHelper db, String vkid) throws IOException {
        String photo = "IMG_" + vkid + "_1.jpg";
        picture("/Propval/Images/" + vkid + "/" + photo);
        db.insertCompImage(USER, NAME, vkid, "Front Elevation", photo, "Completed");
        String drawing = "drawing" + vkid + ".jpg";
        picture("/Propval/Images/Drawing" + vkid + "/" + drawing);
        db.insertDrawing_Images(USER, NAME, vkid, drawing, "Completed");
        String map = "google_map_" + vkid + ".jpg";
        picture("/Propval/Images/Map" + vkid + "/" + map);
        String src = "https://maps.googleapis.com/maps/api/staticmap?center=19.0771,72.9986&zoom=&size=640x350"
                + "&scale=1&key=stub-google-api-key&markers=color:red|label:C|19.0771,72.9986";
        db.insertMap_Store(USER, NAME, vkid, "19\u00b04'37\"N", "72\u00b059'55\"E", "19.0771", "72.9986", "", src, map,
                "Completed");
        db.insertMAP_Images(USER, NAME, vkid, src, map, "Completed");
    }

    /** Everything a case needs before it can be submitted. */
    static void complete(DatabaseHelper db, String vkid) throws IOException {
        techInitiation(db, vkid);
        physicalInspection1(db, vkid);
        physicalInspection2(db, vkid);
        measurements(db, vkid);
        photosDrawingMap(db, vkid);
    }

    private static void picture(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory() + path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(120, 140, 160));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
