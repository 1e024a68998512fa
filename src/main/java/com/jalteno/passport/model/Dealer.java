/*
 * Holds one dealer's map data, filled by Gson from the JSON keys named in the annotations and
 * stored by Dealer$Adapter.
 */
package com.jalteno.passport.model;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A dealer from the dealers API, shown on the map.
 */
public class Dealer extends BaseModel {
    /**
     * Package-private so Dealer$Adapter in the same package can read and write them; id is the
     * local row id from the Id column.
     */
    long id;
    @SerializedName("accountDescription")
    String accountDescription;
    @SerializedName("addressLine1")
    String addressLine1;
    @SerializedName("city")
    String city;
    @SerializedName("latitude")
    double latitude;
    @SerializedName("longitude")
    double longitude;

    public String getAccountDescription() {
        return accountDescription;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
