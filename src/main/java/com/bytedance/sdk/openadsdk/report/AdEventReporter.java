/*
 * Turns ad-session activity into analytics events and hands each one to a background task. Most
 * senders drop the event when the AdSession is null. They pack caller data into a JSONObject,
 * often nesting a map or JSON as a string under one key, then call dispatchJsonEvent or
 * dispatchEvent, which wrap it in a ReportTask or EventTask. Every task passes through submitTask,
 * which uses the shared executor when ThreadPolicy allows and otherwise runs it on the caller's
 * thread. sendRequestLog is the exception: it reports an AdRequestEvent directly with a callback.
 * The time passed to dispatch is usually the call time, kept apart from any caller timestamp
 * stored in the payload.
 */
package com.bytedance.sdk.openadsdk.report;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import app.auth.ProfileContext;
import app.auth.Session;

import com.bytedance.JProtect;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.AdStatusHelper;
import com.bytedance.sdk.openadsdk.core.AdSdkContext;

import common.CommonUtil;

import config.ThreadPolicy;

import events.AdRequestEvent;
import events.DurationLogTask;
import events.ErrorLogTask;
import events.EventTask;
import events.LoadEvent;
import events.MapEventTask;
import events.MediaEventTask;
import events.MediaParamsEventTask;
import events.ReportTask;

import executor.ExecutorProvider;
import executor.NamedTask;
import executor.TaskExecutor;

import image.ImageRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import load.LoadSuccess;

import log.LogUtil;

import model.AdSession;
import model.MediaParams;

import org.json.JSONException;
import org.json.JSONObject;

import resource.ResourceHelper;

import app.template.EventCallback;

import util.TextUtil;

public class AdEventReporter {
    /**
     * Forwards unchanged to dispatchEvent, so a null session produces no event because
     * dispatchEvent checks it.
     */
    public static void sendEvent(long time, Context context, AdSession adSession, String model, String label) {
        dispatchEvent(time, context, adSession, model, label);
    }

    @JProtect
    @Keep
    private static void dispatchEvent(final long time, Context context, final AdSession adSession, final String model, final String label) {
        if (adSession == null) {
            return;
        }
        submitTask(new EventTask(CommonUtil.decode(""), adSession, time, model, label));
    }

    /**
     * The caller's JSONObject is passed as is, and dispatchJsonEvent does not replace a null one;
     * sendEventOrEmpty is the variant that substitutes an empty object.
     */
    public static void sendEventObject(long time, Context context, AdSession adSession, String model, String label, JSONObject data) {
        dispatchJsonEvent(time, context, adSession, model, label, data);
    }

    /**
     * Does not go through submitTask; the event reports itself and notifies eventCallback, so
     * threading follows AdRequestEvent.report.
     */
    public static void sendRequestLog(long time, AdSession adSession, String version, String type, JSONObject params, EventCallback eventCallback) {
        if (adSession == null) {
            return;
        }
        AdRequestEvent event = new AdRequestEvent(time);
        event.extra = adSession.extra;
        // extra is copied before prepare() and the ids after it; reordering would change which
        // values the event carries if prepare() updates the session.
        adSession.prepare();
        event.adId = adSession.adId;
        event.requestId = adSession.requestId;
        event.version = version;
        event.type = type;
        event.params = params;
        event.report(eventCallback);
    }

