package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for the maps CameraUpdateFactory.
 */
public final class CameraUpdateFactory {

    /**
     * Needs no maps initialization, unlike Play services' factory, which throws before it.
     */
    public static CameraUpdate zoomIn() {
        return new CameraUpdate(1.0F, null, null, null, 0);
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(-1.0F, null, null, null, 0);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(0.0F, latLng, null, null, 0);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(0.0F, latLng, zoom, null, 0);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(0.0F, null, null, bounds, padding);
    }
}
