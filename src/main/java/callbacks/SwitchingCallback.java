/*
 * Supplies the application's singleton component when asked. The owner is the application, and
 * kind selects what get() builds: kind 14 yields a new AppComponent wired with fresh modules over
 * the app's context.
 */
package callbacks;

import app.auth.AuthManager;
import app.di.AppComponent;
import app.net.NetworkModule;
import app.persistence.StorageModule;
import app.settings.SettingsModule;
import app.tracking.AnalyticsModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import com.trading.battle.TradingBattleApp;

/**
 * The component supplier BaseApplication hands its ApplicationComponentManager: kind 14 builds the
 * application's AppComponent over the application's context.
 */
public final class SwitchingCallback implements ComponentSupplier {
    public final Object owner;
    public final int kind;

    public SwitchingCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 14:
                // The owner must be a TradingBattleApp or the cast fails, and each call builds a
                // new AppComponent.
                return new AppComponent(new AnalyticsModule(), new ApplicationContextModule((TradingBattleApp) this.owner), new AuthManager(), new NetworkModule(), new StorageModule(), new SettingsModule());
            default:
                // Any kind other than 14 throws AssertionError carrying the kind, so a new kind
                // needs its own case.
                throw new AssertionError(this.kind);
        }
    }
}
