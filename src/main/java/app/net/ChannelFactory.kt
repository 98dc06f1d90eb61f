package app.net

import android.content.Context
import app.refresh.Authenticator
import app.refresh.LoggingInterceptor
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder

/**
 * Builds the channel of the game server's gRPC services. The channel carries no credentials: the
 * clients add them per call from their authenticator. With an authenticator, a call refused as
 * UNAUTHENTICATED refreshes the token and is sent once more (LoggingInterceptor's retrying mode,
 * for unary calls: the feed's stream is built without one).
 */
object ChannelFactory {

    @JvmStatic
    fun createChannel(context: Context?, authenticator: Authenticator?, host: String): ManagedChannel {
        val address = ServerSettings.grpcAddress
        val builder = OkHttpChannelBuilder.forTarget(address)
        // The server on this machine speaks plain HTTP/2; any other one is reached over TLS.
        if (address.startsWith("127.") || address.startsWith("localhost")) builder.usePlaintext()
        if (authenticator != null) builder.intercept(LoggingInterceptor(authenticator))
        return builder.build()
    }

    @JvmStatic
    fun create(context: Context?, authenticator: Authenticator?, host: String): ManagedChannel =
        createChannel(context, authenticator, host)
}
