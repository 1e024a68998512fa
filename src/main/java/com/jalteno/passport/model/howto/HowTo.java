/*
 * Represents one how-to both as a Howto table row and as an object parsed by Gson, where the
 * nested video, action block, steps and result arrive with it. saveToDb stores the row and then
 * hands each nested part to DatabaseHelper along with this how-to. When an object is loaded from
 * the database, the nested fields start null. Their getters fill them on first call by querying
 * rows whose relatedHowTo equals howToId, and keep the result in the field. Parcel support writes
 * and reads every field in one fixed order.
 */
package com.jalteno.passport.model.howto;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalteno.passport.helpers.DatabaseHelper;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HowTo extends BaseModel implements Parcelable{
    @SerializedName("id")
    long howToId;

    @SerializedName("title")
    String title;

    @SerializedName("thumbnail")
    String thumbnail;

    @SerializedName("video")
    HowtoVideo howtoVideo;

    @SerializedName("actionblock")
    HowToActionBlock howToActionBlock;

    @SerializedName("steps")
    List<Step> steps;

    /**
     * No SerializedName, so Gson matches this field and dateCompleted by their field names. Both
     * are columns the adapter stores through type converters.
     */
    boolean completed;

    Calendar dateCompleted;

    @SerializedName("result")
    HowToResult howToResult;

    /**
     * The how-to row is saved first, and each child save then receives this object. Null nested
     * parts are still passed on, leaving it to DatabaseHelper how to treat them.
     */
    public void saveToDb(){
        DatabaseHelper.saveHowTo(this);
        DatabaseHelper.saveVideo(howtoVideo, this);
        DatabaseHelper.saveResult(howToResult, this);
        DatabaseHelper.saveSteps(steps, this);
        DatabaseHelper.saveActionBlock(howToActionBlock, this);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public long getHowToId() {
        return howToId;
    }

    /**
     * Takes an int that widens into the long field, so an id outside int range cannot be set here
     * even though getHowToId returns a long.
     */
    public void setHowToId(int howToId) {
        this.howToId = howToId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public HowtoVideo getHowtoVideo() {
        if ( howtoVideo == null ){
            // Only the first matching row is kept. If none exists, the field stays null and the
            // next call queries again.
            List<HowtoVideo> rel = new Select().from(HowtoVideo.class).where("relatedHowTo = ?", getHowToId()).queryList();
            if (rel != null && rel.size() > 0){
                howtoVideo = rel.get(0);
            }
        }
        return howtoVideo;
    }

    public HowToActionBlock getHowToActionBlock() {
        if (howToActionBlock == null){
            List<HowToActionBlock> ret = new Select().from(HowToActionBlock.class).where("relatedHowTo = ?", getHowToId()).queryList();
            if (ret != null && ret.size() > 0){
                howToActionBlock = ret.get(0);
            }
        }
        return howToActionBlock;
    }

    public void setHowToActionBlock(HowToActionBlock howToActionBlock) {
        this.howToActionBlock = howToActionBlock;
    }

    public HowToResult getHowtoResult() {
        if (howToResult == null){
            // Same lazy load as getHowtoVideo. getHowToResult returns the field without querying,
            // so it gives null until this method or the setter fills it.
            List<HowToResult> res = new Select().from(HowToResult.class).where("relatedHowTo = ?", getHowToId()).queryList();
            if(res != null && res.size() > 0){
                howToResult = res.get(0);
            }
        }
        return howToResult;
    }

    public List<Step> getSteps() {
        if ( steps == null){
            // Delegates the lookup to DatabaseHelper by howToId. A null result is stored as is, so
            // the next call triggers another lookup.
            steps = DatabaseHelper.getStepsForHowTo(howToId);
        }
        return steps;
    }

    public void setSteps(List<Step> steps) {
        this.steps = steps;
    }

    public Calendar getDateCompleted() {
        return dateCompleted;
    }

    public void setDateCompleted(Calendar dateCompleted) {
        this.dateCompleted = dateCompleted;
    }

    public HowTo() {
    }

    public void setHowtoVideo(HowtoVideo howtoVideo) {
        this.howtoVideo = howtoVideo;
    }

    public HowToResult getHowToResult() {
        return howToResult;
    }

    public void setHowToResult(HowToResult howToResult) {
        this.howToResult = howToResult;
    }

    public static final Creator<HowTo> CREATOR = new Creator<HowTo>() {
        @Override
        public HowTo createFromParcel(Parcel in) {
            return new HowTo(in);
        }

        @Override
        public HowTo[] newArray(int size) {
            return new HowTo[size];
        }
    };

    public static Parcelable.Creator<HowTo> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in HowTo(Parcel) field for field; changing only
     * one side misreads every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.howToId);
        dest.writeString(this.title);
        dest.writeString(this.thumbnail);
        dest.writeParcelable(this.howtoVideo, 0);
        dest.writeParcelable(this.howToActionBlock, 0);
        dest.writeList(this.steps);
        // The boolean travels as one byte, 1 for true and 0 for false. On reading, any non-zero
        // byte counts as true.
        dest.writeByte(completed ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.dateCompleted);
        dest.writeParcelable(this.howToResult, 0);
    }

    protected HowTo(Parcel in) {
        this.howToId = in.readLong();
        this.title = in.readString();
        this.thumbnail = in.readString();
        this.howtoVideo = in.readParcelable(HowtoVideo.class.getClassLoader());
        this.howToActionBlock = in.readParcelable(HowToActionBlock.class.getClassLoader());
        // The list is created before reading, so steps is never null after unparceling.
        this.steps = new ArrayList<>();
        in.readList(this.steps, Step.class.getClassLoader());
        this.completed = in.readByte() != 0;
        this.dateCompleted = (Calendar) in.readSerializable();
        this.howToResult = in.readParcelable(HowToResult.class.getClassLoader());
    }
}
