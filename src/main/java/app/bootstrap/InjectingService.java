package app.bootstrap;

import android.app.Service;

import com.trading.battle.data.sources.services.BattleService;

import battle.BattleDataHelper;
import battle.BattleDataSource;
import battle.BattleObserver;
import battle.BattleRepository;
import battle.BattleUpdater;
import battle.CancelBattleUseCase;
import app.di.AppComponent;
import app.ads.ui.ServiceComponentImpl;
import feeds.FeedsManager;

/**
 * Base service that creates its component manager lazily and injects its fields once in onCreate.
 */
public abstract class InjectingService extends Service implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Because componentManager is volatile, the unlocked read only
        // sees a fully built manager, and the lock guarantees that only one is ever created.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag limits field assignment to the first onCreate call.
        if (!this.injected) {
            this.injected = true;
            BattleServiceInjector injector = (BattleServiceInjector) this.generatedComponent();
            // Every subclass is assumed to be a BattleService; any other subclass fails here with
            // ClassCastException.
            BattleService service = (BattleService) this;
            ServiceComponentImpl component = (ServiceComponentImpl) injector;
            AppComponent appComponent = component.appComponent;
            service.feedsManager = new FeedsManager(AppComponent.feedsSource(appComponent));
            AppComponent appComponent2 = component.appComponent;
            // The observer, the updater and the cancel use case each get their own
            // BattleRepository, built from a separate dataSourceProvider.get() call.
            service.battleObserver = new BattleObserver(new BattleRepository((BattleDataSource) appComponent2.dataSourceProvider.get()));
            service.battleUpdater = new BattleUpdater(component.provideLocalStore(), new BattleRepository((BattleDataSource) appComponent2.dataSourceProvider.get()), component.provideDispatchers());
            service.battleDataHelper = new BattleDataHelper((BattleDataSource) appComponent.dataSourceProvider.get());
            service.cancelBattleUseCase = new CancelBattleUseCase(new BattleRepository((BattleDataSource) appComponent2.dataSourceProvider.get()));
        }
        // Fields are assigned before super.onCreate runs.
        super.onCreate();
    }
}
