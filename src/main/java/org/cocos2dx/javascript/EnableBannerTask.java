/*
 * Ends the banner cooldown by setting AppActivity.isCanShowBanner true; BannerActionListener posts
 * it 30 seconds after a show.
 */
package org.cocos2dx.javascript;

 class EnableBannerTask implements Runnable {
    final BannerActionListener listener;

    EnableBannerTask(BannerActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AppActivity.isCanShowBanner = true;
    }
}
