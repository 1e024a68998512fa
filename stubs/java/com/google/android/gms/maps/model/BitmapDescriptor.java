package com.google.android.gms.maps.model;

/**
 * Stand-in for the maps BitmapDescriptor: a handle to a marker icon (a drawable resource).
 */
public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
