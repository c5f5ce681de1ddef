/*
 * Holds typed references to the views of the main activity layout, so callers reach each view
 * through a field instead of repeated id lookups. Callers either inflate the layout through one of
 * the inflate overloads, which hand the new root to bind, or call bind directly on a view tree
 * that already exists. bind looks up every required child by id in a fixed order and stops at the
 * first one it cannot find, turning it into an exception that names the id. Every field is final
 * and set once in the private constructor, so a built binding only exposes views.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;
import com.beldaza.ui.chat.controls.TouchyRecyclerView;
import com.beldaza.widget.DraggableFloatingActionButton;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Instances come only from bind, so holding one means every required view was found and none of
 * the public fields is null.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot to meet the ViewBinding contract; it is the same
     * object as coordinatorLayoutMainAct.
     */
    private final CoordinatorLayout rootView;

    public final ConstraintLayout cartClMainAct;

    public final ImageView cartIvMainAct;

    public final TouchyRecyclerView chatRvMainAct;

    public final ConstraintLayout constraintLayoutMainAct;

    /**
     * Not looked up by id: bind takes it by casting the root itself, so this field and getRoot
     * return the same view.
     */
    public final CoordinatorLayout coordinatorLayoutMainAct;

    public final DraggableFloatingActionButton dfaBtnMainAct;

    public final TextView goodsInCartQtyTvMainAct;

    public final ImageView keyboardIvMainAct;

    public final ImageView makePhotoIvMainAct;

    public final MaterialToolbar materialToolbarMainAct;

    public final NestedScrollView nestedScrollViewMainAct;

    public final RecyclerView possibleActionsRvMainAct;

    public final ProgressBar progressBarMainAct;

    public final RelativeLayout searchRlMainAct;

    public final ImageButton sendMessageIbMainAct;

    public final EditText userRequestEtMainAct;

    public final TextView userTextErrorTvMainAct;

    public final TextView viewProductsTvMainAct;

    /**
     * Only bind calls this, after all lookups succeed; the arguments arrive in field order, so
     * each assignment maps one to one.
     */
    private ActivityMainBinding(CoordinatorLayout rootView, ConstraintLayout cartClMainAct,
            ImageView cartIvMainAct, TouchyRecyclerView chatRvMainAct,
            ConstraintLayout constraintLayoutMainAct, CoordinatorLayout coordinatorLayoutMainAct,
            DraggableFloatingActionButton dfaBtnMainAct, TextView goodsInCartQtyTvMainAct,
            ImageView keyboardIvMainAct, ImageView makePhotoIvMainAct,
            MaterialToolbar materialToolbarMainAct, NestedScrollView nestedScrollViewMainAct,
            RecyclerView possibleActionsRvMainAct, ProgressBar progressBarMainAct,
            RelativeLayout searchRlMainAct, ImageButton sendMessageIbMainAct,
            EditText userRequestEtMainAct, TextView userTextErrorTvMainAct,
            TextView viewProductsTvMainAct) {
        this.rootView = rootView;
        this.cartClMainAct = cartClMainAct;
        this.cartIvMainAct = cartIvMainAct;
        this.chatRvMainAct = chatRvMainAct;
        this.constraintLayoutMainAct = constraintLayoutMainAct;
        this.coordinatorLayoutMainAct = coordinatorLayoutMainAct;
        this.dfaBtnMainAct = dfaBtnMainAct;
        this.goodsInCartQtyTvMainAct = goodsInCartQtyTvMainAct;
        this.keyboardIvMainAct = keyboardIvMainAct;
        this.makePhotoIvMainAct = makePhotoIvMainAct;
        this.materialToolbarMainAct = materialToolbarMainAct;
        this.nestedScrollViewMainAct = nestedScrollViewMainAct;
        this.possibleActionsRvMainAct = possibleActionsRvMainAct;
        this.progressBarMainAct = progressBarMainAct;
        this.searchRlMainAct = searchRlMainAct;
        this.sendMessageIbMainAct = sendMessageIbMainAct;
        this.userRequestEtMainAct = userRequestEtMainAct;
        this.userTextErrorTvMainAct = userTextErrorTvMainAct;
        this.viewProductsTvMainAct = viewProductsTvMainAct;
    }

    /**
     * Returns the top of the inflated tree, the view an activity would pass to setContentView.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout's root gets no layout params from a container and
     * is not attached anywhere.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here while still giving the parent lets the inflater build layout params
        // from that parent without adding the view, so attachment happens only in the next step
        // and only when asked.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so when attachToParent is true the returned object
        // refers to views already inside the parent.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a CoordinatorLayout holding the expected ids; a root of
     * another type fails with ClassCastException at the cast, not with the missing-view message.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the constructor call and lands on the error
        // path below, with id still holding the id whose lookup failed.
        missingId: {
            id = R.id.cartCl_MainAct;
            ConstraintLayout cartClMainAct = ViewBindings.findChildViewById(rootView, id);
            if (cartClMainAct == null) {
                break missingId;
            }

            // Example: if cartCl_MainAct is found but cartIv_MainAct is not, id is left at
            // R.id.cartIv_MainAct, the break fires, and the message names that id; later lookups
            // such as chatRv_MainAct are never attempted.
            id = R.id.cartIv_MainAct;
            ImageView cartIvMainAct = ViewBindings.findChildViewById(rootView, id);
            if (cartIvMainAct == null) {
                break missingId;
            }

            id = R.id.chatRv_MainAct;
            TouchyRecyclerView chatRvMainAct = ViewBindings.findChildViewById(rootView, id);
            if (chatRvMainAct == null) {
                break missingId;
            }

            id = R.id.constraintLayout_MainAct;
            ConstraintLayout constraintLayoutMainAct = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutMainAct == null) {
                break missingId;
            }

            // The root itself serves as this view, so it needs no lookup and no null check.
            CoordinatorLayout coordinatorLayoutMainAct = (CoordinatorLayout) rootView;

            id = R.id.dfaBtn_MainAct;
            DraggableFloatingActionButton dfaBtnMainAct = ViewBindings.findChildViewById(rootView, id);
            if (dfaBtnMainAct == null) {
                break missingId;
            }

            id = R.id.goodsInCartQtyTv_MainAct;
            TextView goodsInCartQtyTvMainAct = ViewBindings.findChildViewById(rootView, id);
            if (goodsInCartQtyTvMainAct == null) {
                break missingId;
            }

            id = R.id.keyboardIv_MainAct;
            ImageView keyboardIvMainAct = ViewBindings.findChildViewById(rootView, id);
            if (keyboardIvMainAct == null) {
                break missingId;
            }

            id = R.id.makePhotoIv_MainAct;
            ImageView makePhotoIvMainAct = ViewBindings.findChildViewById(rootView, id);
            if (makePhotoIvMainAct == null) {
                break missingId;
            }

            id = R.id.materialToolbar_MainAct;
            MaterialToolbar materialToolbarMainAct = ViewBindings.findChildViewById(rootView, id);
            if (materialToolbarMainAct == null) {
                break missingId;
            }

            id = R.id.nestedScrollView_MainAct;
            NestedScrollView nestedScrollViewMainAct = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollViewMainAct == null) {
                break missingId;
            }

            id = R.id.possibleActionsRv_MainAct;
            RecyclerView possibleActionsRvMainAct = ViewBindings.findChildViewById(rootView, id);
            if (possibleActionsRvMainAct == null) {
                break missingId;
            }

            id = R.id.progressBar_MainAct;
            ProgressBar progressBarMainAct = ViewBindings.findChildViewById(rootView, id);
            if (progressBarMainAct == null) {
                break missingId;
            }

            id = R.id.searchRl_MainAct;
            RelativeLayout searchRlMainAct = ViewBindings.findChildViewById(rootView, id);
            if (searchRlMainAct == null) {
                break missingId;
            }

            id = R.id.sendMessageIb_MainAct;
            ImageButton sendMessageIbMainAct = ViewBindings.findChildViewById(rootView, id);
            if (sendMessageIbMainAct == null) {
                break missingId;
            }

            id = R.id.userRequestEt_MainAct;
            EditText userRequestEtMainAct = ViewBindings.findChildViewById(rootView, id);
            if (userRequestEtMainAct == null) {
                break missingId;
            }

            id = R.id.userTextErrorTv_MainAct;
            TextView userTextErrorTvMainAct = ViewBindings.findChildViewById(rootView, id);
            if (userTextErrorTvMainAct == null) {
                break missingId;
            }

            id = R.id.viewProductsTv_MainAct;
            TextView viewProductsTvMainAct = ViewBindings.findChildViewById(rootView, id);
            if (viewProductsTvMainAct == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null views; the root is cast
            // again here because the constructor takes it as a CoordinatorLayout.
            return new ActivityMainBinding((CoordinatorLayout) rootView, cartClMainAct, cartIvMainAct,
                    chatRvMainAct, constraintLayoutMainAct, coordinatorLayoutMainAct, dfaBtnMainAct,
                    goodsInCartQtyTvMainAct, keyboardIvMainAct, makePhotoIvMainAct,
                    materialToolbarMainAct, nestedScrollViewMainAct, possibleActionsRvMainAct,
                    progressBarMainAct, searchRlMainAct, sendMessageIbMainAct, userRequestEtMainAct,
                    userTextErrorTvMainAct, viewProductsTvMainAct);
        }
        // Turns the numeric id into its full resource name, with package, type and entry, so the
        // message points at the exact view in the layout. This local shares its name with the
        // block label; Java keeps labels and variables in separate namespaces, so they do not
        // clash.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at once with NullPointerException rather than returning a partial binding, which
        // keeps the rule that every field of a built binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
