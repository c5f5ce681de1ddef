/*
 * Connects RestaurantReservActivity to its layout with ButterKnife. The constructor looks up each
 * view by id, stores it in the activity's fields and attaches listeners that forward clicks, focus
 * changes and text edits to the activity's handler methods. It keeps its own references to the
 * views that carry listeners, so unbind can detach them and null the activity's fields; after that
 * the binding cannot be used again.
 */
package com.beldaza.ui.reservation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldaza.R;

public class RestaurantReservActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RestaurantReservActivity target;

  private View minusIvView;

  private TextWatcher phoneEtTextWatcher;

  private View phoneEtView;

  private View confirmBtnTvView;

  private View dateIvView;

  private View timeIvView;

  private View plusIvView;

  private View backIvView;

  /**
   * Uses the window's decor view as the root for every lookup, so the layout must already be set.
   */
  public RestaurantReservActivity_ViewBinding(RestaurantReservActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestaurantReservActivity_ViewBinding(final RestaurantReservActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing from the layout,
    // so a renamed id fails at bind time rather than later.
    target.view = Utils.findRequiredView(source, R.id.mainRestaurantReservCl, "field 'view'");
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv_RestaurantReservAct, "field 'nameTv'", TextView.class);
    target.guestsTv = Utils.findRequiredViewAsType(source, R.id.guestsTv_RestaurantReservAct, "field 'guestsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.minusIv_RestaurantReservAct, "field 'minusIv' and method 'onMinusIvClick'");
    target.minusIv = Utils.castView(view, R.id.minusIv_RestaurantReservAct, "field 'minusIv'", ImageView.class);
    minusIvView = view;
    // The debouncing listener drops further taps until the main thread has handled the current
    // one, so a quick double tap changes the guest count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinusIvClick();
      }
    });
    target.guestsQtyTv = Utils.findRequiredViewAsType(source, R.id.guestsQtyTv_RestaurantReservAct, "field 'guestsQtyTv'", TextView.class);
    target.dateTimeTv = Utils.findRequiredViewAsType(source, R.id.dateTimeTv_RestaurantReservAct, "field 'dateTimeTv'", TextView.class);
    // One lookup serves the field, the focus listener and the text watcher, since all three target
    // the same EditText.
    view = Utils.findRequiredView(source, R.id.phoneEt_RestaurantReservAct, "field 'phoneEt', method 'phoneEtOnFocusChange', and method 'phoneEtAfterTextChanged'");
    target.phoneEt = Utils.castView(view, R.id.phoneEt_RestaurantReservAct, "field 'phoneEt'", EditText.class);
    phoneEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.phoneEtOnFocusChange(p1);
      }
    });
    // Only afterTextChanged forwards, so the activity sees the finished text after every edit and
    // revalidates through updateUI.
    phoneEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.phoneEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(phoneEtTextWatcher);
    target.phoneIv = Utils.findRequiredViewAsType(source, R.id.phoneIv_RestaurantReservAct, "field 'phoneIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirmBtnTv_RestaurantReservAct, "field 'confirmBtnTv' and method 'onConfirmBtnTvClick'");
    target.confirmBtnTv = Utils.castView(view, R.id.confirmBtnTv_RestaurantReservAct, "field 'confirmBtnTv'", TextView.class);
    confirmBtnTvView = view;
    // Taps reach onConfirmBtnTvClick only while the button is enabled, and the handler still
    // checks canSend itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtnTvClick();
      }
    });
    // The date, time, plus and back views have no field in the activity; only this binding's own
    // references are kept, so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.dateIv_RestaurantReservAct, "method 'onDateIvClick'");
    dateIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateIvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.timeIv_RestaurantReservAct, "method 'onTimeIvClick'");
    timeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeIvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.plusIv_RestaurantReservAct, "method 'onPlusIvClick'");
    plusIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlusIvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.backIv_RestaurantReservAct, "method 'onBackIvClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClick();
      }
    });
  }

  @Override
  public void unbind() {
    RestaurantReservActivity target = this.target;
    // Clearing target first makes a second call fail fast instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.nameTv = null;
    target.guestsTv = null;
    target.minusIv = null;
    target.guestsQtyTv = null;
    target.dateTimeTv = null;
    target.phoneEt = null;
    target.phoneIv = null;
    target.confirmBtnTv = null;

    // Listeners are removed from the views because each one captures the activity; left in place,
    // they would keep it reachable from the view tree.
    minusIvView.setOnClickListener(null);
    minusIvView = null;
    phoneEtView.setOnFocusChangeListener(null);
    ((TextView) phoneEtView).removeTextChangedListener(phoneEtTextWatcher);
    phoneEtTextWatcher = null;
    phoneEtView = null;
    confirmBtnTvView.setOnClickListener(null);
    confirmBtnTvView = null;
    dateIvView.setOnClickListener(null);
    dateIvView = null;
    timeIvView.setOnClickListener(null);
    timeIvView = null;
    plusIvView.setOnClickListener(null);
    plusIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
