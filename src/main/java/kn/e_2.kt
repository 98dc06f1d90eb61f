/*
 * Creates Handlers whose messages are asynchronous for a given Looper. Also builds one for the
 * main looper when the object is first initialized.
 */
package kn

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

object e_2 {
    @Volatile private var choreographer: Choreographer? = null
    /**
     * runCatching means any reflection failure leaves main null instead of breaking object
     * initialization.
     */
    private val main =
            runCatching { d_2(a(Looper.getMainLooper())) }.getOrNull()

    @JvmStatic
    @kotlin.Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
    )
    fun a(looper: Looper): Handler {
        // API 28 and above have Handler.createAsync, looked up here by reflection. A
        // NoSuchMethodException on this path is not caught.
        return if (Build.VERSION.SDK_INT >= 28) {
            val createHandlerLookup = Handler::class.java

            createHandlerLookup
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as
                    Handler
        } else {
            val handlerLookup = Handler::class.java
            val workHandlerLookup: Constructor<Handler>

            // Below 28, the hidden (Looper, Callback, boolean) constructor is used with true as
            // the async flag. If that constructor is missing, a plain synchronous Handler is
            // returned.
            try {
                workHandlerLookup =
                        handlerLookup.getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType
                        )
            } catch (ex: NoSuchMethodException) {
                return Handler(looper)
            }

            workHandlerLookup.newInstance(looper, null, true)
        }
    }
}
