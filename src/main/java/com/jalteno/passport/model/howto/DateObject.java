/*
 * Holds one date range definition: a fixed start text or a day count from purchase, a duration,
 * and optionally a set of days. It is read from JSON through Gson names and stored through DBFlow,
 * and saveToDb turns the serialized day array into the day text column. Start and end calendars
 * are computed lazily and cached. compareTo orders entries by whether they are day-based, then by
 * the length of their range.
 */
package com.jalteno.passport.model.howto;

import android.text.TextUtils;

import com.jalteno.passport.helpers.DateHelper;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Arrays;
import java.util.Calendar;

public class DateObject extends BaseModel implements Comparable<DateObject> {

    long id;

    @SerializedName("startDate")
    String startDate;
    @SerializedName("duration")
    int duration;
    @SerializedName("timeFromPurchaseDate")
    int timeFromPurchaseDate;
    @SerializedName("timeFromPurchaseDateOffset")
    int timeFromPurchaseDateOffset;
    /**
     * Transient, so Gson skips it; the JSON key day fills dayArray instead, and this text is what
     * the database column holds.
     */
    transient String day;

    /**
     * Cache for getCalendarStartDate that stays set until setParsedStartDate replaces it, so later
     * changes to startDate or timeFromPurchaseDate are not picked up.
     */
    Calendar parsedStartDate;
    Calendar dateEnd;
    boolean hintBasedOnDay;

    @SerializedName("day")
    int[] dayArray;

    HintConditions relatedHintCondition;

    /**
     * Call this instead of save() alone so the day column reflects dayArray. For example, {1, 3}
     * is stored as "[1, 3]" and an empty array as "[]"; a null array keeps the day string as it is.
     */
    public void saveToDb() {
        // The day array is stored as its text form in the day column.
        if (dayArray != null) {
            day = Arrays.toString(dayArray);
        }
        save();
    }

    public void setRelatedCondition(HintConditions relatedHintCondition) {
        this.relatedHintCondition = relatedHintCondition;
    }

    public String getDtStart() {
        return startDate;
    }

    public int getTimeFromPurchaseDateOffset() {
        return timeFromPurchaseDateOffset;
    }

    public void setTimeFromPurchaseDateOffset(int timeFromPurchaseDateOffset) {
        this.timeFromPurchaseDateOffset = timeFromPurchaseDateOffset;
    }

    /**
     * An empty or null startDate falls back to a calendar built by DateHelper from
     * timeFromPurchaseDate; otherwise the text is parsed with the current year. Either result is
     * cached on the first call.
     */
    public Calendar getCalendarStartDate() {
        if (parsedStartDate == null && (startDate == null || startDate.isEmpty())) {
            parsedStartDate = DateHelper.getPurchaseDatePlusDays(timeFromPurchaseDate);
        } else if (parsedStartDate == null) {
            parsedStartDate = DateHelper.parseDayMonthWithCurrentYear(startDate);
        }
        return parsedStartDate;
    }

    /**
     * Adds duration to the start calendar through DateHelper and caches the result; getDateEnd, by
     * contrast, returns null until this method or setDateEnd has run.
     */
    public Calendar getCalendarDateEnd() {
        if (dateEnd == null) {
            dateEnd = DateHelper.addDays(getCalendarStartDate(), duration);
        }
        return dateEnd;
    }

    public DateObject(String start, int duration, int timeFromPurchaseDate,
                      int offset, String day) {
        this.startDate = start;
        this.duration = duration;
        this.timeFromPurchaseDate = timeFromPurchaseDate;
        this.timeFromPurchaseDateOffset = offset;
        this.day = day;
    }

    public DateObject() {
    }

    public String getStartDate() {
        return startDate;
    }

    public Calendar getDateEnd() {
        return dateEnd;
    }

    public int getDuration() {
        return duration;
    }

    public int getTimeFromPurchaseDate() {
        return timeFromPurchaseDate;
    }

    public void setRelatedHintCondition(HintConditions relatedHintCondition) {
        this.relatedHintCondition = relatedHintCondition;
    }

    /**
     * Decided from the day text only: "[1, 3]" is day-based, while null, an empty string or "0" is
     * not.
     */
    public boolean isHintBasedOnDay() {
        return !TextUtils.isEmpty(day) && !day.equalsIgnoreCase("0");
    }

    public void setHintBasedOnDay(boolean hintBasedOnDay) {
        this.hintBasedOnDay = hintBasedOnDay;
    }

    // Day-based entries sort first; otherwise shorter date ranges sort before longer ones.
    @Override
    public int compareTo(DateObject another) {
        int order = 0;
        // When both entries are day-based, this block is skipped and they compare equal.
        if (!isHintBasedOnDay() || !another.isHintBasedOnDay()) {
            if (isHintBasedOnDay()) {
                order = -1;
            } else if (another.isHintBasedOnDay()) {
                order = 1;
            } else if (getCalendarStartDate() == null) {
                order = 1;
            } else if (another.getCalendarStartDate() == null) {
                order = -1;
            } else if ((getCalendarDateEnd().getTimeInMillis() - getCalendarStartDate().getTimeInMillis())
                    < (another.getCalendarDateEnd().getTimeInMillis() - another.getCalendarStartDate().getTimeInMillis())) {
                // Range lengths are compared in milliseconds: a 3-day range against a 7-day one
                // gives -1 here, the reverse gives 1 below, and equal lengths leave 0.
                order = -1;
            } else if ((getCalendarDateEnd().getTimeInMillis() - getCalendarStartDate().getTimeInMillis())
                    > (another.getCalendarDateEnd().getTimeInMillis() - another.getCalendarStartDate().getTimeInMillis())) {
                order = 1;
            }
        }
        return order;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStartDate(String start_date) {
        this.startDate = start_date;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTimeFromPurchaseDate(int timeFromPurchaseDate) {
        this.timeFromPurchaseDate = timeFromPurchaseDate;
    }


    public Calendar getParsedStartDate() {
        return parsedStartDate;
    }

    public void setParsedStartDate(Calendar parsedStartDate) {
        this.parsedStartDate = parsedStartDate;
    }

    public void setDateEnd(Calendar dateEnd) {
        this.dateEnd = dateEnd;
    }

    public HintConditions getRelatedHintCondition() {
        return relatedHintCondition;
    }

    /**
     * Returns the array read from JSON, not the day text that setDay changes.
     */
    public int[] getDay() {
        return dayArray;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
