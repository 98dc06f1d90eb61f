package app.tournament5;

import static app.tournament5.TradingApp.await;
import static app.tournament5.TradingApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.currency.pairs.ChooseCurrencyPairDialog;
import app.currency.pairs.CurrencyListFragment;
import app.home.HomeFragment;
import app.shop.ShopFragment;
import app.tpsl.MultiplierDialogFragment;
import app.tpsl.TakeProfitStopLossDialogFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.lannovia.app.R;

import gameserver.AccountCalls;
import gameserver.GameServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tr_trading.protocol.trading.OrderInfo;

/**
 * The trading screen of the started app (home, the lobby's trading tab) against the game-server
 * stand-in: the chart of candles, a deal opened with its multiplier and TP/SL, its stake off the free balance (one above
 * it refused), the pair chooser (the pair saved for the next start).
 */
@RunWith(RobolectricTestRunner.class)
public class TradingScreenTest {
    /**
     * One server for all tests: its state carries over, so counts must be taken relative to what
     * is already there.
     */
    private static GameServer server;

    @BeforeClass
    public static void startServer() {
        server = GameServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The order the server holds after the first [count]. */
    private static OrderInfo orderAfter(int count) {
        // The list is read by reference, so each pass of await sees its current size.
        List<OrderInfo> orders = server.getState().getOrders();
        // Returns the element at index count, the first order added after count existed; for
        // example, with count 3 it waits until the size is 4 and returns orders.get(3).
        return await(() -> orders.size() > count ? orders.get(count) : null);
    }

    @Test
    public void aDealOpensWithTheMultiplierAndTakeProfitPicked() {
        // Taken before the app starts, so any order the app sends later lands at this index or
        // after.
        int before = server.getState().getOrders().size();
        TournamentTradingFragment screen = new TradingApp().trading();
        // The up side is the one checked as "BUY" below.
        click(screen.requireView(), R.id.relativeDealOnUp);

        click(screen.requireView(), R.id.textSummaMultiplier);
        MultiplierDialogFragment multipliers = await(() -> (MultiplierDialogFragment) screen.getChildFragmentManager().findFragmentByTag("Multiplier"));
        RecyclerView rows = multipliers.requireDialog().findViewById(R.id.recyclerView);
        // The second row; the wait that follows confirms it sets the multiplier to 2.
        await(() -> rows.findViewHolderForAdapterPosition(1)).itemView.performClick();
        // Integer.valueOf(2).equals accepts a null multiplier without unboxing, so the wait keeps
        // polling until the state is set.
        await(() -> Integer.valueOf(2).equals(screen.getViewModel().getTradingState().getValue().multiplier));

        click(screen.requireView(), R.id.textTakeProfitAndStopLoss);
        Dialog levels = await(() -> (TakeProfitStopLossDialogFragment) screen.getChildFragmentManager().findFragmentByTag("OpenDealTPSLF")).requireDialog();
        click(levels.getWindow().getDecorView(), R.id.switchProfit);
        ((EditText) levels.findViewById(R.id.editTakeProfit)).setText("30");
        // It steps from the value typed.
        click(levels.getWindow().getDecorView(), R.id.btnMinusTakeProfit);
        // The minus button stepped from the typed 30; the two plus clicks then give 31, the value
        // checked after Set.
        assertEquals("29", ((EditText) levels.findViewById(R.id.editTakeProfit)).getText().toString());
        click(levels.getWindow().getDecorView(), R.id.btnPlusTakeProfit);
        click(levels.getWindow().getDecorView(), R.id.btnPlusTakeProfit);
        // The stop loss steps down to 1 at the least.
        click(levels.getWindow().getDecorView(), R.id.switchStopLoss);
        ((EditText) levels.findViewById(R.id.editStopLoss)).setText("1");
        // Stepping down from 1 leaves the stop loss at 1, as asserted after Set.
        click(levels.getWindow().getDecorView(), R.id.btnMinusStopLoss);
        click(levels.getWindow().getDecorView(), R.id.btnSet);
        // The trading state updates after the dialog closes, so take profit is awaited; stop loss
        // is then read directly.
        await(() -> screen.getViewModel().getTradingState().getValue().takeProfit == 31);
        assertEquals(1, screen.getViewModel().getTradingState().getValue().stopLoss);

        ((EditText) screen.requireView().findViewById(R.id.input)).setText("50");
        click(screen.requireView(), R.id.relativeOpenDeal);
        OrderInfo deal = orderAfter(before);
        assertEquals("BUY", deal.getDeal_type());
        assertEquals(50, deal.getAmount());
        assertEquals(2, deal.getMultiplier());
        // 31 is the typed 30, minus one, plus two.
        assertEquals(31, deal.getTp_amount());
        assertEquals(1, deal.getSl_amount());
        assertEquals("EUR/USD", deal.getPair());
        assertFalse(deal.getOpen_rate().isEmpty());
    }

    @Test
    public void aDealTakesItsAmountFromTheFreeBalanceAndOneAboveItIsRefused() {
        TradingApp app = new TradingApp();
        // freeBalance gives null while home still shows "$ 0", so this waits for a real figure.
        int before = await(() -> freeBalance(app));
        int orders = server.getState().getOrders().size();
        app.openDeal(true, "400");
        orderAfter(orders);
        // With a free balance of 1000, this waits until home shows 600.
        await(() -> Integer.valueOf(before - 400).equals(freeBalance(app)));
        // The player's account on the server holds the same: the open deal's stake is out of its balance.
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The first of the account figures is compared as a double with zero tolerance.
        assertEquals(before - 400, AccountCalls.INSTANCE.figures(server.getState(), me, "GLOBAL").getFirst(), 0);

        TournamentTradingFragment screen = app.openDeal(true, "5000000");
        // Waiting for the loading flag to drop means the refused request has finished before
        // orders and balance are checked.
        await(() -> !screen.getViewModel().getTradingState().getValue().createLoading);
        // Only the 400 deal reached the server; the 5000000 one added no order.
        assertEquals(orders + 1, server.getState().getOrders().size());
        assertEquals(Integer.valueOf(before - 400), freeBalance(app));
    }

    /** Home's free balance, once it shows one. */
    private static Integer freeBalance(TradingApp app) {
        HomeFragment home = app.find(HomeFragment.class);
        // A missing home is treated like "$ 0", so await retries.
        String text = home == null ? "$ 0" : home.getViewBinding().tvMoney.getText().toString();
        // substring(2) drops the "$ " prefix, so "$ 600" gives 600.
        return text.equals("$ 0") ? null : Integer.valueOf(text.substring(2));
    }

    @Test
    public void aDealOfNoAmountIsRefusedWithItsMessage() {
        int before = server.getState().getOrders().size();
        TournamentTradingFragment screen = new TradingApp().openDeal(false, "0");
        // Comparing from the literal side means a null latest toast counts as not yet shown.
        await(() -> "Simulator open deal enter sum".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.getState().getOrders().size());
        // No create request is left pending after the refusal.
        assertFalse(screen.getViewModel().getTradingState().getValue().createLoading);
    }

    @Test
    public void aPremiumMultiplierTakesAFreePlayerToTheShop() {
        TradingApp app = new TradingApp();
        TournamentTradingFragment screen = app.trading();
        click(screen.requireView(), R.id.relativeDealOnUp);
        click(screen.requireView(), R.id.textSummaMultiplier);
        MultiplierDialogFragment multipliers = await(() -> (MultiplierDialogFragment) screen.getChildFragmentManager().findFragmentByTag("Multiplier"));
        RecyclerView rows = multipliers.requireDialog().findViewById(R.id.recyclerView);
        // x10, the last, is for premium players only.
        await(() -> rows.findViewHolderForAdapterPosition(3)).itemView.performClick();
        // The free player is routed to the shop instead of getting the pick.
        await(() -> app.find(ShopFragment.class));
        // The multiplier is still 5, not the premium value picked.
        assertEquals(Integer.valueOf(5), screen.getViewModel().getTradingState().getValue().multiplier);
    }

    @Test
    public void aPremiumPairTakesAFreePlayerToTheShop() {
        TradingApp again = new TradingApp();
        TournamentTradingFragment chart = again.trading();
        click(chart.requireView(), R.id.linCurrency);
        ChooseCurrencyPairDialog chooser = await(() -> (ChooseCurrencyPairDialog) chart.getChildFragmentManager().findFragmentByTag("ChoosePairCurrency"));
        // pairList returns null until a page of the chooser has its view, so this waits for it.
        RecyclerView pairs = await(() -> pairList(chooser));
        // USD/JPY is a premium pair.
        await(() -> pairs.getChildAt(2)).performClick();
        await(() -> again.find(ShopFragment.class));
        // The chart stays on its starting pair after the refused premium pick.
        assertEquals("EUR/USD", chart.getViewModel().chartState.getValue().currencyPair.pair);
    }

    @Test
    public void thePairChooserSwitchesTheChart() {
        TournamentTradingFragment screen = new TradingApp().trading();
        click(screen.requireView(), R.id.linCurrency);
        ChooseCurrencyPairDialog chooser = await(() -> (ChooseCurrencyPairDialog) screen.getChildFragmentManager().findFragmentByTag("ChoosePairCurrency"));
        // The start pair, EUR/USD, is fiat: the chooser opens on the fiat page, its tabs titled.
        com.google.android.material.tabs.TabLayout tabs = chooser.requireView().findViewById(R.id.tabLayout);
        assertEquals("Currency type fiat", tabs.getTabAt(0).getText());
        assertEquals("Currency type crypto", tabs.getTabAt(1).getText());
        // The pager's first page, the fiat one, is current.
        assertEquals(0, ((androidx.viewpager2.widget.ViewPager2) chooser.requireView().findViewById(R.id.pager)).getCurrentItem());
        RecyclerView pairs = await(() -> pairList(chooser));
        // getChildAt returns null until rows are laid out; the second row is expected to be
        // GBP/USD.
        android.view.View row = await(() -> pairs.getChildAt(1));
        assertEquals("GBP/USD", ((TextView) row.findViewById(R.id.textTitle)).getText().toString());
        row.performClick();
        await(() -> "GBP/USD".equals(screen.getViewModel().chartState.getValue().currencyPair.pair));
        // Checking the first candle's pair makes sure the candles were reloaded, so the old
        // EUR/USD candles do not pass.
        await(() -> {
            List<?> candles = screen.getViewModel().chartState.getValue().data;
            return !candles.isEmpty() && "GBP/USD".equals(((app.model3.CandlestickItem) candles.get(0)).currencyPair.pair);
        });
        // The chosen pair is saved as the chart's default of the next start (ChartSettingsSaver).
        android.content.SharedPreferences prefs = screen.getViewModel().getBalanceSource().api.getLocalPreferences().prefs;
        // The preference is written after the switch, so it is awaited rather than read once.
        await(() -> "GBP/USD".equals(prefs.getString("key_pair_currency_code", null)));
    }

    /**
     * Returns the recycler view of the first CurrencyListFragment page that has a view, searching
     * the chooser's child fragments.
     */
    private static RecyclerView pairList(ChooseCurrencyPairDialog chooser) {
        for (androidx.fragment.app.Fragment page : chooser.getChildFragmentManager().getFragments()) {
            if (page instanceof CurrencyListFragment && page.getView() != null) {
                return page.requireView().findViewById(R.id.recyclerView);
            }
        }
        // Null here keeps the caller's await idling until a page is shown.
        return null;
    }
}
