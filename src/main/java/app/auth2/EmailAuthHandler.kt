package app.auth2

import retry2.TournamentRepository as BattleStateRepository
import com.trading.battle.domain.models.DomainError
import app.model3.ValidationError as ErrorReason
import com.google.firebase.auth.FirebaseAuth
import app.config.RemoteDataRepository as FirebaseRemoteSource
import firebase.TaskResultResumer
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import retry2.AuthRepository as AccountRepository
import retry2.FeedRepository
import retry2.HelpCenterRepository
import retry2.TradingRepository
import app.candlesticks.CandlestickUtils as SupportUtils
import tasks.CancelResumer
import android.os.Handler
import android.os.Looper
import annotation.AxisMarkerAnnotation
import app.disposal.PairConsumer

/** Общий обработчик: что делает каждый метод, зависит от [kind] и типа [target]. */
class EmailAuthHandler(@JvmField val target: Any, @JvmField val kind: Int) : PairConsumer
{
    constructor(firebaseRemoteSource: FirebaseRemoteSource) : this(firebaseRemoteSource, 7)

    constructor(battleStateRepository: BattleStateRepository) : this(battleStateRepository, 11)

    constructor(accountRepository: AccountRepository) : this(accountRepository, 8)

    // The help centre's, trading settings' and deals feed's holders, which app/di builds for the
    // articles, deals and tournament view models.
    constructor(helpCenterRepository: HelpCenterRepository) : this(helpCenterRepository, 17)

    constructor(tradingRepository: TradingRepository) : this(tradingRepository, 18)

    constructor(feedRepository: FeedRepository) : this(feedRepository, 19)

    // Kind 3 is the chart's axis marker's listener of its formatted value: the marker's text takes the
    // new value on the UI thread.
    override fun accept(oldValue: Any?, newValue: Any?)
    {
        val marker = target as AxisMarkerAnnotation
        Handler(Looper.getMainLooper()).post { marker.textView.text = newValue as CharSequence? }
    }

    // Blank is checked before format, so empty input reports EMPTY_EMAIL, not INCORRECT_EMAIL.
    suspend fun sendPasswordResetEmail(email: String): Boolean
    {
        if (email.isBlank())
        {
            throw DomainError(ErrorReason.EMPTY_EMAIL)
        }
        if (!SupportUtils.isValidEmail(email))
        {
            throw DomainError(ErrorReason.INCORRECT_EMAIL)
        }
        val sent = suspendCancellableCoroutine<Boolean> { continuation ->
            FirebaseAuth.getInstance().setLanguageCode("en")
            FirebaseAuth.getInstance().sendPasswordResetEmail(email)
                .addOnCompleteListener(TaskResultResumer(continuation, 0))
                .addOnCanceledListener(CancelResumer(continuation))
        }
        // A false result becomes an error, so a normal return always yields true.
        if (!sent)
        {
            throw DomainError(ErrorReason.INVALID_EMAIL_RESET_PASSWORD)
        }
        return sent
    }

    // Kind 20 is BattleService's tick use case over the local store (a MultiRoleHandler): each
    // second left of the battle reaches the battle's readers.
    suspend fun tick(battle: app.model3.Battle, secondsLeft: Int) =
        (target as dorvaren.ui.MultiRoleHandler).collect(app.model3.BattleRank(battle, secondsLeft))

    // Kind 11 returns a read-only view of the tournament memory source's events.
    fun provideValue(): SharedFlow<Any?> = (target as BattleStateRepository).tournamentMemorySource.flow.asSharedFlow()

    fun subject(): SharedFlow<Any?> = provideValue()
}
