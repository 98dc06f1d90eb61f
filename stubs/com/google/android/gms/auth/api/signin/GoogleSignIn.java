// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms:play-services-auth is not served
// here). No Google account signs in: the result of every sign-in intent is a cancelled sign-in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // 12501 is GoogleSignInStatusCodes.SIGN_IN_CANCELLED.
        return Tasks.forException(new ApiException(new Status(12501)));
    }
}
