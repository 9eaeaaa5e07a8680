package com.xiaomi.gamecenter.sdk.entry;

/**
 * Stand-in for the Xiaomi game-centre SDK's signed-in account.
 */
public class MiAccountInfo {
    private final String uid;

    public MiAccountInfo(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "MiAccountInfo{uid=" + uid + "}";
    }
}
