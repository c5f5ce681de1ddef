/*
 * Binds the views of the layout R.layout.activity_user_profile_new to typed, final fields, so
 * callers reach them without searching the view tree themselves. Either inflate overload builds
 * the tree and hands its root to bind. Bind looks up each required child by id in a fixed order,
 * casts the root to RelativeLayout and passes everything to the private constructor. A binding
 * exists only when every looked-up view was found; the first absent id stops the lookups and is
 * reported by resource name in a NullPointerException. Instances hold nothing but these view
 * references, and no method changes them after construction.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * <p>
 *     Class that provides static methods that link to  layout xml views
 * </p>
 * <p>
 *     You can not to use the the method @{@link View#findViewById(int)} to get
 *     views.
 * </p>
 */
public final class ActivityUserProfileNewBinding implements ViewBinding {
    /**
     * The inflated or supplied root, cast to RelativeLayout in bind; getRoot returns it, and it is
     * the same object as userProfileActivityRl.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public view field is final and is assigned once by the constructor from a non-null
     * lookup result in bind, so it is never null and never changes for the life of this binding.
     */
    @NonNull
    public final TextView backTvUserProfileAct;

    @NonNull
    public final ImageView backgroundImageIvUserProfileAct;

    /**
     * The numbered groups 1 to 4 each hold an Active view, an Image view and a Text view, each
     * found by its own id under the root.
     */
    @NonNull
    public final RoundedImageView btn1ActiveIvUserProfileAct;

    @NonNull
    public final RoundedImageView btn1ImageIvUserProfileAct;

    @NonNull
    public final TextView btn1TextTvUserProfileAct;

    @NonNull
    public final RoundedImageView btn2ActiveIvUserProfileAct;

    @NonNull
    public final RoundedImageView btn2ImageIvUserProfileAct;

    @NonNull
    public final TextView btn2TextTvUserProfileAct;

    @NonNull
    public final RoundedImageView btn3ActiveIvUserProfileAct;

    @NonNull
    public final RoundedImageView btn3ImageIvUserProfileAct;

    @NonNull
    public final TextView btn3TextTvUserProfileAct;

    @NonNull
    public final RoundedImageView btn4ActiveIvUserProfileAct;

    @NonNull
    public final RoundedImageView btn4ImageIvUserProfileAct;

    @NonNull
    public final TextView btn4TextTvUserProfileAct;

    @NonNull
    public final ConstraintLayout button1Cl;

    @NonNull
    public final ConstraintLayout button2Cl;

    @NonNull
    public final ConstraintLayout button3Cl;

    @NonNull
    public final ConstraintLayout buttonsClUserProfileAct;

    @NonNull
    public final RelativeLayout headerLlUserProfileAct;

    @NonNull
    public final LinearLayout mainLlUserProfileAct;

    @NonNull
    public final TextView nameTvUserProfileAct;

    @NonNull
    public final TextView nothingFoundTvUserProfileAct;

    @NonNull
    public final ProgressBar progressBarUserProfileAct;

    @NonNull
    public final RecyclerView tapeRvUserProfileAct;

