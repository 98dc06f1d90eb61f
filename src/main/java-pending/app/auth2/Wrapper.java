/*
 * Acts as a multi-purpose holder whose behaviour is picked by `kind`, which each constructor sets
 * while filling the four untyped slots with objects for that role. The roles include ad video
 * playback, a chain of render links, a slide-right guide animation, database writes, a serial task
 * queue, a reCAPTCHA fallback continuation, a dependency sort, cached permission checks and a
 * first-wins gRPC status. Each method casts the slots to the types its role expects, so it may
 * only be called on an instance built by the matching constructor, otherwise a ClassCastException
 * follows. The slot fields are public, so callers can also read or set them directly.
 */
package app.auth2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.widget.SlideRightView;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzacf;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import app.animation.CubicBezierInterpolator;
import animation.ViewUpdateListener;

import appinfo.FirebaseAppInfo;

import chain.ChainHost;
import chain.ChainLink;

import checks.Guards;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.ServiceComponent;

import dao.CallbackWrapper;
import dao.EntityRow;
import dao.ItemFactory;

import database.AppDatabase;
import database.EntityDao;
import database.ReportScoreContinuation;

import device.DeviceIdProvider;

import dispatch.DelayedAnimationRunnable;

import emoji.Node;
import emoji.Trie;

import font.FontData;

import graph.DependencyGraph;

import interaction.AnimationCallback;

import io.grpc.internal.r3_2;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import app.proto.MarketUtils;

import parsing.DealTypeParser;

import playback.PlaybackState;

import render.RenderTask;

import reporting.StatsReporter;

import request.AdRequest;

import rollout.WeekendContinuation;

import rpc.GrpcStatus;
import rpc.MapBuilder;

import session.AdSession;

import app.ads.ui.AdSlideHolder;

import statement.SqlStatement;

import stats.StatsEvent;

import app.ads2.AdWebBarHelper;

import app.buffer.Strings;

import ads.protocol.AdUtils2;

import touch.AnimationEndListener;
import app.ad.touch.TextProvider;

import util.ResourceHelper;

import app.core3.TaskHolder;

public final class Wrapper implements AnimationCallback, Continuation {
    /**
     * Shared instance that getInstance creates on first use with kind 0, which leaves primary
     * through tertiary null and puts an empty ArrayDeque in quaternary.
     */
    public static Wrapper instance;
    // selects which role this instance plays
    public int kind;
    /**
     * What each slot holds depends on kind; for example primary is a SlideRightView for kind 5, an
     * AppDatabase for kind 3 and an Executor for kind 8.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Stores the group and three views in slot order and takes the kind from the caller.
     */
    public Wrapper(ViewGroup viewGroup, View view, View view2, View view3, int i) {
        this.kind = i;
        this.primary = viewGroup;
        this.secondary = view;
        this.tertiary = view2;
        this.quaternary = view3;
    }

    /**
     * Lazy creation is done under the class lock, so concurrent first callers all receive the same
     * object.
     */
    public static synchronized Wrapper getInstance() {
        Wrapper wrapper;
        synchronized (Wrapper.class) {
            if (instance == null) {
                instance = new Wrapper(0);
            }
            wrapper = instance;
        }
        return wrapper;
    }

    /**
     * Builds one StatsEvent from the player in quaternary and reports it with the player's
     * reportInfo; with no player nothing is reported.
     */
    public final void reportStats(int i) {
        video.VideoPlayer videoPlayer = (video.VideoPlayer) this.quaternary;
        if (videoPlayer != null) {
            StatsEvent statsEvent = new StatsEvent();
            long j = 0;
            statsEvent.elapsed = videoPlayer != null ? videoPlayer.elapsedTime : 0L;
            // Total is the previous duration plus the current position, so 5000 ms already played
            // and a position of 2000 ms give 7000.
            statsEvent.total = videoPlayer != null ? videoPlayer.getPreviousDuration() + videoPlayer.getCurrentPosition() : 0L;
            video.VideoPlayer videoPlayer2 = (video.VideoPlayer) this.quaternary;
            if (videoPlayer2 != null) {
                j = videoPlayer2.getCurrentPosition();
            }
            statsEvent.position = j;
            // The caller's code is passed through unchanged as the reason.
            statsEvent.reason = i;
            statsEvent.progress = ((video.VideoPlayer) this.quaternary).getProgress();
            StatsReporter.report(((video.VideoPlayer) this.quaternary).reportInfo, statsEvent, null);
        }
    }

