package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the Xiaomi ad mediation SDK's reward video loader: no ad network is reached. A load
 * answers on the main looper with a video, or with an error when the request lacks its activity.
 */
public class MMAdRewardVideo {
    public MMAdRewardVideo(Context context, String positionId) {
    }

    public void load(final MMAdConfig config, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (config.getActivity() == null) {
                    listener.onRewardVideoAdLoadError(new MMAdError(-1, "no activity in the request"));
                } else {
                    listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
                }
            }
        });
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoadError(MMAdError error);

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    }
}
