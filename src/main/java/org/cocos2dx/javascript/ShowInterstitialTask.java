/*
 * Shows the stored interstitial with a new listener; with no ad it calls AppActivity.InitIntAds,
 * and while isCanShowInters is false it does nothing.
 */
package org.cocos2dx.javascript;

 final class ShowInterstitialTask implements Runnable {
    @Override
    public void run() {
        if (AppActivity.mInterstitialAd.getValue() == null) {
            AppActivity.InitIntAds();
            return;
        }
        if (!AppActivity.isCanShowInters)
            return;
        AppActivity.mInterstitialAd.getValue().setInteractionListener(new InterstitialInteractionListener(this));
        AppActivity.mInterstitialAd.getValue().showAd(AppActivity.activity);
    }
}
