/*
 * Binds the splash layout's views: an image view, a text view and a video view under a
 * ConstraintLayout root. inflate always ends in bind, which looks up the two views before the root
 * and the video view after it, and builds the binding only when every one is found. Otherwise it
 * throws with the ID of the first view that is missing.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eqviTextIv;

  @NonNull
  public final TextView eqviTv;

  @NonNull
  public final ConstraintLayout splashActivityCl;

  @NonNull
  public final VideoView videoView;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView eqviTextIv,
      @NonNull TextView eqviTv, @NonNull ConstraintLayout splashActivityCl,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.eqviTextIv = eqviTextIv;
    this.eqviTv = eqviTv;
    this.splashActivityCl = splashActivityCl;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Passing true with a null parent fails here. The root is added before bind, so it stays
    // attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID the error names: if eqviTextIv and videoView are both
      // absent, only eqviTextIv is reported.
      id = R.id.eqviTextIv;
      ImageView eqviTextIv = ViewBindings.findChildViewById(rootView, id);
      if (eqviTextIv == null) {
        break missingId;
      }

      id = R.id.eqviTv;
      TextView eqviTv = ViewBindings.findChildViewById(rootView, id);
      if (eqviTv == null) {
        break missingId;
      }

      // splashActivityCl is the root itself, taken by a cast, so it and rootView refer to the same
      // object. A root of another class throws a ClassCastException here.
      ConstraintLayout splashActivityCl = (ConstraintLayout) rootView;

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, eqviTextIv, eqviTv,
          splashActivityCl, videoView);
    }
    // After a break, id still holds the ID whose lookup returned null, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
