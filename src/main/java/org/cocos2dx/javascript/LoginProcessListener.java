/*
 * Interprets the game SDK's login result for AppActivity. Codes 0 and -18006 only log a message,
 * and any other code is logged with its account info as a failure. For -102 with
 * activity.isForceLogin set, activity.LoginHandle is called.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

 class LoginProcessListener implements OnLoginProcessListener {
     final AppActivity activity;

     LoginProcessListener(AppActivity activity) {
         this.activity = activity;
     }

     @Override
     public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
         String msg;
         if (code == 0) {
             msg = "登录成功";
         } else if (code == -18006) {
             msg = "登录操作正在进行中";
         } else {
             Log.i("jsw-login", "登录失败-code:" + code + ",info:" + accountInfo);
             if (code == -102)
                if (activity.isForceLogin)
                    activity.LoginHandle();
             // Returning here skips the shared message log below for every failure code.
             return;
         }
         Log.i("jsw-login", msg);
     }
}
