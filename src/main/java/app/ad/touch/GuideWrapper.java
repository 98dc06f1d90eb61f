/*
 * One class plays several unrelated roles, chosen by the type code each constructor stores, and
 * the five Object fields plus count change meaning with that role. The first constructor builds an
 * on-screen guide: a wriggle view for type 3, otherwise a shake view. The AnimationCallback
 * methods start and stop that guide's animation, and for image loads they report the outcome. Type
 * 4 tracks one image download, and onImageLoaded receives a type 5 result holding bytes or
 * bitmaps. Type 6 is a session record saved to and restored from default shared preferences, type
 * 0 manages a view's background tint, type 1 describes a font request and type 7 holds an item
 * style read from a theme style; each method casts the fields for its own role.
 */
package app.ad.touch;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.widget.ShakeAnimationView;
import com.bytedance.sdk.component.adexpress.widget.WriggleGuideAnimationView;
import com.bytedance.sdk.component.adexpress.widget.WriggleGuideView;

import shape.ShapeAppearance;
import shape.ShapeAppearanceBuilder;
import imageload.ImageLoadListener;
import imageload.ImageRequest;
import ads.protocol.AdUtils;
import ads.protocol.AdUtils2;
import app.animation.DispatchRunnable;
import app.proto.MarketUtils;
import app.styleable2.StyleableIds;
import app.trading2.ViewDragCallback;
import ad.reward.RewardAdHelper;
import adconfig.ConfigHolder;
import appevents.SourceAppInfo;
import dispatch.DelayedAnimationRunnable;
import resources.StyleableResources;
import interaction.AnimationCallback;
import imagecache.ImageCacheManager;
import imagecache.ImageCallback;
import shake.ShakeViewListener;
import wriggle.WriggleClickListener;
import tools.ResourceHelper;
import viewsupport.ViewCompatCache;
import viewsupport.ViewTintAccess;
import adevent.AdEventRecord;
import adevent.AdSession;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;

public final class GuideWrapper implements AnimationCallback, ImageLoadListener {
    /**
     * Role selector read by the switch statements: 0 tint helper, 1 font request, 3 wriggle guide,
     * 4 image load, 5 image result, 6 session, 7 item style. The guide constructor stores whatever
     * type it is given, and startAnimation treats 2 as the shake guide.
     */
    public int type;
    /**
     * Generic slots whose contents depend on type. For example, first is the Context for guides,
     * the TintManager for tint helpers, the end time for sessions, the AdSession for image loads
     * and a Bitmap for image results.
     */
    public Object first;
    public Object value;
    public Object second;
    public Object extra;
    public Object info;
    /**
     * Integer slot: the backup view value passed to guide views, the tint resource id (-1 for
     * none) in tint helpers, the interruption count in sessions, and the index handed to
     * markLoaded in image loads.
     */
    public int count;

