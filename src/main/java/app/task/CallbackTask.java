/*
 * Wraps many unrelated deferred actions in one task, choosing the action by the integer type and
 * casting target and payload to the types that action expects. Type 0 deletes files, types 1 to 3
 * run a wrapped runnable, type 6 posts an event, and the other numbered cases forward strings to
 * ad listener managers, cache ad metadata, set a device ID, report an event or send a slot
 * request. Any other type code records an activity for the foreground timer. The caller must pair
 * each type with matching objects; a wrong pairing surfaces as a ClassCastException, which only
 * the try-wrapped cases catch.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.IListenerManager;
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.core.t_2;
import com.bytedance.sdk.openadsdk.core.z_2;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import work.RunnableTask;

import listener.ListenerRegistry;

import event.EventParams;

import java.io.File;
import java.util.HashSet;

import executor.RunnableAction;
import executor.NamedTask;

import bus.EventBus;
import app.analytics2.SdkUtils;
import lifecycle.TimerState;
import monitor.TimingMonitor;
import prefs.PreferenceStore;
import app.auth.ProfileContext;
import request.RequestHolder;
import app.query.RpcUtil;
import service.ServiceLocator;
import util.JsonUtil;
import util.ResourceHelper;

public final class CallbackTask extends NamedTask {
    // Selects which deferred action run() performs on target/payload.
    public final int type;
    /**
     * Receiver for the action; cases 0 to 3 and 6 ignore it and read only payload.
     */
    public final Object target;
    /**
     * Argument for the action, such as a file set, a runnable, an event, a string or an activity,
     * depending on type.
     */
    public final Object payload;

    @Override
    public final void run() {
        // Only cases 4, 5, 7 and 11 catch every Throwable, and case 0 catches per file; exceptions
        // from the other cases reach the caller of run().
        switch (type) {
            case 0:
                // Each deletion is tried on its own, so one file that throws does not stop the
                // rest, and the boolean result of delete() is ignored.
                for (File f : (HashSet<File>) payload) {
                    try {
                        f.delete();
                    } catch (Throwable th) {
                    }
                }
                break;
            case 1:
                ((RunnableTask) payload).run();
                break;
            case 2:
                ((RunnableAction) payload).run();
                break;
            case 3:
                ((Runnable) payload).run();
                break;
            case 4:
                try {
                    TTAppOpenAdActivity activity = (TTAppOpenAdActivity) target;
                    // The listener manager is looked up from registry slot 7 only while the
                    // activity field is null, then cached there so later callbacks reuse it.
                    if (activity.A == null) {
                        t_2.a();
                        activity.A = IListenerManager.Stub.asInterface(
                                ListenerRegistry.instance.getListener(7));
                    }
                    // The activity's y value and the payload string are forwarded together to the
                    // listener manager.
                    activity.A.executeAppOpenAdCallback(
                            ((TTAppOpenAdActivity) target).y, (String) payload);
                } catch (Throwable th) {
                    ResourceHelper.logThrowable("TTAppOpenAdActivity",
                            "executeAppOpenAdCallback execute throw Exception : ", th);
                }
                break;
            case 5:
                try {
                    // Same lazy lookup as case 4 but from registry slot 1; a target that is not a
                    // TTFullScreenVideoActivity fails the cast and is logged.
                    TTBaseVideoActivity activity = (TTFullScreenVideoActivity) target;
                    if (activity.G == null) {
                        t_2.a();
                        activity.G = IListenerManager.Stub.asInterface(
                                ListenerRegistry.instance.getListener(1));
                    }
                    activity.G.executeFullVideoCallback(
                            ((TTFullScreenVideoActivity) target).d, (String) payload);
                } catch (Throwable th) {
                    ResourceHelper.logThrowable("TTFullScreenVideoActivity",
                            "executeFullVideoCallback execute throw Exception : ", th);
                }
                break;
            case 6:
                EventBus.post((model.Event) payload);
                break;
            case 7:
                try {
                    // The ad metadata is serialized to JSON and stored under the key "material"
                    // plus the material ID, so ID 42 gives "material42"; any failure is silently
                    // dropped.
                    String metaJson = JsonUtil.toJson(((ad.AdSession) ((dispatch.PurchaseResult) payload).ad).getMeta()).toString();
                    // Multi-process setups write through PreferenceStore, and otherwise the cache
                    // manager's context writes to private SharedPreferences with an asynchronous
                    // apply().
                    if (RpcUtil.isMultiProcessSupported()) {
                        PreferenceStore.put("tt_openad_materialMeta", "material" + ((dispatch.PurchaseResult) payload).materialId, metaJson);
                    } else {
                        ((Context) ((cache.ImageCacheManager) target).context).getSharedPreferences("tt_openad_materialMeta", 0).edit().putString("material" + ((dispatch.PurchaseResult) payload).materialId, metaJson).apply();
                    }
                } catch (Throwable th) {
                }
                break;
            case 8:
                device.DeviceHolder deviceHolder = (device.DeviceHolder) target;
                // Nothing happens while info is null, and the timestamp is taken before
                // setDeviceID so the recorded time marks the start of the call.
                if (deviceHolder.info != null) {
                    long nowMs = System.currentTimeMillis();
                    deviceHolder.info.setDeviceID((String) payload);
                    TimingMonitor.getInstance().record(nowMs, "setDeviceID");
                }
                break;
            case 9:
                Context ctx = t_2.a();
                EventParams eventParams = (EventParams) target;
                com.bytedance.sdk.openadsdk.c.c_2.v(ctx, eventParams.session, eventParams.slotId, (String) payload, null);
                break;
            case 10:
                com.bytedance.sdk.openadsdk.core.o_2 core = (com.bytedance.sdk.openadsdk.core.o_2) target;
                String str = (String) payload;
                // Calling getClass() throws NullPointerException when target is null, so a null
                // target stops the request from being sent.
                core.getClass();
                RequestHolder request = ((com.facebook.internal.a_2) ServiceLocator.getInstance().factory).j();
                request.slotId = str;
                request.send(new z_2(2));
                break;
            case 11:
                try {
                    // A null or empty c skips the callback entirely; otherwise the manager is
                    // resolved lazily from registry slot 6, as in case 4.
                    if (!TextUtils.isEmpty(((TTDislikeListView) target).c)) {
                        TTDislikeListView dislikeListView = (TTDislikeListView) target;
                        if (dislikeListView.d == null) {
                            t_2.a();
                            dislikeListView.d = IListenerManager.Stub.asInterface(
                                    ListenerRegistry.instance.getListener(6));
                        }
                        dislikeListView.d.executeDisLikeClosedCallback(
                                ((TTDislikeListView) target).c, (String) payload);
                    }
                } catch (Throwable th) {
                    ResourceHelper.logThrowable("TTDislikeListView",
                            "executeRewardVideoCallback execute throw Exception : ", th);
                }
                break;
            default:
                // Any unlisted type, negative ones included, lands here, and message 1001 is
                // removed before the null check, so even a null payload cancels it.
                com.bytedance.sdk.openadsdk.core.n_2.b().removeMessages(1001);
                Activity activity = (Activity) payload;
                if (activity == null) {
                    break;
                }

                TimerState timerState = (TimerState) target;
                timerState.activityHashes.add(activity.hashCode());
                // A lastTimestamp of 0 starts the timer. After that, the timestamp moves only when
                // more than 180000 ms have passed: last 1000 and now 182001 give a gap of 181001,
                // which resets the timestamp and sends the broadcast. This allows at most one
                // broadcast per three-minute window.
                if (timerState.lastTimestamp == 0) {
                    timerState.lastTimestamp = SystemClock.elapsedRealtime();
                } else if (SystemClock.elapsedRealtime() - timerState.lastTimestamp > 180000) {
                    timerState.lastTimestamp = SystemClock.elapsedRealtime();
                    try {
                        ((Activity) payload).sendBroadcast(new Intent("pangle_event_timer_three_min"));
                    } catch (Exception e) {
                    }
                }
                ProfileContext profileTracker = ProfileContext.instance;
                if (profileTracker != null) {
                    // The foreground flag is set to the result of isMainProcess for this activity,
                    // and only when a ProfileContext instance exists.
                    if (SdkUtils.isMainProcess(activity)) {
                        profileTracker.setForeground(true);
                    } else {
                        profileTracker.setForeground(false);
                    }
                }
                break;
        }
    }

    public CallbackTask(Object target, String name, Object payload, int type) {
        super(name);
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The priority is handed to NamedTask; the other constructor uses only the name.
     */
    public CallbackTask(Object target, String name, int priority, Object payload, int type) {
        super(name, priority);
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes the type at 7, so run() writes the purchase result's ad metadata through this cache
     * manager.
     */
    public CallbackTask(cache.ImageCacheManager imageCacheManager, dispatch.PurchaseResult purchaseResult) {
        super("App Open Ad Write Cache");
        this.type = 7;
        this.target = imageCacheManager;
        this.payload = purchaseResult;
    }
}
