/*
 * Collects the extended warranty form as plain fields, set one by one through setters and read
 * back through getters. Every field, the two choices included, is null until its setter runs.
 */
package com.jalteno.passport.model;

import java.io.Serializable;

/**
 * The extended warranty form, carried to account creation in a Bundle. The two choices are kept
 * as the text "true" or "false", the form the request bodies send.
 */
public class ExtendedWarranty implements Serializable {
    /**
     * Plain text as entered; nothing here checks, trims or requires any value.
     */
    private String firstName;
    private String lastName;
    private String city;
    private String addressLine1;
    private String addressLine2;
    private String postCode;
    private String country;
    private String countryCode;
    private String sex;
    /**
     * Null until set, then "true" or "false". Boolean.parseBoolean on an unset value gives false,
     * the same as an explicit no.
     */
    private String shouldParticipateStudies;
    private String shouldReceiveNewsletters;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns the stored text, not a boolean.
     */
    public String getShouldParticipateStudies() {
        return shouldParticipateStudies;
    }

    /**
     * Takes a boolean but stores its text: true is kept as "true" and false as "false", so the
     * getter returns a String.
     */
    public void setShouldParticipateStudies(boolean shouldParticipateStudies) {
        this.shouldParticipateStudies = String.valueOf(shouldParticipateStudies);
    }

    public String getShouldReceiveNewsletters() {
        return shouldReceiveNewsletters;
    }

    public void setShouldReceiveNewsletters(boolean shouldReceiveNewsletters) {
        this.shouldReceiveNewsletters = String.valueOf(shouldReceiveNewsletters);
    }
}
