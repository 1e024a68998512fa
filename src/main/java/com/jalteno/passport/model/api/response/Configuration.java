/*
 * Gson-mapped wrapper for the list of parts read from the JSON key Part. The list is null when
 * that key is absent.
 */
package com.jalteno.passport.model.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Configuration {

    @SerializedName("Part")
    private List<ConfigurationPart> configurationPart;

    public List<ConfigurationPart> getConfigurationPart() {
        return configurationPart;
    }

    public void setConfigurationPart(List<ConfigurationPart> configurationPart) {
        this.configurationPart = configurationPart;
    }
}
