/*
 * Holds one journal image. Gson fills imageUrl from the JSON key url, and setRelatedJournalPost
 * links the image to a post by copying that post's id. The adapter stores this link as
 * relatedJournalPost.
 */
package com.jalteno.passport.model.api;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An image of a journal post, linked to the post by relatedJournalPost.
 */
public class JournalImage extends BaseModel {
    long id;
    @SerializedName("url")
    String imageUrl;
    long relatedJournalPost;

    public void setRelatedJournalPost(JournalPost parent) {
        // Copies the post's id at call time, so the post should already hold its final id.
        // Otherwise the image keeps the earlier value, such as 0.
        this.relatedJournalPost = parent.getId();
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
