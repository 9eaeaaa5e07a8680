/*
 * Keeps navigation inside the privacy WebView: each URL the page tries to open is loaded into the
 * same view, and returning true marks it as handled.
 */
package org.cocos2dx.javascript;

import android.webkit.WebView;
import android.webkit.WebViewClient;

 class PrivacyWebViewClient extends WebViewClient {
     final Runnable showTask;

     PrivacyWebViewClient(Runnable showTask) {
         this.showTask=showTask;
     }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url){
       view.loadUrl(url);
       return true;
    }
}
