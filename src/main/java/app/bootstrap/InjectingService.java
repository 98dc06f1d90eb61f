/*
 * Base class for a service that uses Hilt. It builds its component lazily and fills
 * BattleService's collaborators on the first onCreate.
 */
package app.bootstrap;

import android.app.Service;

import com.trading.battle.data.sources.services.BattleService;

import app.ads.RewardSettler;
import app.core.TraceEncoder;
import app.filter.Predicate;
import app.state2.ListenerHolder;
import battle.CancelBattleUseCase;
import app.di.AppComponent;
import app.di.RepositoryComponent;
import dorvaren.ui.MultiRoleHandler;

public abstract class InjectingService extends Service implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile together with the lock gives double-checked creation, so two threads calling
     * generatedComponent at once still get a single ServiceComponentManager.
     */
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from creating a second manager.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag makes a repeated onCreate skip injection instead of rebuilding the
        // fields.
        if (!this.injected) {
            this.injected = true;
            // The generated component must be both a BattleServiceInjector and a
            // RepositoryComponent; otherwise one of the casts throws.
            BattleServiceInjector injector = (BattleServiceInjector) this.generatedComponent();
            // Only a BattleService subclass can pass this cast.
            BattleService service = (BattleService) this;
            // Pointed at the fields BattleService holds: the battle events and the battle of the
            // local store (the ListenerHolder singleton, in the MultiRoleHandler the battle
            // readers cast it to), the settlement of a battle, its start, its countdown and its cancel.
            RepositoryComponent component = (RepositoryComponent) injector;
            AppComponent appComponent = component.appComponent;
            // This single ListenerHolder goes both into localStore and into CancelBattleUseCase.
            ListenerHolder listenerHolder = (ListenerHolder) appComponent.sourceProvider.get();
            // This single localStore instance is shared by the repository, the notifier, the start
            // use case and the timer.
            MultiRoleHandler localStore = new MultiRoleHandler(listenerHolder);
            service.battleRepository = new Predicate(localStore);
            service.battleNotifier = new RewardSettler(component.createInteractor(), localStore, component.createRepository());
            service.startBattleUseCase = new TraceEncoder(localStore);
            service.battleTimer = new app.auth2.EmailAuthHandler(localStore, 20);
            service.cancelBattleUseCase = new CancelBattleUseCase(listenerHolder);
            service.tradingSession = (app.bootstrap.TradingSession) appComponent.modelProvider.get();
        }
        // Injection finishes before Service.onCreate runs.
        super.onCreate();
    }
}
