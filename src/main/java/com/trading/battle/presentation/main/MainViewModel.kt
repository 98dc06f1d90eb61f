/*
 * Drives the main screen's start-up and root navigation. It hands itself to the imported app.main
 * steps, which read its public members. The init block starts long-lived collectors on
 * viewModelScope, then takes one of two paths depending on the saved "runned" flag. On a first run
 * it shows the splash screen and starts the run continuation; on a reopen it updates the language
 * and starts loading directly. The screen receives one-off events through eventFlow and loading
 * state through isLoadingFlow, and handleNavigation later picks the root screen from the
 * saved-state extras.
 */
package com.trading.battle.presentation.main

import app.handler.DataHandler as AdService
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import account.GuestRegistrar as AuthRepository
import account.SessionRefresher as PushRegistry
import app.filter.Predicate as AppConfig
import app.achievements.DealsStepRunner as AdStatusHelper
import app.achievements.BalanceUpdater as BillingService
import app.achievements.PremiumUseCase as DeepLinkRouter
import app.achievements.UserMemoryChecker as FeatureFlags
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.navigation.NavigationDestination as Destination
import destinations.PushDestination
import app.navigation.CombinedFactory as RouteOptions
import app.navigation.Destinations.nestedHome as commandFor
import app.navigation.Destinations.home as defaultCommand
import events.AppOpenEvent
import app.analytics.AuthErrorHandler as ErrorHandler
import app.analytics.EventReporter as EventsProvider
import app.analytics.AnalyticsEvent2 as ReportEvent
import app.savedstate.toMap as toParamMap
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.coroutine.TournamentMerger as LanguageManager
import timber.log.Timber
import app.main.PriceEvent as AmountEvent
import app.main.viewModelCoroutine
import app.main.CollectEventsCoroutine
import app.main.MainRunContinuation
import app.main.LoadCandlesticksCoroutine
import app.main.serviceStartCoroutine
import mainscreen.NavigationReadyEvent
import mainscreen.OpenPushTargetTask
import app.main.remoteConfigCoroutine
import app.main.SetFlagCoroutine
import app.main.booleanResultCoroutine
import app.main.tokenRefreshCoroutine
import app.main.appStateCoroutine
import app.main.AdsBalanceObserverContinuation
import app.main.AppEventsCollector
import app.main.dataSyncCoroutine
import app.main.languageUpdateCoroutine
import app.core3.TaskHolder as MarketDataService
import com.github.terrakok.cicerone.Router as Navigator
import app.session2.SessionRefresher as NotificationService
import payload.LinkAction
import app.auth2.EmailAuthHandler as PermissionHelper
import app.locale.ContextHolder as AccountStore
import app.locale.LocaleSyncUseCase as ConnectivityMonitor
import app.locale.LocaleUpdater as GuestRepository
import app.locale.ValueFetcher as NetworkMonitor
import app.locale.ClientHolder as PreferencesStore
import app.locale.ConfigHolder as UserPreferences
import app.battle.BattleMessageParser.parse as destinationFor
import app.battle.BattleMessageParser.lookup as parsePushEvent
import app.wrapper.ResultWrapper as RemoteChecker
import com.github.terrakok.cicerone.androidx.FragmentScreen as NavCommand
import app.maintenance.DealsFeedLoader as SyncRepository
import app.bootstrap.TradingSession as TradingService
import dorvaren.ui.MultiRoleHandler as SyncUseCase
import app.coroutine3.InstallReporter as WalletService

/**
 * Several dependencies share a type: versionChecker and analyticsLogger, preferencesStore and
 * sessionManager, and userPreferences and analyticsTracker. syncUseCase and refreshUseCase are
 * plain constructor parameters, not properties, so nothing outside construction can read them.
 */
