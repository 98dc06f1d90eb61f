/*
 * Builds one authenticated stub when the holder is constructed. The stub is a StubBuilder over the
 * given channel with gRPC's default call options, wrapped with call credentials that apply the
 * authenticator through an AuthHeaderInterceptor.
 */
package app.rpc;

import io.grpc.ManagedChannel;
import io.grpc.CallOptions;
import app.grpc.stream.CallCredentialsStub;
import app.refresh.AuthHeaderInterceptor;
import app.refresh.Authenticator;
import app.trading2.StubBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class CallCredentialsHolder {
    public final StubBuilder credentials;

    public CallCredentialsHolder(Authenticator authenticator, ManagedChannel channelHandle) {
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        CallOptions callOptions = CallOptions.DEFAULT;
        Intrinsics.checkNotNullExpressionValue(callOptions, "DEFAULT");
        CallCredentialsStub withCallCredentials = new StubBuilder(channelHandle, callOptions).withCallCredentials(new AuthHeaderInterceptor(authenticator));
        Intrinsics.checkNotNullExpressionValue(withCallCredentials, "withCallCredentials(...)");
        // The cast needs withCallCredentials to return a StubBuilder; any other
        // CallCredentialsStub throws ClassCastException here.
        this.credentials = (StubBuilder) withCallCredentials;
    }
}
