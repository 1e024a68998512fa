package com.google.android.gms.maps.model;

/**
 * Stand-in for the maps CameraPosition: where the camera looks and how close.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    /**
     * Accepts a null target here, while Google Maps throws.
     */
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}
