/*
 * Coroutine client stub for two suspending unary RPCs on one channel, one taking a TokenPayload
 * and one an OwnerIdRequest, each resolving its method descriptor through ReferralMethods and
 * returning the single response typed as Any.
 */
package app.referral2

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

class DefaultCoroutineStub : AbstractCoroutineStub<app.referral2.DefaultCoroutineStub> {
   constructor(channel: Channel, callOptions: CallOptions) : super(channel, callOptions)
   /**
    * Convenience constructor for a ManagedChannel that starts from CallOptions.DEFAULT, so no
    * deadline or other call option is set until a copy is built with one.
    */
   constructor(channel: ManagedChannel) : this(channel, CallOptions.DEFAULT)
   public override fun build(channel: Channel, callOptions: CallOptions): app.referral2.DefaultCoroutineStub {
      return DefaultCoroutineStub(channel, callOptions)
   }

   suspend fun unaryCall(request: TokenPayload): Any {
      val clientCalls: ClientCalls = ClientCalls
      val stubChannel: Channel = this.channel
      return clientCalls.unaryRpc(stubChannel, ReferralMethods.getDefaultMethod(), request, this.callOptions, Metadata())
   }

   suspend fun unaryCallWithPayload(payload: OwnerIdRequest): Any {
      val clientCalls: ClientCalls = ClientCalls
      val stubChannel: Channel = this.channel
      return clientCalls.unaryRpc(stubChannel, ReferralMethods.getOwnerMethod(), payload, this.callOptions, Metadata())
   }
}
