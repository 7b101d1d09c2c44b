/*
 * Drives one case's Images activity under Robolectric with native graphics, so bitmaps are really
 * encoded, decoded and measured. Each test opens the screen through open, which places the case in
 * preferences and in the LIVE_CASE_DETAILS extra. Adding or deleting photos makes the screen
 * finish and start itself again, and reopened builds that next activity by hand. Results are
 * checked in three places: the files in the images folder on external storage, the SQLite rows
 * read by rows, and the views. Camera, gallery, location and place lookup are driven through
 * Robolectric shadows, with PlaceGeocoder answering place-name searches.
 */
package com.zenvavel.propval_app;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.provider.Settings;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.zenvavel.propval_app.activity.CaseStatus;
import com.zenvavel.propval_app.activity.DashBoard;
import com.zenvavel.propval_app.activity.Images;
import com.zenvavel.propval_app.activity.PI1;
import com.zenvavel.propval_app.activity.PI2;
import com.zenvavel.propval_app.activity.TechInitiation;
import com.zenvavel.propval_app.network.APIClient;
import com.zenvavel.propval_app.network.APIRequests;
import com.zenvavel.propval_app.activity.MM_Sheets;
import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.LiveCaseDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Images screen of a case: photos, drawing and map, with the host's camera, gallery and location. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesTest {

    @Before
    public void setUp() {
        // Every test starts with eng1 logged in in preferences.
        TestSupport.loggedIn("eng1", "Rahul", "Sharma");
        // eng1's login row is inserted as well as the preferences.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).insertLogin("eng1", "Rahul Sharma");
    }

    /** Opens the screen as LiveCaseAdapter's row tap leaves it: prefs and the row's case as extra. */
    private static Images open(String vkid, String status) {
        // commit() writes synchronously, so the activity sees VKID, STATUS and LOCATION_NAME when
        // it is created. STATUS "EDIT" gives the editable screen; "SUBMITTED" gives the read-only
        // one.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("VKID", vkid).putString("STATUS", status).putString("LOCATION_NAME", "Vashi").commit();
        // Of these fields, only the case id is read back by the tests, through getVKID on the
        // extra passed to the next screen.
        LiveCaseDetails details = new LiveCaseDetails(vkid, "Bank", "HDFC Bank", "2026-01-10", "2026-01-12",
                "HDFC/HL/22031", "Amit Verma", "Amit Verma", "9820011111", "", "", "", "", "Home Loan",
                "Flat 302, Sai Krupa CHS, Vashi", "Visit Allocated", "N", "Vashi", "", "", "", "", "", "Vashi Branch", "CAS55012");
        return start(new Intent(RuntimeEnvironment.getApplication(), Images.class).putExtra("LIVE_CASE_DETAILS", details));
    }

    private static Images start(Intent intent) {
        Images images = Robolectric.buildActivity(Images.class, intent).setup().get();
        // Idling the main looper runs what the activity posted while starting, so lists and fields
        // are bound before a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return images;
    }

    /** The screen the app started next (it reopens itself to list again), opened from that intent. */
    private static Images reopened(Images images) {
        // Robolectric records the restart intent without launching it. The test therefore waits
        // for the intent, checks that it targets Images again, and starts it itself.
        TestSupport.await(() -> shadowOf(images).peekNextStartedActivity() != null);
        Intent next = shadowOf(images).getNextStartedActivity();
        assertEquals(Images.class.getName(), next.getComponent().getClassName());
        return start(next);
    }

    /** A file under Propval/Images (external storage is a new folder for each test). */
    private static File images(String path) {
        // Paths are relative to the images folder: "VK1001" is the case's photo folder, and
        // "VK1001/VK1001_0.jpg" is one photo in it.
        return new File(Environment.getExternalStorageDirectory(), "Propval/Images/" + path);
    }

    private static List<String> files(String folder) {
        // list() returns names in no fixed order, so they are sorted. The folder must exist,
        // because list() returns null for a missing folder and the sort would then throw.
        String[] names = images(folder).list();
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    private static List<String> rows(Activity activity, String sql) {
        List<String> out = new ArrayList<>();
        // Each row's columns are read as strings and joined with '|'. For example, "SELECT IMAGE,
        // NAME" yields "VK1001_0.jpg|Photo VK1001_0.jpg".
        Cursor c = new DatabaseHelper(activity).getReadableDatabase().rawQuery(sql, null);
        while (c.moveToNext()) {
            StringBuilder row = new StringBuilder(c.getString(0));
            for (int i = 1; i < c.getColumnCount(); i++) {
                row.append('|').append(c.getString(i));
            }
            out.add(row.toString());
        }
        c.close();
        return out;
    }

    private static String toastText() {
        // Toasts use the app's own layout, so the message is read from its txt_error view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_error)).getText().toString();
    }

    private static View row(Images images, int i) {
        // getChildAt indexes laid-out rows, not adapter positions, so after scrolling, index 0 is
        // the first visible row.
        return ((RecyclerView) images.findViewById(R.id.recycler_view_img)).getChildAt(i);
    }

    private static View rowOf(Images images, String file) {
        // Searches only laid-out rows and has no upper bound, so the named photo must be among the
        // rows on screen.
        for (int i = 0; ; i++) {
            if (file.equals(((EditText) row(images, i).findViewById(R.id.et_imgname)).getText().toString())) {
                return row(images, i);
            }
        }
    }

    /** Writes a picture of that size to the media store's {@code uri}, as the camera or the gallery does. */
    private static Uri picture(Uri uri, int width, int height) throws Exception {
        // The picture is written through the resolver's stream for the Uri, where the activity
        // later reads it. A PNG at quality 100 keeps the exact pixel size.
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    private static Uri gallery(int width, int height) throws Exception {
        // Inserting empty values creates a new media-store entry, and its Uri is what the gallery
        // result hands back.
        return picture(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues()), width, height);
    }

    private static String size(String photo) {
        // inJustDecodeBounds reads only the header, giving "widthxheight" without decoding pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(images(photo).getPath(), bounds);
        return bounds.outWidth + "x" + bounds.outHeight;
    }

    /** Takes a 1600x1200 photo with the camera; returns the screen the app reopens to list it. */
    private static Images camera(Images images) throws Exception {
        images.findViewById(R.id.btn_add).performClick();
        // Item 1 of the add dialog starts the camera; item 0 is the gallery, as the first test
        // uses it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult camera = shadowOf(images).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The picture goes to the EXTRA_OUTPUT Uri the screen chose, as a camera app would, before
        // the result is delivered.
        picture(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), 1600, 1200);
        shadowOf(images).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Saving ends with the screen finishing, so the wait must come before reopened collects
        // the restart.
        TestSupport.await(images::isFinishing);
        return reopened(images);
    }

    /** The file names of the listed rows (the list keeps the folder's order), sorted. */
    private static List<String> listed(Images images) {
        List<String> names = new ArrayList<>();
        // Only laid-out rows are read, so the result covers every photo only while all the rows
        // fit on screen.
        for (int i = 0; i < ((RecyclerView) images.findViewById(R.id.recycler_view_img)).getChildCount(); i++) {
            names.add(((EditText) row(images, i).findViewById(R.id.et_imgname)).getText().toString());
        }
        names.sort(null);
        return names;
    }

    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Delete asks for confirmation. The positive button confirms it, and idling runs the
        // deletion and the restart.
        assertEquals("Are you sure?", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes photos as an earlier add left them: PNG bytes under <vkid>_<n>.jpg. */
    private static void photos(String vkid, int count) throws Exception {
        // mkdirs creates the case folder if it is absent. Names count from 0, so count 2 gives
        // VK1001_0.jpg and VK1001_1.jpg, the same pattern the screen's own adds produce.
        File dir = images(vkid);
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, vkid + "_" + i + ".jpg"))) {
                Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    @Test
    public void photosFromCameraAndGalleryAreSavedAndListed() throws Exception {
        Images images = open("VK1001", "EDIT");
        // A case with no folder starts with an empty adapter.
        assertEquals(0, ((RecyclerView) images.findViewById(R.id.recycler_view_img)).getAdapter().getItemCount());

        images = camera(images);
        // The first camera photo takes index 0 in the case folder.
        assertEquals(Arrays.asList("VK1001_0.jpg"), files("VK1001"));
        assertEquals(Arrays.asList("VK1001_0.jpg"), listed(images));
        // Full-resolution photos are kept scaled down, small ones at their size.
        assertEquals("800x600", size("VK1001/VK1001_0.jpg"));

        images.findViewById(R.id.btn_add).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult gallery = shadowOf(images).getNextStartedActivityForResult();
        Intent picked = new Intent();
        // A ClipData with two Uris is how a multiple pick comes back. Both are saved, as indices 1
        // and 2 after the camera photo.
        ClipData clip = ClipData.newRawUri("", gallery(1200, 1600));
        clip.addItem(new ClipData.Item(gallery(40, 30)));
        picked.setClipData(clip);
        shadowOf(images).receiveResult(gallery.intent, Activity.RESULT_OK, picked);
        TestSupport.await(images::isFinishing);
        images = reopened(images);
        assertEquals(Arrays.asList("VK1001_0.jpg", "VK1001_1.jpg", "VK1001_2.jpg"), files("VK1001"));
        assertEquals(files("VK1001"), listed(images));
        // Both large pictures come back with the long side 800 and the ratio kept (1600x1200 gave
        // 800x600, 1200x1600 gives 600x800), while 40x30 keeps its size.
        assertEquals(Arrays.asList("600x800", "40x30"), Arrays.asList(size("VK1001/VK1001_1.jpg"), size("VK1001/VK1001_2.jpg")));
    }

    @Test
    public void deleteOnePhotoThenTheSelectedOnes() throws Exception {
        photos("VK1001", 4);
        Images images = open("VK1001", "EDIT");
        DatabaseHelper db = new DatabaseHelper(images);
        for (String name : files("VK1001")) {
            // Each photo gets a compress_image row, so the deletes can be checked to remove the
            // database row along with the file.
            db.insertCompImage("eng1", "Rahul Sharma", "VK1001", "Photo " + name, name, "Completed");
        }

        rowOf(images, "VK1001_1.jpg").findViewById(R.id.delete).performClick();
        confirm();
        assertEquals("Image Deleted Successfully", toastText());
        images = reopened(images);
        List<String> left = Arrays.asList("VK1001_0.jpg", "VK1001_2.jpg", "VK1001_3.jpg");
        assertEquals(left, files("VK1001"));
        assertEquals(left, listed(images));
        // The deleted photo's row goes too: files, listed rows and compress_image rows all hold
        // the same three names.
        assertEquals(left, rows(images, "SELECT IMAGE FROM compress_image ORDER BY IMAGE"));

        // A photo added after the delete takes a free name; none is overwritten.
        images = camera(images);
        // With VK1001_1.jpg free and 0, 2 and 3 taken, the new photo must avoid every existing
        // name, leaving four files. The test does not pin which name it takes.
        assertEquals(4, files("VK1001").size());
        assertEquals(files("VK1001"), listed(images));

        // Select all, untick one row, delete the rest.
        images.findViewById(R.id.all_check).performClick();
        // Select all ticks every row; unticking VK1001_0.jpg then keeps it out of the bulk delete.
        rowOf(images, "VK1001_0.jpg").findViewById(R.id.checkbox).performClick();
        images.findViewById(R.id.deleteall).performClick();
        confirm();
        assertEquals("Images Deleted Successfully", toastText());
        images = reopened(images);
        assertEquals(Arrays.asList("VK1001_0.jpg"), files("VK1001"));
        assertEquals(Arrays.asList("VK1001_0.jpg"), listed(images));
        // The camera photo never had a compress_image row, so after the bulk delete only
        // VK1001_0.jpg's row remains.
        assertEquals(Arrays.asList("VK1001_0.jpg"), rows(images, "SELECT IMAGE FROM compress_image"));
    }

    @Test
    public void photoNamesAreSavedThenMeasurementSheetOpens() throws Exception {
        Images none = open("VK1002", "EDIT");
        // With no photos, saving goes straight to MM_Sheets.
        none.findViewById(R.id.btn_upload).performClick();
        assertEquals(MM_Sheets.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());

        photos("VK1001", 2);
        Images images = open("VK1001", "EDIT");
        for (int i = 0; i < 2; i++) {
            EditText name = row(images, i).findViewById(R.id.name);
            // Each name field gets "Photo " plus its file name, so every saved name can be matched
            // to its file.
            name.setText("Photo " + ((EditText) row(images, i).findViewById(R.id.et_imgname)).getText());
        }
        images.findViewById(R.id.btn_upload).performClick();
        assertEquals("Images Uploaded Successfully", toastText());
        Intent next = shadowOf(images).getNextStartedActivity();
        assertEquals(MM_Sheets.class.getName(), next.getComponent().getClassName());
        assertEquals("VK1001", next.<LiveCaseDetails>getParcelableExtra("LIVE_CASE_DETAILS").getVKID());
        // One compress_image row per photo, keyed by file name, holding the typed name, the
        // logged-in user and status Completed.
        assertEquals(Arrays.asList("VK1001_0.jpg|Photo VK1001_0.jpg|eng1|Rahul Sharma|Completed",
                "VK1001_1.jpg|Photo VK1001_1.jpg|eng1|Rahul Sharma|Completed"),
                rows(images, "SELECT IMAGE, NAME, USER_ID, USER_NAME, STATUS FROM compress_image ORDER BY IMAGE"));

        // Reopened, the rows show the saved names; saving again replaces the rows.
        images = open("VK1001", "EDIT");
        EditText first = row(images, 0).findViewById(R.id.name);
        assertEquals("Photo " + ((EditText) row(images, 0).findViewById(R.id.et_imgname)).getText(), first.getText().toString());
        first.setText("Front elevation");
        images.findViewById(R.id.btn_upload).performClick();
        // Saving again replaces the rows, so there are still two. ORDER BY NAME puts "Front
        // elevation" before "Photo VK1001_1.jpg".
        List<String> saved = rows(images, "SELECT NAME FROM compress_image ORDER BY NAME");
        assertEquals(2, saved.size());
        assertEquals("Front elevation", saved.get(0));
    }

    /** The photo list made lower than its rows, as on a small screen, and laid out from {@code position}. */
    private static RecyclerView lowList(Images images, int position) {
        RecyclerView list = images.findViewById(R.id.recycler_view_img);
        // A fixed height of 200 plus an exact 480x200 measure and layout make the list bind only
        // the rows that fit, leaving the others unbound.
        list.getLayoutParams().height = 200;
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 200);
        return list;
    }

    @Test
    public void selectAllAndNamesCoverAListScrolledPastTheScreen() throws Exception {
        photos("VK1001", 6);
        Images images = open("VK1001", "EDIT");
        RecyclerView list = lowList(images, 5);
        // Scrolled to the last position, the list lays out fewer rows than the six photos.
        assertTrue(list.getChildCount() < 6);

        // Select all must also reach rows that are not laid out; the upload below has to save all
        // six.
        images.findViewById(R.id.all_check).performClick();
        assertTrue(((CheckBox) row(images, 0).findViewById(R.id.checkbox)).isChecked());
        View last = row(images, list.getChildCount() - 1);
        ((EditText) last.findViewById(R.id.name)).setText("Rear view");
        images.findViewById(R.id.btn_upload).performClick();
        assertEquals("Images Uploaded Successfully", toastText());
        List<String> saved = rows(images, "SELECT IMAGE, NAME FROM compress_image");
        assertEquals(6, saved.size());
        // The name typed in the last visible row is saved against that row's own file.
        assertTrue(saved.contains(((EditText) last.findViewById(R.id.et_imgname)).getText() + "|Rear view"));
    }

    @Test
    public void ticksStayWithTheirPhotosWhileTheListScrolls() throws Exception {
        photos("VK1001", 8);
        Images images = open("VK1001", "EDIT");
        RecyclerView list = lowList(images, 0);
        // With 200 pixels of height, two of the eight rows are laid out.
        assertEquals(2, list.getChildCount());
        row(images, 0).findViewById(R.id.checkbox).performClick();
        row(images, 1).findViewById(R.id.checkbox).performClick();
        List<String> ticked = tickedRows(images);

        // At the end the ticked rows' holders show other photos, unticked; back at the top the ticks are there.
        list.scrollBy(0, 10000);
        // Scrolling 10000 pixels reaches the end, so the two holders are rebound to unticked
        // photos. Scrolling back must restore the ticks from the adapter's state, not from the
        // recycled views.
        assertEquals(Collections.emptyList(), tickedRows(images));
        list.scrollBy(0, -10000);
        assertEquals(ticked, tickedRows(images));
        images.findViewById(R.id.deleteall).performClick();
        confirm();
        // Deleting the ticked photos removes exactly two of eight: six remain, and neither ticked
        // name is among them.
        assertEquals(6, files("VK1001").size());
        assertTrue(Collections.disjoint(files("VK1001"), ticked));
    }

    private static List<String> tickedRows(Images images) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) images.findViewById(R.id.recycler_view_img)).getChildCount(); i++) {
            if (((CheckBox) row(images, i).findViewById(R.id.checkbox)).isChecked()) {
                out.add(((EditText) row(images, i).findViewById(R.id.et_imgname)).getText().toString());
            }
        }
        return out;
    }

    private static Bitmap shown(Activity activity, int id) {
        // The view must hold a BitmapDrawable; otherwise the cast throws.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void drawingIsChosenRotatedAndSaved() throws Exception {
        Bitmap red = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Images images = open("VK1001", "EDIT");
        // A drawing row already exists for VK1002, so saving VK1001 is checked to add its own row
        // alongside it.
        new DatabaseHelper(images).insertDrawing_Images("eng1", "Rahul Sharma", "VK1002", "drawingVK1002.jpg", "Completed");
        images.findViewById(R.id.btn_choosefile).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(images).getNextStartedActivityForResult();
        // Choosing a file sends an ACTION_PICK to the gallery.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery hands back the Uri of a picture the media store holds.
        ContentValues entry = new ContentValues();
        entry.put(MediaStore.Images.Media.DISPLAY_NAME, "plan.png");
        entry.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = images.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, entry);
        try (OutputStream out = images.getContentResolver().openOutputStream(uri)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries the Uri as its data, and the 40x20 picture appears as picked.
        shadowOf(images).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(40, shown(images, R.id.iv).getWidth());

        // Rotating swaps the sides: 40x20 becomes 20x40.
        images.findViewById(R.id.rotate).performClick();
        assertEquals(20, shown(images, R.id.iv).getWidth());
        assertEquals(40, shown(images, R.id.iv).getHeight());
        // Saving twice checks that a second save leaves a single drawing_images row. Each save
        // shows a progress dialog, which is awaited before going on.
        for (int save = 0; save < 2; save++) {
            images.findViewById(R.id.btn_upload1).performClick();
            TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        Bitmap saved = BitmapFactory.decodeFile(images("DrawingVK1001/drawingVK1001.jpg").getPath());
        assertEquals(20, saved.getWidth());
        // Pixel (10, 30) lies inside the rotated 20x40 picture only, so red there shows the
        // rotated bitmap was the one saved.
        assertEquals(Color.RED, saved.getPixel(10, 30));
        assertEquals(Arrays.asList("eng1|Rahul Sharma|VK1001|drawingVK1001.jpg|Completed"),
                rows(images, "SELECT USER_ID, USER_NAME, VKID, IMG_SRC, STATUS FROM drawing_images WHERE VKID='VK1001'"));

        // Reopening loads the saved drawing, still 20 pixels wide.
        images = open("VK1001", "EDIT");
        assertEquals(20, shown(images, R.id.iv).getWidth());
    }

    private static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The device's last known fix, with the location permission granted. */
    private static void device(double latitude, double longitude) {
        // Grants the location permission and sets the network provider's last known location,
        // which the screen reads for its coordinates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(locations()).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The four coordinate fields: decimal latitude, longitude, then the degree forms. */
    private static List<String> coordinates(Images images) {
        return Arrays.asList(text(images, R.id.et_lat1), text(images, R.id.et_long1), text(images, R.id.et_lat_DMS),
                text(images, R.id.et_long_DMS));
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the object's own class, so the field must be declared
        // there and not in a superclass.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The markers on the screen's map (the Maps stand-in keeps them), as "lat,lon". */
    private static List<String> markers(Images images) throws Exception {
        List<String> out = new ArrayList<>();
        // Reads the activity's private mMap, then its markers list, then each marker's position.
        for (Object marker : (List<?>) field(field(images, "mMap"), "markers")) {
            LatLng at = (LatLng) field(marker, "position");
            out.add(at.latitude + "," + at.longitude);
        }
        return out;
    }

    @Test
    public void aLocationGrantAfterTheMapIsReadyFillsTheCoordinates() {
        device(19.0771, 72.9986);
        // The permission is denied at start, so opening the screen fills no coordinates.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Images images = open("VK1001", "EDIT");
        assertEquals("", text(images, R.id.et_lat1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The result is delivered by hand with request code 1, and the screen answers it by
        // reading the location set earlier.
        images.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("19.0771", text(images, R.id.et_lat1));
    }

    @Test
    public void deviceLocationFillsCoordinatesAndMarker() throws Exception {
        device(19.0771, 72.9986);
        Images images = open("VK1001", "EDIT");
        // The degree forms are degrees, minutes and seconds: 0.0771 x 60 = 4.626 gives 4', and
        // 0.626 x 60 = 37.56". The sign picks N or S, and the latitude form ends with a space.
        assertEquals(Arrays.asList("19.0771", "72.9986", "N 19\u00b04'37.56\" ", "E 72\u00b059'54.96\""), coordinates(images));
        // One marker, placed at the device's location.
        assertEquals(Arrays.asList("19.0771,72.9986"), markers(images));

        // Reload with no place typed: the device's location again, after it moved.
        device(-19.033, -73.0297);
        images.findViewById(R.id.btn_reload).performClick();
        // Negative values give S and W with the sign dropped: for -19.033, 0.033 x 60 = 1.98 gives
        // 1', and 0.98 x 60 = 58.8".
        assertEquals(Arrays.asList("-19.033", "-73.0297", "S 19\u00b01'58.8\" ", "W 73\u00b01'46.92\""), coordinates(images));
        assertEquals(Arrays.asList("-19.033,-73.0297"), markers(images));
    }

    @Test
    public void gpsOffOrNoFixLeavesTheMapUnsaved() throws Exception {
        // With GPS off, opening the screen asks for it to be turned on, and the positive button
        // opens the location settings.
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Images images = open("VK1001", "EDIT");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Please Turn ON your GPS Connection", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ((android.support.v7.app.AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(images).getNextStartedActivity().getAction());

        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // GPS is on and permission is granted, but no last known location is set, so reload shows
        // a toast and leaves all four coordinate fields empty.
        images.findViewById(R.id.btn_reload).performClick();
        assertEquals("Unble to Trace your location", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("", "", "", ""), coordinates(images));
        // Saving before any map is captured is refused and writes no map_store row.
        images.findViewById(R.id.btn_save).performClick();
        assertEquals("Please Capture Map", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(images, "SELECT ID FROM map_store").size());
    }

    /**
     * The host's geocoder for place names (ShadowGeocoder answers only another form of the call):
     * it answers with the places the test sets.
     */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * The test sets this list before searching. While it is empty, the listener receives no
         * places.
         */
        static List<Address> places = new ArrayList<>();

        @Implementation
        protected void getFromLocationName(String name, int max, double south, double west, double north, double east,
                Geocoder.GeocodeListener listener) {
            // At most max places are returned, in order: with max 5 and one place set, the
            // listener gets that one place.
            listener.onGeocode(places.subList(0, Math.min(max, places.size())));
        }
    }

    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void placeSearchFillsCoordinatesAndMovesMarker() throws Exception {
        Images images = open("VK1001", "EDIT");
        images.findViewById(R.id.btn_search).performClick();
        // With the place field empty, the search shows a snackbar asking for a place.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter place", text(images, R.id.snackbar_text));

        Address vashi = new Address(Locale.getDefault());
        vashi.setLatitude(19.0771);
        vashi.setLongitude(72.9986);
        PlaceGeocoder.places = Collections.singletonList(vashi);
        ((EditText) images.findViewById(R.id.et_googleloc)).setText("Vashi, Navi Mumbai");
        // The search fills the coordinates from the returned place and moves the single marker
        // there.
        images.findViewById(R.id.btn_search).performClick();
        assertEquals(Arrays.asList("19.0771", "72.9986", "N 19\u00b04'37.56\" ", "E 72\u00b059'54.96\""), coordinates(images));
        assertEquals(Arrays.asList("19.0771,72.9986"), markers(images));
    }

    @Test
    public void mapAndSatelliteAreCapturedAndSaved() throws Exception {
        // The static map URL takes its key from the google_key preference, so the key is set
        // before the screen opens.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("google_key", "stub-google-api-key").commit();
        device(19.0771, 72.9986);
        Images images = open("VK1001", "EDIT");
        // A map_store row for VK1002 already exists, so the first VK1001 save must insert
        // ("Saved") and the second must update ("Updated") only VK1001's row.
        new DatabaseHelper(images).insertMap_Store("eng1", "Rahul Sharma", "VK1002", "N 19\u00b01'58.8\" ", "E 73\u00b01'46.92\"",
                "19.033", "73.0297", "", "", "google_map_VK1002.jpg", "Completed");
        images.findViewById(R.id.btn_capt_map).performClick();
        // Idling a second lets the captured image arrive. The map and satellite images are told
        // apart by the colour of pixel (5, 5).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Map Captured Successfully", toastText());
        assertEquals(Color.rgb(232, 228, 216), shown(images, R.id.iv_savemap).getPixel(5, 5));
        images.findViewById(R.id.btn_capt_sat).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Satellite Map Captured Successfully", toastText());
        assertEquals(Color.rgb(46, 86, 50), shown(images, R.id.iv_savemap).getPixel(5, 5));

        images.findViewById(R.id.btn_save).performClick();
        assertEquals("Image Saved Successfully", toastText());
        Bitmap saved = BitmapFactory.decodeFile(images("MapVK1001/google_map_VK1001.jpg").getPath());
        // The saved picture is 640 wide, the width requested by size=640x350 in the URL.
        assertEquals(640, saved.getWidth());
        assertEquals(Color.rgb(46, 86, 50), saved.getPixel(5, 5));
        // The source URL has an empty zoom and a red marker labelled C at the device location; the
        // same string is stored in both map_store and map_images.
        String src = "https://maps.googleapis.com/maps/api/staticmap?center=19.0771,72.9986&zoom=&size=640x350&scale=1"
                + "&key=stub-google-api-key&markers=color:red|label:C|19.0771,72.9986";
        List<String> store = Arrays.asList("eng1|VK1001|N 19\u00b04'37.56\" |E 72\u00b059'54.96\"|19.0771|72.9986|" + src
                + "|google_map_VK1001.jpg|Completed");
        String storeSql = "SELECT USER_ID, VKID, LATITUDE, LONGITUDE, LAT, LON, IMG_SRC, IMG_NAME, STATUS FROM map_store WHERE VKID='VK1001'";
        String imagesSql = "SELECT USER_ID, VKID, IMG_SRC, IMG_NAME, STATUS FROM map_images WHERE VKID='VK1001'";
        List<String> mapImages = Arrays.asList("eng1|VK1001|" + src + "|google_map_VK1001.jpg|Completed");
        assertEquals(store, rows(images, storeSql));
        assertEquals(mapImages, rows(images, imagesSql));

        images.findViewById(R.id.btn_save).performClick();
        // The second save updates in place, and each table still holds its one VK1001 row.
        assertEquals("Image Updated Successfully", toastText());
        assertEquals(store, rows(images, storeSql));
        assertEquals(mapImages, rows(images, imagesSql));

        images = open("VK1001", "EDIT");
        // Reopening shows the saved map section holding the satellite image.
        assertEquals(View.VISIBLE, images.findViewById(R.id.linmap).getVisibility());
        assertEquals(Color.rgb(46, 86, 50), shown(images, R.id.iv_savemap).getPixel(5, 5));
    }

    /** The screen is gone to {@code screen} with the case. */
    private static void left(Images images, Class<?> screen) {
        assertTrue(images.isFinishing());
        Intent next = shadowOf(images).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // DashBoard is the only destination reached without the case extra, so the case id is
        // checked for every other screen.
        if (screen != DashBoard.class) {
            assertEquals("VK1001", next.<LiveCaseDetails>getParcelableExtra("LIVE_CASE_DETAILS").getVKID());
        }
    }

    @Test
    public void menuBackAndHomeLeaveTheScreen() {
        // Items and screens pair by index: each menu item must finish this screen and open its
        // screen with the case.
        int[] items = {R.id.menu_ti, R.id.menu_mm, R.id.menu_pi_1, R.id.menu_pi_2, R.id.menu_cs};
        Class<?>[] screens = {TechInitiation.class, MM_Sheets.class, PI1.class, PI2.class, CaseStatus.class};
        for (int i = 0; i < items.length; i++) {
            Images images = open("VK1001", "EDIT");
            images.findViewById(R.id.iv_dots).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            // The popup's click listener is called directly with the item found by its id.
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(items[i]));
            left(images, screens[i]);
        }
        Images images = open("VK1001", "EDIT");
        // The back arrow and the system back both lead to TechInitiation, while home leads to
        // DashBoard.
        images.findViewById(R.id.iv_back).performClick();
        left(images, TechInitiation.class);
        images = open("VK1001", "EDIT");
        images.onBackPressed();
        left(images, TechInitiation.class);
        images = open("VK1001", "EDIT");
        images.findViewById(R.id.home).performClick();
        left(images, DashBoard.class);
    }

    private static String png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // A 30x20 single-colour PNG, Base64-encoded for the push calls; its colour identifies each
        // image when the screen loads it back.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /** The colour in the middle of what the view shows, once Picasso has put the loaded image there. */
    private static int loaded(ImageView view) throws Exception {
        // Picasso loads the image asynchronously, so the loop alternates idling the looper and
        // sleeping 20 ms until a bitmap shows or 15 seconds pass. After that, the cast below
        // throws.
        long end = System.currentTimeMillis() + 15000;
        while (!(view.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The picture is a single colour, so its centre pixel gives that colour.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void submittedCaseShowsTheServersPhotosDrawingAndMapReadOnly() throws Exception {
        TestSupport.server(true);
        // What the dashboard's upload left on the server for the case.
        APIRequests api = APIClient.getInstance();
        // Each push must answer success "1" before the screen opens. The server then holds the
        // case's photo named "Front elevation", a drawing and a map.
        assertEquals("1", api.imagepush("1", "VK0901", "VK0901_0.jpg", png(Color.GREEN)).execute().body().getSuccess());
        assertEquals("1", api.images_push("VK0901", "eng1", "VK0901_0.jpg", "Front elevation", "1", "0").execute().body().getSuccess());
        assertEquals("1", api.mapdrawingimage("drawing", "VK0901", "drawingVK0901.jpg", png(Color.RED)).execute().body().getSuccess());
        assertEquals("1", api.mapdrawingimage("map", "VK0901", "google_map_VK0901.jpg", png(Color.BLUE)).execute().body().getSuccess());

        // Status SUBMITTED opens the screen read-only. The photo row comes from the server with
        // its delete hidden, and every add, upload, choose, capture and save button is gone.
        Images images = open("VK0901", "SUBMITTED");
        RecyclerView list = images.findViewById(R.id.recycler_view_img);
        TestSupport.await(() -> list.getChildCount() == 1);
        assertEquals("Front elevation", ((EditText) row(images, 0).findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, row(images, 0).findViewById(R.id.delete).getVisibility());
        for (int id : new int[]{R.id.btn_add, R.id.btn_upload, R.id.btn_choosefile, R.id.btn_upload1,
                R.id.btn_capt_map, R.id.btn_capt_sat, R.id.btn_save}) {
            assertEquals(View.GONE, images.findViewById(id).getVisibility());
        }
        // Each view must show the colour pushed for it: a green photo, a red drawing and a blue
        // map.
        assertEquals(Color.GREEN, loaded(row(images, 0).findViewById(R.id.iv_image)));
        assertEquals(Color.RED, loaded(images.findViewById(R.id.iv)));
        assertEquals(Color.BLUE, loaded(images.findViewById(R.id.iv_savemap)));

        // The network goes afterwards: the row (a URL, not a Bitmap) binds again.
        TestSupport.online(false);
        // A holder created and bound by hand while offline still gets the file name, because the
        // row holds a URL rather than a decoded bitmap.
        RecyclerView.ViewHolder again = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(again, 0);
        assertEquals("Front elevation", ((EditText) again.itemView.findViewById(R.id.et_imgname)).getText().toString());
    }
}
