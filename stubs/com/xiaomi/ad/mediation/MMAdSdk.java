package com.xiaomi.ad.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

/**
 * Stand-in for the Xiaomi ad mediation SDK's init: no config server is asked. It answers on the
 * main looper: success for an app id, failure (-1) without one.
 */
public class MMAdSdk {
    public static void init(Context context, final String appId, final IMediationConfigInitListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId)) {
                    listener.onFailed(-1);
                } else {
                    listener.onSuccess();
                }
            }
        });
    }
}
