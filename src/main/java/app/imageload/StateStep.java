/*
 * Runs the cache and network stages of an image load, one stage per code, and each stage pushes
 * the next step onto the request. The usual chain is generate_key (0), check_duplicate (3) and
 * cache_policy (1). After that come memory_cache (4), raw_cache (6), disk_cache (2) and
 * net_request (5), with each cache miss falling through to the next stage. Hits and downloads go
 * on to ImageTypeStep. Concurrent requests with the same queue key share one load through the
 * components' waiting map, which SuccessStep and FailedStep drain.
 */
package app.imageload;

import android.text.TextUtils;
import android.widget.ImageView;

import ads.dispatch.DispatchingListener;

import app.ad.touch.TextProvider;

import app.net.InternalHttpClient;

import app.net2.ClientUtils;

import app.auth.AuthManager;

import cache.CachePolicy;

import hash.HashUtils;

import http.HttpClient;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.Reference;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;

import request.LoadComponents;
import request.LoadRequest;

import settings.FeatureSettings;

import tasks.ResponseTask;

public final class StateStep extends LoadStep {
    public final int code;

    public StateStep(int code) {
        this.code = code;
    }

    @Override
    public final String getName() {
        // Codes 0 to 5 have their own names, and every other code, such as 6, is raw_cache;
        // execute falls to the same default.
        int i = this.code;
        if (i == 0) {
            return "generate_key";
        }
        if (i == 1) {
            return "cache_policy";
        }
        if (i == 2) {
            return "disk_cache";
        }
        if (i == 3) {
            return "check_duplicate";
        }
        if (i == 4) {
            return "memory_cache";
        }
        if (i == 5) {
            return "net_request";
        }
        return "raw_cache";
    }

