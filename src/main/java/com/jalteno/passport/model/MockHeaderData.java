/*
 * Bundles the values a header needs (date, temperature, condition codes, location text and a hint
 * flag), all set once in the constructor. The constructor also derives weatherAvailable and
 * locationAvailable from those inputs, and the getters only report them. The one setter changes
 * the string condition code but recomputes neither flag.
 */
package com.jalteno.passport.model;

import android.location.Location;

import java.util.Calendar;

public class MockHeaderData {

    String currentLocation;
    Calendar date;
    int currentTemp;
    int currentConditionCode;
    String currentWeatherConditionCode;
    boolean weatherAvailable;
    boolean locationAvailable;
    Location lastUserLocation;
    boolean showNonContextualHint;

    /**
     * currentLocation must not be null, because isEmpty() is called on it; an empty string leaves
     * locationAvailable false. Neither flag is ever set back to false, so each ends up true as
     * soon as any of its checks passes.
     */
    public MockHeaderData(Calendar date, int currentTemp, int currentConditionCode, String currentLocation, boolean showNonContextualHint, String currentWeatherConditionCode) {
        this.date = date;
        this.currentTemp = currentTemp;
        this.currentConditionCode = currentConditionCode;
        // Either check alone marks weather as available. Temperature -273 with code 0 leaves it
        // false, temperature -273 with code 5 sets it true, and so does temperature 20 with code
        // 0.
        if (currentTemp!=-273) {
            this.weatherAvailable=true;
        }
        if (currentConditionCode!=0) {
            this.weatherAvailable=true;
        }
        if (!currentLocation.isEmpty()) {
            this.locationAvailable = true;
        }
        this.currentLocation = currentLocation;
        this.showNonContextualHint = showNonContextualHint;
        this.currentWeatherConditionCode = currentWeatherConditionCode;
    }

    public boolean showOnlyNonContextualHint() {
        return showNonContextualHint;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public Calendar getDate() {
        return date;
    }

    public int getCurrentTemp() {
        return currentTemp;
    }

    public int getCurrentConditionCode() { return currentConditionCode;    }

    public boolean isLocationAvailable() {
        return locationAvailable;
    }

    public boolean isWeatherAvailable() {
        return weatherAvailable;
    }

    public String getCurrentWeatherConditionCode() {
        return currentWeatherConditionCode;
    }

    /**
     * Changing this string leaves weatherAvailable as it was, since that flag depends only on the
     * int values passed to the constructor.
     */
    public void setCurrentWeatherConditionCode(String currentWeatherConditionCode) {
        this.currentWeatherConditionCode = currentWeatherConditionCode;
    }

    public Location getLastUserLocation() {
        return lastUserLocation;
    }

}
