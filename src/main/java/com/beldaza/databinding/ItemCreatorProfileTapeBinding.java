/*
 * Binds one creator-profile tape layout made of two LinearLayout items and two RoundedImageViews.
 * The inflate overloads build the layout and pass its root to bind, which looks up the four
 * children in order. A missing child stops the lookup with a NullPointerException naming its id;
 * otherwise the views go into an instance reachable through final fields and getRoot.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCreatorProfileTapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two LinearLayouts and the two images are separate fields with separate ids; bind finds
   * them independently, not one inside the other.
   */
  @NonNull
  public final LinearLayout item1LlCreatorProfileTapeItem;

  @NonNull
  public final LinearLayout item2LlCreatorProfileTapeItem;

  @NonNull
  public final RoundedImageView tape1ImageIvCreatorProfileTapeItem;

  @NonNull
  public final RoundedImageView tape2ImageIvCreatorProfileTapeItem;

  private ItemCreatorProfileTapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout item1LlCreatorProfileTapeItem,
      @NonNull LinearLayout item2LlCreatorProfileTapeItem,
      @NonNull RoundedImageView tape1ImageIvCreatorProfileTapeItem,
      @NonNull RoundedImageView tape2ImageIvCreatorProfileTapeItem) {
    this.rootView = rootView;
    this.item1LlCreatorProfileTapeItem = item1LlCreatorProfileTapeItem;
    this.item2LlCreatorProfileTapeItem = item2LlCreatorProfileTapeItem;
    this.tape1ImageIvCreatorProfileTapeItem = tape1ImageIvCreatorProfileTapeItem;
    this.tape2ImageIvCreatorProfileTapeItem = tape2ImageIvCreatorProfileTapeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorProfileTapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorProfileTapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated root rather than parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_creator_profile_tape, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; the single-argument overload avoids this
      // by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatorProfileTapeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Lookups go item1, item2, tape1, tape2; with both item2 and tape1 absent, the error names
      // item2 because the block exits at the first null.
      id = R.id.item1Ll_CreatorProfileTapeItem;
      LinearLayout item1LlCreatorProfileTapeItem = ViewBindings.findChildViewById(rootView, id);
      if (item1LlCreatorProfileTapeItem == null) {
        break missingId;
      }

      id = R.id.item2Ll_CreatorProfileTapeItem;
      LinearLayout item2LlCreatorProfileTapeItem = ViewBindings.findChildViewById(rootView, id);
      if (item2LlCreatorProfileTapeItem == null) {
        break missingId;
      }

      id = R.id.tape1ImageIv_CreatorProfileTapeItem;
      RoundedImageView tape1ImageIvCreatorProfileTapeItem = ViewBindings.findChildViewById(rootView, id);
      if (tape1ImageIvCreatorProfileTapeItem == null) {
        break missingId;
      }

      id = R.id.tape2ImageIv_CreatorProfileTapeItem;
      RoundedImageView tape2ImageIvCreatorProfileTapeItem = ViewBindings.findChildViewById(rootView, id);
      if (tape2ImageIvCreatorProfileTapeItem == null) {
        break missingId;
      }

      // Every child is non-null here; the cast still needs the root to be a ConstraintLayout or it
      // throws ClassCastException.
      return new ItemCreatorProfileTapeBinding((ConstraintLayout) rootView,
          item1LlCreatorProfileTapeItem, item2LlCreatorProfileTapeItem,
          tape1ImageIvCreatorProfileTapeItem, tape2ImageIvCreatorProfileTapeItem);
    }
    // id is left at the value of the failed lookup, since no later assignment runs after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
