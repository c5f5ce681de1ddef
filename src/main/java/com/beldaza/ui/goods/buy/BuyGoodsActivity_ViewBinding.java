/*
 * Looks up every view BuyGoodsActivity needs from its layout, stores each one in the activity's
 * fields, and routes focus, text, selection and click events to the activity's handler methods.
 * The two-argument constructor does all the work once, on the UI thread; the one-argument form
 * only supplies the window's decor view as the search root. The binding keeps its own reference to
 * each view that got a listener, together with the listener objects, so unbind can detach exactly
 * those listeners after nulling the activity fields. unbind may be called only once.
 */
package com.beldaza.ui.goods.buy;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldaza.R;

public class BuyGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private BuyGoodsActivity target;

  /**
   * Kept apart from target.nameEt because unbind nulls the activity field before it detaches the
   * listeners; the same holds for the other view fields here.
   */
  private View nameEtView;
  /**
   * The watcher object is stored because removeTextChangedListener removes only the exact instance
   * that was added; a new watcher created in unbind would leave this one attached.
   */
  private TextWatcher nameEtTextWatcher;
  private View phoneEtView;
  private TextWatcher phoneEtTextWatcher;
  private View emailEtView;
  private TextWatcher emailEtTextWatcher;
  private View countrySpnView;
  private View cityEtView;
  private TextWatcher cityEtTextWatcher;
  private View streetEtView;
  private TextWatcher streetEtTextWatcher;
  private View saveTvView;
  private View backIvView;

  @UiThread
  public BuyGoodsActivity_ViewBinding(BuyGoodsActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found under it; the content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyGoodsActivity_ViewBinding(final BuyGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, and the quoted text names the
    // field and methods in that error. findRequiredViewAsType and castView also fail when the view
    // is not of the given class.
    target.view = Utils.findRequiredView(source, R.id.buyGoodsActivityCl, "field 'view'");
    target.toOrderTv = Utils.findRequiredViewAsType(source, R.id.toOrderTv_BuyGoodsAct, "field 'toOrderTv'", TextView.class);
    target.clothingSizeCl = Utils.findRequiredViewAsType(source, R.id.clothingSizeCl, "field 'clothingSizeCl'", ConstraintLayout.class);
    target.clothingSizeSpn = Utils.findRequiredViewAsType(source, R.id.clothingSizeSpn_BuyGoodsAct, "field 'clothingSizeSpn'", Spinner.class);
    // One lookup serves the field and both listeners, so the focus listener and the watcher are
    // attached to the same view object.
    view = Utils.findRequiredView(source, R.id.nameEt_BuyGoodsAct, "field 'nameEt', method 'nameEtOnFocusChange', and method 'nameEtAfterTextChanged'");
    target.nameEt = Utils.castView(view, R.id.nameEt_BuyGoodsAct, "field 'nameEt'", EditText.class);
    nameEtView = view;
    // Only the hasFocus flag reaches the activity, not the view, which is why each field has its
    // own handler method.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.nameEtOnFocusChange(p1);
      }
    });
    // Of the three callbacks only afterTextChanged is forwarded, with the live Editable, so the
    // activity sees the text after each change but not which range changed.
    nameEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.nameEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(nameEtTextWatcher);
    target.nameIv = Utils.findRequiredViewAsType(source, R.id.nameIv_BuyGoodsAct, "field 'nameIv'", ImageView.class);
    target.nameErrorTv = Utils.findRequiredViewAsType(source, R.id.nameErrorTv_BuyGoodsAct, "field 'nameErrorTv'", TextView.class);
    target.phoneCodeTv = Utils.findRequiredViewAsType(source, R.id.phoneCodeTv_BuyGoodsAct, "field 'phoneCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phoneEt_BuyGoodsAct, "field 'phoneEt', method 'phoneEtOnFocusChange', and method 'phoneEtAfterTextChanged'");
    // phoneEt must be a MaskedEditText in the layout; a plain EditText there would make castView
    // throw.
    target.phoneEt = Utils.castView(view, R.id.phoneEt_BuyGoodsAct, "field 'phoneEt'", MaskedEditText.class);
    phoneEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.phoneEtOnFocusChange(p1);
      }
    });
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
    target.phoneIv = Utils.findRequiredViewAsType(source, R.id.phoneIv_BuyGoodsAct, "field 'phoneIv'", ImageView.class);
    target.phoneErrorTv = Utils.findRequiredViewAsType(source, R.id.phoneErrorTv_BuyGoodsAct, "field 'phoneErrorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.emailEt_BuyGoodsAct, "field 'emailEt', method 'emailEtOnFocusChange', and method 'emailEtAfterTextChanged'");
    target.emailEt = Utils.castView(view, R.id.emailEt_BuyGoodsAct, "field 'emailEt'", EditText.class);
    emailEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.emailEtOnFocusChange(p1);
      }
    });
    emailEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.emailEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(emailEtTextWatcher);
    target.emailIv = Utils.findRequiredViewAsType(source, R.id.emailIv_BuyGoodsAct, "field 'emailIv'", ImageView.class);
    target.emailErrorTv = Utils.findRequiredViewAsType(source, R.id.emailErrorTv_BuyGoodsAct, "field 'emailErrorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.countrySpn_BuyGoodsAct, "field 'countrySpn' and method 'onCountrySpnItemSelected'");
    target.countrySpn = Utils.castView(view, R.id.countrySpn_BuyGoodsAct, "field 'countrySpn'", Spinner.class);
    countrySpnView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // Only the position reaches the activity; the row view and id are dropped. onNothingSelected
      // is empty, so a cleared selection causes no call.
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onCountrySpnItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.cityEt_BuyGoodsAct, "field 'cityEt', method 'cityEtOnFocusChange', and method 'cityEtAfterTextChanged'");
    target.cityEt = Utils.castView(view, R.id.cityEt_BuyGoodsAct, "field 'cityEt'", EditText.class);
    cityEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.cityEtOnFocusChange(p1);
      }
    });
    cityEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.cityEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(cityEtTextWatcher);
    target.cityIv = Utils.findRequiredViewAsType(source, R.id.cityIv_BuyGoodsAct, "field 'cityIv'", ImageView.class);
    target.cityErrorTv = Utils.findRequiredViewAsType(source, R.id.cityErrorTv_BuyGoodsAct, "field 'cityErrorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.streetEt_BuyGoodsAct, "field 'streetEt', method 'streetEtOnFocusChange', and method 'streetEtAfterTextChanged'");
    target.streetEt = Utils.castView(view, R.id.streetEt_BuyGoodsAct, "field 'streetEt'", EditText.class);
    streetEtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.streetEtOnFocusChange(p1);
      }
    });
    streetEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.streetEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(streetEtTextWatcher);
    target.streetIv = Utils.findRequiredViewAsType(source, R.id.streetIv_BuyGoodsAct, "field 'streetIv'", ImageView.class);
    target.streetErrorTv = Utils.findRequiredViewAsType(source, R.id.streetErrorTv_BuyGoodsAct, "field 'streetErrorTv'", TextView.class);
    // The address detail fields and delivery spinners are only stored in fields and get no
    // listeners, so unbind has nothing to detach for them.
    target.houseEt = Utils.findRequiredViewAsType(source, R.id.houseEt_BuyGoodsAct, "field 'houseEt'", EditText.class);
    target.houseIv = Utils.findRequiredViewAsType(source, R.id.houseIv_BuyGoodsAct, "field 'houseIv'", ImageView.class);
    target.houseErrorTv = Utils.findRequiredViewAsType(source, R.id.houseErrorTv_BuyGoodsAct, "field 'houseErrorTv'", TextView.class);
    target.buildingEt = Utils.findRequiredViewAsType(source, R.id.buildingEt_BuyGoodsAct, "field 'buildingEt'", EditText.class);
    target.entranceEt = Utils.findRequiredViewAsType(source, R.id.entranceEt_BuyGoodsAct, "field 'entranceEt'", EditText.class);
    target.flatEt = Utils.findRequiredViewAsType(source, R.id.flatEt_BuyGoodsAct, "field 'flatEt'", EditText.class);
    target.intercomEt = Utils.findRequiredViewAsType(source, R.id.intercomEt_BuyGoodsAct, "field 'intercomEt'", EditText.class);
    target.deliveryDateSpn = Utils.findRequiredViewAsType(source, R.id.deliveryDateSpn_BuyGoodsAct, "field 'deliveryDateSpn'", Spinner.class);
    target.deliveryTimeSpn = Utils.findRequiredViewAsType(source, R.id.deliveryTimeSpn_BuyGoodsAct, "field 'deliveryTimeSpn'", Spinner.class);
    target.deliveryOptionsSpn = Utils.findRequiredViewAsType(source, R.id.deliveryOptionsSpn_BuyGoodsAct, "field 'deliveryOptionsSpn'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.saveTv_BuyGoodsAct, "field 'saveTv' and method 'onSaveTvClick'");
    target.saveTv = Utils.castView(view, R.id.saveTv_BuyGoodsAct, "field 'saveTv'", TextView.class);
    saveTvView = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until a
    // runnable posted to the main thread enables them again. A fast double tap therefore calls
    // onSaveTvClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveTvClick();
      }
    });
    // backIv has no field in the activity; this view is kept only here so unbind can remove its
    // click listener.
    view = Utils.findRequiredView(source, R.id.backIv_BuyGoodsAct, "method 'onBackIvClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoodsActivity target = this.target;
    // A second unbind call fails here instead of reaching the view fields below, which would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding no longer refers to the activity even if a
    // later step throws.
    this.target = null;

    // Nulling the activity fields lets the views be released while the activity object lives on;
    // activity code that reads these fields after unbind gets null.
    target.view = null;
    target.toOrderTv = null;
    target.clothingSizeCl = null;
    target.clothingSizeSpn = null;
    target.nameEt = null;
    target.nameIv = null;
    target.nameErrorTv = null;
    target.phoneCodeTv = null;
    target.phoneEt = null;
    target.phoneIv = null;
    target.phoneErrorTv = null;
    target.emailEt = null;
    target.emailIv = null;
    target.emailErrorTv = null;
    target.countrySpn = null;
    target.cityEt = null;
    target.cityIv = null;
    target.cityErrorTv = null;
    target.streetEt = null;
    target.streetIv = null;
    target.streetErrorTv = null;
    target.houseEt = null;
    target.houseIv = null;
    target.houseErrorTv = null;
    target.buildingEt = null;
    target.entranceEt = null;
    target.flatEt = null;
    target.intercomEt = null;
    target.deliveryDateSpn = null;
    target.deliveryTimeSpn = null;
    target.deliveryOptionsSpn = null;
    target.saveTv = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from calling
    // into it and from keeping it reachable.
    nameEtView.setOnFocusChangeListener(null);
    ((TextView) nameEtView).removeTextChangedListener(nameEtTextWatcher);
    nameEtTextWatcher = null;
    nameEtView = null;
    phoneEtView.setOnFocusChangeListener(null);
    ((TextView) phoneEtView).removeTextChangedListener(phoneEtTextWatcher);
    phoneEtTextWatcher = null;
    phoneEtView = null;
    emailEtView.setOnFocusChangeListener(null);
    ((TextView) emailEtView).removeTextChangedListener(emailEtTextWatcher);
    emailEtTextWatcher = null;
    emailEtView = null;
    ((AdapterView<?>) countrySpnView).setOnItemSelectedListener(null);
    // The spinner has no watcher, so clearing its selection listener is its only cleanup.
    countrySpnView = null;
    cityEtView.setOnFocusChangeListener(null);
    ((TextView) cityEtView).removeTextChangedListener(cityEtTextWatcher);
    cityEtTextWatcher = null;
    cityEtView = null;
    streetEtView.setOnFocusChangeListener(null);
    ((TextView) streetEtView).removeTextChangedListener(streetEtTextWatcher);
    streetEtTextWatcher = null;
    streetEtView = null;
    // Both click views had only a click listener, so setting it to null completes their cleanup.
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
