/*
 * One click listener type serves several buttons of TournamentFragment, and the kind given at
 * construction picks the behaviour. Kinds 0 and 1 show an interstitial ad and hand it a
 * TournamentNavClick carrying the same kind. Kind 2 puts the retry state into the UI state and
 * launches a refresh job. Kind 3 sends a SelectTournament event for the active weekly tournament.
 * Every other kind navigates to the shop.
 */
package app.tournament;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.trading.battle.presentation.home.tournament.TournamentViewModel;
import app.model3.Tournament;
import app.navigation.Destinations;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TournamentClickListener implements View.OnClickListener {
    public final int kind;
    public final TournamentFragment owner;

    public TournamentClickListener(TournamentFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TournamentFragment this$0 = this.owner;

        switch (kind) {
            case 0: {
                // The navigation is not run here; it is wrapped in TournamentNavClick and passed
                // to the ad loader.
                this$0.getInterstitialAdLoader().show(new TournamentNavClick(this$0, 0));
                return;
            }
            case 1: {
                this$0.getInterstitialAdLoader().show(new TournamentNavClick(this$0, 1));
                return;
            }
            case 2: {
                TournamentViewModel model = this$0.getViewModel();
                // The UI state is switched to the retry state before the job is launched, so it
                // already holds that state while the refresh runs.
                StateFlowKt.update(model.getUiState(), TournamentReducer.RETRY_STATE);
                // The job runs in the view model scope, so it is cancelled when the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new RefreshAndRouteJob(model).run((kotlin.coroutines.Continuation) launchContinuation));
                return;
            }
            case 3: {
                TournamentViewModel model = this$0.getViewModel();
                Tournament weekTournament = model.getUiState().getValue().activeTournamentWeek;
                // Nothing is sent when no weekly tournament is active.
                if (weekTournament != null) {
                    SelectTournament action = new SelectTournament(weekTournament);
                    model.navigationEvents.offer(action);
                }
                return;
            }
            // Negative kinds and any kind above 3 end up here and open the shop screen.
            default: {
                TournamentViewModel model = this$0.getViewModel();
                FragmentScreen request = Destinations.shop();
                model.config.navigateTo(request);
                return;
            }
        }
    }
}
