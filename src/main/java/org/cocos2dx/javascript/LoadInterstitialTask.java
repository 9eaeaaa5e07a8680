/*
 * Requests one full-screen interstitial from AppActivity.mAdInterstitial with a 1080 by 1920 image
 * and view size and deeplinks enabled; InterstitialLoadListener delivers the result to
 * AppActivity.
 */
package org.cocos2dx.javascript;

import com.xiaomi.ad.mediation.MMAdConfig;

final class LoadInterstitialTask implements Runnable {
    @Override
    public void run() {
        MMAdConfig mCustomAdConfig = new MMAdConfig();
        mCustomAdConfig.supportDeeplink = true;
        mCustomAdConfig.imageHeight = 1920;
        mCustomAdConfig.imageWidth = 1080;
        mCustomAdConfig.viewWidth = 1080;
        mCustomAdConfig.viewHeight = 1920;
        mCustomAdConfig.setInsertActivity(AppActivity.activity);
        AppActivity.mAdInterstitial.load(mCustomAdConfig, new InterstitialLoadListener(this));
    }
}
