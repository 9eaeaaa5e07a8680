/*
 * Shows the banner held in AppActivity.mBannerAd with a new BannerActionListener, after clearing
 * loadBannerSuc.
 */
package org.cocos2dx.javascript;

final class ShowBannerTask implements Runnable {
        @Override
        public void run() {
            AppActivity.loadBannerSuc = false;
            AppActivity.mBannerAd.show(new BannerActionListener(this));
        }
}
