/*
 * Gives typed access to the views of the activity_comments layout, in the same way as
 * ActivityCartBinding. inflate builds the tree and calls bind, bind finds each child by id and
 * fails on the first absent one, and the private constructor stores the results in final fields.
 * The root must be a ConstraintLayout and is available both from getRoot and as
 * commentsActivityCl. The field view is typed only as View, so callers get no widget-specific
 * methods from it.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class ActivityCommentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIvCommentsAct;

    @NonNull
    public final ConstraintLayout captionLl;

    @NonNull
    public final EditText commentEtCommentsAct;

    /**
     * Refers to the root itself, not a looked-up child, so it always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout commentsActivityCl;

    @NonNull
    public final RecyclerView commentsRvCommentsAct;

    @NonNull
    public final TextView profileTvCommentsAct;

    @NonNull
    public final ProgressBar progressBarCommentsAct;

    @NonNull
    public final ImageView sendCommentIvCommentsAct;

    /**
     * Bound with the plain View type, so whatever widget class carries R.id.view satisfies the
     * lookup without a cast failure.
     */
    @NonNull
    public final View view;

    /**
     * Only bind calls this, after every argument has passed its null check. Arguments are matched
     * by position, so swapping the two ImageView or two ConstraintLayout parameters would compile
     * but silently swap views.
     */
    private ActivityCommentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backIvCommentsAct, @NonNull ConstraintLayout captionLl,
            @NonNull EditText commentEtCommentsAct, @NonNull ConstraintLayout commentsActivityCl,
            @NonNull RecyclerView commentsRvCommentsAct, @NonNull TextView profileTvCommentsAct,
            @NonNull ProgressBar progressBarCommentsAct, @NonNull ImageView sendCommentIvCommentsAct,
            @NonNull View view) {
        this.rootView = rootView;
        this.backIvCommentsAct = backIvCommentsAct;
        this.captionLl = captionLl;
        this.commentEtCommentsAct = commentEtCommentsAct;
        this.commentsActivityCl = commentsActivityCl;
        this.commentsRvCommentsAct = commentsRvCommentsAct;
        this.profileTvCommentsAct = profileTvCommentsAct;
        this.progressBarCommentsAct = progressBarCommentsAct;
        this.sendCommentIvCommentsAct = sendCommentIvCommentsAct;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is invoked on it. Inflation
     * always passes false, so the returned view is the layout root that bind expects.
     */
    @NonNull
    public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentsBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block and is reported below.
        int id;
        // Leaving through break keeps id at the failing lookup's value, which the throw below
        // turns into a resource name such as com.beldaza:id/captionLl.
        missingId: {
            id = R.id.backIv_CommentsAct;
            ImageView backIvCommentsAct = ViewBindings.findChildViewById(rootView, id);
            if (backIvCommentsAct == null) {
                break missingId;
            }

            id = R.id.captionLl;
            ConstraintLayout captionLl = ViewBindings.findChildViewById(rootView, id);
            if (captionLl == null) {
                break missingId;
            }

            id = R.id.commentEt_CommentsAct;
            EditText commentEtCommentsAct = ViewBindings.findChildViewById(rootView, id);
            if (commentEtCommentsAct == null) {
                break missingId;
            }

            // Taken from rootView by a cast rather than a lookup, so it never reaches the throw; a
            // root that is not a ConstraintLayout raises ClassCastException instead.
            ConstraintLayout commentsActivityCl = (ConstraintLayout) rootView;

            id = R.id.commentsRv_CommentsAct;
            RecyclerView commentsRvCommentsAct = ViewBindings.findChildViewById(rootView, id);
            if (commentsRvCommentsAct == null) {
                break missingId;
            }

            id = R.id.profileTv_CommentsAct;
            TextView profileTvCommentsAct = ViewBindings.findChildViewById(rootView, id);
            if (profileTvCommentsAct == null) {
                break missingId;
            }

            id = R.id.progressBar_CommentsAct;
            ProgressBar progressBarCommentsAct = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCommentsAct == null) {
                break missingId;
            }

            id = R.id.sendCommentIv_CommentsAct;
            ImageView sendCommentIvCommentsAct = ViewBindings.findChildViewById(rootView, id);
            if (sendCommentIvCommentsAct == null) {
                break missingId;
            }

            // The last of eight lookups; passing it means every child checked so far is non-null.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ActivityCommentsBinding((ConstraintLayout) rootView, backIvCommentsAct,
                    captionLl, commentEtCommentsAct, commentsActivityCl, commentsRvCommentsAct,
                    profileTvCommentsAct, progressBarCommentsAct, sendCommentIvCommentsAct, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result true; the message names
        // the resource entry rather than the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
