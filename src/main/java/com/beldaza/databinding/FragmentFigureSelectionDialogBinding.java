/*
 * Wraps the fragment_figure_selection_dialog layout: a ConstraintLayout root with a
 * CircleIndicator3, an ImageButton, two ImageViews, a ViewPager2 and a LinearLayout. inflate
 * builds the tree and passes its root to bind. bind resolves the six children by id in field order
 * and returns the immutable binding, or throws a NullPointerException naming the first id it could
 * not find. The root is reachable both through getRoot and through constraintLayoutDialog.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.beldaza.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentFigureSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 circleIndicatorFigureSelectionFrag;

  @NonNull
  public final ImageButton closeIbFigureSelectionFrag;

  /**
   * Refers to the same object as rootView; bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutDialog;

  @NonNull
  public final ImageView leftIvFigureSelectionFrag;

  @NonNull
  public final ImageView rightIvFigureSelectionFrag;

  @NonNull
  public final ViewPager2 viewPagerFigureSelectionFrag;

  @NonNull
  public final LinearLayout vpLlFigureSelectionFrag;

  private FragmentFigureSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 circleIndicatorFigureSelectionFrag,
      @NonNull ImageButton closeIbFigureSelectionFrag,
      @NonNull ConstraintLayout constraintLayoutDialog,
      @NonNull ImageView leftIvFigureSelectionFrag, @NonNull ImageView rightIvFigureSelectionFrag,
      @NonNull ViewPager2 viewPagerFigureSelectionFrag, @NonNull LinearLayout vpLlFigureSelectionFrag) {
    this.rootView = rootView;
    this.circleIndicatorFigureSelectionFrag = circleIndicatorFigureSelectionFrag;
    this.closeIbFigureSelectionFrag = closeIbFigureSelectionFrag;
    this.constraintLayoutDialog = constraintLayoutDialog;
    this.leftIvFigureSelectionFrag = leftIvFigureSelectionFrag;
    this.rightIvFigureSelectionFrag = rightIvFigureSelectionFrag;
    this.viewPagerFigureSelectionFrag = viewPagerFigureSelectionFrag;
    this.vpLlFigureSelectionFrag = vpLlFigureSelectionFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFigureSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the caller must place getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFigureSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. The root is added separately below
    // so that bind receives the layout root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_figure_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFigureSelectionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it holds the failing id; the first miss ends
    // the search.
    missingId: {
      id = R.id.circleIndicator_FigureSelectionFrag;
      CircleIndicator3 circleIndicatorFigureSelectionFrag = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorFigureSelectionFrag == null) {
        break missingId;
      }

      id = R.id.closeIb_FigureSelectionFrag;
      ImageButton closeIbFigureSelectionFrag = ViewBindings.findChildViewById(rootView, id);
      if (closeIbFigureSelectionFrag == null) {
        break missingId;
      }

      // Assigning from the root involves no lookup, so this step can't fail and id stays at
      // R.id.closeIb_FigureSelectionFrag until the next assignment.
      ConstraintLayout constraintLayoutDialog = (ConstraintLayout) rootView;

      id = R.id.leftIv_FigureSelectionFrag;
      ImageView leftIvFigureSelectionFrag = ViewBindings.findChildViewById(rootView, id);
      if (leftIvFigureSelectionFrag == null) {
        break missingId;
      }

      id = R.id.rightIv_FigureSelectionFrag;
      ImageView rightIvFigureSelectionFrag = ViewBindings.findChildViewById(rootView, id);
      if (rightIvFigureSelectionFrag == null) {
        break missingId;
      }

      id = R.id.viewPager_FigureSelectionFrag;
      ViewPager2 viewPagerFigureSelectionFrag = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFigureSelectionFrag == null) {
        break missingId;
      }

      id = R.id.vpLl_FigureSelectionFrag;
      LinearLayout vpLlFigureSelectionFrag = ViewBindings.findChildViewById(rootView, id);
      if (vpLlFigureSelectionFrag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentFigureSelectionDialogBinding((ConstraintLayout) rootView,
          circleIndicatorFigureSelectionFrag, closeIbFigureSelectionFrag, constraintLayoutDialog,
          leftIvFigureSelectionFrag, rightIvFigureSelectionFrag, viewPagerFigureSelectionFrag,
          vpLlFigureSelectionFrag);
    }
    // Example: if the first four lookups pass but viewPager_FigureSelectionFrag is missing, id is
    // that id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
