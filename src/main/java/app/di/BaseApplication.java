/*
 * Hosts the app's Hilt ApplicationComponentManager. On the first onCreate, it takes the session
 * object from the generated component's modelProvider and stores it in the app's tradingService
 * field, before Application.onCreate runs.
 */
package app.di;

import android.app.Application;

import com.trading.battle.TradingBattleApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.bootstrap.TradingSession;

import callbacks.SwitchingCallback;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager component;
    public boolean initialized;

    public BaseApplication() {
        this.component = new ApplicationComponentManager(new SwitchingCallback(this, 14));
        this.initialized = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.component.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes the injection run once, even if onCreate is entered again.
        if (!this.initialized) {
            this.initialized = true;
            ComponentFactory factory = (ComponentFactory) this.component.generatedComponent();
            // This works only when the instance is a TradingBattleApp; any other concrete subclass
            // throws ClassCastException here.
            TradingBattleApp app = (TradingBattleApp) this;
            TradingSession provider = (TradingSession) ((AppComponent) factory).modelProvider.get();
            app.tradingService = provider;
        }

        super.onCreate();
    }
}
