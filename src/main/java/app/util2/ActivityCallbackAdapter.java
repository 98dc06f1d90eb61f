/*
 * Adapts one object to many unrelated callback interfaces: the Object `target` field holds
 * whatever the chosen constructor stored, and each callback casts it to the single type it needs.
 * An instance can therefore serve only the callbacks that match its target; any other call fails
 * with ClassCastException, or NullPointerException when target is null. Font loading runs
 * createFromUris → findBestFontFile → findBestMatch → createFromStream, and createFromFontInfo
 * records native font handles in the map target. The ByteBuffer constructor pairs with
 * readUnsignedInt and skipBytes as a big-endian reader. `kind` is fixed per instance and changes
 * behaviour only in onStartFailed and onAppOpenStarted.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicImageView;
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.component.reward.view.FullInteractionStyleView;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import com.bytedance.sdk.openadsdk.core.c0_2;
import com.bytedance.sdk.openadsdk.core.u_2;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseNetworkException;

import proxy.ProxyDebug;
import proxy.ProxyTask;
import proxy.ProxyTaskRegistry;

import dispatch.AppContextHolder;
import dispatch.RequestBatchSessionContinuation;
import dispatch.RequestSessionContinuation;

import id.TokenRefreshHolder;
import id.TokenRefresher;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import typeface.PlayerControl;
import typeface.TypefaceCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.WeakHashMap;

import menu.MenuCallback;
import menu.MenuModel;

import app.ad.touch.GuideWrapper;
import app.ad.touch.TouchCallback;

import video.VideoContainer;
import video.ViewClickListener;

import org.json.JSONObject;

import bridge.TouchState;

import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerBase;
import viewcompat.StateCollector;
import viewcompat.ViewCompatCache;
import viewcompat.WindowInsetsCompat;

import callback.ResultContinuation;

import pager.ViewPagerHolder;

import adtype.AdTypeHelper;

import admodel.AdClassifier;
import admodel.ImageInfo;
import admodel.LandingPageInfo;

import pageload.PageLoadState;

import tracking.EventTracker;

import nativead.NativeHolderProvider;
import nativead.StyleViewHolder;

import nativeview.NativeHolder;

import holder.ActivityHolder;

import image.ImageResult;

import font.FontFamily;
import font.FontInfo;

import fontprovider.FontFileEntry;

import text.TypefaceHolder;

import reward.RewardAdHolder;

import click.ClickParams;

import player.VideoInfo;

import report.ClickReporter;

import media.MediaEventListener;

import animation.AnimationEventListener;

import landing.LandingPageListener;

import playback.PlaybackListener;

import event.JsonEventListener;

import log.LogRequest;

import loader.AdLoadListener;

import textstyle.ApplyFontCallback;

import app.proto.FontFileUtils;

import app.query.RpcUtil;

import ads.dispatch.DispatchingListener;

import ads.listener.AdListenerHolder;

import app.resources.ExternalListener;
import app.resources.ResourceHelper;

import app.disposal.ImageLoadListener;

public class ActivityCallbackAdapter implements MenuCallback, TouchCallback, ResultContinuation, MediaEventListener,
        AnimationEventListener, ImageLoadListener, LandingPageListener, u_2, ExternalListener, PlaybackListener,
        PAGBannerAdWrapperListener, JsonEventListener, LogRequest, AdLoadListener, StateCollector, ApplyFontCallback,
        OnFailureListener, SuccessContinuation {
    /**
     * Set once by each constructor; only onStartFailed and onAppOpenStarted read it, where 15
     * selects the app-open logging path and every other value takes the default branch.
     */
    public final int kind;
    /**
     * The object every callback casts to; it is public and mutable, so its runtime type must match
     * the callback being invoked.
     */
    public Object target;

    /**
     * Sets kind 26 and leaves target null, so every callback that dereferences target throws until
     * target is assigned.
     */
    public ActivityCallbackAdapter() {
        this.kind = 26;
    }

    /**
     * Stores both arguments as given, which lets a caller pair any target with any kind.
     */
    public ActivityCallbackAdapter(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    /**
     * Kind 22 gets an insertion-ordered LinkedHashMap and every other kind a ConcurrentHashMap;
     * createFromFontInfo casts target to ConcurrentHashMap, so it needs an instance built with a
     * kind other than 22.
     */
    public ActivityCallbackAdapter(int i) {
        this.kind = i;
        if (i == 22) {
            this.target = new LinkedHashMap();
        } else {
            this.target = new ConcurrentHashMap();
        }
    }

    /**
     * Target is an AppBarLayout; insets are kept in its g field only when it fits system windows,
     * otherwise null is kept, and the incoming insets are returned unchanged rather than consumed.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap cache = ViewCompatCache.cache;
        WindowInsetsCompat windowInsetsCompat2 = appBarLayout.getFitsSystemWindows() ? windowInsetsCompat : null;
        // The update runs only when the kept value differs, so repeated identical dispatches
        // trigger no extra layout pass.
        if (!Objects.equals(appBarLayout.g, windowInsetsCompat2)) {
            appBarLayout.g = windowInsetsCompat2;
            // Drawing is enabled only when v is non-null and the top inset is positive; a top
            // inset of 0 leaves willNotDraw true.
            appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    /**
     * Hands the event name and payload unchanged to the sender held by the TouchState target.
     */
    @Override
    public final void dispatchJsonEvent(String str, JSONObject jSONObject) {
        ((TouchState) this.target).sender.send(str, jSONObject);
    }

    /**
     * Returns true on every path; only the root menu of an open, non-dismissed session reaches the
     * window callback, with 108 passed through as the feature id.
     */
    @Override
    public final boolean onPanelOpened(MenuModel o_) {
        // Submenus skip the callback entirely, since their root differs from themselves.
        if (o_ == o_.getRootMenu()) {
            RequestBatchSessionContinuation sessionContinuation = (RequestBatchSessionContinuation) this.target;
            if (sessionContinuation.isOpen) {
                Window.Callback callback = sessionContinuation.window.getCallback();
                // A window without a callback, or a dismissed session, suppresses the notification
                // but still returns true.
                if (callback != null && !sessionContinuation.dismissed) {
                    callback.onMenuOpened(108, o_);
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Finds the session whose menu is the changed menu (or its root, for a submenu); a submenu
     * match has its session replaced with the root menu and is forced visible regardless of z,
     * while a root match takes visibility z. No match does nothing.
     */
    @Override
    public final void onMenuStateChanged(MenuModel o_, boolean z) {
        RequestSessionContinuation sessionContinuation;
        MenuModel rootMenu = o_.getRootMenu();
        boolean z2 = rootMenu != o_;
        RequestSessionContinuation[] sessionContinuationArr = ((RequestBatchSessionContinuation) this.target).sessions;
        // A null sessions array counts as length 0, so the search ends with no session found.
        int length = sessionContinuationArr != null ? sessionContinuationArr.length : 0;
        int i = 0;
        while (true) {
            if (i >= length) {
                sessionContinuation = null;
                break;
            }
            sessionContinuation = sessionContinuationArr[i];
            // Null slots are skipped and menus are compared by identity, not equals.
            if (sessionContinuation != null && sessionContinuation.menu == (z2 ? rootMenu : o_)) {
                break;
            } else {
                i++;
            }
        }
        if (sessionContinuation != null) {
            if (z2) {
                ((RequestBatchSessionContinuation) this.target).replaceSession(sessionContinuation.id, sessionContinuation, rootMenu);
                ((RequestBatchSessionContinuation) this.target).setSessionVisible(sessionContinuation, true);
                return;
            }
            ((RequestBatchSessionContinuation) this.target).setSessionVisible(sessionContinuation, z);
        }
    }

    /**
     * Kind 6; switches the caller's own buffer to big-endian, so later reads through any reference
     * to that buffer use that order.
     */
    public ActivityCallbackAdapter(ByteBuffer byteBuffer) {
        this.kind = 6;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * getInt reads 4 bytes and advances the position; the long mask drops sign extension, so bytes
     * FF FF FF FE give int -2 and return 4294967294. Fewer than 4 remaining bytes throws
     * BufferUnderflowException.
     */
    public final long readUnsignedInt() {
        return ((ByteBuffer) this.target).getInt() & 4294967295L;
    }

    /**
     * Moves the position by i relative to the current one; a result beyond the limit or below zero
     * makes position throw IllegalArgumentException.
     */
    public final void skipBytes(int i) {
        Object obj = this.target;
        ((Buffer) obj).position(((ByteBuffer) obj).position() + i);
    }

    /**
     * Kind 4; on API 30 and later the target is an InsetsControllerApi30 bound to the view, on
     * older levels an InsetsControllerBase.
     */
    public ActivityCallbackAdapter(View view) {
        this.kind = 4;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 insetsControllerApi30 = new InsetsControllerApi30(view);
            insetsControllerApi30.view = view;
            this.target = insetsControllerApi30;
        } else {
            this.target = new InsetsControllerBase(view);
        }
    }

    /**
     * Kind 4; wraps an existing platform controller with no view attached.
     */
    public ActivityCallbackAdapter(WindowInsetsController windowInsetsController) {
        this.kind = 4;
        InsetsControllerApi30 insetsControllerApi30 = new InsetsControllerApi30((View) null);
        insetsControllerApi30.controller = windowInsetsController;
        this.target = insetsControllerApi30;
    }

    @Override
    public final void onEmptyEvent() {
    }

    @Override
    public final void onFailed(int code, String message, Throwable error) {
    }

    /**
     * Copies the stream into a cache file and builds a Typeface from its path; the finally block
     * deletes the file on every outcome, success included. The result is null when no cache file
     * is available, the copy fails, or a RuntimeException is thrown. Closing the stream is left to
     * the caller.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File cacheFile = FontFileUtils.getCacheFile(context);
        if (cacheFile == null) {
            return null;
        }
        try {
            if (FontFileUtils.writeStream(cacheFile, inputStream)) {
                return Typeface.createFromFile(cacheFile.getPath());
            }
            cacheFile.delete();
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            cacheFile.delete();
        }
    }

    /**
     * Picks the closest font in the family for style i, loads it through TypefaceCompat.impl,
     * caches it, then reads the typeface's native handle by reflection and maps that handle to the
     * family in the target map. A missing match returns null; a typeface whose handle cannot be
     * read is still returned, just not recorded.
     */
    public Typeface createFromFontInfo(Context context, FontFamily fontFamily, Resources resources, int i) {
        long j;
        DispatchingListener listener = new DispatchingListener(this, 4);
        FontInfo fontInfo = (FontInfo) findBestMatch(fontFamily.fonts, i, listener);
        if (fontInfo == null) {
            return null;
        }
        int resId = fontInfo.resId;
        String fileName = fontInfo.fileName;
        Typeface createFromResources = TypefaceCompat.impl.createFromFamily(context, resources, resId, fileName, i);
        if (createFromResources != null) {
            // The cache key combines resources, resource id, file name, 0 and the style, so the
            // same font at different styles is cached separately.
            TypefaceCompat.cache.put(TypefaceCompat.cacheKey(resources, resId, fileName, 0, i), createFromResources);
        }
        if (createFromResources != null) {
            try {
                // Reads a private platform field by reflection; when it is absent or inaccessible,
                // the error is logged and the handle stays 0.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                j = ((Number) declaredField.get(createFromResources)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                j = 0;
            } catch (IllegalAccessException e2) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e2);
                j = 0;
            }
        } else {
            j = 0;
        }
        // A handle of 0 means unavailable, so nothing is recorded; the put needs the target to be
        // a ConcurrentHashMap.
        if (j != 0) {
            ((ConcurrentHashMap) this.target).put(Long.valueOf(j), fontFamily);
        }
        return createFromResources;
    }

    /**
     * An empty array returns null before any lookup; otherwise the best entry's URI is opened
     * through the content resolver and decoded by createFromStream. An IOException, including a
     * missing file, returns null, and the stream is closed in finally even if it was never opened.
     */
    public Typeface createFromUris(Context context, FontFileEntry[] fontFileEntryArr, int i) {
        if (fontFileEntryArr.length < 1) {
            return null;
        }
        FontFileEntry fiFontFileEntry = findBestFontFile(i, fontFileEntryArr);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(fiFontFileEntry.uri);
            return createFromStream(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            FontFileUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Uses an AppContextHolder as the weight and italic accessor, with i as the style flags.
     */
    public FontFileEntry findBestFontFile(int i, FontFileEntry[] fontFileEntryArr) {
        return (FontFileEntry) findBestMatch(fontFileEntryArr, i, new AppContextHolder(this, 3));
    }

    /**
     * Same cache-file pattern as createFromStream, but the file is filled from raw resource i; the
     * file is deleted in every outcome.
     */
    public Typeface createFromFamily(Context context, Resources resources, int i, String str, int i2) {
        File cacheFile = FontFileUtils.getCacheFile(context);
        if (cacheFile == null) {
            return null;
        }
        try {
            if (FontFileUtils.writeResource(cacheFile, resources, i)) {
                return Typeface.createFromFile(cacheFile.getPath());
            }
            cacheFile.delete();
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            cacheFile.delete();
        }
    }

    // Picks the entry closest to the requested weight (bold flag -> 700, else 400), preferring a matching italic flag.
    public static Object findBestMatch(Object[] objArr, int weightCutoff, PlayerControl playerControl) {
        // Score = 2 × |weight − target| + (1 if the italic flag differs). Weight distance
        // dominates and italic only breaks ties.
        int i;
        if ((weightCutoff & 1) == 0) {
            i = 400;
        } else {
            i = 700;
        }
        // Bit value 2 of the flags requests italic; both bits set (3) means bold italic with
        // target 700.
        boolean z = (weightCutoff & 2) != 0;
        Object obj = null;
        int i2 = Integer.MAX_VALUE;
        for (Object obj2 : objArr) {
            // Example for flags 1 (bold, upright): weight 700 italic scores 0 + 1 = 1, while
            // weight 600 upright scores 200 + 0 = 200, so the 700 italic entry wins.
            int abs = (Math.abs(playerControl.getWeight(obj2) - i) * 2) + (playerControl.isItalic(obj2) == z ? 0 : 1);
            // The first element is always taken, and the strict comparison keeps the earlier entry
            // on equal scores; an empty array returns null.
            if (obj == null || i2 > abs) {
                obj = obj2;
                i2 = abs;
            }
        }
        return obj;
    }

    /**
     * Kind 0; keeps the display metrics object from the context's resources as target.
     */
    public ActivityCallbackAdapter(Context context) {
        this.kind = 0;
        this.target = context.getResources().getDisplayMetrics();
    }

    /**
     * Removes the finished task from the set registered under its id while holding the registry's
     * tasks lock; an id with no set is ignored. Logging happens only when the debug flag is on.
     */
    public final void afterTaskExecute(ProxyTask proxyTask) {
        if (ProxyDebug.enabled) {
            Log.d("ProxyServer", "afterExecute, ProxyTask: " + proxyTask);
        }
        int id = proxyTask.getId();
        synchronized (((ProxyTaskRegistry) this.target).tasks) {
            Set set = (Set) ((ProxyTaskRegistry) this.target).tasks.get(id);
            if (set != null) {
                set.remove(proxyTask);
            }
        }
    }

    /**
     * Ignores the incoming result and yields an already completed task holding TRUE; a non-Void,
     * non-null argument fails the cast.
     */
    @Override
    public final Task then(Object obj) {
        Void result = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Only FirebaseNetworkException schedules a retry; every other failure is ignored here.
     */
    @Override
    public final void onFailure(Exception exc) {
        if (exc instanceof FirebaseNetworkException) {
            Logger logger = TokenRefresher.logger;
            logger.v("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher tokenRefresher = ((TokenRefreshHolder) this.target).refresher;
            // The stored delay in seconds is truncated to int only for the comparison below.
            int i = (int) tokenRefresher.retryDelaySeconds;
            // Back-off: known steps double, 960 s stays, anything else restarts at 30 s
            tokenRefresher.retryDelaySeconds = i != 30 && i != 60 && i != 120 && i != 240 && i != 480
                    ? (i != 960 ? 30L : 960L)
                    : 2L * tokenRefresher.retryDelaySeconds;
            // Example: a 120 s delay becomes 240 s, 480 s becomes 960 s, 960 s stays, and an
            // unlisted 45 s resets to 30 s.
            long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
            // The next refresh time is wall-clock milliseconds plus the new delay, while
            // postDelayed below uses that same delay relative to now.
            tokenRefresher.nextRefreshTime = (tokenRefresher.retryDelaySeconds * 1000L) + currentTimeMillis;
            logger.v(com.google.android.gms.internal.ads.a_2.i("Scheduling refresh for ", tokenRefresher.nextRefreshTime));
            tokenRefresher.handler.postDelayed(tokenRefresher.refreshRunnable, tokenRefresher.retryDelaySeconds * 1000L);
        }
    }

    @Override
    public final void onAdDismissed() {
    }

    /**
     * Releases the listener's resources only when a listener is set; otherwise nothing happens.
     */
    @Override
    public final void onReleaseResources() {
        if (((ActivityHolder) this.target).listener != null) {
            ((ActivityHolder) this.target).listener.release();
        }
    }

    /**
     * Pauses the listener only when one is set, mirroring onReleaseResources.
     */
    @Override
    public final void onPauseResources() {
        if (((ActivityHolder) this.target).listener != null) {
            ((ActivityHolder) this.target).listener.pause();
        }
    }

    @Override
    public final void onAdShow(View view, int i) {
    }

    /**
     * Forwards the click and its index to the container's listener; with no listener the click is
     * dropped.
     */
    @Override
    public final void onViewClick(View view, int i) {
        VideoContainer f = (VideoContainer) this.target;
        ViewClickListener onCmpClickListener = f.clickListener;
        if (onCmpClickListener != null) {
            onCmpClickListener.onClick(view, i);
        }
    }

    /**
     * Requests a smooth move to the previous item only when the pager's r flag is set, and returns
     * true even when no move happens.
     */
    @Override
    public final boolean performPreviousPage(View view) {
        ViewPager2 pager = (ViewPager2) view;
        ViewPagerHolder holder = (ViewPagerHolder) this.target;
        int item = pager.getCurrentItem() - 1;
        ViewPager2 viewPager = holder.viewPager;
        if (viewPager.r) {
            viewPager.b(item, true);
        }
        return true;
    }

    /**
     * Ignores the error code and message and always calls c(0).
     */
    @Override
    public final void onLandingError(int i, String str) {
        ((TTVideoLandingPageActivity) this.target).c(0);
    }

    /**
     * Null info does nothing. Otherwise M is cleared first, then the JSON text is parsed into h's
     * jsonData; a parse failure or any other exception falls back to c(0), with M already cleared.
     */
    @Override
    public final void onLandingPageLoaded(LandingPageInfo info, PageLoadState state) {
        if (info != null) {
            try {
                ((TTVideoLandingPageActivity) this.target).M.set(false);
                JSONObject jSONObject = new JSONObject(info.json);
                ((TTVideoLandingPageActivity) this.target).h.jsonData = jSONObject;
            } catch (Exception unused) {
                ((TTVideoLandingPageActivity) this.target).c(0);
            }
        }
    }

    @Override
    public final void onMuteToggled() {
        ((TTFullScreenVideoActivity) this.target).v = !((TTFullScreenVideoActivity) this.target).v;
        NativeHolderProvider nativeHolderProvider = ((TTFullScreenVideoActivity) this.target).j0;
        if (nativeHolderProvider != null && nativeHolderProvider.get() != null) {
            NativeHolder nativeHolder = ((TTFullScreenVideoActivity) this.target).j0.get();
            boolean mute = ((TTFullScreenVideoActivity) this.target).v;
            FullInteractionStyleView styleView = ((StyleViewHolder) nativeHolder.delegate).styleView;
            if (styleView != null) {
                styleView.setIsMute(mute);
            }
        }
        ((TTFullScreenVideoActivity) this.target).q.setMuted(((TTFullScreenVideoActivity) this.target).v);
        // Landing-page ads whose z flag is still false return here, so I, s and tracking keep
        // their old state.
        if (AdTypeHelper.isLandingPageAd(((TTFullScreenVideoActivity) this.target).c) && !((TTFullScreenVideoActivity) this.target).z.get()) {
            return;
        }
        if (AdTypeHelper.isVideoAd(((TTFullScreenVideoActivity) this.target).c)) {
            ((TTFullScreenVideoActivity) this.target).I.setMuteState(((TTFullScreenVideoActivity) this.target).v, true);
        }
        ((TTFullScreenVideoActivity) this.target).s.setMuted(((TTFullScreenVideoActivity) this.target).v);
        // Tracking needs the ad, its meta, the tracker and the player all present; the current
        // value of v chooses between the mute and unmute event.
        if (((TTFullScreenVideoActivity) this.target).c != null && ((TTFullScreenVideoActivity) this.target).c.getMeta() != null && ((TTFullScreenVideoActivity) this.target).c.getMeta().tracker != null && ((TTFullScreenVideoActivity) this.target).q != null) {
            if (((TTFullScreenVideoActivity) this.target).v) {
                EventTracker eventTracker = ((TTFullScreenVideoActivity) this.target).c.getMeta().tracker;
                eventTracker.track(((TTFullScreenVideoActivity) this.target).q.getVideoId(), eventTracker.muteEvent, 0);
                return;
            }
            EventTracker eventTracker2 = ((TTFullScreenVideoActivity) this.target).c.getMeta().tracker;
            eventTracker2.track(((TTFullScreenVideoActivity) this.target).q.getVideoId(), eventTracker2.unmuteEvent, 0);
        }
    }

    /**
     * Playable ads, and interactive ads whose k flag is unset, only notify the skip and finish.
     * Every other ad first reports a click of type 3, releases the player, hides o and notifies
     * the skip, then continues via v(true, false, false) when E() is true or finishes otherwise,
     * and finally tracks skip and end events.
     */
    @Override
    public final void onSkipVideo(View view) {
        if (AdTypeHelper.isPlayableAd(((TTFullScreenVideoActivity) this.target).c) || (AdClassifier.isInteractive(((TTFullScreenVideoActivity) this.target).c) && !((TTFullScreenVideoActivity) this.target).k.get())) {
            // With multi-process support the skip goes through Q by method name; otherwise it goes
            // directly to the full-screen listener, when one exists.
            if (RpcUtil.isMultiProcessSupported()) {
                ((TTFullScreenVideoActivity) this.target).Q("onSkippedVideo");
            } else if (((TTFullScreenVideoActivity) this.target).w0 != null && ((AdListenerHolder) ((TTFullScreenVideoActivity) this.target).w0).fullScreenListener != null) {
                ((AdListenerHolder) ((TTFullScreenVideoActivity) this.target).w0).fullScreenListener.onSkippedVideo();
            }
            ((TTFullScreenVideoActivity) this.target).finish();
            return;
        }
        ClickParams clickParams = new ClickParams();
        clickParams.videoId = ((TTFullScreenVideoActivity) this.target).q.getVideoId();
        clickParams.position = ((TTFullScreenVideoActivity) this.target).q.getPosition();
        VideoInfo videoInfo = ((TTFullScreenVideoActivity) this.target).q.videoInfo;
        // Missing video info gives duration 0, click area 0 and a null URL for the report.
        clickParams.duration = videoInfo != null ? videoInfo.getDuration() : 0L;
        clickParams.clickType = 3;
        VideoInfo videoInfo2 = ((TTFullScreenVideoActivity) this.target).q.videoInfo;
        clickParams.clickArea = videoInfo2 != null ? videoInfo2.getType() : 0;
        VideoInfo videoInfo3 = ((TTFullScreenVideoActivity) this.target).q.videoInfo;
        ClickReporter.report(videoInfo3 != null ? videoInfo3.getUrl() : null, clickParams, ((TTFullScreenVideoActivity) this.target).q.logExtra);
        c0_2.b(((TTFullScreenVideoActivity) this.target).x);
        ((TTFullScreenVideoActivity) this.target).q.release();
        ((TTFullScreenVideoActivity) this.target).o.setVisible(false);
        if (RpcUtil.isMultiProcessSupported()) {
            ((TTFullScreenVideoActivity) this.target).Q("onSkippedVideo");
        } else if (((TTFullScreenVideoActivity) this.target).w0 != null && ((AdListenerHolder) ((TTFullScreenVideoActivity) this.target).w0).fullScreenListener != null) {
            ((AdListenerHolder) ((TTFullScreenVideoActivity) this.target).w0).fullScreenListener.onSkippedVideo();
        }
        // E() decides whether the activity moves on to another stage or closes.
        if (((TTFullScreenVideoActivity) this.target).E()) {
            ((TTFullScreenVideoActivity) this.target).v(true, false, false);
        } else {
            ((TTFullScreenVideoActivity) this.target).finish();
        }
        if (((TTFullScreenVideoActivity) this.target).c != null && ((TTFullScreenVideoActivity) this.target).c.getMeta() != null && ((TTFullScreenVideoActivity) this.target).q != null) {
            EventTracker eventTracker = ((TTFullScreenVideoActivity) this.target).c.getMeta().tracker;
            eventTracker.track(((TTFullScreenVideoActivity) this.target).q.getVideoId(), eventTracker.skipEvent, 0);
            EventTracker eventTracker2 = ((TTFullScreenVideoActivity) this.target).c.getMeta().tracker;
            eventTracker2.track(((TTFullScreenVideoActivity) this.target).q.getVideoId(), eventTracker2.endEvent, 0);
        }
    }

    /**
     * Kind 15 only logs the failed app-open start; any other kind treats target as a
     * RewardAdHolder, logs the error and records the failure on its ad session.
     */
    @Override
    public final void onStartFailed(Throwable th) {
        switch (this.kind) {
            case 15:
                ResourceHelper.logInfo("TTAppOpenAdImpl", "app open ad startActivityFail");
                return;
            default:
                ResourceHelper.logError("TTRewardVideoAdImpl", "show reward video error: ", th);
                com.bytedance.sdk.openadsdk.c.c_2.q(((RewardAdHolder) this.target).adSession, "activity start  fail ");
                return;
        }
    }

    /**
     * Delegates the end of playback to the activity's k().
     */
    @Override
    public final void onPlaybackFinished() {
        ((TTFullScreenVideoActivity) this.target).k();
    }

    /**
     * Forwards to the banner's listener with the banner itself as the source, replacing the view
     * argument.
     */
    @Override
    public final void onRenderFail(View view, String str, int i) {
        if (((BannerExpressView) this.target).f != null) {
            ((BannerExpressView) this.target).f.onRenderFail((BannerExpressView) this.target, str, i);
        }
    }

    /**
     * Mutes b first, then applies the rendered size through b(f, f2), and only after that notifies
     * the listener, so the listener sees the resized banner.
     */
    @Override
    public final void onRenderSuccess(View view, float f, float f2) {
        if (((BannerExpressView) this.target).b != null) {
            ((BannerExpressView) this.target).b.setSoundMute(true);
        }
        ((BannerExpressView) this.target).b(f, f2);
        if (((BannerExpressView) this.target).f != null) {
            ((BannerExpressView) this.target).f.onRenderSuccess((BannerExpressView) this.target, f, f2);
        }
    }

    /**
     * Forwards the click to the banner's listener, with the banner as the source; no listener
     * means no forwarding.
     */
    @Override
    public final void onAdClicked(View view, int i) {
        if (((BannerExpressView) this.target).f != null) {
            ((BannerExpressView) this.target).f.onAdClicked((BannerExpressView) this.target, i);
        }
    }

    /**
     * Builds a fresh event whose a field names the bidding creative request.
     */
    @Override
    public final com.bytedance.sdk.openadsdk.h.a.b_2 createBiddingCreative() {
        com.bytedance.sdk.openadsdk.h.a.b_2 event = com.bytedance.sdk.openadsdk.h.a.b_2.b();
        event.a = "bidding_get_creative";
        return event;
    }

    /**
     * Does nothing unless the guide has an image. A ready bitmap in second is shown directly;
     * otherwise, when the ad's first image entry exists, the first bitmap is encoded to PNG bytes
     * (once) and decoded back into a drawable, with a transparent drawable as fallback.
     * TTAppOpenAdActivity.a is then called with the first bitmap on every path that has an image.
     */
    @Override
    public final void onImageLoaded(GuideWrapper guide) {
        if (guide.hasImage()) {
            TTAppOpenAdActivity activity = (TTAppOpenAdActivity) this.target;
            Bitmap bitmap = (Bitmap) guide.second;
            if (bitmap != null) {
                activity.c.setImageBitmap(bitmap);
            } else {
                ArrayList images = activity.z.images;
                if (images != null && images.get(0) != null) {
                    int width = ((ImageInfo) activity.z.images.get(0)).width;
                    try {
                        // The PNG bytes are stored back into guide.value, so later calls reuse
                        // them; an OutOfMemoryError leaves value null, and the transparent
                        // fallback is used.
                        if (((byte[]) guide.value) == null) {
                            Bitmap bitmap2 = (Bitmap) guide.first;
                            // The buffer starts at the bitmap's byte count to limit regrowth while
                            // compressing.
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bitmap2.getByteCount());
                            bitmap2.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                            guide.value = byteArrayOutputStream.toByteArray();
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                    byte[] value = (byte[]) guide.value;
                    Drawable gifDrawable;
                    // Null or empty bytes, or any Throwable while decoding, produce
                    // ColorDrawable(0), which is fully transparent.
                    if (value != null && value.length > 0) {
                        try {
                            gifDrawable = new BitmapDrawable(BitmapFactory.decodeByteArray(value, 0, value.length));
                        } catch (Throwable unused) {
                            gifDrawable = new ColorDrawable(0);
                        }
                    } else {
                        gifDrawable = new ColorDrawable(0);
                    }
                    activity.c.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    activity.c.setImageDrawable(gifDrawable);
                }
            }
            // Runs whether the bitmap came from second or from the PNG round trip.
            TTAppOpenAdActivity.a((TTAppOpenAdActivity) this.target, (Bitmap) guide.first);
        }
    }

    /**
     * Null data is ignored; otherwise the bitmap is set as the background of k, using the view's
     * resources so density scaling matches the view.
     */
    @Override
    public final void onImageResult(ImageResult result) {
        Bitmap bitmap = (Bitmap) result.data;
        if (bitmap == null) {
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(((DynamicImageView) this.target).getResources(), bitmap);
        ((DynamicImageView) this.target).k.setBackground(drawable);
    }

    /**
     * Only kind 15 logs the successful start; every other kind does nothing.
     */
    @Override
    public final void onAppOpenStarted() {
        switch (this.kind) {
            case 15:
                ResourceHelper.logInfo("TTAppOpenAdImpl", "app open ad startActivitySuccess");
                return;
            default:
                return;
        }
    }

    /**
     * The views refresh only when updateTypeface reports a change, so an unchanged typeface skips
     * refresh(false).
     */
    @Override
    public final void onFontChanged(Typeface typeface) {
        TypefaceHolder views = (TypefaceHolder) this.target;
        if (views.updateTypeface(typeface)) {
            views.refresh(false);
        }
    }
}
