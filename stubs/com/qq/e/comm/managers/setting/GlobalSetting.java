package com.qq.e.comm.managers.setting;

/** Stand-in for the GDT ad SDK's global settings. The stand-in personalises nothing and collects nothing, so both are taken and not used. */
public final class GlobalSetting {

    private GlobalSetting() {
    }

    public static void setPersonalizedState(int state) {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
