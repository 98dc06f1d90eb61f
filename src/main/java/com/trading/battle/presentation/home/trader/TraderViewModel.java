package com.trading.battle.presentation.home.trader;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.account.BaseViewModel;
import app.achievements.DealsTracker;
import app.country.CountryState;
import app.country.ProfileLoader;
import com.github.terrakok.cicerone.Router;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Trader screen: the name, country and days since registration of the trader named by the "uid"
 * argument. The profile is loaded once, when the view model is created.
 */
public final class TraderViewModel extends BaseViewModel {
    public final Router router;
    public final DealsTracker settings;
    public final MutableStateFlow<CountryState> uiState;

    public TraderViewModel(SavedStateHandle savedStateHandle, Router router, DealsTracker settings) {
        this.router = router;
        this.settings = settings;
        this.uiState = StateFlowKt.MutableStateFlow(new CountryState("", 0, "", false));
        // The "uid" argument is required, as the fragment's own read of it is.
        String uid = (String) savedStateHandle.get("uid");
        Intrinsics.checkNotNull(uid);
        ProfileLoader profileLoader = new ProfileLoader(this, uid);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> profileLoader.load((Continuation) launchContinuation));
    }
}
