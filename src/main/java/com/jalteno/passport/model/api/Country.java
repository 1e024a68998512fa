/*
 * Holds one country's contact data. Name, email and phone come from the JSON keys in the
 * annotations, with phone going into countryPhone, while isoCode is set separately through
 * setIsoCode.
 */
package com.jalteno.passport.model.api;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A support country, keyed by its ISO code (the key of the countries map).
 */
public class Country extends BaseModel {
    /**
     * Package-private so Country$Adapter can fill them.
     */
    String isoCode;
    @SerializedName("name")
    String name;
    @SerializedName("email")
    String email;
    @SerializedName("phone")
    String countryPhone;

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getCountryPhone() {
        return countryPhone;
    }
}
