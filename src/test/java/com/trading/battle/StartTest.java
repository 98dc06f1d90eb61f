package com.trading.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ApplicationProvider;

import app.home.HomeFragment;
import com.lannovia.app.R;
import com.trading.battle.presentation.main.MainActivity;

import gameserver.GameServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start as the app joins itself, with the game-server stand-in up: the Application of the
 * manifest builds its components and injects its trading session, and the launcher activity,
 * resumed, shows the first screen, the splash; the first run registers a guest and leaves the
 * splash for home.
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
    public void theAppStartsOnTheSplashAndTheFirstRunGoesHome() throws InterruptedException {
        TradingBattleApp app = ApplicationProvider.getApplicationContext();
        assertNotNull(app.tradingService);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment shown = null;
        for (long end = System.currentTimeMillis() + 20_000; !(shown instanceof HomeFragment) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = fragments.findFragmentById(R.id.container);
            Thread.sleep(100);
        }
        assertTrue(String.valueOf(shown), shown instanceof HomeFragment);
        // The splash (AuthSplashFragment) came first: home stands on it.
        assertEquals("Splash", fragments.getBackStackEntryAt(0).getName());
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
