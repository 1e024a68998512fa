package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;

/**
 * Stand-in for Play services' LocationClient on the platform LocationManager: connect reports, on
 * the main looper, a connection when a last known location exists and a failure when none does.
 */
public class LocationClient implements GooglePlayServicesClient {
    private final Context context;
    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener failedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable connectTask = new Runnable() {
        @Override
        public void run() {
            // Here, success depends only on a last known location existing; Play services' client
            // connects without one, and getLastLocation then gives null.
            if (getLastLocation() != null) {
                callbacks.onConnected(null);
            } else {
                failedListener.onConnectionFailed(new ConnectionResult());
            }
        }
    };

    public LocationClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        this.context = context;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public void connect() {
        handler.removeCallbacks(connectTask);
        handler.post(connectTask);
    }

    public void disconnect() {
        handler.removeCallbacks(connectTask);
    }

    /**
     * The newest last known location of any provider, or null.
     */
    public Location getLastLocation() {
        // Takes the newest platform fix by time; Play services returns its own fused location
        // instead.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager == null) {
            return null;
        }
        for (String provider : manager.getAllProviders()) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission for, or no such, provider: try the next one.
            }
        }
        return best;
    }
}
