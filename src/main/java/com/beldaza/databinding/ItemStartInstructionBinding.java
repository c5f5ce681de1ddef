/*
 * Wraps a layout whose root is a RelativeLayout and fourteen required descendants: four TextViews,
 * seven ImageViews and three LinearLayouts. inflate produces the root and passes it to bind, and
 * bind can also be called on an existing view. bind checks each id in declaration order and builds
 * the object only once all of them are found. Otherwise it throws with the resource name of the
 * first absent id. Instances hold only final references and keep no other state.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class ItemStartInstructionBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the received view to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backTvWelcomeItem;

  /**
   * Despite its name, this field holds a LinearLayout, and bind assigns the lookup result to that
   * type, so the layout must declare a LinearLayout at this id.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  /**
   * One of six ImageViews with the dot prefix. Each is looked up separately, so all six ids must
   * exist even if a caller uses only some of them.
   */
  @NonNull
  public final ImageView dot1IvWelcomeItem;

  @NonNull
  public final ImageView dot2IvWelcomeItem;

  @NonNull
  public final ImageView dot3IvWelcomeItem;

  @NonNull
  public final ImageView dot4IvWelcomeItem;

  @NonNull
  public final ImageView dot5IvWelcomeItem;

  @NonNull
  public final ImageView dot6IvWelcomeItem;

  @NonNull
  public final ImageView imageIvWelcomeItem;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView nextTvWelcomeItem;

  @NonNull
  public final LinearLayout startLlWelcomeItem;

  @NonNull
  public final TextView startTvWelcomeItem;

  @NonNull
  public final TextView textTvWelcomeItem;

  /**
   * Private; bind calls it only once all fourteen lookups have returned non-null, so no field can
   * be null after construction.
   */
  private ItemStartInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backTvWelcomeItem, @NonNull LinearLayout constraintLayout3,
      @NonNull ImageView dot1IvWelcomeItem, @NonNull ImageView dot2IvWelcomeItem,
      @NonNull ImageView dot3IvWelcomeItem, @NonNull ImageView dot4IvWelcomeItem,
      @NonNull ImageView dot5IvWelcomeItem, @NonNull ImageView dot6IvWelcomeItem,
      @NonNull ImageView imageIvWelcomeItem, @NonNull LinearLayout linearLayout3,
      @NonNull TextView nextTvWelcomeItem, @NonNull LinearLayout startLlWelcomeItem,
      @NonNull TextView startTvWelcomeItem, @NonNull TextView textTvWelcomeItem) {
    this.rootView = rootView;
    this.backTvWelcomeItem = backTvWelcomeItem;
    this.constraintLayout3 = constraintLayout3;
    this.dot1IvWelcomeItem = dot1IvWelcomeItem;
    this.dot2IvWelcomeItem = dot2IvWelcomeItem;
    this.dot3IvWelcomeItem = dot3IvWelcomeItem;
    this.dot4IvWelcomeItem = dot4IvWelcomeItem;
    this.dot5IvWelcomeItem = dot5IvWelcomeItem;
    this.dot6IvWelcomeItem = dot6IvWelcomeItem;
    this.imageIvWelcomeItem = imageIvWelcomeItem;
    this.linearLayout3 = linearLayout3;
    this.nextTvWelcomeItem = nextTvWelcomeItem;
    this.startLlWelcomeItem = startLlWelcomeItem;
    this.startTvWelcomeItem = startTvWelcomeItem;
    this.textTvWelcomeItem = textTvWelcomeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false; the root
    // is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached by the inflater itself. When attachToParent is true, addView
    // below does it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_start_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child still throws after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemStartInstructionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    missingId: {
      // The first of fourteen checks. The order here, not the field order in the class, decides
      // which id an exception names.
      id = R.id.backTv_WelcomeItem;
      TextView backTvWelcomeItem = ViewBindings.findChildViewById(rootView, id);
      if (backTvWelcomeItem == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // Lookups go by id only; if the view at an id is not a LinearLayout, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      LinearLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // Six consecutive checks for the dot ids. For example, if dot3Iv and dot5Iv are both absent,
      // the exception names dot3Iv, because the block is left there.
      id = R.id.dot1Iv_WelcomeItem;
      ImageView dot1IvWelcomeItem = ViewBindings.findChildViewById(rootView, id);
      if (dot1IvWelcomeItem == null) {
        break missingId;
      }

      id = R.id.dot2Iv_WelcomeItem;
      ImageView dot2IvWelcomeItem = ViewBindings.findChildViewById(rootView, id);
      if (dot2IvWelcomeItem == null) {
        break missingId;
      }

      id = R.id.dot3Iv_WelcomeItem;
      ImageView dot3IvWelcomeItem = ViewBindings.findChildViewById(rootView, id);
      if (dot3IvWelcomeItem == null) {
        break missingId;
      }

      id = R.id.dot4Iv_WelcomeItem;
      ImageView dot4IvWelcomeItem = ViewBindings.findChildViewById(rootView, id);
      if (dot4IvWelcomeItem == null) {
        break missingId;
      }

      id = R.id.dot5Iv_WelcomeItem;
      ImageView dot5IvWelcomeItem = ViewBindings.findChildViewById(rootView, id);
      if (dot5IvWelcomeItem == null) {
        break missingId;
      }

      id = R.id.dot6Iv_WelcomeItem;
      ImageView dot6IvWelcomeItem = ViewBindings.findChildViewById(rootView, id);
      if (dot6IvWelcomeItem == null) {
        break missingId;
      }

      id = R.id.imageIv_WelcomeItem;
      ImageView imageIvWelcomeItem = ViewBindings.findChildViewById(rootView, id);
      if (imageIvWelcomeItem == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.nextTv_WelcomeItem;
      TextView nextTvWelcomeItem = ViewBindings.findChildViewById(rootView, id);
      if (nextTvWelcomeItem == null) {
        break missingId;
      }

      id = R.id.startLl_WelcomeItem;
      LinearLayout startLlWelcomeItem = ViewBindings.findChildViewById(rootView, id);
      if (startLlWelcomeItem == null) {
        break missingId;
      }

      id = R.id.startTv_WelcomeItem;
      TextView startTvWelcomeItem = ViewBindings.findChildViewById(rootView, id);
      if (startTvWelcomeItem == null) {
        break missingId;
      }

      id = R.id.textTv_WelcomeItem;
      TextView textTvWelcomeItem = ViewBindings.findChildViewById(rootView, id);
      if (textTvWelcomeItem == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a different root type throws ClassCastException
      // even after every child has been found.
      return new ItemStartInstructionBinding((RelativeLayout) rootView, backTvWelcomeItem,
          constraintLayout3, dot1IvWelcomeItem, dot2IvWelcomeItem, dot3IvWelcomeItem,
          dot4IvWelcomeItem, dot5IvWelcomeItem, dot6IvWelcomeItem, imageIvWelcomeItem,
          linearLayout3, nextTvWelcomeItem, startLlWelcomeItem, startTvWelcomeItem, textTvWelcomeItem);
    }
    // id holds the value set just before the failed check, so the name reported is the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
