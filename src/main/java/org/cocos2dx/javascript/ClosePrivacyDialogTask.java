/*
 * Undoes ShowPrivacyDialogTask by removing the inflated layout from PrivacyActivity.MFrameLayout,
 * destroying its WebView and clearing the shared mWebView reference.
 */
package org.cocos2dx.javascript;

class ClosePrivacyDialogTask implements Runnable {
    final PrivacyActivity activity;

    ClosePrivacyDialogTask(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PrivacyActivity.MFrameLayout.removeView(PrivacyActivity.inflate);
        PrivacyActivity.mWebView.destroy();
        PrivacyActivity.mWebView = null;
    }
}
