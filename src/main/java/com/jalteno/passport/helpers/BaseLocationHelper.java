/*
 * Base for location helpers. It takes the system LocationManager from the application context when
 * constructed and keeps one listener for subclasses to report to.
 */
package com.jalteno.passport.helpers;

import android.content.Context;
import android.location.LocationManager;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.mvp.listener.OnLocationReceivedListener;

public class BaseLocationHelper {

    protected LocationManager locationManager;
    /**
     * Null until setLocationListener is called; each call replaces the previous listener.
     */
    protected OnLocationReceivedListener locationListener;

    protected BaseLocationHelper(){
        this.locationManager = (LocationManager) JaltenoApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(OnLocationReceivedListener listener){
        this.locationListener = listener;
    }
}
