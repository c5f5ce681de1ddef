/*
 * Wraps the dialog_ok layout. inflate builds the view tree and hands its root to bind, which finds
 * the one required TextView and stores it with the root in an immutable binding. Callers reach the
 * views through the public final field and getRoot; nothing changes after construction.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class DialogOkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView saveTvOkDlg;

  private DialogOkBinding(@NonNull RelativeLayout rootView, @NonNull TextView saveTvOkDlg) {
    this.rootView = rootView;
    this.saveTvOkDlg = saveTvOkDlg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the returned view is the
    // layout's own root that bind expects rather than the parent; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_ok, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.saveTv_OkDlg;
      TextView saveTvOkDlg = ViewBindings.findChildViewById(rootView, id);
      if (saveTvOkDlg == null) {
        break missingId;
      }

      return new DialogOkBinding((RelativeLayout) rootView, saveTvOkDlg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
