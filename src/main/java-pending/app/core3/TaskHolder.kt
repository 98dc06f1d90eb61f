/*
 * Bundles unrelated helpers behind one class: an integer kind picks the behaviour, and two untyped
 * slots, primary and secondary, hold whatever objects that behaviour needs. Each method casts the
 * slots to the types it expects, so it must only be called on a holder built with matching
 * contents, or the cast throws ClassCastException. The EGL methods expect initEgl before
 * makeCurrent and swapBuffers, and release before a new window surface. Other methods persist a
 * Firebase installation entry as JSON, guard it with a cross-process file lock, compute
 * Reed-Solomon parity over a cached generator list, and chain Tasks continuations for crash-report
 * sending.
 */
package app.core3

import android.content.Context
import android.graphics.PointF
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLSurface
import android.util.Log
import annotations.ProtobufField
import annotations.ProtobufFieldImpl
import app.analytics.Localization
import app.graphics.EglState
import app.rpc.HandleIn
import app.rpc.HandleOut
import app.rpc.HandleServiceCoroutineStub
import app.rpc.HandleServiceGrpc
import billing.BillingService
import billing.DefaultBillingService
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.protobuf.o_2
import crashlytics.CrashlyticsController
import crashlytics.ResourceUtils
import data.DataSource
import eglconfig.ConfigSpec
import eglcontext.ContextFactory
import eglsurface.SurfaceFactory
import encoders.FieldDescriptor
import entries.InstallationEntryBuilder
import files.MarkerDirectory
import firebase.FirebaseAppInfo
import glutil.GlUtil
import installations.PersistedInstallationEntry
import installations.RegistrationStatus
import io.grpc.StatusException
import logging.AppLogger
import network.ChannelProvider
import perf.NetworkTraces
import platform.DevelopmentPlatform
import reedsolomon.GenericGF
import reedsolomon.GenericGFPoly
import registry.EntryRegistry
import remote.FirebaseRemoteSource
import settings.AppSettings
import app.billing.ActiveSubscription
import work.TaskRunner
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject

class TaskHolder : Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, ObjectConstructor<Any?> {
    // kind, primary, secondary and the (kind, secondary, primary), (primary, kind), (primary, secondary, kind),
    // (AppPreferences, Localization), (Context, AccountService) and (AuthRepository, TournamentRepository)
    // constructors: they stand in src/main/java/app/core3/TaskHolder.kt.

    constructor(source: DataSource) : this(source, 18)

    /**
     * Sets only kind and primary; secondary is not assigned here, so methods that read it need it
     * filled in some other way.
     */
    constructor(source: DataSource, kind: Int) {
        this.kind = kind
        this.primary = source
    }

    constructor(source: DataSource, extra: Any?) : this(source, 19)

    /**
     * Keeps the context in primary and its display metrics in secondary, so both stay reachable
     * from one holder.
     */
    constructor(context: Context) {
        kind = 17
        primary = context
        secondary = context.resources.displayMetrics
    }

    /**
     * primary must equal EGL_NO_SURFACE before createWindowSurface runs, because that method
     * refuses to replace an existing surface; reversing these two lines would make it read primary
     * before it is set.
     */
    constructor(eglState: EglState, surfaceTexture: SurfaceTexture) {
        kind = 16
        primary = EGL14.EGL_NO_SURFACE
        secondary = eglState
        createWindowSurface(surfaceTexture)
    }

    /**
     * Only kinds 6, 29, 14 and 15 get special slot contents; kind 6 leaves both slots untouched,
     * and every other kind, including 2, gets a pair of fresh AtomicInteger counters.
     */
    constructor(kind: Int, extra: Any?) {
        this.kind = kind
        when (kind) {
            6 -> {
            }

            // Stores a fixed store-page URL string as the only payload for this kind.
            29 -> primary = "https://play.google.com/store/apps/details?id=com.example.trading"

            14 -> {
                primary = PointF()
                secondary = PointF()
            }

            // The kind-15 EGL methods (initEgl, makeCurrent) read this EglState from primary.
            15 -> primary = EglState(ConfigSpec(0), ContextFactory(25), SurfaceFactory(25))

            else -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
        }
    }

