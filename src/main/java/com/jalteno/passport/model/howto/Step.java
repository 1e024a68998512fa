/*
 * Holds one step of a how-to (its title, text and image), read from JSON by Gson and stored in the
 * Step table by DBFlow.
 */
package com.jalteno.passport.model.howto;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * A step of a how-to, linked to it by relatedHowTo (the how-to id).
 */
public class Step extends BaseModel implements Serializable {
    long id;
    @SerializedName("title")
    String title;
    @SerializedName("text")
    String text;
    @SerializedName("image")
    String image;
    long relatedHowTo;

    /**
     * Copies the parent's id at call time; parent must not be null.
     */
    public void setRelatedHowTo(HowTo parent) {
        this.relatedHowTo = parent.getHowToId();
    }

    public String getTitle() {
        return title;
    }
}
