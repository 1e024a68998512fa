/*
 * A singleton that registers a network-provider LocationListener on the locationManager inherited
 * from BaseLocationHelper when it is created. It caches each fix as a static LatLng and forwards
 * it to the inherited locationListener when one is set. stopUpdates unregisters the listener and
 * clears the instance, so the next getInstance creates a new helper that registers again.
 */
package com.jalteno.passport.helpers;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;

/**
 * Basic location manager to obtain the device's location using the network provider.
 */

public class LocationHelper extends BaseLocationHelper {

    protected static LocationHelper instance = null;
    /**
     * Static, so the last fix survives stopUpdates and later instances. It is null until the first
     * update arrives.
     */
    private static LatLng lastLatLng;

    private LocationListener networkListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The fix is cached before the callback runs, so getLastLatLng already returns the
            // location being delivered.
            lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (locationListener != null)
                locationListener.onLocationReceived(lastLatLng);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * synchronized so that simultaneous first calls create, and register, only one instance.
     */
    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public static LatLng getLastLatLng() {
        return lastLatLng;
    }

    public void stopUpdates() {
        // The instance is dropped, so the next getInstance registers for updates again.
        locationListener = null;
        locationManager.removeUpdates(networkListener);
        instance = null;
    }

    private LocationHelper() {
        // A minimum time of 0 and a minimum distance of 0 request every update the network
        // provider reports. The superclass constructor runs first, so locationManager must be set
        // by then.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
    }
}
