/*
 * Packs one deferred callback into a Runnable. In run, kind picks the branch, and target, code and
 * argument are the values that branch casts and uses. Branches deliver activity results,
 * intent-sender failures, permission results, init success or failure, notifications, render
 * timeouts and ad load errors, and any unmatched kind falls to a bottom sheet call. The caller
 * must pair each kind with objects of the types its branch expects.
 */
package app.ipc;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import ads2.AppOpenAdListenerProxy;

import callbacks.AdLoadCallback;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import common.ResourceHelper;

import holder.ResultHolder;

import init.InitCallback;

import app.ad.interstitial.InterstitialLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import loaders.AdLoader;

import ad.nativeview.NativeAdHolder;

import permissions.PermissionResultCallback;

import requests.AdLoadRequest;

import results.RequestCallbackHolder;
import results.ResultCallback;
import results.ResultLauncher;

import status.StatusListener;

import app.auth2.Wrapper;

import webview.WebRenderer;

import work.IntentDispatcher;

public final class DispatchTask
implements Runnable {
    public int kind;
    public final Object target;
    public final int code;
    public final Object argument;

    @Override
    public final void run() {
        // Each branch casts target and argument to the types it expects, so a kind paired with the
        // wrong objects ends in ClassCastException.
        switch (this.kind) {
            case 0: {
                ((ServiceCallback) this.target).onResult(this.code, (Bundle) this.argument);
                return;
            }
            case 1: {
                ResultLauncher launcher = (androidx.activity.h_2) this.target;
                Object result = ((ResultHolder) this.argument).value;
                // The request code is mapped to a key, and an unknown code drops the result.
                String key = (String) launcher.keys.get(this.code);
                if (key == null) return;
                RequestCallbackHolder holder = (RequestCallbackHolder) launcher.holders.get(key);
                if (holder != null) {
                    ResultCallback callback = holder.callback;
                    if (callback != null) {
                        // The callback gets the result only if the key was still in dispatchable.
                        // If the key was already gone, the result is dropped rather than stored.
                        if (!launcher.dispatchable.remove(key)) return;
                        callback.onActivityResult(result);
                        return;
                    }
                }
                // With no holder or no callback, the result is kept in results under the key, and
                // the key is first removed from parked.
                launcher.parked.remove(key);
                launcher.results.put(key, result);
                return;
            }
            // Wraps the SendIntentException from argument as an extra of an Intent with the
            // intent-sender request action, and passes that Intent to the target with code and 0.
            case 2: {
                ((androidx.activity.h_2) this.target).a(this.code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.argument));
                return;
            }
            case 3: {
                // this kind always fails
                throw null;
            }
            case 4: {
                // Reports the current grant state of each permission in argument, in order,
                // without asking the user. checkPermission gives 0 for granted and -1 for denied,
                // so two permissions with only the first granted give [0, -1].
                int[] grantResults = new int[((String[]) this.argument).length];
                Context context = (Activity) this.target;
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                int length = ((String[]) this.argument).length;
                int i = 0;
                while (i < length) {
                    grantResults[i] = packageManager.checkPermission(((String[]) this.argument)[i], packageName);
                    ++i;
                }
                ((PermissionResultCallback) context).onRequestPermissionsResult(this.code, (String[]) this.argument, grantResults);
                return;
            }
            case 5: {
                NativeAdHolder holder = (NativeAdHolder) this.argument;
                StatusListener listener = (StatusListener) holder.target;
                if (listener == null) return;
                listener.onStatus(this.code);
                return;
            }
            case 6: {
                int size = ((List) this.argument).size();
                // Code 1 means success for every callback in the copied list. Any other code, 0 or
                // 2 alike, makes each one fail, so code 0 with three callbacks gives three
                // onFailure calls.
                if (this.code != 1) {
                    int i = 0;
                    while (i < size) {
                        ((InitCallback) ((List) this.argument).get(i)).onFailure();
                        ++i;
                    }
                    return;
                }
                int i = 0;
                while (i < size) {
                    ((InitCallback) ((List) this.argument).get(i)).onSuccess();
                    ++i;
                }
                return;
            }
            case 7: {
                ((IntentDispatcher) this.argument).dispatch(this.code, (Intent) this.target);
                return;
            }
            case 8: {
                ((SystemForegroundService) this.target).e.notify(this.code, (Notification) this.argument);
                return;
            }
            case 9: {
                // Only code 1 counts as a timeout. The state flag is set before error 107 is
                // reported with the Wrapper argument.
                if (this.code != 1) return;
                ResourceHelper.log("RenderInterceptor", "WebView Render timeout");
                WebRenderer renderer = (WebRenderer) this.target;
                renderer.state.timedOut = true;
                renderer.reportError((Wrapper) this.argument, 107);
                return;
            }
            case 10: {
                ((AdLoader) this.target).listener.onError(this.code, (String) this.argument);
                return;
            }
            case 11: {
                ((AdLoadRequest) this.target).listener.onError(this.code, (String) this.argument);
                return;
            }
            case 12: {
                // Kinds 12 to 16 pass on code and message only when a listener is set. Kinds 12
                // and 15 run the same steps, as do 14 and 16.
                PAGLoadListener listener = ((InterstitialLoadCallback) this.target).listener;
                if (listener == null) return;
                listener.onError(this.code, (String) this.argument);
                return;
            }
            case 13: {
                PAGLoadListener listener = ((AppOpenAdListenerProxy) this.target).listener;
                if (listener == null) return;
                listener.onError(this.code, (String) this.argument);
                return;
            }
            case 14: {
                PAGLoadListener listener = ((AdLoadCallback) this.target).listener;
                if (listener == null) return;
                listener.onError(this.code, (String) this.argument);
                return;
            }
            case 15: {
                PAGLoadListener listener = ((InterstitialLoadCallback) this.target).listener;
                if (listener == null) return;
                listener.onError(this.code, (String) this.argument);
                return;
            }
            case 16: {
                PAGLoadListener listener = ((AdLoadCallback) this.target).listener;
                if (listener == null) return;
                listener.onError(this.code, (String) this.argument);
                return;
            }
        }
        ((BottomSheetBehavior) this.target).J((View) this.argument, false, this.code);
    }

    /**
     * Builds a task of any kind. The constructor two below sets the same four fields, with
     * argument and code in the other order.
     */
    public DispatchTask(Object target, int code, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.argument = argument;
    }

    /**
     * Always builds kind 7, storing the Intent as target and the dispatcher as argument.
     */
    public DispatchTask(Object argument, Intent target, int code) {
        this.kind = 7;
        this.argument = argument;
        this.target = target;
        this.code = code;
    }

    public DispatchTask(Object target, Object argument, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.code = code;
    }

    /**
     * Wraps one non-null callback in a single-item list and goes through the list constructor, so
     * the task becomes kind 6.
     */
    public DispatchTask(InitCallback initCallback, int code) {
        this((List) Arrays.asList(new InitCallback[] {Objects.requireNonNull(initCallback, "initCallback cannot be null")}), code, null);
    }

    /**
     * Delegates to the list constructor with a null Throwable.
     */
    public DispatchTask(int code, ArrayList list) {
        this(list, code, null);
    }

    /**
     * Copies the list into a new ArrayList, so later changes to the caller's list do not change
     * which callbacks run. A null list throws NullPointerException.
     */
    public DispatchTask(List list, int code, Throwable target) {
        this.kind = 6;
        if (list == null) {
            throw new NullPointerException("initCallbacks cannot be null");
        }
        this.argument = new ArrayList<>(list);
        this.code = code;
        this.target = target;
    }
}
