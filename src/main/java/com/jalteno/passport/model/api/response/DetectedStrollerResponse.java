/*
 * Gson-mapped reply to a tag validation, nested two levels deep as ValidateTagSnResponse and then
 * ValidateTagSnResult. Callers reach the data through getResponse().getResult(), and either level
 * is null when its key is missing.
 */
package com.jalteno.passport.model.api.response;

import com.google.gson.annotations.SerializedName;

public class DetectedStrollerResponse {

    @SerializedName("ValidateTagSnResponse")
    private ValidateTagResponse response;

    public ValidateTagResponse getResponse() {
        return response;
    }

    public class ValidateTagResponse {

        @SerializedName("ValidateTagSnResult")
        private ValidateTagResult result;

        public ValidateTagResult getResult() {
            return result;
        }
    }

    public class ValidateTagResult {

        /**
         * These fields are public as well as exposed through getters, so they can be read either
         * way.
         */
        @SerializedName("itemCode")
        public String itemCode;

        @SerializedName("serialNumber")
        public String serialNumber;

        @SerializedName("strollerName")
        public String strollerName;

        @SerializedName("tag")
        public String tag;

        /**
         * A primitive boolean, so a missing validTagSn key reads as false, the same as a reported
         * invalid tag.
         */
        @SerializedName("validTagSn")
        public boolean validTagNumber;

        public String getItemCode() {
            return itemCode;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getStrollerName() {
            return strollerName;
        }

        public String getTag() {
            return tag;
        }

        public boolean isValidTagNumber() {
            return validTagNumber;
        }
    }
}
