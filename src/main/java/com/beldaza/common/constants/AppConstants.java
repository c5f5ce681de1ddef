package com.beldaza.common.constants;

import android.content.res.Resources;

public class AppConstants {
    /**
     * Theme for drawables and colours read outside an activity; null takes the resources' own.
     */
    public static Resources.Theme THEME = null;
}
