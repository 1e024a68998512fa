/*
 * Groups seat and bassinet hotspots. The JSON arrays seat and bassinet fill two child lists, while
 * this object's own row stores only an id. saveToDb saves this row, then links each child to it
 * and saves that child. When a list was never set, its getter falls back to querying by
 * relatedHotSpot.
 */
package com.jalteno.passport.model.howto;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class HotSpots extends BaseModel {
    long id;
    @SerializedName(value = "seat")
    List<SeatHotspot> seatHotspots;
    @SerializedName(value = "bassinet")
    List<BassinetHotSpot> bassinetHotSpots;

    public HotSpots() {

    }

    public void saveToDb() {
        // Saved first so the children can reference its id. A list that is absent is read from
        // the database.
        save();
        for (SeatHotspot seatHotspot : getSeatHotspots()) {
            seatHotspot.setRelatedHotSpotsObject(this);
            seatHotspot.save();
        }

        for (BassinetHotSpot bassinetHotSpot : getBassinetHotSpots()) {
            bassinetHotSpot.setRelatedHotSpotsObject(this);
            bassinetHotSpot.save();
        }
    }

    public List<SeatHotspot> getSeatHotspots() {
        if (seatHotspots == null) {
            // The query result is cached in the field, so rows added to the database later are not
            // seen through this object.
            seatHotspots = new Select().from(SeatHotspot.class).where("relatedHotSpot = ?", getId()).queryList();
        }
        return seatHotspots;
    }

    public List<BassinetHotSpot> getBassinetHotSpots() {
        if (bassinetHotSpots == null) {
            bassinetHotSpots = new Select().from(BassinetHotSpot.class).where("relatedHotSpot = ?", getId()).queryList();
        }
        return bassinetHotSpots;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSeatHotspots(List<SeatHotspot> seatHotspots) {
        this.seatHotspots = seatHotspots;
    }

    public void setBassinetHotSpots(List<BassinetHotSpot> bassinetHotSpots) {
        this.bassinetHotSpots = bassinetHotSpots;
    }
}
