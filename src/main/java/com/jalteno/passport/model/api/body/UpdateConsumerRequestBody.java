/*
 * Gson-mapped request body for updating a consumer's profile. Callers set the fields they need,
 * and Gson writes each one under its annotated key. Every field is a String, and all start null
 * except preferredLanguage and source, which start as en_US and APP. Under Gson's default of
 * skipping nulls, a body with nothing else set still carries those two keys. An update therefore
 * sends en_US unless the caller passes the consumer's actual language.
 */
package com.jalteno.passport.model.api.body;

import com.google.gson.annotations.SerializedName;

public class UpdateConsumerRequestBody {

    /**
     * Key, field and accessors all keep the upper-case VATNumber spelling.
     */
    @SerializedName("VATNumber")
    private String VATNumber;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("title")
    private String title;

    @SerializedName("gender")
    private String gender;

    @SerializedName("birthday")
    private String birthday;

    /**
     * Starts as en_US, so this value goes out with every update unless setPreferredLanguage is
     * called.
     */
    @SerializedName("preferredLanguage")
    private String preferredLanguage = "en_US";

    @SerializedName("preferredLocale")
    private String preferredLocale;

    /**
     * The key is preferredCurrency, but the field and its accessors are spelled preferedCurrency.
     * Callers use setPreferedCurrency, and only the annotation decides the wire name.
     */
    @SerializedName("preferredCurrency")
    private String preferedCurrency;

    @SerializedName("login")
    private String login;

    /**
     * This key starts with a capital C, unlike the other keys; the annotation, not the field name,
     * sets it.
     */
    @SerializedName("CompanyName")
    private String companyName;

    @SerializedName("preferredCountry")
    private String preferredCountry;

    /**
     * newsletter and research are strings, so whatever text the caller supplies is sent as is.
     */
    @SerializedName("newsletter")
    private String newsletter;

    @SerializedName("research")
    private String research;

    /**
     * Starts as APP, so every update carries this value unless setSource replaces it.
     */
    @SerializedName("source")
    private String source = "APP";

    public void setPreferedCurrency(String preferedCurrency) {
        this.preferedCurrency = preferedCurrency;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setPreferredCountry(String preferredCountry) {
        this.preferredCountry = preferredCountry;
    }

    public String getVATNumber() {
        return VATNumber;
    }

    public void setVATNumber(String VATNumber) {
        this.VATNumber = VATNumber;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public String getPreferredLocale() {
        return preferredLocale;
    }

    public void setPreferredLocale(String preferredLocale) {
        this.preferredLocale = preferredLocale;
    }

    public String getNewsletter() {
        return newsletter;
    }

    public void setNewsletter(String newsletter) {
        this.newsletter = newsletter;
    }

    public String getResearch() {
        return research;
    }

    public void setResearch(String research) {
        this.research = research;
    }

    public String getPreferedCurrency() {
        return preferedCurrency;
    }

    public String getLogin() {
        return login;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPreferredCountry() {
        return preferredCountry;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
