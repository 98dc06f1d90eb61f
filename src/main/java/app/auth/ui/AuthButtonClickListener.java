/*
 * Handles four button actions on the general auth fragment with one listener, picking the branch
 * by the action code fixed at construction. Each branch fetches the fragment's view model at click
 * time, and codes 0 to 2 first record an analytics event through that view model. Code 0 then
 * launches SignInCoroutine and every other code above 2 launches InitAuthCoroutine, both in the
 * view model scope. Codes 1 and 2 instead navigate through the view model's user session to the
 * sign-in or sign-up screen.
 */
package app.auth.ui;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import com.trading.battle.presentation.auth.GeneralAuthViewModel;

import app.analytics.EnterButtonEvent;
import app.analytics.GuestLoginLink;
import app.analytics.RegistrationButton;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import app.navigation.Destinations;
import app.navigation.RewardRegistrationFactory;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
public final class AuthButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0, 1 and 2 have their own cases, and every other value,
     * negatives included, runs the default branch.
     */
    public final int action;
    public final GeneralAuthFragment owner;

    public AuthButtonClickListener(GeneralAuthFragment generalAuthFragment, int i) {
        this.action = i;
        this.owner = generalAuthFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        GeneralAuthFragment generalAuthFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = GeneralAuthFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(generalAuthFragment, "this$0");
                GeneralAuthViewModel viewModel = generalAuthFragment.getViewModel();
                viewModel.appAnalytics.track(GuestLoginLink.INSTANCE);
                // The launched coroutine belongs to the view model scope, so it outlives this
                // click and the fragment's view but is cancelled when the view model is cleared;
                // each click starts a separate one.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new SignInCoroutine(viewModel).run((kotlin.coroutines.Continuation) launchContinuation));
                return;
            case 1:
                int i3 = GeneralAuthFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(generalAuthFragment, "this$0");
                GeneralAuthViewModel viewModel2 = generalAuthFragment.getViewModel();
                viewModel2.appAnalytics.track(EnterButtonEvent.enterButton);
                FragmentScreen request = Destinations.authSignIn();
                viewModel2.userSession.navigateTo(request);
                return;
            case 2:
                int i4 = GeneralAuthFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(generalAuthFragment, "this$0");
                GeneralAuthViewModel viewModel3 = generalAuthFragment.getViewModel();
                viewModel3.appAnalytics.track(RegistrationButton.INSTANCE);
                // Builds the sign-up destination inline under the key "AuthSignUp", with a
                // RewardRegistrationFactory created with false, rather than through Destinations
                // as code 1 does.
                FragmentScreen request2 = FragmentScreen.Companion.invoke("AuthSignUp", true, new RewardRegistrationFactory(false));
                viewModel3.userSession.navigateTo(request2);
                return;
            default:
                int i5 = GeneralAuthFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(generalAuthFragment, "this$0");
                GeneralAuthViewModel viewModel4 = generalAuthFragment.getViewModel();
                viewModel4.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new InitAuthCoroutine(viewModel4).run((kotlin.coroutines.Continuation) launchContinuation));
                return;
        }
    }
}
