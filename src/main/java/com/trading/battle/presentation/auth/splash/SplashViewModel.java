/*
 * Splash screen view model with no state, fields or work of its own.
 */
package com.trading.battle.presentation.auth.splash;

import app.account.BaseViewModel;

public final class SplashViewModel extends BaseViewModel {

    public SplashViewModel() {
    }

}
