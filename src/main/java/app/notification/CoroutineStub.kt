package app.notification

import im.h_2
import im.s0_2
import app.grpc.stream.a_2
import wc.b_2

/**
 * Coroutine stub for the notification calls. Each call passes the stub's own call options, so
 * per-call settings belong on the stub.
 */
class CoroutineStub(channel: s0_2, callOptions: h_2) : a_2(channel, callOptions) {
    /**
     * Returns a new stub with the given channel and options, so changing options never alters an
     * existing stub.
     */
    override fun a(channel: s0_2, callOptions: h_2): CoroutineStub = CoroutineStub(channel, callOptions)

    suspend fun unaryCallA(request: app.notification.OwnerIdRequest): app.notification.NotificationSettings =
        b_2.a(a, (AppUtils.notificationsGet()), request, this.b, com.google.android.gms.internal.ads.a_2.g(this.b, "getCallOptions(...)"))

    suspend fun unaryCallB(request: app.notification.ListRequest): app.notification.CategorySubscriptions =
        b_2.a(a, (AppUtils.notificationsList()), request, this.b, com.google.android.gms.internal.ads.a_2.g(this.b, "getCallOptions(...)"))

    suspend fun unaryCallC(request: app.notification.OwnerRef): Empty =
        b_2.a(a, (AppUtils.notificationsRead()), request, this.b, com.google.android.gms.internal.ads.a_2.g(this.b, "getCallOptions(...)"))

    suspend fun unaryCallD(request: CategorySubscription): CategorySubscription =
        b_2.a(a, (AppUtils.notificationsToggle()), request, this.b, com.google.android.gms.internal.ads.a_2.g(this.b, "getCallOptions(...)"))
}
