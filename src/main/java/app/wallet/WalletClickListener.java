/*
 * Routes clicks on the wallet screen to the fragment's WalletViewModel. The back path calls
 * walletApi.exit. The partner path tracks an analytics click and then sends a PartnerLinkEvent
 * into the view model's effectChannel. WalletEffectHandler collects that event and opens the URL.
 * The fragment must already have its view model when the click arrives.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.trading.battle.domain.models.remote.DemoPartner;
import com.trading.battle.presentation.user.wallet.WalletViewModel;

import app.analytics.UiClickEvent;

/**
 * One listener serves two buttons, picked by kind: 0 is the toolbar's back arrow and leaves the
 * wallet, and any other value opens the demo partner link.
 */
public final class WalletClickListener implements View.OnClickListener {
    public final int kind;
    public final WalletFragment fragment;

    public WalletClickListener(WalletFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        WalletFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    int initialPage = WalletFragment.INITIAL_PAGE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    (fragment.getViewModel()).walletApi.exit();
                    return;
                }
            default:
                {
                    int initialPage = WalletFragment.INITIAL_PAGE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    WalletViewModel viewModel = fragment.getViewModel();
                    DemoPartner demoPartner = viewModel.demoPartner;
                    // With no demo partner, or a partner without a URL, the click does nothing,
                    // and no analytics event is tracked either.
                    if (demoPartner != null) {
                        String url = demoPartner.getUrl();
                        if (url != null) {
                            UiClickEvent clickEvent = UiClickEvent.uiClicksDemoPartnerOpen;
                            viewModel.analytics.track(clickEvent);
                            PartnerLinkEvent linkEvent = new PartnerLinkEvent(url);
                            // send suspends, so it runs in a coroutine on viewModelScope. That
                            // coroutine is cancelled when the view model is cleared, and an event
                            // not yet delivered is then lost.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, sendContinuation) -> viewModel.effectChannel.send(linkEvent, (kotlin.coroutines.Continuation) sendContinuation));
                        }
                    }
                    return;
                }
        }
    }
}
