/*
 * Checks, under Robolectric's shadow LocationManager, that the LocationHelper singleton hands a
 * location fix to a listener that was set after its updates had been stopped.
 */
package com.jalteno.passport.helpers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    @Test
    public void updatesArriveAgainForTheNextListenerAfterTheyWereStopped() {
        // Stopping first means the listener below is set on a helper whose updates are stopped,
        // which is the case this test covers.
        LocationHelper.getInstance().stopUpdates();
        final List<LatLng> received = new ArrayList<>();
        // The argument is cast to LatLng, so a fix delivered as any other type fails the test with
        // a ClassCastException.
        LocationHelper.getInstance().setLocationListener(location -> received.add((LatLng) location));

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(52.37);
        fix.setLongitude(4.89);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Idling the main looper runs any callbacks queued on it, so a fix delivered through a
        // handler has arrived before the asserts run.
        shadowOf(getMainLooper()).idle();
        // Only one fix was simulated, so a second delivery (for example, to a listener registered
        // twice) would make the size 2.
        assertEquals(1, received.size());
        assertEquals(52.37, received.get(0).latitude, 1e-9);
    }
}
