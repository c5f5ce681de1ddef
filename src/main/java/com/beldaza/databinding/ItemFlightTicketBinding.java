/*
 * Holds typed references to every view of the flight ticket item layout, 25 public fields plus the
 * root, so a caller can fill a ticket row without searching the hierarchy. The inflate overloads
 * create R.layout.item_flight_ticket and pass its root to bind, the only place a holder is built.
 * bind searches for 24 children by id in a fixed order, takes the root itself as the main
 * ConstraintLayout, and hands everything to the private constructor. If any child is absent, bind
 * stops at the first gap and throws a NullPointerException naming that id, so no holder is
 * returned with a missing view.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class ItemFlightTicketBinding implements ViewBinding {
  /**
   * This is the outer ConstraintLayout of the inflated item; getRoot returns it, and it is the
   * same object as mainClFlightTicketItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout airlineCl;

  @NonNull
  public final TextView airlineTvFlightTicketItem;

  @NonNull
  public final TextView airportFromTvFlightTicketItem;

  @NonNull
  public final TextView airportToTvFlightTicketItem;

  @NonNull
  public final ImageView circle2Iv;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final TextView cityFromTvFlightTicketItem;

  @NonNull
  public final TextView cityToTvFlightTicketItem;

  @NonNull
  public final TextView dateEndTvFlightTicketItem;

  @NonNull
  public final TextView dateStartTvFlightTicketItem;

  @NonNull
  public final ImageView imageIvFlightTicketItem;

  @NonNull
  public final ImageView lineIv;

  /**
   * Not looked up by id: bind casts the root view into this field, so it and rootView always refer
   * to one object.
   */
  @NonNull
  public final ConstraintLayout mainClFlightTicketItem;

  @NonNull
  public final ConstraintLayout place2Cl;

  @NonNull
  public final ConstraintLayout placeCl;

  @NonNull
  public final ConstraintLayout placeClFlightTicketItem;

  @NonNull
  public final TextView placeTvFlightTicketItem;

  @NonNull
  public final ConstraintLayout placesCl;

  @NonNull
  public final TextView timeEndTvFlightTicketItem;

  @NonNull
  public final TextView timeStartTvFlightTicketItem;

  @NonNull
  public final ConstraintLayout transferClFlightTicketItem;

  @NonNull
  public final TextView transferTvFlightTicketItem;

  @NonNull
  public final TextView travelTimeFullTvFlightTicketItem;

  @NonNull
  public final TextView travelTimeTvFlightTicketItem;

  /**
   * Required like the rest: bind fails if no descendant carries R.id.view4.
   */
  @NonNull
  public final View view4;

  /**
   * The constructor is private and has no checks, so bind is the only way in. Its argument order
   * must match bind's call exactly, because many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private ItemFlightTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout airlineCl, @NonNull TextView airlineTvFlightTicketItem,
      @NonNull TextView airportFromTvFlightTicketItem,
      @NonNull TextView airportToTvFlightTicketItem, @NonNull ImageView circle2Iv,
      @NonNull ImageView circleIv, @NonNull TextView cityFromTvFlightTicketItem,
      @NonNull TextView cityToTvFlightTicketItem, @NonNull TextView dateEndTvFlightTicketItem,
      @NonNull TextView dateStartTvFlightTicketItem, @NonNull ImageView imageIvFlightTicketItem,
      @NonNull ImageView lineIv, @NonNull ConstraintLayout mainClFlightTicketItem,
      @NonNull ConstraintLayout place2Cl, @NonNull ConstraintLayout placeCl,
      @NonNull ConstraintLayout placeClFlightTicketItem,
      @NonNull TextView placeTvFlightTicketItem, @NonNull ConstraintLayout placesCl,
      @NonNull TextView timeEndTvFlightTicketItem, @NonNull TextView timeStartTvFlightTicketItem,
      @NonNull ConstraintLayout transferClFlightTicketItem,
      @NonNull TextView transferTvFlightTicketItem,
      @NonNull TextView travelTimeFullTvFlightTicketItem,
      @NonNull TextView travelTimeTvFlightTicketItem, @NonNull View view4) {
    this.rootView = rootView;
    this.airlineCl = airlineCl;
    this.airlineTvFlightTicketItem = airlineTvFlightTicketItem;
    this.airportFromTvFlightTicketItem = airportFromTvFlightTicketItem;
    this.airportToTvFlightTicketItem = airportToTvFlightTicketItem;
    this.circle2Iv = circle2Iv;
    this.circleIv = circleIv;
    this.cityFromTvFlightTicketItem = cityFromTvFlightTicketItem;
    this.cityToTvFlightTicketItem = cityToTvFlightTicketItem;
    this.dateEndTvFlightTicketItem = dateEndTvFlightTicketItem;
    this.dateStartTvFlightTicketItem = dateStartTvFlightTicketItem;
    this.imageIvFlightTicketItem = imageIvFlightTicketItem;
    this.lineIv = lineIv;
    this.mainClFlightTicketItem = mainClFlightTicketItem;
    this.place2Cl = place2Cl;
    this.placeCl = placeCl;
    this.placeClFlightTicketItem = placeClFlightTicketItem;
    this.placeTvFlightTicketItem = placeTvFlightTicketItem;
    this.placesCl = placesCl;
    this.timeEndTvFlightTicketItem = timeEndTvFlightTicketItem;
    this.timeStartTvFlightTicketItem = timeStartTvFlightTicketItem;
    this.transferClFlightTicketItem = transferClFlightTicketItem;
    this.transferTvFlightTicketItem = transferTvFlightTicketItem;
    this.travelTimeFullTvFlightTicketItem = travelTimeFullTvFlightTicketItem;
    this.travelTimeTvFlightTicketItem = travelTimeTvFlightTicketItem;
    this.view4 = view4;
  }

  /**
   * Returns the outer ConstraintLayout, a narrower type than the View the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout attributes
    // on the root are dropped until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets layout params suited to it, yet attachment is left
    // false, so the view is added only by the explicit call below.
    View root = inflater.inflate(R.layout.item_flight_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child still throws after
    // addView has already put the view into parent.
    return bind(root);
  }

  @NonNull
  public static ItemFlightTicketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code;
    // the label and the String declared after it share a name but live in separate namespaces.
    missingId: {
      // Lookups follow field name order, not layout order, and search only beneath the root. If
      // the root is not a ViewGroup, this first search returns null and the error names airlineCl.
      id = R.id.airlineCl;
      // A view found under this id but of another class fails here with a ClassCastException from
      // the generic return, not with the missing-view error.
      ConstraintLayout airlineCl = ViewBindings.findChildViewById(rootView, id);
      if (airlineCl == null) {
        break missingId;
      }

      id = R.id.airlineTv_FlightTicketItem;
      TextView airlineTvFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (airlineTvFlightTicketItem == null) {
        break missingId;
      }

      id = R.id.airportFromTv_FlightTicketItem;
      TextView airportFromTvFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (airportFromTvFlightTicketItem == null) {
        break missingId;
      }

      id = R.id.airportToTv_FlightTicketItem;
      TextView airportToTvFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (airportToTvFlightTicketItem == null) {
        break missingId;
      }

      id = R.id.circle2Iv;
      ImageView circle2Iv = ViewBindings.findChildViewById(rootView, id);
      if (circle2Iv == null) {
        break missingId;
      }

      id = R.id.circleIv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.cityFromTv_FlightTicketItem;
      TextView cityFromTvFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (cityFromTvFlightTicketItem == null) {
        break missingId;
      }

      id = R.id.cityToTv_FlightTicketItem;
      TextView cityToTvFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (cityToTvFlightTicketItem == null) {
        break missingId;
      }

      id = R.id.dateEndTv_FlightTicketItem;
      TextView dateEndTvFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (dateEndTvFlightTicketItem == null) {
        break missingId;
      }

      id = R.id.dateStartTv_FlightTicketItem;
      TextView dateStartTvFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (dateStartTvFlightTicketItem == null) {
        break missingId;
      }

      id = R.id.imageIv_FlightTicketItem;
      ImageView imageIvFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (imageIvFlightTicketItem == null) {
        break missingId;
      }

      id = R.id.lineIv;
      ImageView lineIv = ViewBindings.findChildViewById(rootView, id);
      if (lineIv == null) {
        break missingId;
      }

      // The root is cast here, after twelve successful lookups, so a root of the wrong ViewGroup
      // type throws ClassCastException only once those children exist.
      ConstraintLayout mainClFlightTicketItem = (ConstraintLayout) rootView;

      id = R.id.place2Cl;
      ConstraintLayout place2Cl = ViewBindings.findChildViewById(rootView, id);
      if (place2Cl == null) {
        break missingId;
      }

      id = R.id.placeCl;
      ConstraintLayout placeCl = ViewBindings.findChildViewById(rootView, id);
      if (placeCl == null) {
        break missingId;
      }

      // placeCl and placeCl_FlightTicketItem are distinct ids, so both must exist even though
      // their field names differ only by suffix.
      id = R.id.placeCl_FlightTicketItem;
      ConstraintLayout placeClFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (placeClFlightTicketItem == null) {
        break missingId;
      }

      id = R.id.placeTv_FlightTicketItem;
      TextView placeTvFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (placeTvFlightTicketItem == null) {
        break missingId;
      }

      id = R.id.placesCl;
      ConstraintLayout placesCl = ViewBindings.findChildViewById(rootView, id);
      if (placesCl == null) {
        break missingId;
      }

      id = R.id.timeEndTv_FlightTicketItem;
      TextView timeEndTvFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (timeEndTvFlightTicketItem == null) {
        break missingId;
      }

      id = R.id.timeStartTv_FlightTicketItem;
      TextView timeStartTvFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (timeStartTvFlightTicketItem == null) {
        break missingId;
      }

      id = R.id.transferCl_FlightTicketItem;
      ConstraintLayout transferClFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (transferClFlightTicketItem == null) {
        break missingId;
      }

      id = R.id.transferTv_FlightTicketItem;
      TextView transferTvFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (transferTvFlightTicketItem == null) {
        break missingId;
      }

      id = R.id.travelTimeFullTv_FlightTicketItem;
      TextView travelTimeFullTvFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (travelTimeFullTvFlightTicketItem == null) {
        break missingId;
      }

      id = R.id.travelTimeTv_FlightTicketItem;
      TextView travelTimeTvFlightTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (travelTimeTvFlightTicketItem == null) {
        break missingId;
      }

      // This is the last of the 24 lookups; reaching the return below means every required child
      // was found.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The constructor receives the root twice in effect: once as rootView and again as
      // mainClFlightTicketItem.
      return new ItemFlightTicketBinding((ConstraintLayout) rootView, airlineCl,
          airlineTvFlightTicketItem, airportFromTvFlightTicketItem, airportToTvFlightTicketItem,
          circle2Iv, circleIv, cityFromTvFlightTicketItem, cityToTvFlightTicketItem,
          dateEndTvFlightTicketItem, dateStartTvFlightTicketItem, imageIvFlightTicketItem, lineIv,
          mainClFlightTicketItem, place2Cl, placeCl, placeClFlightTicketItem, placeTvFlightTicketItem,
          placesCl, timeEndTvFlightTicketItem, timeStartTvFlightTicketItem,
          transferClFlightTicketItem, transferTvFlightTicketItem, travelTimeFullTvFlightTicketItem,
          travelTimeTvFlightTicketItem, view4);
    }
    // id holds whichever lookup failed first: if placesCl is absent, the message names it, and the
    // seven lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
