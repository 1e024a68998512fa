/*
 * Shows a date picker for the purchase date and validates the picked date, keeping the listener
 * and the last chosen date in fields between calls. showPurchaseDatePicker must run first so
 * onDateSet has a listener to report to; the stored calendar makes the next picker open at the
 * previously chosen day. loadDonkeyModels simply hands the tab labels from StrollerHelper to the
 * listener.
 */
package com.jalteno.passport.mvp.interactor.impl;

import android.support.v4.app.FragmentManager;

import com.jalteno.passport.helpers.StrollerHelper;
import com.jalteno.passport.mvp.interactor.DonkeyModelListener;
import com.jalteno.passport.mvp.interactor.PurchaseDetailsInteractor;
import com.jalteno.passport.mvp.listener.PurchaseDateListener;
import com.fourmob.datetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PurchaseDetailsInteractorImpl implements PurchaseDetailsInteractor, DatePickerDialog.OnDateSetListener {

    /**
     * Set by showPurchaseDatePicker and replaced on every call; onDateSet does nothing while it is
     * null.
     */
    private PurchaseDateListener dateListener;
    /**
     * Null until first use; afterwards holds the last date picked, so reopening the picker starts
     * from it.
     */
    private Calendar calendar;

    @Override
    public void showPurchaseDatePicker(FragmentManager manager, PurchaseDateListener listener) {
        dateListener = listener;
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // Calendar.MONTH is zero-based, and the picker reports its month back in the same form to
        // onDateSet.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(manager, "fragment_date_picker_name");
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        if (dateListener != null) {
            // Starts from the current instant so the time of day is now; picking today therefore
            // yields a time not after the check below and is accepted.
            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.set(Calendar.YEAR, year);
            selectedCalendar.set(Calendar.MONTH, month);
            selectedCalendar.set(Calendar.DAY_OF_MONTH, day);
            // Stored before validation, so even a rejected future date becomes the starting date
            // of the next picker.
            calendar = selectedCalendar;
            // A day after today, for example tomorrow, is reported as a cancellation instead of a
            // date.
            if (calendar.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
                dateListener.onPurchaseDateCancelled();
            } else {
                // Short date style in the device's default locale; the calendar itself is passed
                // too so callers keep the exact value.
                String date = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(
                        selectedCalendar.getTime());
                dateListener.onPurchaseDateSet(date, selectedCalendar);
            }
        }
    }

    @Override
    public void loadDonkeyModels(DonkeyModelListener donkeyModelListener) {
        donkeyModelListener.onModelsLoaded(StrollerHelper.getTabLabels());

    }
}
