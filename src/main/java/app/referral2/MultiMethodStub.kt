/*
 * Coroutine client stub for three unary RPCs whose descriptors come from ReferralServiceSupport,
 * taking a ReferralIdentity, a ReferralCodeRequest and an OwnerIdRequest2 respectively. Each
 * suspends until the single response arrives and returns it typed as Any.
 */
package app.referral2

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

class MultiMethodStub(channel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<app.referral2.MultiMethodStub>(channel, callOptions) {
   public override fun build(channel: Channel, callOptions: CallOptions): app.referral2.MultiMethodStub {
      return MultiMethodStub(channel, callOptions)
   }

   suspend fun unaryCallFirst(request: ReferralIdentity): Any {
      val clientCalls: ClientCalls = ClientCalls
      val stubChannel: Channel = this.channel
      // unaryRpc throws StatusException when the call ends with a non-OK status; the fresh empty
      // Metadata sends no extra headers.
      return clientCalls.unaryRpc(stubChannel, ReferralServiceSupport.getReceiveMethod(), request, this.callOptions, Metadata())
   }

   suspend fun unaryCallSecond(request: ReferralCodeRequest): Any {
      val clientCalls: ClientCalls = ClientCalls
      val stubChannel: Channel = this.channel
      return clientCalls.unaryRpc(stubChannel, ReferralServiceSupport.getSetMethod(), request, this.callOptions, Metadata())
   }

   suspend fun unaryCallThird(request: OwnerIdRequest2): Any {
      val clientCalls: ClientCalls = ClientCalls
      val stubChannel: Channel = this.channel
      return clientCalls.unaryRpc(stubChannel, ReferralServiceSupport.getStatsMethod(), request, this.callOptions, Metadata())
   }
}
