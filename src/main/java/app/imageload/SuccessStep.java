/*
 * Ends a load successfully by building a LoadResult for each waiting callback. When the duplicate
 * check queued several requests under the same queue key, every one of them receives the same
 * result object and the queue entry is removed. A request with no queue entry gets only its own
 * callback.
 */
package app.imageload;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;

import app.ad.touch.TextProvider;

import request.LoadCallback;
import request.LoadRequest;
import request.LoadResult;

public final class SuccessStep extends LoadStep {

    public final Object result;

    public final TextProvider response;

    public SuccessStep(Object obj, TextProvider responseVar, boolean z) {
        this.result = obj;
        this.response = responseVar;
    }

    @Override
    public final String getName() {
        return "success";
    }

    public final void deliver(LoadRequest loadRequestVar) {
        LoadCallback callback = loadRequestVar.callback;
        if (callback != null) {
            Object object = null;
            // Headers come from the network response and stay null for cache hits; cacheHit, auth
            // and size are read from the request being delivered to, not from the one that did the
            // loading.
            LoadResult result = new LoadResult();
            TextProvider response = this.response;
            if (response != null) {
                object = response.headers;
            }
            result.headers = (Map) object;
            Object object2 = this.result;
            result.result = object2;
            String str = loadRequestVar.key;
            result.cacheHit = loadRequestVar.cacheHit;
            result.auth = loadRequestVar.auth;
            result.size = loadRequestVar.size;
            callback.onSuccess(result);
        }
    }

    @Override
    public final void execute(LoadRequest loadRequestVar) {
        String qKey = loadRequestVar.queueKey();
        ConcurrentHashMap<String, List<LoadRequest>> map = loadRequestVar.components.waiting;
        List list = (List) map.get(qKey);
        if (list == null) {
            deliver(loadRequestVar);
            return;
        }
        // Holding the list lock while delivering makes the duplicate check wait before it can add
        // a request to a list that is being drained.
        synchronized (list) {
            for (LoadRequest loadRequestVar2 : (List<LoadRequest>) list) {
                deliver(loadRequestVar2);
            }
            list.clear();
            map.remove(qKey);
        }
    }
}
