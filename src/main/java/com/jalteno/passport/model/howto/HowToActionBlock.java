/*
 * Holds the action block of a how-to: a title, text, a button label and URL, and an image, all
 * filled by Gson from the keys of the same name. setRelatedHowTo links the block to a how-to by
 * copying that how-to's id. The adapter stores the block, and the Parcelable methods copy every
 * field, including id and relatedHowTo, so it can be passed between Android components.
 */
package com.jalteno.passport.model.howto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The action block of a how-to, linked to it by relatedHowTo (the how-to id).
 */
public class HowToActionBlock extends BaseModel implements Parcelable {
    /**
     * Local row id. It is 0 until the first insert writes back the SQLite-assigned id.
     */
    long id;
    @SerializedName("title")
    String title;
    @SerializedName("text")
    String text;
    @SerializedName("buttonText")
    String buttonText;
    @SerializedName("buttonUrl")
    String buttonUrl;
    @SerializedName("image")
    String image;
    /**
     * This link is not in the JSON; it is set only through setRelatedHowTo.
     */
    long relatedHowTo;

    public void setRelatedHowTo(HowTo parent) {
        // Stores the value getHowToId returns at call time. Later changes to the parent are not
        // reflected here.
        this.relatedHowTo = parent.getHowToId();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * An explicit no-argument constructor is required because the Parcel constructor below is
     * declared, and the adapter's newInstance calls it.
     */
    public HowToActionBlock() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: long, five strings, long. A
     * field added to one must be added to the other at the same position.
     */
    protected HowToActionBlock(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.text = in.readString();
        this.buttonText = in.readString();
        this.buttonUrl = in.readString();
        this.image = in.readString();
        this.relatedHowTo = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the layout the Parcel constructor reads back.
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.buttonText);
        dest.writeString(this.buttonUrl);
        dest.writeString(this.image);
        dest.writeLong(this.relatedHowTo);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<HowToActionBlock> CREATOR = new Creator<HowToActionBlock>() {
        @Override
        public HowToActionBlock createFromParcel(Parcel in) {
            return new HowToActionBlock(in);
        }

        @Override
        public HowToActionBlock[] newArray(int size) {
            return new HowToActionBlock[size];
        }
    };
}
