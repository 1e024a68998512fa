package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the maps Projection: Web Mercator between points and the pixels of a map of the
 * given size (256 dp world at zoom 0) whose centre is the camera target.
 */
public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    public Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    /**
     * Ignores the camera's bearing and tilt, which the Play services projection takes into
     * account, so points land right only for a north-up, untilted camera.
     */
    public Point toScreenLocation(LatLng point) {
        double scale = scale(camera.zoom, density);
        return new Point((int) Math.round((x(point) - x(camera.target)) * scale + width / 2.0),
                (int) Math.round((y(point) - y(camera.target)) * scale + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = scale(camera.zoom, density);
        double x = x(camera.target) + (point.x - width / 2.0) / scale;
        double y = y(camera.target) + (point.y - height / 2.0) / scale;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, x * 360.0 - 180.0);
    }

    static double scale(float zoom, float density) {
        return 256.0 * density * Math.pow(2, zoom);
    }

    static double x(LatLng point) {
        return (point.longitude + 180.0) / 360.0;
    }

    static double y(LatLng point) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(point.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
