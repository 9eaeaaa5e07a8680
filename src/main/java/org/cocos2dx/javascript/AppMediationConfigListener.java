/*
 * Receives the result of the ad mediation configuration setup for MyApplication and only writes it
 * to the log under the jsw-myApplication tag, with the failure code appended on error.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

class AppMediationConfigListener  implements IMediationConfigInitListener {
    final MyApplication application;

    AppMediationConfigListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onSuccess() {
        Log.d("jsw-myApplication", "mediation config init success");
    }

    @Override
    public void onFailed(int code) {

        Log.d("jsw-myApplication", "mediation config init failed" + code);
    }
}
