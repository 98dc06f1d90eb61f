package app.reward;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import auth.AuthSignUpArgs;
import app.navigation.Destinations;
import com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel;
import kotlinx.coroutines.BuildersKt;
import app.model3.Domain;
import navigation.NavigationRequest;
import router.Routing;

// 👇 REWARD CLICK LISTENER
public final class RewardClickListener implements View.OnClickListener {
    /**
     * One listener class serves every button of the reward dialog. action picks the behaviour: 0
     * confirm, 1 close, 2 reward ad, and any other value (the renderer passes 3) opens sign-in.
     */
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
                // The state value is cast and read without a null check, so a dialog state must
                // already be emitted before confirm can be clicked.
                switch (((DialogState) viewModel.rewardState.getValue()).type) {
                    case 0:
                        // Type 0 needs a domain in the saved state. Without one the click does
                        // nothing.
                        Domain domain = (Domain) viewModel.savedStateHandle.get("domain");
                        if (domain != null) {
                            // Every click launches a new coroutine in the view model scope, so
                            // repeated taps start repeated runs.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DomainRewardLambda(viewModel, null));
                        }
                        break;
                    case 1:
                        // Types 1 and 7 share the same domain confirmation.
                        RewardViewModel.confirmDomain(viewModel);
                        break;
                    case 2:
                        NavigationRequest navigationRequest = new NavigationRequest("AuthSignUp", new AuthSignUpArgs(true));
                        Routing.navigate(viewModel.router, navigationRequest);
                        break;
                    case 5:
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DailyRewardLambda(viewModel, null));
                        break;
                    case 6:
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardActionLambda(viewModel, null));
                        break;
                    case 7:
                        RewardViewModel.confirmDomain(viewModel);
                        break;
                    default:
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardConfirmLambda(viewModel, null));
                        break;
                }
                break;
            }
            case 1: {
                fragment.getViewModel().close();
                break;
            }
            case 2: {
                // The button path passes tag 0 and false. The view model's watchAd event passes
                // tag 1 and true.
                fragment.rewardAdController.show(new RewardAdCallback(fragment, 0), false);
                break;
            }
            default: {
                RewardViewModel viewModel = fragment.getViewModel();
                NavigationRequest navigationRequest1 = Destinations.authSignIn();
                Routing.navigate(viewModel.router, navigationRequest1);
                break;
            }
        }
    }
}
