package app.refresh;

import im.d2_2;
import im.f3_2;
import im.i3_2;
import im.q0_2;
import im.s0_2;

import java.util.concurrent.locks.ReentrantLock;

import app.config.TokenRepository;

public final class AuthRetryListener extends q0_2 {
    public final RetryingCall retryCall;
    public s0_2 delegate;

    /**
     * Static so all calls in the process share one refresh; concurrent auth failures queue on it.
     */
    public static final ReentrantLock refreshLock = new ReentrantLock();

    public AuthRetryListener(RetryingCall retryingCall) {
        this.retryCall = retryingCall;
    }

    @Override
    public final s0_2 G() {
        return this.delegate;
    }

    @Override
    public final void p(d2_2 trailers, i3_2 status) {
        f3_2 statusCode = status != null ? status.a : null;
        i3_2 codeStatus = statusCode != null ? statusCode.a() : null;

        if (wo.e_2.e(codeStatus, i3_2.j)) {
            no.a_2 logger = no.c_2.a;
            logger.j("needToRetry UNAUTHENTICATED");

            // Token read before taking the lock; if another call changed it meanwhile, only retry
            RetryingCall upstream = this.retryCall;
            String currentAuthToken = ((TokenRepository) (Authenticator) upstream.owner.payload).localPreferences.getAuthToken();

            refreshLock.lock();
            String updatedAuthToken = ((TokenRepository) (Authenticator) upstream.owner.payload).localPreferences.getAuthToken();
            if (wo.e_2.e(currentAuthToken, updatedAuthToken)) {
                // Token hasn't changed yet — refresh
                logger.j("start refresh token");
                Object result = ((qm.i_2) o9.d_2.m(new RefreshJob(upstream.owner, null))).a;
                logger.j("end refresh token");
                // Released before any listener callback or replay, so neither runs under the lock.
                refreshLock.unlock();
                if (result instanceof qm.h_2) {
                    // Refresh failed: propagate original error downstream
                    this.delegate = upstream.downstream;
                    super.p(trailers, status);
                    return;
                }
            } else {
                logger.j("now retry");
                refreshLock.unlock();
            }

            // Reached after a successful refresh or when another call already refreshed. The
            // replay goes straight to the caller's listener, not a new AuthRetryListener, so a
            // second auth failure is not retried.
            if (upstream.downstream != null) {
                upstream.replay(upstream.downstream);
            }
            return;
        }

        // Any other status passes straight to the caller's listener.
        this.delegate = this.retryCall.downstream;
        super.p(trailers, status);
    }

    @Override
    public final void r(d2_2 headers) {
        // Set here too, because headers can arrive before close.
        this.delegate = this.retryCall.downstream;
        super.r(headers);
    }
}
