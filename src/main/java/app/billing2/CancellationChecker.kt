/*
 * Decides whether a losing deal may still be cancelled. shouldCancel drops profitable deals, deals
 * whose domain from MultiHelper.forSlug is a MonthTournament, and deals completed too long ago. It
 * then records the deal in the closed-deals store to get a number for it, and loads the stored
 * value instead when the insert fails. Only numbers that fit the remote-config count return true.
 */
package app.billing2

import animation.MultiHelper
import app.auth2.EmailAuthHandler
import app.config.RemoteDataRepository
import timber.log.Timber
import app.model3.DealItem
import app.model3.MonthTournament
import app.wrapper.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import retry2.InsertDealJob
import retry2.LoadClosedDealTimeJob
import java.util.concurrent.TimeUnit

class CancellationChecker(
    private val remoteConfig: EmailAuthHandler,
    private val storage: ResultWrapper,
) {

    suspend fun shouldCancel(
        it: DealItem,
    ): Boolean {
        // Only losing deals go further; a null profit counts as 0.0 and so returns false.
        if ((it.profit ?: 0.0) >= 0) {
            return false
        }

        val info = MultiHelper.forSlug(it.domain)
        when (info) {
            is MonthTournament -> {
                return false
            }
            else -> {
            }
        }

        // A deal completed more than three days ago makes threeDay - diff negative and returns
        // false.
        val threeDay = TimeUnit.DAYS.toMillis(3)
        val now = System.currentTimeMillis()
        val diff = now - it.completedAt.time
        val isUnlockable = threeDay - diff < 0

        if (isUnlockable) {
            return false
        }

        // The insert runs before the two-minute check below, so a deal between two minutes and
        // three days old is still recorded before false is returned.
        var nmb = -1L
        try {
            nmb = withContext(Dispatchers.IO) {
                storage.insertDeal(it.dealId, it.completedAt.time)
            }
        } catch (ex: Throwable) {
            // stays -1, so the stored value is loaded below
        }

        val diff2 = TimeUnit.MINUTES.toMillis(2) - (System.currentTimeMillis() - it.completedAt.time)
        if (diff2 < 0) {
            return false
        }

        if (-1L == nmb) {
            nmb = withContext(Dispatchers.IO) {
                storage.loadClosedDealTime(
                    it.dealId,
                )
            }
        }

        val conf = remoteConfig.target as RemoteDataRepository
        val full = try {
            conf.remoteConfig.getValue(
                "number_transactions_to_cancel",
            ).asLong()
        } catch (ex: Throwable) {
            Timber.w(ex)
            3L
        }

        if (0L == full) {
            return true
        }

        val lastNmb = nmb - 1
        val all = full + 1

        // With full = 3, all is 4, so numbers 1, 5 and 9 give true and 2 to 4 give false. A count
        // of 0 returns true above for every deal, and a failed config read falls back to 3.
        if (0L == lastNmb % all) {
            return true
        }

        return false
    }
}

// The closed-deals store's steps under the names this file calls: retry2's Room jobs over the database.
private suspend fun ResultWrapper.insertDeal(dealId: String, closedAt: Long): Long =
    withContext(Dispatchers.IO, InsertDealJob(this, dealId, closedAt, null) as suspend CoroutineScope.() -> Long)

private suspend fun ResultWrapper.loadClosedDealTime(dealId: String): Long =
    withContext(Dispatchers.IO, LoadClosedDealTimeJob(this, dealId, null) as suspend CoroutineScope.() -> Long)
