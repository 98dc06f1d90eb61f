package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.firebase.auth.FirebaseAuth;
import com.trading.battle.AppDriver;

import gameserver.GameServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the app keeps across its starts: the player's game token in its preferences
 * ("com.trading.battle"), stored by the first run's guest registration and read by every later
 * start, which then registers no other guest.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredSessionTest {

    private static GameServer server;

    @BeforeClass
    public static void startServer() {
        server = GameServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static int players() {
        synchronized (server.getState()) {
            return server.getState().getGameTokens().size();
        }
    }

    @Test
    public void aSecondStartGoesHomeOnTheStoredPlayerAndRegistersNoOtherGuest() {
        FirebaseAuth.getInstance().signOut(); // a new install
        AppDriver first = new AppDriver();
        String token = first.session().getAuthToken();
        assertFalse(token.isEmpty());
        int registered = players();
        first.activity.finish();
        AppDriver.idle();

        // No Firebase user this time: a guest registration would sign in anew as another player.
        FirebaseAuth.getInstance().signOut();
        AppDriver second = new AppDriver();
        assertEquals(token, second.session().getAuthToken());
        assertEquals(registered, players());
    }
}
