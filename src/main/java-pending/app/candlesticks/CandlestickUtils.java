/*
 * A set of independent static helpers: it picks one of two storage classes by a context check,
 * derives RecyclerView scrollbar extent, offset and range from the first and last visible
 * children, builds a dm.g_2 from an activity component, parses service-config entries (status
 * codes and load-balancing configs) and picks the first registered balancer, reads and caches a
 * Firebase Performance logcat flag, hit-tests points, normalizes slash paths, clamps longs and
 * builds stepped int ranges. The only shared state is the cached perfLogcatEnabled flag; no method
 * needs another to run first.
 */
package app.candlesticks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.fragment.app.j0_2;
import androidx.lifecycle.p1_2;

import c2.q0_2;
import c2.r1_2;

import com.google.common.base.VerifyException;

import io.grpc.MethodDescriptor;
import im.f3_2;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import com.google.protobuf.ExtensionRegistryLite;
import im.i3_2;
import im.l2_2;
import im.q1_2;

import io.grpc.internal.o6_2;
import io.grpc.internal.p6_2;
import io.grpc.internal.q2_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.di.UseCaseComponent;

import app.disposal.ViewProvider;

import annotation.AnnotationContainer;

/**
 * Held here (not compiled): the library pieces R8 merged into the decompiled CandlestickUtils
 * (a storage factory, RecyclerView scrollbar helpers, Hilt's fragment view-model factory, gRPC
 * service-config parsing, Firebase Performance's logcat flag, hit tests, path and range helpers).
 */
public abstract class CandlestickUtilsPending {
    /**
     * Cache for isPerfLogcatEnabled: null means not yet read, and once a value is stored it is
     * returned without reading the manifest again.
     */
    public static Boolean perfLogcatEnabled;

    /**
     * Both branches take the same arguments; a9.l_2.z(ctx) alone decides whether a k9.b_2 or a
     * k9.a_2 is built.
     */
    public static k9.b_2 createStorage(Context ctx, y7.o_2 ad, String str) {
        return a9.l_2.z(ctx) ? new k9.b_2(ctx, ad, str) : new k9.a_2(ctx, ad, str);
    }

    /**
     * Returns 0 when layoutManager.G() or state.b() is 0 or either view is null. Without boolForce
     * it counts adapter positions inclusively (positions 3 and 7 give 5); with it, it measures the
     * pixel span from helper.f(firstVisible) to helper.d(lastVisible), capped at helper.j().
     */
    public static int countItemsBetween(r1_2 state, q0_2 helper, View firstVisible, View lastVisible, androidx.recyclerview.widget.a_2 layoutManager, boolean boolForce) {
        if (layoutManager.G() == 0 || state.b() == 0 || firstVisible == null || lastVisible == null) {
            return 0;
        }
        if (!boolForce) {
            return Math.abs(androidx.recyclerview.widget.a_2.S(firstVisible) - androidx.recyclerview.widget.a_2.S(lastVisible)) + 1;
        }
        return Math.min(helper.j(), helper.d(lastVisible) - helper.f(firstVisible));
    }

    /**
     * The item offset is the count of items after the last visible one when shouldCompute is set
     * (20 items, maxPos 7 give 12), else the first visible position. With isFollowing it becomes
     * pixels: 500 px spanning 5 items is 100 px per item, so an offset of 3 gives 300, plus
     * helper.i() minus helper.f(firstVisible).
     */
    public static int computeScrollOffset(r1_2 state, q0_2 helper, View firstVisible, View lastVisible, androidx.recyclerview.widget.a_2 layoutManager, boolean isFollowing, boolean shouldCompute) {
        int max;
        if (layoutManager.G() == 0 || state.b() == 0 || firstVisible == null || lastVisible == null) {
            return 0;
        }
        int minPos = Math.min(androidx.recyclerview.widget.a_2.S(firstVisible), androidx.recyclerview.widget.a_2.S(lastVisible));
        int maxPos = Math.max(androidx.recyclerview.widget.a_2.S(firstVisible), androidx.recyclerview.widget.a_2.S(lastVisible));

        if (shouldCompute) {
            max = Math.max(0, (state.b() - maxPos) - 1);
        } else {
            max = Math.max(0, minPos);
        }

        if (!isFollowing) {
            return max;
        }

        return Math.round((max * (((float) Math.abs(helper.d(lastVisible) - helper.f(firstVisible))) / (Math.abs(androidx.recyclerview.widget.a_2.S(firstVisible) - androidx.recyclerview.widget.a_2.S(lastVisible)) + 1.0f))) + (helper.i() - helper.f(firstVisible)));
    }

