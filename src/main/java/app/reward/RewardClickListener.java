/*
 * Handles clicks on the reward dialog's buttons and picks its work by the action code given at
 * construction. Action 0 is the confirm button. It branches again on the current DialogState type
 * and either calls the view model directly, navigates through its repository, or launches a
 * coroutine in the view model's scope so the work is tied to the view model rather than the click.
 * Action 1 sends the close event, action 2 shows a rewarded ad, and any other code opens sign-in.
 */
package app.reward;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.navigation.RewardRegistrationFactory;
import app.navigation.Destinations;
import com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel;
import kotlinx.coroutines.BuildersKt;
import app.model3.Domain;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

// 👇 REWARD CLICK LISTENER
public final class RewardClickListener implements View.OnClickListener {
    public final int action;
    public final RewardDialogFragment fragment;

    public RewardClickListener(RewardDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Confirm button: what it does depends on the dialog type
                RewardViewModel viewModel = fragment.getViewModel();
                // Reads the current value of rewardState and casts it, so the state must already
                // hold a DialogState when the button is tapped.
                switch (((DialogState) viewModel.rewardState.getValue()).type) {
                    case 0:
                        // Type 0 pauses the reward only when the saved state handle holds a domain
                        // under the key "domain". With none, the tap does nothing.
                        Domain domain = (Domain) viewModel.savedStateHandle.get("domain");
                        if (domain != null) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RewardPauseCoroutineKt.pauseReward(viewModel, continuation));
                        }
                        break;
                    // Types 1 and 7 both apply the domain synchronously, without launching a
                    // coroutine.
                    case 1:
                        RewardViewModel.applyDomain(viewModel);
                        break;
                    case 2:
                        // Type 2 builds the sign-up screen request and routes it through the view
                        // model's repository rather than through the fragment.
                        FragmentScreen navigationRequest = FragmentScreen.Companion.invoke("AuthSignUp", true, new RewardRegistrationFactory(true));
                        viewModel.rewardRepository.navigateTo(navigationRequest);
                        break;
                    case 5:
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RewardCheckCoroutineKt.checkReward(viewModel, continuation));
                        break;
                    case 6:
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RewardOpenUrlKt.rewardOpenUrl(viewModel, continuation));
                        break;
                    case 7:
                        RewardViewModel.applyDomain(viewModel);
                        break;
                    // Types 3, 4 and any other unlisted type fall back to reloading the reward.
                    default:
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RewardLoadCoroutineKt.rewardLoadCoroutine(viewModel, continuation));
                        break;
                }
                break;
            }
            case 1: {
                // The close event goes out on the view model's channel; the dialog dismisses on it.
                RewardViewModel closing = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(closing), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RewardFlowCollectKt.rewardFlowCollect(closing, continuation));
                break;
            }
            case 2: {
                // The renderer wires action 2 to the second-reward button. Here the ad controller
                // receives observer mode 0 and false.
                fragment.rewardAdController.showAd(new RewardObserver(fragment, 0), false);
                break;
            }
            // The renderer uses code 3 on the has-account text, so that tap lands here and opens
            // sign-in.
            default: {
                RewardViewModel viewModel = fragment.getViewModel();
                FragmentScreen navigationRequest1 = Destinations.authSignIn();
                viewModel.rewardRepository.navigateTo(navigationRequest1);
                break;
            }
        }
    }
}
