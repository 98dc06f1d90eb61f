/*
 * Static helpers for creating a job, loading a web page with a referer, awaiting a Task, picking
 * an implementation and naming the network type. await returns a finished task's result at once.
 * Otherwise it suspends until the completion listener fires. Failures leave through sneakyThrow
 * without being wrapped.
 */
package ads.protocol;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.component.widget.SSWebView;
import com.lannovia.app.R;
import com.google.android.gms.tasks.Task;

import im.e2_2;
import im.g2_2;
import im.h2_2;

import io.grpc.internal.a3_2;
import io.grpc.internal.g5_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import jn.y1_2;

import app.signup.BaseDialogFragment;

public abstract class DurationUtils {

    public static y1_2 createJob() {
        return new y1_2(null);
    }

    /**
     * The URL is loaded with one extra header, a fixed Referer.
     */
    public static void loadWithReferer(SSWebView view, String url) {
        HashMap map = new HashMap<>();
        map.put("Referer", "https://www.pangleglobal.com/");
        view.e(url, map);
    }

    // Suspends until the task completes, rethrowing its failure or cancellation.
    public static final Object await(Task task, tm.g_2 completion) {
        try {
            Object result;
            // The exception is checked before cancellation, so a failed task rethrows its own
            // exception rather than a CancellationException.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                result = task.getResult();
            } else {
                jn.l_2 continuation = new jn.l_2(1, oo.a_2.C(completion));
                continuation.u();
                task.addOnCompleteListener(rn.a_2.a, new gi.i_2(continuation, 1));
                result = continuation.s();
            }
            return result;
        } catch (Throwable thrown) {
            // The checked exceptions thrown above leave unwrapped. The throw keyword only
            // satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public static a3_2 selectImplementation() {
        if (g5_2.f == null) {
            return new g5_2();
        }
        return new rc.w0_2(22);
    }

    public static String getNetworkTypeName() {
        int networkType = p6.m_2.b(com.bytedance.sdk.openadsdk.core.t_2.a(), 60000L);
        // Code 4 gives "wifi" and codes 2, 3, 5 and 6 give an empty string. Any other code, such
        // as 0, 1 or 7, gives "mobile".
        return networkType != 2 ? networkType != 3 ? networkType != 4 ? networkType != 5 ? networkType != 6 ? "mobile" : "" : "" : "wifi" : "" : "";
    }

    /**
     * The cast to T is erased at run time, so the Throwable is thrown as it is and callers need
     * not declare checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
