/*
 * Wraps the fragment_showcase_instruction layout and exposes its CircleIndicator3, close ImageView
 * and ViewPager2 as final fields beside the ConstraintLayout root. Inflation through either
 * overload is followed by bind, which finds the three children by id in order. It builds the
 * instance only if none of them is absent; otherwise a NullPointerException reports the first
 * missing id.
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

public final class FragmentShowcaseInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 circlesCiShowcaseInstructionFrag;

  @NonNull
  public final ImageView closeIvShowcaseInstructionFrag;

  /**
   * The pager and the indicator are only located here; nothing in this class links them or sets an
   * adapter.
   */
  @NonNull
  public final ViewPager2 viewPagerShowcaseInstructionFrag;

  private FragmentShowcaseInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 circlesCiShowcaseInstructionFrag,
      @NonNull ImageView closeIvShowcaseInstructionFrag,
      @NonNull ViewPager2 viewPagerShowcaseInstructionFrag) {
    this.rootView = rootView;
    this.circlesCiShowcaseInstructionFrag = circlesCiShowcaseInstructionFrag;
    this.closeIvShowcaseInstructionFrag = closeIvShowcaseInstructionFrag;
    this.viewPagerShowcaseInstructionFrag = viewPagerShowcaseInstructionFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowcaseInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached to nothing and has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowcaseInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters, but the inflater never attaches, so the
    // layout root comes back. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_showcase_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowcaseInstructionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Setting id before each search lets a break report the view it was on. For example, with only
    // the pager missing, id ends at viewPager_ShowcaseInstructionFrag.
    missingId: {
      id = R.id.circlesCi_ShowcaseInstructionFrag;
      CircleIndicator3 circlesCiShowcaseInstructionFrag = ViewBindings.findChildViewById(rootView, id);
      if (circlesCiShowcaseInstructionFrag == null) {
        break missingId;
      }

      id = R.id.closeIv_ShowcaseInstructionFrag;
      ImageView closeIvShowcaseInstructionFrag = ViewBindings.findChildViewById(rootView, id);
      if (closeIvShowcaseInstructionFrag == null) {
        break missingId;
      }

      id = R.id.viewPager_ShowcaseInstructionFrag;
      ViewPager2 viewPagerShowcaseInstructionFrag = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerShowcaseInstructionFrag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentShowcaseInstructionBinding((ConstraintLayout) rootView,
          circlesCiShowcaseInstructionFrag, closeIvShowcaseInstructionFrag,
          viewPagerShowcaseInstructionFrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
