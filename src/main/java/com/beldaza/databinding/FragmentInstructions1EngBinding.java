/*
 * Holds typed references to the views of the first English instructions layout: a pager, its
 * circle indicator, a close button and a draggable floating button. The inflate methods create the
 * layout and pass the root to bind; a caller with an existing root can call bind directly. bind
 * checks the four children in order and constructs the instance only when all are present;
 * otherwise it throws an exception that names the first missing id. The references are final and
 * set once.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.beldaza.R;
import com.beldaza.widget.DraggableFloatingActionButton;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentInstructions1EngBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleIndicator3 circleIndicatorInstructions1EngFrag;

    @NonNull
    public final ImageButton closeIbInstructions1EngFrag;

    @NonNull
    public final DraggableFloatingActionButton fabBtnInstructions1EngFrag;

    @NonNull
    public final ViewPager2 viewPagerInstructions1EngFrag;

    /**
     * Stores the references without checking them; only bind calls this, and only after every
     * lookup has returned a view.
     */
    private FragmentInstructions1EngBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final CircleIndicator3 circleIndicatorInstructions1EngFrag,
            @NonNull final ImageButton closeIbInstructions1EngFrag,
            @NonNull final DraggableFloatingActionButton fabBtnInstructions1EngFrag,
            @NonNull final ViewPager2 viewPagerInstructions1EngFrag) {
        this.rootView = rootView;
        this.circleIndicatorInstructions1EngFrag = circleIndicatorInstructions1EngFrag;
        this.closeIbInstructions1EngFrag = closeIbInstructions1EngFrag;
        this.fabBtnInstructions1EngFrag = fabBtnInstructions1EngFrag;
        this.viewPagerInstructions1EngFrag = viewPagerInstructions1EngFrag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent given, the root stays detached and gets no container layout parameters.
     */
    @NonNull
    public static FragmentInstructions1EngBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInstructions1EngBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent is used only to resolve layout parameters; attaching happens in the addView
        // below, so a true attachToParent needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_instructions1_eng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInstructions1EngBinding bind(@NonNull final View rootView) {
        // Each missing child breaks out with its id, which is reported below.
        int id;
        // Each lookup must return the declared class, or the assignment throws a
        // ClassCastException. When several children are absent, only the first one in this order
        // is reported.
        missingId:
        {
            id = R.id.circleIndicator_Instructions1EngFrag;
            final CircleIndicator3 circleIndicatorInstructions1EngFrag = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicatorInstructions1EngFrag == null) {
                break missingId;
            }

            id = R.id.closeIb_Instructions1EngFrag;
            final ImageButton closeIbInstructions1EngFrag = ViewBindings.findChildViewById(rootView, id);
            if (closeIbInstructions1EngFrag == null) {
                break missingId;
            }

            id = R.id.fabBtn_Instructions1EngFrag;
            final DraggableFloatingActionButton fabBtnInstructions1EngFrag = ViewBindings.findChildViewById(rootView, id);
            if (fabBtnInstructions1EngFrag == null) {
                break missingId;
            }

            id = R.id.viewPager_Instructions1EngFrag;
            final ViewPager2 viewPagerInstructions1EngFrag = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerInstructions1EngFrag == null) {
                break missingId;
            }

            // The root is never looked up by id. It is cast here, so a root that is not a
            // ConstraintLayout fails with a ClassCastException.
            return new FragmentInstructions1EngBinding((ConstraintLayout) rootView, circleIndicatorInstructions1EngFrag, closeIbInstructions1EngFrag, fabBtnInstructions1EngFrag, viewPagerInstructions1EngFrag);
        }
        // For example, if only the pager is missing, the first three lookups succeed, id is left
        // at R.id.viewPager_Instructions1EngFrag, and that resource's name appears in the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
