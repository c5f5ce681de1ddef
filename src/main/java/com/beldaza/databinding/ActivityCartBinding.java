/*
 * Gives typed access to the views of the activity_cart layout. inflate builds the view tree from
 * that layout, optionally adds it to a parent, and hands the root to bind. bind finds each named
 * child by resource id, stops at the first absent one, and otherwise passes them all to the
 * private constructor, which stores them in final fields. The root itself must be a
 * ConstraintLayout and is exposed both through getRoot and as the cartActivityCl field. Instances
 * are created only inside bind, so every field is non-null once an object exists.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

/**
 * Holds one final reference per bound view, so the references a caller reads never change after
 * construction.
 */
public final class ActivityCartBinding implements ViewBinding {
    /**
     * The inflated layout root, kept private and returned by getRoot; it is the same object stored
     * in cartActivityCl.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout agreementDialogClCartAct;

    @NonNull
    public final ImageView backAgreementDialogIvCartAct;

    @NonNull
    public final ImageView backIvCartAct;

    /**
     * Refers to the root view itself rather than a looked-up child, so it always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout cartActivityCl;

    @NonNull
    public final RecyclerView cartItemsRvCartAct;

    /**
     * A child found by R.id.constraintLayout, distinct from the root; the root is cartActivityCl.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView discountTotalTv;

    @NonNull
    public final TextView discountTvCartAct;

    @NonNull
    public final TextView doOrderTvCartAct;

    @NonNull
    public final TextView nothingFoundTvCartAct;

    @NonNull
    public final TextView placingOrderAgreeTv;

    @NonNull
    public final TextView privacyPolicyTvCartAct;

    @NonNull
    public final ConstraintLayout screenClCartAct;

    @NonNull
    public final TextView toOrderTv;

    @NonNull
    public final ConstraintLayout totalCl;

    @NonNull
    public final TextView totalPriceTvCartAct;

    @NonNull
    public final TextView totalSalePriceTvCartAct;

    @NonNull
    public final TextView totalTv;

    @NonNull
    public final TextView userAgreementTvCartAct;

    @NonNull
    public final WebView webViewCartAct;

    /**
     * Private, so the only way to get a binding is through bind, which has already null-checked
     * every argument. Arguments are matched by position and many share a type, so a reordering
     * here or in bind would still compile but bind the wrong view.
     */
    private ActivityCartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout agreementDialogClCartAct,
            @NonNull ImageView backAgreementDialogIvCartAct, @NonNull ImageView backIvCartAct,
            @NonNull ConstraintLayout cartActivityCl, @NonNull RecyclerView cartItemsRvCartAct,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView discountTotalTv,
            @NonNull TextView discountTvCartAct, @NonNull TextView doOrderTvCartAct,
            @NonNull TextView nothingFoundTvCartAct, @NonNull TextView placingOrderAgreeTv,
            @NonNull TextView privacyPolicyTvCartAct, @NonNull ConstraintLayout screenClCartAct,
            @NonNull TextView toOrderTv, @NonNull ConstraintLayout totalCl,
            @NonNull TextView totalPriceTvCartAct, @NonNull TextView totalSalePriceTvCartAct,
            @NonNull TextView totalTv, @NonNull TextView userAgreementTvCartAct,
            @NonNull WebView webViewCartAct) {
        this.rootView = rootView;
        this.agreementDialogClCartAct = agreementDialogClCartAct;
        this.backAgreementDialogIvCartAct = backAgreementDialogIvCartAct;
        this.backIvCartAct = backIvCartAct;
        this.cartActivityCl = cartActivityCl;
        this.cartItemsRvCartAct = cartItemsRvCartAct;
        this.constraintLayout = constraintLayout;
        this.discountTotalTv = discountTotalTv;
        this.discountTvCartAct = discountTvCartAct;
        this.doOrderTvCartAct = doOrderTvCartAct;
        this.nothingFoundTvCartAct = nothingFoundTvCartAct;
        this.placingOrderAgreeTv = placingOrderAgreeTv;
        this.privacyPolicyTvCartAct = privacyPolicyTvCartAct;
        this.screenClCartAct = screenClCartAct;
        this.toOrderTv = toOrderTv;
        this.totalCl = totalCl;
        this.totalPriceTvCartAct = totalPriceTvCartAct;
        this.totalSalePriceTvCartAct = totalSalePriceTvCartAct;
        this.totalTv = totalTv;
        this.userAgreementTvCartAct = userAgreementTvCartAct;
        this.webViewCartAct = webViewCartAct;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left for
     * the caller to attach.
     */
    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root instead of parent, which
        // is what bind needs; parent is still given so the root receives layout params suited to
        // that container.
        View root = inflater.inflate(R.layout.activity_cart, parent, false);
        // Adding the view here, after inflation, keeps the returned root identical to the layout
        // root whether or not it is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree inflated from activity_cart. It throws NullPointerException naming
     * the first absent id in lookup order. It throws ClassCastException if rootView is not a
     * ConstraintLayout or if a found view's type differs from its field's type.
     */
    @NonNull
    public static ActivityCartBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block and is reported below.
        int id;
        // break missingId jumps past the return to the throw below, with id still holding the
        // value that failed. Control can leave the block normally only through its final return.
        missingId: {
            id = R.id.agreementDialogCl_CartAct;
            ConstraintLayout agreementDialogClCartAct = ViewBindings.findChildViewById(rootView, id);
            if (agreementDialogClCartAct == null) {
                break missingId;
            }

            id = R.id.backAgreementDialogIv_CartAct;
            ImageView backAgreementDialogIvCartAct = ViewBindings.findChildViewById(rootView, id);
            if (backAgreementDialogIvCartAct == null) {
                break missingId;
            }

            id = R.id.backIv_CartAct;
            ImageView backIvCartAct = ViewBindings.findChildViewById(rootView, id);
            if (backIvCartAct == null) {
                break missingId;
            }

            // The root is used directly instead of being looked up, so id is not updated here. A
            // root of another type fails at this cast with ClassCastException, not with the
            // missing-view message.
            ConstraintLayout cartActivityCl = (ConstraintLayout) rootView;

            id = R.id.cartItemsRv_CartAct;
            RecyclerView cartItemsRvCartAct = ViewBindings.findChildViewById(rootView, id);
            if (cartItemsRvCartAct == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.discountTotalTv;
            TextView discountTotalTv = ViewBindings.findChildViewById(rootView, id);
            if (discountTotalTv == null) {
                break missingId;
            }

            id = R.id.discountTv_CartAct;
            TextView discountTvCartAct = ViewBindings.findChildViewById(rootView, id);
            if (discountTvCartAct == null) {
                break missingId;
            }

            id = R.id.doOrderTv_CartAct;
            TextView doOrderTvCartAct = ViewBindings.findChildViewById(rootView, id);
            if (doOrderTvCartAct == null) {
                break missingId;
            }

            id = R.id.nothingFoundTv_CartAct;
            TextView nothingFoundTvCartAct = ViewBindings.findChildViewById(rootView, id);
            if (nothingFoundTvCartAct == null) {
                break missingId;
            }

            id = R.id.placingOrderAgreeTv;
            TextView placingOrderAgreeTv = ViewBindings.findChildViewById(rootView, id);
            if (placingOrderAgreeTv == null) {
                break missingId;
            }

            id = R.id.privacyPolicyTv_CartAct;
            TextView privacyPolicyTvCartAct = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTvCartAct == null) {
                break missingId;
            }

            id = R.id.screenCl_CartAct;
            ConstraintLayout screenClCartAct = ViewBindings.findChildViewById(rootView, id);
            if (screenClCartAct == null) {
                break missingId;
            }

            id = R.id.toOrderTv;
            TextView toOrderTv = ViewBindings.findChildViewById(rootView, id);
            if (toOrderTv == null) {
                break missingId;
            }

            id = R.id.totalCl;
            ConstraintLayout totalCl = ViewBindings.findChildViewById(rootView, id);
            if (totalCl == null) {
                break missingId;
            }

            id = R.id.totalPriceTv_CartAct;
            TextView totalPriceTvCartAct = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceTvCartAct == null) {
                break missingId;
            }

            id = R.id.totalSalePriceTv_CartAct;
            TextView totalSalePriceTvCartAct = ViewBindings.findChildViewById(rootView, id);
            if (totalSalePriceTvCartAct == null) {
                break missingId;
            }

            id = R.id.totalTv;
            TextView totalTv = ViewBindings.findChildViewById(rootView, id);
            if (totalTv == null) {
                break missingId;
            }

            id = R.id.userAgreementTv_CartAct;
            TextView userAgreementTvCartAct = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementTvCartAct == null) {
                break missingId;
            }

            // The last of nineteen lookups; passing it means every looked-up child is non-null, so
            // the constructor below receives no nulls.
            id = R.id.webView_CartAct;
            WebView webViewCartAct = ViewBindings.findChildViewById(rootView, id);
            if (webViewCartAct == null) {
                break missingId;
            }

            // rootView is cast again for the constructor's rootView parameter; it is the same
            // object passed as cartActivityCl.
            return new ActivityCartBinding((ConstraintLayout) rootView, agreementDialogClCartAct,
                    backAgreementDialogIvCartAct, backIvCartAct, cartActivityCl, cartItemsRvCartAct,
                    constraintLayout, discountTotalTv, discountTvCartAct, doOrderTvCartAct,
                    nothingFoundTvCartAct, placingOrderAgreeTv, privacyPolicyTvCartAct,
                    screenClCartAct, toOrderTv, totalCl, totalPriceTvCartAct,
                    totalSalePriceTvCartAct, totalTv, userAgreementTvCartAct, webViewCartAct);
        }
        // The message names the resource entry, not the number. A missing totalTv, for example, is
        // reported as "Missing required view with ID: com.beldaza:id/totalTv".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps bind's @NonNull result true, and callers
        // see a missing view at bind time rather than at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
