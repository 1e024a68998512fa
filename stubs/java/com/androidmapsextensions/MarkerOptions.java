package com.androidmapsextensions;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for android-maps-extensions' MarkerOptions: what a new marker looks like and where it is.
 * Plain data, so it can be built on any thread.
 */
public class MarkerOptions {
    private LatLng position;

    /** The tile-less map draws no icons. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        // Drops the icon, which the library's options keep.
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
