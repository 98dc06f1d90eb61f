/*
 * Bridges the Play Install Referrer client's callbacks to a suspended coroutine. A setup finished
 * with code 0 resumes it with Unit, any other code resumes it with an IllegalStateException, and a
 * disconnect cancels it.
 */
package app.bootstrap;

import com.android.installreferrer.api.InstallReferrerStateListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class InstallReferrerCallback implements InstallReferrerStateListener {
    public final CancellableContinuation continuation;

    public InstallReferrerCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // Cancelling with a null cause makes the waiting coroutine fail with a plain
        // CancellationException.
        this.continuation.cancel(null);
    }

    @Override
    public final void onInstallReferrerSetupFinished(int n) {
        CancellableContinuation continuation = this.continuation;
        // The guard makes a callback that arrives after a disconnect or after an earlier result do
        // nothing.
        if (continuation.isCompleted()) {
            return;
        }
        // Codes follow InstallReferrerResponse. 0 (OK) resumes with unit, and 1 and 2 resume with
        // an IllegalStateException. Any other code resumes with an IllegalStateException naming the code.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    // For example, code 3 produces the message "Install referrer setup failed with
                    // response code 3".
                    Throwable throwable = new IllegalStateException("Install referrer setup failed with response code " + n);
                    continuation.resumeWith(ResultKt.createFailure(throwable));
                    return;
                }
                String string2 = "FEATURE_NOT_SUPPORTED: API not available on the current Play Store app.";
                Throwable throwable = new IllegalStateException(string2);
                continuation.resumeWith(ResultKt.createFailure(throwable));
                return;
            }
            String string3 = "SERVICE_UNAVAILABLE: Connection couldn't be established.";
            Throwable throwable = new IllegalStateException(string3);
            continuation.resumeWith(ResultKt.createFailure(throwable));
            return;
        }
        // Unit is passed as the success value itself, not wrapped in a failure.
        continuation.resumeWith(Unit.INSTANCE);
    }
}
