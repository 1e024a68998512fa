/*
 * Holds one stroller record that is read from JSON with Gson, stored in SQLite through BaseModel
 * and Stroller$Adapter, and passed between Android components as a Parcelable. The adapter reads
 * and writes the package-private fields directly, so their names and types must stay in step with
 * it. writeToParcel and the Parcel constructor form a pair that must handle fields in the same
 * order. isEligible is the only method with logic beyond copying values; it compares purchaseDate
 * with the current time.
 */
package com.jalteno.passport.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class Stroller extends BaseModel implements Serializable, Parcelable {

    @SerializedName(value = "id")
    int id;

    @SerializedName(value = "strollerName")
    String name;

    @SerializedName(value = "title")
    String title;

    @SerializedName(value = "image")
    String image;

    boolean isCurrentStroller;

    boolean isStrollerSupported;

    Date purchaseDate;

    String productState;

    String purchaseLocation;

    String tagNumber;

    String serialNumber;

    /**
     * Starts as "" rather than null for objects made with the no-argument constructor. The adapter
     * and the Parcel constructor can still set it to null.
     */
    String donkeyType = "";

    public Stroller() {
    }

   /**
    * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
    * every later value. Each boolean comes back from a byte, where any nonzero value means true.
    */
   protected Stroller(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.title = in.readString();
        this.image = in.readString();
        this.isCurrentStroller = in.readByte() != 0;
        this.isStrollerSupported = in.readByte() != 0;
        long tmpPurchaseDate = in.readLong();
        // -1 is the marker writeToParcel uses for a null date, so a Date whose time is exactly -1
        // ms also comes back as null.
        this.purchaseDate = tmpPurchaseDate == -1 ? null : new Date(tmpPurchaseDate);
        this.productState = in.readString();
        this.purchaseLocation = in.readString();
        this.tagNumber = in.readString();
        this.serialNumber = in.readString();
        this.donkeyType = in.readString();
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDonkeyType() {
        return this.donkeyType;
    }

    public void setDonkeyType(String donkeyType) {
        this.donkeyType = donkeyType;
    }

    public int getID() {
        return this.id;
    }

    public void setID(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTagNumber() {
        return tagNumber;
    }

    public void setTagNumber(String tagNumber) {
        this.tagNumber = tagNumber;
    }

    /**
     * True only when purchaseDate is set and lies strictly after the moment three calendar months
     * before now; Calendar.add moves MONTH by -3 and keeps the time of day. For example, a
     * purchase made three months and one day ago returns false, and one made two months ago
     * returns true.
     */
    public boolean isEligible() {
        Calendar twoMonthsAgoCalendar = Calendar.getInstance();
        twoMonthsAgoCalendar.add(Calendar.MONTH, -3);
        return (purchaseDate != null)
                && purchaseDate.getTime() > twoMonthsAgoCalendar.getTimeInMillis();
    }

    public boolean getIsCurrentStroller() {
        return isCurrentStroller;
    }

    public void setCurrentStroller(boolean currentStroller) {
        isCurrentStroller = currentStroller;
    }

    public String getProductState() {
        return productState;
    }

    public void setProductState(String productState) {
        this.productState = productState;
    }

    public String getPurchaseLocation() {
        return purchaseLocation;
    }

    public void setPurchaseLocation(String purchaseLocation) {
        this.purchaseLocation = purchaseLocation;
    }

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(Date purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Copies every field from chosenStroller except isCurrentStroller and isStrollerSupported,
     * which keep this object's values. The Date object is shared rather than duplicated, so
     * changing it through one Stroller affects the other.
     */
    public void cloneStroller(Stroller chosenStroller) {
        this.setName(chosenStroller.getName());
        this.setTitle(chosenStroller.getTitle());
        this.setImage(chosenStroller.getImage());
        this.setPurchaseDate(chosenStroller.getPurchaseDate());
        this.setProductState(chosenStroller.getProductState());
        this.setPurchaseLocation(chosenStroller.getPurchaseLocation());
        this.setTagNumber(chosenStroller.getTagNumber());
        this.setSerialNumber(chosenStroller.getSerialNumber());
        this.setDonkeyType(chosenStroller.getDonkeyType());
        this.setID(chosenStroller.getID());
    }

    /**
     * Reads and writes the same id field as getID and setID.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Writes the same field as setCurrentStroller.
     */
    public void setIsCurrentStroller(boolean isCurrentStroller) {
        this.isCurrentStroller = isCurrentStroller;
    }

    public boolean getIsStrollerSupported() {
        return isStrollerSupported;
    }

    public void setIsStrollerSupported(boolean isStrollerSupported) {
        this.isStrollerSupported = isStrollerSupported;
    }

    public static Parcelable.Creator<Stroller> getCREATOR() {
        return CREATOR;
    }

    /**
     * Required by Parcelable to rebuild a Stroller from a Parcel; each call hands the Parcel to
     * the protected constructor.
     */
    public static final Parcelable.Creator<Stroller> CREATOR = new Parcelable.Creator<Stroller>() {
        @Override
        public Stroller createFromParcel(Parcel source) {
            return new Stroller(source);
        }

        @Override
        public Stroller[] newArray(int size) {
            return new Stroller[size];
        }
    };

    /**
     * Returning 0 declares that the parceled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the Parcel layout that Stroller(Parcel) reads back. Each
     * boolean is written as one byte, and a null purchaseDate is written as -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.image);
        dest.writeByte(this.isCurrentStroller ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isStrollerSupported ? (byte) 1 : (byte) 0);
        dest.writeLong(this.purchaseDate != null ? this.purchaseDate.getTime() : -1);
        dest.writeString(this.productState);
        dest.writeString(this.purchaseLocation);
        dest.writeString(this.tagNumber);
        dest.writeString(this.serialNumber);
        dest.writeString(this.donkeyType);
    }
}