    /**
     * Seeds the generator cache with the constant polynomial 1, the degree-0 generator, so that
     * generators[d] later holds the product of d linear factors and encodeReedSolomon can index it
     * directly by ecBytes.
     */
    constructor(field: GenericGF) {
        kind = 13
        primary = field
        val generators: MutableList<GenericGFPoly> = ArrayList()
        secondary = generators
        generators.add(GenericGFPoly(field, intArrayOf(1)))
    }

    /**
     * The map is synchronized so that putComponent calls from several threads do not corrupt it.
     */
    constructor(registry: EntryRegistry) {
        kind = 10
        secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
        primary = registry
    }

    constructor(app: FirebaseAppInfo) {
        kind = 9
        secondary = app
    }

    constructor(capacity: Int, ignored: Int) : this(capacity)

    /**
     * secondary keeps the raw array, and primary is built from that same array with offset 0 and
     * capacity as arguments.
     */
    constructor(capacity: Int) {
        kind = 12
        val bytes = ByteArray(capacity)
        secondary = bytes
        primary = o_2(bytes, 0, capacity)
    }

    /**
     * Creates an instance of the Class held in primary through Gson's UnsafeAllocator, which does
     * not run any constructor. Any failure is rethrown as a RuntimeException that names the class
     * and suggests registering an InstanceCreator or TypeAdapter.
     */
    override fun construct(): Any? {
        try {
            return UnsafeAllocator.INSTANCE.newInstance(primary as Class<*>)
        } catch (e: Exception) {
            throw RuntimeException(
                ("Unable to create instance of " + primary as Class<*>
                        + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."),
                e
            )
        }
    }

    /**
     * Creates an EGL window surface for a SurfaceTexture or similar object, using the display and
     * config already stored in the EglState held in secondary. The attribute list holds only
     * EGL_NONE, so no surface attributes are requested.
     */
    fun createWindowSurface(surface: Any) {
        if (primary as EGLSurface != EGL14.EGL_NO_SURFACE) {
            throw IllegalStateException("surface already created")
        }
        val eglState = secondary as EglState
        val display = eglState.display
        val config = eglState.config
        val windowSurface = EGL14.eglCreateWindowSurface(display, config, surface, intArrayOf(EGL14.EGL_NONE), 0)
        GlUtil.checkEglError("eglCreateWindowSurface")
        if (windowSurface == null) {
            throw RuntimeException("surface was null")
        }
        // primary is assigned before the EGL_NO_SURFACE check below, so after that failure it
        // holds EGL_NO_SURFACE again and a later call passes the precondition at the top.
        primary = windowSurface
        if (windowSurface == EGL14.EGL_NO_SURFACE) {
            throw RuntimeException("eglCreateWindowSurface")
        }
    }

    /**
     * For kind 15 this releases the child holder in secondary and drops the reference. Every other
     * kind destroys its window surface and resets primary to EGL_NO_SURFACE, which lets
     * createWindowSurface be called again.
     */
    fun release() {
        when (this.kind) {
            15 -> {
                val child = secondary as TaskHolder?
                if (child != null) {
                    child.release()
                    secondary = null
                }
            }

            else -> {
                val eglState = secondary as EglState
                EGL14.eglDestroySurface(eglState.display, primary as EGLSurface)
                primary = EGL14.EGL_NO_SURFACE
            }
        }
    }

    fun makeCurrent() {
        when (this.kind) {
            15 -> (primary as EglState).makeCurrent()

            else -> {
                val eglState = secondary as EglState
                val surface = primary as EGLSurface
                // The same surface is bound for both drawing and reading.
                if (!EGL14.eglMakeCurrent(eglState.display, surface, surface, eglState.eglContext)) {
                    throw RuntimeException("eglMakeCurrent failed")
                }
            }
        }
    }

    /**
     * Copies the map in secondary into a new unmodifiable map, so later putComponent calls cannot
     * change a descriptor that was already built; a null map gives an empty one.
     */
    fun build(): FieldDescriptor {
        return FieldDescriptor(
            primary as String,
            if (secondary as Map<Any?, Any?>? == null) Collections.emptyMap<Any?, Any?>()
            else Collections.unmodifiableMap(HashMap(secondary as Map<Any?, Any?>))
        )
    }

    /**
     * Kind 15 performs the one-time EGL setup: get the display, initialize it, choose a config and
     * create a context, storing each result in the EglState before checking it. Other kinds unbind
     * the current context and surfaces instead of setting anything up.
     */
    fun initEgl() {
        when (this.kind) {
            15 -> {
                val eglState: EglState = (primary as EglState)

                // A non-null display means setup already ran, so a second call throws instead of
                // creating another context.
                if (eglState.display != null) {
                    throw RuntimeException("EGL already set up")
                }

                val dpy = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
                eglState.display = dpy
                if (dpy == EGL14.EGL_NO_DISPLAY) {
                    throw RuntimeException("EGL_NO_DISPLAY")
                }

                val versions = IntArray(2)
                // eglInitialize writes the major version into versions[0] and the minor version
                // into versions[1].
                if (!EGL14.eglInitialize(dpy, versions, 0, versions, 1)) {
                    throw RuntimeException("eglInitialize")
                }

                val configs = arrayOfNulls<EGLConfig>(1)
                val numConfigs = IntArray(1)
                // Asks for at most one config matching the attribute list in the config spec;
                // numConfigs receives how many were found.
                if (!EGL14.eglChooseConfig(
                        eglState.display,
                        eglState.configSpec.attributes as IntArray,
                        0,
                        configs,
                        0,
                        1,
                        numConfigs,
                        0
                    )
                ) {
                    throw IllegalArgumentException("eglChooseConfig failed")
                }
                val config = configs[0]
                eglState.config = config
                if (config == null) {
                    throw RuntimeException("chooseConfig")
                }

                // The attribute list requests an OpenGL ES 2 context that shares no objects, since
                // the share context is EGL_NO_CONTEXT.
                val localEglContext = EGL14.eglCreateContext(
                    eglState.display,
                    config,
                    EGL14.EGL_NO_CONTEXT,
                    intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE),
                    0
                )
                GlUtil.checkEglError("eglCreateContext")
                eglState.eglContext = localEglContext

                if (localEglContext == EGL14.EGL_NO_CONTEXT) {
                    throw RuntimeException("eglCreateContext")
                }
            }

            else -> {
                val display = (secondary as EglState).display
                val surface = EGL14.EGL_NO_SURFACE
                // Binding EGL_NO_SURFACE and EGL_NO_CONTEXT detaches whatever was current on this
                // thread from the display.
                if (!EGL14.eglMakeCurrent(display, surface, surface, EGL14.EGL_NO_CONTEXT)) {
                    throw RuntimeException("eglMakeCurrent failed")
                }
            }
        }
    }

