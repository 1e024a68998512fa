/*
 * Exercises the home screen's how-to tab with the Bee3 package installed from the stub server.
 * Setup builds HomeWithTabsActivity and turns its pager to the how-to tab, and each test opens
 * details from the list, the hotspot view or the video button. The details screen is built
 * separately, so its result is handed back to home by hand through receiveResult. The helpers wrap
 * a list tap, a search-and-click by visible text and a leftward drag of the rotating stroller.
 */
package com.jalteno.passport.fragment;

import static android.os.Looper.getMainLooper;
import static com.jalteno.passport.TestScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.TestPackage;
import com.jalteno.passport.activities.FragmentWrapperActivity;
import com.jalteno.passport.activities.VideoViewActivity;
import com.jalteno.passport.activities.home.HomeWithTabsActivity;
import com.jalteno.passport.helpers.FileManager;
import com.jalteno.passport.model.howto.HowTo;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HowToFlowTest {

    private ActivityController<HomeWithTabsActivity> controller;
    private HomeWithTabsActivity home;

    @Before
    public void openHowToTab() throws Exception {
        TestPackage.install("Bee3");
        // Installing first makes Bee3 the current stroller before home is built, so home shows
        // that package's how-tos.
        controller = Robolectric.buildActivity(HomeWithTabsActivity.class).setup();
        home = controller.get();
        ((ViewPager) home.findViewById(R.id.home_view_pager)).setCurrentItem(1);
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void closeHome() {
        // Destroying home at the end keeps it from lingering into later tests, which
        // TestPackage.install also guards against by resetting the event bus.
        controller.pause().stop().destroy();
    }

    @Test
    public void doneMarksTheHowToCompletedAndCloseGoesToSupport() {
        FragmentWrapperActivity details = openFromList(2);
        click(details, details.getString(R.string.db_ok_button));
        assertTrue(details.isFinishing());
        // Result code 2 comes from the done button; the next line feeds it back to home as the
        // details screen's result.
        assertEquals(2, shadowOf(details).getResultCode());
        shadowOf(home).receiveResult(details.getIntent(), 2, null);
        shadowOf(getMainLooper()).idle();
        // Reading the item at row 2 again shows that the list's model for that how-to was marked
        // completed with a date.
        HowTo done = (HowTo) list().listView.getItemAtPosition(2);
        assertTrue(done.isCompleted());
        assertNotNull(done.getDateCompleted());

        details = openFromList(1);
        click(details, details.getString(R.string.menu_support));
        // Whatever code the support button sets is passed on unchanged, and home must then switch
        // its pager to page 2.
        shadowOf(home).receiveResult(details.getIntent(), shadowOf(details).getResultCode(), null);
        assertEquals(2, ((ViewPager) home.findViewById(R.id.home_view_pager)).getCurrentItem());
    }

    @Test
    public void hotspotsOfEachAngleOpenTheirHowTo() {
        // Tapping the switch puts HotSpotFragment in the list's container; the switch needs raw
        // touches, hence tap.
        tap(home.findViewById(R.id.how_to_switch).findViewById(R.id.jalteno_switch_button));

        ViewGroup strollerView = ((HotSpotFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.how_to_fragment_container)).rotatingView;
        // Child 0 is the frame and child 1 the hotspot, so clicking child 1 opens how-to 1 here
        // and how-to 2 after one turn.
        assertEquals("frame and the one seat hotspot at 0 degrees", 2, strollerView.getChildCount());
        strollerView.getChildAt(1).performClick();
        assertEquals(1L, shadowOf(home).getNextStartedActivity().getLongExtra("howTo", 0));

        turnLeft(strollerView);
        assertEquals("frame and the one seat hotspot at 90 degrees", 2, strollerView.getChildCount());
        strollerView.getChildAt(1).performClick();
        assertEquals(2L, shadowOf(home).getNextStartedActivity().getLongExtra("howTo", 0));

        // The last step of a full turn wraps to frame 1, and the turn still ends there.
        for (int quarter = 2; quarter <= 4; quarter++) {
            turnLeft(strollerView);
        }
        assertEquals("frame and the one seat hotspot at 0 degrees again", 2, strollerView.getChildCount());
    }

    private static void turnLeft(ViewGroup strollerView) {
        // Down at x 400, a move to 300 and up at 200 on the same row, 20 ms in all. This 200 px
        // leftward drag is what the assertions count as a quarter turn.
        long now = SystemClock.uptimeMillis();
        strollerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, 100, 0));
        strollerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 300, 100, 0));
        strollerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 200, 100, 0));
        // Advancing the looper by 1 s of fake time runs posted and delayed work from the turn
        // before the children are counted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void videoScreenGetsThePackageFile() {
        FragmentWrapperActivity details = openFromList(1);
        // The play button is found by its text, the ▶ sign.
        click(details, "\u25B6");
        Intent video = shadowOf(details).getNextStartedActivity();
        VideoViewActivity player = Robolectric.buildActivity(VideoViewActivity.class, video).setup().get();

        String base = FileManager.getBaseDirectory(JaltenoApplication.getContext());
        // The player must get the package's local copy of how-to 1's video under the app's base
        // directory.
        assertEquals("file://" + base + "/howtos/1/video.mp4",
                shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
    }

    /** Taps a list row (row 0 is the header) and opens the details screen it asks for. */
    private FragmentWrapperActivity openFromList(int row) {
        // No row view is passed, only a position and an id, both set to row.
        list().listView.performItemClick(null, row, row);
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        // The test relies on row n opening the how-to with id n in the Bee3 package.
        assertEquals(row, intent.getLongExtra("howTo", 0));
        FragmentWrapperActivity details = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return details;
    }

    private HowToListFragment list() {
        return (HowToListFragment) home.getSupportFragmentManager().findFragmentById(R.id.how_to_fragment_container);
    }

    private static void click(FragmentWrapperActivity activity, String text) {
        assertTrue("no view shows " + text, click(activity.getWindow().getDecorView(), text));
        shadowOf(getMainLooper()).idle();
    }

    private static boolean click(View view, String text) {
        // Searches depth-first in child order for a TextView whose text matches exactly.
        // performClick's result is returned, so a matching view without a click listener counts as
        // not found and the search goes on among its siblings.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
