/*
 * Builds objects on request through one javax.inject.Provider whose get() chooses what to
 * construct from two integers fixed at construction. providerId selects the group and
 * providerIndex selects the member within it. Group 0 builds helpers around the current Android
 * activity by casting contextImpl to ActivityComponent. Any other group builds screen view models:
 * it casts contextImpl to ServiceModule and unwraps a Router from the ServiceComponent.
 * Dependencies come from ServiceModule and AppComponent factory methods, from AppComponent
 * provider fields, and from plain constructor calls made afresh on every get(); the provider keeps
 * no state beyond its five final fields.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.achievements.AchievementFilter;
import app.achievements.AchievementMessagesUseCase;
import app.achievements.BalanceUpdater;
import app.achievements.DealsHolder;
import app.achievements.DealsLogger;
import app.achievements.DealsStepRunner;
import app.achievements.DealsTracker;
import app.achievements.DetailLoader;
import app.achievements.PremiumUseCase;
import app.achievements.ProfileRefreshUseCase;
import app.achievements.StoreSettingUseCase;
import app.activity.ActivityController;
import app.ads.RewardEmitter;
import app.ads.interstitial.InterstitialLoader;
import app.ads4.NativeAdsController;
import app.analytics.AuthErrorHandler;
import app.analytics.EventReporter;
import app.analytics.Localization;
import app.analytics.UrlOpener;
import app.appopen.AdHolder;
import app.appopen.AppOpenManager;
import app.auth2.EmailAuthHandler;
import app.billing2.CancellationChecker;
import app.billing2.RegistrationRetrier;
import app.billing2.VideoRegistrationRetrier;
import app.billing2.FactoryHolder;
import app.billing2.ProductDetailsLoader;
import app.billing2.ServiceHolder;
import app.billing2.ServiceHolder2;
import app.bootstrap.TradingSession;
import app.config.RemoteDataRepository;
import app.core.TraceEncoder;
import app.core3.TaskHolder;
import app.coroutine.ActionEmitter;
import app.coroutine.ConfigSyncer;
import app.coroutine.NotMergeTournamentChecker;
import app.coroutine.ParticipantPaginator;
import app.coroutine.TournamentMerger;
import app.coroutine.RatingRepository;
import app.coroutine.TournamentsLoader;
import app.coroutine.WeekRateCalculator;
import app.coroutine3.InstallReporter;
import app.coroutine4.ScheduleLoader;
import app.coroutines.ConfigHolder;
import app.coroutines.ResultHolder;
import app.filter.Predicate;
import app.handler.DataHandler;
import app.holder.ValueHolder;
import app.home.EventChannelHolder;
import app.locale.AppUpdateChecker;
import app.locale.ClientHolder;
import app.locale.ContextHolder;
import app.locale.LocaleUpdater;
import app.locale.LocaleSyncUseCase;
import app.locale.ValueFetcher;
import app.maintenance.DealsFeedLoader;
import device.DeviceIdProvider;
import com.github.terrakok.cicerone.Router;
import app.result.ResultAdapter;
import app.rewardads.RewardAdHolder;
import app.rewardads.RewardedAdManager;
import app.rpc.AccountService;
import app.state2.StateStore;
import app.sync.SourceAdapter;
import app.tournament.poll.BillingGateway;
import app.wrapper.ResultWrapper;

import account.EmailLoginFlow;
import account.EmailSignUp;
import account.EmailSignUpFlow;
import account.GuestRegistrar;
import account.SessionRefresher;
import account.SignUpFlow;
import account.TokenSyncer;

import com.trading.battle.data.sources.db.AppDataBase;
import com.trading.battle.presentation.achievements.AchievementsViewModel;
import com.trading.battle.presentation.auth.GeneralAuthViewModel;
import com.trading.battle.presentation.auth.reset.ResetPasswordViewModel;
import com.trading.battle.presentation.auth.signin.SignInEmailViewModel;
import com.trading.battle.presentation.auth.signin.SignInViewModel;
import com.trading.battle.presentation.auth.signup.SignUpEmailViewModel;
import com.trading.battle.presentation.auth.signup.SignUpViewModel;
import com.trading.battle.presentation.auth.splash.SplashViewModel;
import com.trading.battle.presentation.base.NavigationViewModel;
import com.trading.battle.presentation.battle.BattleViewModel;
import com.trading.battle.presentation.battle.result.ResultBattleViewModel;
import com.trading.battle.presentation.changelog.ChangelogViewModel;
import com.trading.battle.presentation.common.article.ArticleViewModel;
import com.trading.battle.presentation.common.articles.ArticlesViewModel;
import com.trading.battle.presentation.common.confidentiality.ConfidentialityViewModel;
import com.trading.battle.presentation.common.needpremium.NeedPremiumDialogViewModel;
import com.trading.battle.presentation.common.sections.SectionsViewModel;
import com.trading.battle.presentation.home.HomeViewModel;
import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel;
import com.trading.battle.presentation.home.auction.shop.AuctionViewModel;
import com.trading.battle.presentation.home.auction.shop.buy.AuctionBuyProductViewModel;
import com.trading.battle.presentation.home.dialogs.ShowAchievementViewModel;
import com.trading.battle.presentation.home.dialogs.rating.AppRatingViewModel;
import com.trading.battle.presentation.home.dialogs.reward.daily.take.DailyRewardViewModel;
import com.trading.battle.presentation.home.dialogs.reward.invited.LandaRelViewModel;
import com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel;
import com.trading.battle.presentation.home.lobby.LobbyViewModel;
import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel;
import com.trading.battle.presentation.home.lobby.info.customize.CustomizeViewModel;
import com.trading.battle.presentation.home.lobby.messages.LobbyMessagesViewModel;
import com.trading.battle.presentation.home.lobby.messages.message.LobbyMessageViewModel;
import com.trading.battle.presentation.home.shop.ShopViewModel;
import com.trading.battle.presentation.home.top.TopTradersViewModel;
import com.trading.battle.presentation.home.tournament.TournamentViewModel;
import com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel;
import com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel;
import com.trading.battle.presentation.home.tournament.deals.dialogs.cancel.CancelBadDealViewModel;
import com.trading.battle.presentation.home.tournament.dialogs.enter.EnterTournamentConfirmDialogViewModel;
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel;
import com.trading.battle.presentation.home.tournament.list.TournamentsListViewModel;
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel;
import com.trading.battle.presentation.home.trader.TraderViewModel;
import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel;
import com.trading.battle.presentation.home.trader.info.TraderInfoViewModel;
import com.trading.battle.presentation.main.AdsViewModel;
import com.trading.battle.presentation.main.MainViewModel;
import com.trading.battle.presentation.maintenance.MaintenanceViewModel;
import com.trading.battle.presentation.notification.NotificationPermissionViewModel;
import com.trading.battle.presentation.update.UpdateAppViewModel;
import com.trading.battle.presentation.user.referral.ReferralViewModel;
import com.trading.battle.presentation.user.settings.UserSettingsViewModel;
import com.trading.battle.presentation.user.wallet.WalletViewModel;

import dorvaren.ui.MultiRoleHandler;
import javax.inject.Provider;
import retry2.AppPreferences;
import retry2.UserRepository;
import retry2.AuthRepository;

/**
 * The raw Provider type makes get() return Object, so each caller must cast to the type its key
 * pair builds. A key pair whose contextImpl has the wrong component type fails with
 * ClassCastException at the first cast inside get().
 */