    @Override
    public final void execute(LoadRequest loadRequestVar) {
        LoadStep stepVar;
        Object memoryCache = null;
        Throwable th = null;
        switch (this.code) {
            case 0:
                // Keys are built only once, so a request that already carries a cacheKey goes
                // straight to the duplicate check.
                if (TextUtils.isEmpty(loadRequestVar.cacheKey)) {
                    LoadComponents loadComponentsVar = loadRequestVar.components;
                    // The listener is created lazily, taken from the factory when the factory has
                    // one, and kept on the components so that later requests share its key memo.
                    if (loadComponentsVar.listener == null) {
                        DispatchingListener dispatchListener = loadComponentsVar.factory.listener;
                        loadComponentsVar.listener = dispatchListener == null ? new DispatchingListener(12) : dispatchListener;
                    }
                    DispatchingListener manager = loadComponentsVar.listener;
                    String key = loadRequestVar.key;
                    Integer width = loadRequestVar.width;
                    Integer height = loadRequestVar.height;
                    ImageView.ScaleType scaleType = loadRequestVar.scaleType;
                    manager.getClass();
                    // The memory key includes size and scale type: key "a.png" with width 100,
                    // height 50 and CENTER_CROP becomes
                    // "a.png#width=100#height=50#scaletype=CENTER_CROP", and null values appear as
                    // "null".
                    StringBuilder fullKey = new StringBuilder(key);
                    fullKey.append("#width=");
                    fullKey.append(width);
                    fullKey.append("#height=");
                    fullKey.append(height);
                    fullKey.append("#scaletype=");
                    fullKey.append(scaleType);
                    String fullKeyStr = fullKey.toString();
                    // Hashes are memoized in a WeakHashMap, so an entry can vanish once its key
                    // string is no longer strongly referenced and is then hashed again.
                    WeakHashMap weakHashMap = (WeakHashMap) manager.target;
                    String str2 = (String) weakHashMap.get(fullKeyStr);
                    if (str2 == null) {
                        str2 = HashUtils.hash(fullKeyStr);
                        weakHashMap.put(fullKeyStr, str2);
                    }
                    Reference reference = loadRequestVar.target;
                    // The hashed key is tagged on the target ImageView only while the weak
                    // reference still holds the view.
                    if (!(reference == null || reference.get() == null)) {
                        ((ImageView) reference.get()).setTag(1094453505, str2);
                    }
                    loadRequestVar.cacheKey = str2;
                    // The disk key hashes the bare key only, so different sizes of one image share
                    // cached bytes but keep separate bitmaps in the memory cache.
                    String str3 = (String) weakHashMap.get(key);
                    if (str3 == null) {
                        str3 = HashUtils.hash(key);
                        weakHashMap.put(key, str3);
                    }
                    loadRequestVar.diskKey = str3;
                }
                loadRequestVar.push(new StateStep(3));
                return;
            case 1:
                CachePolicy cachePolicy = loadRequestVar.cachePolicy;
                // A null policy skips every cache and goes straight to the network.
                if (cachePolicy == null) {
                    stepVar = new StateStep(5);
                } else if (cachePolicy.useMemoryCache) {
                    stepVar = new StateStep(4);
                } else if (cachePolicy.useDiskCache) {
                    stepVar = new StateStep(2);
                } else {
                    stepVar = new StateStep(5);
                }
                loadRequestVar.push(stepVar);
                return;
            case 2:
                String k = loadRequestVar.diskKey;
                LoadComponents loadComponentsVar2 = loadRequestVar.components;
                CachePolicy p = loadRequestVar.cachePolicy;
                // A disk hit is also copied into the cache that raw_cache reads, so a later
                // raw_cache lookup can hit; the bytes go to ImageTypeStep with a null response,
                // which marks them as cached.
                byte[] cached = (byte[]) loadComponentsVar2.readCache(p).get(k);
                if (cached == null) {
                    loadRequestVar.push(new StateStep(5));
                } else {
                    loadRequestVar.push(new ImageTypeStep(cached, null));
                    loadComponentsVar2.writeCache(p).put(k, cached);
                }
                return;
            case 3:
                // Requests with the same queueKey collect in one list; only the first one added
                // goes on to cache_policy, and later ones wait for that load's SuccessStep or
                // FailedStep to call them back.
                String key3 = loadRequestVar.queueKey();
                LoadComponents loadComponentsVar3 = loadRequestVar.components;
                ConcurrentHashMap<String, List<LoadRequest>> map = loadComponentsVar3.waiting;
                List list;
                // Locking the map makes get-or-create atomic, so two requests cannot each install
                // a separate list for one key.
                synchronized (map) {
                    list = (List) map.get(key3);
                    if (list == null) {
                        list = new LinkedList();
                        map.put(key3, list);
                    }
                }
                synchronized (list) {
                    list.add(loadRequestVar);
                    map.put(key3, list);
                    if (list.size() <= 1) {
                        loadRequestVar.push(new StateStep(1));
                    }
                }
                return;
            case 4:
                int i = loadRequestVar.sourceType;
                // Only source types 1 and 2 read decoded bitmaps from memory; any other type
                // counts as a miss and goes to raw_cache.
                if (i == 2 || i == 1) {
                    LoadComponents cacheComponents = loadRequestVar.components;
                    String k2 = loadRequestVar.cacheKey;
                    memoryCache = cacheComponents.memoryCache(loadRequestVar.cachePolicy).get(k2);
                }
                if (memoryCache == null) {
                    loadRequestVar.push(new StateStep(6));
                } else {
                    // A memory hit is delivered as is, with no response and so no headers.
                    loadRequestVar.push(new SuccessStep(memoryCache, null, false));
                }
                return;
            case 5:
                LoadComponents componentsVar = loadRequestVar.components;
                // The HTTP client is created lazily, taken from the factory if set and otherwise
                // an InternalHttpClient, then reused.
                if (componentsVar.client == null) {
                    HttpClient client = componentsVar.factory.httpClient;
                    componentsVar.client = client == null ? new InternalHttpClient() : client;
                }
                HttpClient client2 = componentsVar.client;
                // cacheHit is cleared before fetching so SuccessStep reports false for a
                // downloaded image.
                loadRequestVar.cacheHit = false;
                try {
                    String str4 = loadRequestVar.key;
                    boolean b2 = loadRequestVar.forceNetwork;
                    FeatureSettings featureSettings = new FeatureSettings();
                    featureSettings.url = str4;
                    featureSettings.async = false;
                    featureSettings.forceNetwork = b2;
                    TextProvider response = client2.execute(featureSettings);
                    int statusCode = response.statusCode();
                    Object auth = response.auth;
                    AuthManager tmp2 = (AuthManager) auth;
                    loadRequestVar.auth = tmp2;
                    // Only status 200 counts as success: the body is treated as the image bytes,
                    // handed to ImageTypeStep with the response, and also passed to a ResponseTask
                    // on the components' executor.
                    if (response.statusCode() == 200) {
                        Object object = response.body;
                        byte[] imageBytes = (byte[]) object;
                        loadRequestVar.push(new ImageTypeStep(imageBytes, response));
                        componentsVar.executor().submit(new ResponseTask(this, loadRequestVar, componentsVar, imageBytes, 3));
                        return;
                    }
                    // Any other status fails with the HTTP status code and the response message as
                    // the failure message, plus the body as cause when it is a Throwable.
                    if (componentsVar.clientUtils == null) {
                        ClientUtils utils = componentsVar.factory.clientUtils;
                        componentsVar.clientUtils = utils == null ? new ClientUtils() : utils;
                    }
                    ClientUtils utils2 = componentsVar.clientUtils;
                    response.toString();
                    utils2.getClass();
                    Object object2 = response.body;
                    if (object2 instanceof Throwable) {
                        th = (Throwable) object2;
                    }
                    Object object3 = response.message;
                    loadRequestVar.push(new FailedStep(statusCode, (String) object3, th));
                    return;
                } catch (Throwable error) {
                    loadRequestVar.push(new FailedStep(1004, "net request failed!", error));
                    return;
                }
            default:
                LoadComponents loadComponentsVar4 = loadRequestVar.components;
                CachePolicy cachePolicy2 = loadRequestVar.cachePolicy;
                String aString = loadRequestVar.diskKey;
                // raw_cache reads the write-side cache by disk key; a miss falls back to
                // disk_cache, and a hit goes to ImageTypeStep with a null response.
                byte[] rawBytes = (byte[]) loadComponentsVar4.writeCache(cachePolicy2).get(aString);
                if (rawBytes == null) {
                    loadRequestVar.push(new StateStep(2));
                } else {
                    loadRequestVar.push(new ImageTypeStep(rawBytes, null));
                }
                return;
        }
    }
}
