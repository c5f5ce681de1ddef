/*
 * Wraps an inflated menu-item row and holds typed references to its two images, its toggle button,
 * its text view and its ConstraintLayout root. The inflate methods produce the row from its layout
 * resource and hand the root to bind. bind looks up the four children in a fixed order and builds
 * the instance only when all of them are present. A row can therefore be bound from a freshly
 * inflated tree or from an existing view that uses the same layout.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class ItemBotMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNextGrey;

  @NonNull
  public final ImageView ivNodeImage;

  @NonNull
  public final ToggleButton switchNode;

  @NonNull
  public final TextView tvVPossibleActionText;

  private ItemBotMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNextGrey,
      @NonNull ImageView ivNodeImage, @NonNull ToggleButton switchNode,
      @NonNull TextView tvVPossibleActionText) {
    this.rootView = rootView;
    this.ivNextGrey = ivNextGrey;
    this.ivNodeImage = ivNodeImage;
    this.switchNode = switchNode;
    this.tvVPossibleActionText = tvVPossibleActionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBotMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the row is returned unattached and its root layout_ attributes get no
    // layout params. Callers placing rows in a container should use the three-argument form with
    // that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bot_menu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_next_grey;
      ImageView ivNextGrey = ViewBindings.findChildViewById(rootView, id);
      if (ivNextGrey == null) {
        break missingId;
      }

      id = R.id.ivNodeImage;
      ImageView ivNodeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNodeImage == null) {
        break missingId;
      }

      id = R.id.switch_node;
      // The id must belong to a ToggleButton, or a subclass of it, in the layout. Otherwise the
      // assignment fails with a ClassCastException rather than reporting a missing id.
      ToggleButton switchNode = ViewBindings.findChildViewById(rootView, id);
      if (switchNode == null) {
        break missingId;
      }

      id = R.id.tv_v_possible_action_text;
      TextView tvVPossibleActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvVPossibleActionText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the row layout.
      return new ItemBotMenuBinding((ConstraintLayout) rootView, ivNextGrey, ivNodeImage, switchNode,
          tvVPossibleActionText);
    }
    // id still holds the failed lookup's value. For example, if ivNodeImage and switch_node are
    // both absent, the block exits at ivNodeImage and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
