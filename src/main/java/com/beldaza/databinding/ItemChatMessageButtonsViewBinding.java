/*
 * Wraps a view tree inflated from item_chat_message_buttons_view, whose root is a LinearLayout,
 * and exposes its three MaterialButton children as final fields. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up the buttons in a fixed order and either returns a
 * complete binding or throws an error naming the first id it could not find. Code that already
 * holds an inflated view can call bind directly, and the fields never change once the binding is
 * built.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;
import com.google.android.material.button.MaterialButton;

public final class ItemChatMessageButtonsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button1MbItemChatMessageButtonsView;

  @NonNull
  public final MaterialButton button2MbItemChatMessageButtonsView;

  @NonNull
  public final MaterialButton button3MbItemChatMessageButtonsView;

  /**
   * Kept private so that every instance comes through bind, which has already checked that each
   * view is non-null.
   */
  private ItemChatMessageButtonsViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button1MbItemChatMessageButtonsView,
      @NonNull MaterialButton button2MbItemChatMessageButtonsView,
      @NonNull MaterialButton button3MbItemChatMessageButtonsView) {
    this.rootView = rootView;
    this.button1MbItemChatMessageButtonsView = button1MbItemChatMessageButtonsView;
    this.button2MbItemChatMessageButtonsView = button2MbItemChatMessageButtonsView;
    this.button3MbItemChatMessageButtonsView = button3MbItemChatMessageButtonsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root gets
    // none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for layout params
    // while root remains the inflated layout itself. parent must be non-null whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_chat_message_buttons_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageButtonsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. If
      // button1 is found and button2 is not, the message names
      // button2Mb_ItemChatMessageButtonsView.
      id = R.id.button1Mb_ItemChatMessageButtonsView;
      MaterialButton button1MbItemChatMessageButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (button1MbItemChatMessageButtonsView == null) {
        break missingId;
      }

      id = R.id.button2Mb_ItemChatMessageButtonsView;
      MaterialButton button2MbItemChatMessageButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (button2MbItemChatMessageButtonsView == null) {
        break missingId;
      }

      id = R.id.button3Mb_ItemChatMessageButtonsView;
      MaterialButton button3MbItemChatMessageButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (button3MbItemChatMessageButtonsView == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new ItemChatMessageButtonsViewBinding((LinearLayout) rootView,
          button1MbItemChatMessageButtonsView, button2MbItemChatMessageButtonsView,
          button3MbItemChatMessageButtonsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
