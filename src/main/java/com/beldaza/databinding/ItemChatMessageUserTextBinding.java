/*
 * Wraps a view tree inflated from item_chat_message_user_text, whose root is a LinearLayout. It
 * exposes one TextView found by id, plus a field that is the root itself. inflate builds the tree
 * and hands its root to bind. bind returns the binding once the TextView is found, or throws an
 * error naming its id.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class ItemChatMessageUserTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, obtained by casting instead of by a search.
   */
  @NonNull
  public final LinearLayout lIVoiceBotChatMessageUserTextRoot;

  @NonNull
  public final TextView tvIChatMessageUserTextText;

  private ItemChatMessageUserTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lIVoiceBotChatMessageUserTextRoot,
      @NonNull TextView tvIChatMessageUserTextText) {
    this.rootView = rootView;
    this.lIVoiceBotChatMessageUserTextRoot = lIVoiceBotChatMessageUserTextRoot;
    this.tvIChatMessageUserTextText = tvIChatMessageUserTextText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageUserTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageUserTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the layout's own top view.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_message_user_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageUserTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before id is ever set. A root that is not a LinearLayout therefore throws
      // ClassCastException here and never reaches the missing-view message.
      LinearLayout lIVoiceBotChatMessageUserTextRoot = (LinearLayout) rootView;

      // This is the only id looked up, so it is the only one the error message can report.
      id = R.id.tv_i_chat_message_user_text_text;
      TextView tvIChatMessageUserTextText = ViewBindings.findChildViewById(rootView, id);
      if (tvIChatMessageUserTextText == null) {
        break missingId;
      }

      return new ItemChatMessageUserTextBinding((LinearLayout) rootView,
          lIVoiceBotChatMessageUserTextRoot, tvIChatMessageUserTextText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
