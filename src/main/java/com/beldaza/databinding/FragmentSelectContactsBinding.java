/*
 * Gives typed access to the fragment_select_contacts layout: an app-bar ConstraintLayout, a close
 * ImageView, a RecyclerView list and a confirm TextView, under a ConstraintLayout root. Both
 * inflate overloads end in bind, which resolves the four ids in order and constructs the binding
 * only once all of them are found, so each public field is non-null. A missing view raises a
 * NullPointerException carrying its resource name.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class FragmentSelectContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFSelectContactsAppbarLayout;

  @NonNull
  public final ImageView ivFSelectContactsClose;

  /**
   * bind only locates the list and configures nothing on it.
   */
  @NonNull
  public final RecyclerView rvFSelectContactsList;

  @NonNull
  public final TextView tvFSelectContactsConfirm;

  private FragmentSelectContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFSelectContactsAppbarLayout,
      @NonNull ImageView ivFSelectContactsClose, @NonNull RecyclerView rvFSelectContactsList,
      @NonNull TextView tvFSelectContactsConfirm) {
    this.rootView = rootView;
    this.clFSelectContactsAppbarLayout = clFSelectContactsAppbarLayout;
    this.ivFSelectContactsClose = ivFSelectContactsClose;
    this.rvFSelectContactsList = rvFSelectContactsList;
    this.tvFSelectContactsConfirm = tvFSelectContactsConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // Attaching, when asked, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectContactsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run appbar, close, list, confirm. For example, a layout lacking only the confirm
    // text passes the first three checks and then breaks with id at tv_f_select_contacts_confirm.
    missingId: {
      id = R.id.cl_f_select_contacts_appbar_layout;
      ConstraintLayout clFSelectContactsAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFSelectContactsAppbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_f_select_contacts_close;
      ImageView ivFSelectContactsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFSelectContactsClose == null) {
        break missingId;
      }

      id = R.id.rv_f_select_contacts_list;
      RecyclerView rvFSelectContactsList = ViewBindings.findChildViewById(rootView, id);
      if (rvFSelectContactsList == null) {
        break missingId;
      }

      id = R.id.tv_f_select_contacts_confirm;
      TextView tvFSelectContactsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFSelectContactsConfirm == null) {
        break missingId;
      }

      // Casting the root means a layout with a different root type fails here with a
      // ClassCastException.
      return new FragmentSelectContactsBinding((ConstraintLayout) rootView,
          clFSelectContactsAppbarLayout, ivFSelectContactsClose, rvFSelectContactsList,
          tvFSelectContactsConfirm);
    }
    // Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
