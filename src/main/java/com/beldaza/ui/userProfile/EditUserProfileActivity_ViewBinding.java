/*
 * Connects the edit-profile layout to EditUserProfileActivity. The constructor looks up each
 * required view by id and stores it in the activity's fields. It attaches focus, text and click
 * listeners that forward events to the activity's handler methods. The views that carry listeners
 * are also kept in this object's own fields, so unbind can later detach exactly those listeners.
 * Bind once the content view is set, because the lookups need the inflated layout. unbind works
 * only once: it clears target, and a second call throws.
 */
package com.beldaza.ui.userProfile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldaza.R;

public class EditUserProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and unbind's null
   * check on it is what detects a repeated unbind.
   */
  private EditUserProfileActivity target;

  /**
   * Each BoundView field keeps the exact view a listener was attached to, and each BoundWatcher
   * field keeps the watcher object itself. removeTextChangedListener needs the same watcher
   * instance that was added, so without these fields unbind could not detach the watchers.
   */
  private View nicknameEtBoundView;

  private TextWatcher nicknameEtBoundWatcher;

  private View emailEtBoundView;

  private TextWatcher emailEtBoundWatcher;

  private View passwordCurrentEtBoundView;

  private TextWatcher passwordCurrentEtBoundWatcher;

  private View passwordEtBoundView;

  private TextWatcher passwordEtBoundWatcher;

  private View rePasswordEtBoundView;

  private TextWatcher rePasswordEtBoundWatcher;

  /**
   * cityEt gets only a focus listener, so unlike the other edit fields it has no watcher field.
   */
  private View cityEtBoundView;

  private View saveTvBoundView;

  private View logoutTvBoundView;

  private View backIvBoundView;

  /**
   * Binds against the activity window's decor view, which contains the content layout, so every id
   * in the set content view can be found from it.
   */
  public EditUserProfileActivity_ViewBinding(EditUserProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup goes through findRequiredView or findRequiredViewAsType, which throw
   * IllegalStateException naming the quoted field when the id is absent from source or the view
   * has another class. A layout missing any of these ids therefore fails here instead of leaving a
   * null field. The local view variable is reused for each view that carries a listener: look it
   * up, cast and store it on the activity, then keep it in the matching bound field.
   */
  public EditUserProfileActivity_ViewBinding(final EditUserProfileActivity target, View source) {
    this.target = target;

    View view;
    // The root layout is stored as a plain View, so its class is not checked.
    view = Utils.findRequiredView(source, R.id.editUserProfileActivityCl, "field 'view'");
    target.view = view;
    target.profileTv = Utils.findRequiredViewAsType(source, R.id.profileTv_EditUserProfileAct, "field 'profileTv'", TextView.class);
    // The description names both the field and the two handler methods, so a missing id reports
    // every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.nicknameEt_EditUserProfileAct, "field 'nicknameEt', method 'nicknameEtOnFocusChange', and method 'nicknameEtAfterTextChanged'");
    target.nicknameEt = Utils.castView(view, R.id.nicknameEt_EditUserProfileAct, "field 'nicknameEt'", EditText.class);
    nicknameEtBoundView = view;
    // Forwards only the has-focus flag; the view argument is dropped because each listener belongs
    // to a single field.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.nicknameEtOnFocusChange(p1);
      }
    });
    // Only afterTextChanged is forwarded, and it receives the Editable after each edit is applied;
    // the other two callbacks do nothing. The watcher is stored in a field before it is added, so
    // unbind can remove the same instance.
    nicknameEtBoundWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.nicknameEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(nicknameEtBoundWatcher);
    target.nicknameIv = Utils.findRequiredViewAsType(source, R.id.nicknameIv_EditUserProfileAct, "field 'nicknameIv'", ImageView.class);
    target.nicknameErrorTv = Utils.findRequiredViewAsType(source, R.id.nicknameErrorTv_EditUserProfileAct, "field 'nicknameErrorTv'", TextView.class);
    // The email, current-password, new-password and repeat-password fields are wired like the
    // nickname field: focus changes and post-edit text each go to their own handler on the
    // activity.
    view = Utils.findRequiredView(source, R.id.emailEt_EditUserProfileAct, "field 'emailEt', method 'emailEtOnFocusChange', and method 'emailEtAfterTextChanged'");
    target.emailEt = Utils.castView(view, R.id.emailEt_EditUserProfileAct, "field 'emailEt'", EditText.class);
    emailEtBoundView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.emailEtOnFocusChange(p1);
      }
    });
    emailEtBoundWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(emailEtBoundWatcher);
    target.emailIv = Utils.findRequiredViewAsType(source, R.id.emailIv_EditUserProfileAct, "field 'emailIv'", ImageView.class);
    target.emailErrorTv = Utils.findRequiredViewAsType(source, R.id.emailErrorTv_EditUserProfileAct, "field 'emailErrorTv'", TextView.class);
    // passwordCurrentLl is typed as ConstraintLayout, so if the layout uses another class for this
    // id, the typed lookup fails during binding.
    target.passwordCurrentLl = Utils.findRequiredViewAsType(source, R.id.passwordCurrentLl_EditUserProfileAct, "field 'passwordCurrentLl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.passwordCurrentEt_EditUserProfileAct, "field 'passwordCurrentEt', method 'passwordCurrentEtOnFocusChange', and method 'passwordCurrentEtAfterTextChanged'");
    target.passwordCurrentEt = Utils.castView(view, R.id.passwordCurrentEt_EditUserProfileAct, "field 'passwordCurrentEt'", EditText.class);
    passwordCurrentEtBoundView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.passwordCurrentEtOnFocusChange(p1);
      }
    });
    passwordCurrentEtBoundWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.passwordCurrentEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(passwordCurrentEtBoundWatcher);
    target.passwordCurrentIv = Utils.findRequiredViewAsType(source, R.id.passwordCurrentIv_EditUserProfileAct, "field 'passwordCurrentIv'", ImageView.class);
    target.passwordCurrentErrorTv = Utils.findRequiredViewAsType(source, R.id.passwordCurrentErrorTv_EditUserProfileAct, "field 'passwordCurrentErrorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.passwordEt_EditUserProfileAct, "field 'passwordEt', method 'passwordEtOnFocusChange', and method 'passwordEtAfterTextChanged'");
    target.passwordEt = Utils.castView(view, R.id.passwordEt_EditUserProfileAct, "field 'passwordEt'", EditText.class);
    passwordEtBoundView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.passwordEtOnFocusChange(p1);
      }
    });
    passwordEtBoundWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.passwordEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(passwordEtBoundWatcher);
    target.passwordIv = Utils.findRequiredViewAsType(source, R.id.passwordIv_EditUserProfileAct, "field 'passwordIv'", ImageView.class);
    target.passwordErrorTv = Utils.findRequiredViewAsType(source, R.id.passwordErrorTv_EditUserProfileAct, "field 'passwordErrorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rePasswordEt_EditUserProfileAct, "field 'rePasswordEt', method 'rePasswordEtOnFocusChange', and method 'rePasswordEtAfterTextChanged'");
    target.rePasswordEt = Utils.castView(view, R.id.rePasswordEt_EditUserProfileAct, "field 'rePasswordEt'", EditText.class);
    rePasswordEtBoundView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.rePasswordEtOnFocusChange(p1);
      }
    });
    rePasswordEtBoundWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.rePasswordEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(rePasswordEtBoundWatcher);
    target.rePasswordIv = Utils.findRequiredViewAsType(source, R.id.rePasswordIv_EditUserProfileAct, "field 'rePasswordIv'", ImageView.class);
    target.rePasswordErrorTv = Utils.findRequiredViewAsType(source, R.id.rePasswordErrorTv_EditUserProfileAct, "field 'rePasswordErrorTv'", TextView.class);
    // The spinner is bound as a field only; no selection listener is attached here.
    target.countrySpn = Utils.findRequiredViewAsType(source, R.id.countrySpn_EditUserProfileAct, "field 'countrySpn'", Spinner.class);
    // The city field reports focus changes only and its text edits are not forwarded, so unbind
    // has just a focus listener to clear for it.
    view = Utils.findRequiredView(source, R.id.cityEt_EditUserProfileAct, "field 'cityEt' and method 'cityEtOnFocusChange'");
    target.cityEt = Utils.castView(view, R.id.cityEt_EditUserProfileAct, "field 'cityEt'", EditText.class);
    cityEtBoundView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.cityEtOnFocusChange(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveTv_EditUserProfileAct, "field 'saveTv' and method 'onSaveTvClick'");
    target.saveTv = Utils.castView(view, R.id.saveTv_EditUserProfileAct, "field 'saveTv'", TextView.class);
    saveTvBoundView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset
    // on the main thread, so a rapid double tap calls onSaveTvClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutTv_EditUserProfileAct, "field 'logoutTv' and method 'onLogoutTvClick'");
    target.logoutTv = Utils.castView(view, R.id.logoutTv_EditUserProfileAct, "field 'logoutTv'", TextView.class);
    logoutTvBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutTvClick();
      }
    });
    // The back image is looked up only for its click handler and is not stored on the activity, so
    // unbind has no activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.backIv_EditUserProfileAct, "method 'onBackIvClick'");
    backIvBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIvClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so the rest of the method can still
    // clear the activity's references.
    EditUserProfileActivity target = this.target;
    // A second unbind finds target already null and throws here, before the listener fields below,
    // which the first call already set to null, would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity outlives
    // its layout; any later read of these fields sees null.
    target.view = null;
    target.profileTv = null;
    target.nicknameEt = null;
    target.nicknameIv = null;
    target.nicknameErrorTv = null;
    target.emailEt = null;
    target.emailIv = null;
    target.emailErrorTv = null;
    target.passwordCurrentLl = null;
    target.passwordCurrentEt = null;
    target.passwordCurrentIv = null;
    target.passwordCurrentErrorTv = null;
    target.passwordEt = null;
    target.passwordIv = null;
    target.passwordErrorTv = null;
    target.rePasswordEt = null;
    target.rePasswordIv = null;
    target.rePasswordErrorTv = null;
    target.countrySpn = null;
    target.cityEt = null;
    target.saveTv = null;
    target.logoutTv = null;

    // Each listener is removed from its stored view before that reference is dropped, so the views
    // stop calling back into the activity. The watcher is removed using the same instance that was
    // added.
    nicknameEtBoundView.setOnFocusChangeListener(null);
    ((TextView) nicknameEtBoundView).removeTextChangedListener(nicknameEtBoundWatcher);
    nicknameEtBoundWatcher = null;
    nicknameEtBoundView = null;
    emailEtBoundView.setOnFocusChangeListener(null);
    ((TextView) emailEtBoundView).removeTextChangedListener(emailEtBoundWatcher);
    emailEtBoundWatcher = null;
    emailEtBoundView = null;
    passwordCurrentEtBoundView.setOnFocusChangeListener(null);
    ((TextView) passwordCurrentEtBoundView).removeTextChangedListener(passwordCurrentEtBoundWatcher);
    passwordCurrentEtBoundWatcher = null;
    passwordCurrentEtBoundView = null;
    passwordEtBoundView.setOnFocusChangeListener(null);
    ((TextView) passwordEtBoundView).removeTextChangedListener(passwordEtBoundWatcher);
    passwordEtBoundWatcher = null;
    passwordEtBoundView = null;
    rePasswordEtBoundView.setOnFocusChangeListener(null);
    ((TextView) rePasswordEtBoundView).removeTextChangedListener(rePasswordEtBoundWatcher);
    rePasswordEtBoundWatcher = null;
    rePasswordEtBoundView = null;
    // Click and focus listeners are detached by setting them to null, since a view holds only one
    // of each.
    cityEtBoundView.setOnFocusChangeListener(null);
    cityEtBoundView = null;
    saveTvBoundView.setOnClickListener(null);
    saveTvBoundView = null;
    logoutTvBoundView.setOnClickListener(null);
    logoutTvBoundView = null;
    backIvBoundView.setOnClickListener(null);
    backIvBoundView = null;
  }
}
