/*
 * Binds the privacy-policy layout's back button and web view to typed fields. inflate inflates the
 * layout and passes its root to bind. bind looks up both children by id, throws an exception
 * naming the first one missing, and otherwise builds the binding.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final WebView privacyPolicyWv;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull WebView privacyPolicyWv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.privacyPolicyWv = privacyPolicyWv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return, so the code after the block runs only when a lookup fails.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.privacyPolicyWv;
      WebView privacyPolicyWv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyWv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; the root itself
      // is never searched by id.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, backBtn, privacyPolicyWv);
    }
    // id is the lookup that failed: backBtn if both views are missing, since backBtn is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
