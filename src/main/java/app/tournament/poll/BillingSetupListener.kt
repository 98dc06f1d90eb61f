package app.tournament.poll

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes PlayBillingRepository's wait for a ready client once setup finishes: with Unit when the
 * client is ready, with an exception otherwise (no store to buy from: the user stays unpaid).
 * resumed makes only the first answer count.
 */
internal class BillingSetupListener(
    private val owner: PlayBillingRepository,
    private val resumed: AtomicBoolean,
    private val continuation: CancellableContinuation<Unit>,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (!resumed.compareAndSet(false, true)) return
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            continuation.resume(Unit)
        } else {
            continuation.resumeWithException(IllegalStateException("Billing setup failed: ${result.responseCode} ${result.debugMessage}"))
        }
    }

    override fun onBillingServiceDisconnected() {
        if (!resumed.compareAndSet(false, true)) return
        continuation.resumeWithException(IllegalStateException("Billing service disconnected"))
    }
}
