package com.androidmapsextensions;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for android-maps-extensions' GoogleMap: markers, clusters, camera and listeners, drawn
 * without tiles.
 */
public interface GoogleMap {

    interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    void setMyLocationEnabled(boolean enabled);

    UiSettings getUiSettings();

    void setOnMarkerClickListener(OnMarkerClickListener listener);

    void setOnMapClickListener(OnMapClickListener listener);

    void setOnCameraChangeListener(OnCameraChangeListener listener);

    void setClustering(ClusteringSettings settings);

    Marker addMarker(MarkerOptions options);

    void animateCamera(CameraUpdate update);

    CameraPosition getCameraPosition();

    Projection getProjection();

    /**
     * Every marker added.
     */
    List<Marker> getMarkers();
}
