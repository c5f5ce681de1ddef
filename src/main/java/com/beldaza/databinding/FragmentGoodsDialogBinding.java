/*
 * Holds typed references to the views of an inflated goods-dialog layout: a pager with its page
 * indicator, a close button, a cart-quantity text, a scroll container and an inner layout. The
 * inflate methods create the layout and pass its root to bind, or a caller with an existing root
 * calls bind directly. bind looks up each child in a fixed order and builds an instance only when
 * every lookup succeeds; otherwise it throws, naming the first absent id. The fields are final, so
 * an instance never changes which views it points to.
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
import androidx.viewpager2.widget.ViewPager2;

import com.beldaza.R;
import com.beldaza.widget.MaxHeightNestedScrollView;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentGoodsDialogBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot; bind also stores this same object in
     * constraintLayoutDialog.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleIndicator3 circleIndicatorHorizontal;

    @NonNull
    public final ImageButton closeIbGoodsDialogFrag;

    /**
     * Not found by id lookup: bind fills it by casting the root itself, so this field and getRoot
     * return the same view.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutDialog;

    @NonNull
    public final ConstraintLayout containerCl;

    @NonNull
    public final ViewPager2 goodsDlgViewPager;

    @NonNull
    public final TextView goodsInCartQtyTvGoodsDialogFrag;

    @NonNull
    public final MaxHeightNestedScrollView scroll;

    private FragmentGoodsDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleIndicator3 circleIndicatorHorizontal,
            @NonNull ImageButton closeIbGoodsDialogFrag,
            @NonNull ConstraintLayout constraintLayoutDialog, @NonNull ConstraintLayout containerCl,
            @NonNull ViewPager2 goodsDlgViewPager, @NonNull TextView goodsInCartQtyTvGoodsDialogFrag,
            @NonNull MaxHeightNestedScrollView scroll) {
        this.rootView = rootView;
        this.circleIndicatorHorizontal = circleIndicatorHorizontal;
        this.closeIbGoodsDialogFrag = closeIbGoodsDialogFrag;
        this.constraintLayoutDialog = constraintLayoutDialog;
        this.containerCl = containerCl;
        this.goodsDlgViewPager = goodsDlgViewPager;
        this.goodsInCartQtyTvGoodsDialogFrag = goodsInCartQtyTvGoodsDialogFrag;
        this.scroll = scroll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent given, the root stays detached and no container layout parameters are applied
     * to it.
     */
    @NonNull
    public static FragmentGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout parameters can be resolved, and attaching is left to
        // addView below; with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_goods_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodsDialogBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id, which is reported below.
        int id;
        // The order of the lookups matters: when several children are absent, only the first in
        // this order is reported. A view that has the right id but a different class fails the
        // typed assignment with a ClassCastException.
        missingId: {
            id = R.id.circleIndicatorHorizontal;
            CircleIndicator3 circleIndicatorHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicatorHorizontal == null) {
                break missingId;
            }

            id = R.id.closeIb_GoodsDialogFrag;
            ImageButton closeIbGoodsDialogFrag = ViewBindings.findChildViewById(rootView, id);
            if (closeIbGoodsDialogFrag == null) {
                break missingId;
            }

            // The root's own id is never searched for; the root is reused instead, so a root that
            // is not a ConstraintLayout fails with a ClassCastException here.
            ConstraintLayout constraintLayoutDialog = (ConstraintLayout) rootView;

            id = R.id.containerCl;
            ConstraintLayout containerCl = ViewBindings.findChildViewById(rootView, id);
            if (containerCl == null) {
                break missingId;
            }

            id = R.id.goodsDlgViewPager;
            ViewPager2 goodsDlgViewPager = ViewBindings.findChildViewById(rootView, id);
            if (goodsDlgViewPager == null) {
                break missingId;
            }

            id = R.id.goodsInCartQtyTv_GoodsDialogFrag;
            TextView goodsInCartQtyTvGoodsDialogFrag = ViewBindings.findChildViewById(rootView, id);
            if (goodsInCartQtyTvGoodsDialogFrag == null) {
                break missingId;
            }

            id = R.id.scroll;
            MaxHeightNestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            return new FragmentGoodsDialogBinding((ConstraintLayout) rootView,
                    circleIndicatorHorizontal, closeIbGoodsDialogFrag, constraintLayoutDialog,
                    containerCl, goodsDlgViewPager, goodsInCartQtyTvGoodsDialogFrag, scroll);
        }
        // For example, if only the scroll view is absent, every earlier lookup succeeds, id is
        // left at R.id.scroll, and the message shows that resource's name rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
