package ads

import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.trading.battle.presentation.main.MainActivity
import gameserver.GameServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ads as the app's start runs them: MainActivity gathers consent (the consent stand-in needs no
 * form) and starts the Mobile Ads SDK; the app-open ad finds no fill and the app goes on.
 */
@RunWith(RobolectricTestRunner::class)
class AdsStartTest {
    companion object {
        private lateinit var server: GameServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = GameServer.startForApp()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun theStartGathersConsentAndStartsTheAds() {
        // The SDK's state is static: start from a process that has not started it.
        MobileAdsInitializer.initialized.set(false)
        MobileAdsInitializer.initializing.set(false)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ConsentManager.getInstance(activity).consentInformation.canRequestAds())
        // The SDK's completion report marks it ready for the loaders.
        assertTrue(MobileAdsInitializer.initializing.get())
        assertFalse(activity.appOpenManager.isAdAvailable)
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
    }
}
