/*
 * Handles the game SDK's exit callback by logging it and killing the app's own process, but only
 * when the code is 10001.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.gamecenter.sdk.OnExitListner;

 final class ExitListener implements OnExitListner {
    @Override
    public void onExit(int code) {
        Log.i("jsw", "DoExit");
        if (10001 == code) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
