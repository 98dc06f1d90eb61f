package app.di;

import android.content.Context;

import androidx.lifecycle.d1_2;

import device.DeviceIdProvider;

import retry2.AchievementsRepository;
import retry2.AppPreferences;
import retry2.AuctionRepository;
import retry2.ChangelogLoader;
import retry2.HelpCenterRepository;
import retry2.LocalDataRepository;
import retry2.ServiceClient;
import retry2.TournamentRepository;
import retry2.UserRepository;

import app.billing2.CancellationChecker;
import app.billing2.TransactionRefresher;

import com.google.gson.Gson;

import com.trading.battle.data.sources.db.AppDataBase;

import app.rpc.AssetRpcClient;
import app.rpc.AuthRpcClient;
import app.rpc.AuthenticatedClient;
import app.rpc.AuthenticatedGrpcClient;
import app.rpc.AuthenticatedStub;
import app.rpc.ItemClient;
import app.rpc.ItemListClient;
import app.rpc.LoginClient;
import app.rpc.RemoteServiceClient;
import app.rpc.SessionClient;
import app.rpc.TokenRpcClient;
import app.rpc.TournamentClient;
import app.rpc.TraceRpcClient;
import app.rpc.UserService;

import app.config.AuthInterceptor;
import app.config.PartnerApi;
import app.config.RemoteDataRepository;
import app.config.TokenRepository;
import app.config.ZendeskApi;

import deals.DealsRepository;

import common.ResultWrapper;

import http.HttpClientBuilder;
import http.HttpClientHolder;

import app.storage.PreferencesHolder;
import app.storage.SessionStore;

import app.state2.FlowHolderB;
import app.state2.FlowHolderC;
import app.state2.FlowHolderE;
import app.state2.FlowHolderF;
import app.state2.ItemsHolder;
import app.state2.ListenerHolder;
import app.state2.StateStore;

import app.refresh.Authenticator;

import app.analytics.EventReporter;

import app.core.TraceEncoder;

import app.locale.ClientHolder;
import app.locale.ValueFetcher;
import app.locale.ValueSource;

import app.ads.ui.AdSlideHolder;
import app.ads.ui.AdSlideLoader;

import app.coroutines.ResultHolder;

import app.auth2.EmailAuthHandler;

import app.coroutine4.TicketLoader;
import app.coroutine4.TicketPurchaser;

import app.sync.SourceAdapter;

import app.maintenance.MaintenanceChecker;

import app.feed.FeedLoader;

import dorvaren.ui.MultiRoleHandler;

import filter.Predicate;

import network.WeakReferenceHolder;

import account.GuestRegistrar;

import app.bootstrap.InstallReferrerFetcher;

import format.StringFormatter;

import ipc.RetrofitBuilder;

import deviceid.DeviceIdSource;

import viewmodel.ViewModelFactory;

import inject.HasInjection;

import java.util.List;

/**
 * Builds the objects this scope hands out. Every create method below constructs new instances on
 * each call. Only what comes from appComponent's providers can be shared, so two consumers never
 * get the same repository or client from these methods.
 */
public final class ServiceModule implements ViewModelFactory, HasInjection {
    public final AppComponent appComponent;
    public final d1_2 owner;
    public final SwitchingProvider provider0;
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider19;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final SwitchingProvider provider26;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider28;
    public final SwitchingProvider provider29;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;
    public final SwitchingProvider provider34;
    public final SwitchingProvider provider35;
    public final SwitchingProvider provider36;
    public final SwitchingProvider provider37;
    public final SwitchingProvider provider38;
    public final SwitchingProvider provider39;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider40;
    public final SwitchingProvider provider41;
    public final SwitchingProvider provider42;
    public final SwitchingProvider provider43;
    public final SwitchingProvider provider44;
    public final SwitchingProvider provider45;
    public final SwitchingProvider provider46;
    public final SwitchingProvider provider47;
    public final SwitchingProvider provider48;
    public final SwitchingProvider provider49;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider50;
    public final SwitchingProvider provider51;
    public final SwitchingProvider provider52;
    public final SwitchingProvider provider53;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider9;

