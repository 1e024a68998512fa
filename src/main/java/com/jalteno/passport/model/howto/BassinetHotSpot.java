/*
 * Holds one row of the BassinetHotSpot table: an auto-increment id, four integer values and an
 * optional link to a HotSpots row. The fields are package-private so BassinetHotSpot$Adapter reads
 * and writes them directly, while the @SerializedName annotations give the JSON keys Gson uses.
 */
package com.jalteno.passport.model.howto;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BassinetHotSpot extends BaseModel {

    /**
     * Stays 0 until an insert assigns a key, and the adapter's exists check depends on that.
     */
    long id;
    /**
     * The JSON key is all lower case, unlike the field name.
     */
    @SerializedName("relatedhowto")
    int relatedHowTo;
    @SerializedName("viewangle")
    int viewangle;
    @SerializedName("xCoordinate")
    int xCoordinate;
    @SerializedName("yCoordinate")
    int yCoordiante;

    HotSpots relatedHotSpotsObject;

    public int getRelatedHowTo() {
        return relatedHowTo;
    }

    public void setRelatedHowTo(int relatedHowTo) {
        this.relatedHowTo = relatedHowTo;
    }

    public int getViewangle() {
        return viewangle;
    }

    public void setViewangle(int viewangle) {
        this.viewangle = viewangle;
    }

    public int getXCoordinate() {
        return xCoordinate;
    }

    public void setXCoordinate(int xCoordinate) {
        this.xCoordinate = xCoordinate;
    }

    public int getYCoordiante() {
        return yCoordiante;
    }

    public void setYCoordiante(int yCoordiante) {
        this.yCoordiante = yCoordiante;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public HotSpots getRelatedHotSpotsObject() {
        return relatedHotSpotsObject;
    }

    public void setRelatedHotSpotsObject(HotSpots relatedHotSpotsObject) {
        this.relatedHotSpotsObject = relatedHotSpotsObject;
    }
}
