/*
 * Binds the ten view fields of one cart row holder to the views with matching ids inside the row's
 * root view, and clears them again on unbind. The constructor runs once per holder with the
 * inflated row. Unbind can succeed only once, because it drops its own reference to the holder
 * first and a second call throws.
 */
package com.beldaza.ui.goods.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldaza.R;

public class CartActivity$CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings are already cleared.
   */
  private CartActivity.CartAdapter.ViewHolder target;

  public CartActivity$CartAdapter$ViewHolder_ViewBinding(CartActivity.CartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here with an error
    // naming the field, so the row layout must contain all ten ids.
    target.backgroundViewRl = Utils.findRequiredViewAsType(source, R.id.backgroundViewRl_CartItem, "field 'backgroundViewRl'", RelativeLayout.class);
    target.foregroundViewRl = Utils.findRequiredViewAsType(source, R.id.foregroundViewRl_CartItem, "field 'foregroundViewRl'", RelativeLayout.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.imageIv_CartItem, "field 'imageIv'", ImageView.class);
    target.manufacturerTv = Utils.findRequiredViewAsType(source, R.id.manufacturerTv_CartItem, "field 'manufacturerTv'", TextView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goodsNameTv_CartItem, "field 'goodsNameTv'", TextView.class);
    target.minusIv = Utils.findRequiredViewAsType(source, R.id.minusIv_CartItem, "field 'minusIv'", ImageView.class);
    target.goodsQtyTv = Utils.findRequiredViewAsType(source, R.id.goodsQtyTv_CartItem, "field 'goodsQtyTv'", TextView.class);
    target.plusIv = Utils.findRequiredViewAsType(source, R.id.plusIv_CartItem, "field 'plusIv'", ImageView.class);
    target.totalSalePriceTv = Utils.findRequiredViewAsType(source, R.id.totalSalePriceTv_CartItem, "field 'totalSalePriceTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv_CartItem, "field 'totalPriceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CartActivity.CartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, which is what makes a repeated unbind
    // throw instead of running twice.
    this.target = null;

    target.backgroundViewRl = null;
    target.foregroundViewRl = null;
    target.imageIv = null;
    target.manufacturerTv = null;
    target.goodsNameTv = null;
    target.minusIv = null;
    target.goodsQtyTv = null;
    target.plusIv = null;
    target.totalSalePriceTv = null;
    target.totalPriceTv = null;
  }
}
