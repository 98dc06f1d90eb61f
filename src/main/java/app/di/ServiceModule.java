/*
 * Acts as the view-model-scoped Hilt component. The constructor creates one SwitchingProvider per
 * screen view model, and getHiltViewModelMap hands those providers to HiltViewModelFactory keyed
 * by class name. The other methods are factories for the repositories, use cases and API clients
 * the view models need. Each builds new objects from values fetched through the AppComponent's
 * providers, and several nest, so one call can build a whole graph: createChatService, for
 * instance, creates a new UserRepository, TournamentRepository and DeviceIdProvider. Besides the
 * providers, the only state kept is the AppComponent and the SavedStateHandle.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import device.DeviceIdProvider;

import retry2.AchievementsRepository;
import retry2.AppPreferences;
import retry2.AuctionRepository;
import retry2.ChangelogLoader;
import retry2.HelpCenterRepository;
import retry2.LocalDataRepository;
import retry2.CatalogRepository;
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

import data.DataRepository;

import app.wrapper.ResultWrapper;

import app.net.ServerSettings;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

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

import app.ads.ui.AdSlideHolder;

import app.coroutines.ResultHolder;

import app.auth2.EmailAuthHandler;

import app.billing2.ServiceHolder;
import app.coroutine4.TicketPurchaser;
import app.achievements.AchievementCategoriesUseCase;
import app.achievements.UserMemoryChecker;

import app.sync.SourceAdapter;


import app.feed.FeedLoader;
import app.maintenance.MaintenanceRepository;
import app.maintenance.MaintenanceWatcher;

import dorvaren.ui.MultiRoleHandler;

import app.filter.Predicate;

import network.WeakReferenceHolder;

import account.GuestRegistrar;

import app.bootstrap.InstallReferrerFetcher;


import deviceid.DeviceIdSource;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.internal.GeneratedComponent;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServiceModule implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Source of every application-wide provider and helper the factories read. Each factory
     * reaches them through this field, so all the objects built here draw on the same
     * AppComponent.
     */
    public final AppComponent appComponent;
    /**
     * The SavedStateHandle passed in at construction, kept for the lifetime of this component.
     */
    public final SavedStateHandle owner;
    /**
     * One provider per view model, all assigned in the constructor. The declaration order here
     * differs from the index order there, which matches the entry order in getHiltViewModelMap.
     */
    public final SwitchingProvider achievementsViewModelProvider;
    public final SwitchingProvider adsViewModelProvider;
    public final SwitchingProvider changelogViewModelProvider;
    public final SwitchingProvider confidentialityViewModelProvider;
    public final SwitchingProvider customizeViewModelProvider;
    public final SwitchingProvider dailyRewardViewModelProvider;
    public final SwitchingProvider dealsClosedViewModelProvider;
    public final SwitchingProvider dealsOpenedViewModelProvider;
    public final SwitchingProvider enterTournamentConfirmDialogViewModelProvider;
    public final SwitchingProvider faqViewModelProvider;
    public final SwitchingProvider generalAuthViewModelProvider;
    public final SwitchingProvider homeViewModelProvider;
    public final SwitchingProvider appRatingViewModelProvider;
    public final SwitchingProvider landaRelViewModelProvider;
    public final SwitchingProvider lobbyInfoViewModelProvider;
    public final SwitchingProvider lobbyMessageViewModelProvider;
    public final SwitchingProvider lobbyMessagesViewModelProvider;
    public final SwitchingProvider lobbyViewModelProvider;
    public final SwitchingProvider mainViewModelProvider;
    public final SwitchingProvider maintenanceViewModelProvider;
    public final SwitchingProvider navigationViewModelProvider;
    public final SwitchingProvider needPremiumDialogViewModelProvider;
    public final SwitchingProvider notificationPermissionViewModelProvider;
    public final SwitchingProvider articleViewModelProvider;
    public final SwitchingProvider omnideskViewModelProvider;
    public final SwitchingProvider referralViewModelProvider;
    public final SwitchingProvider resetPasswordViewModelProvider;
    public final SwitchingProvider resultBattleViewModelProvider;
    public final SwitchingProvider rewardViewModelProvider;
    public final SwitchingProvider sectionsViewModelProvider;
    public final SwitchingProvider shopViewModelProvider;
    public final SwitchingProvider showAchievementViewModelProvider;
    public final SwitchingProvider signInEmailViewModelProvider;
    public final SwitchingProvider signInViewModelProvider;
    public final SwitchingProvider articlesViewModelProvider;
    public final SwitchingProvider signUpEmailViewModelProvider;
    public final SwitchingProvider signUpViewModelProvider;
    public final SwitchingProvider splashViewModelProvider;
    public final SwitchingProvider topTradersViewModelProvider;
    public final SwitchingProvider tournamentInfoViewModelProvider;
    public final SwitchingProvider tournamentTradingViewModelProvider;
    public final SwitchingProvider tournamentViewModelProvider;
    public final SwitchingProvider tournamentsListViewModelProvider;
    public final SwitchingProvider traderDealsViewModelProvider;
    public final SwitchingProvider traderInfoViewModelProvider;
    public final SwitchingProvider auctionBuyProductViewModelProvider;
    public final SwitchingProvider traderViewModelProvider;
    public final SwitchingProvider updateAppViewModelProvider;
    public final SwitchingProvider userSettingsViewModelProvider;
    public final SwitchingProvider walletViewModelProvider;
    public final SwitchingProvider auctionDetailViewModelProvider;
    public final SwitchingProvider auctionViewModelProvider;
    public final SwitchingProvider battleViewModelProvider;
    public final SwitchingProvider cancelBadDealViewModelProvider;

    /**
     * Passes the AppComponent, the ServiceComponent and this component to each provider, with a
     * distinct index from 0 to 53. The ServiceComponent is not stored; it is only handed to the
     * providers. Adding a view model here means a new field, the next free index and a matching
     * entry in getHiltViewModelMap.
     */
    public ServiceModule(AppComponent appComponent, ServiceComponent service, SavedStateHandle owner) {
        this.appComponent = appComponent;
        this.owner = owner;
        // The last argument is 1 for every provider. The index runs in character-code order of the
        // view models' simple names: AchievementsViewModel 0, AdsViewModel 1, AppRatingViewModel
        // 2, and so on through WalletViewModel 53.
        this.achievementsViewModelProvider = new SwitchingProvider(appComponent, service, this, 0, 1);
        this.adsViewModelProvider = new SwitchingProvider(appComponent, service, this, 1, 1);
        this.appRatingViewModelProvider = new SwitchingProvider(appComponent, service, this, 2, 1);
        this.articleViewModelProvider = new SwitchingProvider(appComponent, service, this, 3, 1);
        this.articlesViewModelProvider = new SwitchingProvider(appComponent, service, this, 4, 1);
        this.auctionBuyProductViewModelProvider = new SwitchingProvider(appComponent, service, this, 5, 1);
        this.auctionDetailViewModelProvider = new SwitchingProvider(appComponent, service, this, 6, 1);
        this.auctionViewModelProvider = new SwitchingProvider(appComponent, service, this, 7, 1);
        this.battleViewModelProvider = new SwitchingProvider(appComponent, service, this, 8, 1);
        this.cancelBadDealViewModelProvider = new SwitchingProvider(appComponent, service, this, 9, 1);
        this.changelogViewModelProvider = new SwitchingProvider(appComponent, service, this, 10, 1);
        this.confidentialityViewModelProvider = new SwitchingProvider(appComponent, service, this, 11, 1);
        this.customizeViewModelProvider = new SwitchingProvider(appComponent, service, this, 12, 1);
        this.dailyRewardViewModelProvider = new SwitchingProvider(appComponent, service, this, 13, 1);
        this.dealsClosedViewModelProvider = new SwitchingProvider(appComponent, service, this, 14, 1);
        this.dealsOpenedViewModelProvider = new SwitchingProvider(appComponent, service, this, 15, 1);
        this.enterTournamentConfirmDialogViewModelProvider = new SwitchingProvider(appComponent, service, this, 16, 1);
        this.faqViewModelProvider = new SwitchingProvider(appComponent, service, this, 17, 1);
        this.generalAuthViewModelProvider = new SwitchingProvider(appComponent, service, this, 18, 1);
        this.homeViewModelProvider = new SwitchingProvider(appComponent, service, this, 19, 1);
        this.landaRelViewModelProvider = new SwitchingProvider(appComponent, service, this, 20, 1);
        this.lobbyInfoViewModelProvider = new SwitchingProvider(appComponent, service, this, 21, 1);
        this.lobbyMessageViewModelProvider = new SwitchingProvider(appComponent, service, this, 22, 1);
        this.lobbyMessagesViewModelProvider = new SwitchingProvider(appComponent, service, this, 23, 1);
        this.lobbyViewModelProvider = new SwitchingProvider(appComponent, service, this, 24, 1);
        this.mainViewModelProvider = new SwitchingProvider(appComponent, service, this, 25, 1);
        this.maintenanceViewModelProvider = new SwitchingProvider(appComponent, service, this, 26, 1);
        this.navigationViewModelProvider = new SwitchingProvider(appComponent, service, this, 27, 1);
        this.needPremiumDialogViewModelProvider = new SwitchingProvider(appComponent, service, this, 28, 1);
        this.notificationPermissionViewModelProvider = new SwitchingProvider(appComponent, service, this, 29, 1);
        this.omnideskViewModelProvider = new SwitchingProvider(appComponent, service, this, 30, 1);
        this.referralViewModelProvider = new SwitchingProvider(appComponent, service, this, 31, 1);
        this.resetPasswordViewModelProvider = new SwitchingProvider(appComponent, service, this, 32, 1);
        this.resultBattleViewModelProvider = new SwitchingProvider(appComponent, service, this, 33, 1);
        this.rewardViewModelProvider = new SwitchingProvider(appComponent, service, this, 34, 1);
        this.sectionsViewModelProvider = new SwitchingProvider(appComponent, service, this, 35, 1);
        this.shopViewModelProvider = new SwitchingProvider(appComponent, service, this, 36, 1);
        this.showAchievementViewModelProvider = new SwitchingProvider(appComponent, service, this, 37, 1);
        this.signInEmailViewModelProvider = new SwitchingProvider(appComponent, service, this, 38, 1);
        this.signInViewModelProvider = new SwitchingProvider(appComponent, service, this, 39, 1);
        this.signUpEmailViewModelProvider = new SwitchingProvider(appComponent, service, this, 40, 1);
        this.signUpViewModelProvider = new SwitchingProvider(appComponent, service, this, 41, 1);
        this.splashViewModelProvider = new SwitchingProvider(appComponent, service, this, 42, 1);
        this.topTradersViewModelProvider = new SwitchingProvider(appComponent, service, this, 43, 1);
        this.tournamentInfoViewModelProvider = new SwitchingProvider(appComponent, service, this, 44, 1);
        this.tournamentTradingViewModelProvider = new SwitchingProvider(appComponent, service, this, 45, 1);
        this.tournamentViewModelProvider = new SwitchingProvider(appComponent, service, this, 46, 1);
        this.tournamentsListViewModelProvider = new SwitchingProvider(appComponent, service, this, 47, 1);
        this.traderDealsViewModelProvider = new SwitchingProvider(appComponent, service, this, 48, 1);
        this.traderInfoViewModelProvider = new SwitchingProvider(appComponent, service, this, 49, 1);
        this.traderViewModelProvider = new SwitchingProvider(appComponent, service, this, 50, 1);
        this.updateAppViewModelProvider = new SwitchingProvider(appComponent, service, this, 51, 1);
        this.userSettingsViewModelProvider = new SwitchingProvider(appComponent, service, this, 52, 1);
        this.walletViewModelProvider = new SwitchingProvider(appComponent, service, this, 53, 1);
    }

    /**
     * Wraps the result of AppComponent.createFeedRepository. createRemoteRepository and
     * createApiClient each make their own call to the same helper.
     */
    public static ValueFetcher createPreferenceStore(ServiceModule module) {
        return new ValueFetcher(AppComponent.createFeedRepository(module.appComponent));
    }

    /**
     * Reads the same adSettingsProvider as createSessionManager, so both see whatever StateStore
     * that provider supplies.
     */
    public static UserMemoryChecker createPreferencesRepo(ServiceModule module) {
        AppComponent appComponent = module.appComponent;
        // The metrics reporter comes from appComponent.createMetricsReporter, which
        // createChatService also calls for its GuestRegistrar.
        return new UserMemoryChecker((StateStore) appComponent.adSettingsProvider.get(),
                appComponent.createMetricsReporter());
    }

    /**
     * This wrapper is separate from the one createRemoteRepository builds over the same database
     * provider.
     */
    public static ResultHolder createPlacementUseCase(ServiceModule module) {
        // databaseProvider's value is cast to AppDataBase here, as in createRemoteRepository and
        // createCourseRepository, so that provider must supply an AppDataBase.
        return new ResultHolder(new ResultWrapper((AppDataBase) module.appComponent.databaseProvider.get()));
    }

    /**
     * createSecureStorage makes a new TraceEncoder per call, so this wrapper and the other readers
     * each hold their own.
     */
    public static ResultWrapper createLocalDataSource(ServiceModule module) {
        return new ResultWrapper(module.createSecureStorage());
    }

    /**
     * ClientHolder and FeedLoader each get their own AppPreferences, because
     * createAdLoader constructs one per call.
     */
    public static ClientHolder createJobScheduler(ServiceModule module) {
        return new ClientHolder(module.createAdLoader(), 0);
    }

    /**
     * Wraps a ChangelogLoader, built from the application context and preferencesStoreProvider's
     * SessionStore, in a ResultWrapper. Each call builds a new loader.
     */
    public static ResultWrapper createAdsService(ServiceModule module) {
        AppComponent appComponent = module.appComponent;
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the context is null,
        // so a missing context fails here rather than inside the objects built from it. The same
        // check follows every context lookup and every Retrofit API built in this class.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        SessionStore sessionStore = (SessionStore) appComponent.preferencesStoreProvider.get();
        ChangelogLoader localDataRepository = new ChangelogLoader(context, sessionStore);
        return new ResultWrapper(localDataRepository);
    }

    /**
     * Both halves of CancellationChecker are built fresh here: the EmailAuthHandler from createLoginRepo
     * and a new ResultWrapper over the database.
     */
    public static TransactionRefresher createRemoteRepository(ServiceModule module) {
        // Nothing is cached, so two calls yield two separate TransactionRefresher graphs. Each has
        // its own CancellationChecker, EmailAuthHandler and ResultWrapper.
        return new TransactionRefresher(AppComponent.createFeedRepository(module.appComponent),
                new CancellationChecker(module.createLoginRepo(),
                        new ResultWrapper((AppDataBase) module.appComponent.databaseProvider.get())));
    }

    public static AchievementCategoriesUseCase createMapper(ServiceModule module) {
        // Each call builds a new AchievementsRepository through createConsentManager, which
        // resolves the context and three provider values every time.
        return new AchievementCategoriesUseCase(module.createConsentManager());
    }

    /**
     * AdSlideHolder and createCacheHelper's ResultHolder each call createBannerLoader, so they hold different
     * CatalogRepository instances.
     */
    public static AdSlideHolder createAdSlideHolder(ServiceModule module) {
        // Uses the three-argument AdSlideHolder constructor (auction repository, catalog
        // repository, user repository). createWorkManager uses a four-argument constructor of the
        // same class with different inputs.
        return new AdSlideHolder(module.createRewardTracker(), module.createBannerLoader(),
                module.createSessionManager());
    }

    public static ResultHolder createCacheHelper(ServiceModule module) {
        // Uses the two-argument ResultHolder over a CatalogRepository. createPlacementUseCase and
        // createResultHolder use the one-argument form over other sources.
        return new ResultHolder(module.createBannerLoader(), 1);
    }

    public static ServiceHolder createApiClient(ServiceModule module) {
        // This is not the same method as AppComponent.createApiClient, which createWorkManager,
        // createAnalyticsTracker and createNetworkMonitor call. This one returns a ServiceHolder
        // over AppComponent.createFeedRepository.
        return new ServiceHolder(AppComponent.createFeedRepository(module.appComponent), 0);
    }

    public static AdSlideHolder createWorkManager(ServiceModule module) {
        AppComponent appComponent = module.appComponent;
        // Like createChatService, it starts from AppComponent.createSyncClient. Its other inputs
        // are a new UserRepository, preferencesStoreProvider's SessionStore and what
        // AppComponent.createApiClient returns.
        return new AdSlideHolder(AppComponent.createSyncClient(appComponent), module.createSessionManager(),
                (SessionStore) appComponent.preferencesStoreProvider.get(), AppComponent.createApiClient(appComponent));
    }

    public static ResultWrapper createAnalyticsTracker(ServiceModule module) {
        // Wraps what AppComponent.createApiClient returns, not the ServiceHolder from this class's
        // static createApiClient.
        return new ResultWrapper(AppComponent.createApiClient(module.appComponent));
    }

    public static Predicate createNetworkMonitor(ServiceModule module) {
        // Built over AppComponent.createApiClient, as createAnalyticsTracker is, not over this
        // class's createApiClient.
        return new Predicate(AppComponent.createApiClient(module.appComponent));
    }

    public static SourceAdapter createSyncHelper(ServiceModule module) {
        return new SourceAdapter(module.createSessionManager(), 2);
    }

    public static GuestRegistrar createChatService(ServiceModule module) {
        AppComponent appComponent = module.appComponent;
        // Builds the largest graph here. In constructor order: a sync client, a new
        // UserRepository, analyticsRepositoryProvider's EventReporter, a metrics reporter, a new
        // TournamentRepository and a new DeviceIdProvider.
        return new GuestRegistrar(AppComponent.createSyncClient(appComponent), module.createSessionManager(),
                (EventReporter) appComponent.analyticsRepositoryProvider.get(), appComponent.createMetricsReporter(),
                module.createProgressTracker(), module.createInstallReferrerHolder());
    }

    public static TicketPurchaser createNotifier(ServiceModule module) {
        return new TicketPurchaser(module.createSessionManager());
    }

    public static FeedLoader createFeedLoader(ServiceModule module) {
        AppComponent appComponent = module.appComponent;
        // The LocalDataRepository pairs gsonWrapperProvider's value, cast to RemoteDataRepository,
        // with the SessionStore. Both casts must match what those providers supply, or a
        // ClassCastException is thrown here.
        return new FeedLoader(new LocalDataRepository((RemoteDataRepository) appComponent.gsonWrapperProvider.get(),
                (SessionStore) appComponent.preferencesStoreProvider.get()), module.createAdLoader());
    }

    /**
     * The maintenance watcher the maintenance screen and the home screen read, over a new
     * FeedLoader (its remote and local sources and the app preferences) per call.
     */
    public static MaintenanceRepository createAdsRouter(ServiceModule module) {
        // Declared to return MaintenanceRepository while constructing a MaintenanceWatcher, so
        // callers see only the MaintenanceRepository type.
        return new MaintenanceWatcher(ServiceModule.createFeedLoader(module), true);
    }

    public static MultiRoleHandler createDatabaseRepo(ServiceModule module) {
        // MultiRoleHandler is built in two ways here: this one over a new UserRepository with 2 as
        // its second argument, and createLocalStore's over the ListenerHolder.
        return new MultiRoleHandler(module.createSessionManager(), 2);
    }

    /**
     * The battle memory source (the ListenerHolder of sourceProvider) the battle and main view
     * models wrap.
     */
    public final MultiRoleHandler createLocalStore() {
        return new MultiRoleHandler((ListenerHolder) this.appComponent.sourceProvider.get());
    }

    /**
     * Returns an EmailAuthHandler, not a repository. Its only use here is as CancellationChecker's first
     * argument.
     */
    public final EmailAuthHandler createLoginRepo() {
        return new EmailAuthHandler((RemoteDataRepository) this.appComponent.gsonWrapperProvider.get());
    }

    /**
     * Builds a new DataRepository on each call from databaseProvider's AppDataBase,
     * authenticatorProvider's Authenticator and useCaseProvider's FlowHolderE.
     */
    public final DataRepository createCourseRepository() {
        AppComponent appComponent = this.appComponent;
        // authenticatorProvider's value is cast to Authenticator here, in createConsentManager and
        // in createBannerLoader, but to TokenRepository in createZendeskService and
        // startBackendSync. The object it supplies must therefore be of both types, or one of
        // those casts throws ClassCastException.
        return new DataRepository((AppDataBase) appComponent.databaseProvider.get(),
                (Authenticator) appComponent.authenticatorProvider.get(),
                (FlowHolderE) appComponent.useCaseProvider.get());
    }

    public final TournamentRepository createProgressTracker() {
        AppComponent appComponent = this.appComponent;
        // The casts fix what each provider must supply: deviceProvider a FlowHolderF,
        // sessionStoreProvider a TournamentClient and purchaseProvider an AuthRpcClient.
        // createChatService is this method's only caller in this class.
        return new TournamentRepository((FlowHolderF) appComponent.deviceProvider.get(),
                (SessionStore) appComponent.preferencesStoreProvider.get(),
                (TournamentClient) appComponent.sessionStoreProvider.get(),
                (AuthRpcClient) appComponent.purchaseProvider.get());
    }

    public final UserRepository createSessionManager() {
        AppComponent appComponent = this.appComponent;
        // Called by createAdSlideHolder, createWorkManager, createSyncHelper, createChatService,
        // createNotifier and createDatabaseRepo. Each call builds a new UserRepository; whether
        // the ten provider values inside are shared depends on how those providers are scoped.
        return new UserRepository((StateStore) appComponent.adSettingsProvider.get(),
                (EventReporter) appComponent.analyticsRepositoryProvider.get(),
                (UserService) appComponent.notificationProvider.get(),
                (TokenRpcClient) appComponent.alarmProvider.get(),
                (AuthenticatedGrpcClient) appComponent.permissionProvider.get(),
                (ItemListClient) appComponent.localeProvider.get(),
                (AuthenticatedStub) appComponent.authenticatedStubProvider.get(),
                (SessionClient) appComponent.lifecycleProvider.get(),
                (LoginClient) appComponent.tokenProvider.get(),
                (RemoteServiceClient) appComponent.dispatcherProvider.get());
    }

    /**
     * Returns a HelpCenterRepository over a newly built ZendeskApi, with authenticatorProvider's
     * value used as a TokenRepository.
     */
    public final HelpCenterRepository createZendeskService() {
        AppComponent appComponent = this.appComponent;
        // Each call builds a fresh OkHttpClient with no interceptors and a fresh Retrofit that
        // decodes JSON with gsonProvider's Gson. Unlike startBackendSync, its requests pass
        // through no AuthInterceptor.
        Gson gson = (Gson) appComponent.gsonProvider.get();
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash, so the trailing slash
        // must stay if this value changes.
        retrofitBuilder.baseUrl(ServerSettings.httpUrl("https://support.example/api/v2/"));
        retrofitBuilder.client(new OkHttpClient(httpClientBuilder));
        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        // Retrofit's create returns an implementation of the ZendeskApi interface. No request is
        // sent until one of its methods is called.
        ZendeskApi zendeskApi = retrofitBuilder.build().create(ZendeskApi.class);
        dagger.internal.Preconditions.checkNotNullFromProvides(zendeskApi);
        TokenRepository tokenRepository = (TokenRepository) appComponent.authenticatorProvider.get();
        return new HelpCenterRepository(zendeskApi, tokenRepository);
    }

    /**
     * Returns an AchievementsRepository. AchievementCategoriesUseCase is its only reader here.
     */
    public final AchievementsRepository createConsentManager() {
        AppComponent appComponent = this.appComponent;
        android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // configProvider and billingProvider are cast to ItemsHolder and AuthenticatedClient.
        // Those casts fail at runtime if the providers supply other types.
        Authenticator authenticator = (Authenticator) appComponent.authenticatorProvider.get();
        ItemsHolder itemsHolder = (ItemsHolder) appComponent.configProvider.get();
        AuthenticatedClient authenticatedClient = (AuthenticatedClient) appComponent.billingProvider.get();
        return new AchievementsRepository(context, authenticator, itemsHolder, authenticatedClient);
    }

    public final DeviceIdProvider createInstallReferrerHolder() {
        AppComponent appComponent = this.appComponent;
        // The context is fetched twice from contextHolder: once for the provider's own context
        // field and once for the DeviceIdSource. Each fetch passes its own null check.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        RemoteDataRepository firebaseRemoteSource = (RemoteDataRepository) appComponent.gsonWrapperProvider.get();
        // contextSettingsProvider must supply a PreferencesHolder and logProvider an
        // InstallReferrerFetcher, or these casts throw ClassCastException.
        PreferencesHolder adsPreferences = (PreferencesHolder) appComponent.contextSettingsProvider.get();
        Context sourceContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(sourceContext);
        DeviceIdSource deviceIdSource = new DeviceIdSource(sourceContext, 1);
        InstallReferrerFetcher installReferrerService =
                (InstallReferrerFetcher) appComponent.logProvider.get();
        // The DeviceIdProvider is created empty and filled field by field. It is returned only
        // after all five fields are set, so the caller never receives a partly filled one.
        DeviceIdProvider deviceIdProvider = new DeviceIdProvider();
        deviceIdProvider.context = context;
        deviceIdProvider.firebaseRemoteSource = firebaseRemoteSource;
        deviceIdProvider.preferencesHolder = adsPreferences;
        deviceIdProvider.deviceIdSource = deviceIdSource;
        deviceIdProvider.installReferrerService = installReferrerService;
        return deviceIdProvider;
    }

    public final AppPreferences createAdLoader() {
        AppComponent appComponent = this.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // fileProvider must supply a FlowHolderB and jobSchedulerProvider a WeakReferenceHolder.
        // Each call returns a new AppPreferences built over them and the SessionStore.
        FlowHolderB flowHolderB = (FlowHolderB) appComponent.fileProvider.get();
        SessionStore sessionStore = (SessionStore) appComponent.preferencesStoreProvider.get();
        WeakReferenceHolder weakReferenceHolder = (WeakReferenceHolder) appComponent.jobSchedulerProvider.get();
        return new AppPreferences(context, flowHolderB, sessionStore, weakReferenceHolder);
    }

    public final AuctionRepository createRewardTracker() {
        AppComponent appComponent = this.appComponent;
        // Used only as AdSlideHolder's first argument in createAdSlideHolder. fetchProvider must
        // supply a FlowHolderC and cacheStoreProvider an ItemClient.
        return new AuctionRepository((FlowHolderC) appComponent.fetchProvider.get(),
                (ItemClient) appComponent.cacheStoreProvider.get());
    }

    /**
     * Distinct from createPlacementUseCase: this ResultHolder is built on the ListenerHolder,
     * not on a database wrapper.
     */
    public final ResultHolder createResultHolder() {
        return new ResultHolder((ListenerHolder) this.appComponent.sourceProvider.get());
    }

    /**
     * Returns a CatalogRepository, which AdSlideHolder and createCacheHelper receive as their banner
     * source. feedProvider and imageProvider must supply a TraceRpcClient and an AssetRpcClient
     * respectively.
     */
    public final CatalogRepository createBannerLoader() {
        AppComponent appComponent = this.appComponent;
        android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        Authenticator authenticator = (Authenticator) appComponent.authenticatorProvider.get();
        TraceRpcClient traceRpcClient = (TraceRpcClient) appComponent.feedProvider.get();
        AssetRpcClient assetRpcClient = (AssetRpcClient) appComponent.imageProvider.get();
        return new CatalogRepository(context, authenticator, traceRpcClient, assetRpcClient);
    }

    /**
     * The partner backend's API, over a client whose AuthInterceptor adds the account's fields to
     * every request.
     */
    public final PartnerApi startBackendSync() {
        AppComponent appComponent = this.appComponent;
        AuthInterceptor authInterceptor = new AuthInterceptor(
            (TokenRepository) appComponent.authenticatorProvider.get());
        Gson gson =
            (Gson) appComponent.gsonProvider.get();
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // interceptors() registers it as an application interceptor, so OkHttp runs it once per
        // call, before retries and redirects, rather than once per network attempt.
        httpClientBuilder.interceptors().add(authInterceptor);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // As in createZendeskService, Retrofit requires this base URL's path to end in a slash.
        retrofitBuilder.baseUrl(ServerSettings.httpUrl("http://203.0.113.10/api/v1/"));
        // Each call to this method builds another OkHttpClient, separate from the one
        // createZendeskService builds.
        retrofitBuilder.client(new OkHttpClient(httpClientBuilder));
        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(
            gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        // Building the Retrofit instance and creating the API sends no request. Requests go out
        // only when a PartnerApi method is invoked.
        PartnerApi partnerApi = retrofitBuilder.build().create(PartnerApi.class);
        dagger.internal.Preconditions.checkNotNullFromProvides(partnerApi);
        return partnerApi;
    }

    public final TraceEncoder createSecureStorage() {
        // preferencesStoreProvider's value is cast to SessionStore here, as in every other factory
        // that reads that provider.
        return new TraceEncoder((SessionStore) this.appComponent.preferencesStoreProvider.get());
    }

    /**
     * The view models of this component by class name: each one is built by its provider on every
     * get().
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The 54 keys are fully qualified class-name strings, one per provider field.
        // LazyClassKeyMap.of exposes them as a map keyed by Class and matched by name, so each
        // string must equal its view model's class name exactly, or that view model cannot be
        // found.
        Map<String, javax.inject.Provider<ViewModel>> map = new HashMap<>(64);
        map.put("com.trading.battle.presentation.achievements.AchievementsViewModel", achievementsViewModelProvider);
        map.put("com.trading.battle.presentation.main.AdsViewModel", adsViewModelProvider);
        map.put("com.trading.battle.presentation.home.dialogs.rating.AppRatingViewModel", appRatingViewModelProvider);
        map.put("com.trading.battle.presentation.common.article.ArticleViewModel", articleViewModelProvider);
        map.put("com.trading.battle.presentation.common.articles.ArticlesViewModel", articlesViewModelProvider);
        map.put("com.trading.battle.presentation.home.auction.shop.buy.AuctionBuyProductViewModel", auctionBuyProductViewModelProvider);
        map.put("com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel", auctionDetailViewModelProvider);
        map.put("com.trading.battle.presentation.home.auction.shop.AuctionViewModel", auctionViewModelProvider);
        map.put("com.trading.battle.presentation.battle.BattleViewModel", battleViewModelProvider);
        map.put("com.trading.battle.presentation.home.tournament.deals.dialogs.cancel.CancelBadDealViewModel", cancelBadDealViewModelProvider);
        map.put("com.trading.battle.presentation.changelog.ChangelogViewModel", changelogViewModelProvider);
        map.put("com.trading.battle.presentation.common.confidentiality.ConfidentialityViewModel", confidentialityViewModelProvider);
        map.put("com.trading.battle.presentation.home.lobby.info.customize.CustomizeViewModel", customizeViewModelProvider);
        map.put("com.trading.battle.presentation.home.dialogs.reward.daily.take.DailyRewardViewModel", dailyRewardViewModelProvider);
        map.put("com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel", dealsClosedViewModelProvider);
        map.put("com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel", dealsOpenedViewModelProvider);
        map.put("com.trading.battle.presentation.home.tournament.dialogs.enter.EnterTournamentConfirmDialogViewModel", enterTournamentConfirmDialogViewModelProvider);
        map.put("com.trading.battle.presentation.common.faq.FAQViewModel", faqViewModelProvider);
        map.put("com.trading.battle.presentation.auth.GeneralAuthViewModel", generalAuthViewModelProvider);
        map.put("com.trading.battle.presentation.home.HomeViewModel", homeViewModelProvider);
        map.put("com.trading.battle.presentation.home.dialogs.reward.invited.LandaRelViewModel", landaRelViewModelProvider);
        map.put("com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel", lobbyInfoViewModelProvider);
        map.put("com.trading.battle.presentation.home.lobby.messages.message.LobbyMessageViewModel", lobbyMessageViewModelProvider);
        map.put("com.trading.battle.presentation.home.lobby.messages.LobbyMessagesViewModel", lobbyMessagesViewModelProvider);
        map.put("com.trading.battle.presentation.home.lobby.LobbyViewModel", lobbyViewModelProvider);
        map.put("com.trading.battle.presentation.main.MainViewModel", mainViewModelProvider);
        map.put("com.trading.battle.presentation.maintenance.MaintenanceViewModel", maintenanceViewModelProvider);
        map.put("com.trading.battle.presentation.base.NavigationViewModel", navigationViewModelProvider);
        map.put("com.trading.battle.presentation.common.needpremium.NeedPremiumDialogViewModel", needPremiumDialogViewModelProvider);
        map.put("com.trading.battle.presentation.notification.NotificationPermissionViewModel", notificationPermissionViewModelProvider);
        map.put("com.trading.battle.presentation.common.omnidesk.OmnideskViewModel", omnideskViewModelProvider);
        map.put("com.trading.battle.presentation.user.referral.ReferralViewModel", referralViewModelProvider);
        map.put("com.trading.battle.presentation.auth.reset.ResetPasswordViewModel", resetPasswordViewModelProvider);
        map.put("com.trading.battle.presentation.battle.result.ResultBattleViewModel", resultBattleViewModelProvider);
        map.put("com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel", rewardViewModelProvider);
        map.put("com.trading.battle.presentation.common.sections.SectionsViewModel", sectionsViewModelProvider);
        map.put("com.trading.battle.presentation.home.shop.ShopViewModel", shopViewModelProvider);
        map.put("com.trading.battle.presentation.home.dialogs.ShowAchievementViewModel", showAchievementViewModelProvider);
        map.put("com.trading.battle.presentation.auth.signin.SignInEmailViewModel", signInEmailViewModelProvider);
        map.put("com.trading.battle.presentation.auth.signin.SignInViewModel", signInViewModelProvider);
        map.put("com.trading.battle.presentation.auth.signup.SignUpEmailViewModel", signUpEmailViewModelProvider);
        map.put("com.trading.battle.presentation.auth.signup.SignUpViewModel", signUpViewModelProvider);
        map.put("com.trading.battle.presentation.auth.splash.SplashViewModel", splashViewModelProvider);
        map.put("com.trading.battle.presentation.home.top.TopTradersViewModel", topTradersViewModelProvider);
        map.put("com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel", tournamentInfoViewModelProvider);
        map.put("com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel", tournamentTradingViewModelProvider);
        map.put("com.trading.battle.presentation.home.tournament.TournamentViewModel", tournamentViewModelProvider);
        map.put("com.trading.battle.presentation.home.tournament.list.TournamentsListViewModel", tournamentsListViewModelProvider);
        map.put("com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel", traderDealsViewModelProvider);
        map.put("com.trading.battle.presentation.home.trader.info.TraderInfoViewModel", traderInfoViewModelProvider);
        map.put("com.trading.battle.presentation.home.trader.TraderViewModel", traderViewModelProvider);
        map.put("com.trading.battle.presentation.update.UpdateAppViewModel", updateAppViewModelProvider);
        map.put("com.trading.battle.presentation.user.settings.UserSettingsViewModel", userSettingsViewModelProvider);
        map.put("com.trading.battle.presentation.user.wallet.WalletViewModel", walletViewModelProvider);
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty: no view model in this component is registered for assisted creation.
        return Collections.emptyMap();
    }
}
