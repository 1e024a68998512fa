/*
 * Declares dealer loading, a current-position lookup and an address-to-location lookup, all
 * answering through listeners instead of return values.
 */
package com.jalteno.passport.mvp.interactor;

import com.jalteno.passport.mvp.listener.DealerListener;
import com.jalteno.passport.mvp.listener.LocationListener;

public interface DealersInteractor {

    void getDealers(DealerListener listener);

    void getCurrentLocation(LocationListener listener);

    void getLocationFromAddress(String address, LocationListener listener);
}
