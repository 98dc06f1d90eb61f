/*
 * Hosts the app's main screen and wires app-wide services into it. onCreate inflates the binding
 * and starts the main view model's load. It registers a network callback whose networkAvailable
 * flag shows or hides the error banner, and gathers ad consent before starting the ads SDK. It
 * also attaches analytics reporters to each ad component and records memory and screen-density
 * keys in Crashlytics. The Cicerone navigator is attached in onResume and removed in onPause. The
 * background services start 250 ms after onStart, unless a pause comes first, and stop in
 * onDestroy.
 */
package com.trading.battle.presentation.main

import maintenance.MaintenanceDialogFragment as AdConsentHolder
import app.appopen.AdEventReporter as AdAnalytics
import app.appopen.AppOpenManager
import app.events2.EventHub as NewAnalytics
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import app.main.InjectableActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.lannovia.app.databinding.MainActivityBinding
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.trading.battle.data.sources.services.BattleService
import com.trading.battle.data.sources.services.TaskService
import events.AppOpenEvent as AppEvent
import app.analytics.EventReporter
import app.analytics.Localization
import app.analytics.LocalizationKey
import ads.MobileAdsInitializer as AdsInitializer
import ads.ConsentManager as GoogleMobileAdsConsentManager
import dagger.hilt.android.AndroidEntryPoint
import app.message.ui.ProgressDialogFragment as LoadingDialog
import app.activity.ActivityController as FullscreenAdController
import network.WeakReferenceHolder as ActivityContextHolder
import app.ads.interstitial.InterstitialLoader as InterstitialAdLoader
import io.appmetrica.analytics.AppMetrica
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import app.ads4.NativeAdsController
import app.main.LoadCandlesticksCoroutine
import app.main.initCoroutine
import app.main.intentNavigationCoroutine
import app.main.MainEventCollector
import app.main.flowCollectCoroutine
import app.update.dialog.UpdateAppDialogFragment
import app.navigation.FragmentNavigator as MainNavigator
import app.rewardads.RewardedAdManager as RewardAdController

