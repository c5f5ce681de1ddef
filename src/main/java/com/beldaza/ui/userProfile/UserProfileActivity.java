package com.beldaza.ui.userProfile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.beldaza.R;
import com.beldaza.ui.base.BaseActivity;
import dagger.android.AndroidInjection;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * The user's profile: header, tabs and lists.
 */
public class UserProfileActivity extends BaseActivity {

    @Inject
    @Named(value = "vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    @Inject
    @Named(value = "vmfv")
    ViewModelProvider.AndroidViewModelFactory voiceBotViewModelFactory;

    LinearLayout mainLl;
    RecyclerView tapeRv;
    RelativeLayout headerLl;
    ImageView backgroundImageIv;
    TextView nameTv;
    ConstraintLayout buttonsCl;
    ImageView btn1ActiveIv;
    ImageView btn1ImageIv;
    TextView btn1TextTv;
    ImageView btn2ActiveIv;
    ImageView btn2ImageIv;
    TextView btn2TextTv;
    ImageView btn3ActiveIv;
    ImageView btn3ImageIv;
    TextView btn3TextTv;
    ImageView btn4ActiveIv;
    ImageView btn4ImageIv;
    TextView btn4TextTv;
    ProgressBar progressBar;
    TextView nothingFoundTv;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile_new);
        unbinder = ButterKnife.bind(this);
    }

    void onBtn1ImageIvClick() {
    }

    void onBtn2ImageIvClick() {
    }

    void onBtn3ImageIvClick() {
    }

    void onBtn4ImageIvClick() {
    }

    void onBackTvClick() {
        finish();
    }
}
