/*
 * Gathers static helpers used around sharing. Share content and Open Graph actions become Bundles
 * and JSON, and the JSON conversion recurses through toJsonValue, reporting failures to ErrorGuard
 * and returning null rather than throwing. readStreamFully fills a deque of growing chunks, which
 * combineBuffers then joins into one array. findLineBreakType keeps a running cost for each of six
 * modes and uses computeMinCost to pick the cheapest. Several other helpers switch on the platform
 * API level or fall back to reflection, caching the Method they look up in static fields.
 */
package app.sharing.platform;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.widget.EdgeEffect;

import app.auth2.StreamSource;
import app.referral2.CollectionSizes;
import app.disposal.CloseableBase;
import closeables.CloseableResource;
import collections.CollectionHelpers;
import collections.Sets;
import com.facebook.FacebookException;
import com.facebook.internal.Utility;
import crashguard.ErrorGuard;
import localization.ResourceHelper;
import parsing.DealTypeParser;
import requests.ShareRequest;
import settings.FeatureSettings;
import sharemodel.OpenGraphAction;
import sharemodel.OpenGraphObject;
import sharemodel.ShareContent;
import sharemodel.ShareHashtag;
import sharemodel.ShareOpenGraphContent;
import sharemodel.SharePhoto;
import themes.ThemeRebaseApi29;
import themes.ThemeRebaseFallback;
import viewcache.CachedView;
import viewcache.ViewCache;
import viewcache.ViewCacheHolder;
import widget.EdgeEffectApi31;
import widget.EdgeEffectLegacy;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ShareUtils {

    /**
     * Builds a request with the constructor flag set to true and no parent.
     */
    public static ShareRequest createEmptyParams() {
        ShareRequest request = new ShareRequest(true);
        request.initParent(null);
        return request;
    }

    /**
     * Null language or country become empty strings. The current configuration is copied before
     * the locale is set, so the context's own resources are left unchanged.
     */
    public static void applyLocale(Context context, String language, String country) {
        try {
            String lang = language != null ? language : "";
            String country2 = country != null ? country : "";
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(new Locale(lang, country2));
            localeContext = context.createConfigurationContext(configuration);
        } catch (Throwable th) {
            // On failure only the message is logged, and localeContext keeps whatever it held
            // before.
            ResourceHelper.logError(th.getMessage());
        }
        // Runs after a failure too, so ResourceHelper receives the last context built, or null if
        // none was ever built.
        ResourceHelper.localizedContext = localeContext;
    }

    /**
     * Holds the last context made by applyLocale; it is null until a call succeeds.
     */
    public static Context localeContext = null;

    // Joins the queued buffers into a single array holding the given number of bytes
    public static byte[] combineBuffers(ArrayDeque deque, int totalLength) {
        // Expects the deque to hold byte arrays in read order whose filled bytes add up to at
        // least totalLength. Buffers beyond the ones needed are left in the deque.
        if (deque.isEmpty())
            return new byte[0];
        byte[] buffer = (byte[]) deque.remove();
        // The first buffer is returned as is, with no copy, when it is exactly the right size.
        if (buffer.length == totalLength)
            return buffer;
        int remaining = totalLength - buffer.length;
        // copyOf keeps the first buffer's bytes and pads or truncates to totalLength. With a
        // 128-byte first buffer and totalLength 50, remaining is -78, so the array is cut to 50
        // and the loop never runs.
        buffer = Arrays.copyOf(buffer, totalLength);
        while (remaining > 0) {
            byte[] next = (byte[]) deque.remove();
            int count = Math.min(remaining, next.length);
            System.arraycopy(next, 0, buffer, totalLength - remaining, count);
            remaining -= count;
        }
        return buffer;
    }

    /**
     * Starts from the hashtag bundle, then adds the action's og:type as action_type and the
     * serialized action as action_properties.
     */
    public static Bundle buildOpenGraphBundle(ShareOpenGraphContent content) {
        Bundle bundle = buildHashtagBundle((ShareContent)content);
        Utility.putNonEmptyString(bundle, "action_type", content.action.bundle.getString("og:type"));
        try {
            JSONObject json = PlatformBridge.toActionJson(PlatformBridge.extractAction(content), false);
            if (json != null)
                Utility.putNonEmptyString(bundle, "action_properties", json.toString());
            return bundle;
        } catch (JSONException jsonException) {
            // JSON errors surface as an unchecked FacebookException, so callers get either a
            // complete bundle or an exception.
            throw new FacebookException("Unable to serialize the ShareOpenGraphContent to JSON", jsonException);
        }
    }

    public static Bundle buildHashtagBundle(ShareContent content) {
        Bundle bundle = new Bundle();
        ShareHashtag shareHashtag = content.hashtag;
        if (shareHashtag != null)
            Utility.putNonEmptyString(bundle, "hashtag", shareHashtag.hashtag);
        return bundle;
    }

    // Rounds up every cost, marks the positions holding the smallest one and returns that minimum
    public static int computeMinCost(float[] costs, int[] roundedCosts, byte[] minFlags) {
        // Exactly six entries are read, so all three arrays need a length of at least six.
        Arrays.fill(minFlags, (byte)0);
        int min = Integer.MAX_VALUE;
        for (int mode = 0; mode < 6; mode++) {
            int cost = (int)Math.ceil(costs[mode]);
            roundedCosts[mode] = cost;
            // A new, lower minimum clears the earlier flags, so only modes tied at the current
            // minimum stay marked. For costs {1.2, 0.5, 2, 1, 3, 1}, the rounded costs are {2, 1,
            // 2, 1, 3, 1}, and the method returns 1 with modes 1, 3 and 5 flagged.
            if (min > cost) {
                min = cost;
                Arrays.fill(minFlags, (byte)0);
            }
            if (min == cost)
                minFlags[mode] = (byte)(minFlags[mode] + 1);
        }
        return min;
    }

    /**
     * Any drawable other than these two kinds gives null, as does a ColorStateListDrawable below
     * API 29.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable)
            return ColorStateList.valueOf(((ColorDrawable)drawable).getColor());
        if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable))
            return ((ColorStateListDrawable)drawable).getColorStateList();
        return null;
    }

    /**
     * Below API 31 the distance is always reported as 0.
     */
    public static float getEdgeDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= 31)
            return EdgeEffectApi31.getDistance(effect);
        return 0.0f;
    }

    public static String countryCodeToFlag(String countryCode) {
        // Only the first two characters are used, so longer input is truncated and null throws.
        // Non-letters are shifted too, with no range check.
        if (countryCode.length() < 2)
            return "";

        // Shifts 'A'..'Z' onto the regional indicator symbols
        String upper = countryCode.toUpperCase(Locale.ROOT);
        // For "us", 'U' (85) becomes 127482, which is U+1F1FA, and 'S' (83) becomes 127480, which
        // is U+1F1F8.
        int firstChar  = Character.codePointAt(upper, 0) + 127397;
        int secondChar = Character.codePointAt(upper, 1) + 127397;

        // Each code point lies above U+FFFF, so toChars yields a surrogate pair and the result is
        // four chars long.
        return new String(Character.toChars(firstChar)).concat(new String(Character.toChars(secondChar)));
    }

    /**
     * Always throws. The hex code is left-padded to four digits, so 'é' gives "Illegal character:
     * é (0x00e9)".
     */
    public static void throwIllegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        String zeroStr = "0000".substring(0, 4 - hex.length());
        throw new IllegalArgumentException(("Illegal character: " + c + " (0x" + zeroStr + hex) + ")");
    }

    public static boolean isAsciiDigit (char c) {
        return (c >= '0' && c <= '9');
    }

    /**
     * Stays null until the reflective fallback succeeds. Once it is set, later calls skip
     * Trace.isEnabled and go straight to reflection.
     */
    public static Method isTagEnabledMethod;
    /**
     * Holds the value read from Trace.TRACE_TAG_APP and passed to isTagEnabled.
     */
    public static long traceTagApp;

    public static boolean isTraceEnabled() {
        try {
            // The public API is tried only while no reflective method is cached. Linkage errors on
            // platforms that lack it fall through to the lookup below.
            if (isTagEnabledMethod == null)
                return Trace.isEnabled();
        } catch (NoSuchMethodError | NoClassDefFoundError error) {
            // fall back to the reflective lookup below
        }
        boolean enabled = false;
        try {
            if (isTagEnabledMethod == null) {
                // If the field is found but getMethod fails, the method stays null, so the lookup
                // is retried on the next call.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", new Class[] { long.class });
            }
            enabled = ((Boolean)isTagEnabledMethod.invoke(null, new Object[] { Long.valueOf(traceTagApp) })).booleanValue();
        } catch (Exception exception) {
            // A failure inside isTagEnabled itself is rethrown unchecked. Lookup or access
            // failures are only logged, and the method returns false.
            if (exception instanceof InvocationTargetException) {
                Throwable cause = exception.getCause();
                if (cause instanceof RuntimeException)
                    throw (RuntimeException) cause;
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", exception);
        }
        return enabled;
    }

    public static Boolean traceEnabledCache = null;

    /**
     * Covers 0x80 to 0xFF inclusive. These characters cost extra in every mode of
     * findLineBreakType except mode 5.
     */
    public static boolean isHighLatin1 (char c) {
        return (c >= '\u0080' && c <= '\u00ff');
    }

    /**
     * Carriage return, '*', '>', space, digits and uppercase letters are the cheap characters for
     * mode 3 of findLineBreakType.
     */
    public static boolean isSafeChar(char c) {
        return (c == '\r' || c == '*' || c == '>' || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z'));
    }

    // Weighs the upcoming characters against the six encoding modes and returns the cheapest mode
    public static int findLineBreakType(String text, int index, int prevType) {
        // At or past the end of the text, the previous mode is kept.
        if (index >= text.length()) {
            return prevType;
        }
        float[] line;
        // From mode 0, switching to modes 1–4 costs 1 and switching to mode 5 costs 1.25. From any
        // other mode every cost is one higher except the current mode, which is free, so prevType
        // 3 gives {1, 2, 2, 0, 2, 2.25}. prevType must be between 0 and 5.
        if (prevType == 0) {
            line = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.25F};
        } else {
            line = new float[]{1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F};
            line[prevType] = 0.0F;
        }
        int processed = 0;

        while (true) {
            int position = index + processed;
            // When the text runs out, mode 0 wins any tie for the lowest cost. Otherwise a mode
            // holding the minimum alone is chosen, checked in the order 5, 4, 2, 3, and every
            // other case gives mode 1. For "AB" from mode 0, the rounded costs end at {2, 3, 4, 3,
            // 3, 4}, so the result is 0.
            if (position == text.length()) {
                byte[] appears = new byte[6];
                int[] result = new int[6];
                int min = computeMinCost(line, result, appears);
                int sum = 0;

                for (int mode = 0; mode < 6; mode++) {
                    sum += appears[mode];
                }

                if (result[0] == min) {
                    return 0;
                }
                if (sum == 1 && appears[5] > 0) {
                    return 5;
                }
                if (sum == 1 && appears[4] > 0) {
                    return 4;
                }
                if (sum == 1 && appears[2] > 0) {
                    return 2;
                }
                if (sum == 1 && appears[3] > 0) {
                    return 3;
                }
                return 1;
            }

            char c = text.charAt(position);
            processed++;
            // Digits add half a unit each, so a pair costs one. Any other character first rounds
            // up the pending fraction: "1A" gives 0.5, then ceil(0.5) + 1 = 2, or + 2 for
            // characters in 0x80–0xFF.
            if (isAsciiDigit(c)) {
                line[0] += 0.5F;
            } else if (isHighLatin1(c)) {
                line[0] = (float)Math.ceil(line[0]) + 2.0F;
            } else {
                line[0] = (float)Math.ceil(line[0]) + 1.0F;
            }

            // Mode 1 charges 2/3 for space, digits and uppercase letters, 4/3 for other
            // characters, and 8/3 for characters in 0x80–0xFF.
            if (c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z')) {
                if (isHighLatin1(c)) {
                    line[1] += 2.6666667F;
                } else {
                    line[1] += 1.3333334F;
                }
            } else {
                line[1] += 0.6666667F;
            }

            // Mode 2 mirrors mode 1 but treats lowercase letters as cheap instead of uppercase.
            if (c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z')) {
                if (isHighLatin1(c)) {
                    line[2] += 2.6666667F;
                } else {
                    line[2] += 1.3333334F;
                }
            } else {
                line[2] += 0.6666667F;
            }

            // Characters outside the isSafeChar set cost 10/3 in mode 3, or 13/3 if they are in
            // 0x80–0xFF.
            if (isSafeChar(c)) {
                line[3] += 0.6666667F;
            } else if (isHighLatin1(c)) {
                line[3] += 4.3333335F;
            } else {
                line[3] += 3.3333333F;
            }

            // Space through '^' cost 3/4 in mode 4. Other characters cost 13/4, or 17/4 if they
            // are in 0x80–0xFF.
            if (c >= ' ' && c <= '^') {
                line[4] += 0.75F;
            } else if (isHighLatin1(c)) {
                line[4] += 4.25F;
            } else {
                line[4] += 3.25F;
            }

            // Mode 5 charges one unit per character, whatever the character is.
            line[5] += 1.0F;
            // No decision is taken before four characters have been read.
            if (processed >= 4) {
                int[] result = new int[6];
                byte[] appears = new byte[6];
                computeMinCost(line, result, appears);
                int sum = 0;

                for (int mode = 0; mode < 6; mode++) {
                    sum += appears[mode];
                }

                // Mode 0 is returned only when it is strictly cheaper than every other mode.
                if (result[0] < result[5] && result[0] < result[1] && result[0] < result[2] && result[0] < result[3] && result[0] < result[4]) {
                    return 0;
                }

                // Mode 5 is returned when it is cheaper than mode 0 outright, or when none of
                // modes 1–4 shares the minimum.
                if (result[5] >= result[0]) {
                    if (appears[1] + appears[2] + appears[3] + appears[4] != 0) {
                        if (sum == 1 && appears[4] > 0) {
                            return 4;
                        }

                        if (sum == 1 && appears[2] > 0) {
                            return 2;
                        }

                        if (sum == 1 && appears[3] > 0) {
                            return 3;
                        }

                        // Mode 1 must beat modes 0, 5, 4 and 2 by more than one unit. It then wins
                        // outright over a costlier mode 3, while a tie with mode 3 is settled by
                        // looking ahead.
                        int textCost = result[1];
                        if (textCost + 1 < result[0] && textCost + 1 < result[5] && textCost + 1 < result[4] && textCost + 1 < result[2]) {
                            if (textCost < result[3]) {
                                return 1;
                            }
                            if (textCost == result[3]) {
                                // The scan starts one past the next unread character. The first
                                // carriage return, '*' or '>' found before any character outside
                                // the isSafeChar set selects mode 3.
                                for (int next = index + processed + 1; next < text.length(); next++) {
                                    char nextChar = text.charAt(next);
                                    if (nextChar == '\r' || nextChar == '*' || nextChar == '>') {
                                        return 3;
                                    }
                                    if (!isSafeChar(nextChar)) {
                                        break;
                                    }
                                }
                                return 1;
                            }
                        }
                        // With no clear winner, another character is read and the costs are
                        // updated.
                        continue;
                    }
                }

                return 5;
            }
        }
    }

    /**
     * From API 31 on, the value from EdgeEffectApi31 is returned. Older platforms apply the pull
     * and return deltaDistance unchanged.
     */
    public static float onEdgePull(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31)
            return EdgeEffectApi31.onPull(effect, deltaDistance, displacement);
        EdgeEffectLegacy.onPull(effect, deltaDistance, displacement);
        return deltaDistance;
    }

    public static void rebaseTheme(Resources.Theme theme) {
        if (Build.VERSION.SDK_INT >= 29) {
            ThemeRebaseApi29.rebase(theme);
        } else {
            // The lock serialises the one-time lookup and the later calls, so checked and
            // rebaseMethod are read consistently.
            synchronized (ThemeRebaseFallback.lock) {
                if (!ThemeRebaseFallback.checked) {
                    try {
                        ThemeRebaseFallback.rebaseMethod = Resources.Theme.class.getDeclaredMethod("rebase", new Class[0]);
                        ThemeRebaseFallback.rebaseMethod.setAccessible(true);
                    } catch (NoSuchMethodException noSuchMethodException) {
                        Log.i("ResourcesCompat", "Failed to retrieve rebase() method", noSuchMethodException);
                    }
                    // Set even when the lookup fails, so a missing method is never searched for
                    // again.
                    ThemeRebaseFallback.checked = true;
                }
                Method rebaseMethod = ThemeRebaseFallback.rebaseMethod;
                if (rebaseMethod != null)
                    try {
                        rebaseMethod.invoke(theme, new Object[0]);
                    } catch (IllegalAccessException illegalAccessException) {
                        Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", illegalAccessException);
                        // After an invoke failure the method is dropped, and later calls on this
                        // path do nothing.
                        ThemeRebaseFallback.rebaseMethod = null;
                    } catch (InvocationTargetException invocationTargetException) {
                        Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", invocationTargetException);
                        ThemeRebaseFallback.rebaseMethod = null;
                    }
            }
        }
    }

    /**
     * Zero elements give Sets.EMPTY_SET and one gives an immutable singleton. More than one give a
     * LinkedHashSet in first-seen order, where duplicates collapse, so {a, b, a} yields {a, b}.
     */
    public static Set setOf (Object... elements) {
        int size = elements.length;
        Set set = (Set) Sets.EMPTY_SET;
        if (size > 0) {
            switch (elements.length) {
                case 0:
                    break;
                case 1:
                    set = Collections.singleton(elements[0]);
                    break;
                default:
                    LinkedHashSet linkedSet = new LinkedHashSet(CollectionSizes.initialCapacity(elements.length));
                    set = linkedSet;
                    CollectionHelpers.toCollection(linkedSet, elements);
            }
        }

        return set;
    }

    public static byte[] readStreamFully (StreamSource source) throws IOException {
        ArrayDeque<byte[]> arrayDeque = new ArrayDeque<byte[]>(20);
        // highestOneBit(0) is 0, so the first chunk is 128 bytes. Chunks then grow fourfold while
        // under 4096 and twofold after that: 128, 512, 2048, 8192, 16384.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        // The total is capped at Integer.MAX_VALUE - 8 bytes.
        while (total < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - total);
            byte[] buffer = new byte[chunkSize];
            arrayDeque.add(buffer);
            int offset = 0;
            while (offset < chunkSize) {
                int read = source.read(buffer, offset, chunkSize - offset);
                // At end of stream the chunks are joined to the exact byte count. A 1000-byte
                // stream fills 128 + 512 bytes plus 360 of a 2048-byte chunk, and combineBuffers
                // copies just those 1000 bytes.
                if (read == -1)
                    return combineBuffers(arrayDeque, total);
                offset += read;
                total += read;
            }
            long grown = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
            if (grown > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
            } else if (grown < -2147483648L) {
                bufferSize = Integer.MIN_VALUE;
            } else {
                bufferSize = (int) grown;
            }
        }
        // Reaching the cap with more bytes still to read is reported as OutOfMemoryError rather
        // than truncating the data.
        if (source.read() != -1)
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        return combineBuffers(arrayDeque, 2147483639);
    }

    /**
     * Each bundle key is converted with toJsonValue. Null is returned when ErrorGuard has disabled
     * this class, and any throwable is reported to ErrorGuard before null is returned.
     */
    public static JSONObject toJsonObject(OpenGraphAction action, PhotoSerializer serializer) {
        if (ErrorGuard.isDisabled(ShareUtils.class))
            return null;
        try {
            JSONObject json = new JSONObject();
            for (String key : action.bundle.keySet()) {
                json.put(key, toJsonValue(action.bundle.get(key), serializer));
            }
            return json;
        } catch (Throwable throwable) {
            ErrorGuard.handleError(ShareUtils.class, throwable);
            return null;
        }
    }

    /**
     * Same conversion as for actions, applied to the object's bundle. toJsonValue calls back here
     * for nested objects.
     */
    public static JSONObject toJsonObject(OpenGraphObject openGraphObject, PhotoSerializer serializer) {
        if (ErrorGuard.isDisabled(ShareUtils.class))
            return null;
        try {
            JSONObject json = new JSONObject();
            for (String key : openGraphObject.bundle.keySet()) {
                json.put(key, toJsonValue(openGraphObject.bundle.get(key), serializer));
            }
            return json;
        } catch (Throwable throwable) {
            ErrorGuard.handleError(ShareUtils.class, throwable);
            return null;
        }
    }

    /**
     * Strings, booleans and the Double, Float, Integer and Long wrappers pass through unchanged.
     * Null becomes JSONObject.NULL, photos go to the serializer, and Open Graph objects and lists
     * recurse.
     */
    public static Object toJsonValue(Object value, PhotoSerializer serializer) {
        if (ErrorGuard.isDisabled(ShareUtils.class))
            return null;
        try {
            if (value == null)
                return JSONObject.NULL;
            if (value instanceof String || value instanceof Boolean || value instanceof Double || value instanceof Float || value instanceof Integer || value instanceof Long )
                return value;
            if (value instanceof SharePhoto)
                return serializer.serializePhoto((SharePhoto)value);
            if (value instanceof OpenGraphObject)
                return toJsonObject((OpenGraphObject)value, serializer);
            if (value instanceof List) {
                List list = (List) value;
                JSONArray result = null;
                if (!ErrorGuard.isDisabled(ShareUtils.class)) {
                    try {
                        JSONArray jsonArray = new JSONArray();
                        // Each list item is converted by this same method, so nested lists and
                        // objects are handled at any depth.
                        for (Object item : list)
                            jsonArray.put(toJsonValue(item, serializer));
                        result = jsonArray;
                    } catch (Throwable throwable) {
                        ErrorGuard.handleError(ShareUtils.class, throwable);
                    }
                }
                return result;
            }
            // Any other type, such as Short, lands in the catch below, so the caller gets null and
            // no exception.
            throw new IllegalArgumentException("Invalid object found for JSON serialization: " + value.toString());
        } catch (Throwable throwable) {
            ErrorGuard.handleError(ShareUtils.class, throwable);
            return null;
        }
    }

    /**
     * The cached entry is returned only if it is an instance of clazz with matching width and
     * height. Otherwise the entry under the key is removed and closed, and null tells the caller
     * to build a new one.
     */
    public static CachedView getCachedView(ViewCacheHolder holder, DealTypeParser key, int width, int height, Class clazz) {
        ViewCache cache = (ViewCache) holder;
        CloseableResource obj = (CloseableResource) cache.views.get(key);
        CachedView view = (CachedView) (clazz.isInstance(obj) ? clazz.cast(obj) : null);
        if (view != null && view.getWidth() == width && view.getHeight() == height) {
            return view;
        }
        CloseableBase.closeQuietly((CloseableResource) cache.views.remove(key));
        return null;
    }

    public static boolean isSettingEnabled() {
        FeatureSettings settings = FeatureSettings.getInstance();
        boolean isEnabled;
        // Reading under the instance's monitor makes the flag visible as last written by code that
        // locks the same object.
        synchronized(settings) {
            isEnabled = settings.enabled;
        }

        return isEnabled;
    }
}
