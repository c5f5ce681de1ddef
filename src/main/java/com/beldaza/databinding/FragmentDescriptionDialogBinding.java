/*
 * Wraps the fragment_description_dialog layout: a ConstraintLayout root with one ImageView and one
 * TextView. inflate creates the tree and passes its root to bind. bind finds both children by id
 * and builds the immutable binding, or throws a NullPointerException naming whichever of the two
 * is found absent first.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class FragmentDescriptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIvDescriptionDlg;

  @NonNull
  public final TextView descriptionTvDescriptionDlg;

  private FragmentDescriptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIvDescriptionDlg, @NonNull TextView descriptionTvDescriptionDlg) {
    this.rootView = rootView;
    this.closeIvDescriptionDlg = closeIvDescriptionDlg;
    this.descriptionTvDescriptionDlg = descriptionTvDescriptionDlg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects.
    // Attaching happens afterwards and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_description_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescriptionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If closeIv_DescriptionDlg is missing, the block exits with id set to it and
    // descriptionTv_DescriptionDlg is never searched. If only the TextView is missing, id holds
    // its id instead.
    missingId: {
      id = R.id.closeIv_DescriptionDlg;
      ImageView closeIvDescriptionDlg = ViewBindings.findChildViewById(rootView, id);
      if (closeIvDescriptionDlg == null) {
        break missingId;
      }

      id = R.id.descriptionTv_DescriptionDlg;
      TextView descriptionTvDescriptionDlg = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTvDescriptionDlg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDescriptionDialogBinding((ConstraintLayout) rootView, closeIvDescriptionDlg,
          descriptionTvDescriptionDlg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
