/*
 * Connects the user profile layout to UserProfileActivity. The constructor finds each required
 * view by id and stores it in the activity's fields. It attaches debounced click listeners to four
 * button images and to the back view, which call the matching activity handlers. The clickable
 * views are also kept here, so unbind can detach their listeners after clearing the activity's
 * fields. unbind works once; a second call throws because target is already null.
 */
package com.beldaza.ui.userProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldaza.R;

public class UserProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null value to reject a repeat call.
   */
  private UserProfileActivity target;

  /**
   * References to the five views given click listeners, held only so unbind can set those
   * listeners to null.
   */
  private View btn1ImageIvBoundView;

  private View btn2ImageIvBoundView;

  private View btn3ImageIvBoundView;

  private View btn4ImageIvBoundView;

  private View backTvBoundView;

  /**
   * Binds against the window's decor view, so the content layout must already be set on the
   * activity or the required lookups throw.
   */
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or a view of another class than requested, makes the lookup throw
   * IllegalStateException with the quoted field description. Binding then fails as a whole instead
   * of leaving a field null.
   */
  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    View view;
    // The root is kept as an untyped View.
    view = Utils.findRequiredView(source, R.id.userProfileActivityRl, "field 'view'");
    target.view = view;
    target.mainLl = Utils.findRequiredViewAsType(source, R.id.mainLl_UserProfileAct, "field 'mainLl'", LinearLayout.class);
    target.tapeRv = Utils.findRequiredViewAsType(source, R.id.tapeRv_UserProfileAct, "field 'tapeRv'", RecyclerView.class);
    target.headerLl = Utils.findRequiredViewAsType(source, R.id.headerLl_UserProfileAct, "field 'headerLl'", RelativeLayout.class);
    target.backgroundImageIv = Utils.findRequiredViewAsType(source, R.id.backgroundImageIv_UserProfileAct, "field 'backgroundImageIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv_UserProfileAct, "field 'nameTv'", TextView.class);
    target.buttonsCl = Utils.findRequiredViewAsType(source, R.id.buttonsCl_UserProfileAct, "field 'buttonsCl'", ConstraintLayout.class);
    // Each of the four buttons is bound as three views: an active-state image, a clickable image
    // and a text. Only the image gets a listener here; the text and the active indicator are not
    // wired for clicks.
    target.btn1ActiveIv = Utils.findRequiredViewAsType(source, R.id.btn1ActiveIv_UserProfileAct, "field 'btn1ActiveIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn1ImageIv_UserProfileAct, "field 'btn1ImageIv' and method 'onBtn1ImageIvClick'");
    target.btn1ImageIv = Utils.castView(view, R.id.btn1ImageIv_UserProfileAct, "field 'btn1ImageIv'", ImageView.class);
    btn1ImageIvBoundView = view;
    // Debouncing drops a second click that arrives before the first one's reset runs on the main
    // thread, so a double tap calls onBtn1ImageIvClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn1ImageIvClick();
      }
    });
    target.btn1TextTv = Utils.findRequiredViewAsType(source, R.id.btn1TextTv_UserProfileAct, "field 'btn1TextTv'", TextView.class);
    target.btn2ActiveIv = Utils.findRequiredViewAsType(source, R.id.btn2ActiveIv_UserProfileAct, "field 'btn2ActiveIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn2ImageIv_UserProfileAct, "field 'btn2ImageIv' and method 'onBtn2ImageIvClick'");
    target.btn2ImageIv = Utils.castView(view, R.id.btn2ImageIv_UserProfileAct, "field 'btn2ImageIv'", ImageView.class);
    btn2ImageIvBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn2ImageIvClick();
      }
    });
    target.btn2TextTv = Utils.findRequiredViewAsType(source, R.id.btn2TextTv_UserProfileAct, "field 'btn2TextTv'", TextView.class);
    target.btn3ActiveIv = Utils.findRequiredViewAsType(source, R.id.btn3ActiveIv_UserProfileAct, "field 'btn3ActiveIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn3ImageIv_UserProfileAct, "field 'btn3ImageIv' and method 'onBtn3ImageIvClick'");
    target.btn3ImageIv = Utils.castView(view, R.id.btn3ImageIv_UserProfileAct, "field 'btn3ImageIv'", ImageView.class);
    btn3ImageIvBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn3ImageIvClick();
      }
    });
    target.btn3TextTv = Utils.findRequiredViewAsType(source, R.id.btn3TextTv_UserProfileAct, "field 'btn3TextTv'", TextView.class);
    target.btn4ActiveIv = Utils.findRequiredViewAsType(source, R.id.btn4ActiveIv_UserProfileAct, "field 'btn4ActiveIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn4ImageIv_UserProfileAct, "field 'btn4ImageIv' and method 'onBtn4ImageIvClick'");
    target.btn4ImageIv = Utils.castView(view, R.id.btn4ImageIv_UserProfileAct, "field 'btn4ImageIv'", ImageView.class);
    btn4ImageIvBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn4ImageIvClick();
      }
    });
    target.btn4TextTv = Utils.findRequiredViewAsType(source, R.id.btn4TextTv_UserProfileAct, "field 'btn4TextTv'", TextView.class);
    // The progress bar and the empty-result text are plain field bindings with no listeners.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_UserProfileAct, "field 'progressBar'", ProgressBar.class);
    target.nothingFoundTv = Utils.findRequiredViewAsType(source, R.id.nothingFoundTv_UserProfileAct, "field 'nothingFoundTv'", TextView.class);
    // The back view is used only for its click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.backTv_UserProfileAct, "method 'onBackTvClick'");
    backTvBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackTvClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy first so the activity's fields can still be cleared after target is
    // nulled.
    UserProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any later read of them sees null.
    target.view = null;
    target.mainLl = null;
    target.tapeRv = null;
    target.headerLl = null;
    target.backgroundImageIv = null;
    target.nameTv = null;
    target.buttonsCl = null;
    target.btn1ActiveIv = null;
    target.btn1ImageIv = null;
    target.btn1TextTv = null;
    target.btn2ActiveIv = null;
    target.btn2ImageIv = null;
    target.btn2TextTv = null;
    target.btn3ActiveIv = null;
    target.btn3ImageIv = null;
    target.btn3TextTv = null;
    target.btn4ActiveIv = null;
    target.btn4ImageIv = null;
    target.btn4TextTv = null;
    target.progressBar = null;
    target.nothingFoundTv = null;

    // Detaching each listener stops the views from calling into the activity once it is unbound.
    btn1ImageIvBoundView.setOnClickListener(null);
    btn1ImageIvBoundView = null;
    btn2ImageIvBoundView.setOnClickListener(null);
    btn2ImageIvBoundView = null;
    btn3ImageIvBoundView.setOnClickListener(null);
    btn3ImageIvBoundView = null;
    btn4ImageIvBoundView.setOnClickListener(null);
    btn4ImageIvBoundView = null;
    backTvBoundView.setOnClickListener(null);
    backTvBoundView = null;
  }
}
