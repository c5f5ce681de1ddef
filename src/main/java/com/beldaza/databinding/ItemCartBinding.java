/*
 * Wraps an inflated cart-item layout and holds typed references to its thirteen child views and
 * its FrameLayout root. The children are two relative layouts, three constraint layouts, five text
 * views and three image views. The inflate methods inflate the layout resource and pass the root
 * to bind. bind finds every child by id, in the same order as the fields, and builds the instance
 * through the private constructor. All references are fixed at construction, so an instance stays
 * tied to one view tree. The first required child found missing stops binding with a
 * NullPointerException that carries its resource name.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class ItemCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout backgroundViewRlCartItem;

  @NonNull
  public final ConstraintLayout containerCl;

  @NonNull
  public final RelativeLayout foregroundViewRlCartItem;

  @NonNull
  public final TextView goodsNameTvCartItem;

  @NonNull
  public final ConstraintLayout goodsQtyCl;

  @NonNull
  public final TextView goodsQtyTvCartItem;

  @NonNull
  public final ImageView imageIvCartItem;

  @NonNull
  public final TextView manufacturerTvCartItem;

  @NonNull
  public final ImageView minusIvCartItem;

  @NonNull
  public final ImageView plusIvCartItem;

  @NonNull
  public final ConstraintLayout textCl;

  @NonNull
  public final TextView totalPriceTvCartItem;

  @NonNull
  public final TextView totalSalePriceTvCartItem;

  /**
   * Several parameters share a type, such as the five TextViews, the three ConstraintLayouts and
   * the two RelativeLayouts. A call that swaps two of them still compiles, so argument order has
   * to follow the parameter list exactly.
   */
  private ItemCartBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout backgroundViewRlCartItem, @NonNull ConstraintLayout containerCl,
      @NonNull RelativeLayout foregroundViewRlCartItem, @NonNull TextView goodsNameTvCartItem,
      @NonNull ConstraintLayout goodsQtyCl, @NonNull TextView goodsQtyTvCartItem,
      @NonNull ImageView imageIvCartItem, @NonNull TextView manufacturerTvCartItem,
      @NonNull ImageView minusIvCartItem, @NonNull ImageView plusIvCartItem,
      @NonNull ConstraintLayout textCl, @NonNull TextView totalPriceTvCartItem,
      @NonNull TextView totalSalePriceTvCartItem) {
    this.rootView = rootView;
    this.backgroundViewRlCartItem = backgroundViewRlCartItem;
    this.containerCl = containerCl;
    this.foregroundViewRlCartItem = foregroundViewRlCartItem;
    this.goodsNameTvCartItem = goodsNameTvCartItem;
    this.goodsQtyCl = goodsQtyCl;
    this.goodsQtyTvCartItem = goodsQtyTvCartItem;
    this.imageIvCartItem = imageIvCartItem;
    this.manufacturerTvCartItem = manufacturerTvCartItem;
    this.minusIvCartItem = minusIvCartItem;
    this.plusIvCartItem = plusIvCartItem;
    this.textCl = textCl;
    this.totalPriceTvCartItem = totalPriceTvCartItem;
    this.totalSalePriceTvCartItem = totalSalePriceTvCartItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item is returned detached and its root's layout_ attributes build
    // no layout params until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the item layout itself. A true attachToParent then
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so at a break id names the view that was not
      // found, not one found earlier.
      id = R.id.backgroundViewRl_CartItem;
      RelativeLayout backgroundViewRlCartItem = ViewBindings.findChildViewById(rootView, id);
      if (backgroundViewRlCartItem == null) {
        break missingId;
      }

      id = R.id.containerCl;
      ConstraintLayout containerCl = ViewBindings.findChildViewById(rootView, id);
      if (containerCl == null) {
        break missingId;
      }

      id = R.id.foregroundViewRl_CartItem;
      RelativeLayout foregroundViewRlCartItem = ViewBindings.findChildViewById(rootView, id);
      if (foregroundViewRlCartItem == null) {
        break missingId;
      }

      id = R.id.goodsNameTv_CartItem;
      TextView goodsNameTvCartItem = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTvCartItem == null) {
        break missingId;
      }

      // The quantity container and the quantity text are looked up separately. Both must exist as
      // distinct views with their own ids.
      id = R.id.goodsQtyCl;
      ConstraintLayout goodsQtyCl = ViewBindings.findChildViewById(rootView, id);
      if (goodsQtyCl == null) {
        break missingId;
      }

      id = R.id.goodsQtyTv_CartItem;
      TextView goodsQtyTvCartItem = ViewBindings.findChildViewById(rootView, id);
      if (goodsQtyTvCartItem == null) {
        break missingId;
      }

      id = R.id.imageIv_CartItem;
      ImageView imageIvCartItem = ViewBindings.findChildViewById(rootView, id);
      if (imageIvCartItem == null) {
        break missingId;
      }

      id = R.id.manufacturerTv_CartItem;
      TextView manufacturerTvCartItem = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerTvCartItem == null) {
        break missingId;
      }

      // The minus and plus images are both required. A layout that drops either one fails binding
      // at that lookup.
      id = R.id.minusIv_CartItem;
      ImageView minusIvCartItem = ViewBindings.findChildViewById(rootView, id);
      if (minusIvCartItem == null) {
        break missingId;
      }

      id = R.id.plusIv_CartItem;
      ImageView plusIvCartItem = ViewBindings.findChildViewById(rootView, id);
      if (plusIvCartItem == null) {
        break missingId;
      }

      id = R.id.textCl;
      ConstraintLayout textCl = ViewBindings.findChildViewById(rootView, id);
      if (textCl == null) {
        break missingId;
      }

      id = R.id.totalPriceTv_CartItem;
      TextView totalPriceTvCartItem = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTvCartItem == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all thirteen children were found and
      // each had its declared type, since a wrong type would already have thrown a
      // ClassCastException on assignment.
      id = R.id.totalSalePriceTv_CartItem;
      TextView totalSalePriceTvCartItem = ViewBindings.findChildViewById(rootView, id);
      if (totalSalePriceTvCartItem == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the item layout. Any other root type
      // throws a ClassCastException here.
      return new ItemCartBinding((FrameLayout) rootView, backgroundViewRlCartItem, containerCl,
          foregroundViewRlCartItem, goodsNameTvCartItem, goodsQtyCl, goodsQtyTvCartItem,
          imageIvCartItem, manufacturerTvCartItem, minusIvCartItem, plusIvCartItem, textCl,
          totalPriceTvCartItem, totalSalePriceTvCartItem);
    }
    // For example, if textCl is absent, the eleventh lookup breaks out, so the message ends in
    // ":id/textCl" and the two price views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
