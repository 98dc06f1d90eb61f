// Stand-in for: the game's servers (gRPC). The real servers are not to be had; this plain server
// serves, on this machine, the calls the app makes, from the same .proto files (src/main/proto),
// and keeps in memory what those calls change. Start it with GameServer.start(port) (or run main);
// the app reaches it through app.net.ServerSettings.
package gameserver

import com.squareup.wire.ProtoAdapter
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import io.grpc.stub.ServerCalls
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

class GameServer private constructor(private val server: Server, private val help: HelpCenter, val state: GameState) {

    /** The port of the gRPC services. */
    val port: Int get() = server.port

    /** The port of the HTTP calls (the help center). */
    val httpPort: Int get() = help.port

    fun stop() {
        help.stop()
        server.shutdownNow()
        server.awaitTermination(5, TimeUnit.SECONDS)
    }

    /** Collects the unary methods of one service. */
    class ServiceBuilder(private val service: String) {
        private val builder = ServerServiceDefinition.builder(service)

        fun <Q : Any, A : Any> unary(
            method: String,
            request: ProtoAdapter<Q>,
            response: ProtoAdapter<A>,
            handler: (Q) -> A,
        ): ServiceBuilder {
            val descriptor = MethodDescriptor.newBuilder<Q, A>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(service, method))
                .setRequestMarshaller(WireMarshaller(request))
                .setResponseMarshaller(WireMarshaller(response))
                .build()
            builder.addMethod(descriptor, ServerCalls.asyncUnaryCall { req, observer ->
                try {
                    observer.onNext(handler(req))
                    observer.onCompleted()
                } catch (e: StatusRuntimeException) {
                    observer.onError(e)
                }
            })
            return this
        }

        fun build(): ServerServiceDefinition = builder.build()
    }

    companion object {
        const val DEFAULT_PORT = 50051
        const val DEFAULT_HTTP_PORT = 50052

        /** Starts the stand-in on this machine; a port of 0 takes any free one. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = DEFAULT_PORT, httpPort: Int = DEFAULT_HTTP_PORT, state: GameState = GameState()): GameServer {
            val builder = NettyServerBuilder.forAddress(InetSocketAddress("127.0.0.1", port))
            Services.all(state).forEach { builder.addService(it) }
            builder.intercept(TokenCheck(state))
            val server = builder.build().start()
            return GameServer(server, HelpCenter.start(httpPort), state)
        }

        /**
         * Starts the stand-in on free ports and points the app at it (app.net.ServerSettings).
         */
        @JvmStatic
        fun startForApp(): GameServer {
            val server = start(0, 0)
            System.setProperty("game.server.grpc", "127.0.0.1:${server.port}")
            System.setProperty("game.server.http", "http://127.0.0.1:${server.httpPort}/")
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.getOrNull(0)?.toInt() ?: DEFAULT_PORT, args.getOrNull(1)?.toInt() ?: DEFAULT_HTTP_PORT)
            println("game server stand-in: gRPC on 127.0.0.1:${server.port}, HTTP on 127.0.0.1:${server.httpPort}")
            server.server.awaitTermination()
        }

        fun fail(status: Status, message: String): Nothing = throw status.withDescription(message).asRuntimeException()

        private val USER_CREDENTIALS = Metadata.Key.of("x-user-credentials", Metadata.ASCII_STRING_MARSHALLER)
    }

    /**
     * A call with the player's credentials (x-user-credentials) is refused as UNAUTHENTICATED unless the auth
     * service gave that token; a call without them goes on (the player has none before signing up).
     */
    private class TokenCheck(private val state: GameState) : ServerInterceptor {
        override fun <Q, A> interceptCall(call: ServerCall<Q, A>, headers: Metadata, next: ServerCallHandler<Q, A>): ServerCall.Listener<Q> {
            val token = headers.get(USER_CREDENTIALS)
            if (token != null && synchronized(state) { token !in state.gameTokens.values }) {
                call.close(Status.UNAUTHENTICATED.withDescription("token expired"), Metadata())
                return object : ServerCall.Listener<Q>() {}
            }
            return next.startCall(call, headers)
        }
    }
}
