/*
 * Binds the fragment_menu_fashion layout and exposes five groups of four views each, a
 * ConstraintLayout, an ImageButton and two TextViews, for the makeup, rent, resale, shareWith and
 * writeToStylist entries. It also exposes the root itself under the name menuFashionFrag. Both
 * inflate overloads finish in bind, which searches twenty ids in a fixed order, group by group,
 * and stops at the first one it does not find. The binding is built only when all twenty resolve,
 * so no public field is null on an existing instance.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class FragmentMenuFashionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout makeupMainCl;

  /**
   * The ImageButton lookups use the same generic finder, so a view with this id but of another
   * class fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageButton makeupMainIb;

  @NonNull
  public final TextView makeupMainTv;

  @NonNull
  public final TextView makeupTextMainTv;

  /**
   * This field is not found by id. It is the root view cast to ConstraintLayout, so it needs no
   * lookup and can never trigger the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout menuFashionFrag;

  @NonNull
  public final ConstraintLayout rentMainCl;

  @NonNull
  public final ImageButton rentMainIb;

  @NonNull
  public final TextView rentMainTv;

  @NonNull
  public final TextView rentTextMainTv;

  @NonNull
  public final ConstraintLayout resaleMainCl;

  @NonNull
  public final ImageButton resaleMainIb;

  @NonNull
  public final TextView resaleMainTv;

  @NonNull
  public final TextView resaleTextMainTv;

  @NonNull
  public final ConstraintLayout shareWithMainCl;

  @NonNull
  public final ImageButton shareWithMainIb;

  @NonNull
  public final TextView shareWithMainTv;

  @NonNull
  public final TextView shareWithTextMainTv;

  @NonNull
  public final ConstraintLayout writeToStylistMainCl;

  @NonNull
  public final ImageButton writeToStylistMainIb;

  @NonNull
  public final TextView writeToStylistMainTv;

  @NonNull
  public final TextView writeToStylistTextMainTv;

  /**
   * The parameter order must match the argument order in bind exactly. With many TextView and
   * ConstraintLayout parameters of the same type, a swap would still compile but would put views
   * into the wrong fields.
   */
  private FragmentMenuFashionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout makeupMainCl, @NonNull ImageButton makeupMainIb,
      @NonNull TextView makeupMainTv, @NonNull TextView makeupTextMainTv,
      @NonNull ConstraintLayout menuFashionFrag, @NonNull ConstraintLayout rentMainCl,
      @NonNull ImageButton rentMainIb, @NonNull TextView rentMainTv,
      @NonNull TextView rentTextMainTv, @NonNull ConstraintLayout resaleMainCl,
      @NonNull ImageButton resaleMainIb, @NonNull TextView resaleMainTv,
      @NonNull TextView resaleTextMainTv, @NonNull ConstraintLayout shareWithMainCl,
      @NonNull ImageButton shareWithMainIb, @NonNull TextView shareWithMainTv,
      @NonNull TextView shareWithTextMainTv, @NonNull ConstraintLayout writeToStylistMainCl,
      @NonNull ImageButton writeToStylistMainIb, @NonNull TextView writeToStylistMainTv,
      @NonNull TextView writeToStylistTextMainTv) {
    this.rootView = rootView;
    this.makeupMainCl = makeupMainCl;
    this.makeupMainIb = makeupMainIb;
    this.makeupMainTv = makeupMainTv;
    this.makeupTextMainTv = makeupTextMainTv;
    this.menuFashionFrag = menuFashionFrag;
    this.rentMainCl = rentMainCl;
    this.rentMainIb = rentMainIb;
    this.rentMainTv = rentMainTv;
    this.rentTextMainTv = rentTextMainTv;
    this.resaleMainCl = resaleMainCl;
    this.resaleMainIb = resaleMainIb;
    this.resaleMainTv = resaleMainTv;
    this.resaleTextMainTv = resaleTextMainTv;
    this.shareWithMainCl = shareWithMainCl;
    this.shareWithMainIb = shareWithMainIb;
    this.shareWithMainTv = shareWithMainTv;
    this.shareWithTextMainTv = shareWithTextMainTv;
    this.writeToStylistMainCl = writeToStylistMainCl;
    this.writeToStylistMainIb = writeToStylistMainIb;
    this.writeToStylistMainTv = writeToStylistMainTv;
    this.writeToStylistTextMainTv = writeToStylistTextMainTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which is the same instance as menuFashionFrag.
    return rootView;
  }

  @NonNull
  public static FragmentMenuFashionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuFashionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment by the inflater is always off, so the returned view is the layout root, which
    // bind needs. The parent only contributes layout parameters here.
    View root = inflater.inflate(R.layout.fragment_menu_fashion, parent, false);
    // addView on a null parent would throw, so a true flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuFashionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is overwritten before every search, so when a check breaks out it still names the failed
    // view. For example, if all four makeup views are found but rentMainCl is missing, id is left
    // at R.id.rentMainCl and the other fifteen lookups are skipped.
    missingId: {
      id = R.id.makeupMainCl;
      ConstraintLayout makeupMainCl = ViewBindings.findChildViewById(rootView, id);
      if (makeupMainCl == null) {
        break missingId;
      }

      id = R.id.makeupMainIb;
      ImageButton makeupMainIb = ViewBindings.findChildViewById(rootView, id);
      if (makeupMainIb == null) {
        break missingId;
      }

      id = R.id.makeupMainTv;
      TextView makeupMainTv = ViewBindings.findChildViewById(rootView, id);
      if (makeupMainTv == null) {
        break missingId;
      }

      id = R.id.makeupTextMainTv;
      TextView makeupTextMainTv = ViewBindings.findChildViewById(rootView, id);
      if (makeupTextMainTv == null) {
        break missingId;
      }

      // The cast sits between the makeup and rent lookups. A root that is not a ConstraintLayout
      // throws a ClassCastException only after the first four views were found, so a missing
      // makeup view is reported first.
      ConstraintLayout menuFashionFrag = (ConstraintLayout) rootView;

      id = R.id.rentMainCl;
      ConstraintLayout rentMainCl = ViewBindings.findChildViewById(rootView, id);
      if (rentMainCl == null) {
        break missingId;
      }

      id = R.id.rentMainIb;
      ImageButton rentMainIb = ViewBindings.findChildViewById(rootView, id);
      if (rentMainIb == null) {
        break missingId;
      }

      id = R.id.rentMainTv;
      TextView rentMainTv = ViewBindings.findChildViewById(rootView, id);
      if (rentMainTv == null) {
        break missingId;
      }

      id = R.id.rentTextMainTv;
      TextView rentTextMainTv = ViewBindings.findChildViewById(rootView, id);
      if (rentTextMainTv == null) {
        break missingId;
      }

      id = R.id.resaleMainCl;
      ConstraintLayout resaleMainCl = ViewBindings.findChildViewById(rootView, id);
      if (resaleMainCl == null) {
        break missingId;
      }

      id = R.id.resaleMainIb;
      ImageButton resaleMainIb = ViewBindings.findChildViewById(rootView, id);
      if (resaleMainIb == null) {
        break missingId;
      }

      id = R.id.resaleMainTv;
      TextView resaleMainTv = ViewBindings.findChildViewById(rootView, id);
      if (resaleMainTv == null) {
        break missingId;
      }

      id = R.id.resaleTextMainTv;
      TextView resaleTextMainTv = ViewBindings.findChildViewById(rootView, id);
      if (resaleTextMainTv == null) {
        break missingId;
      }

      id = R.id.shareWithMainCl;
      ConstraintLayout shareWithMainCl = ViewBindings.findChildViewById(rootView, id);
      if (shareWithMainCl == null) {
        break missingId;
      }

      id = R.id.shareWithMainIb;
      ImageButton shareWithMainIb = ViewBindings.findChildViewById(rootView, id);
      if (shareWithMainIb == null) {
        break missingId;
      }

      id = R.id.shareWithMainTv;
      TextView shareWithMainTv = ViewBindings.findChildViewById(rootView, id);
      if (shareWithMainTv == null) {
        break missingId;
      }

      id = R.id.shareWithTextMainTv;
      TextView shareWithTextMainTv = ViewBindings.findChildViewById(rootView, id);
      if (shareWithTextMainTv == null) {
        break missingId;
      }

      id = R.id.writeToStylistMainCl;
      ConstraintLayout writeToStylistMainCl = ViewBindings.findChildViewById(rootView, id);
      if (writeToStylistMainCl == null) {
        break missingId;
      }

      id = R.id.writeToStylistMainIb;
      ImageButton writeToStylistMainIb = ViewBindings.findChildViewById(rootView, id);
      if (writeToStylistMainIb == null) {
        break missingId;
      }

      id = R.id.writeToStylistMainTv;
      TextView writeToStylistMainTv = ViewBindings.findChildViewById(rootView, id);
      if (writeToStylistMainTv == null) {
        break missingId;
      }

      id = R.id.writeToStylistTextMainTv;
      TextView writeToStylistTextMainTv = ViewBindings.findChildViewById(rootView, id);
      if (writeToStylistTextMainTv == null) {
        break missingId;
      }

      // The root is cast again for rootView. This cast cannot fail here, since the same cast
      // already passed for menuFashionFrag.
      return new FragmentMenuFashionBinding((ConstraintLayout) rootView, makeupMainCl, makeupMainIb,
          makeupMainTv, makeupTextMainTv, menuFashionFrag, rentMainCl, rentMainIb, rentMainTv,
          rentTextMainTv, resaleMainCl, resaleMainIb, resaleMainTv, resaleTextMainTv, shareWithMainCl,
          shareWithMainIb, shareWithMainTv, shareWithTextMainTv, writeToStylistMainCl,
          writeToStylistMainIb, writeToStylistMainTv, writeToStylistTextMainTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the first absent view only, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
