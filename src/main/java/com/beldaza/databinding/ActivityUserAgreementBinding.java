/*
 * Binds the user agreement screen's layout, a RelativeLayout root holding a back image view and a
 * WebView. The inflate methods inflate the layout without attaching it, add it to the parent by
 * hand if asked, and then call bind. bind looks up both children and throws with the ID of the
 * first one missing.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final WebView userAgreementWv;

  private ActivityUserAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull WebView userAgreementWv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.userAgreementWv = userAgreementWv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent provide layout parameters without attaching; true on
    // the next line then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.backBtn is the same constant that ActivitySupportBinding uses, but each bind searches
      // only under the root it is given, so the two bindings never share a view.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.userAgreementWv;
      WebView userAgreementWv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementWv == null) {
        break missingId;
      }

      // Built only after both lookups succeed. Casting the root to RelativeLayout throws a
      // ClassCastException for a root of any other class.
      return new ActivityUserAgreementBinding((RelativeLayout) rootView, backBtn, userAgreementWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
