/*
 * Tells the JavaScript game that a reward video could not be shown, by evaluating one script
 * through Cocos2dxJavascriptJavaBridge.evalString chosen by AppActivity.watchType. Every target
 * component gets VideoFailRemind except Game, which gets ASisVideoNone.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

 final class RunVideoFailScript implements Runnable {
    @Override
    public void run() {
        // Read once so every branch tests the same value; 3, 4 and any value outside 0 to 11 match
        // no branch, so no script is sent for them.
        int watchType = AppActivity.watchType;
        if (watchType == 0) {
            Cocos2dxJavascriptJavaBridge.evalString(
                    "var node=cc.find(\"Canvas/bg\");" +
                            "node.getComponent(\"MakeUpGame\").VideoFailRemind();"
            );
        } else if (watchType == 1 || watchType == 2) {
            Cocos2dxJavascriptJavaBridge.evalString(
                    "var node=cc.find(\"Canvas/Game\");" +
                            "node.getComponent(\"Game\").ASisVideoNone();"
            );
        } else if (watchType == 5) {
            Cocos2dxJavascriptJavaBridge.evalString(
                    "var node=cc.find(\"Canvas\");" +
                            "node.getComponent(\"mainScene\").VideoFailRemind();"
            );
        } else if (watchType == 6 || watchType == 8 || watchType == 9 || watchType == 11) {
            Cocos2dxJavascriptJavaBridge.evalString(
                    "var node=cc.find(\"Canvas/bg\");" +
                            "node.getComponent(\"DressupGame\").VideoFailRemind();"
            );
        } else if (watchType == 7 || watchType == 10) {
            Cocos2dxJavascriptJavaBridge.evalString(
                    "var node=cc.find(\"Canvas/bg\");" +
                            "node.getComponent(\"PrinceGameControl\").VideoFailRemind();"
            );
        }
    }
}
