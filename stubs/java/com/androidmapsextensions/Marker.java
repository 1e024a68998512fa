package com.androidmapsextensions;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for android-maps-extensions' Marker: a single marker, or a cluster of them.
 */
public interface Marker {

    boolean isCluster();

    /**
     * The markers a cluster groups; a single marker only.
     */
    List<Marker> getMarkers();

    LatLng getPosition();

    void setIcon(BitmapDescriptor icon);
}
