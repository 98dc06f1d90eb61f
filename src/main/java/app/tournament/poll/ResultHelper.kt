package app.tournament.poll

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The billing client's purchases listener: each update goes into PlayBillingRepository's events
 * flow, emitted in the repository's scope.
 */
internal class ResultHelper(
    private val events: MutableSharedFlow<PurchaseEvent>,
    private val scope: CoroutineScope,
) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        scope.launch { events.emit(PurchaseEvent(result, purchases)) }
    }
}
