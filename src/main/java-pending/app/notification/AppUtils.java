package app.notification;

import android.content.Context;
import app.sdk.SdkManager;

/**
 * The ad SDK's (Pangle's) own helpers that the decompiled app/notification/AppUtils held merged in:
 * its application context and whether it was initialized. Held out of the build with the SDK.
 */
public final class AppUtils {

    public static Context getAppContext() {
        if (SdkManager.getInstance().config == null) {
            return null;
        }
        SdkManager.getInstance().config.getClass();
        return com.bytedance.sdk.openadsdk.core.t_2.a();
    }

    public static boolean isInitialized() {
        return SdkManager.getInstance().config != null;
    }
}
