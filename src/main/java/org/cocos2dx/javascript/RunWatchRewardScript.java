/*
 * Grants a reward in the JavaScript game by evaluating one script through
 * Cocos2dxJavascriptJavaBridge, chosen by AppActivity.watchType. Each branch finds a scene node
 * with cc.find and calls a method on one of its components. Types 6 to 11 all call GetReward on
 * the GetRewardDressUp component and pass their own watchType as the argument.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

 final class RunWatchRewardScript implements Runnable {
    @Override
    public void run() {
        // Read once into a local so every comparison sees the same value; 3, 4 and anything
        // outside 0 to 11 match no branch, so no reward script runs for them.
        int watchType = AppActivity.watchType;
        // Type 0 passes the constant 0 to MakeUpGame.GetReward, whereas type 5 calls
        // mainScene.GetReward with no argument.
        if (watchType == 0) {
            Cocos2dxJavascriptJavaBridge.evalString(
                    "var node=cc.find(\"Canvas/bg\");" +
                            "node.getComponent(\"MakeUpGame\").GetReward(0);"
            );
        } else if (watchType == 1) {
            // Types 1 and 2 both target the Game component under Canvas/Game: 1 calls
            // ASGetShowVideo(true) and 2 calls UnLockAllOnce.
            Cocos2dxJavascriptJavaBridge.evalString(
                    "var node=cc.find(\"Canvas/Game\");" +
                            "node.getComponent(\"Game\").ASGetShowVideo(true);"
            );
        } else if (watchType == 2) {
            Cocos2dxJavascriptJavaBridge.evalString(
                    "var node=cc.find(\"Canvas/Game\");" +
                            "node.getComponent(\"Game\").UnLockAllOnce();"
            );
        } else if (watchType == 5) {
            Cocos2dxJavascriptJavaBridge.evalString(
                    "var node=cc.find(\"Canvas\");" +
                            "node.getComponent(\"mainScene\").GetReward();"
            );
        } else if (watchType == 6) {
            Cocos2dxJavascriptJavaBridge.evalString(
                    "var node=cc.find(\"Canvas/bg\");" +
                            "node.getComponent(\"GetRewardDressUp\").GetReward(6);"
            );
        } else if (watchType == 7) {
            Cocos2dxJavascriptJavaBridge.evalString(
                    "var node=cc.find(\"Canvas/bg\");" +
                            "node.getComponent(\"GetRewardDressUp\").GetReward(7);"
            );
        } else if (watchType == 8) {
            Cocos2dxJavascriptJavaBridge.evalString(
                    "var node=cc.find(\"Canvas/bg\");" +
                            "node.getComponent(\"GetRewardDressUp\").GetReward(8);"
            );
        } else if (watchType == 9) {
            // For example, watchType 9 lands here and evaluates GetReward(9) on the
            // GetRewardDressUp component of Canvas/bg.
            Cocos2dxJavascriptJavaBridge.evalString(
                    "var node=cc.find(\"Canvas/bg\");" +
                            "node.getComponent(\"GetRewardDressUp\").GetReward(9);"
            );
        } else if (watchType == 10) {
            Cocos2dxJavascriptJavaBridge.evalString(
                    "var node=cc.find(\"Canvas/bg\");" +
                            "node.getComponent(\"GetRewardDressUp\").GetReward(10);"
            );
        } else if (watchType == 11) {
            Cocos2dxJavascriptJavaBridge.evalString(
                    "var node=cc.find(\"Canvas/bg\");" +
                            "node.getComponent(\"GetRewardDressUp\").GetReward(11);"
            );
        }
    }
}