    /**
     * Creates an empty file named by primary inside the marker directory's rootDir. createNewFile
     * returns false when the file already exists, and that result is ignored; an IOException is
     * logged and not rethrown.
     */
    fun createMarkerFile() {
        try {
            val markerDirectory = secondary as MarkerDirectory
            val markerName = primary as String
            File(markerDirectory.rootDir as File, markerName).createNewFile()
        } catch (e: IOException) {
            CrashLogger.logger.error("Error creating marker: " + (primary as String), e)
        }
    }

    /**
     * Reports failure as a return value rather than an exception: EGL_SUCCESS when the swap
     * worked, otherwise the code from eglGetError. Kind 15 hands the call to the child holder in
     * secondary.
     */
    fun swapBuffers(): Int {
        when (this.kind) {
            15 -> return (secondary as TaskHolder).swapBuffers()

            else -> {
                val eglState = secondary as EglState
                val surface = primary as EGLSurface
                return if (!EGL14.eglSwapBuffers(eglState.display, surface)) EGL14.eglGetError() else EGL14.EGL_SUCCESS
            }
        }
    }

    // Replaces the last ecBytes entries of toEncode with Reed-Solomon error-correction codewords.
    fun encodeReedSolomon(
        toEncode: IntArray,
        ecBytes: Int
    ) {
        // Requires at least one parity slot and at least one data slot. For example, size 10 with
        // ecBytes 4 gives dataBytes 6, so entries 6 through 9 are overwritten.
        if (ecBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        val dataBytes = toEncode.size - ecBytes
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        // generators[d] caches the generator polynomial of degree d. The loop below extends the
        // list only as far as needed for index ecBytes to exist, and the entries it adds stay
        // cached for later calls.
        val generators = secondary as MutableList<GenericGFPoly>
        if (ecBytes >= generators.size) {
            var previous = generators[generators.size - 1]
            // Each new degree multiplies the previous generator by (x +
            // alpha^(degree-1+generatorBase)). Starting from size 1 and ecBytes 2, it appends
            // degree 1 = (x + alpha^base) and then degree 2 = that times (x + alpha^(base+1)).
            for (degree in generators.size..ecBytes) {
                val gf = primary as GenericGF
                val factor = GenericGFPoly(
                    gf,
                    intArrayOf(1, gf.expTable[degree - 1 + gf.generatorBase])
                )
                val previousField = previous.field
                if (previousField != gf) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                previous = if (!previous.isZero() && !factor.isZero()) {
                    val aCoefficients = previous.coefficients
                    val aLength = aCoefficients.size
                    val bCoefficients = factor.coefficients
                    val bLength = bCoefficients.size
                    // Schoolbook polynomial multiplication with coefficients stored highest degree
                    // first. XOR is addition in this characteristic-2 field, so no carries arise.
                    val product = IntArray(aLength + bLength - 1)
                    for (i in 0 until aLength) {
                        val aCoefficient = aCoefficients[i]
                        for (j in 0 until bLength) {
                            product[i + j] = product[i + j] xor previousField.multiply(aCoefficient, bCoefficients[j])
                        }
                    }
                    GenericGFPoly(previousField, product)
                } else {
                    previousField.zero
                }
                generators.add(previous)
            }
        }

        val generator = generators[ecBytes]
        val infoCoefficients = IntArray(dataBytes)
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes)
        val gf = primary as GenericGF
        // Shifting the data polynomial up by ecBytes degrees leaves the low ecBytes positions
        // free; the remainder after dividing by the generator fills them.
        var remainder = GenericGFPoly(gf, infoCoefficients).multiplyByMonomial(ecBytes, 1)
        val generatorField = generator.field
        val remainderField = remainder.field
        if (remainderField != generatorField) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (generator.isZero()) {
            throw IllegalArgumentException("Divide by 0")
        }
        val generatorDegree = generator.getDegree()
        val generatorCoefficients = generator.coefficients
        // Reads the generator's highest-degree coefficient, which is its first element, and a zero
        // there would make division impossible.
        val leadingTerm = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
        if (leadingTerm == 0) {
            throw ArithmeticException()
        }
        val leadingTermLog = remainderField.logTable[leadingTerm]
        // Finds the inverse through the log tables: alpha^(size-1) equals 1, so alpha^(size-1-log)
        // times alpha^log gives 1.
        val inverseLeadingTerm = remainderField.expTable[remainderField.size - leadingTermLog - 1]
        var quotient = remainderField.zero
        val zero = quotient
        var remainderCoefficients: IntArray
        // Long division: each pass scales the generator so it cancels the remainder's leading term
        // and subtracts it, until the remainder's degree falls below the generator's. Only the
        // remainder is used afterwards.
        while (true) {
            val remainderDegree = remainder.getDegree()
            val divisorDegree = generator.getDegree()
            remainderCoefficients = remainder.coefficients
            if (remainderDegree < divisorDegree || remainder.isZero()) {
                break
            }
            var degreeDifference = remainder.getDegree() - generator.getDegree()
            val currentDegree = remainder.getDegree()
            val scale = remainderField.multiply(
                remainderCoefficients[remainderCoefficients.size - 1 - currentDegree],
                inverseLeadingTerm
            )
            val term = generator.multiplyByMonomial(degreeDifference, scale)
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val iterationQuotient: GenericGFPoly
            if (scale == 0) {
                iterationQuotient = zero
            } else {
                degreeDifference++
                val monomial = IntArray(degreeDifference)
                monomial[0] = scale
                iterationQuotient = GenericGFPoly(remainderField, monomial)
            }
            quotient = quotient.addOrSubtract(iterationQuotient)
            remainder = remainder.addOrSubtract(term)
        }
        // The remainder can have fewer than ecBytes coefficients. With ecBytes 4 and 3 remainder
        // coefficients, toEncode[dataBytes] becomes 0 and the three coefficients go into the
        // following slots.
        val numZeroCoefficients = ecBytes - remainderCoefficients.size
        for (i in 0 until numZeroCoefficients) {
            toEncode[dataBytes + i] = 0
        }
        System.arraycopy(remainderCoefficients, 0, toEncode, dataBytes + numZeroCoefficients, remainderCoefficients.size)
    }

