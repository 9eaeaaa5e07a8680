/*
 * Receives the result of a banner load started by LoadBannerTask and publishes the first loaded ad
 * to AppActivity.mBannerAd with loadBannerSuc set true; load errors are only logged.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

class BannerLoadListener implements MMAdBanner.BannerAdListener {
        final LoadBannerTask loadTask;

        BannerLoadListener(LoadBannerTask loadTask) {
            this.loadTask=loadTask;
        }

        @Override
        public void onBannerAdLoadError(MMAdError mmAdError) {
            Log.i("jsw-initbanner", "onBannerAdLoadError-code: " + mmAdError.errorCode + ",msg:" + mmAdError.errorMessage);
        }

        @Override
        public void onBannerAdLoaded(List<MMBannerAd> list) {
            // A null or empty list changes nothing, so loadBannerSuc stays false as LoadBannerTask
            // left it; when several ads arrive only element 0 is kept.
            if (null != list && list.size() > 0) {
                AppActivity.mBannerAd = list.get(0);
                AppActivity.loadBannerSuc = true;
                Log.i("jsw-initbanner", "onBannerAdLoaded: suc");
            }
        }
}
