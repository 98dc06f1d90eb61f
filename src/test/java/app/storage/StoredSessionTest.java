package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.firebase.auth.FirebaseAuth;
import com.trading.battle.AppDriver;

import gameserver.GameServer;
import gameserver.GameState;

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

    @Test
    public void aGuestRegisteredAgainOnItsFirebaseUserKeepsItsProfilePhoto() {
        FirebaseAuth.getInstance().signOut();
        AppDriver first = new AppDriver();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        synchronized (server.getState()) {
            GameState.Profile p = server.getState().getProfiles().get(uid);
            server.getState().getProfiles().put(uid, new GameState.Profile(uid, p.getEmail(), "Pat",
                    "https://photo.test/pat.png", p.getCountry(), p.getTimezone(), p.getCreatedAt(), p.getReferralCode()));
        }
        first.activity.finish();
        AppDriver.idle();

        // No stored token, Firebase's user still signed in: the start registers that player again.
        first.session().setAuthToken("");
        new AppDriver();
        synchronized (server.getState()) {
            assertEquals("https://photo.test/pat.png", server.getState().getProfiles().get(uid).getPhotoUrl());
        }
    }
}
