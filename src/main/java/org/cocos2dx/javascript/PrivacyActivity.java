/*
 * Builds the consent text by turning the part of privacy_text that matches privacy_link into a
 * clickable PrivacyLinkSpan. Clicking the link, like calling GoPrivacy, lays the policy page over
 * the content frame, and ClosePrivacy removes it again. These page tasks share the static frame,
 * page view and WebView. Agree starts the game screen and finishes this one, while Disagree only
 * finishes.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bridavex.PrincessMakeUp.mi.R;

/**
 * Launcher: asks for consent to the privacy policy, whose link opens the policy page over this
 * screen. Agreeing opens the game, declining closes the app.
 */
public class PrivacyActivity extends Activity {
    static Context context;
    static FrameLayout MFrameLayout;
    static View inflate;
    static WebView mWebView;
    /**
     * Selects which of two policy pages the page loads when it opens; the default loads the first.
     */
    static boolean isBridavex = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        context = this;
        MFrameLayout = findViewById(android.R.id.content);
        String text = getString(R.string.privacy_text);
        String link = getString(R.string.privacy_link);
        // indexOf gives -1 when privacy_link is not found inside privacy_text, and setSpan then
        // throws, so the two strings must match in every locale.
        int start = text.indexOf(link);
        SpannableString consent = new SpannableString(text);
        consent.setSpan(new PrivacyLinkSpan(this), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView privacyText = findViewById(R.id.privacy_text);
        privacyText.setText(consent);
        // Without LinkMovementMethod the span is drawn, but taps never reach its onClick.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void GoPrivacy() {
        runOnUiThread(new ShowPrivacyDialogTask(this));
    }

    public void ClosePrivacy(View view) {
        runOnUiThread(new ClosePrivacyDialogTask(this));
    }

    public void Agree(View view) {
        startActivity(new Intent(this, AppActivity.class));
        // Finishing removes the consent screen, so Back from the game does not return to it.
        finish();
    }

    public void Disagree(View view) {
        finish();
    }
}
