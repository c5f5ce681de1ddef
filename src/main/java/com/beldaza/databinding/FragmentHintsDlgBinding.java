/*
 * Holds typed references to the views of the hints-dialog layout: a close text, a hint text, an
 * inner hint layout and the root layout. inflate creates the root and hands it to bind. bind
 * resolves the three children in a fixed order and builds the instance only when all of them are
 * found; otherwise it throws, naming the first absent id.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class FragmentHintsDlgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView closeTvHintsDlgFrag;

    @NonNull
    public final ConstraintLayout hintCl;

    @NonNull
    public final TextView hintTvHintsDlgFrag;

    /**
     * The same object as rootView; bind assigns it by casting the root, not by looking up an id.
     */
    @NonNull
    public final ConstraintLayout hintsDlgFrag;

    private FragmentHintsDlgBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView closeTvHintsDlgFrag, @NonNull ConstraintLayout hintCl,
            @NonNull TextView hintTvHintsDlgFrag, @NonNull ConstraintLayout hintsDlgFrag) {
        this.rootView = rootView;
        this.closeTvHintsDlgFrag = closeTvHintsDlgFrag;
        this.hintCl = hintCl;
        this.hintTvHintsDlgFrag = hintTvHintsDlgFrag;
        this.hintsDlgFrag = hintsDlgFrag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent given, the returned root is left detached.
     */
    @NonNull
    public static FragmentHintsDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHintsDlgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached only by addView below, never during inflation; passing
        // attachToParent true with a null parent is not allowed.
        View root = inflater.inflate(R.layout.fragment_hints_dlg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHintsDlgBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id, which is reported below.
        int id;
        // The order decides which id is reported. If both hintCl and the hint text are missing,
        // the block breaks at hintCl, and only that name appears in the message.
        missingId: {
            id = R.id.closeTv_HintsDlgFrag;
            TextView closeTvHintsDlgFrag = ViewBindings.findChildViewById(rootView, id);
            if (closeTvHintsDlgFrag == null) {
                break missingId;
            }

            id = R.id.hintCl;
            ConstraintLayout hintCl = ViewBindings.findChildViewById(rootView, id);
            if (hintCl == null) {
                break missingId;
            }

            id = R.id.hintTv_HintsDlgFrag;
            TextView hintTvHintsDlgFrag = ViewBindings.findChildViewById(rootView, id);
            if (hintTvHintsDlgFrag == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with a ClassCastException
            // before the instance is built.
            ConstraintLayout hintsDlgFrag = (ConstraintLayout) rootView;

            return new FragmentHintsDlgBinding((ConstraintLayout) rootView, closeTvHintsDlgFrag,
                    hintCl, hintTvHintsDlgFrag, hintsDlgFrag);
        }
        // getResourceName turns the stored int id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
