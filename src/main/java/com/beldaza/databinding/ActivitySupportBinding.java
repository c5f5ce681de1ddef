/*
 * Binds the support screen's layout, a RelativeLayout root holding a back image view and a
 * WebView. inflate always ends in bind, which looks up both children and throws with the ID of the
 * first one that is missing.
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

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final WebView supportWv;

  private ActivitySupportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull WebView supportWv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.supportWv = supportWv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only shapes the layout parameters; attaching
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // This runs only once backBtn has been found, so a layout missing both views reports
      // backBtn.
      id = R.id.supportWv;
      WebView supportWv = ViewBindings.findChildViewById(rootView, id);
      if (supportWv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws a
      // ClassCastException here rather than the missing-view error.
      return new ActivitySupportBinding((RelativeLayout) rootView, backBtn, supportWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
