package com.jalteno.passport.mvp.view;

import android.app.Activity;
import android.location.Location;

/**
 * Shared view contract for dealer screens: map, route, list and messages.
 */
public interface BaseDealersView extends BaseView {
    void showMessage(String message);

    void showDialog(String errorMessage);

    void showMap();

    Location getLocation();

    Activity getActivity2();

    void showRoute();

    void hideRoute();

    void showDealerList();

    void hideDealerList();
}
