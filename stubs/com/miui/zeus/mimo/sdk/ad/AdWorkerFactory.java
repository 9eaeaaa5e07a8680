package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Stand-in for the MiMo ad SDK's worker factory: the workers it makes reach no ad network (see
 * AdWorker).
 */
public class AdWorkerFactory {
    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        return new AdWorker(context, container, listener, type);
    }

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String positionId, AdType type) {
        return new AdWorker(context, null, null, type);
    }
}
