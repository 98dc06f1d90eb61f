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

import app.ad.touch.DrawableManager;
import app.context.Continuation;
import app.context.ContextKeyObject;
import app.context.CoroutineContext;
import app.context.CoroutineContextElement;
import app.context.CoroutineContextKey;
import app.context.EmptyCoroutineContext;
import app.coroutines.core.CancellableContinuationImpl;
import app.coroutines.core.Delay;
import app.coroutines.core.RequestBatchSessionContinuation;
import app.coroutines2.CoroutineSingletons;
import app.flow.StateFlowImpl;
import app.flow.StatusContinuation;
import app.functions.Function1;
import app.grpc.ModelMappers;
import app.lang.Unit;
import app.rpc.MethodDescriptor;
import app.rpc.MethodDescriptorBuilder;
import app.rpc.MethodType;
import app.rpc.protobuf.MessageMarshaller;
import app.rpc.protobuf.ProtoMarshallers;
import app.sdk.SdkManager;
import app.view.ViewCompatCache;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppUtils {
    public static String processName;
    public static volatile MethodDescriptor getChannel;
    public static volatile MethodDescriptor listChannel;
    public static volatile MethodDescriptor readChannel;
    public static volatile MethodDescriptor toggleChannel;

    public static Context getAppContext() {
        if (SdkManager.getInstance().config == null) {
            return null;
        }
        SdkManager.getInstance().config.getClass();
        return com.bytedance.sdk.openadsdk.core.t_2.a();
    }

    public static boolean isMainProcess(Context context) {
        if (context == null || context.getApplicationContext() == null) {
            return false;
        }
        return TextUtils.equals(context.getApplicationContext().getPackageName(), getProcessName(context));
    }

    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        String str = null;
        String name;
        if (Build.VERSION.SDK_INT >= 28) {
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

    public static boolean isInitialized() {
        return SdkManager.getInstance().config != null;
    }

    public static final Object delay(long j, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        if (j <= 0) {
            return unit;
        }
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(1, ModelMappers.unwrapContinuation(continuation));
        cancellableContinuation.initCancellability();
        if (j < Long.MAX_VALUE) {
            getDispatcher(cancellableContinuation.context).scheduleResumeAfterDelay(j, cancellableContinuation);
        }
        Object s = cancellableContinuation.getResult();
        return s == CoroutineSingletons.COROUTINE_SUSPENDED ? s : unit;
    }

    public static float dpToPx(int i, Context context) {
        return TypedValue.applyDimension(1, i, context.getResources().getDisplayMetrics());
    }

    public static CoroutineContextElement getElement(CoroutineContextElement coroutineContextElement, CoroutineContextKey coroutineContextKey) {
        Intrinsics.checkNotNullParameter(coroutineContextKey, "key");
        if (Intrinsics.areEqual(coroutineContextElement.getKey(), coroutineContextKey)) {
            return coroutineContextElement;
        }
        return null;
    }

    public static final Delay getDispatcher(CoroutineContext coroutineContext) {
        Delay delay;
        CoroutineContextElement coroutineContextElement = coroutineContext.get(ContextKeyObject.INSTANCE);
        if (coroutineContextElement instanceof Delay) {
            delay = (Delay) coroutineContextElement;
        } else {
            delay = null;
        }
        return delay == null ? RequestBatchSessionContinuation.INSTANCE : delay;
    }

    public static Drawable getDrawable(Context context, int i) {
        return DrawableManager.get().getDrawable(context, i);
    }

    public static MethodDescriptor notificationsGet() {
        MethodDescriptor methodDescriptor = getChannel;
        if (methodDescriptor == null) {
            synchronized (AppUtils.class) {
                methodDescriptor = getChannel;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder b = MethodDescriptor.newBuilder();
                    b.type = MethodType.UNARY;
                    b.fullMethodName = MethodDescriptor.generateFullMethodName("notifier.Notifications", "Get");
                    b.sampledToLocalTracing = true;
                    OwnerIdRequest defaultInstance = OwnerIdRequest.getDefaultInstance();
                    com.google.protobuf.t_2 registry = ProtoMarshallers.EXTENSION_REGISTRY;
                    b.requestMarshaller = new MessageMarshaller(defaultInstance);
                    CategoryList defaultInstanceForType = CategoryList.getDefaultInstanceForType();
                    b.responseMarshaller = new MessageMarshaller(defaultInstanceForType);
                    methodDescriptor = b.build();
                    getChannel = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor notificationsList() {
        MethodDescriptor methodDescriptor = listChannel;
        if (methodDescriptor == null) {
            synchronized (AppUtils.class) {
                methodDescriptor = listChannel;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder b = MethodDescriptor.newBuilder();
                    b.type = MethodType.UNARY;
                    b.fullMethodName = MethodDescriptor.generateFullMethodName("notifier.Notifications", "List");
                    b.sampledToLocalTracing = true;
                    ListRequest defaultInstance = ListRequest.getDefaultInstance();
                    com.google.protobuf.t_2 registry = ProtoMarshallers.EXTENSION_REGISTRY;
                    b.requestMarshaller = new MessageMarshaller(defaultInstance);
                    ListResponse defaultInstanceForType = ListResponse.getDefaultInstanceForType();
                    b.responseMarshaller = new MessageMarshaller(defaultInstanceForType);
                    methodDescriptor = b.build();
                    listChannel = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor notificationsRead() {
        MethodDescriptor methodDescriptor = readChannel;
        if (methodDescriptor == null) {
            synchronized (AppUtils.class) {
                methodDescriptor = readChannel;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder b = MethodDescriptor.newBuilder();
                    b.type = MethodType.UNARY;
                    b.fullMethodName = MethodDescriptor.generateFullMethodName("notifier.Notifications", "Read");
                    b.sampledToLocalTracing = true;
                    OwnerRef defaultInstance = OwnerRef.getDefaultInstance();
                    com.google.protobuf.t_2 registry = ProtoMarshallers.EXTENSION_REGISTRY;
                    b.requestMarshaller = new MessageMarshaller(defaultInstance);
                    Notification2 defaultInstanceForType = Notification2.getDefaultInstanceForType();
                    b.responseMarshaller = new MessageMarshaller(defaultInstanceForType);
                    methodDescriptor = b.build();
                    readChannel = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor notificationsToggle() {
        MethodDescriptor methodDescriptor = toggleChannel;
        if (methodDescriptor == null) {
            synchronized (AppUtils.class) {
                methodDescriptor = toggleChannel;
                if (methodDescriptor == null) {
                    MethodDescriptorBuilder b = MethodDescriptor.newBuilder();
                    b.type = MethodType.UNARY;
                    b.fullMethodName = MethodDescriptor.generateFullMethodName("notifier.Notifications", "Toggle");
                    b.sampledToLocalTracing = true;
                    CategorySubscription defaultInstance = CategorySubscription.getDefaultInstance();
                    com.google.protobuf.t_2 registry = ProtoMarshallers.EXTENSION_REGISTRY;
                    b.requestMarshaller = new MessageMarshaller(defaultInstance);
                    PreferenceSettings defaultInstanceForType = PreferenceSettings.getDefaultInstanceForType();
                    b.responseMarshaller = new MessageMarshaller(defaultInstanceForType);
                    methodDescriptor = b.build();
                    toggleChannel = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static boolean isRtl(View view) {
        WeakHashMap weakHashMap = ViewCompatCache.viewMap;
        if (view.getLayoutDirection() == 1) {
            return true;
        }
        return false;
    }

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
            if (str2.length() > i) {
                sb.append(str4.charAt(i));
            }
        }
        return sb.toString();
    }

    public static CoroutineContext minusKey(CoroutineContextElement coroutineContextElement, CoroutineContextKey coroutineContextKey) {
        Intrinsics.checkNotNullParameter(coroutineContextKey, "key");
        if (Intrinsics.areEqual(coroutineContextElement.getKey(), coroutineContextKey)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return coroutineContextElement;
    }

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

    public static final void update(StatusContinuation statusContinuation, Function1 function1) {
        Intrinsics.checkNotNullParameter(statusContinuation, "<this>");
        StateFlowImpl mutableState = (StateFlowImpl) statusContinuation;
        Object value = mutableState.getValue();
        if (value != null) {
            mutableState.updateValue(function1.invoke(value));
        }
    }
}
