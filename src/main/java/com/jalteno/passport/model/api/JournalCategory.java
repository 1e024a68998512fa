/*
 * Holds one journal category read from JSON, where Gson fills key and label from the keys of the
 * same name. Only the label has a getter; posts refer to the category by its key.
 */
package com.jalteno.passport.model.api;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A journal category; posts name it by key.
 */
public class JournalCategory extends BaseModel {
    long id;
    @SerializedName("key")
    String key;
    @SerializedName("label")
    String label;

    public String getLabel() {
        return label;
    }
}
