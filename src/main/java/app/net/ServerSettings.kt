package app.net

import java.net.URI

/**
 * Where the game server is. The gRPC channel goes to [grpcAddress] (host:port) and the HTTP calls
 * to [httpBase], whatever host the callers name; both are read from the system properties
 * game.server.grpc and game.server.http, and are this machine unless they say otherwise.
 */
object ServerSettings {
    const val DEFAULT_GRPC_ADDRESS = "127.0.0.1:50051"
    const val DEFAULT_HTTP_BASE = "http://127.0.0.1:50052/"

    @JvmStatic
    val grpcAddress: String
        get() = System.getProperty("game.server.grpc") ?: DEFAULT_GRPC_ADDRESS

    @JvmStatic
    val httpBase: String
        get() = System.getProperty("game.server.http") ?: DEFAULT_HTTP_BASE

    /**
     * The address of [url] on the game server: its path and query under [httpBase], so that a
     * fixed host written in the code is never called.
     */
    @JvmStatic
    fun httpUrl(url: String): String {
        val uri = URI(url)
        val rest = (uri.rawPath ?: "").removePrefix("/") + (uri.rawQuery?.let { "?$it" } ?: "")
        return httpBase.removeSuffix("/") + "/" + rest
    }
}
