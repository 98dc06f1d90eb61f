package com.trading.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ApplicationProvider;

import app.auth3.AuthSplashFragment;
import app.base.LobbyFragment;
import app.home.HomeFragment;
import app.settings.ui.UserSettingsFragment;
import com.lannovia.app.R;
import com.trading.battle.presentation.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start as the app joins itself, with the game-server stand-in up: the Application of the
 * manifest builds its components and injects its trading session, and the launcher activity,
 * resumed, shows the first screen, the splash; the first run registers a guest and leaves the
 * splash for home, on the lobby tab, as the root that back leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
    public void theAppStartsOnTheSplashAndTheFirstRunGoesHomeOnTheLobby() throws InterruptedException {
        TradingBattleApp app = ApplicationProvider.getApplicationContext();
        assertNotNull(app.tradingService);

        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).create();
        FragmentManager fragments = started.get().getSupportFragmentManager();
        List<Fragment> resumed = new ArrayList<>();
        fragments.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                resumed.add(f);
            }
        }, false);
        MainActivity activity = started.start().postCreate(null).resume().visible().get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        Fragment shown = fragments.findFragmentById(R.id.container);
        for (long end = System.currentTimeMillis() + 20_000; !(shown instanceof HomeFragment) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = fragments.findFragmentById(R.id.container);
            Thread.sleep(100);
        }
        assertTrue(String.valueOf(shown), shown instanceof HomeFragment);
        // The splash (AuthSplashFragment) came first; home replaced it as the root, and opens on the lobby tab.
        assertTrue(String.valueOf(resumed), resumed.get(0) instanceof AuthSplashFragment);
        assertEquals(0, fragments.getBackStackEntryCount());
        FragmentManager tabs = shown.getChildFragmentManager();
        for (long end = System.currentTimeMillis() + 5_000; tabs.findFragmentById(R.id.nav_host_fragment) == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(tabs.findFragmentById(R.id.nav_host_fragment)), tabs.findFragmentById(R.id.nav_host_fragment) instanceof LobbyFragment);
    }

    @Test
    public void backOnHomeClosesTheOpenSideMenuAndOtherwiseLeavesTheApp() {
        AppDriver app = new AppDriver();
        DrawerLayout menu = app.await(HomeFragment.class).getViewBinding().drawerLayout;
        app.waitFor(menu::isLaidOut);
        // With the side menu open, back goes to the menu (it closes; Robolectric draws no closing
        // animation), and the app stays.
        menu.openDrawer(GravityCompat.START, false);
        app.activity.onBackPressed();
        AppDriver.idle();
        assertFalse(app.activity.isFinishing());
        // A side-menu screen, chosen in the menu, and back to home; back there leaves the app.
        app.menu(R.id.settings);
        app.await(UserSettingsFragment.class);
        app.activity.onBackPressed();
        app.await(HomeFragment.class);
        app.activity.onBackPressed();
        app.waitFor(app.activity::isFinishing);
    }

    @Test
    public void networkLossShowsTheBannerAndItsReturnHidesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        View banner = activity.findViewById(R.id.tvNetworkError);

        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(cm.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());

        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
    }
}
