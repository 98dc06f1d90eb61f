/*
 * Drives the started app's lobby against GameServer through AppDriver: each test makes a new
 * AppDriver, reaches the lobby through lobby(), clicks a view and waits for the dialog or screen
 * that should follow. The reward dialog is located by its class through app.shown, and results
 * that arrive later are polled with app.waitFor instead of being asserted at once. The partner
 * test opens the dialog directly through FragmentRouter and checks the VIEW intent that the
 * activity starts.
 */
package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;


import app.lobby.info.LobbyInfoFragment;
import app.premium.FragmentRouter;
import app.signup.SignUpFragment;
import com.lannovia.app.R;
import com.trading.battle.AppDriver;
import gameserver.GameServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lobby's registration bonus and reward video through the started app (the daily reward: lobby's LobbyScreensTest). */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    /**
     * Shared by every test in the class; started once and stopped after the last test.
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

    /** Home, and its lobby tab of the bottom bar. */
    static LobbyInfoFragment lobby(AppDriver app) {
        app.click(((ViewGroup) app.activity.findViewById(R.id.bottomNv)).getChildAt(0));
        return app.shown(LobbyInfoFragment.class);
    }

    @Test
    public void theRegistrationBonusLeadsAGuestToSignUp() {
        AppDriver app = new AppDriver();
        LobbyInfoFragment lobby = lobby(app);
        app.click(lobby.requireView().findViewById(R.id.ivReward));
        RewardDialogFragment reward = app.shown(RewardDialogFragment.class);
        // A guest is offered the confirm button that leads to sign-up.
        assertEquals(View.VISIBLE, reward.getBinding().btnConfirm.getVisibility());
        app.click(reward.getBinding().btnConfirm);
        app.await(SignUpFragment.class);
    }

    @Test
    public void theRewardDialogClosesByItsCloseIcon() {
        AppDriver app = new AppDriver();
        app.click(lobby(app).requireView().findViewById(R.id.ivReward));
        RewardDialogFragment reward = app.shown(RewardDialogFragment.class);
        java.util.ArrayList<View> close = new java.util.ArrayList<>();
        // The close icon is found by its content description "Close" rather than by id;
        // close.get(0) throws if no such view exists.
        reward.requireView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        app.click(close.get(0));
        // Polled, because the dialog may be dismissed after the click returns.
        app.waitFor(() -> !app.shows(RewardDialogFragment.class));
    }

    @Test
    public void theRewardVideoAsksForTheRewardedAdAndGoesOnWithoutOne() {
        AppDriver app = new AppDriver();
        View button = lobby(app).requireView().findViewById(R.id.btnReward);
        // The ad stand-in fills none: no ad was watched, so no cooldown starts and the button stays offered.
        app.click(button);
        // Both visibility and enabled state are checked, since either one could take the button
        // away.
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(button.isEnabled());
    }

    @Test
    public void theDemoPartnerDialogOpensThePartnersLink() {
        AppDriver app = new AppDriver();
        // shown as the closed deals show it for a partner's link (ClosedDealsEffects)
        FragmentRouter.createFragmentFor(new OpenUrlEvent("https://partner.test/demo", 12.0)).showDialog(app.activity.getSupportFragmentManager());
        // The test passes once the next activity the app starts is an ACTION_VIEW intent for
        // exactly the partner URL.
        app.click(app.shown(RewardDialogFragment.class).getBinding().btnConfirm);
        app.waitFor(() -> {
            Intent opened = shadowOf(app.activity).peekNextStartedActivity();
            return opened != null && Intent.ACTION_VIEW.equals(opened.getAction()) && "https://partner.test/demo".equals(opened.getDataString());
        });
    }
}
