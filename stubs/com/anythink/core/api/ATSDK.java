package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the AnyThink SDK's entry point. The stand-in ads ask no server and mediate no
 * network, so app id and key, the custom map, log switch and the network-firm filters are taken and
 * not used; the privacy config is kept for the test-mode device info.
 */
public final class ATSDK {

    private static volatile ATPrivacyConfig privacyConfig;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void setATPrivacyConfig(ATPrivacyConfig config) {
        privacyConfig = config;
    }

    /** Reports (on the main thread) the device ids the privacy config gives, as JSON text. */
    public static void testModeDeviceInfo(Context context, final DeviceInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject info = new JSONObject();
            ATPrivacyConfig config = privacyConfig;
            if (config != null) {
                try {
                    info.put("oaid", config.getDevOaid());
                    info.put("imei", config.getDevImei());
                    info.put("gaid", config.getDevGaid());
                } catch (JSONException ignored) {
                    // put() throws only for non-finite numbers
                }
            }
            callback.deviceInfo(info.toString());
        });
    }

    public static void initCustomMap(Map<String, Object> customMap) {
    }

    public static void setFilterNetworkFirmIdList(String placementId, List<String> networkFirmIds) {
    }

    public static void setForbidNetworkFirmIdList(List<String> networkFirmIds) {
    }
}
