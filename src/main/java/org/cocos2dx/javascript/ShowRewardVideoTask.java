/*
 * Shows the stored reward video with a new RewardVideoInteractionListener; with no ad stored it
 * calls VideoFailRemind and InitRewardVideo on AppActivity instead.
 */
package org.cocos2dx.javascript;

 final class ShowRewardVideoTask implements Runnable {
    @Override
    public void run() {
        if (AppActivity.mVideoAd.getValue() == null) {
            AppActivity.VideoFailRemind();
            AppActivity.InitRewardVideo();
            return;
        }
        AppActivity.mVideoAd.getValue().setInteractionListener(new RewardVideoInteractionListener(this));
        AppActivity.mVideoAd.getValue().showAd(AppActivity.activity);
    }
}
