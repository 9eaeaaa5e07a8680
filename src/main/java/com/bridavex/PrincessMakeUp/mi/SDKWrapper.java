/*
 * Keeps one shared instance that the game screen calls at each step of its life, and routes every
 * call through forward, which writes one debug line and passes nothing on. The arguments are read
 * only to build that line. init and setGLSurfaceView call getClass on their first argument, so
 * they need it non-null. onActivityResult uses only its two codes, and the other methods ignore
 * their arguments.
 */
package com.bridavex.PrincessMakeUp.mi;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;

/**
 * Hands the game screen's context, GL view and lifecycle on to the SDKs that hook into them. This
 * build bundles no such SDK, so each call is only logged under the tag "SDKWrapper".
 */
public class SDKWrapper {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final SDKWrapper instance = new SDKWrapper();

    public static SDKWrapper getInstance() {
        return instance;
    }

    public void init(Context context) {
        forward("init " + context.getClass().getName());
    }

    public void setGLSurfaceView(GLSurfaceView view, Context context) {
        forward("setGLSurfaceView " + view.getClass().getName());
    }

    public void onResume() {
        forward("onResume");
    }

    public void onPause() {
        forward("onPause");
    }

    public void onDestroy() {
        forward("onDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Intent is left out and only the two codes appear; for example, codes 1 and -1 give
        // "onActivityResult 1 -1".
        forward("onActivityResult " + requestCode + " " + resultCode);
    }

    public void onNewIntent(Intent intent) {
        forward("onNewIntent");
    }

    public void onRestart() {
        forward("onRestart");
    }

    public void onStop() {
        forward("onStop");
    }

    public void onBackPressed() {
        forward("onBackPressed");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        forward("onConfigurationChanged");
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        forward("onRestoreInstanceState");
    }

    public void onSaveInstanceState(Bundle outState) {
        forward("onSaveInstanceState");
    }

    public void onStart() {
        forward("onStart");
    }

    /**
     * Every public method ends here. The tests match these exact strings, such as "init " followed
     * by the class name, so rewording a message breaks them.
     */
    private void forward(String event) {
        Log.d("SDKWrapper", event);
    }
}
