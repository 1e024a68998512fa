/*
 * Dealer map view that adds showing a location and showing dealers keyed by their map marker
 * options.
 */
package com.jalteno.passport.mvp.view;

import com.androidmapsextensions.MarkerOptions;
import com.jalteno.passport.model.Dealer;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

public interface DealersView extends BaseDealersView {
    void showLocation(LatLng latLng);

    void showDealers(HashMap<MarkerOptions, Dealer> markers);
}
