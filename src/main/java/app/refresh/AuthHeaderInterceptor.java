package app.refresh;

import im.a2_2;
import im.d2_2;
import im.h2_2;
import im.i3_2;
import im.s0_2;
import im.y1_2;

import app.config.TokenRepository;

import io.grpc.internal.n_2;

import java.util.BitSet;
import java.util.concurrent.Executor;

public final class AuthHeaderInterceptor extends im.f_2 {
    public final Authenticator authenticator;

    public AuthHeaderInterceptor(Authenticator authenticator) {
        wo.e_2.k(authenticator, "authenticator");
        this.authenticator = authenticator;
    }

    @Override
    public final void a(n_2 requestInfo, Executor executor, s0_2 listener) {
        wo.e_2.k(requestInfo, "requestInfo");
        wo.e_2.k(executor, "appExecutor");
        try {
            d2_2 metadata = new d2_2();
            BitSet validChars = a2_2.d;
            // The client version header is added on every call, before any credential.
            metadata.e(new y1_2("x-android-client-version", d2_2.d), String.valueOf(696));
            // The prem token wins: when it is non-empty, x-extended-credentials is sent and the
            // auth token is skipped. With neither token set, no credential header goes out.
            if (((TokenRepository) this.authenticator).localPreferences.prefs.getString("key_prem_token", "").length() > 0) {
                metadata.e(new y1_2("x-extended-credentials", d2_2.d), ((TokenRepository) this.authenticator).localPreferences.prefs.getString("key_prem_token", ""));
            } else if (((TokenRepository) this.authenticator).localPreferences.getAuthToken().length() > 0) {
                metadata.e(new y1_2("x-user-credentials", d2_2.d), ((TokenRepository) this.authenticator).localPreferences.getAuthToken());
            }
            listener.a(metadata);
            no.a_2 logger = no.c_2.a;
            StringBuilder sb = new StringBuilder("--- ");
            Object method = requestInfo.a;
            sb.append(((h2_2) method).b);
            logger.a(sb.toString());
        } catch (Throwable throwable) {
            // Any failure while building headers fails the call with a status made from the
            // throwable, instead of throwing to the caller.
            listener.e(i3_2.j.f(throwable));
        }
    }
}