    /**
     * Builds params from timestamp and status, copies source into a nested ext object, and adds
     * LoadEvent fields for two specific labels. Any exception while building is swallowed, so a
     * partly filled params is still dispatched. The event time is the call time, not the timestamp
     * argument, which only ends up in the payload.
     */
    public static void sendActivityEvent(Activity context, AdSession adSession, String model, String label, long timestamp, int status, final HashMap<String, Object> source, final LoadEvent LoadEvent) {
        if (adSession == null) {
            return;
        }
        JSONObject params = new JSONObject();
        JSONObject ext = new JSONObject();
        try {
            params.put(ResourceHelper.decode(""), timestamp);
            params.put(ResourceHelper.decode(""), status);
            // A null source leaves ext empty. A map entry whose value is null is dropped by
            // JSONObject.put rather than stored.
            if (source != null) {
                Iterator<Map.Entry<String, Object>> iterator = source.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    ext.put(entry.getKey(), entry.getValue());
                }
            }
            // LoadEvent data is written only when label equals one of two decoded values; for any
            // other label a non-null LoadEvent is ignored.
            if (ResourceHelper.decode("").equals(label) || ResourceHelper.decode("").equals(label)) {
                if (LoadEvent != null) {
                    LoadEvent.writeTo(ext);
                }
            }
            // ext is stored as a JSON string, not a nested object, so a reader has to parse that
            // value a second time.
            params.put(ResourceHelper.decode(""), ext.toString());

        } catch (Throwable e) {

        }
        dispatchJsonEvent(System.currentTimeMillis(), context, adSession, model, label, params);
    }

    /**
     * Non-null params are sent as a string under one key through dispatchJsonEvent. Null params
     * fall back to the label-only dispatchEvent. The AdStatusHelper call afterwards happens on
     * this thread whether or not the submitted task has run yet.
     */
    public static void sendActivityEventJson(Activity context, AdSession adSession, String model, String label, JSONObject params) {
        if (adSession == null) {
            return;
        }
        if (params != null) {
            JSONObject data = new JSONObject();
            try {
                data.put(ResourceHelper.decode(""), params.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dispatchJsonEvent(System.currentTimeMillis(), context, adSession, model, label, data);
        } else {
            dispatchEvent(System.currentTimeMillis(), context, adSession, model, label);
        }
        if (ResourceHelper.decode("").equals(label)) {
            AdStatusHelper.handle(adSession);
        }
    }

    public static void sendEmptyEvent(Context context, AdSession adSession) {
        if (adSession == null) {
            return;
        }
        // Both model and label are empty strings, so only the session and the current time
        // identify this event.
        dispatchEvent(System.currentTimeMillis(), context, adSession, "", "");

    }

    /**
     * Sends a fixed nested object holding one string value and a zero under a decoded label. It
     * goes through sendEventOrEmpty, so an empty params would still be sent.
     */
    public static void sendNestedEvent(Context context, AdSession adSession, String model) {
        if (adSession == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            JSONObject object = new JSONObject();
            object.putOpt(LoadSuccess.decode(""), LoadSuccess.decode(""));
            object.putOpt(LoadSuccess.decode(""), 0);
            params.putOpt(LoadSuccess.decode(""), object);
        } catch (Exception e) {
        }
        sendEventOrEmpty(context, adSession, model, LoadSuccess.decode(""), params);

    }

    public static void sendFlagEvent(Context context, AdSession adSession, String model, long duration, boolean noAction) {

        // No null-session check here; the session, flag and duration go straight to
        // MediaEventTask, which builds the payload.
        final MediaEventTask task = new MediaEventTask(ProfileContext.decode(""), adSession, noAction, duration, context, model);
        submitTask(task);
    }

    /**
     * Requires both session and context. A null params makes toString throw a
     * NullPointerException, which the catch absorbs, so data is sent with the timestamp but no
     * payload.
     */
    public static void sendTimedEvent(Context context, AdSession adSession, String model, String label, long timestamp, JSONObject params) {
        if (adSession == null) {
            return;
        }
        if (context == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(LogUtil.decode(""), timestamp);
            data.put(LogUtil.decode(""), params.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        dispatchJsonEvent(System.currentTimeMillis(), context, adSession, model, label, data);
    }

    /**
     * Checks context and json but not the session; a null session is stopped later in
     * dispatchJsonEvent. The label is always empty.
     */
    public static void sendPayloadEvent(Context context, AdSession adSession, String model, JSONObject json, long timestamp) {
        if (context == null) {
            return;
        }
        if (json == null) {
            return;
        }

        JSONObject data = new JSONObject();
        try {
            data.put(LogUtil.decode(""), json.toString());
            data.put(LogUtil.decode(""), timestamp);
        } catch (Throwable throwable) {
        }

        dispatchJsonEvent(System.currentTimeMillis(), context, adSession, model, "", data);
    }

    /**
     * Needs no session; only the model and the current time go to ErrorLogTask.
     */
    public static void sendTimestampEvent(String model) {
        long timestamp = System.currentTimeMillis();
        final ErrorLogTask task = new ErrorLogTask(Session.decode(""), model, timestamp);
        submitTask(task);
    }

    // Runs the task on the shared executor when enabled, otherwise on the calling thread.
    public static void submitTask(NamedTask task) {
        // When the pool is off, run() executes before submitTask returns and any exception it
        // throws reaches the sender's caller; on the executor it does not.
        if (ThreadPolicy.useThreadPool()) {
            ((TaskExecutor) ExecutorProvider.getExecutor()).execute(task);
        } else {
            task.run();
        }
    }

    /**
     * The current time is wrapped in an inner object that is stored as a string. The context comes
     * from AdSdkContext rather than the caller.
     */
    public static void sendSimpleEvent(AdSession adSession, String model) {
        if (adSession == null) {
            return;
        }
        JSONObject params = new JSONObject();
        final JSONObject value = new JSONObject();
        try {
            value.put(com.facebook.internal.a_2.f(""), System.currentTimeMillis());
            params.put(com.facebook.internal.a_2.f(""), value.toString());
        } catch (Exception e) {
        }
        dispatchJsonEvent(System.currentTimeMillis(), AdSdkContext.getContext(), adSession, model, com.facebook.internal.a_2.f(""), params);
    }

    /**
     * The duration is stored as a plain number directly in params, not nested as a string like
     * most other payloads.
     */
    public static void sendDurationEvent(AdSession adSession, String model, long duration) {
        if (adSession == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(com.facebook.internal.a_2.f(""), duration);
        } catch (Exception e) {
        }
        dispatchJsonEvent(System.currentTimeMillis(), AdSdkContext.getContext(), adSession, model, com.facebook.internal.a_2.f(""), params);

    }

    /**
     * The map is passed unconverted; MapEventTask does any conversion to JSON.
     */
    public static void sendMapEvent(AdSession adSession, String model, long duration, HashMap<String, Object> value) {
        if (adSession == null) {
            return;
        }
        long timestamp = System.currentTimeMillis();
        final MapEventTask task = new MapEventTask(Session.decode(""), duration, value, timestamp, adSession,model);
        submitTask(task);
    }

    /**
     * Unlike sendSimpleEvent, the inner object is nested as a JSON object via putOpt, and the
     * model is empty. A null version makes putOpt skip the key, leaving the inner object empty.
     */
    public static void sendValueEvent(AdSession adSession, String version) {
        if (adSession == null) {
            return;
        }
        JSONObject params = new JSONObject();
        final JSONObject value = new JSONObject();
        try {
            value.putOpt(com.facebook.internal.a_2.f(""), version);
            params.putOpt(com.facebook.internal.a_2.f(""), value);
        } catch (JSONException e) {
        }
        dispatchJsonEvent(System.currentTimeMillis(), AdSdkContext.getContext(), adSession, "", com.facebook.internal.a_2.f(""), params);

    }

    /**
     * params is nested as an object; when it is null, putOpt leaves that key out and only the
     * timestamp is sent.
     */
    public static void sendDataEvent(Context context, AdSession adSession, String model, String label, long timestamp, JSONObject params) {
        if (adSession == null) {
            return;
        }
        final JSONObject json = new JSONObject();
        try {
            json.put(TextUtil.decode(""), timestamp);
            json.putOpt(TextUtil.decode(""), params);
        } catch (Exception e) {

        }
        dispatchJsonEvent(System.currentTimeMillis(), context, adSession, model, label, json);
    }

    /**
     * A null json still dispatches, with an empty params object.
     */
    public static void sendExtraEvent(Context context, AdSession adSession, String model, String label, JSONObject json) {
        if (adSession == null) {
            return;
        }
        JSONObject params = new JSONObject();
        if (json != null) {
            try {
                params.put(CommonUtil.decode(""), json.toString());
            } catch (Exception e) {
            }
        }
        dispatchJsonEvent(System.currentTimeMillis(), context, adSession, model, label, params);
    }

    /**
     * Flattens the map into a JSON string under one key and sends it with an empty label. A
     * JSONException, for example a NaN Double value, stops the copy and printStackTrace runs.
     */
    public static void sendVideoEvent(TTBaseVideoActivity context, AdSession adSession, String model, HashMap<String, Object> value) {
        if (adSession == null) {
            return;
        }
        JSONObject params = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            if (value != null) {
                Iterator<Map.Entry<String, Object>> iterator = value.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            params.put(TextUtil.decode(""), json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchJsonEvent(System.currentTimeMillis(), context, adSession, model, "", params);
    }

    /**
     * Label-only event with an empty label, delegated to dispatchEvent.
     */
    public static void sendBasicEvent(Context context, AdSession adSession, String model) {
        if (adSession == null) {
            return;
        }
        dispatchEvent(System.currentTimeMillis(), context, adSession, model, "");
    }

    /**
     * Same shape as sendHashMapEvent but with a different payload key. Null values in the map are
     * omitted from the string.
     */
    public static void sendNamedMapEvent(Context context, AdSession adSession, String model, String label, HashMap<String, Object> value) {
        if (adSession == null) {
            return;
        }
        JSONObject params = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            if (value != null) {
                Iterator<Map.Entry<String, Object>> iterator = value.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            params.put(LoadSuccess.decode(""), json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchJsonEvent(System.currentTimeMillis(), context, adSession, model, label, params);

    }

    /**
     * Accepts any Map. Every exception is swallowed silently, so a failing entry leaves params
     * without its key, yet the event is still sent.
     */
    public static void sendMapData(Context context, AdSession adSession, String model, String label, Map<String, Object> data) {
        if (adSession == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            if (data != null) {
                Iterator<Map.Entry<String, Object>> iterator = data.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            params.put(CommonUtil.decode(""), json.toString());
        } catch (Exception e) {
        }
        dispatchJsonEvent(System.currentTimeMillis(), context, adSession, model, label, params);
    }

    /**
     * Prints JSONException instead of swallowing it; otherwise it builds the same string-nested
     * payload as sendNamedMapEvent.
     */
    public static void sendHashMapEvent(Context context, AdSession adSession, String model, String label, HashMap<String, Object> value) {
        if (adSession == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            if (value != null) {
                Iterator<Map.Entry<String, Object>> iterator = value.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            params.put(TextUtil.decode(""), json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatchJsonEvent(System.currentTimeMillis(), context, adSession, model, label, params);

    }

    @JProtect
    @Keep
    public static void sendPlayableEvent(Context context, String model, AdSession adSession, MediaParams mediaParams, String url, boolean elapsed, Map<String, Object> map, int result) {
        final long timestamp = System.currentTimeMillis();
        final MediaParamsEventTask task = new MediaParamsEventTask(ProfileContext.decode(""), adSession, context, mediaParams, elapsed, result, map, timestamp, url, model);
        submitTask(task);
    }

    @JProtect
    @Keep
    private static void dispatchJsonEvent(final long time, Context context, final AdSession adSession, final String model, final String label, final JSONObject params) {
        if (adSession == null) {
            return;
        }
        final ReportTask task = new ReportTask(LogUtil.decode(""), params, adSession, time, model, label);
        submitTask(task);

    }

    @JProtect
    @Keep
    public static void sendEventOrEmpty(Context context, AdSession adSession, String model, String label, JSONObject params) {
        if (adSession == null) {
            return;
        }
        if (params == null) {
            params = new JSONObject();
        }
        dispatchJsonEvent(System.currentTimeMillis(), context, adSession, model, label, params);
    }

    @JProtect
    @Keep
    public static void sendInteractionEvent(Context context, AdSession adSession, String status, ImageRequest request) {
        if (adSession == null) {
            return;
        }
        long timestamp = System.currentTimeMillis();
        final ReportTask task = new ReportTask(com.facebook.internal.a_2.f(""), context, request, status, timestamp, adSession);
        submitTask(task);
    }

    @JProtect
    @Keep
    public static void sendValueMapEvent(Context context, AdSession adSession, String status, Map<String, Object> source, Double number) {
        if (adSession == null) {
            return;
        }
        long timestamp = System.currentTimeMillis();
        final ReportTask task = new ReportTask(Session.decode(""), adSession, source, number, status, timestamp);
        submitTask(task);
    }

    @JProtect
    @Keep
    public static void sendLoadEvent(String status, AdSession adSession, String model, LoadEvent LoadEvent) {
        if (adSession == null) {
            return;
        }
        if (LoadEvent == null) {
            return;
        }
        if (LoadEvent.timestamp <= 0) {
            return;
        }
        long timestamp = System.currentTimeMillis();
        final ReportTask task = new ReportTask(ProfileContext.decode(""), status, LoadEvent, timestamp, adSession, model);
        submitTask(task);
    }

    @JProtect
    @Keep
    public static void sendDurationLogEvent(AdSession adSession, String status, String appId, String model, long duration, long number, JSONObject source) {
        if (adSession == null) {
            return;
        }
        long timestamp = System.currentTimeMillis();
        final DurationLogTask task = new DurationLogTask(LogUtil.decode(""), source, model, appId, adSession, timestamp, status, duration, number);
        submitTask(task);
    }

    @JProtect
    @Keep
    public static void sendMapLogEvent(AdSession adSession, String status, Map<String, Object> map) {
        long timestamp = System.currentTimeMillis();
        if (adSession == null) {
            return;
        }
        final EventTask task = new EventTask(ResourceHelper.decode(""), map, timestamp, adSession, status);
        submitTask(task);
    }
}
