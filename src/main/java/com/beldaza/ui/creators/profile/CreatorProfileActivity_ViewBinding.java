/*
 * Connects a CreatorProfileActivity to its layout with ButterKnife. The constructor writes the
 * required views into the activity's fields: root, list, header, background image, name label,
 * progress bar and empty-result label. It then gives the back view a debounced click listener that
 * calls onBackTvClick. Only the back view is also kept in this binding, so unbind can remove its
 * listener after nulling the activity's fields. A second unbind throws.
 */
package com.beldaza.ui.creators.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldaza.R;

public class CreatorProfileActivity_ViewBinding implements Unbinder {
  private CreatorProfileActivity target;

  /**
   * The back view, stored here because the activity has no field for it and unbind must clear its
   * listener.
   */
  private View view7f090098;

  /**
   * Searches from the decor view, so the content view must already be set on the activity.
   */
  public CreatorProfileActivity_ViewBinding(CreatorProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatorProfileActivity_ViewBinding(final CreatorProfileActivity target, View source) {
    this.target = target;

    // The root is stored as a plain View, while the other lookups check the type and throw on a
    // mismatch.
    target.view = Utils.findRequiredView(source, R.id.creatorProfileActivityRl, "field 'view'");
    target.tapeRv = Utils.findRequiredViewAsType(source, R.id.tapeRv_CreatorProfileAct, "field 'tapeRv'", RecyclerView.class);
    target.headerLl = Utils.findRequiredViewAsType(source, R.id.headerLl_CreatorProfileAct, "field 'headerLl'", RelativeLayout.class);
    target.backgroundImageIv = Utils.findRequiredViewAsType(source, R.id.backgroundImageIv_CreatorProfileAct, "field 'backgroundImageIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv_CreatorProfileAct, "field 'nameTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_CreatorProfileAct, "field 'progressBar'", ProgressBar.class);
    target.nothingFoundTv = Utils.findRequiredViewAsType(source, R.id.nothingFoundTv_CreatorProfileAct, "field 'nothingFoundTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.backTv_CreatorProfileAct, "method 'onBackTvClick'");
    view7f090098 = view;
    // Debouncing drops clicks in quick succession, so onBackTvClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackTvClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreatorProfileActivity target = this.target;
    // A second unbind fails here, before the nulled back view could be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.tapeRv = null;
    target.headerLl = null;
    target.backgroundImageIv = null;
    target.nameTv = null;
    target.progressBar = null;
    target.nothingFoundTv = null;

    // The listener is cleared through the saved reference because the activity has no field for
    // this view.
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
