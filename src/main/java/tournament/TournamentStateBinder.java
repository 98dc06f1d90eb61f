/*
 * Collects tournament screen flows for TournamentInfoFragment, choosing its job by kind. Kind 0
 * takes each TournamentState and writes it into the fragment's binding: time left, rank, balances,
 * tournament details, the winners list and the reset controls. Other kinds take
 * ResetBalanceRequest events and open a TournamentResetDialog for the request's domain. Both paths
 * finish without suspending and return Unit; kind 0 needs the fragment's binding and
 * winnersAdapter to be set.
 */
package tournament;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import adapter.LoadResult;
import ads.protocol.DurationUtils;
import kotlin.coroutines.Continuation;
import app.grpc.ModelMappers;
import app.model3.Domain;
import app.model3.TournamentInfo;
import app.tournament3.TournamentResetDialog;
import app.traders.TopTradersAdapter;
import app.ui.binding.ClosedDealBinding;
import base.EventLabel;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TournamentStateBinder implements FlowCollector {
    // 0 binds the screen state, any other value opens the reset dialog
    public final int kind;
    public final TournamentInfoFragment fragment;

    public TournamentStateBinder(TournamentInfoFragment tournamentInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = tournamentInfoFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation frame) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        final TournamentInfoFragment tournamentInfoFragment = this.fragment;
        switch (kind) {
            case 0:
                final TournamentState state = (TournamentState) obj;
                int fragmentMarker = TournamentInfoFragment.MARKER;
                ClosedDealBinding closedDealBinding = tournamentInfoFragment.binding;
                // Throws IllegalStateException when the binding is null, so states must only be
                // collected while the fragment's view exists.
                if (closedDealBinding == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                TextView timeLeftText = closedDealBinding.timeLeftText;
                Intrinsics.checkNotNullExpressionValue(timeLeftText, "tvTimeLeft");
                DurationUtils.setText(timeLeftText, state.timeLeft);
                TextView yourPositionText = closedDealBinding.yourPositionText;
                int topPosition = state.topPosition;
                // -1 clears the position text.
                if (topPosition == -1) {
                    Intrinsics.checkNotNullExpressionValue(yourPositionText, "tvYourPosition");
                    DurationUtils.setText(yourPositionText, "");
                } else {
                    int topLimit = state.topLimit;
                    // Positions outside 1..topLimit show the limit instead. With topLimit 100:
                    // position 5 gives "# 5", 100 gives "# 100" and 150 gives "# >100".
                    if (topPosition <= 0 || topPosition > topLimit) {
                        Intrinsics.checkNotNullExpressionValue(yourPositionText, "tvYourPosition");
                        DurationUtils.setText(yourPositionText, "# >" + topLimit);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(yourPositionText, "tvYourPosition");
                        DurationUtils.setText(yourPositionText, "# " + topPosition);
                    }
                }
                double investments = state.investments;
                TextView initBalanceText = closedDealBinding.initBalanceText;
                // -1.0 leaves the text as it was; a non-null tournamentInfo below overwrites it
                // anyway with its initBalance, since the later write wins.
                if (investments != -1.0d) {
                    Intrinsics.checkNotNullExpressionValue(initBalanceText, "tvInitBalance");
                    // The cast truncates toward zero: 1234.99 shows "$ 1234".
                    DurationUtils.setText(initBalanceText, "$ " + ((int) investments));
                }
                TextView dealsMoneyText = closedDealBinding.dealsMoneyText;
                Intrinsics.checkNotNullExpressionValue(dealsMoneyText, "tvDealsMoney");
                boolean balanceShown = !state.balanceLoading;
                // 0 is View.VISIBLE and 8 View.GONE; the three balance texts hide together while
                // balances load, yet are still filled below.
                dealsMoneyText.setVisibility(balanceShown ? 0 : 8);
                TextView availableMoneyText = closedDealBinding.availableMoneyText;
                Intrinsics.checkNotNullExpressionValue(availableMoneyText, "tvAvailableMoney");
                availableMoneyText.setVisibility(balanceShown ? 0 : 8);
                TextView profitText = closedDealBinding.profitText;
                Intrinsics.checkNotNullExpressionValue(profitText, "tvProfit");
                profitText.setVisibility(balanceShown ? 0 : 8);
                // Same truncation as investments: a deals balance of 99.5 shows "$ 99".
                DurationUtils.setText(dealsMoneyText, "$ " + ((int) state.dealsBalance));
                DurationUtils.setText(availableMoneyText, "$ " + ((int) state.availableBalance));
                // profit goes through DurationUtils.setValue as a boxed Double rather than the "$
                // " text format.
                DurationUtils.setValue(profitText, new Double(state.profit));
                TournamentInfo tournamentInfo = state.tournamentInfo;
                // A null tournamentInfo leaves the initial-balance and participant texts
                // untouched.
                if (tournamentInfo != null) {
                    Intrinsics.checkNotNullExpressionValue(initBalanceText, "tvInitBalance");
                    DurationUtils.setText(initBalanceText, "$ " + ((int) tournamentInfo.initBalance));
                    TextView participateCountText = closedDealBinding.participateCountText;
                    Intrinsics.checkNotNullExpressionValue(participateCountText, "tvParticipateCount");
                    // participantsNumber is shown as a plain decimal string.
                    DurationUtils.setText(participateCountText, String.valueOf(tournamentInfo.participantsNumber));
                }
                ProgressBar winnersLoadingBar = (ProgressBar) closedDealBinding.winnersLoadingBar;
                Intrinsics.checkNotNullExpressionValue(winnersLoadingBar, "pbWinnersLoading");
                // The spinner shows only while winners load.
                winnersLoadingBar.setVisibility(state.winnersLoading ? 0 : 8);
                TopTradersAdapter topTradersAdapter = tournamentInfoFragment.winnersAdapter;
                // winnersAdapter is a lateinit property; reading it before it is assigned throws
                // UninitializedPropertyAccessException.
                if (topTradersAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("winnersAdapter");
                    throw null;
                }
                List winners = state.winners;
                // highlightCount is set from the new list before that list is submitted.
                topTradersAdapter.highlightCount = winners.size();
                LoadResult loadResult = tournamentInfoFragment.winnersAdapter;
                if (loadResult == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("winnersAdapter");
                    throw null;
                }
                loadResult.submitList(winners);
                View resetProgressText = closedDealBinding.resetProgressText;
                Intrinsics.checkNotNullExpressionValue(resetProgressText, "tvResetProgress");
                boolean resetLoading = state.resetLoading;
                boolean canReset = state.canReset;
                // The reset text shows only when a reset is allowed and none is running.
                resetProgressText.setVisibility(canReset && !resetLoading ? 0 : 8);
                ProgressBar resetLoadingBar = (ProgressBar) closedDealBinding.resetLoadingBar;
                // Bar states: canReset with resetLoading gives VISIBLE, canReset alone gives
                // INVISIBLE (4, keeping its layout space), and no reset gives GONE.
                if (canReset) {
                    Intrinsics.checkNotNullExpressionValue(resetLoadingBar, "pbResetLoading");
                    resetLoadingBar.setVisibility(resetLoading ? 0 : 4);
                    break;
                } else {
                    Intrinsics.checkNotNullExpressionValue(resetLoadingBar, "pbResetLoading");
                    resetLoadingBar.setVisibility(8);
                    break;
                }
            default:
                // A non-ResetBalanceRequest value throws ClassCastException here; a null value
                // passes the cast but fails instanceof, so it opens no dialog.
                ResetBalanceRequest resetBalanceRequest = (ResetBalanceRequest) obj;
                if (resetBalanceRequest instanceof ResetBalanceRequest) {
                    final Domain domain = resetBalanceRequest.domain;
                    int hostMarker = TournamentInfoFragment.MARKER;
                    tournamentInfoFragment.getClass();
                    int dialogMarker = TournamentResetDialog.MARKER;
                    Intrinsics.checkNotNullParameter(domain, "domain");
                    final TournamentResetDialog tournamentResetDialog = new TournamentResetDialog();
                    // The domain reaches the dialog through its arguments bundle, built by
                    // ModelMappers.toBundle from an EventLabel named "domain".
                    tournamentResetDialog.setArguments(ModelMappers.toBundle(new EventLabel("domain", domain)));
                    // Using the child fragment manager ties the dialog to this fragment;
                    // "ResetBalanceDialog" is its tag.
                    tournamentResetDialog.show(tournamentInfoFragment.getChildFragmentManager(), "ResetBalanceDialog");
                    break;
                }
                break;
        }
        return unit;
    }
}
