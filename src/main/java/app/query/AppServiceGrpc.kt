package app.query

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * The method descriptors of the account service's calls as SecondaryOrderStub and
 * app/rpc/AuthenticatedGrpcClient make them: a bonus credited to the player's account (Accrue),
 * the account's transactions (Transactions) and the player's accounts by domain (Accounts). Each is
 * built once on first use; the stub and the client name the same calls differently.
 */
object AppServiceGrpc {
    private const val SERVICE = "tr_trading.protocol.account.Account"

    private val accrue by lazy { unary("Accrue", BonusAccrual.getDefaultInstance(), EmptyMessage.defaultInstance()) }
    private val transactions by lazy { unary("Transactions", Query.getDefaultInstance(), TransactionPage.getDefaultInstance()) }
    private val accounts by lazy { unary("Accounts", OwnerQuery.getDefaultInstance(), ItemPage.getDefaultInstance()) }

    private fun <Q : com.google.protobuf.MessageLite, A : com.google.protobuf.MessageLite> unary(method: String, request: Q, response: A): MethodDescriptor<Q, A> =
        MethodDescriptor.newBuilder<Q, A>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, method))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
            .build()

    @JvmStatic fun getBonusAccrualMethod(): MethodDescriptor<BonusAccrual, EmptyMessage> = accrue
    @JvmStatic fun getSecondaryOneMethod(): MethodDescriptor<BonusAccrual, EmptyMessage> = accrue
    @JvmStatic fun getQueryMethod(): MethodDescriptor<Query, TransactionPage> = transactions
    @JvmStatic fun getSecondaryTwoMethod(): MethodDescriptor<Query, TransactionPage> = transactions
    @JvmStatic fun getOwnerQueryMethod(): MethodDescriptor<OwnerQuery, ItemPage> = accounts
    @JvmStatic fun getSecondaryThreeMethod(): MethodDescriptor<OwnerQuery, ItemPage> = accounts
}
