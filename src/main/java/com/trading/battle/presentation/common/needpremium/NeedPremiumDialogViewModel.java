/*
 * Prepares the state for a dialog saying premium is needed: it reads a cause from saved state into
 * an ErrorState and keeps the Router as settings.
 */
package com.trading.battle.presentation.common.needpremium;

import androidx.lifecycle.SavedStateHandle;

import app.account.BaseViewModel;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.premium.ErrorState;

import com.github.terrakok.cicerone.Router;

import kotlin.jvm.internal.Intrinsics;

public final class NeedPremiumDialogViewModel extends BaseViewModel {
    public final Router settings;
    public final MutableStateFlow uiState;

    public NeedPremiumDialogViewModel(SavedStateHandle savedStateHandle, Router resultItem) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.settings = resultItem;
        // A missing or null "cause" becomes an empty string, so ErrorState never receives null.
        String str = (String) savedStateHandle.get("cause");
        this.uiState = StateFlowKt.MutableStateFlow(new ErrorState(str == null ? "" : str));
    }
}