    /**
     * Lazily builds the path filesDir/PersistedInstallation.<persistenceKey>.json. The null check
     * is repeated inside the lock so that two threads racing here settle on a single File.
     */
    fun getPersistedInstallationFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app = secondary as FirebaseAppInfo
                    app.ensureNotDeleted()
                    val filesDir = app.applicationContext.filesDir
                    val installationFile = File(
                        filesDir,
                        (PERSISTED_INSTALLATION_FILE_PREFIX + "." + (secondary as FirebaseAppInfo).getPersistenceKey()) + ".json"
                    )
                    primary = installationFile
                }
            }
        }

        return primary as File
    }


    /**
     * Detects the development platform once and caches the result in secondary. A Unity version
     * string resource takes precedence; otherwise, if the asset flutter_assets/NOTICES.Z can be
     * opened, the platform is Flutter with no version; otherwise name and version stay null.
     */
    fun getPlatformInfo(): DevelopmentPlatform {
        if (secondary as DevelopmentPlatform? == null) {
            val builder = DevelopmentPlatform()
            builder.owner = this
            val res = ResourceUtils.getResourceId(
                primary as Context,
                "com.google.firebase.crashlytics.unity_version", "string"
            )
            val logger = CrashLogger.logger
            if (res != 0) {
                builder.name = "Unity"
                val unityVersion =
                    (primary as Context).resources.getString(res)
                builder.version = unityVersion
                logger.verbose("Unity Editor version is: " + builder.version)
            } else if ((primary as Context).assets != null) {
                try {
                    val noticesStream =
                        (primary as Context).assets.open("flutter_assets/NOTICES.Z")
                    noticesStream?.close()
                    builder.name = "Flutter"
                    builder.version = null
                    logger.verbose("Development platform is: Flutter")
                } catch (ignored: IOException) {
                    builder.name = null
                    builder.version = null
                }
            } else {
                builder.name = null
                builder.version = null
            }

            secondary = builder
        }

        return secondary as DevelopmentPlatform
    }

    /**
     * The status is written as its enum ordinal, which readPersistedInstallation maps back through
     * values(). Writing to a temp file in the same directory and then renaming means readers see
     * either the old file or the complete new one. A JSON or IO error ends the method without
     * rethrowing.
     */
    fun writePersistedInstallation(installationEntry: PersistedInstallationEntry) {
        var tmpFile: File? = null
        try {
            val json = JSONObject()
            json.put("Fid", installationEntry.fid)
            json.put("Status", installationEntry.registrationStatus.ordinal)
            json.put("AuthToken", installationEntry.authToken)
            json.put("RefreshToken", installationEntry.refreshToken)
            json.put("TokenCreationEpochInSecs", installationEntry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", installationEntry.expiresInSecs)
            json.put("FisError", installationEntry.fisError)
            val app = secondary as FirebaseAppInfo
            app.ensureNotDeleted()
            tmpFile = File.createTempFile(
                PERSISTED_INSTALLATION_FILE_PREFIX,
                "tmp",
                app.applicationContext.filesDir
            )
            val fos = FileOutputStream(tmpFile)
            fos.use { fos.write(json.toString().toByteArray(charset("UTF-8"))) }
            if (!tmpFile.renameTo(getPersistedInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * A missing or unparseable file gives an empty JSON object, so the entry comes back with null
     * fid and tokens, status ordinal 0 and zero times.
     */
    fun readPersistedInstallation(): PersistedInstallationEntry {
        val builder = ByteArrayOutputStream()

        val buffer: ByteArray = ByteArray(16_384)
        val json: JSONObject = try {
            FileInputStream(getPersistedInstallationFile()).use { f ->
                var bytesRead: Int

                while ((f.read(buffer, 0, buffer.size).also { bytesRead = it }) >= 0) {
                    builder.write(buffer, 0, bytesRead)
                }

                JSONObject(builder.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e1: JSONException) {
            JSONObject()
        }

        val fid: String? = json.optString("Fid", null)
        val registrationStatus: Int = json.optInt("Status", 0)
        val authToken: String? = json.optString("AuthToken", null)
        val refreshToken: String? = json.optString("RefreshToken", null)
        val creationTime: Long = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs: Long = json.optLong("ExpiresInSecs", 0L)
        val fisError: String? = json.optString("FisError", null)
        val entryBuilder = InstallationEntryBuilder(8)
        entryBuilder.tokenCreationEpochInSecs = 0L
        // This default status is overwritten a few lines below by the status read from the file.
        entryBuilder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION)
        entryBuilder.expiresInSecs = 0L
        entryBuilder.fid = fid
        entryBuilder.setRegistrationStatus(RegistrationStatus.values()[registrationStatus])
        entryBuilder.authToken = authToken
        entryBuilder.refreshToken = refreshToken
        entryBuilder.tokenCreationEpochInSecs = creationTime
        entryBuilder.expiresInSecs = expiresInSecs
        entryBuilder.fisError = fisError
        return entryBuilder.build()
    }

    /**
     * Releases the lock before closing the channel. It expects the FileLock in secondary and the
     * FileChannel in primary, as placed by acquireLock.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Creates the map on first use and keys the component by the ProtobufField annotation class,
     * so a second call replaces the first component; build() later copies this map.
     */
    fun putComponent(component: ProtobufFieldImpl) {
        if (secondary as MutableMap<Any?, Any?>? == null) {
            secondary = HashMap<Any?, Any?>()
        }
        (secondary as MutableMap<Any?, Any?>)[ProtobufField::class.java] = component
    }

    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        // The previous task's result is ignored; this continuation only runs the Callable held in
        // primary.
        return (primary as Callable<*>).call()
    }

    /**
     * Kind 2 reacts to loaded settings. It must mark settings as available on the controller
     * before sending cached reports on the Executor in primary, and then it completes
     * reportsHandled. Any other kind treats the result as a build-id-changed flag and returns the
     * task from submitting a kind-4 TaskRunner to the controller's background worker.
     */
    override fun then(result: Any?): Task<Any?> {
        when (this.kind) {
            2 -> {
                val task: Task<Any?>
                // With no settings, the cached reports are left unsent and an already-completed
                // task lets the chain continue.
                if (result as AppSettings? == null) {
                    CrashLogger.logger.warn("Received null app settings at app startup. Cannot send cached reports", null)
                    task = Tasks.forResult<Any?>(null)
                } else {
                    val owner = (((secondary as TaskRunner).target as TaskHolder).secondary as CrashlyticsController)
                    CrashlyticsController.onSettingsAvailable(owner)
                    owner.reportingCoordinator.sendReports(null, primary as Executor)
                    owner.reportsHandled.trySetResult(null)
                    task = Tasks.forResult<Any?>(null)
                }
                return task
            }

            else -> {
                val buildIdChanged: Boolean? = result as Boolean?
                return (secondary as CrashlyticsController).backgroundWorker.submitTask(
                    TaskRunner(
                        4,
                        this,
                        buildIdChanged
                    )
                )
            }
        }
    }

    companion object {
        private const val PERSISTED_INSTALLATION_FILE_PREFIX = "PersistedInstallation"

        // Takes an exclusive file lock shared across processes; returns null if it cannot be acquired.
        @JvmStatic
        fun acquireLock(context: Context): TaskHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return TaskHolder(channel, lock, 8)
            } catch (e: Throwable) {
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }
    }
}
