package com.beldaza.ui.userProfile;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.beldaza.R;
import com.beldaza.ui.base.BaseActivity;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.android.AndroidInjection;

/**
 * The user's purchases and the cashback they earned.
 */
public class UserProfileCashbackActivity extends BaseActivity {

    @Inject
    @Named(value = "vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile_cashback);
    }
}
