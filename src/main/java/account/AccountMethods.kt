package account

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * The method descriptors of the account service's calls as MicroCoroutineStub and
 * app.rpc.AccountService make them (Submit, Update). Each is built once on first use.
 */
object AccountMethods {
    private const val SERVICE = "tr_auth.protocol.account.Account"

    private val submit by lazy { unary("Submit", SubmitRequest.getDefaultInstance()) }
    private val update by lazy { unary("Update", UpdateRequest.getDefaultInstance()) }

    private fun <Q : com.google.protobuf.MessageLite> unary(method: String, request: Q): MethodDescriptor<Q, AccountAck> =
        MethodDescriptor.newBuilder<Q, AccountAck>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, method))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(AccountAck.getDefaultInstance()))
            .build()

    @JvmStatic fun getSubmitMethod(): MethodDescriptor<SubmitRequest, AccountAck> = submit
    @JvmStatic fun getUpdateMethod(): MethodDescriptor<UpdateRequest, AccountAck> = update
}
