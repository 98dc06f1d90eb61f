/*
 * Routes many unrelated callback interfaces through one class: the integer kind picks which
 * behaviour a shared method runs, and target holds the object that behaviour reads or changes.
 * Each constructor sets kind and either builds target or takes it from the caller, and most
 * methods cast target without checking, so an instance must only receive the calls that match its
 * kind. The template paths work together. getTemplate reads a record from the BaseResampler cache
 * or the database, fetchTemplate and saveTemplate store a record and then call release, and
 * release on a kind 0 instance trims the stored templates to a configured limit. Other kinds write
 * downloaded video bytes into a cache file, query a content provider, drive a long-press guide
 * view, adjust window insets, forward ad activity events or collect the app's environment.
 */
package app.template;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bytedance.sdk.component.adexpress.widget.CircleLongPressView;
import com.bytedance.sdk.component.adexpress.widget.RingProgressView;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTPlayableLandingPageActivity;
import com.bytedance.sdk.openadsdk.component.reward.view.FullRewardExpressView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.FullRewardExpressBackupView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressVideoView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.bytedance.sdk.openadsdk.core.t_2;
import com.facebook.internal.t0_2;
import com.google.android.gms.internal.play_billing.zzu;

import ad.reward.LoadSuccess;

import app.accessibility.NodeInfo;
import app.accessibility.NodeProviderApi26;
import app.accessibility.NodeProviderLegacy;
import app.ad.touch.GuideWrapper;
import app.ad.touch.MenuClickListener;
import app.ad.touch.TextProvider;
import app.adstate.AdStateHolder;
import app.analytics2.FileCallback;
import app.animation.AnimationCallback;
import app.billing.BillingOutcome;
import app.billing.ConsumeOutcome;
import app.billing.SessionChecks;
import app.billing.TintManager;
import app.cacheio.VideoCacheException;
import app.compat.CompatDelegate;
import app.compat.ToolbarActionHost;
import app.coordinator.CoordinatorParams;
import app.crash.CrashShield;
import app.db.TemplateDbHelper;
import app.deferred.ShareRequest;
import app.deferred.TradeFragment;
import app.events.ViewEventCallback;
import app.graphics.InsetValues;
import app.http.ResponseCallback;
import app.image.result.ImageResult;
import app.imageload.ImageLoadTarget;
import app.insets.InsetsBuilder;
import app.lang.ParamChecks;
import app.lang.TextJoiner;
import app.listeners.LoadListener;
import app.loading.LoadCallback;
import app.logs.LogRequest;
import app.ml.ModelTask;
import app.ml.WeightModel;
import app.net.HttpResponse;
import app.net.client.NetClient;
import app.net.request.GetRequest;
import app.net.response.NetResponse;
import app.parsers.DealTypeParser;
import app.prefs.PreferenceStore;
import app.proto.MarketUtils;
import app.provider.ProviderQuery;
import app.query.RpcUtil;
import app.render.RenderCallback;
import app.resources.ResourceHelper;
import app.session.AdSession;
import app.settings.SdkSettings;
import app.sharing.media.SharedMediaItem;
import app.sharing.platform.ShareAttachments;
import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperConfig;
import app.sqlite.OpenHelperFactory;
import app.status.StatusParser;
import app.storage.TemplateCursor;
import app.tasks.TaskCallback;
import app.templatecore.TemplateComponents;
import app.templates.TemplateRecord;
import app.text.TextBuilders;
import app.threads.MainThread;
import app.video.VideoAdController;
import app.video.state.VideoProgressState;
import app.videocache.VideoCacheWriter;
import app.view.InsetsImpl;
import app.view.SettingsContinuation;
import app.view.StateCollector;
import app.view.ViewCompatCache;
import app.view.WindowInsetsData;
import app.widget.InteractionWidget;

