package com.beldaza.utils;

import com.beldaza.common.Utils;

import java.util.Date;

public class TimeUtils {
    /**
     * The time a chat message is shown with, "HH:mm" on this device's clock.
     */
    public static String getCurrentTime() {
        return Utils.getStringFromDateTime(new Date(), "HH:mm");
    }
}
