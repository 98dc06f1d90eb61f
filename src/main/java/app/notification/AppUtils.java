/*
 * Static helpers grouped in one abstract class. They work out and cache the current process name,
 * provide a suspending delay built on the context's dispatcher, and handle coroutine-context
 * elements. They also cover Android units, drawables, layout direction and tint modes, and build
 * gRPC descriptors lazily for the four unary calls of notifier.Notifications. getProcessName and
 * isMainProcess share the cached process name, and each descriptor sits in its own volatile field
 * that is built once under the class lock.
 */
package app.notification;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatDrawableManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import com.google.protobuf.ExtensionRegistryLite;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppUtils {
    /**
     * Cache for getProcessName; it stays empty when every lookup fails, so the next call repeats
     * the lookups.
     */
    public static String processName;
    /**
     * Volatile so the unlocked first read in the double-checked getters sees a fully built
     * descriptor.
     */
    public static volatile MethodDescriptor getChannel;
    public static volatile MethodDescriptor listChannel;
    public static volatile MethodDescriptor readChannel;
    public static volatile MethodDescriptor toggleChannel;

    /**
     * True only when the process name equals the application's package name, the name Android
     * gives an app's default process; a null context or application context gives false.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null || context.getApplicationContext() == null) {
            return false;
        }
        return TextUtils.equals(context.getApplicationContext().getPackageName(), getProcessName(context));
    }

    /**
     * Tries three sources in turn and stops at the first non-empty name:
     * Application.getProcessName on API 28 and up, then ActivityThread.currentProcessName by
     * reflection, then the running-process entry whose pid matches this process. Each step writes
     * its result to the cache, so a failed step leaves null behind. The result is null when all
     * three fail, or when the context is null by the last step.
     */
    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        String str = null;
        String name;
        // Application.getProcessName exists only from API 28 (P), so older devices go straight to
        // the fallbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                name = Application.getProcessName();
            } catch (Exception e) {
                e.printStackTrace();
                name = null;
            }
        } else {
            name = null;
        }
        processName = name;
        if (!TextUtils.isEmpty(name)) {
            return processName;
        }
        // Fall back to the hidden ActivityThread API, then to the running process list.
        String reflectedName;
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method declaredMethod = cls.getDeclaredMethod("currentProcessName", new Class[0]);
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null, new Object[0]);
            if (invoke instanceof String) {
                reflectedName = (String) invoke;
            } else {
                reflectedName = null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            reflectedName = null;
        }
        processName = reflectedName;
        if (!TextUtils.isEmpty(reflectedName)) {
            return processName;
        }
        if (context != null) {
            int myPid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null) {
                    Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                    // Stops at the first entry with this pid; a list without it leaves the name
                    // null.
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ActivityManager.RunningAppProcessInfo next = it.next();
                        if (next.pid == myPid) {
                            str = next.processName;
                            break;
                        }
                    }
                }
            }
        }
        processName = str;
        return str;
    }

    /**
     * Suspends the caller for j milliseconds using the delay support of the context's dispatcher.
     * It returns Unit at once when j is 0 or negative; otherwise it returns the suspension marker,
     * or Unit when getResult already completed.
     */
    public static final Object delay(long j, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        if (j <= 0) {
            return unit;
        }
        // Wraps the intercepted continuation so that cancelling the caller's job can end the wait.
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        // Long.MAX_VALUE is never scheduled, so such a delay waits until the coroutine is
        // cancelled.
        if (j < Long.MAX_VALUE) {
            getDispatcher(cancellableContinuation.getContext()).scheduleResumeAfterDelay(j, cancellableContinuation);
        }
        Object s = cancellableContinuation.getResult();
        return s == CoroutineSingletons.COROUTINE_SUSPENDED ? s : unit;
    }

    /**
     * Converts density-independent pixels to pixels with the display metrics; at density 2.0, 16
     * gives 32.0.
     */
    public static float dpToPx(int i, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns the element itself when its key equals the given key, and null otherwise, as a
     * lookup in a single-element context.
     */
    public static CoroutineContext.Element getElement(CoroutineContext.Element coroutineContextElement, CoroutineContext.Key coroutineContextKey) {
        Intrinsics.checkNotNullParameter(coroutineContextKey, "key");
        if (Intrinsics.areEqual(coroutineContextElement.getKey(), coroutineContextKey)) {
            return coroutineContextElement;
        }
        return null;
    }

    /**
     * Uses the context's interceptor when it implements Delay, else the default delay of
     * kotlinx.coroutines.
     */
    public static final Delay getDispatcher(CoroutineContext coroutineContext) {
        Delay delay;
        CoroutineContext.Element coroutineContextElement = coroutineContext.get(ContinuationInterceptor.Key);
        if (coroutineContextElement instanceof Delay) {
            delay = (Delay) coroutineContextElement;
        } else {
            delay = null;
        }
        return delay == null ? DefaultExecutorKt.getDefaultDelay() : delay;
    }

    public static Drawable getDrawable(Context context, int i) {
        return AppCompatDrawableManager.get().getDrawable(context, i);
    }

    /**
     * Double-checked lazy build: the unlocked read serves later calls, and the second read under
     * the class lock keeps two threads from both building. The descriptor is unary and named
     * notifier.Notifications/Get. It marshals OwnerIdRequest requests and CategoryList responses
     * through protobuf-lite marshallers made from their default instances.
     */
    public static MethodDescriptor notificationsGet() {
        MethodDescriptor methodDescriptor = getChannel;
        if (methodDescriptor == null) {
            synchronized (AppUtils.class) {
                methodDescriptor = getChannel;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder b = MethodDescriptor.newBuilder();
                    b.setType(MethodDescriptor.MethodType.UNARY);
                    b.setFullMethodName(MethodDescriptor.generateFullMethodName("notifier.Notifications", "Get"));
                    b.setSampledToLocalTracing(true);
                    OwnerIdRequest defaultInstance = OwnerIdRequest.getDefaultInstance();
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                    b.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    CategoryList defaultInstanceForType = CategoryList.getDefaultInstance();
                    b.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstanceForType));
                    methodDescriptor = b.build();
                    getChannel = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same lazy pattern for notifier.Notifications/List, with ListRequest in and ListResponse out.
     */
    public static MethodDescriptor notificationsList() {
        MethodDescriptor methodDescriptor = listChannel;
        if (methodDescriptor == null) {
            synchronized (AppUtils.class) {
                methodDescriptor = listChannel;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder b = MethodDescriptor.newBuilder();
                    b.setType(MethodDescriptor.MethodType.UNARY);
                    b.setFullMethodName(MethodDescriptor.generateFullMethodName("notifier.Notifications", "List"));
                    b.setSampledToLocalTracing(true);
                    ListRequest defaultInstance = ListRequest.getDefaultInstance();
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                    b.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    ListResponse defaultInstanceForType = ListResponse.getDefaultInstance();
                    b.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstanceForType));
                    methodDescriptor = b.build();
                    listChannel = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same lazy pattern for notifier.Notifications/Read, with OwnerRef in and Notification2 out.
     */
    public static MethodDescriptor notificationsRead() {
        MethodDescriptor methodDescriptor = readChannel;
        if (methodDescriptor == null) {
            synchronized (AppUtils.class) {
                methodDescriptor = readChannel;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder b = MethodDescriptor.newBuilder();
                    b.setType(MethodDescriptor.MethodType.UNARY);
                    b.setFullMethodName(MethodDescriptor.generateFullMethodName("notifier.Notifications", "Read"));
                    b.setSampledToLocalTracing(true);
                    OwnerRef defaultInstance = OwnerRef.getDefaultInstance();
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                    b.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    Notification2 defaultInstanceForType = Notification2.getDefaultInstance();
                    b.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstanceForType));
                    methodDescriptor = b.build();
                    readChannel = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same lazy pattern for notifier.Notifications/Toggle, with CategorySubscription in and
     * PreferenceSettings out.
     */
    public static MethodDescriptor notificationsToggle() {
        MethodDescriptor methodDescriptor = toggleChannel;
        if (methodDescriptor == null) {
            synchronized (AppUtils.class) {
                methodDescriptor = toggleChannel;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder b = MethodDescriptor.newBuilder();
                    b.setType(MethodDescriptor.MethodType.UNARY);
                    b.setFullMethodName(MethodDescriptor.generateFullMethodName("notifier.Notifications", "Toggle"));
                    b.setSampledToLocalTracing(true);
                    CategorySubscription defaultInstance = CategorySubscription.getDefaultInstance();
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                    b.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    PreferenceSettings defaultInstanceForType = PreferenceSettings.getDefaultInstance();
                    b.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstanceForType));
                    methodDescriptor = b.build();
                    toggleChannel = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * 1 is View.LAYOUT_DIRECTION_RTL; any other direction gives false.
     */
    public static boolean isRtl(View view) {
        if (view.getLayoutDirection() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Alternates characters, starting with the first string. The first string must be as long as
     * the second or one longer, else this throws IllegalArgumentException. Example: "ace" and "bd"
     * give a, b, c, d, e, that is "abcde"; "ab" and "abc" are rejected because the difference is
     * -1.
     */
    public static String interleave(String str, String str2) {
        String str3 = str;
        String str4 = str2;
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str3.charAt(i));
            // Guards the last step when the first string is one longer, since the second has no
            // character at that index.
            if (str2.length() > i) {
                sb.append(str4.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Removes the element when its key matches, leaving the empty context; any other key returns
     * the element unchanged.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element coroutineContextElement, CoroutineContext.Key coroutineContextKey) {
        Intrinsics.checkNotNullParameter(coroutineContextKey, "key");
        if (Intrinsics.areEqual(coroutineContextElement.getKey(), coroutineContextKey)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return coroutineContextElement;
    }

    /**
     * Maps the codes 3, 5, 9, 14, 15 and 16 to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and
     * ADD; any other code, say 7, returns the given fallback mode.
     */
    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
        if (i != 3) {
            if (i != 5) {
                if (i != 9) {
                    switch (i) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return mode;
                    }
                } else {
                    return PorterDuff.Mode.SRC_ATOP;
                }
            } else {
                return PorterDuff.Mode.SRC_IN;
            }
        } else {
            return PorterDuff.Mode.SRC_OVER;
        }
    }

    /**
     * Builds a value that is nothing, one item or an ArrayList. Null gives obj2 alone, an
     * ArrayList is appended to in place and returned, and any other single value becomes a new
     * list holding both. Example: null plus "a" gives "a", then plus "b" gives [a, b], then plus
     * "c" adds to that same list.
     */
    public static final Object addToList(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
            return obj;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(obj);
        arrayList.add(obj2);
        return arrayList;
    }

    /**
     * Reads the current value once and stores function1 of it; a null value leaves the flow
     * unchanged and function1 is not called.
     */
    public static final void update(MutableStateFlow statusContinuation, Function1 function1) {
        Intrinsics.checkNotNullParameter(statusContinuation, "<this>");
        MutableStateFlow mutableState = statusContinuation;
        Object value = mutableState.getValue();
        if (value != null) {
            mutableState.setValue(function1.invoke(value));
        }
    }
}
