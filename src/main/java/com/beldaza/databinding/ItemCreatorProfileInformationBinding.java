/*
 * Binds one creator-profile information layout: a main avatar, a subscribe Button and text, three
 * subscriber avatars and a subscribers count text. inflate builds the layout and passes its root
 * to bind. bind finds the seven children in a fixed order, throws a NullPointerException naming
 * the first absent one, and otherwise returns an instance whose public final fields expose the
 * views. The instance keeps no other state, so a new bind is needed for a new view tree.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCreatorProfileInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarIvCreatorProfileInformationItem;

  @NonNull
  public final Button subscribeBtnCreatorProfileInformationItem;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under this id must be an
   * AppCompatTextView or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView subscribeTvCreatorProfileInformationItem;

  /**
   * The three subscriber avatars are independent fields, each found under its own numbered id;
   * none is derived from another.
   */
  @NonNull
  public final RoundedImageView subscriber1AvatarIvCreatorProfileInformationItem;

  @NonNull
  public final RoundedImageView subscriber2AvatarIvCreatorProfileInformationItem;

  @NonNull
  public final RoundedImageView subscriber3AvatarIvCreatorProfileInformationItem;

  @NonNull
  public final TextView subscribersTvCreatorProfileInformationItem;

  private ItemCreatorProfileInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarIvCreatorProfileInformationItem,
      @NonNull Button subscribeBtnCreatorProfileInformationItem,
      @NonNull AppCompatTextView subscribeTvCreatorProfileInformationItem,
      @NonNull RoundedImageView subscriber1AvatarIvCreatorProfileInformationItem,
      @NonNull RoundedImageView subscriber2AvatarIvCreatorProfileInformationItem,
      @NonNull RoundedImageView subscriber3AvatarIvCreatorProfileInformationItem,
      @NonNull TextView subscribersTvCreatorProfileInformationItem) {
    this.rootView = rootView;
    this.avatarIvCreatorProfileInformationItem = avatarIvCreatorProfileInformationItem;
    this.subscribeBtnCreatorProfileInformationItem = subscribeBtnCreatorProfileInformationItem;
    this.subscribeTvCreatorProfileInformationItem = subscribeTvCreatorProfileInformationItem;
    this.subscriber1AvatarIvCreatorProfileInformationItem = subscriber1AvatarIvCreatorProfileInformationItem;
    this.subscriber2AvatarIvCreatorProfileInformationItem = subscriber2AvatarIvCreatorProfileInformationItem;
    this.subscriber3AvatarIvCreatorProfileInformationItem = subscriber3AvatarIvCreatorProfileInformationItem;
    this.subscribersTvCreatorProfileInformationItem = subscribersTvCreatorProfileInformationItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent while the
    // inflater still returns the layout's root for bind.
    View root = inflater.inflate(R.layout.item_creator_profile_information, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatorProfileInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Order matters for the error only: the avatar id is checked first, so a layout missing
      // several ids reports the avatar if it is among them.
      id = R.id.avatarIv_CreatorProfileInformationItem;
      RoundedImageView avatarIvCreatorProfileInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (avatarIvCreatorProfileInformationItem == null) {
        break missingId;
      }

      id = R.id.subscribeBtn_CreatorProfileInformationItem;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // the right id but not a Button throws ClassCastException instead of the missing-view error.
      Button subscribeBtnCreatorProfileInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtnCreatorProfileInformationItem == null) {
        break missingId;
      }

      id = R.id.subscribeTv_CreatorProfileInformationItem;
      AppCompatTextView subscribeTvCreatorProfileInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTvCreatorProfileInformationItem == null) {
        break missingId;
      }

      id = R.id.subscriber1AvatarIv_CreatorProfileInformationItem;
      RoundedImageView subscriber1AvatarIvCreatorProfileInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (subscriber1AvatarIvCreatorProfileInformationItem == null) {
        break missingId;
      }

      id = R.id.subscriber2AvatarIv_CreatorProfileInformationItem;
      RoundedImageView subscriber2AvatarIvCreatorProfileInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (subscriber2AvatarIvCreatorProfileInformationItem == null) {
        break missingId;
      }

      id = R.id.subscriber3AvatarIv_CreatorProfileInformationItem;
      RoundedImageView subscriber3AvatarIvCreatorProfileInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (subscriber3AvatarIvCreatorProfileInformationItem == null) {
        break missingId;
      }

      id = R.id.subscribersTv_CreatorProfileInformationItem;
      TextView subscribersTvCreatorProfileInformationItem = ViewBindings.findChildViewById(rootView, id);
      if (subscribersTvCreatorProfileInformationItem == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout, even though all seven children were found.
      return new ItemCreatorProfileInformationBinding((ConstraintLayout) rootView,
          avatarIvCreatorProfileInformationItem, subscribeBtnCreatorProfileInformationItem,
          subscribeTvCreatorProfileInformationItem, subscriber1AvatarIvCreatorProfileInformationItem,
          subscriber2AvatarIvCreatorProfileInformationItem,
          subscriber3AvatarIvCreatorProfileInformationItem, subscribersTvCreatorProfileInformationItem);
    }
    // id is the value set just before the failing lookup, so the message names exactly the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
