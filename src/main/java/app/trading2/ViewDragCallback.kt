/*
 * Declares the callbacks a view-drag helper calls while a child is captured, moved, released and
 * clamped. Subclasses must answer capture, position, release, clamping and drag-state changes, and
 * the other callbacks default to doing nothing or to zero drag ranges. The companion gathers
 * static helpers for WebView user agents, deal profit, themed attribute lookups, font scale and
 * retrying suspend calls with backoff.
 */
package app.trading2

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import app.model3.DealItem
import app.model3.DealType
import app.notification.AppUtils
import androidx.core.content.ContextCompat as ContextResources
import io.grpc.MethodDescriptor
import kotlinx.coroutines.delay
import timber.log.Timber
import java.io.IOException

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
        /**
         * Volatile so a descriptor written on one thread is seen by readers on other threads.
         */
        @Volatile
        var sharedInstance: MethodDescriptor<Subscriptions, MarketEvent>? = null

        /**
         * Returns an empty string for a null WebView or an empty agent. Otherwise, with version 5,
         * it appends " open_news open_news_u_s/5" to the WebView's own agent.
         */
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


        fun calculateProfit(item: DealItem, d: Double): Double {

            // l2 is amount times multiplier. With l2 = 1000, openRate = 2 and d = 4, a BUY on a
            // pair such as EUR/USD gives (1000/2 − 1000/4) × 4 = 1000, and the same SELL gives
            // −1000. A BUY whose pair text starts with "/" uses (4000 − 2000) / 4 = 500 instead.
            // Any other deal type returns 0.0, and d = 0 yields Infinity or NaN rather than an
            // exception.
            val l2 = (item.amount * item.multiplier)
            return if (item.dealType == DealType.SELL) {
                if (item.currencyPair.pair.split("/").first() == ""){
                    (l2 * item.openRate - l2 * d) / d
                }else {
                    (l2 / d - l2 / item.openRate) * d
                }
            } else if (item.dealType == DealType.BUY) {
                if (item.currencyPair.pair.split("/").first() == ""){
                    (l2 * d - l2 * item.openRate) / d
                } else{
                   (l2 / item.openRate - l2 / d) * d
                }
            } else 0.0
        }



        fun resolveColorStateList(context: Context, typedArray: TypedArray, i: Int): ColorStateList? {
            if (typedArray.hasValue(i)) {
                val resourceId = typedArray.getResourceId(i, 0)
                // A resource id goes through ContextCompat so theme-dependent selectors resolve.
                // If there is no id, or that lookup yields null, the attribute's raw value is
                // used, and that can itself be null.
                if (resourceId != 0) {
                    val colorStateList = ContextResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return typedArray.getColorStateList(i)
        }


        fun resolveDrawable(context: Context, typedArray: TypedArray, i: Int): Drawable? {
            if (typedArray.hasValue(i)) {
                val resourceId = typedArray.getResourceId(i, 0)
                // Follows the same order as the color lookup: the resource id through AppUtils
                // first, then the attribute's own drawable.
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
            // The threshold is inclusive: a scale of 1.3 counts as large, and 1.15 does not.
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
            // With times = 4, initialDelay = 300, factor = 2 and maxDelay = 1000, the waits are
            // 300, 600 and 1000 before a fourth, uncaught call. A times value of 1 or less skips
            // the loop and makes a single call. Other exception types, including coroutine
            // cancellation, escape at once. An initialDelay above maxDelay is used unclipped for
            // the first wait.
            var currentDelay = initialDelay
            repeat(times - 1) {
                try {
                    return block()
                } catch (e: IOException) {
                    Timber.d(e.localizedMessage)
                    delay(currentDelay)
                    currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
                }
            }
            return block()
        }

        @JvmStatic
        suspend fun <T> retryWithDefaults(
            block: suspend () -> T
        ): T {
            // Int.MAX_VALUE attempts means IOExceptions are retried practically without end, with
            // waits of 300, 600, 1200 and 2400 ms and then 3000 ms each time. Only success,
            // another exception or cancellation ends it.
            return retryWithBackoff(Int.MAX_VALUE, 300L, 3000L, 2.0, block)
        }





    }
}
