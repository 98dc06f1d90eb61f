/*
 * Drives the shop, the wallet and the balance dialog of the started app against GameServer. The
 * shop test reads ShopViewModel's uiState next to the shown views, the wallet test adds an accrual
 * to the server's state and then counts the rows of the wallet list, and the push test delivers a
 * message straight to FCMService and follows the dialog into the shop. Server state is changed
 * only while holding its lock, because the server works on it from its own threads.
 */
package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.balance.ui.BalanceDialogFragment;
import app.battle.BattleFragment;
import app.wallet.WalletFragment;
import com.lannovia.app.R;
import com.trading.battle.AppDriver;
import com.trading.battle.presentation.home.shop.ShopViewModel;
import com.trading.battle.services.FCMService;
import gameserver.GameServer;
import gameserver.GameState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shop, the wallet and the balance dialog (a tournament's progress push) through the started app. */
@RunWith(RobolectricTestRunner.class)
public class ShopWalletBalanceTest {
    private static GameServer server;

    @BeforeClass
    public static void startServer() {
        server = GameServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theShopOfferingPremiumLeavesTheUserUnpaid() {
        AppDriver app = new AppDriver();
        // Child 1 of the bottom bar is the tab that shows ShopFragment.
        app.click(((ViewGroup) app.activity.findViewById(R.id.bottomNv)).getChildAt(1));
        ShopFragment shop = app.shown(ShopFragment.class);
        // Asked with the shop fragment as owner, so this is the view model scoped to that
        // fragment.
        ShopViewModel model = new ViewModelProvider(shop).get(ShopViewModel.class);
        // the store's answer: no products for the player to buy
        app.waitFor(() -> model.uiState.getValue().loading);
        // A fixed pause before the premium label is read.
        app.pause(500);
        assertEquals("Prem buy", ((TextView) shop.requireView().findViewById(R.id.tvGetPremium)).getText().toString());

        app.click(shop.requireView().findViewById(R.id.btnGetPremium));
        // With no products returned, pressing the premium button leaves no prices and the user
        // still unpaid.
        assertTrue(model.uiState.getValue().prices.isEmpty());
        assertFalse(model.uiState.getValue().userIsPremium);
    }

    @Test
    public void theWalletListsWhatWasCreditedToThePlayer() {
        AppDriver app = new AppDriver();
        // The accrual is keyed to the player by the auth token, so it must exist before it is
        // added.
        app.waitFor(() -> !app.session().getAuthToken().isEmpty());
        synchronized (server.getState()) {
            // A 250.0 credit belonging to this player, added directly to the server's accruals.
            server.getState().getAccruals().add(new GameState.Accrual("bonus-1", app.session().getAuthToken(), "GLOBAL", "USD", 250.0, "Video bonus", "BONUS_ACCURAL", System.currentTimeMillis()));
        }
        app.menu(R.id.battle);
        app.await(BattleFragment.class);
        app.click(app.activity.findViewById(R.id.linMoney));
        WalletFragment wallet = app.await(WalletFragment.class);
        RecyclerView operations = wallet.requireView().findViewById(R.id.rvOperations);
        // the bonus, and the start balance the player's account got
        app.waitFor(() -> operations.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aWeekTournamentsProgressPushShowsTheBalanceDialogWhoseConfirmOpensTheShop() {
        AppDriver app = new AppDriver();
        // The push as Firebase hands it to FCMService; the running app's home takes it (HomeEventHandler).
        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(AppDriver.push("Tournament",
                "message_event", "tournament_progress", "domain", "WEEK-TOURNAMENT:week-tournament", "rate", "250", "count", "1"));
        BalanceDialogFragment dialog = app.shown(BalanceDialogFragment.class);
        assertEquals("Merge balance win", dialog.binding.tvTitle.getText().toString());
        // The ticket image is part of what is checked on the dialog.
        assertEquals(View.VISIBLE, dialog.binding.ivTicket.getVisibility());
        app.click(dialog.binding.btnConfirm);
        app.shown(ShopFragment.class);
        // Confirming both opens the shop and dismisses the dialog.
        assertFalse(app.shows(BalanceDialogFragment.class));
    }
}
