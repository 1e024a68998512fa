/*
 * Turns an address string into coordinates off the main thread with Android's Geocoder, then
 * reports the outcome to a LocationListener on the main thread. doInBackground looks up at most
 * one match. onPostExecute sends a found point to onLocationReceived and anything else to
 * onLocationError.
 */
package com.jalteno.passport.tasks;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.jalteno.passport.mvp.listener.LocationListener;

import java.io.IOException;
import java.util.List;

/**
 * Geocodes the first address given to execute into coordinates.
 */
public class CoordinatesFromLocationAddress extends AsyncTask<String, Void, LatLng> {

    private Context context;
    private LocationListener listener;

    public CoordinatesFromLocationAddress(Context context, LocationListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected LatLng doInBackground(String... params) {
        try {
            // Only params[0] is looked up, so execute needs at least one argument. A single result
            // is requested because only the first match is used.
            List<Address> addresses = new Geocoder(context).getFromLocationName(params[0], 1);
            if (addresses != null && !addresses.isEmpty()) {
                return new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // No match and a failed lookup both end here, so the listener cannot tell them apart.
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(LatLng latLng) {
        if (latLng != null) {
            listener.onLocationReceived(latLng);
        } else {
            listener.onLocationError("No location found");
        }
    }
}
