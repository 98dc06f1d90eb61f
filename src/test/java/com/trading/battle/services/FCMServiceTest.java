package com.trading.battle.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment;
import app.tournament.TournamentFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.lannovia.app.R;
import com.trading.battle.presentation.main.MainActivity;

import gameserver.GameServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push as Firebase hands it to FCMService, its notification, and the app opened from it. */
@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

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
    public void aPushShowsItsNotificationAndOpeningItRoutesTheAppToItsTournament() throws InterruptedException {
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.notification.title", "Tournament");
        push.putString("gcm.notification.body", "It starts");
        push.putString("message_event", "tournament_subscription");
        push.putString("domain", "GLOBAL");
        push.putString("name", "Global");
        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Tournament", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        Intent opened = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        Fragment home = null;
        for (long end = System.currentTimeMillis() + 20_000; !(home instanceof HomeFragment) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            home = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(home), home instanceof HomeFragment);
        assertTrue(home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TournamentFragment));
    }
}
