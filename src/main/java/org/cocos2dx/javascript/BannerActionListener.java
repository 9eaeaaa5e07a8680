/*
 * Tracks a shown banner's lifecycle through AppActivity's shared static banner flags, and a
 * dismissal clears isShowingBanner and calls AppActivity.InitBanner.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;

import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

 class BannerActionListener implements MMBannerAd.AdBannerActionListener {
    final ShowBannerTask showTask;

     BannerActionListener(ShowBannerTask showTask) {
         this.showTask=showTask;
     }

     @Override
    public void onAdDismissed() {
        AppActivity.isShowingBanner = false;
        AppActivity.InitBanner();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdRenderFail(int code, String msg) {
        AppActivity.isShowingBanner = false;
        Log.i("jsw-banner", "onAdRenderFail-code: " + code + ",msg:" + msg);
    }

    @Override
    public void onAdShow() {
        AppActivity.isShowingBanner = true;
        AppActivity.isCanShowBanner = false;
        // 30000 ms makes a 30-second cooldown before EnableBannerTask sets isCanShowBanner again;
        // the no-argument Handler binds to the calling thread's Looper, so this callback needs a
        // thread that has one.
        new Handler().postDelayed(new EnableBannerTask(this), 30000);
    }
}
