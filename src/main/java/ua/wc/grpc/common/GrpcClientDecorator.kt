package ua.wc.grpc.common

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.GrpcStreamingCall
import okhttp3.OkHttpClient
import okhttp3.Protocol

/**
 * The gRPC client of the game server's services: calls go to [baseUrl] over HTTP/2 and carry the
 * metadata that [metadata] gives at the time each call is made.
 */
class GrpcClientDecorator(
    baseUrl: String,
    okHttpClient: OkHttpClient = OkHttpClient(),
    private val metadata: () -> Map<String, String> = { emptyMap() },
) : GrpcClient() {

    private val delegate: GrpcClient = GrpcClient.Builder()
        .client(
            okHttpClient.newBuilder()
                // A plain http:// server speaks HTTP/2 without TLS only by prior knowledge.
                .protocols(
                    if (baseUrl.startsWith("http://")) listOf(Protocol.H2_PRIOR_KNOWLEDGE)
                    else listOf(Protocol.HTTP_2, Protocol.HTTP_1_1)
                )
                .build()
        )
        .baseUrl(baseUrl)
        .build()

    override fun <S : Any, R : Any> newCall(method: GrpcMethod<S, R>): GrpcCall<S, R> =
        delegate.newCall(method).also { it.requestMetadata = it.requestMetadata + metadata() }

    override fun <S : Any, R : Any> newStreamingCall(method: GrpcMethod<S, R>): GrpcStreamingCall<S, R> =
        delegate.newStreamingCall(method).also { it.requestMetadata = it.requestMetadata + metadata() }
}
