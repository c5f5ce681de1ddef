/*
 * Shows a text in a dialog with a close icon: newInstance stores the text in the fragment
 * arguments, onCreateView reads it back into the text view, and onStart sizes the window.
 */
package com.beldaza.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.beldaza.databinding.FragmentDescriptionDialogBinding;

/**
 * Shows the whole description of a good.
 */
public class DescriptionDlgFragment extends DialogFragment {
    private static final String DESCRIPTION = "description";

    public static DescriptionDlgFragment newInstance(String description) {
        DescriptionDlgFragment fragment = new DescriptionDlgFragment();
        Bundle args = new Bundle();
        // Kept in arguments rather than a field so the text survives the system recreating the
        // fragment.
        args.putString(DESCRIPTION, description);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentDescriptionDialogBinding binding =
                FragmentDescriptionDialogBinding.inflate(inflater, container, false);
        binding.descriptionTvDescriptionDlg.setText(
                getArguments() == null ? "" : getArguments().getString(DESCRIPTION));
        binding.closeIvDescriptionDlg.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // As wide as the screen, as high as the text.
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
