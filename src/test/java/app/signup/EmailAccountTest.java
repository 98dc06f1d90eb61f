/*
 * Drives the email account screens of the started app against GameServer and Firebase auth. signUp
 * opens the sign-up screen directly, fills the email dialog and sends it without waiting, so each
 * test then awaits the screen, toast or server state it expects. menuOffersSignIn reads the side
 * menu to tell a guest from a signed-in user. Results that arrive asynchronously, such as server
 * profiles, Firebase's current user and the stored game token, are polled with app.waitFor instead
 * of being asserted once.
 */
package app.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.home.HomeFragment;
import app.navigation.Destinations;
import app.screen.ResetPasswordDialog;
import app.signin.SignInEmailDialogFragment;
import app.signin.SignInFragment;
import com.lannovia.app.R;
import org.robolectric.shadows.ShadowToast;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.navigation.RewardRegistrationFactory;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.trading.battle.AppDriver;
import gameserver.GameServer;
import gameserver.GameState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The email account jobs through the started app: sign up, sign in again, reset the password. */
@RunWith(RobolectricTestRunner.class)
public class EmailAccountTest {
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

    /** The sign-up screen's email button, the email dialog filled in and sent. */
    static void signUp(AppDriver app, String name, String email, String password, String confirm) {
        // Opens the sign-up screen directly as the "AuthSignUp" screen instead of navigating to it
        // through the menus.
        SignUpFragment screen = app.open(FragmentScreen.Companion.invoke("AuthSignUp", true, new RewardRegistrationFactory(false)), SignUpFragment.class);
        app.click(screen.getBinding().btnSignUpEmail);
        SignUpEmailFragment dialog = app.shown(SignUpEmailFragment.class);
        AppDriver.type(dialog.binding.etName, name);
        AppDriver.type(dialog.binding.etEmail, email);
        AppDriver.type(dialog.binding.etPassword, password);
        AppDriver.type(dialog.binding.etPasswordConfirm, confirm);
        // Returns right after the click; the account is made asynchronously, so callers must wait
        // for its effects.
        app.click(dialog.binding.btnSignUp);
    }

    /** Whether the side menu offers Sign in and not Log out (a guest's), or the reverse. */
    static boolean menuOffersSignIn(AppDriver app, boolean signIn) {
        Menu menu = ((NavigationView) app.activity.findViewById(R.id.navView)).getMenu();
        // True only when Sign in's visibility matches signIn and Log out's is the opposite; for
        // example, with signIn true, Sign in visible and Log out hidden.
        return menu.findItem(R.id.signIn).isVisible() == signIn && menu.findItem(R.id.logout).isVisible() != signIn;
    }

    @Test
    public void signUpWithEmailMakesTheAccountAndGoesHome() {
        AppDriver app = new AppDriver();
        // a guest's side menu offers Sign in
        app.waitFor(() -> menuOffersSignIn(app, true));
        signUp(app, "Ann", "ann@mail.test", "secret1", "secret1");
        app.await(HomeFragment.class);
        // home is the root again, the sign-up no longer under it; the side menu offers Log out
        app.waitFor(() -> app.activity.getSupportFragmentManager().getBackStackEntryCount() == 0);
        app.waitFor(() -> menuOffersSignIn(app, false));
        // Firebase now holds the new email user.
        assertEquals("ann@mail.test", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        // The profile reaches the server asynchronously, so the test polls before reading it.
        app.waitFor(() -> server.getState().getProfiles().values().stream().anyMatch(p -> p.getEmail().equals("ann@mail.test")));
        // After the wait has seen a matching profile, findFirst finds it and get does not throw.
        GameState.Profile profile = server.getState().getProfiles().values().stream().filter(p -> p.getEmail().equals("ann@mail.test")).findFirst().get();
        assertEquals("Ann", profile.getDisplayName());
    }

    @Test
    public void theSignUpScreenOffersTheForgotPasswordLink() {
        AppDriver app = new AppDriver();
        SignUpFragment screen = app.open(FragmentScreen.Companion.invoke("AuthSignUp", true, new RewardRegistrationFactory(false)), SignUpFragment.class);
        app.waitFor(() -> screen.getBinding().tvForgotPassword.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSignUpWhosePasswordsDifferIsRefused() {
        AppDriver app = new AppDriver();
        signUp(app, "Dan", "dan@mail.test", "secret4", "secret5");
        // Mismatched passwords are refused on the device with this toast.
        app.waitFor(() -> "Email sign error confirm password not equals".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.shows(SignUpEmailFragment.class));
        // Nothing reached the server for the refused email.
        assertTrue(server.getState().getProfiles().values().stream().noneMatch(p -> p.getEmail().equals("dan@mail.test")));
    }

    @Test
    public void aRegisteredUserSignsInAgainWithEmail() {
        AppDriver app = new AppDriver();
        signUp(app, "Bob", "bob@mail.test", "secret2", "secret2");
        app.await(HomeFragment.class);
        app.waitFor(() -> !app.session().getAuthToken().isEmpty());
        // The game token of the account just made, kept to compare after signing in again.
        String player = app.session().getAuthToken();

        app.menu(R.id.logout);
        // the log-out ends as a new guest, back home
        app.waitFor(() -> !app.session().getAuthToken().isEmpty() && !player.equals(app.session().getAuthToken()));
        app.pause(1000);
        app.menu(R.id.signIn);
        SignInFragment signIn = app.await(SignInFragment.class);
        app.click(signIn.requireView().findViewById(R.id.btnSignInEmail));
        SignInEmailDialogFragment dialog = app.shown(SignInEmailDialogFragment.class);
        AppDriver.type(dialog.binding.etEmail, "bob@mail.test");
        AppDriver.type(dialog.binding.etPassword, "secret2");
        app.click(dialog.binding.btnSignIn);

        app.await(HomeFragment.class);
        app.waitFor(() -> "bob@mail.test".equals(FirebaseAuth.getInstance().getCurrentUser().getEmail()));
        // Signing in with the same email restores the same game token, so the account keeps its
        // player.
        app.waitFor(() -> player.equals(app.session().getAuthToken()));
    }

    @Test
    public void resetPasswordSendsTheMailOfARegisteredEmail() {
        AppDriver app = new AppDriver();
        // Makes the Firebase email user directly, without the app; the returned task is not waited
        // on.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("cid@mail.test", "secret3");
        SignInFragment signIn = app.open(Destinations.authSignIn(), SignInFragment.class);
        app.click(signIn.requireView().findViewById(R.id.tvForgotPassword));
        ResetPasswordDialog dialog = app.shown(ResetPasswordDialog.class);
        AppDriver.type(dialog.requireView().findViewById(R.id.etEmail), "cid@mail.test");
        app.click(dialog.requireView().findViewById(R.id.btnDone));
        // The dialog closes once the reset request is sent.
        app.waitFor(() -> !app.shows(ResetPasswordDialog.class));
        View toast = ShadowToast.getLatestToast().getView();
        // The toast uses a custom view whose second child holds the message text.
        assertEquals("Reset password confirmation", ((TextView) ((ViewGroup) toast).getChildAt(1)).getText().toString());
    }
}
