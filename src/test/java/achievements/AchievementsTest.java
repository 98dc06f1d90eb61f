package achievements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import androidx.recyclerview.widget.RecyclerView;

import app.achievement.AchievementDialog;
import com.trading.battle.services.FCMService;
import org.robolectric.Robolectric;
import com.lannovia.app.R;
import com.trading.battle.AppDriver;
import dialogs.rating.AppRatingDialogFragment;
import gameserver.GameServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The achievements screen (side menu) and a reached achievement's reward dialog (its push) through the started app. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {
    private static GameServer server;

    /**
     * One server serves every test, started before the first and stopped after the last.
     */
    @BeforeClass
    public static void startServer() {
        server = GameServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theSideMenuOpensTheAchievementsTheServerLists() {
        AppDriver app = new AppDriver();
        app.menu(R.id.achievements);
        AchievementsFragment screen = app.await(AchievementsFragment.class);
        // Waits because the adapter is filled only after the server answers; three items are
        // expected.
        RecyclerView list = screen.requireView().findViewById(R.id.rvAchievements);
        // one category, its header and its two achievements
        app.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }

    /** A reached achievement's push, as Firebase hands it to FCMService: the app shows its dialog. */
    static AchievementDialog showAchievement(AppDriver app) {
        // Creates the real service through Robolectric and passes it a push whose pairs name the
        // FIRST_STEPS achievement with value 100.
        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(AppDriver.push("Achievement",
                "message_event", "user_property", "key", "FIRST_STEPS", "value", "100"));
        AchievementDialog dialog = app.shown(AchievementDialog.class);
        // Waits until the title reads First steps, so callers get the dialog already filled from
        // this push.
        app.waitFor(() -> "First steps".equals(dialog.binding.tvTitle.getText().toString()));
        return dialog;
    }

    @Test
    public void anAchievementShowsItsRewardAndItsConfirmOpensTheRatingPrompt() {
        AppDriver app = new AppDriver();
        AchievementDialog dialog = showAchievement(app);
        // The reward shown is the push's value.
        assertEquals("100", dialog.binding.tvReward.getText().toString());
        assertEquals("Reward pickup", dialog.binding.btnConfirm.getText().toString());
        // With no rating time stored, the confirm opens the rating prompt and closes the
        // achievement dialog.
        app.click(dialog.binding.btnConfirm);
        app.shown(AppRatingDialogFragment.class);
        assertFalse(app.shows(AchievementDialog.class));
    }

    @Test
    public void withTheRatingPromptSeenThisWeekTheConfirmJustClosesTheDialog() {
        AppDriver app = new AppDriver();
        // Stores now as the last time the rating prompt was opened, so the confirm must not show
        // it again.
        app.session().prefs.edit().putLong("key_last_time_opened_rating", System.currentTimeMillis()).apply();
        AchievementDialog dialog = showAchievement(app);
        app.click(dialog.binding.btnConfirm);
        // Waits for the dialog to close before checking that no rating prompt took its place.
        app.waitFor(() -> !app.shows(AchievementDialog.class));
        assertFalse(app.shows(AppRatingDialogFragment.class));
    }
}
