package app.di;

import android.content.Context;

import app.auth.AuthManager;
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
import com.bytedance.sdk.openadsdk.core.l_2;

/**
 * Holds every provider and the modules passed in at construction. Field names do not say what a
 * provider yields; the casts do. For example, coroutineScopeProvider is read as BillingGateway and
 * gsonWrapperProvider as RemoteDataRepository.
 */
public final class AppComponent implements ComponentFactory, bm.a_2, em.c_2, em.j_2, gm.a_2 {

    public final fm.a_2 contextHolder;
    public final AuthManager toolkit;
    public final NetworkModule networkConfig;
    public final AnalyticsModule analyticsModule;
    public final SettingsModule settingsSource;
    public final StorageModule storageModule;
    public final AppComponent selfComponent = this;

    public final pm.a_2 modelProvider;
    public final pm.a_2 serializerProvider;
    public final pm.a_2 gsonWrapperProvider;
    public final pm.a_2 analyticsRepositoryProvider;
    public final pm.a_2 analyticsProvider;
    public final pm.a_2 eventProvider;
    public final pm.a_2 hostProvider;
    public final pm.a_2 sharedPreferencesProvider;
    public final pm.a_2 preferencesStoreProvider;
    public final pm.a_2 adSettingsProvider;
    public final pm.a_2 coroutineScopeProvider;
    public final pm.a_2 authenticatorProvider;
    public final pm.a_2 gsonProvider;
    public final pm.a_2 hostProviderAdapter;
    public final pm.a_2 httpClientProvider;
    public final pm.a_2 networkClientProvider;
    public final pm.a_2 sessionClientProvider;
    public final pm.a_2 sessionRepositoryProvider;
    public final pm.a_2 cacheProvider;
    public final pm.a_2 syncProvider;
    public final pm.a_2 bridgeProvider;
    public final pm.a_2 clientProvider;
    public final pm.a_2 queueProvider;
    public final pm.a_2 databaseClientProvider;
    public final pm.a_2 jobSchedulerProvider;
    public final pm.a_2 clockProvider;
    public final pm.a_2 pathProvider;
    public final pm.a_2 sessionStoreProvider;
    public final pm.a_2 deviceProvider;
    public final pm.a_2 purchaseProvider;
    public final pm.a_2 configProvider;
    public final pm.a_2 billingProvider;
    public final pm.a_2 notificationProvider;
    public final pm.a_2 alarmProvider;
    public final pm.a_2 permissionProvider;
    public final pm.a_2 localeProvider;
    public final pm.a_2 authenticatedStubProvider;
    public final pm.a_2 lifecycleProvider;
    public final pm.a_2 tokenProvider;
    public final pm.a_2 dispatcherProvider;
    public final pm.a_2 contextSettingsProvider;
    public final pm.a_2 logProvider;
    public final pm.a_2 fileProvider;
    public final pm.a_2 feedProvider;
    public final pm.a_2 imageProvider;
    public final pm.a_2 fetchProvider;
    public final pm.a_2 cacheStoreProvider;
    public final pm.a_2 sourceProvider;
    public final pm.a_2 databaseProvider;
    public final pm.a_2 dataSourceProvider;
    public final pm.a_2 repositoryProvider;
    public final pm.a_2 useCaseProvider;

