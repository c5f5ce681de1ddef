/*
 * Wraps the dialog_upload_image layout, whose root must be a LinearLayout holding three
 * AppCompatTextView children. inflate creates the view tree and passes its root to bind, which
 * looks up each child by id and builds the immutable binding. If any lookup fails, bind stops with
 * a NullPointerException naming the absent id.
 */
package com.beldaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldaza.R;

public final class DialogUploadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelTvUploadImageDlg;

  @NonNull
  public final AppCompatTextView chooseFromGalleryTvUploadImageDlg;

  @NonNull
  public final AppCompatTextView takeNewPhotoTvUploadImageDlg;

  private DialogUploadImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancelTvUploadImageDlg,
      @NonNull AppCompatTextView chooseFromGalleryTvUploadImageDlg,
      @NonNull AppCompatTextView takeNewPhotoTvUploadImageDlg) {
    this.rootView = rootView;
    this.cancelTvUploadImageDlg = cancelTvUploadImageDlg;
    this.chooseFromGalleryTvUploadImageDlg = chooseFromGalleryTvUploadImageDlg;
    this.takeNewPhotoTvUploadImageDlg = takeNewPhotoTvUploadImageDlg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from; the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id still
    // holds the id that failed. For example, if the first two views are found and the third is
    // absent, the message names takeNewPhotoTv_UploadImageDlg. Lookups run in this order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.cancelTv_UploadImageDlg;
      AppCompatTextView cancelTvUploadImageDlg = ViewBindings.findChildViewById(rootView, id);
      if (cancelTvUploadImageDlg == null) {
        break missingId;
      }

      id = R.id.chooseFromGalleryTv_UploadImageDlg;
      AppCompatTextView chooseFromGalleryTvUploadImageDlg = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromGalleryTvUploadImageDlg == null) {
        break missingId;
      }

      id = R.id.takeNewPhotoTv_UploadImageDlg;
      AppCompatTextView takeNewPhotoTvUploadImageDlg = ViewBindings.findChildViewById(rootView, id);
      if (takeNewPhotoTvUploadImageDlg == null) {
        break missingId;
      }

      // Even after all three children are found, this cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogUploadImageBinding((LinearLayout) rootView, cancelTvUploadImageDlg,
          chooseFromGalleryTvUploadImageDlg, takeNewPhotoTvUploadImageDlg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
