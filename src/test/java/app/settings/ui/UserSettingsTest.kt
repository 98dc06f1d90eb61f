package app.settings.ui

import android.content.Context
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import app.creators.IndexedCreator
import app.home.HomeFragment
import app.screens.NavigationRequest
import com.lannovia.app.R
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
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The settings screen of the started app, opened as the side menu opens it, against the game-server
 * stand-in: a notification toggle is stored by the server and shown again, a picked language is
 * kept and after a restart the screens show its texts.
 */
@RunWith(RobolectricTestRunner::class)
class UserSettingsTest {

    private fun idleUntil(done: () -> Boolean) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** The app started and on its home screen, where the side menu opens the settings. */
    private fun startedApp(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }
        return activity
    }

    private fun openSettings(activity: MainActivity): UserSettingsFragment {
        activity.router.navigateTo(NavigationRequest("Settings", IndexedCreator(27)))
        var screen: UserSettingsFragment? = null
        // The screen's view model raises loading while it reads the categories from the server.
        idleUntil {
            screen = activity.supportFragmentManager.findFragmentById(R.id.container) as? UserSettingsFragment
            screen?.binding != null && !(screen!!.viewModel.mutableState.value as UserSettingsState).loading
        }
        shadowOf(Looper.getMainLooper()).idle()
        return screen!!
    }

    @Test
    fun aToggledNotificationIsStoredAndShownAgain() {
        val activity = startedApp()
        val screen = openSettings(activity)
        assertTrue((screen.binding!!.cbOpenTrade as CheckBox).isChecked)
        (screen.binding!!.cbOpenTrade as CheckBox).performClick()
        // The server's answer reaches the screen's state.
        idleUntil { !(screen.viewModel.mutableState.value as UserSettingsState).openTrade }
        assertFalse((screen.binding!!.cbOpenTrade as CheckBox).isChecked)
        // A label toggles its own box: the every-day bonus's, not auto-close.
        val bonus = screen.binding!!.cbEveryDayBonus as CheckBox
        val autoCloseBefore = (screen.binding!!.cbAutoClose as CheckBox).isChecked
        val bonusBefore = bonus.isChecked
        screen.binding!!.tvEveryDayBonus.performClick()
        idleUntil { (screen.viewModel.mutableState.value as UserSettingsState).everyDayBonus != bonusBefore }
        assertEquals(!bonusBefore, bonus.isChecked)
        assertEquals(autoCloseBefore, (screen.binding!!.cbAutoClose as CheckBox).isChecked)

        val reopened = openSettings(activity).binding!!.cbOpenTrade as CheckBox
        assertFalse(reopened.isChecked)
    }

    /** Picks the language in the settings' picker, then starts the app again (its first screen idled). */
    private fun pickLanguageAndRestart(name: String): MainActivity {
        val activity = startedApp()
        openSettings(activity).binding!!.btnSelectLanguage.performClick()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        picker.clickOnItem(picker.items.indexOf(name))
        shadowOf(Looper.getMainLooper()).idle()
        return startedApp()
    }

    @Test
    fun aPickedLanguageIsKeptAndAfterARestartTheScreensShowItsTexts() {
        val restarted = pickLanguageAndRestart("Deutsche")
        // The restarted app's language step loads the picked language's texts.
        idleUntil { restarted.localization.locale.language == "de" }
        val binding = openSettings(restarted).binding!!
        assertEquals("Einstellungen", (binding.tvTitle as TextView).text.toString())
        assertEquals("Deutsche", (binding.tvLanguage as TextView).text.toString())
    }

    @Test
    fun aLanguageWithoutTextsFallsBackToEnglish() {
        val restarted = pickLanguageAndRestart("Français")
        // The restarted app's language step stores the language it could load.
        val prefs = restarted.getSharedPreferences("com.trading.battle", Context.MODE_PRIVATE)
        idleUntil { prefs.getString("key_locale", "") == "en" }
        val binding = openSettings(restarted).binding!!
        assertEquals("Settings title", (binding.tvTitle as TextView).text.toString())
        assertEquals("English", (binding.tvLanguage as TextView).text.toString())
    }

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
}
