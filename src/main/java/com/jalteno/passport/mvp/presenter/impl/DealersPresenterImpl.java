/*
 * Map-based dealer presenter: on load it asks the inherited interactor for the user's current
 * position and for the dealer markers, and on search it geocodes the typed address. Each callback
 * forwards its result or error message to the view.
 */
package com.jalteno.passport.mvp.presenter.impl;

import com.androidmapsextensions.MarkerOptions;
import com.jalteno.passport.model.Dealer;
import com.jalteno.passport.mvp.listener.DealerListener;
import com.jalteno.passport.mvp.listener.LocationListener;
import com.jalteno.passport.mvp.view.DealersView;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

public class DealersPresenterImpl extends BaseDealersPresenterImpl {

    public DealersPresenterImpl(DealersView dealersView) {
        super(dealersView);
    }

    /**
     * Receives the markers paired with their dealers and hands the whole marker-to-dealer map to
     * the view unchanged.
     */
    private DealerListener<MarkerOptions> dealerListener = new DealerListener<MarkerOptions>() {
        @Override
        public void onDealersLoaded(HashMap<MarkerOptions, Dealer> markerDealerHashMap) {
            dealersView.showDealers(markerDealerHashMap);

        }
    };

    private LocationListener<LatLng> locationListener = new LocationListener<LatLng>() {
        @Override
        public void onLocationReceived(LatLng location) {
            dealersView.showLocation(location);
        }

        @Override
        public void onLocationError(String message) {
            dealersView.showMessage(message);
        }
    };

    /**
     * Search results use the same handling as the current location, so a found address goes
     * through showLocation just like a location fix.
     */
    private LocationListener<LatLng> searchLocationListener = new LocationListener<LatLng>() {
        @Override
        public void onLocationReceived(LatLng location) {
            dealersView.showLocation(location);
        }

        @Override
        public void onLocationError(String message) {
            dealersView.showMessage(message);
        }
    };

    @Override
    public void loadDealers() {
        super.loadDealers();
        // The two requests are started one after the other but independently; nothing here orders
        // their callbacks, so the location may arrive before or after the dealers.
        interactor.getCurrentLocation(locationListener);
        interactor.getDealers(dealerListener);
    }

    @Override
    public void searchDealers(String query) {
        interactor.getLocationFromAddress(query, searchLocationListener);
    }
}
