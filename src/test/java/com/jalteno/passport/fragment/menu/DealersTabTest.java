/*
 * Drives the Dealers tab of the home screen against the test server and checks three behaviours:
 * tapping a dealer's marker and asking for directions starts a map route from the user to that
 * dealer, dealers are stored and fetched again only once the saved refresh timestamp is more than
 * thirty days old, and leaving the screen closes the loading dialog. Each test first waits for
 * markers or for the loading dialog to close, because dealers arrive asynchronously. The helpers
 * at the bottom build the home activity, idle the main looper and return tab 3.
 */
package com.jalteno.passport.fragment.menu;

import static android.os.Looper.getMainLooper;
import static com.jalteno.passport.TestScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.androidmapsextensions.Marker;
import com.jalteno.passport.R;
import com.jalteno.passport.TestPackage;
import com.jalteno.passport.TestServer;
import com.jalteno.passport.activities.home.HomeWithTabsActivity;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.helpers.DialogUtils;
import com.jalteno.passport.helpers.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DealersTabTest {

    /**
     * One day in milliseconds, 86,400,000; the 24L makes the arithmetic long, so 31 * DAY =
     * 2,678,400,000 does not overflow an int.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Every test starts with the Bee3 package and a user in Amsterdam; the route's saddr and the
     * camera target checks depend on this position.
     */
    @Before
    public void setUp() throws Exception {
        TestPackage.install("Bee3");
        TestPackage.placeUserAt(52.37, 4.89); // Amsterdam
    }

    @Test
    public void markerThenDirectionsOpensTheRouteFromTheUserToTheDealer() throws Exception {
        HomeWithTabsActivity home = openHome();
        DealersFragment dealers = tab(home, 3, DealersFragment.class);
        // Waits until the server round-trip has placed both dealers, since the marker list is
        // empty until then.
        TestServer.idleUntil(() -> dealers.map.getMarkers().size() == 2);
        Marker damrak = null;
        for (Marker marker : dealers.map.getMarkers()) {
            // Exact equality picks the dealer whose latitude is the route's daddr; if no marker
            // matched, damrak stays null and the projection call below throws.
            if (marker.getPosition().latitude == 52.3745) {
                damrak = marker;
            }
        }
        Point p = dealers.map.getProjection().toScreenLocation(damrak.getPosition());
        // A single ACTION_UP at the marker's projected screen point is enough to open that
        // dealer's card, whose store name is checked next.
        dealers.mapFragment.getView().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, p.x, p.y, 0));
        assertEquals("Pram Corner", dealers.storeName.getText().toString());

        dealers.getDirections.performClick();
        // Directions first asks for confirmation; DialogUtils.dialog holds that dialog and its
        // positive button lets the route start.
        DialogUtils.dialog.findViewById(R.id.jalteno_dialog_positive).performClick();
        // Runs the work posted by the confirmation so the route intent is recorded before it is
        // read.
        shadowOf(getMainLooper()).idle();
        Intent route = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("http://maps.google.com/maps?saddr=52.37,4.89&daddr=52.3745,4.8979", route.getDataString());
    }

    @Test
    public void dealersAreShownAroundTheUserAndFetchedAgainOnlyAfterThirtyDays() throws Exception {
        DealersFragment first = openDealersTab();
        TestServer.idleUntil(() -> first.map.getMarkers().size() == 2);
        assertEquals(2, DatabaseHelper.getDealers().size());
        for (Marker marker : first.map.getMarkers()) {
            assertTrue(marker.getPosition().latitude != 0 || marker.getPosition().longitude != 0);
        }
        // The camera is centred on the user's position from setUp, not on a dealer.
        assertEquals(52.37, first.map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(4.89, first.map.getCameraPosition().target.longitude, 1e-6);
        // With one stored dealer deleted, the marker count shows where the next opening got its
        // data: 1 means storage, 2 means a fresh fetch.
        DatabaseHelper.getDealers().get(0).delete();
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();

        // Twenty-nine days old is inside the thirty-day window, so the tab shows only the one
        // remaining stored dealer.
        PreferenceHelper.saveLong(context, now - 29 * DAY, "refresgTimeStamp");
        assertEquals(1, loadedDealersTab().map.getMarkers().size());

        // Thirty-one days old is past the window: the fetch restores the deleted dealer and saves
        // a new timestamp of at least now.
        PreferenceHelper.saveLong(context, now - 31 * DAY, "refresgTimeStamp");
        assertEquals(2, loadedDealersTab().map.getMarkers().size());
        assertEquals(2, DatabaseHelper.getDealers().size());
        assertTrue(PreferenceHelper.getLong(context, "refresgTimeStamp", 0L) >= now);
    }

    @Test
    public void leavingWhileDealersLoadClosesTheLoadingDialog() {
        // The tab is switched without idling the main looper, so the loading dialog is still
        // showing when the activity is destroyed.
        ActivityController<HomeWithTabsActivity> controller = Robolectric.buildActivity(HomeWithTabsActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.home_view_pager)).setCurrentItem(3);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        controller.pause().stop().destroy();
        assertFalse(loading.isShowing());
    }

    /**
     * Waits for the loading dialog to close instead of for a marker count, so it serves both the 1
     * and the 2 case; a dialog must already have been shown, as the latest one is read without a
     * null check.
     */
    private static DealersFragment loadedDealersTab() throws Exception {
        DealersFragment dealers = openDealersTab();
        TestServer.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return dealers;
    }

    private static HomeWithTabsActivity openHome() {
        HomeWithTabsActivity home = Robolectric.buildActivity(HomeWithTabsActivity.class).setup().get();
        // Runs the work posted during setup so the tabs exist before a caller reaches for one.
        shadowOf(getMainLooper()).idle();
        return home;
    }

    private static DealersFragment openDealersTab() {
        return tab(openHome(), 3, DealersFragment.class);
    }
}
