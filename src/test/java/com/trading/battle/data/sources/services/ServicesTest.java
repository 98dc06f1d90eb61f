package com.trading.battle.data.sources.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.trading.battle.presentation.main.MainActivity;

import gameserver.GameServer;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/** MainActivity starts BattleService and TaskService once it has stayed up, and stops both when destroyed. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));

        Intent battle = app.getNextStartedService();
        Intent tasks = app.getNextStartedService();
        assertEquals(BattleService.class.getName(), battle.getComponent().getClassName());
        assertEquals(TaskService.class.getName(), tasks.getComponent().getClassName());
        ServiceController<BattleService> battleService = Robolectric.buildService(BattleService.class, battle).create().startCommand(0, 1);
        ServiceController<TaskService> taskService = Robolectric.buildService(TaskService.class, tasks).create().startCommand(0, 1);
        assertTrue(battleService.get().serviceJob.getChildren().iterator().hasNext());
        assertTrue(taskService.get().serviceJob.getChildren().iterator().hasNext());

        activity.pause().stop().destroy();
        assertEquals(BattleService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertEquals(TaskService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        battleService.destroy();
        taskService.destroy();
        assertFalse(battleService.get().serviceJob.isActive());
        assertFalse(taskService.get().serviceJob.isActive());
    }
}
