package com.trading.battle

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Process
import android.util.Base64
import android.webkit.WebView

import app.bootstrap.TradingSession
import app.di.BaseApplication
import app.di.ErrorLogTree

import com.facebook.x_2
import com.lannovia.app.R
import com.scichart.charting.visuals.SciChartSurface
import com.trading.battle.common.utils.EmulatorException
import com.trading.battle.common.utils.IntegrityException

import device.EmulatorCheck
import system.SystemPropertyReader

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import java.security.MessageDigest

import javax.inject.Inject

import logging.LogTree

import startup.FirebaseAppInfo

import timber.log.Timber

import com.google.firebase.crashlytics.FirebaseCrashlytics

class TradingBattleApp : BaseApplication() {

    @Inject
    lateinit var tradingService: TradingSession

    override fun onCreate() {
        FirebaseAppInfo.configure(this)
        super.onCreate()

        val config =
            AppMetricaConfig.newConfigBuilder(getString(R.string.yandex_metrica_key)).build()
        AppMetrica.activate(this, config)

        AppMetrica.enableActivityAutoTracking(this)

        // Secondary processes only get their own WebView data directory and skip the rest of the setup
        val myPid = Process.myPid()
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        val isMainProcess = runningAppProcesses.isNullOrEmpty() ||
            packageName == runningAppProcesses.firstOrNull { it.pid == myPid }?.processName
        if (!isMainProcess) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(Application.getProcessName())
            }
            return
        }

        val tree: LogTree = ErrorLogTree()
        Timber.plant(tree)
        SciChartSurface.setRuntimeLicenseKey("YOUR_SCICHART_LICENSE_KEY")

        val displayMetrics = resources.displayMetrics
        val dpHeight: Float = displayMetrics.heightPixels / displayMetrics.density
        val dpWidth: Float = displayMetrics.widthPixels / displayMetrics.density

        val model = Build.MODEL
        val fingerprint = Build.FINGERPRINT
        val manufacturer = Build.MANUFACTURER
        val host = Build.HOST
        // The emulator check result is computed once and cached
        val isEmulator = EmulatorCheck.cachedResult ?: (
            (fingerprint.startsWith("google/sdk_gphone_") &&
                fingerprint.endsWith(":user/release-keys") &&
                manufacturer == "Google" &&
                Build.PRODUCT.startsWith("sdk_gphone_") &&
                Build.BRAND == "google" &&
                model.startsWith("sdk_gphone_")) ||
                fingerprint.startsWith("generic") ||
                fingerprint.startsWith("unknown") ||
                model.contains("google_sdk") ||
                model.contains("Emulator") ||
                model.contains("Android SDK built for x86") ||
                manufacturer.contains("Genymotion") ||
                host == "Build2" ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                Build.PRODUCT == "google_sdk" ||
                SystemPropertyReader.qemuProperty() == "1"
            ).also { EmulatorCheck.cachedResult = it }

        if (isEmulator) {
            val deviceDebug = Build.DEVICE
            val qemu = SystemPropertyReader.qemuProperty()
            val brand = Build.BRAND
            val product = Build.PRODUCT
            val boardDebug = Build.BOARD
            val exception = EmulatorException(buildString {
                append("Error emulator: ")
                append("device build ")
                append(deviceDebug)
                append(" / model ")
                append(model)
                append(" / fingerprint ")
                append(fingerprint)
                append(" / manufacturer ")
                append(manufacturer)
                append(" / host ")
                append(host)
                append(" / qemu ")
                append(qemu)
                append(" / brand ")
                append(brand)
                append(" / product ")
                append(product)
                append(" / board ")
                append(boardDebug)
            })
            FirebaseCrashlytics.getInstance().recordException(exception)
            throw exception
        }

        // Errors while reading the signatures do not count as a failed check
        val isSignatureValid = runCatching {
            val expectedHash = String(x_2(8).c as ByteArray, Charsets.UTF_8)
            val algorithm = x_2(8).t()
            val signers: Array<Signature> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo!!.apkContentsSigners
            } else {
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures!!
            }
            signers.all { signature ->
                val digest = MessageDigest.getInstance(algorithm)
                digest.update(signature.toByteArray())
                val hash = Base64.encodeToString(digest.digest(), Base64.DEFAULT).trim()
                FirebaseCrashlytics.getInstance().log(hash)
                hash == expectedHash
            }
        }.getOrDefault(true)

        if (!isSignatureValid) {
            FirebaseCrashlytics.getInstance().recordException(IntegrityException())
            throw IntegrityException()
        }

        Timber.d("display dp: width: $dpWidth height: $dpHeight")

        tradingService.refresh(false)
    }
}
