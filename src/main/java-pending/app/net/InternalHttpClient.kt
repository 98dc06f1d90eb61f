// Held (not compiled): what the decompiled InternalHttpClient held besides its app role (src/main/java/app/net/InternalHttpClient.kt).
// See README-network.md.
package app.net

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.ad.touch.TextProvider
import app.cancel.CancelBadDealDialogFragment
import app.dailyreward.WheelOfFortuneFragment
import app.grpc.ModelMappers
import app.model3.Domain
import app.model3.ListDailyReward
import app.trading.DataUpdater
import app.trading.TradingSource
import com.bytedance.sdk.openadsdk.core.t_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import ads.protocol.MiscUtils
import ee.StatusParser
import im.FeatureSettings
import im.MessageCodec
import im.ProtoMessage
import io.grpc.internal.c5_2
import io.grpc.internal.r0_2
import io.grpc.internal.s3_2
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale
import network.ResponseHandler
import org.json.JSONException
import org.json.JSONObject
import tasks.TaskScheduler
import vn.k_2
import vn.n0_2
import vn.w_2
import wn.b_2
import welmerix.TeamInvitationFragment

/**
 * The class keeps no instance state. The members are independent, except that execute uses
 * getResponseHeaders and parseHttpDate uses indexOfTokenEnd.
 */
class InternalHttpClient : TradingSource, ResponseHandler, MessageCodec, r0_2, s3_2
{

    override fun getSize(message: Any?): Int {
        // Casts to ProtoMessage, so any other message type throws ClassCastException. isKnown
        // below does the same.
        return (message as ProtoMessage).size
    }

    override fun e(buffer: c5_2, n: Int, message: Any?,
              maxMessageSize: Int): Int {
        // Skips n bytes of the buffer and always returns 0. The message and maxMessageSize
        // arguments are never read.
        buffer.skipBytes(n)
        return 0
    }



    override fun isKnown(message: Any?): Boolean {
        return (message as ProtoMessage).isComplete
    }

    override fun getDefaultPort(): Int {
        // 443 is the standard HTTPS port.
        return 443
    }

    // Does a blocking GET on request.url and wraps the outcome in a TextProvider. After a full
    // read that is code 200, the body and "success". When the URL is malformed or I/O fails it is
    // code 0, a null body and the exception message. Headers are only attached when
    // request.returnHeaders is set.
    override fun execute(request: FeatureSettings): TextProvider? {

        val okhttpResp: TextProvider?
        var loggerElapsedTime: HashMap<String?, String?>? = null
        var httpCode = 0
        var data: ByteArray? = null
        var httpMsg: String? = null
        var connection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        var baOutputStream: ByteArrayOutputStream? = null

        try {

            // FirebasePerfUrlConnection.instrument wraps the connection so Firebase Performance
            // Monitoring measures the request. If the URL does not yield an HttpURLConnection, the
            // cast throws ClassCastException, which neither catch handles.
            connection = FirebasePerfUrlConnection.instrument(URL(request.url as String).openConnection()) as HttpURLConnection

            connection.requestMethod = "GET"
            // Connecting and reading each time out after 5000 ms. A timeout arrives as
            // SocketTimeoutException, an IOException, and goes to the second catch.
            connection.setConnectTimeout(5000)
            connection.readTimeout = 5000

            connection.connect()

            // For HTTP error statuses HttpURLConnection throws an IOException here, so such
            // responses also end with code 0.
            inputStream = connection.inputStream

            baOutputStream = ByteArrayOutputStream()

            val buffer = ByteArray(1024)
            var len: Int
            // Reads at most 1024 bytes at a time until read returns -1. For example, a 2500-byte
            // body needs at least three reads before the final -1.
            while (inputStream.read(buffer).also { len = it } != -1) {
                baOutputStream.write(buffer, 0, len)
            }
            // httpCode is set to 200 only once the whole body has been read. It is not taken from
            // the connection.
            httpCode = 200
            data = baOutputStream.toByteArray()

            if (request.returnHeaders) {
                loggerElapsedTime = getResponseHeaders(connection)
            }
            httpMsg = "success"

        } catch (e: MalformedURLException) {
            Log.w("InternalHttpClient", "MalformedURLException:" + e.message)
            httpMsg = e.message
        } catch (ex: IOException) {
            Log.w("InternalHttpClient", "IOException:" + ex.message)
            httpMsg = ex.message
        } finally {
            // Runs on success and on failure alike, releasing the body stream, the buffer, the
            // error stream and the connection.
            MiscUtils.closeQuietly(inputStream)
            MiscUtils.closeQuietly(baOutputStream)
            MiscUtils.closeQuietly(connection?.errorStream)
            connection?.disconnect()
        }

        // Built after the try, so a TextProvider comes back even when one of the two caught
        // exceptions happened. Any other exception propagates once the finally block has run.
        okhttpResp = TextProvider(httpCode, data, httpMsg, loggerElapsedTime)

        return okhttpResp
    }

