/*
 * Runs one deferred action picked by the integer code given at construction. It casts the stored
 * target to the class that case expects, so each code must be paired with a target of the matching
 * type or run throws ClassCastException. Cases start ad guide animations and fire ad show,
 * dismiss, reward and dislike callbacks. Others report impressions and stalled playable pages,
 * finish express ad rendering, flush analytics sessions and record on-screen views under a crash
 * guard, and rebuild the mediation test suite ad unit list. Codes 0 to 23 and 25 to 28 have their
 * own branches; any other value, including 24, falls to the ad unit list rebuild.
 */
package app.animation;

import ad.reward.AdModel;
import ad.reward.DislikeReport;
import ad.reward.RewardAdHelper;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;

import app.ad.touch.GuideWrapper;
import app.ad.touch.SlideAnimationHolder;
import app.analytics2.AnalyticsManager;
import app.analytics2.SdkUtils;
import app.analytics.SessionReporter;
import app.cleanup.ResourceCleaner;
import app.common.MainHandler;
import app.common.ResourceHelper;
import app.crashshield.CrashShield;
import app.detail.DetailActionHolder;
import app.dialog.PlatformDialog;
import app.dislike.DislikeEvent;
import app.dispatch.Dispatcher;
import app.executor.TaskExecutor;
import app.express.ExpressRenderTask;
import app.express.ExpressRenderer;
import app.feedback.DislikeCallback;
import app.feedback.DislikeCallbackImpl;
import ui.suggestions.SuggestionFilter;
import app.holder.ActivityHolder;
import app.holder.ControllerHolder;
import app.impression.ImpressionTracker;
import app.interpolator.WriggleInterpolator;
import app.launcher.CoroutineLauncher;
import app.listener.AdListenerHolder;
import app.openad.AppOpenCallback;
import app.playable.CrashMonitor;
import app.playable.JsResultCallback;
import app.playable.PlayableController;
import app.playable.PlayableHolder;
import app.media.MultiTypeHandler;
import app.proto.CoroutineUtils;
import app.render.ExpressSize;
import app.rewarded.RewardCallback;
import app.screen.ImageRequest;
import app.screen.ScreenMetrics;
import app.session.SessionPayload;
import app.show.ShowCallback;
import app.state.LoadEvent;
import app.state.StateSnapshot;
import app.task.BackgroundTask;
import app.testsuite.adapter.FilterableAdapter;
import dorvaren.ui.AdUnitsFragment;
import app.testsuite.model.SectionType;
import app.testsuite.viewmodel.ConfigurationRow;
import app.testsuite.viewmodel.ConfigurationSection;
import app.testsuite.viewmodel.SectionHeader;
import app.testsuite.viewmodel.SelectableItem;
import app.testsuite.viewmodel.TestDeviceWarning;
import app.text.TextUpdate;
import app.upload.UploadTask;
import app.viewtracking.ActivityViewTracker;
import app.viewtracking.ViewRecorder;
import app.viewtracking.ViewScanner;

