/*
 * Settles a month or week tournament's balance. It fetches the participant and its USD balance,
 * then does one of three things: reports the balance merged without acting, records a pending
 * merge in preferences, or runs the merge call and reports the amount. Both merged outcomes clear
 * the three pending-merge preference keys; only the deferred outcome fills them.
 */
package app.coroutine

import app.core3.TaskHolder
import app.model3.Domain
import app.model3.DomainAmount
import app.model3.GlobalTournament
import app.model3.MonthTournament
import app.model3.TournamentParticipant
import app.model3.WeekTournament
import app.state2.StateStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import timber.log.Timber
import retry2.RetryingCall2
import retry2.TournamentRepository
import retry2.UserRepository

class TournamentMerger(
    val repository: TournamentRepository,
    val premiumSource: TaskHolder,
    val userMemorySource: StateStore,
    val requestSender: UserRepository
) {

    suspend fun merge(domain: Domain, isMergeRequested: Boolean): TournamentParticipant {
        // A global domain throws; a month or week tournament id becomes the receiver of run.
        when (domain) {
            is GlobalTournament -> {
                throw IllegalArgumentException("Unsupported domain $domain")
            }

            is MonthTournament -> domain.tournamentId
            is WeekTournament -> domain.tournamentId
        }.run {
            val tournament = repository.fetchParticipantId(this)
            val balanceInUsd =
                repository.fetchTournamentListInUsd(
                    domain,
                    1,
                    listOf(tournament.name)
                ).first()
            Timber.d("merge $balanceInUsd")
            // A negative balance or a set participant flag skips the merge call, but still clears
            // the pending state and returns merged.
            if (balanceInUsd.balance < 0 || tournament.flag == true) {
                repository.localPreferences.prefs.edit().putLong("key_timestamp_marge_wait", 0L).apply()
                repository.localPreferences.prefs.edit().putFloat("key_amount_merge_wait", 0F).apply()
                repository.localPreferences.prefs.edit().putString("key_tournament_merge_wait", "").apply()
                return balanceInUsd.withBalanceMerged(true)
            }
            val haveSubscribe = userMemorySource.userFlow.firstOrNull()?.premium == true || premiumSource.loadSettings() != null
            Timber.d("check premium ${isMergeRequested} $haveSubscribe")
            // Defers only when no merge was asked for, the user flow does not report premium and
            // no stored settings exist. For example, false, null premium and null settings save
            // the time, balance and id.
            if (!isMergeRequested && !(userMemorySource.userFlow.firstOrNull()?.premium
                    ?: false) && premiumSource.loadSettings() == null) {
                repository.localPreferences.prefs.edit().putLong("key_timestamp_marge_wait", System.currentTimeMillis()).apply()
                repository.localPreferences.prefs.edit().putFloat("key_amount_merge_wait", balanceInUsd.balance.toFloat()).apply()
                repository.localPreferences.prefs.edit().putString("key_tournament_merge_wait", this).apply()
                return balanceInUsd.withBalanceMerged(false)
            }
            // If this call throws, the pending keys stay as they were and the exception
            // propagates.
            withContext(Dispatchers.IO) { RetryingCall2(
                    repository,
                    this@run
                )()
            }
            repository.localPreferences.prefs.edit().putLong("key_timestamp_marge_wait", 0L).apply()
            repository.localPreferences.prefs.edit().putFloat("key_amount_merge_wait", 0F).apply()
            repository.localPreferences.prefs.edit().putString("key_tournament_merge_wait", "").apply()
            // Sent only after a successful merge call, as a global amount of the entry's profit.
            requestSender.checkPremiumStatus(DomainAmount(GlobalTournament(), balanceInUsd.profit))
            return balanceInUsd.withBalanceMerged(true)
        }
    }
}