public final class SwitchingProvider implements Provider {
    /**
     * Outer selector, read first in get(). 0 picks the activity helper table and any other value
     * picks the view model table. It is set from the constructor's last int argument.
     */
    public final int providerId;
    /**
     * Application-wide component. Both branches read shared objects from its provider fields, such
     * as analyticsRepositoryProvider and modelProvider, and call its static factories.
     */
    public final AppComponent singletonCImpl;
    /**
     * Read only in the view model branch. Its service field is unwrapped into the Router that most
     * screens receive, so it is not touched when providerId is 0.
     */
    public final ServiceComponent activityRetainedCImpl;
    /**
     * Declared with the general component type and cast separately in each branch: to
     * ActivityComponent when providerId is 0, and to ServiceModule otherwise. It must match
     * providerId, or get() throws ClassCastException.
     */
    public final dagger.hilt.internal.GeneratedComponent contextImpl;
    /**
     * Inner selector within the chosen group, set from the constructor's fourth argument. The
     * activity group has cases 0 to 6 and the view model group has cases 0 to 53.
     */
    public final int providerIndex;

    /**
     * The two ints are stored crosswise: the fourth argument i becomes providerIndex and the fifth
     * argument i2 becomes providerId. So new SwitchingProvider(app, svc, activityComponent, 2, 0)
     * gets providerId 0 and providerIndex 2, and its get() returns a RewardedAdManager. Swapping
     * the two ints would select a different object, or hit an AssertionError.
     */
    public SwitchingProvider(AppComponent singletonCImpl, ServiceComponent serviceComponent, dagger.hilt.internal.GeneratedComponent hasInjection, int i, int i2) {
        this.providerId = i2;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = serviceComponent;
        this.contextImpl = hasInjection;
        this.providerIndex = i;
    }

