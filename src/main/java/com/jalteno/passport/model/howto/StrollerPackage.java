package com.jalteno.passport.model.howto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object of a Gson-parsed package. Keys are lang, stroller, howtos, hotspots and hints. Any
 * key missing from the JSON leaves its field null.
 */
public class StrollerPackage {

    @SerializedName(a = "lang")
    private String language;

    @SerializedName(a = "stroller")
    private String stroller;

    @SerializedName(a = "howtos")
    private List<HowTo> howToList;

    /**
     * Holds a single HotSpots object, unlike the howtos and hints lists.
     */
    @SerializedName(a = "hotspots")
    private HotSpots hotSpots;

    @SerializedName(a = "hints")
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
