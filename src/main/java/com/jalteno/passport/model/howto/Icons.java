/*
 * Holds a pair of icon strings parsed from JSON plus the id of the Hint they belong to. It is
 * stored in the Icons table under a generated id. The ICON_ constants and their static getters
 * expose fixed names, such as "date" and "lamp", alongside the stored fields.
 */
package com.jalteno.passport.model.howto;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Icons extends BaseModel {

    long id;

    @SerializedName("icon1")
    String icon1;

    @SerializedName("icon2")
    String icon2;

    public static final String ICON_DATE = "date";
    public static final String ICON_LAMP = "lamp";
    public static final String ICON_WEATHER = "weather";
    public static final String ICON_TRIP = "trip";
    public static final String ICON_TEMPERATURE = "temperature";
    long relatedHint;

    public long getRelatedHint() {
        return relatedHint;
    }

    /**
     * Stores only the hint's id, not the Hint object. The long overload below sets the same field
     * directly.
     */
    public void setRelatedHint(Hint hint) {
        relatedHint = hint.getId();
    }

    public String getIcon1() {
        return icon1;
    }

    public void setIcon1(String icon1) {
        this.icon1 = icon1;
    }

    public String getIcon2() {
        return icon2;
    }

    public void setIcon2(String icon2) {
        this.icon2 = icon2;
    }

    public static String getIconDate() {
        return ICON_DATE;
    }

    public static String getIconLamp() {
        return ICON_LAMP;
    }

    public static String getIconWeather() {
        return ICON_WEATHER;
    }

    public static String getIconTrip() {
        return ICON_TRIP;
    }

    public static String getIconTemperature() {
        return ICON_TEMPERATURE;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRelatedHint(long relatedHint) {
        this.relatedHint = relatedHint;
    }
}
