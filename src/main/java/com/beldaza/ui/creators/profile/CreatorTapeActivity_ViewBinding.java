/*
 * Connects a CreatorTapeActivity to its layout with ButterKnife. The constructor writes the root,
 * name label, list and progress bar into the activity as required, type-checked views. It gives
 * the back view a debounced click listener that calls onBackClick and keeps that view here for
 * unbind. unbind nulls the activity fields, then clears the click listener, and throws if called
 * twice.
 */
package com.beldaza.ui.creators.profile;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldaza.R;

public class CreatorTapeActivity_ViewBinding implements Unbinder {
  private CreatorTapeActivity target;

  private View view7f09008a;

  public CreatorTapeActivity_ViewBinding(CreatorTapeActivity target) {
    // Searches from the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CreatorTapeActivity_ViewBinding(final CreatorTapeActivity target, View source) {
    this.target = target;

    // The root is cast to ConstraintLayout, so if the view with this id is some other type, the
    // lookup throws.
    target.view = Utils.findRequiredViewAsType(source, R.id.creatorTapeActivityCl, "field 'view'", ConstraintLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv_CreatorTapeAct, "field 'nameTv'", TextView.class);
    target.tapeRv = Utils.findRequiredViewAsType(source, R.id.tapeRv_CreatorTapeAct, "field 'tapeRv'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_CreatorTapeAct, "field 'progressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.backIv_CreatorTapeAct, "method 'onBackClick'");
    view7f09008a = view;
    // Debouncing stops a quick double tap from calling onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreatorTapeActivity target = this.target;
    // Repeated unbinding is refused here, before the saved back view, already nulled, is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.nameTv = null;
    target.tapeRv = null;
    target.progressBar = null;

    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
  }
}
