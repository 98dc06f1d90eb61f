/*
 * Fills the entry confirmation dialog's text from each emitted tournament state, choosing the
 * translated message by the tournament's domain.
 */
package app.tournament2

import app.analytics.LocalizationKey
import app.model3.GlobalTournament
import app.model3.MonthTournament
import app.model3.WeekTournament
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the entry confirmation message of the dialog's tournament (UiStateObserver's branch 13).
 */
class EnterTournamentStateObserver(private val target: EnterTournamentConfirmDialog) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The collector takes Any?, so a value that is not a TournamentState throws
        // ClassCastException here.
        val state = value as TournamentState
        val d = target
        // checkNotNull throws IllegalStateException when the dialog's binding is null.
        val b = checkNotNull(d.binding)
        val domain = state.tournament.domain
        // Only monthly and weekly tournaments get a translated confirmation; global ones and any
        // other domain get empty text.
        b.tvText.text = when (domain) {
            is GlobalTournament -> ""
            is MonthTournament -> d.localization.translate(LocalizationKey.tournament_monthly_confirm)
            is WeekTournament -> d.localization.translate(LocalizationKey.tournament_weekly_confirm)
            else -> ""
        }
    }
}
