/*
 * Requests a reward video from AppActivity.mAdRewardVideo with a 1080 by 1920 image and view size;
 * RewardVideoLoadListener stores the result in AppActivity.
 */
package org.cocos2dx.javascript;

import com.xiaomi.ad.mediation.MMAdConfig;

final class LoadRewardVideoTask implements Runnable {
    @Override
    public void run() {
        // Any exception while building or starting the load is printed and swallowed rather than
        // passed to the thread that ran this task.
        try {
            MMAdConfig mCustomAdConfig = new MMAdConfig();
            mCustomAdConfig.supportDeeplink = true;
            mCustomAdConfig.imageHeight = 1920;
            mCustomAdConfig.imageWidth = 1080;
            mCustomAdConfig.viewWidth = 1080;
            mCustomAdConfig.viewHeight = 1920;
            mCustomAdConfig.setRewardVideoActivity(AppActivity.activity);
            AppActivity.mAdRewardVideo.load(mCustomAdConfig, new RewardVideoLoadListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
