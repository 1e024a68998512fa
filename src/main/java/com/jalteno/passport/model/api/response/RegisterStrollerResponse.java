/*
 * Gson-mapped result of a stroller registration, read through getters. It carries flags for an
 * error, whether the registration was created and whether the tag was valid, plus the tag itself.
 */
package com.jalteno.passport.model.api.response;

import com.google.gson.annotations.SerializedName;

public class RegisterStrollerResponse {

    /**
     * Primitive booleans read false when their key is missing, so no flag can report "unknown".
     */
    @SerializedName("Error")
    private boolean error;

    @SerializedName("ProdRegCreated")
    private boolean productCreated;

    @SerializedName("Tag")
    private String tagNumber;

    @SerializedName("ValidTagSn")
    private boolean validTagNumber;

    @SerializedName("RegisteredConfiguration")
    private RegisteredConfiguration registeredConfiguration;

    public RegisteredConfiguration getRegisteredConfiguration() {
        return registeredConfiguration;
    }

    public boolean isError() {
        return error;
    }

    public boolean isProductCreated() {
        return productCreated;
    }

    public String getTagNumber() {
        return tagNumber;
    }

    public boolean isValidTagNumber() {
        return validTagNumber;
    }

    /**
     * With no fields, Gson fills nothing from RegisteredConfiguration. The object is non-null only
     * when that key is present in the reply.
     */
    class RegisteredConfiguration {

    }
}
