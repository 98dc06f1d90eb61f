/*
 * Combines many unrelated callbacks in one class. The int type chosen by the constructor says
 * which role an instance plays, and the two untyped fields owner and payload hold that role's
 * collaborators, cast back on every call. A caller must pair each constructor with the matching
 * interface methods, because a method invoked on the wrong kind of instance fails its cast. The
 * roles include finding transport backend factories in manifest metadata, relaying ad and image
 * load results, building share attachments, fitting a bottom sheet to window insets, routing
 * analytics events and reporting mediation test results. The only mutable state is owner and
 * payload, and getBackend fills owner lazily on its first call.
 */
package app.media;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.j0_2;

import app.animation.DispatchRunnable;
import app.ad.touch.GuideWrapper;
import app.adcallback.AdResultCallback;
import app.ads2.AdWebBarHelper;
import app.analytics.AnalyticsEventReceiver;
import app.auth.AuthManager;
import app.backend.BackendContext;
import app.backend.BackendSettings;
import app.common.NextWeekend;
import app.errors.ErrorCodes;
import app.graphics.InsetValues;
import app.images.ImageLoaderRegistry;
import app.imaging.ImageSource;
import app.inject.ValueProvider;
import app.interaction.ViewActionListener;
import app.listeners.ResultListener;
import app.loader.ImageLoader;
import app.loading.DeliverAdsTask;
import app.loading.LoadErrorB;
import app.model.AdImage;
import app.model.AdListResult;
import app.model.AdSession;
import app.preload.UiThread;
import app.preload.VideoPreloader;
import app.requests.LogRequest;
import app.results.ImageResult;
import app.safety.ErrorGuard;
import app.share.SharePhoto;
import app.sharing.platform.LoadErrorA;
import app.sharing.platform.ShareHelper;
import logging.LogSink;
import logging.LogSinkBase;
import app.tasks.InitCallable;
import app.tracking.OriginScreen;
import app.tracking.TrackedEvent;
import app.video.VideoInfo;
import app.video.VideoRequest;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.core.t_2;
import com.bytedance.sdk.openadsdk.core.u_2;
import com.facebook.FacebookException;
import com.facebook.internal.b1;
import com.facebook.internal.h0_2;
import com.facebook.k_2;
import com.facebook.login.o_2;
import com.facebook.login.y_2;
import com.facebook.n_2;
import com.google.android.ads.mediationtestsuite.BatchAdRequestCallbacks;
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.ads.mediationtestsuite.dataobjects.ConfigResponse;
import com.google.android.ads.mediationtestsuite.dataobjects.ConfigurationItem;
import com.google.android.ads.mediationtestsuite.dataobjects.Network;
import com.google.android.ads.mediationtestsuite.dataobjects.NetworkAdapterDataStore;
import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;
import com.google.android.ads.mediationtestsuite.dataobjects.TestResult;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dispatch.BottomSheetInsetsListener;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import app.insets.InsetsImpl;
import app.insets.WindowInsetsWrapper;
import app.insets.StateCollector;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeHandler implements u_2, ViewActionListener, LogRequest, app.imageload.AnimationBase, n_2, b1, LoadErrorA, BatchAdRequestCallbacks, ResultListener, TrackedEvent, StateCollector, ValueProvider {
    /**
     * Only onError and onAdsLoaded branch on this value, where 1 takes the LoadErrorB path and
     * every other value takes the AdResultCallback path. All other methods ignore it and rely on
     * what the constructor placed in owner and payload.
     */
    public final int type;
    /**
     * Holds a different object in each role: a lookup map, a listener, a Rect, a latch and so on.
     * Methods cast it without checking.
     */
    public Object owner;
    /**
     * Holds the second collaborator of the role. Some constructors leave it null, and most methods
     * then check it for null before use.
     */
    public Object payload;

    /**
     * Type 21 starts with an empty HashMap in owner and type 22 with two fresh Rects. Any other
     * value leaves both fields null.
     */
    public MultiTypeHandler(int typeValue) {
        this.type = typeValue;
        if (typeValue != 21) {
            if (typeValue != 22) {
                return;
            }
            this.payload = new Rect();
            this.owner = new Rect();
            return;
        }
        this.owner = new HashMap();
    }

    /**
     * Sets only the type, so owner and payload both start out null.
     */
    public MultiTypeHandler(int typeValue, int i) {
        this.type = typeValue;
    }

    /**
     * The Handler is bound to the main looper, so anything posted through owner runs on the UI
     * thread.
     */
    public MultiTypeHandler(app.events.AnimationBase animationBase) {
        this.type = 27;
        this.owner = new Handler(Looper.getMainLooper());
        this.payload = animationBase;
    }

    public MultiTypeHandler(Object obj, Object obj2, int i) {
        this.type = i;
        this.payload = obj;
        this.owner = obj2;
    }

    public MultiTypeHandler(int i2, Object obj, Object obj2) {
        this.type = i2;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * Math.random() * 1e8 is rounded and zero-padded to eight digits, so 0.00042 becomes 42000 and
     * prints as "00042000". A value that rounds up to 100000000 prints nine digits, because %08d
     * sets only a minimum width.
     */
    public MultiTypeHandler(ArrayList arrayList) {
        this.type = 0;
        this.payload = arrayList;
        HashMap hashMap = new HashMap();
        this.owner = hashMap;
        hashMap.put(BaseResampler.CACHEBUSTING, String.format(Locale.US, "%08d", Long.valueOf(Math.round(Math.random() * 1.0E8d))));
    }

    @Override
    public final void onViewAction(View view, int i) {
        // Forwards to a listener held in payload and does nothing when payload is null.
        ViewActionListener listener = (ViewActionListener) this.payload;
        if (listener != null) {
            listener.onViewAction(view, i);
        }
    }

    @Override
    public final String getEventType() {
        return "request";
    }

    @Override
    public final void c(Bundle bundle, FacebookException facebookException) {
        ((y_2) this.owner).m((o_2) this.payload, bundle, facebookException);
    }

    public MultiTypeHandler(j0_2 fragment) {
        this.type = 7;
        this.payload = fragment;
    }

    /**
     * Leaving owner null is what makes getBackend build its name-to-class map on the first call.
     */
    public MultiTypeHandler(Context context) {
        this.type = 20;
        this.owner = null;
        this.payload = context;
    }

    @Override
    public final void onError(int i, String str) {
        // Type 1 reports the code and message to the LoadErrorB in owner. Any other type only
        // tells the payload callback that no ads arrived, and the code and message are dropped.
        switch (this.type) {
            case 1:
                LoadErrorB.notifyError((LoadErrorB) this.owner, i, str);
                break;
            default:
                ((AdResultCallback) this.payload).onAdsResult(null, false);
                break;
        }
    }

    /**
     * Returns a new factory for a backend name, or null when the name is not registered or the
     * class cannot be created. The map is built once from the service's manifest metadata and then
     * reused from owner. If the metadata cannot be read, an empty map is cached, so every later
     * call also returns null.
     */
    public final CctBackendFactory getBackend(String str) {
        Map map;

        if (this.owner == null) {
            Context context = (Context) this.payload;
            android.os.Bundle bundle = null;
            try {
                android.content.pm.PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA, and without it
                    // serviceInfo.metaData would not be filled in.
                    android.content.pm.ServiceInfo serviceInfo = packageManager.getServiceInfo(new android.content.ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    }
                }
            } catch (android.content.pm.PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.emptyMap();
            } else {
                HashMap hashMap = new HashMap();
                for (String str2 : bundle.keySet()) {
                    Object obj = bundle.get(str2);
                    // Only String values under keys starting with "backend:" count, and
                    // substring(8) strips that eight-character prefix. For example, key
                    // "backend:pkg.Factory" with value "cct, legacy" maps both "cct" and "legacy"
                    // to "pkg.Factory".
                    if ((obj instanceof String) && str2.startsWith("backend:")) {
                        String substring = str2.substring(8);
                        // A limit of -1 keeps trailing empty pieces, which the isEmpty check then
                        // drops. A name listed under two keys keeps whichever class was put last.
                        for (String str3 : ((String) obj).split(",", -1)) {
                            String trim = str3.trim();
                            if (!trim.isEmpty()) {
                                hashMap.put(trim, substring);
                            }
                        }
                    }
                }
                map = hashMap;
            }
            // Caches the map, even an empty one, so the metadata is read at most once per
            // instance.
            this.owner = map;
        }
        String str4 = (String) ((Map) this.owner).get(str);
        if (str4 == null) {
            return null;
        }
        try {
            // Uses the public no-argument constructor by reflection. Each listed reflective
            // failure is logged with the class name and turned into a null result.
            return (CctBackendFactory) Class.forName(str4).asSubclass(CctBackendFactory.class).getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", str4), e);
            return null;
        } catch (IllegalAccessException e2) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", str4), e2);
            return null;
        } catch (InstantiationException e3) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", str4), e3);
            return null;
        } catch (NoSuchMethodException e4) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", str4), e4);
            return null;
        } catch (InvocationTargetException e5) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", str4), e5);
            return null;
        }
    }

    /**
     * Prefers the j0_2 fragment in payload and falls back to the platform Fragment in owner when
     * payload is null.
     */
    public final Activity getActivity2() {
        j0_2 fragment = (j0_2) this.payload;
        if (fragment != null) {
            return fragment.getActivity();
        }
        return ((Fragment) this.owner).getActivity();
    }

    @Override
    public final JSONObject toJsonObject(SharePhoto sharePhoto) {
        h0_2 attachmentForImage = ShareHelper.createAttachment((java.util.UUID) this.payload, sharePhoto);
        if (attachmentForImage == null) {
            return null;
        }
        ((ArrayList) this.owner).add(attachmentForImage);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("url", attachmentForImage.a);
            if (sharePhoto.userGenerated) {
                jSONObject.put("user_generated", true);
            }
            return jSONObject;
        } catch (JSONException e) {
            // The JSONException is wrapped as an unchecked FacebookException, so callers see a
            // single failure type.
            throw new FacebookException("Unable to attach images", e);
        }
    }

    @Override
    public final void onResult(Object obj) {
        // payload holds the device id to compare against and owner the listener for the result. If
        // the data store is null or no list is derived from the JSON, the method returns without
        // ever calling the listener.
        JSONObject jSONObject = (JSONObject) obj;
        ArrayList list = com.google.android.ads.mediationtestsuite.utils.l_2.b(jSONObject);
        NetworkAdapterDataStore networkAdapterDataStore = com.google.android.ads.mediationtestsuite.utils.i_2.e;
        if (networkAdapterDataStore != null && list != null) {
            Context context = com.google.android.ads.mediationtestsuite.utils.i_2.a();
            List list2 = networkAdapterDataStore.b();
            com.google.android.ads.mediationtestsuite.utils.f_2.c(context);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ConfigurationItem configurationItem = (ConfigurationItem) it.next();
                Iterator it2 = configurationItem.g().iterator();
                while (it2.hasNext()) {
                    NetworkConfig networkConfig = (NetworkConfig) it2.next();
                    // Matching relies on equals of the list's elements. An index of -1 skips the
                    // add but still runs the following call on the config.
                    int indexOf = list2.indexOf(networkConfig.e().f());
                    if (indexOf >= 0) {
                        ((Network) list2.get(indexOf)).a(networkConfig);
                    }
                    networkConfig.x(configurationItem);
                }
            }
            // The response reads the data store's list again after the loop, so it sees any
            // configs that the loop added to its networks.
            ConfigResponse configResponse = new ConfigResponse(list, networkAdapterDataStore.b());
            Context context2 = com.google.android.ads.mediationtestsuite.utils.i_2.a();
            String str = (String) this.payload;
            boolean isTestDevice = configResponse.b();
            com.google.android.ads.mediationtestsuite.utils.f_2.c(context2);
            String savedDeviceId = com.google.android.ads.mediationtestsuite.utils.f_2.b();
            // The test-device flag is persisted only when a saved device id exists and equals
            // payload, so a null or different id leaves the preferences untouched.
            if (savedDeviceId != null && savedDeviceId.equals(str)) {
                SharedPreferences.Editor editor = com.google.android.ads.mediationtestsuite.utils.i_2.a().getSharedPreferences("com.google.android.gms.ads.SHARED_PREFS", 0).edit();
                editor.putBoolean("com.google.android.gms.ads.TEST_DEVICE", isTestDevice);
                // apply() writes asynchronously, so the listener can be called before the value
                // reaches disk.
                editor.apply();
            }
            ((ResultListener) this.owner).onResult(configResponse);
        }
    }

    @Override
    public final com.bytedance.sdk.openadsdk.h.a.b_2 a() {
        // Returns no event when stats are disabled or payload is null. Otherwise the event is
        // named "stats_sdk_thread_num" and carries the text form of payload's stats.
        if (!t_2.g().isStatsEnabled() || ((NextWeekend) this.payload) == null) {
            return null;
        }
        ((NextWeekend) this.payload).getStats();
        com.bytedance.sdk.openadsdk.h.a.b_2 event = com.bytedance.sdk.openadsdk.h.a.b_2.b();
        event.a = "stats_sdk_thread_num";
        event.k = ((NextWeekend) this.payload).getStats().toString();
        return event;
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsets) {
        // payload holds the object with the behavior and the gesture flag, and owner holds the
        // view's padding as captured beforehand. Padding is always computed from that saved copy,
        // so repeated inset passes replace the inset part instead of stacking it onto padding
        // already applied.
        BottomSheetInsetsListener bottomSheetDialog = (BottomSheetInsetsListener) this.payload;
        NextWeekend copy = (NextWeekend) this.owner;
        NextWeekend paddingRelativeCopy = new NextWeekend();
        paddingRelativeCopy.start = copy.start;
        paddingRelativeCopy.top = copy.top;
        paddingRelativeCopy.end = copy.end;
        paddingRelativeCopy.bottom = copy.bottom;
        bottomSheetDialog.getClass();
        InsetsImpl impl = windowInsets.impl;
        InsetValues insets = impl.getInsets(7);
        InsetValues insetsIme = impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) bottomSheetDialog.behavior;
        bottomSheetBehavior.w = insets.top;
        boolean isRtl = app.notification.AppUtils.isRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // With flag o set, the bottom padding becomes the saved bottom plus the system window
        // bottom inset, which is also stored in v. A saved 8 and an inset of 48 give 56.
        if (bottomSheetBehavior.o) {
            bottomSheetBehavior.v = windowInsets.getSystemWindowInsetBottom();
            paddingBottom = paddingRelativeCopy.bottom + bottomSheetBehavior.v;
        }
        if (bottomSheetBehavior.p) {
            // In RTL the left edge takes the saved end padding and the right edge the saved start
            // padding. For example, saved start 16 and a left inset of 24 give a left padding of
            // 40 in LTR.
            paddingLeft = (isRtl ? paddingRelativeCopy.end : paddingRelativeCopy.start) + insets.left;
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (isRtl ? paddingRelativeCopy.start : paddingRelativeCopy.end) + insets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean zRequestLayout = false;
        // Margins are written only when they differ from the inset, and setLayoutParams, which
        // requests a new layout, runs only if some margin actually changed.
        if (bottomSheetBehavior.s && marginLayoutParams.leftMargin != insets.left) {
            marginLayoutParams.leftMargin = insets.left;
            zRequestLayout = true;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != insets.right) {
            marginLayoutParams.rightMargin = insets.right;
            zRequestLayout = true;
        }
        if (!bottomSheetBehavior.u || marginLayoutParams.topMargin == insets.top) {
            if (zRequestLayout) {
                view.setLayoutParams(marginLayoutParams);
            }
        } else {
            marginLayoutParams.topMargin = insets.top;
            view.setLayoutParams(marginLayoutParams);
        }
        // The top padding keeps its current value. Only left, right and bottom follow the insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean z = bottomSheetDialog.handleGestureInsets;
        if (z) {
            bottomSheetBehavior.m = insetsIme.bottom;
        }
        // N() is called when either the bottom padding flag or the gesture flag took effect, and
        // is skipped otherwise.
        if (bottomSheetBehavior.o || z) {
            bottomSheetBehavior.N();
        }
        return windowInsets;
    }

    @Override
    public final void onAdsLoaded(AdListResult adListResult, app.stats.AnimationBase animationBase) {
        switch (this.type) {
            case 1:
                // A null or empty list falls through to the error branch. That branch reports -3
                // to the LoadErrorB and sends the stats object with code -3.
                ArrayList<AdSession> arrayList = adListResult.ads;
                if (arrayList != null && !arrayList.isEmpty()) {
                    LoadErrorB loadErrorB = (LoadErrorB) this.owner;
                    ArrayList<AdSession> arrayList2 = adListResult.ads;
                    // The same list is stored as both the current and the cached ads of the
                    // LoadErrorB.
                    loadErrorB.ads = arrayList2;
                    loadErrorB.cachedAds = arrayList2;
                    AdSlot adSlot = (AdSlot) this.payload;
                    if (arrayList2 != null) {
                        Iterator<AdSession> it = arrayList2.iterator();
                        while (it.hasNext()) {
                            AdSession ad = it.next();
                            if (ad.hasImages()) {
                                ArrayList<AdImage> arrayList3 = ad.images;
                                if (arrayList3 != null && !arrayList3.isEmpty()) {
                                    Iterator<AdImage> it2 = ad.images.iterator();
                                    while (it2.hasNext()) {
                                        AdImage image = it2.next();
                                        if (!TextUtils.isEmpty(image.url)) {
                                            ImageSource imageSource = new ImageSource(image.url, image.key);
                                            ImageLoaderRegistry registry = ImageLoaderRegistry.getInstance();
                                            // The registry loader is created lazily on first use
                                            // and is assumed to be a LogSinkBase from then on.
                                            if (registry.loader == null) {
                                                registry.loader = new LogSinkBase();
                                            }
                                            LogSinkBase logSinkBase = (LogSinkBase) registry.loader;
                                            app.callbacks.AnimationBase animationBase2 = new app.callbacks.AnimationBase(13);
                                            int i = image.width;
                                            int i2 = image.height;
                                            logSinkBase.getClass();
                                            // Each image with a non-empty url is fetched at its
                                            // declared width and height with CENTER_INSIDE. This
                                            // only warms the loader, because the callback is a
                                            // fresh object each time.
                                            logSinkBase.load(imageSource, animationBase2, i, i2, ImageView.ScaleType.CENTER_INSIDE, null, 0);
                                        }
                                    }
                                }
                            }
                            if (AdSession.hasVideo(ad)) {
                                VideoInfo videoInfo = ad.videoInfo;
                                if (videoInfo != null && videoInfo.videoUrl != null) {
                                    int slotType = ad.getSlotType();
                                    app.settings.AnimationBase preloadSettings = t_2.g();
                                    String str = String.valueOf(slotType);
                                    preloadSettings.getClass();
                                    // The slot type is checked as text, so slot 5 is looked up as
                                    // "5". Both the per-slot permission and the global preload
                                    // switch must be on before a video is preloaded.
                                    if (app.settings.AnimationBase.isPreloadAllowed(str) && t_2.g().isPreloadEnabled()) {
                                        // The request carries the ad and the AdSlot from payload
                                        // under "material_meta" and "ad_slot" for the preloader.
                                        VideoRequest videoRequest = AdSession.createVideoRequest(ad, ((AdWebBarHelper) CacheDirFactory.getICacheDir(ad.cacheType)).getDefaultDir());
                                        videoRequest.put("material_meta", ad);
                                        videoRequest.put("ad_slot", adSlot);
                                        VideoPreloader.preload(videoRequest, null);
                                    }
                                }
                            }
                        }
                    }
                    LoadErrorB loadErrorB2 = (LoadErrorB) this.owner;
                    app.billing.ImageRequest imageRequest = loadErrorB2.request;
                    // getAndSet(false) reads and clears the flag in one step, so only the first
                    // load that finds it set posts a delivery task, and later loads post nothing.
                    if (loadErrorB2.awaitingDelivery.getAndSet(false)) {
                        UiThread.post(new DeliverAdsTask(loadErrorB2, imageRequest));
                    }
                } else {
                    LoadErrorB.notifyError((LoadErrorB) this.owner, -3, ErrorCodes.message(-3));
                    animationBase.code = -3;
                    app.stats.AnimationBase.send(animationBase);
                }
                break;
            default:
                // For types other than 1, a non-empty list goes to the payload callback with true.
                // A null or empty list gives null with false and sends the stats object with code
                // -3.
                ArrayList<AdSession> arrayList4 = adListResult.ads;
                if (arrayList4 != null && !arrayList4.isEmpty()) {
                    ((AdResultCallback) this.payload).onAdsResult(adListResult.ads, true);
                } else {
                    ((AdResultCallback) this.payload).onAdsResult(null, false);
                    animationBase.code = -3;
                    app.stats.AnimationBase.send(animationBase);
                }
                break;
        }
    }

    @Override
    public final void onImageLoaded(ImageResult result) {
        // owner is the loader and payload the sink. With a null sink the result is dropped
        // silently.
        LogSinkBase logSinkBase = (LogSinkBase) this.owner;
        LogSink logSink = (LogSink) this.payload;
        logSinkBase.getClass();
        AuthManager authManager = result.authManager;
        if (logSink != null) {
            Object obj = result.data;
            Map map = result.extras;
            Object obj2 = map != null ? map.get("image_size") : null;
            // The size comes from the "image_size" extra and falls back to 0 when that extra is
            // missing or is not an Integer.
            int imageSize = (obj2 == null || !(obj2 instanceof Integer)) ? 0 : ((Integer) obj2).intValue();
            if (obj instanceof byte[]) {
                logSink.onSuccess(new GuideWrapper((byte[]) obj, imageSize));
            } else if (obj instanceof Bitmap) {
                Object obj3 = result.extraBitmap;
                // A second bitmap is passed along only when extraBitmap really is a Bitmap, and
                // null is passed otherwise.
                logSink.onSuccess(new GuideWrapper((Bitmap) obj, obj3 instanceof Bitmap ? (Bitmap) obj3 : null, imageSize));
            } else {
                // Any result that is neither bytes nor a Bitmap is reported as a failure with code
                // 0.
                logSink.onFailure(0, "not bitmap or gif result!", null);
            }
        }
        if (logSink != null) {
            // onComplete runs after both the success and the failure paths, so a sink always sees
            // it last.
            logSink.onComplete();
        }
    }

    @Override
    public final void onFailure(int i, String str, Throwable th) {
        // Forwards the code, message and cause unchanged to the sink in payload when one is set.
        ImageLoader imageLoader = (ImageLoader) this.owner;
        LogSink logSink = (LogSink) this.payload;
        imageLoader.getClass();
        if (logSink != null) {
            logSink.onFailure(i, str, th);
        }
    }

    public final void onAnalyticsEvent(int i, Bundle bundle) {
        app.logging.AnimationBase.instance.debug(String.format(java.util.Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(i), bundle));
        // Events without a "name" are ignored, and a missing "params" bundle is replaced with an
        // empty one.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            // Parameters whose "_o" equals "clx" go to the receiver in payload and all others go
            // to owner. For example, {"_o":"clx"} reaches payload and {"_o":"app"} reaches owner,
            // and a null receiver drops the event.
            AnalyticsEventReceiver receiver = "clx".equals(bundle2.getString("_o")) ? (AnalyticsEventReceiver) this.payload : (AnalyticsEventReceiver) this.owner;
            if (receiver != null) {
                receiver.onEvent(bundle2, string);
            }
        }
    }

    public final void handleShareResult(Bundle bundle) {
        // A null bundle does nothing. If reading is disabled for ShareHelper or throws, the
        // gesture stays null and the bundle takes the success path.
        String string = null;
        if (bundle != null) {
            if (!ErrorGuard.isDisabled(ShareHelper.class)) {
                try {
                    // The short key "completionGesture" wins over the long platform key when both
                    // are present.
                    if (bundle.containsKey("completionGesture")) {
                        string = bundle.getString("completionGesture");
                    } else {
                        string = bundle.getString("com.facebook.platform.extra.COMPLETION_GESTURE");
                    }
                } catch (Throwable th) {
                    ErrorGuard.handleThrowable(ShareHelper.class, th);
                }
            }
            // The comparisons ignore case, so "CANCEL" logs a cancel, "Post" or a missing gesture
            // logs success, and any other text logs an "UnknownError".
            if (string != null && !"post".equalsIgnoreCase(string)) {
                if ("cancel".equalsIgnoreCase(string)) {
                    app.checks.StringFormatter.verify(this.owner);
                    ShareHelper.logCancel();
                } else {
                    app.checks.StringFormatter.verify(this.owner);
                    ShareHelper.logError(new FacebookException("UnknownError"));
                }
            } else {
                if (!ErrorGuard.isDisabled(ShareHelper.class)) {
                    try {
                        if (bundle.containsKey("postId")) {
                            bundle.getString("postId");
                        } else if (bundle.containsKey("com.facebook.platform.extra.POST_ID")) {
                            bundle.getString("com.facebook.platform.extra.POST_ID");
                        } else {
                            bundle.getString("post_id");
                        }
                    } catch (Throwable th2) {
                        ErrorGuard.handleThrowable(ShareHelper.class, th2);
                    }
                }
                app.checks.StringFormatter.verify(this.owner);
                if (!ErrorGuard.isDisabled(ShareHelper.class)) {
                    try {
                        ShareHelper.logResult("succeeded", null);
                    } catch (Throwable th3) {
                        ErrorGuard.handleThrowable(ShareHelper.class, th3);
                    }
                }
            }
        }
    }

    @Override
    public final void g(String str, String str2) {
        try {
            ((ArrayList) this.payload).add(String.format(Locale.US, "%s=%s", str, URLEncoder.encode(str2, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch cannot run in practice.
            // sneakyThrow still rethrows it unwrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void f(NetworkConfig networkConfig) {
        Log.i("gma_test", "Tested config ");
        // Builds a type-16 handler with the config as payload and BATCH_REQUEST as owner, which is
        // the layout getParameters expects.
        app.proto.MarketUtils.sendMediationEvent(new MultiTypeHandler(networkConfig, OriginScreen.BATCH_REQUEST, 16), (ConfigurationItemDetailActivity) this.owner);
    }

    @Override
    public final void d() {
        Log.i("gma_test", "Finished Testing");
        ((ConfigurationItemDetailActivity) this.owner).runOnUiThread(new DispatchRunnable(this, 27));
    }

    @Override
    public final HashMap getParameters() {
        HashMap map = new HashMap();
        if (((NetworkConfig) this.payload).c() != null) {
            map.put("ad_unit", ((NetworkConfig) this.payload).c());
        }
        map.put("format", ((NetworkConfig) this.payload).e().d().getFormatString());
        map.put("adapter_class", ((NetworkConfig) this.payload).e().c());
        if (((NetworkConfig) this.payload).k() != null) {
            map.put("adapter_name", ((NetworkConfig) this.payload).k());
        }
        if (((NetworkConfig) this.payload).l() == TestResult.SUCCESS) {
            map.put("request_result", "success");
        } else if (((NetworkConfig) this.payload).l() == TestResult.UNTESTED) {
            map.put("request_result", "incomplete");
        } else {
            map.put("request_result", "failed");
            map.put("error_code", Integer.toString(((NetworkConfig) this.payload).l().getErrorCode()));
        }
        map.put("origin_screen", ((OriginScreen) this.owner).screenName);
        return map;
    }

    /**
     * Type 12 has no collaborators, and both fields stay null.
     */
    public MultiTypeHandler() {
        this.type = 12;
        this.owner = null;
        this.payload = null;
    }

    public MultiTypeHandler(com.facebook.i_2 initCallback) {
        this.type = 8;
        // The latch starts at one and is created before the task is submitted, so the latch
        // already exists when the task runs.
        this.owner = new CountDownLatch(1);
        k_2.a().execute(new FutureTask(new InitCallable(this, initCallback, 2)));
    }

    @Override
    public final Object provide() {
        // The context is checked before the settings provider is called, so a null context throws
        // without ever asking owner for settings.
        Context context = (Context) ((app.backend.AnimationBase) ((ValueProvider) this.payload)).module.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Object settings = ((ValueProvider) this.owner).provide();
        // Combines the context from payload's module with the settings from owner's provider.
        return new BackendContext(context, (BackendSettings) settings);
    }

    public MultiTypeHandler(app.bounds.AnimationBase animationBase, app.bounds.AnimationBase animationBase2) {
        this.type = 23;
        // getClass() on each argument makes a null argument throw NullPointerException before any
        // field is set.
        animationBase.getClass();
        animationBase2.getClass();
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
        this.payload = animationBase;
        this.owner = animationBase2;
    }

    // Rethrows a checked exception unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
