package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Stand-in for the MiMo ad SDK's workers: no ad network is reached. A load completes on the main
 * looper and calls onAdLoaded, after which the worker is ready; a show presents the ad and calls
 * the callbacks in the order a viewer meets them. A banner shows as a plain placeholder view in
 * its container until the worker is recycled; an interstitial or a video is presented and
 * dismissed at once.
 */
class AdWorker implements IAdWorker, IRewardVideoAdWorker {
    private final Context context;
    private final ViewGroup container;
    private final AdType type;
    private MimoAdListener listener;
    private boolean ready;
    private boolean showOnLoad;
    private TextView banner;

    AdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        this.context = context;
        this.container = container;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void setListener(MimoRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void load(String positionId) {
        load();
    }

    @Override
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdLoaded(1);
                if (showOnLoad && ready) {
                    show();
                }
            }
        });
    }

    @Override
    public void loadAndShow(String positionId) {
        showOnLoad = true;
        load();
    }

    @Override
    public void show() {
        if (!ready) {
            listener.onAdFailed("no ad loaded");
            return;
        }
        ready = false;
        if (type == AdType.AD_BANNER) {
            banner = new TextView(context);
            banner.setText("AD");
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.WHITE);
            banner.setBackgroundColor(Color.rgb(40, 90, 200));
            container.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
            listener.onAdPresent();
            return;
        }
        listener.onAdPresent();
        if (listener instanceof MimoRewardVideoListener) {
            ((MimoRewardVideoListener) listener).onVideoStart();
            ((MimoRewardVideoListener) listener).onVideoComplete();
        }
        listener.onAdDismissed();
    }

    @Override
    public void recycle() {
        ready = false;
        if (banner != null) {
            container.removeView(banner);
        }
    }
}