    // Type 3 builds the wriggle guide, every other type the shake guide.
    public GuideWrapper(Context context, DynamicBaseWidget rootView, TextProvider shakeText, String interactionType, int backupView, int type) {
        this.type = type;
        if (type != 3) {
            this.first = context;
            this.second = rootView;
            this.extra = shakeText;
            this.info = interactionType;
            this.count = backupView;
            // Only interaction type "16" uses the alternate shake layout and routes clicks on its
            // shake layout to the root widget's dynamic click listener; the null check covers
            // layouts without that child.
            if ("16".equals(interactionType)) {
                ShakeAnimationView shakeView = new ShakeAnimationView((Context)this.first, ResourceHelper.resolveId((Context)this.first, "tt_hand_shake_interaction_type_16", "layout"), this.count);
                this.value = shakeView;
                if (shakeView.getShakeLayout() != null) {
                    ((ShakeAnimationView)this.value).getShakeLayout().setOnClickListener((View.OnClickListener)((DynamicBaseWidget)this.second).getDynamicClickListener());
                }
            } else {
                this.value = new ShakeAnimationView((Context)this.first, ResourceHelper.resolveId((Context)this.first, "tt_hand_shake", "layout"), this.count);
            }
            // -2 is WRAP_CONTENT for both dimensions, and gravity 81 combines BOTTOM (80) with
            // CENTER_HORIZONTAL (1), so the guide sits centred at the bottom, lifted by a fixed 80
            // dp margin.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
            lp.gravity = 81;
            lp.bottomMargin = (int)MarketUtils.dpToPx((Context)this.first, 80.0F);
            ((ShakeAnimationView)this.value).setLayoutParams(lp);
            ((ShakeAnimationView)this.value).setShakeText(((TextProvider)this.extra).getText());
            ((ShakeAnimationView)this.value).setClipChildren(false);
            ((ShakeAnimationView)this.value).setOnShakeViewListener(new ShakeViewListener(this, 10));
            return;
        }
        this.first = context;
        this.second = rootView;
        this.extra = shakeText;
        this.info = interactionType;
        this.count = backupView;
        // The wriggle guide takes its bottom margin, in dp, from the text provider's config rather
        // than the fixed 80 dp of the shake guide; dpToPx converts it to pixels below.
        int bottomMargin = ((ConfigHolder)shakeText.config).guideBottomMargin;
        // Interaction type "18" wires the wriggle layout's clicks to the root widget and sets the
        // top text from a string resource when those children exist; other types get the plain
        // layout.
        if ("18".equals(interactionType)) {
            this.value = new WriggleGuideAnimationView((Context)this.first, ResourceHelper.resolveId((Context)this.first, "tt_hand_wriggle_guide", "layout"), this.count);
            if (((WriggleGuideAnimationView)this.value).getWriggleLayout() != null) {
                ((WriggleGuideAnimationView)this.value).getWriggleLayout().setOnClickListener((View.OnClickListener)((DynamicBaseWidget)this.second).getDynamicClickListener());
            }
            if (((WriggleGuideAnimationView)this.value).getTopTextView() != null) {
                ((WriggleGuideAnimationView)this.value).getTopTextView().setText(ResourceHelper.resolveId((Context)this.first, "tt_splash_wriggle_top_text_style_17", "string"));
            }
        } else {
            this.value = new WriggleGuideAnimationView((Context)this.first, ResourceHelper.resolveId((Context)this.first, "tt_hand_wriggle_guide", "layout"), this.count);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
        lp.gravity = 81;
        lp.bottomMargin = (int)MarketUtils.dpToPx((Context)this.first, bottomMargin);
        ((WriggleGuideAnimationView)this.value).setLayoutParams(lp);
        ((WriggleGuideAnimationView)this.value).setShakeText(((TextProvider)this.extra).getText());
        ((WriggleGuideAnimationView)this.value).setClipChildren(false);
        // The wriggle view's progress image is handed to the click listener together with this
        // wrapper.
        WriggleGuideView wiggle17IV = ((WriggleGuideAnimationView)this.value).getWriggleProgressIv();
        ((WriggleGuideAnimationView)this.value).setOnShakeViewListener(new WriggleClickListener(this, wiggle17IV, 23));
    }

    @Override
    public final void startAnimation() {
        switch (this.type) {
            // Any type other than 2 or 3 is handled as an image load: it logs the failure, reports
            // the request's load time with success false and tells the callback it failed.
            default: {
                ResourceHelper.log("TTAppOpenAdCacheManager", "Image loading failed");
                AdUtils.reportImageDownload((AdSession)this.first, ((ImageRequest) this.value).getLoadTime(), false);
                ((ImageCallback)this.extra).onFailure();
                return;
            }
            // Wriggle guide: the animation work runs in a runnable posted to the view 500 ms
            // later.
            case 3: {
                final WriggleGuideAnimationView writeggleView = (WriggleGuideAnimationView)this.value;
                writeggleView.getClass();
                writeggleView.postDelayed(new DispatchRunnable(writeggleView, 2), 500L);
                return;
            }
            // Shake guide: the view fades from alpha 0 to 1 over 300 ms while a runnable is posted
            // to it 500 ms later, so it fires about 200 ms after the fade ends.
            case 2: {
                final ShakeAnimationView shakeAnimationView = (ShakeAnimationView)this.value;
                shakeAnimationView.getClass();
                final ObjectAnimator duration = ObjectAnimator.ofFloat((Object)shakeAnimationView, "alpha", new float[] { 0.0f, 1.0f }).setDuration(300L);
                duration.start();
                shakeAnimationView.postDelayed(new DelayedAnimationRunnable(shakeAnimationView, 27), 500L);
            }
        }
    }

    @Override
    public final void stopAnimation() {
        switch (this.type) {
            // For image loads, stopping only logs a success message; nothing is reported to the
            // session or the callback here.
            default: {
                ResourceHelper.log("TTAppOpenAdCacheManager", "Image caching success");
                return;
            }
            // Guide types cancel any running view animation.
            case 3: {
                ((WriggleGuideAnimationView)this.value).clearAnimation();
                return;
            }
            case 2: {
                ((ShakeAnimationView)this.value).clearAnimation();
                return;
            }
        }
    }

    @Override
    public final ViewGroup getAnimationView() {
        // Type 2 returns the shake view; every other type is cast to the wriggle view, so callers
        // use this on guide instances.
        switch (this.type) {
            default: {
                return (WriggleGuideAnimationView)this.value;
            }
            case 2: {
                return (ShakeAnimationView)this.value;
            }
        }
    }

    /**
     * Persists a type 6 session to default shared preferences: the start time from value, the end
     * time from first, the interruption count and the id from info as text. Both times are
     * unboxed, so they must be non-null.
     */
    public final void saveSession() {
        HashSet set = com.facebook.k_2.a;
        com.facebook.internal.v0_2.U();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(com.facebook.k_2.h);
        prefs.edit().putLong("com.facebook.appevents.SessionInfo.sessionStartTime", (Long)this.value).putLong("com.facebook.appevents.SessionInfo.sessionEndTime", (Long)this.first).putInt("com.facebook.appevents.SessionInfo.interruptionCount", this.count).putString("com.facebook.appevents.SessionInfo.sessionId", ((UUID) this.info).toString()).apply();
        // Source application details are written only when present; earlier values under those
        // keys are left in place here, and clearSessionInfo is what removes them.
        if (this.extra != null) {
            ((SourceAppInfo) this.extra).getClass();
            com.facebook.internal.v0_2.U();
            SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(com.facebook.k_2.h);
            prefs2.edit().putString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", ((SourceAppInfo) this.extra).callingApplicationPackage).putBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", ((SourceAppInfo) this.extra).openedByApplink).apply();
        }
    }

