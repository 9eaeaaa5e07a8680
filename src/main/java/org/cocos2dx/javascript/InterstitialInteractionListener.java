/*
 * Follows a shown interstitial and drives AppActivity's interstitial cycle. Showing clears
 * isCanShowInters and posts EnableInterstitialTask to set it again after 30 seconds, and closing
 * calls AppActivity.InitIntAds. Render failures are only logged, while clicks, video completion
 * and skips are ignored.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

 class InterstitialInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
     final ShowInterstitialTask showTask;

     InterstitialInteractionListener(ShowInterstitialTask showTask) {
         this.showTask=showTask;
     }

     @Override
     public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
     }

     @Override
     public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
         AppActivity.InitIntAds();
     }

     @Override
     public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String msg) {
         Log.i("jsw-ShowInt", "inters onAdRenderFail-code: " + code + ",msg:" + msg);
     }

     @Override
     public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
         AppActivity.isCanShowInters = false;
         // 30000 ms is the cooldown length; the no-argument Handler attaches to the calling
         // thread's Looper.
         new Handler().postDelayed(new EnableInterstitialTask(this), 30000);
     }

     @Override
     public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
     }

     @Override
     public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
     }
}
