package org.cocos2dx.javascript;

 /**
  * Posted 30 s after an interstitial shows, to allow the next one.
  */
 class EnableInterstitialTask implements Runnable {
     final InterstitialInteractionListener task;

     EnableInterstitialTask(InterstitialInteractionListener task) {
         this.task=task;
     }

     @Override
     public void run() {
         AppActivity.isCanShowInters = true;
     }
}
