/*
 * Binds the views of the layout R.layout.dialog_menu_fashion, whose root is a LinearLayout, to
 * typed, final fields. The inflate overloads create the tree and pass its root to bind. Bind finds
 * twenty children by id in a fixed order and builds the binding only if all of them are present.
 * The first missing id ends the search and is reported by resource name in a NullPointerException.
 * A binding keeps no state besides these view references, and they never change after
 * construction.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

/**
 * <p>
 *     Class that provides static methods that link to  layout xml views
 * </p>
 * <p>
 *     You can not to use the the method @{@link View#findViewById(int)} to get
 *     views.
 * </p>
 */
public final class DialogMenuFashionBinding implements ViewBinding {
    /**
     * The root of the bound tree, held as a LinearLayout; unlike the profile binding, no public
     * field exposes it, so getRoot is the only way to reach it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The twenty public views form five groups of four (makeup, rent, resale, shareWith,
     * writeToStylist), each group having a ConstraintLayout, an ImageButton and two TextViews;
     * every field is final, non-null and set once by the constructor.
     */
    @NonNull
    public final ConstraintLayout makeupMainCl;

    @NonNull
    public final ImageButton makeupMainIb;

    @NonNull
    public final TextView makeupMainTv;

    @NonNull
    public final TextView makeupTextMainTv;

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
     * Private so instances come only from bind, after every argument has passed its null check; it
     * copies each argument into the field of the same name.
     */
    private DialogMenuFashionBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout makeupMainCl,
            @NonNull ImageButton makeupMainIb,
            @NonNull TextView makeupMainTv,
            @NonNull TextView makeupTextMainTv,
            @NonNull ConstraintLayout rentMainCl,
            @NonNull ImageButton rentMainIb,
            @NonNull TextView rentMainTv,
            @NonNull TextView rentTextMainTv,
            @NonNull ConstraintLayout resaleMainCl,
            @NonNull ImageButton resaleMainIb,
            @NonNull TextView resaleMainTv,
            @NonNull TextView resaleTextMainTv,
            @NonNull ConstraintLayout shareWithMainCl,
            @NonNull ImageButton shareWithMainIb,
            @NonNull TextView shareWithMainTv,
            @NonNull TextView shareWithTextMainTv,
            @NonNull ConstraintLayout writeToStylistMainCl,
            @NonNull ImageButton writeToStylistMainIb,
            @NonNull TextView writeToStylistMainTv,
            @NonNull TextView writeToStylistTextMainTv) {
        this.rootView = rootView;
        this.makeupMainCl = makeupMainCl;
        this.makeupMainIb = makeupMainIb;
        this.makeupMainTv = makeupMainTv;
        this.makeupTextMainTv = makeupTextMainTv;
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

    /**
     * Returns the root stored at construction, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place the root; layout
     * parameters on the root element are then not resolved against any container.
     */
    @NonNull
    public static DialogMenuFashionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires parent to be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static DialogMenuFashionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Supplying parent while passing false for attaching lets the inflater generate layout
        // params matching the parent's type, and keeps attaching under the explicit check below.
        View root = inflater.inflate(R.layout.dialog_menu_fashion, parent, false);
        // The root is attached before bind runs, so a missing view still throws after the root has
        // been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root whose tree contains all twenty ids; the root must be a LinearLayout, or the
     * cast in the return throws ClassCastException once every lookup has passed.
     */
    @NonNull
    public static DialogMenuFashionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every missing view breaks out of this block with id left at that view's id, so later
        // lookups are skipped. Example: if resaleMainIb is absent, the six lookups before it
        // succeed, the thirteen after it never run, and the message names resaleMainIb.
        missingId: {
            // findChildViewById returns null when no view under rootView carries this id, which is
            // the case the null check after each lookup handles.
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

            // Argument order must match the constructor's parameters; many arguments share a type,
            // so a reordering would still compile but put views in the wrong fields.
            return new DialogMenuFashionBinding((LinearLayout) rootView, makeupMainCl, makeupMainIb,
                    makeupMainTv, makeupTextMainTv, rentMainCl, rentMainIb, rentMainTv, rentTextMainTv,
                    resaleMainCl, resaleMainIb, resaleMainTv, resaleTextMainTv, shareWithMainCl,
                    shareWithMainIb, shareWithMainTv, shareWithTextMainTv, writeToStylistMainCl,
                    writeToStylistMainIb, writeToStylistMainTv, writeToStylistTextMainTv);
        }
        // Only reached by a break, so id holds the first unmatched id in lookup order, and
        // getResourceName gives its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partial binding, so every field of a returned instance is
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
