package app.bootstrap;

import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Turns install referrer listener callbacks into a single continuation resume.
 */
public final class InstallReferrerCallback implements InstallReferrerStateListener {
    public final jn.k_2 continuation;

    public InstallReferrerCallback(jn.l_2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        this.continuation.t(null);
    }

    @Override
    public final void onInstallReferrerSetupFinished(int n) {
        jn.k_2 continuation = this.continuation;
        // When b() reports true, the continuation is left untouched.
        if (continuation.b()) {
            return;
        }
        // Codes follow InstallReferrerResponse. 0 (OK) resumes with unit, and 1 and 2 resume with
        // an IllegalStateException. Any other code returns without resuming here.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return;
                }
                String string2 = "FEATURE_NOT_SUPPORTED: API not available on the current Play Store app.";
                Throwable throwable = new IllegalStateException(string2);
                continuation.resumeWith(com.facebook.appevents.m_2.e(throwable));
                return;
            }
            String string3 = "SERVICE_UNAVAILABLE: Connection couldn't be established.";
            Throwable throwable = new IllegalStateException(string3);
            continuation.resumeWith(com.facebook.appevents.m_2.e(throwable));
            return;
        }
        continuation.resumeWith(qm.m_2.a);
    }
}
