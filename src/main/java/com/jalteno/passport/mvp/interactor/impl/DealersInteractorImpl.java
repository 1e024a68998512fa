/*
 * Turns dealers into map marker options. On a background thread it loads dealers from the database
 * once and builds one MarkerOptions per dealer at its coordinates, all sharing one icon. It then
 * posts to the inherited Handler, which hands the map to the dealer listener. The current location
 * comes from LocationHelper's last fix when there is one; otherwise it registers for updates and
 * stops them on the first fix.
 */
package com.jalteno.passport.mvp.interactor.impl;

import com.androidmapsextensions.MarkerOptions;
import com.jalteno.passport.R;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.helpers.LocationHelper;
import com.jalteno.passport.model.Dealer;
import com.jalteno.passport.mvp.listener.DealerListener;
import com.jalteno.passport.mvp.listener.LocationListener;
import com.jalteno.passport.mvp.listener.OnLocationReceivedListener;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

public class DealersInteractorImpl extends BaseDealersInteractorImpl {

    protected BitmapDescriptor markerIcon;
    /**
     * Lets the listener look up the Dealer behind each marker options entry.
     */
    HashMap<MarkerOptions, Dealer> markers = new HashMap<>();

    /**
     * Posted to the inherited Handler so onDealersLoaded runs on that Handler's thread rather than
     * on the worker.
     */
    final Runnable updateMarkersTask = new Runnable() {
        public void run() {
            publishMarkers();
        }
    };

    private OnLocationReceivedListener<LatLng> locationReceivedListener = new OnLocationReceivedListener<LatLng>() {
        @Override
        public void onLocationReceived(LatLng loc) {
            // Updates stop at the first fix, so each request calls its listener once.
            LocationHelper.getInstance().stopUpdates();
            locationListener.onLocationReceived(loc);
        }
    };

    @Override
    public void getCurrentLocation(final LocationListener listener) {
        if (LocationHelper.getLastLatLng() != null) {
            listener.onLocationReceived(LocationHelper.getLastLatLng());
        } else {
            // Kept in the shared field because locationReceivedListener forwards to it later.
            locationListener = listener;
            LocationHelper.getInstance().setLocationListener(locationReceivedListener);
        }
    }

    @Override
    protected void showDealers(final DealerListener listener) {
        dealerListener = listener;
        // Created before the worker starts, so every marker built there shares one descriptor.
        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_marker);

        new Thread(new Runnable() {
            public void run() {
                // Filled from the database only while the list is empty, so later calls reuse the
                // first load.
                if (dealers.isEmpty()) {
                    dealers.addAll(DatabaseHelper.getDealers());
                }
                // Rebuilt each time, so a second showing publishes every dealer once.
                markers.clear();

                for (Dealer dealer : dealers) {
                    MarkerOptions markerOptions = new MarkerOptions()
                            .icon(markerIcon)
                            .position(new LatLng(dealer.getLatitude(), dealer.getLongitude()));
                    markers.put(markerOptions, dealer);
                }
                handler.post(updateMarkersTask);
            }
        }).start();
    }

    private void publishMarkers() {
        dealerListener.onDealersLoaded(markers);
    }
}
