/*
 * Obtains a flow of Double values from FetchBalanceCoroutine on the IO dispatcher and collects it
 * into TournamentInfoCollector, with upstream errors routed to ErrorLogContinuation.
 */
package tournament

import app.bootstrap.ErrorLogContinuation
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

class CollectAndMapCoroutine(private val model: TournamentInfoViewModel) {
    suspend fun run() {
        val outcome = runCatching {
            withContext(Dispatchers.IO) {
                FetchBalanceCoroutine(model).run()
            }
        }
        // If obtaining the flow throws, nothing is collected and the failure is not logged.
        if (outcome.isSuccess) {
            // The result must be a Flow of Double, and this cast lies outside runCatching.
            val source = outcome.getOrNull() as Flow<Double>
            // flowOn moves upstream emission to IO, while collect suspends this coroutine until
            // the flow completes.
            source.flowOn(Dispatchers.IO).catch(
                ErrorLogContinuation(9, null) as suspend kotlinx.coroutines.flow.FlowCollector<Double>.(Throwable) -> Unit,
            ).collect(TournamentInfoCollector(model, 1))
        }
    }
}
