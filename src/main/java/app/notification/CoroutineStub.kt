/*
 * Coroutine client stub for the notification calls. Each suspend method sends one request as a
 * unary gRPC call, using a method descriptor from AppUtils, the stub's call options and empty
 * Metadata, and suspends until the single response arrives.
 */
package app.notification

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

class CoroutineStub(channel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<CoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls build whenever options change, such as a new deadline, so each
     * copy keeps the same channel.
     */
    override fun build(channel: Channel, callOptions: CallOptions): CoroutineStub = CoroutineStub(channel, callOptions)

    suspend fun unaryCallA(request: app.notification.OwnerIdRequest): app.notification.CategoryList =
        ClientCalls.unaryRpc(channel, AppUtils.notificationsGet(), request, callOptions, Metadata()) as app.notification.CategoryList

    suspend fun unaryCallB(request: app.notification.ListRequest): app.notification.ListResponse =
        ClientCalls.unaryRpc(channel, AppUtils.notificationsList(), request, callOptions, Metadata()) as app.notification.ListResponse

    suspend fun unaryCallC(request: app.notification.OwnerRef): app.notification.Notification2 =
        ClientCalls.unaryRpc(channel, AppUtils.notificationsRead(), request, callOptions, Metadata()) as app.notification.Notification2

    suspend fun unaryCallD(request: CategorySubscription): PreferenceSettings =
        ClientCalls.unaryRpc(channel, AppUtils.notificationsToggle(), request, callOptions, Metadata()) as PreferenceSettings
}
