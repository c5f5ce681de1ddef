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
 * Shows the support text as HTML in a WebView with a back button that closes the screen; the
 * locale is applied in the constructor, before any lifecycle method runs.
 */
public class SupportActivity extends AppCompatActivity {
    public SupportActivity() {
        App.setLocale("Support", this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        WebView wv = findViewById(R.id.supportWv);
        wv.setBackgroundColor(Color.TRANSPARENT);
        String text_1 = getString(R.string.support_text1);
        String text_2 = getString(R.string.support_text2);
        // The two strings are joined end to end; a fixed Locale keeps the formatting from
        // depending on the device locale.
        String text = String.format(Locale.ENGLISH, "%s%s", text_1, text_2);
        // A null base URL with inline HTML means the WebView loads the text itself rather than
        // fetching a page.
        wv.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        // 'Back' Button
        View button = findViewById(R.id.backBtn);
        button.setOnClickListener(view -> finish());
    }
}