    /**
     * Does nothing for every kind.
     */
    @Override
    public final void onStop() {
    }

    /**
     * Builds a request from the session in tertiary and the splash directory, sizes it to the
     * frame in secondary, and returns whether the player accepted it.
     */
    public final boolean requestAd() {
        AdRequest create = AdSession.create((AdSession) this.tertiary, ((AdWebBarHelper) CacheDirFactory.getICacheDir(0)).getSplashDir());
        String adSlot = ((AdSession) this.tertiary).slotId;
        // Width and height are read at call time, so before the frame has been laid out both are
        // 0.
        create.width = ((FrameLayout) this.secondary).getWidth();
        create.height = ((FrameLayout) this.secondary).getHeight();
        String str = ((AdSession) this.tertiary).requestId;
        // No delay and autoplay on, so playback can begin as soon as the player has loaded.
        create.delay = 0L;
        create.autoPlay = true;
        return ((video.VideoPlayer) this.quaternary).load(create);
    }

    @Override
    public final ViewGroup getContainer() {
        // Only valid when primary holds a SlideRightView, as the kind-5 constructor arranges.
        return (SlideRightView) this.primary;
    }

    @Override
    public final void startRender() {
        // Kind 4 starts the render chain; every other kind plays the three-phase slide-right
        // animation.
        switch (this.kind) {
            case 4:
                ((RenderTask) (ChainHost) this.tertiary).engine.prepare();
                ResourceHelper.logInfo("ExpressRenderEvent", "start render ");
                // An empty list renders nothing and returns without error.
                List list = (List) this.primary;
                if (list.size() > 0) {
                    ((ChainLink) list.get(0)).handle(this);
                    return;
                }
                return;
            default:
                // Plays a fade/scale-in, then a slide, then a fade-out, all on views prepared by
                // the kind-5 constructor.
                SlideRightView slideRightView = (SlideRightView) this.primary;
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(slideRightView.b, "alpha", 0.0f, 1.0f);
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(slideRightView.c, "scaleX", 0.0f, 1.0f);
                ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(slideRightView.c, "scaleY", 0.0f, 1.0f);
                ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(slideRightView.d, "alpha", 0.0f, 1.0f);
                AnimatorSet animatorSet = slideRightView.h;
                // Phase one lasts 300 ms: fields b and d fade in while c scales from 0 to full
                // size.
                animatorSet.setDuration(300L);
                animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3, ofFloat4);
                // Phase two moves b and c 80 dp to the right over 1500 ms, while the int animator
                // feeds the same distance in pixels to a ViewUpdateListener.
                ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(slideRightView.b, "translationX", 0.0f, MarketUtils.dpToPx(slideRightView.getContext(), 80.0f));
                ofFloat5.setInterpolator(new CubicBezierInterpolator(0.2f, 0.0f));
                ValueAnimator ofInt = ValueAnimator.ofInt(0, (int) MarketUtils.dpToPx(slideRightView.getContext(), 80.0f));
                ofInt.addUpdateListener(new ViewUpdateListener(slideRightView, 1));
                ofInt.setInterpolator(new CubicBezierInterpolator(0.2f, 0.0f));
                ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(slideRightView.c, "translationX", 0.0f, MarketUtils.dpToPx(slideRightView.getContext(), 80.0f));
                ofFloat6.setInterpolator(new CubicBezierInterpolator(0.2f, 0.0f));
                AnimatorSet animatorSet2 = slideRightView.i;
                animatorSet2.setDuration(1500L);
                animatorSet2.playTogether(ofFloat5, ofInt, ofFloat6);
                ObjectAnimator ofFloat7 = ObjectAnimator.ofFloat(slideRightView.b, "alpha", 1.0f, 0.0f);
                ObjectAnimator ofFloat8 = ObjectAnimator.ofFloat(slideRightView.d, "alpha", 1.0f, 0.0f);
                ObjectAnimator ofFloat9 = ObjectAnimator.ofFloat(slideRightView.c, "alpha", 1.0f, 0.0f);
                AnimatorSet animatorSet3 = slideRightView.g;
                // Phase three fades the three views out in 50 ms.
                animatorSet3.setDuration(50L);
                animatorSet3.playTogether(ofFloat7, ofFloat8, ofFloat9);
                AnimatorSet animatorSet4 = slideRightView.f;
                // The phases run one after another, so the whole sequence takes 300 + 1500 + 50 =
                // 1850 ms.
                animatorSet4.playSequentially(animatorSet, animatorSet2, animatorSet3);
                animatorSet4.start();
                // The listener is attached after start, but the end of the set comes about 1850 ms
                // later, so its end callback still fires.
                animatorSet4.addListener(new AnimationEndListener(slideRightView, 3));
                return;
        }
    }

    public final boolean isVideoReady() {
        PlaybackState playbackState;
        video.VideoPlayer videoPlayer = (video.VideoPlayer) this.quaternary;
        // Returns false when the player, its playback state, or the state's ready flag is missing
        // or false.
        return (videoPlayer == null || (playbackState = videoPlayer.playbackState) == null || !playbackState.isReady()) ? false : true;
    }

    public final boolean hasNextElement(ChainLink chainLink) {
        int indexOf = ((List) this.primary).indexOf(chainLink);
        // True only when the link is in the list and is not the last one; with 3 links, indexes 0
        // and 1 give true, while 2 and an absent link (-1) give false.
        return indexOf < ((List) this.primary).size() - 1 && indexOf >= 0;
    }

    public final MapBuilder buildMap() {
        Guards.requireNonNull(this.secondary);
        Map map = (Map) this.primary;
        MapBuilder mapBuilder = new MapBuilder();
        Collections.unmodifiableMap(new HashMap(map));
        return mapBuilder;
    }

    public final rollout.RolloutAssignment build() {
        // Gathers the name of each missing property; for example, secondary and primary both null
        // give the text " rolloutVariant parameterKey".
        String str = ((WeekendContinuation) this.secondary) == null ? " rolloutVariant" : "";
        if (((String) this.primary) == null) {
            str = str.concat(" parameterKey");
        }
        if (((String) this.tertiary) == null) {
            str = Strings.concat(str, " parameterValue");
        }
        if (((Long) this.quaternary) == null) {
            str = Strings.concat(str, " templateVersion");
        }
        // Builds only when all four values are present; quaternary is then non-null, so unboxing
        // it cannot throw.
        if (str.isEmpty()) {
            return new rollout.RolloutAssignment((WeekendContinuation) this.secondary, (String) this.primary, (String) this.tertiary, ((Long) this.quaternary).longValue());
        }
        // With the example above, the message reads "Missing required properties: rolloutVariant
        // parameterKey".
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public final boolean isPlaying() {
        switch (this.kind) {
            case 4:
                // Kind 4 reads the flag that its constructor creates as false; other kinds ask the
                // player's playback state.
                return ((AtomicBoolean) this.quaternary).get();
            default:
                video.VideoPlayer videoPlayer = (video.VideoPlayer) this.quaternary;
                return (videoPlayer == null || videoPlayer.playbackState == null || !videoPlayer.playbackState.isPlaying()) ? false : true;
        }
    }

    public final void onPauseSafely() {
        try {
            // Pauses only a ready player; any Throwable, including a failed cast, is logged and
            // not rethrown.
            if (isVideoReady()) {
                ((video.VideoPlayer) this.quaternary).pause();
            }
        } catch (Throwable th) {
            ResourceHelper.logError("AppOpenVideoManager onPause throw Exception :" + th.getMessage());
        }
    }

    public final void updateKey(String str) {
        ((AppDatabase) this.primary).beginTransaction();
        SqlStatement acquire = ((ReportScoreContinuation) this.tertiary).acquire();
        // Binds argument 1 either to the key or to SQL NULL when the key is null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        ((AppDatabase) this.primary).assertNotSuspendingTransaction();
        try {
            acquire.executeUpdateDelete();
            ((AppDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((AppDatabase) this.primary).endTransaction();
            ((ReportScoreContinuation) this.tertiary).release(acquire);
        }
    }

    public final void clearTable() {
        ((AppDatabase) this.primary).beginTransaction();
        SqlStatement acquire = ((ReportScoreContinuation) this.quaternary).acquire();
        ((AppDatabase) this.primary).assertNotSuspendingTransaction();
        try {
            acquire.executeUpdateDelete();
            ((AppDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((AppDatabase) this.primary).endTransaction();
            ((ReportScoreContinuation) this.quaternary).release(acquire);
        }
    }

    // depth-first ordering of the dependency graph; fails on cycles
    public final void topologicalSort(Object obj, ArrayList arrayList, HashSet hashSet) {
        // Nodes already emitted are skipped, so a dependency shared by several nodes appears only
        // once.
        if (arrayList.contains(obj)) {
            return;
        }
        // The set holds the nodes on the current recursion path; meeting one again means a cycle,
        // for example a→b→a throws when a is reached a second time.
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        ArrayList arrayList2 = (ArrayList) ((DependencyGraph) this.secondary).get(obj);
        if (arrayList2 != null) {
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                topologicalSort(arrayList2.get(i), arrayList, hashSet);
            }
        }
        // The node leaves the path and is appended only after all its dependencies; a→b and b→c
        // give [c, b, a].
        hashSet.remove(obj);
        arrayList.add(obj);
    }

    public final boolean hasNetworkPermission(Context context) {
        // The check runs once and its result is cached in tertiary; later calls ignore the context
        // they are given.
        if (((Boolean) this.tertiary) == null) {
            this.tertiary = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        // The debug message is logged on every call while the permission is missing, not only on
        // the first.
        if (!((Boolean) this.tertiary).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.tertiary).booleanValue();
    }

    public final boolean hasWakeLockPermission(Context context) {
        boolean z = true;
        // Same caching as hasNetworkPermission, but the result is kept in secondary.
        if (((Boolean) this.secondary) == null) {
            if (context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") != 0) {
                z = false;
            }
            this.secondary = Boolean.valueOf(z);
        }
        if (!((Boolean) this.secondary).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.secondary).booleanValue();
    }

    public final void insert(EntityRow entityRow) {
        ((AppDatabase) this.primary).beginTransaction();
        ((AppDatabase) this.primary).assertNotSuspendingTransaction();
        try {
            ((EntityDao) this.secondary).insertRow(entityRow);
            ((AppDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((AppDatabase) this.primary).endTransaction();
        }
    }

    public final void trySetResult(GrpcStatus grpcStatus) {
        boolean isEmpty;
        // The lock on primary makes the first status win; a later call finds tertiary set and
        // returns without effect.
        synchronized (this.primary) {
            if (((GrpcStatus) this.tertiary) != null) {
                return;
            }
            this.tertiary = grpcStatus;
            // Emptiness is read under the lock, but shutdown is called after the lock is released,
            // and only when the collection in secondary was empty at that moment.
            isEmpty = ((Collection) this.secondary).isEmpty();
        }
        if (isEmpty) {
            ((r3_2) this.quaternary).L.shutdown(grpcStatus);
        }
    }

    public final Task enqueue(Callable callable) {
        // Read and replace of the tail task happen under the lock on tertiary, so two callers
        // cannot both chain onto the same tail and run at the same time.
        synchronized (this.tertiary) {
            Task task = (Task) this.secondary;
            // continueWith fires when the previous task finishes, whether it succeeded or failed,
            // so one failure does not block later callables.
            Task continueWith = task.continueWith((Executor) this.primary, new TaskHolder(1, this, callable));
            // The returned task carries the callable's result, while the stored tail is a further
            // continuation that the next callable waits for.
            this.secondary = continueWith.continueWith((Executor) this.primary, new dispatch.DispatchContinuation(this, 29));
            return continueWith;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Slot roles come from the kind-7 constructor: the action, the auth instance, the string
        // argument and the continuation.
        RecaptchaAction recaptchaAction = (RecaptchaAction) this.secondary;
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.tertiary;
        String str = (String) this.primary;
        Continuation continuation = (Continuation) this.quaternary;
        if (task.isSuccessful()) {
            // A successful first attempt passes its result through unchanged.
            return Tasks.forResult(task.getResult());
        }
        Exception exception = (Exception) Preconditions.checkNotNull(task.getException());
        // When zzacf.zzc rejects the exception, the failure is logged and returned as is, with no
        // fallback.
        if (!zzacf.zzc(exception)) {
            Log.e("RecaptchaCallWrapper", "Initial task failed for action " + recaptchaAction + "with exception - " + exception.getMessage());
            return Tasks.forException(exception);
        }
        if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
            Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(recaptchaAction)));
        }
        // If i() gives null, a DeviceIdProvider built from the auth instance is stored in k under
        // the auth's lock, and i() is then asked again.
        if (firebaseAuth.i() == null) {
            FirebaseAppInfo firebaseAppInfo = firebaseAuth.a;
            DealTypeParser dealTypeParser = new DealTypeParser(16);
            DeviceIdProvider deviceIdProvider = new DeviceIdProvider();
            deviceIdProvider.cache = new HashMap();
            deviceIdProvider.app = firebaseAppInfo;
            deviceIdProvider.auth = firebaseAuth;
            deviceIdProvider.parser = dealTypeParser;
            synchronized (firebaseAuth) {
                firebaseAuth.k = deviceIdProvider;
            }
        }
        DeviceIdProvider provider = firebaseAuth.i();
        // The token request runs first, then the caller's continuation, then the AdSlideHolder
        // step, each waiting on the task before it.
        return provider.requestToken(str, Boolean.FALSE, recaptchaAction).continueWithTask(continuation).continueWithTask(new AdSlideHolder(str, provider, recaptchaAction, continuation, 7));
    }

    public final Task enqueueWithTask(Callable callable) {
        synchronized (this.tertiary) {
            Task task = (Task) this.secondary;
            // Like enqueue, but the callable yields a Task whose own completion the next callable
            // waits for.
            Task continueWithTask = task.continueWithTask((Executor) this.primary, new TaskHolder(1, this, callable));
            this.secondary = continueWithTask.continueWith((Executor) this.primary, new dispatch.DispatchContinuation(this, 29));
            return continueWithTask;
        }
    }

    public Wrapper(RecaptchaAction recaptchaAction, FirebaseAuth firebaseAuth, String str, result.ResultWrapper resultWrapper) {
        this.kind = 7;
        this.secondary = recaptchaAction;
        this.tertiary = firebaseAuth;
        this.primary = str;
        this.quaternary = resultWrapper;
    }

    public final void callNext(ChainLink chainLink) {
        // Starts the link after the given one; a link that is not in the list or is last ends the
        // chain, so with 3 links, link 2 calls nothing.
        int indexOf = ((List) this.primary).indexOf(chainLink);
        if (indexOf < 0) {
            return;
        }
        int i = indexOf + 1;
        if (i < ((List) this.primary).size()) {
            ((ChainLink) ((List) this.primary).get(i)).handle(this);
        }
    }

    public final void markInternalError(String str) {
        ((Map) this.primary).put(str, "channelz_internal_error");
    }

    /**
     * The int argument is ignored; the result is the same kind-11 wrapper as the three-argument
     * constructor gives.
     */
    public Wrapper(AppComponent appComponent, ServiceComponent serviceComponent, ActivityComponent activityComponent, int i) {
        this(appComponent, serviceComponent, activityComponent);
    }

    public Wrapper(List list, RenderTask renderTask) {
        this.kind = 4;
        // The flag read by isPlaying starts false.
        this.quaternary = new AtomicBoolean(false);
        this.primary = list;
        this.tertiary = renderTask;
    }

    public Wrapper(Context context, DynamicBaseWidget dynamicBaseWidget, TextProvider textProvider) {
        this.kind = 5;
        this.secondary = context;
        this.tertiary = dynamicBaseWidget;
        this.quaternary = textProvider;
        // Builds the guide view; children are added background, circle, hand, then text, so each
        // later child is drawn above the earlier ones.
        Context viewContext = (Context) this.secondary;
        SlideRightView slideRightView = new SlideRightView(viewContext);
        slideRightView.f = new AnimatorSet();
        slideRightView.g = new AnimatorSet();
        slideRightView.h = new AnimatorSet();
        slideRightView.i = new AnimatorSet();
        slideRightView.a = viewContext;
        slideRightView.d = new ImageView(viewContext);
        slideRightView.d.setBackgroundResource(ResourceHelper.getResourceId(viewContext, "tt_splash_slide_right_bg", "drawable"));
        // The background is 0 wide at first, and the circle is 50 dp square.
        FrameLayout.LayoutParams backgroundParams = new FrameLayout.LayoutParams(0, -2);
        backgroundParams.gravity = 48;
        slideRightView.addView(slideRightView.d, backgroundParams);
        slideRightView.setClipChildren(false);
        slideRightView.setClipToPadding(false);
        slideRightView.c = new ImageView(viewContext);
        slideRightView.c.setImageResource(ResourceHelper.getResourceId(viewContext, "tt_splash_slide_right_circle", "drawable"));
        FrameLayout.LayoutParams circleParams = new FrameLayout.LayoutParams((int) MarketUtils.dpToPx(viewContext, 50.0f), (int) MarketUtils.dpToPx(viewContext, 50.0f));
        circleParams.gravity = 48;
        slideRightView.addView(slideRightView.c, circleParams);
        slideRightView.b = new ImageView(viewContext);
        slideRightView.b.setImageResource(ResourceHelper.getResourceId(viewContext, "tt_splash_hand2", "drawable"));
        // The hand is 80 dp square and is the view that startRender slides 80 dp to the right.
        FrameLayout.LayoutParams handParams = new FrameLayout.LayoutParams((int) MarketUtils.dpToPx(viewContext, 80.0f), (int) MarketUtils.dpToPx(viewContext, 80.0f));
        handParams.gravity = 48;
        slideRightView.addView(slideRightView.b, handParams);
        slideRightView.e = new TextView(viewContext);
        slideRightView.e.setTextColor(-1);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(-2, -2);
        textParams.gravity = 80;
        slideRightView.addView(slideRightView.e, textParams);
        // The posted runnable runs only after the current UI work, once the view is queued on its
        // looper.
        slideRightView.post(new DelayedAnimationRunnable(slideRightView, 28));
        this.primary = slideRightView;
        // The container is 120 dp square; with clipping off, a hand 80 dp wide moved 80 dp to the
        // right can reach 160 dp and still be drawn past the edge.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) MarketUtils.dpToPx((Context) this.secondary, 120.0f), (int) MarketUtils.dpToPx((Context) this.secondary, 120.0f));
        layoutParams.gravity = 17;
        ((SlideRightView) this.primary).setLayoutParams(layoutParams);
        ((SlideRightView) this.primary).setClipChildren(false);
        ((SlideRightView) this.primary).setGuideText(((TextProvider) this.quaternary).getText());
    }

    public Wrapper(Context context) {
        this.kind = 6;
        // Keeps the application context rather than the one passed in, so holding this object does
        // not hold an Activity.
        this.primary = context.getApplicationContext();
    }

    public Wrapper(AppDatabase appDatabase) {
        // Kind 3 holds the database plus the statement holders and helper that its write methods
        // use.
        this.kind = 3;
        this.primary = appDatabase;
        this.secondary = new CallbackWrapper(this, appDatabase, 4);
        this.tertiary = new ItemFactory(appDatabase, 0);
        this.quaternary = new ItemFactory(appDatabase, 1);
    }

    public Wrapper(Executor executor) {
        this.kind = 8;
        // The queue tail starts as an already-completed task, so the first callable is scheduled
        // at once.
        this.secondary = Tasks.forResult(null);
        this.tertiary = new Object();
        this.quaternary = new ThreadLocal();
        this.primary = executor;
        // A TaskRunnable is handed to the executor during construction, before any callable is
        // enqueued.
        executor.execute(new runner.TaskRunnable(this, 4));
    }

    public Wrapper(schedule.ScheduleConfig scheduleConfig, cache.ResultCache resultCache, ScheduledExecutorService scheduledExecutorService) {
        this.kind = 10;
        // A set backed by a concurrent map, so threads can add and remove entries without outside
        // locking.
        this.quaternary = Collections.newSetFromMap(new ConcurrentHashMap());
        this.primary = scheduleConfig;
        this.secondary = resultCache;
        this.tertiary = scheduledExecutorService;
    }

    public Wrapper(Typeface typeface, FontData fontData) {
        this.kind = 2;
        this.quaternary = typeface;
        this.primary = fontData;
        this.tertiary = new Trie(1024);
        // Two chars per entry, because a code point may need a surrogate pair; with 3 entries the
        // array holds 6 chars and entry 1 starts at index 2.
        this.secondary = new char[((FontData) this.primary).size() * 2];
        int size = ((FontData) this.primary).size();
        for (int i = 0; i < size; i++) {
            Node node = new Node(this, i);
            // Character.toChars writes one char for a BMP code point, leaving the entry's second
            // char as zero.
            Character.toChars(node.getCodepoint(), (char[]) this.secondary, i * 2);
            // An entry with no code points fails here, before it can reach the trie.
            AdUtils2.checkArgument(node.getCodepointsLength() > 0, "invalid metadata codepoint length");
            ((Trie) this.tertiary).put(node, 0, node.getCodepointsLength() - 1);
        }
    }

    /**
     * Kind 1 sets up topological-sort state, 9 leaves every slot null, 16 creates only a HashMap,
     * and any other kind gets an ArrayDeque in quaternary.
     */
    public Wrapper(int i) {
        this.kind = i;
        if (i != 1) {
            if (i != 9) {
                if (i != 16) {
                    this.primary = null;
                    this.secondary = null;
                    this.tertiary = null;
                    this.quaternary = new ArrayDeque();
                    return;
                }
                this.primary = new HashMap();
                return;
            }
            return;
        }
        this.primary = new w.e_2(10, 1);
        this.secondary = new DependencyGraph();
        this.tertiary = new ArrayList();
        this.quaternary = new HashSet();
    }

    public Wrapper(AppComponent appComponent, ServiceComponent serviceComponent, ActivityComponent activityComponent) {
        this.kind = 11;
        this.primary = appComponent;
        this.secondary = serviceComponent;
        this.tertiary = activityComponent;
    }

    public Wrapper(r3_2 channel) {
        // Kind 17 uses a private lock object and a pending set, both of which trySetResult relies
        // on.
        this.kind = 17;
        this.quaternary = channel;
        this.primary = new Object();
        this.secondary = new HashSet();
    }

    public Wrapper(r3_2 channel, int i) {
        // The int argument is ignored.
        this(channel);
    }
}
