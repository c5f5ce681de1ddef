package com.beldaza.ui.comments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.beldaza.databinding.ActivityCommentsBinding;
import com.beldaza.ui.base.BaseActivity;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.android.AndroidInjection;

/**
 * The comments of a look: read them and write one.
 */
public class CommentsActivity extends BaseActivity {

    @Inject
    @Named(value = "vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    ActivityCommentsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityCommentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIvCommentsAct.setOnClickListener(v -> finish());
    }
}
