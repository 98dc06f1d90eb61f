package app.net

/**
 * Where the game server is. The gRPC channel goes to [grpcAddress] (host:port) and the HTTP API to
 * [httpBaseUrl], whatever host name the callers pass; both are read from the system properties
 * game.server.grpc and game.server.http, and are this machine unless they say otherwise.
 */
object ServerSettings {
    const val DEFAULT_GRPC_ADDRESS = "127.0.0.1:50051"
    const val DEFAULT_HTTP_BASE_URL = "http://127.0.0.1:50052/api/v1/"

    @JvmStatic
    val grpcAddress: String
        get() = System.getProperty("game.server.grpc") ?: DEFAULT_GRPC_ADDRESS

    @JvmStatic
    val httpBaseUrl: String
        get() = System.getProperty("game.server.http") ?: DEFAULT_HTTP_BASE_URL
}
