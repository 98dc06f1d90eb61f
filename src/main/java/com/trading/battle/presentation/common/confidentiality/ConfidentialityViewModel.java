/*
 * Holds only the Router passed in as settings, for a screen with no state of its own.
 */
package com.trading.battle.presentation.common.confidentiality;

import app.account.BaseViewModel;

import com.github.terrakok.cicerone.Router;

public final class ConfidentialityViewModel extends BaseViewModel {
    public final Router settings;

    public ConfidentialityViewModel(Router resultItem) {
        this.settings = resultItem;
    }
}
