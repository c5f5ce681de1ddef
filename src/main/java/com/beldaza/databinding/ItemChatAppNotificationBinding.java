/*
 * Wraps an inflated notification row that has one text view inside a FrameLayout root. The inflate
 * methods inflate the layout and pass the root to bind, which finds that text view by id and
 * builds the instance. If the text view is absent, binding fails with a NullPointerException
 * naming its id.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class ItemChatAppNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvIChatAppNotificationText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * the text view exists.
   */
  private ItemChatAppNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvIChatAppNotificationText) {
    this.rootView = rootView;
    this.tvIChatAppNotificationText = tvIChatAppNotificationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from its layout_ attributes, and the row is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root separately. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAppNotificationBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_i_chat_app_notification_text;
      TextView tvIChatAppNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tvIChatAppNotificationText == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; another root type throws a ClassCastException here.
      return new ItemChatAppNotificationBinding((FrameLayout) rootView, tvIChatAppNotificationText);
    }
    // With a single lookup, this message can only ever name the notification text view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