    /**
     * All fields are final and assigned only here, in an order unrelated to their numbers. Nothing
     * may call get() on a provider during this constructor, because a branch reading a field not
     * yet assigned would find null.
     */
    public AppComponent(AnalyticsModule analyticsModule, fm.a_2 contextHolder, AuthManager toolkit, NetworkModule networkConfig, StorageModule storageModule, SettingsModule settingsSource) {
        this.contextHolder = contextHolder;
        this.toolkit = toolkit;
        this.networkConfig = networkConfig;
        this.analyticsModule = analyticsModule;
        this.settingsSource = settingsSource;
        this.storageModule = storageModule;
        // Each number must match the ServiceFactory case that the casts in both classes assume.
        // Swapping two numbers, or reusing one, surfaces as a ClassCastException at the first
        // get().
        this.modelProvider = wo.d_2.e(this, 0);
        this.serializerProvider = wo.d_2.e(this, 1);
        this.gsonWrapperProvider = wo.d_2.e(this, 7);
        this.analyticsRepositoryProvider = wo.d_2.e(this, 20);
        this.analyticsProvider = wo.d_2.e(this, 21);
        this.eventProvider = wo.d_2.e(this, 17);
        this.hostProvider = wo.d_2.e(this, 9);
        this.sharedPreferencesProvider = wo.d_2.e(this, 4);
        this.preferencesStoreProvider = wo.d_2.e(this, 3);
        this.adSettingsProvider = wo.d_2.e(this, 5);
        this.coroutineScopeProvider = wo.d_2.e(this, 6);
        this.authenticatorProvider = wo.d_2.e(this, 2);
        this.gsonProvider = wo.d_2.e(this, 8);
        this.hostProviderAdapter = wo.d_2.e(this, 10);
        this.httpClientProvider = wo.d_2.e(this, 11);
        this.networkClientProvider = wo.d_2.e(this, 12);
        this.sessionClientProvider = wo.d_2.e(this, 13);
        this.sessionRepositoryProvider = wo.d_2.e(this, 14);
        this.cacheProvider = wo.d_2.e(this, 15);
        this.syncProvider = wo.d_2.e(this, 16);
        this.bridgeProvider = wo.d_2.e(this, 22);
        this.clientProvider = wo.d_2.e(this, 23);
        this.queueProvider = wo.d_2.e(this, 24);
        // databaseClientProvider is bound to 18, where ServiceFactory builds Localization, and
        // case 50 casts it to Localization.
        this.databaseClientProvider = wo.d_2.e(this, 18);
        this.jobSchedulerProvider = wo.d_2.e(this, 19);
        this.clockProvider = wo.d_2.e(this, 25);
        this.pathProvider = wo.d_2.e(this, 26);
        this.deviceProvider = wo.d_2.e(this, 27);
        this.sessionStoreProvider = wo.d_2.e(this, 28);
        this.purchaseProvider = wo.d_2.e(this, 29);
        this.configProvider = wo.d_2.e(this, 30);
        this.billingProvider = wo.d_2.e(this, 31);
        this.notificationProvider = wo.d_2.e(this, 32);
        this.alarmProvider = wo.d_2.e(this, 33);
        this.permissionProvider = wo.d_2.e(this, 34);
        this.localeProvider = wo.d_2.e(this, 35);
        this.authenticatedStubProvider = wo.d_2.e(this, 36);
        this.lifecycleProvider = wo.d_2.e(this, 37);
        this.tokenProvider = wo.d_2.e(this, 38);
        this.dispatcherProvider = wo.d_2.e(this, 39);
        this.contextSettingsProvider = wo.d_2.e(this, 40);
        this.logProvider = wo.d_2.e(this, 41);
        this.fileProvider = wo.d_2.e(this, 42);
        this.feedProvider = wo.d_2.e(this, 43);
        this.imageProvider = wo.d_2.e(this, 44);
        this.fetchProvider = wo.d_2.e(this, 45);
        this.cacheStoreProvider = wo.d_2.e(this, 46);
        this.sourceProvider = wo.d_2.e(this, 47);
        this.databaseProvider = wo.d_2.e(this, 48);
        this.dataSourceProvider = wo.d_2.e(this, 49);
        this.repositoryProvider = wo.d_2.e(this, 50);
        this.useCaseProvider = wo.d_2.e(this, 51);
    }

    /**
     * Builds a new AuthRepository on every call, with its own new AuthManager instead of the
     * toolkit field. ServiceFactory case 0 calls it.
     */
    public static AuthRepository createSyncClient(AppComponent component) {
        SessionStore sessionStore = (SessionStore) component.preferencesStoreProvider.get();
        AuthManager toolkit = new AuthManager();
        Authenticator authenticator = (Authenticator) component.authenticatorProvider.get();

        // sessionClientProvider (13) and sessionRepositoryProvider (14) both need
        // authenticatorProvider and networkClientProvider to be buildable first.
        AccountClient accountClient = (AccountClient) component.sessionClientProvider.get();
        AccountService accountService = (AccountService) component.sessionRepositoryProvider.get();
        return new AuthRepository(sessionStore, toolkit, authenticator, accountClient, accountService);
    }

    /**
     * Builds a new AppPreferences and ClientHolder on every call, for ServiceFactory case 50.
     */
    public static ClientHolder createJobQueue(AppComponent component) {
        Context appContext = component.contextHolder.a;
        l_2.l(appContext);
        // fileProvider yields FlowHolderB and jobSchedulerProvider yields WeakReferenceHolder,
        // matching cases 42 and 19.
        FlowHolderB flowHolder = (FlowHolderB) component.fileProvider.get();
        SessionStore sessionStore = (SessionStore) component.preferencesStoreProvider.get();
        WeakReferenceHolder referenceHolder = (WeakReferenceHolder) component.jobSchedulerProvider.get();
        AppPreferences appStateManager = new AppPreferences(appContext, flowHolder, sessionStore, referenceHolder);
        return new ClientHolder(appStateManager, 0);
    }

    /**
     * Used by ServiceFactory case 0. Each call makes a new FeedRepository.
     */
    public static FeedRepository createApiClient(AppComponent component) {
        Context appContext = component.contextHolder.a;
        l_2.l(appContext);
        Authenticator authenticator = (Authenticator) component.authenticatorProvider.get();
        // hostProviderAdapter yields the SelectionState from case 10, not a host; the host string
        // comes from hostProvider.
        SelectionState selection = (SelectionState) component.hostProviderAdapter.get();

        GameClient gameClient = (GameClient) component.httpClientProvider.get();
        String host = (String) component.hostProvider.get();
        return new FeedRepository(appContext, authenticator, selection, gameClient, host);
    }

    /**
     * Builds a new TradingRepository on every call from seven provider results. eventProvider
     * yields the AuthStub from case 17.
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
     * Called by ServiceFactory cases 0 and 2. Case 2 backs authenticatorProvider, so indexes 6 and
     * 7, read here, must never depend on authenticatorProvider, or creating it would loop.
     */
    public final TaskHolder createMetricsReporter() {
        BillingGateway billingGateway = (BillingGateway) coroutineScopeProvider.get();
        return new TaskHolder(billingGateway, (RemoteDataRepository) gsonWrapperProvider.get());
    }
}
