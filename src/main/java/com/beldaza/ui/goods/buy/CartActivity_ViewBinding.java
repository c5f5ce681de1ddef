/*
 * Connects a CartActivity's fields to views found under a root view and routes touch and click
 * events on six views to the activity's handler methods, and unbind later clears those fields and
 * listeners. The constructor must run after the activity's layout is in place, because each
 * required lookup fails when its id is absent from the view tree. unbind may run only once, since
 * a second call throws. Each view that receives a listener is also kept in a private field so
 * unbind can still reach it after the activity's fields are cleared.
 */
package com.beldaza.ui.goods.buy;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldaza.R;

/**
 * Holds the bound activity and the listener-carrying views between construction and unbind.
 */
public class CartActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private CartActivity target;

  /**
   * Each of these six fields keeps one view that received a listener, so unbind can detach that
   * listener.
   */
  private View view2131361932;

  private View view2131361992;

  private View view2131362056;

  private View view2131362029;

  private View view2131361857;

  private View view2131361855;

  public CartActivity_ViewBinding(CartActivity target) {
    // Uses the window's decor view as the root so the lookups search the whole window; the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the description string, when the id is not found, so every
    // id bound here must exist in the layout.
    target.view = Utils.findRequiredView(source, R.id.cartActivityCl, "field 'view'");
    target.cartItemsRv = Utils.findRequiredViewAsType(source, R.id.cartItemsRv_CartAct, "field 'cartItemsRv'", RecyclerView.class);
    target.nothingFoundTv = Utils.findRequiredViewAsType(source, R.id.nothingFoundTv_CartAct, "field 'nothingFoundTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv_CartAct, "field 'totalPriceTv'", TextView.class);
    target.totalSalePriceTv = Utils.findRequiredViewAsType(source, R.id.totalSalePriceTv_CartAct, "field 'totalSalePriceTv'", TextView.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discountTv_CartAct, "field 'discountTv'", TextView.class);
    // This view is both a field and the source of touch events, so it is looked up once and then
    // cast to ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.screenCl_CartAct, "field 'screenCl' and method 'onScreenLlTouch'");
    target.screenCl = Utils.castView(view, R.id.screenCl_CartAct, "field 'screenCl'", ConstraintLayout.class);
    view2131361932 = view;
    // Returns whatever the activity's handler returns, so a true result marks the touch event as
    // consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onScreenLlTouch(p0, p1);
      }
    });
    target.agreementDialogCl = Utils.findRequiredViewAsType(source, R.id.agreementDialogCl_CartAct, "field 'agreementDialogCl'", ConstraintLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_CartAct, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.doOrderTv_CartAct, "field 'doOrderTv' and method 'onDoOrderClick'");
    target.doOrderTv = Utils.castView(view, R.id.doOrderTv_CartAct, "field 'doOrderTv'", TextView.class);
    view2131361992 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks, which keeps a quick double
    // tap from calling onDoOrderClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoOrderClick();
      }
    });
    // Views bound only for a click method get no activity field, so the private field is their
    // only reference here.
    view = Utils.findRequiredView(source, R.id.userAgreementTv_CartAct, "method 'onUserAgreementTvClick'");
    view2131362056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAgreementTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicyTv_CartAct, "method 'onPrivacyPolicyTvClick'");
    view2131362029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.backAgreementDialogIv_CartAct, "method 'onBackAgreementDialogIvClick'");
    view2131361857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackAgreementDialogIvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.backIv_CartAct, "method 'onBackIvClick'");
    view2131361855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClick();
      }
    });
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to detach listeners from views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields, so any later call to unbind fails at the check above.
    this.target = null;

    target.view = null;
    target.cartItemsRv = null;
    target.nothingFoundTv = null;
    target.totalPriceTv = null;
    target.totalSalePriceTv = null;
    target.discountTv = null;
    target.screenCl = null;
    target.agreementDialogCl = null;
    target.webView = null;
    target.doOrderTv = null;

    // Detaching each listener drops the anonymous listener that captures the activity, so the
    // views no longer refer to it.
    view2131361932.setOnTouchListener(null);
    view2131361932 = null;
    view2131361992.setOnClickListener(null);
    view2131361992 = null;
    view2131362056.setOnClickListener(null);
    view2131362056 = null;
    view2131362029.setOnClickListener(null);
    view2131362029 = null;
    view2131361857.setOnClickListener(null);
    view2131361857 = null;
    view2131361855.setOnClickListener(null);
    view2131361855 = null;
  }
}
