package com.trading.battle.presentation.home.tournament.dialogs.enter;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.SavedStateHandle;

import app.analytics.EventReporter;
import app.analytics.ScreenEvent;
import app.account.BaseViewModel;
import entry.EntryRepository;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import app.model3.Tournament;
import app.model3.WeekTournament;
import tournamententer.EnterTournamentState;

/**
 * Holds the entry confirmation dialog state for one tournament and reports once, on creation,
 * which popup was shown.
 */
public final class EnterTournamentConfirmDialogViewModel extends BaseViewModel {
    public final EntryRepository repository;
    public final MutableStateFlow<EnterTournamentState> state;

    public EnterTournamentConfirmDialogViewModel(SavedStateHandle savedStateHandle, EntryRepository repository, EventReporter eventReporter) {
        this.repository = repository;
        // The "type" argument is required: checkNotNull throws when it is missing, so the dialog
        // cannot be built without a tournament.
        Object forcesLoading = savedStateHandle.get("type");
        Intrinsics.checkNotNull(forcesLoading);
        this.state = StateFlowKt.MutableStateFlow(new EnterTournamentState((Tournament) forcesLoading));
        // Any domain that is not a WeekTournament is reported as the monthly popup.
        if (((EnterTournamentState) this.state.getValue()).tournament.domain instanceof WeekTournament) {
            eventReporter.report(ScreenEvent.weeklyEntrancePopup);
        } else {
            eventReporter.report(ScreenEvent.monthlyEntrancePopup);
        }
    }
}
