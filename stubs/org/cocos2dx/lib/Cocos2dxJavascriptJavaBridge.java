package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos engine's bridge into the game's scripts: no script engine runs here, so
 * each script it is handed is logged under the tag "Cocos2dxJavascriptJavaBridge".
 */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
