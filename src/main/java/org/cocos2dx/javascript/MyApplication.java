package org.cocos2dx.javascript;

import android.app.Application;

import com.xiaomi.ad.mediation.MMAdSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

/**
 * Starts the game-centre SDK and the ad mediation SDK once per process.
 */
public class MyApplication extends Application {
    static final String APP_ID = "YOUR_APP_ID";
    static boolean miSplashEnd;

    @Override
    public void onCreate() {
        super.onCreate();
        MiCommplatform.Init(this, new MiInitListener(this));
        MMAdSdk.init(this, APP_ID, new AppMediationConfigListener(this));
    }
}
