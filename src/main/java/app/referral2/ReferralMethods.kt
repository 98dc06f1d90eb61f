/*
 * Holds the auth service's two unary call descriptors and builds each one only when it is first
 * asked for, then caches it. Both getters use the same double-checked lock: a volatile field is
 * read without locking, then checked again under synchronized(this), so threads calling at the
 * same time build just one descriptor.
 */
package app.referral2

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * The method descriptors DefaultCoroutineStub calls on the game's auth service: the token exchange
 * (a Firebase ID token for the game's token, see service.AuthService) and the owner call.
 */
object ReferralMethods {
    private const val SERVICE = "tr_auth.protocol.auth.Auth"

    /**
     * Stays null until getDefaultMethod first runs. Volatile makes a stored descriptor visible in
     * full to threads that read it outside the lock.
     */
    @Volatile
    private var defaultMethod: MethodDescriptor<TokenPayload, TokenMessage>? = null

    @Volatile
    private var ownerMethod: MethodDescriptor<OwnerIdRequest, EmptyRequest>? = null

    @JvmStatic
    fun getDefaultMethod(): MethodDescriptor<TokenPayload, TokenMessage> =
        defaultMethod ?: synchronized(this) {
            // The second check matters: a thread that waited on the lock returns the descriptor
            // the first thread stored instead of building another one.
            defaultMethod ?: MethodDescriptor.newBuilder<TokenPayload, TokenMessage>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, "Token"))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(TokenPayload.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(TokenMessage.getDefaultInstance()))
                .build()
                .also { defaultMethod = it }
        }

    @JvmStatic
    fun getOwnerMethod(): MethodDescriptor<OwnerIdRequest, EmptyRequest> =
        ownerMethod ?: synchronized(this) {
            // The full method name comes out as tr_auth.protocol.auth.Auth/Balance. Both
            // marshallers parse through the default instances' parsers.
            ownerMethod ?: MethodDescriptor.newBuilder<OwnerIdRequest, EmptyRequest>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, "Balance"))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(OwnerIdRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(EmptyRequest.getDefaultInstance()))
                .build()
                .also { ownerMethod = it }
        }
}