    /**
     * Without isCompat the range is just the item count; with it the average visible item size is
     * scaled by that count, so 500 px over 5 visible items and 20 items give 2000, truncated by
     * the int cast.
     */
    public static int computeScrollRange(r1_2 state, q0_2 helper, View firstVisible, View lastVisible, androidx.recyclerview.widget.a_2 layoutManager, boolean isCompat) {
        if (layoutManager.G() == 0 || state.b() == 0 || firstVisible == null || lastVisible == null) {
            return 0;
        }
        return !isCompat ? state.b() : (int) ((((float) (helper.d(lastVisible) - helper.f(firstVisible))) / (Math.abs(androidx.recyclerview.widget.a_2.S(firstVisible) - androidx.recyclerview.widget.a_2.S(lastVisible)) + 1.0f)) * state.b());
    }

    /**
     * The owner lookup must yield a UseCaseComponent or the cast throws; a null factory throws
     * NullPointerException before anything is built.
     */
    public static dm.g_2 createRepository(j0_2 owner, p1_2 factory) {
        dm.b_2 viewModelOwner = (dm.b_2) wo.e_2.p(owner, dm.b_2.class);
        dm.c_2 component = ((UseCaseComponent) viewModelOwner).activityComponent.a();
        return new dm.g_2(
                (Set) component.a,
                Objects.requireNonNull(factory),
                (cm.a_2) component.b
        );
    }

    /**
     * Returns null when q2_2.c finds no list, otherwise an unmodifiable EnumSet, so repeated codes
     * collapse into one entry.
     */
    public static Set parseStatusCodes(String key, Map map) {
        List rawCodes = q2_2.c(key, map);
        Set unmodifiableSet = null;
        if (rawCodes != null) {
            EnumSet set = EnumSet.noneOf(f3_2.class);

            Iterator it = rawCodes.iterator();
            while (it.hasNext()) {
                f3_2 code;
                Object next = it.next(); // Object is typically a Double or String

                if (next instanceof Double) {
                    Double d = (Double) next;
                    int val = d.intValue();

                    // The int is compared with the unboxed double, so 14.0 passes while 14.5
                    // truncates to 14 and fails the check.
                    boolean isIntegral = val == d;
                    qo.s0_2.i(isIntegral, "Status code %s is not integral", next);

                    code = i3_2.c(val).a;
                    // The code found for the number must carry that same number back, so a number
                    // without a matching code is rejected.
                    boolean isValid = code.a == d.intValue();

                    qo.s0_2.i(isValid, "Status code %s is not valid", next);
                } else if (next instanceof String) {
                    // Strings must match a constant name exactly; an unknown name is rethrown as
                    // VerifyException with the original cause.
                    try {
                        code = f3_2.valueOf((String) next);
                    } catch (IllegalArgumentException illegalArgumentException) {
                        throw new VerifyException("Status code " + next + " is not valid", illegalArgumentException);
                    }
                } else {
                    throw new VerifyException("Can not convert status code " + next + " to Status.Code, because its type is " + String.valueOf(next.getClass()));
                }

                set.add(code);
            }

            unmodifiableSet = Collections.unmodifiableSet(set);
        }

        return unmodifiableSet;
    }

    /**
     * An explicit loadBalancingConfig list wins; only when it adds nothing is loadBalancingPolicy
     * used, lowercased with Locale.ROOT and mapped to an empty config, so "ROUND_ROBIN" becomes
     * {"round_robin": {}}.
     */
    public static List parseLoadBalancingConfigs(Map map) {
        List configs;
        ArrayList arrayList = new ArrayList();

        if (map.containsKey("loadBalancingConfig")) {
            List rawConfigs = q2_2.c("loadBalancingConfig", map);
            if (rawConfigs == null) {
                configs = null;
            } else {
                q2_2.a(rawConfigs);
                configs = rawConfigs;
            }

            arrayList.addAll(configs);
        }
        if (arrayList.isEmpty()) {
            String policy = q2_2.h("loadBalancingPolicy", map);
            if (policy != null) {
                arrayList.add(Collections.singletonMap(policy.toLowerCase(Locale.ROOT), Collections.emptyMap()));
            }
        }
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Flag 128 is PackageManager.GET_META_DATA. A missing meta-data bundle throws
     * NullPointerException, which is caught and answered with false without caching, so the next
     * call reads the manifest again.
     */
    public static boolean isPerfLogcatEnabled(Context context) {
        Boolean bool = perfLogcatEnabled;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            boolean enabled = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getBoolean("firebase_performance_logcat_enabled", false);
            perfLogcatEnabled = Boolean.valueOf(enabled);
            return enabled;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            String message = String.valueOf(e.getMessage());
            te.a_2.d().a(message.length() != 0 ? "No perf logcat meta data found ".concat(message) : new String("No perf logcat meta data found "));
            return false;
        }
    }

    public static boolean isPointInView(View view, float x, float y) {
        // Coordinates are local to the view and the right and bottom edges are exclusive: with
        // width 100, x = 100 is outside.
        return x >= 0.0f && x < ((float) view.getWidth()) && y >= 0.0f && y < ((float) view.getHeight());
    }

