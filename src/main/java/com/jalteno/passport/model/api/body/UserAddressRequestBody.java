/*
 * Request body for sending a user address. It is filled through setters and serialized by Gson
 * under the JSON key named in each annotation. Every field is a string, including the two
 * preferred-address flags, and a field that is never set stays null. Gson's default settings leave
 * null fields out of the JSON, so only the fields that were set are sent.
 */
package com.jalteno.passport.model.api.body;

import com.google.gson.annotations.SerializedName;

public class UserAddressRequestBody {

    @SerializedName("type")
    private String type;

    @SerializedName("city")
    private String city;

    /**
     * countryCode and country are separate fields, and each is sent only if its own setter was
     * called.
     */
    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("street")
    private String street;

    @SerializedName("street2")
    private String street2;

    @SerializedName("street3")
    private String street3;

    @SerializedName("phoneHome")
    private String phoneHome;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("title")
    private String title;

    /**
     * This flag is a string, not a boolean, so its exact text is whatever the caller passes.
     */
    @SerializedName("preferredBillingAddress")
    private String preferredBillingAddress;

    @SerializedName("preferredShippingAddress")
    private String preferredShippingAddress;

    /**
     * The state is an independent field with no check against country or countryCode.
     */
    @SerializedName("state")
    private String state;

    @SerializedName("country")
    private String country;

    public void setType(String type) {
        this.type = type;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public void setStreet3(String street3) {
        this.street3 = street3;
    }

    public void setPhoneHome(String phoneHome) {
        this.phoneHome = phoneHome;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets the value that is serialized under the key preferredBillingAddress.
     */
    public void setPrefferedBillingAddress(String preferredBillingAddress) {
        this.preferredBillingAddress = preferredBillingAddress;
    }

    /**
     * Sets the value that is serialized under the key preferredShippingAddress.
     */
    public void setPreferredShippingAddress(String preferredShippingAddress) {
        this.preferredShippingAddress = preferredShippingAddress;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
