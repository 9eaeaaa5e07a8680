/*
 * Receives the game SDK's setup callbacks for MyApplication: the finish callback logs the same
 * message for every return code and error list, and the splash end sets MyApplication.miSplashEnd.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.gamecenter.sdk.OnInitProcessListener;

import java.util.List;

class MiInitListener implements OnInitProcessListener {
    final MyApplication application;

    MiInitListener(MyApplication application){
        this.application=application;
    }

    @Override
    public void finishInitProcess(List<String> errMsgList, int returnCode) {
         Log.i(" jsw-MI SDK", "Init success");
     }

     @Override
     public void onMiSplashEnd() {
         MyApplication.miSplashEnd = true;
     }
}
