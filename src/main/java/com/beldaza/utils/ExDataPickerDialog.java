/*
 * Opens a platform date picker that starts on minDate and blocks earlier days. It reports the
 * chosen day through IReservationDateTime with the flag true.
 */
package com.beldaza.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import com.beldaza.ui.reservation.IReservationDateTime;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a date from minDate on and hands it to the callback as "dd.MM.yyyy".
 */
public class ExDataPickerDialog {
    public static void setDate(IReservationDateTime callback, String title, Date minDate, Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(minDate);
        // DatePicker months start at 0, hence month + 1, so picking 5 March 2025 yields
        // "05.03.2025"; Locale.US keeps the digits ASCII.
        DatePickerDialog dialog = new DatePickerDialog(context,
                (view, year, month, day) -> callback.onReservationDate(
                        String.format(Locale.US, "%02d.%02d.%04d", day, month + 1, year), true),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(minDate.getTime());
        // A null or empty title leaves the dialog's default title in place.
        if (!TextUtils.isEmpty(title)) dialog.setTitle(title);
        dialog.show();
    }
}
