/*
 * Wraps the item_user_profile_information layout in typed view references built by the usual
 * inflate-then-bind path. The children are an avatar image, an upload-avatar image and three
 * icon-plus-container pairs for edit profile, invite and profile. bind resolves all eight by ID
 * and builds the binding only when every one is present, so each public field is non-null for the
 * object's lifetime.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUserProfileInformationBinding implements ViewBinding {
  /**
   * This is set from the view given to bind and returned by getRoot, and it must be a
   * ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarIvUserProfileInformationItem;

  /**
   * This icon and inviteIv and profileIv use bare IDs without the item suffix, while their
   * LinearLayout containers carry it; bind looks up each pair as two separate IDs.
   */
  @NonNull
  public final ImageView editProfileIv;

  @NonNull
  public final LinearLayout editProfileLlUserProfileInformationItem;

  @NonNull
  public final ImageView inviteIv;

  @NonNull
  public final LinearLayout inviteLlUserProfileInformationItem;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final LinearLayout profileLlUserProfileInformationItem;

  @NonNull
  public final ImageView uploadAvatarIvUserProfileInformationItem;

  /**
   * The constructor is private and reached only from bind, once all eight views have been found.
   */
  private ItemUserProfileInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarIvUserProfileInformationItem,
      @NonNull ImageView editProfileIv,
      @NonNull LinearLayout editProfileLlUserProfileInformationItem, @NonNull ImageView inviteIv,
      @NonNull LinearLayout inviteLlUserProfileInformationItem, @NonNull ImageView profileIv,
      @NonNull LinearLayout profileLlUserProfileInformationItem,
      @NonNull ImageView uploadAvatarIvUserProfileInformationItem) {
    this.rootView = rootView;
    this.avatarIvUserProfileInformationItem = avatarIvUserProfileInformationItem;
    this.editProfileIv = editProfileIv;
    this.editProfileLlUserProfileInformationItem = editProfileLlUserProfileInformationItem;
    this.inviteIv = inviteIv;
    this.inviteLlUserProfileInformationItem = inviteLlUserProfileInformationItem;
    this.profileIv = profileIv;
    this.profileLlUserProfileInformationItem = profileLlUserProfileInformationItem;
    this.uploadAvatarIvUserProfileInformationItem = uploadAvatarIvUserProfileInformationItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachment is off, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below when attachToParent is
    // true, and it needs a non-null parent at that point.
    View root = inflater.inflate(R.layout.item_user_profile_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree straight away, so a layout missing any of the eight IDs fails
    // during inflation.
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block, and id is left on the failing view for the message
    // built after it.
    missingId: {
      id = R.id.avatarIv_UserProfileInformationItem;
      RoundedImageView avatarIvUserProfileInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (avatarIvUserProfileInformationItem == null) {
        break missingId;
      }

      id = R.id.editProfileIv;
      ImageView editProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (editProfileIv == null) {
        break missingId;
      }

      id = R.id.editProfileLl_UserProfileInformationItem;
      LinearLayout editProfileLlUserProfileInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLlUserProfileInformationItem == null) {
        break missingId;
      }

      id = R.id.inviteIv;
      ImageView inviteIv = ViewBindings.findChildViewById(rootView, id);
      if (inviteIv == null) {
        break missingId;
      }

      id = R.id.inviteLl_UserProfileInformationItem;
      LinearLayout inviteLlUserProfileInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (inviteLlUserProfileInformationItem == null) {
        break missingId;
      }

      id = R.id.profileIv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.profileLl_UserProfileInformationItem;
      LinearLayout profileLlUserProfileInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (profileLlUserProfileInformationItem == null) {
        break missingId;
      }

      id = R.id.uploadAvatarIv_UserProfileInformationItem;
      ImageView uploadAvatarIvUserProfileInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (uploadAvatarIvUserProfileInformationItem == null) {
        break missingId;
      }

      // The cast is done after every lookup, so with a non-ConstraintLayout root and all children
      // present the failure is a ClassCastException, not the missing-view exception.
      return new ItemUserProfileInformationBinding((ConstraintLayout) rootView,
          avatarIvUserProfileInformationItem, editProfileIv, editProfileLlUserProfileInformationItem,
          inviteIv, inviteLlUserProfileInformationItem, profileIv,
          profileLlUserProfileInformationItem, uploadAvatarIvUserProfileInformationItem);
    }
    // Only reached by a break. The message names the first missing view, as in
    // "com.beldaza:id/inviteIv".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than null being returned, so no binding with null fields ever
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
