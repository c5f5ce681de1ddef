/*
 * The constructor finds each view by id in source and stores it in the fragment's field after a
 * type check. It attaches debounced click listeners and after-text watchers that call the
 * fragment's handlers. Every view that gets a listener is also kept in a field of its own, since
 * the plus buttons, the two date rows and the close icon have no fragment field to reach them
 * later. unbind reverses both halves: it nulls every fragment field, then detaches each listener
 * and drops the kept view. It works once per instance, and a second call throws.
 */
package com.beldaza.ui.reservation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldaza.R;

/**
 * Binds the views and click and text listeners of FlightSearchDlgFragment, and undoes them in
 * unbind. ButterKnife.bind(this, view) in onCreateView returns an instance of this class.
 */
public class FlightSearchDlgFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private FlightSearchDlgFragment target;

  /**
   * Each watcher is paired with the view it was added to, so unbind can remove that exact watcher
   * from that view.
   */
  private TextWatcher fromEtTextWatcher;
  private View fromEtView;
  private TextWatcher toEtTextWatcher;
  private View toEtView;
  /**
   * One kept view per click listener, 16 in all, each cleared and nulled in unbind.
   */
  private View passengersArrowIvView;
  private View minusAdultsIvView;
  private View minusKidsIvView;
  private View minusBabiesIvView;
  private View timingArrowIvView;
  private View flightTypeArrowIvView;
  private View flightClassArrowIvView;
  private View dateToClearIvView;
  private View additionalFiltersArrowIvView;
  private View searchBtnTvView;
  private View plusAdultsIvView;
  private View plusKidsIvView;
  private View plusBabiesIvView;
  private View dateFromClView;
  private View dateToClView;
  private View closeIvView;

  /**
   * Every lookup is required: a missing id, or a view of the wrong type, throws here with the
   * quoted description in the message. The layout must therefore contain all these ids.
   */
  @UiThread
  public FlightSearchDlgFragment_ViewBinding(final FlightSearchDlgFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    // The view field takes the whole mainFlightSearchDlgFragCl layout, looked up as a plain View
    // with no cast.
    target.view = Utils.findRequiredView(source, R.id.mainFlightSearchDlgFragCl, "field 'view'");
    // Found once, then used three times: type-checked into fromEt, kept in fromEtView and given
    // the watcher.
    view = Utils.findRequiredView(source, R.id.fromEt_FlightSearchDlgFrag, "field 'fromEt' and method 'fromEtAfterTextChanged'");
    target.fromEt = Utils.castView(view, R.id.fromEt_FlightSearchDlgFrag, "field 'fromEt'", EditText.class);
    fromEtView = view;
    // Only afterTextChanged forwards to the fragment, passing the Editable as is; the other two
    // callbacks do nothing.
    fromEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.fromEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(fromEtTextWatcher);
    // Same pattern as fromEt, calling toEtAfterTextChanged instead.
    view = Utils.findRequiredView(source, R.id.toEt_FlightSearchDlgFrag, "field 'toEt' and method 'toEtAfterTextChanged'");
    target.toEt = Utils.castView(view, R.id.toEt_FlightSearchDlgFrag, "field 'toEt'", EditText.class);
    toEtView = view;
    toEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.toEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(toEtTextWatcher);
    // Views without listeners are looked up and typed in one step and are not kept here.
    target.placesContainerLl = Utils.findRequiredViewAsType(source, R.id.placesContainerLl_FlightSearchDlgFrag, "field 'placesContainerLl'", LinearLayout.class);
    target.placesLl = Utils.findRequiredViewAsType(source, R.id.placesLl_FlightSearchDlgFrag, "field 'placesLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.passengersArrowIv_FlightSearchDlgFrag, "field 'passengersArrowIv' and method 'onPassengersArrowIvClick'");
    target.passengersArrowIv = Utils.castView(view, R.id.passengersArrowIv_FlightSearchDlgFrag, "field 'passengersArrowIv'", ImageView.class);
    passengersArrowIvView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click has not
    // yet been released by the main thread. The same kind of listener guards every click below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassengersArrowIvClick();
      }
    });
    // passengersTv and passengersCl get no listener of their own; clicks on this row go through
    // the arrow above.
    target.passengersTv = Utils.findRequiredViewAsType(source, R.id.passengersTv_FlightSearchDlgFrag, "field 'passengersTv'", TextView.class);
    target.passengersCl = Utils.findRequiredViewAsType(source, R.id.passengersCl_FlightSearchDlgFrag, "field 'passengersCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.minusAdultsIv_FlightSearchDlgFrag, "field 'minusAdultsIv' and method 'onMinusAdultsIvClick'");
    target.minusAdultsIv = Utils.castView(view, R.id.minusAdultsIv_FlightSearchDlgFrag, "field 'minusAdultsIv'", ImageView.class);
    minusAdultsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinusAdultsIvClick();
      }
    });
    target.adultsQtyTv = Utils.findRequiredViewAsType(source, R.id.adultsQtyTv_FlightSearchDlgFrag, "field 'adultsQtyTv'", TextView.class);
    // Kids use the same steps as adults: find the view, type it into minusKidsIv, keep it for
    // unbind, then add a debounced click.
    view = Utils.findRequiredView(source, R.id.minusKidsIv_FlightSearchDlgFrag, "field 'minusKidsIv' and method 'onMinusKidsIvClick'");
    target.minusKidsIv = Utils.castView(view, R.id.minusKidsIv_FlightSearchDlgFrag, "field 'minusKidsIv'", ImageView.class);
    minusKidsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinusKidsIvClick();
      }
    });
    target.kidsQtyTv = Utils.findRequiredViewAsType(source, R.id.kidsQtyTv_FlightSearchDlgFrag, "field 'kidsQtyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.minusBabiesIv_FlightSearchDlgFrag, "field 'minusBabiesIv' and method 'onMinusBabiesIvClick'");
    target.minusBabiesIv = Utils.castView(view, R.id.minusBabiesIv_FlightSearchDlgFrag, "field 'minusBabiesIv'", ImageView.class);
    minusBabiesIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinusBabiesIvClick();
      }
    });
    target.babiesQtyTv = Utils.findRequiredViewAsType(source, R.id.babiesQtyTv_FlightSearchDlgFrag, "field 'babiesQtyTv'", TextView.class);
    // Timing, flight type and flight class each bind an arrow with a click, plus a text and a
    // LinearLayout with fields only.
    view = Utils.findRequiredView(source, R.id.timingArrowIv_FlightSearchDlgFrag, "field 'timingArrowIv' and method 'onTimingArrowIvClick'");
    target.timingArrowIv = Utils.castView(view, R.id.timingArrowIv_FlightSearchDlgFrag, "field 'timingArrowIv'", ImageView.class);
    timingArrowIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimingArrowIvClick();
      }
    });
    target.timingTv = Utils.findRequiredViewAsType(source, R.id.timingTv_FlightSearchDlgFrag, "field 'timingTv'", TextView.class);
    target.timingLl = Utils.findRequiredViewAsType(source, R.id.timingLl_FlightSearchDlgFrag, "field 'timingLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.flightTypeArrowIv_FlightSearchDlgFrag, "field 'flightTypeArrowIv' and method 'onFlightTypeArrowIvClick'");
    target.flightTypeArrowIv = Utils.castView(view, R.id.flightTypeArrowIv_FlightSearchDlgFrag, "field 'flightTypeArrowIv'", ImageView.class);
    flightTypeArrowIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlightTypeArrowIvClick();
      }
    });
    target.flightTypeTv = Utils.findRequiredViewAsType(source, R.id.flightTypeTv_FlightSearchDlgFrag, "field 'flightTypeTv'", TextView.class);
    target.flightTypeLl = Utils.findRequiredViewAsType(source, R.id.flightTypeLl_FlightSearchDlgFrag, "field 'flightTypeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.flightClassArrowIv_FlightSearchDlgFrag, "field 'flightClassArrowIv' and method 'onFlightClassArrowIvClick'");
    target.flightClassArrowIv = Utils.castView(view, R.id.flightClassArrowIv_FlightSearchDlgFrag, "field 'flightClassArrowIv'", ImageView.class);
    flightClassArrowIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlightClassArrowIvClick();
      }
    });
    target.flightClassTv = Utils.findRequiredViewAsType(source, R.id.flightClassTv_FlightSearchDlgFrag, "field 'flightClassTv'", TextView.class);
    target.flightClassLl = Utils.findRequiredViewAsType(source, R.id.flightClassLl_FlightSearchDlgFrag, "field 'flightClassLl'", LinearLayout.class);
    // The date from text and icon get fields only; the click for that date is on dateFromCl, bound
    // further down.
    target.dateFromTv = Utils.findRequiredViewAsType(source, R.id.dateFromTv_FlightSearchDlgFrag, "field 'dateFromTv'", TextView.class);
    target.dateFromIv = Utils.findRequiredViewAsType(source, R.id.dateFromIv_FlightSearchDlgFrag, "field 'dateFromIv'", ImageView.class);
    target.dateToTv = Utils.findRequiredViewAsType(source, R.id.dateToTv_FlightSearchDlgFrag, "field 'dateToTv'", TextView.class);
    // The clear icon calls onDateToIvClick, which is a different method from onDateToClClick bound
    // to the dateToCl row below.
    view = Utils.findRequiredView(source, R.id.dateToClearIv_FlightSearchDlgFrag, "field 'dateToClearIv' and method 'onDateToIvClick'");
    target.dateToClearIv = Utils.castView(view, R.id.dateToClearIv_FlightSearchDlgFrag, "field 'dateToClearIv'", ImageView.class);
    dateToClearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateToIvClick();
      }
    });
    target.dateToIv = Utils.findRequiredViewAsType(source, R.id.dateToIv_FlightSearchDlgFrag, "field 'dateToIv'", ImageView.class);
    // The additional filters arrow and its LinearLayout follow the same arrow-and-panel pattern.
    view = Utils.findRequiredView(source, R.id.additionalFiltersArrowIv_FlightSearchDlgFrag, "field 'additionalFiltersArrowIv' and method 'onAdditionalFiltersArrowIvClick'");
    target.additionalFiltersArrowIv = Utils.castView(view, R.id.additionalFiltersArrowIv_FlightSearchDlgFrag, "field 'additionalFiltersArrowIv'", ImageView.class);
    additionalFiltersArrowIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalFiltersArrowIvClick();
      }
    });
    target.additionalFiltersLl = Utils.findRequiredViewAsType(source, R.id.additionalFiltersLl_FlightSearchDlgFrag, "field 'additionalFiltersLl'", LinearLayout.class);
    // The search button gets the same debounced click as the arrows.
    view = Utils.findRequiredView(source, R.id.searchBtnTv_FlightSearchDlgFrag, "field 'searchBtnTv' and method 'onSearchBtnTvClick'");
    target.searchBtnTv = Utils.castView(view, R.id.searchBtnTv_FlightSearchDlgFrag, "field 'searchBtnTv'", TextView.class);
    searchBtnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBtnTvClick();
      }
    });
    // scrollSv is bound with the others but gets no listener.
    target.scrollSv = Utils.findRequiredViewAsType(source, R.id.scrollSv_FlightSearchDlgFrag, "field 'scrollSv'", ScrollView.class);
    // From here on, the views have no fragment field: each gets only a kept view and a listener,
    // found with a method-only description.
    view = Utils.findRequiredView(source, R.id.plusAdultsIv_FlightSearchDlgFrag, "method 'onPlusAdultsIvClick'");
    plusAdultsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlusAdultsIvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.plusKidsIv_FlightSearchDlgFrag, "method 'onPlusKidsIvClick'");
    plusKidsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlusKidsIvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.plusBabiesIv_FlightSearchDlgFrag, "method 'onPlusBabiesIvClick'");
    plusBabiesIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlusBabiesIvClick();
      }
    });
    // The two date rows take clicks on the whole row, separate from dateToClearIv's own listener.
    view = Utils.findRequiredView(source, R.id.dateFromCl_FlightSearchDlgFrag, "method 'onDateFromClClick'");
    dateFromClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateFromClClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dateToCl_FlightSearchDlgFrag, "method 'onDateToClClick'");
    dateToClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateToClClick();
      }
    });
    // Its listener calls onCloseIvClick, and like the plus buttons it is reachable later only
    // through closeIvView.
    view = Utils.findRequiredView(source, R.id.closeIv_FlightSearchDlgFrag, "method 'onCloseIvClick'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseIvClick();
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind has to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method still reaches
    // the fragment.
    FlightSearchDlgFragment target = this.target;
    // A second unbind on the same instance throws, because this check sees the null set on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's 32 view fields so it holds no references to these views; the views kept
    // in this object are handled afterwards.
    target.view = null;
    target.fromEt = null;
    target.toEt = null;
    target.placesContainerLl = null;
    target.placesLl = null;
    target.passengersArrowIv = null;
    target.passengersTv = null;
    target.passengersCl = null;
    target.minusAdultsIv = null;
    target.adultsQtyTv = null;
    target.minusKidsIv = null;
    target.kidsQtyTv = null;
    target.minusBabiesIv = null;
    target.babiesQtyTv = null;
    target.timingArrowIv = null;
    target.timingTv = null;
    target.timingLl = null;
    target.flightTypeArrowIv = null;
    target.flightTypeTv = null;
    target.flightTypeLl = null;
    target.flightClassArrowIv = null;
    target.flightClassTv = null;
    target.flightClassLl = null;
    target.dateFromTv = null;
    target.dateFromIv = null;
    target.dateToTv = null;
    target.dateToClearIv = null;
    target.dateToIv = null;
    target.additionalFiltersArrowIv = null;
    target.additionalFiltersLl = null;
    target.searchBtnTv = null;
    target.scrollSv = null;

    ((TextView) fromEtView).removeTextChangedListener(fromEtTextWatcher);
    // The watcher has just been removed from the kept view, and only then are both references
    // dropped. The fragment's fromEt is already null by now, which is why the kept view is needed.
    fromEtTextWatcher = null;
    fromEtView = null;
    ((TextView) toEtView).removeTextChangedListener(toEtTextWatcher);
    toEtTextWatcher = null;
    toEtView = null;
    // Each of the 16 click views has its listener set to null and then its kept reference dropped.
    // The plus, date row and close views can be reached only this way.
    passengersArrowIvView.setOnClickListener(null);
    passengersArrowIvView = null;
    minusAdultsIvView.setOnClickListener(null);
    minusAdultsIvView = null;
    minusKidsIvView.setOnClickListener(null);
    minusKidsIvView = null;
    minusBabiesIvView.setOnClickListener(null);
    minusBabiesIvView = null;
    timingArrowIvView.setOnClickListener(null);
    timingArrowIvView = null;
    flightTypeArrowIvView.setOnClickListener(null);
    flightTypeArrowIvView = null;
    flightClassArrowIvView.setOnClickListener(null);
    flightClassArrowIvView = null;
    dateToClearIvView.setOnClickListener(null);
    dateToClearIvView = null;
    additionalFiltersArrowIvView.setOnClickListener(null);
    additionalFiltersArrowIvView = null;
    searchBtnTvView.setOnClickListener(null);
    searchBtnTvView = null;
    plusAdultsIvView.setOnClickListener(null);
    plusAdultsIvView = null;
    plusKidsIvView.setOnClickListener(null);
    plusKidsIvView = null;
    plusBabiesIvView.setOnClickListener(null);
    plusBabiesIvView = null;
    dateFromClView.setOnClickListener(null);
    dateFromClView = null;
    dateToClView.setOnClickListener(null);
    dateToClView = null;
    // Last kept view; after this the object holds no views, watchers or target.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