    /**
     * All providers receive this module before the constructor has finished. If any of them were
     * asked for a value inside this constructor, the fields assigned after it would still be null.
     */
    public ServiceModule(AppComponent appComponent, ServiceComponent service, d1_2 owner) {
        this.appComponent = appComponent;
        this.owner = owner;
        // Each provider gets its own index, 0 through 53 with no gaps or repeats, and the same
        // trailing argument 1. A new provider needs a new field and the next free index.
        this.provider0 = new SwitchingProvider(appComponent, service, this, 0, 1);
        this.provider1 = new SwitchingProvider(appComponent, service, this, 1, 1);
        this.provider2 = new SwitchingProvider(appComponent, service, this, 2, 1);
        this.provider3 = new SwitchingProvider(appComponent, service, this, 3, 1);
        this.provider4 = new SwitchingProvider(appComponent, service, this, 4, 1);
        this.provider5 = new SwitchingProvider(appComponent, service, this, 5, 1);
        this.provider6 = new SwitchingProvider(appComponent, service, this, 6, 1);
        this.provider7 = new SwitchingProvider(appComponent, service, this, 7, 1);
        this.provider8 = new SwitchingProvider(appComponent, service, this, 8, 1);
        this.provider9 = new SwitchingProvider(appComponent, service, this, 9, 1);
        this.provider10 = new SwitchingProvider(appComponent, service, this, 10, 1);
        this.provider11 = new SwitchingProvider(appComponent, service, this, 11, 1);
        this.provider12 = new SwitchingProvider(appComponent, service, this, 12, 1);
        this.provider13 = new SwitchingProvider(appComponent, service, this, 13, 1);
        this.provider14 = new SwitchingProvider(appComponent, service, this, 14, 1);
        this.provider15 = new SwitchingProvider(appComponent, service, this, 15, 1);
        this.provider16 = new SwitchingProvider(appComponent, service, this, 16, 1);
        this.provider17 = new SwitchingProvider(appComponent, service, this, 17, 1);
        this.provider18 = new SwitchingProvider(appComponent, service, this, 18, 1);
        this.provider19 = new SwitchingProvider(appComponent, service, this, 19, 1);
        this.provider20 = new SwitchingProvider(appComponent, service, this, 20, 1);
        this.provider21 = new SwitchingProvider(appComponent, service, this, 21, 1);
        this.provider22 = new SwitchingProvider(appComponent, service, this, 22, 1);
        this.provider23 = new SwitchingProvider(appComponent, service, this, 23, 1);
        this.provider24 = new SwitchingProvider(appComponent, service, this, 24, 1);
        this.provider25 = new SwitchingProvider(appComponent, service, this, 25, 1);
        this.provider26 = new SwitchingProvider(appComponent, service, this, 26, 1);
        this.provider27 = new SwitchingProvider(appComponent, service, this, 27, 1);
        this.provider28 = new SwitchingProvider(appComponent, service, this, 28, 1);
        this.provider29 = new SwitchingProvider(appComponent, service, this, 29, 1);
        this.provider30 = new SwitchingProvider(appComponent, service, this, 30, 1);
        this.provider31 = new SwitchingProvider(appComponent, service, this, 31, 1);
        this.provider32 = new SwitchingProvider(appComponent, service, this, 32, 1);
        this.provider33 = new SwitchingProvider(appComponent, service, this, 33, 1);
        this.provider34 = new SwitchingProvider(appComponent, service, this, 34, 1);
        this.provider35 = new SwitchingProvider(appComponent, service, this, 35, 1);
        this.provider36 = new SwitchingProvider(appComponent, service, this, 36, 1);
        this.provider37 = new SwitchingProvider(appComponent, service, this, 37, 1);
        this.provider38 = new SwitchingProvider(appComponent, service, this, 38, 1);
        this.provider39 = new SwitchingProvider(appComponent, service, this, 39, 1);
        this.provider40 = new SwitchingProvider(appComponent, service, this, 40, 1);
        this.provider41 = new SwitchingProvider(appComponent, service, this, 41, 1);
        this.provider42 = new SwitchingProvider(appComponent, service, this, 42, 1);
        this.provider43 = new SwitchingProvider(appComponent, service, this, 43, 1);
        this.provider44 = new SwitchingProvider(appComponent, service, this, 44, 1);
        this.provider45 = new SwitchingProvider(appComponent, service, this, 45, 1);
        this.provider46 = new SwitchingProvider(appComponent, service, this, 46, 1);
        this.provider47 = new SwitchingProvider(appComponent, service, this, 47, 1);
        this.provider48 = new SwitchingProvider(appComponent, service, this, 48, 1);
        this.provider49 = new SwitchingProvider(appComponent, service, this, 49, 1);
        this.provider50 = new SwitchingProvider(appComponent, service, this, 50, 1);
        this.provider51 = new SwitchingProvider(appComponent, service, this, 51, 1);
        this.provider52 = new SwitchingProvider(appComponent, service, this, 52, 1);
        this.provider53 = new SwitchingProvider(appComponent, service, this, 53, 1);
    }

