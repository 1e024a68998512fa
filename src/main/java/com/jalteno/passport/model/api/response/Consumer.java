/*
 * Holds the consumer profile that Gson reads from the API and that DBFlow stores in the Consumer
 * table through its adapter. Two credential strings have no JSON annotation and are filled through
 * their setters. The current stroller is not stored on the consumer: getCurrentStroller asks
 * DatabaseHelper on every call. Changes made through the setters affect only this object until the
 * model is saved.
 */
package com.jalteno.passport.model.api.response;

import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.model.Stroller;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The signed-in consumer as the API returns it, with the tokens the app adds. One row, keyed by a local id.
 */
public class Consumer extends BaseModel {
    /**
     * Local row id. It is 0 until the first insert writes back the id SQLite assigned, and exists
     * uses it to tell stored rows from unsaved ones.
     */
    long id;
    /**
     * The JSON key ends in a capital D (consumerID), while the field and column are consumerId.
     */
    @SerializedName("consumerID")
    String consumerId;
    @SerializedName("login")
    String login;
    @SerializedName("email")
    String email;
    @SerializedName("firstName")
    String firstName;
    @SerializedName("lastName")
    String lastName;
    @SerializedName("gender")
    String gender;
    @SerializedName("birthday")
    String birthday;
    /**
     * newsletter and research are kept as the strings received, not parsed into booleans.
     */
    @SerializedName("newsletter")
    String newsletter;
    @SerializedName("research")
    String research;
    /**
     * Gson has no annotated key for these two fields; the app fills them through
     * setAuthenticationToken and setBasicAuthentication.
     */
    String authenticationToken;
    String basicAuthentication;

    /**
     * The stroller marked current in the database; the consumer row does not store it.
     */
    public Stroller getCurrentStroller() {
        // Makes a fresh lookup on each call, so two calls can return different strollers if the
        // stored current one changes in between.
        return DatabaseHelper.getCurrentStroller();
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        // Changing this in memory does not update the stored row; the model must be saved again
        // for that.
        this.consumerId = consumerId;
    }

    public String getLogin() {
        return login;
    }

    public String getEmail() {
        return email;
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

    public String getAuthenticationToken() {
        return authenticationToken;
    }

    public void setAuthenticationToken(String authenticationToken) {
        // The new token persists only after the model is saved, because the adapter writes it as
        // an ordinary column.
        this.authenticationToken = authenticationToken;
    }

    public String getBasicAuthentication() {
        return basicAuthentication;
    }

    public void setBasicAuthentication(String basicAuthentication) {
        this.basicAuthentication = basicAuthentication;
    }
}
