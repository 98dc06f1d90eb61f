package app.auth

import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.cardview.widget.CardView
import com.facebook.FacebookException
import com.facebook.internal.v0_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import app.sharing.platform.j_2
import handler.CallbackHandler
import id.d0_2
import `j$`.util.concurrent.ConcurrentHashMap
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Date
import kotlin.math.ceil
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import app.ad.touch.b0_2
import model.UserProfile
import org.json.JSONException
import org.json.JSONObject
import ads.protocol.q0_2

class AuthManager : a2.f_2, p.a_2, y8.g_2, n5.b_2, ga.i_2, x3.l_2, com.google.gson.internal.m_2, vf.b_2, eh.d_2, qh.i_2, co.c0_2 {
    companion object {
        @Volatile
        var instance: AuthManager? = null

        lateinit var sessions: HashMap<Int, Session>
        lateinit var contexts: HashMap<Int, ProfileContext>

        var fallback: AuthManager? = null

        fun getOrCreateContext(profileId: Int, context: Context): ProfileContext =
            contexts[profileId] ?: ProfileContext(context, profileId).also {
                contexts[profileId] = it
            }

        fun getOrCreateSession(profileId: Int): Session =
            sessions[profileId] ?: Session().apply {
                startTime = 0L
                active = false
                state = 0
                expiry = 19700101000L
                retries = 0
                attributes = hashMapOf()
                tags = hashMapOf()
                actionCount = 0
                props = hashMapOf()
                extras = hashMapOf()
                enabled = true
                cache = hashMapOf()
                handler = CallbackHandler(this, Looper.getMainLooper(), 1)
            }.also {
                it.profileId = profileId
                sessions[profileId] = it
            }

        @Synchronized
        fun getInstance2(): AuthManager {
            return instance ?: synchronized(AuthManager::class.java) {
                instance ?: AuthManager().also {
                    sessions = hashMapOf()
                    contexts = hashMapOf()
                    instance = it
                }
            }
        }

        fun toUserInfo(user: hd.i_2): UserProfile {
            val firebaseUser = user as id.b_2
            val infoT = firebaseUser.e.firstOrNull { (it as hd.z_2).j() == "google.com" } as hd.z_2?
            val name = infoT?.displayName ?: firebaseUser.b.c ?: ""
            val email = firebaseUser.b.f ?: ""
            val photoUrl = infoT?.photoUrl?.toString() ?: firebaseUser.b.photoUrl?.toString() ?: ""
            return UserProfile("", name, email, photoUrl, "", "", false, Date(), "")
        }
    }

    override fun H(o: Any?) {
        // Only checks that the value is a string
        o as String?
    }

    override fun W(): Any = ConcurrentHashMap<Any, Any>()

    override fun Y(c: vf.c_2) {
        var n = c.d
        val msg = c.a
        val len = msg.length
        if (n < len) {
            var ch = msg[n]
            var digitCount = 0
            while (j_2.k(ch) && n < len) {
                digitCount++
                n++
                if (n < len) {
                    ch = msg[n]
                }
            }
            if (digitCount >= 2) {
                // Two leading digits are packed into one codeword
                var num1 = msg[c.d].code
                var num2 = msg[c.d + 1].code
                if (!j_2.k(num1.toChar()) || !j_2.k(num2.toChar())) {
                    throw IllegalArgumentException("not digits: " + num1.toChar() + num2.toChar())
                }
                num1 -= 48
                num2 -= 48
                c.d((num2 + num1 * 10 + 130).toChar())
                c.d += 2
                return
            }
        }

        val lastCharSize = c.a()
        val mode = j_2.o(msg, c.d, 0)
        if (mode != 0) {
            val lastChar = when (mode) {
                1 -> 230
                2 -> 239
                3 -> 238
                4 -> 240
                5 -> 231
                else -> throw IllegalStateException("Illegal mode: $mode")
            }
            c.d(lastChar.toChar())
            c.e = mode
            return
        }

        if (j_2.m(lastCharSize.toChar())) {
            c.d(235.toChar())
            c.d((lastCharSize - 127).toChar())
            c.d++
        } else {
            c.d((lastCharSize + 1).toChar())
            c.d += 1
        }
    }

    override fun a(className: String, methodName: String) {
        p6.d_2.l(className, methodName)
    }