    /**
     * Reads the view's background tint attributes: index 0 is a tint resource id resolved through
     * the TintManager, index 1 a direct tint list and index 2 a tint mode. The attribute data is
     * recorded on the view first, and the array is recycled in finally even if reading throws.
     */
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = ((View) (Object) this.value).getContext();
        int[] styleable = StyleableResources.styleableAttrs;
        RewardAdHelper attributes = RewardAdHelper.obtain(context, attrs, styleable, defStyleAttr);
        View view = (View)this.value;
        ViewCompatCache.saveAttributeData(view, view.getContext(), styleable, attrs, (TypedArray)attributes.payload, defStyleAttr);
        try {
            if (attributes.hasValue(0)) {
                this.count = attributes.getResourceId(0, -1);
                Context context2 = ((View) (Object) this.value).getContext();
                int tintResId = this.count;
                TintManager appCompatDrawableManager = (TintManager) this.first;
                ColorStateList resolvedTint;
                // Lookups on the shared TintManager are made while holding its lock, as in
                // setTintResource.
                synchronized (appCompatDrawableManager) {
                    resolvedTint = appCompatDrawableManager.resourceManager.getTintList(tintResId, context2);
                }
                // A resource that resolves to no tint list leaves the support tint untouched,
                // while count still keeps the id.
                if (resolvedTint != null) {
                    GuideWrapper helper = this;
                    ColorStateList tintList = resolvedTint;
                    helper.setSupportBackgroundTint(tintList);
                }
            }
            if (attributes.hasValue(1)) {
                ViewTintAccess.setBackgroundTintList((View)(Object) this.value, attributes.getColorStateList(1));
            }
            if (attributes.hasValue(2)) {
                // parseTintMode gets -1 when the mode is missing, and null as its fallback.
                ViewTintAccess.setBackgroundTintMode((View)(Object) this.value, ColorStateListHelper.parseTintMode(attributes.getInt(2, -1), null));
            }
        } finally {
            attributes.recycle();
        }
    }

    /**
     * Records the resource id and replaces the support tint with the list it resolves to. With no
     * TintManager, or no list for that id, the support tint is cleared instead.
     */
    public final void setTintResource(int tintResId) {
        this.count = tintResId;
        GuideWrapper helper;
        ColorStateList resolvedTint;
        if (this.first != null) {
            Context context = ((View) (Object) this.value).getContext();
            TintManager appCompatDrawableManager = (TintManager) this.first;
            synchronized (appCompatDrawableManager) {
                resolvedTint = appCompatDrawableManager.resourceManager.getTintList(tintResId, context);
            }
        } else {
            resolvedTint = null;
        }
        helper = this;
        ColorStateList tintList = resolvedTint;
        helper.setSupportBackgroundTint(tintList);
        this.applyBackgroundTint();
    }

    /**
     * Chooses which tint state to apply to the background. When a support tint exists, the view's
     * own compat tint list or mode wins if either is set; otherwise the explicit tint from
     * setTintList/setTintMode is used, then the support tint. Nothing happens without a background
     * drawable.
     */
    public final void applyBackgroundTint() {
        Drawable background = ((View) (Object) this.value).getBackground();
        if (background != null) {
            if (this.second != null) {
                // info is a scratch TintState reused on each call and reset before being refilled,
                // so values from an earlier call never carry over.
                if (this.info == null) {
                    this.info = new TintState(0);
                }
                final TintState backgroundTint = (TintState) this.info;
                ((TintState)backgroundTint).tintList = null;
                ((TintState)backgroundTint).hasTintList = false;
                ((TintState)backgroundTint).tintMode = null;
                ((TintState)backgroundTint).hasTintMode = false;
                WeakHashMap trackedViews = ViewCompatCache.trackedViews;
                final ColorStateList tintList = ViewTintAccess.getBackgroundTintList((View)(Object) this.value);
                if (tintList != null) {
                    ((TintState)backgroundTint).hasTintList = true;
                    ((TintState)backgroundTint).tintList = tintList;
                }
                final PorterDuff.Mode tintMode = ViewTintAccess.getBackgroundTintMode((View)(Object) this.value);
                if (tintMode != null) {
                    ((TintState)backgroundTint).hasTintMode = true;
                    ((TintState)backgroundTint).tintMode = tintMode;
                }
                // Example: a view with a compat tint mode but no tint list still takes this
                // branch, applying only the mode.
                if (((TintState)backgroundTint).hasTintList || ((TintState)backgroundTint).hasTintMode) {
                    TintManager.tintDrawable(background, (TintState) this.info, ((View) (Object) this.value).getDrawableState());
                    return;
                }
            }
            if (this.extra != null) {
                TintManager.tintDrawable(background, (TintState) this.extra, ((View) (Object) this.value).getDrawableState());
            } else if (this.second != null) {
                TintManager.tintDrawable(background, (TintState) this.second, ((View) (Object) this.value).getDrawableState());
            }
        }
    }

    /**
     * Explicit tint list from code: stored in extra, created lazily, and applied at once. It
     * outranks the support tint but not a compat tint set on the view while a support tint exists.
     */
    public final void setTintList(ColorStateList tint) {
        if (this.extra == null) {
            this.extra = new TintState(0);
        }
        TintState state = (TintState) this.extra;
        state.tintList = tint;
        state.hasTintList = true;
        this.applyBackgroundTint();
    }

    /**
     * Same as setTintList but for the mode; any list already in extra is kept.
     */
    public final void setTintMode(PorterDuff.Mode tintMode) {
        if (this.extra == null) {
            this.extra = new TintState(0);
        }
        TintState state = (TintState) this.extra;
        state.tintMode = tintMode;
        state.hasTintMode = true;
        this.applyBackgroundTint();
    }

    /**
     * Drops the tint resource (count -1) and the support tint, leaving any explicit tint in extra.
     */
    public final void resetTint() {
        this.count = -1;
        this.setSupportBackgroundTint(null);
        this.applyBackgroundTint();
    }

    /**
     * A non-null list is stored in second, created on first use. Null removes the support tint
     * entirely, so applyBackgroundTint then falls back to the explicit tint alone.
     */
    public final void setSupportBackgroundTint(final ColorStateList list) {
        if (list != null) {
            if (this.second == null) {
                this.second = new TintState(0);
            }
            final TintState backgroundTint = (TintState) this.second;
            ((TintState)backgroundTint).tintList = list;
            ((TintState)backgroundTint).hasTintList = true;
        }
        else {
            this.second = null;
        }
        this.applyBackgroundTint();
    }

    /**
     * Returns only the explicit tint from setTintList, never the support or compat tint; null when
     * none was set.
     */
    public final ColorStateList getTintList() {
        ColorStateList tintList;
        if (this.extra != null) {
            tintList = (ColorStateList) ((TintState) this.extra).tintList;
        }
        else {
            tintList = null;
        }
        return tintList;
    }

    /**
     * Like getTintList, this reports the explicit mode only.
     */
    public final PorterDuff.Mode getTintMode() {
        PorterDuff.Mode tintMode;
        if (this.extra != null) {
            tintMode = (PorterDuff.Mode) ((TintState) this.extra).tintMode;
        }
        else {
            tintMode = null;
        }
        return tintMode;
    }

    /**
     * Removes all four session keys and both source application keys in two separate apply calls,
     * so a later loadSession returns null.
     */
    public static void clearSessionInfo() {
        HashSet set = com.facebook.k_2.a;
        com.facebook.internal.v0_2.U();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(com.facebook.k_2.h);
        prefs.edit().remove("com.facebook.appevents.SessionInfo.sessionStartTime").remove("com.facebook.appevents.SessionInfo.sessionEndTime").remove("com.facebook.appevents.SessionInfo.interruptionCount").remove("com.facebook.appevents.SessionInfo.sessionId").apply();
        com.facebook.internal.v0_2.U();
        SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(com.facebook.k_2.h);
        prefs2.edit().remove("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage").remove("com.facebook.appevents.SourceApplicationInfo.openedByApplink").apply();
    }

    /**
     * Restores a session saved by saveSession, or returns null when the start or end time is
     * missing or 0 (the default read here), or the id is absent.
     */
    public static GuideWrapper loadSession() {
        HashSet set = com.facebook.k_2.a;
        com.facebook.internal.v0_2.U();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(com.facebook.k_2.h);
        long lastKnownStartTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
        long lastKnownEndTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
        String sessionIDString = prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null);
        if (lastKnownStartTime == 0L || lastKnownEndTime == 0L || sessionIDString == null) {
            return null;
        }
        // The constructor draws a random UUID, which the stored id replaces below.
        GuideWrapper sessionInfo = new GuideWrapper(lastKnownStartTime, lastKnownEndTime);
        sessionInfo.count = prefs.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
        com.facebook.internal.v0_2.U();
        SharedPreferences sourceApplicationInfoPreferences = PreferenceManager.getDefaultSharedPreferences(com.facebook.k_2.h);
        SourceAppInfo sourceAppInfo = null;
        // Source app info is rebuilt only when the package key exists; the applink flag defaults
        // to false.
        if (sourceApplicationInfoPreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
            String sourceApplicationInfoFromDisk;
            sourceApplicationInfoFromDisk = sourceApplicationInfoPreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null);
            boolean openedByApplink = sourceApplicationInfoPreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false);
            sourceAppInfo = new SourceAppInfo(sourceApplicationInfoFromDisk, openedByApplink);
        }
        sessionInfo.extra = sourceAppInfo;
        // second receives the current time at the moment of restoring.
        sessionInfo.second = System.currentTimeMillis();
        sessionInfo.info = UUID.fromString(sessionIDString);
        return sessionInfo;
    }

    /**
     * New session with a freshly generated random id.
     */
    public GuideWrapper(final Long startTime, final Long endTime) {
        this(startTime, endTime, UUID.randomUUID());
    }

    /**
     * Session record: value holds the start time, first the end time and info the id; count and
     * extra keep their defaults until set.
     */
    public GuideWrapper(final Long startTime, final Long endTime, final UUID sessionId) {
        this.type = 6;
        this.value = startTime;
        this.first = endTime;
        this.info = sessionId;
    }

    /**
     * Background tint helper for the given view: count -1 means no tint resource, and first holds
     * the shared TintManager.
     */
    public GuideWrapper(View view) {
        this.type = 0;
        this.count = -1;
        this.value = view;
        this.first = TintManager.get();
    }

    /**
     * Font request: authority (value), package (first) and certificates (extra) must be non-null,
     * checked in that order, while the query (second) may be null. info becomes
     * authority-package-query, e.g. "a", "b", "q" gives "a-b-q", and a null query gives
     * "a-b-null".
     */
    public GuideWrapper(String value, String first, String second, List extra) {
        this.type = 1;
        this.value = value;
        if (value == null) {
            throw new NullPointerException();
        }
        this.first = first;
        if (first != null) {
            this.second = second;
            if (extra == null) {
                throw new NullPointerException();
            }
            this.extra = extra;
            this.count = 0;
            this.info = this.value + "-" + this.first + "-" + this.second;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final String toString() {
        // Only font requests get a custom format. Each certificate group is written as a bracketed
        // list of Base64 strings (flag 0, the default encoding), and count is appended after the
        // closing brace.
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 1: {
                final StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: ");
                sb.append((String) this.value);
                sb.append(", mProviderPackage: ");
                sb.append((String) this.first);
                sb.append(", mQuery: ");
                sb.append((String) this.second);
                sb.append(", mCertificates:");
                for (int i = 0; i < ((List) this.extra).size(); ++i) {
                    sb.append(" [");
                    final List<byte[]> list = (List<byte[]>) ((List) this.extra).get(i);
                    for (int j = 0; j < list.size(); ++j) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[])list.get(j), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: " + this.count);
                return sb.toString();
            }
        }
    }

    /**
     * Image load tracker (type 4): the cache manager and index i name the slot that markLoaded
     * updates on success, the request supplies the load time, and record may be null.
     */
    public GuideWrapper(ImageCacheManager manager, int i, ImageRequest value, AdSession adSession, AdEventRecord record, ImageCallback callback) {
        this.type = 4;
        this.info = manager;
        this.count = i;
        this.value = value;
        this.first = adSession;
        this.second = record;
        this.extra = callback;
    }

    /**
     * Builds a type 7 style from a style resource; a resource id of 0 is rejected by
     * checkArgument. Insets are read so that index 0 is left, 2 top, 1 right and 3 bottom; colours
     * come from indexes 4, 9 and 7, the width from 8, and the shape from the resource ids at 5 and
     * 6.
     */
    public static GuideWrapper createFromStyle(final int styleResId, final Context context) {
        AdUtils2.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, StyleableIds.menuAttrs);
        final int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        final int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        final int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        final int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        final Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        final ColorStateList resolveColorStateList = ViewDragCallback.resolveColorStateList(context, obtainStyledAttributes, 4);
        final ColorStateList resolveColorStateList2 = ViewDragCallback.resolveColorStateList(context, obtainStyledAttributes, 9);
        final ColorStateList resolveColorStateList3 = ViewDragCallback.resolveColorStateList(context, obtainStyledAttributes, 7);
        final int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        final ShapeAppearance itemShape = ShapeAppearance.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), new ShapeAppearanceBuilder(0)).build();
        // Recycled only after every value, including the built shape, has been read.
        obtainStyledAttributes.recycle();
        return new GuideWrapper(resolveColorStateList, resolveColorStateList2, resolveColorStateList3, dimensionPixelSize, itemShape, rect);
    }

    @Override
    public final void onImageLoaded(GuideWrapper bitmap) {
        if (bitmap.hasImage()) {
            ResourceHelper.log("TTAppOpenAdCacheManager", "Image loaded successfully");
            ((ImageCacheManager)this.info).markLoaded(this.count);
            final long loadTime = ((ImageRequest) this.value).getLoadTime();
            AdUtils.reportImageDownload((AdSession)this.first, loadTime, true);
            AdEventRecord record = (AdEventRecord) this.second;
            if (record != null) {
                record.loadTime = loadTime;
                record.loadState = 2;
            }
            ((ImageCallback)this.extra).onSuccess();
            return;
        }
        AdUtils.reportImageDownload((AdSession)this.first, ((ImageRequest) this.value).getLoadTime(), false);
        ((ImageCallback)this.extra).onFailure();
    }

    /**
     * An image is present when a Bitmap is set in first or the byte array in value is non-empty;
     * an empty array counts as missing.
     */
    public final boolean hasImage() {
        if ((Bitmap)(Object) this.first != null) {
            return true;
        }
        final byte[] array = (byte[]) this.value;
        return array != null && array.length > 0;
    }

    /**
     * Item style (type 7): each inset must be non-negative. Secondary colours go in first, primary
     * in second, tertiary in extra, the shape in info and the width in count.
     */
    public GuideWrapper(ColorStateList primaryColors, ColorStateList secondaryColors, ColorStateList tertiaryColors, int width, ShapeAppearance shape, Rect bounds) {
        this.type = 7;
        AdUtils2.checkNonNegative(bounds.left);
        AdUtils2.checkNonNegative(bounds.top);
        AdUtils2.checkNonNegative(bounds.right);
        AdUtils2.checkNonNegative(bounds.bottom);
        this.value = bounds;
        this.first = secondaryColors;
        this.second = primaryColors;
        this.extra = tertiaryColors;
        this.count = width;
        this.info = shape;
    }

    /**
     * Image result as raw bytes, with count stored as given.
     */
    public GuideWrapper(byte[] value, int count) {
        this.type = 5;
        this.first = null;
        this.second = null;
        this.extra = null;
        this.info = null;
        this.value = value;
        this.count = count;
    }

    /**
     * Image result as bitmaps; first is the one hasImage checks.
     */
    public GuideWrapper(Bitmap first, Bitmap second, int count) {
        this.type = 5;
        this.value = null;
        this.extra = null;
        this.info = null;
        this.second = second;
        this.first = first;
        this.count = count;
    }

}
