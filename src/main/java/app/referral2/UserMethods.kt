/*
 * Builds the Users service's three unary call descriptors on first request and caches them, using
 * the same double-checked locking as ReferralMethods. Each full name is the service, a slash and
 * the method, so the second one is tr_auth.protocol.auth.Users/UserInfos. formatDate uses the
 * pattern dd MMM yyyy HH:mm, with month abbreviations in the given locale, and makes a new
 * SimpleDateFormat on every call.
 */
package app.referral2

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * The method descriptors MultiMethodCoroutineStub calls on the game's user service (see
 * app.rpc.UserService): a profile by id, profiles by a list of ids, and the profile update.
 */
object UserMethods {
    private const val SERVICE = "tr_auth.protocol.auth.Users"

    /**
     * Each cached field stays null until its own getter first runs. Volatile publishes the
     * descriptor to threads that read it without the lock.
     */
    @Volatile
    private var userInfoMethod: MethodDescriptor<IdPayload, UserProfile2>? = null

    @Volatile
    private var userInfosMethod: MethodDescriptor<ListQuery, ItemsPage>? = null

    @Volatile
    private var updateProfileMethod: MethodDescriptor<IdentifiedData, UserProfile2>? = null

    @JvmStatic
    fun getUserInfoMethod(): MethodDescriptor<IdPayload, UserProfile2> =
        userInfoMethod ?: synchronized(this) {
            // This null check runs inside synchronized(this). All three getters share the object's
            // lock, so building one descriptor briefly holds up the first build of the others.
            userInfoMethod ?: MethodDescriptor.newBuilder<IdPayload, UserProfile2>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, "UserInfo"))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(IdPayload.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(UserProfile2.getDefaultInstance()))
                .build()
                .also { userInfoMethod = it }
        }

    @JvmStatic
    fun getUserInfosMethod(): MethodDescriptor<ListQuery, ItemsPage> =
        userInfosMethod ?: synchronized(this) {
            // UserInfos takes a ListQuery, whose filter ListQueryBuilder sets, and answers with an
            // ItemsPage.
            userInfosMethod ?: MethodDescriptor.newBuilder<ListQuery, ItemsPage>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, "UserInfos"))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(ListQuery.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(ItemsPage.getDefaultInstance()))
                .build()
                .also { userInfosMethod = it }
        }

    @JvmStatic
    fun getUpdateProfileMethod(): MethodDescriptor<IdentifiedData, UserProfile2> =
        updateProfileMethod ?: synchronized(this) {
            // UpdateProfile sends IdentifiedData and returns a UserProfile2, read by the same
            // response marshaller type as UserInfo.
            updateProfileMethod ?: MethodDescriptor.newBuilder<IdentifiedData, UserProfile2>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, "UpdateProfile"))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(IdentifiedData.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(UserProfile2.getDefaultInstance()))
                .build()
                .also { updateProfileMethod = it }
        }

    /** A deal's date as the deal and operation rows show it (DealAdapter, DealListAdapter, OperationsAdapter). */
    @JvmStatic
    fun formatDate(date: java.util.Date, locale: java.util.Locale): String =
        java.text.SimpleDateFormat("dd MMM yyyy HH:mm", locale).format(date)
}