    public static ClientHolder createClientHolder(ServiceModule module) {
        return new ClientHolder(AppComponent.provideScope(module.appComponent), 0);
    }

    /**
     * Reads the same stateStoreProvider as createUserRepository, so both see whatever StateStore
     * that provider supplies.
     */
    public static TransactionRefresher createTransactionRefresher(ServiceModule module) {
        AppComponent appComponent = module.appComponent;
        return new TransactionRefresher((StateStore) appComponent.stateStoreProvider.get(),
                appComponent.provideDispatcher());
    }

    /**
     * This wrapper is separate from the one createValueFetcher builds over the same database
     * provider.
     */
    public static ResultHolder createDatabaseResultHolder(ServiceModule module) {
        return new ResultHolder(new ResultWrapper((AppDataBase) module.appComponent.appDataBaseProvider.get()));
    }

    /**
     * createSecureStorage makes a new TraceEncoder per call, so this wrapper and SourceAdapter
     * each hold their own.
     */
    public static ResultWrapper createTraceResultWrapper(ServiceModule module) {
        return new ResultWrapper(module.createSecureStorage());
    }

    /**
     * TicketPurchaser and FeedLoader each get their own ChangelogLoader, because
     * createChangelogLoader constructs one per call.
     */
    public static TicketPurchaser createTicketPurchaser(ServiceModule module) {
        return new TicketPurchaser(module.createChangelogLoader(), 0);
    }

    public static ResultWrapper createLocalDataWrapper(ServiceModule module) {
        AppComponent appComponent = module.appComponent;
        Context context = appComponent.contextHolder.context;
        com.bytedance.sdk.openadsdk.core.l_2.l(context);
        SessionStore sessionStore = (SessionStore) appComponent.preferencesStoreProvider.get();
        LocalDataRepository localDataRepository = new LocalDataRepository(context, sessionStore);
        return new ResultWrapper(localDataRepository);
    }

    /**
     * Both halves of ValueSource are built fresh here: the EmailAuthHandler from createLoginRepo
     * and a new ResultWrapper over the database.
     */
    public static ValueFetcher createValueFetcher(ServiceModule module) {
        return new ValueFetcher(AppComponent.provideScope(module.appComponent),
                new ValueSource(module.createLoginRepo(),
                        new ResultWrapper((AppDataBase) module.appComponent.appDataBaseProvider.get())));
    }

    public static CancellationChecker createCancellationChecker(ServiceModule module) {
        return new CancellationChecker(module.createConsentManager());
    }

