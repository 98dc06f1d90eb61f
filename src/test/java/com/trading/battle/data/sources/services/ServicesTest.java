package com.trading.battle.data.sources.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.bootstrap.RunTasksCollector;
import app.message.ui.MessageDialogFragment;
import app.model3.DomainTypeAmount;
import app.model3.GlobalTournament;
import app.model3.RewardSource;
import com.lannovia.app.R;
import com.trading.battle.AppDriver;
import com.trading.battle.presentation.main.MainActivity;
import data.DataRepository;

import gameserver.GameServer;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/**
 * MainActivity starts BattleService and TaskService once it has stayed up, and stops both when destroyed;
 * TaskService keeps a reward whose credit failed and settles it later. (BattleService's battle, from the
 * side menu to its result: LobbyScreensTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * Shared by every test in the class: started before the first and stopped after the last.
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

    @Test
    public void mainActivityStartsBothServicesWhichRunTheirWorkAndStopsThemWhenDestroyed() {
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        // The activity starts its services only once it has stayed up, so the main looper's clock
        // must move past that delay, or the reads below find no started service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));

        // getNextStartedService hands back intents in start order, so BattleService comes first
        // and TaskService second.
        Intent battle = app.getNextStartedService();
        Intent tasks = app.getNextStartedService();
        assertEquals(BattleService.class.getName(), battle.getComponent().getClassName());
        assertEquals(TaskService.class.getName(), tasks.getComponent().getClassName());
        // Robolectric only records startService, so each service is built from its recorded
        // intent. create then startCommand(0, 1) runs onCreate and onStartCommand as Android
        // would.
        ServiceController<BattleService> battleService = Robolectric.buildService(BattleService.class, battle).create().startCommand(0, 1);
        ServiceController<TaskService> taskService = Robolectric.buildService(TaskService.class, tasks).create().startCommand(0, 1);
        // A child of serviceJob shows that the service launched its work.
        assertTrue(battleService.get().serviceJob.getChildren().iterator().hasNext());
        assertTrue(taskService.get().serviceJob.getChildren().iterator().hasNext());

        // Destroying the activity is what stops both services, in the same order they were
        // started; destroying the controllers below is what ends serviceJob.
        activity.pause().stop().destroy();
        assertEquals(BattleService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertEquals(TaskService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        battleService.destroy();
        taskService.destroy();
        assertFalse(battleService.get().serviceJob.isActive());
        assertFalse(taskService.get().serviceJob.isActive());
    }

    /** The TaskService that the started app's MainActivity asked for, created as Android does. */
    private static TaskService taskServiceOf(AppDriver app) {
        ShadowApplication shadow = shadowOf(app.activity.getApplication());
        // Drops BattleService's intent, which comes first in the order the first test checks.
        shadow.getNextStartedService();
        Intent tasks = shadow.getNextStartedService();
        assertEquals(TaskService.class.getName(), tasks.getComponent().getClassName());
        return Robolectric.buildService(TaskService.class, tasks).create().startCommand(0, 1).get();
    }

    /** The title and body of the message dialog the main screen shows. */
    private static String message(AppDriver app) {
        View view = app.shown(MessageDialogFragment.class).requireView();
        // Title and body joined by " / ", the form the tests' expected strings use.
        return ((TextView) view.findViewById(R.id.tvTitle)).getText() + " / " + ((TextView) view.findViewById(R.id.tvBody)).getText();
    }

    @Test
    public void aRewardWhoseCreditFailedIsKeptByTaskServiceWhichTellsThePlayer() throws Exception {
        AppDriver app = new AppDriver();
        TaskService service = taskServiceOf(app);
        // The repository behind taskUseCase; the tests read and drive kept rewards through it.
        DataRepository rewards = (DataRepository) service.taskUseCase.target;
        // Waits until TaskService collects taskEvents, so the dispatch below reaches the service.
        app.waitFor(() -> ((MutableSharedFlow<?>) rewards.taskEvents()).getSubscriptionCount().getValue() > 0);

        // What a battle's settlement does when the server does not take the reward (RewardSettler).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> rewards.dispatch(new DomainTypeAmount(25.0, RewardSource.BATTLE, new GlobalTournament()), c));
        // message waits, through AppDriver.shown, for the dialog to be resumed.
        String apology = message(app);
        assertEquals("Task apology title / Task apology body", apology);
        // The reward is stored after the dialog shows, so the looper is idled until exactly one is
        // kept.
        app.waitFor(() -> pending(rewards).size() == 1);
        assertEquals(25.0, pending(rewards).get(0).amount, 0);
        // The GlobalTournament passed in is stored under the domain "GLOBAL".
        assertEquals("GLOBAL", pending(rewards).get(0).domain);
    }

    private static List<app.model3.RewardTask> pending(DataRepository rewards) {
        try {
            // runBlocking calls the suspend function from Java. InterruptedException becomes an
            // AssertionError, so callers such as waitFor lambdas need not declare it.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> rewards.loadPending(c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theTaskRunCreditsThePlayersKeptRewardsWithACompensationAndTellsThePlayer() throws Exception {
        AppDriver app = new AppDriver();
        TaskService service = taskServiceOf(app);
        DataRepository rewards = (DataRepository) service.taskUseCase.target;
        // Keeps a 40.0 reward directly, with no dispatch and no dialog, so exactly one is pending
        // before the run.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> service.arrangeTaskUseCase(RewardSource.BATTLE, new GlobalTournament(), 40.0, c));
        assertEquals(1, pending(rewards).size());

        // TaskService's pipeline runs its tasks every 30 s: one run.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new RunTasksCollector(service).runTasks(1, c));
        // The run credits the kept reward and removes it from the pending list.
        assertEquals(0, pending(rewards).size());
        // Holds the state object's lock, as the other tests do around it, while reading the
        // accruals.
        synchronized (server.getState()) {
            // The kept 40.0 is booked as BATTLE, and a separate 100.0 as COMPENSATION.
            assertTrue(server.getState().getAccruals().stream().anyMatch(a -> a.getAmount() == 40.0 && a.getMessage().equals("BATTLE")));
            assertTrue(server.getState().getAccruals().stream().anyMatch(a -> a.getAmount() == 100.0 && a.getMessage().equals("COMPENSATION")));
        }
        assertEquals("Task complete title / Task complete body", message(app));

        // With nothing kept, a run credits nothing and says nothing.
        int credited = server.getState().getAccruals().size();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new RunTasksCollector(service).runTasks(0, c));
        // With no pending reward, the accrual count stays at the value read before the run.
        assertEquals(credited, server.getState().getAccruals().size());
    }
}