    /**
     * The point is shifted by the source view's window location and then tested against the
     * container's window bounds; the location array is reused for both reads, and right and bottom
     * edges are exclusive.
     */
    public static boolean isPointInTarget(AnnotationContainer container, float x, float y, ViewProvider source) {
        View sourceView = source.getView();
        int[] location = new int[2];
        sourceView.getLocationInWindow(location);
        float offsetX = x + location[0];
        float offsetY = y + location[1];

        container.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];

        int right = container.getWidth() + left;
        int bottom = container.getHeight() + top;

        return offsetX >= left && offsetX < right && offsetY >= top && offsetY < bottom;
    }

    /**
     * Null or empty input returns ""; a string with no leading or trailing slash and no "//" is
     * returned as is.
     */
    public static String normalizePath(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (!str.startsWith("/") && !str.endsWith("/") && !str.contains("//")) {
            return str;
        }

        StringBuilder sb = new StringBuilder();

        // The -1 limit keeps empty pieces, which are then skipped, so "/a//b/" becomes "a/b".
        for (String str2 : str.split("/", -1)) {
            if (!TextUtils.isEmpty(str2)) {
                if (sb.length() > 0) {
                    sb.append("/");
                    sb.append(str2);
                } else {
                    sb.append(str2);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Saturates instead of wrapping: 3000000000L gives Integer.MAX_VALUE and -3000000000L gives
     * Integer.MIN_VALUE.
     */
    public static int clampToInt(long value) {
        return value > 2147483647L ? Integer.MAX_VALUE : value < -2147483648L ? Integer.MIN_VALUE : (int) value;
    }

    /**
     * Configs are tried in list order and the first name registry.c resolves decides the result;
     * names skipped before it are logged at FINEST. If nothing resolves, the error lists every
     * name tried.
     */
    public static l2_2 selectLoadBalancer(List list, q1_2 registry) {
        ArrayList arrayList = new ArrayList();

        Iterator it = list.iterator();
        while (it.hasNext()) {
            o6_2 next = (o6_2) it.next();
            String name = next.a;
            im.p1_2 provider = registry.c(name);

            if (provider != null) {
                if (!arrayList.isEmpty()) {

                    Logger.getLogger(CandlestickUtils.class.getName()).log(Level.FINEST, "{0} specified by Service Config are not available", arrayList);
                }

                l2_2 result = provider.D(next.b);

                // A result whose a field is set is returned unchanged; otherwise the provider and
                // the parsed value result.b are wrapped together in a p6_2.
                if (result.a != null) {
                    return result;
                }

                l2_2 wrapper = new l2_2(new p6_2(provider, result.b));
                return wrapper;
            }

            arrayList.add(name);
        }

        l2_2 error = new l2_2(i3_2.g.g("None of " + arrayList + " specified by Service Config are available."));
        return error;
    }

    /**
     * Only a positive i is accepted, else IllegalArgumentException. Start and end are kept and the
     * step takes the direction of range.c: with range.c = -1 and i = 2 the new step is -2.
     */
    public static en.a_2 step(en.c_2 range, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(range, "<this>");

        boolean isPositive = i > 0;
        Integer boxedStep = i;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxedStep, "step");

        if (isPositive) {
            int start = range.a;
            int end = range.b;

            int finalStep = range.c <= 0 ? -i : i;

            return new en.a_2(start, end, finalStep);
        }

        throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
    }

    /**
     * The exclusive end becomes the inclusive end - 1, so untilRange(0, 5) gives 0..4 with step 1;
     * an end of Integer.MIN_VALUE would underflow, so en.c_2.d is returned instead.
     */
    public static en.c_2 untilRange(int start, int end) {
        return end <= Integer.MIN_VALUE ? en.c_2.d : new en.c_2(start, end - 1, 1);
    }

    /**
     * Null input gives null. Each map must hold exactly one key, the policy name, whose value
     * q2_2.g reads, so {"pick_first": {...}} becomes one o6_2 entry and a two-key map throws
     * RuntimeException.
     */
    public static List parseLoadBalancingConfigList(List list) {
        if (list == null) {
            return null;
        }

        ArrayList arrayList = new ArrayList();

        Iterator me = list.iterator();

        while (me.hasNext()) {

            Map policyMap = (Map) me.next();

            if (policyMap.size() != 1) {
                throw new RuntimeException("There are " + policyMap.size() + " fields in a LoadBalancingConfig object. Exactly one is expected. Config=" + policyMap);
            }

            String policyName = (String) ((Map.Entry) policyMap.entrySet().iterator().next()).getKey();

            arrayList.add(new o6_2(
                    policyName,
                    q2_2.g(policyName, policyMap)
            ));
        }

        List config = Collections.unmodifiableList(arrayList);

        return config;
    }
}
