/*
 * Hides AppActivity.splashImage with View.GONE, and does nothing when it is null.
 */
package org.cocos2dx.javascript;

import android.view.View;

final class HideSplashTask implements Runnable {
    @Override
    public void run() {
        if (AppActivity.splashImage != null) {
            AppActivity.splashImage.setVisibility(View.GONE);
        }
    }
}
