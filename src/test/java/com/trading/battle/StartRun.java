package com.trading.battle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import gameserver.GameServer;

/**
 * README's start command (not one of the tests: surefire runs it only when named with -Dtest=StartRun).
 * The game-server stand-in (stubs/gameserver) is started first, on free ports the app's server setting
 * (app.net.ServerSettings) is pointed at. Robolectric is the host: it creates the Application named in the manifest, then the launcher activity
 * of the manifest through resume, and idles the main looper for ten seconds. Prints the visible texts of the screen
 * reached and writes target/start.png and target/start.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    private static GameServer gameServer;

    /** The game-server stand-in, on free ports of this machine; app.net.ServerSettings points the app at it. */
    @BeforeClass
    public static void startGameServer() {
        gameServer = GameServer.startForApp();
    }

    @AfterClass
    public static void stopGameServer() {
        if (gameServer != null) {
            gameServer.stop();
        }
    }

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The looper runs in short steps for ten seconds, as a device's would, while the app's
        // background work (the first run's guest registration) goes on.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        File out = new File("target");
        out.mkdirs();
        try (PrintWriter writer = new PrintWriter(new File(out, "start.txt"), "UTF-8")) {
            writer.println("Application: " + app.getClass().getName());
            writer.println("Screen: " + activity.getClass().getName());
            for (String text : texts) {
                writer.println(text);
            }
        }
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println(text);
        }

        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(new File(out, "start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
