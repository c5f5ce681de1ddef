/*
 * Wraps the fragment_bottom_actions layout: a ConstraintLayout root containing a LinearLayout, a
 * RecyclerView, three TextViews and a plain View. inflate builds the tree and passes the root to
 * bind, which resolves each child by id in declaration order. bind then builds the binding, or
 * throws a NullPointerException naming the first id it could not find. The root is exposed twice,
 * through getRoot and through linearLayoutMenu.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class FragmentBottomActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This is the same object as rootView; bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayoutMenu;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvBackBtn;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final View view;

  private FragmentBottomActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout linearLayoutMenu,
      @NonNull RecyclerView rvMenu, @NonNull TextView tvBackBtn, @NonNull TextView tvMenu,
      @NonNull TextView tvReady, @NonNull View view) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayoutMenu = linearLayoutMenu;
    this.rvMenu = rvMenu;
    this.tvBackBtn = tvBackBtn;
    this.tvMenu = tvMenu;
    this.tvReady = tvReady;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately below so that bind
    // gets the layout root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is taken as this view without a lookup, so this step cannot fail and id is not
      // changed.
      ConstraintLayout linearLayoutMenu = (ConstraintLayout) rootView;

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_back_btn;
      TextView tvBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBtn == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      TextView tvReady = ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentBottomActionsBinding((ConstraintLayout) rootView, linearLayout,
          linearLayoutMenu, rvMenu, tvBackBtn, tvMenu, tvReady, view);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message. For
    // example, if tv_menu is absent after the earlier views were found, id is R.id.tv_menu here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
