/*
 * Watches a RetryingCall's response for an UNAUTHENTICATED close; on that close it refreshes the
 * token and replays the call. Every other close, and the headers, are forwarded to the caller's
 * listener. A static lock shared by all instances lets one call refresh at a time, and calls that
 * waited on the lock see the changed token and replay without refreshing again.
 */
package app.refresh;

import kotlin.jvm.internal.Intrinsics;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.Status;

import timber.log.Timber;

import java.util.concurrent.locks.ReentrantLock;

import app.config.TokenRepository;

public final class AuthRetryListener extends ForwardingClientCallListener<Object> {
    public final RetryingCall retryCall;
    /**
     * Set to the caller's listener by onHeaders and onClose; the base class forwards the other
     * callbacks to it through delegate().
     */
    public ClientCall.Listener delegate;

    public static final ReentrantLock refreshLock = new ReentrantLock();

    public AuthRetryListener(RetryingCall retryingCall) {
        this.retryCall = retryingCall;
    }

    @Override
    protected final ClientCall.Listener delegate() {
        return this.delegate;
    }

    @Override
    public final void onClose(Status status, Metadata trailers) {
        // Only the code is compared, so an UNAUTHENTICATED status matches whatever description or
        // cause it carries.
        Status.Code statusCode = status != null ? status.getCode() : null;
        Status codeStatus = statusCode != null ? statusCode.toStatus() : null;

        if (Intrinsics.areEqual(codeStatus, Status.UNAUTHENTICATED)) {
            Timber.Forest.d("needToRetry UNAUTHENTICATED");

            // Token read before taking the lock; if another call changed it meanwhile, only retry
            RetryingCall upstream = this.retryCall;
            String currentAuthToken = ((TokenRepository) (Authenticator) upstream.owner.payload).localPreferences.getAuthToken();

            refreshLock.lock();
            String updatedAuthToken = ((TokenRepository) (Authenticator) upstream.owner.payload).localPreferences.getAuthToken();
            if (Intrinsics.areEqual(currentAuthToken, updatedAuthToken)) {
                // Token hasn't changed yet — refresh
                Timber.Forest.d("start refresh token");
                // Blocks the thread delivering the close until the refresh ends; a Throwable
                // result means the refresh failed.
                Object result = new RefreshJob(upstream.owner).refreshBlocking();
                Timber.Forest.d("end refresh token");
                refreshLock.unlock();
                if (result instanceof Throwable) {
                    // Refresh failed: propagate original error downstream
                    this.delegate = upstream.downstream;
                    super.onClose(status, trailers);
                    return;
                }
            } else {
                Timber.Forest.d("now retry");
                refreshLock.unlock();
            }

            if (upstream.downstream != null) {
                // The replay gets the caller's own listener, not a new AuthRetryListener, so a
                // second UNAUTHENTICATED goes to the caller instead of starting another refresh.
                upstream.replay(upstream.downstream);
            }
            return;
        }

        this.delegate = this.retryCall.downstream;
        super.onClose(status, trailers);
    }

    @Override
    public final void onHeaders(Metadata headers) {
        this.delegate = this.retryCall.downstream;
        super.onHeaders(headers);
    }
}
