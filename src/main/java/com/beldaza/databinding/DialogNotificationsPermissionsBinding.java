/*
 * Binds the layout R.layout.dialog_notifications_permissions, with a LinearLayout root, to two
 * AppCompatTextView fields. Inflate creates the tree and passes it to bind, which finds both views
 * by id in order and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

/**
 * <p>
 *     Class that provides static methods that link to  layout xml views
 * </p>
 * <p>
 *     You can not to use the the method @{@link View#findViewById(int)} to get
 *     views.
 * </p>
 */
public final class DialogNotificationsPermissionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView cancelTvNotificationsPermissionsDlg;

    @NonNull
    public final AppCompatTextView turnOnTvNotificationsPermissionsDlg;

    private DialogNotificationsPermissionsBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatTextView cancelTvNotificationsPermissionsDlg,
            @NonNull AppCompatTextView turnOnTvNotificationsPermissionsDlg) {
        this.rootView = rootView;
        this.cancelTvNotificationsPermissionsDlg = cancelTvNotificationsPermissionsDlg;
        this.turnOnTvNotificationsPermissionsDlg = turnOnTvNotificationsPermissionsDlg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotificationsPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since parent.addView is called directly, and
     * the root is attached before bind can throw.
     */
    @NonNull
    public static DialogNotificationsPermissionsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_notifications_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotificationsPermissionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A missing view breaks out with id still set, so if cancelTv_NotificationsPermissionsDlg
        // is absent, the turnOn lookup is skipped and the message names the cancel id.
        missingId: {
            id = R.id.cancelTv_NotificationsPermissionsDlg;
            AppCompatTextView cancelTvNotificationsPermissionsDlg = ViewBindings.findChildViewById(rootView, id);
            if (cancelTvNotificationsPermissionsDlg == null) {
                break missingId;
            }

            id = R.id.turnOnTv_NotificationsPermissionsDlg;
            AppCompatTextView turnOnTvNotificationsPermissionsDlg = ViewBindings.findChildViewById(rootView, id);
            if (turnOnTvNotificationsPermissionsDlg == null) {
                break missingId;
            }

            // Reached only when both views were found; the root must be a LinearLayout, or this
            // cast throws ClassCastException.
            return new DialogNotificationsPermissionsBinding((LinearLayout) rootView,
                    cancelTvNotificationsPermissionsDlg, turnOnTvNotificationsPermissionsDlg);
        }
        // Gets the full resource name of the first id that was not found for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
