/*
 * Binds one creator-profile toolbar layout whose top view is a LinearLayout holding back and name
 * texts and a background image. inflate builds the layout and passes the root to bind. bind looks
 * up the three children by id, throws a NullPointerException naming the first absent one, and
 * fills the fourth field with the root itself. Callers reach the views through the final fields
 * and getRoot.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class ItemCreatorProfileToolbarBinding implements ViewBinding {
  /**
   * Unlike the other row bindings this root is a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backToolbarTvCreatorProfileToolbarItem;

  @NonNull
  public final ImageView backgroundImageToolbarIvCreatorProfileToolbarItem;

  /**
   * Holds the same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout creatorProfileActivityCl;

  @NonNull
  public final TextView nameToolbarTvCreatorProfileToolbarItem;

  private ItemCreatorProfileToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backToolbarTvCreatorProfileToolbarItem,
      @NonNull ImageView backgroundImageToolbarIvCreatorProfileToolbarItem,
      @NonNull LinearLayout creatorProfileActivityCl,
      @NonNull TextView nameToolbarTvCreatorProfileToolbarItem) {
    this.rootView = rootView;
    this.backToolbarTvCreatorProfileToolbarItem = backToolbarTvCreatorProfileToolbarItem;
    this.backgroundImageToolbarIvCreatorProfileToolbarItem = backgroundImageToolbarIvCreatorProfileToolbarItem;
    this.creatorProfileActivityCl = creatorProfileActivityCl;
    this.nameToolbarTvCreatorProfileToolbarItem = nameToolbarTvCreatorProfileToolbarItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatorProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatorProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_creator_profile_toolbar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatorProfileToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.backToolbarTv_CreatorProfileToolbarItem;
      TextView backToolbarTvCreatorProfileToolbarItem = ViewBindings.findChildViewById(rootView, id);
      if (backToolbarTvCreatorProfileToolbarItem == null) {
        break missingId;
      }

      id = R.id.backgroundImageToolbarIv_CreatorProfileToolbarItem;
      ImageView backgroundImageToolbarIvCreatorProfileToolbarItem = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageToolbarIvCreatorProfileToolbarItem == null) {
        break missingId;
      }

      // The root fills this field directly, with no lookup, so it can never be the missing view; a
      // non-LinearLayout root fails this cast with ClassCastException before the name text is
      // checked.
      LinearLayout creatorProfileActivityCl = (LinearLayout) rootView;

      id = R.id.nameToolbarTv_CreatorProfileToolbarItem;
      TextView nameToolbarTvCreatorProfileToolbarItem = ViewBindings.findChildViewById(rootView, id);
      if (nameToolbarTvCreatorProfileToolbarItem == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as creatorProfileActivityCl, so both
      // references point at the same view.
      return new ItemCreatorProfileToolbarBinding((LinearLayout) rootView,
          backToolbarTvCreatorProfileToolbarItem, backgroundImageToolbarIvCreatorProfileToolbarItem,
          creatorProfileActivityCl, nameToolbarTvCreatorProfileToolbarItem);
    }
    // The root cast never sets id, so id still names the last failed child lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
