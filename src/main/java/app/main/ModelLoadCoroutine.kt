/*
 * Merges the domain into a tournament participant through the language manager with the flag
 * false; configLoadCoroutine runs this on Dispatchers.IO and checks the result.
 */
package app.main

import app.model3.Domain
import app.model3.TournamentParticipant
import com.trading.battle.presentation.main.MainViewModel

internal suspend fun modelLoadCoroutine(model: MainViewModel, domain: Domain): TournamentParticipant {
    val participant: TournamentParticipant = model.languageManager.merge(domain, false)
    return participant
}
