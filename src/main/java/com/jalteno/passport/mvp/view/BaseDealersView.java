package com.jalteno.passport.mvp.view;

import android.app.Activity;
import android.location.Location;

/**
 * Shared view contract for dealer screens: search, map zoom and location, directions and messages.
 */
public interface BaseDealersView extends BaseView {
    void showMessage(String message);

    void openDirections(String uri);

    void showDirectionsDialog();

    Location getLocation();

    Activity getActivity();

    void startSearch();

    void zoomMapIn();

    void zoomMapOut();

    void showMyLocation();
}
