/*
 * Provides the map-backed dealers screen on top of BaseDealersFragment. onViewCreated adds a map
 * fragment to the map container unless one is already there. On first visibility, initMap takes
 * the extended map, sets listeners, turns on marker clustering and asks the presenter to load
 * dealers. showDealers adds one marker per dealer and records which dealer each marker belongs to.
 * A tap on a single marker highlights it and fills the info popup, a tap on a cluster zooms to
 * show its contents, and a tap on empty map clears the selection.
 */
package com.jalteno.passport.fragment.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.androidmapsextensions.ClusteringSettings;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;
import com.androidmapsextensions.SupportMapFragment;
import com.jalteno.passport.R;
import com.jalteno.passport.helpers.ScreenHelper;
import com.jalteno.passport.model.Dealer;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.HashMap;
import java.util.List;

public class DealersFragment extends BaseDealersFragment implements GoogleMap.OnCameraChangeListener,
    GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {

  protected GoogleMap map;
  protected SupportMapFragment mapFragment;
  /**
   * The highlighted marker. It keeps its value after clearSelection, which only resets its icon.
   */
  private Marker selectedMarker;

  /**
   * Maps each added marker to its dealer; showDealers fills it and a marker tap reads it. Entries
   * are only ever added, never removed.
   */
  private HashMap<Marker, Dealer> markerDealers = new HashMap<>();


  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setupMapFragment();
  }

  @Override protected void restoreState(Bundle savedState) {

  }

  private void setupMapFragment() {
    FragmentManager mgr = getChildFragmentManager();
    // After a configuration change the child fragment manager may already hold the map fragment,
    // so a new one is added only when none is found.
    mapFragment = (SupportMapFragment) mgr.findFragmentById(R.id.map_container);
    if (mapFragment == null) {

      mapFragment = createMapFragment();
      FragmentTransaction transaction = mgr.beginTransaction();
      transaction.add(R.id.map_container, mapFragment);
      // commit is asynchronous, so the map fragment may not be attached yet when this returns.
      transaction.commit();
    }
  }

  /**
   * Factory for the map fragment that subclasses can override.
   */
  protected SupportMapFragment createMapFragment() {
    return SupportMapFragment.newInstance();
  }

  @Override protected void initMap() {
    // Runs only while no map is held, so repeated calls keep the first map.
    if (map == null) {
      map = mapFragment.getExtendedMap();

      if (map != null) {
        configureMap();
      } else {
        hideLoading();
      }
    }
  }

  private void configureMap() {
    // Shows the user's own location dot. The built-in zoom, compass and location buttons are off
    // because the layout has its own zoom and compass views.
    map.setMyLocationEnabled(true);
    map.setOnMarkerClickListener(this);
    map.setOnMapClickListener(this);
    map.setOnCameraChangeListener(this);
    map.getUiSettings().setZoomControlsEnabled(false);
    map.getUiSettings().setCompassEnabled(false);
    map.getUiSettings().setMyLocationButtonEnabled(false);

    ClusteringSettings clusteringSettings = new ClusteringSettings();
    clusteringSettings.addMarkersDynamically(true);
    // Markers are added to the map dynamically as clusters are computed; the cluster size sets how
    // close markers must be before they merge.
    clusteringSettings.clusterSize(200.0);
    clusteringSettings.enabled(true);
    map.setClustering(clusteringSettings);

    // Dealers are requested only after the map is configured, because showDealers adds markers to
    // it.
    presenter.loadDealers();
  }

  @Override public void showDealers(HashMap<MarkerOptions, Dealer> markerOptionsDealerHashMap) {
    // Each entry adds one marker. The marker that addMarker returns becomes the key, so a later
    // tap on it finds its dealer.
    for (MarkerOptions options : markerOptionsDealerHashMap.keySet()) {
      Marker marker = map.addMarker(options);
      markerDealers.put(marker, markerOptionsDealerHashMap.get(options));
    }

    // The camera moves to the user's location if one is known, and loading ends either way.
    showMyLocation();
    hideLoading();
  }

  @Override public void showLocation(LatLng location) {
    // Zoom 12 here, closer than the 10 that showMyLocation uses.
    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 12.0F);
    map.animateCamera(cameraUpdate);
  }

  @Override protected void updateSelectedMarker() {
    if (selectedMarker != null) {
      selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_default));
    }
  }

  @Override public void startSearch() {
    hideKeyboard();
    // Searches with the current text of the search field.
    presenter.searchDealers(searchQuery.getText().toString());
  }

  @Override public void showMessage(String message) {
    hideLoading();
  }

  @Override public void zoomMapIn() {
    CameraUpdate cameraUpdate = CameraUpdateFactory.zoomIn();
    map.animateCamera(cameraUpdate);

  }

  @Override public void zoomMapOut() {
    CameraUpdate cameraUpdate = CameraUpdateFactory.zoomOut();
    map.animateCamera(cameraUpdate);
  }

  @Override public void showMyLocation() {
    // With no known location the camera does not move.
    if (getLocation() != null) {
      hideKeyboard();
      LatLng myLocation = new LatLng(getLocation().getLatitude(), getLocation().getLongitude());
      CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(myLocation, 10.0F);
      map.animateCamera(cameraUpdate);
    }
  }

  @Override public boolean onMarkerClick(Marker marker) {
    boolean consumed = false;
    if (marker.isCluster()) {
      // Cluster tapped: zoom so that all of its markers are visible.
      List<Marker> markers = marker.getMarkers();
      LatLngBounds.Builder builder = new LatLngBounds.Builder();
      for (Marker currentMarker : markers) {
        builder.include(currentMarker.getPosition());
      }

      // Leaves 50 dp of padding around the bounds, converted to pixels for the camera.
      CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), ScreenHelper.dpToPx(getActivity(), 50));
      map.animateCamera(cameraUpdate);

      // Tapping a cluster also ends any dealer selection.
      clearSelection();

      // Returning true suppresses the map's default handling for cluster taps; single markers
      // return false, so the default marker behaviour still runs.
      consumed = true;
    } else {
      if (selectedMarker != null) {
        // The previous highlight is reset first, so only one marker shows the selected icon.
        selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_default));
      }

      selectedMarker = marker;
      selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_selected));

      // Example: a second tap on the same marker sets the selected icon, then showDealer finds the
      // same first address line and clears the selection, and updateSelectedMarker puts the
      // default icon back.
      showDealer(markerDealers.get(selectedMarker));
    }

    return consumed;
  }

  @Override public void onCameraChange(CameraPosition cameraPosition) {

  }


  @Override public void openDirections(String uri) {
    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    startActivity(browserIntent);
  }

  @Override public void onMapClick(LatLng latLng) {
    // Any tap on empty map drops the selection.
    clearSelection();
  }
}
