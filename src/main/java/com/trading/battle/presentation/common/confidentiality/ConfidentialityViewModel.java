package com.trading.battle.presentation.common.confidentiality;

import app.account.BaseViewModel;

import result.ResultItem;

/**
 * Holds only the settings and starts no work of its own.
 */
public final class ConfidentialityViewModel extends BaseViewModel {
    public final ResultItem settings;

    public ConfidentialityViewModel(ResultItem resultItem) {
        this.settings = resultItem;
    }
}
