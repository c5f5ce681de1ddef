/*
 * Holds typed references to the views of the second Russian instructions layout: a pager, its
 * circle indicator and a close image. inflate creates the layout and forwards the root to bind,
 * and bind can also be called on an existing root. bind resolves the three children in order and
 * constructs the instance only when all are present; otherwise it throws, naming the first absent
 * id.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.beldaza.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentInstructions2RusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleIndicator3 circlesCiInstructions2RusFrag;

    @NonNull
    public final ImageView closeIvInstructions2RusFrag;

    @NonNull
    public final ViewPager2 viewPagerInstructions2RusFrag;

    private FragmentInstructions2RusBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final CircleIndicator3 circlesCiInstructions2RusFrag,
            @NonNull final ImageView closeIvInstructions2RusFrag,
            @NonNull final ViewPager2 viewPagerInstructions2RusFrag) {
        this.rootView = rootView;
        this.circlesCiInstructions2RusFrag = circlesCiInstructions2RusFrag;
        this.closeIvInstructions2RusFrag = closeIvInstructions2RusFrag;
        this.viewPagerInstructions2RusFrag = viewPagerInstructions2RusFrag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent given, the root is returned detached.
     */
    @NonNull
    public static FragmentInstructions2RusBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInstructions2RusBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent is used only for layout parameters; attaching happens in addView below and
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_instructions2_rus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInstructions2RusBinding bind(@NonNull final View rootView) {
        // Each missing child breaks out with its id, which is reported below.
        int id;
        // The lookup order decides which id is reported when several are missing. A child of the
        // wrong class throws a ClassCastException at its assignment.
        missingId:
        {
            id = R.id.circlesCi_Instructions2RusFrag;
            final CircleIndicator3 circlesCiInstructions2RusFrag = ViewBindings.findChildViewById(rootView, id);
            if (circlesCiInstructions2RusFrag == null) {
                break missingId;
            }

            id = R.id.closeIv_Instructions2RusFrag;
            final ImageView closeIvInstructions2RusFrag = ViewBindings.findChildViewById(rootView, id);
            if (closeIvInstructions2RusFrag == null) {
                break missingId;
            }

            id = R.id.viewPager_Instructions2RusFrag;
            final ViewPager2 viewPagerInstructions2RusFrag = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerInstructions2RusFrag == null) {
                break missingId;
            }

            // The root is never looked up by id; this cast fails with a ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentInstructions2RusBinding((ConstraintLayout) rootView, circlesCiInstructions2RusFrag, closeIvInstructions2RusFrag, viewPagerInstructions2RusFrag);
        }
        // For example, if only the pager is missing, the first two lookups pass, id is left at
        // R.id.viewPager_Instructions2RusFrag, and that resource's name is reported.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
