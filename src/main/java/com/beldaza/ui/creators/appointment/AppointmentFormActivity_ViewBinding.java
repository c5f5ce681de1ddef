/*
 * Connects an AppointmentFormActivity to its layout with ButterKnife. The constructor looks up
 * each required view under a source root and stores it in the activity's fields. It attaches
 * listeners that pass focus changes, edited text and clicks on to methods of the activity. Each of
 * the four text inputs (name, phone, email, city) gets a focus listener and a TextWatcher, and two
 * plain views get debounced click listeners. The views that carry listeners, and their watchers,
 * are also kept in this object's own fields, so unbind can detach exactly those listeners. unbind
 * works once; a second call throws.
 */
package com.beldaza.ui.creators.appointment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldaza.R;

public class AppointmentFormActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind nulls it. A null target is how unbind detects a repeated call.
   */
  private AppointmentFormActivity target;

  /**
   * The same view as target.nameEt. It is kept here so unbind can still reach it after clearing
   * the activity's field.
   */
  private View view7f0903b3;

  /**
   * Kept so unbind can remove this exact instance; removeTextChangedListener needs the same
   * watcher object that was added.
   */
  private TextWatcher view7f0903b3TextWatcher;

  /**
   * Phone input, kept for unbind like the name input.
   */
  private View view7f09042e;

  private TextWatcher view7f09042eTextWatcher;

  /**
   * Email input, kept for unbind like the name input.
   */
  private View view7f090225;

  private TextWatcher view7f090225TextWatcher;

  /**
   * City input, kept for unbind like the name input.
   */
  private View view7f090144;

  private TextWatcher view7f090144TextWatcher;

  /**
   * Sign-up click view; no activity field refers to it, so this is the only reference unbind has.
   */
  private View view7f090527;

  /**
   * Back click view, held only so unbind can clear its click listener.
   */
  private View view7f090086;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups fail.
   */
  public AppointmentFormActivity_ViewBinding(AppointmentFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout that lacks any listed id makes the constructor throw
   * rather than leave a field null.
   */
  public AppointmentFormActivity_ViewBinding(final AppointmentFormActivity target, View source) {
    this.target = target;

    // The root container is stored as a plain View with no cast.
    target.view = Utils.findRequiredView(source, R.id.appointmentFormActivityCl, "field 'view'");
    // Reused for each view that needs listeners as well as a field: the untyped reference is cast
    // for the field, saved for unbind and given listeners.
    View view;
    view = Utils.findRequiredView(source, R.id.nameEt_AppointmentFormAct, "field 'nameEt', method 'nameEtOnFocusChange', and method 'nameEtAfterTextChanged'");
    // castView throws if the view under this id is not an EditText.
    target.nameEt = Utils.castView(view, R.id.nameEt_AppointmentFormAct, "field 'nameEt'", EditText.class);
    view7f0903b3 = view;
    // Only the focus flag is passed on; the View argument is dropped because each listener belongs
    // to one fixed input.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.nameEtOnFocusChange(p1);
      }
    });
    // Only afterTextChanged passes anything on, handing the activity the full Editable after each
    // edit; the other two callbacks do nothing.
    view7f0903b3TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f0903b3TextWatcher);
    // The icon and error label get no listeners, so unbind only nulls them.
    target.nameIv = Utils.findRequiredViewAsType(source, R.id.nameIv_AppointmentFormAct, "field 'nameIv'", ImageView.class);
    target.nameErrorTv = Utils.findRequiredViewAsType(source, R.id.nameErrorTv_AppointmentFormAct, "field 'nameErrorTv'", TextView.class);
    // The phone input repeats the name input's pattern: field, saved reference, focus listener and
    // watcher.
    view = Utils.findRequiredView(source, R.id.phoneEt_AppointmentFormAct, "field 'phoneEt', method 'phoneEtOnFocusChange', and method 'phoneEtAfterTextChanged'");
    target.phoneEt = Utils.castView(view, R.id.phoneEt_AppointmentFormAct, "field 'phoneEt'", EditText.class);
    view7f09042e = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.phoneEtOnFocusChange(p1);
      }
    });
    view7f09042eTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f09042eTextWatcher);
    target.phoneIv = Utils.findRequiredViewAsType(source, R.id.phoneIv_AppointmentFormAct, "field 'phoneIv'", ImageView.class);
    target.phoneErrorTv = Utils.findRequiredViewAsType(source, R.id.phoneErrorTv_AppointmentFormAct, "field 'phoneErrorTv'", TextView.class);
    // The email input follows the same pattern as the name and phone inputs.
    view = Utils.findRequiredView(source, R.id.emailEt_AppointmentFormAct, "field 'emailEt', method 'emailEtOnFocusChange', and method 'emailEtAfterTextChanged'");
    target.emailEt = Utils.castView(view, R.id.emailEt_AppointmentFormAct, "field 'emailEt'", EditText.class);
    view7f090225 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.emailEtOnFocusChange(p1);
      }
    });
    view7f090225TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f090225TextWatcher);
    target.emailIv = Utils.findRequiredViewAsType(source, R.id.emailIv_AppointmentFormAct, "field 'emailIv'", ImageView.class);
    target.emailErrorTv = Utils.findRequiredViewAsType(source, R.id.emailErrorTv_AppointmentFormAct, "field 'emailErrorTv'", TextView.class);
    // The country spinner is bound as a field only; no selection listener is attached here.
    target.countrySpn = Utils.findRequiredViewAsType(source, R.id.countrySpn_AppointmentFormAct, "field 'countrySpn'", Spinner.class);
    // The city input follows the same pattern as the other three text inputs.
    view = Utils.findRequiredView(source, R.id.cityEt_AppointmentFormAct, "field 'cityEt', method 'cityEtOnFocusChange', and method 'cityEtAfterTextChanged'");
    target.cityEt = Utils.castView(view, R.id.cityEt_AppointmentFormAct, "field 'cityEt'", EditText.class);
    view7f090144 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.cityEtOnFocusChange(p1);
      }
    });
    view7f090144TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f090144TextWatcher);
    target.cityIv = Utils.findRequiredViewAsType(source, R.id.cityIv_AppointmentFormAct, "field 'cityIv'", ImageView.class);
    target.cityErrorTv = Utils.findRequiredViewAsType(source, R.id.cityErrorTv_AppointmentFormAct, "field 'cityErrorTv'", TextView.class);
    // The date and time spinners are bound as fields only and get no listeners.
    target.selectDateSpn = Utils.findRequiredViewAsType(source, R.id.selectDateSpn_AppointmentFormAct, "field 'selectDateSpn'", Spinner.class);
    target.selectTimeSpn = Utils.findRequiredViewAsType(source, R.id.selectTimeSpn_AppointmentFormAct, "field 'selectTimeSpn'", Spinner.class);
    // Looked up only for its click method, so the activity never receives this view.
    view = Utils.findRequiredView(source, R.id.signUpTv_AppointmentFormAct, "method 'onSignUpTvClick'");
    view7f090527 = view;
    // A DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid
    // double tap does not call onSignUpTvClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.backIv_AppointmentFormAct, "method 'onBackIvClick'");
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClick();
      }
    });
  }

  /**
   * The activity's fields are nulled before listeners are detached; the saved references below are
   * what make that order work.
   */
  @Override
  public void unbind() {
    AppointmentFormActivity target = this.target;
    // Guards against a second call, which would otherwise dereference the already-nulled saved
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the activity drop its references to the layout's views.
    target.view = null;
    target.nameEt = null;
    target.nameIv = null;
    target.nameErrorTv = null;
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
    target.selectDateSpn = null;
    target.selectTimeSpn = null;

    // Each input loses its focus listener and its watcher. The watcher removal works only because
    // the stored instance is the one that was added.
    view7f0903b3.setOnFocusChangeListener(null);
    ((TextView) view7f0903b3).removeTextChangedListener(view7f0903b3TextWatcher);
    view7f0903b3TextWatcher = null;
    view7f0903b3 = null;
    view7f09042e.setOnFocusChangeListener(null);
    ((TextView) view7f09042e).removeTextChangedListener(view7f09042eTextWatcher);
    view7f09042eTextWatcher = null;
    view7f09042e = null;
    view7f090225.setOnFocusChangeListener(null);
    ((TextView) view7f090225).removeTextChangedListener(view7f090225TextWatcher);
    view7f090225TextWatcher = null;
    view7f090225 = null;
    view7f090144.setOnFocusChangeListener(null);
    ((TextView) view7f090144).removeTextChangedListener(view7f090144TextWatcher);
    view7f090144TextWatcher = null;
    view7f090144 = null;
    // The two click views only had click listeners, so clearing those is all that is needed.
    view7f090527.setOnClickListener(null);
    view7f090527 = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
  }
}
