package app.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.articles.ArticlesFragment;
import app.navigation.RewardRegistrationFactory;
import app.net.ServerSettings;
import app.policy.PolicyDialogFragment;
import app.policy.PolicyFragment;
import app.sections.SectionsFragment;
import app.signup.SignUpEmailFragment;
import app.signup.SignUpFragment;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.lannovia.app.R;
import com.trading.battle.AppDriver;

import gameserver.GameServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.article.ArticleFragment;

/**
 * The help screens from the side menu of home: its FAQ item opens the help center's sections, a
 * section its articles, an article its text, all from the game-server stand-in's support host; its
 * confidentiality item opens the policy page, which the sign-up's policy link shows too.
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

    /**
     * Depth-first, it collects the text of every TextView under the view, one per line, so a test
     * can search the whole screen and show it as the failure message.
     */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        // The instanceof test sits in the loop condition, so views that are not groups skip the
        // loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    /** The list of the screen, once the help center's answer fills it. */
    private static RecyclerView listed(AppDriver app, View screen) {
        // The sections screen and the articles screen both use the id rvSections, which is why one
        // helper serves both.
        RecyclerView list = screen.findViewById(R.id.rvSections);
        // Waits for at least one row to be laid out, since rows appear only after the server
        // answers.
        app.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void theFaqItemOpensTheSectionsThenASectionsArticlesThenAnArticle() {
        AppDriver app = new AppDriver();
        app.menu(R.id.faq);
        RecyclerView sections = listed(app, app.await(SectionsFragment.class).requireView());
        assertTrue(texts(sections), texts(sections).contains("Getting started"));
        // Clicking the first row opens that section's articles, and below that the first article.
        app.click(sections.getChildAt(0));
        RecyclerView articles = listed(app, app.await(ArticlesFragment.class).requireView());
        assertTrue(texts(articles), texts(articles).contains("How to play"));
        app.click(articles.getChildAt(0));
        String article = texts(app.await(ArticleFragment.class).requireView());
        assertTrue(article, article.contains("Open a deal, watch the rate, close it with a profit."));
    }

    @Test
    public void theConfidentialityItemAndTheSignUpsPolicyLinkOpenThePolicyPageOfTheServer() {
        AppDriver app = new AppDriver();
        app.menu(R.id.confidentiality);
        WebView page = app.await(PolicyFragment.class).requireView().findViewById(R.id.webView);
        // The expected address is the policy page as ServerSettings.httpUrl gives it, compared
        // with the last URL the shadow WebView loaded.
        assertEquals(ServerSettings.httpUrl("https://app.example/policy.html"), shadowOf(page).getLastLoadedUrl());

        // The email sign-up's policy link shows the same page in a dialog (SignUpStateCollector).
        SignUpFragment signUp = app.open(FragmentScreen.Companion.invoke("AuthSignUp", true, new RewardRegistrationFactory(false)), SignUpFragment.class);
        // The email button shows SignUpEmailFragment, whose privacy text holds a clickable span.
        app.click(signUp.getBinding().btnSignUpEmail);
        TextView links = app.shown(SignUpEmailFragment.class).binding.tvPrivacyPolicy;
        Spanned text = (Spanned) links.getText();
        // Finds the link by the position of its text, then fires the first ClickableSpan that
        // covers its first character.
        int policy = text.toString().indexOf("Dialog email sign privacy policy");
        text.getSpans(policy, policy + 1, ClickableSpan.class)[0].onClick(links);
        // Idles the app so the click's work has run before the dialog is looked up.
        AppDriver.idle();
        WebView dialogPage = app.shown(PolicyDialogFragment.class).requireView().findViewById(R.id.webView);
        assertEquals(ServerSettings.httpUrl("https://app.example/policy.html"), shadowOf(dialogPage).getLastLoadedUrl());
    }
}
