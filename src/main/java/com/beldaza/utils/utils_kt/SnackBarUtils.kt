@file:JvmName("SnackBarUtilsKt")

package com.beldaza.utils.utils_kt

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows message at the bottom of view's screen, with an optional action. duration is one of
 * Snackbar's LENGTH_ values (0 is LENGTH_LONG).
 */
fun showSnackbar(view: View, message: String, actionText: String?, action: View.OnClickListener?, duration: Int) {
    val snackbar = Snackbar.make(view, message, duration)
    if (actionText != null && action != null) snackbar.setAction(actionText, action)
    snackbar.show()
}