internal class MainViewModel(
   val savedStateHandle: SavedStateHandle,
   val navigator: Navigator,
   val adStatusHelper: AdStatusHelper,
   val versionChecker: RemoteChecker,
   syncUseCase: SyncUseCase,
   val guestRepository: GuestRepository,
   val appConfig: AppConfig,
   val accountStore: AccountStore,
   val languageManager: LanguageManager,
   val eventsProvider: EventsProvider,
   val preferencesStore: PreferencesStore,
   val authRepository: AuthRepository,
   val analyticsLogger: RemoteChecker,
   val sessionManager: PreferencesStore,
   val userPreferences: UserPreferences,
   val networkMonitor: NetworkMonitor,
   val pushRegistry: PushRegistry,
   @JvmField val tradingService: TradingService,
   val walletService: WalletService,
   val marketDataService: MarketDataService,
   refreshUseCase: SyncUseCase,
   val adService: AdService,
   val syncRepository: SyncRepository,
   val billingService: BillingService,
   val permissionHelper: PermissionHelper,
   val notificationService: NotificationService,
   val featureFlags: FeatureFlags,
   val analyticsTracker: UserPreferences,
   val errorHandler: ErrorHandler,
   val connectivityMonitor: ConnectivityMonitor,
   val deepLinkRouter: DeepLinkRouter,
) : ViewModel() {

   /**
    * The buffered channel lets trySend in handleNavigation return without suspending. If the
    * buffer is full, trySend fails and that event is not delivered.
    */
   @JvmField val eventChannel = Channel<Any>(Channel.BUFFERED)
   /**
    * receiveAsFlow gives each event to only one collector, so several collectors split the events
    * rather than each seeing all of them.
    */
   val eventFlow = eventChannel.receiveAsFlow()

   /**
    * Starts as true. setLoading compares against the current value to detect a false-to-true
    * transition.
    */
   val _isLoading = MutableStateFlow(true)
   val isLoadingFlow = _isLoading.asStateFlow()

   /**
    * Set by MainActivity's network callback; false shows the no-internet banner.
    */
   val networkAvailable = MutableStateFlow(true)

   /**
    * Kept so that startLoad can cancel the previous load before launching a new one, and onCleared
    * can stop it.
    */
   var loadJob: Job? = null
   var items: List<*>? = null
   /**
    * Runs on IO with a SupervisorJob, so one failing child does not cancel its siblings. The scope
    * is not tied to viewModelScope, which is why onCleared cancels it explicitly.
    */
   val scope =
      CoroutineScope(Dispatchers.IO + SupervisorJob())

   @JvmField var isStarted = false
   /**
    * Written by registerGuest from SetFlagCoroutine's result. handleNavigation sends it once as an
    * AmountEvent and then resets it to null.
    */
   var pendingDuration: Double? = null

   // The names the app/main steps read these members by: eventBus (analytics reports), settings
   // (the settings step, DealsStepRunner.runStep).
   val eventBus get() = eventsProvider
   val settings get() = adStatusHelper
   val appState get() = guestRepository

   init {
      viewModelScope.launch { appStateCoroutine(this@MainViewModel) }
      viewModelScope.launch { tokenRefreshCoroutine(this@MainViewModel) }
      viewModelScope.launch { CollectEventsCoroutine(this@MainViewModel) }
      // The balance is observed for each player, from when the run has given it a token (and loaded
      // its profile) on.
      viewModelScope.launch { adStatusHelper.source.userMemorySource.current.filterNotNull().map { it.userId }.distinctUntilChanged().collectLatest { AdsBalanceObserverContinuation() } }
      viewModelScope.launch { viewModelCoroutine(this@MainViewModel) }
      // The app's events (maintenance, update, messages, balance ...) and the tournaments' events
      // become the screen's (AppEventsCollector).
      viewModelScope.launch { preferencesStore.store.appMemorySource.flow.collect(AppEventsCollector(this@MainViewModel, 1)) }
      viewModelScope.launch { permissionHelper.provideValue().collect(AppEventsCollector(this@MainViewModel, 0)) }
      // "runned" is set once the screen has been started; otherwise this is the first run
      if (savedStateHandle.get<Boolean>("runned") != true) {
         isStarted = false
         Timber.i("Run: Start")
         val startTime = System.currentTimeMillis()
         // newRootScreen replaces the whole back stack with the splash screen, so the splash is
         // the only screen until handleNavigation sets the real root.
         navigator.newRootScreen(NavCommand("Splash", fragmentCreator = RouteOptions(1)))
         // On a first run the language is updated only when a stored auth token is non-empty. The
         // reopen branch updates it unconditionally.
         if (userPreferences.store.localPreferences.getAuthToken().isNotEmpty()) {
            updateLanguage(false)
         }
         Timber.i("Run: Step 1")
         // The continuation receives the start timestamp taken just above.
         viewModelScope.launch { MainRunContinuation(startTime) }
      } else {
         Timber.tag("ReOpen")
         Timber.d("onCreate")
         Timber.tag("ReOpen")
         Timber.d("initLocale")
         // On a reopen the language update and the load are started together, without the splash.
         updateLanguage(false)
         startLoad()
         viewModelScope.launch { booleanResultCoroutine(this@MainViewModel) }
      }
   }

   // Returns true when the guest registration finished without an error
   suspend fun registerGuest(): Boolean {
      // The inner runCatching around dataSyncCoroutine means a failed data sync does not fail the
      // registration. Only errors in the other steps make this return false.
      val startTime = System.currentTimeMillis()
      val result = runCatching {
         withContext(Dispatchers.IO) { remoteConfigCoroutine(this@MainViewModel) }
         Timber.i("Run: Step 2.2 reg")
         pendingDuration = withContext(Dispatchers.IO) { SetFlagCoroutine(this@MainViewModel) }
         runCatching {
            withContext(Dispatchers.IO) { dataSyncCoroutine(this, this@MainViewModel) }
         }
         // Elapsed milliseconds are converted to whole seconds. For example, 2400 ms gives 2.4f
         // and rounds to 2, while 2600 ms gives 2.6f and rounds to 3.
         val seconds = ((System.currentTimeMillis() - startTime) / 1000.0f).roundToLong()
         eventsProvider.report(ReportEvent(waitingFullReg = seconds))
         // These run only after the timing has been reported, and only if every earlier step apart
         // from the data sync succeeded.
         syncRepository.sync()
         tradingService.refresh(false)
         Timber.i("Run: async regGuest " + ((System.currentTimeMillis() - startTime) / 1000.0f).roundToLong())
      }
      // The failure is wrapped in an IllegalStateException so the log carries a fixed message with
      // the original error as its cause.
      result.exceptionOrNull()?.let {
         Timber.e(IllegalStateException("Error reg guest", it))
      }
      return result.isSuccess
   }

   override fun onCleared() {
      // Cancels the manual IO scope, the trading service and any running load. viewModelScope is
      // cancelled by ViewModel itself.
      scope.cancel()
      tradingService.cancel()
      loadJob?.cancel()
   }

   suspend fun setLoading(loading: Boolean) {
      val state = _isLoading
      // The service start step runs only on a transition from not loading to loading; setting true
      // while already true launches nothing. MutableStateFlow does not re-deliver a value equal to
      // the current one.
      if (!state.value && loading) {
         viewModelScope.launch { serviceStartCoroutine(this@MainViewModel) }
      }
      state.emit(loading)
   }

   fun handleNavigation() {
      val duration = pendingDuration
      if (duration != null) {
         // The duration is sent before any navigation event and at most once, because it is
         // cleared right after.
         eventChannel.trySend(AmountEvent(duration))
         pendingDuration = null
      }

      val extras = savedStateHandle

      // "nested_navigation" takes priority over "message_event". When neither key is present, the
      // default home command is used.
      val targetDestination = if (extras.contains("nested_navigation")) {
         CrashReporter.getInstance().log("runAuthenticated NestedNavigation")

         eventsProvider.report(AppOpenEvent.EXTERNAL)

         // The key must map to a non-null Destination; a null value here throws from the !!
         // operator.
         val type = extras.get<Destination>("nested_navigation")!!
         commandFor(type)
      } else if (extras.contains("message_event")) {
         val params = extras.toParamMap()
         CrashReporter.getInstance().log("KEY_MESSAGE_EVENT NestedNavigation, $params")

         eventsProvider.report(AppOpenEvent.EXTERNAL)

         // The raw "message_event" string is parsed together with all the extras as a map. The
         // same string is then passed again when resolving the destination.
         val event = parsePushEvent(extras.get<String>("message_event"), params)
         val navAction = destinationFor(event, extras.get<String>("message_event"))
         if (navAction is PushDestination) {
            val action = navAction.action
            if (action is LinkAction) {
               // A link action in a push destination is opened in a separate coroutine. Navigation
               // to commandFor(navAction) still goes ahead below without waiting for it.
               viewModelScope.launch(block = OpenPushTargetTask(this, action, null))
            }
         }

         commandFor(navAction)
      } else {
         defaultCommand()
      }

      // NavigationReadyEvent is queued before the root screen is replaced.
      eventChannel.trySend(NavigationReadyEvent)

      navigator.newRootScreen(targetDestination)
   }

   fun startLoad() {
      // Cancelling first ensures that at most one load started here runs at a time.
      loadJob?.cancel()
      loadJob = viewModelScope.launch { LoadCandlesticksCoroutine(this@MainViewModel) }
   }

   fun updateLanguage(force: Boolean) {
      Timber.tag("ReOpen")
      Timber.d("updateLanguage")
      // Each call launches a new update without cancelling earlier ones, so repeated calls can
      // overlap.
      viewModelScope.launch { languageUpdateCoroutine(this@MainViewModel, force) }
   }

}
