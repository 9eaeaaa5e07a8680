package com.miui.zeus.mimo.sdk.ad;

/**
 * Stand-in for the MiMo ad SDK's banner and interstitial worker.
 */
public interface IAdWorker {
    boolean isReady();

    void load(String positionId);

    void loadAndShow(String positionId);

    void show();

    void recycle();
}
