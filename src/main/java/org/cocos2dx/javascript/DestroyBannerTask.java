/*
 * Destroys the banner held in AppActivity.mBannerAd and clears isShowingBanner; when no banner is
 * stored it does nothing.
 */
package org.cocos2dx.javascript;

import android.util.Log;

final class DestroyBannerTask implements Runnable {
        @Override
        public void run() {
            if (AppActivity.mBannerAd != null) {
                Log.d("jsw-banner", "onDestroy");
                AppActivity.mBannerAd.destroy();
                AppActivity.isShowingBanner = false;
            }
        }
}
