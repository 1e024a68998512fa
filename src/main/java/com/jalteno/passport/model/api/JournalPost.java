/*
 * Journal post model that Gson fills from API JSON and DBFlow stores in the Journal table through
 * JournalPost$Adapter. Gson sets tags as an array, but the table keeps only journalTags, a string
 * that saveToDb builds from it. Images live in their own table and link back by post id. saveToDb
 * stamps the type, saves the post, then saves each image; getImages reloads images by id when none
 * are held.
 */
package com.jalteno.passport.model.api;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Arrays;
import java.util.List;

public class JournalPost extends BaseModel {
    /**
     * Auto-increment key; it stays 0 until the post is stored or loaded.
     */
    long id;

    @SerializedName("title")
    String title;

    @SerializedName("thumbnail")
    String thumbnail;

    /**
     * The JSON key is cover, not the field name.
     */
    @SerializedName("cover")
    String coverImage;

    @SerializedName("category")
    String postCategory;

    @SerializedName("introductionText")
    String introductionText;

    @SerializedName("content")
    String detailContent;

    @SerializedName("date")
    String date;

    /**
     * With no SerializedName, Gson matches the key postType; saveToDb overwrites it.
     */
    PostType postType;

    @SerializedName("tags")
    String[] tags;

    /**
     * Being transient keeps it out of Gson; the adapter persists it as the tags column.
     */
    transient String journalTags;


    @SerializedName("images")
    List<JournalImage> images;

    public enum PostType {
        JOURNAL, TIPS_AND_TRICKS
    }

    /**
     * Used by the adapter's newInstance.
     */
    public JournalPost() {

    }

    /**
     * Content and tags are not set here and stay null until their setters run or the post is
     * loaded.
     */
    public JournalPost(String title, String thumbnail, String date, String introductionText,
                       String coverImage, String category, List<JournalImage> images) {
        this.title = title;
        this.thumbnail = thumbnail;
        this.date = date;
        this.introductionText = introductionText;
        this.coverImage = coverImage;
        this.postCategory = category;
        this.images = images;
    }

    public String getCategory() {
        return postCategory;
    }

    public void setCategory(String category) {
        this.postCategory = category;
    }

    /**
     * Arrays.toString turns {"a","b"} into [a, b], and a null tags array into the text null. The
     * first save gives the post its row id before each image is linked to it.
     */
    public void saveToDb(PostType postType) {
        this.postType = postType;
        journalTags = Arrays.toString(tags);
        save();
        if (images != null) {
            for (JournalImage image : images) {
                image.setRelatedJournalPost(this);
                image.save();
            }
        }
        save();
    }

    public PostType getPostType() {
        return postType;
    }

    public List<JournalImage> getImages() {
        // Queries only when no list is held, matching rows whose relatedJournalPost equals this
        // id, and keeps the result for later calls.
        if (images == null) {
            images = new Select().from(JournalImage.class).where("relatedJournalPost = ?", getId()).queryList();
        }
        return images;
    }

    public String getDate() {
        return date;
    }

    public void setImages(List<JournalImage> images) {
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getIntroductionText() {
        return introductionText;
    }

    public void setIntroductionText(String introductionText) {
        this.introductionText = introductionText;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPostCategory() {
        return postCategory;
    }

    public void setPostCategory(String postCategory) {
        this.postCategory = postCategory;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPostType(PostType postType) {
        this.postType = postType;
    }

    /**
     * Returns the flattened string rather than the array, so it is null until saveToDb runs or the
     * post is loaded.
     */
    public String getTags() {
        return journalTags;
    }
}
