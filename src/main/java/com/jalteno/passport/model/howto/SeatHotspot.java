/*
 * A seat hotspot record that is both parsed from JSON by Gson and persisted through DBFlow. The
 * @SerializedName keys map JSON fields, and id and relatedHotSpotsObject fall back to their field
 * names. The fields are package-private so the adapter in this package reads and writes them
 * directly, bypassing the accessors.
 */
package com.jalteno.passport.model.howto;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class SeatHotspot extends BaseModel{

    /**
     * Stays 0 until an insert assigns it. The adapter treats only positive values as stored.
     */
    long id;



    @SerializedName("relatedhowto")
    int relatedHowTo;

    @SerializedName("viewangle")
    int viewangle;

    @SerializedName("xCoordinate")
    int xCoordinate;

    @SerializedName("yCoordinate")
    int yCoordiante;

    /**
     * Persisted only as its id, in the relatedHotSpot column. It is rebuilt by a separate query
     * when a row is loaded.
     */
    HotSpots relatedHotSpotsObject;

    public void setRelatedHowTo(int relatedHowTo) {
        this.relatedHowTo = relatedHowTo;
    }

    public HotSpots getRelatedHotSpotsObject() {
        return relatedHotSpotsObject;
    }

    public void setRelatedHotSpotsObject(HotSpots relatedHotSpotsObject) {
        this.relatedHotSpotsObject = relatedHotSpotsObject;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRelatedHowTo() {
        return relatedHowTo;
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
}
