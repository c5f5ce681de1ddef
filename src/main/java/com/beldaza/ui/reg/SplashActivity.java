/*
 * Shows an intro video, then sends the user to MainActivity, either at once if a token is already
 * stored or after a token request through ProfileViewModel. Before that, checkIntentData records a
 * share id and type from an incoming SEND or VIEW intent into the shared utils storage. run() is
 * reached from video completion, from any touch, or from a failure while setting up the video. The
 * askingToken flag, set by run() and cleared by the token and UI-event callbacks, keeps repeated
 * taps from starting overlapping requests.
 */
package com.beldaza.ui.reg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.data.source.database.dto.auth.TokenResponse;
import com.beldaza.ui.chat.MainActivity;
import com.beldaza.ui.creators.vm.IProfileViewModel;
import com.beldaza.ui.creators.vm.ProfileViewModel;
import com.beldaza.utils.utils_kt.SnackBarUtilsKt;

import dagger.android.AndroidInjection;

import javax.inject.Inject;
import javax.inject.Named;

public class SplashActivity extends AppCompatActivity {

    VideoView videoHolder;
    String token;
    public static final String N = "SplashActivity: ";
    View view;
    Utils utils;
    /**
     * Created lazily in run() on the first token request and reused afterwards.
     */
    IProfileViewModel profileViewModel;
    // A failed request ends the asking, so that a tap asks again.
    private boolean askingToken;
    /**
     * Filled by AndroidInjection.inject in onCreate; run() needs it to build the view model.
     */
    @Inject
    @Named(value = "vmfp")
    ViewModelProvider.AndroidViewModelFactory profileViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the factory is set before anything can use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // checkIntentData writes through utils, so utils must be set before that call.
        utils = App.getUtils();
        checkIntentData();
        // Any exception while preparing or starting the video skips it and goes straight to run().
        try {
            view = findViewById(R.id.splashActivityCl);
            videoHolder = findViewById(R.id.videoView);
            Uri video = Uri.parse("android.resource://" + getPackageName() + "/2131755010");
            videoHolder.setVideoURI(video);
            videoHolder.setZOrderOnTop(true);
            videoHolder.setOnCompletionListener(mediaPlayer -> run());
            videoHolder.start();
        } catch (Exception e) {
            run();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch skips the rest of the video; returning true marks the event as consumed.
        run();
        return true;
    }
    // валидация токена
    private void run() {
        // run() can be reached from both video completion and each touch event, so a call after
        // finish(), or while a token is asked for, stops here.
        if (isFinishing() || askingToken)
            return;        // if the activity is already going to end

        // Hidden so the video surface, which was placed on top, no longer covers the layout.
        videoHolder.setVisibility(View.GONE);
        token = utils.getToken();
        // A stored non-empty token means no request is needed.
        if (!TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        // Observers are attached only once; later taps after a failed request reuse the same model
        // and observers.
        if (profileViewModel == null) {
            profileViewModel = new ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel.class);
            profileViewModel.init(token);
            profileViewModel.getUiEventsLiveData().observe(this, this::onUiEventReceived);
            profileViewModel.getTokenLiveData().observe(this, this::onGetTokenReceived);
        }
        // Set before the request so touches during it are ignored until a callback clears the
        // flag.
        askingToken = true;
        profileViewModel.getToken();
    }

    private void onGetTokenReceived(TokenResponse tokenResponse) {
        String token = tokenResponse.getAccessToken();
        // An empty access token is treated as a failure; clearing the flag lets the next tap ask
        // again.
        if (TextUtils.isEmpty(token)) {
            Log.i("MyLogs", N + "onGetTokenReceived(): token = null. Error!");
            askingToken = false;
            return;
        }
        utils.setToken(token);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void checkIntentData() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        Bundle bundle = intent.getExtras();
        // Reset on every launch so a share id from an earlier launch does not carry over.
        utils.setIntValue("share_id", 0);
        // Without extras this returns, except for ACTION_VIEW, whose id is read from the data URI.
        if (bundle == null && !Intent.ACTION_VIEW.equals(action)) {
            Log.i("MyLogs", N + "action = " + action + " : type = " + type + " : bundle = null -> return");
            return;
        }
        Log.i("MyLogs", N + "action = " + action + " : type = " + type + " : bundle = " + bundle);
        if (Intent.ACTION_SEND.equals(action)) {
            Log.i("MyLogs", N + "Intent.ACTION_SEND");
            if (!Utils.isEmpty(type)) {
                if (type.contentEquals("text/plain")) {
                String text = intent.getStringExtra(Intent.EXTRA_TEXT);
                Utils.isProd();
                if (!Utils.isEmpty(text)) {
                    if (text.contains("https://share.example")) {
                        int lirId = Utils.getInt(text.replace("https://share.example", ""));
                        Log.i("MyLogs", N + "text = " + text + " : lir id = " + lirId + " -> return");
                        utils.setIntValue("share_id", lirId);
                        // "EQVI" marks a shared-text link; the VIEW path below stores an empty
                        // type instead.
                        utils.setStringValue("share_type", "EQVI");
                        return;
                    }
                }
                }
            }
        }
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = getIntent().getData();
            Log.i("MyLogs", N + "Intent.ACTION_VIEW : data = " + uri);
            // ?id=722
            if (uri == null)
                return;
            // Opaque URIs such as a mailto: address have no query part, so they are ignored.
            if (!uri.isHierarchical())
                return;
            String uriText = getIntent().getDataString();
            if (!Utils.isEmpty(uriText)) {
                if (uriText.contains("eqvi://?id=")) {
                    int lirId = Utils.getInt(uriText.replace("eqvi://?id=", ""));
                    Log.i("MyLogs", N + "uri = " + uriText + " : lir id = " + lirId + " -> return");
                    utils.setIntValue("share_id", lirId);
                    utils.setStringValue("share_type", "");
                }
            }
        }
    }

    private void onUiEventReceived(String event) {
        if (TextUtils.isEmpty(event))
            return;
        // Any non-empty event ends the current request, including event strings with no case
        // below, which show no message.
        askingToken = false;
        switch (event) {
            case "profile_request_error_network":
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_no_network), null, null, 0);
                break;
            case "profile_request_error_server":
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_server), null, null, 0);
                break;
            case "profile_request_error_unknown":
                Log.i("MyLogs", N + "onUiEventReceived(): " + "PROFILE_REQUEST_ERROR_UNKNOWN");
                SnackBarUtilsKt.showSnackbar(view, getString(R.string.error_unknown), null, null, 0);
                break;
        }
    }
}
