/*
 * Runs one of several unrelated background jobs, chosen by an integer task type, and reads that
 * job's input from a single payload object whose class depends on the type. The constructors only
 * store the payload and the type. run() casts the payload and does the job: re-dispatching a task,
 * cancelling preloads, forwarding a template event, reloading stored version info, registering a
 * cross-process listener, resolving cached ad material, reporting a backup render, checking cached
 * package resources, reporting page views, running a deferred task, or reconnecting after a binder
 * death. Each type must be paired with its matching payload class, or run() throws a
 * ClassCastException.
 */
package app.task;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import appopen.AppOpenRequest;
import appopen.ImageCacheManager;
import appopen.MaterialCacheRequest;

import binder.BinderPool;
import binder.BinderPoolTask;

import bundle.PackageCache;

import callback.AppOpenAdListener;

import com.bytedance.sdk.openadsdk.ApmHelper;
import com.bytedance.sdk.openadsdk.IListenerManager;
import com.bytedance.sdk.openadsdk.core.m_2;
import com.bytedance.sdk.openadsdk.core.n_2;
import com.bytedance.sdk.openadsdk.core.t_2;

import dispatch.DelayedAnimationRunnable;

import event.TemplateEvent;

import executor.DeferredTask;
import executor.NamedTask;

import ads.protocol.MiscUtils;

import ipc.AppOpenListenerStub;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger;
import timber.log.Timber;

import manager.ManagerHolder;

import model.AdSession;
import model.ImageInfo;

import org.json.JSONObject;

import preload.BaseResampler;
import preload.LoadErrorB;
import preload.PreloadLogger;
import preload.PreloadTask;

import render.BackupRenderData;

import report.ReportManager;
import report.ReportTask;

import result.AppOpenResult;

import app.query.RpcUtil;

import storage.PreferenceStore;
import storage.SpCache;

import app.template.EventCallback;
import template.TemplateLock;
import template.TemplatePackageStore;
import template.VersionHolder;

import app.notification.AppUtils;

/**
 * Both fields are final, so one instance always performs the same job every time run() is called.
 */
public final class BackgroundTask extends NamedTask {
    /**
     * Input for the selected job; its runtime class must match taskType, for example LoadErrorB
     * for type 1 or AppOpenRequest for type 4.
     */
    public final Object payload;
    /**
     * Values 0 to 9 have their own cases in run(); any other value falls to the default branch,
     * which handles a binder death.
     */
    public final int taskType;

    /**
     * This constructor and the next differ only in argument order; both hand the name to
     * NamedTask.
     */
    public BackgroundTask(Object payload, String name, int taskType) {
        super(name);
        this.taskType = taskType;
        this.payload = payload;
    }

    public BackgroundTask(String name, Object payload, int taskType) {
        super(name);
        this.taskType = taskType;
        this.payload = payload;
    }

    /**
     * Builds a type-0 task named cleanupCmd, passing 1 as the second NamedTask argument.
     */
    public BackgroundTask(DelayedAnimationRunnable delayedAnimationRunnable) {
        super("cleanupCmd", 1);
        this.taskType = 0;
        this.payload = delayedAnimationRunnable;
    }

