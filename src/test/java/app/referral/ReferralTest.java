package app.referral;

import static org.junit.Assert.assertEquals;

import com.google.firebase.auth.FirebaseAuth;
import com.lannovia.app.R;
import com.trading.battle.AppDriver;
import gameserver.GameServer;
import gameserver.GameState;
import gameserver.UserCalls;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The referral screen through the started app: a player names another's referral code. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
    private static GameServer server;

    @BeforeClass
    public static void startServer() {
        server = GameServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The screen is opened only after the app holds an auth token, so the referral call is made as
     * a signed-in player.
     */
    static ReferralFragment openReferral(AppDriver app) {
        app.waitFor(() -> !app.session().getAuthToken().isEmpty());
        app.menu(R.id.referral);
        return app.await(ReferralFragment.class);
    }

    @Test
    public void aPlayerNamesItsReferrerByTheReferrersCode() {
        GameState state = server.getState();
        String code;
        // Reads the code while holding the state's monitor, so the read does not overlap others
        // holding that lock.
        synchronized (state) {
            code = UserCalls.INSTANCE.profile(state, "player-ann").getReferralCode();
        }
        AppDriver app = new AppDriver();
        ReferralFragment screen = openReferral(app);
        AppDriver.type(screen.requireView().findViewById(R.id.etReferral), code);
        app.click(screen.requireView().findViewById(R.id.btnConfirm));
        // the player as the referral calls name it: its Firebase user
        app.waitFor(() -> "player-ann".equals(state.getReferrers().get(FirebaseAuth.getInstance().getCurrentUser().getUid())));
        // the screen names the referrer in place of the form and its spinner
        android.widget.TextView referrer = screen.requireView().findViewById(R.id.tvReferrer);
        // Success is shown in the referrer text view; the two checks below require the spinner and
        // the confirm button to be gone.
        app.waitFor(() -> "Referral your referrer".equals(referrer.getText().toString()));
        assertEquals(android.view.View.GONE, screen.requireView().findViewById(R.id.pbLoading).getVisibility());
        assertEquals(android.view.View.GONE, screen.requireView().findViewById(R.id.btnConfirm).getVisibility());
    }

    @Test
    public void anUnknownCodeShowsTheReferralError() {
        AppDriver app = new AppDriver();
        ReferralFragment screen = openReferral(app);
        // A code no player has, so the server's refusal reaches the same text view as "Referral
        // error".
        AppDriver.type(screen.requireView().findViewById(R.id.etReferral), "NOSUCHCODE");
        app.click(screen.requireView().findViewById(R.id.btnConfirm));
        android.widget.TextView referrer = screen.requireView().findViewById(R.id.tvReferrer);
        app.waitFor(() -> "Referral error".equals(referrer.getText().toString()));
    }
}
