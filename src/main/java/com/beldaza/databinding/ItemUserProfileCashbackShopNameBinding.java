/*
 * Binds the item_user_profile_cashback_shop_name layout, whose only required child is a single
 * TextView. inflate creates the tree and passes it to bind, which checks for that one view before
 * wrapping the ConstraintLayout root.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class ItemUserProfileCashbackShopNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shopTvUserProfileCashbackShopNameItem;

  private ItemUserProfileCashbackShopNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shopTvUserProfileCashbackShopNameItem) {
    this.rootView = rootView;
    this.shopTvUserProfileCashbackShopNameItem = shopTvUserProfileCashbackShopNameItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProfileCashbackShopNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProfileCashbackShopNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_profile_cashback_shop_name, parent, false);
    // A true attachToParent adds the root to parent, so it requires a non-null parent even though
    // the parameter is marked @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileCashbackShopNameBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block either returns the binding or breaks straight to the
    // throw with id set to the shop text view.
    missingId: {
      id = R.id.shopTv_UserProfileCashbackShopNameItem;
      TextView shopTvUserProfileCashbackShopNameItem = ViewBindings.findChildViewById(rootView, id);
      if (shopTvUserProfileCashbackShopNameItem == null) {
        break missingId;
      }

      // The root is cast only after the TextView has been found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemUserProfileCashbackShopNameBinding((ConstraintLayout) rootView,
          shopTvUserProfileCashbackShopNameItem);
    }
    // This is only reached when the TextView is absent, for example when a different layout was
    // inflated and passed in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
