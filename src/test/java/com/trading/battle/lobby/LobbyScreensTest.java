package com.trading.battle.lobby;

import static com.trading.battle.lobby.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.auction.tasks.ClearStateLambda;
import app.auction.tasks.MarketState;
import app.base.LobbyFragment;
import app.battle.BattleFragment;
import app.battle.BattleState;
import app.briraTro.ResultBattleDialogFragment;
import app.dailyreward.DailyRewardDialog;
import app.dailyreward.LoadingState;
import app.home.HomeFragment;
import app.lobby.LobbyMessageDialogFragment;
import app.main.AmountEvent;
import app.lobby.info.LobbyInfoFragment;
import app.lobby.messages.LobbyMessagesFragment;
import app.premium.NeedPremiumDialogFragment;
import app.rewardads.AdState;
import app.rewardads.IdleAdState;
import app.reward.RewardDialogFragment;
import app.shop.ShopFragment;
import app.tournament3.TournamentResetDialog;
import app.tournament.TournamentFragment;
import app.tournament2.EnterTournamentConfirmDialog;
import app.traders.TopTradersFragment;
import com.lannovia.app.R;
import com.google.firebase.auth.FirebaseAuth;
import com.trading.battle.AppDriver;
import com.trading.battle.data.sources.services.BattleService;
import com.trading.battle.presentation.main.MainActivity;
import com.trading.battle.presentation.main.MainViewModel;

import gameserver.AccountCalls;
import gameserver.GameServer;
import gameserver.GameState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.sequences.SequencesKt;

import okio.ByteString;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import notification.permission.ui.NotificationPermissionDialog;

import tournament.TournamentInfoFragment;

import tr_trading.protocol.trading.OrderInfo;

