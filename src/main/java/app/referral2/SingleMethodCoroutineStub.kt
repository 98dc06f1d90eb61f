/*
 * Coroutine client stub with one suspending unary RPC that sends a TokenLanguage request through
 * the descriptor from ProtoSupport.getDeviceTokenAddMethod and returns the response typed as Any.
 */
package app.referral2

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

class SingleMethodCoroutineStub(channel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<app.referral2.SingleMethodCoroutineStub>(channel, callOptions) {
   public override fun build(channel: Channel, callOptions: CallOptions): app.referral2.SingleMethodCoroutineStub {
      return SingleMethodCoroutineStub(channel, callOptions)
   }

   suspend fun unaryCall(request: TokenLanguage): Any {
      val clientCalls: ClientCalls = ClientCalls
      val stubChannel: Channel = this.channel
      // A new Metadata per call keeps header state from being shared between calls.
      return clientCalls.unaryRpc(stubChannel, ProtoSupport.getDeviceTokenAddMethod(), request, this.callOptions, Metadata())
   }
}