import com.bytedance.sdk.component.adexpress.widget.SlideUpView;
import com.bytedance.sdk.component.adexpress.widget.WriggleGuideAnimationView;
import com.bytedance.sdk.openadsdk.TTAppOpenAd;
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageLink2Activity;
import com.bytedance.sdk.openadsdk.api.PAGAdListener;
import com.bytedance.sdk.openadsdk.common.TTAdDislikeToast;
import com.bytedance.sdk.openadsdk.core.nativeexpress.BackupView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.bytedance.sdk.openadsdk.core.t_2;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.lannovia.app.R;
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.ads.mediationtestsuite.dataobjects.ConfigurationItem;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds nothing but the code and the target, so an instance can be posted repeatedly and reads
 * what it needs from the target each time it runs.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; fixed at construction.
     */
    public final int taskType;
    /**
     * Object the chosen branch acts on; its runtime class must match what that branch casts it to.
     */
    public final Object target;

    public DispatchRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each branch returns right after its work, so no branch falls through into the next.
        switch (this.taskType) {
            case 0:
                SlideUpView slideUpView = (SlideUpView) ((SlideAnimationHolder) this.target).slideView;
                slideUpView.e.start();
                return;
            case 1:
                // Restarts the stored animation on the wriggle view's b. The owner is read back as
                // a runnable whose target is that view, matching case 2, which builds an
                // AnimationBase from this runnable and its rotation.
                AnimationBase animationBase = (AnimationBase) this.target;
                ((WriggleGuideAnimationView) ((DispatchRunnable) animationBase.owner).target).b.startAnimation(animationBase.animation);
                return;
            case 2:
                WriggleGuideAnimationView wriggleView = (WriggleGuideAnimationView) this.target;
                // When b is null, no animation or listener is created.
                if (wriggleView.b != null) {
                    // Rotates from 0 to -35 degrees about the view's center: type 1 is
                    // Animation.RELATIVE_TO_SELF and 0.5 means half the width and height. It runs
                    // 1500 ms with WriggleInterpolator, and the listener gets this runnable, the
                    // animation and code 1, the pieces case 1 unpacks.
                    RotateAnimation rotateAnimation = new RotateAnimation(0.0f, -35.0f, 1, 0.5f, 1, 0.5f);
                    rotateAnimation.setInterpolator(new WriggleInterpolator(null));
                    rotateAnimation.setDuration(1500);
                    rotateAnimation.setAnimationListener(new AnimationBase(this, rotateAnimation, 1));
                    wriggleView.b.startAnimation(rotateAnimation);
                    return;
                }
                return;
            case 3:
                ResourceCleaner.cleanup();
                return;
            case 4:
                PAGAdListener adListener = ((AdListenerHolder) this.target).listener;
                // A missing listener is skipped quietly.
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
                return;
            case 5:
                // Codes 5 and 7 do the same metric adjustment, one for the app open activity and
                // one for the base video activity, each taken from an ActivityHolder.
                ScreenMetrics.adjustForActivity((TTAppOpenAdActivity) ((ActivityHolder) this.target).activity);
                return;
            case 6:
                TTAppOpenAdActivity appOpenActivity = (TTAppOpenAdActivity) this.target;
                // The show report runs only while v reads false. v is set to true only after the
                // event is sent, so a later run does nothing, but a JSONException leaves it false
                // and finishes the activity instead.
                if (!appOpenActivity.v.get()) {
                    appOpenActivity.u = new LoadEvent();
                    // Records the show moment as a new LoadEvent with the current wall time and
                    // the value 1.0f.
                    appOpenActivity.u.record(System.currentTimeMillis(), 1.0f);
                    ImageRequest imageRequest = appOpenActivity.t;
                    // getClass() makes a null t fail here with NullPointerException before any of
                    // its fields are written.
                    imageRequest.getClass();
                    // Wall-clock and elapsed-since-boot start times are captured at the same
                    // moment.
                    imageRequest.startTimeMillis = System.currentTimeMillis();
                    imageRequest.startElapsedMillis = SystemClock.elapsedRealtime();
                    ValueAnimator valueAnimator = appOpenActivity.g;
                    // Starts g only if it exists and has not already started.
                    if (valueAnimator != null && !valueAnimator.isStarted()) {
                        appOpenActivity.g.start();
                    }
                    // In multi-process mode the show goes through b("onAdShow") and no local
                    // listener is called. Otherwise the interaction listener wins and the PAG
                    // listener is used only when it is null, so at most one of them fires.
                    if (MultiTypeHandler.isMultiProcessSupported()) {
                        appOpenActivity.b("onAdShow");
                    } else {
                        ShowCallback showCallback = appOpenActivity.B;
                        if (showCallback != null) {
                            AppOpenCallback appOpenCallback = (AppOpenCallback) showCallback;
                            TTAppOpenAd.AppOpenAdInteractionListener appOpenAdInteractionListener = appOpenCallback.interactionListener;
                            if (appOpenAdInteractionListener != null) {
                                appOpenAdInteractionListener.onAdShow();
                            } else {
                                PAGAdListener pagListener = appOpenCallback.pagListener;
                                if (pagListener != null) {
                                    pagListener.onAdShowed();
                                }
                            }
                        }
                    }
                    // Width, height and alpha of the content view go with the show event as a JSON
                    // string under root_view; a view not yet laid out reports 0 for both sizes.
                    View contentView = appOpenActivity.findViewById(android.R.id.content);
                    JSONObject rootViewJson = new JSONObject();
                    try {
                        rootViewJson.put("width", contentView.getWidth());
                        rootViewJson.put("height", contentView.getHeight());
                        rootViewJson.put("alpha", contentView.getAlpha());
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("root_view", rootViewJson.toString());
                        hashMap.put("ad_root", ((TTAppOpenAdActivity) this.target).C);
                        // w picks the creative label: true gives video_normal_ad, false gives
                        // image_normal_ad.
                        hashMap.put("openad_creative_type", ((TTAppOpenAdActivity) this.target).w ? "video_normal_ad" : "image_normal_ad");
                        // The acquire-fail key is added only when no default icon is loaded;
                        // otherwise it is absent rather than set to 0.
                        if (RewardAdHelper.defaultIcon == null) {
                            hashMap.put("appicon_acquirefail", "1");
                        }
                        // Sends the open_ad event with the assembled map and z, then sets v so it
                        // is not sent twice.
                        com.bytedance.sdk.openadsdk.c.c_2.a(t_2.a(), ((TTAppOpenAdActivity) this.target).z, "open_ad", hashMap, null);
                        ResourceHelper.logDebug("TTAppOpenAdActivity", "report show");
                        ((TTAppOpenAdActivity) this.target).v.set(true);
                        return;
                    } catch (JSONException e) {
                        ResourceHelper.logError("TTAppOpenAdActivity", "", e);
                        appOpenActivity.finish();
                        return;
                    }
                }
                return;
            case 7:
                ScreenMetrics.adjustForActivity((TTBaseVideoActivity) ((ActivityHolder) this.target).activity);
                return;
            case 8:
                ((ControllerHolder) this.target).controller.updateState(false, false, false);
                return;
            case 9:
                TTRewardVideoActivity rewardActivity = (TTRewardVideoActivity) this.target;
                RewardCallback rewardCallback = rewardActivity.C0;
                if (rewardCallback != null) {
                    ((AdModel) rewardCallback).onReward(true, rewardActivity.x0, rewardActivity.w0, 0, "");
                    return;
                }
                return;
            case 10:
                Object landingActivity = this.target;
                try {
                    ((TTVideoLandingPageLink2Activity) landingActivity).l0 = true;
                    ((TTVideoLandingPageLink2Activity) landingActivity).j0.setVisibility(8);
                    ((TTVideoLandingPageLink2Activity) landingActivity).k0.setVisibility(0);
                    // The time since s0 is reported only while t0 is false. Any exception here is
                    // swallowed, so a partly applied view change can remain.
                    if (!((TTVideoLandingPageLink2Activity) landingActivity).t0) {
                        com.bytedance.sdk.openadsdk.c.c_2.i((TTVideoLandingPageLink2Activity) landingActivity, ((TTVideoLandingPageLink2Activity) landingActivity).o, ((TTVideoLandingPageLink2Activity) landingActivity).E, System.currentTimeMillis() - ((TTVideoLandingPageLink2Activity) landingActivity).s0, false);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case 11:
                ((TTAdDislikeToast) this.target).setVisibility(8);
                return;
            case 12:
                TextUpdate textUpdate = (TextUpdate) this.target;
                textUpdate.view.setText(textUpdate.text);
                return;
            case 13:
                Object rewardBaseView = this.target;
                try {
                    // Both the listener and the container must be present. Only the on-screen x
                    // coordinate, location[0], is passed on, and any exception from measuring is
                    // dropped.
                    if (((reward.RewardBaseView) rewardBaseView).positionListener != null && ((reward.RewardBaseView) rewardBaseView).containerView != null) {
                        int[] location = new int[2];
                        ((reward.RewardBaseView) rewardBaseView).containerView.getLocationOnScreen(location);
                        ((reward.RewardBaseView) rewardBaseView).positionListener.onPositionChanged(location[0]);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case 14:
                ((UploadTask) this.target).setRunning(false);
                return;
            case 15:
                ImpressionTracker impressionTracker = (ImpressionTracker) this.target;
                // Skipped once reported is set. Otherwise it sends the time since startTimeMillis
                // and then flushes pending work: started at 5000 and run at 7500, it reports 2500
                // ms.
                if (!impressionTracker.reported.get()) {
                    com.bytedance.sdk.openadsdk.c.c_2.i(t_2.a(), impressionTracker.adModel, impressionTracker.eventTag, System.currentTimeMillis() - impressionTracker.startTimeMillis, false);
                    ImpressionTracker.flushPending(impressionTracker);
                    return;
                }
                return;
            case 16:
                ExpressRenderTask expressRenderTask = (ExpressRenderTask) this.target;
                // Does nothing once the render task is finished. A missing validator or a failed
                // validation both end in onRenderFailed(107), the same code used when no backup
                // view is found.
                if (!expressRenderTask.finished.get()) {
                    if (expressRenderTask.validator != null) {
                        if (expressRenderTask.validator.validate((NativeExpressView) expressRenderTask.nativeView)) {
                            ExpressRenderer expressRenderer = (ExpressRenderer) expressRenderTask.holder.renderer;
                            expressRenderer.getClass();
                            ResourceHelper.logDebug("ExpressRenderEvent", "native success");
                            android.support.v4.media.b_2 renderState = expressRenderer.state;
                            // f is set to TRUE on the shared state before the type 2 StateSnapshot
                            // is posted to the main thread.
                            renderState.f = Boolean.TRUE;
                            MainHandler.getInstance().post(new StateSnapshot(renderState, 2));
                            Runnable runnable = new BackgroundTask(expressRenderer, "native_success", 6);
                            // The executor is created lazily on first use; if it is still null
                            // after initExecutor, the native_success task is skipped without
                            // error.
                            if (TaskExecutor.executor == null) {
                                TaskExecutor.initExecutor();
                            }
                            if (TaskExecutor.executor != null) {
                                TaskExecutor.executor.execute(runnable);
                            }
                            // The backup view is found by its tag inside the native view, and its
                            // real width and height become the size reported with success.
                            expressRenderTask.backupView = (BackupView) expressRenderTask.nativeView.findViewWithTag("tt_express_backup_fl_tag_26");
                            if (expressRenderTask.backupView != null) {
                                ExpressSize expressSize = new ExpressSize();
                                float realWidth = expressRenderTask.backupView.getRealWidth();
                                float realHeight = 0.0f;
                                if (expressRenderTask.backupView != null) {
                                    realHeight = expressRenderTask.backupView.getRealHeight();
                                }
                                expressSize.success = true;
                                expressSize.width = realWidth;
                                expressSize.height = realHeight;
                                expressRenderTask.callback.onRenderSuccess(expressRenderTask.backupView, expressSize);
                                return;
                            }
                            expressRenderTask.callback.onRenderFailed(107);
                            return;
                        }
                    }
                    expressRenderTask.callback.onRenderFailed(107);
                    return;
                }
                return;
            case 17:
                // Acts only when more than 2000 ms have passed since startTime: started at 10000
                // and run at 12001 gives 2001 and reports, while exactly 2000 does nothing. The
                // executor is shut down even when there is no controller to report to.
                if (System.currentTimeMillis() - ((CrashMonitor) this.target).startTime > 2000) {
                    ((CrashMonitor) this.target).executor.shutdown();
                    PlayableController playableController = ((CrashMonitor) this.target).controller;
                    if (playableController != null) {
                        CoroutineUtils.logDebug("Playable_CrashMonitor", "-- Detected that the page is stuck for more than 2s and needs to be reported");
                        playableController.reportEvent("PL_sdk_page_stuck", null);
                        Timer timer = playableController.timer;
                        // The timer is cancelled only when one exists.
                        if (timer != null) {
                            timer.cancel();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 18:
                WebView webView = ((PlayableController) ((PlayableHolder) this.target).controller).webView;
                // Calls playable_callJS in the page only when the controller has a WebView; the
                // result goes to a JsResultCallback built from this runnable with code 0.
                if (webView != null) {
                    webView.evaluateJavascript("javascript:playable_callJS()", new JsResultCallback(this, 0));
                    return;
                }
                return;
            case 19:
                DislikeEvent dislikeEvent = (DislikeEvent) this.target;
                DislikeCallback dislikeCallback = dislikeEvent.callback;
                // The dislike callback runs first; only in multi-process mode is the reason also
                // submitted as a DislikeReport.
                if (dislikeCallback != null) {
                    ((DislikeCallbackImpl) dislikeCallback).onDislike();
                    String reason = dislikeEvent.reason;
                    int listViewFlag = TTDislikeListView.e;
                    if (MultiTypeHandler.isMultiProcessSupported()) {
                        TaskExecutor.submit(new DislikeReport(reason));
                        return;
                    }
                    return;
                }
                return;
            case 20:
                MediaView mediaView = (MediaView) this.target;
                // Rebuilds the media view's API from scratch. Children and the old component API
                // are dropped, and a new API is made by the loader for the stored context. It is
                // attached, and only then initialized with the stored constructor parameters and
                // this view.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 21:
                // This and the later crash-guarded codes do nothing while CrashShield reports this
                // runnable as crashing. Any Throwable goes to CrashShield instead of escaping run.
                if (!CrashShield.isCrashing(this)) {
                    try {
                        com.facebook.appevents.h_2.e((com.facebook.appevents.n_2) this.target);
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(this, throwable);
                        return;
                    }
                }
                return;
            case 22:
                if (!CrashShield.isCrashing(this)) {
                    try {
                        // A session is created from the payload timestamp only if none exists yet.
                        if (AnalyticsManager.session == null) {
                            AnalyticsManager.session = new GuideWrapper(Long.valueOf(((SessionPayload) this.target).timestamp), null);
                        }
                        // With no activity counted (zero or below), the session is reported under
                        // the payload's event name and app id, then cleared both in GuideWrapper
                        // and here.
                        if (AnalyticsManager.activityCount.get() <= 0) {
                            SessionReporter.reportSession((String) ((SessionPayload) this.target).eventName, AnalyticsManager.session, AnalyticsManager.appId);
                            GuideWrapper.clearSessionInfo();
                            AnalyticsManager.session = null;
                        }
                        // pendingFuture is cleared under the shared lock on every non-throwing
                        // path, whether or not a report was sent.
                        synchronized (AnalyticsManager.lock) {
                            AnalyticsManager.pendingFuture = null;
                        }
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(this, throwable);
                        return;
                    }
                }
                return;
            case 23:
                if (!CrashShield.isCrashing(this)) {
                    try {
                        ActivityViewTracker activityViewTracker = (ActivityViewTracker) this.target;
                        HashMap viewMap = ActivityViewTracker.viewMap;
                        Reference rootReference;
                        // While CrashShield flags ActivityViewTracker, the reference stays null.
                        // The get() below then throws NullPointerException, which the catch of
                        // Exception turns into a silent return.
                        if (!CrashShield.isCrashing(ActivityViewTracker.class)) {
                            try {
                                rootReference = activityViewTracker.activityRef;
                            } catch (Throwable throwable) {
                                CrashShield.handleThrowable(ActivityViewTracker.class, throwable);
                                rootReference = null;
                            }
                        } else {
                            rootReference = null;
                        }
                        View rootView2 = SdkUtils.getRootView2((Activity) rootReference.get());
                        WeakReference activityReference = null;
                        // The same reference is read again to get the activity whose class name
                        // labels each recorded view.
                        if (!CrashShield.isCrashing(ActivityViewTracker.class)) {
                            try {
                                activityReference = ((ActivityViewTracker) this.target).activityRef;
                            } catch (Throwable throwable) {
                                CrashShield.handleThrowable(ActivityViewTracker.class, throwable);
                            }
                        }
                        Activity activity = (Activity) activityReference.get();
                        // Stops when either the root view or the activity is gone.
                        if (rootView2 == null || activity == null) {
                            return;
                        }
                        Iterator it = ViewScanner.getChildViews(rootView2).iterator();
                        while (it.hasNext()) {
                            View view = (View) it.next();
                            if (!CoroutineLauncher.shouldSkip(view)) {
                                String viewText = ViewScanner.getViewText(view);
                                // A view is recorded only when it is not skipped and its text has
                                // 1 to 300 characters: 300 characters are recorded, while 301
                                // characters or an empty string are not.
                                if (!(viewText.isEmpty() || viewText.length() > 300)) {
                                    ViewRecorder.record(view, rootView2, activity.getLocalClassName());
                                }
                            }
                        }
                        return;
                    } catch (Exception e) {
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(this, throwable);
                        return;
                    }
                }
                return;
            case 25:
                if (!CrashShield.isCrashing(this)) {
                    try {
                        com.facebook.login.h_2 loginHandler = (com.facebook.login.h_2) this.target;
                        int stateCode = com.facebook.login.h_2.l;
                        loginHandler.o();
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(this, throwable);
                        return;
                    }
                }
                return;
            case 26:
                if (!CrashShield.isCrashing(this)) {
                    try {
                        ((PlatformDialog) this.target).dialog.dismiss();
                        return;
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(this, throwable);
                        return;
                    }
                }
                return;
            case 27:
                DetailActionHolder detailAction = (DetailActionHolder) this.target;
                ((Dispatcher) detailAction.payload).flush();
                ConfigurationItemDetailActivity configurationItemDetailActivity = (ConfigurationItemDetailActivity) detailAction.owner;
                ConfigurationItemDetailActivity.o(configurationItemDetailActivity.e, configurationItemDetailActivity.f);
                // Each item in g has selected reset before g is cleared, since afterwards the
                // items are no longer reachable through g; h.d() is called last, after both
                // changes.
                Iterator selectedIterator = ((ConfigurationItemDetailActivity) detailAction.owner).g.iterator();
                while (selectedIterator.hasNext()) {
                    ((SelectableItem) selectedIterator.next()).selected = false;
                }
                ((ConfigurationItemDetailActivity) detailAction.owner).g.clear();
                ((ConfigurationItemDetailActivity) detailAction.owner).h.d();
                return;
            case 28:
                ((ConfigurationItemDetailActivity) this.target).h.d();
                return;
            default:
                // Builds the ad unit list, and only viewType 0 and 1 assign a section for the
                // items read below. 0 takes the section at the fragment's index from the grouped
                // items. 1 wraps every item in a search section titled gmts_search_title.
                ConfigurationSection configurationSection = null;
                AdUnitsFragment adUnitsFragment = (AdUnitsFragment) this.target;
                int viewType = adUnitsFragment.viewType;
                SectionType sectionType = SectionType.SEARCH;
                if (viewType == 0) {
                    HashMap itemsMap = com.google.android.ads.mediationtestsuite.utils.i_2.a;
                    configurationSection = (ConfigurationSection) com.google.android.ads.mediationtestsuite.utils.p_2.a().o(com.google.android.ads.mediationtestsuite.utils.i_2.a.values()).a.get(adUnitsFragment.index);
                } else if (viewType == 1) {
                    HashMap itemsMap = com.google.android.ads.mediationtestsuite.utils.i_2.a;
                    configurationSection = new ConfigurationSection(new ArrayList(com.google.android.ads.mediationtestsuite.utils.i_2.a.values()), sectionType, R.string.gmts_search_title);
                }
                List list = configurationSection.items;
                // A section with null items leaves units and the adapter untouched.
                if (list != null) {
                    List arrayList;
                    adUnitsFragment.units.clear();
                    List list2 = adUnitsFragment.units;
                    // An empty section shows just a header titled for its section type.
                    if (list.isEmpty()) {
                        arrayList = new ArrayList();
                        arrayList.add(new SectionHeader(com.google.android.ads.mediationtestsuite.utils.p_2.a().c(configurationSection.type)));
                    } else {
                        arrayList = new ArrayList();
                        // The test device warning is added only when p_2.a().e() is true and none
                        // of these hold: d().e is true, the TEST_DEVICE shared preference is true,
                        // or the section is the search section.
                        if (com.google.android.ads.mediationtestsuite.utils.p_2.a().e()) {
                            Context context = com.google.android.ads.mediationtestsuite.utils.i_2.a();
                            if (!(com.google.android.ads.mediationtestsuite.utils.p_2.d().e || context.getSharedPreferences("com.google.android.gms.ads.SHARED_PREFS", 0).getBoolean("com.google.android.gms.ads.TEST_DEVICE", false) || configurationSection.type == sectionType)) {
                                arrayList.add(new TestDeviceWarning());
                            }
                        }
                        ArrayList arrayList3 = new ArrayList();
                        ArrayList arrayList4 = new ArrayList();
                        ArrayList arrayList5 = new ArrayList();
                        // Rows are split three ways: j() goes to arrayList3, else i() to
                        // arrayList5, else arrayList4. j() is checked first, so an item with both
                        // lands only in arrayList3.
                        for (ConfigurationItem configurationItem : (List<ConfigurationItem>) list) {
                            ConfigurationRow row = com.google.android.ads.mediationtestsuite.utils.p_2.a().f(configurationItem);
                            if (configurationItem.j()) {
                                arrayList3.add(row);
                            } else if (configurationItem.i()) {
                                arrayList5.add(row);
                            } else {
                                arrayList4.add(row);
                            }
                        }
                        // Each group is sorted by the rows' natural order before being added.
                        Collections.sort(arrayList3);
                        Collections.sort(arrayList4);
                        Collections.sort(arrayList5);
                        SectionHeader sectionHeader = new SectionHeader( R.string.gmts_section_missing_components);
                        SectionHeader sectionHeader2 = new SectionHeader( R.string.gmts_section_configuration_errors);
                        SectionHeader sectionHeader3 = new SectionHeader( R.string.gmts_section_working);
                        // Groups follow a fixed order, each after its header: missing components,
                        // configuration errors, then working. An empty group gets no header, so 2
                        // j() items, 0 plain items and 3 i() items give header, 2 rows, header, 3
                        // rows.
                        if (!arrayList3.isEmpty()) {
                            arrayList.add(sectionHeader);
                            arrayList.addAll(arrayList3);
                        }
                        if (!arrayList4.isEmpty()) {
                            arrayList.add(sectionHeader2);
                            arrayList.addAll(arrayList4);
                        }
                        if (!arrayList5.isEmpty()) {
                            arrayList.add(sectionHeader3);
                            arrayList.addAll(arrayList5);
                        }
                    }
                    // units was cleared above and now receives the new list; the filter is rerun
                    // with the adapter's current query so that query applies to the new units.
                    list2.addAll(arrayList);
                    FilterableAdapter filterableAdapter = adUnitsFragment.adapter;
                    filterableAdapter.getClass();
                    new SuggestionFilter(filterableAdapter).filter(filterableAdapter.query);
                    return;
                }
                return;
        }
    }
}
