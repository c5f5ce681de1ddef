/*
 * Holds typed references to the views of the first Russian instructions layout: a pager, its
 * circle indicator, a close button and a draggable floating button. inflate creates the layout and
 * sends the root to bind, or callers bind a root they already have. bind resolves the four
 * children in a fixed order and constructs the instance only when all four are found; if any is
 * absent, it throws naming the first missing id. The stored references are final.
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

public final class FragmentInstructions1RusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleIndicator3 circleIndicatorInstructions1RusFrag;

    @NonNull
    public final ImageButton closeIbInstructions1RusFrag;

    @NonNull
    public final DraggableFloatingActionButton fabBtnInstructions1RusFrag;

    @NonNull
    public final ViewPager2 viewPagerInstructions1RusFrag;

    /**
     * Stores the references as given; only bind calls this, after every lookup has succeeded.
     */
    private FragmentInstructions1RusBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final CircleIndicator3 circleIndicatorInstructions1RusFrag,
            @NonNull final ImageButton closeIbInstructions1RusFrag,
            @NonNull final DraggableFloatingActionButton fabBtnInstructions1RusFrag,
            @NonNull final ViewPager2 viewPagerInstructions1RusFrag) {
        this.rootView = rootView;
        this.circleIndicatorInstructions1RusFrag = circleIndicatorInstructions1RusFrag;
        this.closeIbInstructions1RusFrag = closeIbInstructions1RusFrag;
        this.fabBtnInstructions1RusFrag = fabBtnInstructions1RusFrag;
        this.viewPagerInstructions1RusFrag = viewPagerInstructions1RusFrag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent given, the root is returned detached and without container layout parameters.
     */
    @NonNull
    public static FragmentInstructions1RusBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInstructions1RusBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflation never attaches the root; the addView below does that, so attachToParent true
        // requires a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_instructions1_rus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInstructions1RusBinding bind(@NonNull final View rootView) {
        // Each missing child breaks out with its id, which is reported below.
        int id;
        // The lookup order fixes which id is reported when several are absent. A child that has
        // the right id but the wrong class throws a ClassCastException at its assignment.
        missingId:
        {
            id = R.id.circleIndicator_Instructions1RusFrag;
            final CircleIndicator3 circleIndicatorInstructions1RusFrag = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicatorInstructions1RusFrag == null) {
                break missingId;
            }

            id = R.id.closeIb_Instructions1RusFrag;
            final ImageButton closeIbInstructions1RusFrag = ViewBindings.findChildViewById(rootView, id);
            if (closeIbInstructions1RusFrag == null) {
                break missingId;
            }

            id = R.id.fabBtn_Instructions1RusFrag;
            final DraggableFloatingActionButton fabBtnInstructions1RusFrag = ViewBindings.findChildViewById(rootView, id);
            if (fabBtnInstructions1RusFrag == null) {
                break missingId;
            }

            id = R.id.viewPager_Instructions1RusFrag;
            final ViewPager2 viewPagerInstructions1RusFrag = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerInstructions1RusFrag == null) {
                break missingId;
            }

            // The root is not searched for by id. This cast makes a non-ConstraintLayout root fail
            // with a ClassCastException.
            return new FragmentInstructions1RusBinding((ConstraintLayout) rootView, circleIndicatorInstructions1RusFrag, closeIbInstructions1RusFrag, fabBtnInstructions1RusFrag, viewPagerInstructions1RusFrag);
        }
        // For example, if only the floating button is missing, the first two lookups pass, id
        // stays at R.id.fabBtn_Instructions1RusFrag, and that resource's name is reported.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
