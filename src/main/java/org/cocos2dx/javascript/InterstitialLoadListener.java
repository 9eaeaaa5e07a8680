/*
 * Each callback updates only the holder for its own outcome, so an error does not clear an ad
 * stored earlier and a success does not clear an earlier error.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

 /**
  * Publishes interstitial load results through AppActivity.mInterstitialAd or
  * AppActivity.mInterstitialAdError; ShowInterstitialTask reads mInterstitialAd to decide whether
  * to show.
  */
 class InterstitialLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    final LoadInterstitialTask task;

    InterstitialLoadListener(LoadInterstitialTask task) {
        this.task=task;
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
        AppActivity.mInterstitialAdError.setValue(mmAdError);
        Log.i("jsw-Interstitial", "onFullScreenInterstitialAdLoadError-code: " + mmAdError.errorCode + ",msg:" + mmAdError.errorMessage);
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        // A loaded callback with a null ad is recorded as an MMAdError with code -100 instead, so
        // mInterstitialAd never receives null from this listener.
        if (null != mmFullScreenInterstitialAd) {
            AppActivity.mInterstitialAd.setValue(mmFullScreenInterstitialAd);
        } else {
            AppActivity.mInterstitialAdError.setValue(new MMAdError(-100));
        }
        // The same success message is logged in both branches, including the null-ad case.
        Log.i("jsw-Interstitial", "onFullScreenInterstitialAdLoaded: suc");
    }
}
