package com.zenvavel.propval_app;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zenvavel.propval_app.network.APIClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Joins the tests to the stand-in server, the online probe and the main looper. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the stand-in server (once), points APIClient at it, and resets its state. The online
     * probe resolves www.stackoverflow.com only while {@code online} is true.
     */
    public static void server(boolean online) {
        int port = StubServer.start(0);
        pointAt("http://localhost:" + port + "/");
        StubServer.reset();
        online(online);
    }

    /** Points APIClient at {@code url}, dropping the Retrofit it keeps from an earlier address. */
    public static void pointAt(String url) {
        System.setProperty("propval.server", url);
        try {
            Field built = APIClient.class.getDeclaredField("apiRequests");
            built.setAccessible(true);
            built.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void online(boolean online) {
        String hosts = "127.0.0.1 localhost\n" + (online ? "127.0.0.1 www.stackoverflow.com\n" : "");
        try {
            Files.write(Paths.get(System.getProperty("jdk.net.hosts.file")), hosts.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Saves the session that Login stores for {@code userid}. */
    public static void loggedIn(String userid, String fname, String lname) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("loginstat", "yes").putString("userid", userid).putString("fname", fname)
                .putString("lname", lname).putString("user_design", "Site Engineer").putString("rc", "ENG")
                .commit();
    }

    /** Runs the main looper until {@code condition} holds (server replies arrive on it). */
    public static void await(Callable<Boolean> condition) {
        await(condition, 15000);
    }

    /** As await(condition), for waits that outlast 15 s, such as the upload's own sleeps. */
    public static void await(Callable<Boolean> condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        fail("condition not met in time");
    }

    /** The VKIDs of the rows the list's adapter binds, in order (LiveCaseAdapter's "VKID: " rows). */
    public static List<String> shownVkids(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            out.add(((TextView) row.itemView.findViewById(R.id.txt_vkid)).getText().toString().replace("VKID: ", ""));
        }
        return out;
    }

    /** Pulls to refresh: runs the layout's OnRefreshListener as a finished pull does. */
    public static void refresh(SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Taps the entry at {@code item} (0 CHECKIN, 1 CHECKOUT) of the dashboard's attendance menu. */
    public static void attend(Activity dashboard, int item) {
        dashboard.findViewById(R.id.attendance).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(item));
    }

    /** Whether every dialog shown so far is closed. */
    public static boolean noDialogShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return false;
            }
        }
        return true;
    }

    /** Marks CHECKIN then CHECKOUT from the dashboard's attendance menu; both reach the server. */
    public static void markAttendance(Activity dashboard) {
        attend(dashboard, 0);
        // One at a time: two calls in flight together may reach the server in either order.
        await(() -> StubServer.recorded("attendance_update.php").size() == 1);
        attend(dashboard, 1);
        await(() -> StubServer.recorded("attendance_update.php").size() == 2
                && "Attendance Marked Successfully".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, String>> marks = StubServer.recorded("attendance_update.php");
        assertEquals("eng1", marks.get(0).get("EMPID"));
        assertEquals("login", marks.get(0).get("ATTED_FLAG"));
        assertEquals("logout", marks.get(1).get("ATTED_FLAG"));
    }
}
