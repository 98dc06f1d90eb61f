package app.trading2

import app.grpc.stream.CallCredentialsStub
import io.grpc.CallOptions
import io.grpc.Channel

/**
 * The stub the feed stream is called through: its channel and call options carry the caller's credentials.
 */
class StubBuilder(channel: Channel, callOptions: CallOptions) : CallCredentialsStub(channel, callOptions) {

    override fun newStub(channel: Channel, callOptions: CallOptions): CallCredentialsStub = StubBuilder(channel, callOptions)
}