    /**
     * AdSlideHolder and AdSlideLoader each call createBannerLoader, so they hold different
     * ServiceClient instances.
     */
    public static AdSlideHolder createAdSlideHolder(ServiceModule module) {
        return new AdSlideHolder(module.createAppPreferences(), module.createBannerLoader(),
                module.createUserRepository());
    }

    public static AdSlideLoader createAdSlideLoader(ServiceModule module) {
        return new AdSlideLoader(module.createBannerLoader(), 1);
    }

    public static TicketLoader createTicketLoader(ServiceModule module) {
        return new TicketLoader(AppComponent.provideScope(module.appComponent), 0);
    }

    public static SourceAdapter createSourceAdapter(ServiceModule module) {
        AppComponent appComponent = module.appComponent;
        return new SourceAdapter(AppComponent.provideRepository(appComponent), module.createUserRepository(),
                module.createSecureStorage(), AppComponent.provideSettings(appComponent));
    }

    public static ResultWrapper createConfigWrapper(ServiceModule module) {
        return new ResultWrapper(AppComponent.provideSettings(module.appComponent));
    }

    public static Predicate createPredicate(ServiceModule module) {
        return new Predicate(AppComponent.provideSettings(module.appComponent));
    }

    public static MultiRoleHandler createMultiRoleHandler(ServiceModule module) {
        return new MultiRoleHandler(module.createUserRepository(), 2);
    }

    public static GuestRegistrar createGuestRegistrar(ServiceModule module) {
        AppComponent appComponent = module.appComponent;
        // Three repositories are built inline for this registrar: user, tournament and device id.
        // None of them is shared with other consumers.
        return new GuestRegistrar(AppComponent.provideRepository(appComponent), module.createUserRepository(),
                (EventReporter) appComponent.eventReporterProvider.get(), appComponent.provideDispatcher(),
                module.createTournamentRepository(), module.createDeviceIdProvider());
    }

    public static MaintenanceChecker createMaintenanceChecker(ServiceModule module) {
        return new MaintenanceChecker(module.createUserRepository());
    }

    public static FeedLoader createFeedLoader(ServiceModule module) {
        AppComponent appComponent = module.appComponent;
        return new FeedLoader(new AuctionRepository((RemoteDataRepository) appComponent.gsonWrapperProvider.get(),
                (SessionStore) appComponent.preferencesStoreProvider.get()), module.createChangelogLoader());
    }

    /**
     * Returns an EmailAuthHandler, not a repository. Its only use here is as ValueSource's first
     * argument.
     */
    public final EmailAuthHandler createLoginRepo() {
        return new EmailAuthHandler((RemoteDataRepository) this.appComponent.gsonWrapperProvider.get());
    }

    public final DealsRepository createDealsRepository() {
        AppComponent appComponent = this.appComponent;
        return new DealsRepository((AppDataBase) appComponent.appDataBaseProvider.get(),
                (Authenticator) appComponent.authenticatorProvider.get(),
                (FlowHolderE) appComponent.flowHolderEProvider.get());
    }

    public final TournamentRepository createTournamentRepository() {
        AppComponent appComponent = this.appComponent;
        return new TournamentRepository((FlowHolderF) appComponent.flowHolderFProvider.get(),
                (SessionStore) appComponent.preferencesStoreProvider.get(),
                (AuthenticatedGrpcClient) appComponent.grpcClientProvider.get(),
                (AuthenticatedStub) appComponent.stubProvider.get());
    }