    companion object {
        /**
         * Volatile, so the double-checked locking in getInstance hands other threads a fully built
         * instance.
         */
        @Volatile
        @JvmField
        var m_instance: InternalHttpClient? = null


        @JvmStatic
        fun getInstance(): InternalHttpClient {
            // The unlocked check skips synchronizing once the instance exists. The second check
            // inside the lock stops two racing threads from each creating one.
            if (m_instance == null) {
                synchronized(InternalHttpClient::class.java) {
                    if (m_instance == null) {
                        m_instance = InternalHttpClient()
                    }
                }
            }
            return m_instance!!
        }

        @Volatile
        @JvmField
        var defaultConfig: JSONObject? = null

        @JvmStatic
        fun getResponseHeaders(connection: HttpURLConnection): HashMap<String?, String?> {
            val responseHeaders = HashMap<String?, String?>()

            // Get all the response headers and related values
            val headerFields: Map<String?, List<String?>?> = connection.headerFields
            // HttpURLConnection can report the status line under a null key, which is why keys are
            // nullable. That entry is copied as well when it has a value.
            for (headerFieldName in headerFields.keys) {
                // Get the next set of values for the current response header
                val headerValues: List<String?>? = headerFields[headerFieldName]
                // Keep only the first value of each header
                headerValues?.also {
                    if (headerValues.size > 0) {
                        responseHeaders[headerFieldName] = headerValues[0]
                    }
                }
            }
            return responseHeaders
        }

        @JvmStatic
        suspend fun dispatchAll(
            c: InternalHttpClient,
            idx: List<suspend (Any?, MutableList<suspend () -> Unit>) -> Any?>,
            kn: DataUpdater
        ) {
            // Actions are only collected during the transform. They run after updateData has
            // returned, in the order they were added.
            val list = mutableListOf<suspend () -> Unit>()
            kn.updateData { startingData ->
                var data = startingData
                for (step in idx) {
                    data = step(data, list)
                }
                data
            }

            var cause: Throwable? = null
            // run every collected clean-up in order, even if one fails;
            // the first failure is thrown with the later ones suppressed into it
            for (dispatch in list) {
                try {
                    dispatch.invoke()
                } catch (ex: Throwable) {
                    if (cause == null) {
                        cause = ex
                    } else {
                        cause.addSuppressed(ex)
                    }
                }
            }
            cause?.also {
                throw it
            }
        }

        @JvmStatic
        fun loadDefaultConfig(): JSONObject? {
            // Once a parse has succeeded, the cached object comes back. While defaultConfig is
            // null, every call reads and parses the asset again.
            if (defaultConfig != null) {
                return defaultConfig
            }
            val status: StatusParser? = TaskScheduler.getInstance().status
            // A context is only fetched when TaskScheduler has a status. Without a context the
            // method returns null before it touches assets.
            val context: Context? = if (status != null) t_2.a() else null
            context ?: let {
                return null
            }

            val assetInputStream = context?.assets

            val stringBuilder = StringBuilder()

            var inputStream: BufferedReader? = null

            try {
                // Reads the asset dynamic_default.json line by line. readLine drops the line
                // terminators and nothing is put back, so the lines are joined directly. A failure
                // to open or read is printed, and whatever was read up to that point is kept.
                inputStream = BufferedReader(InputStreamReader(assetInputStream?.open("dynamic_default.json")))
                var line: String? = ""
                while (null != (inputStream.readLine()?.also { line = it })   ) {
                    stringBuilder.append(line)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream?.also {
                        inputStream.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            try {

                val jsons= stringBuilder.toString()
                // If nothing was read, the builder is empty and JSONObject throws JSONException.
                // That exception is caught, so defaultConfig stays null and null is returned.
                defaultConfig = JSONObject(jsons)

            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.printStackTrace()
            }
            return defaultConfig
        }


        /**
         * Returns the index of the first character from [startIndex] before [endIndex] that is a date
         * character ([inside] == false) or a delimiter ([inside] == true), or [endIndex] if there is none.
         */
        @JvmStatic
        fun indexOfTokenEnd(
            input: String,
            startIndex: Int,
            endIndex: Int,
            inside: Boolean
        ): Int {
            for (i in startIndex until endIndex) {
                val c = input[i]
                val isControl = c < ' ' && c != '\t' || c >= '\u007f'
                val isAsciiDigit = c in '0'..'9'
                val isAsciiLetter = c in 'a'..'z'
                val isAsciiUpperCase = c in 'A'..'Z'
                val isSeparator = c == ':'
                // Token characters are digits, ASCII letters, ':' and control characters other
                // than tab. For "ab, 12", a search from 0 with inside false stops at 0, and a
                // search from 1 with inside true stops at 2, the comma.
                if ((isControl || isAsciiDigit || isAsciiLetter || isAsciiUpperCase || isSeparator) == !inside) {
                    return i
                }
            }
            return endIndex
        }

        @JvmStatic
        fun tlsVersionFromJavaName(javaName: String): n0_2 = when (javaName) {
            "TLSv1.3" -> n0_2.TLS_1_3
            "TLSv1.2" -> n0_2.TLS_1_2
            "TLSv1.1" -> n0_2.TLS_1_1
            "TLSv1" -> n0_2.TLS_1_0
            "SSLv3" -> n0_2.SSL_3_0
            else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
        }

        @JvmStatic
        fun String.toMediaType(): w_2 {
            val typeSubtype = w_2.d.matcher(this)
            // The leading pattern must match at the very start. Groups 1 and 2 of that match
            // become type and subtype, lowercased with Locale.US so the result does not depend on
            // the device locale.
            require(typeSubtype.lookingAt()) { "No subtype found for: \"$this\"" }

            val type = typeSubtype.group(1).lowercase(Locale.US)
            val subtype = typeSubtype.group(2).lowercase(Locale.US)

            val parameters = mutableListOf<String>()
            val parameter = w_2.e.matcher(this)
            var s = typeSubtype.end()
            // Each pass limits the parameter matcher to the rest of the string and moves s to the
            // end of its match. Any segment the pattern does not match at its start throws
            // IllegalArgumentException.
            while (s < this.length) {
                parameter.region(s, this.length)
                require(parameter.lookingAt()) {
                    "Parameter is not formatted correctly: \"${this.substring(s)}\" for: \"$this\""
                }

                // No parameter name: skip this segment.
                val parameterName = parameter.group(1)
                if (parameterName == null) {
                    s = parameter.end()
                    continue
                }

                // The value comes from group 2, or from group 3 when group 2 did not take part. A
                // group-2 value wrapped in single quotes and longer than 2 characters loses them,
                // so 'abc' becomes abc, while '' is kept as it is.
                var parameterValue = parameter.group(2)
                if (parameterValue == null) {
                    parameterValue = parameter.group(3)
                } else if (parameterValue.startsWith("'") && parameterValue.endsWith("'") && parameterValue.length > 2) {
                    parameterValue = parameterValue.substring(1, parameterValue.length - 1)
                }

                // Names and values are stored flat and alternate, each name at an even index with
                // its value right after it.
                parameters += parameterName
                parameters += parameterValue

                s = parameter.end()
            }

            return w_2(this, type, parameters.toTypedArray())
        }


        @JvmStatic
        fun newListItemFragment(list: ListDailyReward, takeToday: Boolean): WheelOfFortuneFragment {
            val fragment = WheelOfFortuneFragment()
            // Stores the arguments under the keys "list_item" and "take_today", so the code that
            // reads them back must use the same keys.
            val args: Bundle = ModelMappers.toBundle("list_item" to list, "take_today" to takeToday)
            fragment.arguments = args
            return fragment
        }

        /**
         * Parses the date in [dateString] up to [limit] and returns it as milliseconds since the epoch (UTC).
         */
        @JvmStatic
        fun parseHttpDate(limit: Int, dateString: String): Long {
            // Every field starts at -1 so the loop can tell which are still unset, and so the
            // checks after the loop reject any field no token supplied.
            var year = -1
            var month = -1
            var day = -1
            var hour = -1
            var minute = -1
            var second = -1

            // For "ab, 12" the first token starts at 0 and ends at the comma at 2. The next
            // search, from 3, skips the space and starts the following token at 4.
            var pos = indexOfTokenEnd(dateString, 0, limit, false)

            val matcher = k_2.m.matcher(dateString)
            while (pos < limit) {
                val end = indexOfTokenEnd(dateString, pos + 1, limit, true)
                matcher.region(pos, end)

                // Each token is tried against the time, day, month and year patterns in that
                // order. It fills the first still-unset field whose pattern it matches, and a
                // token matching none is skipped.
                if (hour == -1 && matcher.usePattern(k_2.m).matches()) {
                    // Time of day: hour, minute, second.
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (day == -1 && matcher.usePattern(k_2.l).matches()) {
                    // Day of month.
                    day = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(k_2.k).matches()) {
                    // Month name.
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    // The month is the position where the lowercased name is found in the month
                    // pattern's source text, divided by 4. The calendar later receives month - 1.
                    month = k_2.k.pattern().indexOf(monthString, ignoreCase = false) / 4
                } else if (year == -1 && matcher.usePattern(k_2.j).matches()) {
                    // Year.
                    year = matcher.group(1).toInt()
                }

                pos = indexOfTokenEnd(dateString, end + 1, limit, false)
            }

            // Two-digit years: 70..99 become 19xx, 0..69 become 20xx.
            if (year in 70..99) year += 1900
            if (year in 0..69) year += 2000

            // A three-digit year such as 100 is not changed by the two adjustments and fails here.
            // Each failing require throws IllegalArgumentException.
            require(year >= 1601)
            require(month != -1)
            require(day in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)

            val calendar = GregorianCalendar(b_2.e)
            // With leniency off, a date that does not exist, such as day 31 in a 30-day month,
            // passes the range checks above but throws IllegalArgumentException when timeInMillis
            // is computed, instead of rolling over into the next month.
            calendar.isLenient = false
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            // A new GregorianCalendar starts at the current time, so milliseconds must be cleared
            // or the result would carry the current instant's milliseconds.
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

    }
}
