/*
 * Reads the tournament stored under the saved-state key "type", wraps it in a TournamentState held
 * in a MutableStateFlow, and reports a weekly or monthly entrance-popup screen event depending on
 * the tournament's domain.
 */
package com.trading.battle.presentation.home.tournament.dialogs.enter;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.SavedStateHandle;

import app.analytics.EventReporter;
import app.analytics.ScreenEvent;
import app.account.BaseViewModel;
import dorvaren.ui.MultiRoleHandler;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import app.model3.Tournament;
import app.model3.WeekTournament;
import app.tournament2.TournamentState;

public final class EnterTournamentConfirmDialogViewModel extends BaseViewModel {
    public final MultiRoleHandler repository;
    public final MutableStateFlow<TournamentState> state;

    public EnterTournamentConfirmDialogViewModel(SavedStateHandle savedStateHandle, MultiRoleHandler repository, EventReporter eventReporter) {
        this.repository = repository;
        Object forcesLoading = savedStateHandle.get("type");
        // This throws if the "type" entry is absent, so the dialog's ViewModel cannot be built
        // without its tournament argument.
        Intrinsics.checkNotNull(forcesLoading);
        this.state = StateFlowKt.MutableStateFlow(new TournamentState((Tournament) forcesLoading));
        // Only a WeekTournament domain counts as weekly, and every other domain type is reported
        // as the monthly popup.
        if (this.state.getValue().tournament.domain instanceof WeekTournament) {
            eventReporter.report(ScreenEvent.weeklyEntrancePopup);
        } else {
            eventReporter.report(ScreenEvent.monthlyEntrancePopup);
        }
    }
}
