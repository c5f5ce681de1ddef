/*
 * Holds direct references to four views of the fragment_joystick_instruction layout: a page
 * indicator, a close ImageButton, a DraggableFloatingActionButton and a ViewPager2. Either inflate
 * overload ends in bind, which checks the children in the order indicator, close button, floating
 * button, pager, and stops at the first one that is absent. An instance therefore exists only with
 * all four fields set. A failed lookup surfaces as a NullPointerException naming that id.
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

public final class FragmentJoystickInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 circleIndicatorJoystickInstructionFrag;

  @NonNull
  public final ImageButton closeIbJoystickInstructionFrag;

  @NonNull
  public final DraggableFloatingActionButton fabBtnJoystickInstructionFrag;

  @NonNull
  public final ViewPager2 viewPagerJoystickInstructionFrag;

  private FragmentJoystickInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 circleIndicatorJoystickInstructionFrag,
      @NonNull ImageButton closeIbJoystickInstructionFrag,
      @NonNull DraggableFloatingActionButton fabBtnJoystickInstructionFrag,
      @NonNull ViewPager2 viewPagerJoystickInstructionFrag) {
    this.rootView = rootView;
    this.circleIndicatorJoystickInstructionFrag = circleIndicatorJoystickInstructionFrag;
    this.closeIbJoystickInstructionFrag = closeIbJoystickInstructionFrag;
    this.fabBtnJoystickInstructionFrag = fabBtnJoystickInstructionFrag;
    this.viewPagerJoystickInstructionFrag = viewPagerJoystickInstructionFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoystickInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToParent is false, so the root comes back detached and without
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoystickInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here so that inflate returns the layout's own root. The parent, if any, only
    // provides layout parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_joystick_instruction, parent, false);
    // When true, this requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoystickInstructionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A labeled block stands in for nested ifs. Each failed check breaks out with id still naming
    // the view just searched, which skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.circleIndicator_JoystickInstructionFrag;
      CircleIndicator3 circleIndicatorJoystickInstructionFrag = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorJoystickInstructionFrag == null) {
        break missingId;
      }

      id = R.id.closeIb_JoystickInstructionFrag;
      ImageButton closeIbJoystickInstructionFrag = ViewBindings.findChildViewById(rootView, id);
      if (closeIbJoystickInstructionFrag == null) {
        break missingId;
      }

      id = R.id.fabBtn_JoystickInstructionFrag;
      // The lookup result is assigned to the custom button type, so a view with this id but of a
      // different class would fail with a ClassCastException at the assignment.
      DraggableFloatingActionButton fabBtnJoystickInstructionFrag = ViewBindings.findChildViewById(rootView, id);
      if (fabBtnJoystickInstructionFrag == null) {
        break missingId;
      }

      id = R.id.viewPager_JoystickInstructionFrag;
      ViewPager2 viewPagerJoystickInstructionFrag = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerJoystickInstructionFrag == null) {
        break missingId;
      }

      return new FragmentJoystickInstructionBinding((ConstraintLayout) rootView,
          circleIndicatorJoystickInstructionFrag, closeIbJoystickInstructionFrag,
          fabBtnJoystickInstructionFrag, viewPagerJoystickInstructionFrag);
    }
    // Reached only after a break. getResourceName gives the readable package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
