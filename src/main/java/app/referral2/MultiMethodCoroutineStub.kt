/*
 * Coroutine client stub for three user-related unary RPCs whose descriptors come from UserMethods:
 * a ListQuery returning an ItemsPage, an IdPayload returning a UserProfile2, and an IdentifiedData
 * update returning the resulting UserProfile2. Every call shares this stub's channel and call
 * options.
 */
package app.referral2

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

class MultiMethodCoroutineStub(channel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<app.referral2.MultiMethodCoroutineStub>(channel, callOptions) {
   /**
    * grpc-kotlin calls this when options such as a deadline are changed, yielding a new stub
    * rather than mutating this one.
    */
   public override fun build(channel: Channel, callOptions: CallOptions): app.referral2.MultiMethodCoroutineStub {
      return MultiMethodCoroutineStub(channel, callOptions)
   }

   suspend fun getUserInfos(request: ListQuery): ItemsPage {
      val clientCalls: ClientCalls = ClientCalls
      val stubChannel: Channel = this.channel
      return clientCalls.unaryRpc(stubChannel, UserMethods.getUserInfosMethod(), request, this.callOptions, Metadata())
   }

   suspend fun getUserInfo(request: IdPayload): UserProfile2 {
      val clientCalls: ClientCalls = ClientCalls
      val stubChannel: Channel = this.channel
      return clientCalls.unaryRpc(stubChannel, UserMethods.getUserInfoMethod(), request, this.callOptions, Metadata())
   }

   suspend fun updateProfile(request: IdentifiedData): UserProfile2 {
      val clientCalls: ClientCalls = ClientCalls
      val stubChannel: Channel = this.channel
      return clientCalls.unaryRpc(stubChannel, UserMethods.getUpdateProfileMethod(), request, this.callOptions, Metadata())
   }
}
