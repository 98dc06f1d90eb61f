package app.signin;

import com.trading.battle.presentation.auth.signin.SignInViewModel;

import app.analytics.ForgotPassLinkEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The forgot-password link's job (SignInClickListener's last mode): the click is tracked, then the
 * screen is asked for the reset-password dialog.
 */
public final class SignInStatusJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SignInViewModel viewModel;

    public SignInStatusJob(SignInViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        this.viewModel.appAnalytics.track(ForgotPassLinkEvent.forgotPassLink);
        return this.viewModel.eventChannel.send(NavigationEvent.RESET_PASSWORD, continuation);
    }
}