    /**
     * Nothing is cached here. Every object created with new in a case is fresh on each call, while
     * parts taken from AppComponent provider fields are whatever those providers return. Any reuse
     * of the result is up to the holder of this provider.
     */
    @Override
    public final Object get() {
        // Inside get(), i means providerId and i2 means providerIndex, the reverse of the
        // constructor's parameter names.
        int i = this.providerId;
        int i2 = this.providerIndex;
        // The component is cast per case rather than once, because its concrete type depends on
        // which branch runs.
        dagger.hilt.internal.GeneratedComponent hasInjection = this.contextImpl;
        AppComponent appComponent = this.singletonCImpl;
        // Provider id 0 creates activity-scoped objects, any other id creates view models.
        switch (i) {
            case 0:
                // In every activity case the cast component's activity field is passed in, and
                // nothing from the ServiceComponent is used.
                switch (i2) {
                    case 0:
                        // AppOpenManager pairs the per-screen activity with an AdHolder fetched
                        // from the app-wide clockProvider. This lets the holder outlive the
                        // activity it is paired with here.
                        return new AppOpenManager(((ActivityComponent) hasInjection).activity, (AdHolder) appComponent.clockProvider.get());
                    case 1:
                        return new InterstitialLoader(((ActivityComponent) hasInjection).activity);
                    case 2:
                        // The local is kept because the same cast component supplies two things:
                        // the activity, and the RewardAdHolder read from its viewModelProvider2.
                        ActivityComponent activityComponent = (ActivityComponent) hasInjection;
                        return new RewardedAdManager(activityComponent.activity, (RewardAdHolder) activityComponent.viewModelProvider2.get());
                    case 3:
                        // This case builds a new RewardAdHolder around the activity on each call.
                        // Case 2 instead obtains its holder from viewModelProvider2.
                        return new RewardAdHolder(((ActivityComponent) hasInjection).activity);
                    case 4:
                        return new NativeAdsController(((ActivityComponent) hasInjection).activity);
                    case 5:
                        return new UrlOpener(((ActivityComponent) hasInjection).activity);
                    case 6:
                        return new ActivityController(((ActivityComponent) hasInjection).activity);
                    default:
                        // Any index outside 0 to 6 under providerId 0 ends here, with the bad
                        // index as the error message.
                        throw new AssertionError(i2);
                }
            default:
                // Fetched only after the branch is chosen, because activity helpers never need the
                // Router it carries.
                ServiceComponent serviceComponent = this.activityRetainedCImpl;
                switch (i2) {
                    case 0:
                        // The Router comes from the ServiceComponent, and the mapper from the
                        // static createMapper. The RemoteDataRepository reaches MultiRoleHandler
                        // through the ServiceModule's own appComponent field, while analytics
                        // comes through singletonCImpl.
                        return new AchievementsViewModel(ResultAdapter.unwrapResult(serviceComponent.service), ServiceModule.createMapper((ServiceModule) hasInjection), new MultiRoleHandler((RemoteDataRepository) ((ServiceModule) hasInjection).appComponent.gsonWrapperProvider.get()), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    case 1:
                        ServiceModule serviceModule = (ServiceModule) hasInjection;
                        // AdsViewModel takes nine parts, and createInstallReferrerHolder is called
                        // once for each of the seven wrappers that need it. Two
                        // app.coroutine3.ValueHolder instances differ only in their trailing int,
                        // 1 then 0, in the second and sixth positions. Constructor arguments are
                        // positional, so moving either one hands the other flag to that parameter.
                        // The last ResultWrapper wraps the ad loader, not the referrer holder.
                        return new AdsViewModel(new StoreSettingUseCase(serviceModule.createSessionManager(), 1), new app.coroutine3.ValueHolder(serviceModule.createInstallReferrerHolder(), 1), new MultiRoleHandler(serviceModule.createInstallReferrerHolder()), new ResultWrapper(serviceModule.createInstallReferrerHolder()), new Predicate(serviceModule.createInstallReferrerHolder()), new app.coroutine3.ValueHolder(serviceModule.createInstallReferrerHolder(), 0), new DataHandler(serviceModule.createInstallReferrerHolder()), new TraceEncoder(serviceModule.createInstallReferrerHolder()), new ResultWrapper(serviceModule.createAdLoader()));
                    case 2:
                        ServiceModule serviceModule2 = (ServiceModule) hasInjection;
                        // The local data source comes from a static ServiceModule factory that
                        // takes the module as an argument. Secure storage is wrapped in a
                        // Predicate before it is passed in.
                        return new AppRatingViewModel(ServiceModule.createLocalDataSource(serviceModule2), new Predicate(serviceModule2.createSecureStorage()), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    case 3:
                        // The owner field, a SavedStateHandle as typed in case 25, comes first
                        // here. It is followed by the Router and then analytics.
                        return new ArticleViewModel(((ServiceModule) hasInjection).owner, ResultAdapter.unwrapResult(serviceComponent.service), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    case 4:
                        ServiceModule serviceModule3 = (ServiceModule) hasInjection;
                        // Help-center data comes from createZendeskService wrapped in
                        // EmailAuthHandler. Case 35 wraps the same service in DataHandler instead.
                        return new ArticlesViewModel(serviceModule3.owner, new EmailAuthHandler(serviceModule3.createZendeskService()), ResultAdapter.unwrapResult(serviceComponent.service), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    case 5:
                        ServiceModule serviceModule4 = (ServiceModule) hasInjection;
                        // The banner loader is wrapped in ResultHolder with flag 0, and the reward
                        // tracker in DataHandler. DealsStepRunner gets flag 1 here, matching cases
                        // 6, 9, 27, 36 and 46.
                        return new AuctionBuyProductViewModel(serviceModule4.owner, ResultAdapter.unwrapResult(serviceComponent.service), new ResultHolder(serviceModule4.createBannerLoader(), 0), new DataHandler(serviceModule4.createRewardTracker()), new DealsStepRunner(serviceModule4.createSessionManager(), 1));
                    case 6:
                        ServiceModule serviceModule5 = (ServiceModule) hasInjection;
                        // AuctionDetailViewModel takes eleven parts. Two SourceAdapter instances
                        // over the session manager carry flags 2 and then 0 in the fourth and
                        // fifth positions. Three static ServiceModule factories supply the
                        // placement use case, analytics tracker and network monitor.
                        return new AuctionDetailViewModel(serviceModule5.owner, ResultAdapter.unwrapResult(serviceComponent.service), new Predicate(serviceModule5.createRewardTracker()), new SourceAdapter(serviceModule5.createSessionManager(), 2), new SourceAdapter(serviceModule5.createSessionManager(), 0), new MultiRoleHandler(serviceModule5.createRewardTracker()), ServiceModule.createPlacementUseCase(serviceModule5), new DealsStepRunner(serviceModule5.createSessionManager(), 1), ServiceModule.createAnalyticsTracker(serviceModule5), ServiceModule.createNetworkMonitor(serviceModule5), new ClientHolder(serviceModule5.createAdLoader(), 0));
                    case 7:
                        // The Router is read before the cast. Java evaluates arguments left to
                        // right anyway, so this only fixes the order in which the two lookups run.
                        Router messageVar = ResultAdapter.unwrapResult(serviceComponent.service);
                        ServiceModule serviceModule6 = (ServiceModule) hasInjection;
                        // Two ConfigHolder instances from app.coroutines wrap the reward tracker
                        // with flags 0 and 1, in the third and fifth positions. The banner loader
                        // goes into DataHandler between them.
                        return new AuctionViewModel(messageVar, ServiceModule.createCacheHelper(serviceModule6), new ConfigHolder(serviceModule6.createRewardTracker(), 0), new DataHandler(serviceModule6.createBannerLoader()), new ConfigHolder(serviceModule6.createRewardTracker(), 1));
                    case 8:
                        Router messageVar2 = ResultAdapter.unwrapResult(serviceComponent.service);
                        ServiceModule serviceModule7 = (ServiceModule) hasInjection;
                        // BattleViewModel takes fourteen parts. The feed repository comes from the
                        // static AppComponent.createFeedRepository, which is called three times
                        // with the module's appComponent. The local store is wrapped four separate
                        // ways: TraceEncoder, Predicate, MultiRoleHandler and ResultWrapper.
                        // TradingSession comes from modelProvider, shared with cases 25, 36 and 45
                        // through the same field.
                        return new BattleViewModel(messageVar2, ServiceModule.createSyncHelper(serviceModule7), new TraceEncoder(AppComponent.createApiClient(serviceModule7.appComponent)), new FactoryHolder(AppComponent.createFeedRepository(serviceModule7.appComponent), 0), new DealsFeedLoader(AppComponent.createFeedRepository(serviceModule7.appComponent), 2), new FactoryHolder(AppComponent.createFeedRepository(serviceModule7.appComponent), 1), new TraceEncoder(serviceModule7.createLocalStore()), new Predicate(serviceModule7.createLocalStore()), new MultiRoleHandler(serviceModule7.createLocalStore()), new ResultWrapper(serviceModule7.createLocalStore()), new ContextHolder(serviceModule7.createAdLoader(), 1), (EventReporter) appComponent.analyticsRepositoryProvider.get(), (TradingSession) appComponent.modelProvider.get(), ServiceModule.createPreferencesRepo(serviceModule7));
                    case 9:
                        ServiceModule serviceModule8 = (ServiceModule) hasInjection;
                        // Only the owner, an API client from a static ServiceModule factory, and a
                        // flag-1 DealsStepRunner are needed.
                        return new CancelBadDealViewModel(serviceModule8.owner, ServiceModule.createApiClient(serviceModule8), new DealsStepRunner(serviceModule8.createSessionManager(), 1));
                    case 10:
                        ServiceModule serviceModule9 = (ServiceModule) hasInjection;
                        // The Router comes last here, after the owner and the ads service, unlike
                        // most cases where it comes first or second.
                        return new ChangelogViewModel(serviceModule9.owner, ServiceModule.createAdsService(serviceModule9), ResultAdapter.unwrapResult(serviceComponent.service));
                    case 11:
                        // The Router is the only dependency.
                        return new ConfidentialityViewModel(ResultAdapter.unwrapResult(serviceComponent.service));
                    case 12:
                        Router messageVar3 = ResultAdapter.unwrapResult(serviceComponent.service);
                        ServiceModule serviceModule10 = (ServiceModule) hasInjection;
                        // The banner loader is built three times, once for each wrapper:
                        // DataHandler, ResultWrapper and TraceEncoder. DealsLogger gets flag 1.
                        return new CustomizeViewModel(messageVar3, new DealsLogger(serviceModule10.createSessionManager(), 1), new DataHandler(serviceModule10.createBannerLoader()), new ResultWrapper(serviceModule10.createBannerLoader()), new TraceEncoder(serviceModule10.createBannerLoader()));
                    case 13:
                        // Only a notifier from a static ServiceModule factory is passed, with no
                        // Router and no owner.
                        return new DailyRewardViewModel(ServiceModule.createNotifier((ServiceModule) hasInjection));
                    case 14:
                        ServiceModule serviceModule11 = (ServiceModule) hasInjection;
                        // This case has the deepest nesting. A ResultWrapper holds a
                        // CancellationChecker, which itself takes the login repository and a
                        // ResultWrapper around the AppDataBase from databaseProvider. Here
                        // RemoteDataRepository is read through singletonCImpl, while case 0 reads
                        // it through the module's appComponent. Analytics is last among the eleven
                        // parts.
                        return new DealsClosedViewModel(serviceModule11.owner, ResultAdapter.unwrapResult(serviceComponent.service), ServiceModule.createRemoteRepository(serviceModule11), new DataHandler(AppComponent.createApiClient(serviceModule11.appComponent)), (RemoteDataRepository) appComponent.gsonWrapperProvider.get(), new DealsLogger(serviceModule11.createSessionManager(), 1), new DealsTracker(serviceModule11.createSessionManager(), 1), new MultiRoleHandler(serviceModule11.createSecureStorage()), new ResultWrapper(new CancellationChecker(serviceModule11.createLoginRepo(), new ResultWrapper((AppDataBase) serviceModule11.appComponent.databaseProvider.get()))), ServiceModule.createDatabaseRepo(serviceModule11), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    case 15:
                        ServiceModule serviceModule12 = (ServiceModule) hasInjection;
                        // Beyond the owner and Router, every part wraps either the feed repository
                        // or the API client. DealsFeedLoader appears with flags 3 and 2, and
                        // FactoryHolder with 1 and 0, so positions must stay aligned with the
                        // constructor.
                        return new DealsOpenedViewModel(serviceModule12.owner, ResultAdapter.unwrapResult(serviceComponent.service), new EmailAuthHandler(AppComponent.createFeedRepository(serviceModule12.appComponent)), new DataHandler(AppComponent.createApiClient(serviceModule12.appComponent)), new DealsFeedLoader(AppComponent.createFeedRepository(serviceModule12.appComponent), 3), new FactoryHolder(AppComponent.createFeedRepository(serviceModule12.appComponent), 1), new EmailAuthHandler(AppComponent.createApiClient(serviceModule12.appComponent)), new FactoryHolder(AppComponent.createFeedRepository(serviceModule12.appComponent), 0), new ProductDetailsLoader(AppComponent.createFeedRepository(serviceModule12.appComponent)), new DealsFeedLoader(AppComponent.createFeedRepository(serviceModule12.appComponent), 2));
                    case 16:
                        ServiceModule serviceModule13 = (ServiceModule) hasInjection;
                        // The progress tracker reaches the dialog only through MultiRoleHandler.
                        return new EnterTournamentConfirmDialogViewModel(serviceModule13.owner, new MultiRoleHandler(serviceModule13.createProgressTracker()), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    case 17:
                        ResultAdapter.unwrapResult(serviceComponent.service);
                        ((ServiceModule) hasInjection).startBackendSync();
                        throw null;
                    case 18:
                        Router messageVar4 = ResultAdapter.unwrapResult(serviceComponent.service);
                        ServiceModule serviceModule14 = (ServiceModule) hasInjection;
                        // createChatService returns a GuestRegistrar, as case 25's local declares.
                        // The preference store is a ValueFetcher from createPreferenceStore.
                        return new GeneralAuthViewModel(messageVar4, ServiceModule.createChatService(serviceModule14), (EventReporter) appComponent.analyticsRepositoryProvider.get(), ServiceModule.createPreferenceStore(serviceModule14));
                    case 19:
                        ServiceModule serviceModule15 = (ServiceModule) hasInjection;
                        // HomeViewModel takes fourteen parts. The EventChannelHolder comes from
                        // dataSourceProvider, the same field read by cases 24 and 47. The ad
                        // loader feeds both ClientHolder with flag 0 and ContextHolder with flag
                        // 0. The app.holder ValueHolder over the consent manager gets flag 1,
                        // where case 37 uses 0.
                        return new HomeViewModel(serviceModule15.owner, ResultAdapter.unwrapResult(serviceComponent.service), (EventChannelHolder) appComponent.dataSourceProvider.get(), new TokenSyncer(AppComponent.createSyncClient(serviceModule15.appComponent)), new SourceAdapter(serviceModule15.createSessionManager(), 0), new SourceAdapter(serviceModule15.createSessionManager(), 2), new DealsTracker(serviceModule15.createSessionManager(), 1), new ValueHolder(serviceModule15.createConsentManager(), 1), new ClientHolder(serviceModule15.createAdLoader(), 0), (EventReporter) appComponent.analyticsRepositoryProvider.get(), new ContextHolder(serviceModule15.createAdLoader(), 0), ServiceModule.createPreferencesRepo(serviceModule15), new StoreSettingUseCase(serviceModule15.createSessionManager(), 1), ServiceModule.createAdsRouter(serviceModule15));
                    case 20:
                        // Only the saved-state owner is needed.
                        return new LandaRelViewModel(((ServiceModule) hasInjection).owner);
                    case 21:
                        ServiceModule serviceModule16 = (ServiceModule) hasInjection;
                        // LobbyInfoViewModel takes sixteen parts. ScheduleLoader and
                        // AppUpdateChecker each combine a module-built object with the feed
                        // repository. DealsStepRunner and StoreSettingUseCase both get flag 0
                        // here. AuthErrorHandler comes from repositoryProvider, as in case 25.
                        return new LobbyInfoViewModel(serviceModule16.owner, new DealsLogger(serviceModule16.createSessionManager(), 1), new ScheduleLoader(serviceModule16.createSessionManager(), AppComponent.createFeedRepository(serviceModule16.appComponent)), ResultAdapter.unwrapResult(serviceComponent.service), new SourceAdapter(serviceModule16.createSessionManager(), 2), new StoreSettingUseCase(serviceModule16.createSessionManager(), 0), new TraceEncoder(serviceModule16.createProgressTracker()), ServiceModule.createPreferencesRepo(serviceModule16), new ActionEmitter(serviceModule16.createProgressTracker()), new EmailAuthHandler(serviceModule16.createProgressTracker()), new DataHandler(serviceModule16.createBannerLoader()), new TaskHolder(AppComponent.createSyncClient(serviceModule16.appComponent), serviceModule16.createProgressTracker()), (EventReporter) appComponent.analyticsRepositoryProvider.get(), new DealsStepRunner(serviceModule16.createSessionManager(), 0), new AppUpdateChecker(serviceModule16.createAdLoader(), AppComponent.createFeedRepository(serviceModule16.appComponent)), (AuthErrorHandler) appComponent.repositoryProvider.get());
                    case 22:
                        ServiceModule serviceModule17 = (ServiceModule) hasInjection;
                        // StoreSettingUseCase is built with only the session manager here, unlike
                        // the two-argument form used elsewhere.
                        return new LobbyMessageViewModel(serviceModule17.owner, new StoreSettingUseCase(serviceModule17.createSessionManager()));
                    case 23:
                        ServiceModule serviceModule18 = (ServiceModule) hasInjection;
                        // AchievementMessagesUseCase is built from both the session manager and
                        // the consent manager. No Router is passed.
                        return new LobbyMessagesViewModel(new AchievementMessagesUseCase(serviceModule18.createSessionManager(), serviceModule18.createConsentManager()), new DealsTracker(serviceModule18.createSessionManager(), 1), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    case 24:
                        // Besides the owner and analytics, only the shared EventChannelHolder from
                        // dataSourceProvider is used.
                        return new LobbyViewModel(((ServiceModule) hasInjection).owner, (EventChannelHolder) appComponent.dataSourceProvider.get(), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    // The braces give this case its own scope. Case 38 also declares a local named
                    // installReferrerHolder in the same switch, and without the block the two
                    // declarations would clash and fail to compile.
                    case 25: {
                        ServiceModule serviceModule19 = (ServiceModule) hasInjection;
                        SavedStateHandle owner = serviceModule19.owner;
                        Router message = ResultAdapter.unwrapResult(serviceComponent.service);
                        // The first eighteen constructor arguments are prepared as locals in the
                        // exact order MainViewModel expects, and the remaining thirteen are built
                        // inline.
                        DealsStepRunner dealsStepRunner = new DealsStepRunner(serviceModule19.createSessionManager(), 0);
                        ResultWrapper syncClientWrapper = new ResultWrapper(AppComponent.createSyncClient(serviceModule19.appComponent));
                        MultiRoleHandler syncClientHandler = new MultiRoleHandler(AppComponent.createSyncClient(serviceModule19.appComponent));
                        // LocaleUpdater reads Localization and EventReporter through the module's
                        // appComponent, while the eventReporter local below reads through
                        // singletonCImpl.
                        LocaleUpdater localeEventTracker = new LocaleUpdater((Localization) serviceModule19.appComponent.localizationProvider.get(), serviceModule19.createAdLoader(), (EventReporter) serviceModule19.appComponent.analyticsRepositoryProvider.get());
                        Predicate localStorePredicate = new Predicate(serviceModule19.createLocalStore());
                        ContextHolder contextHolder = new ContextHolder(serviceModule19.createAdLoader(), 1);
                        // TournamentMerger takes the same four inputs, in the same order, as the
                        // one built in case 36.
                        TournamentMerger tournamentMerger = new TournamentMerger(serviceModule19.createProgressTracker(), serviceModule19.appComponent.createMetricsReporter(), (StateStore) serviceModule19.appComponent.adSettingsProvider.get(), serviceModule19.createSessionManager());
                        EventReporter eventReporter = (EventReporter) appComponent.analyticsRepositoryProvider.get();
                        ClientHolder clientHolder = new ClientHolder(serviceModule19.createAdLoader(), 0);
                        GuestRegistrar guestRegistrar = ServiceModule.createChatService(serviceModule19);
                        ResultWrapper loginRepoWrapper = new ResultWrapper(serviceModule19.createLoginRepo());
                        ClientHolder clientHolder2 = new ClientHolder(serviceModule19.createAdLoader(), 1);
                        // The full package name is required because the simple name ConfigHolder
                        // is already imported from app.coroutines.
                        app.locale.ConfigHolder adConfigHolder = new app.locale.ConfigHolder(serviceModule19.createAdLoader(), 0);
                        ValueFetcher preferenceStore = ServiceModule.createPreferenceStore(serviceModule19);
                        SessionRefresher sessionRefresher = new SessionRefresher(AppComponent.createSyncClient(serviceModule19.appComponent));
                        TradingSession tradingSession = (TradingSession) appComponent.modelProvider.get();
                        DeviceIdProvider installReferrerHolder = serviceModule19.createInstallReferrerHolder();
                        // The application Context comes from Hilt's ApplicationContextModule
                        // stored in the app component.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(serviceModule19.appComponent.contextHolder);
                        // This throws NullPointerException if provideContext returned null, so a
                        // missing context fails here before any MainViewModel part receives it.
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        // There are thirty-one arguments in all. InstallReporter combines the
                        // referrer holder, a TaskHolder around the context and the AccountService
                        // from sessionRepositoryProvider, and a sync client. Two different
                        // SessionRefresher classes are passed, one from account and one from
                        // app.session2. app.locale.ConfigHolder appears twice, with flags 0 and 1.
                        return new MainViewModel(owner, message, dealsStepRunner, syncClientWrapper, syncClientHandler, localeEventTracker, localStorePredicate, contextHolder, tournamentMerger, eventReporter, clientHolder, guestRegistrar, loginRepoWrapper, clientHolder2, adConfigHolder, preferenceStore, sessionRefresher, tradingSession, new InstallReporter(installReferrerHolder, new TaskHolder(context, (AccountService) serviceModule19.appComponent.sessionRepositoryProvider.get()), AppComponent.createSyncClient(serviceModule19.appComponent)), new TaskHolder(serviceModule19.createAdLoader(), (Localization) serviceModule19.appComponent.localizationProvider.get()), new MultiRoleHandler(serviceModule19.createLoginRepo()), new DataHandler(serviceModule19.createLoginRepo()), new DealsFeedLoader(AppComponent.createFeedRepository(serviceModule19.appComponent), 0), new BalanceUpdater(serviceModule19.createSessionManager(), AppComponent.createFeedRepository(serviceModule19.appComponent), AppComponent.createApiClient(serviceModule19.appComponent)), new EmailAuthHandler(serviceModule19.createProgressTracker()), new app.session2.SessionRefresher(serviceModule19.appComponent.createMetricsReporter(), AppComponent.createSyncClient(serviceModule19.appComponent), serviceModule19.createSessionManager()), ServiceModule.createPreferencesRepo(serviceModule19), new app.locale.ConfigHolder(serviceModule19.createAdLoader(), 1), (AuthErrorHandler) appComponent.repositoryProvider.get(), new LocaleSyncUseCase(AppComponent.createSyncClient(serviceModule19.appComponent)), new PremiumUseCase(AppComponent.createSyncClient(serviceModule19.appComponent), serviceModule19.createSessionManager()));
                    }
                    case 26:
                        // The ads router is the only dependency, from the same static factory that
                        // HomeViewModel uses.
                        return new MaintenanceViewModel(ServiceModule.createAdsRouter((ServiceModule) hasInjection));
                    case 27:
                        Router messageVar5 = ResultAdapter.unwrapResult(serviceComponent.service);
                        ServiceModule serviceModule20 = (ServiceModule) hasInjection;
                        // Two DealsStepRunner instances, with flags 1 and then 0, sit in the
                        // fourth and ninth positions. The sync client reaches this model only
                        // through Predicate.
                        return new NavigationViewModel(messageVar5, ServiceModule.createWorkManager(serviceModule20), new ClientHolder(serviceModule20.createAdLoader(), 0), new DealsStepRunner(serviceModule20.createSessionManager(), 1), new DealsLogger(serviceModule20.createSessionManager(), 1), ServiceModule.createChatService(serviceModule20), ServiceModule.createPreferencesRepo(serviceModule20), ServiceModule.createPreferenceStore(serviceModule20), new DealsStepRunner(serviceModule20.createSessionManager(), 0), new Predicate(AppComponent.createSyncClient(serviceModule20.appComponent)));
                    case 28:
                        // Only the owner and the Router are needed.
                        return new NeedPremiumDialogViewModel(((ServiceModule) hasInjection).owner, ResultAdapter.unwrapResult(serviceComponent.service));
                    case 29:
                        // Only the saved-state owner is needed.
                        return new NotificationPermissionViewModel(((ServiceModule) hasInjection).owner);
                    case 30:
                        ServiceModule serviceModule21 = (ServiceModule) hasInjection;
                        ResultAdapter.unwrapResult(serviceComponent.service);
                        serviceModule21.startBackendSync();
                        throw null;
                    case 31:
                        ServiceModule serviceModule22 = (ServiceModule) hasInjection;
                        // DetailLoader and ProfileRefreshUseCase both wrap the session manager.
                        // The Router comes first here.
                        return new ReferralViewModel(ResultAdapter.unwrapResult(serviceComponent.service), new DetailLoader(serviceModule22.createSessionManager()), new ProfileRefreshUseCase(serviceModule22.createSessionManager()), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    case 32:
                        // The sync client, wrapped in EmailAuthHandler, is the only dependency.
                        return new ResetPasswordViewModel(new EmailAuthHandler(AppComponent.createSyncClient(((ServiceModule) hasInjection).appComponent)));
                    case 33:
                        ServiceModule serviceModule23 = (ServiceModule) hasInjection;
                        // RewardEmitter joins the session manager with the course repository, and
                        // it is the model's only part.
                        return new ResultBattleViewModel(new RewardEmitter(serviceModule23.createSessionManager(), serviceModule23.createCourseRepository()));
                    case 34:
                        ServiceModule serviceModule24 = (ServiceModule) hasInjection;
                        // VideoRegistrationRetrier and RegistrationRetrier take identical inputs,
                        // the session manager then the course repository, and are passed in that
                        // order.
                        return new RewardViewModel(serviceModule24.owner, ResultAdapter.unwrapResult(serviceComponent.service), new VideoRegistrationRetrier(serviceModule24.createSessionManager(), serviceModule24.createCourseRepository()), new RegistrationRetrier(serviceModule24.createSessionManager(), serviceModule24.createCourseRepository()), new MultiRoleHandler(serviceModule24.createSecureStorage()), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    case 35:
                        ServiceModule serviceModule25 = (ServiceModule) hasInjection;
                        // The Zendesk service is wrapped in DataHandler here. Case 4 wraps it in
                        // EmailAuthHandler instead.
                        return new SectionsViewModel(new DataHandler(serviceModule25.createZendeskService()), ResultAdapter.unwrapResult(serviceComponent.service), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    case 36:
                        Router messageVar6 = ResultAdapter.unwrapResult(serviceComponent.service);
                        ServiceModule serviceModule26 = (ServiceModule) hasInjection;
                        // This local feeds only PremiumUseCase. The later parts call
                        // createSessionManager again on their own.
                        UserRepository sessionManager = serviceModule26.createSessionManager();
                        // ShopViewModel takes eleven parts. Most metrics reporters come from the
                        // module's appComponent, but the DataHandler one comes from
                        // singletonCImpl. BillingGateway is read from coroutineScopeProvider.
                        // NotMergeTournamentChecker takes the state store before the metrics
                        // reporter, the reverse of TournamentMerger.
                        return new ShopViewModel(messageVar6, new PremiumUseCase(AppComponent.createSyncClient(serviceModule26.appComponent), sessionManager), ServiceModule.createPreferencesRepo(serviceModule26), new DealsStepRunner(serviceModule26.createSessionManager(), 1), new TournamentMerger(serviceModule26.createProgressTracker(), serviceModule26.appComponent.createMetricsReporter(), (StateStore) serviceModule26.appComponent.adSettingsProvider.get(), serviceModule26.createSessionManager()), new NotMergeTournamentChecker(serviceModule26.createProgressTracker(), (StateStore) serviceModule26.appComponent.adSettingsProvider.get(), serviceModule26.appComponent.createMetricsReporter()), (EventReporter) appComponent.analyticsRepositoryProvider.get(), new MultiRoleHandler(serviceModule26.appComponent.createMetricsReporter()), new DataHandler(appComponent.createMetricsReporter()), (TradingSession) appComponent.modelProvider.get(), (BillingGateway) appComponent.coroutineScopeProvider.get());
                    case 37:
                        ServiceModule serviceModule27 = (ServiceModule) hasInjection;
                        // The app.holder ValueHolder over the consent manager gets flag 0 here,
                        // and the Router comes last.
                        return new ShowAchievementViewModel(serviceModule27.owner, new ValueHolder(serviceModule27.createConsentManager(), 0), new MultiRoleHandler(serviceModule27.createSecureStorage()), ResultAdapter.unwrapResult(serviceComponent.service));
                    case 38:
                        Router messageVar7 = ResultAdapter.unwrapResult(serviceComponent.service);
                        ServiceModule serviceModule28 = (ServiceModule) hasInjection;
                        // The locals fix the order in which the five factory methods run: sync
                        // client, ad loader, session manager, metrics, then referrer holder. This
                        // differs from the order in which EmailSignUp takes them.
                        AuthRepository syncClient = AppComponent.createSyncClient(serviceModule28.appComponent);
                        AppPreferences adLoader = serviceModule28.createAdLoader();
                        UserRepository sessionManager2 = serviceModule28.createSessionManager();
                        TaskHolder metricsReporter = serviceModule28.appComponent.createMetricsReporter();
                        DeviceIdProvider installReferrerHolder = serviceModule28.createInstallReferrerHolder();
                        // EmailSignUp takes the referrer holder, metrics reporter, ad loader, sync
                        // client and then session manager. Keep this order if the locals are
                        // rearranged.
                        return new SignInEmailViewModel(messageVar7, new EmailSignUp(installReferrerHolder, metricsReporter, adLoader, syncClient, sessionManager2), ServiceModule.createWorkManager(serviceModule28), ServiceModule.createChatService(serviceModule28), ServiceModule.createPreferenceStore(serviceModule28), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    case 39:
                        Router messageVar8 = ResultAdapter.unwrapResult(serviceComponent.service);
                        ServiceModule serviceModule29 = (ServiceModule) hasInjection;
                        // Here the session manager is created before the ad loader, the reverse of
                        // case 38, although the argument order below matches EmailSignUp's.
                        AuthRepository syncClient2 = AppComponent.createSyncClient(serviceModule29.appComponent);
                        UserRepository sessionManager3 = serviceModule29.createSessionManager();
                        AppPreferences adLoader2 = serviceModule29.createAdLoader();
                        TaskHolder metricsReporter2 = serviceModule29.appComponent.createMetricsReporter();
                        DeviceIdProvider installReferrerHolder2 = serviceModule29.createInstallReferrerHolder();
                        // EmailLoginFlow gets the same five inputs in the same positions as
                        // EmailSignUp in case 38. RegistrationRetrier adds fresh session-manager
                        // and course-repository instances.
                        return new SignInViewModel(messageVar8, new EmailLoginFlow(installReferrerHolder2, metricsReporter2, adLoader2, syncClient2, sessionManager3), ServiceModule.createChatService(serviceModule29), new RegistrationRetrier(serviceModule29.createSessionManager(), serviceModule29.createCourseRepository()), (EventReporter) appComponent.analyticsRepositoryProvider.get(), ServiceModule.createPreferenceStore(serviceModule29), ServiceModule.createWorkManager(serviceModule29));
                    case 40:
                        ServiceModule serviceModule30 = (ServiceModule) hasInjection;
                        // EmailSignUpFlow and SignUpFlow take the same four inputs in the order
                        // sync client, session manager, metrics reporter, referrer holder. This
                        // differs from the order EmailLoginFlow expects.
                        return new SignUpEmailViewModel(serviceModule30.owner, ResultAdapter.unwrapResult(serviceComponent.service), new EmailSignUpFlow(AppComponent.createSyncClient(serviceModule30.appComponent), serviceModule30.createSessionManager(), serviceModule30.appComponent.createMetricsReporter(), serviceModule30.createInstallReferrerHolder()), new SignUpFlow(AppComponent.createSyncClient(serviceModule30.appComponent), serviceModule30.createSessionManager(), serviceModule30.appComponent.createMetricsReporter(), serviceModule30.createInstallReferrerHolder()), new RegistrationRetrier(serviceModule30.createSessionManager(), serviceModule30.createCourseRepository()), (EventReporter) appComponent.analyticsRepositoryProvider.get(), ServiceModule.createPreferenceStore(serviceModule30), ServiceModule.createWorkManager(serviceModule30), ServiceModule.createChatService(serviceModule30));
                    case 41:
                        ServiceModule serviceModule31 = (ServiceModule) hasInjection;
                        Router messageVar9 = ResultAdapter.unwrapResult(serviceComponent.service);
                        AuthRepository syncClient3 = AppComponent.createSyncClient(serviceModule31.appComponent);
                        UserRepository sessionManager4 = serviceModule31.createSessionManager();
                        AppPreferences adLoader3 = serviceModule31.createAdLoader();
                        TaskHolder metricsReporter3 = serviceModule31.appComponent.createMetricsReporter();
                        DeviceIdProvider installReferrerHolder3 = serviceModule31.createInstallReferrerHolder();
                        // The EmailLoginFlow is built from the locals, while SignUpFlow calls each
                        // factory again inline. The two flows therefore do not receive the same
                        // local references.
                        return new SignUpViewModel(serviceModule31.owner, messageVar9, new EmailLoginFlow(installReferrerHolder3, metricsReporter3, adLoader3, syncClient3, sessionManager4), new SignUpFlow(AppComponent.createSyncClient(serviceModule31.appComponent), serviceModule31.createSessionManager(), serviceModule31.appComponent.createMetricsReporter(), serviceModule31.createInstallReferrerHolder()), new RegistrationRetrier(serviceModule31.createSessionManager(), serviceModule31.createCourseRepository()), (EventReporter) appComponent.analyticsRepositoryProvider.get(), ServiceModule.createPreferenceStore(serviceModule31), ServiceModule.createWorkManager(serviceModule31), ServiceModule.createChatService(serviceModule31));
                    case 42:
                        // No dependencies are needed.
                        return new SplashViewModel();
                    case 43:
                        ServiceModule serviceModule32 = (ServiceModule) hasInjection;
                        // TopTradersViewModel wraps the progress tracker twice, once in
                        // ResultWrapper and once in Predicate, and uses MultiRoleHandler twice,
                        // once around the banner loader and once around RemoteDataRepository. The
                        // Router is placed eighth.
                        return new TopTradersViewModel(serviceModule32.owner, new ResultWrapper(serviceModule32.createProgressTracker()), new DealsLogger(serviceModule32.createSessionManager(), 1), ServiceModule.createPreferencesRepo(serviceModule32), new Predicate(serviceModule32.createProgressTracker()), new MultiRoleHandler(serviceModule32.createBannerLoader()), new MultiRoleHandler((RemoteDataRepository) serviceModule32.appComponent.gsonWrapperProvider.get()), ResultAdapter.unwrapResult(serviceComponent.service), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    case 44:
                        ServiceModule serviceModule33 = (ServiceModule) hasInjection;
                        // The progress tracker feeds six of the ten parts. RatingRepository
                        // additionally takes a sync client and an API client, and
                        // WeekRateCalculator takes the feed repository.
                        return new TournamentInfoViewModel(serviceModule33.owner, new SourceAdapter(serviceModule33.createSessionManager(), 2), new WeekRateCalculator(AppComponent.createFeedRepository(serviceModule33.appComponent), serviceModule33.createProgressTracker()), new RatingRepository(serviceModule33.createProgressTracker(), AppComponent.createSyncClient(serviceModule33.appComponent), AppComponent.createApiClient(serviceModule33.appComponent)), new ParticipantPaginator(serviceModule33.createProgressTracker()), new ActionEmitter(serviceModule33.createProgressTracker()), new EmailAuthHandler(serviceModule33.createProgressTracker()), ServiceModule.createPreferencesRepo(serviceModule33), new TaskHolder(AppComponent.createSyncClient(serviceModule33.appComponent), serviceModule33.createProgressTracker()), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    case 45:
                        ServiceModule serviceModule34 = (ServiceModule) hasInjection;
                        // TournamentTradingViewModel takes fourteen parts. ServiceHolder2 appears
                        // with flags 1 and then 0, and DealsFeedLoader with 1 and then 3,
                        // interleaved with each other, so each must keep its slot.
                        return new TournamentTradingViewModel(serviceModule34.owner, ResultAdapter.unwrapResult(serviceComponent.service), new FactoryHolder(AppComponent.createFeedRepository(serviceModule34.appComponent), 1), new TraceEncoder(AppComponent.createApiClient(serviceModule34.appComponent)), new FactoryHolder(AppComponent.createFeedRepository(serviceModule34.appComponent), 0), new ServiceHolder2(AppComponent.createFeedRepository(serviceModule34.appComponent), 1), new DealsFeedLoader(AppComponent.createFeedRepository(serviceModule34.appComponent), 1), new ServiceHolder2(AppComponent.createFeedRepository(serviceModule34.appComponent), 0), new DealsFeedLoader(AppComponent.createFeedRepository(serviceModule34.appComponent), 3), new ContextHolder(serviceModule34.createAdLoader(), 1), (EventReporter) appComponent.analyticsRepositoryProvider.get(), new DataHandler(AppComponent.createApiClient(serviceModule34.appComponent)), (TradingSession) appComponent.modelProvider.get(), ServiceModule.createPreferencesRepo(serviceModule34));
                    case 46:
                        ServiceModule serviceModule35 = (ServiceModule) hasInjection;
                        // TournamentViewModel takes thirteen parts. Two SourceAdapter instances
                        // carry flags 2 and 0 at widely separated positions. ConfigSyncer combines
                        // the progress tracker with the session manager.
                        return new TournamentViewModel(serviceModule35.owner, ResultAdapter.unwrapResult(serviceComponent.service), new BalanceUpdater(serviceModule35.createSessionManager(), AppComponent.createFeedRepository(serviceModule35.appComponent), AppComponent.createApiClient(serviceModule35.appComponent)), new SourceAdapter(serviceModule35.createSessionManager(), 2), new WeekRateCalculator(AppComponent.createFeedRepository(serviceModule35.appComponent), serviceModule35.createProgressTracker()), new EmailAuthHandler(serviceModule35.createProgressTracker()), new ClientHolder(serviceModule35.createAdLoader(), 0), ServiceModule.createPreferencesRepo(serviceModule35), new TournamentsLoader(serviceModule35.createProgressTracker()), new SourceAdapter(serviceModule35.createSessionManager(), 0), new ConfigSyncer(serviceModule35.createProgressTracker(), serviceModule35.createSessionManager()), new DealsStepRunner(serviceModule35.createSessionManager(), 1), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    case 47:
                        ServiceModule serviceModule36 = (ServiceModule) hasInjection;
                        // TournamentsLoader, ConfigSyncer and EmailAuthHandler are built the same
                        // way as in case 46, so the two tournament screens get matching, though
                        // separate, instances.
                        return new TournamentsListViewModel(serviceModule36.owner, (EventChannelHolder) appComponent.dataSourceProvider.get(), ResultAdapter.unwrapResult(serviceComponent.service), new TournamentsLoader(serviceModule36.createProgressTracker()), new ConfigSyncer(serviceModule36.createProgressTracker(), serviceModule36.createSessionManager()), new EmailAuthHandler(serviceModule36.createProgressTracker()), new SourceAdapter(serviceModule36.createSessionManager(), 0), ServiceModule.createPreferencesRepo(serviceModule36));
                    case 48:
                        ServiceModule serviceModule37 = (ServiceModule) hasInjection;
                        // No Router is passed. Of the seven arguments, every one after the owner
                        // wraps the feed repository or the API client.
                        return new TraderDealsViewModel(serviceModule37.owner, new ProductDetailsLoader(AppComponent.createFeedRepository(serviceModule37.appComponent)), new ServiceHolder(AppComponent.createFeedRepository(serviceModule37.appComponent), 1), new FactoryHolder(AppComponent.createFeedRepository(serviceModule37.appComponent), 1), new DealsFeedLoader(AppComponent.createFeedRepository(serviceModule37.appComponent), 1), new EmailAuthHandler(AppComponent.createApiClient(serviceModule37.appComponent)), new FactoryHolder(AppComponent.createFeedRepository(serviceModule37.appComponent), 0));
                    case 49:
                        ServiceModule serviceModule38 = (ServiceModule) hasInjection;
                        // DealsHolder gets flag 0 here and flag 1 in case 52. AchievementFilter
                        // wraps the consent manager.
                        return new TraderInfoViewModel(serviceModule38.owner, new DealsHolder(serviceModule38.createSessionManager(), 0), new AchievementFilter(serviceModule38.createConsentManager()), new TaskHolder(AppComponent.createSyncClient(serviceModule38.appComponent), serviceModule38.createProgressTracker()));
                    case 50:
                        ServiceModule serviceModule39 = (ServiceModule) hasInjection;
                        // DealsTracker gets flag 0 here, while cases 14, 19, 23 and 46 use 1.
                        return new TraderViewModel(serviceModule39.owner, ResultAdapter.unwrapResult(serviceComponent.service), new DealsTracker(serviceModule39.createSessionManager(), 0));
                    case 51:
                        ServiceModule serviceModule40 = (ServiceModule) hasInjection;
                        // ServiceHolder with flag 1 over the feed repository is also built in case
                        // 48.
                        return new UpdateAppViewModel(serviceModule40.owner, (EventReporter) appComponent.analyticsRepositoryProvider.get(), new ServiceHolder(AppComponent.createFeedRepository(serviceModule40.appComponent), 1));
                    case 52:
                        Router messageVar10 = ResultAdapter.unwrapResult(serviceComponent.service);
                        ServiceModule serviceModule42 = (ServiceModule) hasInjection;
                        // The job scheduler comes from a static ServiceModule factory. The ad
                        // loader is wrapped three ways: app.locale.ConfigHolder 0, ClientHolder 1
                        // and ContextHolder 1.
                        return new UserSettingsViewModel(messageVar10, ServiceModule.createJobScheduler(serviceModule42), new SourceAdapter(serviceModule42.createSessionManager(), 0), new DealsHolder(serviceModule42.createSessionManager(), 1), new app.locale.ConfigHolder(serviceModule42.createAdLoader(), 0), new TraceEncoder(serviceModule42.createLoginRepo()), new Predicate(serviceModule42.createConsentManager()), new ClientHolder(serviceModule42.createAdLoader(), 1), new ContextHolder(serviceModule42.createAdLoader(), 1), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    case 53:
                        ServiceModule serviceModule41 = (ServiceModule) hasInjection;
                        // DealsLogger gets flag 0 here, unlike the flag 1 used by the other
                        // screens that build one.
                        return new WalletViewModel(ResultAdapter.unwrapResult(serviceComponent.service), new DealsLogger(serviceModule41.createSessionManager(), 0), new MultiRoleHandler((RemoteDataRepository) serviceModule41.appComponent.gsonWrapperProvider.get()), (EventReporter) appComponent.analyticsRepositoryProvider.get());
                    default:
                        // Any index outside 0 to 53 in the view model group ends here, with the
                        // bad index as the error message.
                        throw new AssertionError(i2);
                }
        }
    }
}
