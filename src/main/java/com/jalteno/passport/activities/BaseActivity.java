/*
 * Base activity that keeps a Play Services location client connected while the activity is visible
 * and reports the connection outcome on the default EventBus. The client is created in onCreate,
 * connected in onStart and disconnected in onStop. The connected flag follows these steps and the
 * client callbacks, and getLastLocation checks it before asking the client. Subclasses also send
 * analytics screen and event hits through the application's shared tracker, and each hit is
 * dispatched at once.
 */
package com.jalteno.passport.activities;

import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.custom.JaltenoEvents;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;

import de.greenrobot.event.EventBus;

/**
 * Application base activity
 */
public class BaseActivity extends AppCompatActivity implements GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener {
    private LocationClient locationClient;
    /**
     * True only between onConnected and the next disconnect, failure or onStop.
     */
    private boolean connected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationClient = new LocationClient(this, this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        locationClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The flag makes repeated onConnected calls post the connected event only once until
        // something resets it.
        if (!connected) {
            this.connected = true;
            EventBus.getDefault().post(new JaltenoEvents.ConnectedToLocationService());
        }
    }

    @Override
    public void onDisconnected() {
        this.connected = false;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        this.connected = false;
        EventBus.getDefault().post(new JaltenoEvents.CanNotConnectToLocationService());
    }

    public Location getLastLocation() {
        // Returns null whenever the client is not connected, so callers must handle null.
        return connected ? locationClient.getLastLocation() : null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        locationClient.disconnect();
        // Cleared here so getLastLocation returns null between onStop and the next successful
        // connection.
        this.connected = false;
    }

    public void trackScreen(String screenName) {
        // The manifest application class must be JaltenoApplication, or this cast fails.
        Tracker t = ((JaltenoApplication) getApplication()).getDefaultTracker();
        t.setScreenName(screenName);
        t.send(new HitBuilders.AppViewBuilder().build());
        // Sends queued hits now instead of waiting for the next periodic dispatch.
        GoogleAnalytics.getInstance(getBaseContext()).dispatchLocalHits();
    }

    /**
     * Uses the same shared tracker and immediate dispatch as trackScreen, but sends an event hit
     * built from the three strings.
     */
    public void trackEvent(String category, String action, String label) {
        ((JaltenoApplication) getApplication()).getDefaultTracker().send(
          new HitBuilders.EventBuilder()
            .setCategory(category)
            .setAction(action)
            .setLabel(label)
            .build());
        GoogleAnalytics.getInstance(getBaseContext()).dispatchLocalHits();
    }
}
