/*
 * Holds typed references to the child views of the item_user_profile_cashback_friend layout, so
 * callers can reach them without their own lookups. Either inflate overload builds the view tree
 * and hands it to bind, or a caller with an existing tree calls bind directly. bind resolves all
 * ten child views by ID and only then creates the object through the private constructor. Every
 * field is final and set once, so a binding stays tied to the single view tree it was made from
 * and holds no other state.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUserProfileCashbackFriendBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView date2TvUserProfileCashbackFriendItem;

  @NonNull
  public final TextView dateTvUserProfileCashbackFriendItem;

  @NonNull
  public final TextView descriptionTvUserProfileCashbackFriendItem;

  @NonNull
  public final ConstraintLayout price2ClUserProfileCashbackFriendItem;

  @NonNull
  public final TextView price2TvUserProfileCashbackFriendItem;

  @NonNull
  public final ConstraintLayout priceClUserProfileCashbackFriendItem;

  @NonNull
  public final TextView priceTvUserProfileCashbackFriendItem;

  /**
   * Unlike most fields, its ID carries no item suffix; R.id.shopPhIv and R.id.constraintLayout2
   * are also looked up by ItemUserProfileCashbackShopBinding.
   */
  @NonNull
  public final ImageView shopPhIv;

  /**
   * This is the one child declared as RoundedImageView, so the layout must use that library class
   * for this ID or the assignment in bind fails.
   */
  @NonNull
  public final RoundedImageView userIvUserProfileCashbackFriendItem;

  /**
   * The constructor is private, so an instance can only come from bind, after every lookup has
   * returned a non-null view.
   */
  private ItemUserProfileCashbackFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView date2TvUserProfileCashbackFriendItem,
      @NonNull TextView dateTvUserProfileCashbackFriendItem,
      @NonNull TextView descriptionTvUserProfileCashbackFriendItem,
      @NonNull ConstraintLayout price2ClUserProfileCashbackFriendItem,
      @NonNull TextView price2TvUserProfileCashbackFriendItem,
      @NonNull ConstraintLayout priceClUserProfileCashbackFriendItem,
      @NonNull TextView priceTvUserProfileCashbackFriendItem, @NonNull ImageView shopPhIv,
      @NonNull RoundedImageView userIvUserProfileCashbackFriendItem) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.date2TvUserProfileCashbackFriendItem = date2TvUserProfileCashbackFriendItem;
    this.dateTvUserProfileCashbackFriendItem = dateTvUserProfileCashbackFriendItem;
    this.descriptionTvUserProfileCashbackFriendItem = descriptionTvUserProfileCashbackFriendItem;
    this.price2ClUserProfileCashbackFriendItem = price2ClUserProfileCashbackFriendItem;
    this.price2TvUserProfileCashbackFriendItem = price2TvUserProfileCashbackFriendItem;
    this.priceClUserProfileCashbackFriendItem = priceClUserProfileCashbackFriendItem;
    this.priceTvUserProfileCashbackFriendItem = priceTvUserProfileCashbackFriendItem;
    this.shopPhIv = shopPhIv;
    this.userIvUserProfileCashbackFriendItem = userIvUserProfileCashbackFriendItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProfileCashbackFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProfileCashbackFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attachment is forced
    // off here. When attachToParent is true, the view is added by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_profile_cashback_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree in both overloads, so an ID absent from the layout
    // surfaces as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileCashbackFriendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id left at the
    // view that was not found. A full set of views returns from inside the block instead.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.date2Tv_UserProfileCashbackFriendItem;
      TextView date2TvUserProfileCashbackFriendItem = ViewBindings.findChildViewById(rootView, id);
      if (date2TvUserProfileCashbackFriendItem == null) {
        break missingId;
      }

      id = R.id.dateTv_UserProfileCashbackFriendItem;
      TextView dateTvUserProfileCashbackFriendItem = ViewBindings.findChildViewById(rootView, id);
      if (dateTvUserProfileCashbackFriendItem == null) {
        break missingId;
      }

      id = R.id.descriptionTv_UserProfileCashbackFriendItem;
      TextView descriptionTvUserProfileCashbackFriendItem = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTvUserProfileCashbackFriendItem == null) {
        break missingId;
      }

      id = R.id.price2Cl_UserProfileCashbackFriendItem;
      ConstraintLayout price2ClUserProfileCashbackFriendItem = ViewBindings.findChildViewById(rootView, id);
      if (price2ClUserProfileCashbackFriendItem == null) {
        break missingId;
      }

      id = R.id.price2Tv_UserProfileCashbackFriendItem;
      TextView price2TvUserProfileCashbackFriendItem = ViewBindings.findChildViewById(rootView, id);
      if (price2TvUserProfileCashbackFriendItem == null) {
        break missingId;
      }

      id = R.id.priceCl_UserProfileCashbackFriendItem;
      ConstraintLayout priceClUserProfileCashbackFriendItem = ViewBindings.findChildViewById(rootView, id);
      if (priceClUserProfileCashbackFriendItem == null) {
        break missingId;
      }

      id = R.id.priceTv_UserProfileCashbackFriendItem;
      TextView priceTvUserProfileCashbackFriendItem = ViewBindings.findChildViewById(rootView, id);
      if (priceTvUserProfileCashbackFriendItem == null) {
        break missingId;
      }

      id = R.id.shopPhIv;
      ImageView shopPhIv = ViewBindings.findChildViewById(rootView, id);
      if (shopPhIv == null) {
        break missingId;
      }

      id = R.id.userIv_UserProfileCashbackFriendItem;
      RoundedImageView userIvUserProfileCashbackFriendItem = ViewBindings.findChildViewById(rootView, id);
      if (userIvUserProfileCashbackFriendItem == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a missing child is reported before a
      // root of the wrong type would raise a ClassCastException.
      return new ItemUserProfileCashbackFriendBinding((ConstraintLayout) rootView,
          constraintLayout2, date2TvUserProfileCashbackFriendItem, dateTvUserProfileCashbackFriendItem,
          descriptionTvUserProfileCashbackFriendItem, price2ClUserProfileCashbackFriendItem,
          price2TvUserProfileCashbackFriendItem, priceClUserProfileCashbackFriendItem,
          priceTvUserProfileCashbackFriendItem, shopPhIv, userIvUserProfileCashbackFriendItem);
    }
    // Reached only through a break. id holds the first lookup that returned null, and the name has
    // the form "com.beldaza:id/shopPhIv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object whose
    // fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