    @Override
    public final void run() {
        // Used only by case 5: size holds the image-cache outcome and str the video cache path.
        int size;
        String str;
        switch (this.taskType) {
            case 0:
                // Type 0 re-dispatches the runnable's task with zero delay; the getClass() call
                // makes a null task fail here with a NullPointerException.
                TaskBase taskBase = (TaskBase) ((DelayedAnimationRunnable) this.payload).task;
                taskBase.getClass();
                TaskBase.dispatchTask(taskBase, 0L);
                return;
            case 1:
                // Type 1 gathers every preload task and empties the maps and the pending set while
                // holding the preloaders lock, then cancels the gathered tasks after the lock is
                // released, so cancel() never runs under that lock.
                ArrayList arrayList = new ArrayList();
                synchronized (((LoadErrorB) this.payload).preloaders) {
                    int size2 = ((LoadErrorB) this.payload).preloaders.size();
                    for (int i10 = 0; i10 < size2; i10++) {
                        // Each stored value is a map of tasks; null entries are skipped, and
                        // non-null ones are copied into the local list and then cleared.
                        Map map = (Map) ((LoadErrorB) this.payload).preloaders.get(((LoadErrorB) this.payload).preloaders.keyAt(i10));
                        if (map != null) {
                            arrayList.addAll(map.values());
                            map.clear();
                        }
                    }
                    ((LoadErrorB) this.payload).pending.clear();
                }
                // Cancellation works on this snapshot, so tasks added after the lock is released
                // are not cancelled.
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    PreloadTask preloadTask = (BaseResampler) iterator.next();
                    preloadTask.cancel();
                    // The log line is written only when PreloadLogger.enabled is set.
                    if (PreloadLogger.enabled) {
                        Log.w("TAG_PROXY_Preloader", "PreloadTask: " + preloadTask + ", canceled!!!");
                    }
                }
                return;
            case 2:
                // Type 2 delivers the event while holding TemplateLock.LOCK, which serializes it
                // with any other code synchronized on that lock.
                synchronized (TemplateLock.LOCK) {
                    EventCallback.getInstance().onEvent((TemplateEvent) this.payload);
                }
                return;
            case 3:
                // Type 3 reloads saved version info from temp_pkg_info.json in the template temp
                // directory. The file is read only when its length is positive and it is a regular
                // file; length() returns 0 for a missing file, so the first check already rules
                // that case out.
                FileInputStream fileInputStream = null;
                try {
                    File tempDir = TemplatePackageStore.getTempDir();
                    File file = new File(tempDir, "temp_pkg_info.json");
                    Long valueOf = Long.valueOf(file.length());
                    if (valueOf.longValue() > 0 && file.exists() && file.isFile()) {
                        // The buffer is sized from the file length, and its bytes are decoded as
                        // UTF-8 JSON and parsed into a PackageCache.
                        byte[] bArr = new byte[valueOf.intValue()];
                        fileInputStream = new FileInputStream(file);
                        fileInputStream.read(bArr);
                        PackageCache parse = PackageCache.parse(new JSONObject(new String(bArr, "utf-8")));
                        // A null parse result leaves VersionHolder.current unchanged.
                        if (parse != null) {
                            VersionHolder.current = parse;
                            Timber.Forest.tag("Version").i("old version read success: " + (String) VersionHolder.current.version);
                        }
                    } else {
                        Timber.Forest.tag("Version").i("version pkg json file does not exist");
                    }
                } catch (Throwable th2) {
                    // Any failure, including malformed JSON, is only logged, and the store updates
                    // after the try block still run.
                    Timber.Forest.tag("Version").e(th2, "version init error");
                } finally {
                    // The stream is closed in finally whether or not reading failed; an error
                    // while closing is ignored.
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException unused) {
                        }
                    }
                }
                ((AtomicBoolean) ((TemplatePackageStore) this.payload).loading).set(false);
                ((TemplatePackageStore) this.payload).refresh();
                ((TemplatePackageStore) this.payload).setReady(false);
                // After the loading flag is cleared and the store is refreshed and marked not
                // ready, a DelayedAnimationRunnable wrapping this task with code 17 is posted, but
                // only when the manager delegate exists and the process is the main one.
                if (ManagerHolder.getInstance().delegate != null) {
                    ManagerHolder.getInstance().delegate.getClass();
                    if (AppUtils.isMainProcess(t_2.a())) {
                        ManagerHolder.getInstance().delegate.getClass();
                        AtomicBoolean initialized = n_2.a;
                        m_2.a.post(new DelayedAnimationRunnable(this, 17));
                    }
                }
                return;
            case 4:
                // Type 4 registers the request's listener with the remote listener manager taken
                // from binder slot 7, wrapped in an AppOpenListenerStub. Nothing happens when
                // there is no listener or the binder query gives no interface.
                AppOpenRequest appOpenRequest = (AppOpenRequest) this.payload;
                Context context = ((AppOpenRequest) this.payload).context;
                BinderPool binderPool = BinderPool.INSTANCE;
                if (appOpenRequest.listener != null) {
                    Timber.Forest.tag("MultiProcess").i("start registerAppOpenListener ! ");
                    IListenerManager asInterface = IListenerManager.Stub.asInterface(binderPool.queryBinder(7));
                    if (asInterface != null) {
                        try {
                            AppOpenAdListener appOpenAdListener = ((AppOpenRequest) this.payload).listener;
                            AppOpenListenerStub appOpenListenerStub = new AppOpenListenerStub();
                            appOpenListenerStub.listener = appOpenAdListener;
                            // The request's listener is cleared only after registration succeeds;
                            // a RemoteException leaves it set and just prints the stack trace.
                            asInterface.registerAppOpenAdListener(((AppOpenRequest) this.payload).codeId, appOpenListenerStub);
                            ((AppOpenRequest) this.payload).listener = null;
                            Timber.Forest.tag("MultiProcess").i("end registerAppOpenAdListener ! ");
                            return;
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 5:
                // Type 5 decides whether material cached for a slot can still be served. The
                // expiry time, in seconds, is read from the shared tt_openad store when
                // multi-process is supported, and otherwise from the context's own
                // SharedPreferences; -1 means there is no record.
                MaterialCacheRequest materialCacheRequest = (MaterialCacheRequest) this.payload;
                ImageCacheManager imageCacheManager = materialCacheRequest.cacheManager;
                int i11 = materialCacheRequest.slotId;
                imageCacheManager.getClass();
                long j10 = RpcUtil.isMultiProcessSupported() ? PreferenceStore.getLong("tt_openad", "material_expiration_time" + i11, -1L) : ((Context) imageCacheManager.context).getSharedPreferences("tt_openad", 0).getLong("material_expiration_time" + i11, -1L);
                // Example: with a stored expiry of 1000 and a current time of 900 seconds the
                // material is still valid; at 1100 the else-if branch below runs instead.
                if (System.currentTimeMillis() / 1000 < j10) {
                    ImageCacheManager imageCacheManager2 = materialCacheRequest.cacheManager;
                    int i12 = materialCacheRequest.slotId;
                    imageCacheManager2.getClass();
                    // The material counts as cached if the slot's video flag is set, or failing
                    // that its image flag.
                    boolean z3 = RpcUtil.isMultiProcessSupported() ? PreferenceStore.getBoolean("tt_openad", "video_has_cached" + i12, false) : ((Context) imageCacheManager2.context).getSharedPreferences("tt_openad", 0).getBoolean("video_has_cached" + i12, false);
                    if (!z3) {
                        ImageCacheManager imageCacheManager3 = materialCacheRequest.cacheManager;
                        int i13 = materialCacheRequest.slotId;
                        imageCacheManager3.getClass();
                        z3 = RpcUtil.isMultiProcessSupported() ? PreferenceStore.getBoolean("tt_openad", "image_has_cached" + i13, false) : ((Context) imageCacheManager3.context).getSharedPreferences("tt_openad", 0).getBoolean("image_has_cached" + i13, false);
                    }
                    // With neither flag set, the slot's session is dropped and no result is
                    // dispatched.
                    if (!z3) {
                        materialCacheRequest.cacheManager.removeSession(materialCacheRequest.slotId);
                        return;
                    }
                    // The session is read and then removed at once, so a later run for the same
                    // slot finds none unless one is stored again.
                    AdSession session = materialCacheRequest.cacheManager.getSession(materialCacheRequest.slotId);
                    materialCacheRequest.cacheManager.removeSession(materialCacheRequest.slotId);
                    if (session == null) {
                        Timber.Forest.tag("TTAppOpenAdLoadManager").i("Cached material resolution failed");
                        return;
                    }
                    Timber.Forest.tag("TTAppOpenAdLoadManager").i("Cached material resolution success");
                    // For video ads the cache file name comes from the material's cache name, or
                    // from a hash of the URL when that name is empty; a missing URL, file or
                    // non-file gives a null path.
                    if (AdSession.isVideoAd(session)) {
                        materialCacheRequest.cacheManager.getClass();
                        if (session.materialInfo == null || TextUtils.isEmpty(session.materialInfo.url)) {
                            str = null;
                        } else {
                            String str2 = session.materialInfo.url;
                            String cacheName = session.materialInfo.getCacheName();
                            if (TextUtils.isEmpty(cacheName)) {
                                cacheName = Logger.hashUrl(str2);
                            }
                            File cacheFile = MiscUtils.cacheFile(cacheName);
                            if (!cacheFile.exists() || !cacheFile.isFile()) {
                                cacheFile = null;
                            }
                            String absolutePath = cacheFile != null ? cacheFile.getAbsolutePath() : null;
                            str = absolutePath;
                        }
                        // Without a path, a cache_loss event is reported with the creative type
                        // and no result is dispatched.
                        if (TextUtils.isEmpty(str)) {
                            Timber.Forest.tag("TTAppOpenAdLoadManager").i("Video cache path not found");
                            HashMap hashMap = new HashMap();
                            hashMap.put("openad_creative_type", AdSession.isVideoAd(session) ? "video_normal_ad" : "image_normal_ad");
                            com.bytedance.sdk.openadsdk.c.c_2.p(session, "cache_loss", -1L, hashMap);
                            return;
                        }
                        // A hit is dispatched as an AppOpenResult with code 101, the same code
                        // used for an image hit below.
                        materialCacheRequest.dispatchResult(new AppOpenResult(101, session));
                        return;
                    }
                    materialCacheRequest.cacheManager.getClass();
                    // Image ads check only the first image: a null or empty list or an empty URL
                    // counts as not cached, and otherwise isImageCached on its URL and cache key
                    // decides.
                    ArrayList arrayList2 = session.imageList;
                    if (arrayList2 == null || arrayList2.size() == 0 || TextUtils.isEmpty(((ImageInfo) arrayList2.get(0)).url)) {
                        size = 0;
                    } else {
                        ImageInfo imageInfo = (ImageInfo) arrayList2.get(0);
                        String str3 = imageInfo.cacheKey;
                        size = ImageCacheManager.isImageCached(imageInfo.url, str3) ? 101 : 0;
                    }
                    // size is 101 for an image hit and 0 otherwise; only 101 dispatches a result.
                    if (size == 101) {
                        materialCacheRequest.dispatchResult(new AppOpenResult(101, session));
                        return;
                    }
                    Timber.Forest.tag("TTAppOpenAdLoadManager").i("Image cache path not found");
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("openad_creative_type", AdSession.isVideoAd(session) ? "video_normal_ad" : "image_normal_ad");
                    com.bytedance.sdk.openadsdk.c.c_2.p(session, "cache_loss", -1L, hashMap2);
                    return;
                } else if (j10 != -1) {
                    AdSession session2 = materialCacheRequest.cacheManager.getSession(materialCacheRequest.slotId);
                    if (session2 != null) {
                        com.bytedance.sdk.openadsdk.c.c_2.p(session2, "cache_expire", -1L, null);
                    }
                    materialCacheRequest.cacheManager.removeSession(materialCacheRequest.slotId);
                    return;
                } else {
                    return;
                }
            case 6:
                // Type 6 builds a dynamic_backup_render_new event holding the tag's duration from
                // SpCache, the render type and the session JSON (empty when the session is null),
                // stamps it in seconds and queues it as a ReportTask, then logs a separate
                // dynamic_backup_render event.
                BackupRenderData backupRenderData = (BackupRenderData) this.payload;
                String str4 = backupRenderData.tag;
                String str5 = backupRenderData.type;
                AdSession session3 = backupRenderData.session;
                com.bytedance.sdk.openadsdk.h.a.b_2 createEvent = com.bytedance.sdk.openadsdk.h.a.b_2.b();
                createEvent.f = SpCache.getDuration(str4);
                createEvent.b = str5;
                createEvent.g = session3 != null ? session3.toJsonString() : "";
                createEvent.a = "dynamic_backup_render_new";
                ReportManager reportManager = ReportManager.getInstance();
                reportManager.getClass();
                createEvent.e = System.currentTimeMillis() / 1000L;
                t_2.i().b(new ReportTask(reportManager, createEvent, 3));
                com.bytedance.sdk.openadsdk.c.c_2.v(t_2.a(), session3, str4, "dynamic_backup_render", null);
                return;
            case 7:
                // Type 7 runs PackageCache.checkFile on the tt_open_ad_sdk_check_res.dat file
                // inside each entry of the cache directory. A failure on one entry is swallowed so
                // the rest are still checked, and the checked flag is set afterwards even when the
                // path is empty or missing or every check threw.
                try {
                    String cachePath = ((PackageCache) this.payload).getCachePath();
                    if (!TextUtils.isEmpty(cachePath)) {
                        File file2 = new File(cachePath);
                        if (file2.exists() && file2.isDirectory()) {
                            File[] listFiles = file2.listFiles();
                            if (listFiles != null) {
                                for (File file3 : listFiles) {
                                    try {
                                        ((PackageCache) this.payload).getClass();
                                        File file4 = new File(file3, "tt_open_ad_sdk_check_res.dat");
                                        if (!file4.exists() || !file4.isFile() || !file4.canRead()) {
                                            file4 = new File(file3, "tt_open_ad_sdk_check_res.dat");
                                        }
                                        PackageCache.checkFile((PackageCache) this.payload, file4);
                                    } catch (Throwable unused3) {
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable unused4) {
                }
                ((AtomicBoolean) ((PackageCache) this.payload).checked).set(true);
                return;
            case 8:
                // Type 8 asks ApmHelper to report page views from the background.
                ApmHelper.reportPvFromBackGround();
                return;
            // Type 9 runs the wrapped DeferredTask directly on this task's thread.
            case 9:
                ((DeferredTask) this.payload).run();
                return;
            // Any other type handles a binder death. The death recipient is unlinked while the
            // service reference is still available, then the reference is cleared, and a reconnect
            // is tried only when multi-process is supported.
            default:
                Timber.Forest.tag("MultiProcess").w("binder died.");
                BinderPoolTask binderPoolTask = (BinderPoolTask) this.payload;
                ((BinderPool) binderPoolTask.pool).service.asBinder().unlinkToDeath(((BinderPool) binderPoolTask.pool).deathRecipient, 0);
                BinderPool binderPool2 = (BinderPool) binderPoolTask.pool;
                binderPool2.service = null;
                binderPool2.getClass();
                if (RpcUtil.isMultiProcessSupported()) {
                    Timber.Forest.tag("MultiProcess").d("BinderPool......connectBinderPoolService");
                    binderPool2.connectService();
                    return;
                }
                return;
        }
    }
}
