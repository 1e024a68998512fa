/*
 * Gson target for the journal categories call; the list is read from the JSON "items" field and
 * stays null if absent.
 */
package com.jalteno.passport.api;

import com.jalteno.passport.model.api.JournalCategory;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JournalCategoryResponse {

    @SerializedName("items")
    private List<JournalCategory> items;

    public List<JournalCategory> getItems() {
        return items;
    }
}
