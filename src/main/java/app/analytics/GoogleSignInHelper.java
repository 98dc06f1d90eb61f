/*
 * Runs Google sign-in for a screen and forwards activity results to a Facebook callback manager.
 * initialize must come first. It keeps the screen and the callback, creates the callback manager,
 * builds a Google client that asks for an ID token, email and profile, and signs that client out.
 * Each launch starts Google's sign-in activity with request code 1. The screen hands its activity
 * results to handleSignInResult or onActivityResult. A successful Google result becomes a login
 * request, passed to the callback with the GOOGLE provider. Every result is then passed on to the
 * callback manager.
 */
package app.analytics;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function2;
import com.lannovia.app.R;
import com.facebook.internal.CallbackManagerImpl;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import app.auth.GoogleLoginRequest;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import perf.screen.ScreenTraceFragment;

public final class GoogleSignInHelper {
    /**
     * Null until initialize runs. A launch before that throws an uninitialized-property error.
     */
    public GoogleSignInClient googleClient;
    /**
     * Receives the provider and the login request. It may be null, in which case a successful
     * sign-in goes nowhere.
     */
    public Function2 onSignedIn;

    public final void launchSignIn(ScreenTraceFragment screenTraceFragment) {
        GoogleSignInClient googleSignInClient = this.googleClient;
        if (googleSignInClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
            throw null;
        }
        Intent signInIntent = googleSignInClient.getSignInIntent();
        Intrinsics.checkNotNullExpressionValue(signInIntent, "getSignInIntent(...)");
        // Request code 1 is the value handleSignInResult checks for.
        screenTraceFragment.startActivityForResult(signInIntent, 1);
    }

    public final void handleSignInResult(int i, int i2, Intent intent) {
        // Other request codes skip the Google branch and go straight to the callback manager.
        if (i == 1) {
            Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(intent);
            Intrinsics.checkNotNullExpressionValue(signedInAccountFromIntent, "getSignedInAccountFromIntent(...)");
            try {
                // getResult throws ApiException for a failed or cancelled sign-in. That is logged
                // below, and the callback is not called.
                Object result = signedInAccountFromIntent.getResult(ApiException.class);
                Intrinsics.checkNotNull(result);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) result;
                Timber.Forest.d("firebaseAuthWithGoogle:%s", googleSignInAccount.getId());
                String idToken = googleSignInAccount.getIdToken();
                // The ID token exists because initialize requested it. A null token throws here,
                // and that error is not an ApiException, so it is not caught below.
                Intrinsics.checkNotNull(idToken);
                // Only the ID token is filled in; the second field is null.
                GoogleLoginRequest credential = new GoogleLoginRequest(idToken, null);
                Function2 foldFunction = this.onSignedIn;
                if (foldFunction != null) {
                    foldFunction.invoke(SocialProvider.GOOGLE, credential);
                }
            } catch (ApiException e) {
                Timber.Forest.e(e, "Google sign in failed");
            }
        }
        // Every result, Google or not, reaches the callback manager. Before initialize runs, this
        // throws.
        CallbackManagerImpl callbackManagerImpl = this.callbackManager;
        if (callbackManagerImpl != null) {
            callbackManagerImpl.onActivityResult(i, i2, intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
        throw null;
    }

    /** handleSignInResult under the name the sign-up screen forwards its results to (SignUpFragment). */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleSignInResult(requestCode, resultCode, data);
    }

    /**
     * Replaced with a new instance on each initialize call.
     */
    public CallbackManagerImpl callbackManager;

    /** The screen initialize was called with, for the launches that name no screen. */
    public Fragment fragment;

    /** launchSignIn under the name the sign-in screen's Google button calls (SignInClickListener). */
    public final void launch(ScreenTraceFragment screenTraceFragment) {
        launchSignIn(screenTraceFragment);
    }

    /** The sign-up screen's launch: Google's sign-in intent, from the screen given to initialize. */
    public final void launchSignIn() {
        GoogleSignInClient googleSignInClient = this.googleClient;
        if (googleSignInClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
            throw null;
        }
        // Request code 1, as in launchSignIn(ScreenTraceFragment).
        this.fragment.startActivityForResult(googleSignInClient.getSignInIntent(), 1);
    }

    /** The sign-up screen's quick launch; the same sign-in intent (the context is the screen's). */
    public final void launchSignInQuick(android.content.Context context) {
        // The context is not used.
        launchSignIn();
    }

    public final void initialize(Fragment fragment, Function2 signInCallbacks) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.onSignedIn = signInCallbacks;
        this.fragment = fragment;
        this.callbackManager = new CallbackManagerImpl();
        // getIdToken returns a token only when requestIdToken is set. The token is issued for the
        // web client ID read from the screen's resources.
        GoogleSignInOptions build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(fragment.getString(R.string.default_web_client_id)).requestEmail().requestProfile().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        GoogleSignInClient client = GoogleSignIn.getClient(fragment.requireActivity(), build);
        Intrinsics.checkNotNullExpressionValue(client, "getClient(...)");
        this.googleClient = client;
        // Signing out clears any account the client had cached.
        client.signOut();
    }
}
