/*
 * Stateless helpers with no required call order between them. Two helpers act only behind
 * connection or URI checks. Two others turn failures into fallback values or suppressed errors.
 * One runs a suspend block inline and converts its outcome into a completion result or the
 * suspension marker.
 */
package app.trading2

// Held (not compiled): the pieces of the decompiled ViewDragCallback's companion that are not the app's
// own and have no caller in the build (see README-trading.md). The app's pieces stand in
// src/main/java/app/trading2/ViewDragCallback.kt.

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.util.Base64
import ad.reward.RewardAdHelper
import com.bytedance.sdk.openadsdk.core.w_2
import app.services.ServicesProvider
import app.disposal.Attachable
import g0.ContextResources
import i9.PreferenceStore
import jn.FailedState
import jn.JobStates
import app.auth.StringTable
import app.queue.s_2
import app.grpc.CoroutineStarter
import p6.ResourceHelper
import vm.BaseContinuation
import java.io.Closeable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object ViewDragCallbackHeld {
        fun handleJsUri(uri: Uri?, w: w_2?) {
            try {
                // Any exception here, including a null uri reaching !!, ends the call silently.
                // The call on w runs only if w is non-null, the scheme matches and the host is a
                // key of w_2.I.
                if (w == null || !StringTable.lookup("").equals(uri!!.scheme) || !w_2.I.containsKey(uri.host)) {
                    return
                }
            } catch (ignored: Exception) {
                return
            }
            try {
                w!!.g(uri)
            } catch (e: java.lang.Exception) {
                // Failures from the call on w are logged under the tag WebView and go no further.
                ResourceHelper.log("WebView", "TTAndroidObj handleUri exception: $e")
            }
        }

        fun closeFinally(closeable: Closeable?, th: Throwable?) {
            if (closeable != null) {
                // With no pending throwable, a close failure reaches the caller. With one, the
                // failure is passed to addSuppressed along with th and not rethrown.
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
                // Flag 64 is PackageManager.GET_SIGNATURES.
                val signatures = context.packageManager.getPackageInfo(context.packageName, 64).signatures
                val stringBuilder = StringBuilder()
                val instance = MessageDigest.getInstance("SHA1")
                for (signature in signatures) {
                    // digest() resets the MessageDigest, so each signature is hashed on its own.
                    // Two signatures give "h1:h2", and none give an empty string.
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

        fun resolveThemedColorStateList(context: Context, collector: RewardAdHelper, i: Int): ColorStateList? {
            // The resource-id path is tried first. A missing attribute, an id of 0 or a null
            // lookup falls back to getColorStateList2.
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

        // Runs the block directly in the given coroutine; returns the suspension marker while it is not complete.
        fun runSafely(coroutine: s_2, receiver: s_2, block: suspend s_2.() -> Any?): Any? {
            val result: Any? = try {
                // A block that is not a BaseContinuation goes through startUnintercepted.
                // Otherwise it is invoked directly with receiver and coroutine, and any throw
                // becomes a FailedState.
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
            // A suspended block, or a completion still waiting for children, returns the marker. A
            // FailedState rethrows its cause, and anything else is unboxed.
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
            // The cast throws ClassCastException if c is not Attachable. An already connected b is
            // skipped, so b is never connected twice.
            if ((c as Attachable).isConnected() && b != null && !b.isConnected()) {
                b.connect(c.services)
            }
        }

        fun disconnectServices(b: Attachable, b1: Attachable?) {
            // Only b1 is disconnected, and only while both are connected.
            if (b.isConnected() && b1 != null && b1.isConnected()) {
                b1.disconnect()
            }
        }
}
