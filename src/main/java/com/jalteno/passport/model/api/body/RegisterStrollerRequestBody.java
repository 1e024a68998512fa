/*
 * Gson-mapped request body for registering a stroller: the consumer, item code, serial number,
 * purchase and retailer details, and consent flags. Every field is a String with no default, so
 * anything left unset stays null, and no setter checks or converts its value. The JSON keys come
 * from the annotations, not the Java names. ProductRegistration reads back the same keys, and
 * declares several of the flag-like ones as booleans.
 */
package com.jalteno.passport.model.api.body;

import com.google.gson.annotations.SerializedName;

public class RegisterStrollerRequestBody {


    @SerializedName("channel")
    private String channel;

    @SerializedName("consumerID")
    private String consumerID;

    @SerializedName("email")
    private String email;

    /**
     * Typed String here, while ProductRegistration declares the same key boolean. Whatever text
     * the caller puts in is sent verbatim.
     */
    @SerializedName("extendedWarranty")
    private String extendedWarranty;

    /**
     * The wire key is the lowercase itemcode while the field is itemCode. Renaming the field
     * leaves the key alone; only editing the annotation changes what is sent and what
     * ProductRegistration must match.
     */
    @SerializedName("itemcode")
    private String itemCode;

    /**
     * Both dates are plain strings; nothing here parses, checks or formats them, so the caller
     * decides the format.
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

    /**
     * Like the other fields, productState and donkeyType are passed through untouched, with no
     * default and no validation.
     */
    @SerializedName("productState")
    private String productState;

    @SerializedName("donkeyType")
    private String donkeyType;

    @SerializedName("purchaseLocation")
    private String purchaseLocation;

    /**
     * newsletter, survey and registerOnlyValidTagSn travel as strings here, although
     * ProductRegistration reads all three keys back as booleans.
     */
    @SerializedName("newsletter")
    private String newsletter;

    @SerializedName("survey")
    private String survey;

    @SerializedName("registerOnlyValidTagSn")
    private String registerOnlyValidTagSn;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getConsumerID() {
        return consumerID;
    }

    public void setConsumerID(String consumerID) {
        this.consumerID = consumerID;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExtendedWarranty() {
        return extendedWarranty;
    }

    public void setExtendedWarranty(String extendedWarranty) {
        this.extendedWarranty = extendedWarranty;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public String getRetailerCity() {
        return retailerCity;
    }

    public void setRetailerCity(String retailerCity) {
        this.retailerCity = retailerCity;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getProductState() {
        return productState;
    }

    public void setProductState(String productState) {
        this.productState = productState;
    }

    public String getDonkeyType() {
        return donkeyType;
    }

    public void setDonkeyType(String donkeyType) {
        this.donkeyType = donkeyType;
    }

    public String getPurchaseLocation() {
        return purchaseLocation;
    }

    public void setPurchaseLocation(String purchaseLocation) {
        this.purchaseLocation = purchaseLocation;
    }

    public String getNewsletter() {
        return newsletter;
    }

    public void setNewsletter(String newsletter) {
        this.newsletter = newsletter;
    }

    public String getSurvey() {
        return survey;
    }

    public void setSurvey(String survey) {
        this.survey = survey;
    }

    public String getRegisterOnlyValidTagSn() {
        return registerOnlyValidTagSn;
    }

    public void setRegisterOnlyValidTagSn(String registerOnlyValidTagSn) {
        this.registerOnlyValidTagSn = registerOnlyValidTagSn;
    }
}
