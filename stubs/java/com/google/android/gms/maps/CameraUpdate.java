package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for the maps CameraUpdate: a camera move (zoom by a step, a target and zoom, or bounds
 * to fit with padding) that the stand-in map applies.
 */
public final class CameraUpdate {
    private static final float MIN_ZOOM = 2.0F;
    private static final float MAX_ZOOM = 21.0F;

    private final float zoomBy;
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(float zoomBy, LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.zoomBy = zoomBy;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /**
     * The camera after this move, for a map of the given size in pixels (the stand-in's own use).
     */
    public CameraPosition apply(CameraPosition current, int width, int height, float density) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = zoom != null ? zoom : current.zoom + zoomBy;
        if (bounds != null) {
            newTarget = bounds.getCenter();
            double spanX = Projection.x(bounds.northeast) - Projection.x(bounds.southwest);
            double spanY = Projection.y(bounds.southwest) - Projection.y(bounds.northeast);
            double fit = Math.min((width - 2.0 * padding) / Math.max(spanX, 1e-9),
                    (height - 2.0 * padding) / Math.max(spanY, 1e-9));
            // When the map has no size yet, fit is not positive and only the target moves; Google
            // Maps throws an IllegalStateException for this update before layout.
            if (fit > 0) {
                newZoom = (float) (Math.log(fit / Projection.scale(0, density)) / Math.log(2));
            }
        }
        return new CameraPosition(newTarget, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom)));
    }
}