@AndroidEntryPoint
class MainActivity : InjectableActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var localization: Localization

    @Inject
    lateinit var activityContextHolder: ActivityContextHolder

    @Inject
    lateinit var appAnalytics: EventReporter

    @Inject
    lateinit var newAnalytics: NewAnalytics

    @Inject
    lateinit var appOpenManager: AppOpenManager

    @Inject
    lateinit var interstitialAdLoader: InterstitialAdLoader

    @Inject
    lateinit var rewardAdController: RewardAdController

    @Inject
    lateinit var nativeAdsController: NativeAdsController

    /**
     * This is cleared in onDestroy so the destroyed activity does not keep the fragment.
     */
    var adConsentHolder: AdConsentHolder? = null

    @Inject
    lateinit var fullscreenAdController: FullscreenAdController

    var loadingDialog: LoadingDialog? = null

    var updateDialog: UpdateAppDialogFragment? = null

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * The binding is set in onCreate and nulled in onDestroy, which is why the collectors reach it
     * with ?.
     */
    var binding: MainActivityBinding? = null

    private val navigator: MainNavigator = MainNavigator(this)

    internal val mainViewModel: MainViewModel by viewModels()
    val adsViewModel by viewModels<AdsViewModel>()

    /**
     * The main-looper handler makes startupTask run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * reportFullyDrawn runs only if the activity stays unpaused for 250 ms after onStart; then
     * BattleService and TaskService start (the decompiled androidx.activity.d_2's kind 21). A pause
     * removes the pending task, and each later onStart posts it again.
     */
    private val startupTask = Runnable {
        reportFullyDrawn()
        // Any Throwable from starting a service, such as startService refusing a start while the
        // app is in the background on newer Android versions, is logged instead of crashing.
        try {
            startService(Intent(this, BattleService::class.java))
            startService(Intent(this, TaskService::class.java))
        } catch (throwable: Throwable) {
            Timber.w(throwable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val viewModel = mainViewModel
        // The load runs in the view model's scope, so it outlives this activity instance, and it
        // is launched again on each recreation.
        viewModel.viewModelScope.launch { viewModel.startLoad() }
        Timber.i("MainActivity onCreate")

        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        networkCallback?.let { cm.unregisterNetworkCallback(it) }
        networkCallback = null

        networkCallback = object : ConnectivityManager.NetworkCallback() {
            // Only the available/lost transitions change the flag. Unavailable and capability
            // changes are ignored.
            override fun onAvailable(network: Network) { mainViewModel.networkAvailable.value = true }

            override fun onLost(network: Network) { mainViewModel.networkAvailable.value = false }

            override fun onUnavailable() {}

            override fun onCapabilitiesChanged(network: Network, nc: NetworkCapabilities) {}
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0+ (API 24+)
            cm.registerDefaultNetworkCallback(networkCallback!!)
        } else {
            // Below API 24
            val request = NetworkRequest.Builder().build()
            cm.registerNetworkCallback(request, networkCallback!!)
        }

        // A weak reference lets the holder see this activity without keeping it alive. It is
        // cleared in onDestroy.
        activityContextHolder.reference = WeakReference(this)
        val language = localization.locale.language
        localization.setLocale(language)

        val consentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        // The callback starts ads once the consent flow allows requests. The check below starts
        // them at once when stored consent already allows requests, without waiting for the flow.
        consentManager.gatherConsent(this) {
            if (consentManager.consentInformation.canRequestAds()) {
                AdsInitializer.initialize(applicationContext)
            }
        }
        if (consentManager.consentInformation.canRequestAds()) {
            Timber.d("GoogleMobileAdsConsentManager: canRequestAds")
            AdsInitializer.initialize(applicationContext)
        }

        checkNotNull(binding).tvNetworkError.text = localization.translate(LocalizationKey.no_internet_connection)
        loadingDialog = LoadingDialog()

        // Each ad component gets its own reporter instance over the same two analytics sinks.
        appOpenManager.reporter = AdAnalytics(appAnalytics, newAnalytics)
        interstitialAdLoader.eventListener = AdAnalytics(appAnalytics, newAnalytics)
        nativeAdsController.eventSink = AdAnalytics(appAnalytics, newAnalytics)
        rewardAdController.adHolder.analytics = AdAnalytics(appAnalytics, newAnalytics)
        // A granted reward is forwarded to the ads view model.
        rewardAdController.pendingCallback = {
            adsViewModel.onRewardReceived()
        }

        // launchWhenStarted suspends these blocks while the activity is below STARTED and cancels
        // them on destroy; they are not restarted on each start.
        lifecycleScope.launchWhenStarted {
            LoadCandlesticksCoroutine(mainViewModel)
        }

        lifecycleScope.launchWhenStarted {
            mainViewModel.eventFlow.collect(MainEventCollector(this@MainActivity, 2))
        }

        lifecycleScope.launchWhenStarted {
            // The banner is hidden while a network is available and shown after it is lost.
            mainViewModel.networkAvailable.collect { available ->
                binding?.tvNetworkError?.visibility = if (available) View.GONE else View.VISIBLE
            }
        }

        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        FirebaseCrashlytics.getInstance().setCustomKey("memoryClass", activityManager.memoryClass.toString())
        FirebaseCrashlytics.getInstance().setCustomKey("isLowRamDevice", activityManager.isLowRamDevice.toString())
        Timber.d(
            "memoryClass ${activityManager.memoryClass} ${activityManager.appTasks.size} ${activityManager.isLowRamDevice}"
        )

        // The exact densityDpi is mapped to a bucket name. For example, 420 gives "xxhdpi", 213
        // gives "hdpi", and an unlisted 390 gives "unknown (390)".
        val densityName: String = when (resources.displayMetrics.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> "ldpi"
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            213, DisplayMetrics.DENSITY_HIGH -> "hdpi"
            260, 280, 300, 320 -> "xhdpi"
            340, 360, 400, 420, 440, 480 -> "xxhdpi"
            560, 640 -> "xxxhdpi"
            else -> "unknown (${resources.displayMetrics.densityDpi})"
        }
        FirebaseCrashlytics.getInstance().setCustomKey("screen size", densityName)

        val adsState = adsViewModel.adsState
        // The ads settings reach the ad components (MainEventCollector, mode 0).
        lifecycleScope.launchWhenStarted {
            adsState.flowCollectCoroutine(this@MainActivity)
        }
        lifecycleScope.launchWhenStarted {
            adsState.collectLatest {
                Timber.d("AdsState $it")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adConsentHolder = null
        Timber.i("MainActivity onDestroy")
        // The services also stop on recreation; the next onStart starts them again after its
        // delay.
        stopService(Intent(this, BattleService::class.java))
        stopService(Intent(this, TaskService::class.java))
        activityContextHolder.reference = null
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This unregisters the same callback object that onCreate registered.
        networkCallback?.let { cm.unregisterNetworkCallback(it) }
        binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Timber.i("MainActivity onBackPressed")
        // Enabled dispatcher callbacks, such as a fragment's, take the back press first. Only when
        // there are none does the router leave the current screen.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            router.exit()
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        val viewModel = mainViewModel
        // The update event is reported before the intent's navigation is handled in the view
        // model's scope.
        viewModel.eventsProvider.report(AppEvent.update)
        Timber.d("Update $newIntent")
        viewModel.viewModelScope.launch { newIntent.intentNavigationCoroutine(viewModel) }
    }

    override fun onPause() {
        Timber.i("MainActivity onPause")
        AppMetrica.pauseSession(this)
        // A pause within 250 ms of onStart cancels the pending startup, so reportFullyDrawn and
        // the service starts are skipped until the next start.
        handler.removeCallbacks(startupTask)
        // While no navigator is set, Cicerone buffers router commands and applies them when
        // onResume sets the navigator again.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        Timber.i("MainActivity onResume")
        AppMetrica.resumeSession(this)

        super.onResume()

        val ads = adsViewModel
        // Ads are reloaded and the main view model's init routine runs again on every resume, not
        // just the first one.
        ads.viewModelScope.launch { ads.reloadAds() }

        navigatorHolder.setNavigator(navigator)

        val viewModel = mainViewModel
        viewModel.viewModelScope.launch { initCoroutine(viewModel) }
    }

    override fun onStart() {
        super.onStart()
        Timber.i("MainActivity onStart")

        // The startup is posted on each start and runs only if no pause removes it first.
        handler.postDelayed(startupTask, 250L)
    }
}
