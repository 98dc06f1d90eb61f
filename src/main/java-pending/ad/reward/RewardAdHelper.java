// Held (not compiled): what the decompiled RewardAdHelper held besides its kind-9 role (the candlestick
// subscription key, src/main/java/ad/reward/RewardAdHelper.java). See README-ads-bags.md.
package ad.reward;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.core.widget.TTRoundRectImageView;
import com.google.gson.internal.ObjectConstructor;

import j$.util.DesugarCollections;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import app.ad.touch.TintManager;
import app.ad.touch.TypefaceCallback;
import app.buffer.Strings;
import app.core3.AppLog;
import app.model3.ActivityType;
import app.notification.AppUtils;
import app.query.RpcUtil;
import app.referral2.FileUtils;
import common.AdValidator;
import common.HttpResponse;
import compat.ColorStateHelper;
import dispatch.NoticeSource;
import fonts.TypefaceLoader;
import format.StringFormatter;
import model.AdSession;
import prefs.PreferenceStore;
import proxyutil.ProxyCharsets;
import tournament.api.ParamChecks;
import videoproxy.HttpHeader;
import videoproxy.HttpParseException;
import videoproxy.HttpRequestExtra;

import org.json.JSONObject;

/**
 * Multi-purpose holder; {@code kind} selects which role the generic fields play.
 */
public class RewardAdHelper implements ObjectConstructor {
    /**
     * Role selector fixed by the constructor that built the holder: 0 from the Context
     * constructor, 1 from the TypedArray constructor, 2 from the no-argument one, 3 from a parsed
     * request, 5 from three lists, 6 from the Object constructor and 7 from a URL with parameters,
     * while the int constructor takes any value. Methods cast the three generic fields to the
     * types their role expects, so calling one on a holder of another kind can fail with a
     * ClassCastException.
     */
    public int kind;
    /**
     * Holds the SubmitTokenContinuation store for kind 0, the TypedArray for kind 1, the header
     * list for kind 3 and the request-header map for kind 7; the non-zero branch of clearCaches
     * reads it as the icon view.
     */
    public Object payload;
    /**
     * Holds a synchronized map for kind 0, the lazily created TypedValue reused by getTypeface for
     * kind 1, the HttpRequestExtra for kind 3 and the query-parameter map for kind 7; the non-zero
     * branch of clearCaches reads it as the name TextView.
     */
    public Object extra;
    /**
     * Holds the application Context for kind 0, the styling Context for kind 1, the parsed request
     * line for kind 3 and the base URL string for kind 7.
     */
    public Object ownerContext;
    /**
     * Shared by every holder in the process and set after the first icon lookup even when that
     * lookup failed, so later calls of clearCaches skip the lookup.
     */
    public static boolean iconLoaded;
    /**
     * Stays null when the icon id is 0 or the lookup throws, and clearCaches then hides the icon
     * view.
     */
    public static Drawable defaultIcon;
    /**
     * Volatile so the double-checked locking in getInstance cannot publish the reference before
     * the constructor's writes are visible to other threads.
     */
    public static volatile RewardAdHelper instance;

    public RewardAdHelper(int i) {
        this.kind = i;
    }

