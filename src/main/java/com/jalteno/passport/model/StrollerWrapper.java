/*
 * Gson target for a JSON object whose "strollers" array becomes a list of Stroller. getStrollers
 * returns null when that key is absent.
 */
package com.jalteno.passport.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StrollerWrapper {

    @SerializedName(value = "strollers")
    private List<Stroller> mStrollers;

    public List<Stroller> getStrollers() {
        return mStrollers;
    }

    public void setStrollers(List<Stroller> strollers) {
        mStrollers = strollers;
    }
}
