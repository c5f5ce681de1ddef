/*
 * Opens a 24-hour platform time picker preset to the current time. It reports the chosen time
 * through IReservationDateTime with the flag false, which sets it apart from a date.
 */
package com.beldaza.utils;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import com.beldaza.ui.reservation.IReservationDateTime;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a time of day and hands it to the callback as "HH:mm".
 */
public class ExTimePickerDialog {
    public static void setTime(IReservationDateTime callback, String title, Context context) {
        Calendar calendar = Calendar.getInstance();
        // %02d pads both parts, so 9:05 in the picker yields "09:05".
        TimePickerDialog dialog = new TimePickerDialog(context,
                (view, hour, minute) -> callback.onReservationDate(
                        String.format(Locale.US, "%02d:%02d", hour, minute), false),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        if (!TextUtils.isEmpty(title)) dialog.setTitle(title);
        dialog.show();
    }
}