    /**
     * The unsynchronized check keeps later calls lock-free, and the second check inside the lock
     * stops two threads that both saw null from building two instances. Only the first call's
     * context is used; arguments of later calls are ignored.
     */
    public static RewardAdHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (RewardAdHelper.class) {
                if (instance == null) {
                    instance = new RewardAdHelper(context);
                }
            }
        }
        return instance;
    }

    public RewardAdHelper(Context context) {
        this.kind = 0;
        this.extra = DesugarCollections.synchronizedMap(new HashMap());
        // The application context is kept instead of the caller's, so the singleton does not hold
        // on to a single activity; a null argument falls back to t_2.a().
        context = context == null ? com.bytedance.sdk.openadsdk.core.t_2.a() : context.getApplicationContext();
        this.ownerContext = context;
        // Ad store read by loadCachedAd and written by cacheAd, created under the name
        // "sp_reward_video".
        this.payload = new SubmitTokenContinuation(context, "sp_reward_video");
    }

    /**
     * Parses in one pass: the first non-blank line is the request line, each later line is a
     * header, and the first blank line, or the end of the stream since readLine then returns null,
     * ends the headers. The path's query string then supplies the keys, flag and URLs, any Range
     * header supplies the byte bounds, and everything is packed into a kind-3 holder. Every format
     * problem is raised as HttpParseException.
     */
    public static RewardAdHelper parseRequest(InputStream inputStream) throws HttpParseException, IOException {
        ArrayList arrayList = new ArrayList();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, ProxyCharsets.CHARSET));
        LoadSuccess loadSuccess = null;
        while (true) {
            String line = bufferedReader.readLine();
            if (!TextUtils.isEmpty(line)) {
                String trim = line.trim();
                if (loadSuccess == null) {
                    // The request line is split at its first and last space, so "GET /a b
                    // HTTP/1.1" gives "GET", "/a b" and "HTTP/1.1"; a line with only one space
                    // fails the lastIndexOf check below.
                    int indexOf = trim.indexOf(' ');
                    if (indexOf == -1) {
                        throw new HttpParseException("request line format error, line: ".concat(trim));
                    }
                    int lastIndexOf = trim.lastIndexOf(' ');
                    if (lastIndexOf <= indexOf) {
                        throw new HttpParseException("request line format error, line: ".concat(trim));
                    }
                    String trim2 = trim.substring(0, indexOf).trim();
                    String trim3 = trim.substring(indexOf + 1, lastIndexOf).trim();
                    String trim4 = trim.substring(lastIndexOf + 1).trim();
                    if (trim2.length() == 0 || trim3.length() == 0 || trim4.length() == 0) {
                        throw new HttpParseException("request line format error, line: ".concat(trim));
                    }
                    loadSuccess = new LoadSuccess(trim2, trim3, trim4, 3);
                } else {
                    // Split at the first colon only, so "Host: h:8080" gives the name "Host" and
                    // the value "h:8080"; a header with an empty name or value is rejected.
                    int indexOf2 = trim.indexOf(":");
                    if (indexOf2 == -1) {
                        throw new HttpParseException("request header format error, header: ".concat(trim));
                    }
                    String trim5 = trim.substring(0, indexOf2).trim();
                    String trim6 = trim.substring(indexOf2 + 1).trim();
                    if (trim5.length() == 0 || trim6.length() == 0) {
                        throw new HttpParseException("request header format error, header: ".concat(trim));
                    }
                    arrayList.add(new HttpHeader(trim5, trim6));
                }
            } else if (loadSuccess == null) {
                throw new HttpParseException("request line is null");
            } else {
                // The path must carry a query string; without "?" parsing ends with the path
                // format error.
                int indexOf3 = ((String) loadSuccess.path).indexOf("?");
                if (indexOf3 != -1) {
                    ArrayList arrayList2 = new ArrayList();
                    String str = null;
                    String str2 = null;
                    int i = 0;
                    // Each "&"-separated pair is read: "rk" gives the raw key, "k" the key, any
                    // name starting with "u" adds a URL in query order, and "f" equal to 1 sets
                    // the flag; other names are ignored and values are URI-decoded.
                    for (String str3 : ((String) loadSuccess.path).substring(indexOf3 + 1).split("&")) {
                        String[] split = str3.split("=");
                        // String.split drops trailing empty strings, so "rk=" yields one part and
                        // is skipped, as is "rk=a=b", which yields three.
                        if (split.length == 2) {
                            if ("rk".equals(split[0])) {
                                str = Uri.decode(split[1]);
                            } else if ("k".equals(split[0])) {
                                str2 = Uri.decode(split[1]);
                            } else if (split[0].startsWith("u")) {
                                arrayList2.add(Uri.decode(split[1]));
                            } else if ("f".equals(split[0])) {
                                String str4 = split[1];
                                if (!TextUtils.isEmpty(str4)) {
                                    try {
                                        // Only the number 1 sets the flag; "0", "2" or non-numeric
                                        // text leave it 0 without raising an error.
                                        if (Integer.parseInt(str4) == 1) {
                                            i = 1;
                                        }
                                    } catch (NumberFormatException unused) {
                                    }
                                }
                            }
                        }
                    }
                    // Both rk and k must be present and non-empty; this is checked before any
                    // header is examined.
                    if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
                        throw new HttpParseException("rawKey or key is empty, path: " + ((String) loadSuccess.path));
                    }
                    int i2 = 0;
                    int i3 = 0;
                    // Only headers named Range, in any letter case, are checked, and the rest pass
                    // through unchanged. With several Range headers each is validated and a later
                    // one overwrites any bound it sets.
                    for (Object obj : arrayList) {
                        HttpHeader httpHeader = (HttpHeader) obj;
                        if (httpHeader != null && "Range".equalsIgnoreCase(httpHeader.name)) {
                            String str5 = httpHeader.value;
                            int indexOf4 = str5.indexOf("=");
                            if (indexOf4 == -1) {
                                throw new HttpParseException("Range format error, Range: ".concat(str5));
                            }
                            String trim7 = str5.substring(0, indexOf4).trim();
                            String trim8 = str5.substring(indexOf4 + 1);
                            // Only a single range in the "bytes" unit is accepted; a list such as
                            // "bytes=0-9,20-29" or any other unit throws.
                            if ("bytes".equalsIgnoreCase(trim7) && !trim8.contains(",")) {
                                int indexOf5 = trim8.indexOf("-");
                                if (indexOf5 == -1) {
                                    throw new HttpParseException("Range format error, Range: ".concat(str5));
                                }
                                String trim9 = trim8.substring(0, indexOf5).trim();
                                String trim10 = trim8.substring(indexOf5 + 1).trim();
                                try {
                                    // An empty side keeps 0, so "bytes=100-" gives start 100 and
                                    // end 0, while "bytes=100-199" gives 100 and 199. A number
                                    // beyond int range raises NumberFormatException, which becomes
                                    // a parse error.
                                    if (trim9.length() > 0) {
                                        i2 = Integer.parseInt(trim9);
                                    }
                                    if (trim10.length() > 0) {
                                        i3 = Integer.parseInt(trim10);
                                        // Start above end is rejected only when an end is given,
                                        // so "bytes=200-100" throws.
                                        if (i2 > i3) {
                                            throw new HttpParseException("Range format error, Range: " + str5);
                                        }
                                    }
                                } catch (NumberFormatException unused2) {
                                    throw new HttpParseException("Range format error, Range: ".concat(str5));
                                }
                            } else {
                                throw new HttpParseException("Range format error, Range: ".concat(str5));
                            }
                        }
                    }
                    // At least one "u" URL is required, otherwise the request fails with "no url
                    // found".
                    if (!arrayList2.isEmpty()) {
                        return new RewardAdHelper(loadSuccess, arrayList, new HttpRequestExtra(i, str, str2, i2, i3, arrayList2));
                    }
                    throw new HttpParseException("no url found: path: " + ((String) loadSuccess.path));
                }
                throw new HttpParseException("path format error, path: " + ((String) loadSuccess.path));
            }
        }
    }

    /**
     * Returns a stored ad for the key only while it is fresh and not marked invalid: an entry
     * saved 10,500,000 ms (175 minutes) ago or earlier gives null, one saved 170 minutes ago
     * (10,200,000 ms) goes on. The stored JSON text is passed to b_2.b, and the result is returned
     * when AdValidator accepts it or, failing that, when it has an end card. Any exception while
     * reading or parsing gives null instead of propagating.
     */
    public final AdSession loadCachedAd(String str) {
        AdSession parseAd;
        long saveTime = ((SubmitTokenContinuation) this.payload).getSaveTime(str);
        boolean isInvalid = ((SubmitTokenContinuation) this.payload).isInvalid(str);
        if (System.currentTimeMillis() - saveTime >= 10500000L || isInvalid) {
            return null;
        }
        try {
            String ad = ((SubmitTokenContinuation) this.payload).getAd(str);
            if (!TextUtils.isEmpty(ad) && (parseAd = com.bytedance.sdk.openadsdk.core.b_2.b(new JSONObject(ad))) != null) {
                if (AdValidator.isValid(parseAd)) {
                    return parseAd;
                }
                if (parseAd.endCard != null) {
                    return parseAd;
                }
                return null;
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * The slot is stored first, even when there is no ad, and the ad's JSON text is then stored
     * under the slot's code id. Errors while serializing or storing the ad are swallowed, which
     * can leave the slot written without an ad.
     */
    public final void cacheAd(AdSlot adSlot, AdSession adSession) {
        ((SubmitTokenContinuation) this.payload).saveSlot(adSlot);
        if (adSession == null) {
            return;
        }
        try {
            String codeId = adSlot.getCodeId();
            ((SubmitTokenContinuation) this.payload).saveAd(codeId, adSession.toJson().toString());
        } catch (Throwable unused) {
        }
    }

    /**
     * Does one of two jobs by kind. A non-zero kind fills a header of views, with extra as the
     * app-name TextView and payload as the icon view, using the name from sdkConfig.k() and the
     * process-wide icon loaded at most once per flag. Kind 0 deletes the shared-preference files
     * matched by CacheFileFilter(0) and the cache-directory files matched by CacheFileFilter(1).
     * Steps catch their own Throwable, so one failure does not stop the rest.
     */
    public final void clearCaches() {
        int i = this.kind;
        int i2 = 0;
        if (i != 0) {
            PAGSdk.PAGInitCallback initCallback = com.bytedance.sdk.openadsdk.core.j_2.o;
            com.bytedance.sdk.openadsdk.core.j_2 sdkConfig = com.bytedance.sdk.openadsdk.core.i_2.a;
            String appName = sdkConfig.k();
            if (TextUtils.isEmpty(appName)) {
                ((TextView) this.extra).setVisibility(8);
            } else {
                ((TextView) this.extra).setText(appName);
            }
            if (!iconLoaded) {
                try {
                    // In multi-process mode the icon id is read from the "sp_global_icon_id"
                    // preferences, otherwise from the config field c; an id of 0 leaves
                    // defaultIcon null.
                    int i3 = RpcUtil.isMultiProcessSupported() ? PreferenceStore.getInt(0, "sp_global_icon_id", "icon_id") : sdkConfig.c;
                    if (i3 != 0) {
                        defaultIcon = com.bytedance.sdk.openadsdk.core.t_2.a().getResources().getDrawable(i3);
                    }
                } catch (Throwable unused) {
                }
                iconLoaded = true;
            }
            try {
                Drawable drawable2 = defaultIcon;
                if (drawable2 == null) {
                    ((TTRoundRectImageView) this.payload).setVisibility(8);
                } else {
                    ((TTRoundRectImageView) this.payload).setImageDrawable(drawable2);
                    // With the name label gone, the icon's margins are zeroed so no space stays
                    // reserved beside the missing label.
                    if (((TextView) this.extra).getVisibility() == 8) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ((TTRoundRectImageView) this.payload).getLayoutParams();
                        marginLayoutParams.setMargins(0, 0, 0, 0);
                        ((TTRoundRectImageView) this.payload).setLayoutParams(marginLayoutParams);
                    }
                }
                return;
            } catch (Throwable unused2) {
                ((TTRoundRectImageView) this.payload).setVisibility(8);
                return;
            }
        }
        try {
            File file;
            if (Build.VERSION.SDK_INT >= 24) {
                file = new File(((Context) this.ownerContext).getDataDir(), "shared_prefs");
            } else {
                // Derive the data directory from the database path on older releases
                File databasePath = ((Context) this.ownerContext).getDatabasePath("1");
                // For example, a database path /data/data/<pkg>/databases/1 climbs two levels to
                // /data/data/<pkg>, and shared_prefs is resolved under it; the file "1" only names
                // a path and does not need to exist.
                file = new File(databasePath.getParentFile().getParentFile(), "shared_prefs");
            }
            if (file.exists() && file.isDirectory()) {
                File[] listFiles = file.listFiles(new CacheFileFilter(0));
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        try {
                            // A preference name is its file name without ".xml", so "foo.xml"
                            // becomes "foo".
                            String replace = file2.getName().replace(".xml", "");
                            // On API 24 and later removal goes through
                            // NoticeSource.deleteSharedPreferences; older releases first clear the
                            // preferences through an editor, which also empties the copy the
                            // Context keeps in memory, and then delete the file.
                            if (Build.VERSION.SDK_INT >= 24) {
                                NoticeSource.deleteSharedPreferences((Context) this.ownerContext, replace);
                            } else {
                                ((Context) this.ownerContext).getSharedPreferences(replace, 0).edit().clear().apply();
                                FileUtils.deleteFile(file2);
                            }
                        } catch (Throwable unused3) {
                        }
                    }
                }
            }
        } catch (Throwable unused4) {
        }
        try {
            File cacheDir = ((Context) this.ownerContext).getCacheDir();
            if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()) {
                File[] listFiles2 = cacheDir.listFiles(new CacheFileFilter(1));
                if (listFiles2 != null && listFiles2.length > 0) {
                    int length = listFiles2.length;
                    // i2 still holds its initial 0 from the top of the method, so this loop visits
                    // every matched cache file once, and a failure on one file does not stop the
                    // others.
                    while (i2 < length) {
                        File file3 = listFiles2[i2];
                        try {
                            FileUtils.deleteFile(file3);
                        } catch (Throwable unused5) {
                        }
                        i2++;
                    }
                }
            }
        } catch (Throwable unused6) {
        }
    }

    /**
     * Wraps obtainStyledAttributes, with a default style resource of 0, in a kind-1 holder; the
     * caller must call recycleAttributes when finished.
     */
    public static RewardAdHelper obtainAttributes(Context context, AttributeSet attributeSet, int[] iArr, int i) {
        return new RewardAdHelper(context, context.obtainStyledAttributes(attributeSet, iArr, i, 0));
    }

    public RewardAdHelper(Context context, TypedArray typedArray) {
        this.kind = 1;
        this.ownerContext = context;
        this.payload = typedArray;
    }

    /**
     * Kind-7 request for fetchUrl: the string is the base URL and the map holds the query
     * parameters, while a new empty map in payload holds headers to add.
     */
    public RewardAdHelper(String str, HashMap payload) {
        this.kind = 7;
        this.ownerContext = str;
        this.extra = payload;
        this.payload = new HashMap();
    }

    public RewardAdHelper(LoadSuccess object, ArrayList arrayList, HttpRequestExtra httpRequestExtra) {
        this.kind = 3;
        this.ownerContext = object;
        this.payload = arrayList;
        this.extra = httpRequestExtra;
    }

    /**
     * Kind 2 holds two empty lists from Collections.emptyList, which are immutable, so any attempt
     * to add to them throws.
     */
    public RewardAdHelper() {
        this.kind = 2;
        this.ownerContext = Collections.emptyList();
        this.payload = Collections.emptyList();
    }

    /**
     * The argument is not stored; the holder records only kind 6.
     */
    public RewardAdHelper(Object object) {
        this(6);
    }

    public RewardAdHelper(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.kind = 5;
        this.ownerContext = arrayList;
        this.payload = arrayList2;
        this.extra = arrayList3;
    }

    /**
     * Builds "key=value" pairs joined by "&" in the map's iteration order. Values are URL-encoded
     * as UTF-8 form data, so a space becomes "+", keys are not encoded, and a null value gives
     * "key=": for {a: "x y", b: null} the query is "a=x+y&b=". An empty map returns the URL
     * unchanged; a URL already holding "?" gets the query after "&" unless it already ends with
     * "&", and any other URL gets it after "?".
     */
    public static String appendQuery(String str, Map map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return str;
        }
        Map.Entry entry = (Map.Entry) it.next();
        sb.append((String) entry.getKey());
        sb.append("=");
        sb.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            sb.append("&");
            sb.append((String) entry2.getKey());
            sb.append("=");
            sb.append(entry2.getValue() != null ? URLEncoder.encode((String) entry2.getValue(), "UTF-8") : "");
        }
        String sb2 = sb.toString();
        if (sb2.isEmpty()) {
            return str;
        }
        if (str.contains("?")) {
            if (!str.endsWith("&")) {
                sb2 = "&".concat(sb2);
            }
            return Strings.append(str, sb2);
        }
        return Strings.join(str, "?", sb2);
    }

    /**
     * A resource reference is resolved through AppUtils.getDrawable with the holder's context; a
     * missing attribute or an inline value such as a literal color falls back to the TypedArray's
     * own getDrawable.
     */
    public final Drawable getDrawable(int i) {
        if (((TypedArray) this.payload).hasValue(i)) {
            int resourceId = ((TypedArray) this.payload).getResourceId(i, 0);
            if (resourceId != 0) {
                return AppUtils.getDrawable((Context) this.ownerContext, resourceId);
            }
            return ((TypedArray) this.payload).getDrawable(i);
        }
        return ((TypedArray) this.payload).getDrawable(i);
    }

    /**
     * Unlike getDrawable, this serves only resource references, through TintManager's resource
     * manager under the TintManager lock; a missing attribute or an inline value gives null.
     */
    public final Drawable getCachedDrawable(int i) {
        if (((TypedArray) this.payload).hasValue(i)) {
            int resourceId = ((TypedArray) this.payload).getResourceId(i, 0);
            if (resourceId != 0) {
                TintManager tintManager = TintManager.getInstance();
                Context context = (Context) this.ownerContext;
                Drawable drawable;
                synchronized (tintManager) {
                    drawable = tintManager.resourceManager.getDrawable(resourceId, context, true);
                }
                return drawable;
            }
            return null;
        }
        return null;
    }

    public final String getString(int i) {
        return ((TypedArray) this.payload).getString(i);
    }

    public final CharSequence getText(int i) {
        return ((TypedArray) this.payload).getText(i);
    }

    public final int getInt(int i, int i2) {
        return ((TypedArray) this.payload).getInt(i, i2);
    }

    public final boolean getBoolean(int i, boolean z) {
        return ((TypedArray) this.payload).getBoolean(i, z);
    }

    public final int getResourceId(int i, int i2) {
        return ((TypedArray) this.payload).getResourceId(i, i2);
    }

    /**
     * Resource references go through ColorStateHelper first; when that yields null, or the
     * attribute is missing or inline, the TypedArray answers itself.
     */
    public final ColorStateList getColorStateList(int i) {
        if (((TypedArray) this.payload).hasValue(i)) {
            int resourceId = ((TypedArray) this.payload).getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorStateHelper.getColorStateList((Context) this.ownerContext, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
                return ((TypedArray) this.payload).getColorStateList(i);
            }
            return ((TypedArray) this.payload).getColorStateList(i);
        }
        return ((TypedArray) this.payload).getColorStateList(i);
    }

    public final int getDimensionPixelSize(int i, int i2) {
        return ((TypedArray) this.payload).getDimensionPixelSize(i, i2);
    }

    public final int getDimensionPixelOffset(int i, int i2) {
        return ((TypedArray) this.payload).getDimensionPixelOffset(i, i2);
    }

    /**
     * After this the TypedArray must not be used, so every getter on this holder becomes unusable.
     */
    public final void recycleAttributes() {
        ((TypedArray) this.payload).recycle();
    }

    /**
     * Returns null when the attribute is not a resource reference or the context is restricted;
     * otherwise TypefaceLoader loads the font with the shared TypedValue, i2 and the callback.
     */
    public final Typeface getTypeface(int i, int i2, TypefaceCallback typefaceCallback) {
        int resourceId = ((TypedArray) this.payload).getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        // One TypedValue is created on first use and kept in extra for later calls.
        if (((TypedValue) this.extra) == null) {
            this.extra = new TypedValue();
        }
        Context context = (Context) this.ownerContext;
        // Restricted contexts cannot load font resources
        return !context.isRestricted() ? TypefaceLoader.loadTypeface(context, resourceId, (TypedValue) this.extra, i2, typefaceCallback, true, false) : null;
    }

    public final boolean hasValue(int i) {
        return ((TypedArray) this.payload).hasValue(i);
    }

    @Override
    public final String toString() {
        // Only parsed requests of kind 3 print their request line, header list and extra; every
        // other kind uses Object.toString.
        switch (this.kind) {
            case 3:
                return "Request{requestLine=" + ((LoadSuccess) this.ownerContext) + ", headers=" + ((List) this.payload) + ", extra=" + ((HttpRequestExtra) this.extra) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final Object construct() {
        // throw null raises a NullPointerException, so construct never returns an object even when
        // reject returns.
        StringFormatter.reject(this.ownerContext);
        throw null;
    }

    /**
     * Sends a GET for a kind-7 holder: the URL is the base URL with the parameters added by
     * appendQuery, and each payload entry becomes a request header. The connection is cast to
     * HttpsURLConnection, so a plain http URL fails with ClassCastException. The body is read
     * fully as UTF-8 in 8192-char chunks, and the finally block closes the stream and disconnects
     * on every path, including exceptions.
     */
    public final HttpResponse fetchUrl() throws IOException {
        HttpsURLConnection httpsURLConnection = null;
        String body = null;
        InputStream inputStream = null;
        try {
            String str = appendQuery((String) this.ownerContext, (Map) this.extra);
            AppLog.logger.debug("GET Request URL: " + str);
            httpsURLConnection = (HttpsURLConnection) new URL(str).openConnection();
            // Both the read and connect timeouts are 10 seconds.
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            int responseCode = httpsURLConnection.getResponseCode();
            // For status codes of 400 or above, HttpURLConnection.getInputStream throws an
            // IOException, so the caller gets an exception rather than a response carrying that
            // code.
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] cArr = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(cArr);
                    if (read == -1) {
                        break;
                    }
                    sb.append(cArr, 0, read);
                }
                body = sb.toString();
            }
            HttpResponse response = new HttpResponse();
            response.code = responseCode;
            response.body = body;
            return response;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
    }
}
