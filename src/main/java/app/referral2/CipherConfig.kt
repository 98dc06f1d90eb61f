/*
 * Builds the referral Items descriptor on first request and caches it in a volatile field; it also
 * hands out an owner's lifecycle scope, so collectors stop with that owner.
 */
package app.referral2

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * The referral items call's method descriptor (AltCoroutineStub, app.rpc.ItemListClient) and the
 * lifecycle scope the fragments launch their collectors in.
 */
object CipherConfig {
    private const val SERVICE = "tr_auth.protocol.auth.ReferralService"

    /**
     * Volatile so that a thread reading outside the lock sees the finished descriptor once it is
     * stored.
     */
    @Volatile
    private var itemsMethod: MethodDescriptor<ReferralOwnerRequest, ReferralItemList>? = null

    @JvmStatic
    fun getItemsMethod(): MethodDescriptor<ReferralOwnerRequest, ReferralItemList> =
        itemsMethod ?: synchronized(this) {
            // Checked again inside the lock: when two threads both saw null, only the first builds
            // the descriptor and the second takes the stored one.
            itemsMethod ?: MethodDescriptor.newBuilder<ReferralOwnerRequest, ReferralItemList>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, "Items"))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(ReferralOwnerRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(ReferralItemList.getDefaultInstance()))
                .build()
                .also { itemsMethod = it }
        }

    /**
     * Coroutines launched in this scope are cancelled when the owner's lifecycle is destroyed.
     */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
