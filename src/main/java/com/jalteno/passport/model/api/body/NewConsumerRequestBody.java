/*
 * Gson-mapped request body for creating a consumer account. Callers fill it through the setters,
 * and Gson writes each field under the JSON key in its @SerializedName annotation.
 */
package com.jalteno.passport.model.api.body;

import com.google.gson.annotations.SerializedName;

public class NewConsumerRequestBody {

    @SerializedName("login")
    private String login;

    @SerializedName("loginConfirmation")
    private String loginConfirmation;

    @SerializedName("password")
    private String password;

    /**
     * Starts as en_US, so the key is sent with that value unless setPreferredLanguage replaces it.
     * Under Gson's default of skipping nulls, setting null drops the key instead.
     */
    @SerializedName("preferredLanguage")
    private String preferredLanguage = "en_US";

    /**
     * Starts as APP, so a body built without calling setSource still sends that value.
     */
    @SerializedName("source")
    private String source = "APP";

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getLoginConfirmation() {
        return loginConfirmation;
    }

    public void setLoginConfirmation(String loginConfirmation) {
        this.loginConfirmation = loginConfirmation;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
