package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Baidu's analytics SDK: nothing is sent anywhere; each page event is logged under the
 * tag "StatService".
 */
public class StatService {
    public static void onResume(Context context) {
        Log.i("StatService", "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i("StatService", "onPause " + context.getClass().getName());
    }
}
