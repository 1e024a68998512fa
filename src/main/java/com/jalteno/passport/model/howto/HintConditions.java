/*
 * Describes when a hint applies. Three flags say whether time, weather or location matter, and
 * optional WeatherObject and DateObject children carry the details. The fields are filled from
 * JSON through Gson names and stored through DBFlow's BaseModel. saveToDb saves this row first,
 * then points each child at it and saves that child. The child getters load from the database when
 * their field is empty, and getConditionType classifies the flag combination and caches the
 * result.
 */
package com.jalteno.passport.model.howto;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class HintConditions extends BaseModel {
    @SerializedName(value = "weather")
    boolean weather;
    @SerializedName(value = "time")
    boolean time;
    @SerializedName(value = "location")
    boolean location;

    @SerializedName(value = "weatherObject")
    WeatherObject weatherObject;
    @SerializedName(value = "dateObject")
    DateObject dateObject;
    /**
     * Has no Gson name annotation. It is stored as the relatedHint foreign-key column and filled
     * either by setRelatedHint or when the adapter loads the row.
     */
    Hint relatedHint;
    long id;
    /**
     * Caches the result of getConditionType and is null until that method runs or setConditionType
     * sets it. The adapter writes no column for it, so after a reload it is computed again.
     */
    ConditionType conditionType;

    public enum ConditionType {
        TIME_ONLY,
        WEATHER_AND_TIME,
        LOCATION_AND_TIME,
        WEATHER_ONLY,
        WEATHER_AND_LOCATION,
        LOCATION_ONLY,
        NON_CONTEXTUAL,
        BASED_ON_DAY,
        ALL
    }

    public HintConditions() {
    }

    public void saveToDb() {
        // This row is saved before the children so that it has its id by the time each child takes
        // the reference.
        save();
        if (weatherObject != null) {
            weatherObject.setRelatedCondition(this);
            weatherObject.saveToDb();
        }
        if (dateObject != null) {
            dateObject.setRelatedCondition(this);
            dateObject.saveToDb();
        }

    }

    public WeatherObject getWeatherObject() {
        if (weatherObject == null) {
            List<WeatherObject> list = new Select().from(WeatherObject.class)
                    .where("relatedCondition = ?", getId()).queryList();
            if (list != null && list.size() > 0) {
                weatherObject = list.get(0);
            }
        }

        return weatherObject;
    }

    public DateObject getDateObject() {
        if (dateObject == null) {
            List<DateObject> list = new Select().from(DateObject.class)
                    .where(Condition.column("relatedCondition").is(getId())).queryList();
            if (list != null && list.size() > 0) {
                dateObject = list.get(0);
            }
        }

        return dateObject;
    }

    public boolean getWeather() {
        return weather;
    }

    public void setWeather(boolean weather) {
        this.weather = weather;
    }

    public boolean getTime() {
        return time;
    }

    public void setTime(boolean time) {
        this.time = time;
    }

    public boolean getLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    public void setRelatedHint(Hint hint) {
        relatedHint = hint;
    }

    public ConditionType getConditionType() {
        // Checks run in order and the first match wins. The all-flags-off case is tested first,
        // then a day-based date child, which outranks every other flag combination. Later tests
        // rely on the earlier ones: the LOCATION_ONLY test only checks that time and weather are
        // off, because all-off was already handled. Example: time true, weather false, location
        // true, with no day-based date, fails every test down to the LOCATION_AND_TIME one. The
        // result is cached, so changing a flag afterwards leaves the type as it was unless
        // setConditionType replaces it.
        if (this.conditionType != null) {
            return this.conditionType;
        } else if (!this.getTime() && !this.getLocation() && !this.getWeather()) {
            this.conditionType = ConditionType.NON_CONTEXTUAL;
            return this.conditionType;
        } else if (this.getDateObject() != null && this.getDateObject().isHintBasedOnDay()) {
            this.conditionType = ConditionType.BASED_ON_DAY;
            return this.conditionType;
        } else if (this.getTime() && !this.getWeather() && !this.getLocation()) {
            this.conditionType = ConditionType.TIME_ONLY;
            return this.conditionType;
        } else if (!this.getTime() && this.getWeather() && !this.getLocation()) {
            this.conditionType = ConditionType.WEATHER_ONLY;
            return this.conditionType;
        } else if (!this.getTime() && !this.getWeather()) {
            this.conditionType = ConditionType.LOCATION_ONLY;
            return this.conditionType;
        } else if (this.getTime() && this.getWeather() && !this.getLocation()) {
            this.conditionType = ConditionType.WEATHER_AND_TIME;
            return this.conditionType;
        } else if (this.getTime() && !this.getWeather()) {
            this.conditionType = ConditionType.LOCATION_AND_TIME;
            return this.conditionType;
        } else if (!this.getTime()) {
            this.conditionType = ConditionType.WEATHER_AND_LOCATION;
            return this.conditionType;
        } else {
            this.conditionType = ConditionType.ALL;
            return this.conditionType;
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setConditionType(ConditionType conditionType) {
        this.conditionType = conditionType;
    }

    public Hint getRelatedHint() {
        return relatedHint;
    }

    public void setWeatherObject(WeatherObject weatherObject) {
        this.weatherObject = weatherObject;
    }

    public void setDateObject(DateObject dateObject) {
        this.dateObject = dateObject;
    }
}
