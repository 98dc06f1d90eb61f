package com.trading.battle.presentation.common

import android.Manifest
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dailyreward.DailyRewardDialog
import app.home.HomeFragment
import app.lobby.info.LobbyInfoFragment
import app.premium.NeedPremiumDialogFragment
import app.traders.TopTradersFragment
import com.lannovia.app.R
import com.trading.battle.AppDriver
import gameserver.GameServer
import gameserver.GameState
import notification.permission.ui.NotificationPermissionDialog
import okio.ByteString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr_trading.protocol.trading.OrderInfo

/**
 * The dialogs the home screen's tabs open, as they open them: the need-premium dialog (a free
 * player taps a trader of the top traders) and the notification-permission prompt (after the daily
 * reward is taken).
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

    @Test
    fun theNeedPremiumDialogShowsItsCauseAndItsConfirmOpensTheShop() {
        // Another player with a settled deal, whom the global leaderboard ranks.
        val now = System.currentTimeMillis()
        synchronized(server.state) {
            server.state.profiles["trader-p"] = GameState.Profile("trader-p", "", "Trader P", "", "UA", "", now, "")
            server.state.orders.add(OrderInfo("trader-p-order", "EUR/USD", "UP", "COMPLETED", 100L, 1, "1.1", "1.2", "50",
                0L, 0L, now, now, "trader-p", "GLOBAL", ByteString.EMPTY))
        }
        val app = AppDriver()
        (app.await(HomeFragment::class.java).b.bottomNv as ViewGroup).getChildAt(3).performClick()
        val traders = app.shown(TopTradersFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvTraders)!!
        app.waitFor { traders.childCount > 0 }
        app.click(traders.getChildAt(0).findViewById(R.id.btnShowTrader))

        val dialog = app.shown(NeedPremiumDialogFragment::class.java)
        assertEquals("Premium needed trader cause", dialog.requireView().findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        app.click(dialog.requireView().findViewById(R.id.btnConfirm))
        app.waitFor { app.screen().tag == "Shop" }
        assertFalse(dialog.isAdded)
    }

    @Test
    fun takingTheDailyRewardAsksForTheNotificationPermissionWhichGoesToAndroid() {
        val app = AppDriver()
        (app.await(HomeFragment::class.java).b.bottomNv as ViewGroup).getChildAt(0).performClick()
        app.click(app.shown(LobbyInfoFragment::class.java).requireView().findViewById(R.id.btnDailyReward))
        val days = app.shown(DailyRewardDialog::class.java).requireDialog().findViewById<RecyclerView>(R.id.rvList)!!
        app.waitFor { days.childCount > 0 }
        app.click(days.getChildAt(0).findViewById(R.id.btnPickUp))

        val prompt = app.shown(NotificationPermissionDialog::class.java)
        assertEquals("Request notification permission daily", prompt.requireView().findViewById<TextView>(R.id.tvDesc)!!.text.toString())
        app.click(prompt.requireView().findViewById(R.id.btnOk))
        app.waitFor { shadowOf(app.activity).lastRequestedPermission != null }
        assertTrue(shadowOf(app.activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        app.waitFor { !prompt.isAdded }
    }
}
