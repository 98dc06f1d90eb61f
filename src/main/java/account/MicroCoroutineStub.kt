/*
 * Calls the account service's Submit and Update methods as suspending unary RPCs, each with the
 * stub's call options and a fresh, empty header set, and returns the single AccountAck reply.
 */
package account

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

/**
 * The coroutine stub of the account service's two calls (app.rpc.AccountService), on the
 * descriptors AccountMethods builds.
 */
class MicroCoroutineStub(
    channel: Channel,
    callOptions: CallOptions,
) : AbstractCoroutineStub<MicroCoroutineStub>(channel, callOptions) {

    /**
     * AbstractCoroutineStub calls this to make the copies that its option-changing methods return,
     * so those copies keep both calls.
     */
    override fun build(channel: Channel, callOptions: CallOptions): MicroCoroutineStub = MicroCoroutineStub(channel, callOptions)

    suspend fun submit(request: SubmitRequest): AccountAck =
        ClientCalls.unaryRpc(channel, AccountMethods.getSubmitMethod(), request, callOptions, Metadata())

    suspend fun update(request: UpdateRequest): AccountAck =
        ClientCalls.unaryRpc(channel, AccountMethods.getUpdateMethod(), request, callOptions, Metadata())
}
