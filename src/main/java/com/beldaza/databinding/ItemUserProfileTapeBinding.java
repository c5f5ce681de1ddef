/*
 * Binds the item_user_profile_tape layout, which holds two parallel slots, each with a
 * LinearLayout container and a RoundedImageView. inflate builds the tree and passes it to bind,
 * which looks up the four children in slot order and creates the binding only if all are found.
 * The fields are final, so each binding refers to one inflated tree.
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

public final class ItemUserProfileTapeBinding implements ViewBinding {
  /**
   * This is set from the view given to bind, after a cast, so the tape layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields form two slots numbered 1 and 2, each a container plus its image, and bind requires
   * all four even if a caller fills only one slot.
   */
  @NonNull
  public final LinearLayout item1LlUserProfileTapeItem;

  @NonNull
  public final LinearLayout item2LlUserProfileTapeItem;

  @NonNull
  public final RoundedImageView tape1ImageIvUserProfileTapeItem;

  @NonNull
  public final RoundedImageView tape2ImageIvUserProfileTapeItem;

  private ItemUserProfileTapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout item1LlUserProfileTapeItem,
      @NonNull LinearLayout item2LlUserProfileTapeItem,
      @NonNull RoundedImageView tape1ImageIvUserProfileTapeItem,
      @NonNull RoundedImageView tape2ImageIvUserProfileTapeItem) {
    this.rootView = rootView;
    this.item1LlUserProfileTapeItem = item1LlUserProfileTapeItem;
    this.item2LlUserProfileTapeItem = item2LlUserProfileTapeItem;
    this.tape1ImageIvUserProfileTapeItem = tape1ImageIvUserProfileTapeItem;
    this.tape2ImageIvUserProfileTapeItem = tape2ImageIvUserProfileTapeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProfileTapeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProfileTapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and done manually below, so attachToParent true with a null
    // parent cannot work.
    View root = inflater.inflate(R.layout.item_user_profile_tape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileTapeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each missing child breaks out of this labeled block; if all four are found, the binding is
    // returned from inside it.
    missingId: {
      id = R.id.item1Ll_UserProfileTapeItem;
      LinearLayout item1LlUserProfileTapeItem = ViewBindings.findChildViewById(rootView, id);
      if (item1LlUserProfileTapeItem == null) {
        break missingId;
      }

      id = R.id.item2Ll_UserProfileTapeItem;
      LinearLayout item2LlUserProfileTapeItem = ViewBindings.findChildViewById(rootView, id);
      if (item2LlUserProfileTapeItem == null) {
        break missingId;
      }

      id = R.id.tape1ImageIv_UserProfileTapeItem;
      RoundedImageView tape1ImageIvUserProfileTapeItem = ViewBindings.findChildViewById(rootView, id);
      if (tape1ImageIvUserProfileTapeItem == null) {
        break missingId;
      }

      id = R.id.tape2ImageIv_UserProfileTapeItem;
      RoundedImageView tape2ImageIvUserProfileTapeItem = ViewBindings.findChildViewById(rootView, id);
      if (tape2ImageIvUserProfileTapeItem == null) {
        break missingId;
      }

      // The root is cast only once all four lookups have succeeded.
      return new ItemUserProfileTapeBinding((ConstraintLayout) rootView,
          item1LlUserProfileTapeItem, item2LlUserProfileTapeItem, tape1ImageIvUserProfileTapeItem,
          tape2ImageIvUserProfileTapeItem);
    }
    // id holds the failed lookup, for example "com.beldaza:id/tape2ImageIv_UserProfileTapeItem".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first child in lookup order that is missing, so item1 is reported
    // before item2, and both before the image views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
