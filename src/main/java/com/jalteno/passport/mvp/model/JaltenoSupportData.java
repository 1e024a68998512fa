/*
 * Holds fifteen string values, read and written only through plain getters and setters. No method
 * validates, trims or copies anything, so each value is exactly what was last set, and every field
 * starts as null until its setter runs. The fields are package-private, so code in the same
 * package can also read or write them directly, bypassing the accessors.
 */
package com.jalteno.passport.mvp.model;

public class JaltenoSupportData {

    String email;

    String phone;

    String website;

    String address;

    String twitter;

    String facebook;

    String imagePath;

    /**
     * countryEmail is a separate value from email, and setting one leaves the other unchanged.
     */
    String countryEmail;

    String category;

    String chat;

    String firstName;

    String lastName;

    String extraFieldValue;

    String message;

    String countryName;

    /**
     * Getters return the stored reference as is, null included, so callers must handle values that
     * were never set.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getCountryEmail() {
        return countryEmail;
    }

    public void setCountryEmail(String countryEmail) {
        this.countryEmail = countryEmail;
    }

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setExtraFieldValue(String extraFieldValue) {
        this.extraFieldValue = extraFieldValue;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Unlike the other values, countryName has a setter but no getter here, so only same-package
     * code can read it, through the field.
     */
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getExtraFieldValue() {
        return extraFieldValue;
    }

    public String getMessage() {
        return message;
    }
}
