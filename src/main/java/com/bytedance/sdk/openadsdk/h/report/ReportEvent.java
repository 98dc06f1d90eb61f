/*
 * Builds an analytics event and turns it into a JSON object for reporting. createEvent fills in a
 * new identifier, a timestamp in whole seconds, and zero duration and status. Callers then set the
 * descriptive string fields before calling toJson. toJson copies only the non-empty or positive
 * fields, then adds the app id, a remapped network type and a nested device-info object built by
 * getDeviceInfo.
 */
package com.bytedance.sdk.openadsdk.h.report;

import device.DeviceUtils;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.bytedance.JProtect;
import com.bytedance.sdk.openadsdk.core.LoadErrorA;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;

import store.PreferenceStore;

import org.json.JSONObject;

import helper.ResourceHelper;
import helper.NetworkHelper;

import util.UuidUtils;

import config.ConfigManager;

public class ReportEvent<T extends ReportEvent> {
    public String uuid;
    public long timestamp;
    public String name;
    public String type;

    public String scene;
    public String reason;
    public String source;
    public String channel;
    public String version;

    /**
     * Zero counts as absent for duration, which toJson writes only when positive, while status is
     * always written, even when it is 0.
     */
    public int duration;
    public int status;
    public String extra;

    public static ReportEvent createEvent() {
        ReportEvent e = new ReportEvent();
        e.uuid = UuidUtils.generate("");
        // Integer division by 1000 gives whole seconds, for example 12,345,678 ms becomes 12,345,
        // so the timestamp > 0 check in toJson passes for any real clock value.
        e.timestamp = System.currentTimeMillis() / 1000L;
        e.duration = 0;
        e.status = 0;
        return e;
    }

    @Keep
    @JProtect
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        String uuid = this.uuid;
        // Every put sits inside one try, so an exception at any step skips all later fields, and
        // the partly filled object is still returned.
        try {
            // Each string field is written only when it is non-null and non-empty, so unset fields
            // are left out instead of being sent as empty strings.
            if (!TextUtils.isEmpty(this.name)) {
                jsonObject.put(PreferenceStore.decode(""), this.name);
            }
            if (!TextUtils.isEmpty(this.type)) {
                jsonObject.put(PreferenceStore.decode(""), this.type);
            }
            if (!TextUtils.isEmpty(this.source)) {
                jsonObject.put(PreferenceStore.decode(""), this.source);
            }
            if (!TextUtils.isEmpty(uuid)) {
                jsonObject.put(PreferenceStore.decode(""), uuid);
            }
            if (!TextUtils.isEmpty(null)) {
                jsonObject.put(PreferenceStore.decode(""), null);
            } else {
                jsonObject.put(PreferenceStore.decode(""), DeviceUtils.getDeviceId());
            }
            if (this.timestamp > 0) {
                jsonObject.put(PreferenceStore.decode(""), this.timestamp);
            }
            if (this.duration > 0) {
                jsonObject.put(PreferenceStore.decode(""), this.duration);
            }
            if (!TextUtils.isEmpty(this.extra)) {
                jsonObject.put(PreferenceStore.decode(""), this.extra);
            }
            // Status has no guard, so it is written even for a freshly created event.
            jsonObject.put(PreferenceStore.decode(""), this.status);
            if (!TextUtils.isEmpty(this.reason)) {
                jsonObject.put(PreferenceStore.decode(""), this.reason);
            }
            if (!TextUtils.isEmpty(this.scene)) {
                jsonObject.put(PreferenceStore.decode(""), this.scene);
            }
            if (!TextUtils.isEmpty(null)) {
                jsonObject.put(PreferenceStore.decode(""), null);
            }
            if (!TextUtils.isEmpty(this.channel)) {
                jsonObject.put(PreferenceStore.decode(""), this.channel);
            }
            if (!TextUtils.isEmpty(this.version)) {
                jsonObject.put(PreferenceStore.decode(""), this.version);
            }
            // The app id is read from the shared LoadErrorA instance and added only when it is
            // non-empty.
            if (!TextUtils.isEmpty(LoadErrorA.instance.getAppId())) {
                jsonObject.put(PreferenceStore.decode(""), LoadErrorA.instance.getAppId());
            }

            int connectionType = NetworkHelper.getNetworkType(AppContextHolder.getContext(), 60000L);
            // Remap the raw network type to the reported code
            switch (connectionType) {
                // The switch runs once, so the mappings do not chain: 5 becomes 4 and stays 4, and
                // 4 becomes 1. Any value other than 1, 4 or 5, such as 2, is reported unchanged.
                case 1:
                    connectionType = 0;
                    break;
                case 4:
                    connectionType = 1;
                    break;
                case 5:
                    connectionType = 4;
                    break;
            }
            jsonObject.put(PreferenceStore.decode(""), connectionType);
            // The device-info object goes in last, so it is lost whenever an earlier put throws.
            jsonObject.put(PreferenceStore.decode(""), getDeviceInfo());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return jsonObject;
    }

    @Keep
    @JProtect
    private JSONObject getDeviceInfo() {
        JSONObject jsonObject = new JSONObject();
        // This catch drops errors silently, and the returned object keeps whatever entries were
        // added before the failure.
        try {
            jsonObject.put(ResourceHelper.decode(""), 1);
            jsonObject.put(ResourceHelper.decode(""), Build.MODEL);
            jsonObject.put(ResourceHelper.decode(""), Build.MANUFACTURER);
            jsonObject.put(ResourceHelper.decode(""), DeviceUtils.getOsVersion());
            jsonObject.put(ResourceHelper.decode(""), DeviceUtils.getAvailableMemory());
            // The version comes from the ConfigManager singleton, not from this event's version
            // field.
            jsonObject.put(ResourceHelper.decode(""), ConfigManager.getInstance().getVersion());
        } catch (Throwable throwable) {

        }
        return jsonObject;
    }
}
