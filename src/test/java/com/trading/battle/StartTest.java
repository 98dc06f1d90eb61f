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
import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ApplicationProvider;

import app.auth3.AuthSplashFragment;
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
 * resumed with the main looper idled, shows the first screen, the splash.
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
    public void theAppStartsOnTheSplash() {
        TradingBattleApp app = ApplicationProvider.getApplicationContext();
        assertNotNull(app.tradingService);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        Fragment first = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(first), first instanceof AuthSplashFragment);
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
