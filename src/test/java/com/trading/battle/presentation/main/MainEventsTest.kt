package com.trading.battle.presentation.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.battle.BattleFragment
import app.home.HomeFragment
import app.update.dialog.UpdateAppDialogFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lannovia.app.R
import com.trading.battle.AppDriver
import gameserver.GameServer
import gameserver.Services
import io.grpc.Status
import io.grpc.StatusRuntimeException
import java.time.LocalDateTime
import maintenance.MaintenanceDialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import welmerix.WelmeRixDialog

/**
 * The app's events as the running app sends them on its app state (the maintenance window, a
 * server's call for an update, the welcome of a new guest; TaskService's messages: ServicesTest):
 * MainViewModel turns them into the main screen's events, and MainActivity shows their screens;
 * the side menu's update check.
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

    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString() + "\n"
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun aNewGuestIsWelcomedWithTheStartBalanceOnceTheFirstRunGoesHome() {
        FirebaseAuth.getInstance().signOut() // a new install: no one signed in on the device
        val app = AppDriver()
        val welcome = app.shown(WelmeRixDialog::class.java)
        // The game server's global start balance, as the first run's registration fetched it.
        val balance = welcome.requireArguments().getDouble("start_balance")
        assertTrue(balance > 0)
        assertTrue(texts(welcome.requireView()), texts(welcome.requireView()).contains("$" + balance.toInt()))
        // The player's account holds it: home's bar and the battle screen show it from the first run on.
        val home = app.await(HomeFragment::class.java)
        app.waitFor { home.viewBinding.tvMoney.text.toString() == "$ " + balance.toInt() }
        app.menu(R.id.battle)
        val battle = app.await(BattleFragment::class.java)
        app.waitFor { battle.requireView().findViewById<TextView>(R.id.tvMoney)!!.text.toString() == "$ " + balance.toInt() }
    }

    @Test
    fun aReceivedRewardLocksTheRewardAdForItsCooldown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("config_reward_cooldown_seconds" to 60))
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val rewardAd = activity.rewardAdController
            // The remote config's ads settings reach the reward ad through AdsViewModel and MainActivity.
            assertEquals(60, rewardAd.cooldownSeconds)
            rewardAd.pendingCallback!!.invoke(System.currentTimeMillis() / 1000 + rewardAd.cooldownSeconds)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(rewardAd.cooldownFlow.value.toString(), rewardAd.cooldownFlow.value in 59..60)
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }

    @Test
    fun aMaintenanceWindowOfTheRemoteConfigShowsTheMaintenanceScreenOnceHomeChecksIt() {
        val now = LocalDateTime.now()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("maintenance" to
            """{"startNotifyDate":"${now.minusHours(2)}","startDate":"${now.minusHours(1)}","endDate":"${now.plusHours(1)}","skipMessageHour":1.0,"isTest":false}"""))
        try {
            // Home's view model watches the window (MaintenanceWatcher); its block reaches MainViewModel
            // as the app's maintenance event, and MainActivity shows the screen, which counts down the block.
            val app = AppDriver()
            val screen = app.shown(MaintenanceDialogFragment::class.java)
            app.waitFor { texts(screen.requireView()).contains("Maintenance block text") }
            assertTrue(texts(screen.requireView()), texts(screen.requireView()).contains("Maintenance title"))
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }

    @Test
    fun anEndedMaintenanceWindowOfTheRemoteConfigNeitherBlocksNorRestartsTheApp() {
        val now = LocalDateTime.now()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("maintenance" to
            """{"startNotifyDate":"${now.minusHours(3)}","startDate":"${now.minusHours(2)}","endDate":"${now.minusHours(1)}","skipMessageHour":1.0,"isTest":false}"""))
        try {
            // Home's check (notifying no one of the end) finds it over: the app started once stays.
            val app = AppDriver()
            app.pause(2000)
            assertFalse(app.activity.isFinishing)
            assertNull(shadowOf(app.activity).nextStartedActivity)
            assertFalse(app.shows(MaintenanceDialogFragment::class.java))
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }

    @Test
    fun theSideMenusUpdateCheckOffersTheServersNewerVersion() {
        server.state.tradingSettings = Services.TRADING_SETTINGS.copy(latest_android_version = 697)
        try {
            val app = AppDriver()
            app.menu(R.id.checkUpdate)
            val dialog = app.shown(UpdateAppDialogFragment::class.java)
            assertEquals(false, dialog.requireArguments().getBoolean("isRequiredUpdate"))
            // The server's latest version is above this build's (696): the check ends offering it.
            app.waitFor { texts(dialog.requireView()).contains("Update available") }
            assertTrue(texts(dialog.requireView()), texts(dialog.requireView()).contains("Update start"))
        } finally {
            server.state.tradingSettings = Services.TRADING_SETTINGS
        }
    }

    @Test
    fun aServerRefusalAskingForAnUpdateShowsTheRequiredUpdateDialogAndOtherRefusalsDoNot() {
        val app = AppDriver()
        val errors = app.activity.mainViewModel.errorHandler
        fun refusal(code: String) = RuntimeException(StatusRuntimeException(Status.PERMISSION_DENIED.withDescription("""{"code":"$code"}""")))
        errors.handleError(refusal("3"))
        app.pause(500)
        assertFalse(app.shows(UpdateAppDialogFragment::class.java))

        errors.handleError(refusal("4"))
        val dialog = app.shown(UpdateAppDialogFragment::class.java)
        assertEquals("NeedAppUpdate", dialog.tag)
        app.waitFor { texts(dialog.requireView()).contains("Update required") }
        assertFalse(dialog.isCancelable)
    }
}
