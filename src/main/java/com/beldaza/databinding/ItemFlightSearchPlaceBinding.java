/*
 * Wraps the flight search place layout, whose root is a single TextView, in a binding. inflate
 * builds the layout and hands its root to bind, which wraps it without any child lookups.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldaza.R;

public final class ItemFlightSearchPlaceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, because bind casts the root rather than searching
   * beneath it.
   */
  @NonNull
  public final TextView cityFPSTv;

  private ItemFlightSearchPlaceBinding(@NonNull TextView rootView, @NonNull TextView cityFPSTv) {
    this.rootView = rootView;
    this.cityFPSTv = cityFPSTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightSearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightSearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flight_search_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightSearchPlaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException; no id check comes
    // before it.
    TextView cityFPSTv = (TextView) rootView;

    return new ItemFlightSearchPlaceBinding((TextView) rootView, cityFPSTv);
  }
}
