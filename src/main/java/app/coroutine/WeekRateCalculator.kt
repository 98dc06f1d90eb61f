/*
 * Builds stats for one tournament kind. The rate is the initial balance from the trading settings
 * for domain's type. The place and count come from the summary of the first tournament whose
 * domain name matches. If no tournament matches, the result is null.
 */
package app.coroutine

import retry2.TradingRepository as ServiceClient
import retry2.TournamentRepository

import app.model3.Domain
import app.model3.GlobalTournament
import app.model3.MonthTournament
import app.model3.TournamentInfo as TournamentStats
import app.model3.WeekTournament

class WeekRateCalculator(
    private val rateService: ServiceClient,
    private val tournamentService: TournamentRepository
) {
    suspend fun findWeekRate(domain: Domain): TournamentStats? {
        // Settings are fetched before the tournament lookup, so a failure here propagates even
        // when no tournament would match.
        val profitRates = rateService.fetchWeekRates()
        val rate = when (domain) {
            is GlobalTournament -> profitRates.globalRate
            is MonthTournament -> profitRates.monthRate
            is WeekTournament -> profitRates.weekRate
        }
        val tournaments = tournamentService.loadTournaments().find {
            it.domain.name == domain.name
        } ?: return null
        val participants = tournamentService.loadTournamentSummary(tournaments.id)

        // userPlace is the summary's winnersNumber and participantsCount is its
        // participantsNumber, as the helpers below map them.
        return TournamentStats(tournaments.activeTo, rate, participants.userPlace, participants.participantsCount)
    }
}

// The rates are the tournaments' initial balances of the trading settings; the summary is the
// tournament's stats (winners, participants) looked up with backoff.
private suspend fun ServiceClient.fetchWeekRates() = fetchSettings()
private val app.model3.TradeParams.globalRate get() = globalInitialBalance
private val app.model3.TradeParams.monthRate get() = monthInitialBalance
private val app.model3.TradeParams.weekRate get() = weekInitialBalance
private suspend fun TournamentRepository.loadTournamentSummary(id: String) = retry2.BackoffLookupRetry(this, id).run()
private val app.model3.TournamentStats.userPlace get() = winnersNumber
private val app.model3.TournamentStats.participantsCount get() = participantsNumber
