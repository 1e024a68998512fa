/*
 * Gson-mapped list of ProductRegistration records read from the key ProductRegistration. The
 * getter returns null when that key is absent.
 */
package com.jalteno.passport.model.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserStrollerListResponse {

    @SerializedName("ProductRegistration")
    private List<ProductRegistration> productRegistrationList;

    public List<ProductRegistration> getProductRegistrationList() {
        return productRegistrationList;
    }
}
