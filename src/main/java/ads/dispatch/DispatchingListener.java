/*
 * Adapts one object to many callback interfaces by keeping a single target and casting it, on each
 * call, to the type that call needs. The constructors decide what the target is and set kind,
 * which pause and execute switch on to pick their branch. The write methods feed field numbers and
 * values to a p_2 target; the p_2 constructor also stores this listener in that target's c field,
 * so nested group bodies are written back through this same listener. Other methods forward
 * lifecycle, click, render, reward, menu, font, search and pager events to an activity, view or
 * helper target.
 */
package ads.dispatch;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.g1_2;
import androidx.datastore.preferences.protobuf.i_2;
import androidx.datastore.preferences.protobuf.p_2;
import androidx.viewpager2.widget.ViewPager2;

import render.RenderResult;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;
import com.bytedance.sdk.component.adexpress.widget.PressInteractView;
import com.bytedance.sdk.component.adexpress.widget.SplashDiffuseView;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppOpenAd;
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.api.PAGAdListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import com.bytedance.sdk.openadsdk.core.t_2;
import com.bytedance.sdk.openadsdk.core.w_2;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemsSearchActivity;

import dispatch.RequestBatchSessionContinuation;
import dispatch.DelayedAnimationRunnable;

import dislike.DislikeCallback;
import dislike.LoadErrorB;

import emoji.LoadTask;
import emoji.MetadataLoader;
import emoji.NamedThreadFactory;

import fonts.FontEntry;

import typeface.PlayerControl;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import menu.MenuCallback;
import menu.MenuModel;

import app.ad.touch.DispatchRunnable;
import app.ad.touch.PxProvider;
import app.ad.touch.QueryTextListener;
import app.ad.touch.RewardResult;
import app.ad.touch.RewardVerifyRunnable;
import app.ad.touch.TouchHandler;

import ad.reward.FullScreenVideoAdImpl;
import ad.reward.RewardListenerAdapter;

import org.json.JSONObject;

import access.ResultContinuation;

import ads.protocol.AdUtils;

import ads2.OpenAdCallback;

import anim.AnimatorCallback;

import callback.JsonCallback;

import component.ContextComponent;
import component.ContextModule;

import creative.CreativeCallback;

import dynamic.RenderTracker;

import event.EventCallback;

import filter.ItemsFilter;

import fontload.TypefaceCallback;

import image.BitmapTransform;

import inject.Provider;

import interact.InteractHandle;

import mode.SdkMode;

import openad.ListenerWrapper;

import pager.PagerController;

import renderconfig.RenderConfig;
import renderconfig.RenderListener;

import report.ErrorReportTask;

import rewardinfo.RewardInfo;

import sdkutil.ResourceHelper;
import sdkutil.StateListener;

import stats.StatsReporter;

import store.StoreFactory;

import suite.ItemsAdapter;

import task.TaskQueue;

import text.TextStyle;

import ui.BlurUtils;
import app.proto.MarketUtils;

import webview.RewardFullWebViewManage;

/**
 * Which interface methods are valid depends on the target chosen at construction. A method meant
 * for another target type fails with a ClassCastException on its first cast.
 */
