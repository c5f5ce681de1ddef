/*
 * Binds the item_joystick_instruction layout: a ConstraintLayout root with fourteen required
 * children, ten TextViews, three ImageViews and one LinearLayout. Either inflate overload builds
 * the view tree and hands it to bind, which resolves every ID in a fixed order and either
 * constructs the binding with all fourteen views or throws naming the first ID it could not find.
 * The instance holds no state beyond these final references, so it stays valid for as long as the
 * inflated views it points to.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class ItemJoystickInstructionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout each
   * time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arBtnJoystickInstructionItem;

  @NonNull
  public final TextView deBtnJoystickInstructionItem;

  @NonNull
  public final TextView enBtnJoystickInstructionItem;

  @NonNull
  public final TextView esBtnJoystickInstructionItem;

  @NonNull
  public final TextView frBtnJoystickInstructionItem;

  @NonNull
  public final TextView hyBtnJoystickInstructionItem;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView messageTvJoystickInstructionItem;

  @NonNull
  public final TextView moreLanguagesBtnJoystickInstructionItem;

  /**
   * Typed as LinearLayout, so the layout must declare this ID on a LinearLayout or a subclass; any
   * other widget there makes the generic lookup in bind fail with a ClassCastException at the
   * assignment.
   */
  @NonNull
  public final LinearLayout otherLanguagesLlJoystickInstructionItem;

  @NonNull
  public final ImageView placeForDraggable;

  @NonNull
  public final TextView ruBtnJoystickInstructionItem;

  @NonNull
  public final TextView startBtnJoystickInstructionItem;

  /**
   * Takes the fourteen views after the root in the same order bind finds them; because all fields
   * are final, a binding never swaps a view after creation.
   */
  private ItemJoystickInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arBtnJoystickInstructionItem,
      @NonNull TextView deBtnJoystickInstructionItem,
      @NonNull TextView enBtnJoystickInstructionItem,
      @NonNull TextView esBtnJoystickInstructionItem,
      @NonNull TextView frBtnJoystickInstructionItem,
      @NonNull TextView hyBtnJoystickInstructionItem,
      @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight,
      @NonNull TextView messageTvJoystickInstructionItem,
      @NonNull TextView moreLanguagesBtnJoystickInstructionItem,
      @NonNull LinearLayout otherLanguagesLlJoystickInstructionItem,
      @NonNull ImageView placeForDraggable,
      @NonNull TextView ruBtnJoystickInstructionItem,
      @NonNull TextView startBtnJoystickInstructionItem) {
    this.rootView = rootView;
    this.arBtnJoystickInstructionItem = arBtnJoystickInstructionItem;
    this.deBtnJoystickInstructionItem = deBtnJoystickInstructionItem;
    this.enBtnJoystickInstructionItem = enBtnJoystickInstructionItem;
    this.esBtnJoystickInstructionItem = esBtnJoystickInstructionItem;
    this.frBtnJoystickInstructionItem = frBtnJoystickInstructionItem;
    this.hyBtnJoystickInstructionItem = hyBtnJoystickInstructionItem;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.messageTvJoystickInstructionItem = messageTvJoystickInstructionItem;
    this.moreLanguagesBtnJoystickInstructionItem = moreLanguagesBtnJoystickInstructionItem;
    this.otherLanguagesLlJoystickInstructionItem = otherLanguagesLlJoystickInstructionItem;
    this.placeForDraggable = placeForDraggable;
    this.ruBtnJoystickInstructionItem = ruBtnJoystickInstructionItem;
    this.startBtnJoystickInstructionItem = startBtnJoystickInstructionItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoystickInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching; the root then carries
    // no parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoystickInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than the
    // parent; the parent, when given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_joystick_instruction, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoystickInstructionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    missingId: {
      // The first ID checked; if the layout lacked both arBtn_JoystickInstructionItem and
      // ruBtn_JoystickInstructionItem, only the former would appear in the error because lookup
      // stops at the first gap.
      id = R.id.arBtn_JoystickInstructionItem;
      TextView arBtnJoystickInstructionItem = ViewBindings.findChildViewById(rootView, id);
      if (arBtnJoystickInstructionItem == null) {
        break missingId;
      }

      id = R.id.deBtn_JoystickInstructionItem;
      TextView deBtnJoystickInstructionItem = ViewBindings.findChildViewById(rootView, id);
      if (deBtnJoystickInstructionItem == null) {
        break missingId;
      }

      id = R.id.enBtn_JoystickInstructionItem;
      TextView enBtnJoystickInstructionItem = ViewBindings.findChildViewById(rootView, id);
      if (enBtnJoystickInstructionItem == null) {
        break missingId;
      }

      id = R.id.esBtn_JoystickInstructionItem;
      TextView esBtnJoystickInstructionItem = ViewBindings.findChildViewById(rootView, id);
      if (esBtnJoystickInstructionItem == null) {
        break missingId;
      }

      id = R.id.frBtn_JoystickInstructionItem;
      TextView frBtnJoystickInstructionItem = ViewBindings.findChildViewById(rootView, id);
      if (frBtnJoystickInstructionItem == null) {
        break missingId;
      }

      id = R.id.hyBtn_JoystickInstructionItem;
      TextView hyBtnJoystickInstructionItem = ViewBindings.findChildViewById(rootView, id);
      if (hyBtnJoystickInstructionItem == null) {
        break missingId;
      }

      // From here some IDs have no _JoystickInstructionItem suffix, so the resource name and the
      // field name are the same word.
      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.messageTv_JoystickInstructionItem;
      TextView messageTvJoystickInstructionItem = ViewBindings.findChildViewById(rootView, id);
      if (messageTvJoystickInstructionItem == null) {
        break missingId;
      }

      id = R.id.moreLanguagesBtn_JoystickInstructionItem;
      TextView moreLanguagesBtnJoystickInstructionItem = ViewBindings.findChildViewById(rootView, id);
      if (moreLanguagesBtnJoystickInstructionItem == null) {
        break missingId;
      }

      id = R.id.otherLanguagesLl_JoystickInstructionItem;
      LinearLayout otherLanguagesLlJoystickInstructionItem = ViewBindings.findChildViewById(rootView, id);
      if (otherLanguagesLlJoystickInstructionItem == null) {
        break missingId;
      }

      id = R.id.placeForDraggable;
      ImageView placeForDraggable = ViewBindings.findChildViewById(rootView, id);
      if (placeForDraggable == null) {
        break missingId;
      }

      id = R.id.ruBtn_JoystickInstructionItem;
      TextView ruBtnJoystickInstructionItem = ViewBindings.findChildViewById(rootView, id);
      if (ruBtnJoystickInstructionItem == null) {
        break missingId;
      }

      id = R.id.startBtn_JoystickInstructionItem;
      TextView startBtnJoystickInstructionItem = ViewBindings.findChildViewById(rootView, id);
      if (startBtnJoystickInstructionItem == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the passed view itself
      // to be a ConstraintLayout, otherwise ClassCastException is thrown here after all the
      // lookups.
      return new ItemJoystickInstructionBinding((ConstraintLayout) rootView,
          arBtnJoystickInstructionItem, deBtnJoystickInstructionItem, enBtnJoystickInstructionItem,
          esBtnJoystickInstructionItem, frBtnJoystickInstructionItem, hyBtnJoystickInstructionItem,
          ivArrowLeft, ivArrowRight, messageTvJoystickInstructionItem,
          moreLanguagesBtnJoystickInstructionItem, otherLanguagesLlJoystickInstructionItem,
          placeForDraggable, ruBtnJoystickInstructionItem, startBtnJoystickInstructionItem);
    }
    // id holds whichever ID the last executed assignment set, which is the missing one, since each
    // break directly follows its own assignment. getResourceName throws
    // Resources.NotFoundException if that ID is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
