// Stand-in for the Facebook SDK's AppCall (the SDK is not served here): one dialog call, the intent
// that starts it and its request code; setPending() records it as the pending call.
package com.facebook.internal;

public final class AppCall {
    private static AppCall pending;

    public Object requestIntent;
    public final int requestCode;

    public AppCall(int requestCode) {
        this.requestCode = requestCode;
    }

    /** Records the call as the one waiting for its activity result. */
    public static void setPending(AppCall appCall) {
        pending = appCall;
    }
}
