package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.ArrayList;

/**
 * Stand-in for the Xiaomi game-centre SDK: no account service is reached. Init reports on the main
 * looper, splash end included; login signs in a local account and answers 0; exit asks with a
 * plain two-button dialog and answers 10001 when confirmed, 10000 when not.
 */
public class MiCommplatform {
    private static final MiCommplatform instance = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return instance;
    }

    public static void Init(Context context, final OnInitProcessListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.finishInitProcess(new ArrayList<String>(), 0);
                listener.onMiSplashEnd();
            }
        });
    }

    public void miLogin(Activity activity, final OnLoginProcessListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.finishLoginProcess(0, new MiAccountInfo("local"));
            }
        });
    }

    public void miAppExit(Activity activity, final OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit(10001);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit(10000);
                    }
                })
                .show();
    }
}
