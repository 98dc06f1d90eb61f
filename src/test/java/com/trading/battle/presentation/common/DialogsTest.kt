package com.trading.battle.presentation.common

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.home.HomeFragment
import app.premium.NeedPremiumDialogFragment
import com.lannovia.app.R
import com.trading.battle.presentation.main.MainActivity
import gameserver.GameServer
import notification.permission.ui.NotificationPermissionDialog
import notification.permission.ui.NotificationSource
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
 * The dialogs the home screen's tabs open, opened on the started app the way those tabs do: the
 * need-premium dialog (tournaments) and the notification-permission prompt (the daily reward).
 */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    companion object {
        private lateinit var server: GameServer

        @BeforeClass @JvmStatic
        fun startServer() { server = GameServer.startForApp() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var activity: MainActivity

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Home's fragment manager, the one its tabs show their dialogs on, once home shows. */
    private fun home(): FragmentManager {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment }
        return activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager
    }

    private fun <T : DialogFragment> shown(dialog: T, on: FragmentManager, tag: String): T {
        dialog.show(on, tag)
        idleUntil { dialog.view != null }
        return dialog
    }

    @Test
    fun theNeedPremiumDialogShowsItsCauseAndItsConfirmOpensTheShop() {
        val dialog = shown(NeedPremiumDialogFragment().apply { arguments = bundleOf("cause" to "Premium only") }, home(), "NeedPremium")
        assertEquals("Premium only", dialog.requireView().findViewById<TextView>(R.id.tvMessage)!!.text.toString())

        dialog.requireView().findViewById<android.view.View>(R.id.btnConfirm)!!.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.container)?.tag == "Shop" }
        assertEquals("Shop", activity.supportFragmentManager.findFragmentById(R.id.container)?.tag)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theDailyRewardsPermissionPromptAsksAndroidForThePermissionAndCloses() {
        val prompt = shown(NotificationPermissionDialog().apply { arguments = bundleOf("source" to NotificationSource.DAILY_REWARD) }, home(), "NotificationPermission")
        assertEquals("Request notification permission daily", prompt.requireView().findViewById<TextView>(R.id.tvDesc)!!.text.toString())

        prompt.requireView().findViewById<android.view.View>(R.id.btnOk)!!.performClick()
        idleUntil { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        idleUntil { !prompt.isAdded }
        assertFalse(prompt.isAdded)
    }
}
