/*
 * Holds one weather entry: a min and max temperature, a list of weather codes and an optional link
 * to a HintConditions row. Gson fills it from JSON and DBFlow persists it. Gson writes the codes
 * into weatherCodesArray, but the database stores only the text field weatherCodes, so saveToDb
 * turns the array into text before saving and getWeatherCodes turns the text back into an array
 * after loading.
 */
package com.jalteno.passport.model.howto;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Arrays;

public class WeatherObject extends BaseModel {
    long id; // this column will be auto-incremented

    @SerializedName("minTemp")
    int minTemp;

    @SerializedName("weatherCodes")
    int[] weatherCodesArray;

    /**
     * transient keeps Gson from reading or writing this field; it is the text form stored in the
     * weatherCodes column.
     */
    transient String weatherCodes;

    @SerializedName("maxTemp")
    int maxTemp;

    HintConditions relatedCondition;

    public void saveToDb() {
        // Arrays.toString gives text such as "[3, 7]", or "null" for a null array; calling save()
        // directly skips this step and stores whatever text the field already holds.
        weatherCodes = Arrays.toString(weatherCodesArray);
        save();
    }


    // default constructor is still required.
    public WeatherObject() {}

    public WeatherObject(int minTemp, int maxTemp, String weatherCodes) {
        this.minTemp  =minTemp;
        // Only the text form is set here; getWeatherCodes derives the array from it on its first
        // call, but only if the text starts with "[".
        this.weatherCodes = weatherCodes;
        this.maxTemp = maxTemp;
    }

    public HintConditions getRelatedCondition() {
        return relatedCondition;
    }

    public int getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(int minTemp) {
        this.minTemp = minTemp;
    }

    public int getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns the Gson-filled array or, for a row loaded from the database, the stored text read
     * back into an array.
     */
    public int[] getWeatherCodes() {
        if (weatherCodesArray == null && weatherCodes != null && weatherCodes.startsWith("[")) {
            // Example: "[3, 7]" loses its brackets to become "3, 7", which splits on ", " into {3,
            // 7}, while "[]" gives an empty array. The parsed array is kept, so later calls return
            // it without parsing again.
            String codes = weatherCodes.substring(1, weatherCodes.length() - 1).trim();
            String[] parts = codes.isEmpty() ? new String[0] : codes.split(", ");
            weatherCodesArray = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                weatherCodesArray[i] = Integer.parseInt(parts[i]);
            }
        }
        return weatherCodesArray;
    }

    public void setWeatherCodes(String weatherCodes) {
        this.weatherCodes = weatherCodes;
    }

    public void setRelatedCondition(HintConditions relatedCondition) {
        this.relatedCondition = relatedCondition;
    }
}
