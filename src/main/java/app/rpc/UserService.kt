/*
 * Wraps three unary gRPC user calls (fetch one profile, fetch several, update the caller's own) on
 * a coroutine stub whose calls carry credentials from the shared Authenticator. Where an id is
 * needed and not given, the token stored behind that authenticator is used, which works only
 * because the object is cast to TokenRepository. updateProfile also reads the device's network
 * country through the Context and the default time zone before building its request. Every method
 * times its call with a Tracing metric, records 200, 400 or 300 depending on how the call ended,
 * stops the metric in finally and rethrows failures unchanged.
 */
package app.rpc

import android.content.Context
import android.telephony.TelephonyManager
import app.config.TokenRepository
import io.grpc.CallOptions
import io.grpc.StatusException
import app.referral2.IdPayload
import app.referral2.IdentifiedData
import app.referral2.IdsCountries
import app.referral2.ItemsPage
import app.referral2.ListQuery
import app.referral2.MultiMethodCoroutineStub
import app.referral2.UserMethods
import app.referral2.UserProfile2
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import app.ipc.Tracing
import java.util.Locale
import java.util.TimeZone

class UserService(
    private val context: Context,
    private val authenticator: Authenticator,
    channel: io.grpc.ManagedChannel
) {

    private val stub =
        MultiMethodCoroutineStub(channel, CallOptions.DEFAULT).withCallCredentials(AuthHeaderInterceptor(authenticator))

    suspend fun getUserInfo(uid: String?): UserProfile2 {
        timber.log.Timber.Forest.d("getUserInfo uid $uid")
        // Without a uid, the stored one is used
        var userId = uid
        // The authenticator must also be a TokenRepository here, or the cast throws
        // ClassCastException; this load runs only when no uid is passed.
        if (userId == null) userId = (authenticator as TokenRepository).loadStoredToken()

        val req = IdPayload.newBuilder().apply {
            id = userId
        }.build()

        // The metric label is the method's full name after its last dot, lowercased:
        // "pkg.Users/GetUserInfo" gives "users/getuserinfo".
        val url = "https://api.example/" +
            UserMethods.getUserInfoMethod().fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)
        // Call outcome is reported as an HTTP metric: 200 ok, 400 gRPC error, 300 other failure
        val metric = Tracing.httpMetric(url)
        metric.start()
        try {
            // The response is returned from inside try, but finally still stops the metric before
            // the value reaches the caller.
            val response = stub.getUserInfo(req)
            metric.setHttpResponseCode(200)
            return response
        } catch (e: StatusException) {
            timber.log.Timber.Forest.e("Request URL ($url): ")
            metric.setHttpResponseCode(400)
            throw e
        } catch (e: Throwable) {
            metric.setHttpResponseCode(300)
            throw e
        } finally {
            metric.stop()
        }
    }

    suspend fun getUserInfos(uids: List<String>): ItemsPage {
        timber.log.Timber.Forest.d("getUserInfo uids $uids")
        // The ids are sent as the filter of a list query; an empty uids list still makes the call,
        // just with no ids in the filter.
        val idsCountries = IdsCountries.newBuilder().apply {
            addAllIds(uids)
        }.build()

        val req = ListQuery.newBuilder().apply {
            filter = idsCountries
        }.build()

        val url = "https://api.example/" +
            UserMethods.getUserInfosMethod().fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)
        val metric = Tracing.httpMetric(url)
        metric.start()
        try {
            val response = stub.getUserInfos(req)
            metric.setHttpResponseCode(200)
            return response
        } catch (e: StatusException) {
            timber.log.Timber.Forest.e("Request URL ($url): ")
            metric.setHttpResponseCode(400)
            throw e
        } catch (e: Throwable) {
            metric.setHttpResponseCode(300)
            throw e
        } finally {
            metric.stop()
        }
    }

    suspend fun updateProfile(
        email: String,
        displayName: String,
        photoUrl: String
    ): UserProfile2 {
        timber.log.Timber.Forest.d("updateProfile")
        // The country comes from the mobile network the device is registered on, not from the
        // device locale.
        val tm: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkCountryIso = tm.networkCountryIso;
        // The same stored token fills both the profile's id and the outer request id, so the
        // update always targets the caller's own profile.
        val id = (authenticator as TokenRepository).loadStoredToken()
        // This is a zone id such as "Europe/Berlin", taken from the JVM default and not from the
        // network.
        val timezone = TimeZone.getDefault().id
        val data = UserProfile2.newBuilder().apply {
            this.email = email
            this.photoUrl = photoUrl
            this.displayName = displayName
            this.country = networkCountryIso
            this.timezone = timezone
            this.id = id
        }.build()

        val req = IdentifiedData.newBuilder().apply {
            this.id = id
            this.data = data
        }.build()

        val url = "https://api.example/" +
            UserMethods.getUpdateProfileMethod().fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)
        val metric = Tracing.httpMetric(url)
        metric.start()
        try {
            val response = stub.updateProfile(req)
            metric.setHttpResponseCode(200)
            return response
        } catch (e: StatusException) {
            timber.log.Timber.Forest.e("Request URL ($url): ")
            metric.setHttpResponseCode(400)
            throw e
        } catch (e: Throwable) {
            // Failures other than StatusException, cancellation included, are recorded as 300 and
            // rethrown after the metric stops.
            metric.setHttpResponseCode(300)
            throw e
        } finally {
            metric.stop()
        }
    }

}
