/*
 * Binds the item_select_creator layout, whose ConstraintLayout root must contain thirteen required
 * children: two nested ConstraintLayouts, five LinearLayouts, three ImageViews, a
 * RoundedImageView, a TextView and an AppCompatTextView. Both inflate overloads end in bind, which
 * looks the IDs up one at a time, leaves its labeled block at the first miss and turns that ID
 * into an exception message. Only when every lookup succeeds does the private constructor run, so
 * each public field is non-null for the life of the instance.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSelectCreatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarIvSelectCreatorAct;

  /**
   * creatorInfoCl and creatorInfoCl_SelectCreatorAct are separate IDs and both must exist; the
   * lookup does not care how they are nested, as long as each sits inside the root.
   */
  @NonNull
  public final ConstraintLayout creatorInfoCl;

  @NonNull
  public final ConstraintLayout creatorInfoClSelectCreatorAct;

  @NonNull
  public final LinearLayout imagesLlCreatorProfileAct;

  @NonNull
  public final LinearLayout item1Ll;

  @NonNull
  public final LinearLayout item2Ll;

  @NonNull
  public final LinearLayout item3Ll;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView nameTvSelectCreatorAct;

  /**
   * Typed as AppCompatTextView rather than TextView, so the inflated widget for this ID must be an
   * AppCompatTextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView subscribeTvSelectCreatorAct;

  @NonNull
  public final ImageView tapeImage1IvCreatorProfileAct;

  @NonNull
  public final ImageView tapeImage2IvCreatorProfileAct;

  @NonNull
  public final ImageView tapeImage3IvCreatorProfileAct;

  /**
   * Arguments follow the alphabetical field order, the same order bind looks them up; mixing up
   * two same-typed neighbours such as item1Ll and item2Ll would still compile and silently swap
   * them.
   */
  private ItemSelectCreatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarIvSelectCreatorAct,
      @NonNull ConstraintLayout creatorInfoCl,
      @NonNull ConstraintLayout creatorInfoClSelectCreatorAct,
      @NonNull LinearLayout imagesLlCreatorProfileAct, @NonNull LinearLayout item1Ll,
      @NonNull LinearLayout item2Ll, @NonNull LinearLayout item3Ll, @NonNull LinearLayout mainLl,
      @NonNull TextView nameTvSelectCreatorAct,
      @NonNull AppCompatTextView subscribeTvSelectCreatorAct,
      @NonNull ImageView tapeImage1IvCreatorProfileAct,
      @NonNull ImageView tapeImage2IvCreatorProfileAct,
      @NonNull ImageView tapeImage3IvCreatorProfileAct) {
    this.rootView = rootView;
    this.avatarIvSelectCreatorAct = avatarIvSelectCreatorAct;
    this.creatorInfoCl = creatorInfoCl;
    this.creatorInfoClSelectCreatorAct = creatorInfoClSelectCreatorAct;
    this.imagesLlCreatorProfileAct = imagesLlCreatorProfileAct;
    this.item1Ll = item1Ll;
    this.item2Ll = item2Ll;
    this.item3Ll = item3Ll;
    this.mainLl = mainLl;
    this.nameTvSelectCreatorAct = nameTvSelectCreatorAct;
    this.subscribeTvSelectCreatorAct = subscribeTvSelectCreatorAct;
    this.tapeImage1IvCreatorProfileAct = tapeImage1IvCreatorProfileAct;
    this.tapeImage2IvCreatorProfileAct = tapeImage2IvCreatorProfileAct;
    this.tapeImage3IvCreatorProfileAct = tapeImage3IvCreatorProfileAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so nothing adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the item root; when attachToParent is true
    // the root is added at the end of the parent's children, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_select_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCreatorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    // Each break leaves id set to the ID just tried, which the code after the block relies on.
    missingId: {
      id = R.id.avatarIv_SelectCreatorAct;
      RoundedImageView avatarIvSelectCreatorAct = ViewBindings.findChildViewById(rootView, id);
      if (avatarIvSelectCreatorAct == null) {
        break missingId;
      }

      id = R.id.creatorInfoCl;
      ConstraintLayout creatorInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (creatorInfoCl == null) {
        break missingId;
      }

      id = R.id.creatorInfoCl_SelectCreatorAct;
      ConstraintLayout creatorInfoClSelectCreatorAct = ViewBindings.findChildViewById(rootView, id);
      if (creatorInfoClSelectCreatorAct == null) {
        break missingId;
      }

      id = R.id.imagesLl_CreatorProfileAct;
      LinearLayout imagesLlCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (imagesLlCreatorProfileAct == null) {
        break missingId;
      }

      // item1Ll to item3Ll are looked up in numeric order, so with item2Ll and item3Ll both absent
      // the error names item2Ll.
      id = R.id.item1Ll;
      LinearLayout item1Ll = ViewBindings.findChildViewById(rootView, id);
      if (item1Ll == null) {
        break missingId;
      }

      id = R.id.item2Ll;
      LinearLayout item2Ll = ViewBindings.findChildViewById(rootView, id);
      if (item2Ll == null) {
        break missingId;
      }

      id = R.id.item3Ll;
      LinearLayout item3Ll = ViewBindings.findChildViewById(rootView, id);
      if (item3Ll == null) {
        break missingId;
      }

      id = R.id.mainLl;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.nameTv_SelectCreatorAct;
      TextView nameTvSelectCreatorAct = ViewBindings.findChildViewById(rootView, id);
      if (nameTvSelectCreatorAct == null) {
        break missingId;
      }

      id = R.id.subscribeTv_SelectCreatorAct;
      AppCompatTextView subscribeTvSelectCreatorAct = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTvSelectCreatorAct == null) {
        break missingId;
      }

      id = R.id.tapeImage1Iv_CreatorProfileAct;
      ImageView tapeImage1IvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (tapeImage1IvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.tapeImage2Iv_CreatorProfileAct;
      ImageView tapeImage2IvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (tapeImage2IvCreatorProfileAct == null) {
        break missingId;
      }

      id = R.id.tapeImage3Iv_CreatorProfileAct;
      ImageView tapeImage3IvCreatorProfileAct = ViewBindings.findChildViewById(rootView, id);
      if (tapeImage3IvCreatorProfileAct == null) {
        break missingId;
      }

      // The cast needs the root view to be a ConstraintLayout and throws ClassCastException
      // otherwise, after all thirteen lookups have already run.
      return new ItemSelectCreatorBinding((ConstraintLayout) rootView, avatarIvSelectCreatorAct,
          creatorInfoCl, creatorInfoClSelectCreatorAct, imagesLlCreatorProfileAct, item1Ll, item2Ll,
          item3Ll, mainLl, nameTvSelectCreatorAct, subscribeTvSelectCreatorAct,
          tapeImage1IvCreatorProfileAct, tapeImage2IvCreatorProfileAct,
          tapeImage3IvCreatorProfileAct);
    }
    // Builds the message from the resource name in package:id/entry form, so for a missing mainLl
    // the text ends in :id/mainLl; getResourceName throws Resources.NotFoundException if the ID is
    // not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
