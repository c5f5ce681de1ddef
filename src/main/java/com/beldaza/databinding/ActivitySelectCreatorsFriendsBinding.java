/*
 * Binds the views of the select-creators-friends screen layout into one object of typed, non-null
 * fields. A caller either inflates the layout through one of the two inflate methods or hands an
 * already inflated root to bind. Both paths end in bind, which looks up 18 child views by ID,
 * takes the root itself as the nineteenth view, and builds the binding only when every lookup
 * succeeds. A missing view ends in an exception naming that view's ID, so a binding is never built
 * with some fields unset.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class ActivitySelectCreatorsFriendsBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout; it stays private and is reached
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is set once in the private constructor and is never
   * null, because bind refuses to build a binding when any lookup returns null.
   */
  @NonNull
  public final ImageView backIvSelectCreatorsFriendsAct;

  @NonNull
  public final LinearLayout buttonsLlSelectCreatorsFriendsAct;

  @NonNull
  public final ImageView clearSearchIvSelectCreatorsFriendsAct;

  @NonNull
  public final TextView colleagueTvSelectCreatorsFriendsAct;

  @NonNull
  public final RecyclerView creatorsFriendsRvSelectCreatorsFriendsAct;

  @NonNull
  public final ConstraintLayout filtersFriendsClSelectCreatorsFriendsAct;

  @NonNull
  public final TextView friendTvSelectCreatorsFriendsAct;

  @NonNull
  public final TextView friendsNotFoundTvSelectCreatorsFriendsAct;

  @NonNull
  public final AppCompatTextView friendsTvSelectCreatorsFriendsAct;

  @NonNull
  public final TextView newTvSelectCreatorsFriendsAct;

  @NonNull
  public final TextView popularTvSelectCreatorsFriendsAct;

  @NonNull
  public final ProgressBar progressBarSelectCreatorsFriendsAct;

  @NonNull
  public final TextView relativeTvSelectCreatorsFriendsAct;

  @NonNull
  public final EditText searchEtSelectCreatorsFriendsAct;

  @NonNull
  public final ImageView searchIvSelectCreatorsFriendsAct;

  /**
   * This holds the same object as rootView, not a child, because bind gets it by casting the root
   * rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout selectCreatorsFriendsActivity;

  @NonNull
  public final ConstraintLayout sortCreatorsClSelectCreatorsFriendsAct;

  @NonNull
  public final ImageView sortCreatorsIvSelectCreatorsFriendsAct;

  @NonNull
  public final AppCompatTextView stylistsTvSelectCreatorsFriendsAct;

  /**
   * Only bind calls this constructor, so each argument has already passed its null check; the
   * constructor stores the values without checking them again.
   */
  private ActivitySelectCreatorsFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIvSelectCreatorsFriendsAct,
      @NonNull LinearLayout buttonsLlSelectCreatorsFriendsAct,
      @NonNull ImageView clearSearchIvSelectCreatorsFriendsAct,
      @NonNull TextView colleagueTvSelectCreatorsFriendsAct,
      @NonNull RecyclerView creatorsFriendsRvSelectCreatorsFriendsAct,
      @NonNull ConstraintLayout filtersFriendsClSelectCreatorsFriendsAct,
      @NonNull TextView friendTvSelectCreatorsFriendsAct,
      @NonNull TextView friendsNotFoundTvSelectCreatorsFriendsAct,
      @NonNull AppCompatTextView friendsTvSelectCreatorsFriendsAct,
      @NonNull TextView newTvSelectCreatorsFriendsAct,
      @NonNull TextView popularTvSelectCreatorsFriendsAct,
      @NonNull ProgressBar progressBarSelectCreatorsFriendsAct,
      @NonNull TextView relativeTvSelectCreatorsFriendsAct,
      @NonNull EditText searchEtSelectCreatorsFriendsAct,
      @NonNull ImageView searchIvSelectCreatorsFriendsAct,
      @NonNull ConstraintLayout selectCreatorsFriendsActivity,
      @NonNull ConstraintLayout sortCreatorsClSelectCreatorsFriendsAct,
      @NonNull ImageView sortCreatorsIvSelectCreatorsFriendsAct,
      @NonNull AppCompatTextView stylistsTvSelectCreatorsFriendsAct) {
    this.rootView = rootView;
    this.backIvSelectCreatorsFriendsAct = backIvSelectCreatorsFriendsAct;
    this.buttonsLlSelectCreatorsFriendsAct = buttonsLlSelectCreatorsFriendsAct;
    this.clearSearchIvSelectCreatorsFriendsAct = clearSearchIvSelectCreatorsFriendsAct;
    this.colleagueTvSelectCreatorsFriendsAct = colleagueTvSelectCreatorsFriendsAct;
    this.creatorsFriendsRvSelectCreatorsFriendsAct = creatorsFriendsRvSelectCreatorsFriendsAct;
    this.filtersFriendsClSelectCreatorsFriendsAct = filtersFriendsClSelectCreatorsFriendsAct;
    this.friendTvSelectCreatorsFriendsAct = friendTvSelectCreatorsFriendsAct;
    this.friendsNotFoundTvSelectCreatorsFriendsAct = friendsNotFoundTvSelectCreatorsFriendsAct;
    this.friendsTvSelectCreatorsFriendsAct = friendsTvSelectCreatorsFriendsAct;
    this.newTvSelectCreatorsFriendsAct = newTvSelectCreatorsFriendsAct;
    this.popularTvSelectCreatorsFriendsAct = popularTvSelectCreatorsFriendsAct;
    this.progressBarSelectCreatorsFriendsAct = progressBarSelectCreatorsFriendsAct;
    this.relativeTvSelectCreatorsFriendsAct = relativeTvSelectCreatorsFriendsAct;
    this.searchEtSelectCreatorsFriendsAct = searchEtSelectCreatorsFriendsAct;
    this.searchIvSelectCreatorsFriendsAct = searchIvSelectCreatorsFriendsAct;
    this.selectCreatorsFriendsActivity = selectCreatorsFriendsActivity;
    this.sortCreatorsClSelectCreatorsFriendsAct = sortCreatorsClSelectCreatorsFriendsAct;
    this.sortCreatorsIvSelectCreatorsFriendsAct = sortCreatorsIvSelectCreatorsFriendsAct;
    this.stylistsTvSelectCreatorsFriendsAct = stylistsTvSelectCreatorsFriendsAct;
  }

  /**
   * Returns the root that bind received, with the concrete ConstraintLayout type in place of the
   * plain View that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout parameters from the XML have no parent to
   * build them and the root is left detached.
   */
  @NonNull
  public static ActivitySelectCreatorsFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the real parent but always with false, so the parent only supplies layout
   * parameters; attaching, when asked, is done by hand afterwards.
   */
  @NonNull
  public static ActivitySelectCreatorsFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_creators_friends, parent, false);
    // attachToParent set to true with a null parent fails here with a NullPointerException.
    // Because the root is added before bind runs, a failing bind leaves the root already inside
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order. Only the first missing view is reported, because
   * the first failure leaves the block at once: if both clearSearchIv and newTv were absent, the
   * message names clearSearchIv.
   */
  @NonNull
  public static ActivitySelectCreatorsFriendsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below can still read the
    // ID of the lookup that failed.
    int id;
    // The block can only end by returning the binding or by a break; any break skips the return
    // and falls through to the throw below.
    missingId: {
      // id is updated before each lookup so that it always holds the ID being checked when a break
      // happens.
      id = R.id.backIv_SelectCreatorsFriendsAct;
      // findChildViewById searches the views under rootView. The result takes the declared type of
      // the variable, so a view found under this ID but of another class raises a
      // ClassCastException here rather than a missing-view error.
      ImageView backIvSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (backIvSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.buttonsLl_SelectCreatorsFriendsAct;
      LinearLayout buttonsLlSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLlSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.clearSearchIv_SelectCreatorsFriendsAct;
      ImageView clearSearchIvSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchIvSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.colleagueTv_SelectCreatorsFriendsAct;
      TextView colleagueTvSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (colleagueTvSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.creatorsFriendsRv_SelectCreatorsFriendsAct;
      RecyclerView creatorsFriendsRvSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (creatorsFriendsRvSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.filtersFriendsCl_SelectCreatorsFriendsAct;
      ConstraintLayout filtersFriendsClSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (filtersFriendsClSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.friendTv_SelectCreatorsFriendsAct;
      TextView friendTvSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (friendTvSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.friendsNotFoundTv_SelectCreatorsFriendsAct;
      TextView friendsNotFoundTvSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (friendsNotFoundTvSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.friendsTv_SelectCreatorsFriendsAct;
      AppCompatTextView friendsTvSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (friendsTvSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.newTv_SelectCreatorsFriendsAct;
      TextView newTvSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (newTvSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.popularTv_SelectCreatorsFriendsAct;
      TextView popularTvSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (popularTvSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.progressBar_SelectCreatorsFriendsAct;
      ProgressBar progressBarSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.relativeTv_SelectCreatorsFriendsAct;
      TextView relativeTvSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (relativeTvSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.searchEt_SelectCreatorsFriendsAct;
      EditText searchEtSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (searchEtSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.searchIv_SelectCreatorsFriendsAct;
      ImageView searchIvSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (searchIvSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not changed, so a root that is not a
      // ConstraintLayout throws a ClassCastException here instead of the missing-view message.
      ConstraintLayout selectCreatorsFriendsActivity = (ConstraintLayout) rootView;

      id = R.id.sortCreatorsCl_SelectCreatorsFriendsAct;
      ConstraintLayout sortCreatorsClSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (sortCreatorsClSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.sortCreatorsIv_SelectCreatorsFriendsAct;
      ImageView sortCreatorsIvSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (sortCreatorsIvSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      id = R.id.stylistsTv_SelectCreatorsFriendsAct;
      AppCompatTextView stylistsTvSelectCreatorsFriendsAct = ViewBindings.findChildViewById(rootView, id);
      if (stylistsTvSelectCreatorsFriendsAct == null) {
        break missingId;
      }

      // Reached only when all 18 lookups found a view. The root is passed twice, once as rootView
      // and once as selectCreatorsFriendsActivity.
      return new ActivitySelectCreatorsFriendsBinding((ConstraintLayout) rootView,
          backIvSelectCreatorsFriendsAct, buttonsLlSelectCreatorsFriendsAct,
          clearSearchIvSelectCreatorsFriendsAct, colleagueTvSelectCreatorsFriendsAct,
          creatorsFriendsRvSelectCreatorsFriendsAct, filtersFriendsClSelectCreatorsFriendsAct,
          friendTvSelectCreatorsFriendsAct, friendsNotFoundTvSelectCreatorsFriendsAct,
          friendsTvSelectCreatorsFriendsAct, newTvSelectCreatorsFriendsAct,
          popularTvSelectCreatorsFriendsAct, progressBarSelectCreatorsFriendsAct,
          relativeTvSelectCreatorsFriendsAct, searchEtSelectCreatorsFriendsAct,
          searchIvSelectCreatorsFriendsAct, selectCreatorsFriendsActivity,
          sortCreatorsClSelectCreatorsFriendsAct, sortCreatorsIvSelectCreatorsFriendsAct,
          stylistsTvSelectCreatorsFriendsAct);
    }
    // getResourceName turns the numeric ID into its package:type/name form, such as
    // com.beldaza:id/searchEt_SelectCreatorsFriendsAct, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing null was dereferenced,
    // so a caller that wants to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
