package com.trading.battle.presentation.common.needpremium;

import androidx.lifecycle.SavedStateHandle;

import app.account.BaseViewModel;

import mn.v0_2;
import mn.z0_2;

import app.premium.ErrorState;

import result.ResultItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog state built once from the navigation argument.
 */
public final class NeedPremiumDialogViewModel extends BaseViewModel {
    public final ResultItem settings;
    public final z0_2 uiState;

    public NeedPremiumDialogViewModel(SavedStateHandle savedStateHandle, ResultItem resultItem) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.settings = resultItem;
        // A missing "cause" argument becomes an empty string, so ErrorState never receives null.
        String str = (String) savedStateHandle.get("cause");
        this.uiState = v0_2.b(new ErrorState(str == null ? "" : str));
    }
}
