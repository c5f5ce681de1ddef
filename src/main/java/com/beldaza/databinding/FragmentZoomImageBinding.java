/*
 * Wraps an inflated zoom-image layout and holds typed references to its close button, its
 * subsampling image view and its FrameLayout root. The inflate methods inflate the layout and pass
 * the root to bind, which looks up both children by id before it calls the private constructor.
 * The fields are fixed there, so one instance always matches the view tree it was bound from.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.beldaza.R;

public final class FragmentZoomImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeIbZoomImageFrag;

  @NonNull
  public final SubsamplingScaleImageView imageIvZoomImageFrag;

  private FragmentZoomImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeIbZoomImageFrag,
      @NonNull SubsamplingScaleImageView imageIvZoomImageFrag) {
    this.rootView = rootView;
    this.closeIbZoomImageFrag = closeIbZoomImageFrag;
    this.imageIvZoomImageFrag = imageIvZoomImageFrag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout itself. Adding it to the parent
    // afterwards means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoomImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.closeIb_ZoomImageFrag;
      ImageButton closeIbZoomImageFrag = ViewBindings.findChildViewById(rootView, id);
      if (closeIbZoomImageFrag == null) {
        break missingId;
      }

      id = R.id.imageIv_ZoomImageFrag;
      // The lookup result is cast to the declared type, so a view of another class with this id
      // fails with a ClassCastException, not with the missing-id error.
      SubsamplingScaleImageView imageIvZoomImageFrag = ViewBindings.findChildViewById(rootView, id);
      if (imageIvZoomImageFrag == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout. Any other root type throws a
      // ClassCastException here, even after both children were found.
      return new FragmentZoomImageBinding((FrameLayout) rootView, closeIbZoomImageFrag,
          imageIvZoomImageFrag);
    }
    // The message carries the resource name of whichever lookup failed first. If the close button
    // is absent, the image view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
