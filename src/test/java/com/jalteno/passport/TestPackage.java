/*
 * Prepares tests that need a stroller package on the device. install clears state that earlier
 * tests left in the JVM and starts the stub server. It then runs the app's own download interactor
 * for a Stroller named model and idles the main looper until the listener reports completion or
 * failure. placeUserAt sets the GPS provider's last known location through Robolectric's
 * LocationManager shadow.
 */
package com.jalteno.passport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.SpannableStringBuilder;

import com.jalteno.passport.api.DownloadZipFile;
import com.jalteno.passport.helpers.RandomHint;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.interactor.impl.DownloadStrollerDataInteractorImpl;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import de.greenrobot.event.EventBus;

/**
 * Installs a model's package from stubs/server the way the app's download does, making that
 * stroller the current one.
 */
public final class TestPackage {

    private TestPackage() {
    }

    public static void install(String model) throws Exception {
        // Home tabs that earlier tests left open stay subscribed to the JVM-wide event bus and, with
        // RandomHint's singleton, would pick and mark hints in this test too; a new process has
        // neither.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // The field is private and static, so it is opened by reflection and set to null on a null
        // receiver. EventBus.getDefault then builds a fresh bus on its next call.
        bus.setAccessible(true);
        bus.set(null, null);
        RandomHint.getInstance(RuntimeEnvironment.getApplication()).clearInstance();
        TestServer.start();
        // A one-slot array lets the anonymous listener store the outcome: null means still
        // pending, true means complete, false means failed.
        final Boolean[] result = new Boolean[1];
        Stroller stroller = new Stroller();
        stroller.setName(model);
        stroller.setTitle(model);
        new DownloadStrollerDataInteractorImpl().downloadStrollerData(stroller, null, new DownloadZipFile.DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSizeKnown(int size) {
            }

            @Override
            public void onProgress(int progress, SpannableStringBuilder text) {
            }

            @Override
            public void onComplete() {
                result[0] = true;
            }

            @Override
            public void onFailure() {
                result[0] = false;
            }
        });
        // idleUntil runs the main looper between checks, so callbacks posted there get delivered.
        // The assert then unboxes the stored outcome.
        TestServer.idleUntil(() -> result[0] != null);
        assertTrue("package " + model + " not installed", result[0]);
    }

    /** Gives the device a last known location, as a GPS fix would. */
    public static void placeUserAt(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix is stamped with the current time so that it reads as fresh.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }
}
