/*
 * Adds per-call gRPC credentials. Before each call it builds a header set with a fixed
 * client-version entry and at most one credential header read from the stored preferences, hands
 * the set to the applier, and logs the method name. Any exception turns into a failed call with
 * UNAUTHENTICATED status rather than a call sent without those headers.
 */
package app.refresh;

import kotlin.jvm.internal.Intrinsics;

import io.grpc.CallCredentials;
import io.grpc.Metadata;
import io.grpc.Status;

import timber.log.Timber;

import app.config.TokenRepository;


import java.util.concurrent.Executor;

public final class AuthHeaderInterceptor extends CallCredentials {
    public final Authenticator authenticator;

    public AuthHeaderInterceptor(Authenticator authenticator) {
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        this.authenticator = authenticator;
    }

    @Override
    public final void applyRequestMetadata(CallCredentials.RequestInfo requestInfo, Executor executor, CallCredentials.MetadataApplier listener) {
        Intrinsics.checkNotNullParameter(requestInfo, "requestInfo");
        Intrinsics.checkNotNullParameter(executor, "appExecutor");
        try {
            Metadata metadata = new Metadata();
            metadata.put(Metadata.Key.of("x-android-client-version", Metadata.ASCII_STRING_MARSHALLER), String.valueOf(696));
            // A non-empty premium token wins: it is sent as x-extended-credentials, and the user
            // auth token is then not sent. When both are empty, the call goes out with only the
            // version header.
            if (((TokenRepository) this.authenticator).localPreferences.prefs.getString("key_prem_token", "").length() > 0) {
                metadata.put(Metadata.Key.of("x-extended-credentials", Metadata.ASCII_STRING_MARSHALLER), ((TokenRepository) this.authenticator).localPreferences.prefs.getString("key_prem_token", ""));
            } else if (((TokenRepository) this.authenticator).localPreferences.getAuthToken().length() > 0) {
                metadata.put(Metadata.Key.of("x-user-credentials", Metadata.ASCII_STRING_MARSHALLER), ((TokenRepository) this.authenticator).localPreferences.getAuthToken());
            }
            listener.apply(metadata);
            StringBuilder sb = new StringBuilder("--- ");
            Object method = requestInfo.getMethodDescriptor();
            sb.append(((io.grpc.MethodDescriptor) method).getFullMethodName());
            Timber.Forest.d(sb.toString());
        } catch (Throwable throwable) {
            listener.fail(Status.UNAUTHENTICATED.withCause(throwable));
        }
    }
}
