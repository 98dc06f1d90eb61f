package app.ads

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import ads.ConsentManager
import ads.MobileAdsInitializer
import app.ads.interstitial.InterstitialLoader
import app.rewardads.RewardAdHolder
import app.rewardads.RewardedAdManager
import com.trading.battle.TradingBattleApp
import com.trading.battle.presentation.main.MainActivity
import gameserver.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The ad controllers start with the activity, find no ad (the SDK stand-in never fills) and let the
 * app go on: every caller still hears back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdControllersTest {
    private fun activity(): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The start runs them: MainActivity gathers consent (none to ask) and starts the SDK; the app-open ad finds none. */
    @Test
    @Config(application = TradingBattleApp::class)
    fun adsStartAndAppOpenFindsNoAd() {
        val server = GameServer.startForApp()
        try {
            // The SDK's state is static: start from a process that has not started it.
            MobileAdsInitializer.initialized.set(false)
            MobileAdsInitializer.initializing.set(false)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle()
            assertTrue(ConsentManager.getInstance(activity).consentInformation.canRequestAds())
            // The SDK's completion report marks it ready for the loaders.
            assertTrue(MobileAdsInitializer.initializing.get())
            assertFalse(activity.appOpenManager.isAdAvailable)
        } finally {
            server.stop()
        }
    }

    @Test
    fun interstitialSkipsUntilItsIntervalAndGoesOnWithoutAnAd() {
        val loader = InterstitialLoader(activity())
        var calls = 0
        // The first showInterval calls skip; the next ones find the queue empty. Each goes on.
        repeat(loader.showInterval + 2) { loader.show { calls++ } }
        assertEquals(loader.showInterval + 2, calls)
        assertEquals(loader.showInterval + 2, loader.shownCount)
    }

    @Test
    fun rewardedAdWithoutAnAdAnswersNull() {
        val activity = activity()
        val manager = RewardedAdManager(activity, RewardAdHolder(activity))
        val answers = mutableListOf<Boolean?>()
        manager.showAd({ answers.add(it) }, earnRequired = false)
        assertEquals(listOf<Boolean?>(null), answers)
    }

    @Test
    fun disabledRewardedAdsCountAsEarned() {
        val activity = activity()
        val holder = RewardAdHolder(activity)
        holder.enabled = false
        val manager = RewardedAdManager(activity, holder)
        val answers = mutableListOf<Boolean?>()
        manager.showAd({ answers.add(it) }, earnRequired = true)
        assertEquals(listOf<Boolean?>(true), answers)
    }
}
