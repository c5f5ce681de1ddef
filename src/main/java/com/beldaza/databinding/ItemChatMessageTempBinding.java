/*
 * Wraps a view tree inflated from item_chat_message_temp, whose root is a LinearLayout, and
 * exposes its three CircleControl children as final fields. inflate builds the tree and hands its
 * root to bind. bind finds each child by id in a fixed order and returns the binding only when all
 * three are present. Otherwise it throws, naming the first id that was missing.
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
import com.beldaza.ui.chat.controls.CircleControl;

public final class ItemChatMessageTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleControl image1IvChatMessageTempItem;

  @NonNull
  public final CircleControl image2IvChatMessageTempItem;

  @NonNull
  public final CircleControl image3IvChatMessageTempItem;

  private ItemChatMessageTempBinding(@NonNull LinearLayout rootView,
      @NonNull CircleControl image1IvChatMessageTempItem,
      @NonNull CircleControl image2IvChatMessageTempItem,
      @NonNull CircleControl image3IvChatMessageTempItem) {
    this.rootView = rootView;
    this.image1IvChatMessageTempItem = image1IvChatMessageTempItem;
    this.image2IvChatMessageTempItem = image2IvChatMessageTempItem;
    this.image3IvChatMessageTempItem = image3IvChatMessageTempItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation and is attached separately
    // afterwards. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_chat_message_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageTempBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in field order, so if image1 and image3 are both absent, the error names
      // image1Iv_ChatMessageTempItem.
      id = R.id.image1Iv_ChatMessageTempItem;
      // The result is cast to CircleControl through the generic return type. A view of another
      // class under this id throws ClassCastException rather than reaching the missing-view path.
      CircleControl image1IvChatMessageTempItem = ViewBindings.findChildViewById(rootView, id);
      if (image1IvChatMessageTempItem == null) {
        break missingId;
      }

      id = R.id.image2Iv_ChatMessageTempItem;
      CircleControl image2IvChatMessageTempItem = ViewBindings.findChildViewById(rootView, id);
      if (image2IvChatMessageTempItem == null) {
        break missingId;
      }

      id = R.id.image3Iv_ChatMessageTempItem;
      CircleControl image3IvChatMessageTempItem = ViewBindings.findChildViewById(rootView, id);
      if (image3IvChatMessageTempItem == null) {
        break missingId;
      }

      return new ItemChatMessageTempBinding((LinearLayout) rootView, image1IvChatMessageTempItem,
          image2IvChatMessageTempItem, image3IvChatMessageTempItem);
    }
    // getResourceName returns the id in package:type/entry form, so the message ends with
    // something like id/image2Iv_ChatMessageTempItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
