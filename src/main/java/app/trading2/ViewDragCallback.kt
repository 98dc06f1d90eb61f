package app.trading2

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.WebView
import ad.reward.RewardAdHelper
import app.model3.DealItem
import app.model3.DealType
import app.notification.AppUtils
import com.bytedance.sdk.openadsdk.core.w_2
import app.services.ServicesProvider
import app.candlesticks.LongRanges
import app.disposal.Attachable
import g0.ContextResources
import text.regex.StringSplitter
import i9.PreferenceStore
import im.h2_2
import jn.FailedState
import jn.JobStates
import app.auth.StringTable
import no.Logger3
import app.queue.s_2
import app.grpc.CoroutineStarter
import p6.ResourceHelper
import rm.Ids
import vm.BaseContinuation
import java.io.Closeable
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

abstract class ViewDragCallback {

    open fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {}

    open fun onViewCaptured(capturedChild: View, activePointerId: Int) {}

    abstract fun onViewDragStateChanged(state: Int)

    open fun onDragReset() {}

    open fun getHorizontalDragRange(child: View): Int { return 0 }

    open fun getVerticalDragRange(): Int { return 0 }

    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean;

    abstract fun onViewPositionChanged(child: View, left: Int, top: Int)

    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)

    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int

    abstract fun clampViewPositionVertical(child: View, top: Int): Int

    companion object {
        @Volatile
        var sharedInstance: h2_2? = null

        fun buildUserAgent(webView: WebView?, version: Int): String {
            if (webView == null) {
                return ""
            }
            val userAgentString = webView.settings.userAgentString
            if (TextUtils.isEmpty(userAgentString)) {
                return ""
            }
            return StringBuilder(userAgentString).append(" open_news open_news_u_s/").append(version)
                .toString()
        }

        fun handleJsUri(uri: Uri?, w: w_2?) {
            try {
                if (w == null || !StringTable.lookup("").equals(uri!!.scheme) || !w_2.I.containsKey(uri.host)) {
                    return
                }
            } catch (ignored: Exception) {
                return
            }
            try {
                w!!.g(uri)
            } catch (e: java.lang.Exception) {
                ResourceHelper.log("WebView", "TTAndroidObj handleUri exception: $e")
            }
        }

        fun calculateProfit(item: DealItem, d: Double): Double {

            val l2 = (item.amount * item.multiplier)
            return if (item.dealType == DealType.SELL) {
                if (Ids.selectPart(StringSplitter.split(item.currencyPair.pair, "/")) == ""){
                    (l2 * item.openRate - l2 * d) / d
                }else {
                    (l2 / d - l2 / item.openRate) * d
                }
            } else if (item.dealType == DealType.BUY) {
                if (Ids.selectPart(StringSplitter.split(item.currencyPair.pair, "/")) == ""){
                    (l2 * d - l2 * item.openRate) / d
                } else{
                   (l2 / item.openRate - l2 / d) * d
                }
            } else 0.0
        }

        fun closeFinally(closeable: Closeable?, th: Throwable?) {
            if (closeable != null) {
                if (th == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (th2: Throwable) {
                    PreferenceStore.addSuppressed(th, th2)
                }
            }
        }

        fun getSignatureHash(context: Context): String {
            return try {
                val signatures = context.packageManager.getPackageInfo(context.packageName, 64).signatures
                val stringBuilder = StringBuilder()
                val instance = MessageDigest.getInstance("SHA1")
                for (signature in signatures) {
                    instance.update(signature.toByteArray())
                    stringBuilder.append(Base64.encodeToString(instance.digest(), 0))
                    stringBuilder.append(":")
                }
                // Drop the trailing separator
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.setLength(stringBuilder.length - 1)
                }
                stringBuilder.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            } catch (e2: NoSuchAlgorithmException) {
                ""
            }
        }

        fun resolveColorStateList(context: Context, typedArray: TypedArray, i: Int): ColorStateList? {
            if (typedArray.hasValue(i)) {
                val resourceId = typedArray.getResourceId(i, 0)
                if (resourceId != 0) {
                    val colorStateList = ContextResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return typedArray.getColorStateList(i)
        }

        fun resolveThemedColorStateList(context: Context, collector: RewardAdHelper, i: Int): ColorStateList? {
            if (collector.hasValue2(i)) {
                val resourceId = collector.getResourceId2(i, 0)
                if (resourceId != 0) {
                    val colorStateList = ContextResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return collector.getColorStateList2(i)
        }

        fun resolveDrawable(context: Context, typedArray: TypedArray, i: Int): Drawable? {
            if (typedArray.hasValue(i)) {
                val resourceId = typedArray.getResourceId(i, 0)
                if (resourceId != 0) {
                    val drawable: Drawable? = AppUtils.getDrawable(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return typedArray.getDrawable(i)
        }

        fun isLargeFontScale(context: Context): Boolean {
            return context.getResources().getConfiguration().fontScale >= 1.3f
        }

        // Retries the block on IOException, growing the delay by factor up to maxDelay; the last attempt is not caught.
        @JvmStatic
        suspend fun <T> retryWithBackoff(
            times: Int,
            initialDelay: Long,
            maxDelay: Long,
            factor: Double,
            block: suspend () -> T
        ): T {
            var currentDelay = initialDelay
            repeat(times - 1) {
                try {
                    return block()
                } catch (e: IOException) {
                    Logger3.instance.log(e.localizedMessage)
                    AppUtils.delay(currentDelay)
                    currentDelay = LongRanges.coerceAtMost((currentDelay * factor).toLong(), maxDelay)
                }
            }
            return block()
        }

        @JvmStatic
        suspend fun <T> retryWithDefaults(
            block: suspend () -> T
        ): T {
            return retryWithBackoff(Int.MAX_VALUE, 300L, 3000L, 2.0, block)
        }


        // Runs the block directly in the given coroutine; returns the suspension marker while it is not complete.
        fun runSafely(coroutine: s_2, receiver: s_2, block: suspend s_2.() -> Any?): Any? {
            val result: Any? = try {
                if (block !is BaseContinuation) {
                    CoroutineStarter.startUnintercepted(receiver, coroutine, block)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (block as Function2<Any?, Any?, Any?>).invoke(receiver, coroutine)
                }
            } catch (t: Throwable) {
                FailedState(false, t)
            }
            var state: Any? = um.a_2.COROUTINE_SUSPENDED
            if (result !== state) {
                val completion = coroutine.makeCompletingOnce(result)
                if (completion !== JobStates.WAITING_CHILDREN) {
                    if (completion is FailedState) {
                        throw completion.cause
                    }
                    state = JobStates.unbox(completion)
                }
            }
            return state
        }


        fun bindServices(c: ServicesProvider, b: Attachable?) {
            if ((c as Attachable).isConnected() && b != null && !b.isConnected()) {
                b.connect(c.services)
            }
        }

        fun disconnectServices(b: Attachable, b1: Attachable?) {
            if (b.isConnected() && b1 != null && b1.isConnected()) {
                b1.disconnect()
            }
        }
    }
}
