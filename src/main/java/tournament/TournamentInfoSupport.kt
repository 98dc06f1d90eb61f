package tournament

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.config.TokenRepository
import app.core3.TaskHolder
import app.model3.AppBalance
import app.model3.Currency
import app.model3.Domain
import app.model3.GlobalTournament
import app.model3.LeaderboardSort
import app.model3.TournamentInfo
import app.query.OwnerPosition
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel
import kotlinx.coroutines.launch
import retry2.AuthRepository
import retry2.TournamentRepository
import kotlin.math.abs

// The members the tournament info screen (TournamentInfoFragment, its view model and jobs) calls under
// these names.

/**
 * The user's place in the domain's leaderboard, for TournamentInfoViewModel's timeProvider (the
 * (AuthRepository, TournamentRepository) holder app/di builds): the leaderboard's positions call asked
 * for the user's own id (the id RatingRepository asks the leaderboard for), ranked by assets in the
 * global tournament and by profit in week and month tournaments. Null when the user has no place.
 */
suspend fun TaskHolder.fetchPosition(domain: Domain): Int? {
    val ownerId = ((primary as AuthRepository).authenticator as TokenRepository).loadStoredToken()
    val sort = if (domain is GlobalTournament) LeaderboardSort.ASSETS_DESC else LeaderboardSort.PROFIT_DESC
    val positions = (secondary as TournamentRepository).statisticsClient
        .queryItems(domain.name, Currency.USD.toString(), listOf(ownerId), sort.label, null, null)
    return (positions.itemsList.firstOrNull() as OwnerPosition?)?.position
}

/**
 * The domain's balance (TournamentInfoCollector kind 0, fed by loadWinners): the open deals' value
 * (the live balance over the free one) and their profit; the balance has come.
 */
class BalanceStateUpdate(private val balance: AppBalance) : Function1<TournamentState, TournamentState> {
    override fun invoke(state: TournamentState): TournamentState =
        state.copy(balanceLoading = false, dealsBalance = balance.liveBalance - balance.balance, profit = balance.profit)
}

/** The reset link: asks for the reset of the user's progress in the domain (SubmitResultCoroutine's request). */
fun TournamentInfoViewModel.reset() {
    viewModelScope.launch {
        SubmitResultCoroutine(this@reset).run()
    }
}

/** The events the screen gets: the view model's requests, or an error to show. */
typealias ApiEvent = Any?

class ApiError(val message: String?)

/** The participants count of the tournament, none until its info has come. */
val TournamentState.participationCount: Int? get() = tournamentInfo?.participantsNumber

val TournamentState.available: Double get() = availableBalance

val TournamentState.dealsMoney: Double get() = dealsBalance

val TournamentInfo.initialBalance: Double get() = initBalance

/** The amount shown while the balance loads. */
const val Zero = "$ 0"

fun TextView.title(value: Any?) {
    text = value?.toString().orEmpty()
}

/** A whole amount in dollars ("$ 1234"); nothing is written without an amount. */
fun TextView.moneyTitle(value: Number?) {
    if (value != null) text = "$ " + value.toInt()
}

/** A loss ("- $ 12"); no loss shows Zero. */
fun TextView.moneyNegative(value: Double) {
    text = if (value < 0) "- $ " + abs(value).toInt() else Zero
}

fun View.visibility(visible: Boolean) {
    isVisible = visible
}
