package com.xiaomi.gamecenter.sdk;

import java.util.List;

/**
 * Stand-in for the Xiaomi game-centre SDK's init callback.
 */
public interface OnInitProcessListener {
    void finishInitProcess(List<String> errMsgList, int returnCode);

    void onMiSplashEnd();
}
