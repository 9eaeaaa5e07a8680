/*
 * Reacts to a shown reward video for ShowRewardVideoTask. Five of its seven callbacks only log;
 * onAdError calls VideoFailRemind and onAdReward calls GetReward, and both then call
 * AppActivity.InitRewardVideo. Closing the ad neither grants a reward nor starts a reload here.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

class RewardVideoInteractionListener implements MMRewardVideoAd.RewardVideoAdInteractionListener{
    final ShowRewardVideoTask showTask;

    RewardVideoInteractionListener(ShowRewardVideoTask showTask) {
        this.showTask = showTask;
    }

    @Override
    public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
        Log.i("jsw-ShowRewardVideo", "onAdClicked");
    }

    @Override
    public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
        Log.i("jsw-ShowRewardVideo", "onAdClosed");
    }

    @Override
    public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
        Log.i("jsw-ShowRewardVideo", "onAdError-code:" + mmAdError.errorCode + ",msg:" + mmAdError.errorMessage);
        // The player is told of the failure before InitRewardVideo is called.
        AppActivity.VideoFailRemind();
        AppActivity.InitRewardVideo();
    }

    /**
     * GetReward is called only from this callback, so closing, completing or skipping the video
     * grants nothing on its own.
     */
    @Override
    public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
        Log.i("jsw-ShowRewardVideo", "onAdReward");
        AppActivity.GetReward();
        AppActivity.InitRewardVideo();
    }

    @Override
    public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
        Log.i("jsw-ShowRewardVideo", "onAdShown");
    }

    @Override
    public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
        Log.i("jsw-ShowRewardVideo", "onAdVideoComplete");
    }

    @Override
    public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
        Log.i("jsw-ShowRewardVideo", "onAdVideoSkipped");
    }
}