import j$.util.Objects;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.LogSink;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour applies to {@link #target}.
 */
public class TemplateDispatcher implements StateCollector, MenuClickListener, ProviderQuery, OpenHelperFactory,
        ViewEventCallback, AnimationCallback, ResponseCallback, LoadCallback, RenderCallback, InteractionWidget,
        TaskCallback, LogRequest, LogSink, FileCallback, t0_2 {
    /**
     * Lazily created kind 0 instance. It is volatile so that the double-checked locking in
     * getInstance never hands out a half-built object.
     */
    public static volatile TemplateDispatcher instance;
    /**
     * Fixed at construction. Methods that serve more than one behaviour switch on this value, and
     * their default branches handle every kind not listed.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example a LoadListener, a RandomAccessFile, a
     * ContentProviderClient or an activity. It is not final because setProductList replaces it
     * after construction.
     */
    public Object target;

    /**
     * Uses kind 11 and leaves target null. The default branches that expect a LoadListener check
     * for null, so they do nothing for this instance.
     */
    public TemplateDispatcher() {
        this.kind = 11;
    }

    /**
     * Kind 6 gets a node provider chosen by platform level, with this instance as its callback.
     * Kind 8 gets an empty HashMap and kind 20 gets a fresh request object from NetClient. Every
     * other kind, including the kind 0 singleton, gets an AtomicBoolean that starts false, and
     * release resets it after trimming templates.
     */
    public TemplateDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6: {
                // Takes the API 26 provider on Oreo and later and the legacy one on older
                // releases.
                this.target = Build.VERSION.SDK_INT >= 26 ? new NodeProviderApi26(this) : new NodeProviderLegacy(this);
                return;
            }
            case 8: {
                this.target = new HashMap<>();
                return;
            }
            case 20: {
                this.target = ((com.facebook.internal.a_2) NetClient.getInstance().client).j();
                return;
            }
            default: {
                this.target = new AtomicBoolean(false);
                return;
            }
        }
    }

    /**
     * Takes any object as target. The caller must pass the type that the methods for this kind
     * cast to, or those methods throw ClassCastException.
     */
    public TemplateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 5 holds an unstable client for the provider behind uri. The client is null when no
     * provider matches, and query and close both handle that case.
     */
    public TemplateDispatcher(Context context, Uri uri) {
        this.kind = 5;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 14 builds the long-press guide. Inside a 180dp outer view, a FrameLayout stacks a 95dp
     * ring progress view, a 75dp circle image and a 63dp oval image, with a single-line white text
     * view below them that shows the provider's guide text. The animator set stored on the view is
     * started by trigger and cancelled by release.
     */
    public TemplateDispatcher(Context context, TextProvider textProvider) {
        this.kind = 14;
        CircleLongPressView circleLongPressView = new CircleLongPressView(context);
        AnimatorSet animatorSet = new AnimatorSet();
        circleLongPressView.f = animatorSet;
        circleLongPressView.a = context;
        FrameLayout frameLayout = new FrameLayout(context);
        RingProgressView ringProgressView = new RingProgressView(context);
        ringProgressView.f = 1500;
        ringProgressView.a = context;
        Paint paint = new Paint();
        ringProgressView.b = paint;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10.0f);
        // Half-transparent white stroke for the ring, drawn 10 pixels wide with antialiasing.
        paint.setColor(Color.parseColor("#80FFFFFF"));
        ringProgressView.c = new RectF();
        circleLongPressView.e = ringProgressView;
        // dpToPx turns the dp sizes into pixels, so the rings keep their proportions across screen
        // densities.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) MarketUtils.dpToPx(context, 95.0f), (int) MarketUtils.dpToPx(context, 95.0f));
        layoutParams.gravity = 17;
        frameLayout.addView(circleLongPressView.e, layoutParams);
        circleLongPressView.b = new ImageView(context);
        circleLongPressView.b.setImageResource(ResourceHelper.getIdentifier(context, "tt_interact_circle", "drawable"));
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams((int) MarketUtils.dpToPx(context, 75.0f), (int) MarketUtils.dpToPx(context, 75.0f));
        layoutParams2.gravity = 17;
        frameLayout.addView(circleLongPressView.b, layoutParams2);
        circleLongPressView.c = new ImageView(context);
        circleLongPressView.c.setImageResource(ResourceHelper.getIdentifier(context, "tt_interact_oval", "drawable"));
        FrameLayout.LayoutParams layoutParams22 = new FrameLayout.LayoutParams((int) MarketUtils.dpToPx(context, 63.0f), (int) MarketUtils.dpToPx(context, 63.0f));
        layoutParams22.gravity = 17;
        frameLayout.addView(circleLongPressView.c, layoutParams22);
        circleLongPressView.addView(frameLayout);
        circleLongPressView.d = new TextView(context);
        circleLongPressView.d.setTextColor(-1);
        circleLongPressView.d.setMaxLines(1);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams3.gravity = 81;
        circleLongPressView.addView(circleLongPressView.d, layoutParams3);
        // Both scale animators shrink the oval to 90% and back without end. Playing them together
        // in one set keeps the two axes in step, so the oval pulses evenly.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(circleLongPressView.c, "scaleX", 1.0f, 0.9f);
        ofFloat.setRepeatCount(-1);
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat.setRepeatMode(2);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(circleLongPressView.c, "scaleY", 1.0f, 0.9f);
        ofFloat2.setRepeatCount(-1);
        ofFloat2.setRepeatMode(2);
        ofFloat2.setInterpolator(new AccelerateDecelerateInterpolator());
        // On an AnimatorSet this duration applies to every child animation, so each half of the
        // pulse lasts 800 ms.
        animatorSet.setDuration(800L);
        animatorSet.playTogether(ofFloat, ofFloat2);
        this.target = circleLongPressView;
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams((int) MarketUtils.dpToPx(context, 180.0f), (int) MarketUtils.dpToPx(context, 180.0f));
        layoutParams4.gravity = 17;
        ((CircleLongPressView) this.target).setLayoutParams(layoutParams4);
        ((CircleLongPressView) this.target).setGuideText(textProvider.getText());
    }

    /**
     * Kind 13 opens file with the given RandomAccessFile mode. A missing file is rethrown as
     * VideoCacheException, so callers deal with a single cache exception type, and so do seekTo
     * and trigger.
     */
    public TemplateDispatcher(File file, String str) throws VideoCacheException {
        this.kind = 13;
        try {
            this.target = new RandomAccessFile(file, str);
        } catch (FileNotFoundException e) {
            throw new VideoCacheException(e);
        }
    }

    /**
     * Creates the kind 0 instance at most once. The second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static TemplateDispatcher getInstance() {
        if (instance == null) {
            synchronized (TemplateDispatcher.class) {
                if (instance == null) {
                    instance = new TemplateDispatcher(0);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for an empty id, or when no database helper has been set up. Otherwise it
     * checks the LRU cache first and on a miss reads the first database row whose id matches. A
     * row that is found is added to the cache and to the templateIds set before it is returned. A
     * query error is logged and gives null, and the cursor is closed on every path.
     */
    public static TemplateRecord getTemplate(String str) {
        boolean empty = TextUtils.isEmpty(str);
        TemplateRecord result = null;
        if (empty) {
            return null;
        }
        BaseResampler baseResamplerA = BaseResampler.getInstance();
        baseResamplerA.getClass();
        if (!TextUtils.isEmpty(str) && TemplateComponents.getInstance().dbHelper != null) {
            TemplateRecord cached;
            synchronized (baseResamplerA.lock) {
                // Reads are guarded by the resampler's lock, the same lock the writes below and in
                // release take.
                cached = (TemplateRecord) ((LruCache) baseResamplerA.cache).get(String.valueOf(str));
            }
            if (cached != null) {
                result = cached;
            } else {
                TemplateDbHelper dbHelper = TemplateComponents.getInstance().dbHelper;
                String[] selectionArgs = {str};
                dbHelper.getClass();
                TemplateCursor cursor = TemplateDbHelper.query("id=?", selectionArgs);
                try {
                    // Only the first matching row is used. Any further rows with the same id are
                    // ignored.
                    if (cursor.moveToNext()) {
                        String string = cursor.getString(cursor.getColumnIndex("rit"));
                        String string2 = cursor.getString(cursor.getColumnIndex("id"));
                        String string3 = cursor.getString(cursor.getColumnIndex("md5"));
                        String string4 = cursor.getString(cursor.getColumnIndex("url"));
                        String string5 = cursor.getString(cursor.getColumnIndex("data"));
                        String string6 = cursor.getString(cursor.getColumnIndex("version"));
                        Long lLong = cursor.getLong(cursor.getColumnIndex("update_time"));
                        TemplateRecord record = new TemplateRecord();
                        record.rit = string;
                        record.id = string2;
                        record.md5 = string3;
                        record.url = string4;
                        record.data = string5;
                        record.version = string6;
                        record.updateTime = lLong;
                        // The record is cached under the id column read from the row, so a later
                        // lookup with the same id is a cache hit.
                        synchronized (baseResamplerA.lock) {
                            ((LruCache) baseResamplerA.cache).put(string2, record);
                        }
                        ((Set) baseResamplerA.templateIds).add(string2);
                        result = record;
                    }
                } catch (Throwable th) {
                    ResourceHelper.logError("TmplDbHelper", "getTemplate error", th);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds a model from the weights in file unless CrashShield already reports that WeightModel
     * crashes. Read failures go to CrashShield.handle, and a failed construction is dropped.
     * Without a model, no task is downloaded.
     */
    @Override
    public final void run(File file) {
        boolean crashing = CrashShield.isCrashing(WeightModel.class);
        WeightModel model = null;
        if (!crashing) {
            try {
                HashMap weights = WeightModel.readWeights(file);
                try {
                    model = new WeightModel(weights);
                } catch (Exception e) {
                    // a model that cannot be built is skipped
                }
            } catch (Throwable th) {
                CrashShield.handle(WeightModel.class, th);
            }
        }
        if (model != null) {
            // target must be a List of ModelTask. Each task's asset is downloaded under a name
            // joined from its useCase, an underscore, its versionId and "_rule", and a LoadSuccess
            // callback receives this instance, the task and the model.
            for (ModelTask task : (List<ModelTask>) this.target) {
                String name = TextJoiner.join(new StringBuilder().append(task.useCase).append("_"), task.versionId, "_rule");
                LoadSuccess callback = new LoadSuccess(this, task, model, 5, 0);
                ModelTask.download(task.assetUri, name, callback);
            }
        }
    }

    /**
     * target must be a UUID. Each shared media item is turned into an attachment tied to that id.
     */
    @Override
    public final Object apply(Object obj) {
        SharedMediaItem mediaItem = (SharedMediaItem) obj;
        return ShareAttachments.create((UUID) this.target, mediaItem);
    }

    /**
     * The code, message and error arguments are ignored. Kind 22 hides the image view and reports
     * failure code -2 to the image load target, while every other kind tells its LoadListener, if
     * one is set.
     */
    @Override
    public final void onFailed(int code, String message, Throwable error) {
        switch (this.kind) {
            case 22: {
                ImageView imageView = (ImageView) ((ImageLoadTarget) this.target).imageView;
                if (imageView != null) {
                    imageView.setVisibility(8);
                }
                ((ImageLoadTarget) this.target).notifyFailure(-2, null);
                return;
            }
            default: {
                LoadListener listener = (LoadListener) this.target;
                if (listener != null) {
                    listener.onFailed();
                }
                return;
            }
        }
    }

    /**
     * Nothing needs preparing for any kind.
     */
    @Override
    public final void prepare() {
    }

    /**
     * Releases the provider client acquired in the Context/Uri constructor. After this call, query
     * must not be used.
     */
    @Override
    public final void close() {
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client != null) {
            client.release();
        }
    }

    /**
     * Only valid for kind 14, whose target is the guide view. Any other kind throws
     * ClassCastException here.
     */
    @Override
    public final ViewGroup getView() {
        return (CircleLongPressView) this.target;
    }

    @Override
    public final void trigger() {
        switch (this.kind) {
            // Syncs the file descriptor before closing, so the cached bytes reach the disk. Errors
            // from either step are swallowed, so this never throws.
            case 13: {
                RandomAccessFile randomAccessFile = (RandomAccessFile) this.target;
                Handler handler = MainThread.handler;
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.getFD().sync();
                        randomAccessFile.close();
                    } catch (Throwable unused) {
                    }
                }
                return;
            }
            // Starts the oval pulse built in the kind 14 constructor.
            case 14:
                ((CircleLongPressView) this.target).f.start();
                return;
            // Acts only while the video activity is still open and its session is missing or
            // ready. Then, if a session exists and has not completed, it drops any queued message
            // 800 and sends one new one with arg1 set to 1. Removing first means repeated triggers
            // leave a single pending message instead of a pile.
            case 18:
                if (!((TTBaseVideoActivity) this.target).isFinishing()) {
                    AdSession session = ((TTBaseVideoActivity) this.target).c;
                    if (session == null || session.isReady()) {
                        AdSession currentSession = ((TTBaseVideoActivity) this.target).c;
                        if (currentSession != null && !SessionChecks.hasCompleted(currentSession)) {
                            ((TTBaseVideoActivity) this.target).u.removeMessages(800);
                            Handler handler = ((TTBaseVideoActivity) this.target).u;
                            Message msgObtain = Message.obtain();
                            msgObtain.what = 800;
                            msgObtain.arg1 = 1;
                            handler.sendMessage(msgObtain);
                        }
                    }
                }
                return;
            case 19:
                if (!((TTPlayableLandingPageActivity) this.target).isFinishing()) {
                    AdSession session = ((TTPlayableLandingPageActivity) this.target).v;
                }
                return;
            // Marks the held state as active, the same action release takes for its default kinds.
            case 21:
                ((AdStateHolder) this.target).active = true;
                return;
            // Signals completion to the LoadListener target when one is set.
            default: {
                LoadListener listener = (LoadListener) this.target;
                if (listener != null) {
                    listener.onCompleted();
                }
                return;
            }
        }
    }

    /**
     * target must be a TTAppOpenAdActivity. The flag that onDislikeShown sets is cleared here
     * before the activity's follow-up call.
     */
    @Override
    public final void onDislikeDismissed() {
        ((TTAppOpenAdActivity) this.target).j.set(false);
        ((TTAppOpenAdActivity) this.target).c();
    }

    /**
     * Builds a backup view with the express view's context, stores it on the full-reward view and
     * renders it with the failed express view. Any Exception along the way returns false, so the
     * caller learns the backup did not render.
     */
    @Override
    public final boolean renderBackup(NativeExpressView nativeExpressView) {
        try {
            nativeExpressView.v();
            FullRewardExpressView expressView = (FullRewardExpressView) this.target;
            Context context = nativeExpressView.getContext();
            FullRewardExpressBackupView backupView = new FullRewardExpressBackupView(context);
            backupView.a = context;
            expressView.m0 = backupView;
            ((FullRewardExpressView) this.target).m0.c(((FullRewardExpressView) this.target).h, nativeExpressView);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The projection is strArr and the selection is the fixed "query = ?" filled from strArr2,
     * with no sort order. It returns null when there is no client or the provider process fails,
     * so callers must handle a null cursor.
     */
    @Override
    public final Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Copies all five playback values at once into a shared progress state. For kind 16 that state
     * belongs to a VideoAdController, and for every other kind to a NativeExpressVideoView.
     */
    @Override
    public final void updateVideoState(boolean playing, long currentPosition, long totalDuration, long bufferedPosition, boolean completed) {
        switch (this.kind) {
            case 16: {
                VideoProgressState state = ((VideoAdController) this.target).progressState;
                state.playing = playing;
                state.currentPosition = currentPosition;
                state.totalDuration = totalDuration;
                state.bufferedPosition = bufferedPosition;
                state.completed = completed;
                return;
            }
            default: {
                VideoProgressState state = ((NativeExpressVideoView) this.target).m0;
                state.playing = playing;
                state.currentPosition = currentPosition;
                state.totalDuration = totalDuration;
                state.bufferedPosition = bufferedPosition;
                state.completed = completed;
                return;
            }
        }
    }

    /**
     * Kind 1 asks the compat delegate for a guarded top inset. If it differs from the incoming
     * top, the insets are rebuilt with only the top replaced. For example, a top of 48 guarded to
     * 0 with left 0, right 0 and bottom 24 becomes (0, 0, 0, 24). The result then goes to the
     * default view handling.
     */
    @Override
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        switch (this.kind) {
            case 1: {
                int top = insets.getTopInset();
                int guardedTop = ((CompatDelegate) this.target).updateStatusGuard(insets, null);
                if (top != guardedTop) {
                    int left = insets.getLeftInset();
                    int right = insets.getRightInset();
                    int bottom = insets.getBottomInset();
                    InsetsBuilder builder = new InsetsBuilder(insets);
                    InsetValues values = InsetValues.of(left, guardedTop, right, bottom);
                    ((SettingsContinuation) builder.impl).setSystemWindowInsets(values);
                    insets = builder.build();
                }
                return ViewCompatCache.onApplyWindowInsets(view, insets);
            }
            // The CoordinatorLayout path does work only when the insets differ from the ones last
            // stored, so repeated identical dispatches cause no relayout. The insets are always
            // returned unchanged.
            default: {
                CoordinatorLayout layout = (CoordinatorLayout) this.target;
                if (!Objects.equals(layout.n, insets)) {
                    layout.n = insets;
                    int top = insets.getTopInset();
                    boolean hasTopInset = top > 0;
                    layout.o = hasTopInset;
                    // willNotDraw is set only when there is no top inset and no background. With
                    // either one present, the layout keeps drawing.
                    layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
                    InsetsImpl impl = insets.impl;
                    if (!impl.isConsumed()) {
                        int childCount = layout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = layout.getChildAt(i);
                            WeakHashMap viewMap = ViewCompatCache.viewMap;
                            if (child.getFitsSystemWindows() && ((CoordinatorParams) child.getLayoutParams()).behavior != null
                                    && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    layout.requestLayout();
                }
                return insets;
            }
        }
    }

    /**
     * target must be a Context. Only name and callback are copied from the incoming config, and
     * every other setting is left at the new builder's defaults with useNoBackupDirectory set to
     * true. Creation is then passed to a DealTypeParser of kind 6.
     */
    @Override
    public final OpenHelper create(OpenHelperConfig config) {
        Context context = (Context) this.target;
        OpenHelperConfig builder = new OpenHelperConfig();
        builder.context = context;
        builder.name = config.name;
        builder.callback = config.callback;
        builder.useNoBackupDirectory = true;
        return new DealTypeParser(6).create(builder.build());
    }

    /**
     * A guide counts as loaded only when it has an image. A guide without one is reported to the
     * listener as a failure, and nothing happens when no listener is set.
     */
    @Override
    public final void onLoaded(GuideWrapper guideWrapper) {
        if (guideWrapper.hasImage()) {
            LoadListener listener = (LoadListener) this.target;
            if (listener != null) {
                listener.onLoaded(guideWrapper);
                return;
            }
        }
        LoadListener listener = (LoadListener) this.target;
        if (listener != null) {
            listener.onFailed();
        }
    }

    /**
     * The atomic flag k makes the dislike event report at most once per activity. A null word, or
     * one that has second-level options, is not reported and does not set the flag.
     */
    @Override
    public final void onDislikeSelected(FilterWord filterWord) {
        if (!((TTAppOpenAdActivity) this.target).k.get() && filterWord != null && !filterWord.hasSecondOptions()) {
            ((TTAppOpenAdActivity) this.target).k.set(true);
            ((TTAppOpenAdActivity) this.target).i.a(SdkSettings.dislikeEvent);
        }
    }

    /**
     * Passes the click to the host's window callback as a menu selection with feature id 0 and
     * returns its result.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return ((ToolbarActionHost) this.target).windowCallback.onMenuItemSelected(0, menuItem);
    }

    /**
     * target must be a VideoCacheWriter. A failed response marks the writer not OK with length -1.
     * Otherwise totalLength is the body length plus startSaved, the bytes already cached, and new
     * bytes are written from offset startSaved onward. For example, startSaved 1000 and a
     * 20000-byte body give a totalLength of 21000 and writes that begin at offset 1000.
     */
    @Override
    public final void onResponse(HttpResponse response) {
        InputStream inputStream = null;
        HttpResponse body = null;
        try {
            ((VideoCacheWriter) this.target).responseOk = response.isSuccessful();
            if (!((VideoCacheWriter) this.target).responseOk) {
                ((VideoCacheWriter) this.target).responseOk = false;
                ((VideoCacheWriter) this.target).totalLength = -1L;
            } else {
                body = response.body();
                if (((VideoCacheWriter) this.target).responseOk && body != null) {
                    ((VideoCacheWriter) this.target).totalLength = body.contentLength() + ((VideoCacheWriter) this.target).startSaved;
                    inputStream = (InputStream) body.stream;
                }
                if (inputStream != null) {
                    byte[] buffer = new byte[8192];
                    long writeOffset = ((VideoCacheWriter) this.target).startSaved;
                    int buffered = 0;
                    long saveSize = 0L;
                    while (true) {
                        // Each read fills only the space left in the 8192-byte buffer. Because of
                        // that, buffered never goes past the buffer size between flushes.
                        int read = inputStream.read(buffer, buffered, 8192 - buffered);
                        if (read == -1) {
                            RpcUtil.debug("VideoCacheImpl", "Write segment,Write over, startIndex =", ((VideoCacheWriter) this.target).startSaved,
                                    " totalLength = ", ((VideoCacheWriter) this.target).totalLength, " saveSize = ", saveSize,
                                    " writeEndSegment =", saveSize == ((VideoCacheWriter) this.target).totalLength - ((VideoCacheWriter) this.target).startSaved,
                                    " url=", ((VideoCacheWriter) this.target).source.url());
                            break;
                        }
                        buffered += read;
                        saveSize += read;
                        // flush once a full buffer is collected or the last segment arrived
                        boolean execAppend = saveSize % 8192L == 0L
                                || saveSize == ((VideoCacheWriter) this.target).totalLength - ((VideoCacheWriter) this.target).startSaved;
                        // Debug trace for each read, showing whether this read triggers a write
                        // and how far the download has got.
                        Object[] objArr = new Object[14];
                        objArr[0] = "Write segment,execAppend =";
                        objArr[1] = execAppend;
                        objArr[2] = " offset=";
                        objArr[3] = buffered;
                        objArr[4] = " totalLength = ";
                        objArr[5] = ((VideoCacheWriter) this.target).totalLength;
                        objArr[6] = " saveSize =";
                        objArr[7] = saveSize;
                        objArr[8] = " startSaved=";
                        objArr[9] = ((VideoCacheWriter) this.target).startSaved;
                        objArr[10] = " fileHash=";
                        objArr[11] = ((VideoCacheWriter) this.target).source.fileHash();
                        objArr[12] = " url=";
                        objArr[13] = ((VideoCacheWriter) this.target).source.url();
                        RpcUtil.debug("VideoCacheImpl", objArr);
                        if (execAppend) {
                            // Writes take the writer's lock, so that other users of the same
                            // RandomAccessFile do not move its file pointer between the seek and
                            // the write. A failed write marks the writer not OK, and the check in
                            // finally then skips finishing the cache.
                            synchronized (((VideoCacheWriter) this.target).lock) {
                                RandomAccessFile randomAccessFile = ((VideoCacheWriter) this.target).randomAccessFile;
                                int position = Long.valueOf(writeOffset).intValue();
                                ((VideoCacheWriter) this.target).source.fileHash();
                                try {
                                    randomAccessFile.seek(position);
                                    randomAccessFile.write(buffer, 0, buffered);
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                    ((VideoCacheWriter) this.target).responseOk = false;
                                }
                                // The buffer is reused from its start after each flush, so the
                                // next write lands directly after the bytes just stored.
                                writeOffset += buffered;
                                buffered = 0;
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            ((VideoCacheWriter) this.target).responseOk = false;
            ((VideoCacheWriter) this.target).totalLength = -1L;
            th.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (body != null) {
                    body.close();
                }
                response.close();
                // The cache is finished only when the response stayed OK and the file holds
                // exactly totalLength bytes. For example, 21000 bytes on disk against a
                // totalLength of 21000 finishes it, while 20999 does not.
                if (((VideoCacheWriter) this.target).responseOk
                        && ((VideoCacheWriter) this.target).cacheFile.length() == ((VideoCacheWriter) this.target).totalLength) {
                    VideoCacheWriter.finishCache((VideoCacheWriter) this.target);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when the target has no image view or the result is null. A result whose data is
     * a null Bitmap is reported as failure code -1. Otherwise the bitmap is shown and the target
     * is marked loaded.
     */
    @Override
    public final void onSuccess(ImageResult result) {
        Object loadTarget = this.target;
        if (((ImageLoadTarget) loadTarget).imageView != null && result != null) {
            Bitmap bitmap = (Bitmap) result.data;
            if (bitmap == null) {
                ((ImageLoadTarget) loadTarget).notifyFailure(-1, null);
                return;
            }
            ((ImageView) ((ImageLoadTarget) loadTarget).imageView).setImageBitmap(bitmap);
            ((ImageLoadTarget) this.target).loaded = true;
        }
    }

    /**
     * Kind 13 only. An IOException from the file is rethrown as VideoCacheException, the same type
     * the constructor throws.
     */
    public final void seekTo(long j) throws VideoCacheException {
        try {
            ((RandomAccessFile) this.target).seek(j);
        } catch (IOException e) {
            throw new VideoCacheException(e);
        }
    }

    /**
     * Needs a non-empty url and a configured status parser. It GETs the url and parses a
     * successful body as JSON, and a parse error is printed and skipped. A record is stored only
     * when md5, version and data are all non-empty, stamped with the current time. After storing,
     * release runs and, on a kind 0 instance, trims the template store.
     */
    public final void fetchTemplate(String url, String rit, String id) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        StatusParser statusParser = TemplateComponents.getInstance().statusParser;
        JSONObject object = null;
        if (statusParser != null) {
            TemplateComponents.getInstance().statusParser.getClass();
            GetRequest request = ((com.facebook.internal.a_2) NetClient.getInstance().client).j();
            request.url = url;
            NetResponse response = request.execute();
            if (response != null) {
                try {
                    if (response.successful && response.body != null) {
                        object = new JSONObject(response.body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (object != null) {
            String md5 = object.optString("md5");
            String version = object.optString("version");
            String data = object.optString("data");
            if (!TextUtils.isEmpty(md5) && !TextUtils.isEmpty(version) && !TextUtils.isEmpty(data)) {
                TemplateRecord record = new TemplateRecord();
                record.rit = rit;
                record.id = id;
                record.md5 = md5;
                record.url = url;
                record.data = data;
                record.version = version;
                record.updateTime = System.currentTimeMillis();
                BaseResampler.getInstance().save(record);
                release();
                // Marks the notifier changed only when TemplateVersions judges the fetched version
                // newer.
                if (TemplateVersions.isNewer(version)) {
                    record.version = version;
                    TemplateNotifier.getInstance().setChanged(true);
                }
            }
        }
    }

    /**
     * Stores a record from values the caller has already checked, with no network or validation,
     * stamps it with the current time and then runs the same release step as fetchTemplate.
     */
    public final void saveTemplate(String rit, String id, String md5, String url, String data, String version) {
        TemplateRecord record = new TemplateRecord();
        record.rit = rit;
        record.id = id;
        record.md5 = md5;
        record.url = url;
        record.data = data;
        record.version = version;
        record.updateTime = System.currentTimeMillis();
        BaseResampler.getInstance().save(record);
        release();
    }

    /**
     * Default accessibility hooks. They report no node and no focused node, and performAction
     * below handles no action.
     */
    public NodeInfo createNodeInfo(int i) {
        return null;
    }

    public NodeInfo findFocus(int i) {
        return null;
    }

    /**
     * Pairs the billing result with the purchase token in a ConsumeOutcome and completes the
     * deferred request held in target with it.
     */
    public final void onConsumeResponse(BillingOutcome billingResult, String purchaseToken) {
        ParamChecks.checkNotNull(billingResult, "billingResult");
        ConsumeOutcome outcome = new ConsumeOutcome(billingResult, purchaseToken);
        ((TradeFragment) (ShareRequest) this.target).complete(outcome);
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Rejects an empty list. Product types other than "play_pass_subs" must all be the same. For
     * example, subs, subs and play_pass_subs pass, while inapp and subs throw
     * IllegalArgumentException. On success, target is replaced by zzu.zzj applied to the list.
     */
    public final void setProductList(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet<>();
        for (TintManager product : (ArrayList<TintManager>) arrayList) {
            if (!"play_pass_subs".equals(product.productType)) {
                hashSet.add(product.productType);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        this.target = zzu.zzj(arrayList);
    }

    /**
     * A transport failure marks the writer not OK with length -1, so later completion checks never
     * finish the cache.
     */
    @Override
    public final void onFailure(IOException iOException) {
        ((VideoCacheWriter) this.target).responseOk = false;
        ((VideoCacheWriter) this.target).totalLength = -1L;
    }

    /**
     * Kind 0 trims the template store when a status parser is configured. Kind 14 cancels the
     * pulse, kinds 18 and 19 do nothing, and every other kind marks its state holder active.
     */
    @Override
    public final void release() {
        switch (this.kind) {
            case 0:
                if (TemplateComponents.getInstance().statusParser != null) {
                    TemplateComponents.getInstance().statusParser.getClass();
                    SdkSettings settings = t_2.g();
                    // Stays 100 unless a positive limit is configured. Missing settings count as 0
                    // and so fall back to 100.
                    int maxCount = 100;
                    int configuredCount;
                    if (settings == null) {
                        configuredCount = 0;
                    } else {
                        SdkSettings currentSettings = t_2.g();
                        // Integer.MAX_VALUE means the limit has not been loaded yet. It is read
                        // once, with a default of 100, from the shared preference file in
                        // multi-process mode or from the settings' own store otherwise, and then
                        // cached on the settings.
                        if (currentSettings.maxTemplateCount == Integer.MAX_VALUE) {
                            if (RpcUtil.isMultiProcess()) {
                                currentSettings.maxTemplateCount = PreferenceStore.getInt(100, "tt_sdk_settings", "max_tpl_cnts");
                            } else {
                                currentSettings.maxTemplateCount = currentSettings.store.getInt(100, "max_tpl_cnts");
                            }
                        }
                        configuredCount = currentSettings.maxTemplateCount;
                    }
                    if (configuredCount > 0) {
                        maxCount = configuredCount;
                    }
                    BaseResampler baseResamplerA = BaseResampler.getInstance();
                    baseResamplerA.getClass();
                    TemplateDbHelper dbHelper = TemplateComponents.getInstance().dbHelper;
                    List<TemplateRecord> templates = null;
                    if (dbHelper != null) {
                        ArrayList<TemplateRecord> loaded = new ArrayList<>();
                        TemplateComponents.getInstance().dbHelper.getClass();
                        // Loads every stored row, not only one id. Each row also refreshes the
                        // cache entry and the templateIds entry for its id.
                        TemplateCursor cursor = TemplateDbHelper.query(null, null);
                        try {
                            while (cursor.moveToNext()) {
                                String string = cursor.getString(cursor.getColumnIndex("rit"));
                                String string2 = cursor.getString(cursor.getColumnIndex("id"));
                                String string3 = cursor.getString(cursor.getColumnIndex("md5"));
                                String string4 = cursor.getString(cursor.getColumnIndex("url"));
                                String string5 = cursor.getString(cursor.getColumnIndex("data"));
                                String string6 = cursor.getString(cursor.getColumnIndex("version"));
                                Long lLong = cursor.getLong(cursor.getColumnIndex("update_time"));
                                TemplateRecord record = new TemplateRecord();
                                record.rit = string;
                                record.id = string2;
                                record.md5 = string3;
                                record.url = string4;
                                record.data = string5;
                                record.version = string6;
                                record.updateTime = lLong;
                                loaded.add(record);
                                synchronized (baseResamplerA.lock) {
                                    ((LruCache) baseResamplerA.cache).put(string2, loaded.get(loaded.size() - 1));
                                }
                                ((Set) baseResamplerA.templateIds).add(string2);
                            }
                        } catch (Throwable th) {
                            ResourceHelper.logError("TmplDbHelper", "getTemplate error", th);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        templates = loaded;
                    }
                    if (templates == null) {
                        return;
                    }
                    // Trimming happens only when more templates are stored than the limit allows.
                    // Otherwise the counts are just logged.
                    if (!templates.isEmpty() && maxCount < templates.size()) {
                        // drop the oldest templates until a quarter of the limit is free again
                        TreeMap<Long, TemplateRecord> byUpdateTime = new TreeMap<>();
                        // The TreeMap orders records by update time, oldest first, so the loop
                        // below picks the oldest records for deletion.
                        for (TemplateRecord record : templates) {
                            byUpdateTime.put(record.updateTime, record);
                        }
                        HashSet<String> idsToDelete = new HashSet<>();
                        // The cast truncates. For example, a limit of 100 with 130 stored removes
                        // 130 - 75 = 55, leaving 75, and a limit of 10 with 11 stored gives 11 -
                        // 7.5 = 3.5, which truncates to 3.
                        int removeCount = (int) (templates.size() - maxCount * 0.75f);
                        int removed = 0;
                        for (Map.Entry<Long, TemplateRecord> entry : byUpdateTime.entrySet()) {
                            // After removeCount entries have been taken, the remaining, newer
                            // entries are skipped.
                            if (entry == null || removed >= removeCount) {
                                continue;
                            }
                            removed++;
                            entry.getKey().longValue();
                            TemplateRecord value = entry.getValue();
                            if (value == null) {
                                continue;
                            }
                            idsToDelete.add(value.id);
                        }
                        try {
                            // A failed delete is logged by message and not rethrown. The flag
                            // below is reset in either case.
                            BaseResampler.getInstance().deleteAll(idsToDelete);
                        } catch (Throwable th2) {
                            ResourceHelper.log("TmplDiffManager", th2.getMessage());
                        }
                        ((AtomicBoolean) this.target).set(false);
                    } else {
                        ResourceHelper.log("TmplDiffManager",
                                TextBuilders.of("end doCheckAndDeleteTask maxTplCnt,local size", maxCount,
                                        ", Number of templates currently stored ").append(templates.size()).toString());
                    }
                }
                return;
            case 14:
                ((CircleLongPressView) this.target).f.cancel();
                return;
            case 18:
                break;
            case 19: {
                AdSession session = ((TTPlayableLandingPageActivity) this.target).v;
                break;
            }
            // Same effect as trigger's kind 21 branch: the state holder is marked active.
            default:
                ((AdStateHolder) this.target).active = true;
                return;
        }
    }

    /**
     * Collects the host app's own package details into JSON: the application class name and, under
     * separate keys, the names of its declared activities, receivers, services and providers and
     * its requested permissions. Each key is added only when its array is present. A null context
     * or any error gives no event.
     */
    @Override
    public final com.bytedance.sdk.openadsdk.h.a.b_2 collectAppEnv() {
        ((com.bytedance.sdk.openadsdk.core.d_2) this.target).getClass();
        JSONObject jSONObject = new JSONObject();
        com.bytedance.sdk.openadsdk.h.a.b_2 event = null;
        try {
            Context contextA = t_2.a();
            if (contextA != null) {
                String packageName = contextA.getPackageName();
                PackageInfo packageInfo = contextA.getPackageManager().getPackageInfo(packageName, 4111);
                ApplicationInfo applicationInfo = contextA.getApplicationInfo();
                if (applicationInfo != null) {
                    jSONObject.put("application_name", applicationInfo.name);
                }
                if (packageInfo != null) {
                    ActivityInfo[] activityInfoArr = packageInfo.activities;
                    ActivityInfo[] activityInfoArr2 = packageInfo.receivers;
                    ServiceInfo[] serviceInfoArr = packageInfo.services;
                    ProviderInfo[] providerInfoArr = packageInfo.providers;
                    String[] strArr = packageInfo.requestedPermissions;
                    if (activityInfoArr != null) {
                        JSONArray jSONArray = new JSONArray();
                        for (ActivityInfo activityInfo : activityInfoArr) {
                            jSONArray.put(activityInfo.name);
                        }
                        jSONObject.put("activities", jSONArray);
                    }
                    if (activityInfoArr2 != null) {
                        JSONArray jSONArray2 = new JSONArray();
                        for (ActivityInfo activityInfo2 : activityInfoArr2) {
                            jSONArray2.put(activityInfo2.name);
                        }
                        jSONObject.put("receivers", jSONArray2);
                    }
                    if (serviceInfoArr != null) {
                        JSONArray jSONArray3 = new JSONArray();
                        for (ServiceInfo serviceInfo : serviceInfoArr) {
                            jSONArray3.put(serviceInfo.name);
                        }
                        jSONObject.put("services", jSONArray3);
                    }
                    if (providerInfoArr != null) {
                        JSONArray jSONArray4 = new JSONArray();
                        for (ProviderInfo providerInfo : providerInfoArr) {
                            jSONArray4.put(providerInfo.name);
                        }
                        jSONObject.put("providers", jSONArray4);
                    }
                    if (strArr != null) {
                        JSONArray jSONArray5 = new JSONArray();
                        for (String str : strArr) {
                            jSONArray5.put(str);
                        }
                        jSONObject.put("permissions", jSONArray5);
                    }
                }
            } else {
                jSONObject = null;
            }
        } catch (Throwable th) {
            jSONObject = null;
        }
        if (jSONObject != null) {
            // On success, the collection time is saved on the target and in the "tt_sp_app_env"
            // preferences, so the next collection can be timed from it. The returned event is
            // named "app_env", carries a timestamp in seconds and holds the JSON text.
            long jCurrentTimeMillis = System.currentTimeMillis();
            ((com.bytedance.sdk.openadsdk.core.d_2) this.target).b = jCurrentTimeMillis;
            PreferenceStore.putLong("tt_sp_app_env", "last_app_env_time", jCurrentTimeMillis);
            event = com.bytedance.sdk.openadsdk.h.a.b_2.b();
            event.a = "app_env";
            event.e = System.currentTimeMillis() / 1000L;
            event.k = jSONObject.toString();
            ((com.bytedance.sdk.openadsdk.core.d_2) this.target).a = false;
        }
        return event;
    }

    /**
     * Counterpart of onDislikeDismissed. The activity's flag is set while the dislike dialog is
     * showing, before the activity's follow-up call.
     */
    @Override
    public final void onDislikeShown(View view) {
        ((TTAppOpenAdActivity) this.target).j.set(true);
        ((TTAppOpenAdActivity) this.target).e();
    }
}
