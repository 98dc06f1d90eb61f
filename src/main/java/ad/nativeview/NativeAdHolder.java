/*
 * One multi-purpose adapter that implements many unrelated callback and data interfaces over a
 * single stored target object. Each constructor fixes kind and target. Each method casts target to
 * the one type it needs, so a holder only serves the interfaces that match its target, and any
 * other call fails with a ClassCastException. Roles shown include native ad data getters, menu and
 * search callbacks, render and splash image callbacks, log info building, a hand-press guide view,
 * key/value string pairs, and JSON conversion. In the shown code, kind is read only by fromJson
 * and toJson; elsewhere the target's type alone decides behavior.
 */
package ad.nativeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.bytedance.sdk.component.adexpress.widget.CircleRippleView;
import com.bytedance.sdk.component.adexpress.widget.HandLongPressView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.activity.TTPlayableLandingPageActivity;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGVideoMediaView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.bytedance.sdk.openadsdk.core.t_2;
import com.bytedance.sdk.openadsdk.core.u_2;
import com.facebook.x_2;
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adlog.LoadResult;

import admodel.AdImage;
import admodel.AdResponse;
import admodel.AdSession;

import anim.HandAnimatorListener;

import billing.BillingResult;
import billing.ProductDetailsListener;
import billing.ProductDetailsResult;

import net.garrobex.CacheEntry;

import click.ClickHandler;

import clip.ClipHolder;
import clip.ClipHolderLegacy;

import config.DebugConfig;

import content.FileUriHolder;

import deferred.PendingResult;
import deferred.PendingResultImpl;

import diagnostics.ProgressListener;
import diagnostics.ResultTracker;

import dispatch.DelayedAnimationRunnable;
import dispatch.PopupView;
import dispatch.ViewClickListener;

import express.NativeRenderer;

import ui.suggestions.SuggestionFilter;

import guide.AnimationCallback;

import image.ImageLoadTask;
import image.ImageResult;

import imageloader.ImageLoaderHelper;

import jobs.TaskHolder;

import logging.LogInfoProvider;

import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import nativead.NativeAdImpl;
import nativead.NativeAdState;

import pool.ArrayPool;
import pool.FixedPool;

import render.RenderCallback;
import render.RenderParams;
import render.ViewCallback;

import request.LogRequest;

import res.ResourceHelper;

import result.ResultHolder;

import signing.SignatureHelper;

import splash.SplashRenderer;

import support.ActionMenuHandler;
import support.FontQuery;
import support.GuideTextProvider;
import support.LayoutHolder;
import support.QueryTextListener;

import task.ResultRunnable;

import testsuite.SearchHelper;

import touch.TouchListener;

import app.proto.MarketUtils;

import util.RuntimeHelper;

/**
 * Holders are built through the constructor that matches the role wanted, and the same object is
 * then passed wherever one of its interfaces is expected.
 */
