package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Xiaomi ad mediation SDK's banner loader: no ad network is reached. A load
 * answers on the main looper with one banner, or with an error when the request lacks its activity
 * or container.
 */
public class MMAdBanner {
    public MMAdBanner(Context context, String positionId) {
    }

    public void load(final MMAdConfig config, final BannerAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (config.getActivity() == null || config.getBannerContainer() == null) {
                    listener.onBannerAdLoadError(new MMAdError(-1, "no activity or container in the request"));
                } else {
                    List<MMBannerAd> ads = Collections.singletonList(new MMBannerAd(config.getBannerContainer()));
                    listener.onBannerAdLoaded(ads);
                }
            }
        });
    }

    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }
}
