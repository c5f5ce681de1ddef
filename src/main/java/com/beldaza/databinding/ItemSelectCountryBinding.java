/*
 * Binds the item_select_country layout to a ConstraintLayout root with five required children: two
 * TextViews, a RoundedImageView from the makeramen library and two views typed only as View.
 * Inflation always funnels into bind, which either returns a binding holding all five or throws
 * naming the first missing ID.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryTvSelectCountryAct;

  /**
   * Typed as plain View, so any widget carrying this ID passes the lookup; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View divider2;

  /**
   * A third-party image type; the layout must use RoundedImageView or a subclass for this ID, or
   * bind fails at the assignment with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView flagIvSelectCountryAct;

  @NonNull
  public final TextView phoneCodeTvSelectCountryAct;

  /**
   * Like divider2, accepts any widget kind that carries this ID.
   */
  @NonNull
  public final View view;

  private ItemSelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryTvSelectCountryAct, @NonNull View divider2,
      @NonNull RoundedImageView flagIvSelectCountryAct,
      @NonNull TextView phoneCodeTvSelectCountryAct, @NonNull View view) {
    this.rootView = rootView;
    this.countryTvSelectCountryAct = countryTvSelectCountryAct;
    this.divider2 = divider2;
    this.flagIvSelectCountryAct = flagIvSelectCountryAct;
    this.phoneCodeTvSelectCountryAct = phoneCodeTvSelectCountryAct;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the returned root as the inflated item, not the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.countryTv_SelectCountryAct;
      TextView countryTvSelectCountryAct = ViewBindings.findChildViewById(rootView, id);
      if (countryTvSelectCountryAct == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.flagIv_SelectCountryAct;
      RoundedImageView flagIvSelectCountryAct = ViewBindings.findChildViewById(rootView, id);
      if (flagIvSelectCountryAct == null) {
        break missingId;
      }

      id = R.id.phoneCodeTv_SelectCountryAct;
      TextView phoneCodeTvSelectCountryAct = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeTvSelectCountryAct == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Needs rootView itself to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ItemSelectCountryBinding((ConstraintLayout) rootView, countryTvSelectCountryAct,
          divider2, flagIvSelectCountryAct, phoneCodeTvSelectCountryAct, view);
    }
    // For example, if only the ID named view were missing, id would equal R.id.view and the
    // message would end with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
