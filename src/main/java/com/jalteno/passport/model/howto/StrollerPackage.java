/*
 * A Gson-mapped payload that groups one language and stroller with its how-tos, a single HotSpots
 * object and its hints. Unlike SeatHotspot, it extends no DBFlow model, so it is only parsed, not
 * stored. The getters return the held lists themselves, and Gson leaves a field null when its key
 * is absent.
 */
package com.jalteno.passport.model.howto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StrollerPackage {

    @SerializedName("lang")
    private String language;

    @SerializedName("stroller")
    private String stroller;

    @SerializedName("howtos")
    private List<HowTo> howToList;

    /**
     * A single object, not a list, unlike "howtos" and "hints".
     */
    @SerializedName("hotspots")
    private HotSpots hotSpots;

    @SerializedName("hints")
    private List<Hint> hints;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getStroller() {
        return stroller;
    }

    public void setStroller(String stroller) {
        this.stroller = stroller;
    }

    public List<HowTo> getHowToList() {
        return howToList;
    }

    public void setHowToList(List<HowTo> howToList) {
        this.howToList = howToList;
    }

    public HotSpots getHotSpots() {
        return hotSpots;
    }

    public void setHotSpots(HotSpots hotSpots) {
        this.hotSpots = hotSpots;
    }

    public List<Hint> getHints() {
        return hints;
    }

    public void setHints(List<Hint> hints) {
        this.hints = hints;
    }
}
