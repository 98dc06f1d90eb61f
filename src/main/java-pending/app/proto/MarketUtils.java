// Held here (not compiled): the pieces of the merged app.proto.MarketUtils that are not the app's
// market descriptors (see README-network.md); src/main/java/app/proto/MarketUtils.java keeps those.
package app.proto;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.internal.v0_2;

import im.e2_2;
import im.g2_2;
import im.h2_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import jn.g1_2;
import jn.i1_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.referral2.a1_2;

public abstract class MarketUtils {
    /**
     * Makes sure the context holds an element under jn.a0_2.b, the key that cancelScope reads as
     * the job. When that element is absent, a new i1_2 built with a null argument is added through
     * r before the context is wrapped.
     */
    public static final on.e_2 createCoroutineScope(tm.l_2 coroutineContext) {
        if (coroutineContext.y(jn.a0_2.b) == null) {
            coroutineContext = coroutineContext.r(new i1_2(null));
        }
        return new on.e_2(coroutineContext);
    }

    public static float dpToPx(Context context, float f) {
        // A null context falls back to the context from t_2.a(). The getClass call on t4.a_2.a().c
        // throws NullPointerException first if that field is null.
        if (context == null) {
            t4.a_2.a().c.getClass();
            context = com.bytedance.sdk.openadsdk.core.t_2.a();
        }
        // Adds 0.5 for rounding but still returns a float, so the result need not be whole: 10 dp
        // at density 2.625 gives 26.25 plus 0.5, which is 26.75.
        return (f * context.getResources().getDisplayMetrics().density) + 0.5f;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            t4.a_2.a().c.getClass();
            context = com.bytedance.sdk.openadsdk.core.t_2.a();
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int pxToDp(Context context, float f) {
        if (context == null) {
            t4.a_2.a().c.getClass();
            context = com.bytedance.sdk.openadsdk.core.t_2.a();
        }
        float density = context.getResources().getDisplayMetrics().density;
        // A density of zero or below counts as 1, which avoids dividing by zero. The cast then
        // truncates, so 27 px at density 2.0 gives 13.5 plus 0.5, which becomes 14.
        return (int) ((f / (density <= 0.0f ? 1.0f : density)) + 0.5f);
    }

    public static void cancelScope(jn.d0_2 coroutineScope) {
        // Reads the element under key jn.a0_2.b from the scope's context and calls d(null) on it.
        // With no such element, an IllegalStateException naming the scope is thrown.
        g1_2 job = (g1_2) coroutineScope.w().y(jn.a0_2.b);
        if (job != null) {
            job.d(null);
            return;
        }
        throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + coroutineScope).toString());
    }

    public static final Object runWithScope(bn.p_2 block, tm.g_2 continuation) {
        // The new coroutine takes the caller's continuation and its context. It is passed to
        // so.a_2.v both as the receiver and as the object to resume when the block finishes.
        on.s_2 scopeCoroutine = new on.s_2(continuation, continuation.getContext());
        return so.a_2.v(scopeCoroutine, scopeCoroutine, block);
    }

    public static boolean isPlayServicesUpdateNeeded(Context context) {
        // True only when p6.m_2.b returns 4; every other result gives false.
        return p6.m_2.b(context, 60000L) == 4;
    }

    public static final void deleteCacheFile(String file) {
        File cacheDirectory = getCacheDirectory();
        if (cacheDirectory == null || file == null) {
            return;
        }
        new File(cacheDirectory, file).delete();
    }

    public static final File getCacheDirectory() {
        HashSet hashSet = com.facebook.k_2.a;
        // v0_2.U() runs before k_2.h is read, and postInstruments keeps the same order before it
        // reads k_2.c.
        v0_2.U();
        Context context = com.facebook.k_2.h;
        wo.e_2.j(context, "FacebookSdk.getApplicationContext()");
        File cacheDir = context.getCacheDir();
        File file = new File(cacheDir, "instrument");
        // Creates the "instrument" folder under the app cache on first use. If it is missing and
        // cannot be created, null is returned, and each cache file helper here then does nothing.
        if (file.exists() || file.mkdirs()) {
            return file;
        }
        return null;
    }

    public static void sendMediationEvent(pa.a_2 event, Context context) {
        HashMap hashMap = new HashMap();
        com.google.android.ads.mediationtestsuite.utils.p_2 testSuite = com.google.android.ads.mediationtestsuite.utils.p_2.d();
        hashMap.put("", "gmob-apps");
        testSuite.getClass();
        hashMap.put("application_id", context.getPackageName());
        hashMap.put("admob_app_id", testSuite.a);
        hashMap.put("test_suite_version", "3.0.0");
        hashMap.put("session_id", com.google.android.ads.mediationtestsuite.utils.p_2.f);
        hashMap.put("timestamp", String.valueOf(new Date().getTime()));
        com.google.android.ads.mediationtestsuite.utils.p_2 checkedTestSuite = com.google.android.ads.mediationtestsuite.utils.p_2.d();
        checkedTestSuite.getClass();
        com.google.android.ads.mediationtestsuite.utils.p_2 agentTestSuite = com.google.android.ads.mediationtestsuite.utils.p_2.d();
        hashMap.put("user_agent", agentTestSuite.c == null ? "mediationtestsuite_android" : "mediationtestsuite_android_" + agentTestSuite.c);
        // Event parameters are added after the fixed fields, so a parameter with the same key
        // replaces that field's value.
        if (event.getParameters() != null) {
            hashMap.putAll(event.getParameters());
        }
        Uri.Builder buildUpon = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204").buildUpon();
        // HashMap gives no fixed key order, so the order of the query parameters can vary between
        // calls; event_type is appended after all of them.
        for (String key : (Set<String>) hashMap.keySet()) {
            buildUpon.appendQueryParameter(key, (String) hashMap.get(key));
        }
        buildUpon.appendQueryParameter("event_type", event.j());
        Uri uri = buildUpon.build();
        // The built URL goes into a y3.j_2 request, which is passed to the object that
        // a1_2.l(context) returns.
        a1_2.l(context).a(new y3.j_2(uri.toString(), new m6.h_2(), new u8.c_2()));
    }

    public static final JSONObject readCacheJson(String file) {
        File cacheDirectory = getCacheDirectory();
        if (cacheDirectory == null || file == null) {
            return null;
        }
        File file2 = new File(cacheDirectory, file);
        try {
            // Any failure, such as a missing file or text that is not valid JSON, deletes the file
            // and returns null, so a corrupt entry is dropped on its first read.
            return new JSONObject(v0_2.S(new FileInputStream(file2)));
        } catch (Exception unused) {
            deleteCacheFile(file);
            return null;
        }
    }

    public static final void postInstruments(String key, JSONArray array, z9.a_2 callback) {
        // An empty array sends nothing. Otherwise the whole array is sent as one string value
        // under key.
        if (array.length() == 0) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(key, array.toString());
        } catch (JSONException unused) {
            return;
        }
        Object[] args = new Object[1];
        HashSet hashSet = com.facebook.k_2.a;
        v0_2.U();
        args[0] = com.facebook.k_2.c;
        // The path is the value of com.facebook.k_2.c followed by "/instruments". The request
        // built by p_2.l is started with e().
        com.facebook.p_2.l(null, lh.t_2.p(args, 1, "%s/instruments", "java.lang.String.format(format, *args)"), json, callback).e();
    }

    public static void setDrawableTint(Drawable drawable, int tint) {
        k0.a_2.g(drawable, tint);
    }

    public static void setDrawableTintList(Drawable drawable, ColorStateList tint) {
        k0.a_2.h(drawable, tint);
    }

    public static void setDrawableTintMode(Drawable drawable, PorterDuff.Mode mode) {
        k0.a_2.i(drawable, mode);
    }

    public static final void writeCacheFile(String file, String str) {
        File cacheDirectory = getCacheDirectory();
        // Any null argument skips the write without notice; an existing file of the same name is
        // overwritten.
        if (cacheDirectory == null || file == null || str == null) {
            return;
        }
        File file2 = new File(cacheDirectory, file);
        // Exceptions from opening or writing the file are swallowed, so callers get no sign that
        // the write failed.
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            byte[] bytes = str.getBytes(hn.a_2.a);
            wo.e_2.j(bytes, "(this as java.lang.String).getBytes(charset)");
            fileOutputStream.write(bytes);
            fileOutputStream.close();
        } catch (Exception unused) {
        }
    }
}
