/*
 * Holds one how-to video's url and thumbnail, read from JSON by Gson and stored by DBFlow, and
 * passes it between Android components as a Parcelable.
 */
package com.jalteno.passport.model.howto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The video of a how-to, linked to it by relatedHowTo (the how-to id).
 */
public class HowtoVideo extends BaseModel implements Parcelable {
    /**
     * Row key; it stays 0 until the adapter writes the id SQLite assigned back after an insert.
     */
    long id;
    @SerializedName("url")
    String url;
    @SerializedName("thumbnail")
    String thumbnail;
    /**
     * The parent how-to's id, set by setRelatedHowTo and stored in the relatedHowTo column.
     */
    long relatedHowTo;

    /**
     * Copies the parent's id at call time, so a later change to the parent is not seen; parent
     * must not be null.
     */
    public void setRelatedHowTo(HowTo parent) {
        this.relatedHowTo = parent.getHowToId();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public HowtoVideo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (id, url, thumbnail,
     * relatedHowTo). Changing one order without the other mixes the values up.
     */
    protected HowtoVideo(Parcel in) {
        this.id = in.readLong();
        this.url = in.readString();
        this.thumbnail = in.readString();
        this.relatedHowTo = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.url);
        dest.writeString(this.thumbnail);
        dest.writeLong(this.relatedHowTo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HowtoVideo> CREATOR = new Creator<HowtoVideo>() {
        @Override
        public HowtoVideo createFromParcel(Parcel in) {
            return new HowtoVideo(in);
        }

        @Override
        public HowtoVideo[] newArray(int size) {
            return new HowtoVideo[size];
        }
    };
}
