package app.grpc.stream

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.kotlin.AbstractCoroutineStub

/**
 * The common base of the app's coroutine stubs: each names its own copy in newStub, which grpc-kotlin's build calls.
 */
abstract class CallCredentialsStub(channel: Channel, callOptions: CallOptions) :
    AbstractCoroutineStub<CallCredentialsStub>(channel, callOptions) {

    abstract fun newStub(channel: Channel, callOptions: CallOptions): CallCredentialsStub

    override fun build(channel: Channel, callOptions: CallOptions): CallCredentialsStub = newStub(channel, callOptions)
}
