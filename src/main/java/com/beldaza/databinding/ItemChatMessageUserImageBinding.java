/*
 * Wraps a view tree inflated from item_chat_message_user_image, whose root is a ConstraintLayout.
 * It exposes one ImageView found by id, plus a second field that holds the root itself. inflate
 * builds the tree and passes its root to bind. bind performs a single lookup and either returns
 * the binding or throws an error naming the missing id.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class ItemChatMessageUserImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIChatMessageBotImageImage;

  /**
   * This field refers to the same object as rootView, so it and getRoot() always return one and
   * the same view.
   */
  @NonNull
  public final ConstraintLayout lIVoiceBotChatMessageBotImageRoot;

  private ItemChatMessageUserImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIChatMessageBotImageImage,
      @NonNull ConstraintLayout lIVoiceBotChatMessageBotImageRoot) {
    this.rootView = rootView;
    this.ivIChatMessageBotImageImage = ivIChatMessageBotImageImage;
    this.lIVoiceBotChatMessageBotImageRoot = lIVoiceBotChatMessageBotImageRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_message_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageUserImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so the missing-view error can only ever name
      // iv_i_chat_message_bot_image_image.
      id = R.id.iv_i_chat_message_bot_image_image;
      ImageView ivIChatMessageBotImageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIChatMessageBotImageImage == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup because findChildViewById searches only
      // below rootView and never matches rootView itself.
      ConstraintLayout lIVoiceBotChatMessageBotImageRoot = (ConstraintLayout) rootView;

      return new ItemChatMessageUserImageBinding((ConstraintLayout) rootView,
          ivIChatMessageBotImageImage, lIVoiceBotChatMessageBotImageRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
