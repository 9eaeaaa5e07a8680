/*
 * Builds the privacy policy view for PrivacyActivity: it inflates the dialog layout, keeps its
 * WebView in the shared PrivacyActivity.mWebView, loads one of two policy pages and adds the
 * layout to MFrameLayout. ClosePrivacyDialogTask undoes these steps through the same static
 * fields.
 */
package org.cocos2dx.javascript;

import android.view.LayoutInflater;

import com.bridavex.PrincessMakeUp.mi.R;

class ShowPrivacyDialogTask implements Runnable {
    final PrivacyActivity activity;

    ShowPrivacyDialogTask(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PrivacyActivity.inflate = LayoutInflater.from(PrivacyActivity.context).inflate(R.layout.dialog_privacy_show1, null);
        PrivacyActivity.mWebView = PrivacyActivity.inflate.findViewById(R.id.obd_webview1);

        // isBridavex selects which of the two policy pages is loaded.
        if (PrivacyActivity.isBridavex) {
            PrivacyActivity.mWebView.loadUrl("https://privacy.example/PrivacyPolicy_StudioOne.html");
        } else {
            PrivacyActivity.mWebView.loadUrl("https://privacy.example/PrivacyPolicy_StudioTwo.html");
        }
        // The client keeps links followed inside the policy page in this same WebView.
        PrivacyActivity.mWebView.setWebViewClient(new PrivacyWebViewClient(this));
        PrivacyActivity.MFrameLayout.addView(PrivacyActivity.inflate);
    }
}
