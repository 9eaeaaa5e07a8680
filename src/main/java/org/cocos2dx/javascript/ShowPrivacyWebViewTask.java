/*
 * Shows the privacy policy inside AppActivity by inflating the dialog layout, loading a policy
 * page into its WebView and adding it to AppActivity.MFrameLayout; ClosePrivacyWebViewTask removes
 * it through the same static fields.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.LayoutInflater;

import com.bridavex.PrincessMakeUp.mi.R;

final class ShowPrivacyWebViewTask implements Runnable {
    @Override
    public void run() {
        AppActivity.inflate= LayoutInflater.from(AppActivity.context).inflate(R.layout.dialog_privacy_show1, null);
        AppActivity.mWebView=AppActivity.inflate.findViewById(R.id.obd_webview1);
        // The page choice reads PrivacyActivity.isBridavex here as well.
        if (PrivacyActivity.isBridavex)
            AppActivity.mWebView.loadUrl("https://privacy.example/PrivacyPolicy_StudioOne.html");
        else
            AppActivity.mWebView.loadUrl("https://privacy.example/PrivacyPolicy_StudioTwo.html");
        // Links followed in the page stay in this WebView through PrivacyWebViewClient.
        AppActivity.mWebView.setWebViewClient(new PrivacyWebViewClient(this));
        AppActivity.MFrameLayout.addView(AppActivity.inflate);
        Log.i("jsw", "GoPrivacy");
    }
}
