/*
 * Calls isPremiumUser with Refreshed.TWO on the store nested inside owner's store.
 */
package app.analytics

import app.model3.Refreshed

internal suspend fun collectState(owner: AuthErrorHandler) {
    val holder = owner.store
    holder.store.isPremiumUser(Refreshed.TWO)
}
