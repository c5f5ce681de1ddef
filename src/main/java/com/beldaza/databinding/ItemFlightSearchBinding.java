/*
 * Binds the views of the flight search item layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate R.layout.item_flight_search and pass
 * the result to bind. bind casts the root to a ConstraintLayout, finds the two required children
 * by id, and either builds the final-field holder or throws naming the first id it could not find.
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

public final class ItemFlightSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout itemClFlightSearchItem;

  @NonNull
  public final TextView nameTvFlightSearchItem;

  @NonNull
  public final View selectedVFlightSearchItem;

  private ItemFlightSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemClFlightSearchItem, @NonNull TextView nameTvFlightSearchItem,
      @NonNull View selectedVFlightSearchItem) {
    this.rootView = rootView;
    this.itemClFlightSearchItem = itemClFlightSearchItem;
    this.nameTvFlightSearchItem = nameTvFlightSearchItem;
    this.selectedVFlightSearchItem = selectedVFlightSearchItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment false lets the inflater build layout params from parent
    // without adding the view; adding happens on the next line only when asked.
    View root = inflater.inflate(R.layout.item_flight_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      ConstraintLayout itemClFlightSearchItem = (ConstraintLayout) rootView;

      id = R.id.nameTv_FlightSearchItem;
      TextView nameTvFlightSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (nameTvFlightSearchItem == null) {
        break missingId;
      }

      id = R.id.selectedV_FlightSearchItem;
      View selectedVFlightSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedVFlightSearchItem == null) {
        break missingId;
      }

      return new ItemFlightSearchBinding((ConstraintLayout) rootView, itemClFlightSearchItem,
          nameTvFlightSearchItem, selectedVFlightSearchItem);
    }
    // id still holds the last id tried, so a miss on selectedV_FlightSearchItem makes the message
    // name that id, in the resources' package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
