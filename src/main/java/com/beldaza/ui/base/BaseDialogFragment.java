/*
 * Dialog base that unbinds its ButterKnife views when the dialog's view is destroyed, and gives
 * subclasses a blank-string check, keyboard hiding and info-level logging.
 */
package com.beldaza.ui.base;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import com.beldaza.common.Utils;

import butterknife.Unbinder;

/**
 * Base of the app's ButterKnife dialogs: the binding released with the view, the keyboard, logs.
 */
public class BaseDialogFragment extends DialogFragment {
    /**
     * Subclasses set this when they bind their views; it stays null if nothing was bound, and
     * onDestroyView allows for that.
     */
    protected Unbinder unbinder;

    @Override
    public void onDestroyView() {
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    public boolean isEmpty(String str) {
        return Utils.isEmpty(str);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // If no input service is returned, the keyboard is left as it is.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void log(String tag, String message) {
        Log.i(tag, message);
    }
}
