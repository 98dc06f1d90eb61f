package app.tournament.poll

import app.logging.BillingLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes PlayBillingRepository's wait for a ready client once setup finishes. Without a store to buy
 * from (setup failed, or the service went away) the wait ends all the same: the client's calls then
 * answer with its error codes and no purchases, so the user stays unpaid. resumed makes only the
 * first answer count.
 */
internal class BillingSetupListener(
    private val owner: PlayBillingRepository,
    private val resumed: AtomicBoolean,
    private val continuation: CancellableContinuation<Unit>,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (!resumed.compareAndSet(false, true)) return
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            BillingLogger("Billing setup failed: ${result.responseCode} ${result.debugMessage}")
        }
        continuation.resume(Unit)
    }

    override fun onBillingServiceDisconnected() {
        if (!resumed.compareAndSet(false, true)) return
        BillingLogger("Billing service disconnected")
        continuation.resume(Unit)
    }
}