public class DispatchingListener
        implements
        MenuCallback,
        TouchHandler,
        PlayerControl,
        MetadataLoader,
        ResultContinuation,
        InteractHandle,
        BitmapTransform,
        DislikeCallback,
        StateListener,
        PAGBannerAdWrapperListener,
        CreativeCallback,
        EventCallback,
        AudienceNetworkActivityApi,
        QueryTextListener,
        TypefaceCallback,
        Provider {

    /**
     * Volatile, so a listener stored by one thread is seen fully built by threads that read it
     * later.
     */
    public static volatile DispatchingListener sharedInstance;

    // Selects which kind of target this listener forwards to.
    public final int kind;

    /**
     * Not final: holds a p_2, Context, Set, map, view, activity or other helper, depending on the
     * constructor and kind. Each method casts it afresh and does not check the type first.
     */
    public Object target;

    /**
     * Passes the field number and int value to z0 unchanged. writeSFixed32 makes the same call, so
     * both produce identical output for the same arguments.
     */
    public final void writeFixed32(int i, int i1) throws IOException {
        ((p_2) this.target).z0(i, i1);
    }

    /**
     * Shares B0 with writeSFixed64 and writeDouble; only the bits passed in differ.
     */
    public final void writeFixed64(int i, long value) throws IOException {
        ((p_2) this.target).B0(i, value);
    }

    /**
     * Sends the raw IEEE-754 bits through the same z0 path as writeFixed32. For example, 1.0f
     * becomes 0x3F800000. floatToRawIntBits keeps a NaN's exact bit pattern rather than folding it
     * to one canonical NaN.
     */
    public final void writeFloat(int i, float value) throws IOException {
        p_2 output = (p_2) this.target;
        output.getClass();
        output.z0(i, Float.floatToRawIntBits(value));
    }

    /**
     * The message is bracketed by two J0 calls on the same field number, with 3 before it and 4
     * after it. schema.i writes the body to output.c, which the p_2 constructor set to this
     * listener, so the nested fields come back through these write methods. The 3 and 4 must stay
     * in that order around the body.
     */
    public final void writeGroup(int i, g1_2 schema, Object message) throws IOException {
        p_2 output = (p_2) this.target;
        androidx.datastore.preferences.protobuf.b_2 groupMessage = (androidx.datastore.preferences.protobuf.b_2) message;
        output.J0(i, 3);
        schema.i(groupMessage, output.c);
        output.J0(i, 4);
    }

    /**
     * Uses the same D0 call as writeEnum, so an enum value and a uint32 with the same number
     * produce the same output.
     */
    public final void writeUInt32(int i, int i1) throws IOException {
        ((p_2) this.target).D0(i, i1);
    }

    public final void writeUInt64(int i, long value) throws IOException {
        ((p_2) this.target).M0(i, value);
    }

    /**
     * Unlike writeGroup, this hands the message and schema to F0 in one call instead of bracketing
     * the body itself.
     */
    public final void writeMessage(int i, g1_2 schema, Object message) throws IOException {
        ((p_2) this.target).F0(i, (androidx.datastore.preferences.protobuf.b_2) message, schema);
    }

    public final void writeSFixed32(int i, int i1) throws IOException {
        ((p_2) this.target).z0(i, i1);
    }

    public final void writeSFixed64(int i, long value) throws IOException {
        ((p_2) this.target).B0(i, value);
    }

    // ZigZag-encodes the value before writing it.
    public final void writeSInt32(int i, int i1) throws IOException {
        ((p_2) this.target).K0(i, i1 >> 31 ^ i1 << 1);
    }

    // ZigZag-encodes the value before writing it.
    public final void writeSInt64(int i, long value) throws IOException {
        ((p_2) this.target).M0(i, value >> 63 ^ value << 1);
    }

    /**
     * Passes the value to K0 without ZigZag, unlike writeSInt32, so a negative value reaches K0 as
     * a negative int.
     */
    public final void writeInt32(int i, int i1) throws IOException {
        ((p_2) this.target).K0(i, i1);
    }

    public final void writeInt64(int i, long value) throws IOException {
        ((p_2) this.target).M0(i, value);
    }

    public final void writeBool(int i, boolean value) throws IOException {
        ((p_2) this.target).v0(i, value);
    }

    public final void writeBytes(int i, i_2 value) throws IOException {
        ((p_2) this.target).x0(i, value);
    }

    /**
     * Uses the raw long bits, so NaN payloads and the sign of -0.0 are kept exactly.
     */
    public final void writeDouble(int i, double value) throws IOException {
        p_2 output = (p_2) this.target;
        output.getClass();
        output.B0(i, Double.doubleToRawLongBits(value));
    }

    public final void writeEnum(int i, int i1) throws IOException {
        ((p_2) this.target).D0(i, i1);
    }

    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public void onIndexChanged(int i) {
    }

    /**
     * Used with a TTAppOpenAdActivity target. When SdkMode is off, the click goes to the
     * activity's callback, which is cast to a ListenerWrapper. Its interactionListener takes
     * precedence, and adListener is tried only when interactionListener is null. If the callback
     * is null, nothing happens. When SdkMode is on, the activity is told through b with the event
     * name.
     */
    @Override
    public final void onClicked(View view, int i) {
        if (!SdkMode.isEnabled()) {
            OpenAdCallback callback = ((TTAppOpenAdActivity) this.target).B;
            if (callback != null) {
                ListenerWrapper wrapper = (ListenerWrapper) callback;
                TTAppOpenAd.AppOpenAdInteractionListener appOpenAdInteractionListener = wrapper.interactionListener;
                if (appOpenAdInteractionListener != null) {
                    appOpenAdInteractionListener.onAdClicked();
                } else {
                    PAGAdListener pAGAdListener = wrapper.adListener;
                    if (pAGAdListener != null) {
                        pAGAdListener.onAdClicked();
                    }
                }
            }
        } else {
            ((TTAppOpenAdActivity) this.target).b("onAdClicked");
        }
    }

    /**
     * Generic form: the caller supplies both the target and the kind, and nothing checks that they
     * match.
     */
    public DispatchingListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Keeps the application context rather than the given one, so the listener does not hold a
     * shorter-lived context such as an activity.
     */
    public DispatchingListener(Context context) {
        this.kind = 7;
        this.target = context.getApplicationContext();
    }

    /**
     * Ties the listener and the output together in both directions: target points at output, and
     * output.c points back at this. A null output is rejected with a NullPointerException before
     * either link is made.
     */
    public DispatchingListener(p_2 output) {
        this.kind = 6;
        Charset charset = e0_2.a;
        if (output != null) {
            this.target = output;
            output.c = this;
            return;
        }
        throw new NullPointerException("output");
    }

    /**
     * Chooses the target from the kind alone. Kind 9 gets a store from StoreFactory, 12 gets a
     * WeakHashMap, and 26 gets null. Every other kind gets an empty HashSet, which is what
     * snapshot later locks on.
     */
    public DispatchingListener(int i) {
        this.kind = i;
        if (i != 9) {
            if (i != 12) {
                if (i != 26) {
                    this.target = new HashSet();
                    return;
                } else {
                    this.target = null;
                    return;
                }
            } else {
                this.target = new WeakHashMap();
                return;
            }
        }
        this.target = null;
        this.target = StoreFactory.create();
    }

    /**
     * Used with a FullScreenVideoAdImpl target. The error is logged first. A report is queued only
     * when shouldReport is set, carrying the ad model's E.h key, code -1 and the throwable's
     * message, which may be null. Any failure while building or queuing the report is swallowed,
     * so c_2.q still runs afterwards whether or not a report was sent.
     */
    @Override
    public final void onError(Throwable error) {
        ResourceHelper.error("TTFullScreenVideoAdImpl", "show full screen video error: ", error);
        if (((FullScreenVideoAdImpl) this.target).shouldReport) {
            try {
                StatsReporter reporter = StatsReporter.getInstance();
                String str = ((FullScreenVideoAdImpl) this.target).adModel.E.h;
                String str2 = error.getMessage();
                reporter.getClass();
                TaskQueue queue = t_2.i();
                ErrorReportTask task = new ErrorReportTask();
                task.reporter = reporter;
                task.key = str;
                task.code = -1;
                task.message = str2;
                queue.submit(task);
            } catch (Throwable ignored) {
            }
        }
        com.bytedance.sdk.openadsdk.c.c_2.q(((FullScreenVideoAdImpl) this.target).adModel, "activity start  fail ");
    }

    /**
     * Kind 11 targets a PressInteractView and cancels its animator set if it exists. Every other
     * kind is treated as a RewardFullWebViewManage: with no webView it only logs, otherwise it
     * pauses the web view's timers. An exception from pauseTimers is dropped, and the success
     * message is logged after it either way.
     */
    @Override
    public final void pause() {
        switch (this.kind) {
            case 11: {
                AnimatorSet animatorSet = ((PressInteractView) this.target).d;
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                return;
            }
            default: {
                SSWebView webView = ((RewardFullWebViewManage) this.target).webView;
                if (webView == null) {
                    ResourceHelper.debug("RewardFullWebViewManage", "webView has destroy when onPauseWebViewTimers");
                } else {
                    try {
                        webView.k.pauseTimers();
                    } catch (Throwable ignored) {
                    }
                    ResourceHelper.debug("RewardFullWebViewManage", "js make webView pauseTimers OK");
                }
                return;
            }
        }
    }

    /**
     * Each kind expects a different target. Kind 11 starts the press animation and assumes the
     * animator set exists, as the PressInteractView constructor guarantees. Kind 15 sets GDPR to
     * 0, dismisses the dialog only if it is showing, then finishes the activity. Kind 18 calls
     * onPause on the web view. Any other kind queues an e_2 task with the ad key, but only when
     * shouldReport is set.
     */
    @Override
    public final void execute() {
        switch (this.kind) {
            case 11:
                ((PressInteractView) this.target).d.start();
                return;
            case 15:
                TTAdSdk.setGdpr(0);
                if (((TTDelegateActivity) this.target).b.isShowing()) {
                    ((TTDelegateActivity) this.target).b.dismiss();
                }
                ((TTDelegateActivity) this.target).finish();
                return;
            case 18: {
                SSWebView webView = ((RewardFullWebViewManage) this.target).webView;
                if (webView == null) {
                    ResourceHelper.debug("RewardFullWebViewManage", "webView has destroy when onPauseWebView");
                } else {
                    try {
                        webView.k.onPause();
                    } catch (Throwable ignored) {
                    }
                    ResourceHelper.debug("RewardFullWebViewManage", "js make webView onPause OK");
                }
                return;
            }
            default:
                if (((FullScreenVideoAdImpl) this.target).shouldReport) {
                    try {
                        StatsReporter reporter = StatsReporter.getInstance();
                        String str = ((FullScreenVideoAdImpl) this.target).adModel.E.h;
                        reporter.getClass();
                        t_2.i().submit(new com.google.gson.internal.e_2(str, 0));
                    } catch (Throwable ignored) {
                    }
                }
                return;
        }
    }

    /**
     * With SdkMode off, a null C0 means nothing is reported. Otherwise the listener gets a failed
     * verification with amount 0, an empty reward name, and i and str as its last two arguments.
     * With SdkMode on, the same two values go to R, but in swapped positions: str fourth and i
     * last.
     */
    public final void reportRewardVerify(int i, String str) {
        if (!SdkMode.isEnabled()) {
            if (((TTRewardVideoActivity) this.target).C0 != null) {
                ((RewardListenerAdapter) ((TTRewardVideoActivity) this.target).C0).onRewardVerify(false, 0, "", i, str);
                return;
            }
            return;
        }
        ((TTRewardVideoActivity) this.target).R(0, "onRewardVerify", "", str, false, i);
    }

    /**
     * Builds the press-guide view and makes it the target, with kind 11. Gravity 51 is TOP|LEFT
     * and puts the 50dp diffuse view 20dp in from the corner. The 78dp hand image uses default
     * params. The text is white (-1), sits at BOTTOM|CENTER_HORIZONTAL (81) 10dp above the edge,
     * and starts GONE (8). Both scale animations run 1.0 to 0.9 over 1000ms with REVERSE mode (2)
     * and infinite repeats (-1). Only scaleX carries an AnimatorCallback.
     */
    public DispatchingListener(Context context, PxProvider pxProvider) {
        this.kind = 11;
        PressInteractView pressInteractView = new PressInteractView(context);
        pressInteractView.e = true;
        pressInteractView.a = context;
        AnimatorSet animatorSet = pressInteractView.d = new AnimatorSet();
        pressInteractView.c = new SplashDiffuseView(context);
        FrameLayout.LayoutParams diffuseParams = new FrameLayout.LayoutParams((int) MarketUtils.dpToPx(context, 50.0f), (int) MarketUtils.dpToPx(context, 50.0f));
        diffuseParams.gravity = 51;
        diffuseParams.topMargin = (int) MarketUtils.dpToPx(context, 20.0f);
        diffuseParams.leftMargin = (int) MarketUtils.dpToPx(context, 20.0f);
        pressInteractView.addView(pressInteractView.c, diffuseParams);
        pressInteractView.b = new ImageView(context);
        FrameLayout.LayoutParams handParams = new FrameLayout.LayoutParams((int) MarketUtils.dpToPx(context, 78.0f), (int) MarketUtils.dpToPx(context, 78.0f));
        pressInteractView.b.setImageResource(ResourceHelper.getResourceId(context, "tt_splash_hand", "drawable"));
        pressInteractView.addView(pressInteractView.b, handParams);
        pressInteractView.f = new TextView(context);
        pressInteractView.f.setTextColor(-1);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(-2, -2);
        textParams.gravity = 81;
        textParams.bottomMargin = (int) MarketUtils.dpToPx(context, 10.0f);
        pressInteractView.addView(pressInteractView.f, textParams);
        pressInteractView.f.setVisibility(8);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(pressInteractView.b, "scaleX", new float[]{1.0f, 0.9f});
        scaleX.setDuration(1000L);
        scaleX.setRepeatMode(2);
        scaleX.setRepeatCount(-1);
        scaleX.addListener(new AnimatorCallback(pressInteractView, 2));
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(pressInteractView.b, "scaleY", new float[]{1.0f, 0.9f});
        scaleY.setDuration(1000L);
        scaleY.setRepeatMode(2);
        scaleY.setRepeatCount(-1);
        animatorSet.playTogether(scaleX, scaleY);
        pressInteractView.post(new DelayedAnimationRunnable(pressInteractView, 25));
        // The target must be assigned here, before the two calls below, because they reach the
        // view only through this.target.
        this.target = pressInteractView;

        // The whole guide is 180dp square and centred (gravity 17) within its parent. The guide
        // text comes from the caller's PxProvider.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) MarketUtils.dpToPx(context, 180.0f), (int) MarketUtils.dpToPx(context, 180.0f));
        layoutParams.gravity = 17;
        ((PressInteractView) this.target).setLayoutParams(layoutParams);
        ((PressInteractView) this.target).setGuideText(pxProvider.getGuideText());
    }

    /**
     * Hands the rendered width and height to the banner's b first. The banner's c is muted only
     * when present, and d runs last.
     */
    @Override
    public final void onRenderSuccess(View view, float f1, float f2) {
        ((BannerExpressView) this.target).b(f1, f2);
        if (((BannerExpressView) this.target).c != null) {
            ((BannerExpressView) this.target).c.setSoundMute(true);
        }
        ((BannerExpressView) this.target).d();
    }

    @Override
    public final void onAdDismissed() {

    }

    @Override
    public final void onAdShow(View view, int i) {

    }

    @Override
    public final void onShow(View view) {
        ((LoadErrorB) this.target).dialogShowing.set(true);
    }

    @Override
    public final void onDismiss() {
        ((LoadErrorB) this.target).dialogShowing.set(false);
    }

    /**
     * Sets itemSelected at most once. It is only set for a non-null word with no second-level
     * options, so picking a word that opens more options leaves it false.
     */
    @Override
    public final void onWordSelected(FilterWord filterWord) {
        if (!((LoadErrorB) this.target).itemSelected.get() && filterWord != null && !filterWord.hasSecondOptions()) {
            ((LoadErrorB) this.target).itemSelected.set(true);
        }
    }

    /**
     * This and the other lifecycle methods pass their arguments straight to the matching static
     * access method on the AudienceNetworkActivity target. The listener adds no logic of its own.
     */
    @Override
    public final void finish(int i) {
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void release() {
    }

    /**
     * Valid only for the kind 11 listener built with a PxProvider, whose target is the
     * PressInteractView.
     */
    @Override
    public final ViewGroup getView() {
        return (PressInteractView) this.target;
    }

    @Override
    public final void dump(String s, FileDescriptor descriptor, PrintWriter writer, String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.target, s, descriptor, writer, args);
    }

    /**
     * Moves the pager one page forward with smooth scrolling, for example from page 2 to page 3.
     * The move happens only when the controller's viewPager has its r flag set, and no upper bound
     * is checked here. The method returns true even when the page does not move.
     */
    @Override
    public final boolean perform(View view) {
        ViewPager2 pager = (ViewPager2) view;
        PagerController controller = (PagerController) this.target;
        int next = pager.getCurrentItem() + 1;
        ViewPager2 viewPager = controller.viewPager;
        if (viewPager.r) {
            viewPager.b(next, true);
        }
        return true;
    }

    @Override
    public final Bitmap transform(Bitmap bitmap) {
        // Blurs with a fixed radius of 25, using the context from t_2.a() rather than one tied to
        // the target.
        return BlurUtils.blur(t_2.a(), bitmap, 25);
    }

    /**
     * With z2 set, the callback receives an object with a "creatives" key built from the list.
     * Otherwise it receives an empty JSON object. Any throwable is swallowed, including one from
     * w_2.f or from onResult itself, so a failure while building the key means the callback is
     * never invoked.
     */
    @Override
    public final void onCreativesLoaded(ArrayList list, boolean z2) {
        try {
            JSONObject jSONObject = new JSONObject();
            if (z2) {
                jSONObject.put("creatives", w_2.f(list));
                ((JsonCallback) this.target).onResult(jSONObject);
            } else {
                ((JsonCallback) this.target).onResult(jSONObject);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns true whether or not the window has a callback; feature id 108 is passed along as is.
     */
    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        Window.Callback callback = ((RequestBatchSessionContinuation) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        ((RequestBatchSessionContinuation) this.target).closeActionMenu(menu);
    }

    @Override
    public final int getWeight(Object font) {
        return ((FontEntry) font).weight;
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontEntry) font).italic;
    }

    /**
     * onQuerySubmit and onQueryChange do the same work: each builds a fresh ItemsFilter over the
     * search activity's adapter and filters it by the query text.
     */
    @Override
    public final void onQuerySubmit(String query) {
        ItemsAdapter adapter = ((ConfigurationItemsSearchActivity) this.target).b.e;
        adapter.getClass();
        new ItemsFilter(adapter).filter(query);
    }

    @Override
    public final void onQueryChange(String query) {
        ItemsAdapter adapter = ((ConfigurationItemsSearchActivity) this.target).b.e;
        adapter.getClass();
        new ItemsFilter(adapter).filter(query);
    }

    /**
     * Refreshes with false only when updateTypeface reports that the style actually changed, so
     * loading the same typeface again does not trigger a refresh.
     */
    @Override
    public final void onTypefaceLoaded(Typeface typeface) {
        TextStyle textStyle = (TextStyle) this.target;
        if (textStyle.updateTypeface(typeface)) {
            textStyle.refresh(false);
        }
    }

    @Override
    public final void onActivityResult(int i, int i1, Intent intent) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.target, i, i1, intent);
    }

    @Override
    public final void onAdClicked(View view, int i) {
        BannerExpressView bannerExpressView = (BannerExpressView) this.target;
        if (bannerExpressView.f != null) {
            bannerExpressView.f.onAdClicked(bannerExpressView, i);
        }
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.target, configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.target, bundle);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onRenderFail(View view, String s, int i) {
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.target, bundle);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.target);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.target, event);
    }

    /**
     * The executor has zero core threads, at most one worker, and an unbounded queue. Because no
     * worker is running, the first task still starts a thread, and later tasks queue behind it on
     * that single worker. allowCoreThreadTimeOut with the 15 second keep-alive lets that worker
     * exit after 15 idle seconds. The executor itself is handed to LoadTask along with this
     * listener and the callback.
     */
    @Override
    public final void load(AdUtils callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new LoadTask(this, callback, executor, 0));
    }

    /**
     * First stops the render timeout. cancel(false) does not interrupt a timeout task that is
     * already running, and the field is cleared only when a live future was cancelled. Failures in
     * this step are printed and do not stop the rest.
     */
    public final void onRenderFinished(RenderResult result) {
        android.support.v4.media.b_2 renderer = (android.support.v4.media.b_2) this.target;
        renderer.getClass();
        try {
            ScheduledFuture timeout = (ScheduledFuture) renderer.h;
            if (timeout != null && !timeout.isCancelled()) {
                ((ScheduledFuture) renderer.h).cancel(false);
                renderer.h = null;
            }
            ResourceHelper.debug("DynamicRender", "WebView Render cancel timeout timer");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The end-of-analysis log key depends on the render type: type 3 logs the "analysis2" key,
        // and any other type logs the plain one.
        android.support.v4.media.b_2 current = (android.support.v4.media.b_2) this.target;
        RenderListener listener = ((RenderConfig) current.g).listener;
        int renderType = current.c();
        android.support.v4.media.b_2 logger = ((RenderTracker) listener).logger;
        if (renderType == 3) {
            logger.n("dynamic_sub_analysis2_end");
        } else {
            logger.n("dynamic_sub_analysis_end");
        }
        ((android.support.v4.media.b_2) this.target).i(result);
        ((android.support.v4.media.b_2) this.target).getClass();
        android.support.v4.media.b_2.k(result);
        // The DispatchRunnable with the result runs later on the main thread, but the background
        // colour below is set at once on the calling thread.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(25, this, result));
        ((DynamicRootView) ((android.support.v4.media.b_2) this.target).b).setBgColor(result.backgroundColor);
    }

    /**
     * The reward amount and value come from the result's RewardInfo payload. With SdkMode on, R is
     * called directly with the verified flag and error code 0. With SdkMode off, a
     * RewardVerifyRunnable is posted to the activity's u handler instead.
     */
    public final void onRewardVerified(RewardResult result) {
        RewardInfo info = (RewardInfo) result.payload;
        int amount = info.amount;
        String value = (String) info.value;
        if (SdkMode.isEnabled()) {
            TTRewardVideoActivity activity = (TTRewardVideoActivity) this.target;
            boolean verified = result.verified;
            activity.R(amount, "onRewardVerify", value, "", verified, 0);
        } else {
            ((TTRewardVideoActivity) this.target).u.post(new RewardVerifyRunnable(this, result, amount, value));
        }
    }

    /**
     * Needs a Set target, such as the HashSet made by the int constructor for most kinds. The lock
     * is held only while the wrapper is made. The returned view is backed by the same set, so
     * later changes show through it and reads through it are not synchronized.
     */
    public final Set snapshot() {
        synchronized ((Set) this.target) {
            return Collections.unmodifiableSet((Set) this.target);
        }
    }

    /**
     * Builds a new ContextComponent on every call from the module's application context. A null
     * context is reported as a NullPointerException instead of being returned.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((ContextModule) this.target).appModule.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ContextComponent(context);
    }

}
