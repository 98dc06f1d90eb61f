/*
 * Base class for the messaging service. It lazily creates a Hilt service component and, in
 * onCreate, fills FCMService's fields from it before the superclass starts. generatedComponent
 * uses double-checked locking on the volatile componentManager, so only one manager is ever built.
 * The injected flag limits injection to a single pass, even if onCreate runs more than once.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.trading.battle.services.FCMService;

import app.achievements.DealsStepRunner;
import app.analytics.EventReporter;
import app.core.TraceEncoder;
import app.di.AppComponent;
import app.di.RepositoryComponent;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FcmInjectingService extends FirebaseMessagingService implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    public boolean injected = false;

    public volatile ServiceComponentManager
            componentManager;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // Field injection of FCMService from the generated service component
            Object component = this.generatedComponent();
            // The cast requires the concrete instance to be FCMService; any other subclass fails
            // here with ClassCastException.
            FCMService service = (FCMService) this;
            RepositoryComponent serviceComponent = (RepositoryComponent) component;
            AppComponent appComponent = serviceComponent.appComponent;
            service.pushRepository = new TraceEncoder(AppComponent.createSyncClient(appComponent));
            service.sendUserEventUseCase = new DealsStepRunner(serviceComponent.createInteractor(), 1);
            service.settingsRepository = AppComponent.createJobQueue(appComponent);
            service.appAnalytics = (EventReporter) appComponent.analyticsRepositoryProvider.get();
        }
        // Injection comes before super.onCreate, so the fields are already set when the base class
        // starts.
        super.onCreate();
    }
}
