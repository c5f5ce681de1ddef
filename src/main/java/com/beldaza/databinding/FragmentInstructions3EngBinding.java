/*
 * Holds typed references to the views of the third English instructions layout: a pager, its
 * circle indicator and a close image. inflate creates the layout and hands the root to bind, or
 * callers bind an existing root. bind resolves the three children in a fixed order and builds the
 * instance only when every lookup succeeds; otherwise it throws, naming the first missing id.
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

public final class FragmentInstructions3EngBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleIndicator3 circlesCiInstructions3EngFrag;

    @NonNull
    public final ImageView closeIvInstructions3EngFrag;

    @NonNull
    public final ViewPager2 viewPagerInstructions3EngFrag;

    private FragmentInstructions3EngBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final CircleIndicator3 circlesCiInstructions3EngFrag,
            @NonNull final ImageView closeIvInstructions3EngFrag,
            @NonNull final ViewPager2 viewPagerInstructions3EngFrag) {
        this.rootView = rootView;
        this.circlesCiInstructions3EngFrag = circlesCiInstructions3EngFrag;
        this.closeIvInstructions3EngFrag = closeIvInstructions3EngFrag;
        this.viewPagerInstructions3EngFrag = viewPagerInstructions3EngFrag;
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
    public static FragmentInstructions3EngBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInstructions3EngBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflation never attaches the root; the addView below does that, so attachToParent true
        // requires a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_instructions3_eng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInstructions3EngBinding bind(@NonNull final View rootView) {
        // Each missing child breaks out with its id, which is reported below.
        int id;
        // When several children are absent, only the first in this order is reported. A view with
        // the id but a different class throws a ClassCastException.
        missingId:
        {
            id = R.id.circlesCi_Instructions3EngFrag;
            final CircleIndicator3 circlesCiInstructions3EngFrag = ViewBindings.findChildViewById(rootView, id);
            if (circlesCiInstructions3EngFrag == null) {
                break missingId;
            }

            id = R.id.closeIv_Instructions3EngFrag;
            final ImageView closeIvInstructions3EngFrag = ViewBindings.findChildViewById(rootView, id);
            if (closeIvInstructions3EngFrag == null) {
                break missingId;
            }

            id = R.id.viewPager_Instructions3EngFrag;
            final ViewPager2 viewPagerInstructions3EngFrag = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerInstructions3EngFrag == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout fails
            // here.
            return new FragmentInstructions3EngBinding((ConstraintLayout) rootView, circlesCiInstructions3EngFrag, closeIvInstructions3EngFrag, viewPagerInstructions3EngFrag);
        }
        // For example, if only the indicator is missing, the block breaks at once, id holds
        // R.id.circlesCi_Instructions3EngFrag, and that resource's name appears in the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