    /**
     * Pulls ten dependencies from appComponent on every call. Each consumer gets a distinct
     * UserRepository even though the dependencies behind them come from the same providers.
     */
    public final UserRepository createUserRepository() {
        AppComponent appComponent = this.appComponent;
        return new UserRepository((StateStore) appComponent.stateStoreProvider.get(),
                (EventReporter) appComponent.eventReporterProvider.get(),
                (UserService) appComponent.userServiceProvider.get(),
                (AuthRpcClient) appComponent.authRpcClientProvider.get(),
                (ItemClient) appComponent.itemClientProvider.get(),
                (ItemListClient) appComponent.itemListClientProvider.get(),
                (LoginClient) appComponent.loginClientProvider.get(),
                (TournamentClient) appComponent.tournamentClientProvider.get(),
                (SessionClient) appComponent.sessionClientProvider.get(),
                (TokenRpcClient) appComponent.tokenRpcClientProvider.get());
    }

    /**
     * Builds a separate HTTP stack on each call. The HttpClientBuilder gets no AuthInterceptor,
     * unlike the one in startBackendSync, and the token repository is handed to
     * HelpCenterRepository instead.
     */
    public final HelpCenterRepository createHelpCenterRepository() {
        AppComponent appComponent = this.appComponent;
        Gson gson = (Gson) appComponent.gsonProvider.get();
        HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder(1);
        retrofitBuilder.baseUrl("https://support.example/api/v2/");
        retrofitBuilder.client = new HttpClientHolder(httpClientBuilder);
        // The converter uses the Gson from appComponent's gsonProvider, the same source
        // startBackendSync uses.
        lo.a_2 converterFactory = new lo.a_2(gson);
        ((List) retrofitBuilder.converterFactories).add(converterFactory);
        ZendeskApi zendeskApi = (ZendeskApi) retrofitBuilder.build().create(ZendeskApi.class);
        com.bytedance.sdk.openadsdk.core.l_2.l(zendeskApi);
        // authenticatorProvider is cast to TokenRepository here and to Authenticator elsewhere.
        // Whatever it supplies must implement both, or this cast throws ClassCastException.
        TokenRepository tokenRepository = (TokenRepository) appComponent.authenticatorProvider.get();
        return new HelpCenterRepository(zendeskApi, tokenRepository);
    }

    /**
     * Returns an AchievementsRepository. CancellationChecker is its only caller here.
     */
    public final AchievementsRepository createConsentManager() {
        AppComponent appComponent = this.appComponent;
        android.content.Context context = appComponent.contextHolder.context;
        com.bytedance.sdk.openadsdk.core.l_2.l(context);
        // localeState and notificationsClient are cast to ItemsHolder and AuthenticatedClient.
        // Those casts fail at runtime if the providers supply other types.
        Authenticator authenticator = (Authenticator) appComponent.authenticatorProvider.get();
        ItemsHolder itemsHolder = (ItemsHolder) appComponent.localeState.get();
        AuthenticatedClient authenticatedClient = (AuthenticatedClient) appComponent.notificationsClient.get();
        return new AchievementsRepository(context, authenticator, itemsHolder, authenticatedClient);
    }

    /**
     * The context is read from contextHolder twice, for the provider and for DeviceIdSource. Both
     * reads see the same field.
     */
    public final DeviceIdProvider createDeviceIdProvider() {
        AppComponent appComponent = this.appComponent;
        Context context = appComponent.contextHolder.context;
        com.bytedance.sdk.openadsdk.core.l_2.l(context);
        RemoteDataRepository firebaseRemoteSource = (RemoteDataRepository) appComponent.gsonWrapperProvider.get();
        PreferencesHolder adsPreferences = (PreferencesHolder) appComponent.adsPreferencesProvider.get();
        Context sourceContext = appComponent.contextHolder.context;
        com.bytedance.sdk.openadsdk.core.l_2.l(sourceContext);
        DeviceIdSource deviceIdSource = new DeviceIdSource(sourceContext, 1);
        InstallReferrerFetcher installReferrerService =
                (InstallReferrerFetcher) appComponent.installReferrerProvider.get();
        // The fields are assigned after the no-argument constructor. The object is only complete
        // once all five assignments have run, so nothing may use it before this method returns.
        DeviceIdProvider deviceIdProvider = new DeviceIdProvider();
        deviceIdProvider.context = context;
        deviceIdProvider.firebaseRemoteSource = firebaseRemoteSource;
        deviceIdProvider.adsPreferences = adsPreferences;
        deviceIdProvider.deviceIdSource = deviceIdSource;
        deviceIdProvider.installReferrerService = installReferrerService;
        return deviceIdProvider;
    }

