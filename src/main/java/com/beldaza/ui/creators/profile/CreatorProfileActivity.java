package com.beldaza.ui.creators.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.beldaza.R;
import com.beldaza.ui.base.BaseActivity;
import dagger.android.AndroidInjection;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * A creator's profile and looks.
 */
public class CreatorProfileActivity extends BaseActivity {

    @Inject
    @Named(value = "vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    @Inject
    @Named(value = "vmfv")
    ViewModelProvider.AndroidViewModelFactory voiceBotViewModelFactory;

    RecyclerView tapeRv;
    RelativeLayout headerLl;
    ImageView backgroundImageIv;
    TextView nameTv;
    ProgressBar progressBar;
    TextView nothingFoundTv;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creator_profile);
        unbinder = ButterKnife.bind(this);
    }

    void onBackTvClick() {
        finish();
    }
}
