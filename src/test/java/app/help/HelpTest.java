package app.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ServerSettings;
import com.google.android.material.navigation.NavigationView;
import com.lannovia.app.R;
import com.trading.battle.presentation.main.MainActivity;

import gameserver.GameServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The help screens from the side menu of home: its FAQ item opens the help center's sections, a
 * section its articles, an article its text, all from the game-server stand-in's support host; its
 * confidentiality item opens the policy page.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    private static GameServer server;

    @BeforeClass
    public static void startServer() {
        server = GameServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private MainActivity activity;

    /** The screen tagged [tag] once it shows and has settled, or what shows after 20 s. */
    private Fragment shown(String tag) throws InterruptedException {
        Fragment fragment = null;
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            RecyclerView list = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.rvSections);
            if (fragment != null && tag.equals(fragment.getTag()) && (list == null || list.getChildCount() > 0)) break;
        }
        assertEquals(tag, fragment.getTag());
        return fragment;
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    private void openFromTheSideMenu(int item) throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView menu = shown("Home").requireView().findViewById(R.id.navView);
        menu.getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void theFaqItemOpensTheSectionsThenASectionsArticlesThenAnArticle() throws InterruptedException {
        openFromTheSideMenu(R.id.faq);
        RecyclerView sections = shown("Sections").requireView().findViewById(R.id.rvSections);
        assertTrue(texts(sections), texts(sections).contains("Getting started"));
        sections.getChildAt(0).performClick();
        RecyclerView articles = shown("Articles").requireView().findViewById(R.id.rvSections);
        assertTrue(texts(articles), texts(articles).contains("How to play"));
        articles.getChildAt(0).performClick();
        String article = texts(shown("Article").requireView());
        assertTrue(article, article.contains("Open a deal, watch the rate, close it with a profit."));
    }

    @Test
    public void theConfidentialityItemOpensThePolicyPageOfTheServer() throws InterruptedException {
        openFromTheSideMenu(R.id.confidentiality);
        WebView page = shown("Confidentiality").requireView().findViewById(R.id.webView);
        assertEquals(ServerSettings.httpUrl("https://app.example/policy.html"), shadowOf(page).getLastLoadedUrl());
    }
}