    public final ChangelogLoader createChangelogLoader() {
        AppComponent appComponent = this.appComponent;
        Context context = appComponent.contextHolder.context;
        com.bytedance.sdk.openadsdk.core.l_2.l(context);
        FlowHolderB flowHolderB = (FlowHolderB) appComponent.flowHolderBProvider.get();
        SessionStore sessionStore = (SessionStore) appComponent.preferencesStoreProvider.get();
        WeakReferenceHolder weakReferenceHolder = (WeakReferenceHolder) appComponent.weakReferenceProvider.get();
        return new ChangelogLoader(context, flowHolderB, sessionStore, weakReferenceHolder);
    }

    public final AppPreferences createAppPreferences() {
        AppComponent appComponent = this.appComponent;
        return new AppPreferences((FlowHolderC) appComponent.flowHolderCProvider.get(),
                (RemoteServiceClient) appComponent.remoteServiceClientProvider.get());
    }

    /**
     * Distinct from createDatabaseResultHolder: this ResultHolder is built on the ListenerHolder,
     * not on a database wrapper.
     */
    public final ResultHolder createResultHolder() {
        return new ResultHolder((ListenerHolder) this.appComponent.listenerHolderProvider.get());
    }

    /**
     * Returns a ServiceClient, which AdSlideHolder and AdSlideLoader receive as their banner
     * source. feedProvider and imageProvider must supply a TraceRpcClient and an AssetRpcClient
     * respectively.
     */
    public final ServiceClient createBannerLoader() {
        AppComponent appComponent = this.appComponent;
        android.content.Context context = appComponent.contextHolder.context;
        com.bytedance.sdk.openadsdk.core.l_2.l(context);
        Authenticator authenticator = (Authenticator) appComponent.authenticatorProvider.get();
        TraceRpcClient traceRpcClient = (TraceRpcClient) appComponent.feedProvider.get();
        AssetRpcClient assetRpcClient = (AssetRpcClient) appComponent.imageProvider.get();
        return new ServiceClient(context, authenticator, traceRpcClient, assetRpcClient);
    }

    /**
     * Callers cannot get a result from this method; every path through it throws.
     */
    public final void startBackendSync() {
        AppComponent appComponent = this.appComponent;
        AuthInterceptor authInterceptor = new AuthInterceptor(
            (TokenRepository) appComponent.authenticatorProvider.get());
        Gson gson =
            (Gson) appComponent.gsonProvider.get();
        HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
        // The interceptor is on the builder before it is wrapped in HttpClientHolder, so the
        // PartnerApi client is created with it.
        httpClientBuilder.interceptors.add(authInterceptor);
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder(1);
        retrofitBuilder.baseUrl("http://203.0.113.10/api/v1/");
        retrofitBuilder.client = new HttpClientHolder(httpClientBuilder);
        lo.a_2 converterFactory = new lo.a_2(
            gson);
        ((List) retrofitBuilder.converterFactories).add(converterFactory);
        StringFormatter.format(retrofitBuilder.build().create(PartnerApi.class));
        // No client is ever returned here; this always ends in an exception.
        com.bytedance.sdk.openadsdk.core.l_2.l(null);
        throw null;
    }

    /**
     * A new TraceEncoder per call, over the SessionStore from preferencesStoreProvider.
     */
    public final TraceEncoder createSecureStorage() {
        return new TraceEncoder((SessionStore) this.appComponent.preferencesStoreProvider.get());
    }
}
