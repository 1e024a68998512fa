package com.fourmob.datetimepicker.date;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

/**
 * Stand-in for fourmob's DatePickerDialog: a dialog fragment over the platform date picker that
 * hands the picked date (month 0-based) to its listener.
 */
public class DatePickerDialog extends DialogFragment {
    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog dialog, int year, int month, int day);
    }

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = month;
        dialog.day = day;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Shows the platform DatePickerDialog, unlike fourmob's dialog, which draws its own
        // calendar view; the month passed through stays 0-based either way.
        return new android.app.DatePickerDialog(getActivity(), new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                if (listener != null) {
                    listener.onDateSet(DatePickerDialog.this, year, month, day);
                }
            }
        }, year, month, day);
    }
}
