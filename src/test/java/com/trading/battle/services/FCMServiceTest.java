/*
 * Each test builds pushes with AppDriver.push, hands them straight to an FCMService created
 * through Robolectric, and reads the notifications that Robolectric's shadow NotificationManager
 * records. A notification's saved content intent then starts MainActivity, or is delivered to an
 * activity that is already running. The test passes once home's child fragments include a
 * TournamentFragment. The waits idle the main looper between short sleeps, so work posted to the
 * main thread can run while the app's other threads finish. One GameServer serves all three tests.
 */
package com.trading.battle.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment;
import app.tournament.TournamentFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.lannovia.app.R;
import com.trading.battle.AppDriver;
import com.trading.battle.presentation.main.MainActivity;

import gameserver.GameServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A push as Firebase hands it to FCMService, its notification, and the app opened from it, started or running. */
@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

    /**
     * Started once before the class's tests and stopped after them, so the tests share its state.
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

    /** The intent of the notification FCMService shows for a push on the global tournament. */
    private static Intent notificationOfATournamentPush() {
        // The service is built and created on its own, so the push reaches it exactly as Firebase
        // would deliver it.
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        service.onMessageReceived(AppDriver.push("Tournament", "gcm.notification.body", "It starts",
                "message_event", "tournament_subscription", "domain", "GLOBAL", "name", "Global"));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be recorded; a second notification or none fails the test
        // before any intent is read.
        assertEquals(1, shown.size());
        assertEquals("Tournament", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The intent wrapped by the notification's PendingIntent, which is what tapping the
        // notification would open.
        return shadowOf(shown.get(0).contentIntent).getSavedIntent();
    }

    /** Home once it shows the tournament tab, or what shows after 20 s. */
    private static Fragment homeOnTheTournament(MainActivity activity) throws InterruptedException {
        Fragment home = null;
        // The loop stops once onTheTournament holds or 20 s pass. It returns the last fragment
        // found in the container, which may be null or another screen, so the caller's assertion
        // message shows what was there instead.
        for (long end = System.currentTimeMillis() + 20_000; !onTheTournament(home) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            home = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            Thread.sleep(100);
        }
        return home;
    }

    private static boolean onTheTournament(Fragment home) {
        // A null or detached fragment fails the first checks. Only home's own child manager is
        // searched for the tournament screen.
        return home instanceof HomeFragment && home.isAdded()
                && home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TournamentFragment);
    }

    @Test
    public void aPushShowsItsNotificationAndOpeningItRoutesTheAppToItsTournament() throws InterruptedException {
        Intent opened = notificationOfATournamentPush();
        // A cold start: the activity is created with the notification's intent.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        Fragment home = homeOnTheTournament(activity);
        assertTrue(String.valueOf(home), onTheTournament(home));
    }

    @Test
    public void aTournamentsPushGoesToTheRunningAppAndToTheTrayOnceTheAppIsGone() throws InterruptedException {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        RemoteMessage push = AppDriver.push("Weekly tournament", "message_event", "tournament", "domain", "WEEK-TOURNAMENT:1");
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // The main screen takes it as one of the app's events (AppEventsCollector): no notification.
        service.onMessageReceived(push);
        // Twenty rounds of idling with a 50 ms sleep, about 1 s in all, give the push time to
        // reach the running app before the test checks that there is no notification.
        for (int i = 0; i < 20; i++, Thread.sleep(50)) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        // With the activity destroyed, the same push has no running app left to go to.
        app.pause().stop().destroy();
        service.onMessageReceived(push);
        // Polls for up to 5 s, only sleeping, until a notification is recorded.
        for (long end = System.currentTimeMillis() + 5_000; shadowOf(manager).getAllNotifications().isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
        }
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void openingItWhileTheAppRunsOnHomeRoutesItToo() throws InterruptedException {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment home = null;
        // Waits up to 20 s for the first run to reach home; the sleep is in the update clause, so
        // it follows each check.
        for (long end = System.currentTimeMillis() + 20_000; !(home instanceof HomeFragment) && System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            home = app.get().getSupportFragmentManager().findFragmentById(R.id.container);
        }
        // Home must not already show the tournament, so the later routing can come only from the
        // intent.
        assertTrue(String.valueOf(home), home instanceof HomeFragment && !onTheTournament(home));

        // Delivers the notification's intent to the live activity, as a tap would while the app is
        // running.
        app.newIntent(notificationOfATournamentPush());
        home = homeOnTheTournament(app.get());
        assertTrue(String.valueOf(home), onTheTournament(home));
    }
}