public final class NativeAdHolder implements
        QueryTextListener, MenuCallback, PresenterCallback, ProgressListener,
        ProductDetailsListener, AnimationCallback, PAGNativeAdData,
        ClickHandler, LogInfoProvider, u_2,
        LogRequest, ViewCallback, LayoutHolder, ResultHolder
{

    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully built
     * holder to other threads.
     */
    public static volatile NativeAdHolder instance;

    // Selects which role the target object plays
    public int kind;

    /**
     * The shape of this object depends on the constructor used, for example a HandLongPressView, a
     * String[] of pairs, a NativeAdState, a CacheEntry or a map.
     */
    public final Object target;

    /**
     * Stores any target with any kind, with no checks. Callers must pass a target that matches the
     * methods they will call.
     */
    public NativeAdHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The shared instance is created lazily with kind 0, which falls to the default branch of the
     * int constructor, so its target is t_2.e().
     */
    public static NativeAdHolder getInstance() {
        if (instance == null) {
            synchronized (NativeAdHolder.class) {
                if (instance == null) {
                    instance = new NativeAdHolder(0);
                }
            }
        }
        return instance;
    }

    /**
     * Checks only the text's first and last characters. Nothing is parsed. The check throws only
     * while DebugConfig.debug is set, so "[1,2]" fails in debug builds and passes silently
     * otherwise.
     */
    public static void validateJsonObject(String str) {
        if ((!str.startsWith("{") || !str.endsWith("}")) && DebugConfig.debug) {
            throw new IllegalArgumentException("Param is not allowed to be List or JSONArray, rawString:\n " + str);
        }
    }

    /**
     * Forwards the error only when a target exists. A null target drops it.
     */
    @Override
    public final void a(int code, String message) {
        if ((u_2) this.target != null) {
            ((u_2) this.target).a(code, message);
        }
    }

    /**
     * Reselecting the handler's current menu returns false without touching state. Otherwise it
     * records the submenu item's id before asking the listener, which decides the result.
     */
    @Override
    public final boolean onSubMenuSelected(MenuModel menuBuilder) {
        Object menuHandler = this.target;
        if (menuBuilder == ((ActionMenuHandler) menuHandler).currentMenu) {
            return false;
        }
        ((ActionMenuHandler) menuHandler).selectedId = ((SubMenuModel) menuBuilder).item.id;
        PresenterCallback presenterCallback = ((ActionMenuHandler) menuHandler).listener;
        return presenterCallback != null ? presenterCallback.onSubMenuSelected(menuBuilder) : false;
    }

    /**
     * The result is not passed on directly. It is wrapped with this holder in a ResultRunnable and
     * handed to RuntimeHelper.post. With no target, the result is dropped.
     */
    @Override
    public final void k(final AdResponse adModel, final LoadResult loadResult) {
        if ((u_2) this.target != null) {
            RuntimeHelper.post(new ResultRunnable(
                    this,
                    adModel,
                    loadResult,
                    13));
        }
    }

    /**
     * Builds a new SuggestionFilter on the activity's search helper for every query, and filters
     * with the raw text.
     */
    @Override
    public final void onSearchQuery(String str) {
        SearchHelper searchItem = ((ConfigurationItemDetailActivity) this.target).h;
        new SuggestionFilter(searchItem).filter(str);
    }


    /**
     * When the overflow menu is showing, the panel is reported closed. Otherwise it is reported
     * opened only if onPreparePanel accepts the menu.
     */
    @Override
    public final void onMenuStateChanged(MenuModel menuBuilder) {
        Object popup = this.target;
        if (((PopupView) popup).decorToolbar.toolbar.isOverflowMenuShowing()) {
            ((PopupView) popup).windowCallback.onPanelClosed(108, menuBuilder);
        } else if (((PopupView) popup).windowCallback.onPreparePanel(0, null, menuBuilder)) {
            ((PopupView) popup).windowCallback.onMenuOpened(108, menuBuilder);
        }
    }

    /**
     * Behaves the same as onSearchQuery, so submitting and typing filter alike.
     */
    @Override
    public final void onSearchTextChange(String str) {
        SearchHelper searchItem = ((ConfigurationItemDetailActivity) this.target).h;
        new SuggestionFilter(searchItem).filter(str);
    }

    /**
     * Always returns false, so clicks are never consumed here.
     */
    @Override
    public final boolean onMenuItemClicked(MenuModel menuBuilder, MenuItem menuItem) {
        return false;
    }

    /**
     * Completes the pending result the target holds with the billing result and the product list.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        ProductDetailsResult detailsResult = new ProductDetailsResult(billingResult, (ArrayList) list);
        ((PendingResultImpl) (PendingResult) this.target).complete(detailsResult);
    }

    /**
     * Passes the event name and payload unchanged to the activity's q.e.
     */
    @Override
    public final void sendEvent(String str, JSONObject jSONObject) {
        ((TTPlayableLandingPageActivity) this.target).q.e(str, jSONObject);
    }


    /**
     * Null checks let this run even if the animator set or the ripple view was never created.
     */
    @Override
    public final void stopHandAnimation() {
        HandLongPressView holder = (HandLongPressView) this.target;
        AnimatorSet animatorSet = holder.d;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        CircleRippleView circleRippleView = holder.c;
        if (circleRippleView != null) {
            circleRippleView.a();
        }
    }

    /**
     * Touches no holder state, only the shared ResultTracker.
     */
    @Override
    public final void releaseResources() {
        ResultTracker tracker = ResultTracker.shared;
        tracker.releaseResources();
    }

    /**
     * Returns the target as the view itself, so the view from the guide constructor is what gets
     * added to a layout.
     */
    @Override
    public final ViewGroup getHandView() {
        return (HandLongPressView) this.target;
    }

    /**
     * The array holds keys and values in alternating slots. A length of 5 gives 2 pairs, and the
     * last element is ignored.
     */
    public final int getPairCount() {
        return ((String[]) this.target).length / 2;
    }

    /**
     * The failure code passed in is ignored. Failure is always reported as 106, and only when a
     * render callback is set.
     */
    @Override
    public final void onRenderFail(int i) {
        Object wrapper = this.target;
        if (((NativeRenderer) wrapper).renderCallback != null) {
            ((NativeExpressView) ((NativeRenderer) wrapper).renderCallback).o(106);
        }
    }

    /**
     * Unlike stopHandAnimation, this does not check d for null. It relies on the animator set
     * created by the guide constructor.
     */
    @Override
    public final void startHandAnimation() {
        HandLongPressView wrapper = (HandLongPressView) this.target;
        wrapper.d.start();
    }

    /**
     * Records the result in the shared tracker first, then sets the receiver's result code to the
     * same value.
     */
    @Override
    public final void setResult(int i, Object obj) {
        ResultTracker tracker = ResultTracker.shared;
        tracker.setResult(i, obj);
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    /**
     * A change inside a submenu closes the whole menu tree from its root before the listener is
     * told.
     */
    @Override
    public final void onMenuItemChanged(MenuModel menuBuilder, boolean z) {
        if (menuBuilder instanceof SubMenuModel) {
            menuBuilder.getRootMenu().close(false);
        }
        PresenterCallback presenterCallback = ((ActionMenuHandler) this.target).listener;
        if (presenterCallback != null) {
            presenterCallback.onMenuItemChanged(menuBuilder, z);
        }
    }

    /**
     * A missing container or frame is reported as failure 106 and nothing is attached.
     */
    @Override
    public final void attachLayout(FrameLayout frameLayout, RenderParams renderParams) {
        Object wrapper = this.target;
        ViewGroup wrapper2 = ((NativeRenderer) wrapper).container;
        if (wrapper2 == null || frameLayout == null) {
            RenderCallback renderListener = ((NativeRenderer) wrapper).renderCallback;
            if (renderListener != null) {
                ((NativeExpressView) renderListener).o(106);
                return;
            }
            return;
        }
        // A view may have only one parent, and addView throws if it already has one. So the frame
        // is removed from the container and from any other parent before being re-added, filling
        // the container on both axes.
        wrapper2.removeView(frameLayout);
        if (frameLayout.getParent() != null) {
            ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
        }
        ((NativeRenderer) this.target).container.addView(frameLayout, new ViewGroup.LayoutParams(-1, -1));
        NativeRenderer wrapper3 = (NativeRenderer) this.target;
        RenderCallback renderListener2 = wrapper3.renderCallback;
        if (renderListener2 != null) {
            renderListener2.onRendered(wrapper3.renderTarget, renderParams);
        }
    }

    /**
     * Any load failure hides the splash image (GONE) rather than leaving it empty.
     */
    @Override
    public final void onLoadFailed(int i, String str, Throwable th) {
        ((SplashRenderer) this.target).imageView.setVisibility(8);
    }

    /**
     * The target must be a LoadResult whose adSlot is an AdSlot. The log entry is typed
     * "rd_client_custom_error" and carries the slot's duration slot type.
     */
    @Override
    public final com.bytedance.sdk.openadsdk.h.a.b_2 buildLogInfo() throws JSONException {
        JSONObject logInfo = new JSONObject();
        logInfo.put("from", ((LoadResult) this.target).from);
        logInfo.put("err_code", ((LoadResult) this.target).errorCode);
        logInfo.put("server_res_str", (String) ((LoadResult) this.target).serverResponse);
        // The unavailable code list is written only when items is present and non-empty, as a JSON
        // array string.
        if (((LoadResult) this.target).items != null && ((ArrayList) ((LoadResult) this.target).items).size() > 0) {
            logInfo.put("mate_unavailable_code_list", new JSONArray((ArrayList) ((LoadResult) this.target).items).toString());
        }
        ResourceHelper.logJson("AdLogInfoModel", "rd_client_custom_error = ", logInfo);
        com.bytedance.sdk.openadsdk.h.a.b_2 logInfoModel = com.bytedance.sdk.openadsdk.h.a.b_2.b();
        logInfoModel.a = "rd_client_custom_error";
        logInfoModel.f = ((AdSlot) ((LoadResult) this.target).adSlot).getDurationSlotType();
        logInfoModel.k = logInfo.toString();
        return logInfoModel;
    }

    /**
     * Returns null when the target is null or t_2.a() gives no context. The logo view opens
     * through ViewClickListener with mode 2.
     */
    @Override
    public final android.view.View getAdLogoView() {
        Object adData = this.target;
        ImageView imageview = null;
        if ((NativeAdState) adData != null) {
            NativeAdState data = (NativeAdState) adData;
            if (t_2.a() == null) {
                ResourceHelper.logError("TTNativeAdImpl", "getAdLogoView mContext == null");
            } else {
                imageview = new ImageView(t_2.a());
                imageview.setImageResource(ResourceHelper.getResourceId(t_2.a(), "tt_ad_logo_new", "drawable"));
                imageview.setOnClickListener(new ViewClickListener(data, 2));
            }
        }
        return imageview;
    }

    /**
     * getButtonText, getDescription and getTitle each return null when either the state or its
     * session is missing.
     */
    @Override
    public final String getButtonText() {
        Object adData = this.target;
        String str = null;
        if ((NativeAdState) adData != null) {
            NativeAdState data = (NativeAdState) adData;
            AdSession meta = data.session;
            if (meta != null) {
                str = meta.getButtonText();
            }
        }
        return str;
    }

    @Override
    public final String getDescription() {
        Object state = this.target;
        String str = null;
        if ((NativeAdState) state != null) {
            NativeAdState state2 = (NativeAdState) state;
            AdSession meta = state2.session;
            if (meta != null) {
                str = meta.description;
            }
        }
        return str;
    }

    /**
     * Builds the image item from the icon's height, width and url, in that order, and returns null
     * when there is no icon.
     */
    @Override
    public final PAGImageItem getIcon() {
        Object adData = this.target;
        PAGImageItem imageItem = null;
        if ((NativeAdState) adData != null) {
            NativeAdState data = (NativeAdState) adData;
            AdSession meta = data.session;
            if (meta != null) {
                AdImage image = meta.icon;
                if (image != null) {
                    imageItem = new PAGImageItem(image.height, image.width,
                                                               image.url, 0);
                }
            }
        }
        return imageItem;
    }

    /**
     * The session's material type picks the view: 3, 33 or 16 give a picture from the first image,
     * and 5, 15 or 50 give the impl's video view. Any other type, an empty image list or a missing
     * video view returns null.
     */
    @Override
    public final PAGMediaView getMediaView() {
        Object adData = this.target;
        PAGMediaView mediaView = null;
        if ((NativeAdState) adData != null) {
            NativeAdState data = (NativeAdState) adData;
            AdSession adModel = data.session;
            if (adModel != null) {
                int materialType = adModel.materialType;
                android.content.Context context = data.context;
                // The picture is scaled to fit inside the view and loaded asynchronously into it.
                if (materialType == 3 || materialType == 33 || materialType == 16) {
                    ArrayList<AdImage> img_list = adModel.images;
                    if (img_list != null && !img_list.isEmpty()) {
                        ImageView imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ((ImageLoadTask) ImageLoaderHelper.load((AdImage) img_list.get(0))).into(imageView);
                        mediaView = new PAGMediaView(context);
                        mediaView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        mediaView.addView(imageView, -1, -1);
                        TouchListener touchListener = data.touch;
                        if (touchListener != null) {
                            imageView.setOnClickListener(touchListener);
                            imageView.setOnTouchListener(data.touch);
                        }
                        imageView.setTag(ResourceHelper.getResourceId(t_2.a(), "tt_id_is_video_picture", "id"), Boolean.TRUE);
                        View currentView = data.imageView;
                        // Listeners are cleared from the picture view built by an earlier call, so
                        // only the newest view is wired to the touch listener, and the newest view
                        // is kept in data.imageView.
                        if (currentView != null) {
                            currentView.setOnClickListener(null);
                            data.imageView.setOnTouchListener(null);
                        }
                        data.imageView = imageView;
                    }
                } else if (materialType == 5 || materialType == 15 || materialType == 50) {
                    NativeAdImpl ttNativeAdImpl = data.impl;
                    if (ttNativeAdImpl != null) {
                        View view = ttNativeAdImpl.getView();
                        if (view != null) {
                            if (view.getParent() instanceof ViewGroup) {
                                ((ViewGroup) view.getParent()).removeView(view);
                            }
                            // The same replacement is done for the video: the previous media view
                            // loses its listeners before the new one takes its place.
                            View videoView = data.videoView;
                            if (videoView != null) {
                                videoView.setOnClickListener(null);
                                data.videoView.setOnTouchListener(null);
                            }
                            mediaView = new PAGVideoMediaView(context, view, data);
                            mediaView.setTag(ResourceHelper.getResourceId(t_2.a(), "tt_id_is_video_picture", "id"), Boolean.TRUE);
                            TouchListener touchListener = data.touch;
                            if (touchListener != null) {
                                mediaView.setOnClickListener(touchListener);
                                mediaView.setOnTouchListener(data.touch);
                            }
                            data.videoView = mediaView;
                            mediaView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        }
                    }
                }
            }
        }
        return mediaView;
    }

    @Override
    public final String getTitle() {
        Object adData = this.target;
        String str = null;
        if ((NativeAdState) adData != null) {
            NativeAdState data = (NativeAdState) adData;
            AdSession meta = data.session;
            if (meta != null) {
                str = meta.title;
            }
        }
        return str;
    }

    /**
     * Only kind 12 converts; every other kind returns null. Text is checked first. JSONObject
     * types, or subclasses of it, are parsed directly, and any other type goes to the target,
     * which must itself be a NativeAdHolder.
     */
    public final Object fromJson(String str, Type type) throws JSONException {
        switch (this.kind) {
            case 12:
                validateJsonObject(str);
                if (type.equals(JSONObject.class) || ((type instanceof Class) && JSONObject.class.isAssignableFrom((Class) type))) {
                    return new JSONObject(str);
                }
                return ((NativeAdHolder) this.target).fromJson(str, type);
            default:
                return null;
        }
    }

    /**
     * Keys sit at even indexes, so i = 1 reads index 2.
     */
    public final String getKey(int i) {
        return ((String[]) this.target)[i * 2];
    }

    /**
     * A missing cache entry counts as not ready.
     */
    public final boolean isReady() {
        Object cacheEntry = this.target;
        if (((CacheEntry) cacheEntry) != null) {
            return ((CacheEntry) cacheEntry).enabled;
        }
        return false;
    }

    /**
     * Values sit at odd indexes, so i = 1 reads index 3.
     */
    public final String getValue(int i) {
        return ((String[]) this.target)[(i * 2) + 1];
    }

    /**
     * Only kind 12 converts. A JSONObject or JSONArray is written with toString, and other objects
     * go to the target holder. The output is then checked, so a JSONArray's "[...]" text throws in
     * debug builds.
     */
    public final String toJson(Object obj) {
        switch (this.kind) {
            case 12:
                String jsonStr;
                // A null object becomes "{}" and skips the check.
                if (obj == null) {
                    jsonStr = "{}";
                } else {
                    if (!(obj instanceof JSONObject) && !(obj instanceof JSONArray)) {
                        jsonStr = ((NativeAdHolder) this.target).toJson(obj);
                    } else {
                        jsonStr = obj.toString();
                    }
                    validateJsonObject(jsonStr);
                }
                return jsonStr;
            default:
                return null;
        }
    }

    /**
     * Collects the bytes of every signature of the provider's package into one list, wrapped as a
     * single certificate set. Throws if the package cannot be found.
     */
    public final FontQuery buildFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String str2 = providerInfo.packageName;
        Signature[] sigs = ((SignatureHelper) this.target).getSignatures(packageManager, str2);
        ArrayList sigList = new ArrayList();
        for (Signature sig : sigs) {
            sigList.add(sig.toByteArray());
        }
        List sigSets = Collections.singletonList(sigList);
        return new FontQuery(authority, str2, "emojicompat-emoji-font", sigSets);
    }

    /**
     * Shows the bitmap when one arrived. A missing result, a missing bitmap or any throwable, such
     * as a non-Bitmap value failing the cast, hides the image instead.
     */
    @Override
    public final void onImageLoaded(ImageResult imageResult) {
        try {
            if (imageResult != null) {
                Object bitmap = imageResult.bitmap;
                if (bitmap != null) {
                    ((SplashRenderer) this.target).imageView.setImageBitmap((Bitmap) bitmap);
                    return;
                }
            }
            ((SplashRenderer) this.target).imageView.setVisibility(8);
        } catch (Throwable th2) {
            ((SplashRenderer) this.target).imageView.setVisibility(8);
        }
    }

    /**
     * Builds the hand-press guide view and stores it as the target.
     */
    public NativeAdHolder(Context context, GuideTextProvider textProvider) {
        this.kind = 13;

        HandLongPressView handLongPressView = new HandLongPressView(context);
        handLongPressView.e = true;
        handLongPressView.a = context;
        handLongPressView.d = new AnimatorSet();
        CircleRippleView circleRippleView = new CircleRippleView(context, null, -1);
        circleRippleView.a = -65536;
        circleRippleView.b = 18.0f;
        circleRippleView.c = 3;
        circleRippleView.d = 50.0f;
        circleRippleView.e = 2;
        circleRippleView.f = false;
        circleRippleView.g = new ArrayList();
        circleRippleView.h = new ArrayList();
        circleRippleView.m = 24;
        circleRippleView.i = new Paint();
        circleRippleView.i.setAntiAlias(true);
        circleRippleView.i.setStrokeWidth(24.0f);
        circleRippleView.g.add(255);
        circleRippleView.h.add(0);
        circleRippleView.j = new Paint();
        circleRippleView.j.setAntiAlias(true);
        circleRippleView.j.setColor(Color.parseColor("#0FFFFFFF"));
        circleRippleView.j.setStyle(Paint.Style.FILL);
        handLongPressView.c = circleRippleView;
        // The 80dp ripple and the 80dp hand image overlap in the frame. The ripple is offset 20dp
        // from the top and left.
        FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams((int) MarketUtils.dpToPx(context, 80.0f), (int) MarketUtils.dpToPx(context, 80.0f));
        layoutparams.gravity = 51;
        layoutparams.topMargin = (int) MarketUtils.dpToPx(context, 20.0f);
        layoutparams.leftMargin = (int) MarketUtils.dpToPx(context, 20.0f);
        handLongPressView.addView(handLongPressView.c, layoutparams);
        CircleRippleView circleRippleView2 = handLongPressView.c;
        circleRippleView2.f = true;
        circleRippleView2.invalidate();
        handLongPressView.b = new ImageView(context);
        FrameLayout.LayoutParams layoutparams2 = new FrameLayout.LayoutParams((int) MarketUtils.dpToPx(context, 80.0f), (int) MarketUtils.dpToPx(context, 80.0f));
        handLongPressView.b.setImageResource(ResourceHelper.getResourceId(context, "tt_splash_hand", "drawable"));
        handLongPressView.addView(handLongPressView.b, layoutparams2);
        handLongPressView.f = new TextView(context);
        // -1 as a color int is opaque white, so the guide text is drawn white, sized to its
        // content and raised 10dp from the bottom.
        handLongPressView.f.setTextColor(-1);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams3.gravity = 81;
        layoutParams3.bottomMargin = (int) MarketUtils.dpToPx(context, 10.0f);
        handLongPressView.addView(handLongPressView.f, layoutParams3);
        // The hand shrinks to 0.8 scale on both axes over 1000 ms, reverses, and repeats forever
        // (-1 is INFINITE). The two animators run together, and only the X animator carries the
        // listener.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(handLongPressView.b, "scaleX", new float[]{1.0f, 0.8f});
        objectAnimator.setDuration(1000L);
        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.addListener(new HandAnimatorListener(handLongPressView, 0));
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(handLongPressView.b, "scaleY", new float[]{1.0f, 0.8f});
        objectAnimator2.setDuration(1000L);
        objectAnimator2.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnimator2.setRepeatCount(-1);
        AnimatorSet animatorset = handLongPressView.d;
        animatorset.playTogether(objectAnimator, objectAnimator2);
        // The runnable is posted to the view so it runs on the view's message queue rather than
        // inside this constructor.
        handLongPressView.post(new DelayedAnimationRunnable(handLongPressView, 23));
        this.target = handLongPressView;
        // The whole guide is 180dp square, and its text comes from the provider.
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams((int) MarketUtils.dpToPx(context, 180.0f), (int) MarketUtils.dpToPx(context,180.0f));
        layoutParams4.gravity = 17;
        ((HandLongPressView) this.target).setLayoutParams(layoutParams4);
        ((HandLongPressView) this.target).setGuideText(textProvider.getGuideText());
    }

    /**
     * Picks the target by kind: 11 gives a HashMap, 24 a ConcurrentHashMap, 25 a Bundle, and any
     * other kind gets t_2.e().
     */
    public NativeAdHolder(int i) {
        this.kind = i;
        if (i != 11) {
            if (i != 24) {
                if (i != 25) {
                    this.target = t_2.e();
                    return;
                } else {
                    this.target = new Bundle();
                    return;
                }
            }
            this.target = new ConcurrentHashMap();
            return;
        }
        this.target = new HashMap();
    }

    /**
     * Kind 7 holds a pool of size 2. API 28 and above get an ArrayPool, and older versions a
     * FixedPool.
     */
    public NativeAdHolder() {
        this.kind = 7;
        this.target = Build.VERSION.SDK_INT >= 28 ? new ArrayPool(2) : new FixedPool(2);
    }

    /**
     * Kind 6 uses FileUriHolder on API 25 and above, and x_2 with the same URIs on older versions.
     */
    public NativeAdHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 6;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new FileUriHolder(uri, clipDescription, uri2);
        } else {
            this.target = new x_2(uri, clipDescription, uri2, 1);
        }
    }

    /**
     * Kind 4 keeps the task holder as given.
     */
    public NativeAdHolder(TaskHolder taskHolder) {
        this.kind = 4;
        this.target = taskHolder;
    }

    /**
     * Kind 5 uses ClipHolder on API 31 and above, and ClipHolderLegacy below it, with the same
     * clip and int.
     */
    public NativeAdHolder(ClipData clipData, int i) {
        this.kind = 5;
        if (Build.VERSION.SDK_INT >= 31) {
            this.target = new ClipHolder(clipData, i);
        } else {
            this.target = new ClipHolderLegacy(clipData, i);
        }
    }

    /**
     * Stores the toggle group as the target with kind 27.
     */
    public NativeAdHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 27);
    }
}
