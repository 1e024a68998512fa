package com.google.android.gms.maps.model;

/**
 * Stand-in for the maps BitmapDescriptorFactory; usable on any thread, before any map exists.
 */
public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        // Ignores resourceId, unlike Google Maps.
        return new BitmapDescriptor();
    }
}
