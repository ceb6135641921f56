/*
 * Opens the user manual the way the login screen does and drives it like a user. It checks the
 * title, the two-page adapter and the page counter, then swipes the pager with raw touch events.
 * After the swipe it expects the counter and the swipe hint to follow the new page, and then the
 * back icon finishes the activity.
 */
package com.gartedex.elconfig.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserManualActivityTest {

    @Test
    public void manualFromLoginHasTwoPagesAndCounterFollowsSwipe() {
        // the intent LoginActivity's fab_usermanual builds
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserManualActivity.class).putExtra("from", "UserManual");
        UserManualActivity manual = Robolectric.buildActivity(UserManualActivity.class, intent).setup().get();
        // Drains the main looper so work posted during setup has run before the first assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Installation Guide", manual.tv_title.getText().toString());
        assertEquals(2, manual.pager.getAdapter().getCount());
        assertEquals("1 / 2", manual.tv_page_no.getText().toString());
        // a finger swipe from right to left
        long t = SystemClock.uptimeMillis();
        // Touch positions are fractions of the pager's measured width, and y stays at half its
        // height for every event.
        int w = manual.pager.getWidth(), y = manual.pager.getHeight() / 2;
        manual.pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
        // Eight moves, 10 ms apart, step x left by a tenth of the width each; with w = 1000 the
        // points run 800, 700, and so on down to 100, and the up event lands at 100 at 90 ms.
        for (int i = 1; i <= 8; i++) {
            manual.pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w * (0.9f - i * 0.1f), y, 0));
        }
        manual.pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
        // Lets a second of the fling's posted work run on the main looper before the scroll is
        // computed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        manual.pager.computeScroll(); // what the next drawn frame does: the pager settles on page 2
        assertEquals("2 / 2", manual.tv_page_no.getText().toString());
        assertEquals("< Swipe", manual.tv_swipe.getText().toString());
        // The back icon must call finish, which isFinishing reports.
        manual.img_back.performClick();
        assertTrue(manual.isFinishing());
    }
}
