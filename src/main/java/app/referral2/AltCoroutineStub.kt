/*
 * Coroutine client stub exposing one suspending unary RPC that sends a ReferralOwnerRequest and
 * awaits a ReferralItemList, using the descriptor from CipherConfig; build lets grpc-kotlin copy
 * the stub whenever its call options change.
 */
package app.referral2

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

class AltCoroutineStub(channel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<app.referral2.AltCoroutineStub>(channel, callOptions) {
   public override fun build(channel: Channel, callOptions: CallOptions): app.referral2.AltCoroutineStub {
      return AltCoroutineStub(channel, callOptions)
   }

   suspend fun unaryCall(request: ReferralOwnerRequest): ReferralItemList {
      val clientCalls: ClientCalls = ClientCalls
      val stubChannel: Channel = this.channel
      return clientCalls.unaryRpc(stubChannel, CipherConfig.getItemsMethod(), request, this.callOptions, Metadata())
   }
}
