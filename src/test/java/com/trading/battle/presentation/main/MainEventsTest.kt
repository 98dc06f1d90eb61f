package com.trading.battle.presentation.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.analytics.LocalizationKey
import app.model3.AppState
import app.model3.CurrencyRates
import app.model3.FlagState
import app.model3.Refreshed
import com.google.firebase.auth.FirebaseAuth
import com.trading.battle.AppDriver
import gameserver.GameServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import welmerix.WelmeRixDialog

/**
 * The app's events as the running app sends them on its app state (MaintenanceWatcher, the update
 * check, TaskService): MainViewModel turns them into the main screen's events, and MainActivity
 * shows their screens.
 */
@RunWith(RobolectricTestRunner::class)
class MainEventsTest {

    companion object {
        private lateinit var server: GameServer

        @BeforeClass @JvmStatic
        fun startServer() { server = GameServer.startForApp() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** The dialog tagged [tag] that the started app shows once [state] is sent on its app state. */
    private fun shownFor(state: AppState, tag: String): DialogFragment {
        val app = AppDriver()
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.IO) { app.activity.mainViewModel.preferencesStore.store.isPremiumUser(state) }
        app.waitFor { app.activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return app.activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString() + "\n"
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun aNewGuestIsWelcomedWithTheStartBalanceOnceTheFirstRunGoesHome() {
        FirebaseAuth.getInstance().signOut() // a new install: no one signed in on the device
        val welcome = AppDriver().shown(WelmeRixDialog::class.java)
        // The game server's global start balance, as the first run's registration fetched it.
        val balance = welcome.requireArguments().getDouble("start_balance")
        assertTrue(balance > 0)
        assertTrue(texts(welcome.requireView()), texts(welcome.requireView()).contains("$" + balance.toInt()))
    }

    @Test
    fun aReceivedRewardLocksTheRewardAdForItsCooldown() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rewardAd = activity.rewardAdController
        rewardAd.pendingCallback!!.invoke(System.currentTimeMillis() / 1000 + rewardAd.cooldownSeconds)
        shadowOf(Looper.getMainLooper()).idle()
        // The ads settings (cooldown at least 30 s) reach the reward ad through MainActivity.
        assertEquals(activity.adsViewModel.adsState.value.rewardCoolDownSeconds, rewardAd.cooldownSeconds)
        assertTrue(rewardAd.cooldownFlow.value.toString(), rewardAd.cooldownFlow.value in 29..30)
    }

    @Test
    fun maintenanceBeginningShowsTheMaintenanceScreen() {
        val screen = shownFor(Refreshed.ONE, "Maintenance")
        assertTrue(texts(screen.requireView()), texts(screen.requireView()).contains("Maintenance title"))
    }

    @Test
    fun aRequiredUpdateShowsTheUpdateDialog() {
        val dialog = shownFor(FlagState(true), "NeedAppUpdate")
        assertEquals(true, dialog.requireArguments().getBoolean("isRequiredUpdate"))
        assertTrue(texts(dialog.requireView()), texts(dialog.requireView()).contains("Update title"))
    }

    @Test
    fun aTaskApologyShowsTheMessageDialog() {
        val info = CurrencyRates(LocalizationKey.task_apology_title, LocalizationKey.task_apology_body, LocalizationKey.task_apology_button)
        val message = texts(shownFor(info, "SimpleMessage").requireView())
        assertTrue(message, message.contains("Task apology title") && message.contains("Task apology body") && message.contains("Task apology button"))
    }
}
