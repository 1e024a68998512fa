/*
 * Static date helpers built on Calendar and SimpleDateFormat. They cover short UK-style and ISO
 * formatting, building a date from a day/month string plus the device's current year, and day
 * arithmetic on a copy of a Calendar. They also offset the consumer's current stroller purchase
 * date and build a display line for a journal post from its ISO date and the label of its
 * category, looked up through DatabaseHelper. Each method creates its own formatter, so no parsing
 * or formatting state is shared between calls.
 */
package com.jalteno.passport.helpers;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.model.api.JournalCategory;
import com.jalteno.passport.model.api.JournalPost;
import com.jalteno.passport.model.api.response.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateHelper {

    public static String formatShortDate(Calendar calendar) {
        // With the pattern "dd/MM/yy", 5 March 2024 is formatted as "05/03/24".
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy", Locale.UK);
        return sdf.format(calendar.getTime());
    }

    /**
     * Parse day and month strings into a Calendar instance using the device's current year.
     */
    public static Calendar parseDayMonthWithCurrentYear(String dayMonth) {
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Calendar beginDate = Calendar.getInstance();
        // The current year is appended, so "05/03" becomes "05/03/2024" when the device clock is
        // in 2024.
        String formattedDate = dayMonth + "/" + beginDate.get(Calendar.YEAR);
        try {
            beginDate.setTime(df.parse(formattedDate));
        } catch (ParseException e) {
            // If parsing fails, the calendar still holds the moment set by getInstance, so the
            // caller gets the current date and time instead of an exception.
            return beginDate;
        }
        return beginDate;
    }

    public static Calendar addDays(Calendar startDate, int daysToAdd) {
        Calendar endDate = null;
        if (startDate == null) {
            return null;
        } else {
            endDate = Calendar.getInstance();
            // Copying into a fresh instance leaves startDate unchanged. add rolls over months and
            // years, so 30 January plus 3 days gives 2 February.
            endDate.setTime(startDate.getTime());
            endDate.add(Calendar.DAY_OF_MONTH, daysToAdd);
        }
        return endDate;
    }

    public static Calendar getPurchaseDatePlusDays(int numberOfDays) {
        Consumer consumer = JaltenoApplication.getConsumer();
        Calendar date = Calendar.getInstance();

        // Without a consumer or a purchase date, the current moment is returned and numberOfDays
        // is not applied.
        if (consumer != null && consumer.getCurrentStroller().getPurchaseDate() != null) {
            date.setTime(consumer.getCurrentStroller().getPurchaseDate());
            date.add(Calendar.DAY_OF_MONTH, numberOfDays);
        }

        return date;
    }

    /**
     * Format a JournalPost date to "MMMM dd, yyyy - Category Name"
     */
    public static String formatJournalPostDate(JournalPost post) {
        String formattedDate = "";
        if (post == null) {
            return formattedDate;
        }
        // Post dates must be in the "yyyy-MM-dd" form. A parse failure or a null result gives the
        // empty string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(post.getDate());
            if (date == null) {
                return formattedDate;
            }
        } catch (ParseException e) {
            return formattedDate;
        }
        SimpleDateFormat displayFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        // For example, "2024-03-05" in a category labelled X becomes "March 05, 2024 - X". Without
        // a matching category only the date part is returned. The month name follows the default
        // locale.
        JournalCategory category = DatabaseHelper.getJournalCategoryByKey(post.getCategory());
        if (category != null) {
            formattedDate = displayFormat.format(date) + " - " + category.getLabel();
        } else {
            formattedDate = displayFormat.format(date);
        }
        return formattedDate;
    }

    public static String formatIsoDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Produces "yyyy-MM-dd", such as "2024-03-05", for the given Date.
        return sdf.format(date);
    }
}
