package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

 /**
  * Publishes interstitial load results through AppActivity.mAd or AppActivity.mAdError;
  * ShowInterstitialTask reads mAd to decide whether to show.
  */
 class InterstitialLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    final LoadInterstitialTask task;

    InterstitialLoadListener(LoadInterstitialTask task) {
        this.task=task;
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
        AppActivity.mAdError.setValue(mmAdError);
        Log.i("jsw-Interstitial", "onFullScreenInterstitialAdLoadError-code: " + mmAdError.errorCode + ",msg:" + mmAdError.errorMessage);
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        // A null ad counts as a load failure and is reported with the local error code -100, the
        // same value RewardVideoLoadListener uses.
        if (null != mmFullScreenInterstitialAd) {
            AppActivity.mAd.setValue(mmFullScreenInterstitialAd);
        } else {
            AppActivity.mAdError.setValue(new MMAdError(-100));
        }
        Log.i("jsw-Interstitial", "onFullScreenInterstitialAdLoaded: suc");
    }
}
