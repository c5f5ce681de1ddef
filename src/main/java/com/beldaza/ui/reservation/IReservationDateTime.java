package com.beldaza.ui.reservation;

/**
 * Receives a picked date ("dd.MM.yyyy", isDateNotTime true) or time ("HH:mm", false).
 */
public interface IReservationDateTime {
    void onReservationDate(String date, boolean isDateNotTime);
}
