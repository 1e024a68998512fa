package com.androidmapsextensions;

import android.content.res.Resources;
import android.graphics.Point;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for android-maps-extensions, internal part: the map behind SupportMapFragment; keeps
 * markers and camera, groups markers on a grid of the clustering size, and turns taps on its canvas
 * into marker or map clicks.
 */
class MapModel implements GoogleMap {
    private static final float TAP_RADIUS_DP = 24.0F;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<Marker>();
    private List<Marker> displayed = new ArrayList<Marker>();
    private ClusteringSettings clustering = new ClusteringSettings().enabled(false);
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2.0F);
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private MapCanvas canvas;

    void setCanvas(MapCanvas canvas) {
        this.canvas = canvas;
    }

    float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Does nothing in this stub; in Google Maps it turns on the my-location layer.
     */
    @Override
    public void setMyLocationEnabled(boolean enabled) {
    }

    @Override
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    @Override
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    @Override
    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    @Override
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    @Override
    public void setClustering(ClusteringSettings settings) {
        clustering = settings;
        refresh();
    }

    @Override
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new SingleMarker(options.getPosition());
        markers.add(marker);
        refresh();
        return marker;
    }

    @Override
    public void animateCamera(CameraUpdate update) {
        // The move is applied at once, and the camera-change listener is called before this
        // returns; Google Maps animates the move and reports it later.
        camera = update.apply(camera, width(), height(), density());
        refresh();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    @Override
    public CameraPosition getCameraPosition() {
        return camera;
    }

    @Override
    public Projection getProjection() {
        return new Projection(camera, width(), height(), density());
    }

    @Override
    public List<Marker> getMarkers() {
        return new ArrayList<Marker>(markers);
    }

    public List<Marker> getDisplayedMarkers() {
        return new ArrayList<Marker>(displayed);
    }

    /**
     * A tap at canvas pixel (x, y): the nearest displayed marker within reach is clicked (centred
     * on, unless its listener consumes the click); elsewhere the map is clicked.
     */
    void tap(int x, int y) {
        Projection projection = getProjection();
        Marker hit = null;
        double best = TAP_RADIUS_DP * density();
        for (Marker marker : displayed) {
            Point p = projection.toScreenLocation(marker.getPosition());
            double distance = Math.hypot(p.x - x, p.y - y);
            if (distance <= best) {
                best = distance;
                hit = marker;
            }
        }
        // The default click here only centres the camera, and a hit is a fixed radius around the
        // dot. Google Maps hit-tests the marker's icon and also shows its info window when it has
        // a title.
        if (hit != null) {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(hit)) {
                animateCamera(CameraUpdateFactory.newLatLng(hit.getPosition()));
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point(x, y)));
        }
    }

    void refresh() {
        List<Marker> shown = new ArrayList<Marker>();
        if (clustering.enabled) {
            // A fixed grid: clusterSize degrees of longitude at zoom 0, halving with each zoom level.
            double cell = 256.0 * density() * clustering.clusterSize / 360.0;
            Projection world = new Projection(CameraPosition.fromLatLngZoom(new LatLng(0, 0),
                    (float) Math.floor(camera.zoom)), 0, 0, density());
            Map<String, List<Marker>> cells = new LinkedHashMap<String, List<Marker>>();
            for (Marker marker : markers) {
                Point p = world.toScreenLocation(marker.getPosition());
                String key = Math.floor(p.x / cell) + "," + Math.floor(p.y / cell);
                if (!cells.containsKey(key)) {
                    cells.put(key, new ArrayList<Marker>());
                }
                cells.get(key).add(marker);
            }
            for (List<Marker> group : cells.values()) {
                shown.add(group.size() == 1 ? group.get(0) : new ClusterMarker(group));
            }
        } else {
            shown.addAll(markers);
        }
        displayed = shown;
        if (canvas != null) {
            canvas.invalidate();
        }
    }

    private int width() {
        return canvas != null ? canvas.getWidth() : 0;
    }

    private int height() {
        return canvas != null ? canvas.getHeight() : 0;
    }

    private static class SingleMarker implements Marker {
        private final LatLng position;

        SingleMarker(LatLng position) {
            this.position = position;
        }

        @Override
        public boolean isCluster() {
            return false;
        }

        @Override
        public List<Marker> getMarkers() {
            return Collections.<Marker>singletonList(this);
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        /**
         * Ignored here; the library's marker takes the new icon.
         */
        @Override
        public void setIcon(BitmapDescriptor icon) {
        }
    }

    private static class ClusterMarker implements Marker {
        private final List<Marker> members;
        private final LatLng position;

        ClusterMarker(List<Marker> members) {
            this.members = members;
            double latitude = 0;
            double longitude = 0;
            for (Marker marker : members) {
                latitude += marker.getPosition().latitude;
                longitude += marker.getPosition().longitude;
            }
            position = new LatLng(latitude / members.size(), longitude / members.size());
        }

        @Override
        public boolean isCluster() {
            return true;
        }

        @Override
        public List<Marker> getMarkers() {
            return new ArrayList<Marker>(members);
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public void setIcon(BitmapDescriptor icon) {
        }
    }
}
