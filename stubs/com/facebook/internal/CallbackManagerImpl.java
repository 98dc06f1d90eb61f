// Stand-in for the Facebook SDK's CallbackManagerImpl (Facebook Login is not served here): no Facebook
// sign-in runs, so no activity result is one of its own.
package com.facebook.internal;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl {
    /** A result handler registered for one request code (the share dialog's, see shareinternal). */
    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    private static final Map<Integer, Callback> STATIC_CALLBACKS = new HashMap<>();

    public static synchronized void registerStaticCallback(int requestCode, Callback callback) {
        if (!STATIC_CALLBACKS.containsKey(requestCode)) {
            STATIC_CALLBACKS.put(requestCode, callback);
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
