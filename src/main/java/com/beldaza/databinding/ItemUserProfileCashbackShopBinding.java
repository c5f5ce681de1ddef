/*
 * Gives typed access to the views of the item_user_profile_cashback_shop layout, following the
 * same inflate-then-bind path as the friend item binding. It mirrors that class field for field,
 * except that a shop ImageView and a shop TextView take the place of the friend's rounded user
 * image, giving eleven required children. bind checks them in a fixed order and constructs the
 * binding only when none is missing. Each reference is final, so one instance always describes the
 * single tree it was bound to.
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

public final class ItemUserProfileCashbackShopBinding implements ViewBinding {
  /**
   * This is set from the view given to bind, after a cast, so the inflated layout's root must be a
   * ConstraintLayout for getRoot to work.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView date2TvUserProfileCashbackShopItem;

  @NonNull
  public final TextView dateTvUserProfileCashbackShopItem;

  @NonNull
  public final TextView descriptionTvUserProfileCashbackShopItem;

  @NonNull
  public final ConstraintLayout price2ClUserProfileCashbackShopItem;

  @NonNull
  public final TextView price2TvUserProfileCashbackShopItem;

  @NonNull
  public final ConstraintLayout priceClUserProfileCashbackShopItem;

  @NonNull
  public final TextView priceTvUserProfileCashbackShopItem;

  /**
   * There are two shop image fields: this one uses an item-specific ID, while shopPhIv below uses
   * the shared R.id.shopPhIv name that the friend item layout also has.
   */
  @NonNull
  public final ImageView shopIvUserProfileCashbackShopItem;

  @NonNull
  public final ImageView shopPhIv;

  @NonNull
  public final TextView shopTvUserProfileCashbackShopItem;

  /**
   * The constructor is private, so bind is the only way in, and it passes only non-null views that
   * it has already checked.
   */
  private ItemUserProfileCashbackShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView date2TvUserProfileCashbackShopItem,
      @NonNull TextView dateTvUserProfileCashbackShopItem,
      @NonNull TextView descriptionTvUserProfileCashbackShopItem,
      @NonNull ConstraintLayout price2ClUserProfileCashbackShopItem,
      @NonNull TextView price2TvUserProfileCashbackShopItem,
      @NonNull ConstraintLayout priceClUserProfileCashbackShopItem,
      @NonNull TextView priceTvUserProfileCashbackShopItem,
      @NonNull ImageView shopIvUserProfileCashbackShopItem, @NonNull ImageView shopPhIv,
      @NonNull TextView shopTvUserProfileCashbackShopItem) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.date2TvUserProfileCashbackShopItem = date2TvUserProfileCashbackShopItem;
    this.dateTvUserProfileCashbackShopItem = dateTvUserProfileCashbackShopItem;
    this.descriptionTvUserProfileCashbackShopItem = descriptionTvUserProfileCashbackShopItem;
    this.price2ClUserProfileCashbackShopItem = price2ClUserProfileCashbackShopItem;
    this.price2TvUserProfileCashbackShopItem = price2TvUserProfileCashbackShopItem;
    this.priceClUserProfileCashbackShopItem = priceClUserProfileCashbackShopItem;
    this.priceTvUserProfileCashbackShopItem = priceTvUserProfileCashbackShopItem;
    this.shopIvUserProfileCashbackShopItem = shopIvUserProfileCashbackShopItem;
    this.shopPhIv = shopPhIv;
    this.shopTvUserProfileCashbackShopItem = shopTvUserProfileCashbackShopItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProfileCashbackShopBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is neither attached nor given
    // layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProfileCashbackShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the root is attached manually
    // below, which is why a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_profile_cashback_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks one of the IDs fails at this call
    // rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileCashbackShopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A lookup that returns null breaks out of this labeled block, and control skips the
    // constructor and falls through to the error path with id unchanged.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.date2Tv_UserProfileCashbackShopItem;
      TextView date2TvUserProfileCashbackShopItem = ViewBindings.findChildViewById(rootView, id);
      if (date2TvUserProfileCashbackShopItem == null) {
        break missingId;
      }

      id = R.id.dateTv_UserProfileCashbackShopItem;
      TextView dateTvUserProfileCashbackShopItem = ViewBindings.findChildViewById(rootView, id);
      if (dateTvUserProfileCashbackShopItem == null) {
        break missingId;
      }

      id = R.id.descriptionTv_UserProfileCashbackShopItem;
      TextView descriptionTvUserProfileCashbackShopItem = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTvUserProfileCashbackShopItem == null) {
        break missingId;
      }

      id = R.id.price2Cl_UserProfileCashbackShopItem;
      ConstraintLayout price2ClUserProfileCashbackShopItem = ViewBindings.findChildViewById(rootView, id);
      if (price2ClUserProfileCashbackShopItem == null) {
        break missingId;
      }

      id = R.id.price2Tv_UserProfileCashbackShopItem;
      TextView price2TvUserProfileCashbackShopItem = ViewBindings.findChildViewById(rootView, id);
      if (price2TvUserProfileCashbackShopItem == null) {
        break missingId;
      }

      id = R.id.priceCl_UserProfileCashbackShopItem;
      ConstraintLayout priceClUserProfileCashbackShopItem = ViewBindings.findChildViewById(rootView, id);
      if (priceClUserProfileCashbackShopItem == null) {
        break missingId;
      }

      id = R.id.priceTv_UserProfileCashbackShopItem;
      TextView priceTvUserProfileCashbackShopItem = ViewBindings.findChildViewById(rootView, id);
      if (priceTvUserProfileCashbackShopItem == null) {
        break missingId;
      }

      // This is the first of the three shop-specific children. A layout that has them in a
      // different order still binds, because each view is found by ID rather than by position.
      id = R.id.shopIv_UserProfileCashbackShopItem;
      ImageView shopIvUserProfileCashbackShopItem = ViewBindings.findChildViewById(rootView, id);
      if (shopIvUserProfileCashbackShopItem == null) {
        break missingId;
      }

      id = R.id.shopPhIv;
      ImageView shopPhIv = ViewBindings.findChildViewById(rootView, id);
      if (shopPhIv == null) {
        break missingId;
      }

      id = R.id.shopTv_UserProfileCashbackShopItem;
      TextView shopTvUserProfileCashbackShopItem = ViewBindings.findChildViewById(rootView, id);
      if (shopTvUserProfileCashbackShopItem == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven children are found, so a missing child is
      // always reported ahead of a wrong root type.
      return new ItemUserProfileCashbackShopBinding((ConstraintLayout) rootView, constraintLayout2,
          date2TvUserProfileCashbackShopItem, dateTvUserProfileCashbackShopItem,
          descriptionTvUserProfileCashbackShopItem, price2ClUserProfileCashbackShopItem,
          price2TvUserProfileCashbackShopItem, priceClUserProfileCashbackShopItem,
          priceTvUserProfileCashbackShopItem, shopIvUserProfileCashbackShopItem, shopPhIv,
          shopTvUserProfileCashbackShopItem);
    }
    // id still holds the lookup that broke out of the block, giving a message such as "Missing
    // required view with ID: com.beldaza:id/shopTv_UserProfileCashbackShopItem".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the readable resource name instead of the raw integer, so the failing
    // ID can be identified without looking up R values.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