/** The lobby part's screens, each reached from the started app against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LobbyScreensTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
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
    public void homeBottomBarSwitchesTheHostedScreen() throws Exception {
        HomeFragment home = home(start());
        assertTrue(tab(home, 0, LobbyFragment.class).getChildFragmentManager().findFragmentById(R.id.nav_host_lobby_fragment) instanceof LobbyInfoFragment);
        tab(home, 1, ShopFragment.class);
        tab(home, 2, TournamentFragment.class);
        tab(home, 3, TopTradersFragment.class);
        assertEquals(3, ((com.trading.battle.presentation.view.BottomBarView) home.getViewBinding().bottomNv).getSelectedItemPosition());
    }

    /** The week tournament joined: its start balance, the last week tournament's winners, its table. */
    @Test
    public void joiningTheWeekTournamentListsThePlayer() throws Exception {
        long now = System.currentTimeMillis();
        GameState.Tournament last = new GameState.Tournament("last-week-tournament", "Last week", now - 10 * DAY, now - 3 * DAY, "WEEK-TOURNAMENT");
        synchronized (server.getState()) {
            server.getState().getProfiles().put("last-winner", new GameState.Profile("last-winner", "", "Last Winner", "", "UA", "", now, ""));
            last.getParticipants().put("last-winner", true);
            last.getBalances().put("last-winner", 1500L);
            server.getState().getTournaments().add(last);
        }
        MainActivity activity = start();
        TournamentFragment tournaments = tab(home(activity), 2, TournamentFragment.class);
        showsText(tournaments.getView(), "[Tournament enter free]");
        tournaments.getBinding().btnEnterWeekTournament.performClick();
        EnterTournamentConfirmDialog confirm = tagged(tournaments.getChildFragmentManager(), "EnterTournament", EnterTournamentConfirmDialog.class);
        until(() -> confirm.getDialog()).findViewById(R.id.btnConfirm).performClick();

        TournamentInfoFragment info = shown(tournaments.getChildFragmentManager(), R.id.nav_host_fragment, TournamentInfoFragment.class);
        assertEquals(1, server.getState().tournament("week-tournament").getParticipants().size());
        showsText(info.getView(), "[1][Tournament info participant count]");
        showsText(tournaments.getView(), "[Free:][$1000][All:][$1000]");
        showsText(info.getView().findViewById(R.id.rvWinners), "[Last Winner]");
        synchronized (server.getState()) {
            server.getState().getTournaments().remove(last);
        }

        // The tournament's table (its top tab) ranks the player.
        ((RecyclerView) tournaments.getView().findViewById(R.id.rvNavigation)).getChildAt(3).performClick();
        TopTradersFragment table = shown(tournaments.getChildFragmentManager(), R.id.nav_host_fragment, TopTradersFragment.class);
        until(() -> ((RecyclerView) table.getView().findViewById(R.id.rvTraders)).getChildCount() == 1);

        // The week switch again restarts the tournament's jobs in place of those it started before.
        Job jobs = ViewModelKt.getViewModelScope(tournaments.getViewModel()).getCoroutineContext().get(Job.Key);
        int running = SequencesKt.count(jobs.getChildren(), Job::isActive);
        tournaments.getBinding().btnWeekTournament.performClick();
        until(() -> SequencesKt.count(jobs.getChildren(), Job::isActive) == running);
    }

    /**
     * A month tournament on the server: its switch shows the enter and premium buttons, and a free
     * player without a ticket who enters it is asked for premium.
     */
    @Test
    public void theMonthTournamentIsOfferedAndWantsPremiumWithoutATicket() throws Exception {
        long now = System.currentTimeMillis();
        GameState.Tournament month = new GameState.Tournament("month-tournament", "Month", now - DAY, now + 20 * DAY, "MONTH-TOURNAMENT");
        synchronized (server.getState()) {
            server.getState().getTournaments().add(month);
        }
        try {
            TournamentFragment tournaments = tab(home(start()), 2, TournamentFragment.class);
            until(() -> tournaments.getViewModel().getUiState().getValue().activeTournamentMonth != null);
            tournaments.getBinding().btnMonthTournament.performClick();
            showsText(tournaments.getView(), "[Tournament enter][Tournament buy premium]");
            assertEquals(View.GONE, tournaments.getBinding().pbLoadingEnterTournament.getVisibility());

            tournaments.getBinding().btnEnterMonthTournament.performClick();
            NeedPremiumDialogFragment premium = tagged(tournaments.getChildFragmentManager(), "NeedPremium", NeedPremiumDialogFragment.class);
            showsText(premium.requireView(), "[Tournament need premium]");
        } finally {
            synchronized (server.getState()) {
                server.getState().getTournaments().remove(month);
            }
        }
    }

    @Test
    public void lobbyInfoShowsTheGuestAndMessagesOpenOneTapped() throws Exception {
        LobbyFragment lobby = tab(home(start()), 0, LobbyFragment.class);
        LobbyInfoFragment info = shown(lobby.getChildFragmentManager(), R.id.nav_host_lobby_fragment, LobbyInfoFragment.class);
        showsText(info.getView(), "[Guest]");

        ((RecyclerView) lobby.getView().findViewById(R.id.rvLobbyNavigation)).getChildAt(3).performClick();
        LobbyMessagesFragment messages = shown(lobby.getChildFragmentManager(), R.id.nav_host_lobby_fragment, LobbyMessagesFragment.class);
        RecyclerView list = until(() -> ((RecyclerView) messages.getView().findViewById(R.id.rvMessages)).getChildCount() == 2 ? messages.getView().findViewById(R.id.rvMessages) : null);
        assertTrue(texts(list).startsWith("[Welcome]"));
        list.getChildAt(0).performClick();
        LobbyMessageDialogFragment dialog = tagged(messages.getChildFragmentManager(), "ShowMessage", LobbyMessageDialogFragment.class);
        showsText(until(() -> dialog.getDialog()).getWindow().getDecorView(), "Open your first deal");
    }

    /**
     * A day of the daily rewards taken: its reward dialog, the day's credit on home's balance, the
     * notification prompt; six days on, the seventh's ticket on home's ticket count and its amount on home's balance
     * and the player's account.
     */
    @Test
    public void theDailyRewardIsTakenFromItsDialog() throws Exception {
        MainActivity activity = start();
        HomeFragment home = home(activity);
        TextView money = home.getViewBinding().tvMoney;
        until(() -> !money.getText().toString().equals("$ 0"));
        int before = Integer.parseInt(money.getText().toString().substring(2));
        LobbyInfoFragment info = shown(tab(home, 0, LobbyFragment.class).getChildFragmentManager(), R.id.nav_host_lobby_fragment, LobbyInfoFragment.class);
        DailyRewardDialog daily = takeDailyReward(info, 0);
        // The claim names the row tapped.
        assertEquals(Integer.valueOf(0), ((LoadingState) daily.getViewModel().dailyRewardState.getValue()).indexLoadingItem);

        tagged(info.getChildFragmentManager(), "RewardDialog", RewardDialogFragment.class);
        List<Long> taken = server.getState().getDailyRewardsTaken().values().iterator().next();
        assertEquals(1, taken.size());
        // The first day's 100: on home's balance, and booked to the player's account on the server.
        until(() -> money.getText().toString().equals("$ " + (before + 100)));
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals(before + 100, AccountCalls.INSTANCE.figures(server.getState(), me, "GLOBAL").getFirst(), 0);

        // Then the notification-permission prompt, whose button asks Android for the permission.
        NotificationPermissionDialog prompt = until(() -> AppDriver.find(NotificationPermissionDialog.class, activity.getSupportFragmentManager()));
        assertEquals("Request notification permission daily", ((TextView) prompt.requireView().findViewById(R.id.tvDesc)).getText().toString());
        prompt.requireView().findViewById(R.id.btnOk).performClick();
        until(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.POST_NOTIFICATIONS));

        // The server as after six days taken, the last yesterday: the seventh, a ticket, shows on home.
        synchronized (server.getState()) {
            taken.clear();
            for (int day = 6; day > 0; day--) taken.add(System.currentTimeMillis() - day * DAY);
        }
        try {
            takeDailyReward(info, 6);
            showsText(home.getViewBinding().tvTickets, "[1]");
            // The ticket day's 700 too: home's balance is the player's account on the server.
            until(() -> money.getText().toString().equals("$ " + (before + 800)));
            assertEquals(before + 800, AccountCalls.INSTANCE.figures(server.getState(), me, "GLOBAL").getFirst(), 0);
        } finally {
            // The class's other tests play the same guest, with no ticket.
            synchronized (server.getState()) {
                taken.clear();
            }
        }
    }

    /** The lobby's daily reward button, then the pick-up of the day at the row in its dialog. */
    private static DailyRewardDialog takeDailyReward(LobbyInfoFragment info, int row) {
        info.getView().findViewById(R.id.btnDailyReward).performClick();
        DailyRewardDialog daily = until(() -> (DailyRewardDialog) info.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof DailyRewardDialog).findFirst().orElse(null));
        RecyclerView days = until(() -> daily.getDialog()).findViewById(R.id.rvList);
        days.scrollToPosition(row);
        until(() -> days.findViewHolderForAdapterPosition(row)).itemView.findViewById(R.id.btnPickUp).performClick();
        return daily;
    }

    /** The lobby's reset (its button, then Yes) drops the player's global deals: the statistic shows none. */
    @Test
    public void theLobbysResetDropsThePlayersDeals() throws Exception {
        // A deal of the player's, who is signed in before the start (the app names it by its user id).
        String me = FirebaseAuth.getInstance().signInAnonymously().getResult().getUser().getUid();
        long now = System.currentTimeMillis();
        synchronized (server.getState()) {
            server.getState().getOrders().add(new OrderInfo(me + "-order", "EUR/USD", "UP", "COMPLETED", 100L, 1, "1.1", "1.2", "50",
                    0L, 0L, now, now, me, "GLOBAL", ByteString.EMPTY));
        }
        LobbyInfoFragment info = shown(tab(home(start()), 0, LobbyFragment.class).getChildFragmentManager(), R.id.nav_host_lobby_fragment, LobbyInfoFragment.class);
        showsText(info.getView().findViewById(R.id.tvTotalTransactionAmount), "[1]");
        info.getView().findViewById(R.id.btnReset).performClick();
        TournamentResetDialog reset = tagged(info.getChildFragmentManager(), "ResetBalanceDialog", TournamentResetDialog.class);
        until(() -> reset.getView()).findViewById(R.id.btnYes).performClick();
        showsText(info.getView().findViewById(R.id.tvTotalTransactionAmount), "[0]");
    }

    /** The auction's clear, as a failed refresh of its market applies it: the market's items go. */
    @Test
    public void theAuctionsClearEmptiesTheMarketsItems() {
        MarketState state = new MarketState(false, false, Arrays.asList("item"), null, 5L);
        assertTrue(ClearStateLambda.Companion.getCLEAR_ALL().invoke(state).items.isEmpty());
    }

    /** The guest ranked 50th in the global leaderboard, its limit: the lobby's info shows the place. */
    @Test
    public void theLobbyShowsAPlaceAtTheLeaderboardsLimit() throws Exception {
        String me = FirebaseAuth.getInstance().signInAnonymously().getResult().getUser().getUid();
        long now = System.currentTimeMillis();
        // 49 traders whose settled deals rank them above the guest's one.
        List<OrderInfo> seeded = new ArrayList<>();
        for (int i = 1; i <= 49; i++) {
            seeded.add(new OrderInfo("ahead-" + i + "-order", "EUR/USD", "UP", "COMPLETED", 100L, 1, "1.1", "1.2", "100000",
                    0L, 0L, now, now, "ahead-" + i, "GLOBAL", ByteString.EMPTY));
        }
        seeded.add(new OrderInfo(me + "-ranked-order", "EUR/USD", "UP", "COMPLETED", 100L, 1, "1.1", "1.2", "50000",
                0L, 0L, now, now, me, "GLOBAL", ByteString.EMPTY));
        synchronized (server.getState()) {
            server.getState().getOrders().addAll(seeded);
        }
        try {
            LobbyInfoFragment info = shown(tab(home(start()), 0, LobbyFragment.class).getChildFragmentManager(), R.id.nav_host_lobby_fragment, LobbyInfoFragment.class);
            showsText(info.getView().findViewById(R.id.tvYourPosition), "[# 50]");
        } finally {
            synchronized (server.getState()) {
                server.getState().getOrders().removeAll(seeded);
            }
        }
    }

    /** Another player, with one settled deal outside tournaments, so that the global leaderboard ranks it. */
    private static void anotherTrader(String id, String name) {
        long now = System.currentTimeMillis();
        synchronized (server.getState()) {
            server.getState().getProfiles().put(id, new GameState.Profile(id, "", name, "", "UA", "", now, ""));
            server.getState().getOrders().add(new OrderInfo(id + "-order", "EUR/USD", "UP", "COMPLETED", 100L, 1, "1.1", "1.2", "50",
                    0L, 0L, now, now, id, "GLOBAL", ByteString.EMPTY));
        }
    }

    @Test
    public void topTradersListTheLeaderboardAndATraderWantsPremium() throws Exception {
        anotherTrader("trader-top", "Top Trader");
        MainActivity activity = start();
        HomeFragment home = home(activity);
        TopTradersFragment top = tab(home, 3, TopTradersFragment.class);
        RecyclerView list = top.getView().findViewById(R.id.rvTraders);
        until(() -> list.getChildCount() > 0).booleanValue();
        showsText(list, "[Top Trader]");
        list.getChildAt(0).findViewById(R.id.btnShowTrader).performClick();
        NeedPremiumDialogFragment premium = tagged(top.getChildFragmentManager(), "NeedPremium", NeedPremiumDialogFragment.class);
        // It tells its cause, and its confirm opens the shop on the home shown.
        View dialog = until(premium::getView);
        assertEquals("Premium needed trader cause", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        dialog.findViewById(R.id.btnConfirm).performClick();
        shown(home.getChildFragmentManager(), R.id.nav_host_fragment, ShopFragment.class);
        assertSame(home, activity.getSupportFragmentManager().findFragmentById(R.id.container));
        assertFalse(premium.isAdded());
    }

    /**
     * The side menu's battle, once the player's balance shows: up, at the stake of the screen (1000),
     * its countdown, then its result (BattleService settles it after a minute) and the new balance.
     */
    @Test
    public void aBattleBetIsSettledAndItsResultShown() throws Exception {
        MainActivity activity = start();
        HomeFragment home = home(activity);
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        Robolectric.buildService(BattleService.class, app.getNextStartedService()).create().startCommand(0, 1);
        home.getViewBinding().menuContent.navView.getMenu().performIdentifierAction(R.id.battle, 0);
        BattleFragment battle = shown(activity.getSupportFragmentManager(), R.id.container, BattleFragment.class);
        TextView money = battle.getView().findViewById(R.id.tvMoney);
        View up = battle.getView().findViewById(R.id.relativeDealOnUp);
        until(() -> up.isShown() && !money.getText().toString().equals("$ 0"));
        int before = Integer.parseInt(money.getText().toString().substring(2));
        up.performClick();
        showsText(battle.getView(), "[Battle opened]");
        showsText(battle.getView().findViewById(R.id.tvTimer), "[00:5");

        ResultBattleDialogFragment result = until(() -> (ResultBattleDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ResultBattle"), 70);
        int profit = (int) result.requireArguments().getDouble("profit");
        assertTrue(String.valueOf(profit), profit == 800 || profit == 0 || profit == -1000);
        showsText(battle.getView().findViewById(R.id.tvResult), profit > 0 ? "[+$800]" : profit < 0 ? "[-$1000]" : "[$0]");
        showsText(money, "[$ " + (before + profit) + "]");
        // The next battle stakes the same.
        assertEquals(1000, ((BattleState) battle.getViewModel().uiState.getValue()).bet);
    }

    /** The battle's result as the main screen's events bring it: a win, a loss (whole dollars) and a draw. */
    @Test
    public void theResultDialogTellsAWinALossAndADraw() throws Exception {
        MainActivity activity = start();
        home(activity);
        MainViewModel main = new ViewModelProvider(activity).get(MainViewModel.class);
        double[] profits = {50, -12.7, 0};
        String[] shown = {"[Battle result success title]", "[Battle result fail title]", "[Battle result draw title]"};
        String[] reward = {"[+ $50]", "[- $12]", "[$0]"};
        for (int i = 0; i < profits.length; i++) {
            main.eventChannel.offer(new AmountEvent(profits[i]));
            ResultBattleDialogFragment result = tagged(activity.getSupportFragmentManager(), "ResultBattle", ResultBattleDialogFragment.class);
            View window = until(() -> result.getDialog()).getWindow().getDecorView();
            showsText(window, shown[i]);
            showsText(window, reward[i]);
            // Only a win offers to double the reward.
            assertEquals(i == 0, result.getDialog().findViewById(R.id.btnBriraTro).getVisibility() == View.VISIBLE);
            result.getDialog().findViewById(R.id.btnClose).performClick();
            until(() -> activity.getSupportFragmentManager().findFragmentByTag("ResultBattle") == null);
        }
    }

    /** A win's double-reward button, disabled while the reward ad isn't ready, is offered once it is. */
    @Test
    public void theDoubleRewardButtonIsOfferedOnceTheAdIsReady() throws Exception {
        MainActivity activity = start();
        home(activity);
        MutableStateFlow<AdState> status = activity.getRewardAdController().getStatusFlow$app();
        status.setValue(IdleAdState.INSTANCE);
        new ViewModelProvider(activity).get(MainViewModel.class).eventChannel.offer(new AmountEvent(50));
        ResultBattleDialogFragment result = tagged(activity.getSupportFragmentManager(), "ResultBattle", ResultBattleDialogFragment.class);
        View button = until(() -> result.getDialog()).findViewById(R.id.btnBriraTro);
        assertFalse(button.isEnabled());
        status.setValue(IdleAdState.DEFAULT);
        until(() -> button.isShown() && button.isEnabled());
    }
}
