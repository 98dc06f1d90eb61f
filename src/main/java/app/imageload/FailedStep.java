/*
 * Ends a load with an error: it stores the code, message and cause as the request's result, then
 * notifies callbacks. If the duplicate check queued several requests under the same queue key,
 * every one of them gets onFailure and the queue entry is dropped. Otherwise only this request's
 * own callback is told.
 */
package app.imageload;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;

import request.LoadCallback;
import request.LoadComponents;
import request.LoadRequest;

public final class FailedStep extends LoadStep {
    public final int code;
    public final String message;
    public final Throwable error;

    public FailedStep(int i, String str, Throwable th) {
        this.code = i;
        this.message = str;
        this.error = th;
    }

    @Override
    public final String getName() {
        return "failed";
    }

    @Override
    public final void execute(LoadRequest loadRequestVar) {
        int i = this.code;
        String message = this.message;
        Throwable th = this.error;
        loadRequestVar.result = new com.facebook.internal.a_2(i, message, th);
        String qKey = loadRequestVar.queueKey();
        LoadComponents loadComponentsVar = loadRequestVar.components;
        ConcurrentHashMap<String, List<LoadRequest>> map2 = loadComponentsVar.waiting;
        List list = (List) map2.get(qKey);
        // With no waiting list there is no queue to drain, and a null callback makes the failure
        // silent.
        if (list == null) {
            LoadCallback callback = loadRequestVar.callback;
            if (callback != null) {
                callback.onFailure(i, message, th);
                return;
            }
            return;
        }
        synchronized (list) {
            for (LoadRequest next : (List<LoadRequest>) list) {
                if (next.callback != null) {
                    next.callback.onFailure(i, message, th);
                }
            }
            // Clearing and removing the entry lets the next request with this key start its own
            // load instead of joining one that has finished.
            list.clear();
            map2.remove(qKey);
        }
    }
}
