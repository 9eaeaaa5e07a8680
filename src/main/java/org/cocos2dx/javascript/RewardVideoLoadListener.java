/*
 * Records the outcome of a reward video load started by LoadRewardVideoTask: an ad goes to
 * AppActivity.mVideoAd with isShowVideo true, and a failure goes to mVideoAdError with isShowVideo
 * false.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

class RewardVideoLoadListener implements MMAdRewardVideo.RewardVideoAdListener {
    final LoadRewardVideoTask loadTask;

    RewardVideoLoadListener(LoadRewardVideoTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void onRewardVideoAdLoadError(MMAdError mmAdError) {
        AppActivity.mVideoAdError.setValue(mmAdError);
        AppActivity.isShowVideo = false;
        Log.i("jsw-Initvideo", "onRewardVideoAdLoadError-code: " + mmAdError.errorCode + ",msg:" + mmAdError.errorMessage);
    }

    @Override
    public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
        // A success callback without an ad counts as a failure with code -100, so isShowVideo is
        // true only when an ad was stored.
        if (null != mmRewardVideoAd) {
            AppActivity.mVideoAd.setValue(mmRewardVideoAd);
            AppActivity.isShowVideo = true;
        } else {
            AppActivity.mVideoAdError.setValue(new MMAdError(-100));
            AppActivity.isShowVideo = false;
        }
        Log.i("jsw-Initvideo", "onRewardVideoAdLoad: suc");
    }
}
