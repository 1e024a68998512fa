/*
 * Read-only Gson-mapped entry in a Configuration's part list, filled from the keys ItemCode,
 * ItemDescription and TagSn. With no setters, its values come only from deserialization.
 */
package com.jalteno.passport.model.api.response;

import com.google.gson.annotations.SerializedName;

public class ConfigurationPart {

    @SerializedName("ItemCode")
    private String itemCode;

    @SerializedName("ItemDescription")
    private String itemDescription;

    @SerializedName("TagSn")
    private String tagNumber;

    public String getItemCode() {
        return itemCode;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public String getTagNumber() {
        return tagNumber;
    }
}
