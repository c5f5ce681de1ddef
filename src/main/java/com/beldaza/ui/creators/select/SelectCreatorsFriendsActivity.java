package com.beldaza.ui.creators.select;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Finds creators' friends: search, filters, sort, subscribe.
 */
public class SelectCreatorsFriendsActivity extends BaseActivity {

    @Inject
    @Named(value = "vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    EditText searchEt;
    ImageView clearSearchIv;
    ImageView sortCreatorsIv;
    LinearLayout buttonsLl;
    TextView friendsTv;
    TextView stylistsTv;
    RecyclerView creatorsFriendsRv;
    ConstraintLayout filtersFriendsCl;
    TextView colleagueTv;
    TextView relativeTv;
    TextView friendTv;
    ConstraintLayout sortCreatorsCl;
    TextView popularTv;
    TextView newTv;
    ProgressBar progressBar;
    TextView friendsNotFoundTv;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_creators_friends);
        unbinder = ButterKnife.bind(this);
    }

    boolean onSearchEtEnter(TextView p0, int p1, KeyEvent p2) {
        return false;
    }

    void searchEtOnFocusChange(boolean p1) {
    }

    void searchEtAfterTextChanged(Editable p0) {
    }

    void onClearSearchIvClick() {
    }

    void onFiltersIvClick() {
    }

    void onFriendsTvClick() {
    }

    void onStylistsTvClick() {
    }

    void onPopularTvClick() {
    }

    void onNewTvClick() {
    }

    void onBackTvClick() {
        finish();
    }

    void onSearchIvClick() {
    }
}
