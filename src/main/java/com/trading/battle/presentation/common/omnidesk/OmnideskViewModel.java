/*
 * Abstract subclass of BaseViewModel that adds no members of its own.
 */
package com.trading.battle.presentation.common.omnidesk;

import app.account.BaseViewModel;

public abstract class OmnideskViewModel extends BaseViewModel {
}