    /**
     * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
     * the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout userProfileActivityRl;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; each argument is stored unchanged in the field of the same name.
     */
    private ActivityUserProfileNewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView backTvUserProfileAct,
            @NonNull ImageView backgroundImageIvUserProfileAct,
            @NonNull RoundedImageView btn1ActiveIvUserProfileAct,
            @NonNull RoundedImageView btn1ImageIvUserProfileAct,
            @NonNull TextView btn1TextTvUserProfileAct,
            @NonNull RoundedImageView btn2ActiveIvUserProfileAct,
            @NonNull RoundedImageView btn2ImageIvUserProfileAct,
            @NonNull TextView btn2TextTvUserProfileAct,
            @NonNull RoundedImageView btn3ActiveIvUserProfileAct,
            @NonNull RoundedImageView btn3ImageIvUserProfileAct,
            @NonNull TextView btn3TextTvUserProfileAct,
            @NonNull RoundedImageView btn4ActiveIvUserProfileAct,
            @NonNull RoundedImageView btn4ImageIvUserProfileAct,
            @NonNull TextView btn4TextTvUserProfileAct,
            @NonNull ConstraintLayout button1Cl,
            @NonNull ConstraintLayout button2Cl,
            @NonNull ConstraintLayout button3Cl,
            @NonNull ConstraintLayout buttonsClUserProfileAct,
            @NonNull RelativeLayout headerLlUserProfileAct,
            @NonNull LinearLayout mainLlUserProfileAct,
            @NonNull TextView nameTvUserProfileAct,
            @NonNull TextView nothingFoundTvUserProfileAct,
            @NonNull ProgressBar progressBarUserProfileAct,
            @NonNull RecyclerView tapeRvUserProfileAct,
            @NonNull RelativeLayout userProfileActivityRl) {
        this.rootView = rootView;
        this.backTvUserProfileAct = backTvUserProfileAct;
        this.backgroundImageIvUserProfileAct = backgroundImageIvUserProfileAct;
        this.btn1ActiveIvUserProfileAct = btn1ActiveIvUserProfileAct;
        this.btn1ImageIvUserProfileAct = btn1ImageIvUserProfileAct;
        this.btn1TextTvUserProfileAct = btn1TextTvUserProfileAct;
        this.btn2ActiveIvUserProfileAct = btn2ActiveIvUserProfileAct;
        this.btn2ImageIvUserProfileAct = btn2ImageIvUserProfileAct;
        this.btn2TextTvUserProfileAct = btn2TextTvUserProfileAct;
        this.btn3ActiveIvUserProfileAct = btn3ActiveIvUserProfileAct;
        this.btn3ImageIvUserProfileAct = btn3ImageIvUserProfileAct;
        this.btn3TextTvUserProfileAct = btn3TextTvUserProfileAct;
        this.btn4ActiveIvUserProfileAct = btn4ActiveIvUserProfileAct;
        this.btn4ImageIvUserProfileAct = btn4ImageIvUserProfileAct;
        this.btn4TextTvUserProfileAct = btn4TextTvUserProfileAct;
        this.button1Cl = button1Cl;
        this.button2Cl = button2Cl;
        this.button3Cl = button3Cl;
        this.buttonsClUserProfileAct = buttonsClUserProfileAct;
        this.headerLlUserProfileAct = headerLlUserProfileAct;
        this.mainLlUserProfileAct = mainLlUserProfileAct;
        this.nameTvUserProfileAct = nameTvUserProfileAct;
        this.nothingFoundTvUserProfileAct = nothingFoundTvUserProfileAct;
        this.progressBarUserProfileAct = progressBarUserProfileAct;
        this.tapeRvUserProfileAct = tapeRvUserProfileAct;
        this.userProfileActivityRl = userProfileActivityRl;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, the top of the tree that holds every
     * other bound view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument overload with no parent and no attaching, so the returned
     * root has no parent and the caller decides where to add it; without a parent the inflater
     * cannot resolve the layout parameters declared on the root element.
     */
    @NonNull
    public static ActivityUserProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it, then binds it; attachToParent true requires a
     * non-null parent, because parent.addView is then called directly and a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityUserProfileNewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while telling the inflater not to attach lets it build layout params for
        // the root that suit the parent's type, and leaves any attaching to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.activity_user_profile_new, parent, false);
        // Attaching happens before bind, so if a lookup in bind fails, the exception is thrown
        // with the root already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds the required ids, not only one inflated here; rootView
     * must be a RelativeLayout, since it is cast below and any other type throws
     * ClassCastException after all lookups have succeeded.
     */
    @NonNull
    public static ActivityUserProfileNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the remaining lookups and
        // the return, and lands on the error code after it with id still holding the failing id.
        // Example: if nameTv_UserProfileAct is absent, the twenty lookups before it succeed, id is
        // set to that id, the three after it never run, and the exception names
        // nameTv_UserProfileAct.
        missingId: {
            // ViewBindings.findChildViewById returns null when no view under rootView has the id;
            // its generic result is cast to the variable's type, so a view with the right id but
            // another class fails with ClassCastException rather than a null.
            id = R.id.backTv_UserProfileAct;
            TextView backTvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (backTvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.backgroundImageIv_UserProfileAct;
            ImageView backgroundImageIvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageIvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.btn1ActiveIv_UserProfileAct;
            RoundedImageView btn1ActiveIvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (btn1ActiveIvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.btn1ImageIv_UserProfileAct;
            RoundedImageView btn1ImageIvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (btn1ImageIvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.btn1TextTv_UserProfileAct;
            TextView btn1TextTvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (btn1TextTvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.btn2ActiveIv_UserProfileAct;
            RoundedImageView btn2ActiveIvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (btn2ActiveIvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.btn2ImageIv_UserProfileAct;
            RoundedImageView btn2ImageIvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (btn2ImageIvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.btn2TextTv_UserProfileAct;
            TextView btn2TextTvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (btn2TextTvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.btn3ActiveIv_UserProfileAct;
            RoundedImageView btn3ActiveIvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (btn3ActiveIvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.btn3ImageIv_UserProfileAct;
            RoundedImageView btn3ImageIvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (btn3ImageIvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.btn3TextTv_UserProfileAct;
            TextView btn3TextTvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (btn3TextTvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.btn4ActiveIv_UserProfileAct;
            RoundedImageView btn4ActiveIvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (btn4ActiveIvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.btn4ImageIv_UserProfileAct;
            RoundedImageView btn4ImageIvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (btn4ImageIvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.btn4TextTv_UserProfileAct;
            TextView btn4TextTvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (btn4TextTvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.button1Cl;
            ConstraintLayout button1Cl = ViewBindings.findChildViewById(rootView, id);
            if (button1Cl == null) {
                break missingId;
            }

            id = R.id.button2Cl;
            ConstraintLayout button2Cl = ViewBindings.findChildViewById(rootView, id);
            if (button2Cl == null) {
                break missingId;
            }

            id = R.id.button3Cl;
            ConstraintLayout button3Cl = ViewBindings.findChildViewById(rootView, id);
            if (button3Cl == null) {
                break missingId;
            }

            id = R.id.buttonsCl_UserProfileAct;
            ConstraintLayout buttonsClUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (buttonsClUserProfileAct == null) {
                break missingId;
            }

            id = R.id.headerLl_UserProfileAct;
            RelativeLayout headerLlUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (headerLlUserProfileAct == null) {
                break missingId;
            }

            id = R.id.mainLl_UserProfileAct;
            LinearLayout mainLlUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (mainLlUserProfileAct == null) {
                break missingId;
            }

            id = R.id.nameTv_UserProfileAct;
            TextView nameTvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (nameTvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.nothingFoundTv_UserProfileAct;
            TextView nothingFoundTvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (nothingFoundTvUserProfileAct == null) {
                break missingId;
            }

            id = R.id.progressBar_UserProfileAct;
            ProgressBar progressBarUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (progressBarUserProfileAct == null) {
                break missingId;
            }

            id = R.id.tapeRv_UserProfileAct;
            RecyclerView tapeRvUserProfileAct = ViewBindings.findChildViewById(rootView, id);
            if (tapeRvUserProfileAct == null) {
                break missingId;
            }

            // Reached only when all lookups above succeeded; this cast applies to the root itself.
            RelativeLayout userProfileActivityRl = (RelativeLayout) rootView;

            // Arguments follow the constructor's parameter order exactly; several share a type, so
            // swapping two of the same type would still compile but bind the wrong view to a
            // field.
            return new ActivityUserProfileNewBinding((RelativeLayout) rootView, backTvUserProfileAct,
                    backgroundImageIvUserProfileAct, btn1ActiveIvUserProfileAct, btn1ImageIvUserProfileAct,
                    btn1TextTvUserProfileAct, btn2ActiveIvUserProfileAct, btn2ImageIvUserProfileAct,
                    btn2TextTvUserProfileAct, btn3ActiveIvUserProfileAct, btn3ImageIvUserProfileAct,
                    btn3TextTvUserProfileAct, btn4ActiveIvUserProfileAct, btn4ImageIvUserProfileAct,
                    btn4TextTvUserProfileAct, button1Cl, button2Cl, button3Cl, buttonsClUserProfileAct,
                    headerLlUserProfileAct, mainLlUserProfileAct, nameTvUserProfileAct, nothingFoundTvUserProfileAct,
                    progressBarUserProfileAct, tapeRvUserProfileAct, userProfileActivityRl);
        }
        // Reached only through a break, so id is the first id in lookup order whose view was not
        // found; getResourceName turns it into the package-qualified name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning a partly filled binding, which is what keeps every field of
        // a returned instance non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
