/*
 * Gson-mapped record of one stroller registration, as held in UserStrollerListResponse. It has
 * getters only, so its values come from deserialization. It shares RegisterStrollerRequestBody's
 * keys, including the lowercase itemcode. Unlike that body, it reads extendedWarranty,
 * registerOnlyValidTagSn, newsletter and survey as booleans, and it adds StrollerType and a nested
 * Configuration of parts.
 */
package com.jalteno.passport.model.api.response;

import com.google.gson.annotations.SerializedName;

public class ProductRegistration {

    /**
     * This key begins with a capital S, unlike its neighbours here.
     */
    @SerializedName("StrollerType")
    private String strollerType;

    @SerializedName("channel")
    private String channel;

    @SerializedName("consumerID")
    private String consumerID;

    /**
     * Primitive booleans, here and below, read false when their key is missing, so an absent flag
     * and a false one look the same.
     */
    @SerializedName("extendedWarranty")
    private boolean extendedWarranty;

    @SerializedName("itemcode")
    private String itemCode;

    /**
     * Dates stay as the raw strings received; nothing here parses them.
     */
    @SerializedName("purchaseDate")
    private String purchaseDate;

    @SerializedName("receiptDate")
    private String receiptDate;

    @SerializedName("retailerCity")
    private String retailerCity;

    @SerializedName("retailerName")
    private String retailerName;

    @SerializedName("serialNumber")
    private String serialNumber;

    @SerializedName("registerOnlyValidTagSn")
    private boolean registerOnlyValidTagSn;

    @SerializedName("newsletter")
    private boolean newsletter;

    @SerializedName("survey")
    private boolean survey;

    /**
     * Holds the parts list, and is null when the key is missing, so check it before calling
     * getConfigurationPart.
     */
    @SerializedName("configuration")
    private Configuration configuration;

    @SerializedName("donkeyType")
    private String donkeyType;

    public String getChannel() {
        return channel;
    }

    public String getConsumerID() {
        return consumerID;
    }

    public boolean isExtendedWarranty() {
        return extendedWarranty;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public String getRetailerCity() {
        return retailerCity;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public boolean isRegisterOnlyValidTagSn() {
        return registerOnlyValidTagSn;
    }

    public boolean isNewsletter() {
        return newsletter;
    }

    public boolean isSurvey() {
        return survey;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public String getDonkeyType() {
        return donkeyType;
    }

    public String getStrollerType() {
        return strollerType;
    }
}
