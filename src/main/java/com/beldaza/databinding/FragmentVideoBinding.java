/*
 * Wraps an inflated video layout and holds typed references to its close button, play button,
 * player view and root, so callers skip repeated id lookups. Both inflate methods inflate the
 * layout resource and pass its root to bind, which finds each child by id, casts the root and
 * builds the instance through the private constructor. Every field is set once there and never
 * changes afterwards. A required child missing from the inflated tree ends in a
 * NullPointerException that names that child's resource id.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final FloatingActionButton btnPlayVideo;

  @NonNull
  public final ConstraintLayout constraintLayoutDialog;

  @NonNull
  public final PlayerView vVideo;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose,
      @NonNull FloatingActionButton btnPlayVideo,
      @NonNull ConstraintLayout constraintLayoutDialog, @NonNull PlayerView vVideo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPlayVideo = btnPlayVideo;
    this.constraintLayoutDialog = constraintLayoutDialog;
    this.vVideo = vVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root comes
    // back unattached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand when asked, so root is the inflated
    // layout itself rather than the parent that an attaching inflate would return. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_play_video;
      FloatingActionButton btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      // The dialog layout is the root itself, not a looked-up child, so it can never be the
      // missing id.
      ConstraintLayout constraintLayoutDialog = (ConstraintLayout) rootView;

      id = R.id.vVideo;
      PlayerView vVideo = ViewBindings.findChildViewById(rootView, id);
      if (vVideo == null) {
        break missingId;
      }

      return new FragmentVideoBinding((ConstraintLayout) rootView, btnClose, btnPlayVideo,
          constraintLayoutDialog, vVideo);
    }
    // The int id left by the break becomes its full resource name here. For example, a missing
    // btn_play_video gives a message ending in ":id/btn_play_video". Only the first missing view,
    // in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
