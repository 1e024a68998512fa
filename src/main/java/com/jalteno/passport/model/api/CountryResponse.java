/*
 * Wraps a JSON reply whose country key holds one Country object.
 */
package com.jalteno.passport.model.api;

import com.google.gson.annotations.SerializedName;

public class CountryResponse {

    @SerializedName("country")
    private Country country;

    public Country getCountry() {
        return country;
    }
}
