/*
 * Serves several listener and data roles from one class, where each method's behaviour depends on
 * the kind code and on the runtime type of target. The secondary constructors pair each target
 * type with its kind. onDismissed, onRouteConnected and onToggled cast target without checking
 * kind, so calling one on a handler built around another type throws ClassCastException.
 * resetPassword validates an address and turns the Firebase reset task into a suspending call that
 * returns true or throws DomainError. provide and toString choose their result by kind.
 */
package app.auth2

import battle.BattleStateRepository
import com.trading.battle.domain.models.DomainError
import dates.DateClassAdapter
import dialogs.DismissibleDialog
import errors.ErrorReason
import extensions.KtxExtensions
import firebase.FirebaseRemoteSource
import firebase.TaskResultResumer
import java.net.URL
import java.util.Date
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.DismissListener
import listeners.ListenerGuard
import listeners.ResultListener
import listeners.ToggleListener
import memory.BattleMemorySource
import memory.BattleMemoryStore
import pickers.ValuePicker
import repository.AccountRepository
import repository.CacheRepository
import repository.ConfigRepository
import repository.SessionRepository
import repository.SettingsRepository
import routing.ConnectionRoute
import support.SupportUtils
import tasks.CancelResumer
import toggles.ToggleController

/** Общий обработчик: что делает каждый метод, зависит от [kind] и типа [target]. */
class EmailAuthHandler(@JvmField val target: Any, @JvmField val kind: Int) : ResultListener, ToggleListener, DismissListener
{
    // The Int argument is ignored; the handler wraps a DateClassAdapter for java.util.Date under
    // kind 6.
    constructor(unused: Int) : this(DateClassAdapter(Date::class.java), 6)

    constructor(cacheRepository: CacheRepository) : this(cacheRepository, 15)

    constructor(settingsRepository: SettingsRepository) : this(settingsRepository, 14)

    constructor(sessionRepository: SessionRepository) : this(sessionRepository, 12)

    constructor(firebaseRemoteSource: FirebaseRemoteSource) : this(firebaseRemoteSource, 7)

    constructor(battleStateRepository: BattleStateRepository) : this(battleStateRepository, 11)

    constructor(accountRepository: AccountRepository) : this(accountRepository, 8)

    constructor(configRepository: ConfigRepository) : this(configRepository, 13)

    constructor(battleMemorySource: BattleMemorySource) : this(battleMemorySource, 9)

    // The handler owns a new LinkedHashSet of routes, which onRouteConnected shrinks.
    constructor() : this(LinkedHashSet<ConnectionRoute>(), 16)

    override fun onDismissed()
    {
        val dialog = target as DismissibleDialog
        dialog.dismissed = true
        dialog.close()
    }

    // Locks on this handler, so removals from the non-thread-safe LinkedHashSet run one at a time,
    // provided every other use of the set takes the same lock.
    @Synchronized
    fun onRouteConnected(route: ConnectionRoute)
    {
        @Suppress("UNCHECKED_CAST")
        (target as MutableSet<Any?>).remove(route)
    }

    override fun onResult(source: Any?, value: Any?)
    {
        // Only kind 2 does anything; for every other kind the call is a no-op, and source is never
        // read.
        when (kind)
        {
            // Kind 2 updates the picker on the calling thread and requires a String value; kind 3 (the
            // chart's axis marker, whose text takes the value on the UI thread) stands in src/main/java.
            2 ->
            {
                val picker = target as ValuePicker
                // A value that is not a String throws ClassCastException before the picker
                // changes, so render and notifyValueChanged always see the freshly parsed value.
                picker.value = picker.parseValue(value as String)
                picker.render()
                picker.notifyValueChanged()
            }
        }
    }

    suspend fun resetPassword(email: String): Boolean
    {
        // Blank is checked before format, so an input of only spaces reports EMPTY_EMAIL rather
        // than INCORRECT_EMAIL.
        if (email.isBlank())
        {
            throw DomainError(ErrorReason.EMPTY_EMAIL)
        }
        if (!SupportUtils.isValidEmail(email))
        {
            throw DomainError(ErrorReason.INCORRECT_EMAIL)
        }
        // Suspends until the Firebase task finishes: completion resumes the continuation through
        // TaskResultResumer, and a cancelled task is routed to CancelResumer.
        val sent = suspendCancellableCoroutine<Boolean> { continuation ->
            KtxExtensions.firebaseAuth().setLanguageCode("en")
            KtxExtensions.firebaseAuth().sendPasswordResetEmail(email)
                .addOnCompleteListener(TaskResultResumer(continuation, 0))
                .addOnCanceledListener(CancelResumer(continuation))
        }
        // A false result becomes INVALID_EMAIL_RESET_PASSWORD, so callers get either true or an
        // exception.
        if (!sent)
        {
            throw DomainError(ErrorReason.INVALID_EMAIL_RESET_PASSWORD)
        }
        return sent
    }

    // Kind 11 exposes the battle memory store's state as a read-only StateFlow, and kind 12
    // returns the current session. Any other kind assumes a SettingsRepository target, so a
    // mismatched target throws ClassCastException.
    suspend fun provide(): Any? =
        when (kind)
        {
            11 -> ((target as BattleStateRepository).memoryStore as BattleMemoryStore).state.asStateFlow()
            12 -> (target as SessionRepository).session.current
            else -> (target as SettingsRepository).load()
        }

    override fun onToggled(checked: Boolean)
    {
        val controller = target as ToggleController
        // The guard is created before the changes and released in finally, so it is released even
        // if setChecked or setApplied throws.
        val guard = ListenerGuard(controller)
        try
        {
            controller.setChecked(checked)
            controller.setApplied(true)
        }
        finally
        {
            guard.release()
        }
    }

    override fun toString(): String =
        when (kind)
        {
            // Kind 1 returns the URL's own text; other kinds use the default Object
            // representation.
            1 -> (target as URL).toString()
            else -> super.toString()
        }
}