    override fun apply(t: Any?): Any? {
        val list = t as List<*>?
        var result: ArrayList<Any?>? = null
        if (list != null) {
            result = ArrayList(list.size)
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                // The element conversion never completes
                a2.e_2.B(iterator.next())
                throw NullPointerException()
            }
        }
        return result
    }

    override fun b(request: im.z_2): b0_2 {
        val client = (w8.a_2.g().b as com.facebook.internal.a_2).c as l5.c_2
        val builder = td.b_2(3)
        builder.d = k5.b_2.f(request.c as String)
        builder.c()
        val call = j6.c_2(builder)

        var headers: HashMap<String, String?>? = null
        var response: l5.f_2? = null
        val timing = if (request.b) AuthManager() else null
        if (timing != null) System.currentTimeMillis()

        val result = try {
            response = client.a(call).a()

            if (timing != null) System.currentTimeMillis()

            if (request.a) {
                val vars = response.j()
                headers = hashMapOf()
                val count = vars.f()
                for (i in 0 until count) {
                    val key = vars.i(i)
                    val value = vars.v(i)
                    if (key != null) headers[key] = value
                }
            }

            val body = response.h()!!
            val bytes = try {
                val buffer = ByteArray(1024)
                val byteArrayOutputStream = ByteArrayOutputStream()
                var bytesRead: Int
                while ((body.c as InputStream).read(buffer).also { bytesRead = it } != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead)
                }
                byteArrayOutputStream.toByteArray()
            } catch (e: Exception) {
                throw e
            }

            if (timing != null) System.currentTimeMillis()

            b0_2(response.d(), bytes, "", headers).apply {
                f_3 = timing
            }
        } catch (th: Throwable) {
            p6.d_2.q("ImageLoaderWrapper", th.message)
            if (timing != null) System.currentTimeMillis()

            b0_2(th, "net failed", 0).apply {
                f_3 = timing
            }
        } finally {
            q0_2.b(response)
        }

        return result
    }

    override fun c() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun d(o: Any?): Boolean = (o as ug.d_2).l0.a

    override fun e(photo: ha.b0_2): JSONObject {
        val imageUrl = photo.c
        if (!v0_2.G(imageUrl)) {
            throw FacebookException("Only web images may be used in OG objects shared via the web dialog")
        }
        val image = JSONObject()
        try {
            image.put("url", imageUrl.toString())
        } catch (e: JSONException) {
            throw FacebookException("Unable to attach images", e)
        }
        return image
    }

    override fun f(gl: qh.m_2, mode: qh.j_2, vertices: FloatArray, indexOffset: Int, indexCount: Int) {
        app.deals.P0(vertices, indexOffset, indexCount, mode as qh.f_2)
    }

    override fun g(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    suspend fun linkCredential(credential: hd.c_2): Pair<String, UserProfile> {
        val firebaseUser = i9.a_2.z().f ?: throw NullPointerException("firebase user null")
        Preconditions.checkNotNull(credential)
        val result = FirebaseAuth.getInstance(wc.g_2.e((firebaseUser as id.b_2).c))
            .e(firebaseUser, credential)
            .await() as d0_2

        val accountEmail = result.a?.let { it.b.c }
        val displayName = result.b?.let {
            when (it.a) {
                "github.com" -> it.c.get("login") as String?
                "twitter.com" -> it.c.get("screen_name") as String?
                else -> null
            }
        }
        no.c_2.a.a("$accountEmail $displayName")

        val currentUser = i9.a_2.z().f ?: throw NullPointerException("firebase user null")
        val token = (currentUser.W0().await() as hd.j_2).a!!
        val info = toUserInfo(currentUser)
        return Pair(token, info)
    }

    suspend fun signInWithCredential2(
        credential: hd.c_2
    ): Triple<String, UserProfile, Boolean> {
        val auth = i9.a_2.z()
        val result = auth.c(credential).await() as d0_2
        val firebaseUser = auth.f!!
        val id = (firebaseUser.W0().await() as hd.j_2).a!!
        val info = toUserInfo(firebaseUser)
        val isNewUser = result.b?.d == true
        return Triple(id, info, isNewUser)
    }

    fun updateCardInset(delegate: j6.c_2, f: Float) {
        val drawable = delegate.b as s.a_2
        val useCompatPadding = (delegate.c as CardView).useCompatPadding
        val preventCornerOverlap = (delegate.c as CardView).preventCornerOverlap
        var updated = false
        if (f != drawable.e) {
            drawable.e = f
            updated = true
        }
        if (drawable.f != useCompatPadding) {
            drawable.f = useCompatPadding
            updated = true
        }
        if (drawable.g != preventCornerOverlap) {
            drawable.g = preventCornerOverlap
            updated = true
        }
        if (updated) {
            drawable.b(null)
            drawable.invalidateSelf()
        }
        if (!(delegate.c as CardView).useCompatPadding) {
            delegate.z(0, 0, 0, 0)
            return
        }
        val shadowDrawable = delegate.b as s.a_2
        val maxElevation = shadowDrawable.e
        val cornerRadius = shadowDrawable.a
        val shouldAddCorners = (delegate.c as CardView).preventCornerOverlap
        val hPadding = ceil(s.b_2.a(maxElevation, cornerRadius, shouldAddCorners).toDouble()).toInt()
        val vPadding = ceil(s.b_2.b(maxElevation, cornerRadius, shouldAddCorners).toDouble()).toInt()
        delegate.z(hPadding, vPadding, hPadding, vPadding)
    }

    fun clear() {}

    suspend fun signInWithEmail(email: String, password: String): String {
        val auth = i9.a_2.z()
        Preconditions.checkNotEmpty(email)
        Preconditions.checkNotEmpty(password)
        val tenantId = auth.j
        hd.b0_2(auth, email, false, null, password, tenantId)
            .c(
                auth,
                tenantId,
                auth.m
            ).await()
        val firebaseUser = auth.f!!
        return (firebaseUser.W0().await() as hd.j_2).a!!
    }

    suspend fun sendRequest(endpoint: String, authToken: String, method: String): Any {
        return withContext(
            jn.n0_2.c,
            gi.m_2(endpoint, method, authToken, null)
        )
    }

    override fun a(className: String, methodName: String, e: Throwable) {
        p6.d_2.p(className, methodName, e)
    }
}
