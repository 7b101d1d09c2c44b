/*
 * Checks the splash screen's timed hand-off. On create it schedules a task 2500 ms ahead and
 * starts nothing before then. Once the looper is advanced by that delay it opens Login, or
 * DashBoard when the saved "loginstat" preference is "yes".
 */
package com.zenvavel.propval_app;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.zenvavel.propval_app.activity.DashBoard;
import com.zenvavel.propval_app.activity.Login;
import com.zenvavel.propval_app.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private Intent startSplash() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).create();
        Duration now = Duration.ofMillis(SystemClock.uptimeMillis());
        // The last task queued on the main looper is due exactly 2500 ms after the current uptime,
        // which is the splash delay.
        assertEquals(Duration.ofMillis(2500), shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().minus(now));
        // Nothing has started yet, before the delay passes.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // Moves the paused looper clock forward 2500 ms, which runs the scheduled start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void withoutSavedLoginOpensLoginAfterDelay() {
        assertEquals(Login.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void savedLoginOpensDashBoard() {
        // commit() writes at once, so the flag is already stored when the splash reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("loginstat", "yes").commit();
        assertEquals(DashBoard.class.getName(), startSplash().getComponent().getClassName());
    }
}
