/*
 * Holds direct references to the indicator, image and ViewPager2 inside the
 * fragment_instructions3_rus layout. Both inflate overloads end in bind, and bind can also take a
 * root view that already exists. bind looks the three children up by id in a fixed order and
 * builds the object only when all of them are found, so every public field is non-null on an
 * instance. Otherwise it throws, naming the first id that was missing.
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

public final class FragmentInstructions3RusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 circlesCiInstructions3RusFrag;

  @NonNull
  public final ImageView closeIvInstructions3RusFrag;

  @NonNull
  public final ViewPager2 viewPagerInstructions3RusFrag;

  private FragmentInstructions3RusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 circlesCiInstructions3RusFrag,
      @NonNull ImageView closeIvInstructions3RusFrag,
      @NonNull ViewPager2 viewPagerInstructions3RusFrag) {
    this.rootView = rootView;
    this.circlesCiInstructions3RusFrag = circlesCiInstructions3RusFrag;
    this.closeIvInstructions3RusFrag = closeIvInstructions3RusFrag;
    this.viewPagerInstructions3RusFrag = viewPagerInstructions3RusFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructions3RusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructions3RusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent,
    // while a given parent still supplies layout parameters. Attaching in the next step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_instructions3_rus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructions3RusBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before each search, so a break leaves it on the view that was absent. For example,
    // if the indicator is found but the close image is not, id stays at
    // closeIv_Instructions3RusFrag and the pager lookup never runs.
    missingId: {
      id = R.id.circlesCi_Instructions3RusFrag;
      CircleIndicator3 circlesCiInstructions3RusFrag = ViewBindings.findChildViewById(rootView, id);
      if (circlesCiInstructions3RusFrag == null) {
        break missingId;
      }

      id = R.id.closeIv_Instructions3RusFrag;
      ImageView closeIvInstructions3RusFrag = ViewBindings.findChildViewById(rootView, id);
      if (closeIvInstructions3RusFrag == null) {
        break missingId;
      }

      id = R.id.viewPager_Instructions3RusFrag;
      ViewPager2 viewPagerInstructions3RusFrag = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerInstructions3RusFrag == null) {
        break missingId;
      }

      // Because of this cast, a root of any other type fails with a ClassCastException rather than
      // the missing-view exception.
      return new FragmentInstructions3RusBinding((ConstraintLayout) rootView,
          circlesCiInstructions3RusFrag, closeIvInstructions3RusFrag, viewPagerInstructions3RusFrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
