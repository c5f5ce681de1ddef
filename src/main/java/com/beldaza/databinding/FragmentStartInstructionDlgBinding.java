/*
 * Binds the fragment_start_instruction_dlg layout, whose RelativeLayout root holds one required
 * ViewPager2. Either inflate overload ends in bind. bind looks the pager up by id and returns the
 * binding, or throws a NullPointerException naming that id when the pager is absent.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.beldaza.R;

public final class FragmentStartInstructionDlgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 welcomeVpStartInstructionDlgFrag;

  private FragmentStartInstructionDlgBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 welcomeVpStartInstructionDlgFrag) {
    this.rootView = rootView;
    this.welcomeVpStartInstructionDlgFrag = welcomeVpStartInstructionDlgFrag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartInstructionDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartInstructionDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so this returns the layout root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_start_instruction_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartInstructionDlgBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.welcomeVp_StartInstructionDlgFrag;
      ViewPager2 welcomeVpStartInstructionDlgFrag = ViewBindings.findChildViewById(rootView, id);
      if (welcomeVpStartInstructionDlgFrag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, which getRoot's return type relies on, or this cast
      // throws a ClassCastException.
      return new FragmentStartInstructionDlgBinding((RelativeLayout) rootView,
          welcomeVpStartInstructionDlgFrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
