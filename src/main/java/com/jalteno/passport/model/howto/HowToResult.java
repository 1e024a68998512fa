/*
 * Holds the result shown at the end of a how-to: a title, a description and an image filled by
 * Gson, plus a relatedHowTo link set by copying the parent's id. The adapter stores it, and the
 * Parcelable methods copy all five fields so it can be passed between Android components.
 */
package com.jalteno.passport.model.howto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The result shown at the end of a how-to, linked to it by relatedHowTo (the how-to id).
 */
public class HowToResult extends BaseModel implements Parcelable {
    long id;
    @SerializedName("title")
    String title;
    @SerializedName("description")
    String description;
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

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public HowToResult() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: long, three strings, long.
     * A field added to one must be added to the other at the same position.
     */
    protected HowToResult(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.description = in.readString();
        this.image = in.readString();
        this.relatedHowTo = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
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
    public static final Creator<HowToResult> CREATOR = new Creator<HowToResult>() {
        @Override
        public HowToResult createFromParcel(Parcel in) {
            return new HowToResult(in);
        }

        @Override
        public HowToResult[] newArray(int size) {
            return new HowToResult[size];
        }
    };
}
