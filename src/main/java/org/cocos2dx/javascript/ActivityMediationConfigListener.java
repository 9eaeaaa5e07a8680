/*
 * Receives the result of the ad mediation configuration setup started for AppActivity and only
 * logs it under the jsw-AppActivity tag; neither callback changes any state.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

class ActivityMediationConfigListener  implements IMediationConfigInitListener {
    final AppActivity activity;

    ActivityMediationConfigListener(AppActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onSuccess() {
        Log.d("jsw-AppActivity", "mediation config init success");
    }

    @Override
    public void onFailed(int code) {
        Log.d("jsw-AppActivity", "mediation config init failed"+code);
    }
}
