package com.trading.battle.presentation.common

import android.Manifest
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.premium.NeedPremiumDialogFragment
import com.lannovia.app.R
import com.trading.battle.AppDriver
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

    /** A dialog shown on home's fragment manager, the one its tabs show their dialogs on. */
    private fun <T : DialogFragment> AppDriver.shownOnHome(dialog: T, tag: String): T {
        dialog.show(screen().childFragmentManager, tag)
        waitFor { dialog.view != null }
        return dialog
    }

    @Test
    fun theNeedPremiumDialogShowsItsCauseAndItsConfirmOpensTheShop() {
        val app = AppDriver()
        val dialog = app.shownOnHome(NeedPremiumDialogFragment().apply { arguments = bundleOf("cause" to "Premium only") }, "NeedPremium")
        assertEquals("Premium only", dialog.requireView().findViewById<TextView>(R.id.tvMessage)!!.text.toString())

        app.click(dialog.requireView().findViewById<android.view.View>(R.id.btnConfirm)!!)
        app.waitFor { app.screen().tag == "Shop" }
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theDailyRewardsPermissionPromptAsksAndroidForThePermissionAndCloses() {
        val app = AppDriver()
        val prompt = app.shownOnHome(NotificationPermissionDialog().apply { arguments = bundleOf("source" to NotificationSource.DAILY_REWARD) }, "NotificationPermission")
        assertEquals("Request notification permission daily", prompt.requireView().findViewById<TextView>(R.id.tvDesc)!!.text.toString())

        app.click(prompt.requireView().findViewById<android.view.View>(R.id.btnOk)!!)
        app.waitFor { shadowOf(app.activity).lastRequestedPermission != null }
        assertTrue(shadowOf(app.activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        app.waitFor { !prompt.isAdded }
    }
}
