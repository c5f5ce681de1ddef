package com.beldaza.ui.creators.profile;

import android.os.Bundle;
import android.widget.ProgressBar;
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
 * One creator's looks, one after another.
 */
public class CreatorTapeActivity extends BaseActivity {

    @Inject
    @Named(value = "vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    @Inject
    @Named(value = "vmfv")
    ViewModelProvider.AndroidViewModelFactory voiceBotViewModelFactory;

    ConstraintLayout view;
    TextView nameTv;
    RecyclerView tapeRv;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creator_tape);
        unbinder = ButterKnife.bind(this);
    }

    void onBackClick() {
        finish();
    }
}
