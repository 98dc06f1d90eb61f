/*
 * Holds the application-wide dependency graph. The constructor stores the modules it is given and
 * creates one memoizing provider per binding index, 0 through 51. Each provider is backed by a
 * ServiceFactory that reads back into this component's fields to fetch its own dependencies.
 * Because DoubleCheck caches the first result, every provider field hands out one shared instance,
 * while the four static create methods and createMetricsReporter build new objects on each call
 * from those shared pieces. ServiceFactory's case 0 combines three of the static methods into a
 * TradingSession, and its case 50 uses createJobQueue.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.Context;

import app.auth.AuthManager;
import builders.RetainedComponentBuilder;
import builders.ServiceBuilder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import java.util.Set;
import app.config.RemoteDataRepository;
import app.core3.TaskHolder;
import app.locale.ClientHolder;
import app.net.NetworkModule;
import app.persistence.StorageModule;
import app.refresh.Authenticator;
import app.rpc.AccountClient;
import app.rpc.AccountService;
import app.rpc.AuthStub;
import app.rpc.GameClient;
import app.rpc.OrderClient;
import app.rpc.StatusRpcClient;
import app.settings.SettingsModule;
import app.state2.FlowHolderB;
import app.state2.SelectionState;
import app.storage.SessionStore;
import app.tournament.poll.BillingGateway;
import app.tracking.AnalyticsModule;
import network.WeakReferenceHolder;
import retry2.AppPreferences;
import retry2.AuthRepository;
import retry2.FeedRepository;
import retry2.TradingRepository;
import dagger.internal.Preconditions;

/**
 * Besides ComponentFactory, the implemented interfaces are Hilt entry points. The three overrides
 * at the end of the class answer them with the fragment-context flag set and with builders for
 * activity-retained and service components.
 */
