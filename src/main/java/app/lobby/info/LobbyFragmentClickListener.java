/*
 * One click listener class whose kind picks the lobby action. Kind 0 starts a daily reward load in
 * the view model's scope. Kind 1 logs the start-trading event and shows an interstitial ad. Kind 2
 * logs the refer-friend event and opens a reward dialog. Any other kind logs the registration
 * bonus event and opens a reward dialog. The collector attaches kind 3 to the reward icon, so that
 * click lands in the default branch. Each branch reads the fragment at click time, so the fragment
 * must still be attached when getChildFragmentManager is called.
 */
package app.lobby.info;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.ads.interstitial.InterstitialLoader;
import app.analytics.RegBonusButton;
import app.analytics.ReferFriendButton;
import app.analytics.StartTradingButton;
import app.model3.GlobalTournament;
import app.premium.FragmentRouter;
import app.reward.DomainActionEvent;
import app.reward.RewardDialogFragment;
import app.trading.AdCloseCallback;

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listeners used by LobbyInfoFragment.
 * Handles button clicks in the lobby info section.
 */
public final class LobbyFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final LobbyInfoFragment fragment;

    public LobbyFragmentClickListener(LobbyInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                LobbyInfoViewModel viewModel = fragment.getViewModel();
                // The load runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the fragment's view is destroyed.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LoadDailyRewardTask(viewModel, null));
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getEventsProvider().logEvent(StartTradingButton.INSTANCE);

                InterstitialLoader loader = fragment.interstitialAdLoader;
                // interstitialAdLoader is assigned outside this class. A click before it is set
                // throws UninitializedPropertyAccessException instead of showing the ad.
                if (loader == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(
                            "interstitialAdLoader");
                    throw null;
                }
                // The loader receives an AdCloseCallback for this fragment with code 6, and the
                // loader decides when that callback runs.
                loader.show(new AdCloseCallback(fragment, 6));
                return;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getEventsProvider().logEvent(ReferFriendButton.INSTANCE);
                // A DomainActionEvent with code 0 and a fresh GlobalTournament is routed to a
                // RewardDialogFragment. The dialog is shown in the child fragment manager, so it
                // is tied to this fragment's lifecycle.
                RewardDialogFragment instance =
                        FragmentRouter.createFragmentFor(
                                new DomainActionEvent(0, new GlobalTournament()));
                FragmentManager childFragmentManager =
                        fragment.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                        childFragmentManager, "getChildFragmentManager(...)");
                instance.showDialog(childFragmentManager);
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getEventsProvider().logEvent(RegBonusButton.INSTANCE);
                // Same flow as kind 2, but the event carries action code 2.
                RewardDialogFragment instance2 =
                        FragmentRouter.createFragmentFor(
                                new DomainActionEvent(2, new GlobalTournament()));
                FragmentManager childFragmentManager2 =
                        fragment.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                        childFragmentManager2, "getChildFragmentManager(...)");
                instance2.showDialog(childFragmentManager2);
                return;
            }
        }
    }
}
