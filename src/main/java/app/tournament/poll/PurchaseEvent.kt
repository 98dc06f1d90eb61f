package app.tournament.poll

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * One purchases update from the billing client: its result and the purchases it carries (null
 * when the update has none).
 */
class PurchaseEvent(val result: BillingResult, val purchases: List<Purchase>?)