public final class AppComponent implements ComponentFactory, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

    /**
     * Application context module. provideContext reads the context from it in createJobQueue,
     * createApiClient and many ServiceFactory cases, and each of those checks the result for null.
     */
    public final ApplicationContextModule contextHolder;
    public final AuthManager toolkit;
    public final NetworkModule networkConfig;
    public final AnalyticsModule analyticsModule;
    public final SettingsModule settingsSource;
    public final StorageModule storageModule;
    public final AppComponent selfComponent = this;

    /**
     * Providers are raw javax.inject.Provider, so get() returns Object and each caller casts. The
     * type behind a field is fixed by the index passed to its ServiceFactory in the constructor,
     * not by the field name. For example, serializerProvider (index 1) yields a CoroutineScope,
     * hostProviderAdapter (index 10) a SelectionState and eventProvider (index 17) an AuthStub.
     * Changing what an index builds without updating every cast gives a ClassCastException at run
     * time, not a compile error.
     */
    public final javax.inject.Provider modelProvider;
    public final javax.inject.Provider serializerProvider;
    public final javax.inject.Provider gsonWrapperProvider;
    public final javax.inject.Provider analyticsRepositoryProvider;
    public final javax.inject.Provider analyticsProvider;
    public final javax.inject.Provider eventProvider;
    public final javax.inject.Provider hostProvider;
    public final javax.inject.Provider sharedPreferencesProvider;
    public final javax.inject.Provider preferencesStoreProvider;
    public final javax.inject.Provider adSettingsProvider;
    public final javax.inject.Provider coroutineScopeProvider;
    public final javax.inject.Provider authenticatorProvider;
    public final javax.inject.Provider gsonProvider;
    public final javax.inject.Provider hostProviderAdapter;
    public final javax.inject.Provider httpClientProvider;
    public final javax.inject.Provider networkClientProvider;
    public final javax.inject.Provider sessionClientProvider;
    public final javax.inject.Provider sessionRepositoryProvider;
    public final javax.inject.Provider cacheProvider;
    public final javax.inject.Provider syncProvider;
    public final javax.inject.Provider bridgeProvider;
    public final javax.inject.Provider clientProvider;
    public final javax.inject.Provider queueProvider;
    public final javax.inject.Provider localizationProvider;
    public final javax.inject.Provider jobSchedulerProvider;
    public final javax.inject.Provider clockProvider;
    public final javax.inject.Provider pathProvider;
    public final javax.inject.Provider sessionStoreProvider;
    public final javax.inject.Provider deviceProvider;
    public final javax.inject.Provider purchaseProvider;
    public final javax.inject.Provider configProvider;
    public final javax.inject.Provider billingProvider;
    public final javax.inject.Provider notificationProvider;
    public final javax.inject.Provider alarmProvider;
    public final javax.inject.Provider permissionProvider;
    public final javax.inject.Provider localeProvider;
    public final javax.inject.Provider authenticatedStubProvider;
    public final javax.inject.Provider lifecycleProvider;
    public final javax.inject.Provider tokenProvider;
    public final javax.inject.Provider dispatcherProvider;
    public final javax.inject.Provider contextSettingsProvider;
    public final javax.inject.Provider logProvider;
    public final javax.inject.Provider fileProvider;
    public final javax.inject.Provider feedProvider;
    public final javax.inject.Provider imageProvider;
    public final javax.inject.Provider fetchProvider;
    public final javax.inject.Provider cacheStoreProvider;
    public final javax.inject.Provider sourceProvider;
    public final javax.inject.Provider databaseProvider;
    public final javax.inject.Provider dataSourceProvider;
    public final javax.inject.Provider repositoryProvider;
    public final javax.inject.Provider useCaseProvider;

    /**
     * Assigns the six modules, then wraps one ServiceFactory per index in DoubleCheck.provider,
     * which builds the object on the first get() and returns that same object afterwards. Each
     * index from 0 to 51 is bound to exactly one field. No get() runs here, and factories read the
     * fields only when asked, so the order of these assignments does not matter. It would matter
     * if a get() were added before the last field is set, because the factory would then read a
     * null field.
     */
    public AppComponent(AnalyticsModule analyticsModule, ApplicationContextModule contextHolder, AuthManager toolkit, NetworkModule networkConfig, StorageModule storageModule, SettingsModule settingsSource) {
        this.contextHolder = contextHolder;
        this.toolkit = toolkit;
        this.networkConfig = networkConfig;
        this.analyticsModule = analyticsModule;
        this.settingsSource = settingsSource;
        this.storageModule = storageModule;
        // Index 0 builds the TradingSession, whose construction pulls in the three static
        // repository factories and createMetricsReporter below.
        this.modelProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 0));
        this.serializerProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 1));
        this.gsonWrapperProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 7));
        this.analyticsRepositoryProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 20));
        this.analyticsProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 21));
        this.eventProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 17));
        this.hostProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 9));
        this.sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 4));
        this.preferencesStoreProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 3));
        this.adSettingsProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 5));
        this.coroutineScopeProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 6));
        // Index 2 builds a TokenRepository. Every gRPC client case and the static factories cast
        // it to Authenticator, so TokenRepository must stay assignable to that type.
        this.authenticatorProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 2));
        this.gsonProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 8));
        this.hostProviderAdapter = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 10));
        this.httpClientProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 11));
        // Index 12 builds the single cached ManagedChannel that every client created in
        // ServiceFactory uses together with the authenticator above.
        this.networkClientProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 12));
        this.sessionClientProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 13));
        this.sessionRepositoryProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 14));
        this.cacheProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 15));
        this.syncProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 16));
        this.bridgeProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 22));
        this.clientProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 23));
        this.queueProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 24));
        // localizationProvider is bound to 18, where ServiceFactory builds Localization, and
        // case 50 casts it to Localization.
        this.localizationProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 18));
        this.jobSchedulerProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 19));
        this.clockProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 25));
        this.pathProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 26));
        this.deviceProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 27));
        this.sessionStoreProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 28));
        this.purchaseProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 29));
        this.configProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 30));
        this.billingProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 31));
        this.notificationProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 32));
        this.alarmProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 33));
        this.permissionProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 34));
        this.localeProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 35));
        this.authenticatedStubProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 36));
        this.lifecycleProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 37));
        this.tokenProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 38));
        this.dispatcherProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 39));
        this.contextSettingsProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 40));
        this.logProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 41));
        this.fileProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 42));
        this.feedProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 43));
        this.imageProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 44));
        this.fetchProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 45));
        this.cacheStoreProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 46));
        this.sourceProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 47));
        this.databaseProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 48));
        this.dataSourceProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 49));
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 50));
        this.useCaseProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(this, 51));
    }

    /**
     * Not cached: each call makes a new AuthRepository and a new AuthManager. The session store
     * (index 3), authenticator (index 2) and the two account clients come from the cached
     * providers, so repeated calls share those. For example, two calls give two AuthRepository
     * objects wrapping the same SessionStore.
     */
    public static AuthRepository createSyncClient(AppComponent component) {
        SessionStore sessionStore = (SessionStore) component.preferencesStoreProvider.get();
        AuthManager toolkit = new AuthManager();
        Authenticator authenticator = (Authenticator) component.authenticatorProvider.get();

        // Index 13 yields an AccountClient and index 14 an AccountService, both built over the
        // shared channel from index 12.
        AccountClient accountClient = (AccountClient) component.sessionClientProvider.get();
        AccountService accountService = (AccountService) component.sessionRepositoryProvider.get();
        return new AuthRepository(sessionStore, toolkit, authenticator, accountClient, accountService);
    }

    /**
     * Builds an AppPreferences from the application context, the FlowHolderB of index 42, the
     * SessionStore of index 3 and the WeakReferenceHolder of index 19, then wraps it in a new
     * ClientHolder. Nothing here is cached, so each call returns a distinct ClientHolder over
     * shared parts.
     */
    public static ClientHolder createJobQueue(AppComponent component) {
        Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
        // checkNotNullFromProvides throws NullPointerException when the module supplies no
        // context, so a missing context fails here before AppPreferences is built.
        Preconditions.checkNotNullFromProvides(appContext);
        FlowHolderB flowHolder = (FlowHolderB) component.fileProvider.get();
        SessionStore sessionStore = (SessionStore) component.preferencesStoreProvider.get();
        WeakReferenceHolder referenceHolder = (WeakReferenceHolder) component.jobSchedulerProvider.get();
        AppPreferences appStateManager = new AppPreferences(appContext, flowHolder, sessionStore, referenceHolder);
        return new ClientHolder(appStateManager, 0);
    }

    /**
     * Each call makes a new FeedRepository over the application context, the authenticator, the
     * SelectionState of index 10, the GameClient of index 11 and the host string of index 9.
     */
    public static FeedRepository createApiClient(AppComponent component) {
        Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
        Preconditions.checkNotNullFromProvides(appContext);
        Authenticator authenticator = (Authenticator) component.authenticatorProvider.get();
        SelectionState selection = (SelectionState) component.hostProviderAdapter.get();

        GameClient gameClient = (GameClient) component.httpClientProvider.get();
        // The same cached host string is passed to ChannelFactory in case 12 and to
        // TokenRepository in case 2, so all three users see one value.
        String host = (String) component.hostProvider.get();
        return new FeedRepository(appContext, authenticator, selection, gameClient, host);
    }

    /**
     * Each call makes a new TradingRepository from seven cached pieces. The OrderClient (15),
     * StatusRpcClient (16), GameClient (11) and AuthStub (17) all run over the one channel of
     * index 12 and the one authenticator of index 2.
     */
    public static TradingRepository createFeedRepository(AppComponent component) {
        RemoteDataRepository remoteDataRepository = (RemoteDataRepository) component.gsonWrapperProvider.get();
        SelectionState selection = (SelectionState) component.hostProviderAdapter.get();
        SessionStore sessionStore = (SessionStore) component.preferencesStoreProvider.get();
        OrderClient orderClient = (OrderClient) component.cacheProvider.get();
        StatusRpcClient statusRpcClient = (StatusRpcClient) component.syncProvider.get();
        GameClient gameClient = (GameClient) component.httpClientProvider.get();
        AuthStub authStub = (AuthStub) component.eventProvider.get();
        return new TradingRepository(remoteDataRepository, selection, sessionStore, orderClient, statusRpcClient, gameClient, authStub);
    }

    /**
     * Instance method, so it reads the provider fields directly, and each call makes a new
     * TaskHolder. Index 6 yields a PlayBillingRepository, cast here to BillingGateway, and index 7
     * yields a RemoteDataRepository. ServiceFactory case 2 calls this while building the
     * authenticator. That works because neither index 6 nor index 7 depends on index 2; adding
     * such a dependency would make the graph circular.
     */
    public final TaskHolder createMetricsReporter() {
        BillingGateway billingGateway = (BillingGateway) coroutineScopeProvider.get();
        return new TaskHolder(billingGateway, (RemoteDataRepository) gsonWrapperProvider.get());
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns an empty immutable set, so this component contributes no value for the flag that
        // Hilt reads through FragmentGetContextFixEntryPoint.
        return com.google.common.collect.ImmutableSet.of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on every call, handed this component so the child component it builds can
        // reach the singleton providers.
        return new RetainedComponentBuilder(this);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Likewise a new ServiceBuilder on each call, given this component as its parent.
        return new ServiceBuilder(this);
    }
}
