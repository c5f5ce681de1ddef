/*
 * Holds typed references to a layout whose root is a ConstraintLayout and to the four child views
 * found inside it, all of them required. Callers either use inflate, which inflates the layout and
 * passes the new root to bind, or call bind directly on a view that already exists. bind looks up
 * each child by id and then either builds the object or throws, so an instance exists only when
 * every reference is set. Nothing can be reassigned after construction.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSelectCreatorsFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarIvCreatorsFriendsItem;

  @NonNull
  public final ConstraintLayout creatorProfileInfoClCreatorsFriendsItem;

  @NonNull
  public final TextView nameTvCreatorsFriendsItem;

  @NonNull
  public final AppCompatTextView subscribeTvCreatorsFriendsItem;

  /**
   * Private, so bind is the only way to create an instance, and it runs only after all four
   * lookups succeed.
   */
  private ItemSelectCreatorsFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarIvCreatorsFriendsItem,
      @NonNull ConstraintLayout creatorProfileInfoClCreatorsFriendsItem,
      @NonNull TextView nameTvCreatorsFriendsItem,
      @NonNull AppCompatTextView subscribeTvCreatorsFriendsItem) {
    this.rootView = rootView;
    this.avatarIvCreatorsFriendsItem = avatarIvCreatorsFriendsItem;
    this.creatorProfileInfoClCreatorsFriendsItem = creatorProfileInfoClCreatorsFriendsItem;
    this.nameTvCreatorsFriendsItem = nameTvCreatorsFriendsItem;
    this.subscribeTvCreatorsFriendsItem = subscribeTvCreatorsFriendsItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCreatorsFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCreatorsFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; attaching is left to the addView
    // call below. With attachToParent true, a null parent makes that call throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_select_creators_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCreatorsFriendsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    missingId: {
      id = R.id.avatarIv_CreatorsFriendsItem;
      RoundedImageView avatarIvCreatorsFriendsItem = ViewBindings.findChildViewById(rootView, id);
      if (avatarIvCreatorsFriendsItem == null) {
        break missingId;
      }

      id = R.id.creatorProfileInfoCl_CreatorsFriendsItem;
      ConstraintLayout creatorProfileInfoClCreatorsFriendsItem = ViewBindings.findChildViewById(rootView, id);
      if (creatorProfileInfoClCreatorsFriendsItem == null) {
        break missingId;
      }

      id = R.id.nameTv_CreatorsFriendsItem;
      TextView nameTvCreatorsFriendsItem = ViewBindings.findChildViewById(rootView, id);
      if (nameTvCreatorsFriendsItem == null) {
        break missingId;
      }

      id = R.id.subscribeTv_CreatorsFriendsItem;
      AppCompatTextView subscribeTvCreatorsFriendsItem = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTvCreatorsFriendsItem == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other type throws
      // ClassCastException here, even when all four children were found.
      return new ItemSelectCreatorsFriendsBinding((ConstraintLayout) rootView,
          avatarIvCreatorsFriendsItem, creatorProfileInfoClCreatorsFriendsItem,
          nameTvCreatorsFriendsItem, subscribeTvCreatorsFriendsItem);
    }
    // Lookup order decides what is reported: if both the nameTv and subscribeTv ids are absent,
    // the block was left at the nameTv check, so id still holds that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
