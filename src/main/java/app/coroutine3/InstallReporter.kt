package app.coroutine3

import adid.AdvertisingIdProvider
import android.content.Context
import android.telephony.TelephonyManager
import app.core3.TaskHolder as DeviceInfoSource
import firebase.FirebaseIdSource
import install.AdvertisingIdTask
import install.InstallParams
import install.InstallParamsSource
import device.DeviceIdProvider as InstallState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.rpc.AccountService as InstallApi
import retry2.AuthRepository as AccountRepository
import app.storage.PreferencesHolder as PreferenceStore

/**
 * Один раз отправляет данные об установке приложения и после успешной
 * отправки помечает установку завершённой.
 */
class InstallReporter(
    val installState: InstallState,
    val deviceInfo: DeviceInfoSource,
    val accountRepository: AccountRepository,
) {
    /**
     * The completion flag is written only after send returns, so a failing send leaves it unset
     * and the next call retries.
     */
    suspend operator fun invoke()
    {
        // Установка уже отправлена — повторно не шлём.
        if ((installState.preferences as PreferenceStore).preferences().getBoolean("install_is_completed", false))
        {
            return
        }

        // Сбой этих источников не мешает отправке остальных полей.
        val referrer = runCatching { installState.referrer() }.getOrNull() as String?

        val advertisingId = runCatching {
            // Runs on the IO dispatcher; any failure yields a null id.
            withContext(Dispatchers.IO, AdvertisingIdTask(installState.adIdProvider as AdvertisingIdProvider, null)) as String?
        }.getOrNull()

        // Unlike the referrer and advertising id, a failure here is not caught and aborts the
        // report.
        val firebaseId = (accountRepository.firebaseSource as FirebaseIdSource).fetchId() as String?

        val installParams = (installState.paramsSource as InstallParamsSource).load() as InstallParams

        // Страна сети из TelephonyManager, без запроса разрешений.
        val countryCode = runCatching {
            val tm = (deviceInfo.context as Context).getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            tm.networkCountryIso
        }.getOrNull()

        // A null country is interpolated as the text "null"; a missing advertising id becomes an
        // empty value.
        val query = "${installParams.query}&app_country=$countryCode&advertising_id=${advertisingId.orEmpty()}"

        (deviceInfo.installApi as InstallApi).send(
            query,
            referrer ?: "unknown",
            firebaseId ?: "unknown",
        )
        (installState.preferences as PreferenceStore).preferences().edit()
            .putBoolean("install_is_completed", true)
            .apply()
    }
}

// The sources of the report, over the holders the component passes (SwitchingProvider, MainViewModel):
// the install flag in the ads preferences, the Play referrer, the advertising id, the device's params,
// the context and the frontend's submit call of the kind-20 TaskHolder, the Firebase installation id.
private val InstallState.preferences get() = preferencesHolder
private fun PreferenceStore.preferences() = prefs
private suspend fun InstallState.referrer() = installReferrerService.fetchReferrer().installReferrer
private val InstallState.adIdProvider get() = AdvertisingIdProvider(context)
private val InstallState.paramsSource get() = InstallParamsSource(context, deviceIdSource)
private val DeviceInfoSource.context get() = primary
private val DeviceInfoSource.installApi get() = secondary
private val AccountRepository.firebaseSource get() = FirebaseIdSource()
private suspend fun InstallApi.send(query: String, referrer: String, firebaseId: String) = submit(query, referrer, firebaseId)
