/*
 * Ends the interstitial cooldown by setting AppActivity.isCanShowInters true, which
 * ShowInterstitialTask checks before showing.
 */
package org.cocos2dx.javascript;

 class EnableInterstitialTask implements Runnable {
     final InterstitialInteractionListener listener;

     EnableInterstitialTask(InterstitialInteractionListener listener) {
         this.listener=listener;
     }

     @Override
     public void run() {
         AppActivity.isCanShowInters = true;
     }
}
