/*
 * Hands hiding an activity's soft keyboard to Utils.hideKeyboard.
 */
package com.beldaza.utils;

import android.app.Activity;

import com.beldaza.common.Utils;

public class KeyboardUtils {
    public static void hideKeyboard(Activity activity) {
        Utils.hideKeyboard(activity);
    }
}
