/*
 * Undoes ShowPrivacyWebViewTask by removing the inflated layout from AppActivity.MFrameLayout,
 * destroying the WebView and clearing AppActivity.mWebView.
 */
package org.cocos2dx.javascript;

 class ClosePrivacyWebViewTask implements Runnable {
     final AppActivity activity;

     ClosePrivacyWebViewTask(AppActivity activity) {
         this.activity=activity;
     }

     @Override
     public void run() {
         AppActivity.MFrameLayout.removeView(AppActivity.inflate);
         AppActivity.mWebView.destroy();
         AppActivity.mWebView = null;
     }
}
