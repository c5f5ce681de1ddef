/*
 * Shows the privacy policy as HTML in a transparent WebView, built by joining two string
 * resources, and closes when the back button is pressed. The locale is set in the constructor,
 * before onCreate, so getString returns the localized text.
 */
package com.beldaza.ui.reg;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.beldaza.App;
import com.beldaza.R;

import java.util.Locale;

public class PrivacyPolicyActivity extends AppCompatActivity {
  //==================//
  // LIFECYCLE EVENTS //
  //==================//
  public PrivacyPolicyActivity() {
    App.setLocale("PrivacyPolicy", this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy_policy);

    WebView privacyPolicyWv = findViewById(R.id.privacyPolicyWv);
    privacyPolicyWv.setBackgroundColor(Color.TRANSPARENT);
    String textSource1 = getString(R.string.privacy_policy_text1);
    String textSource2 = getString(R.string.privacy_policy_text2);
    // With only %s specifiers the format just concatenates the two parts; Locale.ENGLISH keeps the
    // formatting independent of the device locale.
    String html = String.format(Locale.ENGLISH, "%s%s", textSource1, textSource2);
    privacyPolicyWv.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    findViewById(R.id.backBtn).setOnClickListener((view) -> finish());
  }
}
