package com.beldaza.ui.reg;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldaza.App;
import com.beldaza.R;

import java.util.Locale;

/**
 * Shows the user agreement as HTML in a WebView built from three string resources, with a back
 * button that closes the screen; the locale is set in the constructor, before any lifecycle method
 * runs.
 */
public class UserAgreementActivity extends AppCompatActivity {
    public UserAgreementActivity() {
        App.setLocale("UserAgreement", this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        WebView wv = findViewById(R.id.userAgreementWv);
        // A transparent background lets the layout behind the WebView show through around the
        // text.
        wv.setBackgroundColor(Color.TRANSPARENT);
        String text_1 = getString(R.string.user_agreement_text1);
        String text_2 = getString(R.string.user_agreement_text2);
        String text_3 = getString(R.string.user_agreement_text3);
        // The three parts are joined in order with no separator, so any spacing between them must
        // be inside the resources.
        String text = String.format(Locale.ENGLISH, "%s%s%s", text_1, text_2, text_3);
        wv.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        // 'Back' Button
        View button = findViewById(R.id.backBtn);
        button.setOnClickListener(view -> finish());
    }
}
